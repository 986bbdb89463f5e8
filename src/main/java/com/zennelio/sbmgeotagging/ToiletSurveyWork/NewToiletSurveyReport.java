/*
 * Lists toilet survey rows of entry type "N" from the local DataSources database in a
 * RecyclerView, with a count label and a not-found panel. onCreate loads the first batch with 0 as
 * the second argument. A scroll listener then appends further batches through fetchDAta whenever
 * the user drags to the last row. The search box rebuilds the list on every keystroke from a
 * separate query filtered by beneficiary name, and it replaces the adapter that paging later
 * notifies. Back and the Up button both return to ToiletSurveyReportDashboard as a fresh task.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import com.zennelio.sbmgeotagging.ToiletSurveyWork.Adapter.AdapterForNewToiletServay;

import java.util.ArrayList;
import java.util.List;

public class NewToiletSurveyReport extends AppCompatActivity {
    RecyclerView rv_for_new_ToiletServayreport;
    AdapterForNewToiletServay adapterForNewToiletServay;
    /**
     * Filled from the launching intent's "mNewsurveysList" extra; the rows on screen come from the
     * database instead.
     */
    List<T01_ToiletSurvey> surveyList = new ArrayList<>();

    ProgressBar progressbar;

    TextView totalcount;

    LinearLayout ll_datanotfound;

    LinearLayoutManager manager;

    private boolean isScrolling = false; //if user scrolls change to true

    private boolean isLoading = false; // true while a page fetch is pending

    int currentItem, totalItems, scrolloutItems; // item counts of the recycler view

    /**
     * Passed to the adapter when it is built; fetchDAta appends each new batch to this list and
     * then notifies the adapter.
     */
    List<T01_ToiletSurvey> surveyListTrue = new ArrayList<>();

    SearchView searchView_AvedakName;

    User user;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_toilet_survey_report);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.new_survey_report));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));

        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        manager = new LinearLayoutManager(this);

        searchView_AvedakName = findViewById(R.id.searchView_AvedakName);
        rv_for_new_ToiletServayreport = findViewById(R.id.rv_for_new_ToiletServayreport);
        ll_datanotfound = findViewById(R.id.ll_datanotfound);
        totalcount = findViewById(R.id.totalcount);

        progressbar = findViewById(R.id.progressbar);

        Intent intent = getIntent();
        if (intent != null){
            surveyList =(List<T01_ToiletSurvey>) intent.getSerializableExtra("mNewsurveysList");

        }

        DataSources dataSources = new DataSources(NewToiletSurveyReport.this);
        dataSources.open();

        // Read once and handed to every adapter this screen builds.
        user = dataSources.getSA05Details();

        surveyListTrue = dataSources.getT01_ToiletSurveyListTrueEntryType("N", 0);

        dataSources.close();

        // A null result and an empty result both show the not-found panel. The count label shows
        // how many rows have been loaded so far, not a database total.
        if (surveyListTrue != null && surveyListTrue.size() > 0) {
            rv_for_new_ToiletServayreport.setVisibility(View.VISIBLE);
            totalcount.setText(""+surveyListTrue.size());
            ll_datanotfound.setVisibility(View.GONE);
            adapterForNewToiletServay = new AdapterForNewToiletServay(this,surveyListTrue,user);

            rv_for_new_ToiletServayreport.setHasFixedSize(false);
            rv_for_new_ToiletServayreport.setLayoutManager(manager);
            rv_for_new_ToiletServayreport.setAdapter(adapterForNewToiletServay);
            // The paging listener is attached only when the progress bar exists, because fetchDAta
            // shows it without a null check.
            if (progressbar != null){
                rv_for_new_ToiletServayreport.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Only a user drag arms the listener, so scrolls caused by layout or
                        // adapter changes never start a fetch.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING){ //user scroll
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // With 50 items, 10 rows on screen and the first visible row at position
                        // 40, 10 + 40 == 50 means the last row is showing, so a fetch starts.
                        // isLoading blocks a second fetch during the 2-second delay.
                        currentItem = manager.getChildCount();
                        totalItems = manager.getItemCount();
                        scrolloutItems = manager.findFirstVisibleItemPosition();
                        // reached the end of the list: load the next page
                        if (isScrolling && !isLoading && (currentItem + scrolloutItems == totalItems)){

                            // Disarmed before fetching, so another drag is needed before the next
                            // batch can load.
                            isScrolling = false;
                            fetchDAta();
                        }

                    }
                });
            }
        } else{
            rv_for_new_ToiletServayreport.setVisibility(View.GONE);
            ll_datanotfound.setVisibility(View.VISIBLE);
        }
        // Only text changes act on the list; submit returns false and leaves the default handling
        // in place.
        searchView_AvedakName.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                filter(s) ;
                return false;
            }
        });



    }
    /**
     * Queries every entry type "N" row again on each call and keeps those whose beneficiary name
     * contains the text, ignoring case. An empty text matches every row with a non-null name. With
     * no match, only a toast appears and the previous list stays on screen. A null or empty query
     * result leaves the screen unchanged.
     */
    private void filter(String text) {

        List<T01_ToiletSurvey> filteredList = new ArrayList<>();
        DataSources dataSources = new DataSources(NewToiletSurveyReport.this);
        dataSources.open();
        List<T01_ToiletSurvey> surveylist = dataSources.getSearch_T01_ToiletSurveyListEntryType("N");
        dataSources.close();

        if (surveylist != null && surveylist.size() > 0) {

            for (T01_ToiletSurvey survey : surveylist) {

                // Rows without a name are skipped, so toLowerCase is never called on null.
                if (survey.getToiletSurvey_BeneficiaryName() != null) {

                    if (survey.getToiletSurvey_BeneficiaryName().toLowerCase().contains(text.toLowerCase())) {
                        filteredList.add(survey);
                        if (filteredList.size() > 0) {

                            // Called after each added match, so the screen follows the growing
                            // list; the block below then installs the final adapter once more.
                            buildRecyclerView(filteredList);
                        }
                    }
                }

            }
            if (!filteredList.isEmpty()) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewToiletSurveyReport.this);
                adapterForNewToiletServay = new AdapterForNewToiletServay(this,filteredList,user);
                rv_for_new_ToiletServayreport.setHasFixedSize(true);
                rv_for_new_ToiletServayreport.setLayoutManager(linearLayoutManager);
                rv_for_new_ToiletServayreport.setAdapter(adapterForNewToiletServay);
                adapterForNewToiletServay.notifyDataSetChanged();

            } else {
                Toast.makeText(NewToiletSurveyReport.this, "No Avedak Person Found..", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Installs a new layout manager and a new adapter for the given list, and stores that adapter
     * in the shared field.
     */
    private void buildRecyclerView(List<T01_ToiletSurvey> filteredList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewToiletSurveyReport.this);
        adapterForNewToiletServay = new AdapterForNewToiletServay(NewToiletSurveyReport.this,filteredList,user);
        rv_for_new_ToiletServayreport.setHasFixedSize(true);
        rv_for_new_ToiletServayreport.setLayoutManager(linearLayoutManager);
        rv_for_new_ToiletServayreport.setAdapter(adapterForNewToiletServay);
        adapterForNewToiletServay.notifyDataSetChanged();
    }

    /**
     * Marks a load as pending and shows the progress bar. After 2000 ms it queries the next batch,
     * passing totalItems, the item count seen when the end was reached, where onCreate passed 0.
     * It then appends the batch, refreshes the adapter and count, and clears isLoading so the next
     * end-of-list scroll can load again.
     */
    private void fetchDAta(){
        isLoading = true;
        progressbar.setVisibility(View.VISIBLE);

        // A no-argument Handler posts to the calling thread's looper, so when called from the
        // scroll callback the runnable runs on the main thread and may touch views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                DataSources dataSources = new DataSources(NewToiletSurveyReport.this);
                dataSources.open();

                List<T01_ToiletSurvey> NewsurveylistTrue = dataSources.getT01_ToiletSurveyListTrueEntryType("N", totalItems);
                surveyListTrue.addAll(NewsurveylistTrue);
                adapterForNewToiletServay.notifyDataSetChanged();
                totalcount.setText(""+surveyListTrue.size());

                progressbar.setVisibility(View.GONE);
                dataSources.close();
                isLoading = false;

            }
        },2000);
    }


    /**
     * Delegates only; no menu is inflated here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {


            // The Up arrow takes the same path as the back key.
            case android.R.id.home:
                onBackPressed();
                break;



        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super finishes this screen. The dashboard is then started with NEW_TASK and CLEAR_TASK, so
     * it replaces every activity in the task rather than sitting on top of an older copy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, ToiletSurveyReportDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
