/*
 * Runs a survey screen. The user picks a village and a beneficiary from the local database and
 * records whether the toilet is in use; a "No" answer opens a questionnaire built at runtime from
 * the stored indicators, options and sub-options. Question rows are plain nested layouts found by
 * child position and tag, so the row builders, CheckValidation, onActivityResult and
 * saveToiletSurveyDetails all depend on one shared layout shape. A "Yes" answer stores only the
 * survey row and, online, posts it through Retrofit. A "No" answer also stores answer and photo
 * rows and passes them to SaveToiletSurveyDetails.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;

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
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.Imagehelpher;
import com.zennelio.sbmgeotagging.utility.SnacbarMessegeView;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The listeners share state through fields: the chosen in-use answer, the photo list, the index of
 * the question whose camera was tapped last, and the beneficiary list behind the spinner. Each
 * listener is attached in onCreate, after getAllView has found the views it writes to.
 */
public class RegisteredToiletSurveyActivity extends AppCompatActivity {
    EditText et_search;
    TextView tv_district_name;
    TextView tv_block_name;
    TextView tv_gram_panchayat_name;
    TextView tv_pita_pati_name;
    TextView tv_beneficiary_name;
    TextView tv_total_family;
    TextView tv_total_survey_done_family;
    TextView tv_sbmId;
    /**
     * Shows the SBN number of the chosen beneficiary. The beneficiary spinner's listener fills it
     * from hashMapForSBNNo, and both save methods store its text as ToiletSurvey_SBNNO, or null
     * when it is empty.
     */
    TextView et_sbm_id;

    /**
     * User row from getSA05Details, read by bindUserDetials for the district, block and panchayat
     * labels; the save methods read their own copy when they build a survey.
     */
    User user;


    /**
     * In both spinners position 0 holds the prompt entry, so a real choice always has a position
     * of at least 1. Validation treats position 0 with the prompt text as nothing chosen.
     */
    SearchableSpinner spn_benificiary_name, spn_village_name;
    SearchView search_view;

    ImageView iv_search;

    /**
     * Holds one row per question, in questionList order, so row i answers questionList.get(i);
     * validation, saving and photo handling look rows up with getChildAt(i) and depend on that
     * order.
     */
    LinearLayout ll_bindDynamivView;
    LinearLayout ll_forImageContainer;
    AppCompatButton btn_saveToiletSurvey;

    RadioGroup rb_sbm, RG_forToiletIsAvailable;
    RadioButton rbtn_yes_sbm, rbtn_ToiletAvailableYes, rbtn_ToiletAvailableNo;

    RadioButton rbtn_no_sbm;

    String strDistrict;
    String strBlock;
    String strGramPanchayat;
    String strVillage;

    List<String> namelist = new ArrayList<>();
    /**
     * systemDate is rewritten by each save method to the device date as dd/MM/yyyy. Photos copy
     * its current value into ClickedAt, so a photo taken before any save gets whatever the field
     * holds then, null at first.
     */
    String serverDate, systemDate;
    /**
     * ds is the shared handle that onCreate, the row builders, validation and both save methods
     * open and close around their reads and writes; dataSource is recreated for the village,
     * beneficiary and user lookups.
     */
    DataSources dataSource, ds;

    ArrayList<String> arrayList = new ArrayList<>();
    List<String> mVillagearrayList = new ArrayList<>();
    /**
     * Maps Panchayat_ID to village name, so villages sharing one panchayat ID leave only the last
     * name in the map.
     */
    HashMap<String, String> hashMapForVillage = new HashMap<>();
    List<String> mBenificiaryarrayList = new ArrayList<>();
    /**
     * Maps beneficiary name to Beneficiary_ID; two beneficiaries with the same name keep only the
     * later ID.
     */
    HashMap<String, String> hashMapForBenificiaryDetails = new HashMap<>();

    /**
     * Maps Beneficiary_ID to SBN_ID for the beneficiaries of the current village; the beneficiary
     * spinner's listener uses it to fill et_sbm_id.
     */
    HashMap<String, String> hashMapForSBNNo = new HashMap<>();

    /**
     * Indicators loaded from the local table in onCreate. The rows in ll_bindDynamivView are built
     * from this list in order, and saveToiletSurveyDetails walks it by the same index to read each
     * row. A later download rewrites the tables, not this list.
     */
    List<T02_ToiletIndicator> questionList = new ArrayList<>();

    /**
     * Survey passed in by the launching intent under "surveyObject"; onCreate stores it here
     * together with the "forwhat" extra.
     */
    T01_ToiletSurvey toiletSurvey;

    boolean ImageClicked = false;
    /**
     * Absolute path of the last photo written by onActivityResult; the same path goes into the
     * tile's hidden text so the tile's cross can delete the file.
     */
    String SourcefilePath = "";
    File fileNew;
    String fileName;
    String currentPhotopath = "";
    int attachmentChoiceTaskTakePhoto = 1;
    /**
     * Indicator ID of the question currently being written in saveToiletSurveyDetails' loop; it
     * decides which branch reads that row.
     */
    String indicator_Id = "";
    private static String defaultValue = "0";
    /**
     * Question index of the camera icon tapped last, as a string. onActivityResult parses it to
     * find the row and compares it with the photo strip's tag before attaching the image.
     */
    String getTAg = "";
    /**
     * Photos taken on this screen, one T06 entry each, with the question index as ToiletPhoto_ID
     * and the indicator as ToiletPhoto_IndicatorID; saveToiletSurveyDetails inserts them under the
     * new survey's CommonID.
     */
    List<T06_ToiletPhoto> photoList = new ArrayList<>();
    /**
     * "1" after Yes, "0" after No, "" until either is chosen. It is stored as ToiletSurvey_IsInUse
     * and, for a No survey, also as the indicator "0" answer.
     */
    String mToiletIsAvailable = "";
    String isSBMID = "";
    String isSBMText = "";
    String forwhat = "";

    List<T04_ToiletOptionOfOption> listOptionOfOption = new ArrayList<>();
    /**
     * Beneficiaries of the selected village, in spinner order. Spinner position p maps to index p
     * - 1 because of the prompt entry; for example, position 3 gives
     * beneficiaryDetailsList.get(2).
     */
    List<BeneficiaryDetails> beneficiaryDetailsList = new ArrayList<>();

    /**
     * Earlier answers passed by the launching intent. createRadioButtons and createEditTect use
     * them to pre-check options and pre-fill text when rows are built. It is null when the extra
     * is missing, which both readers check.
     */
    List<T05_ToiletAnswer> toiletAnswersList = new ArrayList<>();


    /**
     * Label of the in-use question; its text is inserted into the message that asks the user to
     * answer it.
     */
    TextView tv_toiletIsInuse;

