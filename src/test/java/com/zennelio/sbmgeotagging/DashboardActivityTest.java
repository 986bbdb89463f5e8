package com.zennelio.sbmgeotagging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.stubs.MasterDataApi;
import com.zennelio.sbmgeotagging.stubs.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DashboardActivityTest {
    private StandInServer s;

    @Before
    public void loggedIn() throws Exception {
        s = GeoTagSetup.server();
        GeoTagSetup.login(s, "7");
    }

    /** The survey the stand-in saved for this SBN is synced here, each photo with its own uploaded path and bytes. */
    public static void assertSynced(StandInServer s, String sbn, String folder) throws Exception {
        String surveyId;
        synchronized (s.db) {
            surveyId = StandInServer.str(s.find("surveys", "ToiletSurvey_SBNNO", sbn), "ToiletSurvey_ID");
        }
        DataSources ds = new DataSources(RuntimeEnvironment.getApplication());
        ds.open();
        List<T06_ToiletPhoto> photos = ds.getT06_ToiletPhotoOfflineListTrue(surveyId);
        assertEquals(null, ds.getT01_ToiletSurveyObject().getIsSync());
        ds.close();
        List<String> names = new ArrayList<>();
        for (T06_ToiletPhoto photo : photos) {
            names.add(photo.getToiletPhoto_FileName());
            assertEquals("true", photo.getIs_Sync());
            assertEquals("Upload/PanchayatiRaj/" + folder + "/" + photo.getToiletPhoto_FileName(), photo.getToiletPhoto_FilePath());
            File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), photo.getToiletPhoto_FileName());
            assertArrayEquals(Files.readAllBytes(local.toPath()), Files.readAllBytes(MasterDataApi.uploaded(photo.getToiletPhoto_FilePath()).toPath()));
        }
        Collections.sort(names);
        assertEquals(Arrays.asList("photo_a.jpg", "photo_b.jpg"), names);
    }

    @Test
    public void menuSyncUploadsPendingSurveyWithBothPhotos() throws Exception {
        GeoTagSetup.pendingSurvey("O", "SBN77");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_sync_data);
        GeoTagSetup.waitFor(activity::isFinishing);
        assertSynced(s, "SBN77", "ToiletPhoto/111");
    }
}
