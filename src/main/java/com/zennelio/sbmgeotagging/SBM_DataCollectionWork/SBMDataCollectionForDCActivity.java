/*
 * Shows a survey's sections one at a time as read-only question forms rebuilt from the indicator
 * tables, collects one free remark for each visible question, and stores those remarks section by
 * section in the local database. onCreate loads the user, the survey passed in the intent, earlier
 * answers and the section list. CreateView then builds every section, hidden, inside a ScrollView,
 * and CreateQuestion and CreateRadioButton add the answer widgets and prefill them from stored
 * answers. The next and save buttons run Validation and then MethodForSaving on the section held
 * in CurrentSection. That value is both the index of the shown section view and, plus one, the key
 * used to look up its indicators. Validation and saving find each question's remark box by walking
 * child indexes, so the view order built in CreateQuestion must not change.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.IndicatorOptionofOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Indicator;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_IndicatorOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Section;
import com.zennelio.sbmgeotagging.SearchableSpinner.SearchableSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SBMDataCollectionForDCActivity extends AppCompatActivity {
    // define Obj/Variable/Lib
    PackageInfo pInfo;
    /**
     * Filled in onCreate before CreateView runs: full width, wrap-content height and 10 px margins
     * on every side. CreateView, CreateQuestion and CreateRadioButton hand it to many of the views
     * they build, so it must be set before they are called.
     */
    LinearLayout.LayoutParams layoutParamsCommon;

    // define Controls
    LinearLayout ll_MainContainer, ll_TV_VillageView;
    /**
     * Only one of next and save is visible at a time: next on every section but the last, save on
     * the last. Prev is hidden only while the first section is shown.
     */
    AppCompatButton btn_prev, btn_next, btn_save;
    TextView tv_userNameSurvey, tv_userDesignationSurvey, tv_userDistrictSurvey, tv_userBlockSurvey, tv_PanchayatName, tv_VillageName;
    LinearLayout ll_for_Button, ll_TV_GPView, ll_userDetails2;
    SearchableSpinner spn_PanchayatName, spn_VillageName;

    /**
     * One entry per section view, in the same order as the section container's children. Its size
     * also decides in MethodForSaving when the last section has been reached.
     */
    List<SBM_Section> sectionsList = new ArrayList<>();
    /**
     * Index of the section view currently shown inside the section container. The same value plus
     * one is the section key passed to getTbl_SBM_IndicatorSectionWise, so view position and
     * database section must line up.
     */
    int CurrentSection = 0;

    // define Models,Controller,Entity,Adapter
    SBM_CallSurvey saveSankulRevisedDCF;
    /**
     * Read once in onCreate. Validation, CreateView and the later-section branch of
     * MethodForSaving use its post ID and person ID without a null check, so those paths need it
     * to be present.
     */
    User user;
    List<String> mVillagearrayList = new ArrayList<>();
    HashMap<String, String> hashMapForVillage = new HashMap<>();
    /**
     * Set in onCreate from a lookup by SurveyId: IsSurveyExist becomes 1 and ExistingSurvey
     * becomes the first record when that lookup returns any rows.
     */
    SBM_CallSurvey ExistingSurvey = null;
    int IsSurveyExist = 0;
    List<SBM_CallSurvey> ExistingSurveyList = new ArrayList<>();
    /**
     * Copied from the survey in the intent. Every lookup, delete and insert in this screen is
     * keyed on this value.
     */
    String SurveyId = ""; // store existing surveyId
    /**
     * Earlier answers for this survey. CreateQuestion matches them by indicator ID to preset each
     * question's agree/disagree pair and its note.
     */
    List<SBM_AnswerEntry> PSAnswerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbmdata_collection_for_dcactivity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.sbm_data_collection_survey));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        FindViewBYIds();
        // The survey arrives as a serializable extra under "SelectedObject". The code that follows
        // reads it without a null check, so any caller that opens this screen must pass it.
        saveSankulRevisedDCF = (SBM_CallSurvey) getIntent().getSerializableExtra("SelectedObject");

        // This single session loads the data that the header, CreateView and the prefill steps
        // read. CreateView and its helpers then open their own sessions for indicator and option
        // lookups.
        DataSources dataSources = new DataSources(SBMDataCollectionForDCActivity.this);
        dataSources.open();
        user = dataSources.getSA05Details();
        SurveyId = saveSankulRevisedDCF.getSBMSurvey_ID();
        // Loaded before any view is built, because CreateQuestion loops over this list for every
        // question it creates.
        PSAnswerList = dataSources.getTbl_SBM_AnswerEntryPreviousKhandPrerak(SurveyId);
        ExistingSurveyList = dataSources.getTbl_SBM_CallSurveySurveyIdsWiseKD(SurveyId);
        sectionsList = dataSources.getTbl_SBM_Section();
        dataSources.close();
        // An empty result leaves IsSurveyExist at 0 and ExistingSurvey null.
        if (ExistingSurveyList.size() > 0) {
            IsSurveyExist = 1;
            ExistingSurvey = ExistingSurveyList.get(0);
        }
        // Each header field falls back to "NA" when its value is null or empty. The village field
        // instead falls back to an empty string.
        if (user != null) {
            if (user.getPerson_Name() != null && !user.getPerson_Name().equalsIgnoreCase("")) {
                tv_userNameSurvey.setText(user.getPerson_Name());
            } else {
                tv_userNameSurvey.setText("NA");
            }

            if (user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase("")) {
                tv_userDesignationSurvey.setText(user.getDesignation_Name());
            } else {
                tv_userDesignationSurvey.setText("NA");
            }

            if (user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase("")) {
                tv_userDistrictSurvey.setText(user.getDistrict_Name());
            } else {
                tv_userDistrictSurvey.setText("NA");
            }

            // For post ID "7" the panchayat name is the part of the designation after its first
            // "-". For example, "A-B" splits into ["A", "B"], and index 1 gives "B". The
            // designation therefore needs at least one "-" in it.
            if (user.getPost_Id() != null && user.getPost_Id().equalsIgnoreCase("7")) {
                if (user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase("")) {
                    tv_PanchayatName.setText(user.getDesignation_Name().split("-")[1]);
                } else {
                    tv_PanchayatName.setText("NA");
                }
            } else {
                // For any other post ID, the panchayat name comes from the survey passed in the
                // intent.
                if (saveSankulRevisedDCF.getSBMSurvey_PanchayatName() != null && !saveSankulRevisedDCF.getSBMSurvey_PanchayatName().equalsIgnoreCase("")) {
                    tv_PanchayatName.setText(saveSankulRevisedDCF.getSBMSurvey_PanchayatName());
                } else {
                    tv_PanchayatName.setText("NA");
                }
            }
            if (saveSankulRevisedDCF.getSBMSurvey_VillageName() != null && !saveSankulRevisedDCF.getSBMSurvey_VillageName().equalsIgnoreCase("")) {
                tv_VillageName.setText(saveSankulRevisedDCF.getSBMSurvey_VillageName());
            } else {
                tv_VillageName.setText("");
            }
            if (saveSankulRevisedDCF.getSBMSurvey_BlockName() != null && !saveSankulRevisedDCF.getSBMSurvey_BlockName().equalsIgnoreCase("")) {
                tv_userBlockSurvey.setText(saveSankulRevisedDCF.getSBMSurvey_BlockName());
            } else {
                tv_userBlockSurvey.setText("NA");
            }
        }
        // Match-parent width and wrap-content height, so each section and question stretches
        // across the screen and grows with its content.
        layoutParamsCommon = new LinearLayout.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT);
        layoutParamsCommon.setMargins(10, 10, 10, 10);

        // The view tree is ll_MainContainer, then this ScrollView as its child 0, then the section
        // container as its only child. Validation, MethodForSaving and the next button re-find the
        // section container through that path, so nothing may be added to ll_MainContainer ahead
        // of the ScrollView.
        ScrollView SV = new ScrollView(this);
        SV.setLayoutParams(layoutParamsCommon);
        ll_MainContainer.addView(SV);

        LinearLayout ll_SectionContainer = new LinearLayout(this);
        ll_SectionContainer.setPadding(10, 10, 10, 10);
        ll_SectionContainer.setLayoutParams(layoutParamsCommon);
        ll_SectionContainer.setOrientation(LinearLayout.VERTICAL);
        SV.addView(ll_SectionContainer);

        // With no sections, CreateView is skipped and the container stays empty. The block below
        // then hides the next button.
        if (sectionsList != null) {
            if (sectionsList.size() > 0) {
                CreateView(ll_SectionContainer);
            }
        }

        // CurrentSection is always 0 here. The first section is shown only if CreateView added
        // one; without one there is nothing to go on to.
        if (CurrentSection == 0) {
            if (ll_SectionContainer.getChildCount() > 0) {
                // Every section view is created hidden, so only the first one becomes visible
                // here.
                ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
            } else {
                btn_next.setVisibility(View.GONE);
            }
            btn_prev.setVisibility(View.GONE);
            btn_save.setVisibility(View.GONE);
        }

        // Walks fixed positions: section 1, its first question (child 1, after the title), that
        // question's RadioGroup (child 1, after its text) and the group's first button. When that
        // button is checked, the section's second question layout is made visible. The casts
        // assume these questions are radio-button questions.
        if ((LinearLayout) ll_SectionContainer.getChildAt(1) != null) {
            if ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(0) != null) {
                if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(0)).isChecked()) {
                    ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(2)).setVisibility(View.VISIBLE);
                }
            }
        }

        // Same pattern for section 3: when the first question's second button is checked, its
        // second question layout is shown.
        if ((LinearLayout) ll_SectionContainer.getChildAt(3) != null) {
            if ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(1)).getChildAt(1)).getChildAt(1) != null) {
                if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(1)).getChildAt(1)).getChildAt(1)).isChecked()) {
                    ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(2)).setVisibility(View.VISIBLE);
                }
            }
        }

        // In section 1, the third question's second button controls the visibility of the fourth
        // question layout.
        if ((LinearLayout) ll_SectionContainer.getChildAt(1) != null) {
            if ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(3)).getChildAt(1)).getChildAt(1) != null) {
                if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(3)).getChildAt(1)).getChildAt(1)).isChecked()) {
                    ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(4)).setVisibility(View.VISIBLE);
                }
            }
        }

        // In section 2, the first question's first button controls two question layouts, the
        // second and the third.
        if ((LinearLayout) ll_SectionContainer.getChildAt(2) != null) {
            if ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(0) != null) {
                if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(0)).isChecked()) {
                    ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(2)).setVisibility(View.VISIBLE);
                    ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(3)).setVisibility(View.VISIBLE);
                }
            }
        }

        // Nothing is saved and the section does not change while a visible question's remark is
        // blank. Saving runs before CurrentSection is increased, so MethodForSaving writes the
        // section being left.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Validation()) {
                    MethodForSaving();
                    // Leaving the first section also hides ll_userDetails2, the header block that
                    // is shown only with section 0.
                    if (CurrentSection == 0) {
                        CurrentSection += 1;
                        ll_userDetails2.setVisibility(View.GONE);
                        ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                        ll_SectionContainer.getChildAt(CurrentSection - 1).setVisibility(View.GONE);
                        btn_prev.setVisibility(View.VISIBLE);
                        btn_save.setVisibility(View.GONE);
                    } else if (CurrentSection == ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildCount() - 2) {
                        CurrentSection += 1;
                        ll_userDetails2.setVisibility(View.GONE);
                        ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                        ll_SectionContainer.getChildAt(CurrentSection - 1).setVisibility(View.GONE);
                        btn_prev.setVisibility(View.VISIBLE);
                        btn_save.setVisibility(View.VISIBLE);
                        btn_next.setVisibility(View.GONE);
                    } else {
                        CurrentSection += 1;
                        ll_userDetails2.setVisibility(View.GONE);
                        ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                        ll_SectionContainer.getChildAt(CurrentSection - 1).setVisibility(View.GONE);
                        btn_prev.setVisibility(View.VISIBLE);
                        btn_save.setVisibility(View.GONE);
                        btn_next.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Going back neither validates nor saves. Hidden sections keep their views, so remarks
        // already typed are still there on return.
        btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returning to index 0 shows the header details again and hides prev.
                if (CurrentSection == 1) {
                    CurrentSection = CurrentSection - 1;
                    ll_userDetails2.setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                    btn_prev.setVisibility(View.GONE);
                    btn_save.setVisibility(View.GONE);
                    btn_next.setVisibility(View.VISIBLE);
                } else if (CurrentSection == ll_SectionContainer.getChildCount()) {
                    CurrentSection = CurrentSection - 1;
                    ll_userDetails2.setVisibility(View.GONE);
                    ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                    btn_prev.setVisibility(View.VISIBLE);
                    btn_save.setVisibility(View.VISIBLE);
                    btn_next.setVisibility(View.GONE);
                } else {
                    CurrentSection = CurrentSection - 1;
                    ll_userDetails2.setVisibility(View.GONE);
                    ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                    btn_prev.setVisibility(View.VISIBLE);
                    btn_save.setVisibility(View.GONE);
                    btn_next.setVisibility(View.VISIBLE);
                }
            }
        });

        // Reached only from the last section. It validates, marks the survey's status, then saves
        // this section. Because CurrentSection is the last index, MethodForSaving also runs the
        // previous-answer update.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Validation()) {
                    // Reopens the session created in onCreate, which was closed once loading
                    // finished.
                    dataSources.open();
                    dataSources.update_Tbl_SBM_CallSurveyStatusKD(SurveyId); // update survey status
                    dataSources.close();

                    MethodForSaving();
                    SweetAlertDialog dialog = new SweetAlertDialog(SBMDataCollectionForDCActivity.this);
                    dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    dialog.setTitleText(getResources().getString(R.string.save_success));
                    // The dialog cannot be cancelled, so the confirm button is the only way to
                    // leave it.
                    dialog.setCancelable(false);
                    dialog.setConfirmButton("" + getResources().getString(R.string.ok_new), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            // CLEAR_TASK together with NEW_TASK starts the dashboard in a fresh
                            // task, so this screen cannot be reached again with back.
                            Intent i = new Intent(SBMDataCollectionForDCActivity.this, DataCollectionDashboard.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Writes the current section's remarks. Rows already stored for this survey and section are
     * deleted first, so saving the same section twice leaves one set of rows.
     */
    private void MethodForSaving() {
        // Day, month and four-digit year separated by slashes. The English locale keeps the digits
        // in Western form whatever the device language is.
        String dateString = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
        DataSources dataSources = new DataSources((SBMDataCollectionForDCActivity) SBMDataCollectionForDCActivity.this);
        dataSources.open();
        // Only the first section writes the survey header row. Later sections add answer rows
        // only.
        if (CurrentSection == 0) {
            User Myuser = dataSources.getSA05Details();
            // Coordinates are stored as strings in the "PostGeoTagLocation" preferences. "0.0" is
            // used when either one is missing.
            SharedPreferences sp1 = getSharedPreferences("PostGeoTagLocation", 0);
            String latitude = sp1.getString("latitude", "0.0");
            String longitude = sp1.getString("longitude", "0.0");

            // The version name is written into the header row. If the package lookup throws, pInfo
            // keeps whatever value it already had.
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The header is built from a fresh read of the user plus the names carried by the
            // intent's survey. Its status is "0" and its sync flag is "false" until it is
            // uploaded.
            SBM_CallSurvey objSave = new SBM_CallSurvey();
            objSave.setSBMSurvey_AddedBy(Myuser.getPerson_Id());
            objSave.setSBMSurvey_BlockID(Myuser.getBlockId());
            objSave.setSBMSurvey_DesignationID(Myuser.getDesignation_Id());
            objSave.setSBMSurvey_DistrictID(Myuser.getDistrict_Id());
            objSave.setSBMSurvey_VillageName(saveSankulRevisedDCF.getSBMSurvey_VillageName());
            objSave.setSBMSurvey_PanchayatID(Myuser.getPanchayat_Id());
            objSave.setSBMSurvey_PanchayatName(saveSankulRevisedDCF.getSBMSurvey_PanchayatName());
            objSave.setSBMSurvey_BlockName(saveSankulRevisedDCF.getSBMSurvey_BlockName());
            objSave.setSBMSurvey_MobileNo(Myuser.getUser_LoginName());
            objSave.setSBMSurvey_Lattitude(latitude);
            objSave.setSBMSurvey_Longitude(longitude);
            objSave.setSurveyStatus("0");
            objSave.setSBMSurvey_AppVersion(pInfo.versionName);
            objSave.setSurveyCommonId(SurveyId);
            objSave.setSBMSurvey_ID(saveSankulRevisedDCF.getSBMSurvey_ID());
            objSave.setIsSync("false");


            List<SBM_AnswerEntry> objAnswerForUpload = new ArrayList<>();
            // Indicator i of this section belongs to question layout i + 1, because child 0 of a
            // section is its title. This list must therefore come back in the same order
            // CreateView used.
            List<SBM_Indicator> objans = dataSources.getTbl_SBM_IndicatorSectionWise(Myuser.getPost_Id(), String.valueOf(CurrentSection + 1));
            for (int i = 0; i < objans.size(); i++) {
                LinearLayout OLinearLayout = ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0));
                LinearLayout MMainQLayout = (LinearLayout) OLinearLayout.getChildAt(CurrentSection);
                // Hidden questions get no answer row at all.
                if (((LinearLayout) MMainQLayout.getChildAt(i + 1)).getVisibility() == View.VISIBLE) {

                    SBM_AnswerEntry objSave1 = new SBM_AnswerEntry();
                    LinearLayout ObsLayout = ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection));
                    LinearLayout ObsMainQLayout = (LinearLayout) ObsLayout.getChildAt(i + 1);
                    // The remark box is the first child of the question layout's last child, the
                    // remarks layout added at the end of CreateQuestion.
                    LinearLayout obr = (LinearLayout) ObsMainQLayout.getChildAt(ObsMainQLayout.getChildCount() - 1);
                    EditText EDRemarksNewFilter = (EditText) obr.getChildAt(0);
                    String txt = EDRemarksNewFilter.getText().toString();
                    // The remark goes into the option text. Answer text and option ID are left
                    // empty, and both done flags are set to "1".
                    objSave1.setSBMAnswer_OptionText(txt);
                    objSave1.setSBMAnswer_AnswerText("");
                    objSave1.setSBMAnswer_OptionID("");
                    objSave1.setSBMAnswer_IndicatorID(objans.get(i).getSBMInd_ID());
                    objSave1.setSBMAnswer_SurveyID(SurveyId);
                    objSave1.setSBMAnswer_AddedOn(dateString);
                    objSave1.setSBMAnswer_IsDistrictDone("1");
                    objSave1.setSBMAnswer_IsBlockDone("1");
                    objSave1.setSBMAnswer_AddedBy(Myuser.getPerson_Id());
                    objSave1.setIsSync("false");
                    objSave1.setSBMAnswer_SectionId(objans.get(i).getSBMInd_SectionID());
                    objAnswerForUpload.add(objSave1);
                }
            }

            // Replaces the survey header: any existing rows for this SurveyId are removed before
            // the new one is inserted.
            if (dataSources.getTbl_SBM_CallSurveyCountKD(SurveyId) > 0) {
                dataSources.delete_Tbl_SBM_CallSurveyIdSectionWiseKD(SurveyId);
            }
            // Only this section's answer rows are removed, so answers from other sections survive
            // the save.
            if (dataSources.getTbl_SBM_AnswerEntryCountKd(SurveyId, String.valueOf(CurrentSection + 1)) > 0) {
                dataSources.delete_Tbl_SBM_AnswerEntryIdSectionWiseKD(SurveyId, String.valueOf(CurrentSection + 1));
            }
            dataSources.insert_Tbl_SBM_CallSurvey(objSave);
            for (int i = 0; i < objAnswerForUpload.size(); i++) {
                dataSources.insert_Tbl_SBM_AnswerEntry(objAnswerForUpload.get(i));
            }

        } else {

            List<SBM_AnswerEntry> objAnswerForUpload = new ArrayList<>();
            // Later sections use the user read in onCreate rather than a fresh read.
            List<SBM_Indicator> objans = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(CurrentSection + 1));
            for (int i = 0; i < objans.size(); i++) {
                LinearLayout OLinearLayout = ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0));
                LinearLayout MMainQLayout = (LinearLayout) OLinearLayout.getChildAt(CurrentSection);
                if (((LinearLayout) MMainQLayout.getChildAt(i + 1)).getVisibility() == View.VISIBLE) {
                    SBM_AnswerEntry objSave1 = new SBM_AnswerEntry();

                    LinearLayout ObsLayout = ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection));
                    LinearLayout ObsMainQLayout = (LinearLayout) ObsLayout.getChildAt(i + 1);
                    LinearLayout obr = (LinearLayout) ObsMainQLayout.getChildAt(ObsMainQLayout.getChildCount() - 1);
                    EditText EDRemarksNewFilter = (EditText) obr.getChildAt(0);
                    String txt = EDRemarksNewFilter.getText().toString();
                    objSave1.setSBMAnswer_OptionText(txt);
                    objSave1.setSBMAnswer_AnswerText("");
                    objSave1.setSBMAnswer_OptionID("");
                    objSave1.setSBMAnswer_IndicatorID(objans.get(i).getSBMInd_ID());
                    objSave1.setSBMAnswer_SurveyID(SurveyId);
                    objSave1.setSBMAnswer_AddedOn(dateString);
                    objSave1.setSBMAnswer_IsDistrictDone("1");
                    objSave1.setSBMAnswer_IsBlockDone("1");
                    objSave1.setSBMAnswer_AddedBy(user.getPerson_Id());
                    objSave1.setIsSync("false");
                    objSave1.setSBMAnswer_SectionId(objans.get(i).getSBMInd_SectionID());
                    objAnswerForUpload.add(objSave1);
                }
            }

            if (dataSources.getTbl_SBM_AnswerEntryCountKd(SurveyId, String.valueOf(CurrentSection + 1)) > 0) {
                dataSources.delete_Tbl_SBM_AnswerEntryIdSectionWiseKD(SurveyId, String.valueOf(CurrentSection + 1));
            }
            for (int i = 0; i < objAnswerForUpload.size(); i++) {
                dataSources.insert_Tbl_SBM_AnswerEntry(objAnswerForUpload.get(i));
            }
        }
        // Runs after the last section is saved. For example, with 4 sections it runs when
        // CurrentSection is 3.
        if (CurrentSection == sectionsList.size() - 1) {
            dataSources.update_Tbl_SBM_AnswerEntryPreviousDC(SurveyId);
        }
        dataSources.close();
    }

    /**
     * Returns false at the first visible question of the current section whose remark box is
     * empty, and true when every visible one is filled. Hidden questions and other sections are
     * not checked.
     */
    private boolean Validation() {
        DataSources dataSources = new DataSources((SBMDataCollectionForDCActivity) SBMDataCollectionForDCActivity.this);
        dataSources.open();
        // Indicators are keyed here by position + 1, as in CreateView and MethodForSaving, so the
        // loop count and the child indexes refer to the same questions.
        List<SBM_Indicator> objans = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(CurrentSection + 1));
        dataSources.close();

        for (int i = 0; i < objans.size(); i++) {
            ScrollView MainScrollView = (ScrollView) ll_MainContainer.getChildAt(0);
            LinearLayout QLayout = (LinearLayout) MainScrollView.getChildAt(0);
            LinearLayout QAnsLayout = (LinearLayout) QLayout.getChildAt(CurrentSection);
            LinearLayout MMainQLayout = (LinearLayout) QAnsLayout.getChildAt(i + 1);
            if (((LinearLayout) MMainQLayout).getVisibility() == View.VISIBLE) {
                LinearLayout ObsLayout = ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection));
                LinearLayout ObsMainQLayout = (LinearLayout) ObsLayout.getChildAt(i + 1);
                android.widget.LinearLayout obr = (LinearLayout) ObsMainQLayout.getChildAt(ObsMainQLayout.getChildCount() - 1);
                EditText EDRemarksNewFilter = (EditText) obr.getChildAt(0);
                // Focus and an inline error are put on the empty box so the user sees which
                // question is blocking.
                if (EDRemarksNewFilter != null && EDRemarksNewFilter.getText().toString().equalsIgnoreCase("")) {
                    EDRemarksNewFilter.requestFocus();
                    EDRemarksNewFilter.setError("भरें ");
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * Adds one hidden section view per entry in sectionsList, each holding its title followed by
     * one layout per indicator. Children are added in list order, which is what the index
     * arithmetic elsewhere relies on.
     */
    private void CreateView(LinearLayout ll_SectionContainer) {
        for (int i = 0; i < sectionsList.size(); i++) {
            // Create LL for section
            LinearLayout LLSection = new LinearLayout(this);
            LLSection.setBackground(getResources().getDrawable(R.drawable.drawable_for_roundshape));
            LLSection.setPadding(15, 15, 15, 15);
            LLSection.setLayoutParams(layoutParamsCommon);
            // All sections start hidden. onCreate and the buttons decide which one is shown.
            LLSection.setVisibility(View.GONE);
            LLSection.setOrientation(LinearLayout.VERTICAL);
            ll_SectionContainer.addView(LLSection);

            //Create Text view for sectionName
            TextView tv_SectionName = new TextView(this);
            tv_SectionName.setText(sectionsList.get(i).getSBMSection_SectionName());
            tv_SectionName.setTextSize(18);
            tv_SectionName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tv_SectionName.setTextColor(getResources().getColor(R.color.black));
            tv_SectionName.setTypeface(Typeface.DEFAULT_BOLD);
            LLSection.addView(tv_SectionName);

            // indicators are looked up by the section's 1-based position
            DataSources dataSources = new DataSources(this);
            dataSources.open();
            // Indicators are looked up by the section's list position plus one, not by any ID
            // stored on the section. For example, the first section uses "1".
            List<SBM_Indicator> indicatorList = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(i + 1));
            dataSources.close();

            if (indicatorList != null) {
                if (indicatorList.size() > 0) {
                    for (int j = 0; j < indicatorList.size(); j++) {
                        CreateQuestion(indicatorList.get(j), LLSection, j);
                    }
                }
            }
        }
    }

    /**
     * Builds one question layout with its children in this order: question text, answer widgets
     * for its answer mode, agree/disagree layout, and finally the remarks layout. Only the remark
     * box can be edited; every other widget shows stored answers.
     */
    private void CreateQuestion(SBM_Indicator sbm_indicator, LinearLayout MainLLSection, int Questionpos) {
        final LinearLayout LLmainQuestion = new LinearLayout(this);
        LLmainQuestion.setPadding(10, 10, 10, 10);
        LLmainQuestion.setLayoutParams(layoutParamsCommon);
        LLmainQuestion.setBackgroundColor(getResources().getColor(R.color.grayforbackground));
        LLmainQuestion.setOrientation(LinearLayout.VERTICAL);
        MainLLSection.addView(LLmainQuestion);

        String sectionId = sbm_indicator.getSBMInd_ID();
        if (sectionId.equalsIgnoreCase("7") || sectionId.equalsIgnoreCase("8") || sectionId.equalsIgnoreCase("12") || sectionId.equalsIgnoreCase("13") || sectionId.equalsIgnoreCase("14") || sectionId.equalsIgnoreCase("19") || sectionId.equalsIgnoreCase("20") || sectionId.equalsIgnoreCase("21")) {

        }

        //Creating text view for Question
        TextView tv_QuestionText = new TextView(this);
        // Numbering comes from the position in the section. For example, Questionpos 0 shows as
        // "1.) ".
        tv_QuestionText.setText((Questionpos + 1) + ".) " + sbm_indicator.getSBMInd_Text());
        tv_QuestionText.setTextColor(getResources().getColor(R.color.teal_200));
        tv_QuestionText.setTextSize(14);
        LLmainQuestion.addView(tv_QuestionText);

        //Create EditText for Question (answermode=1)
        if (sbm_indicator.getSBMInd_AnswerMode().equalsIgnoreCase("1")) {
            LinearLayout.LayoutParams laSaprams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    150);
            laSaprams.setMargins(20, 5, 20, 5);
            LinearLayout layoutEditText = new LinearLayout(this);
            layoutEditText.setPadding(5, 5, 5, 5);
            layoutEditText.setBackground(getResources().getDrawable(R.drawable.cor_round));
            layoutEditText.setLayoutParams(laSaprams);
            LLmainQuestion.addView(layoutEditText);

            EditText NitEditText = new EditText(this);
            NitEditText.setHint(getResources().getString(R.string.please_fill));
            NitEditText.setGravity(Gravity.BOTTOM);
            NitEditText.setEnabled(false);
            NitEditText.setTextSize(14);
            NitEditText.setTextColor(getResources().getColor(R.color.black));

            if (saveSankulRevisedDCF.getObjAnswer() != null) {
                if (saveSankulRevisedDCF.getObjAnswer().size() > 0) {
                    for (int i = 0; i < saveSankulRevisedDCF.getObjAnswer().size(); i++) {
                        if (sbm_indicator.getSBMInd_ID().equalsIgnoreCase(saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_IndicatorID())) {
                            NitEditText.setText(saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_AnswerText());
                            break;
                        }
                    }
                }
            }

            NitEditText.setLayoutParams(laSaprams);
            layoutEditText.addView(NitEditText);

        }

        // creating Radio button (answermode=2)
        if (sbm_indicator.getSBMInd_AnswerMode().equalsIgnoreCase("2")) {
            DataSources dataSources = new DataSources(this);
            dataSources.open();
            List<SBM_IndicatorOption> indicatorOptionList = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(sbm_indicator.getSBMInd_ID());
            dataSources.close();

            if (indicatorOptionList != null) {
                if (indicatorOptionList.size() > 0) {
                    RadioGroup RGRadiogroup = new RadioGroup(this);
                    // Indicator "17" stacks its options vertically. Every other indicator lays
                    // them out in a row.
                    if (sbm_indicator.getSBMInd_ID().equalsIgnoreCase("17")) {
                        RGRadiogroup.setOrientation(LinearLayout.VERTICAL);
                    } else {
                        RGRadiogroup.setOrientation(LinearLayout.HORIZONTAL);
                    }
                    LLmainQuestion.addView(RGRadiogroup);
                    for (int j = 0; j < indicatorOptionList.size(); j++) {
                        CreateRadioButton(RGRadiogroup, indicatorOptionList.get(j));
                    }
                }
            }
        }

        // creating checkBox (answer mode=3)
        if (sbm_indicator.getSBMInd_AnswerMode().equalsIgnoreCase("3")) {
            DataSources dataSources = new DataSources(this);
            dataSources.open();
            List<SBM_IndicatorOption> indicatorOptionList = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(sbm_indicator.getSBMInd_ID());
            dataSources.close();

            for (int x = 0; x < indicatorOptionList.size(); x++) {
                //create LL for the checkbox
                LinearLayout LLCheckBox = new LinearLayout(this);
                LLCheckBox.setOrientation(LinearLayout.VERTICAL);
                LLCheckBox.setLayoutParams(layoutParamsCommon);
                LLmainQuestion.addView(LLCheckBox);

                CheckBox checkBox = new CheckBox(this);
                checkBox.setText(indicatorOptionList.get(x).getSBMIndOption_OptionText());
                checkBox.setTag(indicatorOptionList.get(x).getSBMIndOption_ID());
                LLCheckBox.addView(checkBox);
                checkBox.setEnabled(false);

                dataSources.open();
                List<IndicatorOptionofOption> indicatorOptionofOptionList = dataSources.getTbl_IndicatorOptionofOption(indicatorOptionList.get(x).getSBMIndOption_ID());
                dataSources.close();

                // The answer mode of the first sub-option decides how the whole sub-option list is
                // drawn.
                if (indicatorOptionofOptionList.size() > 0) {

                    if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                        for (int m = 0; m < indicatorOptionofOptionList.size(); m++) {
                            EditText subEdittext = new EditText(this);
                            subEdittext.setHint(indicatorOptionofOptionList.get(m).getSBMOptionOfOption_OptionText());
                            LinearLayout.LayoutParams laSaprams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    150);
                            subEdittext.setLayoutParams(laSaprams);
                            subEdittext.setTag(indicatorOptionofOptionList.get(m).getSBMOptionOfOption_ID());
                            subEdittext.setGravity(Gravity.BOTTOM);
                            subEdittext.setEnabled(false);
                            subEdittext.setTextSize(14);
                            ((ViewGroup.MarginLayoutParams) subEdittext.getLayoutParams()).setMargins(5, 5, 5, 5);
                            subEdittext.setPadding(5, 0, 0, 0);
                            subEdittext.setBackground(getResources().getDrawable(R.drawable.cor_round));
                            // The input rule depends on the sub-option ID: "4" and "6" take text
                            // up to 40 characters, "5" and "7" take digits up to 10, and every
                            // other ID takes digits up to 3.
                            if (indicatorOptionofOptionList.get(m).getSBMOptionOfOption_ID().equalsIgnoreCase("4") || indicatorOptionofOptionList.get(m).getSBMOptionOfOption_ID().equalsIgnoreCase("6")) {
                                subEdittext.setInputType(InputType.TYPE_CLASS_TEXT);
                                subEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                            } else if (indicatorOptionofOptionList.get(m).getSBMOptionOfOption_ID().equalsIgnoreCase("5") || indicatorOptionofOptionList.get(m).getSBMOptionOfOption_ID().equalsIgnoreCase("7")) {
                                subEdittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                                subEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                            } else {
                                subEdittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                                subEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                            }
                            subEdittext.setVisibility(View.GONE);
                            LLCheckBox.addView(subEdittext);

                        }
                    }

                    // Sub-mode "2" puts a hidden layout at child 1 of the option container. That
                    // layout holds a RadioGroup at child 0 and any number boxes after it.
                    if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {

                        LinearLayout LLRadioButtonForCheck = new LinearLayout(this);
                        LLRadioButtonForCheck.setLayoutParams(layoutParamsCommon);
                        LLRadioButtonForCheck.setOrientation(LinearLayout.VERTICAL);
                        LLRadioButtonForCheck.setVisibility(View.GONE);
                        LLCheckBox.addView(LLRadioButtonForCheck);

                        RadioGroup MRadioGroup = new RadioGroup(this);
                        MRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
                        LLRadioButtonForCheck.addView(MRadioGroup);

                        for (int W = 0; W < indicatorOptionofOptionList.size(); W++) {

                            RadioButton radioButton = new RadioButton(this);
                            radioButton.setText(indicatorOptionofOptionList.get(W).getSBMOptionOfOption_OptionText());
                            radioButton.setTag(indicatorOptionofOptionList.get(W).getSBMOptionOfOption_ID());
                            radioButton.setEnabled(false);
                            MRadioGroup.addView(radioButton);


                            // Only these sub-option IDs get a hidden number box of up to 3 digits.
                            // The restore step below reads the first such box as child 1 of the
                            // hidden layout.
                            if (indicatorOptionofOptionList.get(W).getSBMOptionOfOption_ID().equalsIgnoreCase("14")
                                    || indicatorOptionofOptionList.get(W).getSBMOptionOfOption_ID().equalsIgnoreCase("1019")
                                    || indicatorOptionofOptionList.get(W).getSBMOptionOfOption_ID().equalsIgnoreCase("1021")
                                    || indicatorOptionofOptionList.get(W).getSBMOptionOfOption_ID().equalsIgnoreCase("8")
                                    || indicatorOptionofOptionList.get(W).getSBMOptionOfOption_ID().equalsIgnoreCase("10")
                                    || indicatorOptionofOptionList.get(W).getSBMOptionOfOption_ID().equalsIgnoreCase("12")) {

                                EditText subEdittext = new EditText(this);
                                subEdittext.setHint("संख्या");
                                LinearLayout.LayoutParams laSaprams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        150);
                                subEdittext.setLayoutParams(laSaprams);
                                ((ViewGroup.MarginLayoutParams) subEdittext.getLayoutParams()).setMargins(5, 5, 5, 5);
                                subEdittext.setPadding(5, 0, 0, 0);
                                subEdittext.setBackground(getResources().getDrawable(R.drawable.cor_round));
                                subEdittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                                subEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                                subEdittext.setVisibility(View.GONE);
                                subEdittext.setEnabled(false);
                                LLRadioButtonForCheck.addView(subEdittext);
                            }
                        }
                    }

                    // Sub-mode "3" places each sub-checkbox, hidden, in its own layout under the
                    // option container.
                    if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {
                        for (int S = 0; S < indicatorOptionofOptionList.size(); S++) {
                            LinearLayout MLLCheckBox = new LinearLayout(this);
                            MLLCheckBox.setLayoutParams(layoutParamsCommon);
                            MLLCheckBox.setOrientation(LinearLayout.VERTICAL);
                            LLCheckBox.addView(MLLCheckBox);

                            CheckBox subCheck = new CheckBox(this);
                            subCheck.setText(indicatorOptionofOptionList.get(S).getSBMOptionOfOption_OptionText());
                            subCheck.setTag(indicatorOptionofOptionList.get(S).getSBMOptionOfOption_ID());
                            subCheck.setVisibility(View.GONE);
                            MLLCheckBox.addView(subCheck);
                            subCheck.setEnabled(false);
                        }
                    }
                }

                // mark the previously given answers for this option
                if (saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0) {
                    for (int a = 0; a < saveSankulRevisedDCF.getObjAnswer().size(); a++) {
                        SBM_AnswerEntry answerEntry = (SBM_AnswerEntry) saveSankulRevisedDCF.getObjAnswer().get(a);
                        if (answerEntry.getSBMAnswer_IndicatorID().equalsIgnoreCase(indicatorOptionList.get(x).getSBMIndOption_IndicatorID())
                                && answerEntry != null) {
                            String optionIds = answerEntry.getSBMAnswer_OptionID();
                            for (int n = 0; n < optionIds.split(",").length; n++) {
                                if (optionIds.split(",")[n].equalsIgnoreCase(checkBox.getTag().toString())) {
                                    checkBox.setChecked(true);
                                }
                                // Sub-mode "1" restore: the answer text holds values for the
                                // option's text boxes, which sit at child 1 onward of the option
                                // container.
                                if (indicatorOptionofOptionList != null && indicatorOptionofOptionList.size() > 0
                                        && indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                    // For indicator "51", each option holds two values joined by
                                    // "_". With option IDs "61,62" and answer text "3_5,2_4",
                                    // option 61 gets 3 and 5 and option 62 gets 2 and 4. With a
                                    // single option ID equal to the tag, the whole answer text is
                                    // split on "_".
                                    if (answerEntry.getSBMAnswer_IndicatorID().equalsIgnoreCase("51")) {
                                        if (optionIds.split(",").length == 2) {
                                            if (checkBox.getTag().toString().equalsIgnoreCase("61")) {
                                                String[] values = answerEntry.getSBMAnswer_AnswerText().split(",")[0].split("_");
                                                ((EditText) LLCheckBox.getChildAt(1)).setText(values[0]);
                                                ((EditText) LLCheckBox.getChildAt(2)).setText(values[1]);
                                                ((EditText) LLCheckBox.getChildAt(1)).setVisibility(View.VISIBLE);
                                                ((EditText) LLCheckBox.getChildAt(2)).setVisibility(View.VISIBLE);
                                            }
                                            if (checkBox.getTag().toString().equalsIgnoreCase("62")) {
                                                String[] values = answerEntry.getSBMAnswer_AnswerText().split(",")[1].split("_");
                                                ((EditText) LLCheckBox.getChildAt(1)).setText(values[0]);
                                                ((EditText) LLCheckBox.getChildAt(2)).setText(values[1]);
                                                ((EditText) LLCheckBox.getChildAt(1)).setVisibility(View.VISIBLE);
                                                ((EditText) LLCheckBox.getChildAt(2)).setVisibility(View.VISIBLE);
                                            }
                                        } else if (optionIds.equalsIgnoreCase(checkBox.getTag().toString())) {
                                            String[] values = answerEntry.getSBMAnswer_AnswerText().split("_");
                                            ((EditText) LLCheckBox.getChildAt(1)).setText(values[0]);
                                            ((EditText) LLCheckBox.getChildAt(2)).setText(values[1]);
                                            ((EditText) LLCheckBox.getChildAt(1)).setVisibility(View.VISIBLE);
                                            ((EditText) LLCheckBox.getChildAt(2)).setVisibility(View.VISIBLE);
                                        }
                                    } else if (optionIds.split(",")[n].equalsIgnoreCase(checkBox.getTag().toString())) {
                                        String answerText = answerEntry.getSBMAnswer_AnswerText().split(",")[n];
                                        ((EditText) LLCheckBox.getChildAt(1)).setText(answerText);
                                        ((EditText) LLCheckBox.getChildAt(1)).setVisibility(View.VISIBLE);
                                    }
                                }
                                // Sub-mode "2" restore: the sub-option IDs and the answer text are
                                // comma lists parallel to the option IDs. Entry n gives the
                                // selected sub-button and the number shown in its box.
                                if (indicatorOptionofOptionList != null && indicatorOptionofOptionList.size() > 0
                                        && indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")
                                        && optionIds.split(",")[n].equalsIgnoreCase(checkBox.getTag().toString())
                                        && answerEntry.getSBMAnswer_OptionofoptionID() != null
                                        && !answerEntry.getSBMAnswer_OptionofoptionID().equalsIgnoreCase("")
                                        && answerEntry.getSBMAnswer_OptionofoptionID().split(",")[n] != null) {
                                    String subOptionId = answerEntry.getSBMAnswer_OptionofoptionID().split(",")[n];
                                    String subAnswer = answerEntry.getSBMAnswer_AnswerText().split(",")[n];
                                    LinearLayout LLSubRadio = (LinearLayout) LLCheckBox.getChildAt(1);
                                    RadioGroup subRadioGroup = (RadioGroup) LLSubRadio.getChildAt(0);
                                    // The hidden layout is shown as soon as there is at least one
                                    // sub-button. A matching button is checked, and the stored
                                    // number is put into the layout's first number box.
                                    for (int r = 0; r < subRadioGroup.getChildCount(); r++) {
                                        LLSubRadio.setVisibility(View.VISIBLE);
                                        if (((RadioButton) subRadioGroup.getChildAt(r)).getTag().toString().equalsIgnoreCase(subOptionId)) {
                                            ((RadioButton) subRadioGroup.getChildAt(r)).setChecked(true);
                                            ((EditText) LLSubRadio.getChildAt(1)).setText(subAnswer);
                                            ((EditText) LLSubRadio.getChildAt(1)).setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // The agree/disagree pair and its note box are all disabled. Their state comes only from
        // PSAnswerList.
        LinearLayout remarksLayout = new LinearLayout(this);
        remarksLayout.setLayoutParams(layoutParamsCommon);
        remarksLayout.setOrientation(LinearLayout.VERTICAL);
        remarksLayout.setPadding(5, 5, 5, 5);
        LLmainQuestion.addView(remarksLayout);

        TextView banURadioGroup = new TextView(this);
        banURadioGroup.setTextColor(getResources().getColor(R.color.teal_200));
        banURadioGroup.setPadding(5, 5, 5, 5);
        banURadioGroup.setText("ब्लॉक के अनुसार प्रतिक्रिया (सहमत या असहमत)");
        remarksLayout.addView(banURadioGroup);


        RadioGroup RGRadiogroup = new RadioGroup(this);
        RGRadiogroup.setPadding(5, 5, 5, 5);
        RGRadiogroup.setGravity(Gravity.START);
        RGRadiogroup.setOrientation(LinearLayout.HORIZONTAL);
        remarksLayout.addView(RGRadiogroup);

        RadioButton yesRadioButton = new RadioButton(this);
        yesRadioButton.setText("सहमत");
        yesRadioButton.setTextColor(getResources().getColor(R.color.black));
        RGRadiogroup.addView(yesRadioButton);
        yesRadioButton.setEnabled(false);

        RadioButton noRadioButton = new RadioButton(this);
        noRadioButton.setText("असहमत");
        noRadioButton.setTextColor(getResources().getColor(R.color.black));
        RGRadiogroup.addView(noRadioButton);
        noRadioButton.setEnabled(false);
        LinearLayout.LayoutParams laSaprams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 150);
        final EditText NitNrEditText = new EditText(this);
        NitNrEditText.setLayoutParams(laSaprams);
        NitNrEditText.setBackground(getResources().getDrawable(R.drawable.cor_round));
        NitNrEditText.setVisibility(View.GONE);
        NitNrEditText.setHint(getResources().getString(R.string.shortnote));
        NitNrEditText.setTextColor(getResources().getColor(R.color.black));
        NitNrEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(256)});

        NitNrEditText.setEnabled(false);
        remarksLayout.addView(NitNrEditText);

        // Entries for this indicator are applied in order, so the last match decides. When the
        // entry's option text equals the second button's label, that button is checked and the
        // note shows its answer text. Any other text checks the first button and hides the note.
        for (int k = 0; k < PSAnswerList.size(); k++) {
            if (PSAnswerList.get(k).getSBMAnswer_IndicatorID().equalsIgnoreCase(sbm_indicator.getSBMInd_ID())) {
                if (PSAnswerList.get(k).getSBMAnswer_OptionText().equalsIgnoreCase("असहमत")) {
                    noRadioButton.setChecked(true);
                    NitNrEditText.setText(PSAnswerList.get(k).getSBMAnswer_AnswerText());
                    NitNrEditText.setVisibility(View.VISIBLE);
                } else {
                    yesRadioButton.setChecked(true);
                    NitNrEditText.setVisibility(View.GONE);
                }
            }
        }


        // remarks
        LinearLayout remLayout = new LinearLayout(this);
        remarksLayout.setLayoutParams(layoutParamsCommon);
        remarksLayout.setOrientation(LinearLayout.VERTICAL);
        remarksLayout.setPadding(5, 5, 5, 5);
        LLmainQuestion.addView(remLayout);

        // This box is the one enabled input on the question. It is what Validation checks and what
        // MethodForSaving stores, and it is limited to 256 characters.
        final EditText NitNrEditText1 = new EditText(this);
        NitNrEditText1.setLayoutParams(laSaprams);
        NitNrEditText1.setBackground(getResources().getDrawable(R.drawable.cor_round));
        NitNrEditText1.setHint(getResources().getString(R.string.shortnote));
        NitNrEditText1.setTextColor(getResources().getColor(R.color.black));
        NitNrEditText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(256)});

        remLayout.addView(NitNrEditText1);
    }

    /**
     * Adds one disabled option button to the group. Its sub-widgets are appended to the question
     * layout after the group, and it is then checked and prefilled from the intent's stored
     * answers.
     */
    private void CreateRadioButton(RadioGroup radioGroup, SBM_IndicatorOption sbmIndicatorOption) {
        LinearLayout.LayoutParams laSaprams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        laSaprams.setMargins(20, 5, 20, 5);
        RadioButton radioButton = new RadioButton(this);
        radioButton.setLayoutParams(laSaprams);
        radioButton.setTag(sbmIndicatorOption.getSBMIndOption_ID());
        radioButton.setEnabled(false);
        radioButton.setText(sbmIndicatorOption.getSBMIndOption_OptionText());
        radioButton.setEnabled(false);
        radioGroup.addView(radioButton);

        DataSources dataSources = new DataSources(this);
        dataSources.open();
        List<IndicatorOptionofOption> indicatorOptionofOptionList = dataSources.getTbl_IndicatorOptionofOption(radioButton.getTag().toString());
        dataSources.close();
        // Choices for the count spinners. The restore step matches stored text against these
        // entries, and the index of the match becomes the spinner selection.
        String[] items = {getResources().getString(R.string.select), "1", "2", "3 or More Than 3"};
        if (indicatorOptionofOptionList != null) {
            if (indicatorOptionofOptionList.size() > 0) {
                // Sub-mode "1" appends hidden number boxes of up to 3 digits, each tagged with its
                // sub-option ID, after this option's earlier siblings.
                if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                    for (int y = 0; y < indicatorOptionofOptionList.size(); y++) {
                        EditText subEdittext = new EditText(this);
                        LinearLayout.LayoutParams laSap = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                150);
                        laSap.setMargins(5, 5, 5, 5);
                        subEdittext.setLayoutParams(laSap);
                        subEdittext.setHint(indicatorOptionofOptionList.get(y).getSBMOptionOfOption_OptionText());
                        subEdittext.setTag(indicatorOptionofOptionList.get(y).getSBMOptionOfOption_ID()); // tag of sub option
                        subEdittext.setPadding(5, 0, 0, 0);
                        subEdittext.setBackground(getResources().getDrawable(R.drawable.cor_round));
                        subEdittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                        subEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                        subEdittext.setVisibility(View.GONE);
                        subEdittext.setEnabled(false);
                        subEdittext.setEnabled(false);
                        ((LinearLayout) radioGroup.getParent()).addView(subEdittext);
                    }
                }

                // Sub-mode "2" appends one hidden RadioGroup of disabled sub-buttons to the
                // question layout.
                if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {
                    RadioGroup MradioGroup = new RadioGroup(this);
                    ((LinearLayout) radioGroup.getParent()).addView(MradioGroup);
                    MradioGroup.setVisibility(View.GONE);
                    for (int p = 0; p < indicatorOptionofOptionList.size(); p++) {
                        RadioButton mradioButton = new RadioButton(this);
                        mradioButton.setText(indicatorOptionofOptionList.get(p).getSBMOptionOfOption_OptionText());
                        mradioButton.setTag(indicatorOptionofOptionList.get(p).getSBMOptionOfOption_ID());
                        mradioButton.setEnabled(false);
                        MradioGroup.addView(mradioButton);
                    }
                }

                // Sub-mode "3" appends one hidden layout per sub-option. Its checkbox is child 0,
                // and sub-option IDs "1", "2" and "3" also get a count spinner as child 1.
                if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {
                    for (int z = 0; z < indicatorOptionofOptionList.size(); z++) {
                        LinearLayout MLLCheckBox = new LinearLayout(this);
                        MLLCheckBox.setOrientation(LinearLayout.VERTICAL);
                        MLLCheckBox.setVisibility(View.GONE);
                        ((LinearLayout) radioGroup.getParent()).addView(MLLCheckBox);

                        CheckBox subCheck = new CheckBox(this);
                        subCheck.setEnabled(false);
                        subCheck.setText(indicatorOptionofOptionList.get(z).getSBMOptionOfOption_OptionText());
                        subCheck.setTag(indicatorOptionofOptionList.get(z).getSBMOptionOfOption_ID());
                        MLLCheckBox.addView(subCheck);
                        if (indicatorOptionofOptionList.get(z).getSBMOptionOfOption_ID().equalsIgnoreCase("1") | indicatorOptionofOptionList.get(z).getSBMOptionOfOption_ID().equalsIgnoreCase("2") | indicatorOptionofOptionList.get(z).getSBMOptionOfOption_ID().equalsIgnoreCase("3")) {
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);
                            SearchableSpinner spinner = new SearchableSpinner(this);
                            spinner.setVisibility(View.GONE);
                            spinner.setAdapter(adapter); // Set the adapter to the spinner
                            spinner.setEnabled(false);
                            ((LinearLayout) MLLCheckBox).addView(spinner);
                        }
                    }
                }
            }
        }

        // Restore runs right after this option's widgets are appended. The button is checked when
        // a stored answer for the same indicator has an option ID exactly equal to this option's
        // ID.
        if (saveSankulRevisedDCF.getObjAnswer() != null) {
            if (saveSankulRevisedDCF.getObjAnswer().size() > 0) {
                for (int i = 0; i < saveSankulRevisedDCF.getObjAnswer().size(); i++) {
                    if (saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_IndicatorID().equalsIgnoreCase(sbmIndicatorOption.getSBMIndOption_IndicatorID())) {
                        if (saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_OptionID().equalsIgnoreCase(sbmIndicatorOption.getSBMIndOption_ID())) {
                            radioButton.setChecked(true);
                            if (indicatorOptionofOptionList != null) {
                                // Example: with the question text at child 0, the RadioGroup at
                                // child 1 and two boxes just added by this option, the count is 4
                                // and 4 - 2 = 2 is the first box. This holds only because the next
                                // option's widgets have not been appended yet.
                                if (indicatorOptionofOptionList.size() > 0 && indicatorOptionofOptionList.get(0) != null) {
                                    // This option's text boxes were appended last, so its first
                                    // box sits at the child count minus the number of its
                                    // sub-options.
                                    if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                        ((EditText) ((LinearLayout) radioGroup.getParent()).getChildAt(((LinearLayout) radioGroup.getParent()).getChildCount() - indicatorOptionofOptionList.size())).setText(saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_AnswerText());
                                        ((EditText) ((LinearLayout) radioGroup.getParent()).getChildAt(((LinearLayout) radioGroup.getParent()).getChildCount() - indicatorOptionofOptionList.size())).setVisibility(View.VISIBLE);
                                    }
                                    if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {
                                        // For indicator "27", the sub-option IDs and the answer
                                        // text are parallel comma lists, turned into a map from
                                        // sub-option ID to stored count.
                                        if (sbmIndicatorOption.getSBMIndOption_IndicatorID().equalsIgnoreCase("27")) {
                                            if (saveSankulRevisedDCF.getObjAnswer().get(i) != null && saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_AnswerText() != null) {
                                                String MyOptionId = saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_OptionofoptionID();
                                                String MyAnswerId = saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_AnswerText();
                                                HashMap<String, String> hashMapIdAnswer = new HashMap<String, String>();
                                                if (MyOptionId != null) {
                                                    for (int f = 0; f < MyOptionId.split(",").length; f++) {
                                                        hashMapIdAnswer.put(MyOptionId.split(",")[f], MyAnswerId.split(",")[f]);
                                                    }

                                                    // Starts at 2 to skip the question text and the
                                                    // RadioGroup. Every later child is made visible, and
                                                    // its first child is treated as a checkbox.
                                                    for (int z = 2; z < ((LinearLayout) radioGroup.getParent()).getChildCount(); z++) {
                                                        ((LinearLayout) radioGroup.getParent()).getChildAt(z).setVisibility(View.VISIBLE);
                                                        if (hashMapIdAnswer.containsKey(((CheckBox) ((LinearLayout) ((LinearLayout) (radioGroup.getParent())).getChildAt(z)).getChildAt(0)).getTag().toString())) {
                                                            ((CheckBox) ((LinearLayout) ((LinearLayout) (radioGroup.getParent())).getChildAt(z)).getChildAt(0)).setChecked(true);
                                                            String MyselSpinnerValue = hashMapIdAnswer.get(((CheckBox) ((LinearLayout) ((LinearLayout) (radioGroup.getParent())).getChildAt(z)).getChildAt(0)).getTag().toString());
                                                            int selected = 0;
                                                            // Finds the spinner entry equal to the stored text.
                                                            // For example, "2" gives index 2. With no match the
                                                            // selection stays 0, the select entry.
                                                            for (int ss = 0; ss < items.length; ss++) {
                                                                if (items[ss].equalsIgnoreCase(MyselSpinnerValue)) {
                                                                    selected = ss;
                                                                }
                                                            }

                                                            if (((LinearLayout) ((LinearLayout) (radioGroup.getParent())).getChildAt(z))!=null&& ((SearchableSpinner) ((LinearLayout) ((LinearLayout) (radioGroup.getParent())).getChildAt(z)).getChildAt(1))!=null) {

                                                                ((SearchableSpinner) ((LinearLayout) ((LinearLayout) (radioGroup.getParent())).getChildAt(z)).getChildAt(1)).setSelection(selected); // set selected data spinner
                                                                ((SearchableSpinner) ((LinearLayout) ((LinearLayout) (radioGroup.getParent())).getChildAt(z)).getChildAt(1)).setVisibility(View.VISIBLE);
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // For other indicators only the sub-option IDs are
                                            // stored, so matching checkboxes are checked and no
                                            // counts are restored.
                                            HashMap<String, String> hashMapIdAnswer = new HashMap<String, String>();
                                            if (saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_OptionofoptionID() != null) {
                                                String MyOptionId = saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_OptionofoptionID();
                                                for (int v = 0; v < MyOptionId.split(",").length; v++) {
                                                    hashMapIdAnswer.put(MyOptionId.split(",")[v], "");
                                                }
                                                for (int z = 2; z < ((LinearLayout) radioGroup.getParent()).getChildCount(); z++) {
                                                    ((LinearLayout) radioGroup.getParent()).getChildAt(z).setVisibility(View.VISIBLE);
                                                    if (hashMapIdAnswer.containsKey(((CheckBox) ((LinearLayout) ((LinearLayout) (radioGroup.getParent())).getChildAt(z)).getChildAt(0)).getTag().toString())) {
                                                        ((CheckBox) ((LinearLayout) ((LinearLayout) (radioGroup.getParent())).getChildAt(z)).getChildAt(0)).setChecked(true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the layout's views to fields. It must run after setContentView, which onCreate calls
     * first.
     */
    private void FindViewBYIds() {
        ll_TV_VillageView = findViewById(R.id.ll_TV_VillageView);
        spn_VillageName = findViewById(R.id.spn_VillageName);
        ll_MainContainer = findViewById(R.id.ll_MainContainer);
        btn_prev = findViewById(R.id.btn_prev);
        btn_next = findViewById(R.id.btn_next);
        btn_save = findViewById(R.id.btn_save);
        tv_userNameSurvey = findViewById(R.id.tv_userNameSurvey);
        tv_userDesignationSurvey = findViewById(R.id.tv_userDesignationSurvey);
        tv_userDistrictSurvey = findViewById(R.id.tv_userDistrictSurvey);
        tv_userBlockSurvey = findViewById(R.id.tv_userBlockSurvey);
        tv_PanchayatName = findViewById(R.id.tv_PanchayatName);
        ll_for_Button = findViewById(R.id.ll_for_Button);
        ll_TV_GPView = findViewById(R.id.ll_TV_GPView);
        spn_PanchayatName = findViewById(R.id.spn_PanchayatName);
        tv_VillageName = findViewById(R.id.tv_VillageName);
        ll_userDetails2 = findViewById(R.id.ll_userDetails2);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow takes the same path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the dashboard is started in a fresh task, the same way
        // the save dialog leaves the screen.
        super.onBackPressed();
        Intent i = new Intent(SBMDataCollectionForDCActivity.this, DataCollectionDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
