/*
 * Records the actual spending and one photo per row for a toilet survey passed in the launching
 * intent, then stores the data locally and uploads it. onCreate builds one row for each indicator
 * whose ID and option match one of the survey's answers. Ticking a row adds an amount field and a
 * camera icon, and each camera result adds a thumbnail and a record to mImagesList. Submitting
 * runs CheckValidation, copies the typed amounts into those records and writes a progress row and
 * the photos to local tables, then fetches an upload path from the server. threadPhotoUploading
 * sends each photo file in chunks through sendFileResumable, and when that returns true
 * SavingAllDataOfPostGeoTagPhotoPhase2 posts the progress list and updates the local survey table.
 * Location updates are received between onResume and onPause, and each reading is stored in shared
 * preferences.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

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
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.CameraX.CCameraActivity;
import com.zennelio.sbmgeotagging.CameraX.ImageUtil;
import com.zennelio.sbmgeotagging.DashboardActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.EligibleBenificiaryPersonForPostGeoTaggingActivity;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_PostGeoTaggedPhoto;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_RetrofittingProgress;
import com.zennelio.sbmgeotagging.UpdatePostGeoTaggingActivity;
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
 * The activity is its own LocationListener, so the location manager calls onLocationChanged on it
 * directly. Until submit copies them out, the ticks, amounts and photo thumbnails exist only in
 * the view tree built at runtime.
 */
public class FinalSubmissionOfPostGeoTagAmountActivity extends AppCompatActivity implements LocationListener {
    /**
     * ll_forImageContainer points at the photo container of the row whose camera icon was tapped
     * last. onActivityResult adds the new thumbnail there and reads the container's
     * "indicatorId:sanctionedAmount" tag, so this field must be set before the camera activity
     * starts.
     */
    LinearLayout ll_forImageContainer, ll_for_mainPostGeoTag;
    AppCompatButton btn_SubmitPostQuestionairSurvey;
    TextView tv_benificiaryNamePostTag;
    /**
     * User record read from the local database in onCreate. Its Person_Id becomes RS_ApprovedBy on
     * the progress row, and doInBackground passes that value to each upload as the UserName
     * header.
     */
    User Sa05Details;
    DataSources dataSources;
    private static final int CAMERA_PERMISSION_CODE = 100;
    private static final int STORAGE_PERMISSION_CODE = 101;
    /**
     * Update holds the intent's "Update" extra. The value "Update", in any case, selects
     * UpdatePostGeoTaggingActivity on back navigation and the "updatePostGeoTag" mode after a
     * successful sync; any other value takes the other branch. onActivityResult sets
     * SourcefilePath and fileName for the photo it has just saved, and getClickImageList reads
     * them right after.
     */
    String Update, SourcefilePath, currentPhotopath, fileName;
    private LocationManager locationManager;
    private String provider;
    /**
     * onCreate replaces this with the survey object from the intent extra, which is null when the
     * extra is absent.
     */
    T01_ToiletSurvey toiletSurveyOBJ = new T01_ToiletSurvey();
    /**
     * Must equal the request code 1 that CameraXWork passes to startActivityForResult, because
     * onActivityResult accepts only this code.
     */
    private static int CAMERA_TAKE_PHOTO = 1;
    /**
     * Holds the raw response body from the upload-path request in SaveDataForFinalPostGeoTagData.
     */
    Object path = null;
    boolean isFileTransFerred = false;
    /**
     * Holds the location permissions from the permissions list that have not been granted yet. It
     * is filled in onCreate by permissionsToRequest.
     */
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissions = new ArrayList<>();
    private final static int ALL_PERMISSIONS_RESULT = 1011;

