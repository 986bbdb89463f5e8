/*
 * Shows the panchayat's surveys that are waiting for final approval in the second phase, and sends
 * the chosen ones to the server. The list first comes from the local database. If the local
 * database has none, the list is downloaded from the server, stored locally and then shown.
 * Further rows are added from the local database when the user scrolls to the bottom. The approve
 * button posts the progress records held in GlobalInterface.MainretrofittingProgressList. On
 * success it writes the server's reply to the local database, clears the shared GlobalInterface
 * lists and returns to the dashboard as a fresh task.
 */
package com.zennelio.sbmgeotagging;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.Adapter.SurveyListForApprovalAdapter;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.T10_RetrofittingSaturation;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.GlobalAccess.GlobalInterface;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_RetrofittingProgress;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.CustomToastUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class ApprovalFinalizedSurveyForPhase2_Activitiy extends AppCompatActivity {
    RecyclerView rv_for_registered_ToiletServayreport;
    SurveyListForApprovalAdapter adapterForNewToiletServay;
    LinearLayout ll_datanotfound;
    TextView totalcount;
    /**
     * Declared but never read or written; the list the adapter actually shows is
     * oldsurveyListTrue.
     */
    List<T01_ToiletSurvey> oldsurveyList = new ArrayList<>();
    NestedScrollView nestedScroolView;
    int page = 0;
    int limit = 50;
    ProgressBar progressbar;
    LinearLayoutManager manager;
    /**
     * Refreshed on every scroll event from the layout manager. They hold the visible child count,
     * the adapter item count and the first visible position.
     */
    int currentItem, totalItems, scrolloutItems;
    /**
     * Set when the user starts a touch scroll and cleared once a page load fires. This lets one
     * drag trigger at most one load, even though onScrolled reports many events.
     */
    private boolean isScrolling = false;
    AppCompatButton btn_approved;
    /**
     * Backs the adapter built in onCreate. fetchDAta appends to it, so its size is also the number
     * of rows already loaded.
     */
    List<T01_ToiletSurvey> oldsurveyListTrue = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_finalized_survey_for_phase2_activitiy);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.surveyaproval_final));
            getSupportActionBar().setBackgroundDrawable(getResources()
                    .getDrawable(R.drawable.action_bar_drawable));
        }

        Window window = getWindow();

// finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Views must be bound before anything below touches totalcount, the list or the button, or
        // those calls would hit null fields.
        findIds();
        manager = new LinearLayoutManager(this);
        DataSources dataSources = new DataSources(ApprovalFinalizedSurveyForPhase2_Activitiy.this);
        dataSources.open();
        // The second argument is the number of rows already loaded. It is 0 here; fetchDAta later
        // passes the current list size.
        oldsurveyListTrue = dataSources.getT01_ToiletSurveyListGeoTagging("1", 0);
        // User is read in the same database session. It gives the panchayat id for the server call
        // and is passed to the adapter.
        User user = dataSources.getSA05Details();
        // The connection is closed before any network work starts. Each later database step opens
        // its own DataSources.
        dataSources.close();
        // A null or empty local result falls through to the server download in the else branch.
        if (oldsurveyListTrue != null && oldsurveyListTrue.size() > 0) {
            totalcount.setText("Total Survey Count : " + oldsurveyListTrue.size());
            ll_datanotfound.setVisibility(View.GONE);
            rv_for_registered_ToiletServayreport.setVisibility(View.VISIBLE);
            // The "FinalizedSurvey" string is passed as the adapter's mode argument.
            adapterForNewToiletServay = new SurveyListForApprovalAdapter(ApprovalFinalizedSurveyForPhase2_Activitiy.this, oldsurveyListTrue, user,"FinalizedSurvey");
            rv_for_registered_ToiletServayreport.setHasFixedSize(false);
            rv_for_registered_ToiletServayreport.setLayoutManager(manager);
            rv_for_registered_ToiletServayreport.setAdapter(adapterForNewToiletServay);

            if (progressbar != null) {
                // The listener is attached only when the layout has a progress bar, because
                // fetchDAta shows and hides it unconditionally.
                rv_for_registered_ToiletServayreport.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // The AbsListView touch-scroll constant is compared with RecyclerView's
                        // state value. In both APIs this is the dragging state, value 1.
                        if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        currentItem = manager.getChildCount();
                        totalItems = manager.getItemCount();
                        scrolloutItems = manager.findFirstVisibleItemPosition();
                        // This is true when the last item is on screen. For example, 10 visible
                        // children plus first visible position 40 equals 50 items in total, so the
                        // next page is loaded.
                        if (isScrolling && (currentItem + scrolloutItems == totalItems)) {
                            isScrolling = false;
                            fetchDAta();
                        }
                    }
                });
            }
        } else {
            totalcount.setText("Total Survey Count : 0");
            // The server is only asked when mobile data is available and the user has a non-empty
            // panchayat id. Otherwise the empty count stays with no further message.
            if (AndroidUtils.checkYourMobileDataConnection(ApprovalFinalizedSurveyForPhase2_Activitiy.this) && user.getPanchayat_Id() != null && !user.getPanchayat_Id().toString().equalsIgnoreCase("")) {
                // The "1" action id matches the status value used in the local query above.
                GetDataForApprovalFinalization_CharanII(user.getPanchayat_Id(), "1");
            }
        }

        btn_approved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AndroidUtils.checkYourMobileDataConnection(ApprovalFinalizedSurveyForPhase2_Activitiy.this)) {
                    // The list is shared through GlobalInterface and is not filled in this
                    // activity. An empty or null list means nothing has been selected yet.
                    if (GlobalInterface.MainretrofittingProgressList != null && GlobalInterface.MainretrofittingProgressList.size() > 0) {
                        SyncRSFinalApprovalDataPhaseII(GlobalInterface.MainretrofittingProgressList);
                    } else {
                        Toast.makeText(ApprovalFinalizedSurveyForPhase2_Activitiy.this, "" + getResources().getString(R.string.please_choose_benificiary_for_finalapproval), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CustomToastUtils.customToastWithImageView(ApprovalFinalizedSurveyForPhase2_Activitiy.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                }
            }
        });

    }

    /**
     * Downloads the surveys for one panchayat and status, stores each survey with its answers and
     * photos in the local database, then shows them. It only runs when the local table held
     * nothing for this status.
     */
    private void GetDataForApprovalFinalization_CharanII(String panchayatID, String actionID) {
        SweetAlertDialog pDialog = new SweetAlertDialog(ApprovalFinalizedSurveyForPhase2_Activitiy.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.show();
        // The dialog is made modal so the user cannot dismiss it or leave mid-request. Every
        // callback path dismisses it.
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String device_id = sharedPreferences.getString("DeviceID", "-1");
        String access_token = sharedPreferences.getString("AccessToken", "0");

        SharedPreferences preferences = getSharedPreferences("ApiURL", MODE_PRIVATE);
        // The static URL is refreshed from the stored preference before the Retrofit client is
        // created. When the preference is missing it becomes null.
        CallWebApi.url = preferences.getString("URL", null);
        retrofit2.Call<List<T01_ToiletSurvey>> call = ApiClass.getClient().create(RetrofitInterface.class).doGetDataForAccordingToStatus(panchayatID, actionID);
        call.enqueue(new Callback<List<T01_ToiletSurvey>>() {
            @Override
            public void onResponse(retrofit2.Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                // This needs HTTP 200, a body and at least one survey. A successful but empty
                // reply is handled like an error and shows the not-found layout.
                if (response.code() == 200 && response.body() != null && response.body().size() != 0) {
                    List<T01_ToiletSurvey> objSurvey = response.body();
                    totalcount.setText("Total Survey Count : " + objSurvey.size());
                    ll_datanotfound.setVisibility(View.GONE);
                    rv_for_registered_ToiletServayreport.setVisibility(View.VISIBLE);
                    //save to local database
                    if (objSurvey != null && objSurvey.size() > 0) {
                        DataSources dataSources = new DataSources(ApprovalFinalizedSurveyForPhase2_Activitiy.this);
                        dataSources.open();
                        // User is reloaded here because the onCreate local is not visible inside
                        // this callback.
                        User user = dataSources.getSA05Details();
                        //Save Data from Server to Local DataBase
                        for (T01_ToiletSurvey obj : objSurvey) {
                            // The parent survey row is inserted before its child answers and
                            // photos. Null or empty child lists are skipped.
                            dataSources.insertT01_ToiletSurveyGeoTagging(obj);
                            if (obj.getObjAnswer() != null && obj.getObjAnswer().size() > 0) {
                                for (T05_ToiletAnswer objT05 : obj.getObjAnswer()) {
                                    dataSources.insertT05_ToiletAnswerGeoTagging(objT05);
                                }
                            }

                            if (obj.getObjPhoto() != null && obj.getObjPhoto().size() > 0) {
                                for (T06_ToiletPhoto objT06 : obj.getObjPhoto()) {
                                    dataSources.insertT06_ToiletPhotoGeoTagging(objT06);
                                }
                            }
                        }
                        dataSources.close();

                        // The dialog is dismissed only after all inserts finish. The list is then
                        // built on the server list, not on oldsurveyListTrue.
                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismissWithAnimation();
                            pDialog.dismiss();
                        }

                        adapterForNewToiletServay = new SurveyListForApprovalAdapter(ApprovalFinalizedSurveyForPhase2_Activitiy.this, objSurvey, user,"FinalizedSurvey");
                        rv_for_registered_ToiletServayreport.setHasFixedSize(false);
                        rv_for_registered_ToiletServayreport.setLayoutManager(manager);
                        rv_for_registered_ToiletServayreport.setAdapter(adapterForNewToiletServay);

                        if (progressbar != null) {
                            // This repeats the onCreate paging listener because the adapter and
                            // list were only just created.
                            rv_for_registered_ToiletServayreport.setOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                                        isScrolling = true;
                                    }
                                }

                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    currentItem = manager.getChildCount();
                                    totalItems = manager.getItemCount();
                                    scrolloutItems = manager.findFirstVisibleItemPosition();
                                    if (isScrolling && (currentItem + scrolloutItems == totalItems)) {
                                        isScrolling = false;
                                        // oldsurveyListTrue is pointed at the list the adapter
                                        // holds before loading. This way fetchDAta appends to the
                                        // visible data and uses its size as the count already
                                        // loaded.
                                        oldsurveyListTrue = objSurvey;
                                        fetchDAta();
                                    }
                                }
                            });
                        }
                    }
                } else {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismissWithAnimation();
                        pDialog.dismiss();
                    }
                    totalcount.setText("Total Survey Count : 0");
                    // The not-found layout replaces the list whenever the reply is not 200, has no
                    // body or is empty.
                    ll_datanotfound.setVisibility(View.VISIBLE);
                    rv_for_registered_ToiletServayreport.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<T01_ToiletSurvey>> call, Throwable t) {
                // On network failure only the dialog is closed. The count text keeps the "0" set
                // in onCreate.
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismissWithAnimation();
                    pDialog.dismiss();
                }
            }
        });
    }

    private void findIds() {
        rv_for_registered_ToiletServayreport = findViewById(R.id.rv_for_registered_ToiletServayreport);
        ll_datanotfound = findViewById(R.id.ll_datanotfound);
        totalcount = findViewById(R.id.totalcount);
        progressbar = findViewById(R.id.progressbar);
        btn_approved = findViewById(R.id.btn_approved);
    }

    /**
     * Loads the next block of surveys from the local database, using the current list size as the
     * count already shown. It appends them to oldsurveyListTrue and refreshes the adapter and
     * total. For example, with 50 rows shown it asks for rows after 50.
     */
    private void fetchDAta() {
        progressbar.setVisibility(View.VISIBLE);
        // The Handler is created on the UI thread and the read runs after a fixed 2000 ms delay on
        // that thread. This keeps the progress bar visible before the list changes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DataSources dataSources = new DataSources(ApprovalFinalizedSurveyForPhase2_Activitiy.this);
                dataSources.open();
                List<T01_ToiletSurvey> tempList = dataSources.getT01_ToiletSurveyListGeoTagging("1", oldsurveyListTrue.size());
                oldsurveyListTrue.addAll(tempList);
                // A full data-set refresh is used because the number of appended rows is not
                // tracked.
                adapterForNewToiletServay.notifyDataSetChanged();
                totalcount.setText("Total Survey Count : " + oldsurveyListTrue.size());
                progressbar.setVisibility(View.GONE);
                dataSources.close();
            }
        }, 2000);

    }

    /**
     * Posts saturation records for approval. On a "Success" reply it stores each returned record
     * locally and marks its survey as approval-finalized, then goes to the dashboard.
     */
    private void SyncRetrofitingApprovalData(List<T10_RetrofittingSaturation> objT10_saturationRetrofitting) {
        SweetAlertDialog pDialog = new SweetAlertDialog(ApprovalFinalizedSurveyForPhase2_Activitiy.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String device_id = sharedPreferences.getString("DeviceID", "-1");
        String access_token = sharedPreferences.getString("AccessToken", "0");

        SharedPreferences preferences = getSharedPreferences("ApiURL", MODE_PRIVATE);
        CallWebApi.url = preferences.getString("URL", null);
        retrofit2.Call<List<T10_RetrofittingSaturation>> call = ApiClass.getClient().create(RetrofitInterface.class).SyncApprovedRetrofitingData(objT10_saturationRetrofitting);
        call.enqueue(new Callback<List<T10_RetrofittingSaturation>>() {
            @Override
            public void onResponse(retrofit2.Call<List<T10_RetrofittingSaturation>> call, Response<List<T10_RetrofittingSaturation>> response) {
                // Both a body and HTTP 200 are required. Anything else shows the "Data not save"
                // toast after closing the dialog.
                if (response.body() != null && response.code() == 200) {
                    try {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        // This compares the string form of the Response object, not its body, with
                        // "" and "[]".
                        if (!response.toString().equalsIgnoreCase("") && !response.toString().equalsIgnoreCase("[]")) {
                            List<T10_RetrofittingSaturation> lstT10 = response.body();
                            // Only the first returned record's ResultString decides success. An
                            // empty list throws at get(0) and is caught below, where nothing is
                            // shown.
                            if (lstT10 != null && !(lstT10.get(0).getResultString().equalsIgnoreCase("")) && lstT10.get(0).getResultString().equalsIgnoreCase("Success")) {
                                long returnCode = 0;
                                // The shared selection lists are cleared only after a confirmed
                                // success, so a failed sync keeps the user's choices.
                                if (GlobalInterface.MainretrofittingSaturationList != null && GlobalInterface.MainretrofittingSaturationList.size() > 0) {
                                    GlobalInterface.MainretrofittingSaturationList.clear();
                                }
                                if (GlobalInterface.t01_toiletSurveyMainList != null && GlobalInterface.t01_toiletSurveyMainList.size() > 0) {
                                    GlobalInterface.t01_toiletSurveyMainList.clear();
                                }
                                DataSources dataSources = new DataSources(ApprovalFinalizedSurveyForPhase2_Activitiy.this);
                                dataSources.open();
                                for (T10_RetrofittingSaturation objT10 : lstT10) {
                                    dataSources.insert_T10_RetrofittingSaturation(objT10);
                                    // returnCode is overwritten each iteration, so the check after
                                    // the loop sees only the last record's update result.
                                    returnCode = dataSources.update_T01_ToiletSurveyAfterApproval(objT10.getRetrofittingSaturation_ToiletSurveyID(), "1","ApprovalFinalized",objT10.getRetrofittingSaturation_ID());
                                }
                                // Navigation happens only when that last update reports a value
                                // above 0. Otherwise the activity stays open with no message.
                                if (returnCode > 0) {
                                    Toast.makeText(ApprovalFinalizedSurveyForPhase2_Activitiy.this, getResources().getString(R.string.approved_success), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(ApprovalFinalizedSurveyForPhase2_Activitiy.this, DashboardActivity.class);
                                    // CLEAR_TASK together with NEW_TASK makes the dashboard the
                                    // only activity in a new task, so back cannot return here.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                dataSources.close();
                            }
                        } else {
                            Toast.makeText(ApprovalFinalizedSurveyForPhase2_Activitiy.this, "Data not saved", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        String exception = ex.getMessage();
                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(ApprovalFinalizedSurveyForPhase2_Activitiy.this, "Data not save", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<java.util.List<T10_RetrofittingSaturation>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
            }
        });
    }



    //Phase II
    private void SyncRSFinalApprovalDataPhaseII(List<RS_RetrofittingProgress> objRS) {
        SweetAlertDialog pDialog = new SweetAlertDialog(ApprovalFinalizedSurveyForPhase2_Activitiy.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(false);
        // The same modal progress dialog is used as in the download, so the button cannot be
        // pressed again while a sync is in flight.
        pDialog.setCancelable(false);

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String device_id = sharedPreferences.getString("DeviceID", "-1");
        String access_token = sharedPreferences.getString("AccessToken", "0");

        SharedPreferences preferences = getSharedPreferences("ApiURL", MODE_PRIVATE);
        CallWebApi.url = preferences.getString("URL", null);
        // The list is sent as given; the shared GlobalInterface list is passed by reference from
        // the click handler.
        retrofit2.Call<List<RS_RetrofittingProgress>> call = ApiClass.getClient().create(RetrofitInterface.class).SyncApprovedUpdateRetrofittingWorkProgress_2(objRS);
        call.enqueue(new Callback<List<RS_RetrofittingProgress>>() {
            @Override
            public void onResponse(retrofit2.Call<List<RS_RetrofittingProgress>> call, Response<List<RS_RetrofittingProgress>> response) {
                if (response.body() != null && response.code() == 200) {
                    try {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        // Here the body itself is tested for emptiness, so get(0) below always has
                        // an element to read.
                        if (!response.body().isEmpty()) {
                            List<RS_RetrofittingProgress> lstRS = response.body();
                            // Success is judged by the first element's ResultString alone,
                            // compared without regard to case.
                            if (lstRS != null && !(lstRS.get(0).getResultString().equalsIgnoreCase("")) && lstRS.get(0).getResultString().equalsIgnoreCase("Success")) {
                                long returnCode = 0;
                                long isRSInserted = 0;
                                // The shared lists are cleared before the database writes. A later
                                // database error therefore still leaves the selection empty.
                                if (GlobalInterface.MainretrofittingProgressList != null && GlobalInterface.MainretrofittingProgressList.size() > 0) {
                                    GlobalInterface.MainretrofittingProgressList.clear();
                                }
                                if (GlobalInterface.t01_toiletSurveyMainList != null && GlobalInterface.t01_toiletSurveyMainList.size() > 0) {
                                    GlobalInterface.t01_toiletSurveyMainList.clear();
                                }
                                DataSources dataSources = new DataSources(ApprovalFinalizedSurveyForPhase2_Activitiy.this);
                                dataSources.open();
                                // Each returned record is both inserted into the local progress
                                // table and used to update its survey row, keyed by RS_SurveyID.
                                for (RS_RetrofittingProgress objT10 : lstRS) {
                                    isRSInserted = dataSources.insert_RS_RetrofittingProgress(objT10);
                                    returnCode = dataSources.update_T01_ToiletSurveyAfterApprovalPhaseII(objT10.getRS_SurveyID(), "ApprovalFinalized", objT10.getRS_ActionID());
                                }
                                // Both results come from the last loop iteration. Navigation
                                // happens when either the update or the insert for that record
                                // reports a value above 0.
                                if (returnCode > 0 || isRSInserted > 0) {
                                    Toast.makeText(ApprovalFinalizedSurveyForPhase2_Activitiy.this, getResources().getString(R.string.approved_success), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(ApprovalFinalizedSurveyForPhase2_Activitiy.this, DashboardActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                dataSources.close();
                            }
                        } else {
                            Toast.makeText(ApprovalFinalizedSurveyForPhase2_Activitiy.this, "Data not saved", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        String exception = ex.getMessage();
                        Toast.makeText(ApprovalFinalizedSurveyForPhase2_Activitiy.this, "Data not saved", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(ApprovalFinalizedSurveyForPhase2_Activitiy.this, "Data not save", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<java.util.List<RS_RetrofittingProgress>> call, Throwable t) {
                // A network failure closes the dialog and reports the failure, while keeping the
                // shared selection list intact.
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(ApprovalFinalizedSurveyForPhase2_Activitiy.this, "Data not saved", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is routed through onBackPressed so it follows the same dashboard
        // navigation.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the dashboard is then started as the root of a
        // cleared task.
        super.onBackPressed();
        Intent intent = new Intent(ApprovalFinalizedSurveyForPhase2_Activitiy.this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

}
