/*
 * Robolectric test that a connectivity broadcast, sent after the dashboard has started, leads to a
 * stored pending survey being uploaded to the server object.
 */
package com.zennelio.sbmgeotagging.BackgroundWatcher;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.zennelio.sbmgeotagging.DashboardActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.GeoTagSetup;
import com.zennelio.sbmgeotagging.StandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WifiWatcherTest extends StandIn {

    /** The dashboard registers the watcher; a connectivity change uploads the pending survey and its photos. */
    @Test
    public void connectivityChangeSyncsPendingSurvey() throws Exception {
        storeApiUrl();
        GeoTagSetup.login(server, "7");
        GeoTagSetup.pendingSurvey("N", "SBN78");
        // Setup must happen before the broadcast is sent, otherwise nothing is registered to
        // receive it.
        Robolectric.buildActivity(DashboardActivity.class).setup();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        DataSources ds = new DataSources(RuntimeEnvironment.getApplication());
        ds.open();
        // The survey's sync flag turning null is taken as the end of the upload; only then is the
        // server side checked.
        waitFor(() -> ds.getT01_ToiletSurveyObject().getIsSync() == null);
        ds.close();
        GeoTagSetup.assertSynced(server, "SBN78", "bankPassbook");
    }
}
