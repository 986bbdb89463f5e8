package com.zennelio.sbmgeotagging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.stubs.MasterDataApi;
import com.zennelio.sbmgeotagging.stubs.StandInServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Shared data of the dashboard and sync tests: the logged-in user, a pending survey. */
public final class GeoTagSetup {

    private GeoTagSetup() {
    }

    /** Stores the seed user with this Post_Id as LoginActivity does after a server login. */
    public static User login(StandInServer s, String postId) {
        User user = StandInServer.GSON.fromJson(s.find("users", "Post_Id", postId), User.class);
        DataSources ds = new DataSources(RuntimeEnvironment.getApplication());
        ds.open();
        ds.insertUserDetailsIntbl_SA05_UserDetails(user);
        ds.insertPersonDetailsIntbl_P02_Person(user);
        ds.close();
        return user;
    }

    /** A pending (isSync "false") survey of panchayat 111 with two indicator-13 photos on disk; returns its commonID. */
    public static String pendingSurvey(String entryType, String sbn) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataSources ds = new DataSources(context);
        ds.open();
        T01_ToiletSurvey survey = new T01_ToiletSurvey();
        survey.setToiletSurvey_ID("");
        survey.setToiletSurvey_GPID("111");
        survey.setToiletSurvey_SBNNO(sbn);
        survey.setToiletSurvey_BeneficiaryNo(sbn);
        survey.setToiletSurvey_PhaseID("2");
        survey.setEntryType(entryType);
        survey.setIsSync("false");
        // The value from the insert becomes the commonID, and each photo row below is tied to the
        // survey by it.
        String commonId = String.valueOf(ds.insertT01_ToiletSurvey(survey));
        for (String name : new String[]{"photo_a.jpg", "photo_b.jpg"}) {
            File file = new File(context.getCacheDir(), name);
            // charAt(6) is the letter after the underscore, so the files are 1597 and 1598 bytes
            // long. This lets a swapped upload fail the byte comparison in assertSynced.
            byte[] bytes = new byte[1500 + name.charAt(6)];
            // Seeding with the name's hash makes each file's contents repeat from run to run, yet
            // differ between the two files.
            new Random(name.hashCode()).nextBytes(bytes);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            T06_ToiletPhoto photo = new T06_ToiletPhoto();
            photo.setToiletPhoto_IndicatorID("13");
            photo.setToiletPhoto_FileName(name);
            photo.setToiletPhoto_FilePath(file.getAbsolutePath());
            photo.setIs_Sync("false");
            ds.insertT06_ToiletPhoto(photo, commonId);
        }
        ds.close();
        return commonId;
    }

    /** The survey the stand-in saved for this SBN is synced here, each photo with its own uploaded path and bytes. */
    public static void assertSynced(StandInServer s, String sbn, String folder) throws Exception {
        String surveyId;
        synchronized (s.db) {
            surveyId = StandInServer.str(s.find("surveys", "ToiletSurvey_SBNNO", sbn), "ToiletSurvey_ID");
        }
        DataSources ds = new DataSources(RuntimeEnvironment.getApplication());
        ds.open();
        // Photo rows are looked up by the server's survey ID, not by the local commonID that
        // pendingSurvey returned.
        List<T06_ToiletPhoto> photos = ds.getT06_ToiletPhotoOfflineListTrue(surveyId);
        // pendingSurvey set isSync to "false", so after the sync the stored survey is expected to
        // have no isSync value at all.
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
        // Sorting makes the check independent of the order in which the rows come back, and it
        // also fails on a missing or duplicated photo.
        Collections.sort(names);
        assertEquals(Arrays.asList("photo_a.jpg", "photo_b.jpg"), names);
    }
}
