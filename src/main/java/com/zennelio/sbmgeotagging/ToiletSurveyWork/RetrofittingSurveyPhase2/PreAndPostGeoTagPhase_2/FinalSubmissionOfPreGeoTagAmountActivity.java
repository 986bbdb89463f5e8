/*
 * Shows the answered indicators of one toilet survey as a checklist, has the user photograph each
 * ticked item, and submits the result as a pre-geotag progress record. onCreate builds rows from
 * the indicator table and the survey's answers. Ticking a row adds a camera icon, and the capture
 * comes back through onActivityResult, which saves a scaled JPEG in the app's private directory
 * and appends an RS_PreGeoTaggedPhoto to mImagesList. On submit the record and its photos go into
 * local tables; then an upload path is fetched, an AsyncTask sends each photo in 1 MiB chunks, and
 * only after every upload succeeds is the record list posted and the survey row updated. Location
 * fixes are stored in the PreGeoTagLocation preferences by onLocationChanged and read back when
 * each photo is recorded.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.CameraX.CCameraActivity;
import com.zennelio.sbmgeotagging.CameraX.ImageUtil;
import com.zennelio.sbmgeotagging.DashboardActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.EligibleBenificiaryPersonListActivity;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_PreGeoTaggedPhoto;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_RetrofittingProgress;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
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
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity itself is the listener passed to requestLocationUpdates in onResume and removed in
 * onPause, so fixes reach onLocationChanged only while this screen is in front.
 */
public class FinalSubmissionOfPreGeoTagAmountActivity extends AppCompatActivity implements LocationListener {
    TextView tv_benificiaryNamePreTag;
    LinearLayout ll_for_mainPreGeoTag;
    AppCompatButton btn_SubmitPreGeoTagQuestionairSurvey;

    //Declare Global object Instance
    T01_ToiletSurvey toiletSurveyOBJ = new T01_ToiletSurvey();

    /**
     * Used only in onCreate, opened and closed around its two reads; the submit handler and the
     * network callbacks each create their own local DataSources instead.
     */
    DataSources dataSources;

    /**
     * Indicator rows for the phase II retrofitting form; each one is matched against the survey's
     * answers to decide which checklist rows appear.
     */
    List<T02_ToiletIndicator> questionList = new ArrayList<>();

    /**
     * fileName and SourcefilePath describe only the most recent capture: onActivityResult sets
     * them and getClickImageList reads them right after, so those two steps must stay in that
     * order.
     */
    String fileName, SourcefilePath, currentPhotopath;

    private LocationManager locationManager;
    private String provider;
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Request code for the location permission request in onCreate; onRequestPermissionsResult has
     * no branch for it, so its outcome is only seen when onResume checks the permission again.
     */
    private final static int ALL_PERMISSIONS_RESULT = 1011;

    //forCameraX Work
    private static int CAMERA_TAKE_PHOTO = 1;
    /**
     * Matched in onRequestPermissionsResult to show a denial toast; checkPermission is the method
     * that takes such a code and passes it to the request.
     */
    private static final int CAMERA_PERMISSION_CODE = 100;
    private static final int STORAGE_PERMISSION_CODE = 101;

    //For Create Custom Image View
    LinearLayout ll_forImageContainer;

    //Object create for user model
    User Sa05Details;

    //Object create for Upload Files
    Object path = null;

    //For Check File is Uploaded or not on server
    boolean isFileTransFerred = false;

    //Get Upload Path
    String pathInString = "";


    // Countproperties
    int countForImage = 0;

    //create object Image List
    List<RS_PreGeoTaggedPhoto> mImagesList = new ArrayList<>();

    /**
     * Holds the single progress record built by the current submit; the handler clears it before
     * adding, so a repeated tap starts from an empty list.
     */
    List<RS_RetrofittingProgress> ansWerList = new ArrayList<>();


