/*
 * Shows a read-only report of one saved toilet survey record. onCreate binds the views, fills
 * district, block and panchayat from the stored user, and loads three ID-to-name maps (relations,
 * identity types, eligibility categories) from DataSources. Only after that does SurveyReport read
 * the T01_ToiletSurvey passed in the intent and copy each field into a TextView or radio button,
 * using the maps to turn stored IDs into names. Records whose sync flag is "false" have several
 * name and bank fields Base64-decoded before display. Leaving by back or the home arrow restarts
 * NewToiletSurveyReport as the root of a cleared task.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.EligibilityCategory;
import com.zennelio.sbmgeotagging.Entity.Identity_Type;
import com.zennelio.sbmgeotagging.Entity.Relation;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

public class NewToiletSurveyFormReportActivity extends AppCompatActivity {
    /**
     * Display-only views filled in SurveyReport and setUserBasicDetails; the spn_ ones are plain
     * TextViews here, so they show text rather than offering choices.
     */
    TextView tv_beneficiary_name, tv_district_name,tv_block_name,tv_gram_panchayat_name,tv_village_name_new,
            spn_village_name, tv_pita_pati_name,tv_avedak_name,
            spn_relation_with_beneficiary, tv_beneficiary_mobile_no, tv_beneficiary_age, tv_acc_holder_name,tv_bank_name,
            tv_branch_name, tv_acc_numver,spn_patrata_shreni,tv_ifsc_code, spn_identity_type, tv_beneficiary_identity_number,
            tv_no_of_family_members,spn_benificiary_name,tv_beneficiary_relation_with_avedak;

    /**
     * Radio groups and buttons only reflect stored values through setChecked; nothing in this
     * class reads the user's selection back.
     */
    RadioGroup rb_category,rb_beneficiary_marital_status, rb_toilet_benefits;

    RadioButton rbtn_apl,rbtn_bpl,rbtn_beneficiary_marital_status_married, rbtn_beneficiary_marital_status_unmarried,
            rbtn_toilet_benefits_yes, rbtn_toilet_benefits_no;

    /**
     * Block for the prior-beneficiary details, made visible only when the survey names a prior
     * beneficiary and a relation to it.
     */
    LinearLayout ll_for_labharthiView;

    /**
     * Record received through the "NewToiletSurveyEdit" extra; stays null when the extra is
     * absent, in which case only the user's area details are shown.
     */
    T01_ToiletSurvey editToiletSurvey;
    String strDistrict;
    String strBlock;
    String strGramPanchayat;
    /**
     * ID-to-display-name lookups filled from the database before SurveyReport runs; a missing or
     * empty entry makes the report show the raw ID instead.
     */
    HashMap<String,String> hashMapForRelation=new HashMap<>();
    HashMap<String,String> hashMapForIdentityTypeEdit=new HashMap<>();
    HashMap<String,String> hasmapCategoryEdit=new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_toilet_survey_form_report);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.new_survey_report));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // The steps run in a fixed order: views must be bound before any setText, and the three
        // maps must be filled before SurveyReport reads them. Any exception jumps to the catch and
        // skips every later step.
        try{
            findViewIds();

            setUserBasicDetails();  // Getting user details form database and set the user basic data

            RelationWithBeneficiary();

            IdentityType();

            BaneficiaryCategories();

            Intent intent=getIntent();

            if(intent!=null){
                // The cast needs T01_ToiletSurvey to be the Serializable type put under this key
                // by the caller.
                editToiletSurvey =(T01_ToiletSurvey)intent.getSerializableExtra("NewToiletSurveyEdit");
            }

            if(editToiletSurvey!=null)
                SurveyReport(editToiletSurvey);

        }catch(Exception ex){

            // Nothing further happens with the exception, so the screen stays open showing
            // whatever was filled before the failure.
            ex.getMessage();

        }

    }


    //create Method for Find views
    private void findViewIds() {
        // Each cast relies on the element type declared in activity_new_toilet_survey_form_report;
        // a mismatch throws ClassCastException, which onCreate's catch absorbs.
        tv_beneficiary_name = (TextView) findViewById(R.id.tv_beneficiary_name);

        tv_district_name = (TextView) findViewById(R.id.tv_district_name);
        tv_block_name = (TextView) findViewById(R.id.tv_block_name);
        tv_gram_panchayat_name = (TextView) findViewById(R.id.tv_gram_panchayat_name);
        spn_village_name = (TextView) findViewById(R.id.spn_village_name);
        tv_pita_pati_name=(TextView)findViewById(R.id.tv_pita_pati_name);
        tv_avedak_name=(TextView)findViewById(R.id.tv_avedak_name);
        tv_beneficiary_mobile_no = (TextView) findViewById(R.id.tv_beneficiary_mobile_no);
        tv_beneficiary_identity_number = (TextView) findViewById(R.id.tv_beneficiary_identity_number);
        tv_beneficiary_age = (TextView) findViewById(R.id.tv_beneficiary_age);
        tv_acc_holder_name = (TextView) findViewById(R.id.tv_acc_holder_name);
        tv_bank_name = (TextView)findViewById(R.id.tv_bank_name);
        tv_branch_name = (TextView) findViewById(R.id.tv_branch_name);
        tv_acc_numver = (TextView) findViewById(R.id.tv_acc_numver);
        tv_ifsc_code = (TextView) findViewById(R.id.tv_ifsc_code);
        spn_relation_with_beneficiary = (TextView) findViewById(R.id.spn_relation_with_beneficiary);
        spn_identity_type=(TextView)findViewById(R.id.spn_identity_type);
        // The field name and the layout ID differ here; the view shows the eligibility category
        // name.
        spn_patrata_shreni = (TextView)findViewById(R.id.tv_patrata_shreni);
        tv_no_of_family_members = (TextView)findViewById(R.id.tv_no_of_family_members);
        spn_benificiary_name=(TextView)findViewById(R.id.spn_benificiary_name);
        tv_village_name_new=(TextView)findViewById(R.id.tv_village_name_new);

        rbtn_toilet_benefits_yes=(RadioButton)findViewById(R.id.rbtn_toilet_benefits_yes);
        rbtn_toilet_benefits_no=(RadioButton)findViewById(R.id.rbtn_toilet_benefits_no);

        rb_beneficiary_marital_status=(RadioGroup)findViewById(R.id.rb_beneficiary_marital_status);
        rbtn_beneficiary_marital_status_married=(RadioButton)findViewById(R.id.rbtn_beneficiary_marital_status_married);
        rbtn_beneficiary_marital_status_unmarried=(RadioButton)findViewById(R.id.rbtn_beneficiary_marital_status_unmarried);

        rb_category=(RadioGroup)findViewById(R.id.rb_category);
        rbtn_bpl=(RadioButton)findViewById(R.id.rbtn_bpl);
        rbtn_apl=(RadioButton)findViewById(R.id.rbtn_apl);



        tv_beneficiary_relation_with_avedak=(TextView)findViewById(R.id.tv_beneficiary_relation_with_avedak);
        ll_for_labharthiView=(LinearLayout)findViewById(R.id.ll_for_labharthiView);

    }


    //Method for get user details and set into the views
    private void setUserBasicDetails() {
        // A fresh DataSources is opened and closed around each single read, so no connection is
        // held while the screen is shown.
        DataSources dataSources=new DataSources(this);
        dataSources.open();
        User user=dataSources.getSA05Details();
        dataSources.close();

        // When no user row is returned, the three area views keep their layout text.
        if(user!=null){

            strDistrict=user.getDistrict_Name();
            strBlock=user.getBlock_Name();
            strGramPanchayat=user.getPanchayat_Name();

            // equalsIgnoreCase("") is true only for the empty string, so null or empty both fall
            // back to "N/A".
            if(strDistrict!=null&&(!strDistrict.equalsIgnoreCase("")))
                tv_district_name.setText(strDistrict);
            else tv_district_name.setText("N/A");

            if(strBlock!=null&&(!strBlock.equalsIgnoreCase("")))
                tv_block_name.setText(strBlock);
            else tv_block_name.setText("N/A");

            if(strGramPanchayat!=null&&(!strGramPanchayat.equalsIgnoreCase("")))
                tv_gram_panchayat_name.setText(strGramPanchayat);
            else tv_gram_panchayat_name.setText("N/A");
        }

    }

    //Method for loading relation names by relation id
    private void RelationWithBeneficiary() {

        // Clearing first means a repeated call starts from an empty map; when two rows share an
        // ID, the later row's name overwrites the earlier one.
        if(hashMapForRelation!=null)
            hashMapForRelation.clear();

        DataSources dataSources=new DataSources(this);
        dataSources.open();
        List<Relation> tbl_RelationDetails_ArrayList= dataSources.getListForRelationData();

        dataSources.close();
        // A null or empty list leaves the map empty, so every later relation lookup falls back to
        // showing the raw ID.
        if(tbl_RelationDetails_ArrayList !=null&&tbl_RelationDetails_ArrayList.size()>0){
            for(int i=0;i<tbl_RelationDetails_ArrayList.size();i++){
                hashMapForRelation.put(tbl_RelationDetails_ArrayList.get(i).getRelationType_ID(),tbl_RelationDetails_ArrayList.get(i).getRelationType_Name());
            }
        }

    }

    //Method for loading identity type names by identity type id
    private void IdentityType() {

        // Same load pattern as RelationWithBeneficiary, keyed by identity type ID with the
        // identity type text as value.
        if(hashMapForIdentityTypeEdit!=null)
            hashMapForIdentityTypeEdit.clear();

        DataSources dataSources=new DataSources(this);
        dataSources.open();
        List<Identity_Type> tbl_identity_typeArrayList=dataSources.getAllIdentity_Type();
        dataSources.close();
        if(tbl_identity_typeArrayList !=null&&tbl_identity_typeArrayList.size()>0){
            for(int i=0;i<tbl_identity_typeArrayList.size();i++){
                hashMapForIdentityTypeEdit.put(tbl_identity_typeArrayList.get(i).getIdentityType_ID(),tbl_identity_typeArrayList.get(i).getIdentityType_Text());
            }
        }

    }

    //Method for loading eligibility category names by category id
    private void BaneficiaryCategories() {
        // Same load pattern again, mapping eligibility category ID to its text for the category
        // view and the APL/BPL choice in SurveyReport.
        if(hasmapCategoryEdit!=null)
            hasmapCategoryEdit.clear();

        DataSources source = new DataSources(this);
        source.open();
        List<EligibilityCategory> tbl_eligibility_category_ArrayList = source.gettbl_tbl_EligibilityCategory();
        source.close();
        if (tbl_eligibility_category_ArrayList != null && tbl_eligibility_category_ArrayList.size() > 0) {

            for (int i = 0; i < tbl_eligibility_category_ArrayList.size(); i++) {
                hasmapCategoryEdit.put(tbl_eligibility_category_ArrayList.get(i).getEligibilityCategory_ID(),
                        tbl_eligibility_category_ArrayList.get(i).getEligibilityCategory_Text());
            }


        }
    }

    /**
     * Copies one survey into the views. Text fields fall back to "N/A" and count or number fields
     * fall back to "0" when empty. Coded fields are turned into names through the three maps or
     * into checked radio buttons.
     */
    private void SurveyReport(T01_ToiletSurvey editToiletSurvey) {

        // Only a sync flag equal to "false" (any case) takes the decoding branch; null, empty or
        // any other value shows the stored text unchanged.
        if(editToiletSurvey.getIsSync()!=null&&(!editToiletSurvey.getIsSync().equalsIgnoreCase(""))&&editToiletSurvey.getIsSync().equalsIgnoreCase("false")){

            // Null is replaced by "" so decode always gets a string, and an empty string decodes
            // to zero bytes. The "N/A" choice tests the stored encoded value, not the decoded
            // text. Input that is not valid Base64 makes decode throw IllegalArgumentException,
            // which this catch does not cover, so it ends in onCreate's catch.
            byte[] data_PitapatiName = Base64.decode(editToiletSurvey.getToiletSurvey_GuradianName() != null ? editToiletSurvey.getToiletSurvey_GuradianName() : "", Base64.DEFAULT);
            // Every Java platform must support UTF-8, so this catch exists only because the String
            // constructor declares the exception.
            try {
                String text_PitapatiName = new String(data_PitapatiName, "UTF-8");

                if(editToiletSurvey.getToiletSurvey_GuradianName()!=null&&(!editToiletSurvey.getToiletSurvey_GuradianName().equalsIgnoreCase("")))
                    tv_pita_pati_name.setText( text_PitapatiName);
                else tv_pita_pati_name.setText("N/A");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Same decode-then-check pattern for the account holder name.
            byte[] data_acc_holder_name = Base64.decode(editToiletSurvey.getToiletSurvey_AccountHolderName() != null ? editToiletSurvey.getToiletSurvey_AccountHolderName() : "", Base64.DEFAULT);
            try {
                String text_acc_holder_name = new String(data_acc_holder_name, "UTF-8");

                if(editToiletSurvey.getToiletSurvey_AccountHolderName()!=null&&(!editToiletSurvey.getToiletSurvey_AccountHolderName().equalsIgnoreCase("")))
                    tv_acc_holder_name.setText( text_acc_holder_name);
                else tv_acc_holder_name.setText("N/A");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Despite the variable name, this decodes the bank name into tv_bank_name.
            byte[] data_bank_holder_name = Base64.decode(editToiletSurvey.getToiletSurvey_BankName() != null ? editToiletSurvey.getToiletSurvey_BankName() : "", Base64.DEFAULT);
            try {
                String text_bank_name = new String(data_bank_holder_name, "UTF-8");

                if(editToiletSurvey.getToiletSurvey_BankName()!=null&&(!editToiletSurvey.getToiletSurvey_BankName().equalsIgnoreCase("")))
                    tv_bank_name.setText( text_bank_name);
                else tv_bank_name.setText("N/A");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Same pattern for the branch name.
            byte[] data_branch_holder_name = Base64.decode(editToiletSurvey.getToiletSurvey_BranchName() != null ? editToiletSurvey.getToiletSurvey_BranchName() : "", Base64.DEFAULT);
            try {
                String text_branch_name = new String(data_branch_holder_name, "UTF-8");

                if(editToiletSurvey.getToiletSurvey_BranchName()!=null&&(!editToiletSurvey.getToiletSurvey_BranchName().equalsIgnoreCase("")))
                    tv_branch_name.setText( text_branch_name);
                else tv_branch_name.setText("N/A");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The beneficiary name is shown in tv_avedak_name, not in tv_beneficiary_name, which
            // is reserved for the prior beneficiary below.
            byte[] data_bannefiicery_Name = Base64.decode(editToiletSurvey.getToiletSurvey_BeneficiaryName() != null ? editToiletSurvey.getToiletSurvey_BeneficiaryName() : "", Base64.DEFAULT);
            try {
                String text_bannefiicery_Name = new String(data_bannefiicery_Name, "UTF-8");

                if(editToiletSurvey.getToiletSurvey_BeneficiaryName()!=null&&(!editToiletSurvey.getToiletSurvey_BeneficiaryName().equalsIgnoreCase("")))
                    tv_avedak_name.setText( text_bannefiicery_Name);
                else tv_avedak_name.setText("N/A");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The revenue village goes to tv_village_name_new with the same decode-then-check
            // rule.
            byte[] data_revenew_village = Base64.decode(editToiletSurvey.getToiletSurvey_RevenueVillage() != null ? editToiletSurvey.getToiletSurvey_RevenueVillage() : "", Base64.DEFAULT);
            try {
                String text_revenew_village = new String(data_revenew_village, "UTF-8");

                if(editToiletSurvey.getToiletSurvey_RevenueVillage()!=null&&(!editToiletSurvey.getToiletSurvey_RevenueVillage().equalsIgnoreCase("")))
                    tv_village_name_new.setText( text_revenew_village);
                else tv_village_name_new.setText("N/A");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }




        }
       else{

            // Synced or unflagged records hold these six fields as plain text, so they are shown
            // directly with the same "N/A" fallback.
            if(editToiletSurvey.getToiletSurvey_RevenueVillage()!=null&&(!editToiletSurvey.getToiletSurvey_RevenueVillage().equalsIgnoreCase("")))
                tv_village_name_new.setText(editToiletSurvey.getToiletSurvey_RevenueVillage());
            else tv_village_name_new.setText("N/A");

            if(editToiletSurvey.getToiletSurvey_BeneficiaryName()!=null&&(!editToiletSurvey.getToiletSurvey_BeneficiaryName().equalsIgnoreCase("")))
                tv_avedak_name.setText(editToiletSurvey.getToiletSurvey_BeneficiaryName());
            else tv_avedak_name.setText("N/A");

            if(editToiletSurvey.getToiletSurvey_GuradianName()!=null&&(!editToiletSurvey.getToiletSurvey_GuradianName().equalsIgnoreCase("")))
                tv_pita_pati_name.setText(editToiletSurvey.getToiletSurvey_GuradianName());
            else tv_pita_pati_name.setText("N/A");

            if(editToiletSurvey.getToiletSurvey_AccountHolderName()!=null&&(!editToiletSurvey.getToiletSurvey_AccountHolderName().equalsIgnoreCase("")))
                tv_acc_holder_name.setText(editToiletSurvey.getToiletSurvey_AccountHolderName());
            else tv_acc_holder_name.setText("N/A");

            if(editToiletSurvey.getToiletSurvey_BankName()!=null&&(!editToiletSurvey.getToiletSurvey_BankName().equalsIgnoreCase("")))
                tv_bank_name.setText(editToiletSurvey.getToiletSurvey_BankName());
            else tv_bank_name.setText("N/A");

            if(editToiletSurvey.getToiletSurvey_BranchName()!=null&&(!editToiletSurvey.getToiletSurvey_BranchName().equalsIgnoreCase("")))
                tv_branch_name.setText(editToiletSurvey.getToiletSurvey_BranchName());
            else tv_branch_name.setText("N/A");

        }

        //Checking the NO or Yes for visible/invisible the added for house labharthi edit text layout
        if(editToiletSurvey.getToiletSurvey_RelationWithPriorBenficiary()!=null&&(!editToiletSurvey.getToiletSurvey_RelationWithPriorBenficiary().equalsIgnoreCase("")) &&editToiletSurvey.getToiletSurvey_PriorBenficiary()!=null&&(!editToiletSurvey.getToiletSurvey_PriorBenficiary().equalsIgnoreCase("")&&(!editToiletSurvey.getToiletSurvey_PriorBenficiary().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")))){

            // Reaching here means both fields already passed the outer test, so the layout is
            // shown and "yes" is checked before the prior beneficiary's name is filled in.
            if(editToiletSurvey.getToiletSurvey_PriorBenficiary()!=null&&(!editToiletSurvey.getToiletSurvey_PriorBenficiary().equalsIgnoreCase(""))&&(!editToiletSurvey.getToiletSurvey_PriorBenficiary().equalsIgnoreCase("--लाभार्थी का नाम चुनें--"))) {
                ll_for_labharthiView.setVisibility(View.VISIBLE);
                rbtn_toilet_benefits_yes.setChecked(true);
                tv_beneficiary_name.setText(editToiletSurvey.getToiletSurvey_PriorBenficiary());
            }else tv_beneficiary_name.setText("N/A");

            if(editToiletSurvey.getToiletSurvey_RelationWithPriorBenficiary()!=null&&(!editToiletSurvey.getToiletSurvey_RelationWithPriorBenficiary().equalsIgnoreCase(""))){

                // Lookup with fallback: if the relation ID is "2" and the map has "2", its name is
                // shown; if the map lacks "2" or maps it to "", the text "2" itself is shown.
                tv_beneficiary_relation_with_avedak.setText(hashMapForRelation.get(editToiletSurvey.getToiletSurvey_RelationWithPriorBenficiary())!= null && !hashMapForRelation.get(editToiletSurvey.getToiletSurvey_RelationWithPriorBenficiary()).equalsIgnoreCase("") ? hashMapForRelation.get(editToiletSurvey.getToiletSurvey_RelationWithPriorBenficiary()) : editToiletSurvey.getToiletSurvey_RelationWithPriorBenficiary());}
            else tv_beneficiary_relation_with_avedak.setText("N/A");


        }else {
            // With no usable prior beneficiary or relation, including the sentinel text compared
            // above, "no" is checked and the block keeps its layout visibility.
            rbtn_toilet_benefits_no.setChecked(true);
        }

        // Age, mobile number, identity number, account number and family count fall back to "0",
        // while the IFSC code falls back to "N/A".
        if(editToiletSurvey.getToiletSurvey_BeneficiaryAge()!=null&&(!editToiletSurvey.getToiletSurvey_BeneficiaryAge().equalsIgnoreCase("")))
            tv_beneficiary_age.setText(editToiletSurvey.getToiletSurvey_BeneficiaryAge());
        else tv_beneficiary_age.setText("0");

        if(editToiletSurvey.getToiletSurvey_MobileNo()!=null&&(!editToiletSurvey.getToiletSurvey_MobileNo().equalsIgnoreCase("")))
            tv_beneficiary_mobile_no.setText(editToiletSurvey.getToiletSurvey_MobileNo());
        else tv_beneficiary_mobile_no.setText("0");

        if(editToiletSurvey.getToiletSurvey_NoofIdentity()!=null&&(!editToiletSurvey.getToiletSurvey_NoofIdentity().equalsIgnoreCase("")))
            tv_beneficiary_identity_number.setText(editToiletSurvey.getToiletSurvey_NoofIdentity());
        else tv_beneficiary_identity_number.setText("0");

        if(editToiletSurvey.getToiletSurvey_IFSCCode()!=null&&(!editToiletSurvey.getToiletSurvey_IFSCCode().equalsIgnoreCase("")))
            tv_ifsc_code.setText(editToiletSurvey.getToiletSurvey_IFSCCode());
        else tv_ifsc_code.setText("N/A");

        if(editToiletSurvey.getToiletSurvey_AccountNumber()!=null&&(!editToiletSurvey.getToiletSurvey_AccountNumber().equalsIgnoreCase("")))
            tv_acc_numver.setText(editToiletSurvey.getToiletSurvey_AccountNumber());
        else tv_acc_numver.setText("0");

        if(editToiletSurvey.getToiletSurvey_CountOfFamilyMember()!=null&&(!editToiletSurvey.getToiletSurvey_CountOfFamilyMember().equalsIgnoreCase("")))
            tv_no_of_family_members.setText(editToiletSurvey.getToiletSurvey_CountOfFamilyMember());
        else tv_no_of_family_members.setText("0");

        if(editToiletSurvey.getToiletSurvey_ApplicantMaritalStatus()!=null&&(!editToiletSurvey.getToiletSurvey_ApplicantMaritalStatus().equalsIgnoreCase(""))) {
            // Marital status is stored as a code: "1" checks married and "2" checks unmarried. Any
            // other value leaves both buttons unchecked.
            if(editToiletSurvey.getToiletSurvey_ApplicantMaritalStatus().equalsIgnoreCase("1"))
                rbtn_beneficiary_marital_status_married.setChecked(true);
            else if(editToiletSurvey.getToiletSurvey_ApplicantMaritalStatus().equalsIgnoreCase("2"))
                rbtn_beneficiary_marital_status_unmarried.setChecked(true);
        }


        // A category other than empty or "0" checks APL and shows its mapped name, or the raw ID
        // if unmapped. For example, "0" shows "N/A" and checks BPL.
        if(editToiletSurvey.getToiletSurvey_EligibilityCategory()!=null&&(!editToiletSurvey.getToiletSurvey_EligibilityCategory().equalsIgnoreCase(""))&&(!editToiletSurvey.getToiletSurvey_EligibilityCategory().equalsIgnoreCase("0"))) {
            rbtn_apl.setChecked(true);
            spn_patrata_shreni.setText(hasmapCategoryEdit.get(editToiletSurvey.getToiletSurvey_EligibilityCategory())!= null && !hasmapCategoryEdit.get(editToiletSurvey.getToiletSurvey_EligibilityCategory()).equalsIgnoreCase("") ? hasmapCategoryEdit.get(editToiletSurvey.getToiletSurvey_EligibilityCategory()) : editToiletSurvey.getToiletSurvey_EligibilityCategory());
        }
        else {
            spn_patrata_shreni.setText("N/A");
            rbtn_bpl.setChecked(true);
        }



        // Same lookup-with-fallback as the relation: the identity type's mapped text is shown, or
        // the stored ID when the map has no non-empty entry for it.
        if(editToiletSurvey.getToiletSurvey_TypeOfIdentityCertificate()!=null&&(!editToiletSurvey.getToiletSurvey_TypeOfIdentityCertificate().equalsIgnoreCase("")))
            spn_identity_type.setText(hashMapForIdentityTypeEdit.get(editToiletSurvey.getToiletSurvey_TypeOfIdentityCertificate())!= null && !hashMapForIdentityTypeEdit.get(editToiletSurvey.getToiletSurvey_TypeOfIdentityCertificate()).equalsIgnoreCase("") ? hashMapForIdentityTypeEdit.get(editToiletSurvey.getToiletSurvey_TypeOfIdentityCertificate()) : editToiletSurvey.getToiletSurvey_TypeOfIdentityCertificate());
        else spn_identity_type.setText("N/A");





    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated; the result comes from the default implementation.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action-bar up arrow takes the same path as the back key, so both end at the report
        // list.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, then the list screen is started.
        super.onBackPressed();
        Intent intent = new Intent(NewToiletSurveyFormReportActivity.this, NewToiletSurveyReport.class);
        // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so
        // NewToiletSurveyReport becomes the only screen and back from it leaves the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
