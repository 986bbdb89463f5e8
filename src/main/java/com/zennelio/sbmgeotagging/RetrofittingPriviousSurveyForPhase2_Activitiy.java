/*
 * Shows locally stored toilet survey records for approval and loads more from the database as the
 * user scrolls to the end of the list. It also lets the user filter the records by beneficiary
 * name, and sends the approval selection to the server through Retrofit. The paged list
 * oldsurveyListTrue backs the first adapter, and fetchDAta appends to it, using its size as the
 * next offset. The approval selection lives in the static
 * GlobalInterface.MainretrofittingProgressList, which this class only reads and clears. After the
 * server replies with success, each returned row is stored locally, its survey record is updated,
 * and the user is sent back to DashboardActivity.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.Adapter.SurveyListForApprovalAdapter;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every adapter built here gets the same user and the "PriviousSurvey" mode string, whether it
 * shows the paged list or a filtered one.
 */
public class RetrofittingPriviousSurveyForPhase2_Activitiy extends AppCompatActivity
{

    /**
     * Shows either the paged list or a filter result; filter and buildRecyclerView replace both
     * its adapter and its layout manager.
     */
    RecyclerView rv_for_registered_ToiletServayreport;

    LinearLayout ll_datanotfound;
    TextView totalcount;
    ProgressBar progressbar;

    SurveyListForApprovalAdapter surveyListForApprovalAdapter;
    LinearLayoutManager manager;

    /**
     * Set only when a touch-driven scroll starts, and cleared just before a page load, so one drag
     * to the end asks for at most one new page.
     */
    private boolean isScrolling = false;
    /**
     * Refreshed from manager on every onScrolled call and compared to decide whether the last row
     * is on screen.
     */
    int currentItem, totalItems, scrolloutItems;
    AppCompatButton btn_approved;

    /**
     * Same list object the first adapter was built on, so rows appended to it by fetchDAta appear
     * after notifyDataSetChanged.
     */
    List<T01_ToiletSurvey> oldsurveyListTrue = new ArrayList<>();

