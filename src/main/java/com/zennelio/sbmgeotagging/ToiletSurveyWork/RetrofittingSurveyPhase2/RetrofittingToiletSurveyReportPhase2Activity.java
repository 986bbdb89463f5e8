/*
 * Lists survey records read from the local database in pages, with pull-to-load-more and a
 * beneficiary-name search. onCreate loads the first page (offset 0) into oldsurveyListTrue and
 * binds an adapter to it. A scroll listener then calls fetchDAta when the user drags to the last
 * row, and fetchDAta appends the next page after a 2 second delay. Typing in the search box swaps
 * in a new adapter built from matches in a separate full query. Leaving the screen by the back
 * button or the up arrow restarts the dashboard as the root of a fresh task.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.ToiletSurveyReportDashboard;

import java.util.ArrayList;
import java.util.List;

public class RetrofittingToiletSurveyReportPhase2Activity extends AppCompatActivity {

    androidx.appcompat.widget.SearchView searchView_beneficiaryName;
    RecyclerView rv_for_registered_ToiletServayreport;
    LinearLayout ll_datanotfound;
    /**
     * isScrolling is set only by a touch drag and cleared when a load starts; isLoading stays true
     * while a delayed load is pending, so a second load cannot start before the first finishes.
     */
    private boolean isScrolling = false;
    private boolean isLoading = false;
    /**
     * Refreshed on every scroll event; fetchDAta later reuses totalItems as the offset of the next
     * page.
     */
    int currentItem, totalItems, scrolloutItems;
    LinearLayoutManager manager;
    ProgressBar progressbar;

    AdapterForRetrofittingToiletBenificiaryPhase2 adapterForNewToiletServay;

    User user;

    TextView totalcount;
    /**
     * Backs the adapter built in onCreate; fetchDAta appends each new page to this same list and
     * then notifies the adapter.
     */
    List<T01_ToiletSurvey> oldsurveyListTrue = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_toilet_survey_report_phase2);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.register_survey_report_phase2));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Must run before any view field below is used, since findIds is what assigns them.
        findIds();
        manager = new LinearLayoutManager(this);
        DataSources dataSources = new DataSources(RetrofittingToiletSurveyReportPhase2Activity.this);
        dataSources.open();
        // First page, starting at offset 0; later pages use the row count at the time of loading
        // as their offset.
        oldsurveyListTrue = dataSources.getT01_ToiletSurveyListTrueEntryTypePhase2("O", 0, "2");
        // Read while the database is open and handed to every adapter this screen builds.
        user = dataSources.getSA05Details();
        dataSources.close();
        // A null or empty first page shows the not-found layout, and then neither an adapter nor
        // the scroll listener is attached.
        if (oldsurveyListTrue != null && oldsurveyListTrue.size() > 0) {
            // Shows how many rows have been loaded so far; fetchDAta raises it as pages arrive.
            totalcount.setText("" + oldsurveyListTrue.size());
            ll_datanotfound.setVisibility(View.GONE);
            rv_for_registered_ToiletServayreport.setVisibility(View.VISIBLE);
            adapterForNewToiletServay = new AdapterForRetrofittingToiletBenificiaryPhase2(this, oldsurveyListTrue, user);
            rv_for_registered_ToiletServayreport.setHasFixedSize(false);
            rv_for_registered_ToiletServayreport.setLayoutManager(manager);
            rv_for_registered_ToiletServayreport.setAdapter(adapterForNewToiletServay);
            // The listener is attached only if the progress bar view exists, because fetchDAta
            // shows and hides it.
            if (progressbar != null) {
                // Loads the next page once the user drags to the end of the list
                rv_for_registered_ToiletServayreport.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // This AbsListView constant has the value 1, the same as RecyclerView's
                        // dragging state, so it fires when the user starts dragging the list.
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

                        // Triggers at the bottom: for example, with 10 rows on screen, the first
                        // visible at position 40 and 50 loaded, 10 + 40 == 50 starts a load.
                        if (isScrolling && !isLoading && (currentItem + scrolloutItems == totalItems)) {
                            // Cleared here so one drag can start at most one load; another drag is
                            // needed for the next page.
                            isScrolling = false;
                            fetchDAta();
                        }
                    }
                });
            }
        } else {
            ll_datanotfound.setVisibility(View.VISIBLE);
            rv_for_registered_ToiletServayreport.setVisibility(View.GONE);
        }
        // Every keystroke runs a new database query through filter.
        searchView_beneficiaryName.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return false;
            }
        });
    }

    /**
     * Queries the full search list and keeps rows whose beneficiary name contains the text,
     * ignoring case. Rows with a null name are skipped. An empty query matches every non-null
     * name, because contains("") is true. If the query returns nothing, the list on screen is left
     * as it is.
     */
    private void filter(String newText) {
        List<T01_ToiletSurvey> filterlist = new ArrayList<>();
        DataSources dataSources = new DataSources(this);
        dataSources.open();
        List<T01_ToiletSurvey> Search_list = dataSources.getSearch_T01_ToiletSurveyListEntryTypePhase2("O", "2");
        dataSources.close();
        if (Search_list != null && Search_list.size() > 0) {
            for (T01_ToiletSurvey filterclasslist : Search_list) {
                if (filterclasslist.getToiletSurvey_BeneficiaryName() != null
                        && filterclasslist.getToiletSurvey_BeneficiaryName().toLowerCase().contains(newText.toLowerCase())) {
                    filterlist.add(filterclasslist);
                    // This runs after each match is added, so the adapter is rebuilt over the
                    // matches found so far.
                    if (filterlist.size() > 0) {
                        buildRecyclerView(filterlist);
                    }
                }
            }
            if (filterlist.isEmpty()) {
                // With no matches the previous list stays on screen; only the toast is shown.
                Toast.makeText(this, "No Benificiary Person Found..", Toast.LENGTH_SHORT).show();
            } else {
                // The matches get a fresh adapter and layout manager.
                LinearLayoutManager manager = new LinearLayoutManager(this);
                adapterForNewToiletServay = new AdapterForRetrofittingToiletBenificiaryPhase2(this, filterlist, user);
                rv_for_registered_ToiletServayreport.setHasFixedSize(true);
                rv_for_registered_ToiletServayreport.setLayoutManager(manager);
                rv_for_registered_ToiletServayreport.setAdapter(adapterForNewToiletServay);
                adapterForNewToiletServay.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the adapter and layout manager with new ones bound to the given list.
     */
    private void buildRecyclerView(List<T01_ToiletSurvey> filterlist) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapterForNewToiletServay = new AdapterForRetrofittingToiletBenificiaryPhase2(this, filterlist, user);
        rv_for_registered_ToiletServayreport.setHasFixedSize(true);
        rv_for_registered_ToiletServayreport.setLayoutManager(manager);
        rv_for_registered_ToiletServayreport.setAdapter(adapterForNewToiletServay);
        adapterForNewToiletServay.notifyDataSetChanged();
    }

    /**
     * Shows the progress bar at once, then loads the next page after 2000 ms. new Handler() binds
     * to the looper of the calling thread, which is the main thread here, so the database query
     * also runs on the main thread.
     */
    private void fetchDAta() {
        isLoading = true;
        progressbar.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                DataSources dataSources = new DataSources(RetrofittingToiletSurveyReportPhase2Activity.this);
                dataSources.open();
                // The offset is totalItems as recorded at the last scroll: with 50 rows loaded,
                // the query starts at row 50. The query must return a non-null list, because
                // addAll throws on null.
                oldsurveyListTrue.addAll(dataSources.getT01_ToiletSurveyListTrueEntryTypePhase2("O", totalItems,"2"));
                adapterForNewToiletServay.notifyDataSetChanged();
                totalcount.setText("" + oldsurveyListTrue.size());
                progressbar.setVisibility(View.GONE);
                dataSources.close();
                // Reset last, so the next drag to the bottom can load again only after this page
                // has been added.
                isLoading = false;

            }
        }, 2000);
    }

    private void findIds() {
        searchView_beneficiaryName = findViewById(R.id.searchView_beneficiaryName);
        rv_for_registered_ToiletServayreport = findViewById(R.id.rv_for_registered_ToiletServayreport);
        ll_datanotfound = findViewById(R.id.ll_datanotfound);
        progressbar = findViewById(R.id.progressbar);
        totalcount = findViewById(R.id.totalcount);
    }

    @Override
        public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the up arrow through the same back handling, so both routes lead to the dashboard.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
        @Override
        public void onBackPressed () {
        // super finishes this activity first. CLEAR_TASK together with NEW_TASK then empties the
        // task, so the dashboard starts as its only activity.
        super.onBackPressed();
        Intent intent = new Intent(RetrofittingToiletSurveyReportPhase2Activity.this, ToiletSurveyReportDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    }
