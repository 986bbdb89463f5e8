/*
 * Collects and saves one toilet-survey application, blank for a new entry or pre-filled from a
 * survey passed in for editing. onCreate finds the views, fills the location labels from the
 * stored user and loads every spinner from master tables before applying edit data, because
 * EditSurvey selects spinner items and maps stored ids through the id lists those loaders build.
 * The camera result supplies a resized copy of the passbook photo. The save button runs
 * CheckValidation and then saveNewToiletSurvey, which writes through DataSources and either starts
 * the upload task or returns to the dashboard. editToiletSurvey, savedNewSurvey and savedPhotoPath
 * together decide between insert and update across repeated saves.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.zennelio.sbmgeotagging.CameraX.CCameraActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.BeneficiaryDetails;
import com.zennelio.sbmgeotagging.Entity.EligibilityCategory;
import com.zennelio.sbmgeotagging.Entity.Identity_Type;
import com.zennelio.sbmgeotagging.Entity.Relation;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SearchableSpinner.SearchableSpinner;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.SnacbarMessegeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * New-application ("N") survey: applicant, category, prior toilet benefit, bank account and bank
 * passbook photo. Started from ToiletSurveyDashboard (new) or from the "N" report list with
 * "NewToiletSurveyEdit" and forwhat "SurveyEdit" (edit). Saves T01 (text fields Base64 while
 * isSync is "false", as NewToiletSurveyFormReportActivity reads them) and the photo as T06 keyed
 * by the survey's commonID, then hands the survey to SaveToiletSurveyDetails when online.
 */
public class NewToiletSurveyActivity extends AppCompatActivity {
    /**
     * Text at index 0 of the village list; position 0 is treated as no village chosen.
     */
    private static final String VILLAGE_PLACEHOLDER = "--गाँव का नाम चुनें--";
    /**
     * Text at index 0 of the prior-beneficiary list; EditSurvey also reads a stored prior
     * beneficiary equal to it as none.
     */
    private static final String BENEFICIARY_PLACEHOLDER = "--लाभार्थी का नाम चुनें--";

    TextView tv_district_name, tv_block_name, tv_gram_panchayat_name;
    SearchableSpinner spn_village_name, spn_benificiary_name;
    Spinner spn_identity_type, spn_patrata_shreni, spn_relation_with_beneficiary;
    EditText et_avedak_name, et_fatherHusbandName, et_beneficiary_age, et_mobileNo, et_identity_number,
            et_family_members, et_acc_holder_name, et_bank_name, et_branch_name, et_ifsc_code, et_acc_number;
    RadioGroup rb_category, rb_toilet_benefits;
    RadioButton rbtn_beneficiary_marital_status_married, rbtn_beneficiary_marital_status_unmarried,
            rbtn_apl, rbtn_bpl, rbtn_toilet_benefits_yes, rbtn_toilet_benefits_no;
    LinearLayout ll_category_layout, ll_for_got_toilet_benefits;
    ImageView iv_image_upload;
    AppCompatButton btn_saveToiletSurvey;

    User user;
    /**
     * Survey passed in for editing; kept only when forwhat is SurveyEdit, otherwise reset to null
     * so the screen behaves as a new entry.
     */
    T01_ToiletSurvey editToiletSurvey;
    /**
     * Set after the first successful insert, so pressing save again on the same screen updates
     * that row instead of inserting another.
     */
    private T01_ToiletSurvey savedNewSurvey;
    /**
     * Path of the photo last written to T06, so saving again without a new capture adds no second
     * photo row.
     */
    private String savedPhotoPath = "";
    String forwhat = "";
    /**
     * Village whose beneficiary list is loaded; lets setBenificiaryDetails skip a reload for the
     * same village.
     */
    String loadedVillage = "";
    /**
     * Name and absolute path of the resized passbook photo from the last camera result; both stay
     * empty until a photo is taken.
     */
    String fileName = "";
    String SourcefilePath = "";

