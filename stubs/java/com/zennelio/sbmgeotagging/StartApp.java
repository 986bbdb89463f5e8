package com.zennelio.sbmgeotagging;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.zennelio.sbmgeotagging.stubs.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Start command (not a test; surefire's default includes skip it):
 *   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the stand-ins (web API, SNTP), launches SplashActivity under Robolectric as on a fresh
 * install, waits out the splash delay and the server calls, prints the texts of the screen it
 * lands on (a started activity, the user-type chooser, or the splash with its last toast) and
 * saves that screen as target/standin/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends StandIn {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(1000);
        View screen = null;
        String title = null;
        for (long end = System.currentTimeMillis() + 20000; screen == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            idleFor(50);
            Intent next = shadowOf(splash).peekNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (next != null) {
                Activity landed = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                idleFor(500);
                screen = landed.getWindow().getDecorView();
                title = next.getComponent().getShortClassName();
            } else if (dialog != null && dialog.isShowing() && !(dialog instanceof SweetAlertDialog)) {
                screen = dialog.getWindow().getDecorView();
                title = "SplashActivity, dialog";
            } else if (ShadowToast.getLatestToast() != null && (dialog == null || !dialog.isShowing())) {
                screen = splash.getWindow().getDecorView();
                title = "SplashActivity, toast \"" + ShadowToast.getTextOfLatestToast() + "\"";
            }
        }
        if (screen == null) {
            screen = splash.getWindow().getDecorView();
            title = "SplashActivity (nothing else after 20 s)";
        }
        System.out.println("Stand-in web API: " + StandInServer.start().base() + "  time server: " + System.getProperty("sbm.ntp.server"));
        System.out.println("Landed on: " + title);
        print(screen, "  ");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(StandInServer.DIR, "screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath());
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        } else if (v instanceof Spinner && ((Spinner) v).getAdapter() != null) {
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < ((Spinner) v).getAdapter().getCount(); i++) items.append(i == 0 ? "" : " | ").append(((Spinner) v).getAdapter().getItem(i));
            System.out.println(indent + "[" + items + "]");
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent);
        }
    }
}
