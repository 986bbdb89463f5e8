/*
 * Shows the toilet survey records with status "2" for the logged-in user's panchayat. It reads
 * them page by page from the local database and, when none are stored, downloads them from the
 * server. onCreate loads the first local page through DataSources, and a non-empty result goes
 * straight to the RecyclerView. Otherwise GetPreGeoTagRetrofitting_CharanII fetches the list over
 * Retrofit, stores each survey with its answers and photos locally, and shows it. In both paths a
 * scroll listener calls fetchDAta when the last row comes into view, which appends further local
 * rows to toiletSurveyList. The back key and the up arrow both restart DashboardActivity as the
 * root of a new task.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.Adapter.AdapterForPreGeoTagPersonList;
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

public class EligibleBenificiaryPersonListActivity extends AppCompatActivity {

    RecyclerView rv_forBenifiriesPersonList;
    LinearLayout ll_dataNotFound;
    TextView totalcount;
    String disName, BlockName, GrampanchayatName, UserLoginPersonName, UserDesigName;
    ProgressBar progressbar;
    /**
     * Rows currently listed. fetchDAta appends to this list and uses its size as the offset for
     * the next database page, which is why the server path points it at the list it handed to the
     * adapter before paging starts.
     */
    List<T01_ToiletSurvey> toiletSurveyList = new ArrayList<>();
    User Sa05details;
    int page = 0;
    int limit = 50;
    LinearLayoutManager manager;
    /**
     * Layout snapshot refreshed on every scroll event: the number of visible rows, the total row
     * count and the index of the first visible row.
     */
    int currentItem, totalItems, scrolloutItems;
    /**
     * Raised when the user starts a touch scroll and cleared as soon as a page load is triggered,
     * so one drag that reaches the end starts only one load.
     */
    private boolean isScrolling = false;
    AdapterForPreGeoTagPersonList adapterForPreGeoTagPersonList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligible_benificiary_person_list);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.benificiary_list));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        FindViewByIds();
        manager = new LinearLayoutManager(this);
        DataSources dataSources = new DataSources(this);
        dataSources.open();
        Sa05details = dataSources.getSA05Details();
        // First page only, at offset 0. Later pages come from fetchDAta, which passes the current
        // list size as the offset.
        toiletSurveyList = dataSources.getT01_ToiletSurveyListGeoTagging("2", 0);
        UserLoginPersonName = dataSources.UserPersonName();
        UserDesigName = dataSources.UserPersonDesigName();

        // Location names are taken only when a profile row exists; otherwise they stay null.
        if (Sa05details != null) {
            disName = Sa05details.getDistrict_Name();
            BlockName = Sa05details.getBlock_Name();
            GrampanchayatName = Sa05details.getPanchayat_Name();
        }
        // A non-empty local result skips the network entirely. A null or empty one falls through
        // to the server download below.
        if (toiletSurveyList != null && toiletSurveyList.size() > 0) {
            totalcount.setText("Total Survey Count : " + toiletSurveyList.size());
            ll_dataNotFound.setVisibility(View.GONE);
            rv_forBenifiriesPersonList.setVisibility(View.VISIBLE);
            adapterForPreGeoTagPersonList = new AdapterForPreGeoTagPersonList(this, toiletSurveyList);
            rv_forBenifiriesPersonList.setLayoutManager(manager);
            rv_forBenifiriesPersonList.setHasFixedSize(false);
            rv_forBenifiriesPersonList.setAdapter(adapterForPreGeoTagPersonList);

            // Paging is attached only when the layout has a progress bar, because fetchDAta shows
            // and hides it without a null check.
            if (progressbar != null) {
                rv_forBenifiriesPersonList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        // Only a finger-driven scroll raises the flag, so scrolling caused by
                        // layout changes alone never triggers a load.
                        if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // The end is reached when visible rows plus the first visible index equal
                        // the total. For example, 10 visible rows starting at index 40 of 50 items
                        // gives 10 + 40 = 50.
                        currentItem = manager.getChildCount();
                        totalItems = manager.getItemCount();
                        scrolloutItems = manager.findFirstVisibleItemPosition();

                        // load the next page once the end of the list is reached
                        if (isScrolling && (currentItem + scrolloutItems == totalItems)) {
                            // Cleared before loading, so further scroll events during the 2-second
                            // delay do not start extra loads until the user drags again.
                            isScrolling = false;
                            fetchDAta();
                        }
                    }
                });
            }

        } else {
            // Without a mobile data connection, or without a non-empty panchayat id, nothing is
            // fetched and the layout's default visibility stays as it is.
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                if (Sa05details != null && Sa05details.getPanchayat_Id() != null) {
                    if (!Sa05details.getPanchayat_Id().toString().equalsIgnoreCase(""))
                        GetPreGeoTagRetrofitting_CharanII(Sa05details.getPanchayat_Id(), "2");

                }
            }
        }

        // The download above runs asynchronously and opens its own DataSources, so closing this
        // one here does not affect it.
        dataSources.close();

    }

    private void GetPreGeoTagRetrofitting_CharanII(String panchayat_id, String survey_status) {

        // A non-cancelable progress dialog covers the screen until onResponse or onFailure
        // dismisses it.
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.show();

        SharedPreferences sharedpreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = sharedpreferences.getString("DeviceID", "-1");
        String AccessToken = sharedpreferences.getString("AccessToken", "0");

        SharedPreferences sp_url = getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
        // The base URL saved in the ApiURL preferences is put into the static CallWebApi.url
        // before the Retrofit client is created. It is null if no URL was ever saved.
        CallWebApi.url = sp_url.getString("URL", null);

        // Requests the surveys of the given panchayat with the given status. The only caller
        // passes "2", the same status the local queries use.
        Call<List<T01_ToiletSurvey>> call = ApiClass.getClient().create(RetrofitInterface.class).doGetDataForAccordingToStatus(panchayat_id,survey_status);

        call.enqueue(new Callback<List<T01_ToiletSurvey>>() {
            @Override
            public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                if (response.code() == 200 && response.body() != null && response.body().size() != 0) {

                    List<T01_ToiletSurvey> lstgettoiletListData = response.body();
                    // The count shows the downloaded size. Later pages from fetchDAta add local
                    // rows beyond it.
                    totalcount.setText("Total Survey Count : " + response.body().size());

                    ll_dataNotFound.setVisibility(View.GONE);
                    rv_forBenifiriesPersonList.setVisibility(View.VISIBLE);

                    final DataSources dataSources = new DataSources(EligibleBenificiaryPersonListActivity.this);
                    dataSources.open();
                    long inserT01 = 0;
                    if (lstgettoiletListData != null && lstgettoiletListData.size() > 0) {
                        for (T01_ToiletSurvey gettoiletlist : lstgettoiletListData) {
                            // Each survey row is inserted before its answers and photos. Only the
                            // last survey's insert result is kept.
                            inserT01 = dataSources.insertT01_ToiletSurveyGeoTagging(gettoiletlist);
                            if (gettoiletlist.getObjAnswer() != null && gettoiletlist.getObjAnswer().size() > 0) {
                                for (T05_ToiletAnswer t05_toiletAnswer : gettoiletlist.getObjAnswer()) {
                                    dataSources.insertT05_ToiletAnswerGeoTagging(t05_toiletAnswer);
                                }
                            }
                            if (gettoiletlist.getObjPhoto() != null && gettoiletlist.getObjPhoto().size() > 0) {
                                for (T06_ToiletPhoto t06_toiletPhoto : gettoiletlist.getObjPhoto()) {
                                    dataSources.insertT06_ToiletPhotoGeoTagging(t06_toiletPhoto);
                                }
                            }
                        }
                    }
                    // The dialog stays up until every survey, answer and photo has been inserted.
                    if (pDialog != null) {
                        if (pDialog.isShowing()) {
                            pDialog.dismissWithAnimation();
                            pDialog.dismiss();
                        }
                    }
                    // The adapter is given the downloaded list itself, not a fresh read from the
                    // database.
                    adapterForPreGeoTagPersonList = new AdapterForPreGeoTagPersonList(EligibleBenificiaryPersonListActivity.this, lstgettoiletListData);
                    rv_forBenifiriesPersonList.setLayoutManager(manager);
                    rv_forBenifiriesPersonList.setHasFixedSize(false);
                    rv_forBenifiriesPersonList.setAdapter(adapterForPreGeoTagPersonList);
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
                                    // Pointing toiletSurveyList at the list handed to the adapter
                                    // makes fetchDAta append to that same list and take the next
                                    // offset from its size.
                                    toiletSurveyList = lstgettoiletListData;
                                    fetchDAta();
                                }
                            }
                        });
                    }
                    // Closed only on this branch; the empty and failure branches never open a
                    // DataSources.
                    dataSources.close();
                } else {
                    if (pDialog != null) {
                        if (pDialog.isShowing()) {
                            pDialog.dismissWithAnimation();
                            pDialog.dismiss();
                        }
                    }
                    totalcount.setText("Total Survey Count : 0");
                    ll_dataNotFound.setVisibility(View.VISIBLE);
                    rv_forBenifiriesPersonList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                if (pDialog != null) {
                    if (pDialog.isShowing()) {
                        pDialog.dismissWithAnimation();
                        pDialog.dismiss();
                    }
                }

                // A network or parsing failure shows a short error toast and then the same empty
                // state as a response with no data.
                Toast.makeText(EligibleBenificiaryPersonListActivity.this, getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                totalcount.setText("Total Survey Count : 0");
                ll_dataNotFound.setVisibility(View.VISIBLE);
                rv_forBenifiriesPersonList.setVisibility(View.GONE);
            }


        });
    }

    /**
     * Shows the progress bar, then after 2000 ms on the main thread loads the next local rows and
     * refreshes the adapter. The offset equals the current list size, so 50 rows shown gives
     * offset 50. An empty page leaves the list and the count unchanged.
     */
    private void fetchDAta() {
        progressbar.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DataSources dataSourcesPreGeoTag = new DataSources(EligibleBenificiaryPersonListActivity.this);
                dataSourcesPreGeoTag.open();
                toiletSurveyList.addAll(dataSourcesPreGeoTag.getT01_ToiletSurveyListGeoTagging("2", toiletSurveyList.size()));
                adapterForPreGeoTagPersonList.notifyDataSetChanged();
                if (toiletSurveyList.size() > 0) {
                    totalcount.setText("Total Survey Count : " + toiletSurveyList.size());
                } else
                    totalcount.setText("Total Survey Count : 0");

                progressbar.setVisibility(View.GONE);
                dataSourcesPreGeoTag.close();
            }
        }, 2000);
    }

    /**
     * Binds the view fields. It must run after setContentView and before onCreate touches any of
     * them.
     */
    private void FindViewByIds() {
        rv_forBenifiriesPersonList = (RecyclerView) findViewById(R.id.rv_forBenifiriesPersonList);
        ll_dataNotFound = (LinearLayout) findViewById(R.id.ll_dataNotFound);
        totalcount = (TextView) findViewById(R.id.totalcount);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; the override only defers to the default.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen first, then starts the dashboard as the root of a fresh task.
        // CLEAR_TASK together with NEW_TASK removes the other activities of the app's task, so
        // back from the dashboard does not return here.
        super.onBackPressed();
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
