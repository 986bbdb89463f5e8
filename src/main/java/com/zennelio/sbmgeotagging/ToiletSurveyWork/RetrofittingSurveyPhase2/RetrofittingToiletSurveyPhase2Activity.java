/*
 * Runs the entry of one phase-2 retrofitting toilet survey, from choosing a village and
 * beneficiary through to an optional server sync. Picking a village fills the beneficiary spinner
 * through setBenificiaryDetails and a position-keyed map. Answering the in-use question builds the
 * question cards, whose radio groups and note boxes are indexed by id in shared maps that
 * CheckValidation and saveToiletSurveyDetails read back. One captured photo is stamped with the
 * last fix that onLocationChanged stored in the "ToiletLocation" preferences. Saving writes the
 * survey, answer and photo rows under one local id. When online, it then chains four steps in
 * order: the upload-path request, the chunked photo upload on a background thread, the survey
 * post, and the local update from the server's reply.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.Entity.tbl_ToiletBeneficiary;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.ToiletSurveyDashboard;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.ToiletSurveyReportDashboard;
import com.zennelio.sbmgeotagging.databinding.ActivityRetrofittingToiletSurveyPhase2Binding;
import com.zennelio.sbmgeotagging.databinding.LayoutForTblAddToiletBeneficiaryBinding;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.Imagehelpher;
import com.zennelio.sbmgeotagging.utility.SnacbarMessegeView;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * New phase-2 retrofitting toilet survey (started without extras). Saves to the local tables with
 * IsSync "false"; when online it uploads the photo and syncs as EditRetrofitingSurveyPhase2Activity
 * does. Also adds a new household (tbl_ToiletBeneficiary) and refreshes the village's beneficiaries.
 */
