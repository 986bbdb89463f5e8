/*
 * Lists toilet surveys with status "4" for the user's panchayat, reading them from the local
 * database or, when none are stored locally, from the server. onCreate wires the views, reads the
 * stored user record and chooses the path. The server path saves each returned survey with its
 * answers and photos before listing them. Both paths bind the same adapter in "Update" mode and
 * attach a scroll listener that calls fetchDAta when the user drags to the last row. fetchDAta
 * appends more local rows to the shared toiletSurveyList. Back and the home arrow both lead to the
 * dashboard in a fresh task.
 */
package com.zennelio.sbmgeotagging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.Adapter.AdapterForPostGeoTaggingPersonList;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePostGeoTaggingActivity extends AppCompatActivity {

    /**
     * Filled from the stored user record in onCreate, and left null when no record exists.
     */
    String GrampanchayatName, disName, BlockName;

    RecyclerView rv_forBenifiriesPersonList;
    /**
     * The list the scroll paging appends to; fetchDAta uses its size as the next query offset, so
     * it must hold every row already shown.
     */
    List<T01_ToiletSurvey> toiletSurveyList = new ArrayList<>();
    LinearLayout ll_dataNotFound;
    TextView totalcount;
    ProgressBar progressbar;
    /**
     * Set only when a touch drag starts and cleared before each page load, so one drag triggers at
     * most one load.
     */
    private boolean isScrolling = false;
    /**
     * Visible row count, total adapter rows and first visible position, refreshed on every scroll
     * event for the end-of-list test.
     */
    int currentItem, scrolloutItems, totalItems;

    LinearLayoutManager manager;
    AdapterForPostGeoTaggingPersonList adapterForPostGeoTaggingPersonList;
    /**
     * Stored user record; its panchayat id is the key for the server request, and without it the
     * server is never called.
     */
    User Sa05details;
    String UserLoginPersonName;
    String UserDesigName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_post_geo_tagging);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.update_post_geo_tagging));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));


        // Views must be bound first, because every later step writes to them.
        FindViewByIds();

        manager = new LinearLayoutManager(UpdatePostGeoTaggingActivity.this);

        DataSources dataSources = new DataSources(UpdatePostGeoTaggingActivity.this);
        dataSources.open();
        Sa05details = dataSources.getSA05Details();
        UserLoginPersonName = dataSources.UserPersonName();
        UserDesigName = dataSources.UserPersonDesigName();

        if (Sa05details != null) {
            disName = Sa05details.getDistrict_Name();
            BlockName = Sa05details.getBlock_Name();
            GrampanchayatName = Sa05details.getPanchayat_Name();
        }
        // Offset 0 loads the first local page; later pages come from fetchDAta.
        toiletSurveyList = dataSources.getT01_ToiletSurveyListGeoTagging("4",0);
        if (toiletSurveyList != null && toiletSurveyList.size() > 0) {
            // The count shows only the rows loaded so far, not a total from the database.
            totalcount.setText("Total Survey Count : " + toiletSurveyList.size());
            ll_dataNotFound.setVisibility(View.GONE);
            rv_forBenifiriesPersonList.setVisibility(View.VISIBLE);
            adapterForPostGeoTaggingPersonList = new AdapterForPostGeoTaggingPersonList(UpdatePostGeoTaggingActivity.this, toiletSurveyList, "Update");
            rv_forBenifiriesPersonList.setLayoutManager(manager);
            rv_forBenifiriesPersonList.setHasFixedSize(false);
            rv_forBenifiriesPersonList.setAdapter(adapterForPostGeoTaggingPersonList);
            // The listener is attached only when the progress bar exists, because fetchDAta shows
            // and hides it without a null check.
            if (progressbar != null) {
                rv_forBenifiriesPersonList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // This AbsListView constant has the same value as RecyclerView's dragging
                        // state, so the flag is set only when the user drags with a finger, not
                        // during a fling or a programmatic scroll.
                        if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // With 10 rows visible, the first visible at position 40 and 50 rows in
                        // total, 10 + 40 = 50 and the next page is loaded.
                        currentItem = manager.getChildCount();
                        totalItems = manager.getItemCount();
                        scrolloutItems = manager.findFirstVisibleItemPosition();
                        // Load the next page once the last item is reached
                        if (isScrolling && (currentItem + scrolloutItems == totalItems)) {
                            isScrolling = false;
                            fetchDAta();
                        }
                    }
                });
            }
        } else {
                // The server is asked only when a mobile data connection exists and the panchayat
                // id is present and not blank; otherwise the empty list stays as it is.
                if ( AndroidUtils.checkYourMobileDataConnection(UpdatePostGeoTaggingActivity.this) && Sa05details != null && Sa05details.getPanchayat_Id()!=null && !Sa05details.getPanchayat_Id().toString().equalsIgnoreCase("")) {
                    GetUpdatePostGeoTagRetrofitting_CharanII(Sa05details.getPanchayat_Id(), "4");
                }
        }
        // The database is closed before any server reply arrives, so the callback opens its own
        // connection.
        dataSources.close();
    }

    /**
     * Calls the server for one panchayat and status, and keeps a blocking wait dialog up until the
     * reply or failure closes it.
     */
    private void GetUpdatePostGeoTagRetrofitting_CharanII(String gramPanchayatId, String status) {
        SweetAlertDialog sd = new SweetAlertDialog(UpdatePostGeoTaggingActivity.this);
        sd.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sd.setTitleText(UpdatePostGeoTaggingActivity.this.getResources().getString(R.string.please_wait));
        sd.setCanceledOnTouchOutside(false);
        // The dialog cannot be dismissed by the user, so the screen stays blocked until the
        // callback runs.
        sd.setCancelable(false);
        sd.show();
        SharedPreferences sharedPreferences1 = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String device_id, access_token;
        device_id = sharedPreferences1.getString("DeviceID", "-1");
        access_token = sharedPreferences1.getString("AccessToken", "0");

        SharedPreferences sp = getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
        CallWebApi.url = sp.getString("URL", null);

        RetrofitInterface retrofitInterface = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<T01_ToiletSurvey>> call = retrofitInterface.doGetDataForAccordingToStatus(gramPanchayatId, status);
        call.enqueue(new Callback<List<T01_ToiletSurvey>>() {
            @Override
            public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                // A reply counts only if it has code 200 and a non-empty body; anything else goes
                // to the not-found branch.
                if (response.code() == 200 && response.body() != null && response.body().size() != 0) {
                    List<T01_ToiletSurvey> listToiletSurvey = response.body();
                    totalcount.setText("Total Survey Count : " + listToiletSurvey.size());
                    ll_dataNotFound.setVisibility(View.GONE);
                    rv_forBenifiriesPersonList.setVisibility(View.VISIBLE);

                    DataSources dataSources = new DataSources(UpdatePostGeoTaggingActivity.this);
                    dataSources.open();
                    long lID = 0;
                    if (listToiletSurvey != null && listToiletSurvey.size() > 0) {
                        for (T01_ToiletSurvey tempList : listToiletSurvey) {
                            // lID holds only the result of the last survey insert; the answers and
                            // photos of each survey are inserted right after it.
                            lID = dataSources.insertT01_ToiletSurveyGeoTagging(tempList);
                            if (tempList.getObjAnswer() != null && tempList.getObjAnswer().size() > 0) {
                                for (T05_ToiletAnswer tempT05 : tempList.getObjAnswer()) {
                                    dataSources.insertT05_ToiletAnswerGeoTagging(tempT05);
                                }
                            }
                            if (tempList.getObjPhoto() != null && tempList.getObjPhoto().size() > 0) {
                                for (T06_ToiletPhoto tempT06 : tempList.getObjPhoto()) {
                                    dataSources.insertT06_ToiletPhotoGeoTagging(tempT06);

                                }
                            }
                        }
                        // The wait dialog is closed on this path whatever the last survey insert
                        // returned.
                        if (lID > 0) {
                            if (sd != null && sd.isShowing()) {
                                sd.dismissWithAnimation();
                                sd.dismiss();
                            }
                        } else if (sd != null && sd.isShowing()) {
                            sd.dismiss();
                        }
                        // The adapter is built from the server list rather than the empty local
                        // one.
                        adapterForPostGeoTaggingPersonList = new AdapterForPostGeoTaggingPersonList(UpdatePostGeoTaggingActivity.this, listToiletSurvey, "Update");
                        rv_forBenifiriesPersonList.setLayoutManager(manager);
                        rv_forBenifiriesPersonList.setHasFixedSize(false);
                        rv_forBenifiriesPersonList.setAdapter(adapterForPostGeoTaggingPersonList);
                        if (progressbar != null) {
                            rv_forBenifiriesPersonList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                                        isScrolling = true;
                                    }
                                }

                                @Override
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    currentItem = manager.getChildCount();
                                    totalItems = manager.getItemCount();
                                    scrolloutItems = manager.findFirstVisibleItemPosition();
                                    if (isScrolling && (currentItem + scrolloutItems == totalItems)) {
                                        isScrolling = false;
                                        // Pointing toiletSurveyList at the server list makes
                                        // fetchDAta append to and count that list, and take its
                                        // size as the offset.
                                        toiletSurveyList = listToiletSurvey;
                                        fetchDAta();
                                    }
                                }
                            });
                        }
                    }
                    // Closed only after every insert, on the success path; the else branch never
                    // opens a connection.
                    dataSources.close();

                } else {
                    // Reached for a non-200 code, a null body or an empty list; the count is reset
                    // to zero and the not-found view is shown.
                    totalcount.setText("Total Survey Count : 0");
                    ll_dataNotFound.setVisibility(View.VISIBLE);
                    rv_forBenifiriesPersonList.setVisibility(View.GONE);
                    if (sd != null && sd.isShowing()) {
                        sd.dismissWithAnimation();
                        sd.dismiss();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                // A failed call closes the dialog and shows the not-found state.
                if (sd != null && sd.isShowing()) {
                    sd.dismissWithAnimation();
                    sd.dismiss();
                }
                totalcount.setText("Total Survey Count : 0");
                ll_dataNotFound.setVisibility(View.VISIBLE);
                rv_forBenifiriesPersonList.setVisibility(View.GONE);
                String str = t.getMessage();
            }
        });
    }

    /**
     * Shows the progress bar, then after two seconds on the handler's thread appends the next
     * local page, refreshes the adapter and updates the count. The handler takes the looper of the
     * thread that calls this method, which is the main thread when it is called from the scroll
     * callbacks.
     */
    private void fetchDAta() {
        progressbar.setVisibility(View.VISIBLE);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                DataSources dataSources = new DataSources(UpdatePostGeoTaggingActivity.this);
                dataSources.open();
                // The offset is the list size when this runs. For example, with 50 items loaded,
                // the next query starts at row 50.
                toiletSurveyList.addAll(dataSources.getT01_ToiletSurveyListGeoTagging("4",toiletSurveyList.size()));
                // A full refresh redraws the appended rows; the adapter must already exist, which
                // both callers ensure.
                adapterForPostGeoTaggingPersonList.notifyDataSetChanged();

                // An empty list gets an explicit zero count.
                if (toiletSurveyList.size() > 0) {
                    totalcount.setText("Total Survey Count : " + toiletSurveyList.size());
                } else {
                    totalcount.setText("Total Survey Count : 0");
                }
                progressbar.setVisibility(View.GONE);
                dataSources.close();
            }
        }, 2000);

    }

    /**
     * Binds the four views this screen writes to; a missing id leaves the field null.
     */
    private void FindViewByIds() {
        rv_forBenifiriesPersonList = findViewById(R.id.rv_forBenifiriesPersonList);
        ll_dataNotFound = findViewById(R.id.ll_dataNotFound);
        totalcount = findViewById(R.id.totalcount);
        progressbar = findViewById(R.id.progressbar);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow goes through onBackPressed, so it also opens the dashboard.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The parent call finishes this screen, then the dashboard starts with CLEAR_TASK and
     * NEW_TASK, so it becomes the only activity in a new task.
     */
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(UpdatePostGeoTaggingActivity.this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