    SearchView searchView_beneficiaryName;
    LinearLayout ll_forSearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrofitting_privious_survey_for_phase2_activitiy);

        if (getSupportActionBar() != null)
        {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.retrofitting_approval));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }

        Window window = RetrofittingPriviousSurveyForPhase2_Activitiy.this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Must run before any view field is touched; every view reference below stays null until
        // findIds assigns it.
        findIds();


        // The scroll listener reads this exact manager instance to measure its position.
        manager = new LinearLayoutManager(this);
        DataSources dataSources1 = new DataSources(this);
        dataSources1.open();

        // First page starts at offset 0; fetchDAta calls the same query with the current list size
        // as the offset.
        oldsurveyListTrue = dataSources1.getT01_ToiletSurveyListGeoTagging("0", 0);
        // Read once here and passed to every adapter, including those built later by filter and
        // buildRecyclerView.
        user = dataSources1.getSA05Details();
        dataSources1.close();
        // On a null or empty result the count shows 0 and the not-found layout is shown, with no
        // adapter and no scroll listener attached.
        if (oldsurveyListTrue != null && oldsurveyListTrue.size() > 0)
        {
            totalcount.setText("Total Survey Count : " + oldsurveyListTrue.size());

            ll_datanotfound.setVisibility(View.GONE);
            rv_for_registered_ToiletServayreport.setVisibility(View.VISIBLE);

            surveyListForApprovalAdapter = new SurveyListForApprovalAdapter(RetrofittingPriviousSurveyForPhase2_Activitiy.this, oldsurveyListTrue, user, "PriviousSurvey");
            rv_for_registered_ToiletServayreport.setHasFixedSize(false);
            rv_for_registered_ToiletServayreport.setLayoutManager(manager);
            rv_for_registered_ToiletServayreport.setAdapter(surveyListForApprovalAdapter);


            // Paging is wired only when the layout has a progress bar, because fetchDAta shows and
            // hides it unconditionally.
            if (progressbar != null)
            {

                rv_for_registered_ToiletServayreport.setOnScrollListener(new RecyclerView.OnScrollListener()
                {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
                    {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                        {
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                    {
                        super.onScrolled(recyclerView, dx, dy);

                        // Example: 5 rows on screen, first visible position 15 and 20 items in
                        // total gives 5 + 15 = 20, so the next page is requested.
                        currentItem = manager.getChildCount();
                        totalItems = manager.getItemCount();
                        scrolloutItems = manager.findFirstVisibleItemPosition();
                        // Load the next page once the user has scrolled to the end of the list
                        if (isScrolling && (currentItem + scrolloutItems == totalItems))
                        {
                            // Cleared before loading so later onScrolled calls in the same gesture
                            // don't post further loads until another touch-scroll starts.
                            isScrolling = false;
                            fetchDAta();
                        }


                    }
                });


            }

        }
        else
        {
            totalcount.setText("Total Survey Count : " + 0);

            ll_datanotfound.setVisibility(View.VISIBLE);
            rv_for_registered_ToiletServayreport.setVisibility(View.GONE);
        }


        // Approval needs both a data connection and a non-empty selection list; otherwise only a
        // message is shown and nothing is sent.
        btn_approved.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (AndroidUtils.checkYourMobileDataConnection(RetrofittingPriviousSurveyForPhase2_Activitiy.this))
                {
                    if (GlobalInterface.MainretrofittingProgressList != null && GlobalInterface.MainretrofittingProgressList.size() > 0)
                    {

                        // The static list itself is sent as the request body.
                        SyncRetrofitingApprovalDataRetrofittingProgress(GlobalInterface.MainretrofittingProgressList);
                    }
                    else
                    {
                        Toast.makeText(RetrofittingPriviousSurveyForPhase2_Activitiy.this, "" + getResources().getString(R.string.please_choose_benificiary_for_approval), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    CustomToastUtils.customToastWithImageView(RetrofittingPriviousSurveyForPhase2_Activitiy.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                }
            }
        });

        // Every change of the search text re-runs filter; returning false from both callbacks
        // leaves the SearchView's default handling in place.
        searchView_beneficiaryName.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                filter(newText);

                return false;
            }
        });

    }

    /**
     * Re-reads the search query's full result set rather than the paged list, then keeps rows
     * whose beneficiary name contains the text, ignoring case. For example, "ra" matches "Ramesh".
     * Rows with a null name are skipped. Empty text matches every row that has a name, because
     * contains("") is true. If the database returns null or nothing, the list on screen is left
     * unchanged.
     */
    private void filter(String text)
    {

        List<T01_ToiletSurvey> filteredList = new ArrayList<>();
        DataSources dataSources = new DataSources(RetrofittingPriviousSurveyForPhase2_Activitiy.this);
        dataSources.open();
        List<T01_ToiletSurvey> t01_toiletSurveyListGeoTagging = dataSources.getSearch_T01_ToiletSurveyListGeoTagging("0");
        dataSources.close();
        if (t01_toiletSurveyListGeoTagging != null && t01_toiletSurveyListGeoTagging.size() > 0)
        {
            for (T01_ToiletSurvey item : t01_toiletSurveyListGeoTagging)
            {
                if (item.getToiletSurvey_BeneficiaryName() != null)
                {
                    if (item.getToiletSurvey_BeneficiaryName().toLowerCase().contains(text.toLowerCase()))
                    {
                        filteredList.add(item);
                        // Runs for each match, rebuilding the adapter on the growing list. Three
                        // matches create four adapters counting the one below, and the last of
                        // them shows the complete result.
                        if (filteredList.size() > 0)
                        {
                            buildRecyclerView(filteredList);
                        }
                    }
                }
            }
            if (filteredList.isEmpty())
            {

                // With no match, the previous adapter and rows stay on screen.
                Toast.makeText(this, "No Benificiary Person Found..", Toast.LENGTH_SHORT).show();
            }
            else
            {
                // The adapter is rebuilt on filteredList when at least one row matched.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RetrofittingPriviousSurveyForPhase2_Activitiy.this);
                // Replaces the adapter that oldsurveyListTrue backs, so the filtered rows are what
                // the RecyclerView now shows.
                surveyListForApprovalAdapter = new SurveyListForApprovalAdapter(RetrofittingPriviousSurveyForPhase2_Activitiy.this, filteredList, user, "PriviousSurvey");
                rv_for_registered_ToiletServayreport.setHasFixedSize(true);
                rv_for_registered_ToiletServayreport.setLayoutManager(linearLayoutManager);
                rv_for_registered_ToiletServayreport.setAdapter(surveyListForApprovalAdapter);
                surveyListForApprovalAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Installs a fresh adapter and layout manager over the given list. filter calls it once per
     * matching row.
     */
    private void buildRecyclerView(List<T01_ToiletSurvey> list)
    {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RetrofittingPriviousSurveyForPhase2_Activitiy.this);
        surveyListForApprovalAdapter = new SurveyListForApprovalAdapter(RetrofittingPriviousSurveyForPhase2_Activitiy.this, list, user, "PriviousSurvey");
        rv_for_registered_ToiletServayreport.setHasFixedSize(true);
        rv_for_registered_ToiletServayreport.setLayoutManager(linearLayoutManager);
        rv_for_registered_ToiletServayreport.setAdapter(surveyListForApprovalAdapter);
        surveyListForApprovalAdapter.notifyDataSetChanged();
    }


    /**
     * Loaded in onCreate before any adapter is built; filter and buildRecyclerView rely on it
     * already being set.
     */
    User user;

    private void findIds()
    {
        rv_for_registered_ToiletServayreport = findViewById(R.id.rv_for_registered_ToiletServayreport);
        ll_datanotfound = findViewById(R.id.ll_datanotfound);
        totalcount = findViewById(R.id.totalcount);
        progressbar = findViewById(R.id.progressbar);
        btn_approved = findViewById(R.id.btn_approved);
        searchView_beneficiaryName = findViewById(R.id.searchView_beneficiaryName);
        ll_forSearchView = findViewById(R.id.ll_forSearchView);
    }

    /**
     * Shows the progress bar, then appends the next page to oldsurveyListTrue and refreshes the
     * adapter and the count.
     */
    private void fetchDAta()
    {
        progressbar.setVisibility(View.VISIBLE);
        final Handler handler = new Handler();
        // Runs on the main thread after a 2000 ms delay, so the database read happens on the UI
        // thread. The offset is the list size when the runnable runs, not when it was posted.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                DataSources dataSources1 = new DataSources(RetrofittingPriviousSurveyForPhase2_Activitiy.this);
                dataSources1.open();

                // Example: with 20 rows already loaded, the query runs with offset 20, and the
                // returned rows are appended after them.
                oldsurveyListTrue.addAll(dataSources1.getT01_ToiletSurveyListGeoTagging("0", oldsurveyListTrue.size()));
                // Refreshes the stored adapter, which is the one built on oldsurveyListTrue unless
                // a search has replaced it.
                surveyListForApprovalAdapter.notifyDataSetChanged();

                totalcount.setText("Total Survey Count : " + oldsurveyListTrue.size());

                progressbar.setVisibility(View.GONE);
                dataSources1.close();

            }
        }, 2000);
    }

    /**
     * Blocks the screen with a non-cancelable progress dialog, prepares the base URL and sends the
     * selection list. Retrofit on Android delivers the callbacks on the main thread, so they can
     * touch views and show Toasts directly.
     */
    private void SyncRetrofitingApprovalDataRetrofittingProgress(List<RS_RetrofittingProgress> list)
    {
        final SweetAlertDialog pDialog = new SweetAlertDialog(RetrofittingPriviousSurveyForPhase2_Activitiy.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        SharedPreferences prefs;
        // Read from the "DeviceID" preferences file, with "-1" and "0" as the defaults when no
        // value is stored.
        prefs = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String androidID = prefs.getString("DeviceID", "-1");
        String AccessToken = prefs.getString("AccessToken", "0");

        SharedPreferences prefsURL;
        prefsURL = getSharedPreferences("ApiURL", MODE_PRIVATE);
        // Set from the stored "URL" preference, or null if it is missing, before
        // ApiClass.getClient() is called.
        CallWebApi.url = prefsURL.getString("URL", null);

        RetrofitInterface service = ApiClass.getClient().create(RetrofitInterface.class);

        Call<List<RS_RetrofittingProgress>> call = service.SyncApprovedUpdateRetrofittingWorkProgress_2(list);

        call.enqueue(new Callback<List<RS_RetrofittingProgress>>()
        {
            @Override
            public void onResponse(Call<List<RS_RetrofittingProgress>> call, Response<List<RS_RetrofittingProgress>> response)
            {


                // Only a 200 response with a non-null body goes on to be processed; anything else
                // falls to the else branch.
                if (response.body() != null && response.code() == 200)
                {
                    try
                    {

                        // The dialog is dismissed at the start of the try, so it is already gone
                        // if a later step throws.
                        if (pDialog != null)
                            pDialog.dismissWithAnimation();
                        // An empty body list is reported as not saved, which also keeps get(0)
                        // below from running on an empty list.
                        if (response.toString().contains("ResponseError/Requested url not valid") || response.toString().equalsIgnoreCase("") || response.body().isEmpty())
                        {
                            Toast.makeText(RetrofittingPriviousSurveyForPhase2_Activitiy.this, "Data not saved", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            List<RS_RetrofittingProgress> resultBF = response.body();
                            // Only the first returned row decides the outcome, and its result
                            // string must equal "Success" ignoring case.
                            if (resultBF != null && !resultBF.get(0).getResultString().equalsIgnoreCase("") && resultBF.get(0).getResultString().equalsIgnoreCase("Success"))
                            {
                                // On success both static lists are emptied, so the next approval
                                // starts with no selection.
                                if (GlobalInterface.MainretrofittingProgressList != null && GlobalInterface.MainretrofittingProgressList.size() > 0)
                                {
                                    GlobalInterface.MainretrofittingProgressList.clear();
                                }
                                if (GlobalInterface.t01_toiletSurveyMainList != null && GlobalInterface.t01_toiletSurveyMainList.size() > 0)
                                {

                                    GlobalInterface.t01_toiletSurveyMainList.clear();
                                }

                                DataSources dataSources1 = new DataSources(RetrofittingPriviousSurveyForPhase2_Activitiy.this);
                                dataSources1.open();
                                long count = 0;
                                long update_surveyFlag = 0;
                                // Each returned row is inserted, and its survey is updated with
                                // "RetrofitingApproval" and the row's action id. count and
                                // update_surveyFlag keep only the last row's results.
                                for (RS_RetrofittingProgress recordList : resultBF)
                                {
                                    count = dataSources1.insert_RS_RetrofittingProgress(recordList);
                                    update_surveyFlag = dataSources1.update_T01_ToiletSurveyAfterApprovalPhaseII(recordList.getRS_SurveyID(), "RetrofitingApproval", recordList.getRS_ActionID());
                                }

                                // If the last insert or update returned 0, no message is shown and
                                // the screen stays open with the dialog already dismissed.
                                if (count > 0 && update_surveyFlag > 0)
                                {
                                    Toast.makeText(RetrofittingPriviousSurveyForPhase2_Activitiy.this, getResources().getString(R.string.approved_success), Toast.LENGTH_SHORT).show();
                                    // The combined flags start DashboardActivity in a fresh task
                                    // and clear the existing one.
                                    Intent intent = new Intent(RetrofittingPriviousSurveyForPhase2_Activitiy.this, DashboardActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                dataSources1.close();

                            }

                        }

                    }
                    catch (Exception ex)
                    {
                        ex.getMessage();
                        Toast.makeText(RetrofittingPriviousSurveyForPhase2_Activitiy.this, "Data not saved", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // A non-200 response or a null body also dismisses the dialog before the
                    // message is shown.
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                    Toast.makeText(RetrofittingPriviousSurveyForPhase2_Activitiy.this, "Data not save", Toast.LENGTH_SHORT).show();

                }


            }

            @Override
            public void onFailure(Call<List<RS_RetrofittingProgress>> call, Throwable t)
            {
                // The dialog is dismissed and a message shown on network failure. The selection
                // lists are kept, so the user can press approve again.
                if (pDialog != null)
                    pDialog.dismissWithAnimation();
                Toast.makeText(RetrofittingPriviousSurveyForPhase2_Activitiy.this, "Data not saved", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * No menu is inflated here; the call just defers to the default behaviour.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The action-bar up arrow goes through onBackPressed, so both ways of leaving the screen
        // reach the dashboard.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        Intent intent = new Intent(RetrofittingPriviousSurveyForPhase2_Activitiy.this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

}
