/*
 * Edits a saved phase-2 retrofitting toilet survey, stores it in the local tables, then sends it
 * to the server. onCreate reads the survey and its answers from the "surveyObject" and
 * "toiletSurveysAnswerList" extras and fills the village and beneficiary from local tables;
 * EditSurvey then restores the in-use radio, the question cards and the first stored photo, with
 * the cards prefilled from the answer list. A camera or gallery image is stamped with time and
 * coordinates, saved in a private directory and queued in mImagesList. On update, CheckValidation
 * and saveToiletSurveyDetails write the survey, photos and answers; with an SBN number and a
 * connection, an upload endpoint is fetched, threadPhotoUploading sends the photo in chunks, and
 * SyncRetrofitingDAta posts the survey and marks local rows synced. The pieces share the
 * ToiletLocation preferences written by onLocationChanged and the FileAlreadyUpload flag set
 * during save.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.squareup.picasso.Picasso;
import com.zennelio.sbmgeotagging.CameraX.CCameraActivity;
import com.zennelio.sbmgeotagging.CameraX.ImageUtil;
import com.zennelio.sbmgeotagging.DashboardActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.BeneficiaryDetails;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T03_ToiletOption;
import com.zennelio.sbmgeotagging.Entity.T04_ToiletOptionOfOption;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.SearchableSpinner.SearchableSpinner;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.ToiletSurveyReportDashboard;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.Imagehelpher;
import com.zennelio.sbmgeotagging.utility.SnacbarMessegeView;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own location listener. Every fix is written to the ToiletLocation
 * preferences, including the last known one that onCreate passes in by hand. The image stamp and
 * each queued photo record read their coordinates back from there. Updates are requested only
 * between onResume and onPause, so fixes stop arriving while another screen, such as the camera
 * activity, is in front.
 */
public class EditRetrofitingSurveyPhase2Activity extends AppCompatActivity implements LocationListener {
    SearchView search_view;
    EditText et_search;
    ImageView iv_search;
    LinearLayout ll_bindDynamivView;
    LinearLayout ll_forToiletPhotoMainView;
    SearchableSpinner spn_benificiary_name, spn_village_name;
    TextView et_sbm_id, tv_district_name, tv_block_name, tv_sbmId, tv_gram_panchayat_name, tv_total_family, tv_total_survey_done_family;
    RadioGroup RG_forToiletIsAvailable;
    RadioButton rbtn_ToiletAvailableYes, rbtn_ToiletAvailableNo;
    AppCompatButton btn_ForViewOldSurveyReport, btn_UpdateToiletSurvey;
    String strDistrict;
    String strBlock;
    String strGramPanchayat;
    String strVillage;
    /**
     * Holds the saved answers of the survey under edit and is replaced by the intent extra.
     * createEditTect, createRadioButtons and createRadioButtonsOptionOfOption read it each time a
     * card is built. Rebuilding the cards therefore restores these saved answers, not what the
     * user last picked on screen.
     */
    List<T05_ToiletAnswer> toiletAnswersList = new ArrayList<>();
    /**
     * Holds the photos captured in this session. getClickImageList fills it and the cross button
     * empties it. saveToiletSurveyDetails inserts each entry under the saved survey's CommonID.
     * When the list is empty, the edited survey's own photos may be copied instead.
     */
    List<T06_ToiletPhoto> mImagesList = new ArrayList<>();
    String serverDate;
    String systemDate;
    private LocationManager locationManager;
    TextView tv_toiletIsInuse, TVforBenificiaryName;
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    private ArrayList<String> permissions = new ArrayList<>();
    private ArrayList<String> permissionsToRequest;
    Bundle bundle;
    /**
     * The survey under edit. The button handlers, setBenificiaryDetails and
     * saveToiletSurveyDetails all read its SBN number, name, ids and photos from here.
     */
    T01_ToiletSurvey EdittoiletSurvey;
    ImageView iv_CaptureImage;
    LinearLayout ll_forImageContainerRetrofitting, ll_forBenificiary_name, ll_TVforBenificiaryName;
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 1;
    User user;
    DataSources dataSource;
    List<String> mVillagearrayList = new ArrayList<>();
    /**
     * Maps panchayat id to village name. Villages that share a panchayat id overwrite each other,
     * so only the last one read from the table is kept.
     */
    HashMap<String, String> hashMapForVillage = new HashMap<>();
    List<String> mBenificiaryarrayList = new ArrayList<>();
    /**
     * Maps beneficiary name to beneficiary id, rebuilt on every village change. When two entries
     * share a name, the id of the later entry is kept.
     */
    HashMap<String, String> hashMapForBenificiaryDetails = new HashMap<>();
    /**
     * Maps beneficiary id to SBN number. Callers take the id from beneficiaryDetailsList at
     * spinner position minus one, because spinner position 0 holds the placeholder entry.
     */
    HashMap<String, String> hashMapForSBNNo = new HashMap<>();
    List<T02_ToiletIndicator> questionList = new ArrayList<>();
    /**
     * First holds the path returned by the camera activity, then the path of the stamped copy
     * written to the private directory. getClickImageList records this second path as the photo's
     * FilePath.
     */
    String SourcefilePath = "";
    String fileName = "";
    String indicator_Id = "";
    /**
     * Tag of the question card whose camera icon was tapped, kept as text. It is set just before
     * CameraXWork starts the camera.
     */
    String getTAg = "";
    private static final int SELECT_PICTURE = 2;
    List<T06_ToiletPhoto> photoList = new ArrayList<>();
    List<BeneficiaryDetails> beneficiaryDetailsList = new ArrayList<>();
    /**
     * In-use answer: "1" for the yes radio, "0" for no, and empty until a radio is chosen or
     * restored. It is saved both as the survey's IsInUse and as the OptionID of the indicator-0
     * answer row.
     */
    String mToiletIsAvailable = "";
    /**
     * Label of the chosen in-use radio, encoded into the indicator-0 answer text. Only the radio
     * listener sets it, so when the radio was only restored by EditSurvey the saved text comes
     * from an empty label.
     */
    String mToiletStatusText = "";
    long surveyUpdate = 0;
    private String provider;
    /**
     * Set to 1 by saveToiletSurveyDetails when no photo row is found under the saved survey's
     * CommonID. In that case sendFileResumable reads no file, the upload task only rewrites each
     * photo path in memory, and SyncRetrofitingDAta matches photos by survey id instead of
     * CommonID.
     */
    int FileAlreadyUpload = 0;

    /**
     * Builds the screen in a fixed order: extras, views, permission request, location, user
     * details, question tables, then the restored survey. The in-use radio listener is attached
     * only after the survey is restored, so the radios checked while restoring don't call it.
     * EditSurvey builds the cards itself for that case.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_retrofiting_survey_phase2);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.update_register_survey));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // The answers extra may be null. Every reader of toiletAnswersList checks for null before
        // looping, so a survey without answers simply gets empty cards.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            EdittoiletSurvey = (T01_ToiletSurvey) bundle.getSerializable("surveyObject");
            toiletAnswersList = (List<T05_ToiletAnswer>) bundle.getSerializable("toiletSurveysAnswerList");
        }
        // Must run before anything that touches the views, because bindUserDetials, EditSurvey and
        // the listeners below all use the fields it fills.
        getAllView();
        permissions.add(ACCESS_FINE_LOCATION);
        permissions.add(ACCESS_COARSE_LOCATION);
        permissions.add(CAMERA);
        // Keeps only the permissions not yet granted. On Android 6.0 and later they are requested
        // together. The answer arrives asynchronously, so the location read below still sees the
        // permission state from before the dialog.
        permissionsToRequest = permissionsToRequest(permissions);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest.size() > 0)
                requestPermissions(permissionsToRequest.toArray(
                        new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        // Passing false lets the best matching provider be returned even when it is disabled.
        // onResume later uses this same provider name to request updates.
        provider = locationManager.getBestProvider(criteria, false);

        // The last known fix is read only when a location permission is already granted at
        // creation.
        Location location = null;
        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = locationManager.getLastKnownLocation(provider);
        }

        if (location != null) {
            System.out.println("Provider " + provider + " has been selected.");
            // Writes the last known fix to the ToiletLocation preferences right away. A photo
            // taken before the first live update is then still stamped with these coordinates.
            onLocationChanged(location);
        } else {
            // Without a last known fix nothing is stored. Unless an update arrives first, the
            // image stamp falls back to the AppLocation preferences and the photo record gets
            // "NA".
            Toast.makeText(this, "Location not Capture, Please on GPS Location", Toast.LENGTH_SHORT).show();
        }
        bindUserDetials();
        dataSource = new DataSources(this);
        dataSource.open();
        // The question and option tables are read once here. The radio listener below captures
        // optionList and reuses it every time the cards are rebuilt.
        questionList = dataSource.getT02_ToiletIndicator();
        List<T03_ToiletOption> optionList = dataSource.getT03_ToiletOption();
        dataSource.close();
        // Restoring needs a stored village. bindVillagesForToiletSurvey must fill
        // mVillagearrayList first, because EditSurvey searches that list to select the survey's
        // village.
        if (EdittoiletSurvey != null) {
            if (EdittoiletSurvey.getToiletSurvey_RevenueVillage() != null) {
                bindVillagesForToiletSurvey(EdittoiletSurvey.getToiletSurvey_RevenueVillage());
                EditSurvey(EdittoiletSurvey, optionList);
            }
        }

        // Both branches rebuild every question card from questionList, so answers already picked
        // on the cards are dropped and the cards prefill again from toiletAnswersList. If no
        // questions are stored and a connection exists, getQuestionForToiletSurvey downloads them
        // and builds the cards when its response arrives.
        RG_forToiletIsAvailable.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rbtn_ToiletAvailableYes) {
                    mToiletIsAvailable = "1";
                    mToiletStatusText = getResources().getString(R.string.yes_inuse) + "";
                    rbtn_ToiletAvailableNo.setChecked(false);
                    if (ll_bindDynamivView.getChildCount() > 0) {
                        ll_bindDynamivView.removeAllViews();
                    }
                    if (questionList != null && questionList.size() > 0) {
                        for (int j = 0; j < questionList.size(); j++) {
                            ll_bindDynamivView.addView(bindAllQuestionInOneLayout(j, j + 1, questionList.get(j).getToiletIndicator_Text(),
                                    questionList.get(j).getToiletIndicator_ID(), questionList.get(j).getToiletIndicator_AnserMode(),
                                    questionList.get(j).getToiletIndicator_PhotoRequired(), optionList));
                        }
                    } else {
                        if (AndroidUtils.checkYourMobileDataConnection(EditRetrofitingSurveyPhase2Activity.this) == true) {
                            getQuestionForToiletSurvey();
                        } else {
                            Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The photo section appears only after an in-use answer is given, whichever
                    // value it has.
                    ll_forToiletPhotoMainView.setVisibility(View.VISIBLE);
                } else if (i == R.id.rbtn_ToiletAvailableNo) {
                    mToiletIsAvailable = "0";
                    mToiletStatusText = getResources().getString(R.string.no_is_no_used) + "";
                    rbtn_ToiletAvailableYes.setChecked(false);
                    if (ll_bindDynamivView.getChildCount() > 0) {
                        ll_bindDynamivView.removeAllViews();
                    }
                    if (questionList != null && questionList.size() > 0) {
                        for (int j = 0; j < questionList.size(); j++) {
                            ll_bindDynamivView.addView(bindAllQuestionInOneLayout(j, j + 1, questionList.get(j).getToiletIndicator_Text(),
                                    questionList.get(j).getToiletIndicator_ID(), questionList.get(j).getToiletIndicator_AnserMode(),
                                    questionList.get(j).getToiletIndicator_PhotoRequired(), optionList));
                        }
                    } else {
                        if (AndroidUtils.checkYourMobileDataConnection(EditRetrofitingSurveyPhase2Activity.this) == true) {
                            getQuestionForToiletSurvey();
                        } else {
                            Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                        }
                    }
                    ll_forToiletPhotoMainView.setVisibility(View.VISIBLE);
                }
            }
        });

        btn_ForViewOldSurveyReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A selection counts as missing only when position 0 still shows the placeholder
                // text. In SBN mode setBenificiaryDetails gives the beneficiary spinner no
                // adapter. Its selected position is then -1 (AdapterView.INVALID_POSITION), so
                // that check passes without reading its item.
                if (spn_village_name != null && spn_village_name.getSelectedItemPosition() == 0 && spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--")) {
                    SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_villege) + " ");
                } else if (spn_benificiary_name != null && spn_benificiary_name.getSelectedItemPosition() == 0 && spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")) {
                    SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_beficiary_name) + " ");
                } else {
                    if (AndroidUtils.checkYourMobileDataConnection(EditRetrofitingSurveyPhase2Activity.this) == true) {
                        // The edited survey's own SBN number is preferred. Without one, the
                        // beneficiary id is taken from beneficiaryDetailsList at spinner position
                        // minus one, so position 3 gives entry 2. That id is then mapped to its
                        // SBN number through hashMapForSBNNo.
                        if (EdittoiletSurvey.getToiletSurvey_SBNNO() != null && !EdittoiletSurvey.getToiletSurvey_SBNNO().equalsIgnoreCase("")) {
                            GetDataForIndivisualBenificiaryDetails(EdittoiletSurvey.getToiletSurvey_SBNNO().trim());
                        } else {
                            if (spn_benificiary_name.getSelectedItem() != null && hashMapForBenificiaryDetails.size() > 0) {
                                String keyForSelectedBenificiaryId = spn_benificiary_name.getSelectedItemPosition() > 0 ? beneficiaryDetailsList.get(spn_benificiary_name.getSelectedItemPosition() - 1).getBeneficiary_ID() : null;
                                if (keyForSelectedBenificiaryId != null && !keyForSelectedBenificiaryId.equalsIgnoreCase("")) {
                                    String SBNNo = hashMapForSBNNo.get(keyForSelectedBenificiaryId);
                                    GetDataForIndivisualBenificiaryDetails(SBNNo);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        // Shows the camera and attachment chooser. Its camera card starts CCameraActivity unless a
        // photo is already shown.
        iv_CaptureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(EditRetrofitingSurveyPhase2Activity.this);
                View view1 = getLayoutInflater().inflate(R.layout.layout_for_camera_and_attachment_old, null);
                builder.setView(view1);
                LinearLayout ll_Camera = view1.findViewById(R.id.ll_Camera);
                LinearLayout ll_Attachment = view1.findViewById(R.id.ll_Attachment);
                LinearLayout cv_Camera = view1.findViewById(R.id.cv_Camera);
                LinearLayout cv_Attachment = view1.findViewById(R.id.cv_Attachment);

                final AlertDialog dialog = builder.create();

                dialog.show();

                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);

                cv_Camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // One photo per survey. If the container already holds a thumbnail, the
                        // camera isn't started, and the dialog closes either way.
                        if (ll_forImageContainerRetrofitting != null && ll_forImageContainerRetrofitting.getChildCount() >= 1) {
                            Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "" + getResources().getString(R.string.cant_uploadmorethan_photo), Toast.LENGTH_SHORT).show();
                        } else {
                            CameraXWork();
                        }
                        dialog.dismiss();
                    }
                });

            }
        });
        // The first two branches catch every case where an in-use radio is checked. The later
        // branches run only when neither radio is checked; they report the village, then the
        // beneficiary, then the missing in-use answer.
        btn_UpdateToiletSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbtn_ToiletAvailableNo.isChecked()) {
                    if (CheckValidation(view) == true) {
                        saveToiletSurveyDetails();
                    }
                } else if (rbtn_ToiletAvailableYes.isChecked()) {
                    if (CheckValidation(view) == true) {
                        saveToiletSurveyDetails();
                    }
                } else if (spn_village_name != null && spn_village_name.getSelectedItemPosition() == 0 && spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--")) {
                    SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_villege) + " ");
                } else if (spn_benificiary_name != null && spn_benificiary_name.getSelectedItemPosition() == 0 && spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")) {
                    SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_beficiary_name) + " ");
                } else if (!rbtn_ToiletAvailableNo.isChecked() && !rbtn_ToiletAvailableYes.isChecked()) {
                    SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_option) + " " + tv_toiletIsInuse.getText().toString() + " " + getResources().getString(R.string.select_answer));
                } else {
                    Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "कृपया चुने", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Clears the question cards and builds one card per stored question, with these options. */
    private void showQuestionCards(List<T03_ToiletOption> optionList) {
        // Clearing first keeps exactly one card per question when this runs again after a download
        // or a restore.
        if (ll_bindDynamivView.getChildCount() > 0) {
            ll_bindDynamivView.removeAllViews();
        }
        if (questionList != null && questionList.size() > 0) {
            // Card j gets tag j, which is also its index in ll_bindDynamivView and in
            // questionList. The save and validation code find cards by that index, and
            // createRadioButtonsOptionOfOption reads questionList by the tag. The number shown to
            // the user is j + 1.
            for (int j = 0; j < questionList.size(); j++) {
                ll_bindDynamivView.addView(bindAllQuestionInOneLayout(j, j + 1, questionList.get(j).getToiletIndicator_Text(),
                        questionList.get(j).getToiletIndicator_ID(), questionList.get(j).getToiletIndicator_AnserMode(),
                        questionList.get(j).getToiletIndicator_PhotoRequired(), optionList));
            }
        }
    }

