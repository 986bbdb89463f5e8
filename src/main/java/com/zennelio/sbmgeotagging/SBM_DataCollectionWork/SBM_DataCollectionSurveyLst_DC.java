/*
 * Lists survey records stored on the device and lets the user refresh them through one button. A
 * refresh first checks for incomplete surveys, then for unsynced ones. Unsynced surveys get their
 * answers attached, with the answer and option texts Base64-encoded, and can be uploaded through
 * SyncingWork. When nothing is unsynced and the device is online, four local tables are cleared
 * and MethodForGetServerReport downloads the district's previous surveys and stores them. Both
 * network paths end by restarting this screen in a cleared task, because onCreate is the only
 * place the list is read from the database.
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

public class SBM_DataCollectionSurveyLst_DC extends AppCompatActivity {
    RecyclerView recycler_for_MSR_Survey;
    AppCompatButton btn_RefreshLst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbm_data_collection_survey_lst_dc);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.sbb_collection_report));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));

        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // Binds the recycler and the button; it must run before either field is used below.
        Ids();
        // Kept final so the click listener can reuse this instance, reopening it at each click and
        // closing it at the end of the handler.
        final DataSources dataSource = new DataSources(this);
        dataSource.open();
        List<SBM_CallSurvey> LstOfMSRGSBAYPrerakForSurvey = dataSource.getTbl_SBM_CallSurveyPreviousDataDCIsActiveTrue();
        // With a null or empty result no adapter is attached, so the list stays blank and only the
        // toast appears.
        if (LstOfMSRGSBAYPrerakForSurvey != null && LstOfMSRGSBAYPrerakForSurvey.size() > 0) {
            AdapterForDC_SBMDataCollectionSurvey recyclerViewSurvey = new AdapterForDC_SBMDataCollectionSurvey(this, LstOfMSRGSBAYPrerakForSurvey);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            recycler_for_MSR_Survey.setAdapter(recyclerViewSurvey);
            recycler_for_MSR_Survey.setLayoutManager(manager);
            recycler_for_MSR_Survey.setHasFixedSize(true);
        } else {
            Toast.makeText(this, getResources().getString(R.string.data_not_found) + "  ", Toast.LENGTH_SHORT).show();
        }
        dataSource.close();


        btn_RefreshLst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dataSource.open();
                // A positive count stops both sync and refresh; the user only gets an OK dialog
                // and must finish those surveys first.
                int count = dataSource.getTbl_SBM_CallIncompleteSurvey();
                if (count > 0) {

                    SweetAlertDialog AlertDialog = new SweetAlertDialog(SBM_DataCollectionSurveyLst_DC.this);
                    AlertDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                    AlertDialog.setTitleText("" + getResources().getString(R.string.incomplete_survey));
                    AlertDialog.setCancelable(false);
                    AlertDialog.setConfirmButton("" + getResources().getString(R.string.ok_new), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                        }
                    });
                    AlertDialog.show();
                } else {


                    // Each unsynced survey has its answers read by survey ID and attached with
                    // setObjAnswer, so SyncingWork sends what is attached here; a survey with no
                    // answers gets nothing attached in this loop.
                    final List<SBM_CallSurvey> UnsyncSurveyLst = dataSource.getTbl_SBM_CallSurveyNotSync();
                    if (UnsyncSurveyLst != null && UnsyncSurveyLst.size() > 0) {
                        for (int i = 0; i < UnsyncSurveyLst.size(); i++) {

                            List<SBM_AnswerEntry> objAnswer = new ArrayList<>();
                            objAnswer = dataSource.getTbl_SBM_AnswerEntryOthers(UnsyncSurveyLst.get(i).getSBMSurvey_ID());
                            if (objAnswer != null && objAnswer.size() > 0) {
                                for (int j = 0; j < objAnswer.size(); j++) {

                                    String Encodtxt = null, Encodopttxt = null;
                                    // Null or empty texts are left as they are; any other text is
                                    // replaced in memory by its Base64 form, e.g. "ab" becomes
                                    // "YWI=" plus a newline.
                                    if ((objAnswer.get(j).getSBMAnswer_AnswerText() != null) && (!objAnswer.get(j).getSBMAnswer_AnswerText().equalsIgnoreCase(""))) {
                                        Encodtxt = base64Encode(objAnswer.get(j).getSBMAnswer_AnswerText());
                                        objAnswer.get(j).setSBMAnswer_AnswerText(Encodtxt);
                                    }
                                    if ((objAnswer.get(j).getSBMAnswer_OptionText() != null) && (!objAnswer.get(j).getSBMAnswer_OptionText().equalsIgnoreCase(""))) {
                                        Encodopttxt = base64Encode(objAnswer.get(j).getSBMAnswer_OptionText());
                                        objAnswer.get(j).setSBMAnswer_OptionText(Encodopttxt);
                                    }
                                }
                                UnsyncSurveyLst.get(i).setObjAnswer(objAnswer);
                            }
                        }
                    }
                    // A non-empty unsynced list means the upload is offered; otherwise the local
                    // data is replaced from the server.
                    if (UnsyncSurveyLst != null && UnsyncSurveyLst.size() > 0) {

                        SweetAlertDialog Sad = new SweetAlertDialog(SBM_DataCollectionSurveyLst_DC.this);
                        Sad.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                        Sad.setTitleText("" + getResources().getString(R.string.you_have_getting_unsynced_data_you_sync));
                        Sad.setCancelable(false);
                        Sad.setConfirmButton("" + getResources().getString(R.string.click_here_sync), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // Connectivity is checked when the user confirms, not when the
                                // refresh button was pressed.
                                boolean isConnected = AndroidUtils.checkYourMobileDataConnection(SBM_DataCollectionSurveyLst_DC.this);
                                if (isConnected) {

                                    SyncingWork(UnsyncSurveyLst);
                                } else {

                                    Toast.makeText(SBM_DataCollectionSurveyLst_DC.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                        Sad.setCancelButton("" + getResources().getString(R.string.dialog_cancel), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                sDialog.dismissWithAnimation();
                            }
                        });
                        Sad.show();

                    } else {
                        boolean isConnected = AndroidUtils.checkYourMobileDataConnection(SBM_DataCollectionSurveyLst_DC.this);
                        // The check comes before the deletions, so offline the local tables stay
                        // untouched; online they are cleared before the download starts, and the
                        // rebuilt list holds only what the server returns.
                        if (isConnected) {
                            dataSource.delete_Tbl_SBM_CallSurveyPreviousDataDC();
                            dataSource.delete_Tbl_SBM_AnswerEntryPreviousDC();
                            dataSource.delete_Tbl_SBM_CallSurveyPreviousDataKhandPrerak();
                            dataSource.delete_Tbl_SBM_AnswerEntryPreviousKhandPrerak();
                            MethodForGetServerReport();

                        } else {

                            Toast.makeText(SBM_DataCollectionSurveyLst_DC.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Runs right after the dialogs are shown, not after they are answered; the dialog
                // callbacks and the network methods open their own DataSources.
                dataSource.close();
            }
        });
    }

    /**
     * Sends one request per unsynced survey, all enqueued at once, and marks each survey synced
     * when its own response succeeds.
     */
    private void SyncingWork(List<SBM_CallSurvey> UnsyncSurveyLst) {

        final SweetAlertDialog Progressdialog = new SweetAlertDialog(SBM_DataCollectionSurveyLst_DC.this);
        Progressdialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        Progressdialog.setTitle("" + getResources().getString(R.string.please_wait));
        Progressdialog.setCancelable(false);
        Progressdialog.setCanceledOnTouchOutside(false);
        Progressdialog.show();

        SharedPreferences SP = getSharedPreferences("ApiURL", 0);
        // Copies the saved base URL, or null if none is saved, into the static CallWebApi.url
        // before any client is created.
        CallWebApi.url = SP.getString("URL", null);

        final DataSources dataSource = new DataSources(SBM_DataCollectionSurveyLst_DC.this);
        dataSource.open();
        final User objUser = dataSource.getSA05Details();
        dataSource.close();
        // A one-element array so the anonymous callbacks can decrement a shared count; with three
        // surveys it starts at 3 and each response or failure takes one off.
        final int[] pendingSyncs = {UnsyncSurveyLst.size()};

        // Uploads only when the user's post ID equals "48"; for anyone else the progress dialog is
        // dismissed with no message and nothing is sent.
        if (objUser != null && objUser.getPost_Id() != null && !objUser.getPost_Id().equalsIgnoreCase("")
                && objUser.getPost_Id().equalsIgnoreCase("48")) {

            for (int i = 0; i < UnsyncSurveyLst.size(); i++) {
                Call<List<SBM_AnswerEntry>> responseCall = ApiClass.getClient().create(RetrofitInterface.class).SyncSaveSBMSurveyDetails(UnsyncSurveyLst.get(i).getObjAnswer());
                responseCall.enqueue(new Callback<List<SBM_AnswerEntry>>() {
                    @Override
                    public void onResponse(Call<List<SBM_AnswerEntry>> call, Response<List<SBM_AnswerEntry>> response) {
                        // Decremented before the status check, so failed and successful responses
                        // both count toward the remaining total.
                        pendingSyncs[0]--;
                        // Success needs code 200 and a body; the progress dialog is dismissed at
                        // the first such response, even while other requests are still pending.
                        if (response.body() != null && response.code() == 200) {


                            if (Progressdialog != null) {
                                Progressdialog.dismissWithAnimation();
                            }
                            List<SBM_AnswerEntry> Lst = response.body();
                            if (Lst != null && Lst.size() > 0) {


                                DataSources dataSource = new DataSources(SBM_DataCollectionSurveyLst_DC.this);
                                dataSource.open();
                                // The survey ID of the first returned answer is taken as the
                                // survey's key and used to update both survey tables.
                                dataSource.update_Tbl_SBM_CallSurveyKhandPrerak(Lst.get(0).getSBMAnswer_SurveyID());
                                dataSource.update_Tbl_SBM_CallSurveyPreviousDataDCTrue(Lst.get(0).getSBMAnswer_SurveyID());
                                dataSource.close();


                                Toast.makeText(SBM_DataCollectionSurveyLst_DC.this, getString(R.string.data_sync_successfully) + " ", Toast.LENGTH_SHORT).show();

                                // Restarting this screen in a cleared task rebuilds the list from
                                // the updated tables, since onCreate reads the database only once.
                                // It restarts once, when the last request has answered.
                                Intent i = new Intent(SBM_DataCollectionSurveyLst_DC.this, SBM_DataCollectionSurveyLst_DC.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // True only for the response that brings the count to zero; if
                                // that last one fails or returns an empty list, no restart
                                // happens.
                                if (pendingSyncs[0] == 0) {
                                    startActivity(i);
                                }

                            }

                        } else {

                            if (Progressdialog != null) {
                                Progressdialog.dismissWithAnimation();
                            }
                            // A non-200 code or a null body leaves the survey marked unsynced, so
                            // the next refresh offers it again.
                            Toast.makeText(SBM_DataCollectionSurveyLst_DC.this, getResources().getString(R.string.not_save) + " ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SBM_AnswerEntry>> call, Throwable t) {
                        // The count also drops on a network failure, so a later successful
                        // response can still reach zero and restart the screen.
                        pendingSyncs[0]--;

                        if (Progressdialog != null) {
                            Progressdialog.dismissWithAnimation();
                        }
                        Toast.makeText(SBM_DataCollectionSurveyLst_DC.this, getResources().getString(R.string.some_error_occured) + " ", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            Progressdialog.dismissWithAnimation();
        }

    }

    /**
     * Converts text with the platform default charset, then Base64 with the DEFAULT flag, which
     * breaks lines every 76 characters and ends with a newline. Reading the ASCII output as UTF-8
     * loses nothing. A null argument throws, so callers check for null first.
     */
    public static String base64Encode(String data) {
        byte[] dataBytes = data.getBytes();
        byte[] base64Bytes = Base64.encode(dataBytes, Base64.DEFAULT);
        String base64String = new String(base64Bytes, Charset.forName("UTF-8"));
        return base64String;
    }

    /**
     * Downloads the district's previous surveys, stores each row locally, then restarts this
     * screen so onCreate shows them.
     */
    private void MethodForGetServerReport() {

        final SweetAlertDialog Progressdialog = new SweetAlertDialog(SBM_DataCollectionSurveyLst_DC.this);
        Progressdialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        Progressdialog.setTitle("" + getResources().getString(R.string.please_wait));
        Progressdialog.setCancelable(false);
        Progressdialog.setCanceledOnTouchOutside(false);
        Progressdialog.show();
        DataSources dataSource = new DataSources(SBM_DataCollectionSurveyLst_DC.this);
        dataSource.open();
        final User objUser = dataSource.getSA05Details();
        dataSource.close();
        // A non-empty person ID is required, but the request itself is keyed by the district ID;
        // without a person ID the dialog closes and the error toast is shown.
        if (objUser != null && objUser.getPerson_Id() != null && !objUser.getPerson_Id().equalsIgnoreCase("")) {

            SharedPreferences SP = getSharedPreferences("ApiURL", 0);
            CallWebApi.url = SP.getString("URL", null);
            final Call<List<SBM_CallSurvey>> responseCall = ApiClass.getClient().create(RetrofitInterface.class).getGetSBMPreviousSurveyDistrictData(objUser.getDistrict_Id());

            responseCall.enqueue(new Callback<List<SBM_CallSurvey>>() {
                @Override
                public void onResponse(Call<List<SBM_CallSurvey>> call, Response<List<SBM_CallSurvey>> response) {
                    // A 200 response with a body restarts the screen even when the list is empty,
                    // leaving the just-cleared tables empty.
                    if (response.body() != null && response.code() == 200) {

                        if (Progressdialog != null) {
                            Progressdialog.dismiss();
                        }

                        List<SBM_CallSurvey> SurveyList = new ArrayList<>();
                        SurveyList = response.body();
                        DataSources dataSource = new DataSources(SBM_DataCollectionSurveyLst_DC.this);
                        dataSource.open();
                        if (SurveyList != null && SurveyList.size() > 0) {
                            for (int i = 0; i < SurveyList.size(); i++) {

                                // Every downloaded row is stored with IsSync "false" and IsActive
                                // "1", whatever values the server sent.
                                SurveyList.get(i).setIsSync("false");
                                SurveyList.get(i).setIsActive("1");
                                dataSource.insert_Tbl_SBM_CallSurveyPreviousDataKhandPrerakForDC(SurveyList.get(i));
                            }

                        }
                        dataSource.close();

                        Intent i = new Intent(SBM_DataCollectionSurveyLst_DC.this, SBM_DataCollectionSurveyLst_DC.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);

                    } else {

                        if (Progressdialog != null) {
                            Progressdialog.dismiss();
                        }
                        // Any other status or a null body only shows the error toast; the tables
                        // cleared before the call stay empty until a later refresh succeeds.
                        Toast.makeText(SBM_DataCollectionSurveyLst_DC.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<SBM_CallSurvey>> call, Throwable t) {

                    if (Progressdialog != null) {
                        Progressdialog.dismiss();
                    }
                    Toast.makeText(SBM_DataCollectionSurveyLst_DC.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Progressdialog.dismiss();
            Toast.makeText(SBM_DataCollectionSurveyLst_DC.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up both views in the layout set in onCreate; findViewById returns null for an ID
     * missing from that layout.
     */
    private void Ids() {
        recycler_for_MSR_Survey = (RecyclerView) findViewById(R.id.recycler_for_MSR_Survey);
        btn_RefreshLst = (AppCompatButton) findViewById(R.id.btn_RefreshLst);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so the bar shows only the up arrow enabled in onCreate.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the up arrow through onBackPressed, so both leave the screen the same way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen; the dashboard is then started in a new cleared task, so back
        // never returns to screens that were under this one.
        super.onBackPressed();
        Intent objIntent = new Intent(this, DataCollectionDashboard.class);
        objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        objIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(objIntent);
    }
}
