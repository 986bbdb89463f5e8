/*
 * Shows a stored survey, passed in the intent, as a paged form with one card per section and one
 * question card per indicator. Each question card is built from the local database, pre-filled
 * from the survey's saved answers and created disabled, so the editable parts are the two choice
 * buttons and the note box added at the end of every question card. Next and Save validate the
 * visible card and write its answers, keyed by survey ID and section number, and the first card
 * also writes the survey header row; Save then updates the survey's status and returns to the
 * dashboard. Later steps reach controls by their position in the view tree, not by ID, so the
 * child order that CreateQuestion builds is what Validation and MethodForSaving rely on.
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
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * Fields are shared by onCreate, the button listeners and the builder methods; database access
 * goes through DataSources instances that are opened just before their queries and closed right
 * after.
 */
public class SBMDataCollectionForKhandPrerakActivity extends AppCompatActivity {

    LinearLayout ll_TV_VillageView;
    SearchableSpinner spn_VillageName;

    /**
     * Root of the generated form: onCreate puts a ScrollView as its first child, and the Next
     * handler, Validation and MethodForSaving reach the section cards through
     * getChildAt(0).getChildAt(0), so nothing may be inserted before it.
     */
    LinearLayout ll_MainContainer;
    AppCompatButton btn_prev, btn_next, btn_save;

    TextView tv_userNameSurvey, tv_userDesignationSurvey, tv_userDistrictSurvey, tv_userBlockSurvey;

    LinearLayout ll_for_Button,  ll_TV_GPView, ll_userDetails1;
    SearchableSpinner spn_PanchayatName;
    TextView tv_VillageName;
    TextView tv_PanchayatName;


    /**
     * One LayoutParams instance, full width and wrap height with 10px margins once onCreate sets
     * them, handed to the scroll view, section cards, question cards and option rows alike;
     * changing it changes all of them.
     */
    LinearLayout.LayoutParams layoutParamsCommon;

