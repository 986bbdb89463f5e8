package com.zennelio.sbmgeotagging.truetime;

import android.app.Application;

/**
 * Application class (declare it in the manifest): starts the NTP sync in the background.
 * SplashActivity constructs App again when TrueTime is not ready yet; if a sync is under way then,
 * the constructor waits for it a short while so Splash's second check can pass. Otherwise it only
 * starts a sync and returns at once (so the system's own construction never blocks).
 */
public class App extends Application {

    private static final long SPLASH_WAIT_MS = 3500;

    public App() {
        if (!TrueTimeRx.awaitRunningSync(SPLASH_WAIT_MS)) {
            TrueTimeRx.initialize();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TrueTimeRx.initialize();
    }
}