    /**
     * Restores the form from the survey under edit. IsSync decides how the village is stored. Any
     * value other than "false" marks a server copy with a plain village name. "false" marks a
     * local row, whose village name is Base64 and decoded as UTF-8. The matching village is
     * selected and its spinner locked, and then setBenificiaryDetails fills the beneficiary part
     * for it.
     */
    private void EditSurvey(T01_ToiletSurvey editSurvey, List<T03_ToiletOption> optionList) {

        if (editSurvey != null && editSurvey.getToiletSurvey_RevenueVillage() != null) {

            // "1" or "True", in any case, means yes. With IsInUse empty, a server copy starts on
            // yes, while a local row starts on no in the matching branch below.
            if (editSurvey.getIsSync() == null || editSurvey.getIsSync().equalsIgnoreCase("") || !editSurvey.getIsSync().equalsIgnoreCase("false")) {
                if (editSurvey.getToiletSurvey_IsInUse() != null && !editSurvey.getToiletSurvey_IsInUse().equalsIgnoreCase("")) {
                    if (editSurvey.getToiletSurvey_IsInUse().equalsIgnoreCase("1") || editSurvey.getToiletSurvey_IsInUse().equalsIgnoreCase("True")) {
                        rbtn_ToiletAvailableYes.setChecked(true);
                    } else {
                        rbtn_ToiletAvailableNo.setChecked(true);
                    }
                } else {
                    rbtn_ToiletAvailableYes.setChecked(true);
                }
                // Compares each list entry, placeholder included, with the trimmed stored name,
                // ignoring case. If nothing matches, the spinner stays on the placeholder and
                // stays enabled.
                for (int j = 0; j < mVillagearrayList.size(); j++) {
                    if (mVillagearrayList.get(j).equalsIgnoreCase(editSurvey.getToiletSurvey_RevenueVillage().trim())) {
                        spn_village_name.setSelection(j);
                        spn_village_name.setEnabled(false);
                        break;
                    }
                }
                // Passes the selected text, which is still the placeholder when no village
                // matched. setBenificiaryDetails then queries beneficiaries with that text.
                setBenificiaryDetails(!spn_village_name.getSelectedItem().toString().equalsIgnoreCase("") ? spn_village_name.getSelectedItem().toString() : "");
            } else {
                if (editSurvey.getToiletSurvey_IsInUse() != null && !editSurvey.getToiletSurvey_IsInUse().equalsIgnoreCase("")) {
                    if (editSurvey.getToiletSurvey_IsInUse().equalsIgnoreCase("True") || editSurvey.getToiletSurvey_IsInUse().equalsIgnoreCase("1")) {
                        rbtn_ToiletAvailableYes.setChecked(true);
                    } else {
                        rbtn_ToiletAvailableNo.setChecked(true);
                    }
                } else {
                    rbtn_ToiletAvailableNo.setChecked(true);
                }
                // saveToiletSurveyDetails stores the village Base64-encoded, so a local row's
                // value is decoded before it is compared with the plain names in the list.
                byte[] data = Base64.decode(editSurvey.getToiletSurvey_RevenueVillage(), Base64.DEFAULT);
                String text = "";
                try {
                    text = new String(data, "UTF-8");
                    for (int j = 0; j < mVillagearrayList.size(); j++) {
                        if (mVillagearrayList.get(j).equalsIgnoreCase(text)) {
                            spn_village_name.setSelection(j);
                            spn_village_name.setEnabled(false);
                            break;
                        }
                    }
                    setBenificiaryDetails(!spn_village_name.getSelectedItem().toString().equalsIgnoreCase("") ? spn_village_name.getSelectedItem().toString() : "");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // The in-use answer at indicator "0" overrides the radio set above. These setChecked calls
        // run before onCreate attaches the RadioGroup listener, so the listener doesn't fire. For
        // that reason mToiletIsAvailable and the question cards are set here directly. Without an
        // indicator-0 answer, they follow the radio checked above.
        if (editSurvey.getObjAnswer() != null && editSurvey.getObjAnswer().size() > 0) {
            // Scans every answer. If several indicator-0 rows exist, the last one with OptionID
            // "0" or "1" decides the radio and the card rebuild.
            for (int i = 0; i < editSurvey.getObjAnswer().size(); i++) {
                if (editSurvey.getObjAnswer().get(i).getToiletAnswer_IndicatorID() != null && !editSurvey.getObjAnswer().get(i).getToiletAnswer_IndicatorID().equalsIgnoreCase("")) {
                    if (editSurvey.getObjAnswer().get(i).getToiletAnswer_IndicatorID().equalsIgnoreCase("0")) {
                        if (editSurvey.getObjAnswer().get(i).getToiletAnswer_OptionID() != null && !editSurvey.getObjAnswer().get(i).getToiletAnswer_OptionID().equalsIgnoreCase("") && editSurvey.getObjAnswer().get(i).getToiletAnswer_OptionID().equalsIgnoreCase("0")) {
                            rbtn_ToiletAvailableNo.setChecked(true);
                            mToiletIsAvailable = "0";
                            showQuestionCards(optionList);
                            ll_forToiletPhotoMainView.setVisibility(View.VISIBLE);
                        } else if (editSurvey.getObjAnswer().get(i).getToiletAnswer_OptionID() != null && !editSurvey.getObjAnswer().get(i).getToiletAnswer_OptionID().equalsIgnoreCase("") && editSurvey.getObjAnswer().get(i).getToiletAnswer_OptionID().equalsIgnoreCase("1")) {
                            rbtn_ToiletAvailableYes.setChecked(true);
                            mToiletIsAvailable = "1";
                            showQuestionCards(optionList);
                            ll_forToiletPhotoMainView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        if (mToiletIsAvailable.equalsIgnoreCase("") && (rbtn_ToiletAvailableYes.isChecked() || rbtn_ToiletAvailableNo.isChecked())) {
            mToiletIsAvailable = rbtn_ToiletAvailableYes.isChecked() ? "1" : "0";
            showQuestionCards(optionList);
            ll_forToiletPhotoMainView.setVisibility(View.VISIBLE);
        }
        // Only the first stored photo is shown. A local row decodes the image file from disk,
        // while a synced row builds a URL and lets Picasso load it.
        if (editSurvey.getObjPhoto() != null && editSurvey.getObjPhoto().size() > 0) {
            if (editSurvey.getIsSync() != null && editSurvey.getIsSync().equalsIgnoreCase("false")) {
                if (editSurvey.getObjPhoto().get(0).getToiletPhoto_FilePath() != null && !editSurvey.getObjPhoto().get(0).getToiletPhoto_FilePath().equalsIgnoreCase("")) {
                    // decodeFile returns null for a missing or unreadable file, and then no
                    // thumbnail is added.
                    Bitmap myBitmap = BitmapFactory.decodeFile(editSurvey.getObjPhoto().get(0).getToiletPhoto_FilePath());
                    if (myBitmap != null) {
                        RelativeLayout relativeLayoutImage = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                        relativeLayoutImage.addView(getImageViewForWithImageDescriptionRelativeLayoutNew(myBitmap, "", 200, 200));
                        // The cross button gets the local path, so tapping it deletes that file
                        // and clears both the container and mImagesList.
                        relativeLayoutImage.addView(getImageViewForRelativeLayoutCrossImage(editSurvey.getObjPhoto().get(0).getToiletPhoto_FilePath()));
                        relativeLayoutImage.setVisibility(View.VISIBLE);
                        ll_forImageContainerRetrofitting.setVisibility(View.VISIBLE);
                        ll_forImageContainerRetrofitting.addView(relativeLayoutImage);
                    }
                }
            } else {
                if (editSurvey.getObjPhoto().get(0).getToiletPhoto_FilePath() != null && editSurvey.getObjPhoto().get(0).getToiletPhoto_FileName() != null && !editSurvey.getObjPhoto().get(0).getToiletPhoto_FilePath().equalsIgnoreCase("")) {
                    // The URL is the host from the sbm.photo.host system property, then
                    // "Upload/ToiletPhoto/", then path segment 3, then the file name. For a stored
                    // path "Upload/PanchayatiRaj/ToiletPhoto/123/IMG_1.jpg", the form the upload
                    // task writes, split("/") gives segment 3 = "123". The path needs at least
                    // four segments.
                    String fileName = System.getProperty("sbm.photo.host", "https://files.example/") + "Upload/ToiletPhoto/" + editSurvey.getObjPhoto().get(0).getToiletPhoto_FilePath().split("/")[3] + "/" + editSurvey.getObjPhoto().get(0).getToiletPhoto_FileName();
                    TextView tv_FilePath = new TextView(this);
                    tv_FilePath.setText("" + fileName);
                    RelativeLayout relativeLayoutImage = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                    relativeLayoutImage.addView(getImageViewForWithImageDescriptionRelativeLayoutNew(null, fileName, 200, 200));
                    relativeLayoutImage.addView(getImageViewForRelativeLayoutCrossImage(editSurvey.getObjPhoto().get(0).getToiletPhoto_FilePath()));
                    relativeLayoutImage.setVisibility(View.VISIBLE);
                    // The hidden TextView ends up as child 2 of the thumbnail, after the image and
                    // the cross. That is the position the cross handler reads when its own path is
                    // empty.
                    relativeLayoutImage.addView(tv_FilePath);
                    tv_FilePath.setVisibility(View.GONE);
                    ll_forImageContainerRetrofitting.setVisibility(View.VISIBLE);
                    ll_forImageContainerRetrofitting.addView(relativeLayoutImage);
                }

            }
        }
    }

    /**
     * Thumbnail that shows the given bitmap, or the image at fileName loaded by Picasso when the
     * bitmap is null. Tapping it opens a dialog showing the same image from the same source.
     */
    private View getImageViewForWithImageDescriptionRelativeLayoutNew(Bitmap myBitmap, String fileName, int width, int heigt) {
        LinearLayout linearLayout_image = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams_linear_image = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_linear_image.setMargins(2, 2, 2, 2);
        linearLayout_image.setLayoutParams(layoutParams_linear_image);
        linearLayout_image.setOrientation(LinearLayout.VERTICAL);
        linearLayout_image.setGravity(Gravity.CENTER);

        ImageView imv = new ImageView(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, heigt);
        imv.setLayoutParams(lp);

        imv.setPadding(10, 5, 10, 5);
        imv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imv.setAdjustViewBounds(true);
        if (myBitmap != null) {
            imv.setImageBitmap(myBitmap);
        } else {
            Picasso.get().load(fileName).into(imv);
        }
        linearLayout_image.addView(imv);


        linearLayout_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(EditRetrofitingSurveyPhase2Activity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("Photo");
                dialog.show();
                //set image in imageview in dialog
                ImageView imageView_popup_Dialog = (ImageView) dialog.findViewById(R.id.id_image_view);
                if (myBitmap != null) {
                    imageView_popup_Dialog.setImageBitmap(myBitmap);
                } else {
                    Picasso.get().load(fileName).into(imageView_popup_Dialog);
                }
            }
        });
        return linearLayout_image;
    }


    /**
     * Builds one question card. The card holds ll_managerParent. Its child 0 is the question text
     * and child 1 the option row from createRadioButtons, whose own child 0 is the RadioGroup.
     * After those, mode "1" adds sub-option rows and, when a photo is required, a camera view;
     * mode "2" adds a note field at child 2. CheckValidation, getOptionIsChecked and
     * saveToiletSurveyDetails reach these views by exactly these indices.
     */
    private LinearLayout bindAllQuestionInOneLayout(int tag, int questionIndex, String questionText, String questionId,
                                                    String isOptionNeeded, String photoRequired, List<T03_ToiletOption> optionList) {

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams linearlayout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setTag(tag);
        linearLayout.setPadding(20, 10, 20, 10);
        linearLayout.setLayoutParams(linearlayout_params);

        //setInside linearlayout
        LinearLayout ll_managerParent = new LinearLayout(this);
        LinearLayout.LayoutParams linearlayout_params_parent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_managerParent.setOrientation(LinearLayout.VERTICAL);
        ll_managerParent.setTag(tag);

        ll_managerParent.setPadding(10, 10, 10, 10);
        ll_managerParent.setBackground(getResources().getDrawable(R.drawable.edittextstyle));
        ll_managerParent.setLayoutParams(linearlayout_params_parent);

        TextView tv_QuestionOfRecuitmen = new TextView(this);
        tv_QuestionOfRecuitmen.setTag(tag);
        // The label is a space, the one-based number, " ." and the question text. Validation
        // messages reuse this TextView's text to name the question.
        tv_QuestionOfRecuitmen.setText(" " + (questionIndex) + " ." + questionText);
        tv_QuestionOfRecuitmen.setGravity(Gravity.LEFT);
        tv_QuestionOfRecuitmen.setTextSize(16);
        tv_QuestionOfRecuitmen.setTextColor(Color.BLACK);
        ll_managerParent.addView(tv_QuestionOfRecuitmen);

        //Check Option is Needed in Question

        if (isOptionNeeded != null && !isOptionNeeded.equalsIgnoreCase("")) {
            // Answer mode "1" gives option buttons plus sub-option rows. Any value other than "1"
            // or "2" leaves a card that holds only the question text.
            if (isOptionNeeded.equalsIgnoreCase("1")) {

                ll_managerParent.addView(createRadioButtons(tag, questionId, ll_managerParent));

                // optionList holds every stored option. This loop therefore adds one hidden
                // sub-option row for each option in the table whose HavingOption is "1", whatever
                // question it belongs to. The rows start at child 2 in table order.
                if (optionList != null && optionList.size() > 0) {
                    dataSource.open();
                    List<T04_ToiletOptionOfOption> subOptionList = new ArrayList<>();
                    for (int i = 0; i < optionList.size(); i++) {
                        if (optionList.get(i).getToiletOption_HavingOption() != null && !optionList.get(i).getToiletOption_HavingOption().equalsIgnoreCase("") && optionList.get(i).getToiletOption_HavingOption().equalsIgnoreCase("1")) {
                            subOptionList = dataSource.getT04_ToiletOptionOfOption(optionList.get(i).getToiletOption_ID());
                            ll_managerParent.addView(createRadioButtonsOptionOfOption(tag, subOptionList));
                        }
                    }

                    dataSource.close();
                }
                // The camera view comes after the sub-option rows, so its index depends on how
                // many rows came before it.
                if (photoRequired != null && photoRequired.equalsIgnoreCase("1")) {
                    ll_managerParent.addView(createCameraViewForEachQuestion(tag, questionId));
                }
            }

            // Mode "2" gives option buttons and a free-text note at child 2.
            // saveToiletSurveyDetails reads such a note for indicator "11", and CheckValidation
            // requires it for questions without options.
            if (isOptionNeeded.equalsIgnoreCase("2")) {
                ll_managerParent.addView(createRadioButtons(tag, questionId, ll_managerParent));
                ll_managerParent.addView(createEditTect(tag, questionId));
            }
        }
        linearLayout.addView(ll_managerParent);
        return linearLayout;
    }

    /**
     * Camera icon with a hint and a horizontally scrolling container. Both the icon and the
     * container take the question id as their view id, so questionId must parse as an integer or
     * Integer.parseInt throws NumberFormatException.
     */
    private LinearLayout createCameraViewForEachQuestion(int tag, String questionId) {

        LinearLayout.LayoutParams linearlayout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams textview_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        //Information text
        TextView tv_information = new TextView(this);
        tv_information.setLayoutParams(textview_params);
        tv_information.setText(getResources().getString(R.string.image_click_here));
        tv_information.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_information.setGravity(Gravity.START);
        tv_information.setTextSize(15);

        LinearLayout l = new LinearLayout(this);
        l.setLayoutParams(linearlayout_params);
        l.setOrientation(LinearLayout.VERTICAL);
        l.setGravity(Gravity.START);
        l.setTag(tag);

        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams_image = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_image.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutParams_image);
        imageView.setId(Integer.parseInt(questionId));
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.camera));
        imageView.setMinimumHeight(40);
        imageView.setMinimumWidth(40);
        imageView.setTag(tag);

        l.addView(imageView);
        l.addView(tv_information);

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(this);
        LinearLayout.LayoutParams params_horizontalScrollView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        horizontalScrollView.setLayoutParams(params_horizontalScrollView);

        //Create Layout For Image Container
        LinearLayout.LayoutParams mImageContainerP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout ll_forImageContainerForEachQuestion = new LinearLayout(this);
        ll_forImageContainerForEachQuestion.setLayoutParams(mImageContainerP);
        ll_forImageContainerForEachQuestion.setOrientation(LinearLayout.HORIZONTAL);
        ll_forImageContainerForEachQuestion.setTag(tag);
        ll_forImageContainerForEachQuestion.setId(Integer.parseInt(questionId));

        horizontalScrollView.addView(ll_forImageContainerForEachQuestion);
        l.addView(horizontalScrollView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Both branches record the card tag and start the camera. When permission is
                    // missing, isCameraPermissionGranted has already asked for it, and the camera
                    // activity is started anyway.
                    if (isCameraPermissionGranted()) {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        // Building an empty VmPolicy and setting it turns off all VM policy checks
                        // for the process before the camera starts.
                        StrictMode.setVmPolicy(builder.build());
                        getTAg = "" + imageView.getTag();
                        CameraXWork();
                    } else {
                        getTAg = "" + imageView.getTag();
                        CameraXWork();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        return l;
    }

    /**
     * Returns true only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted on API 23 or
     * later. Otherwise it requests both with request code 1 and returns false at once, before the
     * user has answered. Below API 23 permissions are granted at install time, so it returns true.
     */
    private boolean isCameraPermissionGranted() {

        if (Build.VERSION.SDK_INT >= 23) {
            boolean flag;
            if (checkSelfPermission(android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                flag = true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                flag = false;
            }
            return flag;
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Note field for a mode-2 card. Its view id is the question id, which the prefill compares as
     * text with each answer's IndicatorID.
     */
    private EditText createEditTect(int tag, String questionId) {

        EditText editText = new EditText(this);
        editText.setGravity(Gravity.LEFT);
        editText.setTextSize(14);
        editText.setTag(tag);
        editText.setId(Integer.parseInt(questionId));
        editText.setTextColor(getResources().getColor(R.color.black));
        editText.setHint(getResources().getString(R.string.shortnote));
        editText.setHintTextColor(getResources().getColor(R.color.colorPrimary));
        editText.setBackground(getResources().getDrawable(R.drawable.edittextstyle));
        editText.setMaxLines(4);
        editText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        LinearLayout.LayoutParams layoutParams_update = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(layoutParams_update);
        // The margins are set after the params are attached. They still apply, because the view
        // keeps that same params object.
        layoutParams_update.setMargins(10, 0, 10, 5);
        // Prefills from saved answers whose IndicatorID equals this question id; an unsynced
        // answer's Base64 text is decoded, and the last match wins.
        if (toiletAnswersList != null && toiletAnswersList.size() > 0) {
            for (int i = 0; i < toiletAnswersList.size(); i++) {
                if (toiletAnswersList.get(i).getToiletAnswer_OptionText() != null) {
                    if (toiletAnswersList.get(i).getToiletAnswer_IndicatorID().equalsIgnoreCase("" + editText.getId())) {
                        editText.setText(toiletAnswersList.get(i).getIsSync() != null && toiletAnswersList.get(i).getIsSync().equalsIgnoreCase("false") ? DataSources.base64Decode(toiletAnswersList.get(i).getToiletAnswer_OptionText()) : toiletAnswersList.get(i).getToiletAnswer_OptionText());
                    }
                }
            }
        }
        return editText;
    }

    /**
     * Builds the option buttons for one question from the options stored for questionId. Each
     * button's id is the option id, so option ids must be numeric. A button is checked when a
     * saved answer has the same indicator and option id. In the returned row, child 0 is the
     * RadioGroup and child 1 an empty layout.
     */
    private LinearLayout createRadioButtons(int tag, String questionId, LinearLayout ll_parent) {

        LinearLayout ll_managerRadioButtonInhorizontal = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams_ll_managerRadioButtonInhorizontal = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_managerRadioButtonInhorizontal.setLayoutParams(layoutParams_ll_managerRadioButtonInhorizontal);
        ll_managerRadioButtonInhorizontal.setOrientation(LinearLayout.HORIZONTAL);
        ll_managerRadioButtonInhorizontal.setWeightSum(10);

        RadioGroup radioGroupMangerDesicion = new RadioGroup(this);
        LinearLayout.LayoutParams radioGroup_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        radioGroup_params.setMargins(0, 0, 0, 0);
        radioGroupMangerDesicion.setOrientation(LinearLayout.VERTICAL);
        radioGroupMangerDesicion.setTag("" + tag);
        radioGroupMangerDesicion.setGravity(Gravity.LEFT);
        radioGroupMangerDesicion.setPadding(30, 10, 0, 10);
        radioGroupMangerDesicion.setLayoutParams(radioGroup_params);
        ll_managerRadioButtonInhorizontal.addView(radioGroupMangerDesicion);

        dataSource.open();
        List<T03_ToiletOption> optionList = new ArrayList<>();
        optionList = dataSource.getT03_ToiletOptionByIndicatorId(questionId);
        for (int i = 0; i < optionList.size(); i++) {
            RadioButton radioButton_manager = new RadioButton(this);
            radioButton_manager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            radioButton_manager.setText(optionList.get(i).getToiletOption_Text());
            radioButton_manager.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            radioButton_manager.setTextSize(14);
            radioButton_manager.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            radioButton_manager.setId(Integer.parseInt(optionList.get(i).getToiletOption_ID()));
            radioGroupMangerDesicion.addView(radioButton_manager);
            // The prefill calls setChecked before the listener below is attached, so it triggers
            // no listener call. A saved sub-option's row is made visible in
            // createRadioButtonsOptionOfOption instead.
            if (toiletAnswersList != null && toiletAnswersList.size() > 0) {
                for (int j = 0; j < toiletAnswersList.size(); j++) {
                    if (toiletAnswersList.get(j).getToiletAnswer_OptionID() != null && !toiletAnswersList.get(j).getToiletAnswer_OptionID().equalsIgnoreCase("")) {
                        if (toiletAnswersList.get(j).getToiletAnswer_IndicatorID().equalsIgnoreCase(optionList.get(i).getToiletOption_IndicatorID()) && toiletAnswersList.get(j).getToiletAnswer_OptionID().equalsIgnoreCase("" + radioButton_manager.getId())) {
                            radioButton_manager.setChecked(true);
                        }
                    }
                }
            }
        }
        LinearLayout ll_moreVie = new LinearLayout(this);
        LinearLayout.LayoutParams ll_moreVieLayoutparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_moreVie.setLayoutParams(ll_moreVieLayoutparam);
        ll_moreVieLayoutparam.setMargins(0, 5, 0, 0);
        ll_managerRadioButtonInhorizontal.addView(ll_moreVie);
        // Only question "8" reacts to its third and fourth buttons. If the third is checked, child
        // 3 of the card is removed and the sub-option row at child 2 is shown. If the fourth is
        // checked, a comment box tagged with the question id is appended to the card and row 2 is
        // hidden. Any other choice hides child 2. saveToiletSurveyDetails reads the comment box
        // from child 3 of card 7.
        radioGroupMangerDesicion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The handler acts only when the group has at least three buttons.
                RadioButton radioButton_other = radioGroupMangerDesicion.getChildAt(2) != null ? (RadioButton) radioGroupMangerDesicion.getChildAt(2) : null;
                if (radioButton_other != null) {
                    if (questionId != null && questionId.equalsIgnoreCase("8") && radioGroupMangerDesicion.getChildAt(2) != null && ((RadioButton) radioGroupMangerDesicion.getChildAt(2)).isChecked()) {
                        if (ll_parent.getChildAt(3) != null) {
                            ll_parent.removeViewAt(3);
                        }
                        if (ll_parent.getChildAt(2) != null) {
                            LinearLayout ll_OptionOfOption = (LinearLayout) ll_parent.getChildAt(2);
                            ll_OptionOfOption.setVisibility(View.VISIBLE);
                        }
                    } else if (questionId != null && questionId.equalsIgnoreCase("8") && radioGroupMangerDesicion.getChildAt(3) != null && ((RadioButton) radioGroupMangerDesicion.getChildAt(3)).isChecked()) {
                        AppCompatEditText editText_otherReasonOfManager = new AppCompatEditText(EditRetrofitingSurveyPhase2Activity.this);
                        LinearLayout.LayoutParams layoutParams_editText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        editText_otherReasonOfManager.setLayoutParams(layoutParams_editText);
                        editText_otherReasonOfManager.setTextSize(12);
                        editText_otherReasonOfManager.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
                        editText_otherReasonOfManager.setInputType(InputType.TYPE_CLASS_TEXT);
                        editText_otherReasonOfManager.setMaxLines(4);
                        layoutParams_editText.setMargins(20, 10, 10, 10);
                        editText_otherReasonOfManager.setHint("यहां टिप्पणी भरें..");
                        editText_otherReasonOfManager.setGravity(Gravity.CENTER);
                        editText_otherReasonOfManager.setTag(questionId);
                        editText_otherReasonOfManager.setBackground(getResources().getDrawable(R.drawable.edittextstyle));
                        ll_parent.addView(editText_otherReasonOfManager);
                        if (ll_parent.getChildAt(2) != null) {
                            LinearLayout ll_OptionOfOption = (LinearLayout) ll_parent.getChildAt(2);
                            ll_OptionOfOption.setVisibility(View.GONE);
                        }
                    } else if (ll_parent.getChildAt(2) != null) {
                        LinearLayout ll_OptionOfOption = (LinearLayout) ll_parent.getChildAt(2);
                        ll_OptionOfOption.setVisibility(View.GONE);
                    } else if (ll_parent.getChildAt(3) != null) {
                        ll_parent.removeViewAt(3);
                    }
                }
            }
        });
        dataSource.close();
        return ll_managerRadioButtonInhorizontal;
    }

    /**
     * Builds one sub-option row, hidden by default, whose horizontal RadioGroup takes 8 of the
     * row's weight sum of 10. Button ids are the sub-option ids and must parse as integers.
     * onLinearTag is the card index and must be a valid index into questionList, because the
     * prefill reads the question id from that entry.
     */
    private LinearLayout createRadioButtonsOptionOfOption(int onLinearTag, List<T04_ToiletOptionOfOption> optionList) {

        LinearLayout ll_moreView_parent = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams_moreView_parent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_moreView_parent.setMargins(10, 10, 10, 10);
        ll_moreView_parent.setLayoutParams(layoutParams_moreView_parent);
        ll_moreView_parent.setOrientation(LinearLayout.HORIZONTAL);
        ll_moreView_parent.setWeightSum(10);
        ll_moreView_parent.setVisibility(View.GONE);
        ll_moreView_parent.setBackground(getResources().getDrawable(R.drawable.edittextstyle));


        RadioGroup radioGroupMangerDesicion = new RadioGroup(this);
        LinearLayout.LayoutParams radioGroup_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        radioGroup_params.setMargins(0, 0, 0, 0);
        radioGroupMangerDesicion.setOrientation(LinearLayout.HORIZONTAL);
        radioGroupMangerDesicion.setTag("" + onLinearTag);
        radioGroupMangerDesicion.setGravity(Gravity.LEFT);
        radioGroupMangerDesicion.setPadding(10, 10, 10, 10);
        radioGroupMangerDesicion.setLayoutParams(radioGroup_params);
        for (int i = 0; i < optionList.size(); i++) {
            RadioButton radioButton_manager = new RadioButton(this);
            radioButton_manager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            radioButton_manager.setText(optionList.get(i).getToiletOptionofOption_Text());
            radioButton_manager.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            radioButton_manager.setTag("" + onLinearTag);
            radioButton_manager.setTextSize(14);
            radioButton_manager.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            radioButton_manager.setId(Integer.parseInt(optionList.get(i).getToiletOptionofOption_ID()));
            radioGroupMangerDesicion.addView(radioButton_manager);
            // A saved answer's sub-option is checked, and its row shown, as the options are
            // checked from the saved OptionID, in the card of the answer's own question only.
            if (toiletAnswersList != null) {
                for (int j = 0; j < toiletAnswersList.size(); j++) {
                    if (questionList.get(onLinearTag).getToiletIndicator_ID().equals(toiletAnswersList.get(j).getToiletAnswer_IndicatorID()) &&
                            optionList.get(i).getToiletOptionofOption_OptionID().equals(toiletAnswersList.get(j).getToiletAnswer_OptionID()) &&
                            ("" + radioButton_manager.getId()).equals(toiletAnswersList.get(j).getToiletAnswer_OptionOfOptionID())) {
                        radioButton_manager.setChecked(true);
                        ll_moreView_parent.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        ll_moreView_parent.addView(radioGroupMangerDesicion);
        radioGroupMangerDesicion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });
        return ll_moreView_parent;
    }

    /**
     * Downloads the question set. When the list is non-empty, all three local tables are replaced:
     * indicators, options and sub-options are deleted, then each indicator is inserted with its
     * options and their sub-options. The tables are read back into questionList and the cards are
     * rebuilt. An empty body or a failed call leaves the tables and the screen unchanged.
     */
    public void getQuestionForToiletSurvey() {
        SharedPreferences Settings = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String device_id = Settings.getString("DeviceID", "-1");
        String token = Settings.getString("AccessToken", "0");

        SharedPreferences preferencesNew = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String urlNew = preferencesNew.getString("URL", null);
        CallWebApi.url = urlNew;
        RetrofitInterface api = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<T02_ToiletIndicator>> call = api.getToiletSurveyQuestions();
        // Retrofit on Android delivers enqueue callbacks on the main thread, so onResponse can
        // rebuild the cards directly.
        call.enqueue(new Callback<List<T02_ToiletIndicator>>() {
            @Override
            public void onResponse(Call<List<T02_ToiletIndicator>> call, final Response<List<T02_ToiletIndicator>> response) {
                if (response.body() != null && response.body().size() > 0) {
                    List<T02_ToiletIndicator> toiletIndicatorList = response.body();
                    DataSources source = new DataSources(EditRetrofitingSurveyPhase2Activity.this);
                    source.open();
                    source.delete_tbl_T02_ToiletIndicator();
                    source.delete_tbl_T03_ToiletOption();
                    source.delete_tbl_T04_ToiletOptionOfOption();
                    if (toiletIndicatorList != null && toiletIndicatorList.size() > 0) {
                        for (T02_ToiletIndicator indicator : toiletIndicatorList) {
                            source.insert_into_Tbl_T02_ToiletIndicator(indicator);
                            if (indicator.getObjOption() != null && indicator.getObjOption().size() > 0) {
                                for (T03_ToiletOption option : indicator.getObjOption()) {
                                    source.insert_into_T03_ToiletOption(option);
                                    if (option.getObjOptionofOption() != null && option.getObjOptionofOption().size() > 0) {
                                        for (T04_ToiletOptionOfOption optionofOption : option.getObjOptionofOption()) {
                                            source.insert_into_Tbl_T04_ToiletOptionOfOption(optionofOption);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // questionList is replaced by what was just stored, so later card indices
                    // follow the new table order.
                    questionList = source.getT02_ToiletIndicator();
                    List<T03_ToiletOption> optionList = source.getT03_ToiletOption();
                    source.close();
                    showQuestionCards(optionList);
                }
            }

            @Override
            public void onFailure(Call<List<T02_ToiletIndicator>> call, Throwable t) {
            }
        });
    }

    /**
     * Fills the village spinner from the local village table, with the placeholder first, so list
     * index j holds table entry j − 1. With no villages the adapter isn't set and the list stays
     * empty. The selection listener passes every selected text, the placeholder included, to
     * setBenificiaryDetails.
     */
    private void bindVillagesForToiletSurvey(String mVillageName) {
        if (mVillagearrayList != null) {
            mVillagearrayList.clear();
        }
        if (hashMapForVillage != null) {
            hashMapForVillage.clear();
        }
        dataSource = new DataSources(this);
        dataSource.open();
        List<Village> df_list = new ArrayList<Village>();
        df_list = dataSource.getListvillageDetailsForToiletSurvey();
        dataSource.close();
        if (df_list != null && df_list.size() > 0) {
            // The placeholder at index 0 is what the button handlers and CheckValidation compare
            // against to detect that no village has been chosen.
            mVillagearrayList.add("--गाँव का नाम चुनें--");
            for (int i = 0; i < df_list.size(); i++) {
                mVillagearrayList.add(df_list.get(i).getVillageName());
                hashMapForVillage.put(df_list.get(i).getPanchayat_ID(), df_list.get(i).getVillageName());
            }
            ArrayAdapter<String> adapterVillage = new ArrayAdapter<>(this, R.layout.layout_for_spinner_color_change, mVillagearrayList);
            spn_village_name.setAdapter(adapterVillage);

        }
        // A Spinner reports its current selection to its listener after layout, so
        // setBenificiaryDetails runs once more for the village that EditSurvey selected.
        spn_village_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                if (spn_village_name.getSelectedItem() != null && !spn_village_name.getSelectedItem().toString().equalsIgnoreCase("") && !spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--")) {
                    setBenificiaryDetails(spn_village_name.getSelectedItem().toString());
                } else {
                    setBenificiaryDetails(spn_village_name.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Reloads the beneficiaries of village s and the number already surveyed, rebuilding the name
     * list and both maps. A null or empty s is queried as "00". Two modes follow. An edited survey
     * with an SBN number shows the stored name and number as text. Otherwise the name spinner is
     * filled, and choosing a name sets et_sbm_id.
     */
    private void setBenificiaryDetails(String s) {
        if (mBenificiaryarrayList != null) {
            mBenificiaryarrayList.clear();
        }
        if (hashMapForBenificiaryDetails != null) {
            hashMapForBenificiaryDetails.clear();
        }
        if (hashMapForSBNNo != null) {
            hashMapForSBNNo.clear();
        }
        dataSource = new DataSources(this);
        dataSource.open();
        // The same trimmed village key is used for both the beneficiary list and the surveyed
        // count, so the two numbers shown always refer to the same village.
        beneficiaryDetailsList = dataSource.getbeneficiaryDetailsAccToVillagePhase2((s != null && !TextUtils.isEmpty(s)) ? s.trim() : "00");
        int total_beneficiary_whose_retrofitting_done_till_now = dataSource.GetBenificiaryDetailsWhoseSurveyIsDonePhaseII((s != null && !TextUtils.isEmpty(s)) ? s.trim() : "00");
        dataSource.close();
        if (beneficiaryDetailsList != null && beneficiaryDetailsList.size() > 0) {
            mBenificiaryarrayList.add("--लाभार्थी का नाम चुनें--");
            for (int i = 0; i < beneficiaryDetailsList.size(); i++) {
                mBenificiaryarrayList.add(beneficiaryDetailsList.get(i).getBeneficiaryName());
                hashMapForBenificiaryDetails.put(beneficiaryDetailsList.get(i).getBeneficiaryName(), beneficiaryDetailsList.get(i).getBeneficiary_ID());
                hashMapForSBNNo.put(beneficiaryDetailsList.get(i).getBeneficiary_ID(), beneficiaryDetailsList.get(i).getSBN_ID());
            }
        }
        // Total families is the size of the loaded list. The surveyed count comes from
        // GetBenificiaryDetailsWhoseSurveyIsDonePhaseII.
        tv_total_family.setText("" + beneficiaryDetailsList.size());
        tv_total_survey_done_family.setText("" + total_beneficiary_whose_retrofitting_done_till_now);
        // Any non-null SBN number, even an empty one, selects text mode and hides the name
        // spinner.
        if (EdittoiletSurvey.getToiletSurvey_SBNNO() != null) {
            ll_forBenificiary_name.setVisibility(View.GONE);
            // The stored name is treated as Base64 when it contains "==" or a newline, and decoded
            // as UTF-8. A non-empty name without either is shown as stored, and a missing or empty
            // one shows N/A.
            if (EdittoiletSurvey.getToiletSurvey_BeneficiaryName() != null && !EdittoiletSurvey.getToiletSurvey_BeneficiaryName().equalsIgnoreCase("") && (EdittoiletSurvey.getToiletSurvey_BeneficiaryName().contains("==") || EdittoiletSurvey.getToiletSurvey_BeneficiaryName().contains("\n"))) {
                ll_TVforBenificiaryName.setVisibility(View.VISIBLE);
                byte[] data = Base64.decode(EdittoiletSurvey.getToiletSurvey_BeneficiaryName(), Base64.DEFAULT);
                String text = "";
                try {
                    text = new String(data, "UTF-8");
                    TVforBenificiaryName.setText(text);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if (EdittoiletSurvey.getToiletSurvey_BeneficiaryName() != null && !EdittoiletSurvey.getToiletSurvey_BeneficiaryName().equalsIgnoreCase("")) {
                ll_TVforBenificiaryName.setVisibility(View.VISIBLE);
                TVforBenificiaryName.setText(EdittoiletSurvey.getToiletSurvey_BeneficiaryName());
            } else {
                ll_TVforBenificiaryName.setVisibility(View.VISIBLE);
                TVforBenificiaryName.setText("N/A");
            }
            // With an empty SBN number, the number is looked up through the maps: stored name to
            // beneficiary id, then id to SBN number. A name that isn't in the map yields no
            // number.
            if (EdittoiletSurvey.getToiletSurvey_SBNNO() != null && !EdittoiletSurvey.getToiletSurvey_SBNNO().equalsIgnoreCase("")) {
                et_sbm_id.setText(EdittoiletSurvey.getToiletSurvey_SBNNO().trim());
            } else {
                String key = hashMapForBenificiaryDetails.get(EdittoiletSurvey.getToiletSurvey_BeneficiaryName().trim());
                et_sbm_id.setText(hashMapForSBNNo.get("" + key));
            }
        } else {
            ll_forBenificiary_name.setVisibility(View.VISIBLE);
            ll_TVforBenificiaryName.setVisibility(View.GONE);
            ArrayAdapter<String> adapterboolBenificiary_name = new ArrayAdapter<>(this, R.layout.layout_for_spinner_color_change, mBenificiaryarrayList);
            spn_benificiary_name.setAdapter(adapterboolBenificiary_name);
            spn_benificiary_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                    // Position 0 is the placeholder and gives a null key. Any other position looks
                    // up the id of entry position − 1. An empty or missing SBN number clears
                    // et_sbm_id.
                    String key = i > 0 ? beneficiaryDetailsList.get(i - 1).getBeneficiary_ID() : null;
                    et_sbm_id.setText(hashMapForSBNNo.get(key) != null && !hashMapForSBNNo.get(key).equalsIgnoreCase("") ? hashMapForSBNNo.get(key) : null);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Returns the permissions from wantedPermissions that are not yet granted, in their original
     * order. An empty result means nothing is requested.
     */
    private ArrayList<String> permissionsToRequest(ArrayList<String> wantedPermissions) {
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    /**
     * Before Android 6.0 permissions are granted at install time, so every permission counts as
     * held.
     */
    private boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }


    /**
     * Request code 1 sends the result to the camera branch of onActivityResult, which reads the
     * file path from the "File" extra.
     */
    private void CameraXWork() {
        Intent addCamera = new Intent(this, CCameraActivity.class);
        startActivityForResult(addCamera, 1);
    }

    /**
     * Request code 2 sends the picked image to the gallery branch of onActivityResult.
     */
    private void ChooseAttachment() {
        Intent imageChooser = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        startActivityForResult(imageChooser, 2);
    }

    /**
     * Turns a camera or gallery result into the survey photo. The image is cropped and scaled to
     * 600 and stamped in red with time, latitude and longitude. It is then rounded at the corners,
     * compressed as JPEG at quality 85 and written to the private Swatchh_UP directory. A
     * thumbnail with a cross and a hidden path is added to the photo container, and
     * getClickImageList queues a photo record. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent imagedata) {
        super.onActivityResult(requestCode, resultCode, imagedata);
        String currDate = null;
        // The timestamp is formatted only on Android 7.0 and later. On older versions currDate
        // stays null and is passed on as is.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
            currDate = simpleDateFormat.format(new Date());
        }

        SharedPreferences locationPrefs = getSharedPreferences("ToiletLocation", Activity.MODE_PRIVATE);
        // "NA" means no fix was ever stored. The stamp below then uses the AppLocation preferences
        // instead.
        String latitude = locationPrefs.getString("latitude", "NA");
        String longitude = locationPrefs.getString("longitude", "NA");
        String accuracy = locationPrefs.getString("accuracy", "NA");
        byte[] imageData = null;

        if (resultCode == RESULT_OK && requestCode == 1) {

            // The camera activity returns the image path in the "File" extra.
            SourcefilePath = imagedata.getExtras().get("File").toString();
            BitmapFactory.Options optionsOne = new BitmapFactory.Options();
            optionsOne.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only the image size is read and no pixels are
            // allocated.
            BitmapFactory.decodeFile(SourcefilePath, optionsOne);
            int srcWidthDir = optionsOne.outWidth;
            int srcHeightDir = optionsOne.outHeight;
            int inSampleSizeNew = 1;

            // The sample size comes from the smaller side ratio to 600. For 4000×3000 it is min(6,
            // 5) = 5. BitmapFactory rounds this down to a power of two, so 4 is used and the image
            // decodes at 1000×750. If either side is under 1200, the ratio is at most 1 and the
            // sample size stays 1.
            inSampleSizeNew = Math.max(1, Math.min(srcWidthDir / 600, srcHeightDir / 600));

            optionsOne.inJustDecodeBounds = false;
            optionsOne.inSampleSize = inSampleSizeNew;
            optionsOne.inPurgeable = true;
            Bitmap mBitmap = null;
            try {
                mBitmap = BitmapFactory.decodeFile(SourcefilePath, optionsOne);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (mBitmap == null) {
                // If the sampled decode gives nothing, one full-size decode is tried.
                mBitmap = BitmapFactory.decodeFile(SourcefilePath);
            }
            if (mBitmap != null) {
                try {
                    mBitmap = ImageUtil.cropAndScale(mBitmap, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (mBitmap != null) {
                Matrix matrix = new Matrix();
                matrix.setRotate(0);
                int destHeight = 600;
                int destWidtht = 600;

                Bitmap bitmap = Bitmap.createScaledBitmap(mBitmap, mBitmap.getWidth(), mBitmap.getHeight(), true);
                // Takes the top-left 600×600 region as a mutable ARGB_8888 copy to draw on. The
                // source must be at least 600 on each side, or createBitmap throws
                // IllegalArgumentException. The rotation is 0, so the matrix leaves the pixels
                // unchanged.
                Bitmap bitmapWithText = Bitmap.createBitmap(bitmap, 0, 0, destHeight, destWidtht, matrix, true).copy(Bitmap.Config.ARGB_8888, true);

                Paint paintText = new Paint();
                paintText.setColor(Color.RED);
                paintText.setTextSize(20);
                paintText.setTextAlign(Paint.Align.CENTER);
                paintText.setStyle(Paint.Style.FILL);

                Canvas canvas = new Canvas(bitmapWithText);
                // measureText returns the width of "yY", which serves as a base offset. The three
                // lines are drawn centred on x = 200 at that offset plus 50, 100 and 150.
                float startHeight = paintText.measureText("yY");

                SharedPreferences prefs = getSharedPreferences("AppLocation", Activity.MODE_PRIVATE);
                String knownLatitude = prefs.getString("latitude", "0.0");
                String knownLongitude = prefs.getString("longitude", "0.0");
                // The stamp uses the ToiletLocation fix when both coordinates are stored.
                // Otherwise it uses AppLocation, whose values default to 0.0.
                if (!latitude.equalsIgnoreCase("NA") && !longitude.equalsIgnoreCase("NA")) {
                    canvas.drawText("Time :- " + currDate, 200, startHeight + 50, paintText);
                    canvas.drawText("Latitude :- " + latitude, 200, startHeight + 100, paintText);
                    canvas.drawText("Longitude :- " + longitude, 200, startHeight + 150, paintText);

                } else {
                    canvas.drawText("Time :- " + currDate, 200, startHeight + 50, paintText);
                    canvas.drawText("Latitude :- " + knownLatitude, 200, startHeight + 100, paintText);
                    canvas.drawText("Longitude :- " + knownLongitude, 200, startHeight + 150, paintText);
                }

                float roundPx = 10;
                Bitmap bitmapForRoundCorner = Imagehelpher.getRoundedCornerBitmap(bitmapWithText, (int) roundPx);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                // The JPEG byte count is later passed to getClickImageList in kilobytes, so
                // 153,600 bytes becomes 150.
                bitmapForRoundCorner.compress(Bitmap.CompressFormat.JPEG, 85, baos);

                imageData = baos.toByteArray();
                // The name embeds the current time in milliseconds, so each capture gets its own
                // file. This name and SourcefilePath become the photo record's FileName and
                // FilePath.
                fileName = "IMG_" + System.currentTimeMillis() + ".jpg";

                // Creating Local directory Swatchh_UP with new file output stream
                File mdir = this.getDir("Swatchh_UP", Context.MODE_PRIVATE);
                // getDir creates the directory when it doesn't exist yet.
                File mpath = new File(mdir, fileName);

                // SourcefilePath now points at the stamped copy. The camera's original file stays
                // where it was.
                SourcefilePath = mpath.toString();

                // A failed write is only logged. The thumbnail and the photo record are still
                // added with this path.
                try {
                    FileOutputStream fileoutput = new FileOutputStream(mpath);
                    fileoutput.write(imageData);
                    fileoutput.flush();
                    fileoutput.close();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                TextView tv_FilePath = new TextView(this);
                tv_FilePath.setText("" + SourcefilePath);
                RelativeLayout relativeLayoutImage = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                // The thumbnail shows mBitmap, the cropped image without the stamp; the stamped
                // version exists only in the saved file. Children are added as image, cross,
                // hidden path, so the path is child 2.
                relativeLayoutImage.addView(getImageViewForWithImageDescriptionRelativeLayout(mBitmap, 200, 300));
                relativeLayoutImage.setVisibility(View.VISIBLE);
                relativeLayoutImage.addView(getImageViewForRelativeLayoutCrossImage(SourcefilePath));
                relativeLayoutImage.addView(tv_FilePath);
                tv_FilePath.setVisibility(View.GONE);
                ll_forImageContainerRetrofitting.setVisibility(View.VISIBLE);
                ll_forImageContainerRetrofitting.addView(relativeLayoutImage);
                // imageData.length / 1024 is integer division and drops the remainder.
                getClickImageList(currDate, "" + imageData.length / 1024);
            }
        } else if (resultCode == RESULT_OK && requestCode == 2) {

            // The gallery branch reads the picked URI at full size with
            // MediaStore.Images.Media.getBitmap. It then follows the same crop, stamp and save
            // steps, but the file name starts with "0_".
            if (imagedata != null && imagedata.getData() != null) {
                Uri uri = imagedata.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), uri);

                    if (bitmap != null) {
                        try {
                            bitmap = ImageUtil.cropAndScale(bitmap, 600);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (bitmap != null) {
                        Matrix matrix = new Matrix();
                        matrix.setRotate(0);
                        int destHeight = 600;
                        int destWidtht = 600;

                        Bitmap bitma = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
                        Bitmap bitmapWithText = Bitmap.createBitmap(bitma, 0, 0, destHeight, destWidtht, matrix, true).copy(Bitmap.Config.ARGB_8888, true);

                        Paint paintText = new Paint();
                        paintText.setColor(Color.RED);
                        paintText.setTextSize(20);
                        paintText.setTextAlign(Paint.Align.CENTER);
                        paintText.setStyle(Paint.Style.FILL);

                        Canvas canvas = new Canvas(bitmapWithText);
                        float startHeight = paintText.measureText("yY");

                        SharedPreferences prefs = getSharedPreferences("AppLocation", Activity.MODE_PRIVATE);
                        String knownLatitude = prefs.getString("latitude", "0.0");
                        String knownLongitude = prefs.getString("longitude", "0.0");
                        if (!latitude.equalsIgnoreCase("NA") && !longitude.equalsIgnoreCase("NA")) {
                            canvas.drawText("Time :- " + currDate, 200, startHeight + 50, paintText);
                            canvas.drawText("Latitude :- " + latitude, 200, startHeight + 100, paintText);
                            canvas.drawText("Longitude :- " + longitude, 200, startHeight + 150, paintText);

                        } else {
                            canvas.drawText("Time :- " + currDate, 200, startHeight + 50, paintText);
                            canvas.drawText("Latitude :- " + knownLatitude, 200, startHeight + 100, paintText);
                            canvas.drawText("Longitude :- " + knownLongitude, 200, startHeight + 150, paintText);
                        }

                        float roundPx = 10;
                        Bitmap bitmapForRoundCorner = Imagehelpher.getRoundedCornerBitmap(bitmapWithText, (int) roundPx);

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        bitmapForRoundCorner.compress(Bitmap.CompressFormat.JPEG, 85, baos);

                        imageData = baos.toByteArray();

                        // Creating Local directory Swatchh_UP with new file output stream
                        File mdir = this.getDir("Swatchh_UP", Context.MODE_PRIVATE);
                        fileName = "0_" + System.currentTimeMillis() + ".jpg";
                        File mpath = new File(mdir, fileName);

                        SourcefilePath = mpath.toString();

                        try {
                            FileOutputStream fileoutput = new FileOutputStream(mpath);
                            fileoutput.write(imageData);
                            fileoutput.flush();
                            fileoutput.close();

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        TextView tv_FilePath = new TextView(this);
                        tv_FilePath.setText("" + SourcefilePath);
                        RelativeLayout relativeLayoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        relativeLayoutImage.addView(getImageViewForWithImageDescriptionRelativeLayout(bitmap, 200, 200));
                        relativeLayoutImage.setVisibility(View.VISIBLE);
                        // The cross gets an empty path. Removal therefore reads the hidden path at
                        // child 2, deletes that file, and removes the matching mImagesList entry
                        // together with the container view at the same index.
                        relativeLayoutImage.addView(getImageViewForRelativeLayoutCrossImage(""));
                        relativeLayoutImage.addView(tv_FilePath);
                        tv_FilePath.setVisibility(View.GONE);
                        ll_forImageContainerRetrofitting.setVisibility(View.VISIBLE);
                        ll_forImageContainerRetrofitting.addView(relativeLayoutImage);
                        getClickImageList(currDate, "" + imageData.length / 1024);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Queues a photo record for the file just saved and returns the whole list. The record uses
     * indicator "13", the only indicator the upload task sends for entry type "O". It is marked
     * unsynced and gets an empty id and survey id; saveToiletSurveyDetails links it to the survey
     * when it inserts it under the saved CommonID.
     */
    private List<T06_ToiletPhoto> getClickImageList(String clickedAt, String imageSize) {

        SharedPreferences locationPrefs = getSharedPreferences("ToiletLocation", Activity.MODE_PRIVATE);
        String latitude = locationPrefs.getString("latitude", "NA");
        String longitude = locationPrefs.getString("longitude", "NA");
        String accuracy = locationPrefs.getString("accuracy", "NA");


        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = pInfo.versionName;

        T06_ToiletPhoto obj = new T06_ToiletPhoto();
        obj.setToiletPhoto_ID("");
        obj.setToiletPhoto_SurveyID("");
        obj.setToiletPhoto_IndicatorID("13");
        if (SourcefilePath != null && fileName != null) {
            obj.setToiletPhoto_FileName(fileName);
            obj.setToiletPhoto_FilePath(SourcefilePath);
        }
        obj.setToiletPhoto_ClickedAt(clickedAt);
        obj.setIs_Sync("false");
        // Latitude and longitude stay "NA" when no fix was stored, whereas the image stamp falls
        // back to AppLocation.
        obj.setToiletPhoto_Lattitude(latitude);
        obj.setToiletPhoto_Longitude(longitude);
        mImagesList.add(obj);
        return mImagesList;
    }

    /**
     * Writes the edited survey into the local tables and, when it can, starts the server sync. The
     * survey row is built from the user record and the form, then updated or inserted. Photos and
     * one answer row per question are written against the CommonID of the row that
     * getT01_ToiletSurveyObject returns. If that row is unsynced and has an SBN number, it is
     * loaded with its answers and photos and handed to the upload chain.
     */
    private void saveToiletSurveyDetails() {
        SharedPreferences preferences = getSharedPreferences("TrueTime", MODE_PRIVATE);
        serverDate = preferences.getString("NtpServerTime", "");
        systemDate = preferences.getString("LocalTime", "");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // systemDate is replaced by the device date in dd/MM/yyyy. After split("/"), index 2 is
        // the year and index 1 the month stored on the survey.
        systemDate = simpleDateFormat.format(new Date());
        dataSource.open();
        User person = dataSource.getSA05Details();
        String SurveyBy = String.valueOf(person.getPerson_Id());
        T01_ToiletSurvey obj_ToiletSurvey = new T01_ToiletSurvey();
        obj_ToiletSurvey.setToiletSurvey_DistrictID(person.getDistrict_Id());
        obj_ToiletSurvey.setToiletSurvey_BlockID(person.getBlockId());
        obj_ToiletSurvey.setToiletSurvey_GPID(person.getPanchayat_Id());
        // The village is stored Base64-encoded; when the placeholder is selected, null is passed
        // to the encoder. EditSurvey decodes the value again for local rows.
        obj_ToiletSurvey.setToiletSurvey_RevenueVillage(DataSources.base64Encode(!spn_village_name.getSelectedItem().toString().equalsIgnoreCase("") && !spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--") ? spn_village_name.getSelectedItem().toString() : null));
        // Spinner mode takes the name and guardian from the selected entry, and the beneficiary
        // number from beneficiaryDetailsList at position − 1.
        if (ll_forBenificiary_name != null && ll_forBenificiary_name.getVisibility() == View.VISIBLE && spn_benificiary_name.getSelectedItem() != null) {
            obj_ToiletSurvey.setToiletSurvey_BeneficiaryName(DataSources.base64Encode(!spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("") && !spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--") ? spn_benificiary_name.getSelectedItem().toString() : null));
            // The guardian name is the text after "/O" in the beneficiary entry. "NAME S/O FATHER"
            // splits into "NAME S" and " FATHER", and " FATHER" is stored. An entry without "/O"
            // stores an empty guardian name.
            obj_ToiletSurvey.setToiletSurvey_GuradianName(DataSources.base64Encode(!spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("") && !spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--") && spn_benificiary_name.getSelectedItem().toString().split("/O").length > 1 ? spn_benificiary_name.getSelectedItem().toString().split("/O")[1] : ""));
            obj_ToiletSurvey.setToiletSurvey_BeneficiaryNo(!spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("") && !spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--") ? beneficiaryDetailsList.get(spn_benificiary_name.getSelectedItemPosition() - 1).getBeneficiary_ID() : null);
        } else if (EdittoiletSurvey.getToiletSurvey_BeneficiaryName() != null && EdittoiletSurvey.getToiletSurvey_SBNNO() != null) {
            // SBN mode treats a stored name without spaces as Base64 and decodes it, and a name
            // with a space as plain text, so "NAME S/O FATHER" is kept as is. The name is then
            // encoded again and the guardian split off as in spinner mode.
            String beneficiaryName = "";
            if (!EdittoiletSurvey.getToiletSurvey_BeneficiaryName().contains(" ")) {
                beneficiaryName = DataSources.base64Decode(EdittoiletSurvey.getToiletSurvey_BeneficiaryName());
            } else {
                beneficiaryName = EdittoiletSurvey.getToiletSurvey_BeneficiaryName();
            }
            obj_ToiletSurvey.setToiletSurvey_BeneficiaryName(DataSources.base64Encode(beneficiaryName));
            if (beneficiaryName != null && beneficiaryName.split("/O").length > 1 && beneficiaryName.split("/O")[1] != null) {
                obj_ToiletSurvey.setToiletSurvey_GuradianName(DataSources.base64Encode(beneficiaryName.split("/O")[1]));
            } else {
                obj_ToiletSurvey.setToiletSurvey_GuradianName("");
            }
            obj_ToiletSurvey.setToiletSurvey_BeneficiaryNo(EdittoiletSurvey.getToiletSurvey_SBNNO());
        }
        obj_ToiletSurvey.setToiletSurvey_Year(systemDate.split("/")[2]);
        obj_ToiletSurvey.setToiletSurvey_Month(systemDate.split("/")[1]);
        obj_ToiletSurvey.setToiletSurvey_AddedOn(systemDate);
        obj_ToiletSurvey.setToiletSurvey_AddedBy(SurveyBy);
        // Every save marks the survey unsynced, with entry type "O" and phase "2". For type "O"
        // the upload task sends only indicator-13 photos.
        obj_ToiletSurvey.setIsSync("false");
        obj_ToiletSurvey.setEntryType("O");
        obj_ToiletSurvey.setToiletSurvey_IsActive("1");
        // The SBN number comes from the on-screen field. An empty field stores null, and then no
        // server sync is started below.
        obj_ToiletSurvey.setToiletSurvey_SBNNO(et_sbm_id != null && !et_sbm_id.getText().toString().equalsIgnoreCase("") ? et_sbm_id.getText().toString() : null);
        obj_ToiletSurvey.setToiletSurvey_SBNAvailable("1");
        obj_ToiletSurvey.setToiletSurvey_IsNewApplication("0");
        obj_ToiletSurvey.setToiletSurvey_IsInUse(mToiletIsAvailable);
        obj_ToiletSurvey.setToiletSurvey_PhaseID("2");
        obj_ToiletSurvey.setToiletSurvey_CurrentStatus("0");

        long survey_Beneficiary_Id_Count = 0;
        // The key of the edited survey's answers: its server id, or the CommonID of a local survey.
        String editedSurveyId = EdittoiletSurvey != null ? EdittoiletSurvey.getToiletSurvey_ID() : null;
        if (EdittoiletSurvey != null && EdittoiletSurvey.getToiletSurvey_ID() != null && !EdittoiletSurvey.getToiletSurvey_ID().equalsIgnoreCase("")) {//updation and insertion

            obj_ToiletSurvey.setToiletSurvey_ID(EdittoiletSurvey.getToiletSurvey_ID());
            survey_Beneficiary_Id_Count = dataSource.GetbeneficiaryidCountForToiletSurvey(EdittoiletSurvey.getToiletSurvey_ID());
        } else {
            obj_ToiletSurvey.setToiletSurvey_ID("");
        }
        // A local survey without a server id is updated in its own row, found by CommonID, and
        // stays unsynced. Otherwise a count of 0 means a new survey or no stored row for this id,
        // and leads to an insert; a stored row is updated in place.
        if (EdittoiletSurvey != null && EdittoiletSurvey.getCommonID() != null && obj_ToiletSurvey.getToiletSurvey_ID().equalsIgnoreCase("")) {
            editedSurveyId = EdittoiletSurvey.getCommonID();
            surveyUpdate = dataSource.update_T01_ToiletSurvey(obj_ToiletSurvey, editedSurveyId);
            dataSource.update_T01_ToiletSurveyIsSync(editedSurveyId, "false");
        } else if (survey_Beneficiary_Id_Count == 0) {//insertion
            dataSource.insertT01_ToiletSurvey(obj_ToiletSurvey);
        } else {
            surveyUpdate = dataSource.update_T01_ToiletSurveyDuringEdit(obj_ToiletSurvey, EdittoiletSurvey.getToiletSurvey_ID());
        }
        // The CommonID of the row returned here is the key under which photos are stored.
        T01_ToiletSurvey class_FinalResul = dataSource.getT01_ToiletSurveyObject();
        if (class_FinalResul != null) {
            // Session photos come first. If there are none, the server copy's photos are copied
            // locally, but only when GetbeneficiaryidCountForT06_ToiletPhoto reports none stored
            // for its survey id.
            if (mImagesList != null && mImagesList.size() > 0) {
                for (T06_ToiletPhoto item : mImagesList) {
                    dataSource.insertT06_ToiletPhoto(item, class_FinalResul.getCommonID());
                }
            } else {
                if (EdittoiletSurvey != null && EdittoiletSurvey.getToiletSurvey_ID() != null && !EdittoiletSurvey.getToiletSurvey_ID().equalsIgnoreCase("") && EdittoiletSurvey.getObjPhoto() != null &&
                        EdittoiletSurvey.getObjPhoto().size() > 0 && dataSource.GetbeneficiaryidCountForT06_ToiletPhoto(EdittoiletSurvey.getToiletSurvey_ID()) == 0) {
                    for (T06_ToiletPhoto item : EdittoiletSurvey.getObjPhoto()) {
                        dataSource.insertT06_ToiletPhoto(item, class_FinalResul.getCommonID());
                    }
                }
            }
        }
        if (questionList != null && questionList.size() > 0) {
            T01_ToiletSurvey toiletSurveyId = dataSource.getT01_ToiletSurveyObject();
            // One answer object is reused for every indicator. A field that a branch below doesn't
            // set keeps the value from the previous indicator.
            T05_ToiletAnswer obj_AnswerTablet = new T05_ToiletAnswer();
            obj_AnswerTablet.setToiletAnswer_ID("");
            obj_AnswerTablet.setToiletAnswer_ToiletSurveyID(toiletSurveyId.getCommonID());
            obj_AnswerTablet.setToiletAnswer_IsActive("1");
            // Indicator "0" is the in-use status row: OptionID "1" means yes and "0" means no.
            // EditSurvey reads it back by the same values. An existing row of the edited survey is
            // updated, otherwise one is inserted.
            obj_AnswerTablet.setToiletAnswer_IndicatorID("0");
            obj_AnswerTablet.setToiletAnswer_OptionText(DataSources.base64Encode(mToiletStatusText != null && !mToiletStatusText.equalsIgnoreCase("") ? mToiletStatusText : ""));
            obj_AnswerTablet.setToiletAnswer_OptionID(mToiletIsAvailable);
            obj_AnswerTablet.setIsSync("false");
            if (editedSurveyId != null && dataSource.GetCountAnswerSurvey("0", editedSurveyId) > 0) {
                dataSource.update_tbl_UpdateAnswerTasble(obj_AnswerTablet, editedSurveyId);
            } else {
                dataSource.insertT05_ToiletAnswer(obj_AnswerTablet);
            }
            // Card k is read for questionList entry k. This depends on the cards having been built
            // from this same list, in the same order.
            for (int k = 0; k < questionList.size(); k++) {
                indicator_Id = questionList.get(k).getToiletIndicator_ID();
                List<T03_ToiletOption> optionList = new ArrayList<>();
                optionList = dataSource.getT03_ToiletOptionByIndicatorId(questionList.get(k).getToiletIndicator_ID());
                obj_AnswerTablet.setToiletAnswer_IndicatorID(indicator_Id);
                // ToiletAnswer_ID is the loop index as text, "0" for the first question.
                obj_AnswerTablet.setToiletAnswer_ID("" + k);
                obj_AnswerTablet.setToiletAnswer_ToiletSurveyID(toiletSurveyId.getCommonID());
                obj_AnswerTablet.setToiletAnswer_ID("" + k);
                obj_AnswerTablet.setIsSync("false");
                obj_AnswerTablet.setToiletAnswer_IsActive("1");
                if (optionList != null && optionList.size() > 0) {
                    // Indicator "6" and the general case read card k's checked button. The buttons
                    // were built from the same getT03_ToiletOptionByIndicatorId query in the same
                    // order, so button i matches option i. The sub-option fields are cleared.
                    if (indicator_Id != null && indicator_Id.equalsIgnoreCase("6")) {
                        LinearLayout ll_parent = (LinearLayout) ll_bindDynamivView.getChildAt(k);
                        RadioGroup radioGroup = (RadioGroup) ((LinearLayout) ((LinearLayout) ll_parent.getChildAt(0)).getChildAt(1)).getChildAt(0);
                        int isRadioIsCheckId = radioGroup.getCheckedRadioButtonId();
                        for (int i = 0; i < optionList.size(); i++) {
                            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                            if (radioButton.isChecked()) {
                                obj_AnswerTablet.setToiletAnswer_OptionID(optionList.get(i).getToiletOption_ID());
                                obj_AnswerTablet.setToiletAnswer_OptionText(DataSources.base64Encode(optionList.get(i).getToiletOption_Text()));
                                obj_AnswerTablet.setToiletAnswer_OptionOfOptionID("");
                                obj_AnswerTablet.setToiletAnswer_OptionOfOptionText("");
                            }
                        }
                    } else if (indicator_Id != null && indicator_Id.equalsIgnoreCase("8")) {
                        // Indicator "8" reads its option from card k but its sub-option from card
                        // 7, so question "8" must be the eighth card. A visible sub-option row at
                        // child 2 supplies the checked sub-option. Otherwise a visible comment box
                        // at child 3 supplies its tag "8" as OptionOfOptionID and its text as
                        // OptionOfOptionText.
                        LinearLayout ll_parent = (LinearLayout) ll_bindDynamivView.getChildAt(k);
                        RadioGroup radioGroup = (RadioGroup) ((LinearLayout) ((LinearLayout) ll_parent.getChildAt(0)).getChildAt(1)).getChildAt(0);
                        int isRadioIsCheckId = radioGroup.getCheckedRadioButtonId();
                        for (int i = 0; i < optionList.size(); i++) {
                            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                            if (radioButton.isChecked()) {

                                obj_AnswerTablet.setToiletAnswer_OptionID(optionList.get(i).getToiletOption_ID());
                                obj_AnswerTablet.setToiletAnswer_OptionText(DataSources.base64Encode(optionList.get(i).getToiletOption_Text()));
                            }
                            if (((LinearLayout) ll_bindDynamivView.getChildAt(7)).getChildAt(0) != null && ((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(7)).getChildAt(0)).getChildAt(2) != null &&
                                    ((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(7)).getChildAt(0)).getChildAt(2).getVisibility() == View.VISIBLE) {
                                RadioGroup radioGroup_subOption = (RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(7)).getChildAt(0)).getChildAt(2)).getChildAt(0);
                                if (radioGroup_subOption != null) {
                                    int isRadioIsCheckId_subOption = radioGroup_subOption.getCheckedRadioButtonId();
                                    // Sub-options are matched only for options flagged
                                    // HavingOption "1", comparing button j of the row with
                                    // sub-option j of that option.
                                    if (optionList.get(i).getToiletOption_HavingOption() != null && optionList.get(i).getToiletOption_HavingOption().equalsIgnoreCase("1")) {
                                        List<T04_ToiletOptionOfOption> optionOfOptionList = dataSource.getT04_ToiletOptionOfOption(optionList.get(i).getToiletOption_ID());
                                        for (int j = 0; j < optionOfOptionList.size(); j++) {
                                            RadioButton radioButton_subOption = (RadioButton) radioGroup_subOption.getChildAt(j);
                                            if (radioButton_subOption.isChecked()) {
                                                obj_AnswerTablet.setToiletAnswer_OptionOfOptionID(optionOfOptionList.get(j).getToiletOptionofOption_ID());
                                                obj_AnswerTablet.setToiletAnswer_OptionOfOptionText(DataSources.base64Encode(optionOfOptionList.get(j).getToiletOptionofOption_Text()));
                                            }
                                        }
                                    }
                                }
                            } else if (((LinearLayout) ll_bindDynamivView.getChildAt(7)).getChildAt(0) != null && ((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(7)).getChildAt(0)).getChildAt(3) != null && ((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(7)).getChildAt(0)).getChildAt(3).getVisibility() == View.VISIBLE) {
                                if (((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(7)).getChildAt(0)).getChildAt(3) != null) {
                                    AppCompatEditText editText_subOption = (AppCompatEditText) ((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(7)).getChildAt(0)).getChildAt(3);
                                    obj_AnswerTablet.setToiletAnswer_OptionOfOptionID(editText_subOption.getTag().toString());
                                    obj_AnswerTablet.setToiletAnswer_OptionOfOptionText(DataSources.base64Encode(editText_subOption.getText().toString().trim()));
                                }
                            }
                        }
                    } else {
                        LinearLayout ll_parent = (LinearLayout) ll_bindDynamivView.getChildAt(k);
                        RadioGroup radioGroup = (RadioGroup) ((LinearLayout) ((LinearLayout) ll_parent.getChildAt(0)).getChildAt(1)).getChildAt(0);
                        int isRadioIsCheckId = radioGroup.getCheckedRadioButtonId();
                        for (int i = 0; i < optionList.size(); i++) {
                            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                            if (radioButton.isChecked()) {
                                obj_AnswerTablet.setToiletAnswer_OptionID(optionList.get(i).getToiletOption_ID());
                                obj_AnswerTablet.setToiletAnswer_OptionText(DataSources.base64Encode(optionList.get(i).getToiletOption_Text()));
                                obj_AnswerTablet.setToiletAnswer_OptionOfOptionID("");
                                obj_AnswerTablet.setToiletAnswer_OptionOfOptionText("");
                            }
                        }
                    }
                } else {
                    // Among questions without options, only indicator "11" is saved. Its note
                    // comes from child 2 of card 10, and only when the note isn't empty.
                    if (indicator_Id != null && indicator_Id.equalsIgnoreCase("11")) {
                        LinearLayout ll_parent = (LinearLayout) ll_bindDynamivView.getChildAt(10);
                        EditText editText_shortNote = (EditText) ((LinearLayout) ll_parent.getChildAt(0)).getChildAt(2);
                        if (editText_shortNote != null && !editText_shortNote.getText().toString().equalsIgnoreCase("")) {
                            obj_AnswerTablet.setToiletAnswer_OptionID("");
                            obj_AnswerTablet.setToiletAnswer_OptionText(DataSources.base64Encode(editText_shortNote.getText().toString()));
                            obj_AnswerTablet.setToiletAnswer_OptionOfOptionID("");
                            obj_AnswerTablet.setToiletAnswer_OptionOfOptionText("");
                        }
                    }
                }
                // Per-question answers are written only when the edited survey has a
                // ToiletSurvey_ID, or for a local survey a CommonID. An existing row for the same
                // survey and indicator is updated; otherwise a new row is inserted.
                if (editedSurveyId != null && obj_AnswerTablet.getToiletAnswer_IndicatorID() != null) {
                    long count = dataSource.GetCountAnswerSurvey(obj_AnswerTablet.getToiletAnswer_IndicatorID(), editedSurveyId);
                    if (count > 0) {
                        dataSource.update_tbl_UpdateAnswerTasble(obj_AnswerTablet, editedSurveyId);
                    } else {
                        dataSource.insertT05_ToiletAnswer(obj_AnswerTablet);
                    }
                }
            }
        }
        dataSource.open();
        // Only an unsynced row goes on to the server. Answers are attached by CommonID, and photos
        // by CommonID first. If there are none, photos not yet uploaded are looked up by survey
        // id, and FileAlreadyUpload is set to 1.
        T01_ToiletSurvey class_result = dataSource.getT01_ToiletSurveyObject();
        if (class_result != null && class_result.getIsSync() != null && class_result.getIsSync().equalsIgnoreCase("false")) {
            List<T05_ToiletAnswer> toiletAnswerList = dataSource.getT05_ToiletAnswer(class_result.getCommonID());
            if (toiletAnswerList != null && toiletAnswerList.size() > 0) {
                class_result.setObjAnswer(toiletAnswerList);
            }
            List<T06_ToiletPhoto> photoList = dataSource.getT06_ToiletPhotoList(class_result.getCommonID());
            if (photoList != null && photoList.size() > 0) {
                class_result.setObjPhoto(photoList);
            } else {
                List<T06_ToiletPhoto> photoList_Second_try = dataSource.getT06_ToiletPhotoListNotPhotoUpload(class_result.getToiletSurvey_ID());
                if (photoList_Second_try != null && photoList_Second_try.size() > 0) {
                    class_result.setObjPhoto(photoList_Second_try);
                }
                FileAlreadyUpload = 1;
            }
            // Without an SBN number the data stays local and the screen stays open. With one and a
            // connection, the upload chain starts. Offline, two toasts are shown and
            // DashboardActivity opens with the task cleared.
            if (class_result.getToiletSurvey_SBNNO() != null && !class_result.getToiletSurvey_SBNNO().equalsIgnoreCase("")) {
                if (AndroidUtils.checkYourMobileDataConnection(EditRetrofitingSurveyPhase2Activity.this)) {
                    SyncRetrofitingDAtaForFileUpload(class_result);
                } else {
                    Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                    Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "आपके फोन के लोकल स्टोरेज में डेटा सफलतापूर्वक सेव हो गया.", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(EditRetrofitingSurveyPhase2Activity.this, DashboardActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        }
        dataSource.close();
    }

    /**
     * Checks the form in screen order and shows a snackbar for the first gap, returning false;
     * true means every check passed. The questions are read from the table again and matched to
     * cards by position, so the table must still hold the set the cards were built from.
     */
    private boolean CheckValidation(View view) {
        dataSource.open();
        List<T02_ToiletIndicator> indicatorList = dataSource.getT02_ToiletIndicator();
        if (spn_village_name != null && spn_village_name.getSelectedItemPosition() == 0 && spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--")) {
            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_villege) + " ");
            return false;
        }
        if (spn_benificiary_name != null && spn_benificiary_name.getSelectedItemPosition() == 0 && spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")) {
            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_beficiary_name) + " ");
            return false;
        }
        // Whenever the SBN field is visible it must be filled, in either beneficiary mode.
        if (et_sbm_id.getVisibility() == View.VISIBLE) {
            if (et_sbm_id != null && et_sbm_id.getText().toString().equalsIgnoreCase("")) {
                SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_option) + " " + tv_sbmId.getText().toString() + " " + getResources().getString(R.string.select_answer));
                return false;
            }
        }
        if (!rbtn_ToiletAvailableNo.isChecked() && !rbtn_ToiletAvailableYes.isChecked()) {
            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_option) + " " + tv_toiletIsInuse.getText().toString() + " " + getResources().getString(R.string.select_answer));
            return false;
        }
        if (indicatorList != null && indicatorList.size() > 0) {
            for (int q = 0; q < indicatorList.size(); q++) {
                List<T03_ToiletOption> optionList = dataSource.getT03_ToiletOptionByIndicatorId(indicatorList.get(q).getToiletIndicator_ID());
                if (optionList != null && optionList.size() > 0) {
                    // Question "8" also needs a sub-option when option "24" has sub-options and
                    // card 7's sub-option row is visible. The row becomes visible after its third
                    // button is chosen or when a saved sub-option is restored.
                    if (indicatorList.get(q).getToiletIndicator_ID() != null && indicatorList.get(q).getToiletIndicator_ID().equalsIgnoreCase("8")) {
                        if (getOptionIsChecked(optionList, q) == false) {
                            TextView textView = (TextView) ((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(q)).getChildAt(0)).getChildAt(0);
                            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_option) + " " + textView.getText().toString() + " " + getResources().getString(R.string.select_answer));
                            return false;
                        }
                        for (int j = 0; j < optionList.size(); j++) {
                            if (optionList.get(j).getToiletOption_HavingOption() != null && optionList.get(j).getToiletOption_HavingOption().equalsIgnoreCase("1")) {

                                if (optionList.get(j).getToiletOption_ID() != null && optionList.get(j).getToiletOption_ID().equalsIgnoreCase("24") && ((LinearLayout) ((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(7)).getChildAt(0)).getChildAt(2)).getVisibility() == View.VISIBLE) {
                                    List<T04_ToiletOptionOfOption> optionOfOptionList = dataSource.getT04_ToiletOptionOfOption(optionList.get(j).getToiletOption_ID());
                                    if (getOptionOfOptionIsChecked(optionOfOptionList, j) == false) {
                                        TextView textView = (TextView) ((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(q)).getChildAt(0)).getChildAt(0);
                                        SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_option) + " " + textView.getText().toString() + " Sub Option " + getResources().getString(R.string.select_answer));
                                        return false;
                                    }
                                }
                            }
                        }
                    } else {
                        if (getOptionIsChecked(optionList, q) == false) {
                            TextView textView = (TextView) ((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(q)).getChildAt(0)).getChildAt(0);
                            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_option) + " " + textView.getText().toString() + " " + getResources().getString(R.string.select_answer));
                            return false;
                        }
                    }
                } else {
                    // A question without options needs its note filled, and a photo must be present.
                    EditText editText = (EditText) ((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(q)).getChildAt(0)).getChildAt(2);
                    if (editText != null && editText.getText().toString().equalsIgnoreCase("")) {
                        TextView textView = (TextView) ((LinearLayout) ((LinearLayout) ll_bindDynamivView.getChildAt(q)).getChildAt(0)).getChildAt(0);
                        SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, getResources().getString(R.string.please_select_option) + " " + textView.getText().toString() + " " + getResources().getString(R.string.fill_answer));
                        return false;
                    }
                    // The photo check sits in this branch, so it runs only when a question without
                    // options exists and its note is filled.
                    if (ll_forImageContainerRetrofitting != null && ll_forImageContainerRetrofitting.getChildCount() == 0) {
                        SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurveyPhase2Activity.this, view, "शौचालय का " + getResources().getString(R.string.image_click_here) + " ");
                        return false;
                    }
                }
            }
            // Reached when every question has passed its check.
            dataSource.close();
            return true;
        }
        return true;
    }

    /**
     * Returns true as soon as any button in card j's RadioGroup is checked. The loop runs over
     * optionList, which comes from the same per-indicator query that built the buttons, so the
     * counts match.
     */
    public boolean getOptionIsChecked(List<T03_ToiletOption> optionList, int j) {
        boolean top = false;
        LinearLayout ll_parent = (LinearLayout) ll_bindDynamivView.getChildAt(j);
        RadioGroup radioGroup = (RadioGroup) ((LinearLayout) ((LinearLayout) ll_parent.getChildAt(0)).getChildAt(1)).getChildAt(0);
        for (int i = 0; i < optionList.size(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                top = true;
                return top;
            }
        }
        return top;
    }

    /**
     * Always looks at the sub-option row at child 2 of card 7. The caller checks that row's
     * visibility, and nothing in this class changes the group's own visibility, so only the
     * checked state decides the result.
     */
    public boolean getOptionOfOptionIsChecked(List<T04_ToiletOptionOfOption> optionList, int j) {
        boolean top = false;
        LinearLayout ll_parent_OptionOfOption = (LinearLayout) ll_bindDynamivView.getChildAt(7);
        RadioGroup radioGroup = (RadioGroup) ((LinearLayout) ((LinearLayout) ll_parent_OptionOfOption.getChildAt(0)).getChildAt(2)).getChildAt(0);
        for (int i = 0; i < optionList.size(); i++) {
            if (radioGroup.getVisibility() == View.VISIBLE) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                if (radioButton.isChecked()) {
                    top = true;
                    return top;
                }
            }
        }
        return top;
    }

    /**
     * Cross button for a thumbnail, with two removal modes. With a non-empty filePath it deletes
     * that file and clears the whole container and mImagesList, which fits the one-photo limit.
     * With an empty path it reads the path from the hidden TextView at child 2 and deletes that
     * file. It then removes each mImagesList entry with that path, together with the container
     * view at the same index.
     */
    private View getImageViewForRelativeLayoutCrossImage(String filePath) {

        ImageView imageView_cross = new ImageView(this);
        imageView_cross.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        imageView_cross.setImageResource(R.drawable.ic_cross);

        imageView_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout relativeLayout_RemoveView = (RelativeLayout) imageView_cross.getParent();
                LinearLayout ll_parentOfRelativeLayout = (LinearLayout) relativeLayout_RemoveView.getParent();
                int sizeOfPhotoIssued = ll_parentOfRelativeLayout.getChildCount();
                int relativeloayoutId = relativeLayout_RemoveView.getId();
                // Paths given by EditSurvey and by the camera branch take this route.
                if (filePath != null && !filePath.equalsIgnoreCase("")) {
                    String filePathNew = filePath;
                    if (filePathNew != null) {

                        File file = new File(filePath);
                        boolean deleted = file.delete();
                        Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "Removed successfully..", Toast.LENGTH_SHORT).show();
                        ll_forImageContainerRetrofitting.removeAllViews();
                        mImagesList.clear();
                    }
                } else {
                    // Only thumbnails built with a hidden path view have a child 2. Without one,
                    // nothing is removed.
                    if (relativeLayout_RemoveView.getChildAt(2) != null) {
                        TextView textView_filePath = (TextView) relativeLayout_RemoveView.getChildAt(2);
                        String filePathNew = textView_filePath.getText().toString();
                        if (filePathNew != null) {

                            File file = new File(filePathNew);
                            boolean deleted = file.delete();
                            for (int j = 0; j < mImagesList.size(); j++) {
                                if (mImagesList.get(j).getToiletPhoto_FilePath().equalsIgnoreCase(file.toString())) {
                                    Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "Removed successfully..", Toast.LENGTH_SHORT).show();
                                    ll_forImageContainerRetrofitting.removeViewAt(j);
                                    mImagesList.remove(j);
                                }
                            }
                        }
                    }
                }
            }
        });
        return imageView_cross;
    }

    /**
     * Returns an empty RelativeLayout that the image, the cross and the hidden path view are added
     * to. With no layout rules its children start at the top-left corner, so the cross overlaps
     * the image.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int widht, int height) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams relativeLayout_params_rl = new RelativeLayout.LayoutParams(widht, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return relativeLayout;
    }

    /**
     * Thumbnail variant that takes only a bitmap; tapping it does nothing.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap myBitmap, int width, int heigt) {
        LinearLayout linearLayout_image = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams_linear_image = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_linear_image.setMargins(2, 2, 2, 2);
        linearLayout_image.setLayoutParams(layoutParams_linear_image);
        linearLayout_image.setOrientation(LinearLayout.VERTICAL);
        linearLayout_image.setGravity(Gravity.CENTER);

        ImageView imv = new ImageView(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, heigt);
        imv.setLayoutParams(lp);

        imv.setPadding(10, 5, 10, 5);
        imv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imv.setAdjustViewBounds(true);
        imv.setImageBitmap(myBitmap);
        linearLayout_image.addView(imv);


        linearLayout_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return linearLayout_image;
    }

    /**
     * Fetches earlier surveys for an SBN number behind a progress dialog that can't be cancelled.
     * If the first survey's IsInUse is "True" (any case), only an alert is shown. Otherwise
     * RetrofittingToiletSurveyPhase1ReportActivity opens with the list and, if present, the first
     * survey's answers, and the task is replaced. An empty list, a non-200 code or a null body
     * shows data not found. A failed call only closes the dialog.
     */
    private void GetDataForIndivisualBenificiaryDetails(String sbnNo) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setTitleText(getResources().getString(R.string.please_wait));
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();

        SharedPreferences Settings = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String device_id = Settings.getString("DeviceID", "-1");
        String token = Settings.getString("AccessToken", "0");

        SharedPreferences preferencesNew = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String urlNew = preferencesNew.getString("URL", null);
        CallWebApi.url = urlNew;
        RetrofitInterface api = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<T01_ToiletSurvey>> call = api.getGetPreviousSurveyForIndividualDetails(sbnNo);
        call.enqueue(new Callback<List<T01_ToiletSurvey>>() {
            @Override
            public void onResponse(Call<List<T01_ToiletSurvey>> call, final Response<List<T01_ToiletSurvey>> response) {
                int code = response.code();

                if (response.body() != null && code == 200) {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    List<T01_ToiletSurvey> toiletSurvey_list = response.body();
                    if (toiletSurvey_list != null && toiletSurvey_list.size() > 0) {
                        // Only the first returned survey decides between the alert and the report
                        // screen.
                        if (toiletSurvey_list.get(0).getToiletSurvey_IsInUse() != null && !toiletSurvey_list.get(0).getToiletSurvey_IsInUse().equalsIgnoreCase("") && toiletSurvey_list.get(0).getToiletSurvey_IsInUse().equalsIgnoreCase("True")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(EditRetrofitingSurveyPhase2Activity.this);
                            builder.setMessage("रेट्रोफिटिंग शौचालय उपयोग में है ");
                            builder.setCancelable(false);
                            builder.setPositiveButton(getResources().getString(R.string.ok_new), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                            builder.show();
                        } else {
                            Intent intent = new Intent(EditRetrofitingSurveyPhase2Activity.this, RetrofittingToiletSurveyPhase1ReportActivity.class);
                            intent.putExtra("toiletSurveyList", (Serializable) toiletSurvey_list);
                            if (toiletSurvey_list.get(0).getObjAnswer() != null && toiletSurvey_list.get(0).getObjAnswer().size() > 0) {
                                intent.putExtra("toiletSurveysAnswerList", (Serializable) toiletSurvey_list.get(0).getObjAnswer());
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } else {
                        Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                String error = t.getMessage();
            }
        });

    }

    private void getAllView() {
        iv_search = findViewById(R.id.iv_search);
        et_search = findViewById(R.id.et_search);
        search_view = findViewById(R.id.search_view);
        spn_benificiary_name = findViewById(R.id.spn_benificiary_name);
        ll_bindDynamivView = findViewById(R.id.ll_bindDynamivView);
        et_sbm_id = findViewById(R.id.et_sbm_id);
        tv_sbmId = findViewById(R.id.tv_sbmId);
        tv_district_name = findViewById(R.id.tv_district_name);
        tv_block_name = findViewById(R.id.tv_block_name);
        tv_gram_panchayat_name = findViewById(R.id.tv_gram_panchayat_name);
        spn_village_name = findViewById(R.id.spn_village_name);
        tv_total_family = findViewById(R.id.tv_total_family);
        tv_total_survey_done_family = findViewById(R.id.tv_total_survey_done_family);
        RG_forToiletIsAvailable = findViewById(R.id.RG_forToiletIsAvailable);
        rbtn_ToiletAvailableYes = findViewById(R.id.rbtn_ToiletAvailableYes);
        rbtn_ToiletAvailableNo = findViewById(R.id.rbtn_ToiletAvailableNo);
        tv_toiletIsInuse = findViewById(R.id.tv_toiletIsInuse);
        btn_ForViewOldSurveyReport = findViewById(R.id.btn_ForViewOldSurveyReport);
        btn_UpdateToiletSurvey = findViewById(R.id.btn_UpdateToiletSurvey);
        ll_forToiletPhotoMainView = findViewById(R.id.ll_forToiletPhotoMainView);
        ll_forImageContainerRetrofitting = findViewById(R.id.ll_forImageContainerRetrofitting);
        iv_CaptureImage = findViewById(R.id.iv_CaptureImage);
        ll_forBenificiary_name = findViewById(R.id.ll_forBenificiary_name);
        ll_TVforBenificiaryName = findViewById(R.id.ll_TVforBenificiaryName);
        TVforBenificiaryName = findViewById(R.id.TVforBenificiaryName);

    }

    /**
     * Loads the user record from getSA05Details and shows the district, block and panchayat names,
     * each as N/A when empty. It opens and closes its own DataSources.
     */
    public void bindUserDetials() {
        dataSource = new DataSources(this);
        dataSource.open();
        user = dataSource.getSA05Details();
        dataSource.close();
        strDistrict = user.getDistrict_Name();
        strBlock = user.getBlock_Name();
        strGramPanchayat = user.getPanchayat_Name();
        strVillage = user.getVillageId();
        if (user != null) {
            if (strDistrict != null && !strDistrict.equalsIgnoreCase("")) {
                tv_district_name.setText(strDistrict);
            } else {
                tv_district_name.setText("N/A");
            }
            if (strBlock != null && !strBlock.equalsIgnoreCase("")) {
                tv_block_name.setText(strBlock);
            } else {
                tv_block_name.setText("N/A");
            }

            if (strGramPanchayat != null && !strGramPanchayat.equalsIgnoreCase("")) {
                tv_gram_panchayat_name.setText(strGramPanchayat);
            } else {
                tv_gram_panchayat_name.setText("N/A");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When action bar items are clicked, perform desired action
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super.onBackPressed finishes this screen first. ToiletSurveyReportDashboard is then started
     * with the task cleared, so this edit screen isn't left on the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, ToiletSurveyReportDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Stores each fix as strings in the ToiletLocation preferences, and commit writes them to disk
     * before returning. The stored time is the fix's own time in dd/MM/yyyy HH:mm:ss, not the time
     * of storing.
     */
    @Override
    public void onLocationChanged(Location location) {

        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());
        String accuracy = String.valueOf(location.getAccuracy());
        long time = location.getTime();
        String provider = location.getProvider();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        String currDate = simpleDateFormat.format(time);

        SharedPreferences locationPref = getSharedPreferences("ToiletLocation", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = locationPref.edit();
        editor.putString("latitude", latitude);
        editor.putString("longitude", longitude);
        editor.putString("dateTime", currDate);
        editor.putString("provider", provider);
        editor.putString("accuracy", accuracy);
        editor.commit();
    }

    @Override
    public void onLocationChanged(List<Location> list) {

    }

    /**
     * On each resume the user is prompted when the GPS provider is off. Once a location permission
     * is held, updates are requested from the provider chosen in onCreate, with a minimum interval
     * of 400 ms and a minimum distance of 1 m. A permission granted after the first request starts
     * updates at the next resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!canGetLocation()) {
            showSettingsAlert();
        }
        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (provider != null) {
            locationManager.requestLocationUpdates(provider, 400, 1, this);
        }
    }

    /**
     * Removing updates here pairs with the request in onResume, so fixes arrive only while this
     * screen is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onFlushComplete(int requestCode) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Only the GPS provider counts, so network location alone is treated as off. Any exception
     * also gives false.
     */
    public boolean canGetLocation() {
        boolean result = false;
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            result = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Prompt that can't be cancelled; its button opens the system location settings. onResume
     * calls this whenever GPS is off, so the prompt reappears on return until GPS is enabled.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle(getResources().getString(R.string.please_open_location));
        alertDialog.setCancelable(false);
        // Setting Dialog Message
        alertDialog.setMessage("Location ");

        // On pressing Settings button
        alertDialog.setPositiveButton(getResources().getString(R.string.ok_new), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }


    /**
     * Uploads the survey's photo files off the main thread through sendFileResumable and records
     * each server path. On success it hands the survey to SyncRetrofitingDAta. pathInString is the
     * upload endpoint received from doGetImagePathFromServer.
     */
    private class threadPhotoUploading extends AsyncTask<Void, Long, Boolean> {
        T01_ToiletSurvey lst;
        SweetAlertDialog pDialog;
        String pathInString;
        boolean dataUplodeStatus = false;
        EditRetrofitingSurveyPhase2Activity context;

        private threadPhotoUploading(EditRetrofitingSurveyPhase2Activity searchAll_index, T01_ToiletSurvey lst, String pathInString) {

            context = searchAll_index;
            this.lst = lst;
            this.pathInString = pathInString;    //server file path
        }

        @Override
        protected void onPreExecute() {
            pDialog = new SweetAlertDialog(EditRetrofitingSurveyPhase2Activity.this);
            pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            pDialog.setTitle("" + getResources().getString(R.string.please_wait));
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The user's person id is read once and goes into the UserName header of every upload
            // request. It stays empty when there is no user record.
            DataSources dataSourceNew = new DataSources(context);
            dataSourceNew.open();
            String SA05User_ID = "";
            User sa05List = dataSourceNew.getSA05Details();
            if (sa05List != null) {
                if (sa05List.getPerson_Id() != null && !sa05List.getPerson_Id().equalsIgnoreCase("")) {
                    SA05User_ID = String.valueOf(sa05List.getPerson_Id());
                }
            }
            dataSourceNew.close();
            if (lst.getObjPhoto() != null && lst.getObjPhoto().size() > 0) {
                // Entry type "O" sends only photos with indicator "13", into the folder
                // ToiletPhoto/<GP id>. Type "N" sends every photo into bankPassbook. Any other
                // entry type uploads nothing and ends with false.
                if (lst.getEntryType() != null && !lst.getEntryType().equalsIgnoreCase("") && lst.getEntryType().equalsIgnoreCase("O")) {
                    for (int i = 0; i < lst.getObjPhoto().size(); i++) {
                        if (lst.getObjPhoto().get(i) != null && lst.getObjPhoto().get(i).getToiletPhoto_IndicatorID() != null && lst.getObjPhoto().get(i).getToiletPhoto_IndicatorID().equalsIgnoreCase("13")) {
                            // Any failed upload ends the task with false. If no photo is sent
                            // dataUplodeStatus stays false, and onPostExecute then skips the
                            // survey sync.
                            dataUplodeStatus = sendFileResumable(pathInString, lst.getObjPhoto().get(i).getToiletPhoto_FileName().trim(), 0, SA05User_ID, "ToiletPhoto/" + lst.getToiletSurvey_GPID(), lst.getObjPhoto().get(i).getToiletPhoto_FilePath().trim());
                            if (dataUplodeStatus) {
                                DataSources dataSource = new DataSources(context);
                                dataSource.open();
                                // Builds the server path of each photo; GP id 123 and IMG_1.jpg
                                // give Upload/PanchayatiRaj/ToiletPhoto/123/IMG_1.jpg. With
                                // FileAlreadyUpload at 1, the path and a new clicked time are set
                                // only on the object sent to the server. Otherwise the photo row
                                // is also updated by its CommonId.
                                if (FileAlreadyUpload == 1) {
                                    String path = "Upload/PanchayatiRaj/" + "ToiletPhoto/" + lst.getToiletSurvey_GPID() + "/" + lst.getObjPhoto().get(i).getToiletPhoto_FileName();
                                    lst.getObjPhoto().get(i).setToiletPhoto_FilePath(path);
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                                    String currDate = simpleDateFormat.format(new Date());
                                    lst.getObjPhoto().get(i).setToiletPhoto_ClickedAt(currDate);
                                } else {
                                    String path = "Upload/PanchayatiRaj/" + "ToiletPhoto/" + lst.getToiletSurvey_GPID() + "/" + lst.getObjPhoto().get(i).getToiletPhoto_FileName();
                                    dataSource.update_tbl_T06_ToiletPhoto(lst.getObjPhoto().get(i).getCommonId(), path);
                                    lst.getObjPhoto().get(i).setToiletPhoto_FilePath(path);
                                    Log.i("Debug", "File Transferred Succesfully");
                                }
                                dataSource.close();
                            } else {
                                return false;
                            }
                        }
                    }
                } else {
                    if (lst.getEntryType() != null && !lst.getEntryType().equalsIgnoreCase("") && lst.getEntryType().equalsIgnoreCase("N")) {
                        for (int i = 0; i < lst.getObjPhoto().size(); i++) {
                            dataUplodeStatus = sendFileResumable(pathInString, lst.getObjPhoto().get(i).getToiletPhoto_FileName().trim(), 0, SA05User_ID, "bankPassbook", lst.getObjPhoto().get(i).getToiletPhoto_FilePath().trim());
                            if (dataUplodeStatus) {
                                DataSources dataSource = new DataSources(context);
                                dataSource.open();
                                String path = "Upload/PanchayatiRaj/" + "bankPassbook/" + lst.getObjPhoto().get(i).getToiletPhoto_FileName();
                                dataSource.update_tbl_T06_ToiletPhoto(lst.getObjPhoto().get(i).getCommonId(), path);
                                lst.getObjPhoto().get(i).setToiletPhoto_FilePath(path);
                                Log.i("Debug", "File Transferred Succesfully");
                                dataSource.close();
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }

            return dataUplodeStatus;
        }

        /**
         * Runs on the main thread and closes the dialog either way. A true result goes on to
         * SyncRetrofitingDAta. False only shows a toast and leaves the survey unsynced locally.
         */
        @Override
        protected void onPostExecute(Boolean uploadStatus) {
            super.onPostExecute(uploadStatus);
            if (uploadStatus) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                SyncRetrofitingDAta(lst);
            } else {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "File Uploading Failed. Data not Sync on Server", Toast.LENGTH_SHORT).show();

            }

        }
    }

    /**
     * First step of the sync chain. It copies the file and data base URLs from the ApiURL
     * preferences into CallWebApi, then asks doGetImagePathFromServer for the upload endpoint and
     * starts threadPhotoUploading with it. The response body is cast to String, so the endpoint
     * must arrive as a JSON string. An empty body shows "Upload Server Path Not Found", and a
     * failed call is only logged.
     */
    private void SyncRetrofitingDAtaForFileUpload(T01_ToiletSurvey rtlst) {
        T01_ToiletSurvey toiletSurveyList = rtlst;
        SharedPreferences preferences = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String url = preferences.getString("URLFORFILE", "N/A");
        String urlNew = preferences.getString("URL", "N/A");
        SharedPreferences Settings = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String device_id = Settings.getString("DeviceID", "-1");
        String token = Settings.getString("AccessToken", "0");

        if (url != null && urlNew != null) {
            CallWebApi.urlForFile = url;
            CallWebApi.url = urlNew;
        }
        RetrofitInterface api = ApiClass.getProjImage().create(RetrofitInterface.class);
        Call<Object> call = api.doGetImagePathFromServer();
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response != null) {
                    if (response.body() != null) {
                        Object pathInString = response.body();
                        // equals("") on the body object is true only when the server returned an
                        // empty string.
                        if (pathInString != null && !pathInString.equals("")) {
                            String out = (String) pathInString;
                            new threadPhotoUploading(EditRetrofitingSurveyPhase2Activity.this, toiletSurveyList, out).execute();
                        } else {
                            Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                String error = t.getMessage();
                Log.i("info", error);
            }
        });
    }

    //Sync On Server; called from threadPhotoUploading after the photo upload
    private void SyncRetrofitingDAta(T01_ToiletSurvey ToiletSurvey) {

        // Posts the survey with its answers and photos. On code 200 with ResultString "Success",
        // the local row found by CommonID is overwritten with the server's copy. For entry type
        // "O" the beneficiary is also marked done by SBN number and beneficiary number, and each
        // returned answer is stored with the server survey id and synced flag "true".
        SweetAlertDialog dialog = new SweetAlertDialog(this);
        dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitle("" + getResources().getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        SharedPreferences Settings = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String device_id = Settings.getString("DeviceID", "-1");
        String token = Settings.getString("AccessToken", "0");
        SharedPreferences preferencesNew = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String urlNew = preferencesNew.getString("URL", null);
        CallWebApi.url = urlNew;
        RetrofitInterface api = ApiClass.getClientSync().create(RetrofitInterface.class);
        Call<T01_ToiletSurvey> call = api.SyncRetrofitingDataPhase2(ToiletSurvey);
        call.enqueue(new Callback<T01_ToiletSurvey>() {
            @Override
            public void onResponse(Call<T01_ToiletSurvey> call, final Response<T01_ToiletSurvey> response) {
                int code = response.code();
                if (response.body() != null && code == 200) {
                    DataSources source = null;
                    try {
                        if (dialog != null) {
                            dialog.dismissWithAnimation();
                        }
                        T01_ToiletSurvey class_toiletSurvey = response.body();
                        // A null ResultString throws inside the try and ends in the catch below.
                        // Any result other than "Success" only closes the dialog.
                        if (class_toiletSurvey != null && !class_toiletSurvey.getResultString().equalsIgnoreCase("")) {
                            if (class_toiletSurvey.getResultString().equalsIgnoreCase("Success")) {
                                source = new DataSources(EditRetrofitingSurveyPhase2Activity.this);
                                source.open();
                                long deleteCount = source.update_T01_ToiletSurvey(class_toiletSurvey, ToiletSurvey.getCommonID());
                                if (class_toiletSurvey.getEntryType() != null && !class_toiletSurvey.getEntryType().equalsIgnoreCase("") && class_toiletSurvey.getEntryType().equalsIgnoreCase("O")) {
                                    source.update_BenificiaryWhoseSurveyIsDone(ToiletSurvey.getToiletSurvey_SBNNO(), ToiletSurvey.getToiletSurvey_BeneficiaryNo(), "1");
                                    if (class_toiletSurvey.getObjAnswer() != null && class_toiletSurvey.getObjAnswer().size() > 0) {
                                        for (T05_ToiletAnswer obj : class_toiletSurvey.getObjAnswer()) {
                                            // answers get the survey id returned by the server
                                            obj.setToiletAnswer_ToiletSurveyID(class_toiletSurvey.getToiletSurvey_ID());
                                            source.update_Toilet_Answer(obj, ToiletSurvey.getCommonID(), "true");
                                        }
                                    }
                                }
                                // Photo reconciliation runs only when the survey update changed a
                                // row. With FileAlreadyUpload at 1, stored photos are counted by
                                // survey id; otherwise by CommonID. A count above 0 updates the
                                // photo, otherwise the returned photo is inserted. The report
                                // dashboard then opens with the task cleared.
                                if (deleteCount > 0) {
                                    if (class_toiletSurvey.getObjPhoto() != null && class_toiletSurvey.getObjPhoto().size() > 0) {
                                        if (FileAlreadyUpload == 1) {
                                            for (int i = 0; i < class_toiletSurvey.getObjPhoto().size(); i++) {
                                                long count = source.getPhotoCountForSurvey(ToiletSurvey.getToiletSurvey_ID());
                                                if (count > 0) {
                                                    source.update_tblT06_ToiletPhotoFileIsAlreadyUpload(class_toiletSurvey.getObjPhoto().get(i), class_toiletSurvey.getToiletSurvey_ID(), ToiletSurvey.getCommonID());

                                                } else {
                                                    source.insertT06_ToiletPhoto(class_toiletSurvey.getObjPhoto().get(i));
                                                }
                                            }
                                        } else {
                                            for (int i = 0; i < class_toiletSurvey.getObjPhoto().size(); i++) {
                                                long count = source.getPhotoCount(ToiletSurvey.getCommonID());
                                                if (count > 0) {
                                                    source.update_tbl_T06_ToiletPhotoSurveyID(class_toiletSurvey.getObjPhoto().get(i), class_toiletSurvey.getToiletSurvey_ID(), ToiletSurvey.getCommonID());
                                                } else {
                                                    source.insertT06_ToiletPhoto(class_toiletSurvey.getObjPhoto().get(i));
                                                }
                                            }
                                        }
                                    }
                                    Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "Data Send and Sync on Server Successfully", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(EditRetrofitingSurveyPhase2Activity.this, ToiletSurveyReportDashboard.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                                source.close();
                            }
                        }

                    } catch (Exception e) {
                        e.getMessage();
                        if (source != null) {
                            source.close();
                        }
                        Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "Error occured. Data not Sync on Server", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // A non-200 code or an empty body shows the code and opens the report
                    // dashboard, and the local row stays unsynced.
                    if (dialog != null) {
                        dialog.dismissWithAnimation();
                    }
                    Toast.makeText(EditRetrofitingSurveyPhase2Activity.this, "Error occured. Data not Sync on Server " + code, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(EditRetrofitingSurveyPhase2Activity.this, ToiletSurveyReportDashboard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<T01_ToiletSurvey> call, Throwable t) {
                // A failed call only closes the dialog. The screen stays open and the row stays
                // unsynced.
                if (dialog != null) {
                    dialog.dismissWithAnimation();
                }
            }
        });

    }

    /**
     * Uploads one file as a series of POST requests carrying raw bytes: full 1 MiB chunks first,
     * then one request for the remainder. Every request sends UserName, FileName, FileFor,
     * Available (that request's byte count) and Resume. Resume is false only on the first request
     * of an upload that starts at offset 0. Any non-200 response or I/O error returns false. A
     * 2,621,440-byte file gives 2 full chunks and a 524,288-byte tail, so three requests.
     */
    private boolean sendFileResumable(String urls, String fileNames, long skipKilobytes, String userId, String tag_for_folder_crea, String fileWholePath) {
        long totalSize = 0;
        FileInputStream fileInputStream = null;
        try {
            // A .pdf name is opened as a content URI. With FileAlreadyUpload at 1 nothing is
            // opened, so totalSize and available stay 0, no request is sent, and the final 0 == 0
            // check returns true.
            if (fileNames != null && fileNames.contains(".pdf")) {
                fileInputStream = (FileInputStream) getContentResolver().openInputStream(Uri.parse(fileWholePath));
            } else if (FileAlreadyUpload == 1) {
                // the photo is already on the server, nothing to read
                fileInputStream = null;
            } else {
                fileInputStream = new FileInputStream(fileWholePath);
            }

            if (fileInputStream != null) {
                // For a local file, available() gives the remaining byte count, which becomes the
                // expected total.
                totalSize = fileInputStream.available();
            }
        } catch (IOException e) {
            AndroidUtils.closeQuietly(fileInputStream);
            return false;
        }
        final int MAX_BUFFER_SIZE = 1048576; // 1mb - Array size
        int available = 0;
        int chunks;
        int externalChunk;
        long uploaded;
        long count1 = 0;
        try {
            if (fileInputStream != null) {
                // skip() treats skipKilobytes as a byte count. uploaded starts from that value, so
                // a resumed upload is still compared with the whole file length.
                fileInputStream.skip(skipKilobytes);
                available = fileInputStream.available();
            }
            // chunks is available / 1,048,576 and externalChunk the remainder. A file of exactly
            // 1,048,576 bytes gives one chunk and no tail.
            chunks = available / MAX_BUFFER_SIZE;
            externalChunk = available - chunks * MAX_BUFFER_SIZE;
            uploaded = skipKilobytes;
        } catch (IOException e) {
            AndroidUtils.closeQuietly(fileInputStream);
            return false;
        }
        try {
            int i = 0;
            while (i < chunks) {
                URL url = new URL(urls);
                int responseCode;
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "multipart/form-data");
                urlConnection.setRequestProperty("UserName", userId);
                urlConnection.setRequestProperty("FileName", fileNames);
                urlConnection.setRequestProperty("FileFor", tag_for_folder_crea);
                urlConnection.setRequestProperty("Available", String.valueOf(MAX_BUFFER_SIZE));
                if (i > 0 || skipKilobytes > 0)
                    urlConnection.setRequestProperty("Resume", String.valueOf(true));
                else
                    urlConnection.setRequestProperty("Resume", String.valueOf(false));
                urlConnection.setDoOutput(true);
                urlConnection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(urlConnection.getOutputStream());
                byte[] buf = new byte[MAX_BUFFER_SIZE];
                int len;
                // Each read asks only for the bytes still missing from the current chunk. Once
                // count1 reaches 1 MiB, the stream is flushed, the counter reset, and the next
                // loop pass opens a new request.
                while ((len = fileInputStream.read(buf, 0, (int) (MAX_BUFFER_SIZE - count1))) != -1) {
                    count1 += len;
                    uploaded += len;
                    bos.write(buf, 0, len);
                    if (count1 == MAX_BUFFER_SIZE) {
                        bos.flush();
                        count1 = 0;
                        break;
                    }
                }
                bos.close();
                responseCode = urlConnection.getResponseCode();
                if (responseCode == 200) {
                    urlConnection.disconnect();
                    i++;
                } else {
                    urlConnection.disconnect();
                    return false;
                }
            }
            // The tail request streams exactly externalChunk bytes with a fixed length. It returns
            // true on 200 without comparing sizes.
            if (externalChunk > 0) {
                URL url = new URL(urls);
                int responseCode;
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "multipart/form-data");
                urlConnection.setRequestProperty("UserName", userId);
                urlConnection.setRequestProperty("FileName", fileNames);
                urlConnection.setRequestProperty("FileFor", tag_for_folder_crea);
                urlConnection.setRequestProperty("Available", String.valueOf(externalChunk));
                if (chunks == 0)
                    urlConnection.setRequestProperty("Resume", String.valueOf(false));
                else
                    urlConnection.setRequestProperty("Resume", String.valueOf(true));
                urlConnection.setFixedLengthStreamingMode(externalChunk);
                urlConnection.setDoOutput(true);
                urlConnection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(urlConnection.getOutputStream());
                byte[] buf = new byte[externalChunk];
                int len;
                long count2 = 0;
                while ((len = fileInputStream.read(buf)) != -1) {
                    count2 += len;
                    bos.write(buf, 0, len);
                    if (count2 == externalChunk) {
                        bos.flush();
                        break;
                    }
                }

                bos.close();
                responseCode = urlConnection.getResponseCode();
                if (responseCode == 200) {
                    urlConnection.disconnect();
                    return true;
                } else {
                    Log.i("DEBUG", "Excetion while uploading file : " + urlConnection.getHeaderField("Exception"));
                    urlConnection.disconnect();
                    return false;
                }
            }
            // Reached only when there is no tail. It is true when the bytes sent plus the skip
            // equal the size found at open, as 1,048,576 == 1,048,576 for a one-chunk file.
            return uploaded == totalSize;
        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            // The stream is closed on every path out of the upload, including the early returns
            // inside the try.
            AndroidUtils.closeQuietly(fileInputStream);
        }
    }
}
