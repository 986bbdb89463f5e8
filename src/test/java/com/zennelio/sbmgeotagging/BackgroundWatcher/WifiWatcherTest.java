package com.zennelio.sbmgeotagging.BackgroundWatcher;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.zennelio.sbmgeotagging.DashboardActivity;
import com.zennelio.sbmgeotagging.DashboardActivityTest;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.GeoTagSetup;
import com.zennelio.sbmgeotagging.stubs.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WifiWatcherTest {

    /** The dashboard registers the watcher; a connectivity change uploads the pending survey and its photos. */
    @Test
    public void connectivityChangeSyncsPendingSurvey() throws Exception {
        StandInServer s = GeoTagSetup.server();
        GeoTagSetup.login(s, "7");
        GeoTagSetup.pendingSurvey("N", "SBN78");
        Robolectric.buildActivity(DashboardActivity.class).setup();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        DataSources ds = new DataSources(RuntimeEnvironment.getApplication());
        ds.open();
        GeoTagSetup.waitFor(() -> ds.getT01_ToiletSurveyObject().getIsSync() == null);
        ds.close();
        DashboardActivityTest.assertSynced(s, "SBN78", "bankPassbook");
    }
}
