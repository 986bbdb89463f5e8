/*
 * Collects geotagged photos for one toilet survey record, stamps each photo with the time and
 * coordinates, and sends the photos on for saving. onCreate reads the survey from the launching
 * intent, loads the user from the local database and shows the best stored coordinates. The
 * location listener keeps writing fixes to the "PostGeoTagLocation" preferences, and
 * onActivityResult reads them when it stamps a photo. Each accepted photo adds a thumbnail to
 * ll_ForImgContainer and a record to mImagesList at the same position, and the remove button
 * relies on that. The save button writes the records to the local table and passes the unsynced
 * rows to a background saving task, while FileUploadingForGeoTagPhoto and SaveDataForPostGeoTag
 * hold a chunked file upload and a server save that marks rows as synced.
 */
package com.zennelio.sbmgeotagging;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.CameraX.CCameraActivity;
import com.zennelio.sbmgeotagging.CameraX.ImageUtil;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T11_RetrofittingSurveyPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.Thread.SavingThreadForPreAndPostGeoTagging;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.CustomToastUtils;
import com.zennelio.sbmgeotagging.utility.Imagehelpher;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for taking and saving photos after work on one survey record. It also listens for
 * location fixes so each photo can be stamped with the latest stored coordinates.
 */
public class PostGeoTaggingActivity extends AppCompatActivity implements LocationListener {
    /**
     * Request codes for the single-permission requests made by checkPermission;
     * onRequestPermissionsResult matches them to choose which denial toast to show.
     */
    private static final int CAMERA_PERMISSION_CODE = 100;
    private static final int STORAGE_PERMISSION_CODE = 101;
    ConstraintLayout cl_forAddImg;
    LinearLayout ll_ForImgContainer;
    AppCompatButton btn_SavePostGeoTag;
    /**
     * Request code for the batch location permission request made in onCreate.
     */
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    private LocationManager locationManager;
    /**
     * Location provider chosen once in onCreate and reused by onResume to register for updates; it
     * stays null if no provider is returned.
     */
    private String provider;
    TextView tv_forLattitude, tv_forLongitude, tv_forAccuracy, tv_benificiaryName;
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Location permissions not yet granted, computed by findUnAskedPermissions from the
     * permissions list.
     */
    private ArrayList<String> permissionsToRequest;
    static int photoCount;
    /**
     * Request code for the camera screen; onActivityResult uses it to pick the camera branch.
     */
    private static int CAMERA_TAKE_PHOTO = 1;
    public static int TAKE_PHOTO_FROM_GALLERY = 3;
    public static int TAKE_PDF_FROM_STORAGE = 4;
    ContentValues values;
    Uri imageUri;
    /**
     * Path and name of the most recently saved stamped image; onActivityResult sets both before
     * calling getClickImageList, which copies them into the new record.
     */
    String SourcefilePath = "", fileName = "";
    /**
     * Photo records waiting to be saved, in the same order as the thumbnails in
     * ll_ForImgContainer; the remove handler uses a shared index into both.
     */
    List<T11_RetrofittingSurveyPhoto> mImagesList = new ArrayList<>();
    /**
     * User row loaded from the local database; its person id is stored as the ClickedBy value of
     * every photo record.
     */
    User Sa05Details;
    /**
     * Replaced in onCreate by the object passed in the intent, so the default instance is only a
     * placeholder until then.
     */
    T01_ToiletSurvey toiletSurveyOBJ = new T01_ToiletSurvey();
    /**
     * Intent extra; the value "Update" sends the back button to UpdatePostGeoTaggingActivity
     * instead of the eligible-beneficiary list.
     */
    String Update;
    /**
     * Upload state shared by FileUploadingForGeoTagPhoto's callback, its worker thread and the
     * UI-thread result handler.
     */
    Object path = null;
    boolean isFileTransFerred = false;
    String pathInString = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_geo_tagging);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.post_geo_tagging));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        FindViewByIds();

        // Both fine and coarse location are wanted; only the ones not yet granted are requested,
        // and only on API 23 and above, where runtime permissions exist.
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionsToRequest = findUnAskedPermissions(permissions);
        if (Build.VERSION.SDK_INT >= 23)
            if (permissionsToRequest.size() > 0)
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        ALL_PERMISSIONS_RESULT);

        // With enabledOnly set to false, getBestProvider can return a provider that is currently
        // switched off; GPS state is checked separately by canGetLocation.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        provider = locationManager.getBestProvider(criteria, false);

        // The first branch is empty on purpose: without either location permission no last-known
        // fix is read, and the screen falls back to stored values.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        } else {
            // A cached fix, if any, goes through onLocationChanged so it is written to the
            // "PostGeoTagLocation" preferences before they are read below.
            Location location = locationManager.getLastKnownLocation(provider);

            if (location != null) {
                System.out.println("Provider " + provider + " has been selected.");
                onLocationChanged(location);
            } else {
                Toast.makeText(this, "Location not Capture, Please on GPS Location", Toast.LENGTH_SHORT).show();
            }
        }
        Intent intent = getIntent();
        if (intent != null) {
            // The intent must carry the survey under "toiletSurveyObjectForPostGeoTag"; if it is
            // missing, toiletSurveyOBJ becomes null and the name lookup below throws.
            toiletSurveyOBJ = (T01_ToiletSurvey) intent.getSerializableExtra("toiletSurveyObjectForPostGeoTag");
            Update = intent.getStringExtra("Update");
        }

        //Sa05 Details
        DataSources dataSources = new DataSources(this);
        // The database is opened only for this single read and closed right after.
        dataSources.open();
        Sa05Details = dataSources.getSA05Details();
        dataSources.close();

        // "AppLocation" is only read in this class. Its "0.0" defaults act as a not-set marker in
        // the comparisons below.
        SharedPreferences prefs = getSharedPreferences("AppLocation", MODE_PRIVATE);
        String appLatitude = prefs.getString("latitude", "0.0");
        String appLongitude = prefs.getString("longitude", "0.0");
        String appAccuracy = prefs.getString("accuracy", "0.0");


        if (toiletSurveyOBJ.getToiletSurvey_BeneficiaryName() != null && !toiletSurveyOBJ.getToiletSurvey_BeneficiaryName().equalsIgnoreCase("")) {
            // The first "Sor" in the stored name is dropped, so "ASorB" shows "AB".
            tv_benificiaryName.setText(toiletSurveyOBJ.getToiletSurvey_BeneficiaryName().replaceFirst("Sor", ""));
        } else {
            tv_benificiaryName.setText("N/A");
        }
        // Fixes from this screen's own listener, written by onLocationChanged.
        SharedPreferences prefs_PostGeoTagLatLong = getSharedPreferences("PostGeoTagLocation", MODE_PRIVATE);
        String latitude = prefs_PostGeoTagLatLong.getString("latitude", "0.0");
        String longitude = prefs_PostGeoTagLatLong.getString("longitude", "0.0");
        String accuracy = prefs_PostGeoTagLatLong.getString("accuracy", "0.0");
        // The app-wide fix wins whenever both of its coordinates differ from "0.0". For example,
        // an app latitude of "26.85" with a longitude of "0.0" falls back to this screen's stored
        // values.
        if (!appLatitude.equalsIgnoreCase("0.0") && !appLongitude.equalsIgnoreCase("0.0")) {
            tv_forLattitude.setText("LATTITUDE : " + appLatitude);
            tv_forLongitude.setText("LONGITUDE : " + appLongitude);
            tv_forAccuracy.setText("ACCURACY : " + appAccuracy);
        } else {
            tv_forLattitude.setText("LATTITUDE : " + latitude);
            tv_forLongitude.setText("LONGITUDE : " + longitude);
            tv_forAccuracy.setText("ACCURACY : " + accuracy);
        }
        //ADD IMAGES
        cl_forAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photos are refused while the GPS provider is off, so every stamped photo can
                // have a live fix behind it; the settings dialog is offered instead.
                boolean validateGPS = canGetLocation();
                if (validateGPS) {
                    // Five thumbnails is the limit. The count comes from the container's children,
                    // which grow by one per accepted photo.
                    if (ll_ForImgContainer.getChildCount() == 5) {
                        Toast.makeText(PostGeoTaggingActivity.this, "" + getResources().getString(R.string.cant_click_more_photos), Toast.LENGTH_SHORT).show();
                    } else {
                        // On the first tap without camera permission, checkPermission starts the
                        // request and returns false, so the user has to tap again once access is
                        // granted.
                        boolean b = checkPermission(Manifest.permission.CAMERA, CAMERA_PERMISSION_CODE);
                        if (b) {
                            CameraXWork();
                        } else {
                            Toast.makeText(PostGeoTaggingActivity.this, "Please Allow All Permission this App", Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    showSettingsAlert();
                }
            }
        });

        btn_SavePostGeoTag.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Saving is blocked without a data connection even though the records first go to
                // the local database.
                boolean conn = AndroidUtils.checkYourMobileDataConnection(PostGeoTaggingActivity.this);
                if (conn) {
                    // At least one thumbnail must exist and mImagesList must hold at least two
                    // records before anything is written.
                    if (ll_ForImgContainer != null && ll_ForImgContainer.getChildCount() <= 0) {
                        Toast.makeText(PostGeoTaggingActivity.this, "" + getResources().getString(R.string.please_take_photo), Toast.LENGTH_SHORT).show();
                    } else if (mImagesList != null && mImagesList.size() < 2) {
                        Toast.makeText(PostGeoTaggingActivity.this, "" + getResources().getString(R.string.please_take_minimum_five_photo), Toast.LENGTH_SHORT).show();
                    } else if (mImagesList != null && mImagesList.size() > 0) {
                        DataSources dataSources = new DataSources(PostGeoTaggingActivity.this);
                        dataSources.open();
                        long redurnedstatetelyId = 0;

                        // Every pending record is inserted, but only the id returned by the last
                        // insert decides whether the sync step runs.
                        for (int i = 0; i < mImagesList.size(); i++) {
                            redurnedstatetelyId = dataSources.insert_tbl_T11_RetrofittingSurveyPhoto(mImagesList.get(i));
                        }
                        if (redurnedstatetelyId > 0) {
                            // Passes "false", the same IsSync value that getClickImageList gives
                            // each new photo, so the rows read back are the ones not yet synced.
                            List<T11_RetrofittingSurveyPhoto> imagesList = dataSources.get_tbl_T11_RetrofittingSurveyPhotoList("false");
                            if (imagesList != null && imagesList.size() > 0) {
                                // Both branches start the same saving task with the tag
                                // "PostGeoTag"; the Update extra does not change what is sent.
                                if (Update != null && Update.equalsIgnoreCase("Update")) {
                                    SavingThreadForPreAndPostGeoTagging savingThreadForPreAndPostGeoTagsavingThreadForPostGeoTag = new SavingThreadForPreAndPostGeoTagging(PostGeoTaggingActivity.this, imagesList, "PostGeoTag");
                                    savingThreadForPreAndPostGeoTagsavingThreadForPostGeoTag.execute();
                                }else {
                                    SavingThreadForPreAndPostGeoTagging savingThreadForPreAndPostGeoTag = new SavingThreadForPreAndPostGeoTagging(PostGeoTaggingActivity.this, imagesList, "PostGeoTag");
                                    savingThreadForPreAndPostGeoTag.execute();
                                }
                            }
                        }
                        // Closed after the saving task has been started, which works because the
                        // task gets its own copy of the row list.
                        dataSources.close();
                    } else {
                        Toast.makeText(PostGeoTaggingActivity.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CustomToastUtils.customToastWithImageView(PostGeoTaggingActivity.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                }
            }
        });
    }
    /**
     * Returns true only if the permission is already held; otherwise it requests the permission
     * and returns false at once, and the answer arrives later in onRequestPermissionsResult.
     */
    public boolean checkPermission(String permission, int requestCode) {
        boolean permitted = true;
        if (ContextCompat.checkSelfPermission(PostGeoTaggingActivity.this, permission) == PackageManager.PERMISSION_DENIED) {
            permitted = false;
            // Requesting the permission
            ActivityCompat.requestPermissions(PostGeoTaggingActivity.this, new String[]{permission}, requestCode);
        }
        return permitted;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only denials are reported; a grant does nothing here, so the user taps the add button
        // again to continue.
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(PostGeoTaggingActivity.this, "Camera Permission  Denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == STORAGE_PERMISSION_CODE) {
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(PostGeoTaggingActivity.this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Shows a blocking progress dialog, asks the server for the upload path, then uploads each
     * photo file. It rewrites each record's path to the server location and passes the list to
     * SaveDataForPostGeoTag.
     */
    private void FileUploadingForGeoTagPhoto(List<T11_RetrofittingSurveyPhoto> mImagesList2) {
        SweetAlertDialog pDialog;
        // The dialog cannot be cancelled, so the user waits until one of the callbacks below
        // dismisses it.
        pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText((getResources().getString(R.string.please_wait)));
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.show();

        SharedPreferences getDeviceID = getSharedPreferences("DeviceID", 0);
        String deviceID = getDeviceID.getString("DeviceID", "-1");
        String accessToken = getDeviceID.getString("AccessToken", "0");

        SharedPreferences getUrl = getSharedPreferences("ApiURL", 0);
        String url = getUrl.getString("URL", null);
        // The stored base URL is placed on CallWebApi before the Retrofit call is built, since the
        // API client reads from it.
        CallWebApi.url = url;
        final Call<Object> call_for_path = ApiClass.getProjImage().create(RetrofitInterface.class).doGetImagePathFromServer();
        call_for_path.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                if (response != null && response.body() != null) {
                    path = response.body();
                    // The body is cast to String here, so the upload path response must
                    // deserialize as a plain string.
                    if (path != null && !path.equals("")) {
                        String s = (String) path;
                        pathInString = s;
                    }
                    //FOR UPLOADING FILE
                    if (mImagesList2 != null && mImagesList2.size() > 0) {

                        // The files are sent off the main thread, where network calls are
                        // refused, and the outcome is handled back on it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Files go one at a time from offset 0; the first failed file
                                // stops the loop and leaves isFileTransFerred false, so earlier
                                // successes are not saved.
                                for (int i = 0; i < mImagesList2.size(); i++) {
                                    isFileTransFerred = sendFileResumable(pathInString, mImagesList2.get(i).getRFP_FileName().trim(), Long.parseLong("0"), mImagesList2.get(i).getRFP_ClickedBy(), "SBM_GeoTag", mImagesList2.get(i).getRFP_FilePath().trim());
                                    if (isFileTransFerred) {
                                        // After a successful upload the local path is replaced by
                                        // the server-relative path, which is what the save call
                                        // sends.
                                        String correctPath = "Upload/PanchayatiRaj/SBM_GeoTag/" + mImagesList2.get(i).getRFP_FileName();
                                        mImagesList2.get(i).setRFP_FilePath(correctPath);
                                    } else {
                                        break;
                                    }
                                }
                                // Dialogs, toasts and the follow-up network call have to run on
                                // the UI thread, so the result is handed back through
                                // runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isFileTransFerred) {
                                            if (pDialog != null) {
                                                pDialog.dismissWithAnimation();
                                            }
                                            SaveDataForPostGeoTag(mImagesList2);
                                        } else {
                                            if (pDialog != null) {
                                                pDialog.dismissWithAnimation();
                                            }
                                            Toast.makeText(PostGeoTaggingActivity.this, "Saving Failed", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        }).start();
                    }
                } else {
                    // A missing response or body ends the flow here, and no files are sent.
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(PostGeoTaggingActivity.this, "Path Not Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.i("info", String.valueOf(t.getMessage()));
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(PostGeoTaggingActivity.this, "Saving Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Posts the photo records to the server. A non-empty reply whose first entry says "Success"
     * marks each returned record as synced, updates the survey row and restarts the dashboard.
     */
    private void SaveDataForPostGeoTag(List<T11_RetrofittingSurveyPhoto> mImagesList2) {
        SharedPreferences getDeviceID = getSharedPreferences("DeviceID", 0);
        String deviceID = getDeviceID.getString("DeviceID", "-1");
        String accessToken = getDeviceID.getString("AccessToken", "0");

        SharedPreferences getUrl = getSharedPreferences("ApiURL", 0);
        String url = getUrl.getString("URL", null);
        // As in the upload path, the base URL has to be set on CallWebApi before ApiClass builds
        // the client.
        CallWebApi.url = url;
        Call<List<T11_RetrofittingSurveyPhoto>> getRetrofittingDataForPostGeoTaggingResponse = ApiClass.getClient().create(RetrofitInterface.class).doApprovedRetrofittingDataForPostGeoTagging(mImagesList2);
        getRetrofittingDataForPostGeoTaggingResponse.enqueue(new Callback<List<T11_RetrofittingSurveyPhoto>>() {
            @Override
            public void onResponse(Call<List<T11_RetrofittingSurveyPhoto>> call, Response<List<T11_RetrofittingSurveyPhoto>> response) {
                // Any status other than 200, or an empty body, ends silently without a toast.
                if (response.code() == 200) {
                    if (response != null && response.body() != null && response.body().size() != 0) {
                        List<T11_RetrofittingSurveyPhoto> imagesList = response.body();
                        DataSources dataSources = new DataSources(PostGeoTaggingActivity.this);
                        dataSources.open();
                        // Only the first returned entry's ResultString decides success for the
                        // whole batch.
                        if (imagesList.get(0).getResultString() != null && imagesList.get(0).getResultString().equalsIgnoreCase("Success")) {
                            long updateImgStatus = 0;
                            // The pending list is emptied so the thumbnails on this screen no
                            // longer have matching records.
                            if (mImagesList != null && mImagesList.size() > 0) {
                                mImagesList.clear();
                            }
                            if (imagesList.size() > 0) {
                                // Each row the server echoed back is marked "true"; only the last
                                // update's result is kept and tested below.
                                for (T11_RetrofittingSurveyPhoto retrofittingSurveyPhotoOBJ_ : imagesList) {
                                    updateImgStatus = dataSources.update_T11_RetrofittingSurveyPhotoDetails(retrofittingSurveyPhotoOBJ_, "true");
                                }
                                if (updateImgStatus > 0) {
                                        // The survey row is keyed by the CommonId of the first
                                        // returned photo, which getClickImageList set to the
                                        // survey id.
                                        dataSources.update_T01_ToiletSurveyAfterApproval(imagesList.get(0).getCommonId(), "3", "PostGeoTag", "");
                                        Toast.makeText(PostGeoTaggingActivity.this, "" + getResources().getString(R.string.update_successfull), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(PostGeoTaggingActivity.this, DashboardActivity.class);
                                        // These flags clear the whole task so the dashboard
                                        // becomes the only screen and back cannot return here.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                }
                            }
                        } else {
                            Toast.makeText(PostGeoTaggingActivity.this, "Data not saved", Toast.LENGTH_SHORT).show();
                        }
                        dataSources.close();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<T11_RetrofittingSurveyPhoto>> call, Throwable t) {
                t.getMessage();
            }
        });
    }
    /**
     * Opens the camera screen; it must return the saved image path in the "File" extra for
     * onActivityResult to read.
     */
    private void CameraXWork() {
        Intent intent = new Intent(PostGeoTaggingActivity.this, CCameraActivity.class);
        startActivityForResult(intent, CAMERA_TAKE_PHOTO);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The stamp time is the moment the result comes back, not the capture time reported by the
        // camera screen.
        String timestamp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()); //Date and time
        if (resultCode == RESULT_OK && requestCode == CAMERA_TAKE_PHOTO) {
            // The stamp uses the fix last written by onLocationChanged, or "0.0" if none has been
            // stored.
            SharedPreferences prefs = getSharedPreferences("PostGeoTagLocation", Context.MODE_PRIVATE);
            String latitude = prefs.getString("latitude", "0.0");
            String longitude = prefs.getString("longitude", "0.0");
            String accuracy = prefs.getString("accuracy", "0.0");
            SourcefilePath = data.getExtras().get("File").toString();
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the image size, so the sample size can be chosen without
            // loading the whole bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(SourcefilePath, options);
            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;
            int DESIREDWIDTH = 600;
            int DESIREDHEIGHT = 600;
            // For example, a 3000x4000 photo gives min(3000/600, 4000/600) = min(5, 6) = 5, and a
            // photo under 600 pixels on either side gives 0, which is raised to 1.
            int inSampleSize = Math.max(1, Math.min(actualWidth / DESIREDWIDTH, actualHeight / DESIREDHEIGHT));
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            options.inPurgeable = true;
            try {
                bitmap = BitmapFactory.decodeFile(SourcefilePath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the sampled decode fails, the full image is decoded instead.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(SourcefilePath);
            }
            final int bitmapAngle = 0;
            Matrix matrix = new Matrix();
            matrix.setRotate(bitmapAngle);
            if (bitmap != null) {
                // Takes the top-left 600x600 region of the decoded bitmap with an identity
                // rotation, so the decoded image must be at least 600 pixels on each side.
                Bitmap mutableBitmap = Bitmap.createBitmap(Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true), 0, 0, DESIREDWIDTH, DESIREDHEIGHT, matrix, true);
                // The copy is mutable, which Canvas needs in order to draw the text stamp.
                Bitmap mutableBitmap2 = mutableBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED); // Text Color
                paint.setTextSize(20); // Text Size
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(mutableBitmap2);
                // The measured width of "yY" in pixels is used as the base vertical offset; the
                // three lines are drawn 50 pixels apart, centred on x = 200.
                float height = paint.measureText("yY");
                SharedPreferences prefsForAppLatitude = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                String AppLatitude = prefsForAppLatitude.getString("latitude", "0.0");
                String AppLongitude = prefsForAppLatitude.getString("longitude", "0.0");
            // The stamp prefers this screen's own fix and falls back to AppLocation. This is the
            // opposite preference to the coordinates shown in onCreate. The photo record keeps
            // the stamped coordinates.
            if(!latitude.equalsIgnoreCase("0.0") && !longitude.equalsIgnoreCase("0.0")) {
                canvas.drawText("Time :- " + timestamp, 200, height + 50, paint);
                canvas.drawText("Latitude :- " + latitude, 200, height + 100, paint);
                canvas.drawText("Longitude :- " + longitude, 200, height + 150, paint);
            }else {
                // The fallback coordinates also replace the local values, so the record passed to
                // getClickImageList matches what was drawn on the image.
                latitude = AppLatitude;
                longitude = AppLongitude;
                canvas.drawText("Time :- " + timestamp, 200, height + 50, paint);
                canvas.drawText("Latitude :- " + AppLatitude, 200, height + 100, paint);
                canvas.drawText("Longitude :- " + AppLongitude, 200, height + 150, paint);
            }
                // The stamped, rounded image is what gets saved and uploaded; the thumbnail below
                // shows the stamped bitmap before rounding.
                Bitmap roundCornerImage  = Imagehelpher.getRoundedCornerBitmap(mutableBitmap2, 10);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                roundCornerImage.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                byte[] byteArray = bytes.toByteArray();
                //CREATE A FILE
                fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                File directory = this.getDir("SBM_GeoTAG", Context.MODE_PRIVATE);
                File file = new File(directory, fileName);
                SourcefilePath = file.toString();
                /* Write this data to the file */
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(byteArray);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (mutableBitmap2 != null) {
                    TextView tv = new TextView(this);
                    // The hidden TextView keeps the saved path as the container's third child,
                    // where the remove handler reads it.
                    tv.setText("" + SourcefilePath);
                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                    // Child order matters: image at index 0, remove button at index 1, path text
                    // at index 2.
                    relativeLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(mutableBitmap2, 200, 300));
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.addView(getImageViewForRelativeLayoutCrossImage());
                    relativeLayout.addView(tv);
                    tv.setVisibility(View.GONE);
                    ll_ForImgContainer.setVisibility(View.VISIBLE);
                    ll_ForImgContainer.addView(relativeLayout);
                    // Called after SourcefilePath and fileName were set for this image, so the new
                    // record points at the stamped file.
                    getClickImageList(timestamp, "" + byteArray.length / 1024, latitude, longitude);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == TAKE_PHOTO_FROM_GALLERY && data != null && data.getData() != null) {
            try {

                Uri imgUri = data.getData();

                // Gallery images are loaded in full, then passed to ImageUtil.cropAndScale with
                // 600 as the target size; if scaling throws, the unscaled bitmap is kept.
                Bitmap photo_bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imgUri);
                if (photo_bitmap != null) {
                    try {
                        photo_bitmap = ImageUtil.cropAndScale(photo_bitmap, 600);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // Unlike the camera branch, the gallery branch has no fallback to the app-wide
                // fix, so "0.0" can be stamped.
                SharedPreferences prefs = getSharedPreferences("PostGeoTagLocation", Context.MODE_PRIVATE);
                String latitude = prefs.getString("latitude", "0.0");
                String longitude = prefs.getString("longitude", "0.0");
                String accuracy = prefs.getString("accuracy", "0.0");
                // A null bitmap makes copy throw, and the outer catch only logs it, so no file,
                // thumbnail or record is created.
                Bitmap mutableBitmap2 = photo_bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED); // Text Color
                paint.setTextSize(20); // Text Size
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(mutableBitmap2);
                float height = paint.measureText("yY");
                canvas.drawText("Time :- " + timestamp, 200, height + 50, paint);
                canvas.drawText("Latitude :- " + latitude, 200, height + 100, paint);
                canvas.drawText("Longitude :- " + longitude, 200, height + 150, paint);
                Bitmap roundCornerImage  = Imagehelpher.getRoundedCornerBitmap(mutableBitmap2, 10);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                roundCornerImage.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                byte[] byteArray = bytes.toByteArray();
                //CREATE A FILE
                File directory = this.getDir("SBM_GeoTAG", Context.MODE_PRIVATE);
                // Gallery files use the "0_" prefix instead of "IMG_", which keeps them apart by
                // name in the same directory.
                fileName = "0_" + System.currentTimeMillis() + ".jpg";
                File file = new File(directory, fileName);
                SourcefilePath = file.toString();
                /* Write this data to the file */
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(byteArray);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (mutableBitmap2 != null) {
                    TextView tv = new TextView(this);
                    tv.setText("" + SourcefilePath);
                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                    relativeLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(mutableBitmap2, 200, 300));
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.addView(getImageViewForRelativeLayoutCrossImage());
                    relativeLayout.addView(tv);
                    tv.setVisibility(View.GONE);
                    ll_ForImgContainer.setVisibility(View.VISIBLE);
                    ll_ForImgContainer.addView(relativeLayout);
                    // As in the camera branch, the record is added only after the thumbnail, which
                    // keeps both collections at the same index.
                    getClickImageList(timestamp, "" + byteArray.length / 1024, latitude, longitude);

                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Builds a pending photo record from the current fileName, SourcefilePath, user and survey,
     * adds it to mImagesList and returns that shared list rather than a copy.
     */
    private List<T11_RetrofittingSurveyPhoto> getClickImageList(String date, String size, String latitude, String longitude) { // make list of new members

        PackageInfo pInfo = null;
        try {
            // A NameNotFoundException leaves pInfo null, and reading versionName from it would
            // then throw.
            pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = pInfo.versionName;
        T11_RetrofittingSurveyPhoto retrofittingSurveyPhotoOBJ = new T11_RetrofittingSurveyPhoto();
        retrofittingSurveyPhotoOBJ.setRFP_FileName(fileName);
        retrofittingSurveyPhotoOBJ.setRFP_ClickedAt(date);
        // Sa05Details must have been loaded in onCreate; a null user row makes this line throw.
        retrofittingSurveyPhotoOBJ.setRFP_ClickedBy(Sa05Details.getPerson_Id());
        retrofittingSurveyPhotoOBJ.setRFP_FilePath(SourcefilePath);
        retrofittingSurveyPhotoOBJ.setRFP_RFID(toiletSurveyOBJ.getRetrofittingSaturation_ID());
        retrofittingSurveyPhotoOBJ.setRFP_Lattitude(latitude);
        retrofittingSurveyPhotoOBJ.setRFP_Longitude(longitude);
        // The record is tagged "2" as its photo type and "false" as its sync flag; the save button
        // later reads rows back by that sync value.
        retrofittingSurveyPhotoOBJ.setRFP_PhotoType("2");
        retrofittingSurveyPhotoOBJ.setResultString("");
        retrofittingSurveyPhotoOBJ.setIsSync("false");
        // Both CommonId and RFP_ID take the survey id, and SaveDataForPostGeoTag later uses
        // CommonId to find the survey row.
        retrofittingSurveyPhotoOBJ.setCommonId(toiletSurveyOBJ.getToiletSurvey_ID());
        retrofittingSurveyPhotoOBJ.setRFP_ID(toiletSurveyOBJ.getToiletSurvey_ID());
        mImagesList.add(retrofittingSurveyPhotoOBJ);
        return mImagesList;
    }
    /**
     * Builds a hidden TextView that holds a description string.
     */
    private View getTextView(String description) {
        TextView imageDescription = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(10, 10, 0, 0);
        imageDescription.setText(description);
        imageDescription.setVisibility(View.GONE);
        return imageDescription;
    }
    /**
     * Creates the per-photo container added to ll_ForImgContainer; callers fill it in a fixed
     * child order that the remove handler relies on.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(final int imageWidth, int imageHeight) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return relativeLayout;
    }
    /**
     * Wraps the stamped bitmap in a centred, vertical LinearLayout with an ImageView of the given
     * size that crops to fill.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap mutableBitmap2, int imageWidth, int imageHeight) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(2, 2, 2, 2);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        imageView.setLayoutParams(rl);
        imageView.setPadding(10, 5, 10, 5);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(mutableBitmap2);

        linearLayout.addView(imageView);
        // Tapping the thumbnail shows the photo in a dialog
        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap creates a new dialog that shows the same bitmap object at full size
                // within the dialog's layout.
                final Dialog dialog = new Dialog(PostGeoTaggingActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("Photo");
                dialog.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.id_image_view);
                imageView.setImageBitmap(mutableBitmap2);
            }
        });

        return linearLayout;
    }
    /**
     * Builds the remove button; tapping it deletes the photo's file and drops its thumbnail and
     * record.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        ImageView imageViewForCross = new ImageView(this);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(rlp);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Assumes the button sits in a RelativeLayout that is a direct child of
                // ll_ForImgContainer, as onActivityResult builds it.
                RelativeLayout parent = (RelativeLayout) imageViewForCross.getParent();

                LinearLayout grandParent = (LinearLayout) parent.getParent();
                int count = grandParent.getChildCount();
                String id = String.valueOf(parent.getId());
                // The hidden third child holds the saved file path
                TextView textview = (TextView) parent.getChildAt(2);
                String path = textview.getText().toString();


                if (path != null) {
                    File file = new File(path);
                    // The file is deleted before the list is searched, so the path still matches
                    // even when deletion fails.
                    file.delete();
                    String[] parts = path.split("/");

                    // Finds the record by path and removes the thumbnail at the same index, which
                    // only works while mImagesList and the container children stay in step.
                    for (int i = 0; i < mImagesList.size(); i++) {
                        if (mImagesList.get(i).getRFP_FilePath().equalsIgnoreCase(file.toString())) {
                            Toast.makeText(PostGeoTaggingActivity.this, "Removed successfully..", Toast.LENGTH_SHORT).show();
                            ll_ForImgContainer.removeViewAt(i);
                            mImagesList.remove(i);
                        }
                    }
                }
            }
        });

        return imageViewForCross;
    }
    private void FindViewByIds() {
        // Binds the saved fields to the layout views; the save button is the view with id
        // btn_SavePreGeoTag.
        cl_forAddImg = (ConstraintLayout) findViewById(R.id.cl_forAddImg);
        ll_ForImgContainer = findViewById(R.id.ll_ForImgContainer);
        btn_SavePostGeoTag = findViewById(R.id.btn_SavePreGeoTag);
        tv_forLattitude = findViewById(R.id.tv_forLattitude);
        tv_forLongitude = findViewById(R.id.tv_forLongitude);
        tv_forAccuracy = findViewById(R.id.tv_forAccuracy);
        tv_benificiaryName = findViewById(R.id.tv_benificiaryName);
    }
    // Uploads the file in 1 MB packets, then the remaining bytes in a last request
    private boolean sendFileResumable(String url, String uploadedFileName, long sentBytes,
                                      String userId, String fileFor, String imageUris) {

        int maxBufferSize = 1024 * 1024;
        FileInputStream fileInputStream;
        long fileSize = 0;
        try {

            // Names containing ".pdf" are treated as content URIs and opened through the
            // ContentResolver; anything else is opened as a plain file path.
            if (uploadedFileName != null && uploadedFileName.contains(".pdf")) {
                Uri sourceUri = Uri.parse(imageUris);
                fileInputStream = (FileInputStream) getContentResolver().openInputStream(sourceUri);
            } else {
                fileInputStream = new FileInputStream(imageUris);
            }

            if (fileInputStream != null) {
                // The file size comes from available(), the number of bytes left in the stream,
                // before any skip.
                fileSize = fileInputStream.available();
            } else {
                fileSize = 0;
            }
        } catch (IOException e1) {
            return false;
        }
        long bytesAvailable = 0;
        long totalBytesRead = sentBytes;
        long skipBytes = sentBytes;
        long fileBytesLeftToRead = 0;
        int numberOfPackets = 0;
        int maxBufferLeftToRead = 0;
        try {
            long skip = 0;
            if (fileInputStream != null) {
                skip = fileInputStream.skip(skipBytes);
                bytesAvailable = fileInputStream.available();
            } else {
                bytesAvailable = 0;
            }
            // Sizes are handled as int, so the arithmetic assumes a file under 2 GB.
            fileBytesLeftToRead = (int) bytesAvailable;
            // For example, 2,621,440 bytes gives 2 full packets of 1,048,576 and a remainder of
            // 524,288 for the final request.
            numberOfPackets = (int) fileBytesLeftToRead / maxBufferSize;
            maxBufferLeftToRead = (int) fileBytesLeftToRead
                    - (numberOfPackets * maxBufferSize);

            int bytesRead = 0;
            int count = 0;
            for (int i = 0; i < numberOfPackets; i++) {
                HttpURLConnection connection = null;
                connection = (HttpURLConnection) new URL(url)
                        .openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type",
                        "multipart/form-data");

                connection.setRequestProperty("UserName",
                        userId);
                connection.setRequestProperty("FileName",
                        uploadedFileName);
                connection.setRequestProperty("FileFor",
                        fileFor);
                connection.setRequestProperty("Available",
                        String.valueOf(maxBufferSize));

                // Each packet is its own POST with its own headers; Resume is false only for the
                // first packet of an upload that starts at offset 0.
                if (i > 0 || sentBytes > 0) {
                    connection.setRequestProperty("Resume",
                            String.valueOf(true));
                } else {
                    connection.setRequestProperty("Resume",
                            String.valueOf(false));
                }
                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(
                        connection.getOutputStream());

                byte[] data = new byte[maxBufferSize];
                // Reads until exactly one buffer's worth has been written to this connection, then
                // breaks so the next packet opens a new request.
                while ((bytesRead = fileInputStream.read(data)) != -1) {
                    count += bytesRead;
                    totalBytesRead += bytesRead;
                    bos.write(data, 0, bytesRead);

                    if (count == maxBufferSize) {
                        bos.flush();
                        count = 0;
                        break;
                    }
                }

                bos.close();
                if (connection != null) {
                    // Any status other than 200 stops the upload and returns false without sending
                    // the remaining packets.
                    if (connection.getResponseCode() == 200) {
                        connection.disconnect();
                        connection = null;

                    } else {
                        connection.disconnect();
                        connection = null;

                        return false;
                    }
                }

            }
            int bytesRead2 = 0;
            int count2 = 0;

            // Skipped when the remaining bytes divide evenly into packets; in that case the result
            // falls through to the byte-count check at the end.
            if (maxBufferLeftToRead > 0) {
                HttpURLConnection connection = null;
                connection = (HttpURLConnection) new URL(url)
                        .openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type",
                        "multipart/form-data");

                connection.setRequestProperty("UserName",
                        userId);

                connection.setRequestProperty("FileName",
                        uploadedFileName);
                connection.setRequestProperty("FileFor",
                        fileFor);

                connection.setRequestProperty("Available",
                        String.valueOf(maxBufferLeftToRead));
                // When the whole file fits in the remainder, this single request is marked as a
                // fresh upload.
                if (numberOfPackets == 0) {
                    connection.setRequestProperty("Resume",
                            String.valueOf(false));
                } else {
                    connection.setRequestProperty("Resume",
                            String.valueOf(true));
                }

                // Fixed-length streaming declares the body size up front; the loop below writes
                // exactly maxBufferLeftToRead bytes to match it.
                connection
                        .setFixedLengthStreamingMode(maxBufferLeftToRead);
                connection.setDoOutput(true);
                connection.connect();

                BufferedOutputStream bos = new BufferedOutputStream(
                        connection.getOutputStream());
                byte[] data = new byte[maxBufferLeftToRead];

                while ((bytesRead2 = fileInputStream.read(data)) != -1) {

                    count2 += bytesRead2;
                    bos.write(data, 0, bytesRead2);
                    if (count2 == maxBufferLeftToRead) {
                        bos.flush();
                        break;
                    }
                }
                bos.close();
                if (connection != null) {
                    // A 200 here returns true at once; the final bytes are not added to
                    // totalBytesRead, so the count check below does not apply on this path.
                    if (connection.getResponseCode() == 200) {
                        connection.disconnect();
                        return true;
                    } else {
                        // On failure the server's "Exception" response header is logged.
                        Log.i("DEBUG",
                                "Excetion while uploading file : "
                                        + connection
                                        .getHeaderField("Exception"));
                        connection.disconnect();
                        connection = null;
                        return false;
                    }

                }
            }

        } catch (MalformedURLException ex) {

            return false;

        } catch (IOException ioe) {

            return false;

        } finally {
            // The stream is closed on every path, including the early returns inside the try.
            AndroidUtils.closeQuietly(fileInputStream);
        }
        // Reached after full packets with no remainder: 2,097,152 bytes read from a 2,097,152-byte
        // file gives true. An empty file gives 0 == 0, which is also true.
        return totalBytesRead == fileSize;
    }
    /**
     * Reports camera permission only; below API 23 it returns false even though the permission was
     * granted at install.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission is Revoked");
            return false;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed; with no break the switch simply ends and the
        // superclass result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Does not call the superclass, so back always opens one of two screens in a new, cleared
        // task instead of just finishing this one.
        if (Update != null && Update.equalsIgnoreCase("Update")) {
            Intent intent = new Intent(PostGeoTaggingActivity.this, UpdatePostGeoTaggingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // Add this flag if you have activities in your stack and you wish to clear them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(PostGeoTaggingActivity.this, EligibleBenificiaryPersonForPostGeoTaggingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // Add this flag if you have activities in your stack and you wish to clear them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
    /**
     * Only the GPS provider counts; network location alone is not enough, and any exception from
     * the check is treated as GPS being off.
     */
    public boolean canGetLocation() {
        boolean result = true;
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }



        if (!gps_enabled) {
            result = false;
        }


        return result;
    }
    /**
     * The dialog cannot be cancelled and has a single button that opens the system location
     * settings; onResume shows it again if GPS is still off on return.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(getResources().getString(R.string.please_open_location));
        alertDialog.setCancelable(false);

        // Setting Dialog Message
        alertDialog.setMessage("Location ");

        // On Positive Button Click
        alertDialog.setPositiveButton(getResources().getString(R.string.ok_new),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });
        alertDialog.show();
    }
    /**
     * Keeps the permissions from the wanted list that hasPermission reports as not granted.
     */
    private ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList<String>();
        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }
        return result;
    }
    private boolean hasPermission(String permission) {
        // Below Android 6.0 permissions are granted at install, so every permission counts as
        // held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, including after the user visits the location
        // settings.
        if (!canGetLocation()) {
            showSettingsAlert();
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        } else {
            // Updates arrive at most every 400 ms and after at least 1 metre of movement; they are
            // registered here and removed in onPause so they run only while the screen is in the
            // foreground.
            if (provider != null)
                locationManager.requestLocationUpdates(provider, 400, 1, this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Stores each fix as strings in "PostGeoTagLocation", where onCreate and onActivityResult read
     * it; a newer fix overwrites the previous one.
     */
    public void onLocationChanged(Location location) {

        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());
        String accuracy = String.valueOf(location.getAccuracy());
        long dateTime = location.getTime();
        String provider = location.getProvider();
        // The stored time is the fix's own time, formatted the same way as the photo stamp.
        String timestamp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")) .format(new Date(dateTime)); //Date and time

        SharedPreferences.Editor editor = getSharedPreferences("PostGeoTagLocation", MODE_PRIVATE).edit();
        editor.putString("latitude", latitude);
        editor.putString("longitude", longitude);
        editor.putString("dateTime", timestamp);
        editor.putString("provider", provider);
        editor.putString("accuracy", accuracy);
        // commit writes before returning, so the read that follows the direct call in onCreate
        // sees the new fix.
        editor.commit();
    }
    /**
     * Only shows a toast; the stored fix is kept, and photo taking is blocked separately by
     * canGetLocation.
     */
    public void onProviderDisabled(String provider) {
        Toast.makeText(this, "Disabled provider " + provider,
                Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
    public void onProviderEnabled(String provider) {
        Toast.makeText(this, "Enabled new provider " + provider,
                Toast.LENGTH_SHORT).show();
    }
}
