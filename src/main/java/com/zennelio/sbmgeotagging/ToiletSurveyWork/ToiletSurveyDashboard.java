/*
 * Runs the toilet-survey dashboard screen and the upload chain that sends a survey with its photos
 * to the server. onCreate reads counts from the local database. When no phase-2 beneficiary rows
 * are stored, it fetches beneficiaries per village through Retrofit and inserts them locally. The
 * four tiles open other screens in a cleared task. For uploads, the server's upload path is
 * fetched first, threadPhotoUploading then sends each qualifying photo in chunks through
 * sendFileResumable and rewrites its stored path, and only after every attempted upload succeeds
 * is the survey posted by SyncRetrofitingDAta. Before each request, CallWebApi's static URL fields
 * are set from stored preferences.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.DashboardActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.BeneficiaryDetails;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.RetrofittingToiletSurveyPhase2Activity;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.CustomToastUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToiletSurveyDashboard extends AppCompatActivity {

    LinearLayout ll_registerSurveyPhaseII,ll_register_survey, ll_new_toilet_survey, ll_survey_report;
    /**
     * These counts are filled once in onCreate from the local database; only
     * benificiaryCountPhase2 steers logic here, deciding whether beneficiaries are downloaded
     * again.
     */
    int count = 0;
    int benificiaryCount = 0;
    int identityCount = 0;
    int benificiaryCountPhase2 = 0;
    /**
     * Loaded in onCreate from getSA05Details; the upload task reads its own copy on the background
     * thread instead of using this field.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toilet_survey_dashboard);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.sbm_gramin_description));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Must run before the listeners below are attached, because they dereference the tile
        // fields it assigns.
        FindViewByIds();

        try
        {
            // One connection serves all the reads and the delete below and is closed right after
            // the requests are enqueued; the asynchronous callbacks open their own DataSources, so
            // they do not depend on this one.
            DataSources dataSources = new DataSources(ToiletSurveyDashboard.this);
            dataSources.open();
            count = dataSources.GetVillageCountForToiletSurvey();
            user = dataSources.getSA05Details();
            benificiaryCount = dataSources.GetBenificiaryDetailsCountForToiletSurvey();
            benificiaryCountPhase2 = dataSources.GetBenificiaryDetailsCountForToiletSurveyPhase2();
            identityCount = dataSources.getAllIdentity_TypeCount();

            // The refresh runs only when the local table has no phase-2 beneficiaries, so a
            // populated table is not downloaded again on every visit.
            if (benificiaryCountPhase2 == 0)
            {
                List<Village> listvillageDetailsForToiletSurvey = dataSources.getListvillageDetailsForToiletSurvey();
                if (listvillageDetailsForToiletSurvey != null && listvillageDetailsForToiletSurvey.size() > 0) {
                    if (AndroidUtils.checkYourMobileDataConnection(ToiletSurveyDashboard.this)) {
                        // The table is cleared only when a data connection is present, so offline
                        // users keep whatever rows they have; the callbacks insert without
                        // deleting, so this wipe is what stops repeated downloads from piling up
                        // copies.
                        dataSources.delete_tbl_Beneficiary_Details();
                    }

                    for (int i = 0; i < listvillageDetailsForToiletSurvey.size(); i++) {

                        // A village with a null or empty name or panchayat ID is skipped, because
                        // both values are parameters of the request.
                        if (listvillageDetailsForToiletSurvey.get(i).getVillageName() != null &&
                                !listvillageDetailsForToiletSurvey.get(i).getVillageName().equalsIgnoreCase("") &&
                                listvillageDetailsForToiletSurvey.get(i).getPanchayat_ID() != null && !listvillageDetailsForToiletSurvey.get(i).getPanchayat_ID().equalsIgnoreCase("")) {

                            // Connectivity is checked again for each village, so with three valid
                            // villages and no connection the user sees three toasts.
                            if (AndroidUtils.checkYourMobileDataConnection(ToiletSurveyDashboard.this))
                            {
                                // Phase ID "2" is sent. Each call is asynchronous and shows its
                                // own progress dialog, so several villages mean several
                                // overlapping dialogs until their responses arrive.
                                getBeneficiaryDetailsPhaseII(listvillageDetailsForToiletSurvey.get(i).getVillageName(), listvillageDetailsForToiletSurvey.get(i).getPanchayat_ID(),"2");
                            } else {
                                CustomToastUtils.customToastWithImageView(ToiletSurveyDashboard.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                            }

                        }

                    }
                }
            }

            dataSources.close();

            // All four tiles start their target with NEW_TASK and CLEAR_TASK, which clears the
            // current task, so this dashboard is not left on the back stack.
            ll_register_survey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ToiletSurveyDashboard.this, RegisteredToiletSurveyActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            });

            ll_new_toilet_survey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ToiletSurveyDashboard.this, NewToiletSurveyActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            });

            ll_survey_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ToiletSurveyDashboard.this, ToiletSurveyReportDashboard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            });
            ll_registerSurveyPhaseII.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(ToiletSurveyDashboard.this, RetrofittingToiletSurveyPhase2Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                }
            });

        } catch (Exception ex)
        {
            // An exception anywhere in the try block skips every later step, including attaching
            // the remaining tile listeners, and its message is discarded.
            ex.getMessage();
        }
    }

    /**
     * Requests beneficiaries by panchayat ID and village name and inserts every returned row. A
     * non-200 status or a null body shows a toast, an empty list stores nothing silently, and a
     * network failure is only logged.
     */
    private void getBeneficiaryDetails(String villageName, String Panchayat_ID, String Phase_ID)
    {
        SharedPreferences appPreferencesDeviceID = ToiletSurveyDashboard.this.getSharedPreferences("DeviceID", MODE_PRIVATE);
        String androidID = appPreferencesDeviceID.getString("DeviceID", "-1");
        String accesstokenstr = appPreferencesDeviceID.getString("AccessToken", "0");
        SharedPreferences appPreferencesURL = ToiletSurveyDashboard.this.getSharedPreferences("ApiURL", 0);
        // The URL comes from preferences and is null when none has been saved.
        CallWebApi.url = appPreferencesURL.getString("URL", null);

        RetrofitInterface apiService = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<BeneficiaryDetails>> call = apiService.getBeneficiaryDetails(Panchayat_ID, villageName);
        call.enqueue(new Callback<List<BeneficiaryDetails>>() {

            @Override
            public void onResponse(Call<List<BeneficiaryDetails>> call, Response<List<BeneficiaryDetails>> response) {

                // Both a body and status 200 are required before anything is stored.
                if (response.body() != null && response.code() == 200)
                {
                    List<BeneficiaryDetails> beneficiaryDetails = response.body();
                    DataSources dataSources;
                    if (beneficiaryDetails.size() > 0)
                    {
                        dataSources = new DataSources(ToiletSurveyDashboard.this);
                        dataSources.open();

                        for (BeneficiaryDetails ben : beneficiaryDetails)
                        {
                            dataSources.inserttbl_Beneficiary_Details(ben);
                        }
                        dataSources.close();

                    }

                } else
                {
                    Toast.makeText(ToiletSurveyDashboard.this, "Error on server", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<BeneficiaryDetails>> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Phase-specific version of the beneficiary download. A non-cancelable progress dialog blocks
     * the screen and is dismissed on success, on an empty list, on a server error and on a network
     * failure.
     */
    private void getBeneficiaryDetailsPhaseII(String villageName, String Panchayat_ID, String Phase_ID) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(ToiletSurveyDashboard.this);
        sweetAlertDialog.setTitleText(getResources().getString(R.string.please_wait));
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();

        SharedPreferences appPreferencesDeviceID = ToiletSurveyDashboard.this.getSharedPreferences("DeviceID", MODE_PRIVATE);
        String androidID = appPreferencesDeviceID.getString("DeviceID", "-1");
        String accesstokenstr = appPreferencesDeviceID.getString("AccessToken", "0");
        SharedPreferences appPreferencesURL = ToiletSurveyDashboard.this.getSharedPreferences("ApiURL", 0);
        CallWebApi.url = appPreferencesURL.getString("URL", null);

        RetrofitInterface apiService = ApiClass.getClient().create(RetrofitInterface.class);
        // Unlike the unphased request, this one also passes the phase ID.
        Call<List<BeneficiaryDetails>> call = apiService.GetBeneficiaryAccToVillage_Phase2(Panchayat_ID, villageName,Phase_ID);
        call.enqueue(new Callback<List<BeneficiaryDetails>>() {

            @Override
            public void onResponse(Call<List<BeneficiaryDetails>> call, Response<List<BeneficiaryDetails>> response) {
                if (response.body() != null && response.code() == 200) {

                    if(sweetAlertDialog!=null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    List<BeneficiaryDetails> beneficiaryDetails = response.body();
                    if (beneficiaryDetails.size() > 0)
                    {
                        DataSources dataSources;
                        dataSources = new DataSources(ToiletSurveyDashboard.this);
                        dataSources.open();

                        // Rows are appended one by one without clearing the table here; clearing
                        // is done in onCreate before the requests are made.
                        for (BeneficiaryDetails ben : beneficiaryDetails) {
                            dataSources.inserttbl_Beneficiary_Details(ben);
                        }
                        dataSources.close();
                    } else
                    {

                        if (sweetAlertDialog != null)
                        {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }

                } else
                {
                    if(sweetAlertDialog!=null){
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(ToiletSurveyDashboard.this, "Error on server", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<BeneficiaryDetails>> call, Throwable t) {
                if(sweetAlertDialog!=null){
                    sweetAlertDialog.dismissWithAnimation();
                }
                Log.d("Error", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Binds the four tile layouts; onCreate relies on all four being present in the layout before
     * it sets their listeners.
     */
    private void FindViewByIds() {

        ll_registerSurveyPhaseII=findViewById(R.id.ll_registerSurveyPhaseII);
        ll_register_survey = findViewById(R.id.ll_register_survey);
        ll_new_toilet_survey = findViewById(R.id.ll_new_toilet_survey);
        ll_survey_report = findViewById(R.id.ll_survey_report);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so only the action bar's Up arrow produces item events.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow is routed through onBackPressed, so both give the same navigation to the
        // main dashboard.
        if (id == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this screen through the default path; it launches DashboardActivity
        // with clear-task flags, which removes this activity along with the rest of the task.
        Intent intent = new Intent(ToiletSurveyDashboard.this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * First step of the upload chain. It refreshes both API base URLs from preferences, asks the
     * server for the upload path, and on a non-empty answer starts threadPhotoUploading with that
     * path.
     */
    private void SyncRetrofitingDAtaForFileUpload(final T01_ToiletSurvey toiletSurveyList)
    {
        SharedPreferences appPreferences = ToiletSurveyDashboard.this.getSharedPreferences("ApiURL", 0);
        String URLForFile=appPreferences.getString("URLFORFILE", "N/A");
        String URL=appPreferences.getString("URL", "N/A");
        SharedPreferences appPreferencesDeviceID = ToiletSurveyDashboard.this.getSharedPreferences("DeviceID", MODE_PRIVATE);
        String androidID= appPreferencesDeviceID.getString("DeviceID", "-1");
        String accessToken= appPreferencesDeviceID.getString("AccessToken", "0");

        if(URLForFile!=null && URL!=null)
        {

            CallWebApi.urlForFile=URLForFile;
            CallWebApi.url=URL;
        }
        // This client comes from getProjImage rather than getClient, and the request asks only for
        // the server path to upload files to.
        RetrofitInterface apiService = ApiClass.getProjImage().create(RetrofitInterface.class);

        Call<Object> call = apiService.doGetImagePathFromServer();
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response != null && response.body() != null)
                {
                    final Object path = response.body();

                    if (path != null && !path.equals(""))
                    {
                        String pathInString = (String) path;
                        // The returned string is later opened directly as the URL for every chunk
                        // request in sendFileResumable.
                        new threadPhotoUploading(ToiletSurveyDashboard.this, toiletSurveyList, pathInString).execute();
                    }
                    else {
                        Toast.makeText(ToiletSurveyDashboard.this, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else
                {
                    Toast.makeText(ToiletSurveyDashboard.this, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A network failure is only logged; no toast or retry follows.
                Log.i("info", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Final step of the upload chain, called from onPostExecute with the survey object whose photo
     * paths now hold server paths. On a "Success" result it updates the local survey by its common
     * ID. For entry type "O" it also marks the beneficiary as surveyed and rewrites the stored
     * answers.
     */
    private void SyncRetrofitingDAta(final T01_ToiletSurvey toiletSurveyList) {

        SweetAlertDialog progressDialog = new SweetAlertDialog(ToiletSurveyDashboard.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle(getResources().getString(R.string.please_wait) + "");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        SharedPreferences appPreferencesDeviceID = ToiletSurveyDashboard.this.getSharedPreferences("DeviceID", MODE_PRIVATE);
        String androidID = appPreferencesDeviceID.getString("DeviceID", "-1");
        String accesstokenstr = appPreferencesDeviceID.getString("AccessToken", "0");
        SharedPreferences appPreferencesURL = ToiletSurveyDashboard.this.getSharedPreferences("ApiURL", 0);
        CallWebApi.url = appPreferencesURL.getString("URL", null);

        RetrofitInterface apiService = ApiClass.getClient().create(RetrofitInterface.class);
        Call<T01_ToiletSurvey> call = apiService.SyncRetrofitingDataPhase2(toiletSurveyList);
        call.enqueue(new Callback<T01_ToiletSurvey>() {


            @Override
            public void onResponse(Call<T01_ToiletSurvey> call, Response<T01_ToiletSurvey> response) {
                if (response.body() != null && response.code() == 200) {
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }

                        T01_ToiletSurvey responseMessage = response.body();

                        // The result string is compared without regard to case; a null result
                        // string raises an exception that the catch below swallows, so no local
                        // table is updated.
                        if (responseMessage != null && !responseMessage.getResultString().equalsIgnoreCase("") && responseMessage.getResultString().equalsIgnoreCase("Success")) {

                            DataSources dataSources = new DataSources(ToiletSurveyDashboard.this);
                            dataSources.open();

                            // The local row is found by the device-side common ID of the object
                            // that was sent, not by any ID in the response.
                            long res = dataSources.update_T01_ToiletSurvey(responseMessage, toiletSurveyList.getCommonID());

                            if (responseMessage.getEntryType() != null && !responseMessage.getEntryType().equalsIgnoreCase("") && responseMessage.getEntryType().equalsIgnoreCase("O")) {
                                // The beneficiary is marked surveyed with "1", keyed by the SBN
                                // number and beneficiary number of the survey that was sent.
                                dataSources.update_BenificiaryWhoseSurveyIsDone(toiletSurveyList.getToiletSurvey_SBNNO(), toiletSurveyList.getToiletSurvey_BeneficiaryNo(), "1");

                                //update tbl_Answers
                                if (responseMessage.getObjAnswer() != null && responseMessage.getObjAnswer().size() > 0) {
                                    for (T05_ToiletAnswer answer : responseMessage.getObjAnswer()) {
                                        // Each answer is stamped with the server-assigned survey
                                        // ID before its local update, so stored answers point to
                                        // the server record.
                                        answer.setToiletAnswer_ToiletSurveyID(responseMessage.getToiletSurvey_ID());
                                        dataSources.update_Toilet_Answer(answer, toiletSurveyList.getCommonID(),"true");
                                    }
                                }

                            }



                            // Only a positive return from the survey update produces the success
                            // toast; the database is closed either way.
                            if (res > 0) {
                                Toast.makeText(ToiletSurveyDashboard.this, "Data saved Successfully", Toast.LENGTH_SHORT).show();
                            }
                            dataSources.close();
                        }
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                } else {
                    // Reached on a non-200 status or a null body; the toast tells the user the
                    // survey was not stored remotely.
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    Toast.makeText(ToiletSurveyDashboard.this, "Data not save on Server", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<T01_ToiletSurvey> call, Throwable t) {

                // A network failure only closes the dialog, with no message to the user.
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });

    }

    /**
     * Background task that uploads a survey's photos. onPreExecute shows the dialog on the UI
     * thread, doInBackground performs the uploads and database updates off it, and onPostExecute
     * posts the survey only when the result is true.
     */
    private class threadPhotoUploading extends AsyncTask<Void, Long, Boolean> {

        /**
         * Starts false, so the task reports failure when nothing is uploaded: an empty photo list,
         * an entry type other than "O" or "N", or an "O" survey with no photo whose indicator ID
         * is "13" all skip posting the survey.
         */
        boolean isFileTransFerred = false;
        ToiletSurveyDashboard context;
        T01_ToiletSurvey toiletSurveyList;
        String pathInString;
        SweetAlertDialog progressDialog;

        private threadPhotoUploading(ToiletSurveyDashboard context, T01_ToiletSurvey toiletSurveyList,String pathInString) {

            this.context = context;
            this.toiletSurveyList = toiletSurveyList;
            this.pathInString = pathInString;
        }
        @Override
        protected void onPreExecute() {
            progressDialog = new SweetAlertDialog(ToiletSurveyDashboard.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitle(getResources().getString(R.string.please_wait) + "");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        @Override
        protected Boolean doInBackground(Void... voids)
        {
            // Stays empty when no user is stored or the person ID is blank; it is sent as the
            // UserName header of every chunk.
            String userId = "";
            DataSources dataSources = new DataSources(context);
            dataSources.open();
            User user1 = dataSources.getSA05Details();
            if (user1 != null && user1.getPerson_Id() != null && !user1.getPerson_Id().equalsIgnoreCase(""))
            {
                userId = String.valueOf(user1.getPerson_Id());
            }
            dataSources.close();
            if (toiletSurveyList.getObjPhoto() != null && toiletSurveyList.getObjPhoto().size() > 0)
            {
                if (toiletSurveyList.getEntryType() != null && !toiletSurveyList.getEntryType().equalsIgnoreCase("") && toiletSurveyList.getEntryType().equalsIgnoreCase("O"))
                {
                    for (int i = 0; i < toiletSurveyList.getObjPhoto().size(); i++)
                    {
                        if (toiletSurveyList.getObjPhoto().get(i) != null && toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_IndicatorID() != null && (toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_IndicatorID()).equalsIgnoreCase("13"))
                        {
                            // Photos for entry type "O" are uploaded only when their indicator ID
                            // is "13", into a folder named after the survey's GPID.
                            // Any failed upload ends the task with false, so the survey is not
                            // posted.
                            isFileTransFerred = sendFileResumable(pathInString, toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FileName().trim(), 0, userId, "ToiletPhoto" + "/" + toiletSurveyList.getToiletSurvey_GPID(), toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FilePath().trim());
                            if (!isFileTransFerred) {
                                return false;
                            }
                            if (isFileTransFerred)
                            {
                                DataSources dataSources1 = new DataSources(context);
                                dataSources1.open();
                                // For GPID 45 and file a.jpg this gives
                                // "Upload/PanchayatiRaj/ToiletPhoto/45/a.jpg". The path is written
                                // both to the photo table and to the in-memory object, so the
                                // survey posted afterwards carries the server path.
                                String newPath = "Upload" + "/" + "PanchayatiRaj" + "/" + "ToiletPhoto" + "/" + toiletSurveyList.getToiletSurvey_GPID() + "/" + toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FileName();
                                dataSources1.update_tbl_T06_ToiletPhoto(toiletSurveyList.getObjPhoto().get(i).getCommonId(), newPath);

                                toiletSurveyList.getObjPhoto().get(i).setToiletPhoto_FilePath(newPath);
                                Log.i("Debug", "File Transferred Succesfully");
                                dataSources1.close();
                            }



                        }
                    }
                } else if (toiletSurveyList.getEntryType() != null && !toiletSurveyList.getEntryType().equalsIgnoreCase("") && toiletSurveyList.getEntryType().equalsIgnoreCase("N"))
                {
                    // For entry type "N", every photo is uploaded regardless of its indicator,
                    // into the flat "bankPassbook" folder with no GPID subfolder.
                    for (int i = 0; i < toiletSurveyList.getObjPhoto().size(); i++)
                    {

                        isFileTransFerred = sendFileResumable(pathInString, toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FileName().trim(), 0, userId, "bankPassbook", toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FilePath().trim());
                        if (!isFileTransFerred) {
                            return false;
                        }

                        if (isFileTransFerred)
                        {
                            DataSources dataSources1 = new DataSources(context);
                            dataSources1.open();
                            // For file b.jpg this gives "Upload/PanchayatiRaj/bankPassbook/b.jpg",
                            // stored locally and on the object in the same way as the "O" case.
                            String newPath = "Upload" + "/" + "PanchayatiRaj" + "/" + "bankPassbook" + "/" + toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FileName();
                            dataSources1.update_tbl_T06_ToiletPhoto(toiletSurveyList.getObjPhoto().get(i).getCommonId(), newPath);

                            toiletSurveyList.getObjPhoto().get(i).setToiletPhoto_FilePath(newPath);
                            Log.i("Debug", "File Transferred Succesfully");
                            dataSources1.close();
                        }

                    }
                }
            }
            // Any failed upload returns early, so true here means at least one upload was
            // attempted and every attempted upload succeeded.
            return isFileTransFerred;
        }
        @Override
        protected void onPostExecute(Boolean result)
        {
            super.onPostExecute(result);
            if (result)
            {
                if (progressDialog != null)
                {
                    progressDialog.dismissWithAnimation();
                }
                // The same object is passed on, now holding server paths in place of device paths.
                SyncRetrofitingDAta(toiletSurveyList);
            } else
                {
                if (progressDialog != null)
                {
                    progressDialog.dismissWithAnimation();
                }
            }
        }
    }


    // Uploads the file in 1 MB chunks, then sends whatever remains in a final request
    private boolean sendFileResumable(String sourceFileName,
                                      String fileNameTemp,
                                      long offset,
                                      String UserName,
                                      String FileFor, String newFilePath) {

        // Each full chunk is 1,048,576 bytes and is sent as its own POST request.
        int maxBufferSize = 1024 * 1024;

        FileInputStream fileInputStream = null;
        try {

            long fileSize1 = 0;

            // A file name containing ".pdf" makes newFilePath be parsed as a content URI and
            // opened through the content resolver; any other name is opened as a plain file path.
            if (fileNameTemp != null && fileNameTemp.contains(".pdf")) {
                fileInputStream = (FileInputStream) getContentResolver().openInputStream(Uri.parse(newFilePath));
            } else {
                fileInputStream = new FileInputStream(newFilePath);
            }
            // The size is taken before skipping the offset and serves as the expected total when
            // no remainder request is sent.
            fileSize1 = fileInputStream != null ? fileInputStream.available() : 0;

            if (fileInputStream != null)
                fileInputStream.skip(offset);
            int bytesAvailable = fileInputStream != null ? fileInputStream.available() : 0;

            // For a 2,621,440-byte file with offset 0, Intervel is 2 and Rem is 524,288, giving
            // two full-chunk requests followed by one remainder request.
            int Intervel = bytesAvailable / maxBufferSize;
            int Rem = bytesAvailable - (Intervel * maxBufferSize);

            URL url;

            int bufferSize = maxBufferSize;

            int data = 0;
            // Starts at the offset and grows by the bytes sent in full chunks; it is checked
            // against the file size only when Rem is zero.
            long total = offset;

            long index = 0;
            HttpURLConnection httpUrlConnection;

            // Each chunk request carries the user, file name, folder and chunk size as headers.
            // Resume is "false" only on the first request of an upload that starts at offset 0.
            for (int i = 0; i < Intervel; i++) {
                url = new URL(sourceFileName);
                httpUrlConnection = (HttpURLConnection) url.openConnection();

                httpUrlConnection.setRequestMethod("POST");
/*Given the getOutputStream method will implicitly use POST method if setDoOutput(true) is called with following code*/
                httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data");

                httpUrlConnection.setRequestProperty("UserName", UserName);
                httpUrlConnection.setRequestProperty("FileName", fileNameTemp);
                httpUrlConnection.setRequestProperty("FileFor", FileFor);
                httpUrlConnection.setRequestProperty("Available", String.valueOf(bufferSize));

                if (i > 0 || offset > 0) {
                    httpUrlConnection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    httpUrlConnection.setRequestProperty("Resume", String.valueOf(false));
                }
                httpUrlConnection.setDoOutput(true);
                httpUrlConnection.connect();

                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(httpUrlConnection.getOutputStream());
                byte[] buffer = new byte[bufferSize];

                // A read may return fewer bytes than asked, so index accumulates across reads and
                // each read asks only for what is left of the chunk; once the chunk is full, index
                // is reset and the loop breaks so this request can be completed.
                while ((data = fileInputStream.read(buffer, 0, (int) (bufferSize - index))) != -1) {
                    index += data;
                    total += data;
                    bufferedOutputStream.write(buffer, 0, data);

                    if (index == bufferSize) {
                        index = 0;
                        bufferedOutputStream.flush();
                        break;
                    }
                }
                bufferedOutputStream.close();
                // Reading the response code waits for the server's reply; any status other than
                // 200 aborts the whole upload with false.
                if (httpUrlConnection.getResponseCode() == 200) {
                    httpUrlConnection.disconnect();
                } else {
                    httpUrlConnection.disconnect();
                    return false;
                }
            }
            // The remainder request is marked as a resume only when full chunks went before it, so
            // a file under 1 MB goes in a single request with Resume "false".
            if (Rem > 0) {
                url = new URL(sourceFileName);
                httpUrlConnection = (HttpURLConnection) url.openConnection();
                httpUrlConnection.setRequestMethod("POST");
/*Given the getOutputStream method will implicitly use POST method if setDoOutput(true) is called with following code*/
                httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data");

                httpUrlConnection.setRequestProperty("UserName", UserName);
                httpUrlConnection.setRequestProperty("FileName", fileNameTemp);
                httpUrlConnection.setRequestProperty("FileFor", FileFor);
                httpUrlConnection.setRequestProperty("Available", String.valueOf(Rem));

                if (Intervel == 0) {
                    httpUrlConnection.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    httpUrlConnection.setRequestProperty("Resume", String.valueOf(true));
                }
                // Fixed-length streaming declares exactly Rem bytes for the body, which matches
                // what the loop below writes.
                httpUrlConnection.setFixedLengthStreamingMode(Rem);
                httpUrlConnection.setDoOutput(true);
                httpUrlConnection.connect();

                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(httpUrlConnection.getOutputStream());
                byte[] buffer = new byte[Rem];
                index = 0;
                // The buffer is exactly Rem bytes long, and reading stops once index reaches Rem.
                while ((data = fileInputStream.read(buffer)) != -1) {
                    index += data;
                    bufferedOutputStream.write(buffer, 0, data);

                    if (index == Rem) {
                        bufferedOutputStream.flush();
                        break;
                    }
                }
                bufferedOutputStream.close();
                if (httpUrlConnection.getResponseCode() == 200) {
                    httpUrlConnection.disconnect();
                    return true;
                } else {
                    // On failure the server's "Exception" response header is logged.
                    Log.i("DEBUG", "Excetion while uploading file : " + httpUrlConnection.getHeaderField("Exception"));
                    httpUrlConnection.disconnect();
                    return false;
                }
            } else if (total == fileSize1) {
                return true;
            } else {
                return false;
            }
        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            // The stream is closed on every exit path, and an error while closing is ignored so it
            // cannot replace the result.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