public class RetrofittingToiletSurveyPhase2Activity extends AppCompatActivity implements LocationListener, AdapterView.OnItemSelectedListener {
    /**
     * Placeholder at position 0 of the village spinner, so spinner position p is villageList entry
     * p - 1, and selectedVillage returns "" while it is shown.
     */
    private static final String SELECT_VILLAGE = "--गाँव का नाम चुनें--";
    /**
     * Placeholder at position 0 of the beneficiary spinner; position 0 is never a key in
     * hashMapForBenificiary, so selectedBeneficiary returns null while it is selected.
     */
    private static final String SELECT_BENEFICIARY = "--लाभार्थी का नाम चुनें--";
    /**
     * Request code sent with the single permission request made in onCreate.
     */
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    /**
     * Request code that onActivityResult checks before accepting a camera result.
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 1;
    ActivityRetrofittingToiletSurveyPhase2Binding binding;
    DataSources dataSource;
    User user;
    /**
     * Same order as spinner entries 1..n; the refresh button relies on this by reading
     * villageList.get(position - 1).
     */
    List<Village> villageList = new ArrayList<>();
    /**
     * Spinner position to beneficiary row of the selected village, rebuilt by setBenificiaryDetails.
     */
    HashMap<String, BeneficiaryDetails> hashMapForBenificiary = new HashMap<>();
    /**
     * Card order in llBindDynamivView follows this list, and CheckValidation reads card q as the
     * card for question q, so the two must stay in step.
     */
    List<T02_ToiletIndicator> questionList = new ArrayList<>();
    /**
     * Question id to its option group and note box, and option id to its sub-option group. Every
     * radio button carries its T03/T04 row as tag.
     */
    HashMap<String, RadioGroup> optionGroups = new HashMap<>();
    /**
     * Filled only for AnserMode "2" questions; a missing entry means the question has no note box.
     */
    HashMap<String, EditText> noteBoxes = new HashMap<>();
    /**
     * Holds only mode "1" options with HavingOption "1", so a lookup for any other option id
     * yields null and no sub-answer is required or saved.
     */
    HashMap<String, RadioGroup> subOptionGroups = new HashMap<>();
    /**
     * Filled by onActivityResult and emptied by each thumbnail's cross; the rows get their survey
     * id only when saveToiletSurveyDetails inserts them.
     */
    List<T06_ToiletPhoto> mImagesList = new ArrayList<>();
    /**
     * "" until the in-use group is answered, then "1" or "0"; it is saved both as the survey's
     * IsInUse and as the option id of the indicator "0" answer.
     */
    String mToiletIsAvailable = "";
    /**
     * Localised label of the chosen in-use answer, stored Base64-encoded as the text of the
     * indicator "0" answer.
     */
    String mToiletStatusText = "";
    /**
     * Set once in onCreate and used by onResume and onPause to start and stop location updates.
     */
    private LocationManager locationManager;
    /**
     * May be null when no provider matches; onResume then skips requesting updates.
     */
    private String provider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is bound before anything else because every later step reads views through
        // binding.
        super.onCreate(savedInstanceState);
        binding = ActivityRetrofittingToiletSurveyPhase2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.register_survey_phase2));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // Checks each permission, and on the first missing one asks for all three in a single
        // request; the break stops a second request dialog from opening.
        for (String permission : new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA}) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA}, ALL_PERMISSIONS_RESULT);
                break;
            }
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With an empty Criteria and enabledOnly false, the chosen provider may be currently
        // disabled, which onResume reports only through a toast.
        provider = locationManager.getBestProvider(new Criteria(), false);

        // The database is opened only for these reads and closed again; later methods reopen it
        // around each use of the shared dataSource.
        dataSource = new DataSources(this);
        dataSource.open();
        user = dataSource.getSA05Details();
        villageList = dataSource.getListvillageDetailsForToiletSurvey();
        questionList = dataSource.getT02_ToiletIndicator();
        dataSource.close();
        // The user row supplies district, block and panchayat names shown here, and the ids
        // written into every survey and new beneficiary.
        binding.tvDistrictName.setText(textOrNA(user.getDistrict_Name()));
        binding.tvBlockName.setText(textOrNA(user.getBlock_Name()));
        binding.tvGramPanchayatName.setText(textOrNA(user.getPanchayat_Name()));
        // Spinner entries are the placeholder followed by the village names in villageList order.
        List<String> mVillagearrayList = new ArrayList<>();
        mVillagearrayList.add(SELECT_VILLAGE);
        for (Village village : villageList) {
            mVillagearrayList.add(village.getVillageName());
        }
        binding.spnVillageName.setAdapter(new ArrayAdapter<>(this, R.layout.layout_for_spinner_color_change, mVillagearrayList));
        // The activity is the listener for both spinners; onItemSelected tells them apart by
        // identity.
        binding.spnVillageName.setOnItemSelectedListener(this);
        binding.spnBenificiaryName.setOnItemSelectedListener(this);

        // Any change of the in-use answer rebuilds every question card, so answers given before
        // switching between yes and no are lost.
        binding.RGForToiletIsAvailable.setOnCheckedChangeListener((radioGroup, i) -> {
            boolean inUse = i == R.id.rbtn_ToiletAvailableYes;
            mToiletIsAvailable = inUse ? "1" : "0";
            mToiletStatusText = getResources().getString(inUse ? R.string.yes_inuse : R.string.no_is_no_used);
            bindQuestions();
            // The photo section appears only after the in-use question is answered, which is also
            // when the cards first exist.
            binding.llForToiletPhotoMainView.setVisibility(View.VISIBLE);
        });
        // The lookup of earlier surveys needs a selected village and beneficiary, and uses the SBN
        // text as the key.
        binding.btnForViewOldSurveyReport.setOnClickListener(view -> {
            if (checkVillageAndBeneficiary(view)) {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    GetDataForIndivisualBenificiaryDetails(binding.etSbmId.getText().toString().trim());
                } else {
                    Toast.makeText(this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.ivCaptureImage.setOnClickListener(view -> {
            // Only one retrofitting photo is allowed.
            if (binding.llForImageContainerRetrofitting.getChildCount() >= 1) {
                Toast.makeText(this, getResources().getString(R.string.cant_uploadmorethan_photo), Toast.LENGTH_SHORT).show();
            } else {
                startActivityForResult(new Intent(this, CCameraActivity.class), ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
            }
        });
        // Nothing is written unless every check in CheckValidation passes.
        binding.btnSaveToiletSurvey.setOnClickListener(view -> {
            if (CheckValidation(view)) {
                saveToiletSurveyDetails();
            }
        });
        // A new household is always tied to the selected village, so a village must be chosen
        // first.
        binding.btnForAddBeneficiary.setOnClickListener(view -> {
            if (binding.spnVillageName.getSelectedItemPosition() <= 0) {
                SnacbarMessegeView.scanbar_messageview(this, view, getResources().getString(R.string.please_select_villege) + " ");
            } else {
                showAddBeneficiaryDialog();
            }
        });
        binding.btnForRefreshBeneficiary.setOnClickListener(view -> {
            if (binding.spnVillageName.getSelectedItemPosition() <= 0) {
                SnacbarMessegeView.scanbar_messageview(this, view, getResources().getString(R.string.please_select_villege) + " ");
            } else if (AndroidUtils.checkYourMobileDataConnection(this)) {
                // Subtracts one to skip the placeholder, mapping spinner position to the village
                // list.
                getBeneficiaryDetailsPhaseII(villageList.get(binding.spnVillageName.getSelectedItemPosition() - 1));
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns "N/A" for null or empty text, e.g. "" gives "N/A" and "Rampur" stays "Rampur".
     */
    private static String textOrNA(String text) {
        return text != null && !text.equalsIgnoreCase("") ? text : "N/A";
    }

    /**
     * Returns "" for the placeholder, which setBenificiaryDetails treats as no village and answers
     * with an empty list.
     */
    private String selectedVillage() {
        return binding.spnVillageName.getSelectedItemPosition() > 0 ? binding.spnVillageName.getSelectedItem().toString() : "";
    }

    /**
     * Looks up the spinner position as a string key, so the placeholder or an empty spinner gives
     * null.
     */
    private BeneficiaryDetails selectedBeneficiary() {
        return hashMapForBenificiary.get(String.valueOf(binding.spnBenificiaryName.getSelectedItemPosition()));
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        if (adapterView == binding.spnVillageName) {
            // A village change rebuilds the beneficiary spinner and clears the SBN box.
            setBenificiaryDetails(selectedVillage());
        } else if (adapterView == binding.spnBenificiaryName) {
            BeneficiaryDetails beneficiary = selectedBeneficiary();
            // The SBN box takes the trimmed SBN of the chosen beneficiary, or "" when there is
            // none, and is the value later saved and validated.
            binding.etSbmId.setText(beneficiary != null && beneficiary.getSBN_ID() != null ? beneficiary.getSBN_ID().trim() : "");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Fills the beneficiary spinner with the village's pending phase-2 beneficiaries and the
     * counts of all and of surveyed families.
     */
    private void setBenificiaryDetails(String village) {
        // Cleared first so positions from the previous village cannot resolve to stale rows.
        hashMapForBenificiary.clear();
        List<String> mBenificiaryarrayList = new ArrayList<>();
        mBenificiaryarrayList.add(SELECT_BENEFICIARY);
        int surveyDone = 0;
        // With no village selected, the spinner gets only the placeholder and both counts show 0.
        if (!village.equalsIgnoreCase("")) {
            dataSource.open();
            for (BeneficiaryDetails beneficiary : dataSource.getbeneficiaryDetailsAccToVillagePhase2(village)) {
                mBenificiaryarrayList.add(beneficiary.getBeneficiaryName());
                // The key is the index just added, so the first beneficiary sits at key "1",
                // matching its spinner position.
                hashMapForBenificiary.put(String.valueOf(mBenificiaryarrayList.size() - 1), beneficiary);
            }
            // Surveyed families are only counted; they are not listed in the spinner.
            surveyDone = dataSource.GetBenificiaryDetailsWhoseSurveyIsDonePhaseII(village);
            dataSource.close();
        }
        // The total is pending plus surveyed, e.g. 5 pending rows give a list of 6, and with 3
        // surveyed 6 - 1 + 3 = 8.
        binding.tvTotalFamily.setText("" + (mBenificiaryarrayList.size() - 1 + surveyDone));
        binding.tvTotalSurveyDoneFamily.setText("" + surveyDone);
        // The SBN is cleared because it belonged to a beneficiary of the previous list.
        binding.etSbmId.setText("");
        binding.spnBenificiaryName.setAdapter(new ArrayAdapter<>(this, R.layout.layout_for_spinner_color_change, mBenificiaryarrayList));
    }

    /**
     * Checks the village first and then the beneficiary, stopping at the first failure so only one
     * snackbar shows.
     */
    private boolean checkVillageAndBeneficiary(View view) {
        if (binding.spnVillageName.getSelectedItemPosition() <= 0) {
            SnacbarMessegeView.scanbar_messageview(this, view, getResources().getString(R.string.please_select_villege) + " ");
            return false;
        }
        if (selectedBeneficiary() == null) {
            SnacbarMessegeView.scanbar_messageview(this, view, getResources().getString(R.string.please_select_beficiary_name) + " ");
            return false;
        }
        return true;
    }

    /**
     * One card per stored question. AnserMode "1" gives an option group plus a hidden sub-option
     * group for each option with HavingOption "1", shown while that option is checked; mode "2"
     * gives an option group plus a note box.
     */
    private void bindQuestions() {
        // Views and all three maps are cleared together so no map entry points at a detached view
        // from an earlier build.
        binding.llBindDynamivView.removeAllViews();
        optionGroups.clear();
        noteBoxes.clear();
        subOptionGroups.clear();
        // With no stored questions it fetches them instead and returns without cards; a successful
        // fetch calls this method again.
        if (questionList == null || questionList.size() == 0) {
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                getQuestionForToiletSurvey();
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Kept open through the loop because option and sub-option rows are read per question and
        // per option.
        dataSource.open();
        for (int j = 0; j < questionList.size(); j++) {
            T02_ToiletIndicator question = questionList.get(j);
            LinearLayout card = new LinearLayout(this);
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            cardParams.setMargins(20, 10, 20, 10);
            card.setLayoutParams(cardParams);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setPadding(10, 10, 10, 10);
            card.setBackground(getResources().getDrawable(R.drawable.edittextstyle));
            TextView tv_Question = new TextView(this);
            // Questions are numbered from 1; CheckValidation reads this label as child 0 of the
            // card for its snackbar text.
            tv_Question.setText(" " + (j + 1) + " ." + question.getToiletIndicator_Text());
            tv_Question.setTextSize(16);
            tv_Question.setTextColor(Color.BLACK);
            card.addView(tv_Question);
            String answerMode = question.getToiletIndicator_AnserMode();
            // Modes other than "1" and "2" give a card with only the question text, which
            // validation skips and saving stores as an empty answer.
            if ("1".equals(answerMode) || "2".equals(answerMode)) {
                RadioGroup optionGroup = new RadioGroup(this);
                optionGroup.setPadding(30, 10, 0, 10);
                card.addView(optionGroup);
                optionGroups.put(question.getToiletIndicator_ID(), optionGroup);
                // Kept per card so the listener below toggles only this question's sub-groups.
                List<RadioGroup> cardSubGroups = new ArrayList<>();
                for (T03_ToiletOption option : dataSource.getT03_ToiletOptionByIndicatorId(question.getToiletIndicator_ID())) {
                    optionGroup.addView(createRadioButton(option.getToiletOption_Text(), option));
                    if ("1".equals(answerMode) && "1".equals(option.getToiletOption_HavingOption())) {
                        RadioGroup subOptionGroup = new RadioGroup(this);
                        subOptionGroup.setOrientation(LinearLayout.HORIZONTAL);
                        subOptionGroup.setPadding(10, 10, 10, 10);
                        subOptionGroup.setBackground(getResources().getDrawable(R.drawable.edittextstyle));
                        subOptionGroup.setVisibility(View.GONE);
                        // The tag is the same option object set on the option's radio button,
                        // which the listener compares by reference.
                        subOptionGroup.setTag(option);
                        for (T04_ToiletOptionOfOption subOption : dataSource.getT04_ToiletOptionOfOption(option.getToiletOption_ID())) {
                            subOptionGroup.addView(createRadioButton(subOption.getToiletOptionofOption_Text(), subOption));
                        }
                        card.addView(subOptionGroup);
                        cardSubGroups.add(subOptionGroup);
                        subOptionGroups.put(option.getToiletOption_ID(), subOptionGroup);
                    }
                }
                // Shows only the sub-group tied to the checked option and hides the rest; a hidden
                // group keeps its check, but saving reads only the checked option's group.
                optionGroup.setOnCheckedChangeListener((radioGroup, i) -> {
                    View checked = radioGroup.findViewById(i);
                    for (RadioGroup subOptionGroup : cardSubGroups) {
                        subOptionGroup.setVisibility(checked != null && checked.getTag() == subOptionGroup.getTag() ? View.VISIBLE : View.GONE);
                    }
                });
                // In mode "2" the note box is saved only when no option is checked.
                if ("2".equals(answerMode)) {
                    EditText editText = new EditText(this);
                    editText.setTextSize(14);
                    editText.setTextColor(getResources().getColor(R.color.black));
                    editText.setHint(getResources().getString(R.string.shortnote));
                    editText.setHintTextColor(getResources().getColor(R.color.colorPrimary));
                    editText.setBackground(getResources().getDrawable(R.drawable.edittextstyle));
                    editText.setMaxLines(4);
                    card.addView(editText);
                    noteBoxes.put(question.getToiletIndicator_ID(), editText);
                }
            }
            binding.llBindDynamivView.addView(card);
        }
        dataSource.close();
    }

    /**
     * The tag holds the T03 or T04 row so checkedTag can recover the chosen row without extra
     * lookups.
     */
    private RadioButton createRadioButton(String text, Object tag) {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setText(text);
        radioButton.setTag(tag);
        radioButton.setTextSize(14);
        radioButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
        radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
        return radioButton;
    }

    /**
     * Returns null when the group is null or nothing is checked, since an unchecked group reports
     * id -1 and findViewById then finds no view.
     */
    private static Object checkedTag(RadioGroup radioGroup) {
        View checked = radioGroup != null ? radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()) : null;
        return checked != null ? checked.getTag() : null;
    }

    /**
     * Refreshes the local question, option and sub-option tables from the server, then builds the
     * cards from them.
     */
    public void getQuestionForToiletSurvey() {
        // Every network method here copies the stored "URL" preference into CallWebApi.url before
        // creating its client.
        CallWebApi.url = getSharedPreferences("ApiURL", MODE_PRIVATE).getString("URL", null);
        RetrofitInterface api = ApiClass.getClient().create(RetrofitInterface.class);
        api.getToiletSurveyQuestions().enqueue(new Callback<List<T02_ToiletIndicator>>() {
            @Override
            public void onResponse(Call<List<T02_ToiletIndicator>> call, Response<List<T02_ToiletIndicator>> response) {
                // A null or empty reply leaves the local tables untouched.
                if (response.body() != null && response.body().size() > 0) {
                    dataSource.open();
                    // All three tables are emptied before inserting, so the local copy matches the
                    // reply rather than mixing old and new rows.
                    dataSource.delete_tbl_T02_ToiletIndicator();
                    dataSource.delete_tbl_T03_ToiletOption();
                    dataSource.delete_tbl_T04_ToiletOptionOfOption();
                    for (T02_ToiletIndicator indicator : response.body()) {
                        dataSource.insert_into_Tbl_T02_ToiletIndicator(indicator);
                        if (indicator.getObjOption() != null) {
                            for (T03_ToiletOption option : indicator.getObjOption()) {
                                dataSource.insert_into_T03_ToiletOption(option);
                                if (option.getObjOptionofOption() != null) {
                                    for (T04_ToiletOptionOfOption optionofOption : option.getObjOptionofOption()) {
                                        dataSource.insert_into_Tbl_T04_ToiletOptionOfOption(optionofOption);
                                    }
                                }
                            }
                        }
                    }
                    // Questions are read back from the database so card order follows the local
                    // query.
                    questionList = dataSource.getT02_ToiletIndicator();
                    dataSource.close();
                    if (questionList.size() > 0) {
                        bindQuestions();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<T02_ToiletIndicator>> call, Throwable t) {
                // On failure no cards are built; answering the in-use question again retries,
                // because bindQuestions fetches whenever the list is empty.
                Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stamps time and location on the captured photo, keeps a 600 × 600 JPEG in the private
     * "Swatchh_UP" directory and records it as an indicator-13 photo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent imagedata) {
        super.onActivityResult(requestCode, resultCode, imagedata);
        // Ignores other request codes, cancelled captures and results without extras.
        if (requestCode != ATTACHMENT_CHOICE_TASK_TAKE_PHOTO || resultCode != RESULT_OK || imagedata == null || imagedata.getExtras() == null) {
            return;
        }
        // The camera screen returns the captured file's path in the "File" extra.
        String sourceFilePath = String.valueOf(imagedata.getExtras().get("File"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the size, so the sample size can be chosen before allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourceFilePath, options);
        // Sample size is the smaller side ratio to 600, at least 1; e.g. 3000 × 4000 gives min(5,
        // 6) = 5, which the decoder may round down to a power of two, and images under 600 give 0,
        // raised to 1.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / 600, options.outHeight / 600));
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(sourceFilePath, options);
        // If the file cannot be decoded, nothing is recorded and no thumbnail is added.
        if (bitmap == null) {
            return;
        }
        // A mutable ARGB_8888 copy is taken because Canvas can draw only into a mutable bitmap.
        bitmap = ImageUtil.cropAndScale(bitmap, 600).copy(Bitmap.Config.ARGB_8888, true);
        SharedPreferences locationPrefs = getSharedPreferences("ToiletLocation", MODE_PRIVATE);
        // "NA" is stamped when no fix has been stored yet.
        String latitude = locationPrefs.getString("latitude", "NA");
        String longitude = locationPrefs.getString("longitude", "NA");
        // The English locale keeps the stamped digits ASCII whatever the device language.
        String currDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
        Paint paintText = new Paint();
        paintText.setColor(Color.RED);
        paintText.setTextSize(20);
        paintText.setTextAlign(Paint.Align.CENTER);
        Canvas canvas = new Canvas(bitmap);
        // The three lines are centred at x = 200, 50 pixels apart, in red 20-pixel text.
        canvas.drawText("Time :- " + currDate, 200, 50, paintText);
        canvas.drawText("Latitude :- " + latitude, 200, 100, paintText);
        canvas.drawText("Longitude :- " + longitude, 200, 150, paintText);
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        // getDir creates the directory on first use inside the app's private storage, prefixing
        // its name with "app_".
        File file = new File(getDir("Swatchh_UP", Context.MODE_PRIVATE), fileName);
        // The stream closes on every path; if writing fails, no photo is recorded, so the capture
        // button stays available.
        try (FileOutputStream fileoutput = new FileOutputStream(file)) {
            Imagehelpher.getRoundedCornerBitmap(bitmap, 10).compress(Bitmap.CompressFormat.JPEG, 85, fileoutput);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        T06_ToiletPhoto photo = new T06_ToiletPhoto();
        // Id and survey id stay empty here; saveToiletSurveyDetails links the photo to the
        // survey's commonID when inserting it.
        photo.setToiletPhoto_ID("");
        photo.setToiletPhoto_SurveyID("");
        // Indicator "13" is the only indicator threadPhotoUploading uploads.
        photo.setToiletPhoto_IndicatorID("13");
        photo.setToiletPhoto_FileName(fileName);
        photo.setToiletPhoto_FilePath(file.toString());
        photo.setToiletPhoto_ClickedAt(currDate);
        photo.setIs_Sync("false");
        photo.setToiletPhoto_Lattitude(latitude);
        photo.setToiletPhoto_Longitude(longitude);
        mImagesList.add(photo);

        RelativeLayout relativeLayoutImage = new RelativeLayout(this);
        ImageView imv = new ImageView(this);
        imv.setLayoutParams(new RelativeLayout.LayoutParams(200, 200));
        imv.setPadding(10, 5, 10, 5);
        imv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail shows the stamped bitmap without the rounded corners applied to the saved
        // file.
        imv.setImageBitmap(bitmap);
        relativeLayoutImage.addView(imv);
        ImageView imageView_cross = new ImageView(this);
        imageView_cross.setImageResource(R.drawable.ic_cross);
        // The cross deletes the file, the list entry and the thumbnail together, which frees the
        // one-photo slot checked by the capture button.
        imageView_cross.setOnClickListener(view -> {
            file.delete();
            mImagesList.remove(photo);
            binding.llForImageContainerRetrofitting.removeView(relativeLayoutImage);
        });
        relativeLayoutImage.addView(imageView_cross);
        binding.llForImageContainerRetrofitting.setVisibility(View.VISIBLE);
        binding.llForImageContainerRetrofitting.addView(relativeLayoutImage);
    }

    /**
     * Returns false on the first failing check and shows a snackbar.
     */
    private boolean CheckValidation(View view) {
        if (!checkVillageAndBeneficiary(view)) {
            return false;
        }
        // Shared prefix for every "please select" message below.
        String please = getResources().getString(R.string.please_select_option) + " ";
        // The SBN box can be edited, so it is checked here even though selecting a beneficiary
        // fills it.
        if (binding.etSbmId.getText().toString().trim().equalsIgnoreCase("")) {
            SnacbarMessegeView.scanbar_messageview(this, view, please + getResources().getString(R.string.sbn_number) + " " + getResources().getString(R.string.select_answer));
            return false;
        }
        // Checking the in-use answer first also ensures bindQuestions has run, so the cards read
        // below exist.
        if (!binding.rbtnToiletAvailableYes.isChecked() && !binding.rbtnToiletAvailableNo.isChecked()) {
            SnacbarMessegeView.scanbar_messageview(this, view, please + binding.tvToiletIsInuse.getText().toString() + " " + getResources().getString(R.string.select_answer));
            return false;
        }
        // With no questions loaded there are no cards to check and nothing meaningful to save.
        if (questionList == null || questionList.size() == 0) {
            SnacbarMessegeView.scanbar_messageview(this, view, getResources().getString(R.string.data_not_found) + " ");
            return false;
        }
        for (int q = 0; q < questionList.size(); q++) {
            // Reads the label of card q, which assumes cards were added in questionList order.
            String questionText = ((TextView) ((LinearLayout) binding.llBindDynamivView.getChildAt(q)).getChildAt(0)).getText().toString();
            RadioGroup optionGroup = optionGroups.get(questionList.get(q).getToiletIndicator_ID());
            EditText editText = noteBoxes.get(questionList.get(q).getToiletIndicator_ID());
            Object option = checkedTag(optionGroup);
            // A group with options must have one checked; an empty group passes.
            if (optionGroup != null && optionGroup.getChildCount() > 0 && option == null) {
                SnacbarMessegeView.scanbar_messageview(this, view, please + questionText + " " + getResources().getString(R.string.select_answer));
                return false;
            }
            // The sub-group is found by the checked option's id, so only options that carry
            // sub-options can demand a sub-answer.
            RadioGroup subOptionGroup = option != null ? subOptionGroups.get(((T03_ToiletOption) option).getToiletOption_ID()) : null;
            if (subOptionGroup != null && subOptionGroup.getChildCount() > 0 && checkedTag(subOptionGroup) == null) {
                SnacbarMessegeView.scanbar_messageview(this, view, please + questionText + " Sub Option " + getResources().getString(R.string.select_answer));
                return false;
            }
            // Because a group with options already demands a check, the note is required only when
            // the mode "2" question has no options at all.
            if (option == null && editText != null && editText.getText().toString().trim().equalsIgnoreCase("")) {
                SnacbarMessegeView.scanbar_messageview(this, view, please + questionText + " " + getResources().getString(R.string.fill_answer));
                return false;
            }
        }
        // At least one photo is required, and the capture button allows at most one.
        if (mImagesList.size() == 0) {
            SnacbarMessegeView.scanbar_messageview(this, view, "शौचालय का " + getResources().getString(R.string.image_click_here) + " ");
            return false;
        }
        return true;
    }

    private void saveToiletSurveyDetails() {
        // The dd/MM/yyyy text is split on "/" into day, month and year, so index 2 gives the year
        // and index 1 the month below.
        String systemDate = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
        // Non-null here because CheckValidation already required a selected beneficiary.
        BeneficiaryDetails beneficiary = selectedBeneficiary();
        String beneficiaryName = beneficiary.getBeneficiaryName();
        // The guardian is the text after "/O" in the beneficiary entry ("NAME S/O FATHER").
        String guardianName = beneficiaryName.split("/O").length > 1 ? beneficiaryName.split("/O")[1] : textOrNA(beneficiary.getBeneficiaryGuardian());
        T01_ToiletSurvey obj_ToiletSurvey = new T01_ToiletSurvey();
        obj_ToiletSurvey.setToiletSurvey_ID("");
        obj_ToiletSurvey.setToiletSurvey_DistrictID(user.getDistrict_Id());
        obj_ToiletSurvey.setToiletSurvey_BlockID(user.getBlockId());
        obj_ToiletSurvey.setToiletSurvey_GPID(user.getPanchayat_Id());
        // Text fields are stored Base64-encoded through DataSources.base64Encode, while ids and
        // flags stay plain.
        obj_ToiletSurvey.setToiletSurvey_RevenueVillage(DataSources.base64Encode(selectedVillage()));
        obj_ToiletSurvey.setToiletSurvey_BeneficiaryName(DataSources.base64Encode(beneficiaryName));
        obj_ToiletSurvey.setToiletSurvey_GuradianName(DataSources.base64Encode(guardianName));
        obj_ToiletSurvey.setToiletSurvey_BeneficiaryNo(beneficiary.getBeneficiary_ID());
        obj_ToiletSurvey.setToiletSurvey_Year(systemDate.split("/")[2]);
        obj_ToiletSurvey.setToiletSurvey_Month(systemDate.split("/")[1]);
        obj_ToiletSurvey.setToiletSurvey_AddedOn(systemDate);
        obj_ToiletSurvey.setToiletSurvey_AddedBy(user.getPerson_Id());
        obj_ToiletSurvey.setIsSync("false");
        obj_ToiletSurvey.setEntryType("O");
        obj_ToiletSurvey.setToiletSurvey_IsActive("1");
        obj_ToiletSurvey.setToiletSurvey_SBNNO(binding.etSbmId.getText().toString().trim());
        obj_ToiletSurvey.setToiletSurvey_SBNAvailable("1");
        obj_ToiletSurvey.setToiletSurvey_IsNewApplication("0");
        obj_ToiletSurvey.setToiletSurvey_IsInUse(mToiletIsAvailable);
        obj_ToiletSurvey.setToiletSurvey_PhaseID("2");
        obj_ToiletSurvey.setToiletSurvey_CurrentStatus("0");

        // One open covers all inserts and the read-back, so the survey, answers and photos are
        // written under the same commonID.
        dataSource.open();
        // The insert returns the row id, which is the survey's commonID.
        String commonID = String.valueOf(dataSource.insertT01_ToiletSurvey(obj_ToiletSurvey));
        obj_ToiletSurvey.setCommonID(commonID);
        // Each captured photo row is inserted under the new survey's commonID.
        for (T06_ToiletPhoto photo : mImagesList) {
            dataSource.insertT06_ToiletPhoto(photo, commonID);
        }
        // Indicator "0" is the in-use status row: OptionID "1" means yes and "0" means no.
        T05_ToiletAnswer statusAnswer = newAnswer(commonID, "", "0");
        // The stored option text is the localised label set by the in-use listener.
        statusAnswer.setToiletAnswer_OptionID(mToiletIsAvailable);
        statusAnswer.setToiletAnswer_OptionText(DataSources.base64Encode(mToiletStatusText));
        dataSource.insertT05_ToiletAnswer(statusAnswer);
        // Each answer's id is its question index k as text, while the status answer's id stays "".
        for (int k = 0; k < questionList.size(); k++) {
            String indicatorId = questionList.get(k).getToiletIndicator_ID();
            T05_ToiletAnswer answer = newAnswer(commonID, "" + k, indicatorId);
            // The chosen option comes back from the radio button's tag, or null when none is
            // checked.
            T03_ToiletOption option = (T03_ToiletOption) checkedTag(optionGroups.get(indicatorId));
            EditText editText = noteBoxes.get(indicatorId);
            if (option != null) {
                answer.setToiletAnswer_OptionID(option.getToiletOption_ID());
                answer.setToiletAnswer_OptionText(DataSources.base64Encode(option.getToiletOption_Text()));
                // Only the checked option's sub-group is read, so a check left in a hidden group
                // of another option is ignored.
                T04_ToiletOptionOfOption subOption = (T04_ToiletOptionOfOption) checkedTag(subOptionGroups.get(option.getToiletOption_ID()));
                if (subOption != null) {
                    answer.setToiletAnswer_OptionOfOptionID(subOption.getToiletOptionofOption_ID());
                    answer.setToiletAnswer_OptionOfOptionText(DataSources.base64Encode(subOption.getToiletOptionofOption_Text()));
                }
            } else if (editText != null) {
                answer.setToiletAnswer_OptionText(DataSources.base64Encode(editText.getText().toString().trim()));
            }
            dataSource.insertT05_ToiletAnswer(answer);
        }
        // The stored rows are read back onto the survey so the upload and the post carry the local
        // photo rows, including the commonId used to update them.
        obj_ToiletSurvey.setObjAnswer(dataSource.getT05_ToiletAnswer(commonID));
        obj_ToiletSurvey.setObjPhoto(dataSource.getT06_ToiletPhotoList(commonID));
        dataSource.close();
        // When online, leaving this screen is left to the sync callbacks rather than done here.
        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            SyncRetrofitingDAtaForFileUpload(obj_ToiletSurvey);
        } else {
            // Offline: the row keeps IsSync "false" for the background sync.
            Toast.makeText(this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "आपके फोन के लोकल स्टोरेज में डेटा सफलतापूर्वक सेव हो गया.", Toast.LENGTH_LONG).show();
            // Offline, the saved survey stays local and the user goes to the dashboard with the
            // task cleared.
            startClearingTask(DashboardActivity.class);
        }
    }

    /**
     * Every field starts as a blank string rather than null, and callers overwrite only what
     * applies.
     */
    private static T05_ToiletAnswer newAnswer(String commonID, String answerId, String indicatorId) {
        T05_ToiletAnswer answer = new T05_ToiletAnswer();
        answer.setToiletAnswer_ID(answerId);
        answer.setToiletAnswer_ToiletSurveyID(commonID);
        answer.setToiletAnswer_IndicatorID(indicatorId);
        answer.setToiletAnswer_OptionID("");
        answer.setToiletAnswer_OptionText("");
        answer.setToiletAnswer_OptionOfOptionID("");
        answer.setToiletAnswer_OptionOfOptionText("");
        answer.setToiletAnswer_IsActive("1");
        answer.setIsSync("false");
        return answer;
    }

    /**
     * Clearing the task and finishing ensures Back cannot return to this already-used form.
     */
    private void startClearingTask(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The dialog cannot be dismissed by the user, so each caller closes it in both the response
     * and failure callbacks.
     */
    private SweetAlertDialog showProgress() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setTitleText(getResources().getString(R.string.please_wait));
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
        return sweetAlertDialog;
    }

    /**
     * Fetches earlier surveys for an SBN number. An in-use toilet only gives a notice; otherwise
     * the phase-1 report opens, whose Back returns here.
     */
    private void GetDataForIndivisualBenificiaryDetails(String sbnNo) {
        SweetAlertDialog sweetAlertDialog = showProgress();
        CallWebApi.url = getSharedPreferences("ApiURL", MODE_PRIVATE).getString("URL", null);
        RetrofitInterface api = ApiClass.getClient().create(RetrofitInterface.class);
        api.getGetPreviousSurveyForIndividualDetails(sbnNo).enqueue(new Callback<List<T01_ToiletSurvey>>() {
            @Override
            public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                // The dialog is closed before any branch, so every reply path leaves the screen
                // usable.
                sweetAlertDialog.dismissWithAnimation();
                List<T01_ToiletSurvey> toiletSurvey_list = response.body();
                // A non-200 code, a null body or an empty list are all reported as data not found.
                if (response.code() != 200 || toiletSurvey_list == null || toiletSurvey_list.size() == 0) {
                    Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                } else if ("True".equalsIgnoreCase(toiletSurvey_list.get(0).getToiletSurvey_IsInUse())) {
                    new AlertDialog.Builder(RetrofittingToiletSurveyPhase2Activity.this)
                            .setMessage("रेट्रोफिटिंग शौचालय उपयोग में है ")
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.ok_new), (dialogInterface, i) -> dialogInterface.dismiss())
                            .show();
                } else {
                    Intent intent = new Intent(RetrofittingToiletSurveyPhase2Activity.this, RetrofittingToiletSurveyPhase1ReportActivity.class);
                    intent.putExtra("toiletSurveyList", (Serializable) toiletSurvey_list);
                    // Answers of the first survey are passed separately, and only when there are
                    // some.
                    if (toiletSurvey_list.get(0).getObjAnswer() != null && toiletSurvey_list.get(0).getObjAnswer().size() > 0) {
                        intent.putExtra("toiletSurveysAnswerList", (Serializable) toiletSurvey_list.get(0).getObjAnswer());
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                // A failed lookup only closes the dialog, with no message.
                sweetAlertDialog.dismissWithAnimation();
            }
        });
    }

    /**
     * Asks the server for the upload endpoint, then starts threadPhotoUploading with that path.
     */
    private void SyncRetrofitingDAtaForFileUpload(T01_ToiletSurvey toiletSurvey) {
        SharedPreferences preferences = getSharedPreferences("ApiURL", MODE_PRIVATE);
        // Missing preferences fall back to "N/A" for both the file URL and the API URL.
        CallWebApi.urlForFile = preferences.getString("URLFORFILE", "N/A");
        CallWebApi.url = preferences.getString("URL", "N/A");
        RetrofitInterface api = ApiClass.getProjImage().create(RetrofitInterface.class);
        api.doGetImagePathFromServer().enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only a non-empty String body counts as the upload path; anything else keeps the
                // survey local and leaves the screen open.
                if (response.body() instanceof String && !response.body().equals("")) {
                    new threadPhotoUploading(toiletSurvey, (String) response.body()).execute();
                } else {
                    Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.i("info", "" + t.getMessage());
                Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, "Error occured. Data not Sync on Server", Toast.LENGTH_SHORT).show();
                // On failure the survey stays in the local tables and the user is sent to the
                // report dashboard.
                startClearingTask(ToiletSurveyReportDashboard.class);
            }
        });
    }

    /**
     * Uploads the survey's indicator-13 photos to "ToiletPhoto/<GPID>" off the main thread, then
     * starts SyncRetrofitingDAta when the last upload succeeded.
     */
    private class threadPhotoUploading extends AsyncTask<Void, Long, Boolean> {
        /**
         * The survey whose photos are uploaded and which is posted afterwards.
         */
        T01_ToiletSurvey lst;
        /**
         * Upload endpoint returned by doGetImagePathFromServer.
         */
        String pathInString;
        SweetAlertDialog pDialog;

        private threadPhotoUploading(T01_ToiletSurvey lst, String pathInString) {
            this.lst = lst;
            this.pathInString = pathInString;
        }

        @Override
        protected void onPreExecute() {
            // Shown on the main thread before the background upload starts.
            pDialog = showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Stays false when no photo has indicator "13", in which case onPostExecute reports
            // failure and the survey is not posted.
            boolean dataUplodeStatus = false;
            for (T06_ToiletPhoto photo : lst.getObjPhoto()) {
                if ("13".equalsIgnoreCase(photo.getToiletPhoto_IndicatorID())) {
                    // Each photo goes to folder "ToiletPhoto/<GPID>" and is sent with the user's
                    // id as the UserName header.
                    dataUplodeStatus = sendFileResumable(pathInString, photo.getToiletPhoto_FileName().trim(), user.getPerson_Id(), "ToiletPhoto/" + lst.getToiletSurvey_GPID(), photo.getToiletPhoto_FilePath().trim());
                    if (dataUplodeStatus) {
                        // The photo's server path replaces the device path both locally and on the
                        // object, so the survey posted next carries the server path.
                        String path = "Upload/PanchayatiRaj/ToiletPhoto/" + lst.getToiletSurvey_GPID() + "/" + photo.getToiletPhoto_FileName();
                        // A separate DataSources instance is opened here because this runs on the
                        // background thread.
                        DataSources source = new DataSources(RetrofittingToiletSurveyPhase2Activity.this);
                        source.open();
                        source.update_tbl_T06_ToiletPhoto(photo.getCommonId(), path);
                        source.close();
                        photo.setToiletPhoto_FilePath(path);
                    } else {
                        // The first failed upload stops the loop, so later photos are not sent and
                        // the survey is not posted.
                        return false;
                    }
                }
            }
            return dataUplodeStatus;
        }

        @Override
        protected void onPostExecute(Boolean uploadStatus) {
            // On failure the screen stays open and the survey remains only in the local tables.
            pDialog.dismissWithAnimation();
            if (uploadStatus) {
                SyncRetrofitingDAta(lst);
            } else {
                Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, "File Uploading Failed. Data not Sync on Server", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the survey (ToiletSurvey?mode=SaveToiletSurvey_2). On "Success" the local rows take the
     * server's values and the beneficiary is marked surveyed.
     */
    private void SyncRetrofitingDAta(T01_ToiletSurvey toiletSurvey) {
        // The dialog is closed in both callbacks before anything else.
        SweetAlertDialog dialog = showProgress();
        CallWebApi.url = getSharedPreferences("ApiURL", MODE_PRIVATE).getString("URL", null);
        RetrofitInterface api = ApiClass.getClientSync().create(RetrofitInterface.class);
        api.SyncRetrofitingDataPhase2(toiletSurvey).enqueue(new Callback<T01_ToiletSurvey>() {
            @Override
            public void onResponse(Call<T01_ToiletSurvey> call, Response<T01_ToiletSurvey> response) {
                dialog.dismissWithAnimation();
                T01_ToiletSurvey class_toiletSurvey = response.body();
                // Every outcome except the missing upload path ends on the report dashboard with
                // the task cleared.
                if (response.code() != 200 || class_toiletSurvey == null) {
                    Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, "Error occured. Data not Sync on Server " + response.code(), Toast.LENGTH_SHORT).show();
                    startClearingTask(ToiletSurveyReportDashboard.class);
                } else if ("Success".equalsIgnoreCase(class_toiletSurvey.getResultString())) {
                    // The local id set during saving ties the server's reply to the local rows.
                    String commonID = toiletSurvey.getCommonID();
                    dataSource.open();
                    dataSource.update_T01_ToiletSurvey(class_toiletSurvey, commonID);
                    // The beneficiary is flagged "1", matched by both SBN and beneficiary number.
                    dataSource.update_BenificiaryWhoseSurveyIsDone(toiletSurvey.getToiletSurvey_SBNNO(), toiletSurvey.getToiletSurvey_BeneficiaryNo(), "1");
                    if (class_toiletSurvey.getObjAnswer() != null) {
                        for (T05_ToiletAnswer answer : class_toiletSurvey.getObjAnswer()) {
                            // Each returned answer takes the server's survey id before updating
                            // the local answers under commonID.
                            answer.setToiletAnswer_ToiletSurveyID(class_toiletSurvey.getToiletSurvey_ID());
                            dataSource.update_Toilet_Answer(answer, commonID, "true");
                        }
                    }
                    if (class_toiletSurvey.getObjPhoto() != null) {
                        for (T06_ToiletPhoto photo : class_toiletSurvey.getObjPhoto()) {
                            // If the survey has any local photo row, the returned photo updates it
                            // with the server survey id; otherwise it is inserted.
                            if (dataSource.getPhotoCount(commonID) > 0) {
                                dataSource.update_tbl_T06_ToiletPhotoSurveyID(photo, class_toiletSurvey.getToiletSurvey_ID(), commonID);
                            } else {
                                dataSource.insertT06_ToiletPhoto(photo);
                            }
                        }
                    }
                    dataSource.close();
                    Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, "Data Send and Sync on Server Successfully", Toast.LENGTH_SHORT).show();
                    startClearingTask(ToiletSurveyReportDashboard.class);
                } else {
                    Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, "Error occured. Data not Sync on Server", Toast.LENGTH_SHORT).show();
                    startClearingTask(ToiletSurveyReportDashboard.class);
                }
            }

            @Override
            public void onFailure(Call<T01_ToiletSurvey> call, Throwable t) {
                dialog.dismissWithAnimation();
                Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, "Error occured. Data not Sync on Server", Toast.LENGTH_SHORT).show();
                startClearingTask(ToiletSurveyReportDashboard.class);
            }
        });
    }

    /**
     * Uploads one file in POST requests of at most 1 MiB, with UserName, FileName, FileFor,
     * Available and Resume headers as the other screens do. True when every request got HTTP 200.
     */
    private boolean sendFileResumable(String urls, String fileName, String userId, String fileFor, String filePath) {
        // The input stream closes on every return path, including early failures.
        try (FileInputStream fileInputStream = new FileInputStream(filePath)) {
            // The 1 MiB buffer (1048576 bytes) sets the chunk size.
            byte[] buf = new byte[1048576];
            boolean resume = false;
            while (true) {
                int len = 0;
                int read;
                // Keeps reading until the buffer is full or the stream ends, because one read may
                // return fewer bytes; e.g. a 2.5 MiB file gives chunks of 1, 1 and 0.5 MiB.
                while (len < buf.length && (read = fileInputStream.read(buf, len, buf.length - len)) != -1) {
                    len += read;
                }
                // An empty chunk ends the upload: true after at least one chunk was sent, false
                // for an empty file because resume is still false.
                if (len == 0) {
                    return resume;
                }
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(urls).openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "multipart/form-data");
                urlConnection.setRequestProperty("UserName", userId);
                urlConnection.setRequestProperty("FileName", fileName);
                urlConnection.setRequestProperty("FileFor", fileFor);
                // Available is the chunk's byte count, and Resume is false only for the first
                // chunk, e.g. false, true, true for three chunks.
                urlConnection.setRequestProperty("Available", String.valueOf(len));
                urlConnection.setRequestProperty("Resume", String.valueOf(resume));
                // A fixed length sends Content-Length equal to the chunk size and streams the body
                // without buffering it.
                urlConnection.setFixedLengthStreamingMode(len);
                urlConnection.setDoOutput(true);
                // The output stream is closed before asking for the response code, which completes
                // the request body.
                try (OutputStream outputStream = urlConnection.getOutputStream()) {
                    outputStream.write(buf, 0, len);
                }
                int responseCode = urlConnection.getResponseCode();
                urlConnection.disconnect();
                // Any non-200 reply stops the upload, and the remaining chunks are not sent.
                if (responseCode != 200) {
                    return false;
                }
                resume = true;
            }
        } catch (IOException e) {
            // A missing file or network error also counts as a failed upload.
            return false;
        }
    }

    /**
     * The hint sits at position 0, followed by the items in the given order.
     */
    private static void setSpinner(Spinner spinner, String hint, String... items) {
        List<String> list = new ArrayList<>();
        list.add(hint);
        list.addAll(Arrays.asList(items));
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), R.layout.layout_for_spinner_color_change, list));
    }

    /**
     * Returns "" while the hint is selected, so unchosen fields are stored as empty text.
     */
    private static String selected(Spinner spinner) {
        return spinner.getSelectedItemPosition() > 0 ? spinner.getSelectedItem().toString() : "";
    }

    /**
     * Collects a new household of the selected village into tbl_ToiletBeneficiary (IsSync "false")
     * and, when online, posts it (ToiletSurvey?mode=AddBeneficiary).
     */
    private void showAddBeneficiaryDialog() {
        LayoutForTblAddToiletBeneficiaryBinding dialogBinding = LayoutForTblAddToiletBeneficiaryBinding.inflate(getLayoutInflater());
        // The dialog is built before its listeners are attached, so the buttons can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        setSpinner(dialogBinding.spnCategory, getResources().getString(R.string.selectcategory), "SC", "ST", "OBC", "General");
        setSpinner(dialogBinding.spnApltype, getResources().getString(R.string.choose_apl_type), "APL", "BPL");
        setSpinner(dialogBinding.spnTltType, getResources().getString(R.string.selecttlt), "Twin Pit", "Septic Tank", "Single Pit");
        setSpinner(dialogBinding.spnTcfscheme, getResources().getString(R.string.selecttcf), "SBM", "NBA", "MGNREGA", "Self");
        setSpinner(dialogBinding.spnSefticTankType, getResources().getString(R.string.choose_septic_type), "With Soak Pit", "Without Soak Pit");
        // The APL type and septic type rows are shown here, so all five spinners are offered.
        dialogBinding.llApltype.setVisibility(View.VISIBLE);
        dialogBinding.llSeptictype.setVisibility(View.VISIBLE);
        dialogBinding.btnCancel.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.btnSubmitDialog.setOnClickListener(view -> {
            // Family head, father or husband name and a gender choice are required; the spinners,
            // mobile and beneficiary id may stay empty.
            if (dialogBinding.etFamilyHead.getText().toString().trim().equalsIgnoreCase("")
                    || dialogBinding.etFatherHusbandName.getText().toString().trim().equalsIgnoreCase("")
                    || dialogBinding.RGGender.getCheckedRadioButtonId() == -1) {
                Toast.makeText(this, getResources().getString(R.string.fill_answer), Toast.LENGTH_SHORT).show();
                return;
            }
            tbl_ToiletBeneficiary beneficiary = new tbl_ToiletBeneficiary();
            // The current time in milliseconds is the local key, later used to update this row
            // after a successful post.
            beneficiary.setTB_ID(String.valueOf(System.currentTimeMillis()));
            beneficiary.setDistrictName(user.getDistrict_Name());
            beneficiary.setBlockname(user.getBlock_Name());
            beneficiary.setGrampanchayatname(user.getPanchayat_Name());
            beneficiary.setVillagename(selectedVillage());
            beneficiary.setBenefId(dialogBinding.etBeneficiaryId.getText().toString().trim());
            beneficiary.setFamilyHead(dialogBinding.etFamilyHead.getText().toString().trim());
            beneficiary.setFatherHusbandName(dialogBinding.etFatherHusbandName.getText().toString().trim());
            // Anything other than the male button being checked is stored as "Female".
            beneficiary.setGender(dialogBinding.male.isChecked() ? "Male" : "Female");
            beneficiary.setMobile(dialogBinding.etMobileNo.getText().toString().trim());
            beneficiary.setCategory(selected(dialogBinding.spnCategory));
            beneficiary.setSubCategory(selected(dialogBinding.spnApltype));
            beneficiary.setTltType(selected(dialogBinding.spnTltType));
            beneficiary.setToiletConstructedFromScheme(selected(dialogBinding.spnTcfscheme));
            beneficiary.setSepticTankStatus(selected(dialogBinding.spnSefticTankType));
            beneficiary.setG04_District_ID(user.getDistrict_Id());
            beneficiary.setG05_Block_ID(user.getBlockId());
            beneficiary.setG06_Panchayat_ID(user.getPanchayat_Id());
            beneficiary.setIsNewEntry("1");
            beneficiary.setAddedOn(new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date()));
            beneficiary.setAddedBy(user.getPerson_Id());
            beneficiary.setIsSync("false");
            // The row is stored locally before any network call, so it survives an offline or
            // failed post.
            dataSource.open();
            dataSource.insert_tbl_ToiletBeneficiary(beneficiary);
            dataSource.close();
            // The dialog closes as soon as the local insert is done; the server post follows
            // separately.
            dialog.dismiss();
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                addBeneficiaryOnServer(beneficiary);
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    private void addBeneficiaryOnServer(tbl_ToiletBeneficiary beneficiary) {
        SweetAlertDialog sweetAlertDialog = showProgress();
        CallWebApi.url = getSharedPreferences("ApiURL", MODE_PRIVATE).getString("URL", null);
        RetrofitInterface api = ApiClass.getClient().create(RetrofitInterface.class);
        api.AddBeneficiary(beneficiary).enqueue(new Callback<tbl_ToiletBeneficiary>() {
            @Override
            public void onResponse(Call<tbl_ToiletBeneficiary> call, Response<tbl_ToiletBeneficiary> response) {
                sweetAlertDialog.dismissWithAnimation();
                // Success needs a body whose ResultString equals "Success", ignoring case;
                // anything else leaves the row unsynced.
                if (response.body() != null && "Success".equalsIgnoreCase(response.body().getResultString())) {
                    dataSource.open();
                    // The local row is found by the TB_ID given when it was created.
                    dataSource.update_ALongtbl_ToiletBeneficiary(beneficiary.getTB_ID());
                    dataSource.close();
                    Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, getResources().getString(R.string.update_successfull), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, getResources().getString(R.string.not_save), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<tbl_ToiletBeneficiary> call, Throwable t) {
                sweetAlertDialog.dismissWithAnimation();
                Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, getResources().getString(R.string.not_save), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads the village's phase-2 beneficiaries and stores those not yet in the local table.
     */
    private void getBeneficiaryDetailsPhaseII(Village village) {
        SweetAlertDialog sweetAlertDialog = showProgress();
        CallWebApi.url = getSharedPreferences("ApiURL", MODE_PRIVATE).getString("URL", null);
        RetrofitInterface apiService = ApiClass.getClient().create(RetrofitInterface.class);
        // The panchayat id and village name select the village, and "2" selects phase 2.
        apiService.GetBeneficiaryAccToVillage_Phase2(village.getPanchayat_ID(), village.getVillageName(), "2").enqueue(new Callback<List<BeneficiaryDetails>>() {
            @Override
            public void onResponse(Call<List<BeneficiaryDetails>> call, Response<List<BeneficiaryDetails>> response) {
                sweetAlertDialog.dismissWithAnimation();
                if (response.body() != null && response.code() == 200) {
                    dataSource.open();
                    // Collects the ids already stored for this village so only new rows are
                    // inserted.
                    Set<String> storedIds = new HashSet<>();
                    for (BeneficiaryDetails stored : dataSource.getbeneficiaryDetailsAccToVillageForEditSurvey(village.getVillageName())) {
                        storedIds.add(stored.getBeneficiary_ID());
                    }
                    for (BeneficiaryDetails beneficiary : response.body()) {
                        // Set.add returns false for an id already seen, so both stored rows and
                        // repeats in the reply are skipped; e.g. stored {A} and reply [A, B, B]
                        // insert B once.
                        if (storedIds.add(beneficiary.getBeneficiary_ID())) {
                            dataSource.inserttbl_Beneficiary_Details(beneficiary);
                        }
                    }
                    dataSource.close();
                    // The spinner is rebuilt so the newly stored beneficiaries appear, which also
                    // resets the beneficiary selection and SBN box.
                    setBenificiaryDetails(selectedVillage());
                } else {
                    Toast.makeText(RetrofittingToiletSurveyPhase2Activity.this, "Error on server", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<BeneficiaryDetails>> call, Throwable t) {
                sweetAlertDialog.dismissWithAnimation();
                // A failed download only closes the dialog and logs the message.
                Log.d("Error", "" + t.getMessage());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up button follows the same path as Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After the default Back handling, the survey dashboard is opened with a cleared task.
        super.onBackPressed();
        startClearingTask(ToiletSurveyDashboard.class);
    }

    /**
     * Stores the fix in "ToiletLocation", which the photo stamp and record read.
     */
    @Override
    public void onLocationChanged(Location location) {
        // commit writes synchronously, so a photo taken right after a fix stamps the new
        // coordinates; accuracy is stored alongside them.
        getSharedPreferences("ToiletLocation", MODE_PRIVATE).edit()
                .putString("latitude", String.valueOf(location.getLatitude()))
                .putString("longitude", String.valueOf(location.getLongitude()))
                .putString("accuracy", String.valueOf(location.getAccuracy()))
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A disabled GPS only triggers a toast; updates are still requested from the chosen
        // provider.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, getResources().getString(R.string.please_open_location), Toast.LENGTH_SHORT).show();
        }
        // Updates are requested only when a provider was found and either location permission is
        // granted.
        if (provider != null && (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // Updates arrive at most every 400 ms and only after a move of at least 1 metre.
            locationManager.requestLocationUpdates(provider, 400, 1, this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates stop while the screen is not in front; onResume registers them again.
        locationManager.removeUpdates(this);
    }
}
