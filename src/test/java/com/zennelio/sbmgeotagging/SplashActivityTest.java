package com.zennelio.sbmgeotagging;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Spinner;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.DataBase.SqliteHelper;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.LoginOTPVerfication.LoginActivity;
import com.zennelio.sbmgeotagging.LoginOTPVerfication.UserLoginMobileNoActivity;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.SBM_MainDashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class SplashActivityTest extends StandIn {

    /**
     * setup() takes the activity through create, start and resume. idleFor(1000) then moves the
     * main looper clock on by one second, so anything the splash posted with a delay of up to 1000
     * ms has already run when the test looks at where it went.
     */
    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(1000);
        return splash;
    }

    /**
     * Returns the latest dialog only while it is showing and is not a SweetAlertDialog, and null
     * otherwise. That lets waitFor(() -> chooser() != null) keep looping while only a progress or
     * alert dialog is up.
     */
    private static Dialog chooser() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && !(d instanceof SweetAlertDialog) ? d : null;
    }

    @Test
    public void firstRunLooksUpServerRegistersDeviceAndOffersUserTypes() {
        SplashActivity splash = launch();
        // The URL lookup and device registration answer asynchronously, so the main looper must
        // run until the user-type dialog appears.
        waitFor(() -> chooser() != null);
        SharedPreferences api = splash.getSharedPreferences("ApiURL", MODE_PRIVATE);
        // The stored API URL is the server base plus "api/". The file URL is the bare base.
        assertEquals(server.base() + "api/", api.getString("URL", null));
        assertEquals(server.base(), api.getString("URLFORFILE", null));
        assertEquals("1", splash.getSharedPreferences("DeviceID", MODE_PRIVATE).getString("DeviceID", null));
        // The NTP time stored by the splash must be non-empty; StandIn's setup has already synced
        // TrueTime before the launch.
        assertFalse(splash.getSharedPreferences("TrueTime", MODE_PRIVATE).getString("NtpServerTime", "").isEmpty());

        Spinner types = chooser().findViewById(R.id.spUserSelection);
        View next = chooser().findViewById(R.id.next);
        // Next stays hidden until a user type is chosen. idleFor(100) lets the spinner's selection
        // callback run before visibility is read again, and position 2 is the type expected to
        // lead to the mobile-number login.
        assertEquals(View.GONE, next.getVisibility());
        types.setSelection(2);
        idleFor(100);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        assertEquals(UserLoginMobileNoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void failedServerLookupStaysOnSplash() {
        // The URL endpoint is made to answer 503, and the toast is expected to quote that code. No
        // chooser may open and no URL may be stored.
        server.fail("APIURL/GetAPIURL", null, 503);
        SplashActivity splash = launch();
        waitFor(() -> "URL not Getting from Server : 503".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(chooser());
        assertNull(splash.getSharedPreferences("ApiURL", MODE_PRIVATE).getString("URL", null));
    }

    @Test
    public void nextStartRoutesStoredUserByLogoutFlag() {
        // The user row stored here is all the second start needs to skip the first-run path.
        User user = new User();
        user.setUser_LoginName("9000000007");
        user.setPassword("1234");
        user.setPanchayat_Id("111");
        user.setPost_Id("7");
        DataSources db = new DataSources(RuntimeEnvironment.getApplication());
        db.open();
        db.insertUserDetailsIntbl_SA05_UserDetails(user);
        db.close();

        launch();
        // With no "Logout" preference the stored user goes straight to the dashboard.
        assertEquals(SBM_MainDashboardActivity.class.getName(), nextStarted().getComponent().getClassName());

        // commit() writes synchronously, so the second launch reads "true". That launch goes to
        // LoginActivity and carries the stored login name and password as the PersonMobileNo and
        // pin extras.
        RuntimeEnvironment.getApplication().getSharedPreferences("Logoutstatus", MODE_PRIVATE).edit().putString("Logout", "true").commit();
        launch();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("9000000007", login.getStringExtra("PersonMobileNo"));
        assertEquals("1234", login.getStringExtra("pin"));
    }

    @Test
    public void startOnTheLastVersionsDatabaseUpgradesItAndRoutesTheStoredUser() {
        // Builds the database by hand at VERSION - 1. onCreate lays down the current tables, then
        // Tbl_SBM_CallSurveyPrevious is dropped. A database whose stored version is below VERSION
        // makes the next open run the helper's upgrade.
        SqliteHelper helper = new SqliteHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(RuntimeEnvironment.getApplication().getDatabasePath(SqliteHelper.DATABASE), null);
        helper.onCreate(old);
        old.execSQL("drop table Tbl_SBM_CallSurveyPrevious");
        ContentValues user = new ContentValues();
        // Raw column names of tbl_userDetails; they hold the same values the previous test sets
        // through User setters.
        user.put("UserName", "9000000007"); user.put("Password", "1234"); user.put("GramPanchayatId", "111"); user.put("Post_Id", "7");
        old.insert("tbl_userDetails", null, user);
        old.setVersion(SqliteHelper.VERSION - 1);
        old.close();

        launch();
        assertEquals(SBM_MainDashboardActivity.class.getName(), nextStarted().getComponent().getClassName());
        DataSources db = new DataSources(RuntimeEnvironment.getApplication());
        db.open();
        // Reading the dropped table must succeed and give zero rows, so the upgrade that ran on
        // launch has to have brought the table back.
        assertEquals(0, db.getTbl_SBM_CallSurveyPreviousData().size());
        db.close();
    }
}
