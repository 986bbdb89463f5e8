/*
 * Robolectric tests of the dashboard screen, each starting from a logged-in state prepared in the
 * @Before method. They check the per-status counts shown on the tiles, the master data stored in
 * DataSources, the drawer and its items, and the refresh and sync menus against the server
 * object's tables. Assertions on the server's data are made while holding server.db.
 */
package com.zennelio.sbmgeotagging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.LoginOTPVerfication.LoginActivity;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.ToiletSurveyDashboard;
import com.zennelio.sbmgeotagging.utility.LanguageUtils;
import com.zennelio.sbmgeotagging.utility.LocaleHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class DashboardActivityTest extends StandIn {

    /**
     * Runs before every test, so each one starts with the API URL stored and a login already done.
     */
    @Before
    public void loggedIn() {
        storeApiUrl();
        GeoTagSetup.login(server, "7");
    }

    /**
     * Returns a TextView's text as a String, so tile counts are compared as strings such as "0"
     * and "1".
     */
    private static String text(DashboardActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Tiles show the stand-in's lists per status, the master data is stored, the first home tap opens the drawer, tiles open their screens. */
    @Test
    public void dashboardLoadsCountsAndOpensDrawerAndTiles() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // All five tiles must show their expected counts together: 0 for update-post-geotag and 1
        // for each of the other four.
        waitFor(() -> "0".equals(text(activity, R.id.tv_forUpdatePostGeoTagCount)) && "1".equals(text(activity, R.id.tv_forApprovalCount))
                && "1".equals(text(activity, R.id.tv_forFinalizedGeoTagCount)) && "1".equals(text(activity, R.id.tv_forPreGeoTagCount))
                && "1".equals(text(activity, R.id.tv_forPostGeoTagCount)));
        DataSources ds = new DataSources(RuntimeEnvironment.getApplication());
        ds.open();
        // Each stored master-data count must equal the size of the matching server table:
        // "relations", "rfIndicators" and "toiletIndicators".
        assertEquals(server.table("relations").size(), ds.getCountForRelation());
        assertEquals(server.table("rfIndicators").size(), ds.Tbl_T02_ToiletIndicator_countRF());
        assertEquals(server.table("toiletIndicators").size(), ds.Tbl_T02_ToiletIndicator_count());
        ds.close();

        // android.R.id.home is the action bar's home button.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Nothing draws frames here, so the slide is stepped by hand; 50 rounds give it time to
        // finish before isDrawerOpen is asserted.
        for (int frame = 0; frame < 50; frame++) {
            idleFor(20);
            drawer.computeScroll(); // a frame of the slide (no drawing here)
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Paired by index with screens: clicking tiles[i] must start screens[i].
        int[] tiles = {R.id.cv_SBM_Description, R.id.cv_RetrofittingApproval, R.id.cv_FinalizedForGeoTagging, R.id.cv_PreGeoTagging, R.id.cv_postGeoTagging, R.id.cv_UpdatePostGeoTagging};
        Class<?>[] screens = {ToiletSurveyDashboard.class, RetrofittingPriviousSurveyForPhase2_Activitiy.class, ApprovalFinalizedSurveyForPhase2_Activitiy.class,
                EligibleBenificiaryPersonListActivity.class, EligibleBenificiaryPersonForPostGeoTaggingActivity.class, UpdatePostGeoTaggingActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        // After the tile clicks, the dashboard must be finishing.
        assertTrue(activity.isFinishing());
    }

    /** A second start fetches only the approval list again; the status lists stored by the first start stay. */
    @Test
    public void secondStartKeepsTheStoredStatusLists() {
        DashboardActivity first = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> "1".equals(text(first, R.id.tv_forApprovalCount)) && "1".equals(text(first, R.id.tv_forFinalizedGeoTagCount))
                && "1".equals(text(first, R.id.tv_forPreGeoTagCount)) && "1".equals(text(first, R.id.tv_forPostGeoTagCount)));
        // A second dashboard is started against the same database the first one filled.
        DashboardActivity second = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> "1".equals(text(second, R.id.tv_forApprovalCount)));
        DataSources ds = new DataSources(second);
        ds.open();
        // Exactly one row for each status "0" to "3" shows the second start neither dropped nor
        // duplicated the stored lists.
        for (String status : new String[]{"0", "1", "2", "3"}) {
            assertEquals(status, 1, ds.countToitelSurveyGeoTagging(status));
        }
        ds.close();
    }

    /** The two refresh menus: toilet surveys replaced by the stand-in's copy; geo-tag lists fetched again per status. */
    @Test
    public void refreshMenusReloadFromServer() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> "0".equals(text(activity, R.id.tv_forUpdatePostGeoTagCount)));
        // The toilet-survey refresh is complete once the local list for entry type "O" holds 4
        // surveys.
        shadowOf(activity).clickMenuItem(R.id.menu_retroupdate_dataToilet);
        DataSources ds = new DataSources(activity);
        ds.open();
        waitFor(() -> ds.getT01_ToiletSurveyListEntryType("O").size() == 4);
        ds.close();
        // The server's table is changed under server.db, the same lock the other tests hold when
        // reading it.
        synchronized (server.db) {
            // After the approval refresh, survey 5004 with status "4" moves the update-post-geotag
            // count from 0 to 1 and the post-geotag count from 1 to 0.
            server.find("surveys", "ToiletSurvey_ID", "5004").addProperty("ToiletSurvey_CurrentStatus", "4");
        }
        shadowOf(activity).clickMenuItem(R.id.menu_retroupdate_dataApproval);
        waitFor(() -> "1".equals(text(activity, R.id.tv_forUpdatePostGeoTagCount)) && "0".equals(text(activity, R.id.tv_forPostGeoTagCount)));
    }

    /** Drawer: profile shows the stored user, about, language English then Hindi restarts the dashboard in each, logout, switch user clears the profile. */
    @Test
    public void drawerItemsOpenTheirScreens() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Menu drawerMenu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // performIdentifierAction with flags 0 runs the drawer item as if it were tapped.
        drawerMenu.performIdentifierAction(R.id.nav_profile, 0);
        TextView name = waitAndStart(ProfileDetailActivity.class).findViewById(R.id.tv_ProfilePersonName);
        assertEquals("PA : Sunita Devi", name.getText().toString());
        drawerMenu.performIdentifierAction(R.id.nav_aboutApp, 0);
        waitAndStart(AboutUsActivity.class);

        // Hindi is stored first, so choosing English on the first pass is a real change.
        LocaleHelper.setLocale(activity, "hi"); // as the start does
        int[] choices = {R.id.lang_english, R.id.lang_hindi};
        CharSequence[] titles = new CharSequence[2];
        DashboardActivity shown = activity;
        // Each pass opens the language dialog on the dashboard currently shown, taps one choice
        // and moves on to the restarted dashboard, recording its action bar title.
        for (int i = 0; i < 2; i++) {
            ((NavigationView) shown.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_language, 0);
            ShadowDialog.getLatestDialog().findViewById(choices[i]).performClick();
            shown = waitAndStart(DashboardActivity.class);
            titles[i] = shown.getSupportActionBar().getTitle();
        }
        // The last choice made, Hindi, is the one left stored.
        assertEquals("hi", LanguageUtils.getSelectedLanguage(activity));
        // Different titles show that the resources were switched between the two restarts.
        assertNotEquals(titles[0], titles[1]);

        drawerMenu.performIdentifierAction(R.id.nav_Logout, 0);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirming logout stores "true" under "Logout" in the "Logoutstatus" preferences before
        // the login screen starts.
        assertEquals("true", activity.getSharedPreferences("Logoutstatus", 0).getString("Logout", null));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        drawerMenu.performIdentifierAction(R.id.nav_SwitchUser, 0);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirming switch user starts the splash screen and leaves the stored user with a null
        // login name.
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        DataSources ds = new DataSources(activity);
        ds.open();
        assertEquals(null, ds.getSA05Details().getUser_LoginName());
        ds.close();
    }

    @Test
    public void menuSyncUploadsPendingSurveyWithBothPhotos() throws Exception {
        GeoTagSetup.pendingSurvey("O", "SBN77");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_sync_data);
        // The dashboard finishing marks the end of the sync, and only then is the server checked
        // for the survey and its photo.
        waitFor(activity::isFinishing);
        GeoTagSetup.assertSynced(server, "SBN77", "ToiletPhoto/111");
    }

    /** A pending survey whose first photo file is gone stays pending: the upload fails and nothing is posted. */
    @Test
    public void menuSyncKeepsSurveyPendingWhenAPhotoIsMissing() throws Exception {
        GeoTagSetup.pendingSurvey("O", "SBN79");
        // The file is removed after the survey was stored, so the database still refers to a
        // missing photo.
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo_a.jpg").delete();
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_sync_data);
        waitFor(() -> "File Uploading Failed. Data not Sync on Server".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.db) {
            // A null lookup on the server confirms the survey was never posted.
            assertEquals(null, server.find("surveys", "ToiletSurvey_SBNNO", "SBN79"));
        }
    }
}
