/*
 * Tests MasterDataActivity, the screen that downloads master data and shows how many records of
 * each kind arrived. Each test stores the API URL and logs in through GeoTagSetup with post "7"
 * against the inherited server. It then edits the server's tables inside a lock on server.db and
 * builds or reaches the activity. It polls the count TextViews with waitFor and compares them with
 * the server's table sizes. It also checks that Next becomes visible and starts DashboardActivity.
 */
package com.zennelio.sbmgeotagging;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.SBM_MainDashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MasterDataActivityTest extends StandIn {

    /**
     * Reads the TextView with this id as a plain string, so the counts on this screen are compared
     * as text, for example "2" rather than 2.
     */
    private static String text(MasterDataActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** First PS login: the retrofitting tile leads here; all master data arrives from the stand-in; Next opens the geo-tag dashboard. */
    @Test
    public void firstLoginDownloadsMasterDataThenNext() {
        storeApiUrl();
        GeoTagSetup.login(server, "7");
        synchronized (server.db) {
            // With isSurveyDone set to "0" on the first seeded beneficiary, the beneficiary count
            // is expected to read "1" below.
            server.table("beneficiaries").get(0).getAsJsonObject().addProperty("isSurveyDone", "0");
        }
        // The extra's key and value are the same string; with it, tapping the retrofitting tile
        // must lead to MasterDataActivity, which waitAndStart picks up next.
        Intent login = new Intent(RuntimeEnvironment.getApplication(), SBM_MainDashboardActivity.class).putExtra("IsPSLoginFirstTime", "IsPSLoginFirstTime");
        Robolectric.buildActivity(SBM_MainDashboardActivity.class, login).setup().get().findViewById(R.id.ll_RetrofittingSurvey).performClick();
        MasterDataActivity activity = waitAndStart(MasterDataActivity.class);
        waitFor(() -> "2".equals(text(activity, R.id.tv_upgp_gram)));
        // Lets one second pass after the village count shows "2", matching the one-second delay
        // the second test relies on, before Next and the beneficiary count are awaited.
        idleFor(1000);
        waitFor(() -> activity.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE && "1".equals(text(activity, R.id.tv_upgp_beneficiary)));
        // Each count is checked against the size of its server table rather than a fixed number,
        // so adding seed rows keeps these assertions valid; only the report count is pinned to
        // "4".
        assertEquals(String.valueOf(server.table("identityTypes").size()), text(activity, R.id.tv_identity));
        assertEquals(String.valueOf(server.table("eligibilityCategories").size()), text(activity, R.id.tv_applicantcategory));
        assertEquals(String.valueOf(server.table("toiletIndicators").size()), text(activity, R.id.tv_toiletsurvey_questions));
        assertEquals("4", text(activity, R.id.sync_pre_report_ts));
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals(DashboardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Slow network: the villages arrive after the one-second delay, and the beneficiaries are still fetched. */
    @Test
    public void villagesAfterTheDelayStillFetchBeneficiaries() {
        storeApiUrl();
        GeoTagSetup.login(server, "7");
        MasterDataActivity activity;
        synchronized (server.db) {
            server.table("beneficiaries").get(0).getAsJsonObject().addProperty("isSurveyDone", "0");
            // The activity is built and one second is idled while server.db is still held, so any
            // server code that synchronizes on that lock can only run after the delay.
            activity = Robolectric.buildActivity(MasterDataActivity.class).setup().get();
            idleFor(1000);
        }
        waitFor(() -> "1".equals(text(activity, R.id.tv_upgp_beneficiary)));
    }

    /** No report surveys for the panchayat: Next still shows and opens the dashboard. */
    @Test
    public void emptyReportListStillShowsNext() {
        storeApiUrl();
        GeoTagSetup.login(server, "7");
        synchronized (server.db) {
            // Deletes every survey whose ToiletSurvey_GPID is "111", so the report download
            // returns nothing for the logged-in panchayat.
            for (JsonElement survey : server.where("surveys", "ToiletSurvey_GPID", "111")) {
                server.table("surveys").remove(survey);
            }
        }
        MasterDataActivity activity = Robolectric.buildActivity(MasterDataActivity.class).setup().get();
        // Next must still become visible even though the report list came back empty.
        waitFor(() -> activity.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals(DashboardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
