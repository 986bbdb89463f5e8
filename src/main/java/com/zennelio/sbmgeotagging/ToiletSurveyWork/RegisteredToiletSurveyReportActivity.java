/*
 * Shows toilet survey rows of entry type "O" from the local DataSources database as a paged
 * RecyclerView with a running count, or a not-found panel when the first query returns nothing.
 * onCreate binds views through findIds, loads the first batch with 0 as the second argument, and
 * attaches a scroll listener. That listener calls fetchDAta when the user drags to the last row,
 * and fetchDAta appends the next batch to the list given to the adapter. The listener and
 * fetchDAta share isScrolling and isLoading, which allow one pending load per drag. Back and Up
 * both open ToiletSurveyReportDashboard as a fresh task.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.Adapter.AdapterForRegisterdToilet;

import java.util.ArrayList;
import java.util.List;

public class RegisteredToiletSurveyReportActivity extends AppCompatActivity {
    RecyclerView rv_for_registered_ToiletServayreport;
    AdapterForRegisterdToilet adapterForNewToiletServay;
    /**
     * Filled from the intent extra "mOldsurveysList"; the displayed rows come from the database.
     */
    List<T01_ToiletSurvey> oldsurveyList = new ArrayList<>();
    LinearLayout ll_datanotfound;
    ProgressBar progressbar;
    TextView  totalcount;

    int page = 0;
    int limit = 50;

    LinearLayoutManager manager;

    NestedScrollView nestedScroolView;

    private boolean isScrolling = false; //if user scrolls change to true

    private boolean isLoading = false; // true while a page load is pending

    int currentItem, totalItems, scrolloutItems; // item counts of the recycler view


    /**
     * Passed to the adapter; fetchDAta appends to this list and then notifies the adapter.
     */
    List<T01_ToiletSurvey> oldsurveyListTrue = new ArrayList<>();

    User user;


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_toilet_survey_report);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.register_survey_report));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));

        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));


        // Views must be bound here, after setContentView and before the list setup below uses
        // them.
        findIds();
        manager = new LinearLayoutManager(this);


        Intent intent = getIntent();
        if (intent != null){
            oldsurveyList =(List<T01_ToiletSurvey>) intent.getSerializableExtra("mOldsurveysList");

        }


        DataSources dataSources = new DataSources(RegisteredToiletSurveyReportActivity.this);
        dataSources.open();

        oldsurveyListTrue = dataSources.getT01_ToiletSurveyListTrueEntryType("O", 0);
        dataSources.getT01_ToiletSurveyListEntryType("O");
        // Read once and passed to the adapter.
        user = dataSources.getSA05Details();

        dataSources.close();

        // A null result and an empty result both show the not-found panel.
        if (oldsurveyListTrue != null && oldsurveyListTrue.size() > 0){
            totalcount.setText(""+oldsurveyListTrue.size());
            ll_datanotfound.setVisibility(View.GONE);
            rv_for_registered_ToiletServayreport.setVisibility(View.VISIBLE);
            adapterForNewToiletServay = new AdapterForRegisterdToilet(RegisteredToiletSurveyReportActivity.this,oldsurveyListTrue,user);

            rv_for_registered_ToiletServayreport.setHasFixedSize(false);
            rv_for_registered_ToiletServayreport.setLayoutManager(manager);
            rv_for_registered_ToiletServayreport.setAdapter(adapterForNewToiletServay);

            // The paging listener is attached only when the progress bar exists, since fetchDAta
            // shows it without a null check.
            if (progressbar != null){
                rv_for_registered_ToiletServayreport.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Only a user drag arms the listener.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING){ //user scroll
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // With 50 items, 8 rows on screen and the first visible row at position
                        // 42, 8 + 42 == 50 means the end is reached, so the next batch is
                        // requested unless a load is already pending.
                        currentItem = manager.getChildCount();
                        totalItems = manager.getItemCount();
                        scrolloutItems = manager.findFirstVisibleItemPosition();
                        // reached the end of the list: load the next page
                        if (isScrolling && !isLoading && (currentItem + scrolloutItems == totalItems)){
                            // Disarmed so each batch needs a fresh drag.
                            isScrolling = false;
                            fetchDAta();
                        }
                    }
                });
            }
        } else{
            ll_datanotfound.setVisibility(View.VISIBLE);
            rv_for_registered_ToiletServayreport.setVisibility(View.GONE);
        }
    }
    /**
     * Shows the progress bar and marks a load as pending. After 2000 ms on the calling thread's
     * looper, it queries the next batch with totalItems, appends it, updates the adapter and
     * count, hides the bar and clears isLoading.
     */
    private void fetchDAta(){
        isLoading = true;
        progressbar.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                DataSources dataSources = new DataSources(RegisteredToiletSurveyReportActivity.this);
                dataSources.open();

              List<T01_ToiletSurvey> oldsurveylistTrue = dataSources.getT01_ToiletSurveyListTrueEntryType("O", totalItems);
              oldsurveyListTrue.addAll(oldsurveylistTrue);
                adapterForNewToiletServay.notifyDataSetChanged();
                totalcount.setText(""+oldsurveyListTrue.size());
                progressbar.setVisibility(View.GONE);
                dataSources.close();
                isLoading = false;

            }
        },2000);
    }

    /**
     * Must run after setContentView, since findViewById returns null before a layout is set.
     */
    private void findIds() {
        rv_for_registered_ToiletServayreport = findViewById(R.id.rv_for_registered_ToiletServayreport);
        ll_datanotfound = findViewById(R.id.ll_datanotfound);
        progressbar = findViewById(R.id.progressbar);
        totalcount= findViewById(R.id.totalcount);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {


            // The Up arrow is routed through the back handling below.
            case android.R.id.home:

                onBackPressed();
                break;



        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super finishes this screen; the dashboard then starts with CLEAR_TASK and NEW_TASK,
     * replacing every activity in the task.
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
