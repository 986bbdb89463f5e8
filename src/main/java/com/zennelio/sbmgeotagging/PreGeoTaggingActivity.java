/*
 * Captures geotagged photos for a beneficiary's toilet survey record, saves them locally, then
 * hands the unsynced rows to a background saver. onLocationChanged writes each location fix to the
 * "PreGeoTagLocation" preferences. Those values are read back, with "AppLocation" as a fallback,
 * both for the on-screen coordinates and for the text stamped onto each photo. Each camera or
 * gallery result is downscaled and stamped with time, latitude and longitude. It is then written
 * as a JPEG into the app-private "SBM_GeoTag" directory, shown as a removable thumbnail in
 * ll_ForImgContainer and recorded in mImagesList, whose order must match the thumbnails. The save
 * button stores mImagesList in the local database and starts SavingThreadForPreAndPostGeoTagging.
 * FileUploadingForGeoTagPhoto and SaveDataForPreGeoTag form a separate path: they upload each file
 * in chunks, post the records, and on a "Success" reply mark rows synced and open the dashboard.
 */
package com.zennelio.sbmgeotagging;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.graphics.Color.RED;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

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
 * The activity is its own location listener; onResume registers it and onPause removes it, so
 * fixes arrive only while the screen is in the foreground.
 */
public class PreGeoTaggingActivity extends AppCompatActivity implements LocationListener {