    // Spinner position -> stored id; position 0 is the placeholder.
    List<String> identityIds = new ArrayList<>();
    List<String> categoryIds = new ArrayList<>();
    List<String> relationIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_toilet_survey);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("" + getResources().getString(R.string.toilet_survey));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Views must be found before labels and spinners are filled, and the spinners and id lists
        // must exist before EditSurvey selects items in them.
        getAllView();
        bindUserDetials();
        bindSpinners();

        Intent intent = getIntent();
        if (intent != null) {
            forwhat = intent.getStringExtra("forwhat");
            // Null when the extra is absent, which keeps the screen in new-entry mode.
            editToiletSurvey = (T01_ToiletSurvey) intent.getSerializableExtra("NewToiletSurveyEdit");
        }

        // The eligibility-category row is shown only while the APL button is checked and hidden
        // for BPL.
        rb_category.setOnCheckedChangeListener((group, checkedId) ->
                ll_category_layout.setVisibility(checkedId == R.id.rbtn_apl ? View.VISIBLE : View.GONE));
        // The prior-beneficiary section is shown only for the yes answer.
        rb_toilet_benefits.setOnCheckedChangeListener((group, checkedId) ->
                ll_for_got_toilet_benefits.setVisibility(checkedId == R.id.rbtn_toilet_benefits_yes ? View.VISIBLE : View.GONE));

        // Calling equalsIgnoreCase on the constant tolerates a null forwhat.
        if (editToiletSurvey != null && "SurveyEdit".equalsIgnoreCase(forwhat))
            EditSurvey(editToiletSurvey);
        else editToiletSurvey = null;

        // Request code 3 is the one onActivityResult accepts as the camera result.
        iv_image_upload.setOnClickListener(v -> startActivityForResult(new Intent(this, CCameraActivity.class), 3));

        btn_saveToiletSurvey.setOnClickListener(v -> {
            // Nothing is written unless every check passes.
            if (CheckValidation(v)) saveNewToiletSurvey();
        });
    }

    private void getAllView() {
        tv_district_name = findViewById(R.id.tv_district_name);
        tv_block_name = findViewById(R.id.tv_block_name);
        tv_gram_panchayat_name = findViewById(R.id.tv_gram_panchayat_name);
        spn_village_name = findViewById(R.id.spn_village_name);
        spn_benificiary_name = findViewById(R.id.spn_benificiary_name);
        spn_identity_type = findViewById(R.id.spn_identity_type);
        spn_patrata_shreni = findViewById(R.id.spn_patrata_shreni);
        spn_relation_with_beneficiary = findViewById(R.id.spn_relation_with_beneficiary);
        et_avedak_name = findViewById(R.id.et_avedak_name);
        et_fatherHusbandName = findViewById(R.id.et_fatherHusbandName);
        et_beneficiary_age = findViewById(R.id.et_beneficiary_age);
        et_mobileNo = findViewById(R.id.et_mobileNo);
        et_identity_number = findViewById(R.id.et_identity_number);
        et_family_members = findViewById(R.id.et_family_members);
        et_acc_holder_name = findViewById(R.id.et_acc_holder_name);
        et_bank_name = findViewById(R.id.et_bank_name);
        et_branch_name = findViewById(R.id.et_branch_name);
        et_ifsc_code = findViewById(R.id.et_ifsc_code);
        et_acc_number = findViewById(R.id.et_acc_number);
        rb_category = findViewById(R.id.rb_category);
        rb_toilet_benefits = findViewById(R.id.rb_toilet_benefits);
        rbtn_beneficiary_marital_status_married = findViewById(R.id.rbtn_beneficiary_marital_status_married);
        rbtn_beneficiary_marital_status_unmarried = findViewById(R.id.rbtn_beneficiary_marital_status_unmarried);
        rbtn_apl = findViewById(R.id.rbtn_apl);
        rbtn_bpl = findViewById(R.id.rbtn_bpl);
        rbtn_toilet_benefits_yes = findViewById(R.id.rbtn_toilet_benefits_yes);
        rbtn_toilet_benefits_no = findViewById(R.id.rbtn_toilet_benefits_no);
        ll_category_layout = findViewById(R.id.ll_category_layout);
        ll_for_got_toilet_benefits = findViewById(R.id.ll_for_got_toilet_benefits);
        iv_image_upload = findViewById(R.id.iv_image_upload);
        btn_saveToiletSurvey = findViewById(R.id.btn_saveToiletSurvey);
    }

    public void bindUserDetials() {
        DataSources dataSource = new DataSources(this);
        dataSource.open();
        // The user record supplies both the location labels here and the district, block,
        // panchayat and person ids stamped on a new survey.
        user = dataSource.getSA05Details();
        dataSource.close();

        // Blank or null names are shown as N/A.
        tv_district_name.setText(isEmpty(user.getDistrict_Name()) ? "N/A" : user.getDistrict_Name());
        tv_block_name.setText(isEmpty(user.getBlock_Name()) ? "N/A" : user.getBlock_Name());
        tv_gram_panchayat_name.setText(isEmpty(user.getPanchayat_Name()) ? "N/A" : user.getPanchayat_Name());
    }

    /**
     * Villages, identity types, eligibility categories and relations from the master tables.
     * Picking a village reloads the prior-beneficiary list.
     */
    private void bindSpinners() {
        DataSources dataSource = new DataSources(this);
        dataSource.open();
        List<Village> villages = dataSource.getListvillageDetailsForToiletSurvey();
        List<Identity_Type> identityTypes = dataSource.getAllIdentity_Type();
        List<EligibilityCategory> categories = dataSource.gettbl_tbl_EligibilityCategory();
        List<Relation> relations = dataSource.getListForRelationData();
        // All four master lists are read within one open and close of the database before any
        // adapter is built.
        dataSource.close();

        List<String> villageNames = new ArrayList<>();
        villageNames.add(VILLAGE_PLACEHOLDER);
        for (Village village : villages) villageNames.add(village.getVillageName());
        spn_village_name.setAdapter(new ArrayAdapter<>(this, R.layout.layout_for_spinner_color_change, villageNames));
        spn_village_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder and resets the beneficiary list to its placeholder
                // alone.
                setBenificiaryDetails(i == 0 ? "" : spn_village_name.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Builds the placeholder-only beneficiary list now, so that spinner has an adapter before
        // any village is picked.
        setBenificiaryDetails("");

        List<String> texts = new ArrayList<>();
        texts.add(getResources().getString(R.string.select));
        // Each id list starts with an empty id so list index equals spinner position, with the
        // placeholder at 0; the lists are only appended to, as this runs once per screen.
        identityIds.add("");
        for (Identity_Type type : identityTypes) {
            texts.add(type.getIdentityType_Text());
            identityIds.add(type.getIdentityType_ID());
        }
        spn_identity_type.setAdapter(new ArrayAdapter<>(this, R.layout.layout_for_spinner_color_change, texts));

        texts = new ArrayList<>();
        texts.add(getResources().getString(R.string.selectcategory));
        categoryIds.add("");
        for (EligibilityCategory category : categories) {
            texts.add(category.getEligibilityCategory_Text());
            categoryIds.add(category.getEligibilityCategory_ID());
        }
        spn_patrata_shreni.setAdapter(new ArrayAdapter<>(this, R.layout.layout_for_spinner_color_change, texts));

        texts = new ArrayList<>();
        texts.add(getResources().getString(R.string.select));
        relationIds.add("");
        for (Relation relation : relations) {
            texts.add(relation.getRelationType_Name());
            relationIds.add(relation.getRelationType_ID());
        }
        spn_relation_with_beneficiary.setAdapter(new ArrayAdapter<>(this, R.layout.layout_for_spinner_color_change, texts));
    }

    private void setBenificiaryDetails(String villageName) {
        // Skips a rebuild when this village is already loaded. The village spinner's selection
        // callback runs later than EditSurvey, and rebuilding then would reset the beneficiary
        // EditSurvey already selected.
        if (villageName.equals(loadedVillage) && spn_benificiary_name.getAdapter() != null) return;
        loadedVillage = villageName;

        List<String> names = new ArrayList<>();
        names.add(BENEFICIARY_PLACEHOLDER);
        if (!villageName.equals("")) {
            DataSources dataSource = new DataSources(this);
            dataSource.open();
            // The village name is trimmed before the lookup; an empty name skips the database
            // entirely.
            List<BeneficiaryDetails> beneficiaries = dataSource.getbeneficiaryDetailsAccToVillageForEditSurvey(villageName.trim());
            dataSource.close();
            for (BeneficiaryDetails beneficiary : beneficiaries) names.add(beneficiary.getBeneficiaryName());
        }
        spn_benificiary_name.setAdapter(new ArrayAdapter<>(this, R.layout.layout_for_spinner_color_change, names));
    }

    /**
     * Edit mode: fills the form from the survey, decoding the Base64 fields while it is unsynced.
     */
    private void EditSurvey(T01_ToiletSurvey survey) {
        String village = decode(survey.getToiletSurvey_RevenueVillage());
        // Selecting the village does not load its beneficiaries at once, since the selection
        // callback runs later, so setBenificiaryDetails is called directly to have that list ready
        // for selectText further down.
        selectText(spn_village_name, village);
        setBenificiaryDetails(village);

        et_avedak_name.setText(decode(survey.getToiletSurvey_BeneficiaryName()));
        et_fatherHusbandName.setText(decode(survey.getToiletSurvey_GuradianName()));
        // Age, mobile, identity number, IFSC and account number are saved as plain text, so they
        // are not decoded.
        et_beneficiary_age.setText(survey.getToiletSurvey_BeneficiaryAge());
        // Saves store 1 for married and 2 for unmarried; any other value leaves both buttons
        // unchecked.
        rbtn_beneficiary_marital_status_married.setChecked("1".equals(survey.getToiletSurvey_ApplicantMaritalStatus()));
        rbtn_beneficiary_marital_status_unmarried.setChecked("2".equals(survey.getToiletSurvey_ApplicantMaritalStatus()));
        et_mobileNo.setText(survey.getToiletSurvey_MobileNo());
        // Maps the stored id back to a position through identityIds; an unknown id gives -1,
        // clamped to the placeholder 0.
        spn_identity_type.setSelection(Math.max(0, identityIds.indexOf(survey.getToiletSurvey_TypeOfIdentityCertificate())));
        et_identity_number.setText(survey.getToiletSurvey_NoofIdentity());

        String category = survey.getToiletSurvey_EligibilityCategory();
        // Saves store category 0 for BPL, so any other non-empty value means APL.
        if (!isEmpty(category) && !category.equals("0")) {
            rbtn_apl.setChecked(true);
            spn_patrata_shreni.setSelection(Math.max(0, categoryIds.indexOf(category)));
        } else rbtn_bpl.setChecked(true);

        et_family_members.setText(survey.getToiletSurvey_CountOfFamilyMember());

        String prior = survey.getToiletSurvey_PriorBenficiary();
        // A stored name that is blank or equal to the placeholder counts as no prior benefit.
        if (!isEmpty(prior) && !prior.equals(BENEFICIARY_PLACEHOLDER)) {
            rbtn_toilet_benefits_yes.setChecked(true);
            selectText(spn_benificiary_name, prior);
            spn_relation_with_beneficiary.setSelection(Math.max(0, relationIds.indexOf(survey.getToiletSurvey_RelationWithPriorBenficiary())));
        } else rbtn_toilet_benefits_no.setChecked(true);

        et_acc_holder_name.setText(decode(survey.getToiletSurvey_AccountHolderName()));
        et_bank_name.setText(decode(survey.getToiletSurvey_BankName()));
        et_branch_name.setText(decode(survey.getToiletSurvey_BranchName()));
        et_ifsc_code.setText(survey.getToiletSurvey_IFSCCode());
        et_acc_number.setText(survey.getToiletSurvey_AccountNumber());
    }

    private String decode(String value) {
        if (isEmpty(value)) return "";
        // Only reached from EditSurvey, so editToiletSurvey is set; unsynced rows hold Base64
        // text, other rows are used as stored.
        return "false".equalsIgnoreCase(editToiletSurvey.getIsSync()) ? DataSources.base64Decode(value) : value;
    }

    private void selectText(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Case-insensitive match on the display text; the first match wins, and with no match
            // the selection stays as it was.
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(text)) {
                spinner.setSelection(i);
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result carrying a File path is handled; cancelling keeps any
        // earlier photo.
        if (requestCode != 3 || resultCode != RESULT_OK || data == null || data.getStringExtra("File") == null)
            return;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(data.getStringExtra("File"), options);
        // Samples by the longer side divided by 1200, at least 1; e.g. 3000x4000 gives 3, rounded
        // by the decoder to 2, which decodes 1500x2000.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1200);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(data.getStringExtra("File"), options);
        // A file that cannot be decoded leaves the previous photo in place.
        if (bitmap == null) return;

        // The photo kept with the survey is this re-compressed copy in the app-private
        // PanchayatToiletSurvey directory, not the camera's cache file.
        fileName = "0_" + System.currentTimeMillis() + ".jpg";
        File file = new File(getDir("PanchayatToiletSurvey", MODE_PRIVATE), fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
            // Set only once the output file has opened; CheckValidation and saveNewToiletSurvey
            // test it for a new photo.
            SourcefilePath = file.getAbsolutePath();
            iv_image_upload.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the first missing or wrong field, in form order, and returns false; true when all
     * are filled.
     */
    private boolean CheckValidation(View v) {
        // 0 means no error; otherwise it holds the string resource of the first failed check.
        int message = 0;
        String mobile = et_mobileNo.getText().toString().trim();
        String age = et_beneficiary_age.getText().toString().trim();
        String ifsc = et_ifsc_code.getText().toString().trim();
        // In edit mode a photo already stored with the survey satisfies the requirement, so no new
        // capture is needed.
        boolean hasPhoto = !SourcefilePath.equals("") || (editToiletSurvey != null
                && editToiletSurvey.getObjPhoto() != null && editToiletSurvey.getObjPhoto().size() > 0);

        if (spn_village_name.getSelectedItemPosition() <= 0) message = R.string.please_select_villege;
        else if (isEmpty(et_avedak_name)) message = R.string.please_avedsk_name;
        else if (isEmpty(et_fatherHusbandName)) message = R.string.please_fil_pita_pati_name;
        else if (age.equals("")) message = R.string.please_fill_beneficiary_age;
        else if (Integer.parseInt(age) < 18 || Integer.parseInt(age) > 120) message = R.string.age_validation;
        else if (!rbtn_beneficiary_marital_status_married.isChecked() && !rbtn_beneficiary_marital_status_unmarried.isChecked())
            message = R.string.please_select_marital_status;
        else if (mobile.equals("")) message = R.string.please_beficiary_mo;
        else if (!mobile.matches("[6-9][0-9]{9}")) message = R.string.invalid_mob;
        else if (spn_identity_type.getSelectedItemPosition() <= 0) message = R.string.please_fill_identity_type;
        else if (isEmpty(et_identity_number)) message = R.string.please_fill_identity_numbe;
        else if (!rbtn_apl.isChecked() && !rbtn_bpl.isChecked()) message = R.string.please_select_category;
        else if (rbtn_apl.isChecked() && spn_patrata_shreni.getSelectedItemPosition() <= 0) message = R.string.please_select_category;
        else if (isEmpty(et_family_members)) message = R.string.please_family_member;
        else if (!rbtn_toilet_benefits_yes.isChecked() && !rbtn_toilet_benefits_no.isChecked())
            message = R.string.please_select_if_get_toilet_benefits;
        else if (rbtn_toilet_benefits_yes.isChecked() && spn_benificiary_name.getSelectedItemPosition() <= 0)
            message = R.string.please_select_beficiary_name;
        else if (rbtn_toilet_benefits_yes.isChecked() && spn_relation_with_beneficiary.getSelectedItemPosition() <= 0)
            message = R.string.please_selectbeneficiary_relation_with_avedak;
        else if (isEmpty(et_acc_holder_name)) message = R.string.please_fill_acc_holder_name;
        else if (isEmpty(et_bank_name)) message = R.string.please_fill_acc_name;
        else if (isEmpty(et_branch_name)) message = R.string.please_fill_branch_name;
        else if (ifsc.length() != 11) message = R.string.please_fill_IFSC_code;
        else if (isEmpty(et_acc_number)) message = R.string.please_fill_acc_number;
        else if (!hasPhoto) message = R.string.please_click_bankpassbook_photo;

        if (message != 0)
            SnacbarMessegeView.scanbar_messageview(NewToiletSurveyActivity.this, v, getResources().getString(message));
        return message == 0;
    }

    /**
     * Writes the survey (a new "N" row, or the edited survey's own row by commonID) and the new
     * passbook photo, then syncs online or goes back to the dashboard offline.
     */
    private void saveNewToiletSurvey() {
        // Written as dd/MM/yyyy, so after splitting on "/" index 2 is the four-digit year and
        // index 1 the two-digit month.
        String systemDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        boolean isApl = rbtn_apl.isChecked();
        boolean gotBenefit = rbtn_toilet_benefits_yes.isChecked();

        // Target row: the edited survey, else the one inserted by an earlier save on this screen,
        // else a fresh object; only the fresh object gets the fixed fields set below.
        T01_ToiletSurvey t01 = editToiletSurvey != null ? editToiletSurvey
                : savedNewSurvey != null ? savedNewSurvey : new T01_ToiletSurvey();
        if (editToiletSurvey == null && savedNewSurvey == null) {
            t01.setToiletSurvey_ID("");
            t01.setToiletSurvey_DistrictID(user.getDistrict_Id());
            t01.setToiletSurvey_BlockID(user.getBlockId());
            t01.setToiletSurvey_GPID(user.getPanchayat_Id());
            t01.setToiletSurvey_BeneficiaryNo("");
            t01.setToiletSurvey_SBNNO("");
            t01.setToiletSurvey_SBNAvailable("0");
            t01.setToiletSurvey_IsNewApplication("1");
            t01.setToiletSurvey_Year(systemDate.split("/")[2]);
            t01.setToiletSurvey_Month(systemDate.split("/")[1]);
            t01.setToiletSurvey_AddedOn(systemDate);
            t01.setToiletSurvey_AddedBy(String.valueOf(user.getPerson_Id()));
            t01.setEntryType("N");
            t01.setToiletSurvey_IsActive("1");
        }
        // Every save marks the row unsynced again, including an edit of a survey that had already
        // synced.
        t01.setIsSync("false");
        t01.setToiletSurvey_RevenueVillage(DataSources.base64Encode(spn_village_name.getSelectedItem().toString()));
        t01.setToiletSurvey_BeneficiaryName(DataSources.base64Encode(et_avedak_name.getText().toString().trim()));
        t01.setToiletSurvey_GuradianName(DataSources.base64Encode(et_fatherHusbandName.getText().toString().trim()));
        t01.setToiletSurvey_BeneficiaryAge(et_beneficiary_age.getText().toString().trim());
        t01.setToiletSurvey_ApplicantMaritalStatus(rbtn_beneficiary_marital_status_married.isChecked() ? "1" : "2");
        t01.setToiletSurvey_MobileNo(et_mobileNo.getText().toString().trim());
        // Spinner positions become stored ids through the id lists, which share the spinners'
        // indexing.
        t01.setToiletSurvey_TypeOfIdentityCertificate(identityIds.get(spn_identity_type.getSelectedItemPosition()));
        t01.setToiletSurvey_NoofIdentity(et_identity_number.getText().toString().trim());
        t01.setToiletSurvey_APLORBPL(isApl ? "1" : "2");
        // BPL stores 0, the value EditSurvey reads back as BPL.
        t01.setToiletSurvey_EligibilityCategory(isApl ? categoryIds.get(spn_patrata_shreni.getSelectedItemPosition()) : "0");
        t01.setToiletSurvey_CountOfFamilyMember(et_family_members.getText().toString().trim());
        t01.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(gotBenefit ? "1" : "0");
        // Without prior benefit, the beneficiary and relation are stored empty.
        t01.setToiletSurvey_PriorBenficiary(gotBenefit ? spn_benificiary_name.getSelectedItem().toString() : "");
        t01.setToiletSurvey_RelationWithPriorBenficiary(gotBenefit ? relationIds.get(spn_relation_with_beneficiary.getSelectedItemPosition()) : "");
        t01.setToiletSurvey_AccountHolderName(DataSources.base64Encode(et_acc_holder_name.getText().toString().trim()));
        t01.setToiletSurvey_BankName(DataSources.base64Encode(et_bank_name.getText().toString().trim()));
        t01.setToiletSurvey_BranchName(DataSources.base64Encode(et_branch_name.getText().toString().trim()));
        // The IFSC code is stored upper-cased.
        t01.setToiletSurvey_IFSCCode(et_ifsc_code.getText().toString().trim().toUpperCase());
        t01.setToiletSurvey_AccountNumber(et_acc_number.getText().toString().trim());

        DataSources ds = new DataSources(this);
        ds.open();
        if (editToiletSurvey == null && savedNewSurvey == null) {
            long row = ds.insertT01_ToiletSurvey(t01);
            // A row id of 0 or less counts as a failed insert; the screen stays open with a toast
            // and nothing else is written.
            if (row <= 0) {
                ds.close();
                Toast.makeText(this, getResources().getString(R.string.data_not_save), Toast.LENGTH_SHORT).show();
                return;
            }
            // commonID is the table's integer primary key, so it is the new row id.
            t01.setCommonID(String.valueOf(row));
            savedNewSurvey = t01;
        } else {
            // Existing rows are updated by commonID, and their sync flag is then set to false by a
            // separate call.
            ds.update_T01_ToiletSurvey(t01, t01.getCommonID());
            ds.update_T01_ToiletSurveyIsSync(t01.getCommonID(), "false");
        }

        // A photo row is added only when a photo was taken and differs from the last one saved, so
        // saving twice after one capture adds one T06 row.
        if (!SourcefilePath.equals("") && !SourcefilePath.equals(savedPhotoPath)) {
            savedPhotoPath = SourcefilePath;
            T06_ToiletPhoto photo = new T06_ToiletPhoto();
            photo.setToiletPhoto_SurveyID(t01.getToiletSurvey_ID());
            photo.setToiletPhoto_FileName(fileName);
            photo.setToiletPhoto_FilePath(SourcefilePath);
            photo.setToiletPhoto_ClickedAt(systemDate);
            photo.setToiletPhoto_Lattitude("0");
            photo.setToiletPhoto_Longitude("0");
            photo.setIs_Sync("false");
            // The photo row is linked to the survey through commonID passed with the insert.
            ds.insertT06_ToiletPhoto(photo, t01.getCommonID());
        }
        // Attaches the T06 photo list read back for this commonID, so the object handed on
        // reflects what is stored, not only this save's photo.
        t01.setObjPhoto(ds.getT06_ToiletPhotoOfflineList(t01.getCommonID()));
        ds.close();

        // Online, SaveToiletSurveyDetails takes over with the saved survey, given the SurveyEdit
        // mode for edits; offline, the data stays local and the dashboard opens as the only
        // activity of a new task.
        if (AndroidUtils.checkYourMobileDataConnection(NewToiletSurveyActivity.this)) {
            if (editToiletSurvey != null)
                new SaveToiletSurveyDetails(NewToiletSurveyActivity.this, t01, "SurveyEdit").execute();
            else new SaveToiletSurveyDetails(NewToiletSurveyActivity.this, t01).execute();
        } else {
            Toast.makeText(NewToiletSurveyActivity.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
            Toast.makeText(NewToiletSurveyActivity.this, "Data save in Local Storage successfully", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(NewToiletSurveyActivity.this, ToiletSurveyDashboard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Null or whitespace-only text counts as empty.
     */
    private static boolean isEmpty(String value) {
        return value == null || value.trim().equals("");
    }

    private static boolean isEmpty(EditText editText) {
        return isEmpty(editText.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled as Back, which also returns to the dashboard.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen, then opens the dashboard as the only activity of a new task.
        super.onBackPressed();
        Intent intent = new Intent(NewToiletSurveyActivity.this, ToiletSurveyDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
