package com.zennelio.sbmgeotagging;

import static org.robolectric.Shadows.shadowOf;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;


public class DashboardActivityTest extends StandIn {

    @Before
    public void loggedIn() {
        storeApiUrl();
        GeoTagSetup.login(server, "7");
    }

    @Test
    public void menuSyncUploadsPendingSurveyWithBothPhotos() throws Exception {
        GeoTagSetup.pendingSurvey("O", "SBN77");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_sync_data);
        waitFor(activity::isFinishing);
        GeoTagSetup.assertSynced(server, "SBN77", "ToiletPhoto/111");
    }
}
