package com.zennelio.sbmgeotagging;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.stubs.StandInServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Shared setup of the dashboard and sync tests: stand-in, logged-in user, a pending survey. */
public final class GeoTagSetup {

    private GeoTagSetup() {
    }

    /** Starts the stand-in on seed data and stores the server address as Splash does. */
    public static StandInServer server() throws Exception {
        StandInServer s = StandInServer.start();
        // Retrofit delivers callbacks on the main looper only when it finds itself on Android
        // ("Dalvik"); OkHttp must pick its JVM platform first.
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, GeoTagSetup.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        s.reset();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("ApiURL", Context.MODE_PRIVATE).edit()
                .putString("URL", s.base() + "api/").putString("URLFORFILE", s.base()).commit();
        return s;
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
        String commonId = String.valueOf(ds.insertT01_ToiletSurvey(survey));
        for (String name : new String[]{"photo_a.jpg", "photo_b.jpg"}) {
            File file = new File(context.getCacheDir(), name);
            byte[] bytes = new byte[1500 + name.charAt(6)];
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

    /** Runs the main looper until the condition holds (background work and replies included), at most 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }
}
