/*
 * Shows the Khand Prerak's earlier SBM survey records from the local database and lets the user
 * refresh them from the server. onCreate reads the active previous-data records into a
 * RecyclerView. The refresh button stops at any incomplete survey; otherwise it either offers to
 * upload the unsynced surveys (SyncingWork) or, when none are pending and the device is online,
 * clears the local previous-data tables and downloads the block's surveys again
 * (MethodForGetServerReport). Both network paths end by relaunching this activity in a cleared
 * task, so onCreate reloads the list from the database. Before each request the endpoint is read
 * from the "ApiURL" preferences into CallWebApi.url.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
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
import retrofit2.Response;

public class SBM_DataCollectionSurveyLst_KhandPrerak  extends AppCompatActivity {

    RecyclerView recycler_for_MSR_Survey;
    AppCompatButton btn_RefreshLst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbm_data_collection_survey_lst_khand_prerak);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.sbb_collection_report));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        Ids();

        // The refresh listener captures this same DataSources instance and reopens it on every
        // click, so it is closed after the first read and must not be assumed open elsewhere.
        final DataSources dataSource = new DataSources(this);
        dataSource.open();

        final List<SBM_CallSurvey> lst = dataSource.getTbl_SBM_CallSurveyPreviousDataKhandPrerakIsActiveTrue();
        // A null or empty result only shows a toast; the RecyclerView then gets no adapter or
        // layout manager and stays blank.
        if(lst==null || lst.size()<=0) {
            Toast.makeText(SBM_DataCollectionSurveyLst_KhandPrerak.this, getResources().getString(R.string.data_not_found) + "  ", Toast.LENGTH_SHORT).show();
        }else
        {
            AdapterForKhandPrerakSBMDataCollectionSurvey adapter = new AdapterForKhandPrerakSBMDataCollectionSurvey(SBM_DataCollectionSurveyLst_KhandPrerak.this, lst);
            LinearLayoutManager lin = new LinearLayoutManager(SBM_DataCollectionSurveyLst_KhandPrerak.this);
            recycler_for_MSR_Survey.setAdapter(adapter);
            recycler_for_MSR_Survey.setLayoutManager(lin);
            recycler_for_MSR_Survey.setHasFixedSize(true);
        }
        dataSource.close();

        btn_RefreshLst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataSource.open();
                // Any positive count ends the refresh here. The warning's only button just
                // dismisses it, so neither upload nor download can start while an incomplete
                // survey exists.
                final int incompleteSurveyCount =dataSource.getTbl_SBM_CallIncompleteSurvey();
                if(incompleteSurveyCount>0) {
                    final SweetAlertDialog dialog = new SweetAlertDialog(SBM_DataCollectionSurveyLst_KhandPrerak.this);
                    dialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                    dialog.setTitleText("" + getResources().getString(R.string.incomplete_survey));
                    dialog.setCancelable(false);
                    dialog.setConfirmButton("" + getResources().getString(R.string.ok_new), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            dialog.dismissWithAnimation();
                        }
                    });
                    dialog.show();
                }else {
                    // Each unsynced survey gets its answers loaded by survey ID. Non-empty answer
                    // and option texts are Base64-encoded before the list is attached with
                    // setObjAnswer. A survey with no answers gets no list attached.
                    final List<SBM_CallSurvey> UnsyncSurveyLst = dataSource.getTbl_SBM_CallSurveyNotSync();
                    if (UnsyncSurveyLst != null && UnsyncSurveyLst.size() > 0) {
                        for (int i = 0; i < UnsyncSurveyLst.size(); i++) {
                            List<SBM_AnswerEntry> lst = new ArrayList<>();
                            lst = dataSource.getTbl_SBM_AnswerEntryOthers(UnsyncSurveyLst.get(i).getSBMSurvey_ID());
                            if (lst != null && lst.size() > 0) {
                                for (int j = 0; j < lst.size(); j++) {
                                    if (lst.get(j).getSBMAnswer_AnswerText() != null && !lst.get(j).getSBMAnswer_AnswerText().equalsIgnoreCase("")) {
                                        lst.get(j).setSBMAnswer_AnswerText(base64Encode(lst.get(j).getSBMAnswer_AnswerText()));
                                    }
                                    if (lst.get(j).getSBMAnswer_OptionText() != null && !lst.get(j).getSBMAnswer_OptionText().equalsIgnoreCase("")) {
                                        lst.get(j).setSBMAnswer_OptionText(base64Encode(lst.get(j).getSBMAnswer_OptionText()));
                                    }
                                }
                                UnsyncSurveyLst.get(i).setObjAnswer(lst);
                            }
                        }
                    }


                    if (UnsyncSurveyLst != null && UnsyncSurveyLst.size() > 0) {
                        final SweetAlertDialog dialog = new SweetAlertDialog(SBM_DataCollectionSurveyLst_KhandPrerak.this);
                        dialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                        dialog.setTitleText("" + getResources().getString(R.string.you_have_getting_unsynced_data_you_sync));
                        dialog.setCancelable(false);
                        dialog.setConfirmButton("" + getResources().getString(R.string.click_here_sync), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                dialog.dismissWithAnimation();
                                // Connectivity is checked when the user presses the sync button,
                                // not when the dialog is built.
                                if (AndroidUtils.checkYourMobileDataConnection(SBM_DataCollectionSurveyLst_KhandPrerak.this)) {
                                    SyncingWork(UnsyncSurveyLst);
                                } else {
                                    Toast.makeText(SBM_DataCollectionSurveyLst_KhandPrerak.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        dialog.setCancelButton("" + getResources().getString(R.string.dialog_cancel), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                dialog.dismissWithAnimation();

                            }
                        });
                        dialog.show();
                    } else {
                        if (AndroidUtils.checkYourMobileDataConnection(SBM_DataCollectionSurveyLst_KhandPrerak.this)) {
                            // Both previous-data tables are cleared before the download is sent,
                            // so if the request fails they stay empty until a later refresh
                            // succeeds.
                            dataSource.delete_Tbl_SBM_CallSurveyPreviousDataKhandPrerak();
                            dataSource.delete_Tbl_SBM_AnswerEntryPreviousKhandPrerak();
                            MethodForGetServerReport();
                        } else {
                            Toast.makeText(SBM_DataCollectionSurveyLst_KhandPrerak.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Runs as soon as the dialogs are shown, before the user answers them. SyncingWork
                // and MethodForGetServerReport each open their own DataSources, so neither depends
                // on this connection.
                dataSource.close();
            }
        });

    }

    /**
     * Uploads the answer list of each given survey. On success it marks that survey synced locally
     * and relaunches the screen once every request has answered. The progress dialog shown here is
     * dismissed by whichever callback runs first.
     */
    private void SyncingWork(List<SBM_CallSurvey> UnsyncSurveyLst) {
        final SweetAlertDialog Pdialog = new SweetAlertDialog(this);
        Pdialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        Pdialog.setTitle("" + getResources().getString(R.string.please_wait));
        Pdialog.setCancelable(false);
        Pdialog.setCanceledOnTouchOutside(false);
        Pdialog.show();

        SharedPreferences prefClearcache = getSharedPreferences("ApiURL", MODE_PRIVATE);
        // Stored in the shared static CallWebApi.url before the Retrofit client is built; it is
        // null if no "URL" entry was ever saved.
        CallWebApi.url = prefClearcache.getString("URL", null);
        DataSources dataSource = new DataSources(this);
        dataSource.open();
        User objUser = dataSource.getSA05Details();
        dataSource.close();
        // A one-element array lets the anonymous callbacks change the count, which a captured
        // local int would not allow.
        final int[] pendingSyncs = {UnsyncSurveyLst.size()};
        // Requests are sent only when the stored user's post ID equals "52". For any other user,
        // or none, the loop is skipped and no request goes out.
        if (objUser != null && objUser.getPost_Id() != null && !objUser.getPost_Id().equalsIgnoreCase("") && objUser.getPost_Id().equalsIgnoreCase("52")) {
            // One request goes out per unsynced survey, all in parallel. The screen is
            // relaunched once, by a success that is the last answer to arrive.
            for (int i = 0; i < UnsyncSurveyLst.size(); i++) {
                RetrofitInterface apiService = ApiClass.getClient().create(RetrofitInterface.class);

                Call<List<SBM_AnswerEntry>> call = apiService.SyncSaveSBMSurveyDetails(UnsyncSurveyLst.get(i).getObjAnswer());
                call.enqueue(new Callback<List<SBM_AnswerEntry>>() {
                    @Override
                    public void onResponse(Call<List<SBM_AnswerEntry>> call, final Response<List<SBM_AnswerEntry>> response) {
                        // Every response and every failure lowers the count by one. With three
                        // surveys it goes 3, 2, 1, 0, and only the callback that reaches 0 may
                        // relaunch.
                        pendingSyncs[0]--;
                        if (response.body() != null && response.code() == 200) {
                            // The dialog closes at the first reply, so other requests may still be
                            // in flight after it disappears.
                            if (Pdialog != null)
                                Pdialog.dismissWithAnimation();

                            List<SBM_AnswerEntry> lst = response.body();
                            if (lst != null && lst.size() > 0) {
                                DataSources dataSources = new DataSources(SBM_DataCollectionSurveyLst_KhandPrerak.this);
                                dataSources.open();
                                // The survey ID comes from the first returned entry; it is used to
                                // mark both the call-survey row and its previous-data row.
                                dataSources.update_Tbl_SBM_CallSurveyKhandPrerak(lst.get(0).getSBMAnswer_SurveyID());
                                dataSources.update_Tbl_SBM_CallSurveyPreviousDataKhandPrerakTrue(lst.get(0).getSBMAnswer_SurveyID());
                                dataSources.close();

                                Toast.makeText(SBM_DataCollectionSurveyLst_KhandPrerak.this, getString(R.string.data_sync_successfully) + " ", Toast.LENGTH_SHORT).show();
                                Intent ij = new Intent(SBM_DataCollectionSurveyLst_KhandPrerak.this, SBM_DataCollectionSurveyLst_KhandPrerak.class);
                                ij.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ij.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                ij.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // A success that is not the last reply updates the database and
                                // shows its toast without relaunching. If the last reply is a
                                // failure or an empty body, no relaunch happens at all.
                                if (pendingSyncs[0] == 0) {
                                    startActivity(ij);
                                }
                            }
                        } else {
                            if (Pdialog != null)
                                Pdialog.dismissWithAnimation();
                            // A non-200 status or a null body leaves the local rows unchanged and
                            // only shows a toast.
                            Toast.makeText(SBM_DataCollectionSurveyLst_KhandPrerak.this, getResources().getString(R.string.not_save) + " ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SBM_AnswerEntry>> call, Throwable t) {
                        pendingSyncs[0]--;
                        if (Pdialog != null)
                            Pdialog.dismissWithAnimation();
                        Toast.makeText(SBM_DataCollectionSurveyLst_KhandPrerak.this, getResources().getString(R.string.some_error_occured) + " ", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Encodes the string's bytes in the platform default charset. Base64.DEFAULT wraps output
     * every 76 characters and ends it with a newline, so "abc" becomes "YWJj\n". A null token
     * throws, which is why callers check for null and empty first.
     */
    public static String base64Encode(String token) {
        byte[] data = Base64.encode(token.getBytes(), Base64.DEFAULT);
        return new String(data, Charset.forName("UTF-8"));
    }
    /**
     * Downloads the previous surveys for the stored user's block and saves them locally, then
     * relaunches this activity so onCreate lists them. It expects the previous-data tables to be
     * cleared beforehand, as the refresh button does, since records are inserted without removing
     * earlier ones.
     */
    private void MethodForGetServerReport() {
        final SweetAlertDialog Pdialog = new SweetAlertDialog(this);
        Pdialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        Pdialog.setTitle("" + getResources().getString(R.string.please_wait));
        Pdialog.setCancelable(false);
        Pdialog.setCanceledOnTouchOutside(false);
        Pdialog.show();

        DataSources dataSource = new DataSources(this);
        dataSource.open();
        User objUser = dataSource.getSA05Details();
        dataSource.close();
        // The guard checks the person ID, but the request below sends the block ID.
        if (objUser != null && objUser.getPerson_Id() != null && !objUser.getPerson_Id().equalsIgnoreCase("")) {
            SharedPreferences prefClearcache = getSharedPreferences("ApiURL", MODE_PRIVATE);
            CallWebApi.url = prefClearcache.getString("URL", null);

            RetrofitInterface apiService = ApiClass.getClient().create(RetrofitInterface.class);

            Call<List<SBM_CallSurvey>> call = apiService.getGetSBMPreviousSurveyBlockData(objUser.getBlockId());
            call.enqueue(new Callback<List<SBM_CallSurvey>>() {
                @Override
                public void onResponse(Call<List<SBM_CallSurvey>> call, Response<List<SBM_CallSurvey>> response) {
                    // Only a 200 status with a non-null body counts as success; every other
                    // outcome just dismisses the dialog and shows the same error toast.
                    if (response.body() != null && response.code() == 200) {
                        if (Pdialog != null)
                            Pdialog.dismiss();

                        List<SBM_CallSurvey> lst = new ArrayList<>();
                        lst = response.body();
                        DataSources dataSources = new DataSources(SBM_DataCollectionSurveyLst_KhandPrerak.this);
                        dataSources.open();

                        if (lst != null && lst.size() > 0) {

                            for (int i = 0; i < lst.size(); i++) {
                                // Each downloaded record is stored as active "1" and sync "false"
                                // before it is inserted.
                                lst.get(i).setIsActive("1");
                                lst.get(i).setIsSync("false");
                                dataSources.insert_Tbl_SBM_CallSurveyPreviousDataKhandPrerak(lst.get(i));
                            }
                        }
                        dataSources.close();

                        // The relaunch runs even for an empty response. The new onCreate then
                        // finds no rows and shows the data-not-found toast.
                        Intent ij = new Intent(SBM_DataCollectionSurveyLst_KhandPrerak.this, SBM_DataCollectionSurveyLst_KhandPrerak.class);
                        ij.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ij.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ij.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(ij);

                    } else {
                        if (Pdialog != null)
                            Pdialog.dismiss();
                        Toast.makeText(SBM_DataCollectionSurveyLst_KhandPrerak.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<SBM_CallSurvey>> call, Throwable t) {
                    if (Pdialog != null)
                        Pdialog.dismiss();
                    Toast.makeText(SBM_DataCollectionSurveyLst_KhandPrerak.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            // With no usable user the progress dialog closes at once, and no request is made.
            Pdialog.dismiss();
            Toast.makeText(SBM_DataCollectionSurveyLst_KhandPrerak.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds the two view fields. It must run after setContentView and before either field is used,
     * which is the order onCreate keeps.
     */
    private void Ids() {
        recycler_for_MSR_Survey=(RecyclerView)findViewById(R.id.recycler_for_MSR_Survey);
        btn_RefreshLst=(AppCompatButton)findViewById(R.id.btn_RefreshLst);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow is sent to onBackPressed, so it goes to the same
                // dashboard as the back key.
                onBackPressed();
                break;
             }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. The dashboard is then started as the root of
        // a cleared new task, leaving only it on the back stack.
        super.onBackPressed();
        Intent i = new Intent(this, DataCollectionDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

}
