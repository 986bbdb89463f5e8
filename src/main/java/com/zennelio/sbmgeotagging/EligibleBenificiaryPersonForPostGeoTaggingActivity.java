/*
 * Shows a list of toilet surveys for geo-tagging, read first from the local database with status
 * "3" and offset 0. If no local rows exist, it falls back to a Retrofit request for the user's
 * panchayat and stores each returned survey, its answers and its photos locally. Both paths bind
 * the list to a RecyclerView and attach the same scroll listener. When a touch scroll brings the
 * last item into view, that listener calls fetchDAta, which reads the next local page and appends
 * it. The toiletSurveyList, manager and isScrolling fields are shared by onCreate, the network
 * callback and fetchDAta.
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

public class EligibleBenificiaryPersonForPostGeoTaggingActivity extends AppCompatActivity {

    RecyclerView rv_forBenifiriesPersonList;
    LinearLayout ll_dataNotFound;
    TextView totalcount;
    AdapterForPostGeoTaggingPersonList adapterForPostGeoTaggingPersonList;
    /**
     * Backing list for paging: its size is the offset passed to the next local read, and fetchDAta
     * appends each new page to it.
     */
    List<T01_ToiletSurvey> toiletSurveyList = new ArrayList<>();
    User Sa05details;
    String disName, BlockName, GrampanchayatName;
    String UserLoginPersonName, UserDesigName;
    LinearLayoutManager manager;
    ProgressBar progressbar;
    /**
     * Set by a touch scroll and cleared before each page load, so one drag triggers at most one
     * fetchDAta call.
     */
    private boolean isScrolling = false;
    /**
     * Scratch values the scroll listener refreshes on every onScrolled call; they are compared
     * only there.
     */
    int currentItem, totalItems, scrolloutItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligible_benificiary_person_for_post_geo_tagging);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.benificiary_list));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }

        Window window = this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Must run before any view field is used below, including by the scroll listener and the
        // network callback.
        FindViewByIds();
        // A single layout manager is shared by both binding paths, and the scroll listener reads
        // positions from it.
        manager = new LinearLayoutManager(this);

        // Held open only for the synchronous reads in this method and closed at its end; the async
        // paths open their own instances.
        DataSources dataSources = new DataSources(this);
        dataSources.open();
        Sa05details = dataSources.getSA05Details();
        UserLoginPersonName = dataSources.UserPersonName();
        UserDesigName = dataSources.UserPersonDesigName();
        if (Sa05details != null) {
            disName = Sa05details.getDistrict_Name();
            BlockName = Sa05details.getBlock_Name();
            GrampanchayatName = Sa05details.getPanchayat_Name();
        }
        // First page, read at offset 0; fetchDAta later passes the current list size as the
        // offset.
        toiletSurveyList = dataSources.getT01_ToiletSurveyListGeoTagging("3", 0);
        if (toiletSurveyList != null && toiletSurveyList.size() > 0) {
            totalcount.setText("Total Survey Count : " + toiletSurveyList.size());
            ll_dataNotFound.setVisibility(View.GONE);
            rv_forBenifiriesPersonList.setVisibility(View.VISIBLE);
            // The adapter receives toiletSurveyList, the same list that fetchDAta later appends
            // to.
            adapterForPostGeoTaggingPersonList = new AdapterForPostGeoTaggingPersonList(this, toiletSurveyList, "");
            rv_forBenifiriesPersonList.setLayoutManager(manager);
            rv_forBenifiriesPersonList.setHasFixedSize(false);
            rv_forBenifiriesPersonList.setAdapter(adapterForPostGeoTaggingPersonList);
            // The listener is attached only when the progress bar exists, because fetchDAta shows
            // and hides it unconditionally.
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
                        // Child count plus the first visible position equals the item count only
                        // when the last row is on screen, e.g. 8 visible from position 12 of 20
                        // items gives 8 + 12 = 20.
                        currentItem = manager.getChildCount();
                        totalItems = manager.getItemCount();
                        scrolloutItems = manager.findFirstVisibleItemPosition();

                        // Load the next page once the last item comes into view
                        if (isScrolling && (currentItem + scrolloutItems == totalItems)) {
                            isScrolling = false;
                            fetchDAta();
                        }
                    }
                });
            }
        } else {
            // The server is called only when no local rows were found, a data connection is
            // present and the panchayat id is non-empty.
            if (AndroidUtils.checkYourMobileDataConnection(this) && Sa05details.getPanchayat_Id() != null && !Sa05details.getPanchayat_Id().toString().equalsIgnoreCase("")) {
                GetPostGeoTagRetrofitting_CharanII(Sa05details.getPanchayat_Id(), "3");
            }
        }
        dataSources.close();
    }

    /**
     * Fetches surveys for the given panchayat and status, saves them locally, then binds them, or
     * shows the empty state. A blocking progress dialog stays up until the response or failure
     * arrives.
     */
    private void GetPostGeoTagRetrofitting_CharanII(String GrpdcodeValue, String HouseHoldStatus) {

        SweetAlertDialog pd2 = new SweetAlertDialog(this);
        pd2.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pd2.setTitleText(getResources().getString(R.string.please_wait));
        pd2.show();
        pd2.setCanceledOnTouchOutside(false);
        pd2.setCancelable(false);
        SharedPreferences sharedpreferences22 = getSharedPreferences("DeviceID", 0);
        sharedpreferences22.getString("DeviceID", "-1");
        sharedpreferences22.getString("AccessToken", "0");
        // The base URL comes from the saved preference and is null when none was stored.
        SharedPreferences sharedpreference = getSharedPreferences("ApiURL", 0);
        CallWebApi.url = sharedpreference.getString("URL", null);
        RetrofitInterface apiService = ApiClass.getClient().create(RetrofitInterface.class);
        // The call is asynchronous and this method returns at once; on Android, Retrofit runs the
        // callbacks on the main thread, so they update views directly.
        apiService.doGetDataForAccordingToStatus(GrpdcodeValue, HouseHoldStatus).enqueue(new Callback<List<T01_ToiletSurvey>>() {
            @Override
            public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                int statusCode = response.code();

                // A non-200 code, a null body and an empty list all fall through to the empty
                // state below.
                if (statusCode == 200 && response.body() != null && response.body().size() != 0) {
                    List<T01_ToiletSurvey> listToiletSurvey = response.body();
                    totalcount.setText("Total Survey Count : " + listToiletSurvey.size());
                    ll_dataNotFound.setVisibility(View.GONE);
                    rv_forBenifiriesPersonList.setVisibility(View.VISIBLE);

                    // Each survey row is written before its answer and photo rows, and null or
                    // empty child lists are skipped.
                    DataSources dataSources = new DataSources(EligibleBenificiaryPersonForPostGeoTaggingActivity.this);
                    dataSources.open();
                    if (listToiletSurvey != null && listToiletSurvey.size() > 0) {
                        for (T01_ToiletSurvey objT01_ToiletSurvey : listToiletSurvey) {
                            dataSources.insertT01_ToiletSurveyGeoTagging(objT01_ToiletSurvey);
                            if (objT01_ToiletSurvey.getObjAnswer() != null && objT01_ToiletSurvey.getObjAnswer().size() > 0) {
                                for (T05_ToiletAnswer objT05_ToiletAnswer : objT01_ToiletSurvey.getObjAnswer()) {
                                    dataSources.insertT05_ToiletAnswerGeoTagging(objT05_ToiletAnswer);
                                }
                            }
                            if (objT01_ToiletSurvey.getObjPhoto() != null && objT01_ToiletSurvey.getObjPhoto().size() > 0) {
                                for (T06_ToiletPhoto objT06_ToiletPhoto : objT01_ToiletSurvey.getObjPhoto()) {
                                    dataSources.insertT06_ToiletPhotoGeoTagging(objT06_ToiletPhoto);
                                }
                            }

                        }
                    }
                    dataSources.close();
                    // The dialog is closed only after all rows are written, so the user cannot act
                    // on a half-saved list.
                    if (pd2 != null && pd2.isShowing()) {
                        pd2.dismissWithAnimation();
                        pd2.dismiss();
                    }
                    // This adapter is built over the response list, not toiletSurveyList, so on
                    // this path toiletSurveyList stays as it was until the first page load.
                    adapterForPostGeoTaggingPersonList =
                            new AdapterForPostGeoTaggingPersonList(EligibleBenificiaryPersonForPostGeoTaggingActivity.this, listToiletSurvey, "");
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
                                    // Points the shared list at the displayed response list, so
                                    // fetchDAta uses its size as the offset and appends to the
                                    // list the adapter was built with.
                                    toiletSurveyList = listToiletSurvey;
                                    fetchDAta();
                                }
                            }
                        });
                    }


                } else {
                    // The dialog is dismissed on every branch so the non-cancelable screen is not
                    // left blocked.
                    if (pd2 != null && pd2.isShowing()) {
                        pd2.dismissWithAnimation();
                        pd2.dismiss();
                    }
                    // The count is reset to 0 and the empty-data view is shown in place of the
                    // list.
                    totalcount.setText("Total Survey Count : 0");
                    ll_dataNotFound.setVisibility(View.VISIBLE);
                    rv_forBenifiriesPersonList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                // On failure the dialog is closed, a message is shown and the empty state with a count of 0.
                t.getMessage();
                if (pd2 != null && pd2.isShowing()) {
                    pd2.dismissWithAnimation();
                    pd2.dismiss();
                }
                Toast.makeText(EligibleBenificiaryPersonForPostGeoTaggingActivity.this, getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                totalcount.setText("Total Survey Count : 0");
                ll_dataNotFound.setVisibility(View.VISIBLE);
                rv_forBenifiriesPersonList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads the next local page after a 2000 ms delay and appends it. The offset is the list size
     * when the read runs. An empty page only refreshes the count.
     */
    private void fetchDAta() {
        progressbar.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DataSources dataSources = new DataSources(EligibleBenificiaryPersonForPostGeoTaggingActivity.this);
                dataSources.open();
                // With the offset taken from the current size, a list of 20 rows reads from offset
                // 20, so rows already shown are not read again.
                List<T01_ToiletSurvey> listOfData = dataSources.getT01_ToiletSurveyListGeoTagging("3", toiletSurveyList.size());
                toiletSurveyList.addAll(listOfData);
                // The whole list is rebound rather than just the appended range.
                adapterForPostGeoTaggingPersonList.notifyDataSetChanged();
                // The count shows the total of all pages loaded so far, not the size of the last
                // page.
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
     * Binds the four view fields; progressbar is null if the layout lacks that id, which gates
     * paging in both binding paths.
     */
    private void FindViewByIds() {
        rv_forBenifiriesPersonList = findViewById(R.id.rv_forBenifiriesPersonList);
        ll_dataNotFound = findViewById(R.id.ll_dataNotFound);
        totalcount = findViewById(R.id.totalcount);
        progressbar = findViewById(R.id.progressbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow is routed through onBackPressed, so it opens the dashboard in
        // the same way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // NEW_TASK with CLEAR_TASK starts the dashboard in a fresh task with the rest of the task
        // cleared, so back from it does not return here.
        Intent in = new Intent(this, DashboardActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
    }
}