    /**
     * Wires the screen in a fixed order: views first, then the user labels and the village spinner
     * that write into them, then the intent extras, then the questions and all options from the
     * database. Questions are not built here. The first "No" choice builds them, and by then
     * toiletAnswersList from the intent is already set, so its answers can pre-check options.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_toilet_survey);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("" + getResources().getString(R.string.register_survey));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Any exception during setup is caught and only its message is read, so the screen stays
        // open with whatever listeners were attached before the failure.
        try {
            //calling view initialization fun
            getAllView();
            //binding user details
            bindUserDetials();

            // Setting the village adapter makes the spinner report its first selection. That calls
            // setBenificiaryDetails with the prompt text and fills the beneficiary spinner and the
            // two counters.
            bindVillagesForToiletSurvey();


            //initilizing intent
            Intent intent = getIntent();
            if (intent != null) {
                // Unchecked cast of the serialized extra; a missing extra leaves the list null.
                toiletAnswersList = (List<T05_ToiletAnswer>) intent.getSerializableExtra("toiletSurveysAnswerList");

                forwhat = intent.getStringExtra("forwhat");
                toiletSurvey = (T01_ToiletSurvey) intent.getSerializableExtra("surveyObject");
            }

            //getting data From DataBase
            ds = new DataSources(RegisteredToiletSurveyActivity.this);
            ds.open();
            questionList = ds.getT02_ToiletIndicator();
            // Every option of every indicator. The radio listener below captures this list and
            // passes it to each row builder, which picks out this indicator's options that have
            // sub-options.
            List<T03_ToiletOption> listTIoletOption = ds.getT03_ToiletOption();

            ds.close();

            RG_forToiletIsAvailable.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup RG_forToiletIsAvailable, int checkedId) {

                    // Choosing Yes only hides rows already built. Their answers stay in the views,
                    // so switching back to No shows them unchanged.
                    if (checkedId == R.id.rbtn_ToiletAvailableYes) {
                        mToiletIsAvailable = "1";

                        if (ll_bindDynamivView.getChildCount() > 0) {
                            ll_bindDynamivView.setVisibility(View.GONE);
                        }


                    } else if (checkedId == R.id.rbtn_ToiletAvailableNo) {

                        mToiletIsAvailable = "0";

                        if (ll_bindDynamivView.getChildCount() > 0) {
                            ll_bindDynamivView.setVisibility(View.VISIBLE);
                        } else {
                            // Rows are built once, on the first No, one per indicator. i is both
                            // the row's tag and its index in ll_bindDynamivView; i + 1 is the
                            // number shown before the question text.
                            if (questionList != null && questionList.size() > 0) {
                                for (int i = 0; i < questionList.size(); i++) {
                                    ll_bindDynamivView.addView(bindAllQuestionInOneLayout(i, i + 1, questionList.get(i).getToiletIndicator_Text(), questionList.get(i).getToiletIndicator_ID(), questionList.get(i).getToiletIndicator_AnserMode(), questionList.get(i).getToiletIndicator_PhotoRequired(), listTIoletOption, toiletAnswersList));

                                }
                            } else {
                                // With no stored questions the download only refills the local
                                // tables; questionList here keeps its empty value, so no rows are
                                // built in this pass.
                                if (AndroidUtils.checkYourMobileDataConnection(RegisteredToiletSurveyActivity.this)) {
                                    getQuestionForToiletSurvey();

                                } else {
                                    Toast.makeText(RegisteredToiletSurveyActivity.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }


                    }


                }
            });


            // Each in-use answer is handled differently. No runs CheckValidation and then the full
            // save. Yes needs a village and a beneficiary before saveToiletSurveyDetailsForYes
            // runs. With neither chosen, the first missing item among village, beneficiary and
            // in-use answer is reported.
            btn_saveToiletSurvey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (rbtn_ToiletAvailableNo.isChecked()) {
                        boolean isQuestionreturn = CheckValidation(v);
                        if (isQuestionreturn) {
                            saveToiletSurveyDetails();
                        }
                    } else if (rbtn_ToiletAvailableYes.isChecked()) {

                        // An entry counts as unselected only when it sits at position 0 and its
                        // text equals the prompt text.
                        if (spn_village_name != null && spn_village_name.getSelectedItemPosition() == 0 && spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--")) {
                            SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_villege) + " ");

                        } else if (spn_benificiary_name != null && spn_benificiary_name.getSelectedItemPosition() == 0 && spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")) {
                            SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_beficiary_name) + " ");
                        } else if (!rbtn_ToiletAvailableNo.isChecked() && !rbtn_ToiletAvailableYes.isChecked()) {
                            SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_option) + " " + tv_toiletIsInuse.getText().toString() + " " + getResources().getString(R.string.select_answer));
                        } else {
                            saveToiletSurveyDetailsForYes();
                        }
                    } else {

                        if (spn_village_name != null && spn_village_name.getSelectedItemPosition() == 0 && spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--")) {
                            SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_villege) + " ");
                        } else if (spn_benificiary_name != null && spn_benificiary_name.getSelectedItemPosition() == 0 && spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")) {
                            SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_beficiary_name) + " ");
                        } else if (rbtn_ToiletAvailableNo.isChecked() || rbtn_ToiletAvailableYes.isChecked()) {
                            Toast.makeText(RegisteredToiletSurveyActivity.this, "कृपया चुनें", Toast.LENGTH_SHORT).show();
                        } else {
                            SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_option) + " " + tv_toiletIsInuse.getText().toString() + " " + getResources().getString(R.string.select_answer));
                        }


                    }

                }
            });


        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Saves a Yes survey as one T01 row: the location comes from the user record, along with the
     * chosen village, the beneficiary and the SBN number; no answer or photo rows are written.
     * Online, the stored survey is read back and posted with SyncRetrofitingDAta. Offline, two
     * messages are shown and ToiletSurveyDashboard opens as a new task. Nothing follows when the
     * insert returns 0 or less.
     */
    private void saveToiletSurveyDetailsForYes() {
        SharedPreferences SPTrueTime = getSharedPreferences("TrueTime", MODE_PRIVATE);
        serverDate = SPTrueTime.getString("NtpServerTime", "");
        systemDate = SPTrueTime.getString("LocalTime", "");
        SimpleDateFormat formatter1 = new SimpleDateFormat("dd/MM/yyyy");
        // systemDate ends as the device date in dd/MM/yyyy; the year and month fields below are
        // split from it.
        systemDate = formatter1.format(new Date());

        ds.open();
        User user = ds.getSA05Details();
        // The user's Person_Id becomes ToiletSurvey_AddedBy.
        String panchayattId = String.valueOf(user.getPerson_Id());

        T01_ToiletSurvey t01_toiletSurvey = new T01_ToiletSurvey();

        //generating Id
        t01_toiletSurvey.setToiletSurvey_ID("");
        //setting value Of level Wise
        t01_toiletSurvey.setToiletSurvey_DistrictID(user.getDistrict_Id());
        t01_toiletSurvey.setToiletSurvey_BlockID(user.getBlockId());
        t01_toiletSurvey.setToiletSurvey_GPID(user.getPanchayat_Id());

        // Village and beneficiary texts are stored through DataSources.base64Encode. The prompt
        // entry or an empty entry is passed as null instead of its text.
        t01_toiletSurvey.setToiletSurvey_RevenueVillage(DataSources.base64Encode(spn_village_name.getSelectedItem().toString().equalsIgnoreCase("")
                || spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--") ? null : spn_village_name.getSelectedItem().toString()));

        t01_toiletSurvey.setToiletSurvey_BeneficiaryName(DataSources.base64Encode(spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("")
                || spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--") ? null : spn_benificiary_name.getSelectedItem().toString()));

        // The guardian name uses the same "/O" split as saveToiletSurveyDetails: the text after
        // the first "/O", or "" when the entry has none.
        t01_toiletSurvey.setToiletSurvey_GuradianName(DataSources.base64Encode(spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("")
                || spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")
                ? null : spn_benificiary_name.getSelectedItem().toString().split("/O").length > 1 ? spn_benificiary_name.getSelectedItem().toString().split("/O")[1] : ""));

        // Position minus one maps the spinner entry to beneficiaryDetailsList, skipping the prompt
        // entry.
        t01_toiletSurvey.setToiletSurvey_BeneficiaryNo(spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("")
                || spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")
                ? null : beneficiaryDetailsList.get(spn_benificiary_name.getSelectedItemPosition() - 1).getBeneficiary_ID());


        // Splitting dd/MM/yyyy on "/" gives day, month and year, so index 2 is the year and index
        // 1 the month. Both stay text, and the month keeps its leading zero.
        t01_toiletSurvey.setToiletSurvey_Year(systemDate.split("/")[2]);
        t01_toiletSurvey.setToiletSurvey_Month(systemDate.split("/")[1]);

        t01_toiletSurvey.setToiletSurvey_AddedOn(systemDate);
        t01_toiletSurvey.setToiletSurvey_AddedBy(panchayattId);

        // New rows start unsynced with entry type "O"; SyncRetrofitingDAta checks the server's
        // entry type for "O" before it marks the beneficiary as done.
        t01_toiletSurvey.setIsSync("false");
        t01_toiletSurvey.setEntryType("O");


        t01_toiletSurvey.setToiletSurvey_IsActive("1");
        t01_toiletSurvey.setToiletSurvey_SBNNO((et_sbm_id != null && !et_sbm_id.getText().toString().equalsIgnoreCase("")
                ? et_sbm_id.getText().toString() : null));
        // SBNAvailable "1" and IsNewApplication "0" are fixed on this screen, whatever et_sbm_id
        // holds.
        t01_toiletSurvey.setToiletSurvey_SBNAvailable("1");
        t01_toiletSurvey.setToiletSurvey_IsNewApplication("0");


        // Always "1" here, since this method only runs when Yes is checked.
        t01_toiletSurvey.setToiletSurvey_IsInUse(mToiletIsAvailable);

        Long IsToiletSurveyInserted = ds.insertT01_ToiletSurvey(t01_toiletSurvey);

        if (IsToiletSurveyInserted > 0) {
            // The survey read back after the insert supplies the local CommonID, which
            // SyncRetrofitingDAta uses to update this row with the server's reply.
            T01_ToiletSurvey objToiletSrvey = ds.getT01_ToiletSurveyObject();

            if (AndroidUtils.checkYourMobileDataConnection(RegisteredToiletSurveyActivity.this)) {
                SyncRetrofitingDAta(objToiletSrvey);
            } else {

                Toast.makeText(RegisteredToiletSurveyActivity.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                Toast.makeText(RegisteredToiletSurveyActivity.this, "Data save in Local Storage successfully", Toast.LENGTH_SHORT).show();

                //calling intent
                Intent intent = new Intent(RegisteredToiletSurveyActivity.this, ToiletSurveyDashboard.class);
                // CLEAR_TASK with NEW_TASK ends every activity in the current task, so Back on the
                // dashboard does not return to this form.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        ds.close();


    }


    /**
     * Downloads the questionnaire and replaces the local indicator, option and sub-option tables
     * with it. The call is asynchronous and its response only writes the database; it rebuilds no
     * rows, so the new questions appear when onCreate next loads them.
     */
    public void getQuestionForToiletSurvey() {
        SharedPreferences SPDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceId = SPDevice.getString("DeviceID", "-1");
        String AccessToken = SPDevice.getString("AccessToken", "0");


        SharedPreferences apiUrlSharedPref = getSharedPreferences("ApiURL", MODE_PRIVATE);
        // The API base URL is kept in the "ApiURL" preferences and copied into CallWebApi.url
        // before the Retrofit client is requested.
        CallWebApi.url = apiUrlSharedPref.getString("URL", null);

        RetrofitInterface apiInterface = ApiClass.getClient().create(RetrofitInterface.class);

        Call<List<T02_ToiletIndicator>> call = apiInterface.getToiletSurveyQuestions();

        call.enqueue(new Callback<List<T02_ToiletIndicator>>() {
            @Override
            public void onResponse(Call<List<T02_ToiletIndicator>> call, Response<List<T02_ToiletIndicator>> response) {

                // A null or empty body leaves the old tables untouched; only a non-empty list
                // triggers the delete and reload below.
                if (response.body() != null && response.body().size() > 0) {
                    List<T02_ToiletIndicator> questionList = response.body();
                    DataSources ds = new DataSources(RegisteredToiletSurveyActivity.this);
                    ds.open();


                    // All three tables are cleared before any insert, so rows from an earlier
                    // download cannot mix with the new set.
                    ds.delete_tbl_T02_ToiletIndicator();
                    ds.delete_tbl_T03_ToiletOption();
                    ds.delete_tbl_T04_ToiletOptionOfOption();

                    if (questionList != null && questionList.size() > 0) {
                        // Inserts go parent first: each indicator, then each of its options, then
                        // each option's sub-options, following the nested lists in the response.
                        for (T02_ToiletIndicator indicator : questionList) {
                            ds.insert_into_Tbl_T02_ToiletIndicator(indicator);
                            if (indicator.getObjOption() != null && indicator.getObjOption().size() > 0) {
                                for (int j = 0; j < indicator.getObjOption().size(); j++) {
                                    ds.insert_into_T03_ToiletOption(indicator.getObjOption().get(j));
                                    if (indicator.getObjOption().get(j).getObjOptionofOption() != null && indicator.getObjOption().get(j).getObjOptionofOption().size() > 0) {
                                        for (int k = 0; k < indicator.getObjOption().get(j).getObjOptionofOption().size(); k++) {
                                            ds.insert_into_Tbl_T04_ToiletOptionOfOption(indicator.getObjOption().get(j).getObjOptionofOption().get(k));
                                        }
                                    }
                                }
                            }


                        }
                    }
                    ds.close();
                }


            }

            // A failed download is ignored: no message is shown and the local tables keep their
            // content.
            @Override
            public void onFailure(Call<List<T02_ToiletIndicator>> call, Throwable t) {


            }
        });


    }

    /**
     * Builds one question row: an outer padded box holding a bordered box. The bordered box's
     * child 0 is the question text, followed by the answer views. Answer mode "1" adds a radio row
     * (1), then one option-of-option row for each of this indicator's options with HavingOption
     * "1" (shown while that option is checked), then the camera block when photoType is "1". Mode
     * "2" adds a radio row (1) and a text field (2). Any other mode shows the text only.
     * Validation, saving and photo handling all reach into these positions.
     */
    private LinearLayout bindAllQuestionInOneLayout(int i, int questionNumber, String question, String indicator_id, String ansType, String photoType, List<T03_ToiletOption> listOption, List<T05_ToiletAnswer> answersList) {
        //mainRelate layout for binding all the inner views
        LinearLayout llmainInnerLayout = new LinearLayout(RegisteredToiletSurveyActivity.this);
        LinearLayout.LayoutParams llmainInnerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llmainInnerLayout.setOrientation(LinearLayout.VERTICAL);
        // The outer box and the bordered box are both tagged with the question index i, matching
        // the row's position in ll_bindDynamivView.
        llmainInnerLayout.setTag(i);
        llmainInnerLayout.setPadding(20, 10, 20, 10);
        llmainInnerLayout.setLayoutParams(llmainInnerLayoutParams);


        //parent linear layout for textview of question and answer views
        LinearLayout llmain = new LinearLayout(RegisteredToiletSurveyActivity.this);
        LinearLayout.LayoutParams llmainLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llmain.setOrientation(LinearLayout.VERTICAL);
        llmain.setTag(i);
        llmain.setPadding(10, 10, 10, 10);
        llmain.setBackground(getResources().getDrawable(R.drawable.edittextstyle));
        llmain.setLayoutParams(llmainLayoutParams);


        //create textview
        TextView tvQuestion = new TextView(RegisteredToiletSurveyActivity.this);
        tvQuestion.setTag(i);
        // Question number 3 with text "Q" is shown as " 3 .Q".
        tvQuestion.setText(" " + questionNumber + " ." + question);
        tvQuestion.setGravity(Gravity.LEFT);
        tvQuestion.setTextSize(16);
        tvQuestion.setTextColor(Color.BLACK);
        llmain.addView(tvQuestion);

        // A null or empty answer mode adds no answer views, so the box holds only the question
        // text.
        if (ansType != null && !ansType.equalsIgnoreCase("")) {


            if (ansType.equalsIgnoreCase("1")) {

                LinearLayout rb_options = createRadioButtons(i, indicator_id, llmain);
                llmain.addView(rb_options);

                if (listOption != null && listOption.size() > 0) {

                    // ds is opened again here because createRadioButtons closed it after reading
                    // this indicator's options.
                    ds.open();

                    // listOption holds every option loaded in onCreate. Each entry of this
                    // indicator with HavingOption "1" adds a row here, tagged with its option ID.
                    for (int j = 0; j < listOption.size(); j++) {
                        if (listOption.get(j).getToiletOption_HavingOption() != null && !listOption.get(j).getToiletOption_HavingOption().equalsIgnoreCase("")
                                && listOption.get(j).getToiletOption_HavingOption().equalsIgnoreCase("1") && indicator_id.equals(listOption.get(j).getToiletOption_IndicatorID())) {
                            List<T04_ToiletOptionOfOption> listOptionOfOption = ds.getT04_ToiletOptionOfOption(listOption.get(j).getToiletOption_ID());
                            //creating view of option of Option layout
                            LinearLayout llOptionOfOption = createRadioButtonsOptionOfOption(i, listOptionOfOption);
                            // The radio listener compares this option ID tag with the checked
                            // button's ID, and getOptionOfOptionIsChecked and setCheckedSubOption
                            // search for it. For example, option "14" with sub-options gives a
                            // hidden row tagged "14", shown once the button with ID 14 is checked.
                            llOptionOfOption.setTag(listOption.get(j).getToiletOption_ID());
                            llmain.addView(llOptionOfOption);
                        }
                    }

                    ds.close();
                }


                // The camera block is added after all sub-option rows, so it sits at box child 2
                // only when the question has none.
                if (photoType != null && photoType.equalsIgnoreCase("1")) {
                    //creating view for camera
                    LinearLayout llForCameraView = createCameraViewForEachQuestion(i, indicator_id);
                    llmain.addView(llForCameraView);
                }

            }

            // Mode "2" puts the text field at box child 2, the position that CheckValidation and
            // the indicator "11" save branch read.
            if (ansType.equalsIgnoreCase("2")) {
                LinearLayout rb_options = createRadioButtons(i, indicator_id, llmain);
                llmain.addView(rb_options);

                //creating edittext for answers having YSE/NO Answers
                EditText et_Answer = createEditTect(i, indicator_id);
                llmain.addView(et_Answer);
            }

        }
        llmainInnerLayout.addView(llmain);

        return llmainInnerLayout;
    }

    /**
     * Builds the answer row for one question: a horizontal row holding a vertical RadioGroup, with
     * one button per option of indicator_id, plus a spacer. Each button's view ID is its option
     * ID, which later code compares with answer option IDs and sub-option row tags. llmain is the
     * question's bordered box, and the listener attached here shows or hides the sub-option rows
     * that the caller adds to it afterwards.
     */
    private LinearLayout createRadioButtons(int tag, String indicator_id, LinearLayout llmain) {
        //parent layout
        LinearLayout radiolayout = new LinearLayout(RegisteredToiletSurveyActivity.this);
        radiolayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        radiolayout.setOrientation(LinearLayout.HORIZONTAL);
        radiolayout.setWeightSum(10);

        RadioGroup radioBtngroup = new RadioGroup(RegisteredToiletSurveyActivity.this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        radioBtngroup.setOrientation(RadioGroup.VERTICAL);
        // The group's tag is the question index as a string.
        radioBtngroup.setTag("" + tag);
        radioBtngroup.setGravity(Gravity.LEFT);
        radioBtngroup.setPadding(30, 10, 0, 10);
        radioBtngroup.setLayoutParams(params);
        radiolayout.addView(radioBtngroup);

        ds.open();
        List<T03_ToiletOption> optionList = new ArrayList<>();
        // saveToiletSurveyDetails and CheckValidation use the same query, so the j-th button here
        // matches the j-th option there.
        optionList = ds.getT03_ToiletOptionByIndicatorId(indicator_id);
        ds.close();

        for (int j = 0; j < optionList.size(); j++) {
            //Defining New RadioButton
            RadioButton rbtn = new RadioButton(RegisteredToiletSurveyActivity.this);
            rbtn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            rbtn.setText(optionList.get(j).getToiletOption_Text());
            rbtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            rbtn.setTextSize(14);
            rbtn.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            // Integer.parseInt needs option IDs to be numeric text; a non-numeric ID throws
            // NumberFormatException while the row is built.
            rbtn.setId((Integer.parseInt(optionList.get(j).getToiletOption_ID())));
            radioBtngroup.addView(rbtn);

            //checking the option already answered by user

            if (toiletAnswersList != null && toiletAnswersList.size() > 0) {

                // An earlier answer checks this button when its indicator equals the option's
                // indicator and its option ID equals the button ID; answers with an empty option
                // ID are skipped. The listener is attached after this loop and the sub-option rows
                // do not exist yet, so a pre-checked option does not reveal its sub-option row.
                for (int k = 0; k < toiletAnswersList.size(); k++) {
                    if (toiletAnswersList.get(k).getToiletAnswer_OptionID() != null && !toiletAnswersList.get(k).getToiletAnswer_OptionID().equalsIgnoreCase("")) {
                        if (toiletAnswersList.get(k).getToiletAnswer_IndicatorID().equalsIgnoreCase(optionList.get(j).getToiletOption_IndicatorID())
                                && toiletAnswersList.get(k).getToiletAnswer_OptionID().equalsIgnoreCase("" + rbtn.getId())) {
                            rbtn.setChecked(true);
                        }
                    }
                }

            }

        }
        //Adding Free space between all the options
        LinearLayout llFreeSpace = new LinearLayout(RegisteredToiletSurveyActivity.this);
        LinearLayout.LayoutParams llFreeSpaceParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llFreeSpace.setLayoutParams(llFreeSpaceParams);
        llFreeSpaceParams.setMargins(0, 5, 0, 0);
        radiolayout.addView(llFreeSpace);

        //Added setOnCheckedChangeListener
        radioBtngroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String indicatorId = group.getId() + "";
                // The checked button's ID as text, for example "14", matched against the String
                // tags of the rows after the radio row.
                String selectedOption = group.getCheckedRadioButtonId() + "";
                // Shows the sub-option row of the checked option and hides the others.
                for (int k = 2; k < llmain.getChildCount(); k++) {
                    // Only sub-option rows carry String tags; the camera block has an Integer tag
                    // and keeps its visibility.
                    if (llmain.getChildAt(k).getTag() instanceof String) {
                        llmain.getChildAt(k).setVisibility(llmain.getChildAt(k).getTag().equals(selectedOption) ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });

        ds.close();

        return radiolayout;
    }

    /**
     * Builds one hidden sub-option row: a horizontal RadioGroup taking 8 of the row's 10 weight
     * units, with one button per sub-option. The caller tags the row with the parent option ID,
     * and the main group's radio listener makes it visible. getOptionOfOptionIsChecked and
     * setCheckedSubOption expect the RadioGroup to be the row's child 0.
     */
    private LinearLayout createRadioButtonsOptionOfOption(int tag, List<T04_ToiletOptionOfOption> listOptionOfOption) {
        //Defining New LinearLayout
        LinearLayout llOptionOfOption = new LinearLayout(RegisteredToiletSurveyActivity.this);
        llOptionOfOption.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        llOptionOfOption.setOrientation(LinearLayout.HORIZONTAL);
        llOptionOfOption.setWeightSum(10);
        llOptionOfOption.setVisibility(View.GONE);
        //Defining New RadioButton Group
        RadioGroup radioGrpOfGroup = new RadioGroup(RegisteredToiletSurveyActivity.this);
        LinearLayout.LayoutParams rg = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 8);
        rg.setMargins(0, 0, 0, 0);
        radioGrpOfGroup.setOrientation(RadioGroup.HORIZONTAL);
        radioGrpOfGroup.setTag("" + tag);
        radioGrpOfGroup.setGravity(Gravity.LEFT);
        radioGrpOfGroup.setPadding(30, 10, 0, 10);
        radioGrpOfGroup.setLayoutParams(rg);

        for (int i = 0; i < listOptionOfOption.size(); i++) {
            //Defining New RadioButton
            RadioButton rb = new RadioButton(RegisteredToiletSurveyActivity.this);
            rb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            rb.setText(listOptionOfOption.get(i).getToiletOptionofOption_Text());
            rb.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            // Each sub-option button carries the question index as its tag.
            rb.setTag("" + tag);
            rb.setTextSize(14);
            rb.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            // The view ID is the sub-option ID parsed as a number; setCheckedSubOption stores it
            // as ToiletAnswer_OptionOfOptionID.
            rb.setId((Integer.parseInt(listOptionOfOption.get(i).getToiletOptionofOption_ID())));
            radioGrpOfGroup.addView(rb);

        }
        llOptionOfOption.addView(radioGrpOfGroup);

        radioGrpOfGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
            }
        });
        return llOptionOfOption;
    }

    /**
     * On API 23 and above, both the camera and storage-write permissions must already be granted;
     * otherwise it requests both with request code 1 and returns false. Below API 23 permissions
     * are granted at install, so it returns true.
     */
    private boolean isCameraPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(RegisteredToiletSurveyActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Handles the photo returned by CCameraActivity under request code 3. It downsamples and crops
     * the image, rounds its corners and writes it as JPEG into the app's private
     * "PanchayatToiletSurvey" directory. It then adds a thumbnail tile to the strip of the
     * question whose camera was tapped and records a T06 entry in photoList. Cancelled results and
     * results without data are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && resultCode == RESULT_OK) {
            if (data != null && resultCode == RESULT_OK) {

                if (requestCode == 3) {

                    // The camera screen returns the photo's file path in the "File" extra.
                    String uriVal = data.getExtras().get("File").toString();

                    currentPhotopath = uriVal;

                    int sampleSize = 1;
                    Bitmap bitmap = null;
                    BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
                    bmpFactoryOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(currentPhotopath, bmpFactoryOptions);
                    int photoW = bmpFactoryOptions.outWidth;
                    int photoH = bmpFactoryOptions.outHeight;
                    final int REQUIRED_Size = 600;
                    // Takes the largest whole factor that keeps both sides at or above 600 px, and
                    // never less than 1. For example, 4000 × 3000 gives min(6, 5) = 5;
                    // BitmapFactory rounds inSampleSize down to a power of two, so it decodes at 4
                    // and gives 1000 × 750. A photo 500 px wide gives 0, which is raised to 1.
                    sampleSize = Math.max(1, Math.min(photoW / REQUIRED_Size, photoH / REQUIRED_Size));
                    bmpFactoryOptions.inJustDecodeBounds = false;
                    bmpFactoryOptions.inSampleSize = sampleSize;
                    bmpFactoryOptions.inPurgeable = true;
                    try {
                        bitmap = BitmapFactory.decodeFile(currentPhotopath, bmpFactoryOptions);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // If the sampled decode fails, a full-size decode is tried; if that also
                    // fails, no tile or photo entry is added.
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeFile(currentPhotopath);
                    }
                    if (bitmap == null) {
                        return;
                    }

                    try {

                        if (bitmap != null) {
                            // ImageUtil.cropAndScale gets 600 as its size; if it throws, the
                            // sampled bitmap is used unchanged.
                            bitmap = ImageUtil.cropAndScale(bitmap, 600);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Corners are rounded with radius 10 and the result is compressed to JPEG at
                    // quality 85. This rounded copy is written to disk, while the tile shows the
                    // bitmap without rounding.
                    Bitmap roundedBitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
                    byte[] bitmapdata = bos.toByteArray();
                    File directory = RegisteredToiletSurveyActivity.this.getDir("PanchayatToiletSurvey", RegisteredToiletSurveyActivity.MODE_PRIVATE);
                    // The "0_" prefix plus the current time in milliseconds names the file, so two
                    // photos taken in the same millisecond get the same name.
                    fileName = "0_" + System.currentTimeMillis() + ".jpg";
                    File file = new File(directory, fileName);
                    SourcefilePath = file.getAbsolutePath();
                    FileOutputStream fos = null;
                    // A failed write is only printed; SourcefilePath and the photo entry are still
                    // recorded with this path.
                    try {
                        fos = new FileOutputStream(file);
                        fos.write(bitmapdata);
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String MyDate = "";

                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    MyDate = format.format(new Date());
                    MyDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                    ImageView ivd = new ImageView(this);

                    if (bitmap != null) {

                        TextView tv = new TextView(RegisteredToiletSurveyActivity.this);
                        tv.setText("" + SourcefilePath);
                        // The tile's children are added in a fixed order: image at 0, cross at 1,
                        // hidden path text at 2. The cross handler reads child 2 to find the file
                        // to delete.
                        RelativeLayout rl_for_image_and_text = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                        View vTorque = getImageViewForWithImageDescriptionRelativeLayout(bitmap, 200, 300);
                        rl_for_image_and_text.addView(vTorque);
                        rl_for_image_and_text.setVisibility(View.VISIBLE);

                        rl_for_image_and_text.addView(getImageViewForRelativeLayoutCrossImage());
                        rl_for_image_and_text.addView(tv);
                        tv.setVisibility(View.GONE);

                        // bindImageByPlatformClicked
                        int GetLinearLayoutFromQuestionnaire = Integer.parseInt(getTAg);

                        // Walks from the tapped row to its photo strip: row, bordered box (child
                        // 0), camera block (child 2), HorizontalScrollView (child 2), strip (child
                        // 0). This path fits a question without sub-option rows; the tag check
                        // below then confirms that the strip belongs to question getTAg.
                        LinearLayout LinearLayoutView = (LinearLayout) ll_bindDynamivView.getChildAt(GetLinearLayoutFromQuestionnaire);

                        //getting all the main container linealayout
                        LinearLayout linearLayoutAllForSub = (LinearLayout) LinearLayoutView.getChildAt(0);

                        //getting third child of main layout
                        LinearLayout linearlayoutForImageClicked = (LinearLayout) linearLayoutAllForSub.getChildAt(2);

                        //getting scroll view for inserting into linearlayout
                        HorizontalScrollView hsView = (HorizontalScrollView) linearlayoutForImageClicked.getChildAt(2);

                        //getting linearlayoutdetails
                        LinearLayout llMain = (LinearLayout) hsView.getChildAt(0);

                        if (llMain != null) {
                            // check if hsViewTag is matching with the item position given
                            if (("" + llMain.getTag()).equalsIgnoreCase(getTAg)) {
                                llMain.addView(rl_for_image_and_text);
                                T06_ToiletPhoto t06_toiletPhoto = new T06_ToiletPhoto();

                                t06_toiletPhoto.setToiletPhoto_FileName(fileName);
                                t06_toiletPhoto.setToiletPhoto_FilePath(SourcefilePath);
                                t06_toiletPhoto.setToiletPhoto_Lattitude("0");
                                t06_toiletPhoto.setToiletPhoto_Longitude("0");
                                // ClickedAt copies systemDate, which only the save methods set.
                                t06_toiletPhoto.setToiletPhoto_ClickedAt(systemDate);
                                t06_toiletPhoto.setIs_Sync("false");

                                // ToiletPhoto_ID takes the question index from the strip's tag;
                                // ToiletPhoto_IndicatorID takes the strip's view ID, which
                                // createCameraViewForEachQuestion set to the indicator ID.
                                t06_toiletPhoto.setToiletPhoto_ID("" + llMain.getTag());
                                t06_toiletPhoto.setToiletPhoto_IndicatorID("" + llMain.getId());

                                photoList.add(t06_toiletPhoto);
                            } else {
                                Toast.makeText(RegisteredToiletSurveyActivity.this, "something wrong" + llMain.getTag() + "uyguu" + getTAg, Toast.LENGTH_LONG).show();
                            }
                        }


                    }
                }
            }
        }
    }

    /**
     * Builds the cross icon of a photo tile. A tap deletes the file named by the tile's hidden
     * path text (child 2). The tile is removed from its strip only when the delete succeeds; after
     * a failed delete it stays on screen.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        ImageView deleteCross = new ImageView(getApplicationContext());

        RelativeLayout.LayoutParams buttons = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        deleteCross.setLayoutParams(buttons);
        deleteCross.setImageResource(R.drawable.ic_cross);
        deleteCross.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RelativeLayout relativeLayout = (RelativeLayout) deleteCross.getParent();
                LinearLayout hsParent = (LinearLayout) relativeLayout.getParent();
                int countOfAddedView = hsParent.getChildCount();
                String value = String.valueOf(relativeLayout.getId());

                TextView getStringTextView = (TextView) relativeLayout.getChildAt(2);
                String imgPath = getStringTextView.getText().toString();

                if (imgPath != null) {
                    boolean isFileDeleted = new File(imgPath).delete();
                    if (isFileDeleted) {
                        File file = new File(imgPath);
                        file.delete();

                        relativeLayout.setVisibility(View.GONE);
                        hsParent.removeView(relativeLayout);
                    }


                }

            }
        });
        return deleteCross;
    }



    /**
     * Creates the empty RelativeLayout tile that onActivityResult fills with the image, the cross
     * and the hidden path text; its click listener does nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int w, int h) {

        RelativeLayout rl_for_parent_image_and_text_cross = new RelativeLayout(RegisteredToiletSurveyActivity.this);
        RelativeLayout.LayoutParams buttons = new RelativeLayout.LayoutParams(w, h);

        rl_for_parent_image_and_text_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return rl_for_parent_image_and_text_cross;
    }

    /**
     * Wraps the photo in a centred vertical LinearLayout with 2 px margins. The ImageView is w × h
     * (200 × 300 when called from onActivityResult), with centre-crop scaling and small padding.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap bitmap, int w, int h) {
        //Tilte icons relate layout on Image
        LinearLayout rl_for_image_description = new LinearLayout(RegisteredToiletSurveyActivity.this);
        LinearLayout.LayoutParams rl_for_image_description_layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rl_for_image_description_layout.setMargins(2, 2, 2, 2);
        rl_for_image_description.setLayoutParams(rl_for_image_description_layout);
        rl_for_image_description.setOrientation(LinearLayout.VERTICAL);
        rl_for_image_description.setGravity(Gravity.CENTER);


        //Creating image view details
        ImageView imageView = new ImageView(RegisteredToiletSurveyActivity.this);
        RelativeLayout.LayoutParams buttons = new RelativeLayout.LayoutParams(w, h);
        imageView.setLayoutParams(buttons);
        imageView.setPadding(10, 5, 10, 5);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);

        imageView.setImageBitmap(bitmap);
        rl_for_image_description.addView(imageView);

        rl_for_image_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return rl_for_image_description;
    }

    /**
     * Builds a question's camera block: a vertical container, tagged with the question index,
     * holding the camera icon (child 0), the "click here" text (child 1) and a
     * HorizontalScrollView (child 2) whose only child is the photo strip. The icon and the strip
     * both take the indicator ID as view ID and the question index as tag; onActivityResult relies
     * on these to attach photos and build T06 entries.
     */
    private LinearLayout createCameraViewForEachQuestion(int i, String indicatorId) {
        LinearLayout ll_for_parent_image_and_text_cross = null;
        HorizontalScrollView hsView_image = null;
        LinearLayout llMain = null;
        ImageView tncIcon;
        TextView tvDesc;

        LinearLayout.LayoutParams imageParamsAndTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams linearLyaoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        tvDesc = new TextView(RegisteredToiletSurveyActivity.this);
        tvDesc.setLayoutParams(linearLyaoutParams);
        tvDesc.setText(getResources().getString(R.string.image_click_here));
        tvDesc.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvDesc.setGravity(Gravity.START);
        tvDesc.setTextSize(15);

        //Creating container layout
        ll_for_parent_image_and_text_cross = new LinearLayout(RegisteredToiletSurveyActivity.this);
        ll_for_parent_image_and_text_cross.setLayoutParams(imageParamsAndTextView);
        ll_for_parent_image_and_text_cross.setOrientation(LinearLayout.VERTICAL);
        ll_for_parent_image_and_text_cross.setGravity(Gravity.START);
        ll_for_parent_image_and_text_cross.setTag(i);


        //createImage view
        tncIcon = new ImageView(RegisteredToiletSurveyActivity.this);

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        imageParams.setMargins(10, 10, 0, 0);
        tncIcon.setLayoutParams(imageParams);
        // Integer.parseInt needs a numeric indicator ID.
        tncIcon.setId(Integer.parseInt(indicatorId));
        tncIcon.setImageDrawable(getResources().getDrawable(R.drawable.camera));
        tncIcon.setMinimumHeight(40);
        tncIcon.setMinimumWidth(40);
        tncIcon.setTag(i);


        ll_for_parent_image_and_text_cross.addView(tncIcon);
        ll_for_parent_image_and_text_cross.addView(tvDesc);


        //creating horizontal view
        hsView_image = new HorizontalScrollView(RegisteredToiletSurveyActivity.this);
        LinearLayout.LayoutParams scrollImageParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        hsView_image.setLayoutParams(scrollImageParam);


        LinearLayout.LayoutParams hsViewScroll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        llMain = new LinearLayout(RegisteredToiletSurveyActivity.this);
        llMain.setLayoutParams(hsViewScroll);
        llMain.setOrientation(LinearLayout.HORIZONTAL);
        llMain.setTag(i);
        llMain.setId(Integer.parseInt(indicatorId));


        hsView_image.addView(llMain);
        ll_for_parent_image_and_text_cross.addView(hsView_image);

        tncIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // Both branches open the camera screen. When permission is already granted,
                    // the StrictMode VM policy is first replaced with an empty one, which turns
                    // off VM-level checks for the rest of the process. The icon's tag goes into
                    // getTAg before the launch so that the result can find this question.
                    boolean haspermission = isCameraPermissionGranted();

                    if (haspermission) {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        getTAg = "" + tncIcon.getTag();
                        CameraXWork();
                    } else {
                        getTAg = "" + tncIcon.getTag();
                        CameraXWork();
                    }


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });


        return ll_for_parent_image_and_text_cross;
    }

    /**
     * Starts CCameraActivity with request code 3, the only code onActivityResult handles.
     */
    private void CameraXWork() {
        Intent intent = new Intent(RegisteredToiletSurveyActivity.this, CCameraActivity.class);
        startActivityForResult(intent, 3);
    }

    /**
     * Builds the text answer field for a mode "2" question, with the question index as tag and the
     * indicator ID, parsed as a number, as view ID. It is pre-filled from toiletAnswersList with
     * the option text of an answer for the same indicator whose option ID is not empty; when
     * several answers match, the last one wins.
     */
    private EditText createEditTect(int tag, String indicatorId) {
        EditText et_forYearBar = new EditText(RegisteredToiletSurveyActivity.this);
        et_forYearBar.setGravity(Gravity.LEFT);
        et_forYearBar.setTextSize(14);
        et_forYearBar.setTag(tag);
        et_forYearBar.setId(Integer.parseInt(indicatorId));
        et_forYearBar.setTextColor(getResources().getColor(R.color.black));
        et_forYearBar.setHint(getResources().getString(R.string.shortnote));
        et_forYearBar.setHintTextColor(getResources().getColor(R.color.colorPrimary));
        et_forYearBar.setBackground(getResources().getDrawable(R.drawable.edittextstyle));
        et_forYearBar.setMaxLines(4);
        et_forYearBar.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);


        //linear layout params for edittext
        LinearLayout.LayoutParams llEditTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        et_forYearBar.setLayoutParams(llEditTextLayoutParams);
        llEditTextLayoutParams.setMargins(10, 0, 10, 5);


        //setting values
        if (toiletAnswersList != null && toiletAnswersList.size() > 0) {

            for (int k = 0; k < toiletAnswersList.size(); k++) {
                if (toiletAnswersList.get(k).getToiletAnswer_OptionID() != null && !toiletAnswersList.get(k).getToiletAnswer_OptionID().equalsIgnoreCase("")) {
                    if (toiletAnswersList.get(k).getToiletAnswer_IndicatorID().equalsIgnoreCase("" + et_forYearBar.getId())) {
                        et_forYearBar.setText(toiletAnswersList.get(k).getToiletAnswer_OptionText().toString());
                    }
                }
            }

        }


        return et_forYearBar;
    }


    /**
     * The checked option's sub-option row in a question card (tagged with its option ID) gives the
     * answer's sub-option, as the phase-2 screen stores it. The edit screen's save uses it too.
     */
    static void setCheckedSubOption(LinearLayout card, String optionId, T05_ToiletAnswer t05_toiletAnswer) {
        // Rows from child 2 onward are searched and only the row tagged with optionId is read. If
        // the option has no sub-option row, the answer's sub-option fields stay as they were.
        for (int k = 2; k < card.getChildCount(); k++) {
            if (optionId.equals(card.getChildAt(k).getTag())) {
                RadioGroup rgSubOption = (RadioGroup) ((LinearLayout) card.getChildAt(k)).getChildAt(0);
                // That row must have a sub-option checked: with none, getCheckedRadioButtonId
                // returns -1 and findViewById finds no button. Before saving, CheckValidation's
                // getOptionOfOptionIsChecked requires a checked sub-option in the visible row.
                RadioButton rbSubOption = rgSubOption.findViewById(rgSubOption.getCheckedRadioButtonId());
                t05_toiletAnswer.setToiletAnswer_OptionOfOptionID("" + rbSubOption.getId());
                t05_toiletAnswer.setToiletAnswer_OptionOfOptionText(DataSources.base64Encode(rbSubOption.getText().toString()));
            }
        }
    }

    /**
     * Saves a "No" survey. It stores one T01 row, the photos as its T06 rows, then one T05 row for
     * the in-use answer under indicator "0", then one T05 row per question. Online, it uploads the
     * photos and syncs (SaveToiletSurveyDetails) when answer rows were stored; offline, it returns
     * to DashboardActivity.
     */
    private void saveToiletSurveyDetails() {
        //getting server date
        SharedPreferences SPTrueTime = getSharedPreferences("TrueTime", MODE_PRIVATE);
        serverDate = SPTrueTime.getString("NtpServerTime", "");
        systemDate = SPTrueTime.getString("LocalTime", "");
        SimpleDateFormat formatter1 = new SimpleDateFormat("dd/MM/yyyy");
        // As in the Yes save, systemDate ends as the device date in dd/MM/yyyy.
        systemDate = formatter1.format(new Date());

        ds.open();
        User user = ds.getSA05Details();
        String panchayattId = String.valueOf(user.getPerson_Id());


        List<T05_ToiletAnswer> answers = new ArrayList<>();

        //creating object of toilet survey and setting their value
        T01_ToiletSurvey t01_toiletSurvey = new T01_ToiletSurvey();


        //generating Id
        t01_toiletSurvey.setToiletSurvey_ID("");
        //setting value Of level Wise
        t01_toiletSurvey.setToiletSurvey_DistrictID(user.getDistrict_Id());
        t01_toiletSurvey.setToiletSurvey_BlockID(user.getBlockId());
        t01_toiletSurvey.setToiletSurvey_GPID(user.getPanchayat_Id());


        t01_toiletSurvey.setToiletSurvey_RevenueVillage(DataSources.base64Encode(spn_village_name.getSelectedItem().toString().equalsIgnoreCase("")
                || spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--") ? null : spn_village_name.getSelectedItem().toString()));

        t01_toiletSurvey.setToiletSurvey_BeneficiaryName(DataSources.base64Encode(spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("")
                || spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")
                ? null : spn_benificiary_name.getSelectedItem().toString()));

        // The guardian name is the text after the first "/O" in the beneficiary entry: "A S/O B"
        // gives " B", with the leading space kept. An entry without "/O" gives "".
        t01_toiletSurvey.setToiletSurvey_GuradianName(DataSources.base64Encode(spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("")
                || spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")
                ? null : spn_benificiary_name.getSelectedItem().toString().split("/O").length > 1 ? spn_benificiary_name.getSelectedItem().toString().split("/O")[1] : ""));

        // The beneficiary is read by spinner position (after the placeholder), so two entries with
        // the same name stay apart.
        t01_toiletSurvey.setToiletSurvey_BeneficiaryNo(spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("")
                || spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")
                ? null : beneficiaryDetailsList.get(spn_benificiary_name.getSelectedItemPosition() - 1).getBeneficiary_ID());

        // In the split date, index 2 is the year and index 1 the month.
        t01_toiletSurvey.setToiletSurvey_Year(systemDate.split("/")[2]);
        t01_toiletSurvey.setToiletSurvey_Month(systemDate.split("/")[1]);

        t01_toiletSurvey.setToiletSurvey_AddedOn(systemDate);
        t01_toiletSurvey.setToiletSurvey_AddedBy(panchayattId);

        t01_toiletSurvey.setIsSync("false");
        t01_toiletSurvey.setEntryType("O");


        t01_toiletSurvey.setToiletSurvey_IsActive("1");
        t01_toiletSurvey.setToiletSurvey_SBNNO((et_sbm_id != null && !et_sbm_id.getText().toString().equalsIgnoreCase("")
                ? et_sbm_id.getText().toString() : null));
        t01_toiletSurvey.setToiletSurvey_SBNAvailable("1");
        t01_toiletSurvey.setToiletSurvey_IsNewApplication("0");


        t01_toiletSurvey.setToiletSurvey_IsInUse(mToiletIsAvailable);

        // The survey row goes in first, because the photo and answer rows below need its CommonID.
        Long IsToiletSurveyInserted = ds.insertT01_ToiletSurvey(t01_toiletSurvey);

        // With no questions loaded, no photo or answer rows are stored and only the T01 row
        // remains.
        if (questionList != null && questionList.size() > 0) {

            //Values of common Parent id come here
            T01_ToiletSurvey objToiletSrvey = ds.getT01_ToiletSurveyObject();
            // The photos become the survey's T06 rows, keyed by its CommonID.
            for (T06_ToiletPhoto photo : photoList) {
                ds.insertT06_ToiletPhoto(photo, objToiletSrvey.getCommonID());
            }

            // One T05 object is reused for every insert in this method, so any field a branch does
            // not set keeps the value from the row inserted before it.
            T05_ToiletAnswer t05_toiletAnswer = new T05_ToiletAnswer();
            t05_toiletAnswer.setToiletAnswer_ID("");
            t05_toiletAnswer.setToiletAnswer_ToiletSurveyID(objToiletSrvey.getCommonID());
            t05_toiletAnswer.setToiletAnswer_IsActive("1");
            // Indicator "0" marks the in-use answer. Its option ID and option text both take
            // mToiletIsAvailable, which is "0" here because this save runs only when No is
            // checked; the text is base64-encoded.
            t05_toiletAnswer.setToiletAnswer_IndicatorID("0");


            //inserting value whether toilet is in use or not
            t05_toiletAnswer.setToiletAnswer_OptionText(DataSources.base64Encode(mToiletIsAvailable != null && !mToiletIsAvailable.toString().equalsIgnoreCase("")
                    ? mToiletIsAvailable : ""));

            t05_toiletAnswer.setToiletAnswer_OptionID(mToiletIsAvailable);
            t05_toiletAnswer.setIsSync("false");
            ds.insertT05_ToiletAnswer(t05_toiletAnswer);


            //inserting the answer of every question
            for (int i = 0; i < questionList.size(); i++) {

                // Each pass reads row i, in questionList order.
                indicator_Id = questionList.get(i).getToiletIndicator_ID();
                List<T02_ToiletIndicator> listQuestionIndicatorbyBypass = new ArrayList<>();
                List<T03_ToiletOption> optionList = new ArrayList<>();
                optionList = ds.getT03_ToiletOptionByIndicatorId(questionList.get(i).getToiletIndicator_ID());
                t05_toiletAnswer.setToiletAnswer_IndicatorID(indicator_Id);
                // The answer ID is the question index as text, for example "0" for the first
                // question; the in-use row above keeps "".
                t05_toiletAnswer.setToiletAnswer_ID("" + i);
                t05_toiletAnswer.setToiletAnswer_ToiletSurveyID(objToiletSrvey.getCommonID());
                t05_toiletAnswer.setToiletAnswer_ID("" + i);
                t05_toiletAnswer.setIsSync("false");
                t05_toiletAnswer.setToiletAnswer_IsActive("1");
                // The sub-option fields are cleared on each pass, so a sub-option from the
                // previous question is not carried into this row.
                t05_toiletAnswer.setToiletAnswer_OptionOfOptionID("");
                t05_toiletAnswer.setToiletAnswer_OptionOfOptionText("");


                // Indicator "6" reads its radio group the same way as the general branch below,
                // but stores no sub-option.
                if (indicator_Id != null && indicator_Id.equalsIgnoreCase("6")) {
                    LinearLayout linearlayoutParent = (LinearLayout) ll_bindDynamivView.getChildAt(i);
                    LinearLayout llChild1 = (LinearLayout) linearlayoutParent.getChildAt(0);
                    LinearLayout llChild2 = (LinearLayout) llChild1.getChildAt(1);
                    RadioGroup llForStoringSingleSelected = (RadioGroup) llChild2.getChildAt(0);
                    int checkdRdIndex = llForStoringSingleSelected.getCheckedRadioButtonId();

                    // Button j corresponds to option j because both come from
                    // getT03_ToiletOptionByIndicatorId for this indicator. The last checked button
                    // found sets the option ID and the base64 text.
                    for (int j = 0; j < optionList.size(); j++) {
                        if (((RadioButton) llForStoringSingleSelected.getChildAt(j)).isChecked()) {
                            t05_toiletAnswer.setToiletAnswer_OptionID(optionList.get(j).getToiletOption_ID());
                            t05_toiletAnswer.setToiletAnswer_OptionText(DataSources.base64Encode(optionList.get(j).getToiletOption_Text()));
                        }

                    }
                } else {

                    // Indicator "11" always reads row position 10 and its text field at box child
                    // 2. Empty text clears the answer.
                    if (indicator_Id != null && indicator_Id.equalsIgnoreCase("11")) {
                        LinearLayout linearlayoutParent = (LinearLayout) ll_bindDynamivView.getChildAt(10);
                        LinearLayout llChild1 = (LinearLayout) linearlayoutParent.getChildAt(0);
                        EditText editText = (EditText) llChild1.getChildAt(2);
                        if (editText != null && !editText.getText().toString().equalsIgnoreCase("")) {
                            t05_toiletAnswer.setToiletAnswer_OptionID("");
                            t05_toiletAnswer.setToiletAnswer_OptionText(DataSources.base64Encode(editText.getText().toString()));
                            t05_toiletAnswer.setToiletAnswer_OptionOfOptionID("");
                            t05_toiletAnswer.setToiletAnswer_OptionOfOptionText("");
                        } else {
                            t05_toiletAnswer.setToiletAnswer_OptionID("");
                            t05_toiletAnswer.setToiletAnswer_OptionText("");
                        }
                    } else {
                        LinearLayout linearlayoutParent = (LinearLayout) ll_bindDynamivView.getChildAt(i);
                        LinearLayout llChild1 = (LinearLayout) linearlayoutParent.getChildAt(0);
                        LinearLayout llChild2 = (LinearLayout) llChild1.getChildAt(1);
                        RadioGroup llForStoringSingleSelected = (RadioGroup) llChild2.getChildAt(0);
                        int checkdRdIndex = llForStoringSingleSelected.getCheckedRadioButtonId();

                        // Same pairing of button j with option j; the checked option's sub-option
                        // row, if it has one, then fills the sub-option fields.
                        for (int j = 0; j < optionList.size(); j++) {
                            if (((RadioButton) llForStoringSingleSelected.getChildAt(j)).isChecked()) {
                                t05_toiletAnswer.setToiletAnswer_OptionID(optionList.get(j).getToiletOption_ID());
                                t05_toiletAnswer.setToiletAnswer_OptionText(DataSources.base64Encode(optionList.get(j).getToiletOption_Text()));
                                setCheckedSubOption(llChild1, optionList.get(j).getToiletOption_ID(), t05_toiletAnswer);
                            }

                        }

                    }
                }

                //inserting into database
                ds.insertT05_ToiletAnswer(t05_toiletAnswer);

            }

        }

        // Online, the survey, its answers and its photos are read back from the database. They go
        // to SaveToiletSurveyDetails only when at least one answer row exists; with none, nothing
        // starts and the screen stays open.
        if (AndroidUtils.checkYourMobileDataConnection(RegisteredToiletSurveyActivity.this)) {
            T01_ToiletSurvey objToiletSrvey = ds.getT01_ToiletSurveyObject();
            List<T05_ToiletAnswer> toiletAnswerList = ds.getT05_ToiletAnswer(objToiletSrvey.getCommonID());
            objToiletSrvey.setObjAnswer(toiletAnswerList);
            objToiletSrvey.setObjPhoto(ds.getT06_ToiletPhotoList(objToiletSrvey.getCommonID()));
            if (objToiletSrvey.getObjAnswer() != null && objToiletSrvey.getObjAnswer().size() > 0) {
                new SaveToiletSurveyDetails(RegisteredToiletSurveyActivity.this, objToiletSrvey).execute();
            }

        } else {

            Toast.makeText(RegisteredToiletSurveyActivity.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
            Toast.makeText(RegisteredToiletSurveyActivity.this, "Data save in Local Storage successfully", Toast.LENGTH_SHORT).show();

            //calling intent
            Intent intent = new Intent(RegisteredToiletSurveyActivity.this, DashboardActivity.class);
            // Offline, the survey stays local, and DashboardActivity opens as a new task with the
            // old task cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }
        ds.close();

    }

    /**
     * Checks a No survey before saving and stops at the first problem with a snackbar and false.
     * The order is village, beneficiary, a visible but empty SBN field, the in-use answer, then
     * each question in turn. Questions are read again from the indicator table and matched to rows
     * by index, so the table order must match the order the rows were built in.
     */
    private boolean CheckValidation(View v) {
        boolean isOptionSelected = false;
        boolean isOptionOfOptionSelected = false;

        ds.open();
        List<T02_ToiletIndicator> listChild = ds.getT02_ToiletIndicator();

        if (spn_village_name != null && spn_village_name.getSelectedItemPosition() == 0 && spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--")) {
            SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_villege) + " ");
            return false;
        } else if (spn_benificiary_name != null && spn_benificiary_name.getSelectedItemPosition() == 0 && spn_benificiary_name.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")) {
            SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_beficiary_name) + " ");
            return false;
        } else if (et_sbm_id.getVisibility() == View.VISIBLE && et_sbm_id != null && et_sbm_id.getText().toString().equalsIgnoreCase("")) {

            SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_option) + " " + tv_sbmId.getText().toString() + " " + getResources().getString(R.string.select_answer));
            return false;
        } else if (rbtn_ToiletAvailableNo.isChecked() || rbtn_ToiletAvailableYes.isChecked()) {
            // An empty indicator table passes with no question checks.
            if (listChild != null && listChild.size() > 0) {
                for (int i = 0; i < listChild.size(); i++) {
                    List<T03_ToiletOption> listOption = ds.getT03_ToiletOptionByIndicatorId(listChild.get(i).getToiletIndicator_ID());

                    if (listOption != null && listOption.size() > 0) {
                        // A question with options needs one checked button in its radio row.
                        isOptionSelected = getOptionIsChecked(listOption, i);

                        if (isOptionSelected == false) {
                            linearLayoutMainChild = (LinearLayout) ll_bindDynamivView.getChildAt(i);
                            linearLayoutWrapChild = (LinearLayout) linearLayoutMainChild.getChildAt(0);

                            TextView tv = (TextView) linearLayoutWrapChild.getChildAt(0);
                            SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_option) + " " + tv.getText().toString() + " " + getResources().getString(R.string.select_answer));
                            return false;

                        } else {

                            //has option of option
                            for (int j = 0; j < listOption.size(); j++) {
                                // Each option with HavingOption "1" is checked for a sub-option
                                // answer. getOptionOfOptionIsChecked passes hidden rows, so only
                                // the checked option's row can fail.
                                if (listOption.get(j).getToiletOption_HavingOption() != null && listOption.get(j).getToiletOption_HavingOption().equalsIgnoreCase("1")) {
                                    List<T04_ToiletOptionOfOption> listOptionOfOption = ds.getT04_ToiletOptionOfOption(listOption.get(j).getToiletOption_ID());

                                    isOptionOfOptionSelected = getOptionOfOptionIsChecked(listOptionOfOption, i);

                                    if (isOptionOfOptionSelected == false) {

                                        linearLayoutMainChild = (LinearLayout) ll_bindDynamivView.getChildAt(i);
                                        linearLayoutWrapChild = (LinearLayout) linearLayoutMainChild.getChildAt(0);

                                        TextView tv = (TextView) linearLayoutWrapChild.getChildAt(0);

                                        SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_option) + " " + tv.getText().toString() + " " + getResources().getString(R.string.select_answer));
                                        return false;
                                    }
                                }
                            }
                        }


                    } else {
                        // here comes EditText CAse
                        linearLayoutMainChild = (LinearLayout) ll_bindDynamivView.getChildAt(i);
                        linearLayoutWrapChild = (LinearLayout) linearLayoutMainChild.getChildAt(0);
                        // A question without options is treated as a text question; its field at
                        // box child 2 must not be empty. The message uses the question text from
                        // box child 0.
                        EditText et_index10 = (EditText) linearLayoutWrapChild.getChildAt(2);

                        if (et_index10 != null && et_index10.getText().toString().equalsIgnoreCase("")) {
                            TextView tv = (TextView) linearLayoutWrapChild.getChildAt(0);
                            SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_option) + " " + tv.getText().toString() + " " + getResources().getString(R.string.fill_answer));
                            return false;
                        }
                    }

                }


                ds.close();
                return true;
            } else {
                return true;
            }


        } else {
            // Reached when neither in-use button is checked.
            SnacbarMessegeView.scanbar_messageview(RegisteredToiletSurveyActivity.this, v, "" + getResources().getString(R.string.please_select_option) + " " + tv_toiletIsInuse.getText().toString() + " " + getResources().getString(R.string.select_answer));
            return false;
        }


    }


    /**
     * Working references to the row and the bordered box being checked; CheckValidation and both
     * checker methods overwrite them on every call.
     */
    LinearLayout linearLayoutMainChild, linearLayoutWrapChild;


    /**
     * Returns true when any of the first listOption.size() buttons in row indexMain's radio group
     * is checked; the group sits at box child 1, then its child 0. The group needs at least that
     * many buttons, which holds when the rows were built from the same option query.
     */
    public boolean getOptionIsChecked(List<T03_ToiletOption> listOption, int indexMain) {


        linearLayoutMainChild = (LinearLayout) ll_bindDynamivView.getChildAt(indexMain);
        linearLayoutWrapChild = (LinearLayout) linearLayoutMainChild.getChildAt(0);

        LinearLayout llForStoringSingleSelected = (LinearLayout) linearLayoutWrapChild.getChildAt(1);
        RadioGroup rb = (RadioGroup) llForStoringSingleSelected.getChildAt(0);
        //checking If Any Option is Checked to Current Indicator

        for (int j = 0; j < listOption.size(); j++) {
            RadioButton radioButton = (RadioButton) rb.getChildAt(j);
            boolean isSelected = radioButton.isChecked();

            if (isSelected == true) {

                return true;
            }
        }


        return false;
    }


    /**
     * Reads row indexMain, child 2 of its box: the sub-option row. A hidden row (its option is not
     * checked) needs no answer.
     */
    public boolean getOptionOfOptionIsChecked(List<T04_ToiletOptionOfOption> listOptionofOption, int indexMain) {


        linearLayoutMainChild = (LinearLayout) ll_bindDynamivView.getChildAt(indexMain);
        linearLayoutWrapChild = (LinearLayout) linearLayoutMainChild.getChildAt(0);

        LinearLayout llForStoringSingleSelected = (LinearLayout) linearLayoutWrapChild.getChildAt(2);
        // Reads the row whose tag equals the parent option ID stored on the first sub-option; with
        // an empty list or no matching row, child 2 is used. For example, the sub-options of
        // option "14" select the row tagged "14".
        for (int k = 2; k < linearLayoutWrapChild.getChildCount(); k++) {
            if (!listOptionofOption.isEmpty() && linearLayoutWrapChild.getChildAt(k).getTag() instanceof String && linearLayoutWrapChild.getChildAt(k).getTag().equals(listOptionofOption.get(0).getToiletOptionofOption_OptionID())) {
                llForStoringSingleSelected = (LinearLayout) linearLayoutWrapChild.getChildAt(k);
            }
        }
        if (llForStoringSingleSelected.getVisibility() != View.VISIBLE) {
            return true;
        }
        RadioGroup rb = (RadioGroup) llForStoringSingleSelected.getChildAt(0);
        //checking If Any Option is Checked to Current Indicator

        for (int j = 0; j < listOptionofOption.size(); j++) {
            RadioButton radioButton = (RadioButton) rb.getChildAt(j);
            boolean isSelected = radioButton.isChecked();

            if (isSelected == true) {

                return true;
            }
        }


        return false;
    }

    /**
     * Posts a stored survey to the server while a non-cancellable progress dialog is shown. On a
     * 200 reply whose ResultString is "Success", the local row is updated with the reply under the
     * local CommonID. For entry type "O", the beneficiary is also marked as surveyed and each
     * returned answer is stored with the server's survey ID and sync flag "true". The dashboard
     * opens only when the survey update reports at least one changed row.
     */
    private void SyncRetrofitingDAta(T01_ToiletSurvey objToiletSrvey) {
        final ProgressDialog progressDialog = new ProgressDialog(RegisteredToiletSurveyActivity.this);
        progressDialog.setTitle("" + getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        SharedPreferences SPDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceId = SPDevice.getString("DeviceID", "-1");
        String AccessToken = SPDevice.getString("AccessToken", "0");


        SharedPreferences apiUrlSharedPref = getSharedPreferences("ApiURL", MODE_PRIVATE);
        CallWebApi.url = apiUrlSharedPref.getString("URL", null);

        RetrofitInterface apiInterface = ApiClass.getClient().create(RetrofitInterface.class);

        Call<T01_ToiletSurvey> call = apiInterface.SyncRetrofitingData(objToiletSrvey);

        call.enqueue(new Callback<T01_ToiletSurvey>() {
            @Override
            public void onResponse(Call<T01_ToiletSurvey> call, Response<T01_ToiletSurvey> response) {

                // A null body or a code other than 200 closes the dialog, shows "Data not save"
                // and opens the dashboard.
                if (response.body() != null && response.code() == 200) {
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }


                        T01_ToiletSurvey objResponse = response.body();
                        // A ResultString other than "Success" keeps the user on this screen with
                        // no message; the dialog was already closed above.
                        if (objResponse != null && !objResponse.getResultString().equalsIgnoreCase("") && objResponse.getResultString().equalsIgnoreCase("Success")) {
                            DataSources dataSources = new DataSources(RegisteredToiletSurveyActivity.this);
                            dataSources.open();
                            try {

                            long issurveyInserted = 0;

                            issurveyInserted = dataSources.update_T01_ToiletSurvey(objResponse, objToiletSrvey.getCommonID());

                            if (objResponse.getEntryType() != null && !objResponse.getEntryType().equalsIgnoreCase("") && objResponse.getEntryType().equalsIgnoreCase("O")) {
                                // The beneficiary is marked done by its SBN number and beneficiary
                                // number, with the flag "1".
                                dataSources.update_BenificiaryWhoseSurveyIsDone(objToiletSrvey.getToiletSurvey_SBNNO(), objToiletSrvey.getToiletSurvey_BeneficiaryNo(), "1");

                                if (objResponse.getObjAnswer() != null && objResponse.getObjAnswer().size() > 0) {
                                    for (T05_ToiletAnswer answers : objResponse.getObjAnswer()) {
                                        answers.setToiletAnswer_ToiletSurveyID(objResponse.getToiletSurvey_ID());
                                        dataSources.update_Toilet_Answer(answers, objToiletSrvey.getCommonID(), "true");
                                    }
                                }

                            }

                            if (issurveyInserted > 0) {

                                Toast.makeText(RegisteredToiletSurveyActivity.this, "Data saved Successfully", Toast.LENGTH_SHORT).show();
                                //calling intent
                                Intent intent = new Intent(RegisteredToiletSurveyActivity.this, ToiletSurveyDashboard.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            }

                            } finally {
                                // The database is closed in finally, so an exception during the
                                // updates still releases it before the outer catch shows its
                                // message.
                                dataSources.close();
                            }
                        }
                    } catch (Exception ex) {
                        // Any exception while reading the reply or updating the database is
                        // reported as "Data not save"; the dialog has already been dismissed by
                        // then.
                        ex.getMessage();
                        Toast.makeText(RegisteredToiletSurveyActivity.this, "Data not save", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    Toast.makeText(RegisteredToiletSurveyActivity.this, "Data not save", Toast.LENGTH_SHORT).show();

                    //calling intent
                    Intent intent = new Intent(RegisteredToiletSurveyActivity.this, ToiletSurveyDashboard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }

            // A network failure closes the dialog and shows a message. The survey stays stored
            // locally and the user stays on this screen.
            @Override
            public void onFailure(Call<T01_ToiletSurvey> call, Throwable t) {

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(RegisteredToiletSurveyActivity.this, getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Fills the village spinner from getListvillageDetailsForToiletSurvey, with the prompt entry
     * first, and makes every selection reload the beneficiaries.
     */
    private void bindVillagesForToiletSurvey() {

        if (mVillagearrayList != null)
            mVillagearrayList.clear();

        if (hashMapForVillage != null)
            hashMapForVillage.clear();

        dataSource = new DataSources(this);
        dataSource.open();
        List<Village> listvillageDetailsForToiletSurvey = dataSource.getListvillageDetailsForToiletSurvey();
        dataSource.close();

        mVillagearrayList.add("--गाँव का नाम चुनें--");

        for (int i = 0; i < listvillageDetailsForToiletSurvey.size(); i++) {

            mVillagearrayList.add(listvillageDetailsForToiletSurvey.get(i).getVillageName());
            // Keyed by Panchayat_ID, so villages of one panchayat overwrite each other and the map
            // keeps the last name.
            hashMapForVillage.put(listvillageDetailsForToiletSurvey.get(i).getPanchayat_ID(), listvillageDetailsForToiletSurvey.get(i).getVillageName());

        }
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.layout_for_spinner_color_change, mVillagearrayList);
        spn_village_name.setAdapter(adapter1);
        spn_village_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both branches pass the selected text, so choosing the prompt entry also reloads
                // the beneficiary list, using the prompt text as the village name.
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
     * Reloads the beneficiary spinner, the two maps and the family counters for one village name.
     * The lists and maps are cleared first, so no entry from the previous village remains. A null
     * or empty name is looked up as "00".
     */
    private void setBenificiaryDetails(String villageName) {
        if (mBenificiaryarrayList != null)
            mBenificiaryarrayList.clear();

        if (hashMapForBenificiaryDetails != null) {
            hashMapForBenificiaryDetails.clear();

        }

        //getting sbnNo

        if (hashMapForSBNNo != null) {
            hashMapForSBNNo.clear();

        }

        dataSource = new DataSources(this);
        dataSource.open();
        beneficiaryDetailsList = dataSource.getbeneficiaryDetailsAccToVillage(villageName != null && !TextUtils.isEmpty(villageName) ? villageName.trim() : "00");
        // Number of this village's beneficiaries whose survey is done, shown in the second
        // counter.
        int totalBenfiM = dataSource.GetBenificiaryDetailsWhoseSurveyIsDone(villageName != null && !TextUtils.isEmpty(villageName) ? villageName.trim() : "00");
        dataSource.close();


        // The prompt entry at position 0 shifts every beneficiary by one, so spinner position p is
        // beneficiaryDetailsList index p - 1.
        mBenificiaryarrayList.add("--लाभार्थी का नाम चुनें--");
        if (beneficiaryDetailsList != null && beneficiaryDetailsList.size() > 0) {

            for (int i = 0; i < beneficiaryDetailsList.size(); i++) {

                mBenificiaryarrayList.add(beneficiaryDetailsList.get(i).getBeneficiaryName());
                hashMapForBenificiaryDetails.put(beneficiaryDetailsList.get(i).getBeneficiaryName(), beneficiaryDetailsList.get(i).getBeneficiary_ID());
                hashMapForSBNNo.put(beneficiaryDetailsList.get(i).getBeneficiary_ID(), beneficiaryDetailsList.get(i).getSBN_ID());
            }

        }
        // Total families is the number of beneficiaries loaded for the village.
        tv_total_family.setText("" + beneficiaryDetailsList.size());
        tv_total_survey_done_family.setText("" + totalBenfiM);

        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(RegisteredToiletSurveyActivity.this, R.layout.layout_for_spinner_color_change, mBenificiaryarrayList);
        spn_benificiary_name.setAdapter(adapter1);
        spn_benificiary_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 gives a null ID, which finds no SBN number, so choosing the prompt
                // entry clears et_sbm_id. Any other position fills the field with that
                // beneficiary's SBN number, or clears it when the number is empty.
                String beneficiaryId = i > 0 ? beneficiaryDetailsList.get(i - 1).getBeneficiary_ID() : null;
                String sbnId = hashMapForSBNNo.get(beneficiaryId);

                et_sbm_id.setText(sbnId != null && !sbnId.equalsIgnoreCase("") ? sbnId : null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Loads the user record and shows its district, block and panchayat names, with "N/A" for a
     * null or empty name.
     */
    public void bindUserDetials() {
        dataSource = new DataSources(this);
        dataSource.open();
        user = dataSource.getSA05Details();
        dataSource.close();


        strDistrict = user.getDistrict_Name();
        strBlock = user.getBlock_Name();
        strGramPanchayat = user.getPanchayat_Name();
        // strVillage takes the user's village ID, not a name.
        strVillage = user.getVillageId();


        if (user != null) {
            if (strDistrict != null && !strDistrict.equalsIgnoreCase("")) {
                tv_district_name.setText("" + strDistrict);
            } else {
                tv_district_name.setText("N/A");
            }

            if (strBlock != null && !strBlock.equalsIgnoreCase(""))
                tv_block_name.setText("" + strBlock);
            else

                tv_block_name.setText("N/A");

            if (strGramPanchayat != null && !strGramPanchayat.equalsIgnoreCase(""))
                tv_gram_panchayat_name.setText("" + strGramPanchayat);
            else

                tv_gram_panchayat_name.setText("N/A");


        }


    }


    /**
     * Puts a stored survey back into the form. It reloads the beneficiaries for the survey's
     * village, selects the village entry whose text matches the trimmed stored village ignoring
     * case, and selects the beneficiary entry equal to the name that hashMapForBenificiaryDetails
     * returns for the stored beneficiary number. The SBN field comes from the survey, or from the
     * maps when the survey has none.
     */
    private void EditSurvey(T01_ToiletSurvey toiletSurvey, String sbnNo) {
        //setting Setter Values to EditText
        if (toiletSurvey.getToiletSurvey_RevenueVillage() != null && !toiletSurvey.getToiletSurvey_RevenueVillage().toString().equalsIgnoreCase("")) {
            setBenificiaryDetails(toiletSurvey.getToiletSurvey_RevenueVillage());
        }

        // setting Village Details
        if (toiletSurvey != null && toiletSurvey.getToiletSurvey_RevenueVillage() != null) {
            for (int i = 0; i < mVillagearrayList.size(); i++) {
                if (mVillagearrayList.get(i).equalsIgnoreCase(toiletSurvey.getToiletSurvey_RevenueVillage().trim())) {
                    //locate the position in the spinner
                    spn_village_name.setSelection(i);
                    break;
                }
            }

        }

        // setting Village Benificiary
        if (toiletSurvey != null && toiletSurvey.getToiletSurvey_BeneficiaryName() != null) {

            for (int i = 0; i < mBenificiaryarrayList.size(); i++) {
                if (mBenificiaryarrayList.get(i).equalsIgnoreCase(hashMapForBenificiaryDetails.get(toiletSurvey.getToiletSurvey_BeneficiaryNo()))) {
                    //locate the position in the spinner
                    spn_benificiary_name.setSelection(i);
                    break;
                }
            }

        }

        //setting sbnid
        if (toiletSurvey.getToiletSurvey_SBNNO() != null && !toiletSurvey.getToiletSurvey_SBNNO().equalsIgnoreCase("")) {
            et_sbm_id.setText(toiletSurvey.getToiletSurvey_SBNNO().toString());
        } else {

            //getting and setting benficiary id from stored hash map
            String beneficiary_id = hashMapForBenificiaryDetails.get(toiletSurvey.getToiletSurvey_BeneficiaryName().trim());
            // Without a stored SBN number, the trimmed beneficiary name maps to an ID and the ID
            // to its SBN number; a missing ID is looked up as the text "null".
            et_sbm_id.setText(hashMapForSBNNo.get("" + beneficiary_id));
        }
    }


    /**
     * Finds the layout views the rest of the activity uses. It must run before bindUserDetials and
     * bindVillagesForToiletSurvey, which write into these views.
     */
    private void getAllView() {
        iv_search = findViewById(R.id.iv_search);
        et_search = findViewById(R.id.et_search);
        search_view = findViewById(R.id.search_view);
        spn_benificiary_name = findViewById(R.id.spn_benificiary_name);
        ll_bindDynamivView = findViewById(R.id.ll_bindDynamivView);
        btn_saveToiletSurvey = findViewById(R.id.btn_saveToiletSurvey);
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
    }

    /**
     * Adds no menu items; the action bar's up arrow is the only item handled.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The up arrow behaves the same as Back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;


        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Finishes this screen through the default Back handling, then opens ToiletSurveyDashboard as
     * a new task with the old task cleared. Back therefore always lands on the dashboard and
     * leaves no form behind.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //calling intent
        Intent intent = new Intent(RegisteredToiletSurveyActivity.this, ToiletSurveyDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