    /**
     * Order matters here: views are bound before the form is built, the database is read before
     * rows are created, and the survey object from the intent must be loaded before its answers
     * are matched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_submission_of_pre_geo_tag_amount);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.pre_geo_tagging));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        FindIds();
        dataSources = new DataSources(FinalSubmissionOfPreGeoTagAmountActivity.this);
        // The user record and the phase II indicator list are read once, and the connection is
        // closed straight after, so later code does not rely on it staying open.
        dataSources.open();
        Sa05Details = dataSources.getSA05Details();
        questionList = dataSources.getT02_ToiletIndicatorPhaseII_RF();
        dataSources.close();

        Intent intent = getIntent();
        if (intent != null) {
            // Replaces the default empty survey with the one passed by the caller;
            // getSerializableExtra returns null when the extra is absent, and the name check below
            // then shows N/A.
            toiletSurveyOBJ = (T01_ToiletSurvey) intent.getSerializableExtra("toiletSurveyObjectForPreGeoTag");
        }

        if (toiletSurveyOBJ != null && toiletSurveyOBJ.getToiletSurvey_BeneficiaryName() != null) {
            tv_benificiaryNamePreTag.setText(getResources().getString(R.string.beneficiary_name) + " : " + "" + toiletSurveyOBJ.getToiletSurvey_BeneficiaryName());
        } else {
            tv_benificiaryNamePreTag.setText(getResources().getString(R.string.beneficiary_name) + " : " + "" + "N/A");
        }
        // Rows are built only when both lists have entries. With no rows the container stays
        // empty, ll_for_mainPreGeoTag.getChildAt(0) returns null and the submit button does
        // nothing.
        if (questionList != null && questionList.size() > 0 && toiletSurveyOBJ.getObjAnswer() != null && toiletSurveyOBJ.getObjAnswer().size() > 0) {
            // Outer wrapper; CreteQuestionsForGeoTag adds its own wrapper inside it, so row i ends
            // up at container, child 0, child 0, child i. The submit handler and CheckValidation11
            // walk exactly this path.
            LinearLayout ll = new LinearLayout(getApplicationContext());
            ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ll.setOrientation(LinearLayout.VERTICAL);////set it to Vertical
            CreteQuestionsForGeoTag(questionList, ll, toiletSurveyOBJ.getObjAnswer());
            ll_for_mainPreGeoTag.addView(ll);
        }
        //For Location Manager
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Keeps only the permissions not yet granted; below API 23 hasPermission reports every
        // permission as held, so the list is empty there and no request is made.
        permissionsToRequest = permissionsToRequest(permissions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest.size() > 0) {
                // The request is asynchronous and the code below runs at once, so on a first
                // launch neither permission is held yet and no cached fix is read in this call.
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
            }
        }
        // Get the location manager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // An empty Criteria with enabledOnly false lets the manager pick the best provider even if
        // it is switched off; the chosen name is kept for requestLocationUpdates in onResume.
        provider = locationManager.getBestProvider(criteria, false);
        // When neither location permission is held, no last-known fix is read here.
        if (ActivityCompat.checkSelfPermission(FinalSubmissionOfPreGeoTagAmountActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(FinalSubmissionOfPreGeoTagAmountActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Location permission not granted
        } else {
            // The cached fix is null when the provider has no stored fix, which leads to the GPS
            // toast below.
            Location location = locationManager.getLastKnownLocation(provider);
            // Initialize the location fields
            if (location != null) {
                System.out.println("Provider " + provider + " has been selected.");
                // Stores the cached fix in the PreGeoTagLocation preferences, so a photo taken
                // before a fresh fix arrives still gets coordinates.
                onLocationChanged(location);
            } else {
                Toast.makeText(this, "Location not Capture, Please on GPS Location", Toast.LENGTH_SHORT).show();
            }
        }

        // Submit flow: validate, save the record and its photos locally, read them back, then hand
        // them to the network chain that starts in SaveDataForFinalPreGeoTagData.
        btn_SubmitPreGeoTagQuestionairSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // These null checks guard the casts in CheckValidation11, which assumes both
                // wrappers exist; an empty form leaves them null and the click is ignored.
                LinearLayout ll = (LinearLayout) ll_for_mainPreGeoTag.getChildAt(0);
                if (ll != null) {
                    LinearLayout ll1 = (LinearLayout) ll.getChildAt(0);
                    if (ll1 != null && ll1.getChildAt(0) != null) {
                        if (CheckValidation11() == true) {
                            List<T01_ToiletSurvey> t01_toiletSurveyList = new ArrayList<>();
                            DataSources dataSources = new DataSources(FinalSubmissionOfPreGeoTagAmountActivity.this);
                            dataSources.open();
                            // A time saved under the TrueTime preferences is preferred; the device
                            // clock below is used only when that value is missing or empty.
                            String strTrueTime = getSharedPreferences("TrueTime", 0).getString("NtpServerTime", "");
                            //Get Timestamp
                            String newStringPreGeotg = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());


                            RS_RetrofittingProgress retrofittingProgress = new RS_RetrofittingProgress();
                            // The server returns this action ID in its reply, and it is passed to
                            // update_T01_ToiletSurveyAfterApprovalPhaseII when the post succeeds.
                            retrofittingProgress.setRS_ActionID("3");//3 for PreGeoTagPhase2
                            if (strTrueTime != null && !strTrueTime.equalsIgnoreCase("")) {
                                retrofittingProgress.setRS_ActionDate(strTrueTime);
                            } else {
                                retrofittingProgress.setRS_ActionDate(newStringPreGeotg);
                            }

                            // A new record is sent with an empty ID; the survey ID ties the record
                            // to its photos, which are later looked up by it.
                            retrofittingProgress.setRS_ID("");
                            retrofittingProgress.setRS_SurveyID(toiletSurveyOBJ.getToiletSurvey_ID());
                            // Sa05Details is read from the database in onCreate; its person ID
                            // also becomes the UserName header of each photo upload in
                            // threadPhotoUploading.
                            retrofittingProgress.setRS_ApprovedBy(Sa05Details.getPerson_Id());
                            retrofittingProgress.setRS_IsActive("1");
                            // Validation already required one photo per row, so this list normally
                            // has entries; a record without photos carries no list, and the upload
                            // task then returns false.
                            if (mImagesList != null && mImagesList.size() > 0) {
                                retrofittingProgress.setLstPreTagPhoto(mImagesList);
                            }
                            // The record is written before any network call; if a photo upload
                            // later fails, onPostExecute calls the delete methods for both local
                            // tables before leaving the screen.
                            dataSources.insert_RS_RetrofittingProgress(retrofittingProgress);
                            ansWerList.clear();
                            ansWerList.add(retrofittingProgress);

                            //Store all photos before calling WebApi
                            if (ansWerList != null && ansWerList.size() > 0) {
                                // Each photo of each record is inserted into the photo table; with
                                // the single record built here, these are just the photos in
                                // mImagesList.
                                for (int i = 0; i < ansWerList.size(); i++) {
                                    if (ansWerList.get(i).getLstPreTagPhoto() != null && ansWerList.get(i).getLstPreTagPhoto().size() > 0) {
                                        for (int j = 0; j < ansWerList.get(i).getLstPreTagPhoto().size(); j++) {
                                            //Insert All Data into Table RS_PreGeoTaggedPhoto
                                            dataSources.insert_Tbl_RS_PreGeoTaggedPhoto(ansWerList.get(i).getLstPreTagPhoto().get(j));
                                        }
                                    }
                                }
                            }


                            //fetch again from database after inserting
                            List<RS_RetrofittingProgress> tbl_rs_retrofittingProgressList = dataSources.getTbl_RS_RetrofittingProgressList();
                            // The list read back from the progress table replaces the in-memory
                            // one, and each record gets its photos by a lookup on its survey ID,
                            // so whatever rows that table returns are all sent.
                            if (tbl_rs_retrofittingProgressList != null && tbl_rs_retrofittingProgressList.size() > 0) {
                                for (int i = 0; i < tbl_rs_retrofittingProgressList.size(); i++) {
                                    List<RS_PreGeoTaggedPhoto> rsPreGeoTaggedPhotoList = dataSources.getTbl_RS_PreGeoTaggedPhotoList(tbl_rs_retrofittingProgressList.get(i).getRS_SurveyID());
                                    if (rsPreGeoTaggedPhotoList != null && rsPreGeoTaggedPhotoList.size() > 0) {
                                        tbl_rs_retrofittingProgressList.get(i).setLstPreTagPhoto(rsPreGeoTaggedPhotoList);
                                    }
                                }
                            } else {
                                // Fallback when the read returns nothing: the in-memory record,
                                // with the photo list set on it above, is sent instead.
                                tbl_rs_retrofittingProgressList = ansWerList;
                            }

                            // Without a data connection only a toast is shown, and the rows just
                            // inserted stay in their local tables.
                            if (AndroidUtils.checkYourMobileDataConnection(FinalSubmissionOfPreGeoTagAmountActivity.this)) {
                                //Save all Data on Server
                                SaveDataForFinalPreGeoTagData(tbl_rs_retrofittingProgressList);
                            } else {
                                Toast.makeText(FinalSubmissionOfPreGeoTagAmountActivity.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                            }
                            // Closing here does not affect the network chain: the call above only
                            // enqueues a request, and each later callback opens its own
                            // DataSources.
                            dataSources.close();
                        }
                    }
                }


            }
        });
    }

    /**
     * First network step: asks the server for the path that photos are uploaded to, then starts
     * threadPhotoUploading with that path and the record list.
     */
    private void SaveDataForFinalPreGeoTagData(List<RS_RetrofittingProgress> rs_retrofittingProgressList) {
        /// Get APi Url
        SharedPreferences pref11 = getSharedPreferences("ApiURL", 0);
        String urlForFile = pref11.getString("URLFORFILE", "N/A");
        String urlForURL = pref11.getString("URL", "N/A");

        /// Get Access Token
        SharedPreferences pref12 = getSharedPreferences("DeviceID", 0);
        String strDeviceID = pref12.getString("DeviceID", "-1");
        String strAccessToken = pref12.getString("AccessToken", "0");

        // Copies the stored base URLs into the static CallWebApi fields before ApiClass builds its
        // client, so the request goes to the configured server.
        if (urlForFile != null && urlForURL != null) {
            CallWebApi.urlForFile = urlForFile;
            CallWebApi.url = urlForURL;
        }
        // Retrofit runs the call in the background and delivers onResponse and onFailure on the
        // main thread, which lets them show toasts and start the AsyncTask.
        ApiClass.getProjImage().create(RetrofitInterface.class)
                .doGetImagePathFromServer()
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response != null && response.body() != null) {
                            path = response.body();
                            // The body is cast to String as the upload URL, so this branch relies
                            // on the endpoint returning a JSON string; an empty string or a
                            // missing body ends the submit with a toast.
                            if (path != null && !path.equals("")) {
                                pathInString = (String) path;
                                // The AsyncTask uploads the photos and calls
                                // SavingAllDataOfPreGeoTagPhotoPhase2 from onPostExecute only when
                                // all of them succeeded.
                                new threadPhotoUploading(FinalSubmissionOfPreGeoTagAmountActivity.this, rs_retrofittingProgressList, pathInString).execute();
                            } else {
                                Toast.makeText(FinalSubmissionOfPreGeoTagAmountActivity.this, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(FinalSubmissionOfPreGeoTagAmountActivity.this, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // On a network failure only a log line and a toast follow; the locally
                        // stored record and photos are left in place.
                        Log.i("info", "" + t.getMessage());
                        Toast.makeText(FinalSubmissionOfPreGeoTagAmountActivity.this, "" + getResources().getString(R.string.not_save), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Final network step, reached only after the photos uploaded: posts the records, which now
     * hold server-relative photo paths, and on a Success reply marks the survey as pre-geotagged
     * in the local table.
     */
    private void SavingAllDataOfPreGeoTagPhotoPhase2(List<RS_RetrofittingProgress> rs_retrofittingProgressList_2) {
        //display Dialog Info
        final SweetAlertDialog progressDialog = new SweetAlertDialog(FinalSubmissionOfPreGeoTagAmountActivity.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.please_wait));
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be cancelled, so the user waits until one of the callbacks below
        // dismisses it.
        progressDialog.setCancelable(false);

        /// Get Access Token
        SharedPreferences pref12 = getSharedPreferences("DeviceID", 0);
        String strDeviceID = pref12.getString("DeviceID", "-1");
        String strAccessToken = pref12.getString("AccessToken", "0");

        /// Get Url
        SharedPreferences pref1 = getSharedPreferences("ApiURL", 0);
        // Unlike the first step, the default here is null; the value is set before
        // ApiClass.getClient builds the client that sends the post.
        CallWebApi.url = pref1.getString("URL", null);


        ApiClass.getClient().create(RetrofitInterface.class)
                .SyncApprovedUpdateRetrofittingWorkProgress_2(rs_retrofittingProgressList_2)
                .enqueue(new Callback<List<RS_RetrofittingProgress>>() {
                    @Override
                    public void onResponse(Call<List<RS_RetrofittingProgress>> call, Response<List<RS_RetrofittingProgress>> response) {
                        // Only an HTTP 200 with a parsed body goes on; every other response
                        // dismisses the dialog and shows a toast.
                        if (response.body() != null && response.code() == 200) {
                            try {
                                if (progressDialog != null) {
                                    progressDialog.dismissWithAnimation();
                                }
                                // These checks test the text of the Response object for an error
                                // marker or an empty rendering before the body list is read.
                                if (response.toString().contains("ResponseError/Requested url not valid") || response.toString().equalsIgnoreCase("") || response.toString().equalsIgnoreCase("[]")) {
                                    Toast.makeText(FinalSubmissionOfPreGeoTagAmountActivity.this, "Data not saved", Toast.LENGTH_SHORT).show();
                                } else {
                                    List<RS_RetrofittingProgress> Result_RS_RetrofittingProgressList = response.body();

                                    // Success is decided by the first element only: its
                                    // ResultString must equal Success, ignoring case; an empty
                                    // list or any other string shows Data not saved.
                                    if (Result_RS_RetrofittingProgressList != null && Result_RS_RetrofittingProgressList.size() > 0 && Result_RS_RetrofittingProgressList.get(0).getResultString() != null && !Result_RS_RetrofittingProgressList.get(0).getResultString().equalsIgnoreCase("") && Result_RS_RetrofittingProgressList.get(0).getResultString().equalsIgnoreCase("Success")) {
                                        DataSources dataSources = new DataSources(FinalSubmissionOfPreGeoTagAmountActivity.this);
                                        dataSources.open();
                                        long Count = 0;
                                        // Count keeps only the return value of the last update, so
                                        // navigation depends on the final item. Example: two items
                                        // whose updates return 1 and then 0 leave Count at 0, and
                                        // the screen stays open with no toast.
                                        for (RS_RetrofittingProgress item : Result_RS_RetrofittingProgressList) {
                                            //Updating Content
                                            Count = dataSources.update_T01_ToiletSurveyAfterApprovalPhaseII(item.getRS_SurveyID(), "PreGeoTag", item.getRS_ActionID());
                                        }
                                        if (Count > 0) {
                                            Toast.makeText(FinalSubmissionOfPreGeoTagAmountActivity.this, getResources().getString(R.string.update_successfull), Toast.LENGTH_SHORT).show();
                                            // Clearing the task leaves the dashboard as the only
                                            // activity, so back does not return to this form after
                                            // a successful submit.
                                            Intent intent = new Intent(FinalSubmissionOfPreGeoTagAmountActivity.this, DashboardActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//Remove All Backstack and focus on This Activity
                                            startActivity(intent);
                                        }
                                        dataSources.close();
                                    } else {
                                        Toast.makeText(FinalSubmissionOfPreGeoTagAmountActivity.this, "Data not saved", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (Exception ex) {
                                ex.getMessage();
                                Toast.makeText(FinalSubmissionOfPreGeoTagAmountActivity.this, "Data not saved", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                            Toast.makeText(FinalSubmissionOfPreGeoTagAmountActivity.this, "Data not save", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<RS_RetrofittingProgress>> call, Throwable t) {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }

                    }
                });
    }

    /**
     * Walks the rows in the nesting built by onCreate and CreteQuestionsForGeoTag and stops at the
     * first problem; each row must be ticked and hold a photo. Example with three rows: all ticked
     * with photos gives true, while row 2 unticked shows a toast with that row's tag and returns
     * false. With no rows the loop never runs and the result stays false.
     */
    private boolean CheckValidation11() {
        boolean result = false;
        //Get TimeStamp
        String strTrueTime = getSharedPreferences("TrueTime", 0).getString("NtpServerTime", "");
        //Get Timestamp
        String newStringPreGeotg = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());

        LinearLayout ll = (LinearLayout) ll_for_mainPreGeoTag.getChildAt(0);
        // The caller has already checked both wrappers for null, so these casts assume they exist.
        LinearLayout ll1 = (LinearLayout) ll.getChildAt(0);

        int i;
        for (i = 0; i < ll1.getChildCount(); i++) {
            LinearLayout ll2 = (LinearLayout) ll1.getChildAt(i);
            // Child 0 of a row is the number, checkbox and text line, and child 1 is the photo
            // line, in the order CreteQuestionsForGeoTag adds them.
            LinearLayout ll3 = (LinearLayout) ll2.getChildAt(0);
            if (ll3 != null) {
                // Index 1 because CreateCheckBoxAndTextView adds the number TextView first and the
                // CheckBox second.
                CheckBox checkBox = (CheckBox) ll3.getChildAt(1);
                if (!checkBox.isChecked()) {
                    // The tag is the indicator ID set in CreateCheckBoxAndTextView, not the number
                    // shown at the start of the row.
                    Toast.makeText(this, "कृपया प्रश्न क्रमांक . " + checkBox.getTag().toString() + " चुनें", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    LinearLayout ll12 = (LinearLayout) ll2.getChildAt(1);
                    if (ll12 != null) {
                        // Child 0 of the photo line is the image container added when the box was
                        // ticked; zero children means no photo was taken for this row.
                        LinearLayout ll13 = (LinearLayout) ll12.getChildAt(0);
                        if (ll13 != null && ll13.getChildCount() == 0) {
                            Toast.makeText(this, "कृपया प्रश्न क्रमांक . " + checkBox.getTag().toString() + " की फोटो को क्लिक करें ", Toast.LENGTH_SHORT).show();
                            return false;
                        } else {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Must run before anything touches these views; onCreate calls it right after setContentView.
     */
    private void FindIds() {
        tv_benificiaryNamePreTag = (TextView) findViewById(R.id.tv_benificiaryNamePreTag);
        ll_for_mainPreGeoTag = (LinearLayout) findViewById(R.id.ll_for_mainPreGeoTag);
        btn_SubmitPreGeoTagQuestionairSurvey = (AppCompatButton) findViewById(R.id.btn_SubmitPreGeoTagQuestionairSurvey);
    }

    //<  this is main method for create all Views

    private void CreteQuestionsForGeoTag(List<T02_ToiletIndicator> toiletIndicatorList, LinearLayout linearLayoutParentChild, List<T05_ToiletAnswer> objAnswer) {
        // Builds one row per matching answer inside a single wrapper, which becomes the only child
        // of the layout passed in, and onCreate then adds that layout to ll_for_mainPreGeoTag.
        LinearLayout ll = new LinearLayout(getApplicationContext());//this instance create for wrapper
        //set all properties to ll parent


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 10, 20, 10);
        ll.setLayoutParams(params);
        ll.setOrientation(LinearLayout.VERTICAL);////set it to Vertical
        ll.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittextstyle));

        //Create a row for every answered indicator
        for (int i = 0; i < toiletIndicatorList.size(); i++) {
            // Indicator i gets a row when an answer has the same indicator ID and the same option
            // ID, compared ignoring case, with null or empty IDs skipped. Example: indicator 7
            // with option 21 gets a row for an answer of 7 and 21 but none for 7 and 22. Each
            // matching answer adds its own row, so duplicate answers give duplicate rows.
            for (int j = 0; j < objAnswer.size(); j++) {
                if (objAnswer.get(j).getToiletAnswer_IndicatorID() != null && !objAnswer.get(j).getToiletAnswer_IndicatorID().equalsIgnoreCase("") && objAnswer.get(j).getToiletAnswer_IndicatorID().equalsIgnoreCase(toiletIndicatorList.get(i).getToiletIndicator_ID())) {
                    if (objAnswer.get(j).getToiletAnswer_OptionID() != null && !objAnswer.get(j).getToiletAnswer_OptionID().equalsIgnoreCase("") && objAnswer.get(j).getToiletAnswer_OptionID().equalsIgnoreCase(toiletIndicatorList.get(i).getIndicatorValue_OptionID())) {

                        //Create Parent Views =>(ll1,linearLayoutEditTextWithImageView)
                        LinearLayout ll1 = new LinearLayout(getApplicationContext());//this instance create for wrapper
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(20, 10, 20, 10);
                        ll1.setLayoutParams(params1);
                        ll1.setOrientation(LinearLayout.VERTICAL);////set it to Vertical


                        //Create Child of linearLayoutParentChild and add linearLayoutEditTextWithImageView in it
                        LinearLayout linearLayoutCheckBoxTextView = new LinearLayout(this);
                        // Weight sum 2 matches the three children added later: number 0.2,
                        // checkbox 0.2 and question text 1.6.
                        LinearLayout.LayoutParams parametersLinearLayoutCheckBoxTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        parametersLinearLayoutCheckBoxTextView.setMargins(20, 10, 20, 10);
                        linearLayoutCheckBoxTextView.setPadding(5, 5, 5, 5);
                        linearLayoutCheckBoxTextView.setGravity(Gravity.CENTER);
                        linearLayoutCheckBoxTextView.setLayoutParams(parametersLinearLayoutCheckBoxTextView);
                        linearLayoutCheckBoxTextView.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayoutCheckBoxTextView.setWeightSum(2f);

                        //For image container and camera ImageView
                        LinearLayout linearLayoutEditTextWithImageView = new LinearLayout(this);
                        // Stays empty until the checkbox is ticked; CreateEditTextWithImageView
                        // then adds the image container with weight 2 and the camera icon with
                        // weight 0.2.
                        LinearLayout.LayoutParams parametersLinearImageViewEditText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        parametersLinearImageViewEditText.setMargins(3, 0, 0, 0);
                        linearLayoutEditTextWithImageView.setLayoutParams(parametersLinearImageViewEditText);
                        linearLayoutEditTextWithImageView.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayoutEditTextWithImageView.setWeightSum(4f);
                        linearLayoutEditTextWithImageView.setGravity(Gravity.CENTER);

                        //Add Parent to Linearlayout of Linear Layout
                        ll1.addView(linearLayoutCheckBoxTextView);//create checkBox and TextView
                        // The order is fixed: child 0 is the checkbox line and child 1 the photo
                        // line, the indexes CheckValidation11 reads.
                        ll1.addView(linearLayoutEditTextWithImageView);//create ImageView in parent of linearlayoutimageView
                        //add ll1 to parent ll
                        ll.addView(ll1);

                        //Create CheckBox and TextView and add to LinearlayoutParent
                        CreateCheckBoxAndTextView(i, toiletIndicatorList.get(i).getToiletIndicator_ID(), toiletIndicatorList.get(i).getToiletIndicator_Text(), toiletIndicatorList.get(i).getSanctioned_Amount(), linearLayoutCheckBoxTextView, linearLayoutEditTextWithImageView, objAnswer.get(j).getToiletAnswer_OptionText());
                    }
                }
            }
        }
        //add wrapper to linearlayout parent
        linearLayoutParentChild.addView(ll);
    }

    //reusable method to create TextView CheckBox
    private void CreateCheckBoxAndTextView(int index, String ID, String questionText, String amount, LinearLayout linearLayoutCheckBoxTextView, LinearLayout linearLayoutEditTextWithImageView, String choice) {

        // count begin from 1
        final TextView textView = new TextView(this);
        // The number, checkbox and text share the parent's width by weights 0.2, 0.2 and 1.6,
        // starting from zero width.
        LinearLayout.LayoutParams parametersForTextViewCount = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, .2f);
        parametersForTextViewCount.setMargins(10, 0, 0, 0);
        textView.setLayoutParams(parametersForTextViewCount);
        textView.setGravity(Gravity.CENTER);
        // index is the indicator's position in the full indicator list, not the row count, so if
        // the first indicator has no matching answer the first row shows 2.
        textView.setText((index + 1) + ".");
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.red));

        //create checkBox
        final CheckBox checkBox = new CheckBox(this);
        LinearLayout.LayoutParams parametersForCheckBox = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, .2f);
        checkBox.setLayoutParams(parametersForCheckBox);
        checkBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor((R.color.colorAccent))));
        checkBox.setGravity(Gravity.RIGHT);
        // This indicator ID tag is what the validation toasts show.
        checkBox.setTag(ID);

        //create TextView Box
        TextView textViewQuestionRelatedText = new TextView(this);
        LinearLayout.LayoutParams parametersForTextViewRelatedQuestion = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.6f);
        textView.setTextSize(14);
        textViewQuestionRelatedText.setLayoutParams(parametersForTextViewRelatedQuestion);
        // Shows the question, the chosen answer text and the sanctioned amount, separated by
        // colons.
        textViewQuestionRelatedText.setText(questionText + "   :     " + choice + "   :    " + amount);
        textViewQuestionRelatedText.setTextColor(getResources().getColor(R.color.black));

        //set click listener on CheckBox
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ticking builds a fresh container and camera icon; unticking removes everything
                // from the photo line, so ticking again does not stack a second set.
                if (checkBox.isChecked()) {
                    //<<<=========Dynamically Add Image View On Runtime
                    CreateEditTextWithImageView(index, linearLayoutEditTextWithImageView, ID, amount);
                } else if (!checkBox.isChecked()) {
                    //<<<<===========Dynamically Remove Image View On Runtime
                    LinearLayout imageContainer = (LinearLayout) linearLayoutEditTextWithImageView.getChildAt(0);
                    if (imageContainer != null) {
                        for (int c = 0; c < imageContainer.getChildCount(); c++) {
                            String photoPath = ((TextView) ((RelativeLayout) imageContainer.getChildAt(c)).getChildAt(2)).getText().toString();
                            for (int k = mImagesList.size() - 1; k >= 0; k--) {
                                if (mImagesList.get(k).getRSPreGeoTag_FullPath().equalsIgnoreCase(photoPath)) {
                                    mImagesList.remove(k);
                                }
                            }
                        }
                    }
                    linearLayoutEditTextWithImageView.removeAllViews();
                }
            }
        });

        //Add All Views in LinearLayout
        linearLayoutCheckBoxTextView.addView(textView);
        linearLayoutCheckBoxTextView.addView(checkBox);
        linearLayoutCheckBoxTextView.addView(textViewQuestionRelatedText);
    }


    //reusable method to create image container and camera ImageView
    private void CreateEditTextWithImageView(int index, final LinearLayout linearLayoutEditTextWithImageView, final String ID, final String amount) {
        //create Container For Image
        final LinearLayout linearLayoutImageContainer = new LinearLayout(getApplicationContext());
        // The tag ID:amount is copied onto each photo by getClickImageList. Example: the tag
        // 12:5000 gives indicator ID 12 and approved expenditure 5000.
        linearLayoutImageContainer.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
        linearLayoutImageContainer.setGravity(Gravity.CENTER);
        linearLayoutImageContainer.setTag(ID + ":" + amount);
        linearLayoutImageContainer.setOrientation(LinearLayout.HORIZONTAL);
        //create camera ImageView
        ImageView imageView = new ImageView(this);
        // The camera icon is 100 by 100 pixels with weight 0.2.
        ViewGroup.LayoutParams layoutParamsIVForImageView = new LinearLayout.LayoutParams(100, 100, 0.2f);
        imageView.setLayoutParams(layoutParamsIVForImageView);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.camera));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linearLayoutEditTextWithImageView.setTag(index);
                // Points the shared field at this row's container; onActivityResult adds the
                // returned photo wherever it points, so it must be set before the camera opens.
                ll_forImageContainer = linearLayoutImageContainer;
                //Allow only 1 photo
                if (countForImage == 1 || ll_forImageContainer.getChildCount() == 1) {
                    Toast.makeText(FinalSubmissionOfPreGeoTagAmountActivity.this, "आप 1 से अधिक फ़ोटो नहीं ले सकते!!", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Installs a VM policy built with no checks, which replaces any VM checks
                        // set before the camera activity starts.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());

                        //Open Camera
                        CameraXWork();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //add to Linerlayout Container
        linearLayoutEditTextWithImageView.addView(linearLayoutImageContainer);
        linearLayoutEditTextWithImageView.addView(imageView);
    }


    /**
     * Handles only the camera result: it needs request code CAMERA_TAKE_PHOTO, RESULT_OK and
     * non-null data, so a cancelled capture does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {

                if (requestCode == CAMERA_TAKE_PHOTO) {
                    // The camera activity returns the saved file path in the File extra.
                    currentPhotopath = data.getExtras().get("File").toString();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only the image size without allocating pixels, to pick
                    // a sample size.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(currentPhotopath, options);
                    int photoWidth = options.outWidth;
                    int photoHeight = options.outHeight;
                    // Example: 4000 by 3000 gives 4000/600 = 6 and 3000/600 = 5, so the minimum is
                    // 5; the decoder may round this down to a power of two, 4. A 500 by 400 photo
                    // gives 0, which max raises to 1.
                    int scale = Math.max(1, Math.min(photoWidth / 600, photoHeight / 600));
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = scale;
                    // inPurgeable is ignored from API 21 onward.
                    options.inPurgeable = true;
                    Bitmap images = null;
                    //set Image View by Loading
                    try {
                        images = BitmapFactory.decodeFile(currentPhotopath, options);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If the sampled decode failed, a full-size decode is tried; if that also
                    // fails the method returns and no photo is recorded.
                    if (images == null) {
                        images = BitmapFactory.decodeFile(currentPhotopath);
                    }
                    if (images == null) {
                        return;
                    }

                    if (images != null) {
                        try {
                            images = ImageUtil.cropAndScale(images, 600);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Rounded with corner radius 10 and copied to a mutable ARGB_8888 bitmap.
                    Bitmap mutableBitmap = Imagehelpher.getRoundedCornerBitmap(images, 10).copy(Bitmap.Config.ARGB_8888, true);
                    Paint paint = new Paint();
                    paint.setColor(Color.RED);
                    paint.setTextSize(15);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setStyle(Paint.Style.FILL);
                    Bitmap roundedBitmap = Imagehelpher.getRoundedCornerBitmap(mutableBitmap, 10);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // JPEG at quality 85; the same bytes are written to the file, and their length
                    // in KB is passed on.
                    roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                    byte[] byteArray = stream.toByteArray();
                    //<<<============Create File Directory Instance
                    File fileDir = getDir("app_SBM", MODE_PRIVATE);
                    //Generate Filename from the current time
                    fileName = "0_" + System.currentTimeMillis() + ".jpg";
                    //Instanstiat file instance and assign FileDIrectory and FileName
                    File mypath = new File(fileDir, fileName);
                    //assign Source File path
                    SourcefilePath = mypath.toString();
                    // The stream is closed in the try block and again in finally; a second close
                    // of a FileOutputStream has no effect.
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(mypath);
                        fos.write(byteArray);
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String date = sdf.format(new Date());
                    //Get TimeStamp
                    String newStringPreGeotg = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());

                    if (images != null) {
                        //<<==============Create TextView For path of Image

                        TextView textView = new TextView(this);
                        // Keeps the saved file path in a hidden TextView, so the untick and cross
                        // handlers can match this view back to its mImagesList entry.
                        textView.setText("" + SourcefilePath);


                        //<<<<============================Custom Image View Create

                        //Create Inner RelativeLayout
                        RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                        //insert imageView into RelativeLayout

                        View imageViewForWithImageDescriptionRelativeLayout = getImageViewForWithImageDescriptionRelativeLayout(images, 200, 200);
                        //Relative layout of  Image View with RelativeLayout
                        relativeLayoutForInertingIntoLinearLayout.addView(imageViewForWithImageDescriptionRelativeLayout);
                        //Set Visibility visible of relativeLayout for parent linerlayout
                        relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);

                        //Create ImageView for cross with RelativeLayout Parent
                        View imageViewForRelativeLayoutCrossImage = getImageViewForRelativeLayoutCrossImage();
                        // Child order inside the RelativeLayout is image wrapper 0, cross 1, path
                        // TextView 2; both removal handlers read child 2, so the order must not
                        // change.
                        relativeLayoutForInertingIntoLinearLayout.addView(imageViewForRelativeLayoutCrossImage);

                        //Textview added to LinearLayout child with textview
                        relativeLayoutForInertingIntoLinearLayout.addView(textView);
                        textView.setVisibility(View.GONE);

                        //add to Linerlayout
                        ll_forImageContainer.addView(relativeLayoutForInertingIntoLinearLayout);

                        // Passes the local time stamp, the JPEG size in KB and the container's
                        // ID:amount tag. Example: 153600 bytes gives 153600/1024 = 150.
                        getClickImageList(newStringPreGeotg, (byteArray.length / 1024) + "",  ll_forImageContainer.getTag().toString());
                    }
                }
            }
        }
    }


    //Get Click Image List
    public List<RS_PreGeoTaggedPhoto> getClickImageList(String timeStamp, String byteArray, String IndicatorIdAndAmount) {
        // Reads the last fix that onLocationChanged stored; each value defaults to 0.0 when none
        // has been stored yet.
        SharedPreferences preferences = getSharedPreferences("PreGeoTagLocation", 0);
        String latitude = preferences.getString("latitude", "0.0");
        String longitude = preferences.getString("longitude", "0.0");
        String accuracy = preferences.getString("accuracy", "0.0");

        //Bind all previous data one by one and add one object

        RS_PreGeoTaggedPhoto rs_preGeoTaggedPhoto = new RS_PreGeoTaggedPhoto();
        // fileName and SourcefilePath are the fields just set in onActivityResult; FullPath and
        // PhotoUrl both start as the local path, and threadPhotoUploading rewrites them to the
        // server path after upload.
        rs_preGeoTaggedPhoto.setRSPreGeoTag_FileName(fileName);
        rs_preGeoTaggedPhoto.setRSPreGeoTag_AddedOn(timeStamp);
        rs_preGeoTaggedPhoto.setRSPreGeoTag_FullPath(SourcefilePath);
        rs_preGeoTaggedPhoto.setRSPreGeoTag_PhotoUrl(SourcefilePath);
        rs_preGeoTaggedPhoto.setRSPreGeoTag_ToiletSurvey(toiletSurveyOBJ.getToiletSurvey_ID());
        // New photos start marked as not synced.
        rs_preGeoTaggedPhoto.setIsSync("false");//Set false for mark
        rs_preGeoTaggedPhoto.setRSPreGeoTag_IsActive("1");
        // The container tag is split on colons: part 0 is the indicator ID and part 1 the
        // sanctioned amount.
        rs_preGeoTaggedPhoto.setRSPreGeoTag_IndicatorID(IndicatorIdAndAmount.split(":")[0]);
        rs_preGeoTaggedPhoto.setRSPreGeoTag_ApprovedExpenditure(IndicatorIdAndAmount.split(":")[1]);

        // mImagesList is shared state: the untick and cross handlers remove from it, and the
        // submit handler attaches it to the progress record.
        mImagesList.add(rs_preGeoTaggedPhoto);


        return mImagesList;
    }

    /**
     * Holder for one captured photo; onActivityResult adds its children in a fixed order.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        ViewGroup.LayoutParams layoutParamsIVForImageView = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return relativeLayout;
    }

    //2:this method is for create image view for RelativeLayout with ImageTExtDescription
    private View getImageViewForWithImageDescriptionRelativeLayout(final Bitmap bitmap, int width, int height) {
        // Wraps the photo so that a tap opens a dialog with the full bitmap.
        LinearLayout cameraLinearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.setMargins(2, 2, 2, 2);
        cameraLinearLayout.setLayoutParams(param);
        cameraLinearLayout.setOrientation(LinearLayout.VERTICAL);
        cameraLinearLayout.setGravity(Gravity.CENTER);

        ImageView imageViewForRelativeLayout = new ImageView(this);
        ViewGroup.LayoutParams layoutParamsIVForImageView = new RelativeLayout.LayoutParams(width, height);
        imageViewForRelativeLayout.setLayoutParams(layoutParamsIVForImageView);
        imageViewForRelativeLayout.setPadding(10, 5, 10, 5);
        // Center crop fills the 200 by 200 thumbnail and cuts off what overflows.
        imageViewForRelativeLayout.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViewForRelativeLayout.setAdjustViewBounds(true);
        imageViewForRelativeLayout.setImageBitmap(bitmap);


        //add imageview to LinearLayout
        cameraLinearLayout.addView(imageViewForRelativeLayout);
        //set on click listener on this image View
        cameraLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The dialog loads the same bitmap the thumbnail uses into id_image_view of
                // custom_dialog_image_view.
                final Dialog dialog = new Dialog(FinalSubmissionOfPreGeoTagAmountActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("View Photo");

                dialog.show();
                ImageView imageView1 = (ImageView) dialog.findViewById(R.id.id_image_view);
                imageView1.setImageBitmap(bitmap);
            }
        });
        return cameraLinearLayout;
    }

    //3: this method is for create CrossImage View of RelativeLayout
    private View getImageViewForRelativeLayoutCrossImage() {
        // Cross icon that deletes one photo's file, its view and its list entry.
        ImageView imageViewForCross = new ImageView(getApplicationContext());
        ViewGroup.LayoutParams layoutParamsIVForImageViewFroImageContainer = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParamsIVForImageViewFroImageContainer);
        imageViewForCross.setImageResource(R.drawable.ic_cross);

        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Climbs from the cross to its RelativeLayout and then to the image container, the
                // nesting built in onActivityResult.
                RelativeLayout relativeLayout1 = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayoutForImageContainer = (LinearLayout) relativeLayout1.getParent();
                int relativechild = linearLayoutForImageContainer.getChildCount();//no of child in image container
                String relativerelayoutID = String.valueOf(relativeLayout1.getId());
                TextView tv_sourcePath = (TextView) relativeLayout1.getChildAt(2);
                String SourceFilePath = tv_sourcePath.getText().toString();
                // Splits on app_SBM/ so that part 1 is the file name; the paths saved by
                // onActivityResult contain this marker.
                String[] s2 = SourceFilePath.split("app_SBM/");
                String strFinalPath = s2[1];
                if (SourceFilePath != null) {
                    //Delete the Photo from App Directory
                    Boolean aBoolean = new File(SourceFilePath).delete();
                    if (aBoolean != null) {
                        // The view is removed only when the file was deleted, which frees the
                        // container for a new capture.
                        if (aBoolean == true) {
                            new File(SourceFilePath).delete();
                            relativeLayout1.setVisibility(View.GONE);
                            linearLayoutForImageContainer.removeView(relativeLayout1);
                        }

                        //now Modify the Arraylist
                        for (int i = 0; i < mImagesList.size(); i++) {
                            if (mImagesList.get(i).getRSPreGeoTag_FullPath().equalsIgnoreCase(SourceFilePath)) {
                                mImagesList.remove(i);
                            }
                        }
                    }
                }
            }
        });
        return imageViewForCross;
    }


    // check Permissin fro camera and storage
    public boolean checkPermission(String permission, int requestCode) {
        // Returns true when the permission is already granted; otherwise it requests it and
        // returns false, and the answer arrives later in onRequestPermissionsResult.
        int permission_cam = -1;
        permission_cam = ContextCompat.checkSelfPermission(this, permission);
        if (permission_cam != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            return true;
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant needs no action here; only a denial shows a toast.
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                Toast.makeText(this, "Camera Permission  Denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ;
            else {
                Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; the action bar uses only the home button handled in
        // onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    //Camara X Work
    private void CameraXWork() {
        // The request code must match the check in onActivityResult, or the photo is never
        // handled.
        Intent imageCaptureIntent = new Intent(this, CCameraActivity.class);
        startActivityForResult(imageCaptureIntent, CAMERA_TAKE_PHOTO);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow goes through the same path as the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; the beneficiary list then starts as the only activity in a
        // new task.
        super.onBackPressed();
        Intent intent = new Intent(this, EligibleBenificiaryPersonListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//Remove All Backstack and focus on This Activity
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so after the user leaves the settings screen the
        // check repeats and the alert shows again if GPS is still off.
        if (!canGetLocation()) {
            showSettingsAlert();
        }
        if (ActivityCompat.checkSelfPermission(FinalSubmissionOfPreGeoTagAmountActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(FinalSubmissionOfPreGeoTagAmountActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Location permission not granted
            return;
        }
        if (provider != null) {
            // Asks for updates at most every 400 ms or after 1 m of movement, each delivered to
            // onLocationChanged.
            locationManager.requestLocationUpdates(provider, 400, 1, this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the registration in onResume, so no updates arrive while the screen is paused.
        locationManager.removeUpdates(this);
    }


    /**
     * Only the GPS provider is queried and isNetworkEnabled stays false, so the result is false
     * exactly when GPS is off or the query throws.
     */
    public boolean canGetLocation() {
        boolean result = true;
        // Getting LocationManager object from System Service LOCATION_SERVICE
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Getting GPS status
        boolean isGPSEnabled = false;
        boolean isNetworkEnabled = false;

        try {
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        if (!isGPSEnabled && !isNetworkEnabled) {
            result = false;
        }
        return result;
    }


    /**
     * Not cancellable, with only a positive button that opens the location settings screen;
     * onResume checks again when the user returns.
     */
    public void showSettingsAlert() {
        //Creating Alert Dialog with to choose Settings or Not
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(FinalSubmissionOfPreGeoTagAmountActivity.this);
        alertDialog.setTitle(getResources().getString(R.string.please_open_location));
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Location ");
        alertDialog.setPositiveButton(getResources().getString(R.string.ok_new), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        alertDialog.show();
    }


    /**
     * Uploads one file as POST requests of at most 1 MiB each, starting at offset, and returns
     * true when every request got a 200. Example with offset 0 and 2600000 bytes: two full chunks
     * of 1048576 with Resume false and then true, then a last request of 2600000 - 2097152 =
     * 502848 bytes with Resume true.
     */
    private boolean sendFileResumable(String serverURL, String fileNameAsMD5, long offset, String districtCode, String reportFormat, String path) {
        int bytesAvailable, dataToRead, currentBufferSize, availableSpace;
        long totalSize;
        long totalTransferred = offset, transferredTillNow = 0;
        int maxBufferSize = 1024 * 1024;


        FileInputStream fileInputStream = null;
        try {
            // Names containing .pdf are opened through the content resolver as a URI; any other
            // name treats path as a file system path.
            if (fileNameAsMD5 != null && fileNameAsMD5.contains(".pdf")) {
                fileInputStream = (FileInputStream) getContentResolver().openInputStream(Uri.parse(path));
            } else {
                fileInputStream = new FileInputStream(path);
            }
            // For a file stream available() gives the bytes left to read, which before skipping is
            // the whole file size.
            totalSize = fileInputStream != null ? fileInputStream.available() : 0;   //BYTES IN FILE BEFORE SKIPPING
        } catch (IOException e) {
            AndroidUtils.closeQuietly(fileInputStream);
            return false;
        }

        try {
            if (fileInputStream != null) {
                // Skips bytes sent in an earlier attempt; totalTransferred starts at offset, so
                // the final size check still compares against the whole file.
                fileInputStream.skip(offset);                                 //To SKIP PREVIOUSLY TRANSFERRED BYTES
                availableSpace = fileInputStream.available();                //CHECK AVAILABLE BYTES IN FILE
            } else {
                availableSpace = 0;
            }
        } catch (IOException e) {
            AndroidUtils.closeQuietly(fileInputStream);
            return false;
        }

        // Example: 300000 bytes gives 0 full chunks and 300000 remaining, so the loop is skipped
        // and a single request sends everything with Resume false.
        int noOfRequest = availableSpace / maxBufferSize;                   //NO OF CHUNKS TO BE SENT
        int remainingBytes = availableSpace - (noOfRequest * maxBufferSize); //BYTES REMAINING AFTER SPLITTING IN CHUNKS

        // With no full chunks remainingBytes equals availableSpace and the buffer is sized to the
        // file; otherwise full chunks use the 1 MiB size.
        if (remainingBytes == availableSpace)
            currentBufferSize = availableSpace;
        else {
            currentBufferSize = maxBufferSize;
        }
        dataToRead = remainingBytes;
        try {

            byte[] buffer;
            for (int requestNo = 0; requestNo < noOfRequest; requestNo++) {
                URL serverUrl = new URL(serverURL);
                HttpURLConnection conn = (HttpURLConnection) serverUrl.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                // The headers tell the server who sends the file, its name, its purpose, this
                // chunk's size and whether to append.
                conn.setRequestProperty("UserName", districtCode);
                conn.setRequestProperty("FileName", fileNameAsMD5);
                conn.setRequestProperty("FileFor", reportFormat);
                conn.setRequestProperty("Available", String.valueOf(currentBufferSize));

                // Resume is false only for the first chunk of a fresh upload; later chunks, or any
                // chunk after a nonzero offset, append.
                if (requestNo <= 0 && offset <= 0)
                    conn.setRequestProperty("Resume", String.valueOf(false));
                else
                    conn.setRequestProperty("Resume", String.valueOf(true));

                conn.setDoOutput(true);
                conn.connect();
                BufferedOutputStream output = new BufferedOutputStream(conn.getOutputStream());

                //READ CHUNK OF DATA OF MAX LENGTH IN BUFFER UNTIL LIMIT
                buffer = new byte[currentBufferSize];
                // Reads until the chunk holds currentBufferSize bytes; transferredTillNow then
                // resets to zero so the next chunk starts full size.
                while ((bytesAvailable = fileInputStream.read(buffer, 0, (int) (currentBufferSize - transferredTillNow))) != -1) {
                    transferredTillNow += bytesAvailable;
                    totalTransferred += bytesAvailable;
                    output.write(buffer, 0, bytesAvailable);

                    if (transferredTillNow == currentBufferSize) {
                        transferredTillNow = 0;
                        output.flush();
                        break;
                    }
                }
                output.close();
                // Any answer other than 200 ends the whole upload with false.
                if (conn.getResponseCode() == 200)   //SERVER RESPONSE FOR SUCCESSFUL COMPLETION OF REQUEST
                    conn.disconnect();
                else {
                    conn.disconnect();
                    return false;
                }
            }

            // Sends the bytes left after the full chunks in one more request.
            if (dataToRead > 0) {
                URL serverUrl = new URL(serverURL);
                HttpURLConnection conn = (HttpURLConnection) serverUrl.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", districtCode);
                conn.setRequestProperty("FileName", fileNameAsMD5);
                conn.setRequestProperty("FileFor", reportFormat);
                conn.setRequestProperty("Available", String.valueOf(dataToRead));

                // The final part appends unless it is the only request.
                if (noOfRequest == 0)
                    conn.setRequestProperty("Resume", String.valueOf(false));
                else
                    conn.setRequestProperty("Resume", String.valueOf(true));

                // Fixed-length mode streams exactly dataToRead bytes instead of buffering the
                // whole body.
                conn.setFixedLengthStreamingMode(dataToRead);
                conn.setDoOutput(true);
                conn.connect();
                BufferedOutputStream output = new BufferedOutputStream(conn.getOutputStream());

                //READ REMAINING BYTES AND SEND THEM IN ONE GO
                buffer = new byte[dataToRead];
                long remainingTransferred = 0;
                // Stops once dataToRead bytes have been written.
                while ((bytesAvailable = fileInputStream.read(buffer)) != -1) {
                    remainingTransferred += bytesAvailable;
                    output.write(buffer, 0, bytesAvailable);

                    if (remainingTransferred == dataToRead) {
                        output.flush();
                        break;
                    }
                }
                output.close();

                if (conn.getResponseCode() == 200)   //SERVER RESPONSE FOR SUCCESSFUL COMPLETION OF REQUEST
                {
                    conn.disconnect();
                    return true;
                } else {
                    // The server can report an error in an Exception header, which is logged
                    // before returning false.
                    Log.i("DEBUG", "Excetion while uploading file : " + conn.getHeaderField("Exception"));
                    conn.disconnect();
                    return false;
                }
            } else {
                // Reached when the size is an exact multiple of 1 MiB or zero; after all full
                // chunks succeed the counted bytes equal the file size and the result is true.
                // Example: 2097152 bytes gives two chunks and a remainder of 0; an empty file
                // gives 0 equal to 0.
                if (totalTransferred == totalSize)
                    return true;
            }

        } catch (MalformedURLException e1)
        {
            return false;
        } catch (IOException e1) {
            return false;
        } finally {
            // The input stream is closed on every exit from this block.
            AndroidUtils.closeQuietly(fileInputStream);
        }
        return false;
    }

    /**
     * Uploads each record's photos off the main thread, one after another. On success it starts
     * the final post; when an upload fails, the delete methods for both local tables are called.
     */
    public class threadPhotoUploading extends AsyncTask<Void, Long, Boolean> {
        Context context;
        List<RS_RetrofittingProgress> retrofittingProgressList;
        /**
         * Holds the upload URL fetched by SaveDataForFinalPreGeoTagData; it hides the outer field
         * of the same name.
         */
        String pathInString;
        SweetAlertDialog progressDialog;

        //Determine is file transfered or not
        boolean isFileTransFerred = false;


        /**
         * Keeps the list passed in, so the path changes made in doInBackground are seen by the
         * list that the final post sends.
         */
        public threadPhotoUploading(Context context, List<RS_RetrofittingProgress> rs_retrofittingProgressList_2, String pathInString) {
            this.context = context;
            this.retrofittingProgressList = rs_retrofittingProgressList_2;
            this.pathInString = pathInString;
        }

        @Override
        protected void onPreExecute() {
            // Shown on the main thread before doInBackground starts; it cannot be cancelled.
            progressDialog = new SweetAlertDialog(FinalSubmissionOfPreGeoTagAmountActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitle("" + getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            for (int i = 0; i < retrofittingProgressList.size(); i++) {
                if (retrofittingProgressList.get(i).getLstPreTagPhoto() != null && retrofittingProgressList.get(i).getLstPreTagPhoto().size() > 0) {
                    for (int j = 0; j < retrofittingProgressList.get(i).getLstPreTagPhoto().size(); j++) {
                        // Sends from offset 0 with the approver's person ID as UserName and
                        // SBM_GeoTag as FileFor; the file name and local path are trimmed first.
                        isFileTransFerred = sendFileResumable(pathInString, retrofittingProgressList.get(i).getLstPreTagPhoto().get(j).getRSPreGeoTag_FileName().trim(), 0, retrofittingProgressList.get(i).getRS_ApprovedBy(), "SBM_GeoTag", retrofittingProgressList.get(i).getLstPreTagPhoto().get(j).getRSPreGeoTag_FullPath().trim());
                        if (isFileTransFerred) {
                            //Path of the uploaded file on the server
                            String strPathForUploadOnServer = "Upload/PanchayatiRaj/SBM_GeoTag/" + retrofittingProgressList.get(i).getLstPreTagPhoto().get(j).getRSPreGeoTag_FileName();

                            Log.i("Debug", "File Transferred Succesfully");

                            DataSources dataSources = new DataSources(FinalSubmissionOfPreGeoTagAmountActivity.this);
                            dataSources.open();
                            // After a successful upload the photo table is updated by survey ID,
                            // and the in-memory paths switch to the server path that the later
                            // post sends.
                            dataSources.update_Tbl_RS_PreGeoTaggedPhoto(retrofittingProgressList.get(i).getLstPreTagPhoto().get(j).getRSPreGeoTag_ToiletSurvey());
                            //set new path in object
                            retrofittingProgressList.get(i).getLstPreTagPhoto().get(j).setRSPreGeoTag_FullPath(strPathForUploadOnServer);
                            retrofittingProgressList.get(i).getLstPreTagPhoto().get(j).setRSPreGeoTag_PhotoUrl(strPathForUploadOnServer);

                            dataSources.close();
                        } else {
                            return false;
                        }
                    }
                }
            }
            // Returns false as soon as one upload fails. With no photos in any record it
            // stays false, and onPostExecute then takes the failure branch.
            return isFileTransFerred;
        }

        @Override
        protected void onPostExecute(Boolean boolean1) {
            super.onPostExecute(boolean1);
            // Unboxes the result, which is true only when every photo uploaded.
            if (boolean1 == true) {
                //dismiss progress Dialog
                if (progressDialog != null) {
                    // This progress dialog is closed before SavingAllDataOfPreGeoTagPhotoPhase2
                    // shows its own.
                    progressDialog.dismissWithAnimation();
                }
                //Save all Data on Server
                SavingAllDataOfPreGeoTagPhotoPhase2(retrofittingProgressList);

            } else {
                //dismiss progress Dialog
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(FinalSubmissionOfPreGeoTagAmountActivity.this, "" + getResources().getString(R.string.not_save), Toast.LENGTH_SHORT).show();
                DataSources dataSources = new DataSources(FinalSubmissionOfPreGeoTagAmountActivity.this);
                dataSources.open();
                // The delete calls for both local tables run before the app moves to the
                // dashboard, so this attempt has to be repeated from there.
                dataSources.delete_Tbl_RS_RetrofittingProgress();
                dataSources.delete_Tbl_RS_PreGeoTaggedPhoto();
                dataSources.close();
                Intent intent = new Intent(FinalSubmissionOfPreGeoTagAmountActivity.this, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//Remove All Backstack and focus on This Activity
                startActivity(intent);

            }
        }
    }


    //permission method.
    private ArrayList<String> permissionsToRequest(ArrayList<String> wantedPermissions) {
        // Returns the wanted permissions that are not yet granted, in their original order.
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            // checkSelfPermission exists from API 23; on older versions permissions are granted at
            // install, so true is returned.
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    private boolean canAskPermission() {
        // True on API 23 and above.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Saves the fix as strings in the PreGeoTagLocation preferences, where getClickImageList
        // reads it back when a photo is recorded.
        String Latitude = String.valueOf(location.getLatitude());
        String Longitude = String.valueOf(location.getLongitude());
        String GPS_Accuracy = String.valueOf(location.getAccuracy());
        long time_milli = location.getTime();
        String GPS_Provider = location.getProvider();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        // The fix time is formatted in the device's time zone with the same day/month/year pattern
        // used elsewhere here.
        String date = dateFormat.format(time_milli);

        SharedPreferences.Editor gps_preferences = getSharedPreferences("PreGeoTagLocation", 0).edit();
        gps_preferences.putString("latitude", Latitude);
        gps_preferences.putString("longitude", Longitude);
        gps_preferences.putString("dateTime", date);
        gps_preferences.putString("provider", GPS_Provider);
        gps_preferences.putString("accuracy", GPS_Accuracy);

        // commit writes synchronously on the calling thread, here the main thread.
        gps_preferences.commit();
    }

    /**
     * Empty; status changes are ignored.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {
        // Only shows toasts; the provider chosen in onCreate stays the same.
        Toast.makeText(this, "Enabled new provider " + s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProviderDisabled(String s) {
        Toast.makeText(this, "Disabled provider " + s, Toast.LENGTH_SHORT).show();
    }

}
