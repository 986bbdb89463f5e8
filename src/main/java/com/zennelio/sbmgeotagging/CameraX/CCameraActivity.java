/*
 * Runs a two-state capture screen: a live back-camera preview with a shutter button, and a review
 * state that shows the taken photo with accept and retake buttons. onCreate wires the buttons and
 * starts in preview. The camera is bound once CAMERA permission is held, either at once or from
 * the permission callback. takePhoto writes a JPEG into the cache directory, makeUpright rewrites
 * it with rotated pixels, and showPhoto switches to review, while retaking deletes that file
 * through showPreview. The photoFile field links these steps: it is set only after a save succeeds
 * and is read when the accept button returns the path.
 */
package com.zennelio.sbmgeotagging.CameraX;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.google.common.util.concurrent.ListenableFuture;
import com.zennelio.sbmgeotagging.databinding.ActivityCCameraBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes one photo with CameraX. Callers start it for a result with no extras and get RESULT_OK with
 * the absolute path of an upright JPEG in extra "File", or RESULT_CANCELED (Back, or CAMERA refused).
 */
public class CCameraActivity extends AppCompatActivity {

    /**
     * Request code matched in onRequestPermissionsResult, so callbacks for any other request are
     * ignored.
     */
    private static final int CAMERA_PERMISSION_CODE = 101;

    private ActivityCCameraBinding binding;
    private ImageCapture imageCapture;
    /**
     * Null while previewing; holds the saved, rotated capture during review, and is deleted and
     * cleared again on retake.
     */
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imgClick.setOnClickListener(v -> takePhoto());
        binding.imgCancel.setOnClickListener(v -> showPreview());
        // The accept button is visible only in the review state, which showPhoto enters after
        // photoFile has been set, so photoFile is non-null when this runs.
        binding.imgCapSucess.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("File", photoFile.getAbsolutePath());
            setResult(RESULT_OK, data);
            finish();
        });
        // Puts the views into the preview state before the camera is ready; the shutter does
        // nothing until startCamera has set imageCapture.
        showPreview();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_CODE) {
            return;
        }
        // An empty result array, as when the request is interrupted, counts as a denial and
        // cancels the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
        // The provider future completes asynchronously, and the listener runs on the main thread,
        // where CameraX requires bindToLifecycle to be called. unbindAll first drops any use cases
        // bound earlier, so a second call does not bind the camera twice.
        providerFuture.addListener(() -> {
            try {
                ProcessCameraProvider provider = providerFuture.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.pvView.getSurfaceProvider());
                imageCapture = new ImageCapture.Builder().build();
                provider.unbindAll();
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Camera not available", Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
                finish();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void takePhoto() {
        // Null until startCamera has bound the camera, so shutter taps made before then are
        // ignored.
        if (imageCapture == null) {
            return;
        }
        // A timestamped name gives each capture its own file in the cache directory.
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                try {
                    makeUpright(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                photoFile = file;
                showPhoto();
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                exception.printStackTrace();
                Toast.makeText(CCameraActivity.this, "Photo not taken, try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** CameraX records the sensor rotation in EXIF only; callers ignore EXIF, so the pixels are turned here. */
    private void makeUpright(File file) throws IOException {
        // Example: with an EXIF rotation of 90, a 4000x3000 decode is turned 90 degrees and
        // rewritten as 3000x4000; a rotation of 0 leaves the file untouched.
        int degrees = new ExifInterface(file.getAbsolutePath()).getRotationDegrees();
        if (degrees == 0) {
            return;
        }
        // Decodes at full size because the result replaces the original file; Bitmap.compress
        // writes no EXIF, so the rewritten JPEG no longer carries the rotation tag and is not
        // turned twice by readers that honour it.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (FileOutputStream out = new FileOutputStream(file)) {
            upright.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        bitmap.recycle();
        upright.recycle();
    }

    private void showPhoto() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);
        // Samples by the longer side divided by 1280, at least 1; e.g. 4000 px gives 3, which the
        // decoder rounds down to the power of two 2, so a 2000 px image is shown while the file
        // keeps full size.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1280);
        options.inJustDecodeBounds = false;
        binding.imgShow.setImageBitmap(BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options));
        binding.imgShow.setVisibility(View.VISIBLE);
        binding.pvView.setVisibility(View.GONE);
        binding.imgClick.setVisibility(View.GONE);
        binding.imgCapSucess.setVisibility(View.VISIBLE);
        binding.imgCancel.setVisibility(View.VISIBLE);
    }

    private void showPreview() {
        // Retaking deletes the previous capture so abandoned photos do not pile up in the cache.
        if (photoFile != null) {
            photoFile.delete();
            photoFile = null;
        }
        // Drops the displayed bitmap before hiding the image view.
        binding.imgShow.setImageDrawable(null);
        binding.imgShow.setVisibility(View.GONE);
        binding.pvView.setVisibility(View.VISIBLE);
        binding.imgClick.setVisibility(View.VISIBLE);
        binding.imgCapSucess.setVisibility(View.GONE);
        binding.imgCancel.setVisibility(View.GONE);
    }
}