    /**
     * Sections in database order; a section's position i picks its indicators through the section
     * number i + 1, and the same position is the index of its card in the section container.
     */
    List<SBM_Section> sectionsList = new ArrayList<>();
    /**
     * Taken from the intent object in onCreate; every delete, count, insert and status update
     * below is keyed by it.
     */
    String SurveyId = "";
    /**
     * Index of the visible section card, starting at 0; plus one, it is the section number sent to
     * the indicator and answer queries. Next raises it only after saving, so MethodForSaving saves
     * the card being left.
     */
    int CurrentSection = 0;
    User user;
    PackageInfo pInfo;
    /**
     * Survey passed in under "SelectedObject"; its village and panchayat fill the header and the
     * saved survey row, and its answer list from getObjAnswer pre-fills the read-only indicator
     * controls.
     */
    SBM_CallSurvey saveSankulRevisedDCF;
    /**
     * Filled by the lookup by survey ID in onCreate; only its size is read, to decide whether
     * earlier rows are deleted.
     */
    List<SBM_CallSurvey> ExistingSurveyList = new ArrayList<>();
    SBM_CallSurvey ExistingSurvey = null;
    int IsSurveyExist = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbmdata_collection_for_khand_prerak);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.sbm_data_collection_survey));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Must follow setContentView, since every view field used below is bound there.
        FindViewBYIds();

        // The launching screen has to supply this extra: SurveyId is read from it a few lines
        // below and the header, builders and save all read from it.
        saveSankulRevisedDCF = (SBM_CallSurvey) getIntent().getSerializableExtra("SelectedObject");

        final DataSources dataSources = new DataSources(SBMDataCollectionForKhandPrerakActivity.this);
        dataSources.open();
        SurveyId = saveSankulRevisedDCF.getSBMSurvey_ID();
        // The user row is read once here and reused by CreateView, Validation and MethodForSaving
        // for its post ID.
        user = dataSources.getSA05Details();
        sectionsList = dataSources.getTbl_SBM_Section();

        // When records already exist for this survey ID, its answer rows and survey row are
        // deleted before the form is built, so each section is written afresh as the user pages
        // forward. Pre-filling uses the answers held by the intent object, so this delete does not
        // empty the form.
        ExistingSurveyList = dataSources.getTbl_SBM_CallSurveySurveyIdsWiseKD(SurveyId);

        if (ExistingSurveyList.size() > 0) {

            dataSources.delete_Tbl_SBM_AnswerEntrySurveyIdWise(SurveyId);
            dataSources.delete_Tbl_Tbl_SBM_CallSurveySurveyIdWise(SurveyId);
        }
        dataSources.close();

        // Header labels fall back to an empty string when a user value is null or empty; the whole
        // block, panchayat and village labels included, is skipped when no user row is found.
        if (user != null) {
            if (user.getPerson_Name() != null && !user.getPerson_Name().equalsIgnoreCase("")) {
                tv_userNameSurvey.setText(user.getPerson_Name());
            } else
                tv_userNameSurvey.setText("");

            if (user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase("")) {
                tv_userDesignationSurvey.setText(user.getDesignation_Name());
            } else
                tv_userDesignationSurvey.setText("");

            if (user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase("")) {
                tv_userDistrictSurvey.setText(user.getDistrict_Name());
            } else
                tv_userDistrictSurvey.setText("");

            if (user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase("")) {
                tv_userBlockSurvey.setText(user.getBlock_Name());
            } else
                tv_userBlockSurvey.setText("");

            /*get panchayat name*/
            if (user.getPost_Id() != null && user.getPost_Id().equalsIgnoreCase("7")) {
                // For post "7" the panchayat label is the second hyphen-separated part of the
                // designation; for example "A-B-C" splits into A, B and C and shows "B", and an
                // empty designation shows "NA".
                if (user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase("")) {
                    tv_PanchayatName.setText(user.getDesignation_Name().split("-")[1]);
                } else
                    tv_PanchayatName.setText("NA");

            } else {
                // Every other post shows the panchayat name carried by the survey object, or "NA"
                // when it is null or empty.
                if (saveSankulRevisedDCF.getSBMSurvey_PanchayatName() != null && !saveSankulRevisedDCF.getSBMSurvey_PanchayatName().equalsIgnoreCase("")) {
                    tv_PanchayatName.setText(saveSankulRevisedDCF.getSBMSurvey_PanchayatName());
                } else
                    tv_PanchayatName.setText("NA");
            }


            // The village label comes only from the survey object, whatever the post.
            if (saveSankulRevisedDCF.getSBMSurvey_VillageName() != null && !saveSankulRevisedDCF.getSBMSurvey_VillageName().equalsIgnoreCase("")) {
                tv_VillageName.setText(saveSankulRevisedDCF.getSBMSurvey_VillageName());
            } else {
                tv_VillageName.setText("");
            }
        }

        // Created before CreateView runs, because the builder methods pass this same instance to
        // every card and row they make.
        layoutParamsCommon = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsCommon.setMargins(10, 10, 10, 10);

        // The scroll view wraps one vertical container holding one card per section; only one card
        // is visible at a time, so scrolling covers a single section.
        ScrollView scrollView = new ScrollView(SBMDataCollectionForKhandPrerakActivity.this);
        scrollView.setLayoutParams(layoutParamsCommon);

        // Must stay the first child of ll_MainContainer: the navigation and save code find the
        // section container as ll_MainContainer.getChildAt(0).getChildAt(0).
        ll_MainContainer.addView(scrollView);

        LinearLayout ll_SectionContainer = new LinearLayout(SBMDataCollectionForKhandPrerakActivity.this);
        ll_SectionContainer.setPadding(10, 10, 10, 10);
        ll_SectionContainer.setLayoutParams(layoutParamsCommon);
        ll_SectionContainer.setOrientation(LinearLayout.VERTICAL);

        scrollView.addView(ll_SectionContainer);

        // With no sections nothing is built, and the start-state block below then hides Next,
        // leaving an empty page.
        if (sectionsList != null && sectionsList.size() > 0) {
            CreateView(ll_SectionContainer);

            // After CreateView the cards hold restored answers, and this block and the three after
            // it reveal follow-up questions by fixed positions. Here, in the second card (index
            // 1), a checked first option button on its first question shows the card's child 2,
            // its second question. Child 1 of that question card has to be its option RadioGroup;
            // the null test on the card skips the block when there are fewer sections.
            if (((LinearLayout) ll_SectionContainer.getChildAt((1))) != null &&
                    ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt((1))).getChildAt((1))).getChildAt(1)).getChildAt(0)) != null &&
                    ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt((1))).getChildAt((1))).getChildAt(1)).getChildAt(0)).isChecked()) {
                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(2)).setVisibility(View.VISIBLE);
            }

            // Fourth card (index 3): when the second option (index 1) of its first question is
            // checked, its second question is shown.
            if (((LinearLayout) ll_SectionContainer.getChildAt((3))) != null &&
                    ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt((3))).getChildAt((1))).getChildAt(1)).getChildAt(1)) != null &&
                    ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt((3))).getChildAt((1))).getChildAt(1)).getChildAt(1)).isChecked()) {
                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(2)).setVisibility(View.VISIBLE);

            }

            // Second card again: when the second option of its third question (child 3) is
            // checked, its fourth question (child 4) is shown.
            if (((LinearLayout) ll_SectionContainer.getChildAt((1))) != null &&
                    ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt((1))).getChildAt((3))).getChildAt(1)).getChildAt(1)) != null &&
                    ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt((1))).getChildAt((3))).getChildAt(1)).getChildAt(1)).isChecked()) {
                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(4)).setVisibility(View.VISIBLE);
            }

            // Third card (index 2): when the first option of its first question is checked, both
            // its second and third questions are shown.
            if (((LinearLayout) ll_SectionContainer.getChildAt((2))) != null &&
                    ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt((2))).getChildAt((1))).getChildAt(1)).getChildAt(0)) != null &&
                    ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt((2))).getChildAt((1))).getChildAt(1)).getChildAt(0)).isChecked()) {
                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(2)).setVisibility(View.VISIBLE);
                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt((3))).setVisibility(View.VISIBLE);
            }
        }

        // Start state: the first card and the user-details panel show while Previous and Save are
        // hidden; with no cards Next is hidden too, since there is nothing to step to.
        if (CurrentSection == 0) {
            if (ll_SectionContainer.getChildCount() > 0) {
                ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
            } else {
                btn_next.setVisibility(View.GONE);
            }
            btn_prev.setVisibility(View.GONE);
            btn_save.setVisibility(View.GONE);

        }

        // Next validates and saves the visible card before stepping forward; Previous does
        // neither, so a card's answers are written only when leaving it forward or pressing Save.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result keeps the user on the card; passing also guarantees each visible
                // question has a checked choice, which MethodForSaving relies on when it looks the
                // checked button up.
                if (Validation()) {

                    // Saving reads CurrentSection, so it has to run before the index is raised.
                    MethodForSaving();

                    // Leaving the first card hides the user-details panel for good until Previous
                    // returns to it, and reveals Previous.
                    if (CurrentSection == 0) {
                        CurrentSection++;
                        ll_userDetails1.setVisibility(View.GONE);
                        ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                        ll_SectionContainer.getChildAt(CurrentSection - 1).setVisibility(View.GONE);
                        btn_prev.setVisibility(View.VISIBLE);
                        btn_save.setVisibility(View.GONE);
                    } else if (CurrentSection == ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildCount() - 2) {
                        CurrentSection++;
                        ll_userDetails1.setVisibility(View.GONE);
                        ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                        ll_SectionContainer.getChildAt(CurrentSection - 1).setVisibility(View.GONE);
                        btn_prev.setVisibility(View.VISIBLE);
                        btn_save.setVisibility(View.VISIBLE);
                        btn_next.setVisibility(View.GONE);
                    } else {
                        // A middle step: Previous and Next stay available and Save stays hidden.
                        CurrentSection++;
                        ll_userDetails1.setVisibility(View.GONE);
                        ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                        ll_SectionContainer.getChildAt(CurrentSection - 1).setVisibility(View.GONE);
                        btn_prev.setVisibility(View.VISIBLE);
                        btn_save.setVisibility(View.GONE);
                        btn_next.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Previous only changes the index and visibility; the card being left is neither validated
        // nor saved.
        btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning to the first card brings the user-details panel back and hides
                // Previous, which has nowhere further to go.
                if (CurrentSection == 1) {
                    CurrentSection--;
                    ll_userDetails1.setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                    btn_prev.setVisibility(View.GONE);
                    btn_save.setVisibility(View.GONE);
                    btn_next.setVisibility(View.VISIBLE);
                } else if (CurrentSection == ll_SectionContainer.getChildCount()) {
                    CurrentSection--;
                    ll_userDetails1.setVisibility(View.GONE);
                    ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                    btn_prev.setVisibility(View.VISIBLE);
                    btn_save.setVisibility(View.VISIBLE);
                    btn_next.setVisibility(View.GONE);
                } else {
                    // Any other step back lands on a middle card, so Next returns and Save is
                    // hidden.
                    ll_userDetails1.setVisibility(View.GONE);
                    CurrentSection--;
                    ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                    btn_prev.setVisibility(View.VISIBLE);
                    btn_save.setVisibility(View.GONE);
                    btn_next.setVisibility(View.VISIBLE);
                }
            }
        });

        // Save finishes the survey: validate the visible card, update the survey's status row,
        // save the card's answers, then confirm and return to the dashboard.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Validation()) {

                    // Reuses the DataSources created in onCreate; it was closed there, so it is
                    // reopened and closed around this single update.
                    dataSources.open();
                    dataSources.update_Tbl_SBM_CallSurveyStatusKD(SurveyId);
                    dataSources.close();

                    // Runs after the status update; when this is the last card, MethodForSaving
                    // also calls the previous-data update for the survey.
                    MethodForSaving();

                    // Not cancelable, so the dialog is left only through its OK button, which
                    // opens the dashboard.
                    final SweetAlertDialog pbDialog = new SweetAlertDialog(SBMDataCollectionForKhandPrerakActivity.this);
                    pbDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    pbDialog.setTitleText(getResources().getString(R.string.save_success));
                    pbDialog.setCancelable(false);

                    pbDialog.setConfirmButton("" + getResources().getString(R.string.ok_new), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            // NEW_TASK together with CLEAR_TASK clears the current task so the
                            // dashboard becomes its root and Back cannot return to this form.
                            Intent i = new Intent(SBMDataCollectionForKhandPrerakActivity.this, DataCollectionDashboard.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                    });
                    pbDialog.show();

                }
            }
        });
    }

    /**
     * Writes the visible card's answers: one SBM_AnswerEntry for each indicator of section
     * CurrentSection + 1 whose question card is visible, holding the block choice and, for
     * "असहमत", the note. The first card also rebuilds and stores the survey header row. Rows
     * already stored for the same survey and section are deleted first, so repeated Next presses
     * replace answers rather than add them. Validation must pass first, since each visible
     * question is assumed to have a checked button.
     */
    private void MethodForSaving() {

        // An English locale keeps the day/month/four-digit-year text independent of the device
        // language; the one date string is stamped on every answer of this save.
        SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        Date currentTime = new Date();
        String dateAfterFormating = newFormat.format(currentTime);

        final DataSources dataSources = new DataSources(SBMDataCollectionForKhandPrerakActivity.this);
        dataSources.open();

        // Only the first card carries the survey header: it is rebuilt from the current user, the
        // stored location and the app version, and replaces any earlier header row for this
        // survey.
        if (CurrentSection == 0) {
            User user = dataSources.getSA05Details();

            // Latitude and longitude are read as strings from the "PostGeoTagLocation"
            // preferences, defaulting to "0.0" when nothing was stored.
            SharedPreferences prefs = getSharedPreferences("PostGeoTagLocation", MODE_PRIVATE);
            String Lattitude = prefs.getString("latitude", "0.0");
            String longitude = prefs.getString("longitude", "0.0");

            // The app's own version name goes on the header row; a NameNotFoundException here is
            // only printed.
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            SBM_CallSurvey objSurvey = new SBM_CallSurvey();

            objSurvey.setSBMSurvey_AddedBy(user.getPerson_Id());
            objSurvey.setSBMSurvey_BlockID(user.getBlockId());
            objSurvey.setSBMSurvey_DesignationID(user.getDesignation_Id());
            objSurvey.setSBMSurvey_DistrictID(user.getDistrict_Id());
            objSurvey.setSBMSurvey_VillageName(saveSankulRevisedDCF.getSBMSurvey_VillageName());
            objSurvey.setSBMSurvey_VillageID(saveSankulRevisedDCF.getSBMSurvey_VillageID());
            objSurvey.setSBMSurvey_PanchayatName(saveSankulRevisedDCF.getSBMSurvey_PanchayatName());
            objSurvey.setSBMSurvey_BlockName(user.getBlock_Name());
            objSurvey.setSBMSurvey_PanchayatID(user.getPanchayat_Id());
            objSurvey.setSBMSurvey_MobileNo(user.getUser_LoginName());
            objSurvey.setSBMSurvey_Lattitude(Lattitude);
            objSurvey.setSBMSurvey_Longitude(longitude);
            objSurvey.setSBMSurvey_AppVersion(pInfo.versionName);
            objSurvey.setSBMSurvey_ID(SurveyId);
            // Header rows are written with status "0" and IsSync "false"; the Save button runs the
            // status update for this survey ID separately.
            objSurvey.setSurveyStatus("0");
            objSurvey.setSBMSurvey_ID(saveSankulRevisedDCF.getSBMSurvey_ID());
            objSurvey.setIsSync("false");

            List<SBM_AnswerEntry> objAnswerlist = new ArrayList<>();

            // Indicators are fetched with the same post ID and section number CreateView used, so
            // indicator i matches child i + 1 of the card, child 0 being the section title.
            List<SBM_Indicator> listquestion = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(CurrentSection + 1));
            for (int i = 0; i < listquestion.size(); i++) {
                // Hidden question cards are skipped, so follow-up questions that were never
                // revealed produce no answer row.
                if (((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt((i + 1)).getVisibility() == View.VISIBLE) {
                    SBM_AnswerEntry objAnswer = new SBM_AnswerEntry();

                    LinearLayout QuestionLaout = (LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt((i + 1));
                    // The last child of a question card is the block-choice layout added at the
                    // end of CreateQuestion, and its child 1 is the two-button group.
                    RadioGroup rgAnswer = (RadioGroup) ((LinearLayout) QuestionLaout.getChildAt((QuestionLaout.getChildCount() - 1))).getChildAt(1);
                    // findViewById can find these generated buttons because a RadioGroup assigns a
                    // generated ID to each child added without one.
                    RadioButton rbAnswer = ((RadioButton) findViewById(rgAnswer.getCheckedRadioButtonId()));

                    // For "असहमत" the note box, child 2 of the choice layout, supplies the answer
                    // text, but only while it is visible; otherwise the answer text stays unset.
                    // Any other choice is stored as "सहमत" with empty text.
                    if (rbAnswer.getText().toString().equalsIgnoreCase("असहमत")) {
                        EditText etNotes = (EditText) ((LinearLayout) rgAnswer.getParent()).getChildAt(2);
                        objAnswer.setSBMAnswer_OptionText("असहमत");
                        if (etNotes.getVisibility() == View.VISIBLE) {
                            objAnswer.setSBMAnswer_AnswerText(etNotes.getText().toString());
                        }
                    } else {
                        objAnswer.setSBMAnswer_OptionText("सहमत");
                        objAnswer.setSBMAnswer_AnswerText("");
                    }

                    // Every row gets an empty option ID, IsDistrictDone "0", IsBlockDone "1" and
                    // IsSync "false", whichever choice was made.
                    objAnswer.setSBMAnswer_OptionID("");
                    objAnswer.setSBMAnswer_IndicatorID(listquestion.get(i).getSBMInd_ID());
                    objAnswer.setSBMAnswer_SurveyID(SurveyId);
                    objAnswer.setSBMAnswer_AddedOn(dateAfterFormating);
                    objAnswer.setSBMAnswer_IsDistrictDone("0");
                    objAnswer.setSBMAnswer_IsBlockDone("1");
                    objAnswer.setSBMAnswer_AddedBy(user.getPerson_Id());
                    objAnswer.setIsSync("false");
                    objAnswer.setSBMAnswer_SectionId("" + listquestion.get(i).getSBMInd_SectionID());
                    objAnswerlist.add(objAnswer);

                }

            }

            // An earlier header row for this survey is deleted first so that the insert below
            // takes its place.
            if (dataSources.getTbl_SBM_CallSurveyCountKD(SurveyId) > 0) {
                dataSources.delete_Tbl_SBM_CallSurveyIdSectionWiseKD(SurveyId);
            }

            // Answers for this survey and section number are cleared before the new ones go in; on
            // the first card the section number is "1".
            if (dataSources.getTbl_SBM_AnswerEntryCountKd(SurveyId, String.valueOf(CurrentSection + 1)) > 0) {
                dataSources.delete_Tbl_SBM_AnswerEntryIdSectionWiseKD(SurveyId, String.valueOf(CurrentSection + 1));
            }

            // Header first, then the answers, all on the same open connection.
            dataSources.insert_Tbl_SBM_CallSurvey(objSurvey);
            for (int i = 0; i < objAnswerlist.size(); i++) {
                dataSources.insert_Tbl_SBM_AnswerEntry(objAnswerlist.get(i));
            }

        } else {

            // Later cards store answers only; the header row written from the first card is left
            // as it is.
            List<SBM_AnswerEntry> objAnswerlist = new ArrayList<>();

            List<SBM_Indicator> listquestion = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(CurrentSection + 1));
            for (int i = 0; i < listquestion.size(); i++) {

                if (((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt((i + 1)).getVisibility() == View.VISIBLE) {
                    SBM_AnswerEntry objAnswer = new SBM_AnswerEntry();

                    LinearLayout QuestionLaout = (LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt((i + 1));
                    RadioGroup rgAnswer = (RadioGroup) ((LinearLayout) QuestionLaout.getChildAt((QuestionLaout.getChildCount() - 1))).getChildAt(1);
                    RadioButton rbAnswer = ((RadioButton) findViewById(rgAnswer.getCheckedRadioButtonId()));

                    if (rbAnswer.getText().toString().equalsIgnoreCase("असहमत")) {
                        EditText etNotes = (EditText) ((LinearLayout) rgAnswer.getParent()).getChildAt(2);
                        objAnswer.setSBMAnswer_OptionText("असहमत");
                        if (etNotes.getVisibility() == View.VISIBLE) {
                            objAnswer.setSBMAnswer_AnswerText(etNotes.getText().toString());
                        }
                    } else {
                        objAnswer.setSBMAnswer_OptionText("सहमत");
                        objAnswer.setSBMAnswer_AnswerText("");
                    }

                    objAnswer.setSBMAnswer_OptionID("");
                    objAnswer.setSBMAnswer_IndicatorID(listquestion.get(i).getSBMInd_ID());
                    objAnswer.setSBMAnswer_SurveyID(SurveyId);
                    objAnswer.setSBMAnswer_AddedOn(dateAfterFormating);
                    objAnswer.setSBMAnswer_IsDistrictDone("0");
                    objAnswer.setSBMAnswer_IsBlockDone("1");
                    objAnswer.setSBMAnswer_AddedBy(user.getPerson_Id());
                    objAnswer.setIsSync("false");
                    objAnswer.setSBMAnswer_SectionId(listquestion.get(i).getSBMInd_SectionID());
                    objAnswerlist.add(objAnswer);

                }

            }

            // Same replace step as on the first card. Example: pressing Next again on the third
            // card deletes the stored section "3" answers before inserting the new list.
            if (dataSources.getTbl_SBM_AnswerEntryCountKd(SurveyId, String.valueOf(CurrentSection + 1)) > 0) {
                dataSources.delete_Tbl_SBM_AnswerEntryIdSectionWiseKD(SurveyId, String.valueOf(CurrentSection + 1));
            }

            for (int i = 0; i < objAnswerlist.size(); i++) {
                dataSources.insert_Tbl_SBM_AnswerEntry(objAnswerlist.get(i));
            }
        }

        // Saving the last card, index sectionsList.size() - 1, also runs the previous-data update
        // for this survey before the connection closes.
        if (CurrentSection == sectionsList.size() - 1) {
            dataSources.update_Tbl_SBM_CallSurveyPreviousDataKhandPrerak(SurveyId);
        }
        dataSources.close();
    }

    /**
     * Returns true only when every visible question card in the current section has a block choice
     * and every "असहमत" choice has a non-empty note. It stops at the first failure, showing a
     * toast with the question text or an error on the note box, so the user fixes one problem at a
     * time.
     */
    private boolean Validation() {

        DataSources dataSources = new DataSources(SBMDataCollectionForKhandPrerakActivity.this);
        dataSources.open();
        // The question list is looked up by position + 1, as in CreateView and MethodForSaving,
        // so the per-question indexing below matches the built views.
        List<SBM_Indicator> listquestion = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(CurrentSection + 1));
        dataSources.close();

        for (int i = 0; i < listquestion.size(); i++) {

            // Hidden follow-up questions are not checked, matching MethodForSaving, which does not
            // save them.
            if (((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt((i + 1)).getVisibility() == View.VISIBLE) {

                LinearLayout QuestionLaout = (LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt((i + 1));
                RadioGroup rgAnswer = (RadioGroup) ((LinearLayout) QuestionLaout.getChildAt((QuestionLaout.getChildCount() - 1))).getChildAt(1);

                // -1 is the RadioGroup value for no checked button.
                if ((rgAnswer.getCheckedRadioButtonId() == -1)) {
                    Toast.makeText(SBMDataCollectionForKhandPrerakActivity.this, listquestion.get(i).getSBMInd_Text() + " " + getResources().getString(R.string.fill_answer), Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    RadioButton rbAnswer = ((RadioButton) findViewById(rgAnswer.getCheckedRadioButtonId()));
                    if (rbAnswer.getText().toString().equalsIgnoreCase("असहमत")) {
                        // The note box is child 2 of the choice layout, reached through the
                        // button's group and that group's parent; an empty note is rejected, and
                        // the box gets focus and an error message.
                        if (((EditText) ((LinearLayout) ((RadioGroup) rbAnswer.getParent()).getParent()).getChildAt(2)).getText().toString().equalsIgnoreCase("")) {
                            ((EditText) ((LinearLayout) ((RadioGroup) rbAnswer.getParent()).getParent()).getChildAt(2)).requestFocus();
                            ((EditText) ((LinearLayout) ((RadioGroup) rbAnswer.getParent()).getParent()).getChildAt(2)).setError("भरें ");
                            return false;
                        }
                    }
                }
            }
        }

        // Also reached when the section has no indicators, so an empty section never blocks
        // navigation.
        return true;
    }

    /**
     * Adds one hidden card per section to the container, in list order, each starting with the
     * section name and followed by one question card per indicator of section number i + 1 for the
     * user's post. A section with no indicators gets a card holding only its title. The card
     * positions are what CurrentSection indexes.
     */
    private void CreateView(LinearLayout ll_SectionContainer) {

        for (int i = 0; i < sectionsList.size(); i++) {

            LinearLayout sectionInside = new LinearLayout(SBMDataCollectionForKhandPrerakActivity.this);
            sectionInside.setBackground(getResources().getDrawable(R.drawable.drawable_for_roundshape));
            sectionInside.setPadding(15, 15, 15, 15);
            sectionInside.setLayoutParams(layoutParamsCommon);
            // Cards start hidden; onCreate shows the first and the navigation handlers then show
            // one at a time.
            sectionInside.setVisibility(View.GONE);
            sectionInside.setOrientation(LinearLayout.VERTICAL);
            ll_SectionContainer.addView(sectionInside);

            TextView tvSectionName = new TextView(SBMDataCollectionForKhandPrerakActivity.this);
            tvSectionName.setText(sectionsList.get(i).getSBMSection_SectionName());
            tvSectionName.setTextSize(18);
            tvSectionName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tvSectionName.setTextColor(getResources().getColor(R.color.black));
            tvSectionName.setTypeface(Typeface.DEFAULT_BOLD);
            sectionInside.addView(tvSectionName);

            List<SBM_Indicator> listIndicater = new ArrayList<>();
            DataSources dataSources = new DataSources(SBMDataCollectionForKhandPrerakActivity.this);
            dataSources.open();
            // Section numbers are list positions counted from 1 and passed as strings; the same
            // numbering is used when validating and saving.
            listIndicater = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(i + 1));
            dataSources.close();

            if (listIndicater != null && listIndicater.size() > 0) {
                for (int j = 0; j < listIndicater.size(); j++) {
                    // j is passed so the question label is numbered from 1 within its section.
                    CreateQuestion(listIndicater.get(j), sectionInside, j);
                }
            }
        }
    }

    /**
     * Appends a question card to the section card and fills it by answer mode: "1" a disabled text
     * box, "2" a group of disabled option buttons, "3" a list of disabled check boxes, each with
     * any nested sub-option inputs and restored from the survey's saved answers. Every card then
     * ends with the block-choice layout, whose place as last child, with its group at child 1 and
     * note box at child 2, Validation and MethodForSaving depend on.
     */
    private void CreateQuestion(SBM_Indicator sbm_indicator, LinearLayout sectionInside, int position) {

        LinearLayout questionContainer = new LinearLayout(SBMDataCollectionForKhandPrerakActivity.this);
        questionContainer.setPadding(10, 10, 10, 10);
        questionContainer.setLayoutParams(layoutParamsCommon);
        questionContainer.setBackground(getResources().getDrawable(R.drawable.cor_round));
        questionContainer.setOrientation(LinearLayout.VERTICAL);
        // Child 0 of this card is the numbered question text; the mode-specific views follow and
        // the block-choice layout is added last.
        sectionInside.addView(questionContainer);

        String indicatorID = sbm_indicator.getSBMInd_ID();

        if (indicatorID.equalsIgnoreCase("10") || indicatorID.equalsIgnoreCase("16") || indicatorID.equalsIgnoreCase("17")) {
        }
        if (indicatorID.equalsIgnoreCase("21")) {
        }

        TextView tvQuestion = new TextView(SBMDataCollectionForKhandPrerakActivity.this);
        // Numbered from the position, so position 0 puts "1.) " before the indicator text.
        tvQuestion.setText((position + 1) + ".) " + sbm_indicator.getSBMInd_Text());
        tvQuestion.setTextColor(getResources().getColor(R.color.teal_200));
        tvQuestion.setTextSize(14);
        questionContainer.addView(tvQuestion);

        // Mode "1": the saved free-text answer is shown in a fixed-height box that cannot be
        // edited.
        if (sbm_indicator.getSBMInd_AnswerMode().equalsIgnoreCase("1")) {
            LinearLayout.LayoutParams layoutParamsEditText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
            layoutParamsEditText.setMargins(20, 5, 20, 5);

            LinearLayout ll_EditTextGroup = new LinearLayout(SBMDataCollectionForKhandPrerakActivity.this);
            ll_EditTextGroup.setPadding(5, 5, 5, 5);
            ll_EditTextGroup.setBackground(getResources().getDrawable(R.drawable.cor_round));
            ll_EditTextGroup.setLayoutParams(layoutParamsEditText);
            questionContainer.addView(ll_EditTextGroup);

            EditText editText = new EditText(SBMDataCollectionForKhandPrerakActivity.this);
            editText.setHint(getResources().getString(R.string.please_fill));
            editText.setGravity(Gravity.BOTTOM);
            editText.setEnabled(false);
            editText.setTextSize(14);
            editText.setTextColor(getResources().getColor(R.color.black));

            // The first saved answer whose indicator ID matches fills the box, and the loop stops
            // there.
            if (saveSankulRevisedDCF != null) {
                if (saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0) {
                    for (int answer = 0; answer < saveSankulRevisedDCF.getObjAnswer().size(); answer++) {
                        if (sbm_indicator.getSBMInd_ID().equalsIgnoreCase(saveSankulRevisedDCF.getObjAnswer().get(answer).getSBMAnswer_IndicatorID())) {
                            editText.setText(saveSankulRevisedDCF.getObjAnswer().get(answer).getSBMAnswer_AnswerText());
                            break;
                        }
                    }
                }
            }

            editText.setLayoutParams(layoutParamsEditText);
            ll_EditTextGroup.addView(editText);
        }

        /*Radio Button options*/
        if (sbm_indicator.getSBMInd_AnswerMode().equalsIgnoreCase("2")) {

            // Mode "2": options come from the database by indicator ID; with none, no option group
            // is added and the card's child 1 is then the block-choice layout.
            DataSources dataSources = new DataSources(SBMDataCollectionForKhandPrerakActivity.this);
            dataSources.open();
            List<SBM_IndicatorOption> listIndicatorOption = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(sbm_indicator.getSBMInd_ID());
            dataSources.close();

            if (listIndicatorOption != null && listIndicatorOption.size() > 0) {

                RadioGroup radioGroup = new RadioGroup(SBMDataCollectionForKhandPrerakActivity.this);

                // Indicator "17" lists its options vertically; every other indicator lays them out
                // in a row.
                if (sbm_indicator.getSBMInd_ID().equalsIgnoreCase("17")) {
                    radioGroup.setOrientation(LinearLayout.VERTICAL);
                } else {
                    radioGroup.setOrientation(LinearLayout.HORIZONTAL);
                }
                // The group is attached to the card before any option is created, because
                // CreateRadioButton appends each option's sub-inputs to the group's parent, this
                // card.
                questionContainer.addView(radioGroup);

                /*Loop For Initialize All Option So It can be further stopping or generation of side content*/
                for (int i = 0; i < listIndicatorOption.size(); i++) {
                    // Each call adds one button and then that option's sub-inputs after everything
                    // already on the card, so sub-inputs follow the option group in option order.
                    CreateRadioButton(radioGroup, listIndicatorOption.get(i));
                }

            }
        }

        /*checkbox*/
        if (sbm_indicator.getSBMInd_AnswerMode().equalsIgnoreCase("3")) {

            // Mode "3": one vertical row per option, each starting with a disabled check box
            // tagged with the option ID, with that option's sub-inputs placed in the same row.
            DataSources dataSources = new DataSources(SBMDataCollectionForKhandPrerakActivity.this);
            dataSources.open();
            List<SBM_IndicatorOption> listIndicatorOption = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(sbm_indicator.getSBMInd_ID());
            dataSources.close();

            for (int i = 0; i < listIndicatorOption.size(); i++) {

                LinearLayout optionLayout = new LinearLayout(SBMDataCollectionForKhandPrerakActivity.this);
                optionLayout.setOrientation(LinearLayout.VERTICAL);
                optionLayout.setLayoutParams(layoutParamsCommon);
                questionContainer.addView(optionLayout);

                CheckBox checkBox = new CheckBox(SBMDataCollectionForKhandPrerakActivity.this);
                checkBox.setText(listIndicatorOption.get(i).getSBMIndOption_OptionText());
                checkBox.setTag(listIndicatorOption.get(i).getSBMIndOption_ID());
                optionLayout.addView(checkBox);

                checkBox.setEnabled(false);

                dataSources.open();
                // The sub-options of this option decide the extra inputs; the answer mode of the
                // first one applies to the whole list.
                List<IndicatorOptionofOption> listOpinionOpinion = dataSources.getTbl_IndicatorOptionofOption(listIndicatorOption.get(i).getSBMIndOption_ID());
                dataSources.close();

                if (listOpinionOpinion.size() > 0) {
                    // Sub-mode "1": one hidden, disabled text box per sub-option, tagged with its
                    // ID, placed after the check box as children 1, 2 and so on of the row.
                    if (listOpinionOpinion.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {

                        for (int k = 0; k < listOpinionOpinion.size(); k++) {

                            EditText editText = new EditText(SBMDataCollectionForKhandPrerakActivity.this);
                            editText.setHint(listOpinionOpinion.get(k).getSBMOptionOfOption_OptionText());
                            LinearLayout.LayoutParams editTextLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);

                            editText.setLayoutParams(editTextLayoutParam);
                            editText.setTag(listOpinionOpinion.get(k).getSBMOptionOfOption_ID());
                            editText.setGravity(Gravity.BOTTOM);
                            editText.setEnabled(false);
                            editText.setTextSize(14);
                            editTextLayoutParam.setMargins(5, 5, 5, 5);
                            editText.setPadding(5, 0, 0, 0);
                            editText.setBackground(getResources().getDrawable(R.drawable.cor_round));
                            // Sub-option IDs "4" and "6" take text of up to 40 characters.
                            if (listOpinionOpinion.get(k).getSBMOptionOfOption_ID().equalsIgnoreCase("4") || listOpinionOpinion.get(k).getSBMOptionOfOption_ID().equalsIgnoreCase("6")) {
                                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                                InputFilter[] filterArray = new InputFilter[1];
                                filterArray[0] = new InputFilter.LengthFilter(40);
                                editText.setFilters(filterArray);
                            } else if (listOpinionOpinion.get(k).getSBMOptionOfOption_ID().equalsIgnoreCase("5") || listOpinionOpinion.get(k).getSBMOptionOfOption_ID().equalsIgnoreCase("7")) {
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                InputFilter[] filterArray = new InputFilter[1];
                                filterArray[0] = new InputFilter.LengthFilter(10);
                                editText.setFilters(filterArray);
                            } else {
                                // Any other ID takes up to 3 digits.
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                InputFilter[] filterArray = new InputFilter[1];
                                filterArray[0] = new InputFilter.LengthFilter(3);
                                editText.setFilters(filterArray);
                            }

                            // Stays hidden until the restore step below finds a saved value for
                            // this option.
                            editText.setVisibility(View.GONE);
                            optionLayout.addView(editText);
                        }
                    }

                    // Sub-mode "2": a single hidden sub-row, child 1 of the option row, holding a
                    // row of disabled sub-option buttons, with a number box after the group for
                    // some sub-options.
                    if (listOpinionOpinion.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {

                        LinearLayout subOptionLayout = new LinearLayout(SBMDataCollectionForKhandPrerakActivity.this);
                        subOptionLayout.setLayoutParams(layoutParamsCommon);
                        subOptionLayout.setOrientation(LinearLayout.VERTICAL);
                        subOptionLayout.setVisibility(View.GONE);
                        optionLayout.addView(subOptionLayout);

                        RadioGroup radioGroup = new RadioGroup(SBMDataCollectionForKhandPrerakActivity.this);
                        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
                        subOptionLayout.addView(radioGroup);


                        for (int k = 0; k < listOpinionOpinion.size(); k++) {

                            RadioButton button = new RadioButton(SBMDataCollectionForKhandPrerakActivity.this);
                            button.setText(listOpinionOpinion.get(k).getSBMOptionOfOption_OptionText());
                            button.setTag(listOpinionOpinion.get(k).getSBMOptionOfOption_ID());
                            button.setEnabled(false);

                            radioGroup.addView(button);

                            // For these sub-option IDs a hidden 3-digit box with the hint "संख्या"
                            // is appended to the sub-row after the group, so the first such box is
                            // child 1 of the sub-row.
                            if (listOpinionOpinion.get(k).getSBMOptionOfOption_ID().equalsIgnoreCase("14") || listOpinionOpinion.get(k).getSBMOptionOfOption_ID().equalsIgnoreCase("1019") ||
                                    listOpinionOpinion.get(k).getSBMOptionOfOption_ID().equalsIgnoreCase("1021") || listOpinionOpinion.get(k).getSBMOptionOfOption_ID().equalsIgnoreCase("8") ||
                                    listOpinionOpinion.get(k).getSBMOptionOfOption_ID().equalsIgnoreCase("10") || listOpinionOpinion.get(k).getSBMOptionOfOption_ID().equalsIgnoreCase("12")) {

                                EditText editText = new EditText(SBMDataCollectionForKhandPrerakActivity.this);
                                editText.setHint("संख्या");
                                LinearLayout.LayoutParams editTextLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);

                                editText.setLayoutParams(editTextLayoutParam);
                                editTextLayoutParam.setMargins(5, 5, 5, 5);
                                editText.setPadding(5, 0, 0, 0);
                                editText.setBackground(getResources().getDrawable(R.drawable.cor_round));

                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                InputFilter[] filterArray = new InputFilter[1];
                                filterArray[0] = new InputFilter.LengthFilter(3);
                                editText.setFilters(filterArray);

                                editText.setVisibility(View.GONE);
                                editText.setEnabled(false);

                                subOptionLayout.addView(editText);
                            }
                        }
                    }

                    // Sub-mode "3": each sub-option gets its own sub-row holding a hidden,
                    // disabled check box tagged with the sub-option ID.
                    if (listOpinionOpinion.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {

                        for (int k = 0; k < listOpinionOpinion.size(); k++) {

                            LinearLayout subOptionLayout = new LinearLayout(SBMDataCollectionForKhandPrerakActivity.this);
                            subOptionLayout.setLayoutParams(layoutParamsCommon);
                            subOptionLayout.setOrientation(LinearLayout.VERTICAL);
                            optionLayout.addView(subOptionLayout);

                            CheckBox checkBox1 = new CheckBox(SBMDataCollectionForKhandPrerakActivity.this);
                            checkBox1.setText(listOpinionOpinion.get(k).getSBMOptionOfOption_OptionText());
                            checkBox1.setTag(listOpinionOpinion.get(k).getSBMOptionOfOption_ID());
                            checkBox1.setVisibility(View.GONE);
                            checkBox1.setEnabled(false);
                            subOptionLayout.addView(checkBox1);
                        }
                    }
                }

                /*UserAnswerFill*/
                if (saveSankulRevisedDCF != null) {
                    // Restore step for this option's check box: every saved answer for the same
                    // indicator is scanned. Its option ID field is a comma-separated list, and the
                    // answer text and sub-option ID fields are read as lists aligned with it by
                    // position.
                    if (saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0) {

                        for (int j = 0; j < saveSankulRevisedDCF.getObjAnswer().size(); j++) {

                            if (saveSankulRevisedDCF.getObjAnswer().get(j).getSBMAnswer_IndicatorID().equalsIgnoreCase(listIndicatorOption.get(i).getSBMIndOption_IndicatorID())) {
                                if (saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0 && saveSankulRevisedDCF.getObjAnswer().get(j) != null) {

                                    // A saved value such as "3,7" splits into two IDs, and the box
                                    // is checked when its tag equals any of them.
                                    String SavedanswerID = saveSankulRevisedDCF.getObjAnswer().get(j).SBMAnswer_OptionID;
                                    String SavedanswerIDArray[] = SavedanswerID.split(",");

                                    for (int l = 0; l < SavedanswerIDArray.length; l++) {
                                        if (SavedanswerIDArray[l].equalsIgnoreCase(checkBox.getTag().toString())) {
                                            checkBox.setChecked(true);
                                        }

                                        // For sub-mode "1" rows, the text boxes of the row are
                                        // filled from the answer text.
                                        if (listOpinionOpinion != null && listOpinionOpinion.size() > 0 && listOpinionOpinion.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                            // Indicator "51" stores two numbers per option joined
                                            // by "_", with options separated by ","; the first
                                            // number goes to child 1 of the row and the second to
                                            // child 2. Example: two saved IDs with text "12_3,4_5"
                                            // put 12 and 3 in the row tagged "61" and 4 and 5 in
                                            // the row tagged "62"; a single saved ID uses the
                                            // whole text, such as "12_3".
                                            if (saveSankulRevisedDCF.getObjAnswer().get(j).getSBMAnswer_IndicatorID().equalsIgnoreCase("51")) {
                                                if (SavedanswerIDArray.length == 2) {
                                                    if (checkBox.getTag().toString().equalsIgnoreCase("61")) {
                                                        ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1)).setText(saveSankulRevisedDCF.getObjAnswer().get(j).getSBMAnswer_AnswerText().split(",")[0].split("_")[0]);
                                                        ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2)).setText(saveSankulRevisedDCF.getObjAnswer().get(j).getSBMAnswer_AnswerText().split(",")[0].split("_")[1]);
                                                        ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1)).setVisibility(View.VISIBLE);
                                                        ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2)).setVisibility(View.VISIBLE);
                                                    }
                                                    if (checkBox.getTag().toString().equalsIgnoreCase("62")) {
                                                        ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1)).setText(saveSankulRevisedDCF.getObjAnswer().get(j).getSBMAnswer_AnswerText().split(",")[1].split("_")[0]);
                                                        ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2)).setText(saveSankulRevisedDCF.getObjAnswer().get(j).getSBMAnswer_AnswerText().split(",")[1].split("_")[1]);
                                                        ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1)).setVisibility(View.VISIBLE);
                                                        ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2)).setVisibility(View.VISIBLE);
                                                    }
                                                } else if (SavedanswerID.equalsIgnoreCase(checkBox.getTag().toString())) {
                                                    ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1)).setText(saveSankulRevisedDCF.getObjAnswer().get(j).getSBMAnswer_AnswerText().split("_")[0]);
                                                    ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2)).setText(saveSankulRevisedDCF.getObjAnswer().get(j).getSBMAnswer_AnswerText().split("_")[1]);
                                                    ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1)).setVisibility(View.VISIBLE);
                                                    ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2)).setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                // Other indicators index the answer text list like
                                                // the ID list, so the entry at position l fills
                                                // child 1 of the matching row. Example: IDs "3,7"
                                                // with text "10,20" put 20 in the row tagged "7".
                                                if (SavedanswerIDArray[l].equalsIgnoreCase(checkBox.getTag().toString())) {
                                                    String AnswerText = saveSankulRevisedDCF.getObjAnswer().get(j).SBMAnswer_AnswerText.split(",")[l];
                                                    ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1)).setText(AnswerText);
                                                    ((EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1)).setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                        // For sub-mode "2" rows, the sub-option ID and the answer
                                        // text at the same position l select and fill the nested
                                        // controls.
                                        if (listOpinionOpinion != null && listOpinionOpinion.size() > 0 && listOpinionOpinion.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {
                                            if (SavedanswerIDArray[l].equalsIgnoreCase(checkBox.getTag().toString())) {
                                                if (saveSankulRevisedDCF.getObjAnswer().get(j).getSBMAnswer_OptionofoptionID() != null &&
                                                        saveSankulRevisedDCF.getObjAnswer().get(j).getSBMAnswer_OptionofoptionID().split(",")[l] != null) {
                                                    String Answer_OptionofOptionID = saveSankulRevisedDCF.getObjAnswer().get(j).getSBMAnswer_OptionofoptionID().split(",")[l];
                                                    String Answer_OptionofOptionText = saveSankulRevisedDCF.getObjAnswer().get(j).getSBMAnswer_AnswerText().split(",")[l];

                                                    // The sub-row, child 1 of the option row, is shown;
                                                    // the button whose tag equals the saved sub-option
                                                    // ID is checked, and the saved text goes into the
                                                    // sub-row's child 1, the first number box.
                                                    for (int p = 0; p < ((RadioGroup) ((LinearLayout) ((LinearLayout) checkBox.getParent()).getChildAt(1)).getChildAt(0)).getChildCount(); p++) {
                                                        ((LinearLayout) ((LinearLayout) checkBox.getParent()).getChildAt(1)).setVisibility(View.VISIBLE);
                                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) checkBox.getParent()).getChildAt(1)).getChildAt(0)).getChildAt(p)).getTag().toString().equalsIgnoreCase(Answer_OptionofOptionID)) {
                                                            ((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) checkBox.getParent()).getChildAt(1)).getChildAt(0)).getChildAt(p)).setChecked(true);
                                                            ((EditText) ((LinearLayout) ((LinearLayout) checkBox.getParent()).getChildAt(1)).getChildAt(1)).setText(Answer_OptionofOptionText);
                                                            ((EditText) ((LinearLayout) ((LinearLayout) checkBox.getParent()).getChildAt(1)).getChildAt(1)).setVisibility(View.VISIBLE);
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

        /*side add all content (sahmat/asesamat) ans side suggestion box*/
        LinearLayout ll_CompulsoryContentLayout = new LinearLayout(SBMDataCollectionForKhandPrerakActivity.this);
        // Block-choice layout, the last child of the card: child 0 is the label, child 1 the
        // two-button group, child 2 the note box. Validation and MethodForSaving reach these by
        // index.
        ll_CompulsoryContentLayout.setLayoutParams(layoutParamsCommon);
        ll_CompulsoryContentLayout.setOrientation(LinearLayout.VERTICAL);
        ll_CompulsoryContentLayout.setPadding(5, 5, 5, 5);
        questionContainer.addView(ll_CompulsoryContentLayout);

        TextView tv_CustomQuestionText = new TextView(SBMDataCollectionForKhandPrerakActivity.this);
        tv_CustomQuestionText.setTextColor(getResources().getColor(R.color.teal_200));
        tv_CustomQuestionText.setPadding(5, 5, 5, 5);
        tv_CustomQuestionText.setText("ब्लॉक के अनुसार प्रतिक्रिया (सहमत या असहमत)");
        ll_CompulsoryContentLayout.addView(tv_CustomQuestionText);

        // Not pre-filled from the saved answers, so on each opening of the screen the group starts
        // with nothing checked.
        RadioGroup rg_sahmatOrasahmat = new RadioGroup(SBMDataCollectionForKhandPrerakActivity.this);
        rg_sahmatOrasahmat.setPadding(5, 5, 5, 5);
        rg_sahmatOrasahmat.setGravity(Gravity.START);
        rg_sahmatOrasahmat.setOrientation(LinearLayout.HORIZONTAL);
        ll_CompulsoryContentLayout.addView(rg_sahmatOrasahmat);

        // Added first, at index 0 of the group; saving stores any checked button other than
        // "असहमत" as this choice.
        RadioButton sahmat = new RadioButton(SBMDataCollectionForKhandPrerakActivity.this);
        sahmat.setText("सहमत");
        sahmat.setTextColor(getResources().getColor(R.color.black));
        rg_sahmatOrasahmat.addView(sahmat);

        RadioButton asahmat = new RadioButton(SBMDataCollectionForKhandPrerakActivity.this);
        asahmat.setText("असहमत");
        asahmat.setTextColor(getResources().getColor(R.color.black));
        rg_sahmatOrasahmat.addView(asahmat);

        // Shows the note box, child 2 of this layout, only while "असहमत" is checked; Validation
        // requires the note only in that case, and MethodForSaving reads it only while it is
        // visible.
        rg_sahmatOrasahmat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (((RadioButton) findViewById(checkedId)).getText().toString().equalsIgnoreCase("असहमत")) {
                    ((EditText) ((LinearLayout) group.getParent()).getChildAt(2)).setVisibility(View.VISIBLE);
                } else
                    ((EditText) ((LinearLayout) group.getParent()).getChildAt(2)).setVisibility(View.GONE);
            }
        });


        // Hidden until "असहमत" is chosen; the filter below caps its text at 256 characters.
        EditText etNotes = new EditText(SBMDataCollectionForKhandPrerakActivity.this);
        etNotes.setVisibility(View.GONE);
        LinearLayout.LayoutParams editTextLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
        editTextLayoutParam.setMargins(5, 5, 5, 5);
        etNotes.setLayoutParams(editTextLayoutParam);
        etNotes.setPadding(5, 0, 0, 0);
        etNotes.setBackground(getResources().getDrawable(R.drawable.cor_round));
        etNotes.setHint(getResources().getString(R.string.shortnote));
        etNotes.setTextColor(getResources().getColor(R.color.black));
        etNotes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(256)});
        ll_CompulsoryContentLayout.addView(etNotes);

    }

    /**
     * Adds one disabled option button, tagged with its option ID, to the group, then appends that
     * option's sub-inputs to the group's parent, the question card, all hidden and disabled, and
     * finally checks the button and reveals sub-inputs when a saved answer names this option. The
     * group must already be attached to the card, as CreateQuestion does, because the parent is
     * reached through radioGroup.getParent().
     */
    private void CreateRadioButton(RadioGroup radioGroup, SBM_IndicatorOption listIndicatorOption) {

        /*Layout Parameter For the RadioButton*/
        LinearLayout.LayoutParams rbLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rbLayoutParam.setMargins(20, 5, 20, 5);

        RadioButton radioButton = new RadioButton(SBMDataCollectionForKhandPrerakActivity.this);
        radioButton.setLayoutParams(rbLayoutParam);

        /*Save OptionTPye*/
        radioButton.setTag(listIndicatorOption.getSBMIndOption_ID());

        radioButton.setEnabled(false);
        radioButton.setText(listIndicatorOption.getSBMIndOption_OptionText());
        radioButton.setEnabled(false);
        radioGroup.addView(radioButton);

        // Sub-options are looked up by the option ID just stored in the tag; the first one's
        // answer mode governs the whole list.
        DataSources dataSources = new DataSources(SBMDataCollectionForKhandPrerakActivity.this);
        dataSources.open();
        List<IndicatorOptionofOption> listOpinionOpinion = dataSources.getTbl_IndicatorOptionofOption(radioButton.getTag().toString());
        dataSources.close();

        // Spinner choices for the check-box sub-mode; restoring maps a saved text back to its
        // index in this array, with index 0 the select prompt.
        String[] strings = new String[]{getResources().getString(R.string.select), "1", "2", "3 or More Than 3"};

        /*this is For Special Options LIst*/
        if (listOpinionOpinion != null && listOpinionOpinion.size() > 0) {
            // Sub-mode "1": one hidden, disabled 3-digit number box per sub-option, appended
            // directly to the card after everything already on it.
            if (listOpinionOpinion.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {

                for (int i = 0; i < listOpinionOpinion.size(); i++) {

                    EditText editText = new EditText(SBMDataCollectionForKhandPrerakActivity.this);
                    LinearLayout.LayoutParams editTextLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                    editTextLayoutParam.setMargins(5, 5, 5, 5);
                    editText.setLayoutParams(editTextLayoutParam);
                    editText.setHint(listOpinionOpinion.get(i).getSBMOptionOfOption_OptionText());
                    editText.setTag(listOpinionOpinion.get(i).getSBMOptionOfOption_ID());

                    editText.setPadding(5, 0, 0, 0);
                    editText.setBackground(getResources().getDrawable(R.drawable.cor_round));
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(3);
                    editText.setFilters(filterArray);
                    editText.setVisibility(View.GONE);
                    editText.setEnabled(false);

                    editText.setEnabled(false);
                    ((LinearLayout) radioGroup.getParent()).addView(editText);

                }

            }

            // Sub-mode "2": one hidden group of disabled sub-option buttons, each tagged with its
            // sub-option ID, appended to the card.
            if (listOpinionOpinion.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {

                RadioGroup radioGroup2 = new RadioGroup(SBMDataCollectionForKhandPrerakActivity.this);
                ((LinearLayout) radioGroup.getParent()).addView(radioGroup2);
                radioGroup2.setVisibility(View.GONE);

                for (int i = 0; i < listOpinionOpinion.size(); i++) {
                    RadioButton radioButton2 = new RadioButton(SBMDataCollectionForKhandPrerakActivity.this);
                    radioButton2.setText(listOpinionOpinion.get(i).getSBMOptionOfOption_OptionText());
                    radioButton2.setTag(listOpinionOpinion.get(i).getSBMOptionOfOption_ID());
                    radioButton2.setEnabled(false);
                    radioGroup2.addView(radioButton2);
                }
            }

            // Sub-mode "3": one hidden row per sub-option on the card, each starting with a
            // disabled check box tagged with the sub-option ID at child 0.
            if (listOpinionOpinion.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {

                for (int i = 0; i < listOpinionOpinion.size(); i++) {

                    LinearLayout optionLayout = new LinearLayout(SBMDataCollectionForKhandPrerakActivity.this);
                    optionLayout.setOrientation(LinearLayout.VERTICAL);
                    optionLayout.setVisibility(View.GONE);
                    ((LinearLayout) radioGroup.getParent()).addView(optionLayout);

                    CheckBox checkBox = new CheckBox(SBMDataCollectionForKhandPrerakActivity.this);
                    checkBox.setEnabled(false);
                    checkBox.setText(listOpinionOpinion.get(i).getSBMOptionOfOption_OptionText());
                    checkBox.setTag(listOpinionOpinion.get(i).getSBMOptionOfOption_ID());
                    optionLayout.addView(checkBox);
                    String OpinionOptionID = listOpinionOpinion.get(i).getSBMOptionOfOption_ID();

                    // Sub-options "1", "2" and "3" also get a hidden, disabled spinner at child 1
                    // of their row, offering the choices above.
                    if (OpinionOptionID.equalsIgnoreCase("1") | OpinionOptionID.equalsIgnoreCase("2") || OpinionOptionID.equalsIgnoreCase("3")) {
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(SBMDataCollectionForKhandPrerakActivity.this, android.R.layout.simple_list_item_1, strings);
                        SearchableSpinner spinner = new SearchableSpinner(SBMDataCollectionForKhandPrerakActivity.this);
                        spinner.setVisibility(View.GONE);
                        spinner.setAdapter(arrayAdapter);
                        spinner.setEnabled(false);
                        optionLayout.addView(spinner);
                    }

                }

            }
        }

        /*UserAnswerFill*/
        if (saveSankulRevisedDCF != null) {
            // Restore: a saved answer for the same indicator whose option ID equals this option's
            // ID checks the button, and that answer also decides what the sub-inputs show.
            if (saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0) {
                for (int i = 0; i < saveSankulRevisedDCF.getObjAnswer().size(); i++) {
                    if (saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_IndicatorID().equalsIgnoreCase(listIndicatorOption.getSBMIndOption_IndicatorID())) {
                        if (saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_OptionID().equalsIgnoreCase(listIndicatorOption.getSBMIndOption_ID())) {
                            radioButton.setChecked(true);
                            if (listOpinionOpinion != null && listOpinionOpinion.size() > 0 && listOpinionOpinion.get(0) != null) {
                                // This option's mode 1 boxes were appended last, so its first box
                                // sits at the child count minus the number of its sub-options; the
                                // compulsory block does not exist yet.
                                if (listOpinionOpinion.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                    ((EditText) ((LinearLayout) radioGroup.getParent()).getChildAt(((LinearLayout) radioGroup.getParent()).getChildCount() - listOpinionOpinion.size())).setText(saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_AnswerText());
                                    ((EditText) ((LinearLayout) radioGroup.getParent()).getChildAt(((LinearLayout) radioGroup.getParent()).getChildCount() - listOpinionOpinion.size())).setVisibility(View.VISIBLE);
                                }

                                if (listOpinionOpinion.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {

                                    // Indicator "27" stores the sub-option IDs and their spinner
                                    // texts as comma lists in the same order, paired here into a
                                    // map from ID to text. Example: IDs "1,3" with text "2,1" map
                                    // "1" to "2" and "3" to "1".
                                    if (listIndicatorOption.getSBMIndOption_IndicatorID().equalsIgnoreCase("27")) {
                                        if (saveSankulRevisedDCF.getObjAnswer().get(i) != null && saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_AnswerText() != null) {

                                            String Answer_OptionofOptionID = saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_OptionofoptionID();
                                            String Answer_OptionofOptionAnswerText = saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_AnswerText();

                                            HashMap hm = new HashMap();

                                            if (Answer_OptionofOptionID != null) {

                                                for (int k = 0; k < Answer_OptionofOptionID.split(",").length; k++) {
                                                    hm.put(Answer_OptionofOptionID.split(",")[k], Answer_OptionofOptionAnswerText.split(",")[k]);
                                                }

                                                // Children from index 2 on are the rows added after
                                                // the question text (0) and the option group (1);
                                                // each is shown, and a row whose check box tag is in
                                                // the map is checked. The block-choice layout is not
                                                // on the card yet, so it is not reached.
                                                for (int p = 2; p < ((LinearLayout) radioGroup.getParent()).getChildCount(); p++) {
                                                    ((LinearLayout) radioGroup.getParent()).getChildAt(p).setVisibility(View.VISIBLE);

                                                    if (hm.containsKey(((CheckBox) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(p)).getChildAt(0)).getTag().toString())) {

                                                        ((CheckBox) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(p)).getChildAt(0)).setChecked(true);

                                                        String strSelectedValue = (String) hm.get(((CheckBox) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(p)).getChildAt(0)).getTag().toString());
                                                        int spnPosition = 0;
                                                        // Finds the spinner index of the saved text among
                                                        // the four choices, ignoring case; a text that
                                                        // matches none leaves 0, the select prompt. Example:
                                                        // a saved "2" gives index 2.
                                                        for (int n = 0; n < 4; n++) {
                                                            if (strings[n].equalsIgnoreCase(strSelectedValue)) {
                                                                spnPosition = n;
                                                            }
                                                        }

                                                        // The spinner is child 1 of the row and exists only
                                                        // for the sub-options that got one; getChildAt
                                                        // returns null for the other rows, so the test skips
                                                        // them.
                                                        if (((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(p)) != null && ((SearchableSpinner) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(p)).getChildAt(1)) != null) {
                                                            ((SearchableSpinner) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(p)).getChildAt(1)).setSelection(spnPosition);
                                                            ((SearchableSpinner) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(p)).getChildAt(1)).setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                }
                                            }

                                        }

                                    } else {
                                        // Other indicators keep only the sub-option IDs, using the
                                        // map as a set: every row from index 2 is shown, and its
                                        // box is checked when its tag is listed.
                                        HashMap hm = new HashMap();
                                        if (saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_OptionofoptionID() != null) {
                                            String Answer_OptionofOptionID = saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_OptionofoptionID();

                                            for (int k = 0; k < Answer_OptionofOptionID.split(",").length; k++) {
                                                hm.put(Answer_OptionofOptionID.split(",")[k], "");
                                            }

                                            for (int p = 2; p < ((LinearLayout) radioGroup.getParent()).getChildCount(); p++) {
                                                ((LinearLayout) radioGroup.getParent()).getChildAt(p).setVisibility(View.VISIBLE);
                                                if (hm.containsKey(((CheckBox) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(p)).getChildAt(0)).getTag().toString())) {
                                                    ((CheckBox) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(p)).getChildAt(0)).setChecked(true);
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
     * Binds the layout's views to the fields; onCreate calls it once, right after setContentView
     * and before any of these fields is read.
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
        ll_userDetails1 = findViewById(R.id.ll_userDetails1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The action-bar Up arrow is handled the same way as the Back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back finishes this screen and then opens the dashboard as the root of a fresh task, the same
     * way the Save dialog leaves, so the dashboard is what the user reaches.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent i = new Intent(this, DataCollectionDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

}
