/*
 * Shows the survey report stored on the device for the signed-in user and lets the user refresh it
 * from the server. onCreate reads the user row from DataSources, picks which survey tables to list
 * by the user's Post_Id ("7", "52" or "48"), and appends the previous-data rows. The refresh
 * button stops when there are incomplete surveys. It offers to upload unsynced surveys through
 * SyncingWork, or else wipes that Post_Id's local tables and calls MethodForGetServerReport to
 * download them again. Both network paths end, on success, by starting this activity afresh so
 * onCreate rereads the tables.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class SBMDataCollectionReportActivity extends AppCompatActivity {

    /**
     * Assigned in Ids() and null until then; shows the rows held in gettbl_Report.
     */
    RecyclerView recycler_for_MSR_Survey;
    /**
     * Assigned in Ids(); its click handler, set at the end of onCreate, drives both the upload and
     * the re-download paths.
     */
    AppCompatButton btn_RefreshLst;
    /**
     * Shared by onCreate and the refresh click handler, which each open and close it around their
     * queries; the network methods and their callbacks build their own DataSources instead.
     */
    DataSources dataSource = new DataSources(this);

    /**
     * Starts as an empty list, so a Post_Id other than "7", "52" and "48" keeps it empty and shows
     * only the previous-data rows appended below.
     */
    List<SBM_CallSurvey> gettbl_Report = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbmdata_collection_report);
        if (getSupportActionBar() != null) {
            // Enable the Up button
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.sbm_data_collection_report));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Must run after setContentView, because it looks the views up in the layout that call
        // inflated.
        Ids();

        // One connection spans the user lookup and both report queries, and it is closed before
        // the adapter is built.
        dataSource.open();
        User obj_User = dataSource.getSA05Details();
        // The user's Post_Id chooses the main query; the three values are compared ignoring case,
        // and no other value replaces the empty starting list.
        if (obj_User.getPost_Id().equalsIgnoreCase("7")) {
            gettbl_Report = dataSource.getTbl_SBM_CallCompleteSurvey();
        } else if (obj_User.getPost_Id().equalsIgnoreCase("52")) {//Khand Prerak
            gettbl_Report = dataSource.getTbl_SBM_CallSurveyPreviousDataKhandPrerakIsActiveFalse();
        } else if (obj_User.getPost_Id().equalsIgnoreCase("48")) {//DC
            gettbl_Report = dataSource.getTbl_SBM_CallSurveyPreviousDataDCIsActiveFalse();
        }
        // Previous-data rows are read for every Post_Id and appended after the main rows; for
        // example, 2 main rows plus 3 previous rows give a list of 5, with the main rows first.
        List<SBM_CallSurvey> gettbl_Report_PreviousData = dataSource.getTbl_SBM_CallSurveyPreviousData();
        dataSource.close();
        if (gettbl_Report_PreviousData != null && gettbl_Report_PreviousData.size() > 0) {
            for (int i = 0; i < gettbl_Report_PreviousData.size(); i++) {
                gettbl_Report.add(gettbl_Report_PreviousData.get(i));
            }
        }
        // The adapter and layout manager are set only when there is at least one row.
        if (gettbl_Report != null && gettbl_Report.size() > 0) {
            AdapterForSBMDataCollectionReport adapterForSBMDataCollectionReport = new AdapterForSBMDataCollectionReport(this, gettbl_Report);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recycler_for_MSR_Survey.setAdapter(adapterForSBMDataCollectionReport);
            recycler_for_MSR_Survey.setLayoutManager(layoutManager);
            // Tells the RecyclerView that its own size does not depend on the adapter's contents.
            recycler_for_MSR_Survey.setHasFixedSize(true);
        } else {
            // Only a toast is shown on an empty report; the refresh button below still works, so
            // the user can fetch data from here.
            Toast.makeText(this, getResources().getString(R.string.data_not_found) + "  ", Toast.LENGTH_SHORT).show();
        }

        btn_RefreshLst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This connection serves every query and delete in the handler and is closed at
                // the end of onClick. That happens before any dialog button can be tapped, so the
                // sync path opens its own DataSources.
                dataSource.open();
                // Any incomplete survey blocks the whole refresh: the user gets a warning with
                // only an OK button, and nothing is uploaded or deleted.
                if (dataSource.getTbl_SBM_CallIncompleteSurvey() > 0) {
                    SweetAlertDialog pDialog = new SweetAlertDialog(SBMDataCollectionReportActivity.this);
                    pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                    pDialog.setTitleText("" + getResources().getString(R.string.incomplete_survey));
                    pDialog.setCancelable(false);
                    pDialog.setConfirmButton("" + getResources().getString(R.string.ok_new), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    });
                    pDialog.show();
                } else {
                    // Collects the surveys not yet uploaded and attaches each one's answers, so
                    // SyncingWork can send them.
                    List<SBM_CallSurvey> gettbl_NotSyncedSurvey = dataSource.getTbl_SBM_CallSurveyNotSync();

                    if (gettbl_NotSyncedSurvey != null && gettbl_NotSyncedSurvey.size() > 0) {
                        for (int i = 0; i < gettbl_NotSyncedSurvey.size(); i++) {
                            List<SBM_AnswerEntry> gettbl_AnswersList = new ArrayList<>();
                            // Post_Id "7" looks the answers up by SurveyCommonId and every other
                            // Post_Id by SBMSurvey_ID; the user row is read again for each survey.
                            if (dataSource.getSA05Details().getPost_Id().equalsIgnoreCase("7")) {
                                //Data Collection
                                gettbl_AnswersList = dataSource.getTbl_SBM_AnswerEntry(gettbl_NotSyncedSurvey.get(i).getSurveyCommonId());
                            } else {
                                //Other
                                gettbl_AnswersList = dataSource.getTbl_SBM_AnswerEntryOthers(gettbl_NotSyncedSurvey.get(i).getSBMSurvey_ID());
                            }
                            if (gettbl_AnswersList != null && gettbl_AnswersList.size() > 0) {
                                for (int j = 0; j < gettbl_AnswersList.size(); j++) {
                                    // Answer and option texts are replaced in place by their
                                    // Base64 form before upload; null or empty texts are left as
                                    // they are, because base64Encode cannot take null.
                                    if (gettbl_AnswersList.get(j).getSBMAnswer_AnswerText() != null && !gettbl_AnswersList.get(j).getSBMAnswer_AnswerText().equalsIgnoreCase("")) {
                                        gettbl_AnswersList.get(j).setSBMAnswer_AnswerText(base64Encode(gettbl_AnswersList.get(j).getSBMAnswer_AnswerText()));
                                    }
                                    if (gettbl_AnswersList.get(j).getSBMAnswer_OptionText() != null && !gettbl_AnswersList.get(j).getSBMAnswer_OptionText().equalsIgnoreCase("")) {
                                        gettbl_AnswersList.get(j).setSBMAnswer_OptionText(base64Encode(gettbl_AnswersList.get(j).getSBMAnswer_OptionText()));
                                    }
                                }
                                // A survey with no answers found is still uploaded, but keeps
                                // whatever getObjAnswer already held.
                                gettbl_NotSyncedSurvey.get(i).setObjAnswer(gettbl_AnswersList);
                            }
                        }
                    }

                    // Pending uploads take priority: while any survey is unsynced, the user is
                    // asked to sync and no local table is deleted.
                    if (gettbl_NotSyncedSurvey != null && gettbl_NotSyncedSurvey.size() > 0) {
                        SweetAlertDialog pDialog = new SweetAlertDialog(SBMDataCollectionReportActivity.this);
                        pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                        pDialog.setTitleText("" + getResources().getString(R.string.you_have_getting_unsynced_data_you_sync));
                        pDialog.setCancelable(false);
                        pDialog.setConfirmButton("" + getResources().getString(R.string.click_here_sync), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();

                                // Connectivity is checked when the user taps the button, not when
                                // the dialog opens.
                                if (AndroidUtils.checkYourMobileDataConnection(SBMDataCollectionReportActivity.this)) {
                                    SyncingWork(gettbl_NotSyncedSurvey);
                                } else {
                                    Toast.makeText(SBMDataCollectionReportActivity.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        pDialog.setCancelButton("" + getResources().getString(R.string.dialog_cancel), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                        pDialog.show();
                    } else {
                        // The local tables are deleted only when the device is online, so an
                        // offline user keeps the current report.
                        if (AndroidUtils.checkYourMobileDataConnection(SBMDataCollectionReportActivity.this)) {

                            // Each Post_Id clears the current survey and answer tables plus its
                            // own previous-data tables; "48" also clears the tables used by "52".
                            // Any other Post_Id deletes nothing but still downloads.
                            if (obj_User.getPost_Id().equalsIgnoreCase("7")) {
                                dataSource.delete_Tbl_SBM_CallSurvey();
                                dataSource.delete_Tbl_SBM_AnswerEntry();
                                //previous data...
                                dataSource.delete_Tbl_SBM_CallSurveyPrevious();
                                dataSource.delete_Tbl_SBM_AnswerEntryPrevious();
                            }
                            if (obj_User.getPost_Id().equalsIgnoreCase("52")) {
                                //Khand Prerak
                                dataSource.delete_Tbl_SBM_CallSurvey();
                                dataSource.delete_Tbl_SBM_AnswerEntry();
                                //previous data...
                                dataSource.delete_Tbl_SBM_CallSurveyPreviousDataKhandPrerak();
                                dataSource.delete_Tbl_SBM_AnswerEntryPreviousKhandPrerak();
                            }
                            if (obj_User.getPost_Id().equalsIgnoreCase("48")) {
                                //DC
                                dataSource.delete_Tbl_SBM_CallSurvey();
                                dataSource.delete_Tbl_SBM_AnswerEntry();
                                //previous data...
                                dataSource.delete_Tbl_SBM_CallSurveyPreviousDataKhandPrerak();
                                dataSource.delete_Tbl_SBM_AnswerEntryPreviousKhandPrerak();

                                //DC data
                                dataSource.delete_Tbl_SBM_CallSurveyPreviousDataDC();
                                dataSource.delete_Tbl_SBM_AnswerEntryPreviousDC();
                            }

                            // Runs after the deletes, so for these Post_Id values the tables it
                            // fills start empty.
                            MethodForGetServerReport();
                        } else {
                            Toast.makeText(SBMDataCollectionReportActivity.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                dataSource.close();
            }
        });
    }

    /**
     * Downloads the user's previous surveys by Person_Id, stores them in the previous-data table
     * chosen by Post_Id, then restarts this screen so onCreate shows them.
     */
    private void MethodForGetServerReport() {

        // The progress dialog cannot be cancelled by the user, so each outcome below dismisses it
        // itself.
        SweetAlertDialog pDialog = new SweetAlertDialog(SBMDataCollectionReportActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("" + getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        DataSources dataSource = new DataSources(SBMDataCollectionReportActivity.this);
        dataSource.open();
        User obj_User = dataSource.getSA05Details();
        dataSource.close();

        // Without a non-empty Person_Id no request is made; the dialog closes and an error toast
        // is shown.
        if (obj_User != null && obj_User.getPerson_Id() != null && !obj_User.getPerson_Id().equalsIgnoreCase("")) {

            // Reads the base URL from the "ApiURL" preferences, which gives null if it was never
            // stored, and assigns it before ApiClass.getClient() is called.
            SharedPreferences URLPrefs = getSharedPreferences("ApiURL", MODE_PRIVATE);
            String URL = URLPrefs.getString("URL", null);
            CallWebApi.url = URL;

            RetrofitInterface ComplaintIdData2 = ApiClass.getClient().create(RetrofitInterface.class);
            ComplaintIdData2.getDataCollectionSurveyPreviousData(obj_User.getPerson_Id()).enqueue(new Callback<List<SBM_CallSurvey>>() {
                @Override
                public void onResponse(Call<List<SBM_CallSurvey>> call, retrofit2.Response<List<SBM_CallSurvey>> response) {
                    // Only HTTP 200 with a body counts as success; any other code shows the
                    // connection-failed toast and leaves the tables as the refresh handler left
                    // them.
                    if (response.body() != null && response.code() == 200) {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        List<SBM_CallSurvey> gettbl_SurveyLst = new ArrayList<>();
                        gettbl_SurveyLst = response.body();
                        DataSources dataSource = new DataSources(SBMDataCollectionReportActivity.this);
                        dataSource.open();

                        // Every downloaded row is marked IsSync "true" and IsActive "0" before
                        // insert. "7" and "52" each have their own table, and the else branch
                        // takes any other Post_Id into the table for "48".
                        if (gettbl_SurveyLst != null && gettbl_SurveyLst.size() > 0) {
                            for (int i = 0; i < gettbl_SurveyLst.size(); i++) {
                                if (obj_User.getPost_Id().equalsIgnoreCase("7")) {
                                    //Data Collection...
                                    gettbl_SurveyLst.get(i).setIsSync("true");
                                    gettbl_SurveyLst.get(i).setIsActive("0");
                                    dataSource.insert_Tbl_SBM_CallSurveyPreviousData(gettbl_SurveyLst.get(i));
                                } else if (obj_User.getPost_Id().equalsIgnoreCase("52")) {
                                    //Khand Prerak
                                    gettbl_SurveyLst.get(i).setIsActive("0");
                                    gettbl_SurveyLst.get(i).setIsSync("true");
                                    dataSource.insert_Tbl_SBM_CallSurveyPreviousDataKhandPrerak(gettbl_SurveyLst.get(i));
                                } else {
                                    //DC
                                    gettbl_SurveyLst.get(i).setIsActive("0");
                                    gettbl_SurveyLst.get(i).setIsSync("true");
                                    dataSource.insert_Tbl_SBM_CallSurveyPreviousDataDC(gettbl_SurveyLst.get(i));
                                }
                            }
                        }
                        dataSource.close();

                        // Even an empty download reaches this point; the activity restarts with
                        // CLEAR_TOP and NEW_TASK and finishes this instance, so the report is
                        // rebuilt from the updated tables.
                        Intent nextForm = new Intent(SBMDataCollectionReportActivity.this, SBMDataCollectionReportActivity.class);
                        nextForm.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        nextForm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(nextForm);
                        finish();

                    } else {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        Toast.makeText(SBMDataCollectionReportActivity.this, "" + getResources().getString(R.string.server_connection_failed), Toast.LENGTH_SHORT).show();
                    }
                }

                // Covers network and parsing failures; nothing is written to the database.
                @Override
                public void onFailure(Call<List<SBM_CallSurvey>> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    Toast.makeText(SBMDataCollectionReportActivity.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            pDialog.dismiss();
            Toast.makeText(SBMDataCollectionReportActivity.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Uploads the unsynced surveys gathered by the refresh handler, in one batch for Post_Id "7"
     * or one request per survey for other Post_Ids, then marks them synced and reloads the screen.
     */
    private void SyncingWork(List<SBM_CallSurvey> gettbl_NotSyncedSurvey) {

        SweetAlertDialog pDialog = new SweetAlertDialog(SBMDataCollectionReportActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("" + getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        // The stored base URL is applied before any client is built, as in
        // MethodForGetServerReport.
        SharedPreferences URLPrefs = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String URL = URLPrefs.getString("URL", null);
        CallWebApi.url = URL;

        DataSources dataSources = new DataSources(SBMDataCollectionReportActivity.this);
        dataSources.open();
        User obj_User = dataSources.getSA05Details();
        dataSources.close();
        // Counts requests still in flight for the per-survey branches; it is a one-element array
        // so the anonymous callbacks can change it. Retrofit runs these callbacks on Android's
        // main thread, so only one thread changes it.
        final int[] pendingSyncs = {gettbl_NotSyncedSurvey.size()};

        // Post_Id "7" sends the whole list in one request, and the server answers with one result
        // row per survey.
        if (obj_User != null && obj_User.getPost_Id() != null && !obj_User.getPost_Id().equalsIgnoreCase("") && obj_User.getPost_Id().equalsIgnoreCase("7")) {
            RetrofitInterface saveDoubt = ApiClass.getClient().create(RetrofitInterface.class);
            saveDoubt.SyncDataCollectionData(gettbl_NotSyncedSurvey).enqueue(new Callback<List<SBM_CallSurvey>>() {
                @Override
                public void onResponse(Call<List<SBM_CallSurvey>> call, retrofit2.Response<List<SBM_CallSurvey>> response) {
                    if (response.body() != null && response.code() == 200) {
                        try {

                            if (pDialog != null) {
                                pDialog.dismiss();
                            }

                            List<SBM_CallSurvey> serverResponseList = new ArrayList<>();
                            serverResponseList = response.body();

                            if (serverResponseList != null && serverResponseList.size() > 0) {
                                boolean anySynced = false;
                                for (int i = 0; i < serverResponseList.size(); i++) {
                                    // A row counts only when its ResultString equals "Success",
                                    // ignoring case; null, empty or other results leave that
                                    // survey unsynced.
                                    if (serverResponseList.get(i) != null && serverResponseList.get(i).getResultString() != null && !serverResponseList.get(i).getResultString().equalsIgnoreCase("")) {
                                        if (serverResponseList.get(i).getResultString().equalsIgnoreCase("Success")) {//Success
                                            // The local survey is matched by both SurveyCommonId
                                            // and SBMSurvey_ID from the server's row.
                                            DataSources dataSource = new DataSources(SBMDataCollectionReportActivity.this);
                                            dataSource.open();
                                            dataSource.update_Tbl_SBM_CallSurvey(serverResponseList.get(i).getSurveyCommonId(), serverResponseList.get(i).getSBMSurvey_ID());
                                            dataSource.close();
                                            anySynced = true;
                                        }
                                    }
                                }
                                // The success toast and reload need at least one synced row; when
                                // none succeeds, the dialog has already closed and the screen
                                // stays as it was with no message.
                                if (anySynced) {
                                    Toast.makeText(SBMDataCollectionReportActivity.this, getResources().getString(R.string.data_sync_successfully) + " ", Toast.LENGTH_SHORT).show();

                                    Intent nextForm = new Intent(SBMDataCollectionReportActivity.this, SBMDataCollectionReportActivity.class);
                                    nextForm.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    nextForm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(nextForm);
                                    finish();
                                }
                            }
                        } catch (Exception ex) {
                            // Any exception raised while handling the rows ends here and the user
                            // is shown a failure toast. Rows after the failing one are not updated.
                            ex.getMessage();
                            Toast.makeText(SBMDataCollectionReportActivity.this, "" + getResources().getString(R.string.data_not_save), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        Toast.makeText(SBMDataCollectionReportActivity.this, "" + getResources().getString(R.string.data_not_save), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<SBM_CallSurvey>> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    Toast.makeText(SBMDataCollectionReportActivity.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                }
            });
        } else if (obj_User != null && obj_User.getPost_Id() != null && !obj_User.getPost_Id().equalsIgnoreCase("") && obj_User.getPost_Id().equalsIgnoreCase("48")) {
            //DC (Post_Id=48)
            for (int i = 0; i < gettbl_NotSyncedSurvey.size(); i++) {
                // Post_Id "48" sends one request per survey, carrying only that survey's answer
                // list.
                RetrofitInterface saveDoubt = ApiClass.getClient().create(RetrofitInterface.class);
                saveDoubt.SyncSaveSBMSurveyDetails(gettbl_NotSyncedSurvey.get(i).getObjAnswer()).enqueue(new Callback<List<SBM_AnswerEntry>>() {
                    @Override
                    public void onResponse(Call<List<SBM_AnswerEntry>> call, retrofit2.Response<List<SBM_AnswerEntry>> response) {
                        // The counter is decremented first, so it counts every response that has
                        // arrived, whether it succeeded or not.
                        pendingSyncs[0]--;
                        if (response.body() != null && response.code() == 200) {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }

                            List<SBM_AnswerEntry> serverResponseList = new ArrayList<>();
                            serverResponseList = response.body();

                            if (serverResponseList != null && serverResponseList.size() > 0) {
                                DataSources dataSources = new DataSources(SBMDataCollectionReportActivity.this);
                                dataSources.open();
                                // The first returned answer's SBMAnswer_SurveyID identifies the
                                // survey; it is marked synced in the current table and in the
                                // previous-data table for "48".
                                dataSources.update_Tbl_SBM_CallSurveyKhandPrerak(serverResponseList.get(0).getSBMAnswer_SurveyID());
                                dataSources.update_Tbl_SBM_CallSurveyPreviousDataDCTrue(serverResponseList.get(0).getSBMAnswer_SurveyID());
                                dataSources.close();

                                Toast.makeText(SBMDataCollectionReportActivity.this, getString(R.string.data_sync_successfully) + " ", Toast.LENGTH_SHORT).show();

                                Intent nextForm = new Intent(SBMDataCollectionReportActivity.this, SBMDataCollectionReportActivity.class);
                                // CLEAR_TASK with NEW_TASK empties the task before the new
                                // instance starts, which removes this instance without a call to
                                // finish().
                                nextForm.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                nextForm.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                nextForm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Only the callback that brings the counter to zero reloads the
                                // screen, and only if its own response succeeded. For example,
                                // with 3 surveys the counter goes 3, 2, 1, 0, and the third
                                // response to arrive decides.
                                if (pendingSyncs[0] == 0) {
                                    startActivity(nextForm);
                                }
                            }
                        } else {
                            // A non-200 code or missing body shows a not-saved toast; that survey
                            // stays unsynced and is offered again on the next refresh.
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                            Toast.makeText(SBMDataCollectionReportActivity.this, getResources().getString(R.string.not_save) + " ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SBM_AnswerEntry>> call, Throwable t) {
                        // Failures also decrement the counter, so a later success can still reach
                        // zero and reload.
                        pendingSyncs[0]--;
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(SBMDataCollectionReportActivity.this, getResources().getString(R.string.some_error_occured) + " ", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            //Khand Prerak(Post Id=52) & All Other levels
            for (int i = 0; i < gettbl_NotSyncedSurvey.size(); i++) {
                // Any Post_Id other than "7" and "48" uses the same per-survey upload as "48";
                // only the second table update differs.
                RetrofitInterface saveDoubt = ApiClass.getClient().create(RetrofitInterface.class);
                saveDoubt.SyncSaveSBMSurveyDetails(gettbl_NotSyncedSurvey.get(i).getObjAnswer()).enqueue(new Callback<List<SBM_AnswerEntry>>() {
                    @Override
                    public void onResponse(Call<List<SBM_AnswerEntry>> call, retrofit2.Response<List<SBM_AnswerEntry>> response) {
                        pendingSyncs[0]--;
                        if (response.body() != null && response.code() == 200) {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }

                            List<SBM_AnswerEntry> serverResponseList = new ArrayList<>();
                            serverResponseList = response.body();

                            if (serverResponseList != null && serverResponseList.size() > 0) {
                                DataSources dataSources = new DataSources(SBMDataCollectionReportActivity.this);
                                dataSources.open();
                                dataSources.update_Tbl_SBM_CallSurveyKhandPrerak(serverResponseList.get(0).getSBMAnswer_SurveyID());
                                // Marks the survey synced in the previous-data table used by "52",
                                // in place of the table for "48".
                                dataSources.update_Tbl_SBM_CallSurveyPreviousDataKhandPrerakTrue(serverResponseList.get(0).getSBMAnswer_SurveyID());
                                dataSources.close();

                                Toast.makeText(SBMDataCollectionReportActivity.this, getString(R.string.data_sync_successfully) + " ", Toast.LENGTH_SHORT).show();

                                Intent nextForm = new Intent(SBMDataCollectionReportActivity.this, SBMDataCollectionReportActivity.class);
                                nextForm.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                nextForm.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                nextForm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Same rule as for "48": the reload happens only when this is the
                                // last response and it succeeded.
                                if (pendingSyncs[0] == 0) {
                                    startActivity(nextForm);
                                }
                            }
                        } else {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                            Toast.makeText(SBMDataCollectionReportActivity.this, getResources().getString(R.string.not_save) + " ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SBM_AnswerEntry>> call, Throwable t) {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        // Decremented after the dialog closes; the order does not change the
                        // count.
                        pendingSyncs[0]--;
                        Toast.makeText(SBMDataCollectionReportActivity.this, getResources().getString(R.string.some_error_occured) + " ", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }


    /**
     * Binds the two views from the inflated layout; both fields stay null if this is not called
     * after setContentView.
     */
    private void Ids() {
        recycler_for_MSR_Survey = (RecyclerView) findViewById(R.id.recycler_for_MSR_Survey);
        btn_RefreshLst = (AppCompatButton) findViewById(R.id.btn_RefreshLst);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow takes the same route as the back button, but the result of
        // super.onOptionsItemSelected is still returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Opens DataCollectionDashboard instead of returning to the previous screen, and does not call
     * super. CLEAR_TASK with NEW_TASK clears the current task, which also removes this activity.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, DataCollectionDashboard.class);
        i.addFlags(i.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(i.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(i.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }


    /**
     * Base64-encodes a string for upload; a null token throws NullPointerException, so callers
     * check for null and empty first.
     */
    public static String base64Encode(String token) {
        // getBytes() uses the platform default charset. Base64.DEFAULT wraps lines at 76
        // characters and ends with a newline, so "abc" becomes "YWJj\n".
        byte[] encodeValue = Base64.encode(token.getBytes(), Base64.DEFAULT);
        // Base64 output is plain ASCII, so decoding it as UTF-8 gives back the same characters.
        return new String(encodeValue, Charset.forName("UTF-8"));
    }
}
