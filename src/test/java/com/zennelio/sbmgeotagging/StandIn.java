package com.zennelio.sbmgeotagging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.zennelio.sbmgeotagging.stubs.AndroidPlatform;
import com.zennelio.sbmgeotagging.stubs.StandInServer;
import com.zennelio.sbmgeotagging.truetime.TrueTimeRx;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests. Starts the stand-ins (web API server and SNTP responder, see stubs/) once
 * per JVM, before any app class reads sbm.api.base, and before each test puts the server back to
 * its seed data (stubs/seed.json), creates the providers the app's manifest declares, clears the
 * app's static URLs and makes sure the NTP time is synced against the stand-in; Robolectric itself
 * gives each test fresh preferences and databases. The network is connected (Robolectric's default).
 * The device's download folder, where the report PDF goes (/sdcard/download/), is made as a device
 * has it.
 * Use {@link #waitFor} while the app waits on the server: it runs the main looper (Retrofit
 * callbacks, AsyncTask results) until the condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandIn {

    protected StandInServer server;

    @Before
    public void startStandIns() throws Exception {
        server = StandInServer.start();
        server.reset();
        AndroidPlatform.startProviders(RuntimeEnvironment.getApplication());
        freshSnackbars();
        CallWebApi.url = null;
        CallWebApi.urlForFile = null;
        new File("/sdcard/download").mkdirs();
        if (!TrueTimeRx.isInitialized()) {
            // the first App of this JVM may have asked before sbm.ntp.server was set
            TrueTimeRx.awaitRunningSync(5000);
            TrueTimeRx.initialize();
            TrueTimeRx.awaitRunningSync(5000);
        }
    }

    /** Material keeps the showing Snackbar in a static manager; each test starts with none. */
    public static void freshSnackbars() throws Exception {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** Runs the main looper until cond is true; fails after 20 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app asked to start (from any context; permission requests skipped), or null. */
    public static Intent nextStarted() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Waits for the app to start an activity of that class and starts it (created, resumed). */
    public static <T extends Activity> T waitAndStart(Class<T> screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** Points the app at the stand-in as the first start does (prefs ApiURL). */
    public void storeApiUrl() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ApiURL", Context.MODE_PRIVATE).edit()
                .putString("URL", server.base() + "api/").putString("URLFORFILE", server.base()).commit();
    }

    /** Gives the stand-in's survey 5001 a saved question 8: "Septic tank" (24), sub-option "Without soak pit" (2). */
    public void saveSepticTankWithoutSoakPitIn5001() {
        server.find("surveys", "ToiletSurvey_ID", "5001").getAsJsonArray("objAnswer").add(JsonParser.parseString(
                "{\"ToiletAnswer_ToiletSurveyID\":\"5001\",\"ToiletAnswer_IndicatorID\":\"8\",\"ToiletAnswer_OptionID\":\"24\",\"ToiletAnswer_OptionText\":\"Septic tank\","
                        + "\"ToiletAnswer_OptionOfOptionID\":\"2\",\"ToiletAnswer_OptionOfOptionText\":\"Without soak pit\",\"ToiletAnswer_IsActive\":\"1\",\"isSync\":\"true\"}"));
    }

    /** Moves the main looper's clock on (delayed posts, e.g. the splash delay, run). */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
