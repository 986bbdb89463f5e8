/*
 * Tests SBM_MainDashboardActivity for two logins, post "7" and post "48". Each test stores the API
 * URL, logs in through GeoTagSetup and builds the dashboard. It then waits on local tables, checks
 * which tiles show, follows the logout and switch-user menus, and checks the update and GPS
 * dialogs. Server data is changed before open so the dashboard reads it on start.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.GeoTagSetup;
import com.zennelio.sbmgeotagging.LoginOTPVerfication.LoginActivity;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SplashActivity;
import com.zennelio.sbmgeotagging.StandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SBM_MainDashboardActivityTest extends StandIn {

    /**
     * Builds the dashboard through setup, which runs it up to resumed and starts its downloads.
     */
    private Activity open(String postId) {
        storeApiUrl();
        GeoTagSetup.login(server, postId);
        return Robolectric.buildActivity(SBM_MainDashboardActivity.class).setup().get();
    }

    /**
     * Returns an open DataSources; the caller must close it.
     */
    private static DataSources db() {
        DataSources ds = new DataSources(RuntimeEnvironment.getApplication());
        ds.open();
        return ds;
    }

    /** PS: both tiles, SBM questions and own history downloaded (and again on a second open), app is up to date; logout. */
    @Test
    public void psDashboardDownloadsQuestionsAndHistory() {
        Activity activity = open("7");
        DataSources ds = db();
        // Waits until the local section count equals the server's lstSection size and exactly one
        // history row is stored.
        waitFor(() -> ds.getTbl_SBM_Section().size() == server.db.getAsJsonObject("sbmIndicators").getAsJsonArray("lstSection").size()
                && ds.getTbl_SBM_CallSurveyPreviousData().size() == 1);
        // A second dashboard repeats the downloads; the history must still hold one row, not a
        // duplicate.
        Robolectric.buildActivity(SBM_MainDashboardActivity.class).setup();
        waitFor(() -> ds.getTbl_SBM_CallSurveyPreviousData().size() == 1);
        ds.close();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.CV_RetrofittingSurvey).getVisibility());
        // This toast shows when the server's versionCode is not newer than the installed app.
        assertEquals("You are Using Latest Version of App", ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.menu_Logout);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirmed logout stores "true" under Logout in the Logoutstatus preferences before
        // LoginActivity starts.
        assertEquals("true", activity.getSharedPreferences("Logoutstatus", 0).getString("Logout", null));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** District coordinator: no retrofitting tile, district history; switch user clears the profile. */
    @Test
    public void districtUserGetsDistrictHistoryAndSwitchesUser() {
        Activity activity = open("48");
        assertEquals(View.GONE, activity.findViewById(R.id.CV_RetrofittingSurvey).getVisibility());
        DataSources ds = db();
        waitFor(() -> ds.getTbl_SBM_CallSurveyPreviousDataDC().size() > 0);
        ds.close();

        shadowOf(activity).clickMenuItem(R.id.menu_SwitchUser);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        DataSources after = db();
        // After switch user, the stored profile has no login name and the downloaded sections are
        // cleared.
        assertEquals(null, after.getSA05Details().getUser_LoginName());
        assertEquals(0, after.getTbl_SBM_Section().size());
        after.close();
    }

    /** The stand-in holds a newer versionCode: the update dialog; GPS off: the location prompt. */
    @Test
    public void olderVersionAsksForUpdateAndGpsOffPrompts() {
        // The versionCode is raised before the dashboard opens, so its version check sees a newer
        // app.
        server.db.getAsJsonObject("app").addProperty("versionCode", 30);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity activity = open("7");
        // The title view is checked for null first, since the newest dialog may be one without it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text) != null
                && activity.getString(R.string.app_update).equals(((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString()));
        AlertDialog gps = null;
        // The GPS prompt is an androidx AlertDialog among the shown dialogs; if several are
        // showing, the last one listed is kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) gps = (AlertDialog) dialog;
        }
        gps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
        // The positive button must start the system's location source settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
