// Stands in for the camera device: CameraX cannot reach one under Robolectric. Registered for every
// run in src/test/resources/robolectric.properties (shadows=..., instrumentedPackages=androidx.camera).
package com.zennelio.sbmgeotagging.stubs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class FakeCamera {
    /** Width and height of every "photo": a plain grey 4:3 frame. */
    public static final int WIDTH = 800, HEIGHT = 600;

    private FakeCamera() {
    }

    @Implements(ProcessCameraProvider.class)
    public static class ShadowProcessCameraProvider {
        @Implementation
        protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            return Futures.immediateFuture(ReflectionHelpers.getStaticField(ProcessCameraProvider.class, "sAppInstance"));
        }

        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            // Returns null where CameraX returns the bound Camera; the use cases are ignored and
            // nothing is bound.
            return null;
        }

        @Implementation
        protected void unbindAll() {
        }
    }

    @Implements(ImageCapture.class)
    public static class ShadowImageCapture {
        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                                   ImageCapture.OnImageSavedCallback callback) {
            Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            try (FileOutputStream out = new FileOutputStream(options.getFile())) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(null)));
        }
    }
}
