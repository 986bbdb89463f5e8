/*
 * Robolectric tests of the camera screen, driven by clicks on its capture, confirm and cancel
 * buttons. Each test gets its screen from open(), which grants the camera permission and idles the
 * main looper so startup work has run.
 */
package com.zennelio.sbmgeotagging.CameraX;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;

import com.zennelio.sbmgeotagging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CCameraActivityTest {

    private CCameraActivity open() {
        // The permission is granted before setup, because the activity is created and started
        // inside setup().
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CCameraActivity> controller = Robolectric.buildActivity(CCameraActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @Test
    public void captureThenConfirmReturnsJpegPath() throws IOException {
        CCameraActivity activity = open();
        activity.findViewById(R.id.img_click).performClick();
        // Idling after the capture click lets the posted capture result be handled before the
        // confirm or cancel button is used.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.img_cap_sucess).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries the saved picture's path under the "File" extra.
        String path = shadowOf(activity).getResultIntent().getExtras().get("File").toString();
        assertTrue(new File(path).isAbsolute());
        byte[] head = new byte[3];
        try (FileInputStream in = new FileInputStream(path)) {
            assertEquals(3, in.read(head));
        }
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, head); // JPEG start-of-image marker
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // inJustDecodeBounds fills only outWidth and outHeight without decoding pixels, which is
        // enough to check that the image is at least 600 by 600.
        BitmapFactory.decodeFile(path, bounds);
        assertTrue(bounds.outWidth >= 600 && bounds.outHeight >= 600);
    }

    @Test
    public void retakeThenBackCancels() {
        CCameraActivity activity = open();
        activity.findViewById(R.id.img_click).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.img_cancel).performClick();
        // After cancelling, the preview is visible again, meaning the screen is back in capture
        // mode.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pv_view).getVisibility());
        // Backing out of capture mode must finish the screen with RESULT_CANCELED.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