    ConstraintLayout cl_forAddImg;
    LinearLayout ll_ForImgContainer;
    /**
     * Request code matched in onActivityResult for a gallery pick; it is public and non-final, so
     * any class can read or change it.
     */
    public static int TAKE_PHOTO_FROM_GALLERY = 3;
    public static int TAKE_PDF_FROM_STORAGE = 4;
    /**
     * Request code for CCameraActivity; onActivityResult takes the camera branch only when this
     * code comes back with RESULT_OK.
     */
    private static int CAMERA_TAKE_PHOTO = 1;
    AppCompatButton btn_SavePreGeoTag;
    /**
     * Logged-in user details read once in onCreate; getClickImageList copies the person ID from it
     * into each photo's ClickedBy field.
     */
    User Sa05Details;
    TextView tv_forLattitude, tv_forLongitude, tv_forAccuracy, tv_benificiaryName;
    static int photoCount;
    //================For location=========================
    private LocationManager locationManager;
    /**
     * Provider name chosen by getBestProvider in onCreate; onResume registers for updates only
     * when it is non-null.
     */
    private String provider;
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Matches the code 100 that the add-photo click passes to checkPermission, so a camera denial
     * shows a toast in onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSION_CODE = 100;
    private static final int STORAGE_PERMISSION_CODE = 101;
    /**
     * Request code for the location prompt in onCreate; onRequestPermissionsResult has no branch
     * for it, so a location denial produces no message.
     */
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    //===================================================
    Uri imageUri;
    /**
     * SourcefilePath first holds the path CCameraActivity returns, then is overwritten with the
     * stamped JPEG's private path, and fileName holds that JPEG's name. getClickImageList reads
     * both fields, so they must be set before it runs.
     */
    String SourcefilePath = "", fileName = "";
    ContentValues values;
    /*
    variable for transferring photo to server
     * */
    List<T11_RetrofittingSurveyPhoto> mImagesList = new ArrayList<>();
    /**
     * Replaced in onCreate by the record passed in the intent; its IDs are copied into every photo
     * record.
     */
    T01_ToiletSurvey toiletSurveyOBJ = new T01_ToiletSurvey();
    /**
     * Upload URL returned by the server in FileUploadingForGeoTagPhoto; pathInString keeps its
     * previous value when the reply is empty.
     */
    Object path = null;
    /**
     * Result of the latest sendFileResumable call; it decides, after the upload loop, whether the
     * records are posted.
     */
    boolean isFileTransFerred = false;
    String pathInString = "";
    private ArrayList<String> permissionsToRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_geo_tagging);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.pre_geo_tagging));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Views must be bound before the preference values and click listeners below touch them.
        FindViewByIds();
        //============GetFrom Intent========================
        Intent getIntent = getIntent();
        if (getIntent != null) {
            toiletSurveyOBJ = (T01_ToiletSurvey) getIntent.getSerializableExtra("toiletSurveyObjectForPreGeoTag");
        }
        //=============================================================
        permissions.add(ACCESS_FINE_LOCATION);
        permissions.add(ACCESS_COARSE_LOCATION);
        // Keeps only the location permissions not yet granted; on API 23 and above the system
        // prompt appears only if at least one is missing. The answer arrives later, so the
        // permission checks below still see the old state on a first launch.
        permissionsToRequest = permissionsToRequest(permissions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest.size() > 0) {
                requestPermissions(
                        permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        ALL_PERMISSIONS_RESULT);
            }
        }

        // Get the location manager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Define the criteria how to select the location provider -> use
        // default
        Criteria criteria = new Criteria();
        // Passing false lets getBestProvider return a provider even when it is disabled, so
        // provider can name GPS while GPS is switched off.
        provider = locationManager.getBestProvider(criteria, false);

        // If neither location permission is held, the last known location is not read. The rest
        // of the screen is still set up.
        Location location = null;
        if (ActivityCompat.checkSelfPermission(PreGeoTaggingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(PreGeoTaggingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = locationManager.getLastKnownLocation(provider);
        }

        // Initialize the location fields
        if (location != null) {
            System.out.println("Provider " + provider + " has been selected.");
            // Reusing the listener callback writes the last known fix into the "PreGeoTagLocation"
            // preferences before they are read back a few lines below.
            onLocationChanged(location);
        } else {
            Toast.makeText(PreGeoTaggingActivity.this, "Location not Capture, Please on GPS Location", Toast.LENGTH_SHORT).show();
        }

        // Opens the local database only to read the user's details, then closes it.
        DataSources obj = new DataSources(PreGeoTaggingActivity.this);
        obj.open();
        Sa05Details = obj.getSA05Details();
        obj.close();

        // Coordinates kept under "AppLocation", read with "0.0" as the default when absent; they
        // take priority over this screen's own fix in the labels below.
        SharedPreferences locationSharedPreferenecs = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        String currentLatitude = locationSharedPreferenecs.getString("latitude", "0.0");
        String currentLongitude = locationSharedPreferenecs.getString("longitude", "0.0");
        String currentAccuracy = locationSharedPreferenecs.getString("accuracy", "0.0");

        //============Setting Data===============
        if (toiletSurveyOBJ.getToiletSurvey_BeneficiaryName() != null && !toiletSurveyOBJ.getToiletSurvey_BeneficiaryName().equalsIgnoreCase(""))
            tv_benificiaryName.setText(toiletSurveyOBJ.getToiletSurvey_BeneficiaryName().replaceFirst("Sor", ""));
        else
            tv_benificiaryName.setText("N/A");


        // This screen's own fix, written by onLocationChanged.
        SharedPreferences preferences = getSharedPreferences("PreGeoTagLocation", Context.MODE_PRIVATE);
        // retrieving data
        String latitude = preferences.getString("latitude", "0.0");
        String longitude = preferences.getString("longitude", "0.0");
        String accuracy = preferences.getString("accuracy", "0.0");


        // Both coordinates must differ from the "0.0" default for "AppLocation" to be used; if
        // either one is missing, all three labels, accuracy included, come from
        // "PreGeoTagLocation". For example, an "AppLocation" latitude of 0.0 with a real longitude
        // still shows the screen's own fix.
        if (!currentLatitude.equalsIgnoreCase("0.0") && !currentLongitude.equalsIgnoreCase("0.0")) {
            tv_forLattitude.setText("LATTITUDE : " + currentLatitude);
            tv_forLongitude.setText("LONGITUDE : " + currentLongitude);
            tv_forAccuracy.setText("ACCURACY : " + currentAccuracy);
        } else {
            tv_forLattitude.setText("LATTITUDE : " + latitude);
            tv_forLongitude.setText("LONGITUDE : " + longitude);
            tv_forAccuracy.setText("ACCURACY : " + accuracy);
        }


        cl_forAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Order of checks: GPS must be on, the container must hold fewer than five
                // thumbnails, and camera permission must be granted, before the camera opens. When
                // GPS is off, the settings dialog appears instead.
                if (canGetLocation()) {

                    // The cap counts child views, which are the thumbnails, so removing one with
                    // its cross frees a slot.
                    if (ll_ForImgContainer.getChildCount() == 5) {
                        Toast.makeText(PreGeoTaggingActivity.this, "" + getResources().getString(R.string.cant_click_more_photos), Toast.LENGTH_SHORT).show();
                    } else {
                        // On a first denial this shows the system prompt and returns false, so the
                        // user must tap again after granting.
                        boolean isFine = checkPermission(Manifest.permission.CAMERA, 100);

                        if (isFine) {
                            CameraXWork();
                        } else {
                            Toast.makeText(PreGeoTaggingActivity.this, "Please Allow All Permission this App", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    showSettingsAlert();
                }
            }
        });

        btn_SavePreGeoTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Nothing is saved while offline, because the connectivity check comes before any
                // photo checks.
                if (AndroidUtils.checkYourMobileDataConnection(PreGeoTaggingActivity.this)) {

                    if (ll_ForImgContainer != null && ll_ForImgContainer.getChildCount() <= 0) {
                        Toast.makeText(PreGeoTaggingActivity.this, getResources().getString(R.string.please_take_photo), Toast.LENGTH_SHORT).show();
                    } else if (mImagesList != null && mImagesList.size() < 2) {
                        // Reached when fewer than two records exist, so at least two photos are
                        // needed to proceed.
                        Toast.makeText(PreGeoTaggingActivity.this, getResources().getString(R.string.please_take_minimum_five_photo), Toast.LENGTH_SHORT).show();
                    } else if (mImagesList != null && mImagesList.size() > 0) {

                        /**
                         * using threads
                         * */


                        DataSources obj = new DataSources(PreGeoTaggingActivity.this);
                        // The database stays open across the inserts and the unsynced-row query,
                        // and is closed once, after the thread has been started.
                        obj.open();

                        long isSaved = 0;

                        for (int i = 0; i < mImagesList.size(); i++) {
                            T11_RetrofittingSurveyPhoto temp = mImagesList.get(i);
                            // isSaved keeps only the last insert's result, so the check below
                            // reflects the final photo, not each one.
                            isSaved = obj.insert_tbl_T11_RetrofittingSurveyPhoto(temp);
                        }

                        if (isSaved > 0) {

                            // Loads the rows the database returns for sync flag "false" instead of
                            // reusing mImagesList, and passes them to the background saver tagged
                            // "PreGeoTag".
                            List<T11_RetrofittingSurveyPhoto> toiletSurveyPhotoList = obj.get_tbl_T11_RetrofittingSurveyPhotoList("false");

                            if (toiletSurveyPhotoList != null && toiletSurveyPhotoList.size() > 0) {
                                (new SavingThreadForPreAndPostGeoTagging(PreGeoTaggingActivity.this, toiletSurveyPhotoList, "PreGeoTag")).execute();
                            }
                        }
                        obj.close();



                    } else {
                        Toast.makeText(PreGeoTaggingActivity.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // When offline, a custom toast with an image is shown and nothing is written.
                    CustomToastUtils.customToastWithImageView(PreGeoTaggingActivity.this,
                            R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                }

            }
        });

    }

    /**
     * Returns true when the permission is already held; otherwise it asks for it under requestCode
     * and returns false at once, because the user's answer arrives later in
     * onRequestPermissionsResult.
     */
    public boolean checkPermission(String permission, int requestCode) {
        boolean isGranted = true;
// Checking the permission to be granted is given yet or not
        if (ContextCompat.checkSelfPermission(PreGeoTaggingActivity.this, permission) == PackageManager.PERMISSION_DENIED) {

            isGranted = false;
//Method to Request permission
            ActivityCompat.requestPermissions(PreGeoTaggingActivity.this, new String[]{permission}, requestCode);

        }
        return isGranted;
    }


    //This method will be called when the user will tap on allow or deny
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //Checking the request code of our request
        if (requestCode == CAMERA_PERMISSION_CODE) {

            //Displaying a toast if permission is not granted
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // An empty grant array is treated as a denial as well.
                Toast.makeText(PreGeoTaggingActivity.this, "Camera Permission  Denied", Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == STORAGE_PERMISSION_CODE) {

            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(PreGeoTaggingActivity.this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Uploads every photo file, then posts the records. It shows a non-cancelable progress dialog,
     * asks the server for the upload URL, and sends each file with sendFileResumable from offset
     * zero. It rewrites each uploaded record's FilePath to its server-relative location, and calls
     * SaveDataForPreGeoTag only when the last attempted upload succeeded.
     */
    private void FileUploadingForGeoTagPhoto(final List<T11_RetrofittingSurveyPhoto> photoList) {

        final SweetAlertDialog pDialog = new SweetAlertDialog(PreGeoTaggingActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));

        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.show();

        SharedPreferences preferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        preferences.getString("DeviceID", "-1");
        preferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferences = getSharedPreferences("ApiURL", Context.MODE_PRIVATE);

        // Sets the shared static URL from the "ApiURL" preferences before the Retrofit call is
        // created; a missing key stores null.
        CallWebApi.url = sharedPreferences.getString("URL", null);

        /**
         *
         * get photo path from server
         * */

        Call<Object> getImagePathFromServer = ApiClass.getProjImage().create(RetrofitInterface.class).doGetImagePathFromServer();
        getImagePathFromServer.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response != null && response.body() != null) {

                    // The reply body is cast to String, so the endpoint must return the URL as a
                    // plain string.
                    path = response.body();
                    if (path != null && !path.equals("")) {
                        //===========Convert to String=============
                        String temp = (String) path;
                        pathInString = temp;
                    }

                    if (photoList != null && photoList.size() > 0) {

                        for (int i = 0; i < photoList.size(); i++) {

                            // A photo is skipped when the connection is down at its turn, and
                            // isFileTransFerred then keeps the previous photo's result.
                            if (AndroidUtils.checkYourMobileDataConnection(PreGeoTaggingActivity.this)) {

                                // isFileTransFerred is a field; the first failed upload ends the
                                // loop with false, so the save below is skipped.
                                isFileTransFerred = sendFileResumable(pathInString,
                                        photoList.get(i).getRFP_FileName().trim(), Long.parseLong("0"), photoList.get(i).getRFP_ClickedBy(), "SBM_GeoTag",
                                        photoList.get(i).getRFP_FilePath().trim());

                                if (isFileTransFerred) {

                                    // After a successful upload the local path is replaced by the
                                    // server folder plus the file name, so IMG_123.jpg becomes
                                    // Upload/PanchayatiRaj/SBM_GeoTag/IMG_123.jpg. The posted
                                    // record carries this path.
                                    String pathName = "Upload/PanchayatiRaj/SBM_GeoTag/" + photoList.get(i).getRFP_FileName();
                                    photoList.get(i).setRFP_FilePath(pathName);
                                } else {
                                    break;
                                }
                            }
                        }

                        // Only the last attempted upload decides; a successful final photo after a
                        // skipped one still counts as success.
                        if (isFileTransFerred) {

                            if (pDialog != null)
                                pDialog.dismissWithAnimation();

                            /**
                             * Saving Data
                             * */

                            SaveDataForPreGeoTag(photoList);
                        } else {
                            if (pDialog != null)
                                pDialog.dismissWithAnimation();

                            Toast.makeText(PreGeoTaggingActivity.this, "Saving Failed", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                    // Reached when the reply or its body is null; no uploads are attempted.
                    Toast.makeText(PreGeoTaggingActivity.this, "Path Not Found", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                // A network failure only logs and closes the dialog; the user sees no message.
                Log.i("info", String.valueOf(t.getMessage()));

                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
            }
        });

    }


    /**
     * Uploading pre geo tagging data to
     * server
     */

    private void SaveDataForPreGeoTag(final List<T11_RetrofittingSurveyPhoto> photoList) {
        SharedPreferences preferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        preferences.getString("DeviceID", "-1");
        preferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferences = getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
        CallWebApi.url = sharedPreferences.getString("URL", null);

        // Sends the whole photo list in one request; the server returns records, and the first
        // one's ResultString carries the outcome for all of them.
        Call<List<T11_RetrofittingSurveyPhoto>> call = ApiClass.getClient().create(RetrofitInterface.class).
                doApprovedRetrofittingDataForPostGeoTagging(photoList);

        call.enqueue(new Callback<List<T11_RetrofittingSurveyPhoto>>() {
            @Override
            public void onResponse(Call<List<T11_RetrofittingSurveyPhoto>> call, Response<List<T11_RetrofittingSurveyPhoto>> response) {
                // Only HTTP 200 with a non-empty body is handled; other codes and empty bodies end
                // with no message.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().size() != 0) {


                        List<T11_RetrofittingSurveyPhoto> surveyPhotoList = response.body();
                        DataSources dataSources = new DataSources(PreGeoTaggingActivity.this);
                        dataSources.open();

                        /**
                         * status is marking as true when data saved to server side successfully
                         * */

                        long rowId = 0;
                        // Success is decided from the first returned record alone, compared
                        // case-insensitively.
                        if (surveyPhotoList.get(0).getResultString() != null && surveyPhotoList.get(0).getResultString().equalsIgnoreCase("Success")) {

                            // Clears the pending records once the server has accepted them.
                            if (mImagesList != null && mImagesList.size() > 0)
                                mImagesList.clear();

                            if (surveyPhotoList.size() > 0) {


                                for (final T11_RetrofittingSurveyPhoto survey : surveyPhotoList) {
                                    // Marks each returned record as synced; rowId keeps only the
                                    // last update's result, and that result gates the status
                                    // change below.
                                    rowId = dataSources.update_T11_RetrofittingSurveyPhotoDetails(survey, "true");
                                }

                                // When the last update touched a row, the survey named by the
                                // first record's CommonId is set to status "2" for "PreGeoTag",
                                // then the user is sent to the dashboard.
                                if (rowId > 0) {

                                    /**
                                     * updating the status of the beneficiary
                                     * */

                                    dataSources.update_T01_ToiletSurveyAfterApproval(surveyPhotoList.get(0).getCommonId(), "2", "PreGeoTag", "");

                                    Toast.makeText(PreGeoTaggingActivity.this, getResources().getString(R.string.update_successfull), Toast.LENGTH_SHORT).show();

                                    /**
                                     *
                                     * Moving to dashboard
                                     * */

                                    Intent intent = new Intent(PreGeoTaggingActivity.this, DashboardActivity.class);
                                    // Together these flags clear the back stack, so Back from the
                                    // dashboard does not return here.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }

                        } else {
                            Toast.makeText(PreGeoTaggingActivity.this, "Data not saved", Toast.LENGTH_SHORT).show();
                        }


                        // Closed on both the success branch and the "Data not saved" branch.
                        dataSources.close();

                    }
                }

            }

            @Override
            public void onFailure(Call<List<T11_RetrofittingSurveyPhoto>> call, Throwable t) {

                // A failure is swallowed: the message is read and discarded, and no toast is
                // shown.
                t.getMessage();

            }
        });

    }

    /**
     * Opens the in-app camera screen; onActivityResult handles its result under CAMERA_TAKE_PHOTO.
     */
    private void CameraXWork() {
        Intent intent = new Intent(this, CCameraActivity.class);
        startActivityForResult(intent, CAMERA_TAKE_PHOTO);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Capture time for the overlay and the record, as day/month/year with a 24-hour clock and
        // seconds, using an English locale so the digits stay Western.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        Date date = new Date();
        String currentDate = formatter.format(date);

        // Camera branch. The file is decoded twice: first for bounds only, to read its size, then
        // for real at a reduced sample size.
        if (resultCode == RESULT_OK && (requestCode == CAMERA_TAKE_PHOTO)) {

            SharedPreferences preferences = getSharedPreferences("PreGeoTagLocation", Context.MODE_PRIVATE);
            // retrieving data
            String latitude = preferences.getString("latitude", "0.0");
            String longitude = preferences.getString("longitude", "0.0");
            preferences.getString("accuracy", "0.0");


            // CCameraActivity returns the captured file's path under the "File" extra; the raw
            // capture is read from there.
            SourcefilePath = data.getExtras().get("File").toString();

            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(SourcefilePath, options);
            int actualHeight = options.outHeight;

            int actualWidth = options.outWidth;

            // The sample size is the smaller of the two 600-pixel ratios, at least 1. For a 4000
            // by 3000 capture, 4000/600 is 6 and 3000/600 is 5, so 5 is used. The decoder rounds
            // this down to 4 and yields 1000 by 750.
            int scale = Math.max(1, Math.min(actualWidth / 600, actualHeight / 600));
            options.inJustDecodeBounds = false;
            options.inSampleSize = scale;
            options.inPurgeable = true;


            Bitmap imgbm = null;

            try {
                imgbm = BitmapFactory.decodeFile(SourcefilePath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If the sampled decode fails, a full-size decode is tried as a fallback.
            if (imgbm == null) {
                imgbm = BitmapFactory.decodeFile(SourcefilePath);

            }

            Matrix mtx = new Matrix();
            mtx.setRotate(0);

            if (imgbm != null) {


                // Takes the top-left 600 by 600 pixels with no rotation, so the decoded image must
                // be at least 600 pixels in each dimension or createBitmap throws. The result is
                // copied to a mutable ARGB_8888 bitmap so a Canvas can draw on it.
                Bitmap scaledbitmap = Bitmap.createBitmap(Bitmap.createScaledBitmap(imgbm, imgbm.getWidth(), imgbm.getHeight(), true), 0, 0, 600, 600, mtx, true);
                Bitmap bitmap = scaledbitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint tPaint = new Paint();
                tPaint.setColor(RED);
                tPaint.setTextSize(20);
                tPaint.setTextAlign(Paint.Align.CENTER);
                tPaint.setStyle(Paint.Style.FILL);


                Canvas canvas = new Canvas(bitmap);
                // measureText gives the width of "yY", and that width is used as a small vertical
                // offset added to each line's baseline.
                float height = tPaint.measureText("yY");


                SharedPreferences locationSharedPreferenecs = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                String currentLatitude = locationSharedPreferenecs.getString("latitude", "0.0");
                String currentLongitude = locationSharedPreferenecs.getString("longitude", "0.0");

                // The overlay prefers this screen's "PreGeoTagLocation" fix and falls back to
                // "AppLocation". The saved record gets the coordinates the overlay shows.
                if (!latitude.equalsIgnoreCase("0.0") && !longitude.equalsIgnoreCase("0.0")) {


                    // Three centered red lines at x 200 with baselines 50, 100 and 150 plus the
                    // offset: time, latitude, longitude.
                    canvas.drawText("Time :- " + currentDate, 200, 50 + height, tPaint);

                    canvas.drawText("Latitude :- " + latitude, 200, 100 + height, tPaint);
                    canvas.drawText("Longitude :- " + longitude, 200, 150 + height, tPaint);


                } else {
                    canvas.drawText("Time :- " + currentDate, 200, 50 + height, tPaint);

                    canvas.drawText("Latitude :- " + currentLatitude, 200, 100 + height, tPaint);
                    canvas.drawText("Longitude :- " + currentLongitude, 200, 150 + height, tPaint);
                    latitude = currentLatitude;
                    longitude = currentLongitude;
                }


                // Rounds the corners with a 10-pixel radius before compressing to JPEG at quality
                // 85.
                Bitmap roundedBitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                byte[] photoBytes = baos.toByteArray();

                // Camera files get the IMG_ prefix and the current time in milliseconds; gallery
                // files below use the 0_ prefix instead.
                fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                // getDir returns an app-private directory and creates it if absent.
                File directory = getDir("SBM_GeoTag", Context.MODE_PRIVATE);

                File myPath = new File(directory, fileName);

                // From here on SourcefilePath points at the stamped copy, which both the record
                // and the hidden path label use.
                SourcefilePath = myPath.toString();

                FileOutputStream fos = null;
                // Write errors are only printed; the thumbnail and record are still added with
                // this path.
                try {

                    fos = new FileOutputStream(myPath);
                    fos.write(photoBytes);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                if (bitmap != null) {

                    TextView noteTextView = new TextView(PreGeoTaggingActivity.this);
                    noteTextView.setText("" + SourcefilePath);

                    // Each tile holds its children in a fixed order: image layer at index 0, cross
                    // at 1, hidden path label at 2. The cross handler reads index 2.
                    RelativeLayout rl_forImageWithTextView = getRelativeLayoutForInertingIntoLinearLayout(200, 300);

                    View imageView = getImageViewForWithImageDescriptionRelativeLayout(bitmap, 200, 300);
                    rl_forImageWithTextView.addView(imageView);
                    rl_forImageWithTextView.setVisibility(VISIBLE);

                    /**
                     * add cross for image for deleting the image
                     * */
                    View imgForCross = getImageViewForRelativeLayoutCrossImage();
                    rl_forImageWithTextView.addView(imgForCross);

                    /**
                     * add textview for image path
                     * */
                    rl_forImageWithTextView.addView(noteTextView);
                    noteTextView.setVisibility(GONE);

                    ll_ForImgContainer.setVisibility(VISIBLE);
                    // The record is appended right after the tile, which keeps both collections in
                    // the same order.
                    ll_ForImgContainer.addView(rl_forImageWithTextView);

                    //======Adding All Details Of Photo in POJO class=========
                    getClickImageList(currentDate, "" + photoBytes.length / 1024, latitude, longitude);

                }
            }
        } else if (resultCode == RESULT_OK && (requestCode == TAKE_PHOTO_FROM_GALLERY) && (data != null) && (data.getData() != null)) {
            // Gallery branch: any exception while loading, stamping or saving is printed, and the
            // picture is dropped without a message.
            Uri uri = null;


            try {
                uri = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);


                Bitmap resized = bitmap;

                if (bitmap != null) {
                    try {

                        // Crops and scales to 600 pixels through ImageUtil; if that throws, the
                        // full-size bitmap is stamped instead.
                        resized = ImageUtil.cropAndScale(bitmap, 600);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Unlike the camera branch, this stamp uses only "PreGeoTagLocation" with no
                // "AppLocation" fallback, so a missing fix is stamped as 0.0.
                SharedPreferences preferences = getSharedPreferences("PreGeoTagLocation", Context.MODE_PRIVATE);
                // retrieving data
                String latitude = preferences.getString("latitude", "0.0");
                String longitude = preferences.getString("longitude", "0.0");
                preferences.getString("accuracy", "0.0");


                Bitmap afterAppendingBitmap = resized.copy(Bitmap.Config.ARGB_8888, true);
                Paint tPaint = new Paint();
                tPaint.setColor(RED);
                tPaint.setTextSize(20);
                tPaint.setTextAlign(Paint.Align.CENTER);
                tPaint.setStyle(Paint.Style.FILL);


                Canvas canvas = new Canvas(afterAppendingBitmap);
                float height = tPaint.measureText("yY");


                canvas.drawText("Time :- " + currentDate, 200, 50 + height, tPaint);

                canvas.drawText("Latitude :- " + latitude, 200, 100 + height, tPaint);
                canvas.drawText("Longitude :- " + longitude, 200, 150 + height, tPaint);


                Bitmap roundedBitmap = Imagehelpher.getRoundedCornerBitmap(afterAppendingBitmap, 10);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                byte[] photoBytes = baos.toByteArray();

                File directory = getDir("SBM_GeoTag", Context.MODE_PRIVATE);

                fileName = "0_" + System.currentTimeMillis() + ".jpg";
                File myPath = new File(directory, fileName);

                SourcefilePath = myPath.toString();

                FileOutputStream fos = null;
                try {

                    fos = new FileOutputStream(myPath);
                    fos.write(photoBytes);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                if (afterAppendingBitmap != null) {

                    TextView noteTextView = new TextView(PreGeoTaggingActivity.this);
                    noteTextView.setText("" + SourcefilePath);

                    RelativeLayout rl_forImageWithTextView = getRelativeLayoutForInertingIntoLinearLayout(200, 300);

                    View imageView = getImageViewForWithImageDescriptionRelativeLayout(afterAppendingBitmap, 200, 300);
                    rl_forImageWithTextView.addView(imageView);
                    rl_forImageWithTextView.setVisibility(VISIBLE);

                    /**
                     * add cross for image for deleting the image
                     * */
                    View imgForCross = getImageViewForRelativeLayoutCrossImage();
                    rl_forImageWithTextView.addView(imgForCross);

                    /**
                     * add textview for image path
                     * */
                    rl_forImageWithTextView.addView(noteTextView);
                    noteTextView.setVisibility(GONE);

                    ll_ForImgContainer.setVisibility(VISIBLE);
                    // Same tile layout and ordering as in the camera branch.
                    ll_ForImgContainer.addView(rl_forImageWithTextView);

                    //======Adding All Details Of Photo in POJO class=========
                    getClickImageList(currentDate, "" + photoBytes.length / 1024, latitude, longitude);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }


    /**
     * Add Data to
     * List
     * for saving into database
     * */

    private List<T11_RetrofittingSurveyPhoto> getClickImageList(String currentDate, String size, String latitude, String longitude) {

        // Builds the record from the fields set during the latest capture, taking the file name
        // from fileName and the local path from SourcefilePath. It appends the record to
        // mImagesList and returns that same list.
        String version = "";

        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        version = pInfo.versionName;

        String filePath = fileName;
        String clickedBy = Sa05Details.getPerson_Id();
        T11_RetrofittingSurveyPhoto photo = new T11_RetrofittingSurveyPhoto();
        photo.setRFP_FileName(filePath);
        photo.setRFP_ClickedAt(currentDate);
        photo.setRFP_ClickedBy(clickedBy);
        photo.setRFP_FilePath(SourcefilePath);
        photo.setRFP_RFID(toiletSurveyOBJ.getRetrofittingSaturation_ID());
        photo.setRFP_Lattitude(latitude);
        photo.setRFP_Longitude(longitude);
        // IsSync starts as "false", the same value the save button passes when it loads rows to
        // send.
        photo.setRFP_PhotoType("1");
        photo.setResultString("");
        photo.setIsSync("false");
        // Both RFP_ID and CommonId take the survey ID; after a successful post, CommonId selects
        // which survey's status changes.
        photo.setRFP_ID(toiletSurveyOBJ.getToiletSurvey_ID());
        photo.setCommonId(toiletSurveyOBJ.getToiletSurvey_ID());
        mImagesList.add(photo);

        return mImagesList;

    }

    /**
     * Builds a hidden TextView that carries the given text.
     */
    private View getTextView(String text) {
        TextView view = new TextView(PreGeoTaggingActivity.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(110, 140);
        params.setMargins(10, 10, 0, 0);
        view.setText(text);
        view.setVisibility(GONE);
        return view;

    }

    /**
     * Returns an empty RelativeLayout tile; the empty click listener makes the tile clickable, so
     * a tap on its empty area does nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {

        RelativeLayout RL = new RelativeLayout(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return RL;

    }

    /**
     * Wraps the bitmap in a centered vertical LinearLayout holding a width by height ImageView;
     * tapping the layer opens a dialog that shows the same bitmap.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(final Bitmap image, int width, int height) {
        LinearLayout layer = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(2, 2, 2, 2);

        layer.setLayoutParams(params);
        layer.setOrientation(LinearLayout.VERTICAL);
        layer.setGravity(Gravity.CENTER);


        ImageView view = new ImageView(PreGeoTaggingActivity.this);

        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(width, height);
        view.setLayoutParams(imageParams);
        view.setPadding(10, 5, 10, 5);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setAdjustViewBounds(true);
        view.setImageBitmap(image);
        layer.addView(view);


        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(PreGeoTaggingActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("Photo");
                dialog.show();
                ImageView image_view = (ImageView) dialog.findViewById(R.id.id_image_view);
                image_view.setImageBitmap(image);
            }
        });
        return layer;

    }


    /**
     * set the image of cross to cut the image
     * whenever the cross is clicked, the file and its entry in the list are deleted.
     * */

    private View getImageViewForRelativeLayoutCrossImage() {

        // The cross finds its tile through its own parent chain, so it works only inside a tile
        // placed directly in a LinearLayout.
        ImageView imageViewForCross = new ImageView(PreGeoTaggingActivity.this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParams);
        imageViewForCross.setImageResource(R.drawable.ic_cross);

        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View v = imageViewForCross;
                RelativeLayout v2 = (RelativeLayout) v.getParent();
                LinearLayout v3 = (LinearLayout) v2.getParent();
                int count = v3.getChildCount();

                String selectedPhotoIds = String.valueOf(v2.getId());


                /**
                 * Deleting the image and image path whenever click on cross
                 * */


                TextView tv = (TextView) v2.getChildAt(2);
                // The path comes from the hidden label at child index 2, set when the tile was
                // built.
                String path = tv.getText().toString();

                if (path != null) {
                    File file = new File(path);
                    // The stamped file is deleted first, and the result of delete is ignored.
                    file.delete();

                    String[] strings = path.split("/");

                    // Records are matched on the full local path, case-insensitively. The matching
                    // index removes both the record and the container child at that position,
                    // which relies on both collections being in the same order.
                    for (int j = 0; j < mImagesList.size(); j++) {
                        if (mImagesList.get(j).getRFP_FilePath().equalsIgnoreCase(file.toString())) {

                            Toast.makeText(PreGeoTaggingActivity.this, "Removed successfully..", Toast.LENGTH_SHORT).show();

                            ll_ForImgContainer.removeViewAt(j);
                            mImagesList.remove(j);
                        }
                    }
                }


            }
        });

        return imageViewForCross;
    }

    /**
     * Binds the layout views; must run after setContentView.
     */
    private void FindViewByIds() {
        cl_forAddImg = findViewById(R.id.cl_forAddImg);
        ll_ForImgContainer = findViewById(R.id.ll_ForImgContainer);
        btn_SavePreGeoTag = findViewById(R.id.btn_SavePreGeoTag);
        tv_forLattitude = findViewById(R.id.tv_forLattitude);
        tv_forLongitude = findViewById(R.id.tv_forLongitude);
        tv_forAccuracy = findViewById(R.id.tv_forAccuracy);
        tv_benificiaryName = findViewById(R.id.tv_benificiaryName);
    }


    /**
     * Reports camera permission only; below API 23 it always returns false.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA)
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

        // The Up arrow behaves like Back, which also opens the beneficiary list.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();


        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After finishing through super, starts the beneficiary list screen in a cleared task, so
        // Back does not return to an earlier screen of this task.
        super.onBackPressed();

        Intent Survey = new Intent(PreGeoTaggingActivity.this, EligibleBenificiaryPersonListActivity.class);
        Survey.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Survey.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Survey.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Survey);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so the dialog reappears when the user returns from location
        // settings with GPS still off.
        if (!canGetLocation()) {
            showSettingsAlert();
        }

        // Without either location permission, no updates are requested.
        if (ActivityCompat.checkSelfPermission(PreGeoTaggingActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(PreGeoTaggingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (provider != null) {
            // Asks for fixes at most every 400 ms or every 1 metre of movement; each fix lands in
            // onLocationChanged.
            locationManager.requestLocationUpdates(provider, 400, 1, this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops updates while the screen is not visible; onResume registers again.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }


    /*
    location services area
     * */
    public boolean canGetLocation() {
        // Only the GPS provider counts, so network location alone reports false; any exception
        // from the query also yields false.
        boolean result = true;
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            result = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            result = false;
        }

        return result;
    }


    /**
     * Non-cancelable dialog whose only button opens the system location settings; the activity
     * stays open behind it.
     */
    public void showSettingsAlert() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PreGeoTaggingActivity.this);
        alertDialog.setTitle(getResources().getString(R.string.please_open_location));

        alertDialog.setCancelable(false);
        // Setting Dialog Message
        alertDialog.setMessage("Location ");


        // On pressing Settings button
        alertDialog.setPositiveButton(getResources().getString(R.string.ok_new), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                PreGeoTaggingActivity.this.startActivity(intent);
            }
        });


        // Showing Alert Message
        alertDialog.show();
    }


//================For Resume=========================

    private boolean sendFileResumable(String url, String filename, long uploadedSize, String UserName, String FileFor, String filePath) {
        // Uploads the file at filePath to url in 1 MB POST requests, each carrying UserName,
        // FileName, FileFor, Available and Resume headers. It returns true only if every request
        // answers 200. Names containing ".pdf" are read through the content resolver as a URI,
        // others as a plain path.
        int available = 0;

        FileInputStream fileInputStream = null;
        long totalUploaded = 0;
        long totalSize = 0;
        try {

            if (filename != null && filename.contains(".pdf")) {
                Uri uri = Uri.parse(filePath);
                fileInputStream = (FileInputStream) getContentResolver().openInputStream(uri);
            } else {
                fileInputStream = new FileInputStream(filePath);
            }

            // available() is taken as the file's total size. It is measured before any skip, so
            // totalUploaded, which starts at uploadedSize, can match it at the end.
            if (fileInputStream != null)
                totalSize = fileInputStream.available();

        } catch (IOException exception) {
            return false;
        }

        //Break the file in parts
        int BufferSize = 1024 * 1024;
        try {
            if (fileInputStream != null) {
                fileInputStream.skip(uploadedSize);
                available = fileInputStream.available();
            }
            // Worked example: a 2,621,440-byte file with uploadedSize 0 gives parts = 2 full
            // chunks of 1,048,576 bytes and x = 524,288 bytes left over. Three POSTs are sent,
            // with Resume false, true and true.
            int parts = available / BufferSize;
            int x = available - BufferSize * parts;
            long x1 = 0;
            totalUploaded = uploadedSize;
            for (int part = 0; part < parts; part++) {
                HttpURLConnection connection = null;
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", UserName);
                connection.setRequestProperty("FileName", filename);
                connection.setRequestProperty("FileFor", FileFor);
                connection.setRequestProperty("Available", String.valueOf(BufferSize));
                // Resume is false only for the very first chunk of a fresh upload.
                if (part > 0 || uploadedSize > 0)
                    connection.setRequestProperty("Resume", String.valueOf(true));
                else
                    connection.setRequestProperty("Resume", String.valueOf(false));
                connection.setDoOutput(true);
                connection.connect();

                BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
                byte[] buffer = new byte[BufferSize];

                int len;
                // Reads until the chunk reaches exactly BufferSize bytes, then flushes, resets x1
                // and leaves the loop, so the next chunk gets its own connection.
                while ((len = fileInputStream.read(buffer, 0, (int) (BufferSize - x1))) != -1) {
                    x1 += len;
                    totalUploaded += len;
                    bos.write(buffer, 0, len);
                    if (x1 == BufferSize) {
                        bos.flush();
                        x1 = 0;
                        break;
                    }
                }

                bos.close();
                // Reading the response code completes the request; any code other than 200 aborts
                // the whole upload with false.
                int rc = connection.getResponseCode();
                if (rc == 200) {
                    connection.disconnect();
                } else {
                    connection.disconnect();
                    return false;
                }
            }

            // Remainder chunk; it is sent with Resume false when it is the only request, which
            // happens for files under 1 MB.
            if (x > 0) {
                HttpURLConnection connection = null;
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", UserName);
                connection.setRequestProperty("FileName", filename);
                connection.setRequestProperty("FileFor", FileFor);
                connection.setRequestProperty("Available", String.valueOf(x));
                if (parts == 0)
                    connection.setRequestProperty("Resume", String.valueOf(false));
                else
                    connection.setRequestProperty("Resume", String.valueOf(true));
                // Fixed-length streaming sends exactly x bytes with a matching Content-Length.
                connection.setFixedLengthStreamingMode(x);
                connection.setDoOutput(true);
                connection.connect();

                BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
                byte[] buffer = new byte[x];

                long sent = 0;
                int len;
                while ((len = fileInputStream.read(buffer)) != -1) {
                    sent += len;
                    bos.write(buffer, 0, len);
                    // Stops once x bytes have been sent; a 200 reply then returns true directly.
                    if (sent == x) {
                        bos.flush();
                        break;
                    }
                }

                bos.close();
                int rc = connection.getResponseCode();
                if (rc == 200) {
                    connection.disconnect();
                    return true;
                } else {
                    // On failure, the server's "Exception" response header is logged.
                    Log.i("DEBUG", "Excetion while uploading file : " + connection.getHeaderField("Exception"));
                    connection.disconnect();
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            // The stream is closed on every path, including the early returns.
            AndroidUtils.closeQuietly(fileInputStream);
        }

        // Reached only when x is 0, meaning the size is an exact multiple of 1 MB, for example
        // 2,097,152 bytes after two chunks. An empty file also lands here: nothing is sent, and
        // the method returns true because 0 equals 0.
        return totalUploaded == totalSize;
    }

    //=================For Location==============================
    private ArrayList<String> permissionsToRequest(ArrayList<String> wantedPermissions) {
        // Returns the permissions from wantedPermissions that are not yet granted, in the same
        // order.
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    private boolean hasPermission(String permission) {
        // Below API 23 permissions are granted at install, so every permission counts as held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Initialize the location fields

        String latitude = String.valueOf(location.getLatitude());
        // Values are stored as decimal strings, and readers compare them against the "0.0"
        // default.
        String longitude = String.valueOf(location.getLongitude());
        String accuracy = String.valueOf(location.getAccuracy());
        long time = location.getTime();
        String providerName = location.getProvider();
        // The stored time is the fix's own timestamp, not the current time.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        Date date = new Date(time);
        String currentDate = formatter.format(date);


        SharedPreferences sharedPreferences = getSharedPreferences("PreGeoTagLocation", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("latitude", latitude);
        editor.putString("longitude", longitude);
        editor.putString("dateTime", currentDate);
        editor.putString("provider", providerName);
        editor.putString("accuracy", accuracy);
        // commit writes synchronously, so onCreate can read the fix back right after calling this
        // method.
        editor.commit();

    }

    /**
     * Status changes are ignored.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
        // A provider switching on or off only shows a toast; the GPS check itself happens in
        // onResume and on the add-photo tap.
        Toast.makeText(this, "Enabled new provider " + provider,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProviderDisabled(String provider) {
        Toast.makeText(this, "Disabled provider " + provider,
                Toast.LENGTH_SHORT).show();
    }


}