    /**
     * Upload URL taken from the path response. It is handed to threadPhotoUploading as the target
     * of every chunk POST.
     */
    String pathInString = "";
    /**
     * Indicator list loaded from the database in onCreate. CreteQuestionsForGeoTag pairs it with
     * the survey's answers.
     */
    List<T02_ToiletIndicator> questionList = new ArrayList<>();
    int countForImage = 0;
    List<RS_RetrofittingProgress> ansWerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The user and the indicator list are read in one open and close of the database. The
        // question list must be loaded before the row-building step below uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_submission_of_post_geo_tag_amount);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.post_geo_tagging));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        FindIds();
        dataSources = new DataSources(this);
        dataSources.open();
        Sa05Details = dataSources.getSA05Details();
        questionList = dataSources.getT02_ToiletIndicatorPhaseII_RF();
        dataSources.close();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra sets toiletSurveyOBJ to null, which the name check below turns into
            // "N/A".
            toiletSurveyOBJ = (T01_ToiletSurvey) intent.getSerializableExtra("toiletSurveyObjectForPostGeoTag");
            Update = intent.getStringExtra("Update");
        }
        if (toiletSurveyOBJ != null && toiletSurveyOBJ.getToiletSurvey_BeneficiaryName() != null) {
            tv_benificiaryNamePostTag.setText(getResources().getString(R.string.beneficiary_name) + " : " + toiletSurveyOBJ.getToiletSurvey_BeneficiaryName());
        } else {
            tv_benificiaryNamePostTag.setText(getResources().getString(R.string.beneficiary_name) + " : " + "N/A");
        }
        // The question block is built only when the indicator list and the survey's answers are
        // both non-empty.
        if (questionList != null && questionList.size() > 0 && toiletSurveyOBJ.getObjAnswer() != null && toiletSurveyOBJ.getObjAnswer().size() > 0) {
            // On submit, every view lookup starts at ll_for_mainPostGeoTag. Child 0 is this
            // wrapper, its child 0 is the card from CreteQuestionsForGeoTag, and the card holds
            // one child per row.
            LinearLayout mainLinearLayout = new LinearLayout(getApplicationContext());
            mainLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
            CreteQuestionsForGeoTag(questionList, mainLinearLayout, toiletSurveyOBJ.getObjAnswer());
            ll_for_mainPostGeoTag.addView(mainLinearLayout);
        }

        // Fine and coarse location are requested together, and only on Android 6.0 (M) and later,
        // because hasPermission reports every permission as granted on older versions.
        permissions.add(ACCESS_FINE_LOCATION);
        permissions.add(ACCESS_COARSE_LOCATION);
        permissionsToRequest = permissionsToRequest(permissions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest.size() > 0)
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        }
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Define the criteria how to select the locatioin provider -> use
        // default
        Criteria criteria = new Criteria();
        // With enabledOnly set to false, getBestProvider picks the best matching provider among
        // all providers, disabled ones included.
        provider = locationManager.getBestProvider(criteria, false);

        // If either location permission is granted, the last known location is passed through
        // onLocationChanged at once. This stores coordinates before any live update arrives. A
        // null location only produces a toast.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                System.out.println("Provider " + provider + " has been selected.");
                onLocationChanged(location);
            } else {
                Toast.makeText(this, "Location not Capture, Please on GPS Location", Toast.LENGTH_SHORT).show();
            }
        }
        btn_SubmitPostQuestionairSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless the wrapper, the card and at least one row exist.
                if (((LinearLayout) ll_for_mainPostGeoTag.getChildAt(0)) != null && ((LinearLayout) ((LinearLayout) ll_for_mainPostGeoTag.getChildAt(0)).getChildAt(0)).getChildAt(0) != null) {
                    if (CheckValidation()) {
                        // CheckValidation has already required every row to be ticked and to have
                        // an amount and a photo. This pass copies each typed amount into the
                        // mImagesList record whose indicator ID equals the field's tag. Example: a
                        // record created from the container tag "12:5000" carries "5000", and a
                        // typed "4200" in the field tagged "12" replaces it with "4200".
                        int questionChildCount = ((LinearLayout) ((LinearLayout) ll_for_mainPostGeoTag.getChildAt(0)).getChildAt(0)).getChildCount();
                        for (int i = 0; i < questionChildCount; i++) {
                            if (((LinearLayout) ((LinearLayout) ((LinearLayout) ll_for_mainPostGeoTag.getChildAt(0)).getChildAt(0)).getChildAt(i)).getChildAt(1) != null) {
                                AppCompatEditText mActualExpenditure = (AppCompatEditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_for_mainPostGeoTag.getChildAt(0)).getChildAt(0)).getChildAt(i)).getChildAt(1)).getChildAt(0);

                                LinearLayout linearLayoutForImagePart = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_for_mainPostGeoTag.getChildAt(0)).getChildAt(0)).getChildAt(i)).getChildAt(1)).getChildAt(1);

                                if (mActualExpenditure != null && mActualExpenditure.getText().toString().isEmpty() == true) {
                                    break;
                                } else {
                                    if (mImagesList != null && mImagesList.size() > 0) {
                                        for (int j = 0; j < mImagesList.size(); j++) {
                                            // Only the first record whose indicator ID matches the
                                            // field tag, ignoring case, receives the amount. The
                                            // trimmed text is stored.
                                            if (mImagesList.get(j).getRSPostGeoTag_IndicatorID().equalsIgnoreCase(mActualExpenditure.getTag().toString())) {
                                                mImagesList.get(j).setRSPostGeoTag_ActualExpenditure(mActualExpenditure.getText().toString().trim());
                                                break;
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        List<RS_PostGeoTaggedPhoto> mPostGeoTaggedPhotoList = new ArrayList<>();

                        DataSources dataSources = new DataSources(FinalSubmissionOfPostGeoTagAmountActivity.this);
                        dataSources.open();

                        // The NTP time stored under "NtpServerTime" in the TrueTime preferences is
                        // used as the action date when it is non-empty. Otherwise the device clock
                        // is used, formatted as dd/MM/yyyy HH:mm:ss with an English locale.
                        SharedPreferences trueTimeSharedPreferences = getSharedPreferences("TrueTime", 0);
                        String timeFromTrueTimeSharedPreferences = trueTimeSharedPreferences.getString("NtpServerTime", "");

                        String currentDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());

                        //Insert into RetrofittingProgess
                        RS_RetrofittingProgress mRetrofittingProgress = new RS_RetrofittingProgress();
                        // The progress row gets ActionID "4", an empty RS_ID, IsActive "1", the
                        // survey object's ID and the user's Person_Id as approver.
                        mRetrofittingProgress.setRS_ActionID("4");
                        if (timeFromTrueTimeSharedPreferences != null && !timeFromTrueTimeSharedPreferences.equalsIgnoreCase("")) {
                            mRetrofittingProgress.setRS_ActionDate(timeFromTrueTimeSharedPreferences);
                        } else {
                            mRetrofittingProgress.setRS_ActionDate(currentDateTime);
                        }
                        mRetrofittingProgress.setRS_ID("");
                        mRetrofittingProgress.setRS_SurveyID(toiletSurveyOBJ.getToiletSurvey_ID());
                        mRetrofittingProgress.setRS_ApprovedBy(Sa05Details.getPerson_Id());
                        mRetrofittingProgress.setRS_IsActive("1");
                        // The progress row is inserted before the photo list is attached. The
                        // photos go into their own table in the loop below, each one keyed by the
                        // survey ID set in getClickImageList.
                        dataSources.insert_RS_RetrofittingProgress(mRetrofittingProgress);
                        if (mImagesList != null && mImagesList.size() > 0) {
                            mRetrofittingProgress.setLstPostTagPhoto(mImagesList);
                        }

                        // ansWerList is a field. It is cleared on each submit so it holds only
                        // this submit's record for the loop below.
                        ansWerList.clear();
                        ansWerList.add(mRetrofittingProgress);
                        //Insert each record into RS Post Tag Photo

                        if (ansWerList != null && ansWerList.size() > 0) {
                            for (int photoCount = 0; photoCount < ansWerList.size(); photoCount++) {
                                if (ansWerList.get(photoCount).getLstPostTagPhoto() != null && ansWerList.get(photoCount).getLstPostTagPhoto().size() > 0) {
                                    for (int k = 0; k < ansWerList.get(photoCount).getLstPostTagPhoto().size(); k++) {
                                        dataSources.insert_Tbl_RS_PostGeoTaggedPhoto(ansWerList.get(photoCount).getLstPostTagPhoto().get(k));
                                    }
                                }
                            }
                        }
                        // The list to send is rebuilt from whatever rows
                        // getTbl_RS_RetrofittingProgressList returns, so it is not limited to this
                        // submit. Each row gets the photos stored under its survey ID. If the
                        // table read returns null or nothing, the in-memory ansWerList is sent
                        // instead.
                        List<RS_RetrofittingProgress> mRetrofittingProgressList = dataSources.getTbl_RS_RetrofittingProgressList();
                        if (mRetrofittingProgressList != null && mRetrofittingProgressList.size() > 0) {
                            for (int p = 0; p < mRetrofittingProgressList.size(); p++) {
                                List<RS_PostGeoTaggedPhoto> listPhoto = dataSources.getTbl_RS_PostGeoTaggedPhotoList(mRetrofittingProgressList.get(p).getRS_SurveyID());
                                if (listPhoto != null && listPhoto.size() > 0) {
                                    mRetrofittingProgressList.get(p).setLstPostTagPhoto(listPhoto);
                                }
                            }
                        } else {
                            mRetrofittingProgressList = ansWerList;
                        }
                        // Without a data connection only a toast is shown. The rows inserted above
                        // stay in the local tables.
                        if (AndroidUtils.checkYourMobileDataConnection(FinalSubmissionOfPostGeoTagAmountActivity.this)) {
                            SaveDataForFinalPostGeoTagData(mRetrofittingProgressList);
                        } else {
                            Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                        }
                        // This closes the database opened for this submit. The upload chain runs
                        // asynchronously and opens its own DataSources instances as it needs them.
                        dataSources.close();
                    }
                }
            }
        });
        dataSources.close();
    }

    /**
     * First step of the network chain. It copies the stored base URLs into CallWebApi's static
     * fields, asks ApiClass.getProjImage for the upload path, and starts threadPhotoUploading with
     * that path when it is non-empty. A missing body or an empty path shows "Upload Server Path
     * Not Found", and no file is sent.
     */
    private void SaveDataForFinalPostGeoTagData(List<RS_RetrofittingProgress> retrofittingProgressList) {
        SharedPreferences sharedPreferences = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String urlForFile = sharedPreferences.getString("URLFORFILE", "N/A");
        String url = sharedPreferences.getString("URL", "N/A");

        SharedPreferences sharedPreferencesForDeviceId = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferencesForDeviceId.getString("DeviceID", "-1");
        String accessToken = sharedPreferencesForDeviceId.getString("AccessToken", "0");

        // Both getString calls default to "N/A", so an unset preference passes this check and
        // "N/A" is copied into CallWebApi.
        if (urlForFile != null && url != null) {
            CallWebApi.urlForFile = urlForFile;
            CallWebApi.url = url;
        }

        Call<Object> callForImage = ApiClass.getProjImage().create(RetrofitInterface.class).doGetImagePathFromServer();
        callForImage.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response != null && response.body() != null) {
                    path = response.body();
                    // The response body is cast to String below, so the endpoint must return a
                    // JSON string.
                    if (path != null && !path.equals("")) {
                        String pathInString = (String) path;
                        // The path is stored in the field and passed to the task, so the upload
                        // task and the activity hold the same value.
                        FinalSubmissionOfPostGeoTagAmountActivity.this.pathInString = pathInString;

                        new threadPhotoUploading(FinalSubmissionOfPostGeoTagAmountActivity.this, retrofittingProgressList, FinalSubmissionOfPostGeoTagAmountActivity.this.pathInString).execute();
                    } else {
                        Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A failed path request is logged and a message is shown. The rows stay in the
                // local tables.
                Log.i("info", "" + t.getMessage());
                Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, "" + getResources().getString(R.string.not_save), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Final step. It runs only when onPostExecute receives true, and by then each uploaded photo's
     * FullPath and PhotoUrl hold server-relative paths. It shows a non-cancelable progress dialog,
     * posts the list to SyncApprovedUpdateRetrofittingWorkProgress_2 on ApiClass.getClient, and on
     * success updates the local survey table and opens the dashboard.
     */
    private void SavingAllDataOfPostGeoTagPhotoPhase2(List<RS_RetrofittingProgress> retrofittingProgressList) {
        final SweetAlertDialog mMaterialDialog = new SweetAlertDialog(this);
        mMaterialDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        mMaterialDialog.setTitleText(getResources().getString(R.string.please_wait));
        mMaterialDialog.show();
        mMaterialDialog.setCanceledOnTouchOutside(false);
        mMaterialDialog.setCancelable(false);
        SharedPreferences sharedPreferencesForDeviceId = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferencesForDeviceId.getString("DeviceID", "-1");
        String accessToken = sharedPreferencesForDeviceId.getString("AccessToken", "0");
        SharedPreferences sharedPreferences = getSharedPreferences("ApiURL", MODE_PRIVATE);
        // Unlike in SaveDataForFinalPostGeoTagData, the default here is null, and the value is
        // written to CallWebApi.url without a null check.
        String url = sharedPreferences.getString("URL", null);
        CallWebApi.url = url;

        Call<List<RS_RetrofittingProgress>> updateData = ApiClass.getClient().create(RetrofitInterface.class).SyncApprovedUpdateRetrofittingWorkProgress_2(retrofittingProgressList);
        updateData.enqueue(new Callback<List<RS_RetrofittingProgress>>() {
            @Override
            public void onResponse(Call<List<RS_RetrofittingProgress>> call, Response<List<RS_RetrofittingProgress>> response) {
                // Only HTTP 200 with a non-null body goes on. Any other response dismisses the
                // dialog and shows "Data not save".
                if (response.body() != null && response.code() == 200) {
                    try {
                        if (mMaterialDialog != null) {
                            mMaterialDialog.dismissWithAnimation();
                        }
                        if (!response.toString().contains("ResponseError/Requested url not valid") && !response.toString().equalsIgnoreCase("") && !response.toString().equalsIgnoreCase("[]")) {
                            List<RS_RetrofittingProgress> RS_RetrofittingProgressList = response.body();
                            // Success is read only from the first returned element's ResultString.
                            // An empty list makes get(0) throw, and the catch below reports that
                            // as not saved.
                            if (RS_RetrofittingProgressList != null && !RS_RetrofittingProgressList.get(0).getResultString().equalsIgnoreCase("") && RS_RetrofittingProgressList.get(0).getResultString().equalsIgnoreCase("Success")) {

                                // The two branches differ only in the mode string passed with each
                                // returned record: "updatePostGeoTag" when the activity was opened
                                // with Update, and "PostGeoTag" otherwise.
                                if (Update != null && Update.equalsIgnoreCase("Update")) {
                                    if (RS_RetrofittingProgressList.size() > 0) {
                                        DataSources dataSources = new DataSources(FinalSubmissionOfPostGeoTagAmountActivity.this);
                                        dataSources.open();
                                        long result = 0;
                                        // result is overwritten on each pass, so only the last
                                        // record's update decides whether the success toast and
                                        // the dashboard navigation happen. A result of 0 leaves
                                        // the user on this screen with the dialog closed and no
                                        // message.
                                        for (RS_RetrofittingProgress mToiletSurvey : RS_RetrofittingProgressList) {
                                            result = dataSources.update_T01_ToiletSurveyAfterApprovalPhaseII(mToiletSurvey.getRS_SurveyID(), "updatePostGeoTag", mToiletSurvey.getRS_ActionID());
                                        }
                                        if (result > 0) {
                                            Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, getResources().getString(R.string.update_successfull), Toast.LENGTH_SHORT).show();
                                            // Together the three flags start the dashboard as the
                                            // root of a new task and clear this activity and the
                                            // screens beneath it.
                                            Intent intent = new Intent(FinalSubmissionOfPostGeoTagAmountActivity.this, DashboardActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                            startActivity(intent);
                                        }
                                        dataSources.close();
                                    }

                                } else {
                                    if (RS_RetrofittingProgressList.size() > 0) {
                                        DataSources dataSources = new DataSources(FinalSubmissionOfPostGeoTagAmountActivity.this);
                                        dataSources.open();
                                        long result = 0;
                                        for (RS_RetrofittingProgress mToiletSurvey : RS_RetrofittingProgressList) {
                                            result = dataSources.update_T01_ToiletSurveyAfterApprovalPhaseII(mToiletSurvey.getRS_SurveyID(), "PostGeoTag", mToiletSurvey.getRS_ActionID());
                                        }
                                        if (result > 0) {
                                            Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, getResources().getString(R.string.update_successfull), Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(FinalSubmissionOfPostGeoTagAmountActivity.this, DashboardActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                            startActivity(intent);
                                        }
                                        dataSources.close();
                                    }
                                }

                            }
                        } else {
                            Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, "Data not saved", Toast.LENGTH_SHORT).show();


                        }
                    } catch (Exception e) {
                        e.getMessage();
                        Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, "Data not saved", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (mMaterialDialog != null) {
                        mMaterialDialog.dismissWithAnimation();
                    }
                    Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, "Data not save", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<RS_RetrofittingProgress>> call, Throwable t) {
                if (mMaterialDialog != null) {
                    mMaterialDialog.dismissWithAnimation();
                }

            }
        });

    }

    /**
     * Uploads every photo of every progress record, one after another, to the server path fetched
     * earlier. The first failed upload stops the loop and makes the result false. With no photos
     * at all it stays false and the failure path runs.
     */
    public class threadPhotoUploading extends AsyncTask<Void, Long, Boolean> {
        Context context;
        List<RS_RetrofittingProgress> retrofittingProgressList;
        String pathInString;
        /**
         * This field shadows the activity field of the same name. It holds the outcome of the
         * latest upload and is what doInBackground returns once both loops finish.
         */
        boolean isFileTransFerred = false;
        SweetAlertDialog progressDialog;

        public threadPhotoUploading(Context context, List<RS_RetrofittingProgress> retrofittingProgressList, String pathInString) {
            this.context = context;
            this.retrofittingProgressList = retrofittingProgressList;
            this.pathInString = pathInString;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new SweetAlertDialog(FinalSubmissionOfPostGeoTagAmountActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitle("" + getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // Records without photos are skipped. Example: for two records with 2 and 0 photos,
            // sendFileResumable is called twice, and if the second call fails the method returns
            // false at once without trying any later photo.
            for (int z = 0; z < retrofittingProgressList.size(); z++) {
                if (retrofittingProgressList.get(z).getLstPostTagPhoto() != null && retrofittingProgressList.get(z).getLstPostTagPhoto().size() > 0) {
                    for (int j = 0; j < retrofittingProgressList.get(z).getLstPostTagPhoto().size(); j++) {
                        // Arguments are the server path, the trimmed file name, offset 0 (a full
                        // upload), the record's approver ID as the UserName header, "SBM_GeoTag"
                        // as FileFor, and the trimmed local file path.
                        isFileTransFerred = sendFileResumable(pathInString, retrofittingProgressList.get(z).getLstPostTagPhoto().get(j).getRSPostGeoTag_FileName().trim(), 0, retrofittingProgressList.get(z).getRS_ApprovedBy(), "SBM_GeoTag", retrofittingProgressList.get(z).getLstPostTagPhoto().get(j).getRSPostGeoTag_FullPath().trim());
                        if (isFileTransFerred) {

                            // After a successful upload, the record's FullPath and PhotoUrl are
                            // replaced with a server-relative path built from the file name, so
                            // "0_123.jpg" becomes "Upload/PanchayatiRaj/SBM_GeoTag/0_123.jpg".
                            // SavingAllDataOfPostGeoTagPhotoPhase2 posts this modified list.
                            String filePathUrl = "Upload" + "/" + "PanchayatiRaj" + "/" + "SBM_GeoTag" + "/" + retrofittingProgressList.get(z).getLstPostTagPhoto().get(j).getRSPostGeoTag_FileName();
                            DataSources dataSources = new DataSources(FinalSubmissionOfPostGeoTagAmountActivity.this);
                            dataSources.open();
                            // The update is keyed by the photo's survey ID rather than its file
                            // name, so every photo of one survey passes the same key. The database
                            // is opened and closed once per photo on the background thread.
                            dataSources.update_Tbl_RS_PostGeoTaggedPhoto(retrofittingProgressList.get(z).getLstPostTagPhoto().get(j).getRSPostGeoTag_ToiletSurvey());
                            retrofittingProgressList.get(z).getLstPostTagPhoto().get(j).setRSPostGeoTag_FullPath(filePathUrl);
                            retrofittingProgressList.get(z).getLstPostTagPhoto().get(j).setRSPostGeoTag_PhotoUrl(filePathUrl);
                            Log.i("Debug", "File Transferred Succesfully");
                            dataSources.close();
                        } else {
                            return false;
                        }
                    }
                }
            }
            return isFileTransFerred;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean == true) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                SavingAllDataOfPostGeoTagPhotoPhase2(retrofittingProgressList);
            } else {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, "" + getResources().getString(R.string.not_save), Toast.LENGTH_SHORT).show();
                DataSources dataSources = new DataSources(FinalSubmissionOfPostGeoTagAmountActivity.this);
                dataSources.open();
                dataSources.delete_Tbl_RS_RetrofittingProgress();
                dataSources.delete_Tbl_RS_PostGeoTaggedPhoto();
                dataSources.close();
                Intent intent = new Intent(FinalSubmissionOfPostGeoTagAmountActivity.this, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);
            }
        }
    }

    /**
     * Must run right after setContentView, because onCreate uses these three views immediately
     * afterwards.
     */
    private void FindIds() {
        tv_benificiaryNamePostTag = (TextView) findViewById(R.id.tv_benificiaryNamePostTag);
        ll_for_mainPostGeoTag = (LinearLayout) findViewById(R.id.ll_for_mainPostGeoTag);
        btn_SubmitPostQuestionairSurvey = (AppCompatButton) findViewById(R.id.btn_SubmitPostQuestionairSurvey);
    }

    /**
     * Builds one bordered card and adds one row for each indicator and answer pair whose indicator
     * IDs and option IDs are both non-empty and equal ignoring case. Each row is a vertical layout
     * with two horizontal children: number, checkbox and label, then an initially empty layout
     * that CreateEditTextWithImageView fills when the row is ticked. The card is added to
     * mainLinearLayout even when no pair matches.
     */
    private void CreteQuestionsForGeoTag(List<T02_ToiletIndicator> questionList, LinearLayout mainLinearLayout, List<T05_ToiletAnswer> objAnswer) {


        LinearLayout linearLayoutQuestionAnwser = new LinearLayout(getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 10, 20, 15);
        linearLayoutQuestionAnwser.setLayoutParams(layoutParams);
        linearLayoutQuestionAnwser.setOrientation(LinearLayout.VERTICAL);
        linearLayoutQuestionAnwser.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittextstyle));

        // Each row is numbered from the question index i, so a question with no matching answer
        // leaves a gap. For example, matches at indexes 0 and 2 show "1." and "3.".
        for (int i = 0; i < questionList.size(); i++) {
            for (int j = 0; j < objAnswer.size(); j++) {
                if (objAnswer.get(j).getToiletAnswer_IndicatorID() != null && !objAnswer.get(j).getToiletAnswer_IndicatorID().equalsIgnoreCase("") && objAnswer.get(j).getToiletAnswer_IndicatorID().equalsIgnoreCase(questionList.get(i).getToiletIndicator_ID()) &&
                        objAnswer.get(j).getToiletAnswer_OptionID() != null && !objAnswer.get(j).getToiletAnswer_OptionID().equalsIgnoreCase("") && objAnswer.get(j).getToiletAnswer_OptionID().equalsIgnoreCase(questionList.get(i).getIndicatorValue_OptionID())) {

                    LinearLayout linearLayoutQuestionAnwserIndividual = new LinearLayout(getApplicationContext());
                    LinearLayout.LayoutParams layoutParamslinearLayoutQuestionAnwserIndividual = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(20, 10, 20, 10);
                    linearLayoutQuestionAnwserIndividual.setLayoutParams(layoutParamslinearLayoutQuestionAnwserIndividual);
                    linearLayoutQuestionAnwserIndividual.setOrientation(LinearLayout.VERTICAL);

                    LinearLayout linearLayoutCheckboxAndTExtView = new LinearLayout(FinalSubmissionOfPostGeoTagAmountActivity.this);
                    LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    layoutParams4.setMargins(20, 10, 20, 10);
                    linearLayoutCheckboxAndTExtView.setPadding(5, 5, 5, 5);
                    linearLayoutCheckboxAndTExtView.setGravity(Gravity.CENTER);
                    linearLayoutCheckboxAndTExtView.setLayoutParams(layoutParams4);
                    linearLayoutCheckboxAndTExtView.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayoutCheckboxAndTExtView.setWeightSum(2f);

                    LinearLayout linearLayoutEditTextWithImageView = new LinearLayout(FinalSubmissionOfPostGeoTagAmountActivity.this);
                    LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    layoutParams5.setMargins(3, 0, 0, 5);
                    linearLayoutEditTextWithImageView.setLayoutParams(layoutParams5);
                    linearLayoutEditTextWithImageView.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayoutEditTextWithImageView.setWeightSum(4f);
                    linearLayoutEditTextWithImageView.setGravity(Gravity.CENTER);
                    // The answer's option text is passed in, so the label reads as indicator text,
                    // option text and sanctioned amount, separated by colons.
                    CreateCheckBoxAndTextView(i, questionList.get(i).getToiletIndicator_ID(), questionList.get(i).getToiletIndicator_Text(), questionList.get(i).getSanctioned_Amount(), linearLayoutCheckboxAndTExtView, linearLayoutEditTextWithImageView, objAnswer.get(j).getToiletAnswer_OptionText());

                    linearLayoutQuestionAnwserIndividual.addView(linearLayoutCheckboxAndTExtView);
                    linearLayoutQuestionAnwserIndividual.addView(linearLayoutEditTextWithImageView);
                    linearLayoutQuestionAnwser.addView(linearLayoutQuestionAnwserIndividual);
                }
            }
        }
        mainLinearLayout.addView(linearLayoutQuestionAnwser);
    }

    /**
     * The checkbox is tagged with the indicator ID. CheckValidation reads it as child 1 of this
     * row and quotes the tag in its toasts, so the order number, checkbox, label must stay as it
     * is.
     */
    private void CreateCheckBoxAndTextView(int i, String t02ToiletIndicator_id, String toiletIndicator_text, String sanctionedAmount, LinearLayout linearLayoutCheckboxAndTExtView, LinearLayout linearLayoutEditTextWithImageView, String toiletAnswer_optionText) {
        TextView number = new TextView(FinalSubmissionOfPostGeoTagAmountActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
        layoutParams.setMargins(10, 0, 0, 0);
        number.setLayoutParams(layoutParams);
        number.setGravity(Gravity.CENTER);
        // Index 0 shows "1.", index 1 shows "2.", and so on.
        number.setText((i + 1) + ".");
        number.setTextSize(14);
        number.setTextColor(getResources().getColor(R.color.red));
        CheckBox checkBox = new CheckBox(FinalSubmissionOfPostGeoTagAmountActivity.this);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
        checkBox.setLayoutParams(layoutParams2);
        checkBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
        checkBox.setGravity(Gravity.RIGHT);
        checkBox.setTag(t02ToiletIndicator_id);

        TextView answer = new TextView(FinalSubmissionOfPostGeoTagAmountActivity.this);
        LinearLayout.LayoutParams layoutParamAnswer = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f);
        answer.setLayoutParams(layoutParamAnswer);
        number.setTextSize(14);
        answer.setText(toiletIndicator_text + "   :     " + toiletAnswer_optionText + "   :    " + sanctionedAmount);
        answer.setTextColor(getResources().getColor(R.color.black));

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ticking builds a new amount field and camera icon each time. Unticking removes
                // those views, and with them the typed amount, the photo view and the photo's
                // entry in mImagesList, but its file is kept.
                if (checkBox.isChecked()) {
                    CreateEditTextWithImageView(i, linearLayoutEditTextWithImageView, t02ToiletIndicator_id, sanctionedAmount);
                } else if (!checkBox.isChecked()) {
                    linearLayoutEditTextWithImageView.removeAllViews();
                    // The loop walks backwards, so removing entry k does not shift entries that
                    // have not been checked yet.
                    for (int k = mImagesList.size() - 1; k >= 0; k--) {
                        if (String.valueOf(t02ToiletIndicator_id).equalsIgnoreCase(mImagesList.get(k).getRSPostGeoTag_IndicatorID())) {
                            mImagesList.remove(k);
                        }
                    }
                }
            }
        });

        linearLayoutCheckboxAndTExtView.addView(number);
        linearLayoutCheckboxAndTExtView.addView(checkBox);
        linearLayoutCheckboxAndTExtView.addView(answer);

    }

    /**
     * Fills the row's lower layout with three children, in the order that CheckValidation and the
     * submit loop index: the amount field (0), the photo container (1) tagged
     * "indicatorId:sanctionedAmount", and the camera icon (2).
     */
    private void CreateEditTextWithImageView(int i, LinearLayout linearLayoutEditTextWithImageView, String t02ToiletIndicator_id, String sanctionedAmount) {
        AppCompatEditText editText = new AppCompatEditText(FinalSubmissionOfPostGeoTagAmountActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
        editText.setLayoutParams(layoutParams);
        editText.setTextSize(13);
        // With a five-character limit and a number input type, the largest amount that can be
        // typed is 99999.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        layoutParams.setMargins(40, 10, 0, 5);
        editText.setHint("व्यय राशि भरें..");
        editText.setGravity(Gravity.CENTER);
        editText.setTag(t02ToiletIndicator_id);

        editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittextstyle));
        // sanctionedAmount must parse as a double. Otherwise building the row throws
        // NumberFormatException, or NullPointerException when it is null.
        double finalAmount = Double.parseDouble(sanctionedAmount);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && !editable.toString().equalsIgnoreCase("")) {
                    // A value above the sanctioned amount clears the field and shows a toast,
                    // while an equal value is kept. Example: with "5000" sanctioned, typing 5, 50,
                    // 500 and 5000 passes, but one more 1, giving 50001, clears the field. The
                    // clearing setText fires this watcher again with empty text, which the check
                    // above skips.
                    if (Double.parseDouble(editable.toString()) > finalAmount) {
                        Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, "आप वास्तविक राशि से अधिक राशि नहीं भर सकते हैं !!", Toast.LENGTH_SHORT).show();
                        editText.setText("");
                    }
                }
            }
        });

        linearLayoutEditTextWithImageView.addView(editText);
        final LinearLayout linearLayoutImageContainer = new LinearLayout(getApplicationContext());
        LinearLayout.LayoutParams layoutParamsForImageContainer = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
        linearLayoutImageContainer.setLayoutParams(layoutParamsForImageContainer);
        linearLayoutImageContainer.setGravity(Gravity.CENTER);
        // getClickImageList splits this tag on ":" into the indicator ID and the sanctioned
        // amount. For example, "12:5000" gives "12" and "5000".
        linearLayoutImageContainer.setTag(t02ToiletIndicator_id + ":" + sanctionedAmount);
        linearLayoutImageContainer.setOrientation(LinearLayout.HORIZONTAL);
        ImageView imageView = new ImageView(FinalSubmissionOfPostGeoTagAmountActivity.this);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(100, 100, 0.2f);
        imageView.setLayoutParams(layoutParams3);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.camera));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linearLayoutEditTextWithImageView.setTag(i);
                // This row's container is remembered here so that onActivityResult can place the
                // photo in the right row once the camera returns.
                ll_forImageContainer = linearLayoutImageContainer;
                // A container that already holds one thumbnail blocks another capture with a
                // toast. Removing the thumbnail with the cross icon frees the slot again.
                if (countForImage != 1 && ll_forImageContainer.getChildCount() != 1) {
                    try {
                        // Installs a VM policy that detects nothing, replacing the one in force,
                        // before the camera activity is started.
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                        CameraXWork();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, "You can't capture more than 1 photos!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        linearLayoutEditTextWithImageView.addView(linearLayoutImageContainer);
        linearLayoutEditTextWithImageView.addView(imageView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap ImageBitmapSa05 = null;
        if (data != null && resultCode == RESULT_OK && requestCode == CAMERA_TAKE_PHOTO) {
            currentPhotopath = data.getExtras().get("File").toString();
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, o);
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            // A 4000×3000 capture gives min(6, 5) = 5, and BitmapFactory rounds inSampleSize down
            // to a power of two, so it decodes at one quarter of the size. Anything under 600 px
            // on either side gives 0, which is raised to 1, meaning full size.
            int scale = Math.max(1, Math.min(width_tmp / 600, height_tmp / 600));
            o.inJustDecodeBounds = false;
            o.inSampleSize = scale;
            o.inPurgeable = true;
            try {
                ImageBitmapSa05 = BitmapFactory.decodeFile(currentPhotopath, o);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the sampled decode fails, one full-size decode is tried. If that also fails, the
            // method returns without adding a thumbnail or a record.
            if (ImageBitmapSa05 == null) {
                ImageBitmapSa05 = BitmapFactory.decodeFile(currentPhotopath);
            }
            if (ImageBitmapSa05 == null) {
                return;
            }
            if (ImageBitmapSa05 != null) {
                try {
                    // ImageUtil.cropAndScale is given 600. If it throws, the sampled bitmap is
                    // kept.
                    ImageBitmapSa05 = ImageUtil.cropAndScale(ImageBitmapSa05, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            Bitmap alteredBitmap = Imagehelpher.getRoundedCornerBitmap(ImageBitmapSa05, 10);
            // The copy produces a mutable ARGB_8888 bitmap from the rounded result.
            alteredBitmap = alteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(15);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setStyle(Paint.Style.FILL);
            alteredBitmap = Imagehelpher.getRoundedCornerBitmap(alteredBitmap, 10);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG quality 85. The same byte array is written to the file and used below for the
            // size in KB.
            alteredBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            byte[] byteArray = stream.toByteArray();
            // getDir creates the directory if it is missing. The saved path therefore contains
            // "app_SBM/", which the cross icon's handler splits on.
            File mainDirPath = getDir("app_SBM", Context.MODE_PRIVATE);

            // Names are "0_" followed by the current epoch milliseconds. fileName and
            // SourcefilePath are set here because getClickImageList reads them at the end of this
            // method.
            fileName = "0_" + System.currentTimeMillis() + ".jpg";

            File filePath = new File(mainDirPath, fileName);
            SourcefilePath = filePath.toString();

            // The stream is closed by try-with-resources. Write errors are only printed, and the
            // thumbnail and record are still added below.
            try (FileOutputStream fos = new FileOutputStream(filePath)) {
                fos.write(byteArray);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            SimpleDateFormat dateFormatGmt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
            dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));

            String localTime = dateFormatGmt.format(new Date());

            SimpleDateFormat dateFormatLocal = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
            String localTimeStamp = dateFormatLocal.format(new Date());

            if (ImageBitmapSa05 != null) {
                TextView tv_file_name_for_image_view = new TextView(FinalSubmissionOfPostGeoTagAmountActivity.this);
                tv_file_name_for_image_view.setText(SourcefilePath + "");
                // The thumbnail's children are added in a fixed order: image wrapper (0), cross
                // icon (1), hidden path TextView (2). The cross icon's handler relies on this
                // order.
                RelativeLayout rl_for_add_in_linear = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                rl_for_add_in_linear.addView(getImageViewForWithImageDescriptionRelativeLayout(ImageBitmapSa05, 200, 200));
                rl_for_add_in_linear.setVisibility(View.VISIBLE);
                rl_for_add_in_linear.addView(getImageViewForRelativeLayoutCrossImage());
                rl_for_add_in_linear.addView(tv_file_name_for_image_view);
                tv_file_name_for_image_view.setVisibility(View.GONE);
                ll_forImageContainer.addView(rl_for_add_in_linear);
                // byteArray.length / 1024 gives whole kilobytes, so 153,600 bytes becomes "150".
                // The container's tag supplies the indicator ID and the sanctioned amount.
                getClickImageList(localTimeStamp, byteArray.length / 1024 + "", ll_forImageContainer.getTag().toString());
            }
        }
    }

    /**
     * Holds one record per captured photo that is still on screen. getClickImageList adds to it,
     * the cross icon and unticking a row remove from it, and submit overwrites the amounts before
     * the records are inserted into the photo table. It is not cleared after a submit.
     */
    List<RS_PostGeoTaggedPhoto> mImagesList = new ArrayList<>();

    /**
     * Builds the photo record from the fields set by onActivityResult, the survey's ID and the
     * container tag. FullPath and PhotoUrl both start as the local file path, with IsSync "false"
     * and IsActive "1". The ActualExpenditure taken from the tag holds the sanctioned amount until
     * submit replaces it with the typed amount.
     */
    public List<RS_PostGeoTaggedPhoto> getClickImageList(String currentDateAndTime, String FileSize, String indicatorIDWithActualExpenditure) {

        SharedPreferences sharedPreferencesLocation = getSharedPreferences("PreGeoTagLocation", MODE_PRIVATE);
        String latitude = sharedPreferencesLocation.getString("latitude", "0.0");
        String longitude = sharedPreferencesLocation.getString("longitude", "0.0");
        String f_accuracy = sharedPreferencesLocation.getString("accuracy", "0.0");

        RS_PostGeoTaggedPhoto mImageToiletPhase2 = new RS_PostGeoTaggedPhoto();
        mImageToiletPhase2.setRSPostGeoTag_FileName(fileName);
        // AddedOn receives the device-local time formatted as dd/MM/yyyy HH:mm:ss.
        mImageToiletPhase2.setRSPostGeoTag_AddedOn(currentDateAndTime);
        mImageToiletPhase2.setRSPostGeoTag_FullPath(SourcefilePath);
        mImageToiletPhase2.setRSPostGeoTag_PhotoUrl(SourcefilePath);
        mImageToiletPhase2.setRSPostGeoTag_ToiletSurvey(toiletSurveyOBJ.getToiletSurvey_ID());
        mImageToiletPhase2.setIsSync("false");
        mImageToiletPhase2.setRSPostGeoTag_IsActive("1");
        // The container tag has the form "indicatorId:sanctionedAmount"
        mImageToiletPhase2.setRSPostGeoTag_IndicatorID(indicatorIDWithActualExpenditure.split(":")[0]);
        mImageToiletPhase2.setRSPostGeoTag_ActualExpenditure(indicatorIDWithActualExpenditure.split(":")[1]);
        mImagesList.add(mImageToiletPhase2);
        return mImagesList;
    }

    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int i, int i1) {
        RelativeLayout rl_for_image_with_edittext = new RelativeLayout(FinalSubmissionOfPostGeoTagAmountActivity.this);
        RelativeLayout.LayoutParams layoutParams_rl_for_image_with_edittext = new RelativeLayout.LayoutParams(i, i1);
        rl_for_image_with_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return rl_for_image_with_edittext;
    }

    /**
     * Wraps the 200×200 center-cropped bitmap in a layout. Tapping it opens
     * custom_dialog_image_view, which shows the same bitmap.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap mImageBitMap, int i, int i1) {
        LinearLayout ll_ImageEditLayout = new LinearLayout(FinalSubmissionOfPostGeoTagAmountActivity.this);
        LinearLayout.LayoutParams laywoutParams_ll_AddImagesSa05 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        laywoutParams_ll_AddImagesSa05.setMargins(2, 2, 2, 2);
        ll_ImageEditLayout.setLayoutParams(laywoutParams_ll_AddImagesSa05);
        ll_ImageEditLayout.setOrientation(LinearLayout.VERTICAL);
        ll_ImageEditLayout.setGravity(Gravity.CENTER);
        ImageView mAddImagesSa05 = new ImageView(FinalSubmissionOfPostGeoTagAmountActivity.this);
        RelativeLayout.LayoutParams layoutParams_AddImagesSa05 = new RelativeLayout.LayoutParams(i, i1);
        mAddImagesSa05.setLayoutParams(layoutParams_AddImagesSa05);
        mAddImagesSa05.setPadding(10, 5, 10, 5);
        mAddImagesSa05.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mAddImagesSa05.setAdjustViewBounds(true);
        mAddImagesSa05.setImageBitmap(mImageBitMap);
        ll_ImageEditLayout.addView(mAddImagesSa05);

        ll_ImageEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog settingsDialog = new Dialog(FinalSubmissionOfPostGeoTagAmountActivity.this);
                settingsDialog.setContentView(R.layout.custom_dialog_image_view);
                settingsDialog.setTitle("View Photo");
                settingsDialog.show();
                ImageView mDialogImageView = (ImageView) settingsDialog.findViewById(R.id.id_image_view);
                mDialogImageView.setImageBitmap(mImageBitMap);
            }
        });
        return ll_ImageEditLayout;
    }

    /**
     * The handler goes up to the thumbnail's RelativeLayout and then to the row's photo container,
     * and deletes the saved file. The thumbnail is removed only when File.delete returns true, but
     * the mImagesList entry whose FullPath equals the path is removed either way. An emptied
     * container makes CheckValidation fail that row and lets the camera accept a new photo.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        ImageView mImageView = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams_new = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mImageView.setLayoutParams(layoutParams_new);
        mImageView.setImageResource(R.drawable.ic_cross);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rl_forImageAndCrossLayout = ((RelativeLayout) mImageView.getParent());
                LinearLayout llForImageContainer = (LinearLayout) rl_forImageAndCrossLayout.getParent();

                int countFile = llForImageContainer.getChildCount();
                String removeRelativeName = String.valueOf(rl_forImageAndCrossLayout.getId());
                // The hidden third child holds the saved file path
                TextView textViewFileName = (TextView) rl_forImageAndCrossLayout.getChildAt(2);
                String removeFielPath = textViewFileName.getText().toString();
                String removeFileNameArray[] = removeFielPath.split("app_SBM/");
                String removeFileName = removeFileNameArray[1];
                if (removeFielPath != null) {
                    Boolean checkRemove = new File(removeFielPath).delete();
                    if (checkRemove) {
                        new File(removeFielPath).delete();
                        rl_forImageAndCrossLayout.setVisibility(View.GONE);
                        llForImageContainer.removeView(rl_forImageAndCrossLayout);
                    }
                    for (int i = 0; i < mImagesList.size(); i++) {
                        if (mImagesList.get(i).getRSPostGeoTag_FullPath().equalsIgnoreCase(removeFielPath)) {
                            mImagesList.remove(i);
                        }
                    }
                }
            }
        });
        return mImageView;
    }

    /**
     * Walks the rows in order and stops at the first problem. An unticked row shows a toast, a
     * ticked row with an empty amount gets a field error and focus, and a ticked row with no
     * thumbnail shows a toast. So every row must be ticked, filled and photographed, and the
     * method returns true only when at least one row passes.
     */
    private boolean CheckValidation() {
        boolean isValid = false;
        CheckBox mAnswerCheckBox;
        LinearLayout linearLayoutForImagePart;
        AppCompatEditText mActualExpenditure;

        SharedPreferences trueTimeSharedPreferences = getSharedPreferences("TrueTime", 0);
        String timeFromTrueTimeSharedPreferences = trueTimeSharedPreferences.getString("NtpServerTime", "");

        String currentDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());

        // Each row holds [number, checkbox, text] followed by [amount, photo container, camera]
        int questionChildCount = ((LinearLayout) ((LinearLayout) ll_for_mainPostGeoTag.getChildAt(0)).getChildAt(0)).getChildCount();
        for (int i = 0; i < questionChildCount; i++) {
            if (((LinearLayout) ((LinearLayout) ((LinearLayout) ll_for_mainPostGeoTag.getChildAt(0)).getChildAt(0)).getChildAt(i)).getChildAt(0) != null) {
                mAnswerCheckBox = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_for_mainPostGeoTag.getChildAt(0)).getChildAt(0)).getChildAt(i)).getChildAt(0)).getChildAt(1);
                if (mAnswerCheckBox.isChecked()) {
                    if (((LinearLayout) ((LinearLayout) ((LinearLayout) ll_for_mainPostGeoTag.getChildAt(0)).getChildAt(0)).getChildAt(i)).getChildAt(1) != null) {
                        mActualExpenditure = (AppCompatEditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_for_mainPostGeoTag.getChildAt(0)).getChildAt(0)).getChildAt(i)).getChildAt(1)).getChildAt(0);
                        linearLayoutForImagePart = (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_for_mainPostGeoTag.getChildAt(0)).getChildAt(0)).getChildAt(i)).getChildAt(1)).getChildAt(1);
                        if (mActualExpenditure != null && mActualExpenditure.getText().toString().isEmpty() == true) {
                            mActualExpenditure.setError("व्यय राशि भरें");
                            mActualExpenditure.requestFocus();
                            return false;
                        } else {
                            if (linearLayoutForImagePart != null && linearLayoutForImagePart.getChildCount() == 0) {
                                // The toast quotes the checkbox tag, which is the indicator ID,
                                // not the row number shown on screen.
                                Toast.makeText(this, "कृपया प्रश्न क्रमांक . " + mAnswerCheckBox.getTag().toString() + " की फोटो को क्लिक करें ", Toast.LENGTH_SHORT).show();
                                return false;
                            }
                        }
                        isValid = true;
                    }
                } else {
                    Toast.makeText(this, "कृपया प्रश्न क्रमांक . " + mAnswerCheckBox.getTag().toString() + " चुनें", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return isValid;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    private void CameraXWork() {
        // Request code 1 matches CAMERA_TAKE_PHOTO, which onActivityResult checks before it
        // handles the result.
        Intent i = new Intent(this, CCameraActivity.class);
        startActivityForResult(i, 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The action bar's up arrow takes the same path as the back key, and the superclass
        // handler still runs afterwards.
        if (i == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super runs first and finishes this activity. The previous screen is then started as a
        // new task: UpdatePostGeoTaggingActivity in update mode, the eligible beneficiary list
        // otherwise. Ticks, amounts and thumbnails on screen are dropped, while photo files
        // already written stay in app_SBM.
        super.onBackPressed();
        if (Update != null && Update.equalsIgnoreCase("Update")) {
            Intent intent = new Intent(FinalSubmissionOfPostGeoTagAmountActivity.this, UpdatePostGeoTaggingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(FinalSubmissionOfPostGeoTagAmountActivity.this, EligibleBenificiaryPersonForPostGeoTaggingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * If the permission is missing, it is requested and false is returned at once. The outcome
     * arrives later in onRequestPermissionsResult under the given request code.
     */
    public boolean checkPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(FinalSubmissionOfPostGeoTagAmountActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Requesting the permission
            ActivityCompat.requestPermissions(FinalSubmissionOfPostGeoTagAmountActivity.this, new String[]{permission}, requestCode);
            return false;
        } else {

            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only camera (100) and storage (101) denials show a toast. The location request from
        // onCreate uses code 1011, and its results fall through with no action.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, "Camera Permission  Denied", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(FinalSubmissionOfPostGeoTagAmountActivity.this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Checks only the GPS provider, not network location. An exception counts as off.
     */
    public boolean canGetLocation() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsProviderEnabled = false;
        try {
            isGpsProviderEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        return isGpsProviderEnabled;
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, and its only button opens the system
     * location settings. Returning from there runs onResume, which checks GPS again.
     */
    public void showSettingsAlert() {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(FinalSubmissionOfPostGeoTagAmountActivity.this);
        alertDialog.setTitle(FinalSubmissionOfPostGeoTagAmountActivity.this.getResources().getString(R.string.please_open_location));
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Location ");
        alertDialog.setPositiveButton(FinalSubmissionOfPostGeoTagAmountActivity.this.getResources().getString(R.string.ok_new), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                FinalSubmissionOfPostGeoTagAmountActivity.this.startActivity(intent);
            }
        });
        alertDialog.show();
    }


    /*Location Provider methods and codes start from here*/
    @Override
    public void onLocationChanged(Location location) {
        // Called directly from onCreate with the last known location and by the location manager
        // while updates are registered. It stores latitude, longitude, accuracy in metres,
        // provider name and the reading's time in the PostGeoTagLocation preferences, and commit
        // writes them synchronously.
        SharedPreferences.Editor editor;
        String sLatitude = String.valueOf((location.getLatitude()));
        String sLongitude = String.valueOf((location.getLongitude()));
        String dis = String.valueOf(location.getAccuracy());
        long time = location.getTime();
        String provider = location.getProvider();
        SimpleDateFormat dateFormatLocal = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        String dateTime = dateFormatLocal.format(time);
        editor = this.getSharedPreferences("PostGeoTagLocation", Context.MODE_PRIVATE).edit();
        editor.putString("latitude", sLatitude);
        editor.putString("longitude", sLongitude);
        editor.putString("dateTime", dateTime);
        editor.putString("provider", provider);
        editor.putString("accuracy", dis);
        editor.commit();
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {
        // Called while this activity is registered for updates, when a location provider is turned
        // on.
        Toast.makeText(this, "Enabled new provider " + s,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProviderDisabled(String s) {
        // Called while this activity is registered for updates, when a location provider is turned
        // off.
        Toast.makeText(this, "Disabled provider " + s,
                Toast.LENGTH_SHORT).show();
    }

    // Set the entire user permission if all permission are not set in one click (new style)
    private ArrayList<String> permissionsToRequest(ArrayList<String> wantedPermissions) {
        // Returns the wanted permissions that have not been granted, in input order. Before
        // Android 6.0, hasPermission reports every permission as granted, so the result is empty.
        ArrayList<String> result = new ArrayList<>();
        for (String perm : wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }
        return result;
    }

    private boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }


    @Override
    protected void onResume() {
        // Each resume with GPS off shows the settings dialog again. Updates are requested only
        // when at least one location permission is granted and a provider was chosen, at most
        // every 400 ms and after 1 m of movement. onPause removes them, so updates arrive only
        // while the activity is in the foreground.
        super.onResume();
        boolean isLocationOn = canGetLocation();
        if (!isLocationOn) {
            showSettingsAlert();
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (provider != null) {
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
     * 1048576 bytes is 1024 × 1024, so each full chunk POST carries exactly 1 MiB.
     */
    private static final int BUFFER_SIZE = 1048576;

    /**
     * Sends the specified file to the specified URL
     *
     * @param url      URL of web service to receive this file
     * @param filename Name of file as it will be stored by the web service
     * @param offset   Offset at which you want to resume the upload, 0 to upload in full
     * @return true if successful; false if unsuccessful
     */
    private boolean sendFileResumable(String url, String filename, long offset, String userName, String fileFor, String strfILEpATH) {
        FileInputStream in = null;
        long toReturn = 0;
        long totalPhotoSize = 0;

        // Try and open the input file
        try {
            // Names containing ".pdf" are opened through the content resolver, with the path
            // parsed as a URI. Any other name is opened as a plain file path.
            if (filename != null && filename.contains(".pdf")) {
                in = (FileInputStream) this.getContentResolver().openInputStream(Uri.parse(strfILEpATH));
            } else {
                in = new FileInputStream(strfILEpATH);
            }

            if (in != null) {
                totalPhotoSize = in.available(); // Size of the input file
            }
        } catch (IOException ex) {
            // An open failure, such as a missing file, closes whatever was opened and returns
            // false.
            AndroidUtils.closeQuietly(in);
            return false;
        }

        // Variables to keep track of amount to upload
        try {
            long length = 0;
            if (in != null) {
                // The only caller passes offset 0, so nothing is skipped and length equals
                // totalPhotoSize.
                in.skip(offset); // Skip to the desired offset
                length = in.available(); // Total number of bytes available to read
            }
            int chunkSize = BUFFER_SIZE;
            // A 2,500,000-byte file gives 2 full chunks (2 × 1,048,576 = 2,097,152) and a partial
            // chunk of 402,848 bytes. That means three POSTs, with Resume set to false, true and
            // true.
            int fullChunks = (int) length / chunkSize;
            int partialChunkLen = (int) (length - (long) fullChunks * chunkSize); // Last portion of file
            toReturn = offset; // Mark current position in file
            long bytesWrittenThisPost = 0;
            for (int i = 0; i < fullChunks; ++i) {
                HttpURLConnection con = null;
                try {
                    URL u = new URL(url);
                    con = (HttpURLConnection) u.openConnection();
                    con.setRequestMethod("POST");
                    con.setRequestProperty("Content-Type", "multipart/form-data");
                    con.setRequestProperty("UserName", userName);
                    con.setRequestProperty("FileName", filename);
                    con.setRequestProperty("FileFor", fileFor);
                    con.setRequestProperty("Available", String.valueOf(BUFFER_SIZE));
                    if (i > 0 || offset > 0) {
                        con.setRequestProperty("Resume", String.valueOf(true));
                    } else {
                        con.setRequestProperty("Resume", String.valueOf(false));
                    }
                    con.setDoOutput(true);
                    con.connect();
                    BufferedOutputStream bos = new BufferedOutputStream(con.getOutputStream());
                    int val = -1;
                    byte[] buffer = new byte[BUFFER_SIZE];
                    // Each read asks for at most what is left of the current 1 MiB, so one POST
                    // never carries more than BUFFER_SIZE. When the POST reaches that size, the
                    // counter resets and the loop breaks to finish this POST. toReturn adds up the
                    // bytes sent across the full chunks.
                    while ((val = in.read(buffer, 0, (int) (BUFFER_SIZE - bytesWrittenThisPost))) != -1) {
                        bytesWrittenThisPost += val;
                        toReturn += val;
                        bos.write(buffer, 0, val);
                        if (bytesWrittenThisPost == BUFFER_SIZE) {
                            bos.flush();
                            bytesWrittenThisPost = 0;
                            break;
                        }
                    }
                    // Closing the body stream ends the request body, and getResponseCode then
                    // reads the server's answer for this chunk.
                    bos.close();

                    // Make sure HTTP response code is 200 (OK)
                    if (HttpURLConnection.HTTP_OK != con.getResponseCode()) {
                        con.disconnect();
                        return false;
                    } else {
                        con.disconnect();
                    }
                } catch (MalformedURLException e) {
                    return false;
                } catch (IOException e) {
                    return false;
                }
            }

            // Send the last partial chuck
            if (partialChunkLen > 0) {
                HttpURLConnection con = null;
                try {
                    URL u = new URL(url);
                    con = (HttpURLConnection) u.openConnection();
                    con.setRequestMethod("POST");
                    con.setRequestProperty("Content-Type", "multipart/form-data");
                    con.setRequestProperty("UserName", userName);
                    con.setRequestProperty("FileName", filename);
                    con.setRequestProperty("FileFor", fileFor);
                    con.setRequestProperty("Available", String.valueOf(partialChunkLen));
                    // Resume is false when the whole file fits in this one POST, for example a 300
                    // KB photo with no full chunks.
                    if (fullChunks == 0) {
                        con.setRequestProperty("Resume", String.valueOf(false));
                    } else {
                        con.setRequestProperty("Resume", String.valueOf(true));
                    }
                    // The body length is declared in advance, so exactly partialChunkLen bytes
                    // must be written before the stream is closed.
                    con.setFixedLengthStreamingMode(partialChunkLen);
                    con.setDoOutput(true);

                    con.connect();
                    BufferedOutputStream bos = new BufferedOutputStream(con.getOutputStream());
                    int val = -1;
                    // The buffer is exactly the size of the remaining bytes, and the loop stops as
                    // soon as that many have been written.
                    byte[] buffer = new byte[partialChunkLen];
                    bytesWrittenThisPost = 0;
                    while ((val = in.read(buffer)) != -1) {
                        bytesWrittenThisPost += val;
                        bos.write(buffer, 0, val);
                        if (bytesWrittenThisPost == partialChunkLen) {
                            bos.flush();
                            break;
                        }
                    }
                    bos.close();

                    // Make sure HTTP response code is 200 (OK)
                    if (HttpURLConnection.HTTP_OK != con.getResponseCode()) {
                        // On a non-200 reply, the server's "Exception" response header is logged
                        // before returning false.
                        Log.i("DEBUG", "Excetion while uploading file : " + con.getHeaderField("Exception"));
                        con.disconnect();
                        return false;
                    } else {
                        con.disconnect();
                        return true;
                    }
                } catch (IOException e) {
                    return false;
                }
            } else {
                // With no partial chunk, success means the bytes sent equal the size read when the
                // file was opened. A file of exactly 2,097,152 bytes returns true after two POSTs,
                // and an empty file sends nothing and returns true because 0 equals 0.
                if (toReturn == totalPhotoSize) {
                    return true;
                } else {
                    return false;
                }
            }

        } catch (IOException e) {
            return false;
        } finally {
            // Runs on every path once the file is open, including the early returns inside both
            // upload loops.
            AndroidUtils.closeQuietly(in);
        }
    }

}
