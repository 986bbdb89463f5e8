package com.zennelio.sbmgeotagging.stubs;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Stand-in for three traits of the Android platform that Robolectric's plain JVM lacks:
 * - Android lets a POST write its body without setDoOutput(true); the JDK's HttpURLConnection
 *   throws "cannot write to a URLConnection if doOutput=false" (webApi.CallWebApi relies on
 *   Android's way). https URLs go through the JDK's own handler with doOutput preset (a GET
 *   stays a GET).
 * - Retrofit runs callbacks on the main thread only when it sees the VM name "Dalvik"; its
 *   platform is picked once, here, under that name (the property is restored at once).
 * - Android creates the content providers that the app's manifest declares when the app starts;
 *   Robolectric creates one only when its authority is first resolved ({@link #startProviders}).
 */
public class AndroidPlatform {

    public static void install() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AndroidPlatform.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        synchronized (URL.class) {
            if (System.getProperty("sbm.standin.https") != null) return; // once per JVM
            final URL jdk = new URL("https://127.0.0.1/"); // keeps the JDK's https handler
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    URLConnection c = new URL(jdk, u.toString()).openConnection();
                    if (c instanceof HttpURLConnection) c.setDoOutput(true);
                    return c;
                }
            });
            System.setProperty("sbm.standin.https", "on");
        }
    }

    /** Resolves each provider the app's manifest declares, so Robolectric creates it from there. */
    public static void startProviders(Context app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (int i = 0; providers != null && i < providers.length; i++) {
            app.getContentResolver().acquireContentProviderClient(providers[i].authority).close();
        }
    }
}
