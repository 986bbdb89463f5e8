package com.zennelio.sbmgeotagging.stubs;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Stand-in for one trait of Android's platform HttpsURLConnection that Robolectric (which uses
 * the JDK's) lacks: Android lets a POST write its body without setDoOutput(true), the JDK throws
 * "cannot write to a URLConnection if doOutput=false" (webApi.CallWebApi relies on Android's way).
 * install() routes https URLs through the JDK's own handler with doOutput preset (a GET stays a GET).
 */
public class AndroidHttps {

    private static boolean installed;

    public static synchronized void install() throws MalformedURLException {
        if (installed) return;
        final URL jdk = new URL("https://127.0.0.1/"); // keeps the JDK's https handler
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                URLConnection c = new URL(jdk, u.toString()).openConnection();
                if (c instanceof HttpURLConnection) c.setDoOutput(true);
                return c;
            }
        });
        installed = true;
    }
}
