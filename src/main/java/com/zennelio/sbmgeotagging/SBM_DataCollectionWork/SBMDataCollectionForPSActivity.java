/*
 * Collects a survey for one village, one section at a time, and stores it locally through
 * DataSources. onCreate loads the user, the sections and the earlier survey headers. The village
 * listener then does one of three things: it refuses a village already surveyed, reopens a
 * current-month draft, or starts a new survey keyed by the current time. CreateView,
 * CreateQuestion and CreateRadioButton build every card up front. Validation, MethodForSaving and
 * the visibility listeners all reach widgets by fixed child positions, so the shape of that view
 * tree is a contract between them. Next validates and saves the visible card before moving on;
 * save validates, updates the survey status, saves the last card and returns to the dashboard.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.IndicatorOptionofOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Indicator;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_IndicatorOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Section;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Survey entry screen for one village: the user and location header, then one view per section
 * from the section table, stepped through with previous/next and finished with save. Sections live
 * as children of one LinearLayout inside a ScrollView added to ll_MainContainer.
 * <p>
 * Holds the view fields for the data collection screen, plus helpers that
 * hide rows when two entries match, load village names into a spinner, and
 * bind view IDs.
 * <p>
 * Builds the form as one card per section and validates whichever card CurrentSection points at.
 * Every answer is read back from the view tree by child position, not from stored references.
 * <p>
 * Builds survey options dynamically and drives the visibility of their follow-up rows by the tag
 * of the chosen option.
 */
public class SBMDataCollectionForPSActivity extends AppCompatActivity {

    /**
     * Set only in Validation when card 0 is checked, from the first question row of that card. It
     * then serves as the upper bound for indicator 29 and for the checks on cards 5, 6 and 7. It
     * stays 0 until card 0 has been validated at least once.
     */
    int TotalVillage;
    /**
     * Receives one child at runtime, the ScrollView added in onCreate. Validation,
     * MethodForSaving, VisibilityWork, the next handler and the indicator 2 text watcher all start
     * their lookups with getChildAt(0) here, so that ScrollView must stay this container's first
     * child.
     */
    LinearLayout ll_MainContainer;
    /**
     * Rows holding the block and panchayat spinners. onCreate shows or hides them by the user's
     * post id; no adapter or listener is set on those two spinners in this class.
     */
    LinearLayout ll_SP_BlockView, ll_SP_PanchayatView;

    /**
     * Block and GP text rows plus the village spinner row, also switched by post id in onCreate.
     */
    LinearLayout ll_TV_blockView, ll_TV_GPView, ll_SP_villageView;
    /**
     * Holds the prev, next and save buttons. It is shown or hidden together with ll_MainContainer
     * in onCreate and in the village listener.
     */
    LinearLayout ll_for_Button;

    //For User Information
    LinearLayout ll_userDetails;

    //    Common
    TextView tv_userNameSurvey, tv_userDesignationSurvey, tv_userDistrictSurvey, tv_userBlockSurvey;
    /**
     * Filled from the part of the designation name after the first "-" when the post id is "7". It
     * is set blank when the user has no designation name.
     */
    TextView tv_PanchayatName;
    /**
     * Only the village spinner is bound in this class. Its selection decides between refusing the
     * village, reopening a draft and starting a new survey, and it triggers building the form.
     */
    Spinner spn_BlockName, spn_PanchayatName, spn_VillageName;
    /**
     * One params object, MATCH_PARENT wide and WRAP_CONTENT tall with 10 px margins, created in
     * onCreate before any card exists. The scroll view, the section container, every card, every
     * question row and several option layouts share it. Because it is a single instance, changing
     * its margins later would move all of those views at once.
     */
    LinearLayout.LayoutParams layoutParamsCommon;
    /**
     * The user record read once in onCreate. CreateView and Validation take the indicator set from
     * its post id, and so does MethodForSaving for every card after the first; for card 0
     * MethodForSaving does a fresh getSA05Details read instead.
     */
    User user;
    /**
     * One card is built per entry. The entry at list position i is queried as section number i +
     * 1, which is the same number Validation and MethodForSaving pass for card CurrentSection.
     */
    List<SBM_Section> sectionsList = new ArrayList<>();
    /**
     * Filled in MethodForSaving for card 0 only, to put the app's versionName into the header row.
     */
    PackageInfo pInfo;
    /**
     * Index of the visible card inside the section container, starting at 0. The section number
     * sent to the database is this value plus one. The next and prev handlers move it by exactly
     * one step each press.
     */
    int CurrentSection = 0;
    /**
     * Next validates and saves the visible card before moving. Prev only moves. Save validates,
     * updates the survey status and saves the last card.
     */
    AppCompatButton btn_prev, btn_next, btn_save;

    /**
     * Spinner items: a fixed label first, then one village name per loaded record. Spinner
     * position p above 0 is therefore village p - 1 of the loaded list.
     */
    List<String> mVillagearrayList = new ArrayList<>();

    /**
     * Local survey headers. onCreate appends the previous-data list to this one, so the village
     * check at selection time scans both sources in one loop.
     */
    List<SBM_CallSurvey> gettbl_Report = new ArrayList<SBM_CallSurvey>();
    /**
     * Survey headers from the previous-data table. If the selected village has a current-month
     * record and also appears in this list, the village listener refuses to open a form for it.
     */
    List<SBM_CallSurvey> gettbl_ServerReport = new ArrayList<SBM_CallSurvey>();

    /**
     * Maps village name to the panchayat id of that village record. It is filled in
     * BindVillageData and read when the header row's village id is set. Keys are names, so two
     * villages with the same name keep only the later id.
     */
    HashMap<String, String> hashMapForVillage = new HashMap<String, String>();

    /**
     * The stored draft being reopened. This copy holds the answers read from its stored rows.
     * <p>
     * Holds the answers saved earlier; null or an empty answer list skips all restoring.
     */
    SBM_CallSurvey ExistingSurvey = null;
    /**
     * Set to 1 when a draft for the selected village is reopened.
     */
    int IsSurveyExist = 0;
    /**
     * Key shared by the header row and every answer row of one survey. It is either the reopened
     * draft's id or the current time in milliseconds. It stays fixed once a village is chosen,
     * because the village spinner is then disabled.
     */
    String SurveyCommonId = "";
    /**
     * Taken in Validation from the fifth row of card 0 when that field is not blank; the value for
     * indicator 16 may not exceed it. If that field is later left blank, the last parsed value is
     * kept.
     */
    int ToiletServiceNotAvailaible = 0;
    int TotalVillageGarbageCollecting = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before FindViewBYIds looks up its views a few lines below.
        setContentView(R.layout.activity_sbmdata_collection_for_psactivity);

        // getSupportActionBar returns null when the theme provides no action bar, so the title,
        // back arrow and bar background are all set behind this check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.sbm_data_collection_survey));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        //call Method for FindViewById
        FindViewBYIds();

        //For Object Creation
        DataSources dataSourceObject = new DataSources(SBMDataCollectionForPSActivity.this);
        // The same DataSources object is captured by the village listener and the save handler.
        // Both reopen and close it for each use, because it is closed again at the end of these
        // loads.
        dataSourceObject.open();
        // This User supplies the post id, names and ids that drive the rest of the screen.
        user = dataSourceObject.getSA05Details();

        // Sections come back in the order the cards will be stacked. Card i is section i + 1 in
        // every later query.
        sectionsList = dataSourceObject.getTbl_SBM_Section();

        // Local survey headers; combined with the previous-data list further down.
        gettbl_Report = dataSourceObject.getTbl_SBM_CallSurvey();
        // Headers from the previous-data table; these are the records that can block a village
        // from being surveyed again this month.
        gettbl_ServerReport = dataSourceObject.getTbl_SBM_CallSurveyPreviousData();
        dataSourceObject.close();

        // The buttons and form are shown immediately only for a non-empty post id other than "7".
        // For post id "7" they stay hidden until a village selection shows them.
        if (user != null && user.getPost_Id() != null && !user.getPost_Id().equalsIgnoreCase("") && !user.getPost_Id().equalsIgnoreCase("7")) {
            ll_for_Button.setVisibility(View.VISIBLE);
            ll_MainContainer.setVisibility(View.VISIBLE);
        } else {
            ll_for_Button.setVisibility(View.GONE);
            ll_MainContainer.setVisibility(View.GONE);
        }

        // Chooses which location rows appear. Post id "7" shows the village spinner together with
        // the block and GP text rows. "52" shows the panchayat and village spinners. "48" shows
        // all three spinners. Any other id leaves the visibility set by the layout.
        if (user.getPost_Id() != null && !user.getPost_Id().equalsIgnoreCase("") && user.getPost_Id().equalsIgnoreCase("7")) {

            // Post id "7" picks only a village; block and GP appear as text.
            ll_SP_BlockView.setVisibility(View.GONE);
            ll_SP_PanchayatView.setVisibility(View.GONE);
            ll_SP_villageView.setVisibility(View.VISIBLE);
            ll_TV_blockView.setVisibility(View.VISIBLE);
            ll_TV_GPView.setVisibility(View.VISIBLE);


        } else if (user.getPost_Id() != null && !user.getPost_Id().equalsIgnoreCase("") && user.getPost_Id().equalsIgnoreCase("52")) {

            // Post id "52" hides the block spinner and both text rows.
            ll_SP_BlockView.setVisibility(View.GONE);
            ll_SP_PanchayatView.setVisibility(View.VISIBLE);
            ll_SP_villageView.setVisibility(View.VISIBLE);
            ll_TV_blockView.setVisibility(View.GONE);
            ll_TV_GPView.setVisibility(View.GONE);


        } else if (user.getPost_Id() != null && !user.getPost_Id().equalsIgnoreCase("") && user.getPost_Id().equalsIgnoreCase("48")) {
            // Post id "48" shows every spinner row and hides both text rows.
            ll_SP_BlockView.setVisibility(View.VISIBLE);
            ll_SP_PanchayatView.setVisibility(View.VISIBLE);
            ll_SP_villageView.setVisibility(View.VISIBLE);
            ll_TV_blockView.setVisibility(View.GONE);
            ll_TV_GPView.setVisibility(View.GONE);
        }
        // Merging the previous-data headers into the local list lets the village listener find a
        // current-month record from either source in a single scan.
        if (gettbl_ServerReport.size() > 0) {
            gettbl_Report.addAll(gettbl_ServerReport);
        }
        // Fills the village spinner before its listener is attached below.
        BindVillageData();
        if (user != null) {
            // Each header text falls back to an empty string when the user field is null or empty.
            if (user.getPerson_Name() != null && !user.getPerson_Name().equalsIgnoreCase("")) {
                tv_userNameSurvey.setText(user.getPerson_Name());
            } else {
                tv_userNameSurvey.setText("");
            }
            if (user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase("")) {
                tv_userDesignationSurvey.setText(user.getDesignation_Name());
            } else {
                tv_userDesignationSurvey.setText("");
            }
            if (user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase("")) {
                tv_userDistrictSurvey.setText(user.getDistrict_Name());
            } else {
                tv_userDistrictSurvey.setText("");
            }
            if (user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase("")) {
                tv_userBlockSurvey.setText(user.getBlock_Name());
            } else {
                tv_userBlockSurvey.setText("");
            }
            if (user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase("")) {

                // Requires the designation name to contain "-", because split("-")[1] throws
                // otherwise. For "A-B" the panchayat text becomes "B"; for "A-B-C" it is also "B".
                if (user.getPost_Id() != null && user.getPost_Id().equalsIgnoreCase("7")) {
                    tv_PanchayatName.setText(user.getDesignation_Name().split("-")[1]);
                }
                if (user.getPost_Id() != null && user.getPost_Id().equalsIgnoreCase("48") && user.getPost_Id().equalsIgnoreCase("52")) {
                    tv_PanchayatName.setText(user.getDesignation_Name().split("_")[1]);
                }
            } else {
                tv_PanchayatName.setText("");
            }

        }

        // Created here, before CreateView runs, because every card and row built later reuses this
        // one object.
        layoutParamsCommon = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParamsCommon.setMargins(10, 10, 10, 10);

        // The scroll view becomes child 0 of ll_MainContainer and the section container its only
        // child. The cards CreateView adds to that container are what CurrentSection indexes, and
        // what the next and prev handlers show and hide.
        ScrollView scrollViewMainContainer = new ScrollView(SBMDataCollectionForPSActivity.this);
        scrollViewMainContainer.setLayoutParams(layoutParamsCommon);
        ll_MainContainer.addView(scrollViewMainContainer);

        // Cards go into this vertical container, one per section.
        LinearLayout ll_SectionContainer = new LinearLayout(SBMDataCollectionForPSActivity.this);
        ll_SectionContainer.setPadding(10, 10, 10, 10);
        ll_SectionContainer.setLayoutParams(layoutParamsCommon);

        ll_SectionContainer.setOrientation(LinearLayout.VERTICAL);
        scrollViewMainContainer.addView(ll_SectionContainer);

        //Village selection
        spn_VillageName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Filled only when a current-month record is found: that record's survey id and
                // village name.
                String strSelectedVillage="";
                String strSelectedSurveyId="";
                // Null, empty and fixed-label selections fall through to the last branch. Any
                // other village name goes on to the month check.
                if (spn_VillageName.getSelectedItem() != null && !spn_VillageName.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--") && !spn_VillageName.getSelectedItem().toString().equalsIgnoreCase("")) {


                    // isDateExist marks a current-month record for this village in either list.
                    // isServerDateExist marks any record for it in the previous-data list.
                    int isServerDateExist = 0, isDateExist = 0;
                    // Scans local and previous-data headers together. Names are compared ignoring
                    // case, and the first current-month match ends the loop.
                    for (int i = 0; i < gettbl_Report.size(); i++) {
                        if (gettbl_Report.get(i).getSBMSurvey_VillageName().equalsIgnoreCase(spn_VillageName.getSelectedItem().toString())) {
                            // m is the current month as a number from 1 to 12, and y the current
                            // four-digit year as text. The English locale keeps the digits ASCII,
                            // so parseInt and startsWith work on them.
                            int m = Integer.parseInt(new SimpleDateFormat("MM", new Locale("en")).format(new Date()));
                            String y = new SimpleDateFormat("yyyy", new Locale("en")).format(new Date());
                            // The survey date must hold a numeric second field, read as the
                            // month, and a third field starting with the year. Month and year are
                            // compared, so any record for this village dated in the current month
                            // of this year counts. The first such record wins.
                            if (gettbl_Report.get(i).getSBMSurvey_SurveyDate() != null && !gettbl_Report.get(i).getSBMSurvey_SurveyDate().equalsIgnoreCase("") && gettbl_Report.get(i).getSBMSurvey_SurveyDate().split("/") != null && gettbl_Report.get(i).getSBMSurvey_SurveyDate().split("/")[1] != null && Integer.parseInt(gettbl_Report.get(i).getSBMSurvey_SurveyDate().split("/")[1]) == m && gettbl_Report.get(i).getSBMSurvey_SurveyDate().split("/").length > 2 && gettbl_Report.get(i).getSBMSurvey_SurveyDate().split("/")[2].trim().startsWith(y)) {
                                // A dd/MM/yyyy string from MethodForSaving splits into day, month
                                // and year, so field 1 is compared with m and field 2 must start
                                // with y.
                                isDateExist = 1;
                                strSelectedSurveyId = gettbl_Report.get(i).getSurveyCommonId();
                                strSelectedVillage=gettbl_Report.get(i).getSBMSurvey_VillageName();
                                break;
                            }
                        }
                    }
                    if (isDateExist == 1) {
                        // A current-month record alone is not enough to refuse. The village must
                        // also appear in the previous-data list, where a record of any date
                        // counts.
                        for (int i = 0; i < gettbl_ServerReport.size(); i++) {
                            if (gettbl_ServerReport.get(i).getSBMSurvey_VillageName().equalsIgnoreCase(strSelectedVillage)) {
                                isServerDateExist = 1;
                                break;
                            }
                        }

                        if (isServerDateExist == 1) {
                            // Setting position 0 selects the label again, which runs this listener
                            // once more through its last branch and hides the form. The return
                            // stops the cards from being built.
                            spn_VillageName.setSelection(0);
                            SweetAlertDialog startAInput = new SweetAlertDialog(SBMDataCollectionForPSActivity.this);
                            startAInput.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                            startAInput.setTitleText(getResources().getString(R.string.survey_already_done));
                            startAInput.setCancelable(false);
                            startAInput.setConfirmButton("" + getResources().getString(R.string.ok_new), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            });
                            startAInput.show();
                            return;
                        }
                        //to get the List of data.
                        dataSourceObject.open();
                        // The first returned record carries the status and, through getObjAnswer,
                        // the answers used to refill the cards.
                        List<SBM_CallSurvey> tbl_sbmCallSurvey = dataSourceObject.getTbl_SBM_CallSurveySurveyIdsWise(strSelectedSurveyId);
                        if (tbl_sbmCallSurvey != null && tbl_sbmCallSurvey.size() > 0) {
                            // Status "0" is a draft, because save sets the status on this id. The
                            // draft is read and its rows are kept. The form is rebuilt under the
                            // same SurveyCommonId, so saving each section replaces its rows under
                            // the old key.
                            if (tbl_sbmCallSurvey.get(0).getSurveyStatus().equalsIgnoreCase("0")) {
                                // Disabling the spinner keeps the user from choosing another
                                // village. Another choice would run CreateView again and append a
                                // second set of cards to the same container.
                                spn_VillageName.setEnabled(false);

                                IsSurveyExist = 1;
                                // ExistingSurvey must be set before CreateView, because
                                // CreateQuestion and CreateRadioButton read it while building each
                                // widget to restore its answer.
                                ExistingSurvey = tbl_sbmCallSurvey.get(0);
                                if (ExistingSurvey != null && ExistingSurvey.getSurveyCommonId() != null && !ExistingSurvey.getSurveyCommonId().equalsIgnoreCase(""))
                                    SurveyCommonId = ExistingSurvey.getSurveyCommonId();
                                // The form is shown for the draft whatever the post id rules in
                                // onCreate decided.
                                ll_for_Button.setVisibility(View.VISIBLE);
                                ll_MainContainer.setVisibility(View.VISIBLE);
                                if (sectionsList != null && sectionsList.size() > 0) {
                                    //Create Section View
                                    CreateView(ll_SectionContainer);

                                    // Applies the card 0 rule to the restored text. The indicator
                                    // 2 text watcher is attached only after its text is restored,
                                    // so it does not run for restored values.
                                    VisibilityWork();
                                    // Every card is built hidden; only the first is made visible
                                    // here. Prev and save stay hidden until next moves on.
                                    ll_SectionContainer.getChildAt(0).setVisibility(View.VISIBLE);
                                    btn_prev.setVisibility(View.GONE);
                                    btn_save.setVisibility(View.GONE);

                                    // From here to the end of this branch, fixed card, row and
                                    // option positions replay follow-up visibility from the
                                    // restored radio buttons. ll_SectionContainer.getChildAt(1) is
                                    // the second card. Its child 1 is the first question row,
                                    // since child 0 is the section title. That row's child 1 is
                                    // its RadioGroup, and the group's child 0 is its first option.
                                    // Here a checked first option shows rows 2 and 3 of the second
                                    // card.
                                    if (((LinearLayout) ll_SectionContainer.getChildAt(1)) != null) {
                                        if (((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(0) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(0)).isChecked()) {
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(2)).setVisibility(View.VISIBLE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(3)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    // Fourth card: a checked second option in the first row shows
                                    // row 2.
                                    if (((LinearLayout) ll_SectionContainer.getChildAt(3)) != null) {
                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(1)).getChildAt(1)).getChildAt(1)) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(1)).getChildAt(1)).getChildAt(1)).isChecked()) {
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(2)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    if (((LinearLayout) ll_SectionContainer.getChildAt(1)) != null) {
                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(3)).getChildAt(1)).getChildAt(1)) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(3)).getChildAt(1)).getChildAt(1)).isChecked()) {
                                            }
                                        }
                                    }

                                    // Third card: a checked first option in row 1 shows rows 2 and
                                    // 3.
                                    if (((LinearLayout) ll_SectionContainer.getChildAt(2)) != null) {
                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(0)) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(0)).isChecked()) {
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(2)).setVisibility(View.VISIBLE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(3)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    // Second card: a checked first option in row 3 shows rows 4, 5
                                    // and 6.
                                    if (((LinearLayout) ll_SectionContainer.getChildAt(1)) != null) {
                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(3)).getChildAt(1)).getChildAt(0)) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(3)).getChildAt(1)).getChildAt(0)).isChecked()) {
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(4)).setVisibility(View.VISIBLE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(5)).setVisibility(View.VISIBLE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(6)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    // Fourth card: when the second option is checked in both row 1
                                    // and row 2, rows 3, 4 and 5 are hidden.
                                    if (((LinearLayout) ll_SectionContainer.getChildAt(3)) != null) {
                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(1)).getChildAt(1)).getChildAt(1)) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(1)).getChildAt(1)).getChildAt(1)).isChecked()) {

                                                if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(2)).getChildAt(1)).getChildAt(1)) != null) {
                                                    if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(2)).getChildAt(1)).getChildAt(1)).isChecked()) {
                                                        ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(4)).setVisibility(View.GONE);
                                                        ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(5)).setVisibility(View.GONE);
                                                        ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(3)).getChildAt(3)).setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Eighth card: a checked second option in row 7 hides row 8.
                                    if (((LinearLayout) ll_SectionContainer.getChildAt(7)) != null) {
                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(7)).getChildAt(7)).getChildAt(1)).getChildAt(1)) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(7)).getChildAt(7)).getChildAt(1)).getChildAt(1)).isChecked()) {
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(7)).getChildAt(8)).setVisibility(View.GONE);
                                            }
                                        }
                                    }

                                    // Fifth card: a checked first option in row 1 shows rows 2 to
                                    // 5.
                                    if (((LinearLayout) ll_SectionContainer.getChildAt(4)) != null) {
                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(4)).getChildAt(1)).getChildAt(1)).getChildAt(0)) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(4)).getChildAt(1)).getChildAt(1)).getChildAt(0)).isChecked()) {
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(4)).getChildAt(2)).setVisibility(View.VISIBLE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(4)).getChildAt(3)).setVisibility(View.VISIBLE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(4)).getChildAt(4)).setVisibility(View.VISIBLE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(4)).getChildAt(5)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    // Fifth card: a checked second option in row 1 hides rows 2 to
                                    // 5 again.
                                    if (((LinearLayout) ll_SectionContainer.getChildAt(4)) != null) {
                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(4)).getChildAt(1)).getChildAt(1)).getChildAt(1)) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(4)).getChildAt(1)).getChildAt(1)).getChildAt(1)).isChecked()) {
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(4)).getChildAt(2)).setVisibility(View.GONE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(4)).getChildAt(3)).setVisibility(View.GONE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(4)).getChildAt(4)).setVisibility(View.GONE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(4)).getChildAt(5)).setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            } else if (tbl_sbmCallSurvey.get(0).getSurveyStatus().equalsIgnoreCase("1")) {

                                // A survey with status "1" for this village counts as done. The
                                // spinner returns to the label and a warning is shown. This branch
                                // has no return, so the DataSources is still closed below.
                                spn_VillageName.setSelection(0);
                                SweetAlertDialog startAInput = new SweetAlertDialog(SBMDataCollectionForPSActivity.this);
                                startAInput.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                                startAInput.setTitleText(getResources().getString(R.string.survey_already_done));
                                startAInput.setCancelable(false);
                                startAInput.setConfirmButton("" + getResources().getString(R.string.ok_new), new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                    }
                                });
                                startAInput.show();
                            }

                        }


                        // Closes the DataSources opened for the survey-id lookup; reached after
                        // both status outcomes.
                        dataSourceObject.close();

                    } else {

                        // A new key from the current time in milliseconds, written as a decimal
                        // string. It names the header and answer rows this form writes.
                        SurveyCommonId = String.valueOf(System.currentTimeMillis());

                        // ExistingSurvey is not set on this path, so the cards are built with
                        // empty answers.
                        if (sectionsList != null && sectionsList.size() > 0) {

                            // Locked for the same reason as in the draft branch: the cards are
                            // appended once for one village.
                            spn_VillageName.setEnabled(false);
                            //Create Section View
                            CreateView(ll_SectionContainer);
                            ll_SectionContainer.getChildAt(0).setVisibility(View.VISIBLE);
                            btn_prev.setVisibility(View.GONE);
                            btn_save.setVisibility(View.GONE);
                        }
                        // The form is shown even when no sections were loaded; in that case the
                        // container is simply empty.
                        ll_for_Button.setVisibility(View.VISIBLE);
                        ll_MainContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Reached for the label entry, whether picked by the user or set by the resets
                    // above. The form and buttons are hidden and a toast asks for a village.
                    ll_for_Button.setVisibility(View.GONE);
                    ll_MainContainer.setVisibility(View.GONE);
                    Toast.makeText(SBMDataCollectionForPSActivity.this, "" + getResources().getString(R.string.please_select_villege), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation reads the visible card before it is saved. When it fails it has
                // already set an error or shown a toast, and nothing moves.
                if (Validation()) {
                    // Must run before CurrentSection changes. It saves the card CurrentSection
                    // points at, under section number CurrentSection + 1.
                    MethodForSaving();

                    // Leaving card 0 also hides the user details block. The block returns only
                    // when prev goes back to card 0.
                    if (CurrentSection == 0) {
                        CurrentSection++;
                        ll_userDetails.setVisibility(View.GONE);
                        ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                        ll_SectionContainer.getChildAt(CurrentSection - 1).setVisibility(View.GONE);
                        btn_prev.setVisibility(View.VISIBLE);
                        btn_save.setVisibility(View.GONE);
                        spn_VillageName.setEnabled(false);
                    } else if (CurrentSection == (((LinearLayout) (((ScrollView) ll_MainContainer.getChildAt(0))).getChildAt(0)).getChildCount() - 2)) {
                        CurrentSection++;
                        ll_userDetails.setVisibility(View.GONE);
                        ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                        ll_SectionContainer.getChildAt(CurrentSection - 1).setVisibility(View.GONE);

                        btn_prev.setVisibility(View.VISIBLE);
                        btn_save.setVisibility(View.VISIBLE);
                        btn_next.setVisibility(View.GONE);
                        spn_VillageName.setEnabled(false);

                    } else {
                        // Middle cards move one step on, with prev and next shown and save hidden.
                        CurrentSection++;
                        ll_userDetails.setVisibility(View.GONE);
                        ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                        ll_SectionContainer.getChildAt(CurrentSection - 1).setVisibility(View.GONE);

                        btn_prev.setVisibility(View.VISIBLE);
                        btn_save.setVisibility(View.GONE);
                        btn_next.setVisibility(View.VISIBLE);
                        spn_VillageName.setEnabled(false);

                    }
                }

            }
        });

        // Prev neither validates nor saves. Typed answers stay in the hidden card's views and are
        // saved when next or save runs on that card again.
        btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From card 1 back to card 0 the user details return and prev hides, since there
                // is no earlier card.
                if (CurrentSection == 1) {
                    CurrentSection--;
                    ll_userDetails.setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection + 1).setVisibility(View.GONE);

                    btn_prev.setVisibility(View.GONE);
                    btn_save.setVisibility(View.GONE);
                    btn_next.setVisibility(View.VISIBLE);
                    spn_VillageName.setEnabled(false);


                } else if (CurrentSection == ll_SectionContainer.getChildCount()) {
                    CurrentSection--;
                    ll_userDetails.setVisibility(View.GONE);
                    ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection + 1).setVisibility(View.GONE);

                    btn_prev.setVisibility(View.VISIBLE);
                    btn_save.setVisibility(View.VISIBLE);
                    btn_next.setVisibility(View.GONE);
                    spn_VillageName.setEnabled(false);

                } else {
                    // Any other card steps back one, with prev and next shown and save hidden.
                    // This also applies when leaving the last card, where save was showing.
                    CurrentSection--;
                    ll_userDetails.setVisibility(View.GONE);
                    ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                    btn_prev.setVisibility(View.VISIBLE);
                    btn_save.setVisibility(View.GONE);
                    btn_next.setVisibility(View.VISIBLE);
                    spn_VillageName.setEnabled(false);

                }
            }
        });


        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save runs the same validation as next, on the last card.
                if (Validation()) {
                    dataSourceObject.open();
                    // The status is updated for the whole survey id before the last card's answers
                    // are written.
                    dataSourceObject.update_Tbl_SBM_CallSurveyStatus(SurveyCommonId);
                    dataSourceObject.close();
                    // Writes the last card under section number CurrentSection + 1, replacing any
                    // answers already stored for that section.
                    MethodForSaving();

                    // The dialog cannot be cancelled, so the only way on is its confirm button.
                    SweetAlertDialog startAInput = new SweetAlertDialog(SBMDataCollectionForPSActivity.this);
                    startAInput.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    startAInput.setTitleText(getResources().getString(R.string.save_success));
                    startAInput.setCancelable(false);
                    startAInput.setConfirmButton("" + getResources().getString(R.string.ok_new), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            // The dashboard opens in a new, cleared task, so back does not return
                            // to this finished form.
                            Intent intent = new Intent(SBMDataCollectionForPSActivity.this, DataCollectionDashboard.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                    startAInput.show();

                }

            }
        });


    }

    // Hides rows 3 to 6 of the form when the two entered values match
    private void VisibilityWork() {
        // Path: scroll view, section container, card 0, then rows 1 and 2. Each of those rows
        // holds an input layout at child 1 with the EditText at child 0. This runs only when a
        // draft is reopened; while typing, the indicator 2 text watcher handles the same
        // comparison.
        ScrollView scrollView = (ScrollView) ll_MainContainer.getChildAt(0);
        LinearLayout ll_container = (LinearLayout) scrollView.getChildAt(0);
        LinearLayout ll_container_1 = (LinearLayout) ll_container.getChildAt(0);
        LinearLayout ll_container_4 = (LinearLayout) ll_container_1.getChildAt(1);
        LinearLayout ll_container_vill_1 = (LinearLayout) ll_container_4.getChildAt(1);
        EditText tv_village = (EditText) ll_container_vill_1.getChildAt(0);

        LinearLayout ll_container_8 = (LinearLayout) ll_container_1.getChildAt(2);
        LinearLayout ll_container_panch_1 = (LinearLayout) ll_container_8.getChildAt(1);
        EditText tv_panchayat = (EditText) ll_container_panch_1.getChildAt(0);

        // The comparison ignores case, and two empty fields also count as equal.
        if (tv_village.getText().toString().equalsIgnoreCase(tv_panchayat.getText().toString())) {
            LinearLayout ll_container_Block = (LinearLayout) ll_container_1.getChildAt(3);
            ll_container_Block.setVisibility(View.GONE);
            LinearLayout LL_container_Block = (LinearLayout) ll_container_1.getChildAt(4);
            LL_container_Block.setVisibility(View.GONE);

            LinearLayout ll_Village = (LinearLayout) ll_container_1.getChildAt(5);
            ll_Village.setVisibility(View.GONE);
            LinearLayout ll_Panchayat = (LinearLayout) ll_container_1.getChildAt(6);
            ll_Panchayat.setVisibility(View.GONE);
        }
    }

    private void BindVillageData() {
        // Clears old name-to-id pairs before the list is loaded again.
        if (hashMapForVillage != null)
            hashMapForVillage.clear();
        DataSources source = new DataSources(SBMDataCollectionForPSActivity.this);
        source.open();
        // Villages come from the toilet-survey village query. When it returns null or an empty
        // list, no adapter is set and the spinner stays empty.
        List<Village> listVillage = source.getListvillageDetailsForToiletSurvey();
        if (listVillage != null && listVillage.size() > 0) {

            // The fixed label goes first, so position 0 is never a village name.
            mVillagearrayList.add("--\u0917\u093e\u0901\u0935 \u0915\u093e \u0928\u093e\u092e \u091a\u0941\u0928\u0947\u0902--");
            for (int i = 0; i < listVillage.size(); i++) {
                mVillagearrayList.add(listVillage.get(i).getVillageName());
                // The name selected in the spinner later looks up this panchayat id for the header
                // row.
                hashMapForVillage.put(listVillage.get(i).getVillageName(), listVillage.get(i).getPanchayat_ID());
            }
            // The adapter uses a custom item layout and reads mVillagearrayList directly.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(SBMDataCollectionForPSActivity.this, R.layout.layout_for_spinner_color_change, mVillagearrayList);
            spn_VillageName.setAdapter(adapter);
        }
        source.close();
    }

    /**
     * Every view looked up here is read in onCreate right after this call, so it must run after
     * setContentView and before any of these fields is used.
     */
    private void FindViewBYIds() {
        spn_VillageName = (Spinner) findViewById(R.id.spn_VillageName);
        ll_MainContainer = (LinearLayout) findViewById(R.id.ll_MainContainer);
        btn_prev = (AppCompatButton) findViewById(R.id.btn_prev);
        btn_next = (AppCompatButton) findViewById(R.id.btn_next);
        btn_save = (AppCompatButton) findViewById(R.id.btn_save);
        tv_userNameSurvey = (TextView) findViewById(R.id.tv_userNameSurvey);
        tv_userDesignationSurvey = (TextView) findViewById(R.id.tv_userDesignationSurvey);
        tv_userDistrictSurvey = (TextView) findViewById(R.id.tv_userDistrictSurvey);
        tv_userBlockSurvey = (TextView) findViewById(R.id.tv_userBlockSurvey);
        tv_PanchayatName = (TextView) findViewById(R.id.tv_PanchayatName);

        ll_for_Button = (LinearLayout) findViewById(R.id.ll_for_Button);
        ll_SP_villageView = (LinearLayout) findViewById(R.id.ll_SP_villageView);
        ll_SP_BlockView = (LinearLayout) findViewById(R.id.ll_SP_BlockView);
        ll_SP_PanchayatView = (LinearLayout) findViewById(R.id.ll_SP_PanchayatView);
        ll_TV_blockView = (LinearLayout) findViewById(R.id.ll_TV_blockView);
        ll_TV_GPView = (LinearLayout) findViewById(R.id.ll_TV_GPView);
        spn_BlockName = (Spinner) findViewById(R.id.spn_BlockName);
        spn_PanchayatName = (Spinner) findViewById(R.id.spn_PanchayatName);
        ll_userDetails = (LinearLayout) findViewById(R.id.ll_userDetails);
    }

    /**
     * Writes the visible card's answers under SurveyCommonId and section number CurrentSection +
     * 1, after deleting whatever was stored for that pair. Card 0 also rewrites the single header
     * row. Each visible question yields one answer row; hidden rows are skipped, so questions
     * turned off by follow-up rules store nothing.
     */
    private void MethodForSaving() {
        // dd/MM/yyyy in the English locale. The village check in onCreate splits this on "/" and
        // reads field 1 as the month and field 2 as the year.
        String date = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
        DataSources dataSources = new DataSources(SBMDataCollectionForPSActivity.this);
        dataSources.open();
        // Only card 0 writes the header row; the other branch writes answers alone.
        if (CurrentSection == 0) {
            // Card 0 reads the user again from the database, while the other cards use the user
            // field loaded in onCreate.
            User userObj = dataSources.getSA05Details();
            // Coordinates come as strings from the "PostGeoTagLocation" preferences, with "0.0"
            // when none are stored.
            SharedPreferences pref = getSharedPreferences("PostGeoTagLocation", 0); // 0 - for private mode
            String Latitude = pref.getString("latitude", "0.0");
            String Longitude = pref.getString("longitude", "0.0");

            // Fills pInfo so the header can carry the app's versionName.
            try {
                pInfo = SBMDataCollectionForPSActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {

                e.printStackTrace();
            }

            // The header row carries the user's ids, today's date, the location, the app version
            // and the survey key.
            SBM_CallSurvey sbm_callSurvey = new SBM_CallSurvey();
            sbm_callSurvey.setSBMSurvey_AddedBy(userObj.getPerson_Id());
            sbm_callSurvey.setSBMSurvey_BlockID(userObj.getBlockId());
            sbm_callSurvey.setSBMSurvey_DesignationID(userObj.getDesignation_Id());
            sbm_callSurvey.setSBMSurvey_DistrictID(userObj.getDistrict_Id());
            sbm_callSurvey.setSBMSurvey_SurveyDate(date);
            // Village name and id are recorded only for post id "7", where the village spinner is
            // the choice. The id is looked up in hashMapForVillage by the selected name.
            if (userObj.getPost_Id() != null && userObj.getPost_Id().equalsIgnoreCase("7")) {
                sbm_callSurvey.setSBMSurvey_VillageName(spn_VillageName.getSelectedItem().toString());
            } else {
                sbm_callSurvey.setSBMSurvey_VillageName("");
            }
            if (userObj.getPost_Id() != null && userObj.getPost_Id().equalsIgnoreCase("7")) {
                sbm_callSurvey.setSBMSurvey_VillageID(hashMapForVillage.get(spn_VillageName.getSelectedItem().toString()));
            } else {
                sbm_callSurvey.setSBMSurvey_VillageID("");
            }
            // A panchayat id of "0" is stored as an empty string.
            if (!userObj.getPanchayat_Id().equalsIgnoreCase("0")) {
                sbm_callSurvey.setSBMSurvey_PanchayatID(userObj.getPanchayat_Id());
            } else {
                sbm_callSurvey.setSBMSurvey_PanchayatID("");
            }
            // The login name is stored as the mobile number.
            sbm_callSurvey.setSBMSurvey_MobileNo(userObj.getUser_LoginName());
            sbm_callSurvey.setSBMSurvey_Lattitude(Latitude);
            sbm_callSurvey.setSBMSurvey_Longitude(Longitude);
            sbm_callSurvey.setSBMSurvey_AppVersion(pInfo.versionName);
            sbm_callSurvey.setSurveyCommonId(SurveyCommonId);
            // Every save of card 0 writes the header unsynced and with status "0", including a
            // save after going back to card 0.
            sbm_callSurvey.setIsSync("false");
            sbm_callSurvey.setSurveyStatus("0");
            List<SBM_AnswerEntry> sbmAnswerEntry_list = new ArrayList<>();
            // Same query as CreateView uses for this section, so indicator k sits at row k + 1 of
            // the card, after the title at child 0.
            List<SBM_Indicator> listIndicatorObjs = dataSources.getTbl_SBM_IndicatorSectionWise(userObj.getPost_Id(), String.valueOf(CurrentSection + 1));
            for (int k = 0; k < listIndicatorObjs.size(); k++) {
                // Free-text answer: the value is the EditText at child 0 of the input layout at
                // child 1 of the row.
                if (listIndicatorObjs.get(k).getSBMInd_AnswerMode().equalsIgnoreCase("1")) {
                    LinearLayout ll_indicator = (LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection);
                    // Rows hidden by creation or by follow-up rules produce no answer row.
                    if (((LinearLayout) ll_indicator.getChildAt(k + 1)).getVisibility() == View.VISIBLE) {
                        SBM_AnswerEntry sbm_answerEntry_Obj = new SBM_AnswerEntry();
                        sbm_answerEntry_Obj.setSBMAnswer_AnswerText(((EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(k + 1)).getChildAt(1)).getChildAt(0)).getText().toString());
                        sbm_answerEntry_Obj.setSBMAnswer_OptionID("");
                        sbm_answerEntry_Obj.setSBMAnswer_IndicatorID(listIndicatorObjs.get(k).getSBMInd_ID());
                        sbm_answerEntry_Obj.setSBMAnswer_OptionText("");
                        sbm_answerEntry_Obj.setSurveyCommonId(SurveyCommonId);
                        sbm_answerEntry_Obj.setSBMAnswer_AddedOn(date);
                        sbm_answerEntry_Obj.setSBMAnswer_IsDistrictDone("0");
                        sbm_answerEntry_Obj.setSBMAnswer_IsBlockDone("0");
                        sbm_answerEntry_Obj.setSBMAnswer_AddedBy(userObj.getPerson_Id());
                        sbm_answerEntry_Obj.setIsSync("false");
                        sbm_answerEntry_Obj.setSBMAnswer_SectionId(listIndicatorObjs.get(k).getSBMInd_SectionID() + "");
                        sbmAnswerEntry_list.add(sbm_answerEntry_Obj);
                    }

                }
                // Single choice: the group is child 1 of the row. findViewById on its checked id
                // gives the button, whose tag is the option id. With nothing checked the id is -1,
                // findViewById returns null and the option fields stay unset. Card 0 records only
                // the option id and text; it reads no follow-up inputs.
                if (listIndicatorObjs.get(k).getSBMInd_AnswerMode().equalsIgnoreCase("2")) {
                    LinearLayout ll_indicator = (LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection);
                    if (((LinearLayout) ll_indicator.getChildAt(k + 1)).getVisibility() == View.VISIBLE) {
                        SBM_AnswerEntry sbm_answerEntry_Obj = new SBM_AnswerEntry();
                        RadioGroup rg = ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(k + 1)).getChildAt(1));
                        RadioButton rb = (RadioButton) findViewById(rg.getCheckedRadioButtonId());
                        sbm_answerEntry_Obj.setSurveyCommonId(SurveyCommonId);
                        if (rb != null) {
                            if (rb.getTag().toString() != null) {
                                sbm_answerEntry_Obj.setSBMAnswer_OptionID(rb.getTag().toString());
                            }
                            if (rb.getText().toString() != null) {
                                sbm_answerEntry_Obj.setSBMAnswer_OptionText(rb.getText().toString());
                            }
                        }
                        sbm_answerEntry_Obj.setSBMAnswer_AddedBy(userObj.getPerson_Id());
                        sbm_answerEntry_Obj.setSBMAnswer_IsDistrictDone("0");
                        sbm_answerEntry_Obj.setSBMAnswer_IsBlockDone("0");
                        sbm_answerEntry_Obj.setSBMAnswer_SectionId(listIndicatorObjs.get(k).getSBMInd_SectionID());
                        sbm_answerEntry_Obj.setSBMAnswer_AddedOn(date);
                        sbm_answerEntry_Obj.setSBMAnswer_IndicatorID(listIndicatorObjs.get(k).getSBMInd_ID() + "");
                        sbm_answerEntry_Obj.setIsSync("false");
                        sbmAnswerEntry_list.add(sbm_answerEntry_Obj);
                    }

                }
            }
            // Any stored header for this id is deleted and a new one inserted, so going back to
            // card 0 and pressing next again leaves exactly one header.
            int countValueofSurveyId = dataSources.getTbl_SBM_CallSurveyCount(SurveyCommonId);
            if (countValueofSurveyId > 0) {
                dataSources.delete_Tbl_SBM_CallSurveyIdSectionWise(SurveyCommonId);
            }
            // Delete-then-insert makes each save of a card replace its rows. Saving section "1"
            // twice stores its answers once.
            int countAnswerEntry = dataSources.getTbl_SBM_AnswerEntryCount(SurveyCommonId, String.valueOf(CurrentSection + 1));
            if (countAnswerEntry > 0) {
                dataSources.delete_Tbl_SBM_AnswerEntryIdSectionWise(SurveyCommonId, String.valueOf(CurrentSection + 1));
            }
            dataSources.insert_Tbl_SBM_CallSurvey(sbm_callSurvey);

            // Answer rows are inserted in indicator order, one per visible question.
            for (int l = 0; l < sbmAnswerEntry_list.size(); l++) {
                dataSources.insert_Tbl_SBM_AnswerEntry(sbmAnswerEntry_list.get(l));
            }
        } else {

            List<SBM_AnswerEntry> sbmAnswerEntry_list = new ArrayList<>();
            // Other cards use the user field; its post id is the same one CreateView used to build
            // them.
            List<SBM_Indicator> listIndicatorObjs = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(CurrentSection + 1));
            for (int k = 0; k < listIndicatorObjs.size(); k++) {
                if (listIndicatorObjs.get(k).getSBMInd_AnswerMode().equalsIgnoreCase("1")) {
                    // Free-text rows are read exactly as on card 0.
                    LinearLayout ll_indicator = (LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection);
                    if (((LinearLayout) ll_indicator.getChildAt(k + 1)).getVisibility() == View.VISIBLE) {
                        SBM_AnswerEntry sbm_answerEntry_Obj = new SBM_AnswerEntry();
                        sbm_answerEntry_Obj.setSBMAnswer_AnswerText(((EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(k + 1)).getChildAt(1)).getChildAt(0)).getText().toString());
                        sbm_answerEntry_Obj.setSBMAnswer_OptionID("");
                        sbm_answerEntry_Obj.setSBMAnswer_IndicatorID(listIndicatorObjs.get(k).getSBMInd_ID());
                        sbm_answerEntry_Obj.setSBMAnswer_OptionText("");
                        sbm_answerEntry_Obj.setSurveyCommonId(SurveyCommonId);
                        sbm_answerEntry_Obj.setSBMAnswer_AddedOn(date);
                        sbm_answerEntry_Obj.setSBMAnswer_IsDistrictDone("0");
                        sbm_answerEntry_Obj.setSBMAnswer_IsBlockDone("0");
                        sbm_answerEntry_Obj.setSBMAnswer_AddedBy(user.getPerson_Id());
                        sbm_answerEntry_Obj.setIsSync("false");
                        sbm_answerEntry_Obj.setSBMAnswer_SectionId(listIndicatorObjs.get(k).getSBMInd_SectionID());
                        sbmAnswerEntry_list.add(sbm_answerEntry_Obj);
                    }
                }
                if (listIndicatorObjs.get(k).getSBMInd_AnswerMode().equalsIgnoreCase("2")) {
                    LinearLayout ll_indicator = (LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection);
                    if (((LinearLayout) ll_indicator.getChildAt(k + 1)).getVisibility() == View.VISIBLE) {
                        SBM_AnswerEntry sbm_answerEntry_Obj = new SBM_AnswerEntry();

                        // The row's child 1 is the option group; its follow-up views sit from
                        // child 2 on.
                        RadioGroup rg = ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(k + 1)).getChildAt(1));
                        if (rg != null) {
                            RadioButton rb = (RadioButton) findViewById(rg.getCheckedRadioButtonId());
                            sbm_answerEntry_Obj.setSurveyCommonId(SurveyCommonId);
                            if (rb != null) {
                                // The chosen button's tag is the option id and its text the option
                                // text.
                                sbm_answerEntry_Obj.setSBMAnswer_OptionID(rb.getTag().toString());
                                sbm_answerEntry_Obj.setSBMAnswer_OptionText(rb.getText().toString());
                                // The chosen option's tag keys its follow-ups. Only the first
                                // entry's answer mode is read.
                                List<IndicatorOptionofOption> listIndicatorOptionofOption = dataSources.getTbl_IndicatorOptionofOption(rb.getTag().toString());
                                if (listIndicatorOptionofOption.size() > 0) {
                                    if (listIndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                        String temp_txt_OptionOfOption = "";
                                        // Joins the non-empty visible EditTexts from child 2 on
                                        // with commas: follow-up fields holding "4" and "7" give
                                        // "4,7".
                                        for (int g = 2; g < ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildCount(); g++) {
                                            if (((EditText) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getVisibility() == View.VISIBLE) {
                                                if (!((EditText) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getText().toString().equalsIgnoreCase("")) {
                                                    if (g == 2) {
                                                        temp_txt_OptionOfOption = ((EditText) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getText().toString();
                                                    } else {
                                                        temp_txt_OptionOfOption = temp_txt_OptionOfOption + "," + ((EditText) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getText().toString();
                                                    }
                                                }
                                            }
                                        }
                                        sbm_answerEntry_Obj.setSBMAnswer_AnswerText(temp_txt_OptionOfOption);
                                    }
                                    if (listIndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {
                                        String temp_Option_ofOption = "";
                                        String temp_txt_OptionOfOption = "";
                                        // Each child from 2 is a layout with a CheckBox at 0 and,
                                        // for follow-ups tagged "1", "2" or "3", a Spinner at 1. A
                                        // checked box with a spinner counts only when the spinner
                                        // is past the label at position 0; it adds the spinner
                                        // text to the answer text and its tag to the
                                        // option-of-option ids. A checked box without a spinner
                                        // adds only its tag.
                                        for (int g = 2; g < ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildCount(); g++) {
                                            if (((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getVisibility() == View.VISIBLE) {
                                                if (((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).isChecked()) {
                                                    if (((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getParent()).getChildCount() > 1) {
                                                        if (((Spinner) ((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getParent()).getChildAt(1)) != null) {
                                                            if (((Spinner) ((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getParent()).getChildAt(1)).getSelectedItemPosition() != 0) {
                                                                // The g == 2 branch and the later branches build the
                                                                // strings the same way. Boxes tagged "2", with the
                                                                // spinner on "1", and "4", without a spinner, give
                                                                // option-of-option ids "2,4" and answer text "1".
                                                                if (g == 2) {
                                                                    if (!temp_txt_OptionOfOption.equalsIgnoreCase("")) {
                                                                        temp_txt_OptionOfOption = temp_txt_OptionOfOption + "," + ((Spinner) ((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getParent()).getChildAt(1)).getSelectedItem().toString();
                                                                    } else {
                                                                        temp_txt_OptionOfOption = ((Spinner) ((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getParent()).getChildAt(1)).getSelectedItem().toString();
                                                                    }
                                                                    if (!temp_Option_ofOption.equalsIgnoreCase("")) {
                                                                        temp_Option_ofOption = temp_Option_ofOption + "," + ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getTag().toString();
                                                                    } else {
                                                                        temp_Option_ofOption = ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getTag().toString();
                                                                    }
                                                                } else {
                                                                    if (!temp_txt_OptionOfOption.equalsIgnoreCase("")) {
                                                                        temp_txt_OptionOfOption = temp_txt_OptionOfOption + "," + ((Spinner) ((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getParent()).getChildAt(1)).getSelectedItem().toString();
                                                                    } else {
                                                                        temp_txt_OptionOfOption = ((Spinner) ((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getParent()).getChildAt(1)).getSelectedItem().toString();
                                                                    }
                                                                    if (!temp_Option_ofOption.equalsIgnoreCase("")) {
                                                                        temp_Option_ofOption = temp_Option_ofOption + "," + ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getTag().toString();
                                                                    } else {
                                                                        temp_Option_ofOption = ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getTag().toString();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        if (g == 2) {
                                                            if (!temp_Option_ofOption.equalsIgnoreCase("")) {
                                                                temp_Option_ofOption = temp_Option_ofOption + "," + ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getTag().toString();
                                                            } else {
                                                                temp_Option_ofOption = ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getTag().toString();
                                                            }
                                                        } else {
                                                            if (!temp_Option_ofOption.equalsIgnoreCase("")) {
                                                                temp_Option_ofOption = temp_Option_ofOption + "," + ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getTag().toString();
                                                            } else {
                                                                temp_Option_ofOption = ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getTag().toString();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        sbm_answerEntry_Obj.setSBMAnswer_OptionofoptionID(temp_Option_ofOption);
                                        sbm_answerEntry_Obj.setSBMAnswer_AnswerText(temp_txt_OptionOfOption);
                                    }
                                    // Follow-up mode "2": the chosen option's nested RadioGroup,
                                    // found from index 2, gives the tag of its checked button as
                                    // the option-of-option id.
                                    if (listIndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {
                                        LinearLayout ll_row = (LinearLayout) ((RadioGroup) rb.getParent()).getParent();
                                        for (int g = 2; g < ll_row.getChildCount(); g++) {
                                            // The follow-up groups of every option in this group
                                            // share the row. The one for the chosen option is
                                            // found by matching its first button's tag with the
                                            // first follow-up id, so another option's group is not
                                            // read.
                                            if (ll_row.getChildAt(g) instanceof RadioGroup && ((RadioGroup) ll_row.getChildAt(g)).getChildCount() > 0 && ((RadioGroup) ll_row.getChildAt(g)).getChildAt(0).getTag() != null && ((RadioGroup) ll_row.getChildAt(g)).getChildAt(0).getTag().toString().equalsIgnoreCase(listIndicatorOptionofOption.get(0).getSBMOptionOfOption_ID())) {
                                                RadioButton rb_sub = (RadioButton) findViewById(((RadioGroup) ll_row.getChildAt(g)).getCheckedRadioButtonId());
                                                if (rb_sub != null && rb_sub.getTag() != null) {
                                                    sbm_answerEntry_Obj.setSBMAnswer_OptionofoptionID(rb_sub.getTag().toString());
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        // Common fields are filled even when no button was found, so a visible
                        // single-choice row always yields an answer row.
                        sbm_answerEntry_Obj.setSBMAnswer_AddedBy(user.getPerson_Id());
                        sbm_answerEntry_Obj.setSBMAnswer_IsDistrictDone("0");
                        sbm_answerEntry_Obj.setSBMAnswer_IsBlockDone("0");
                        sbm_answerEntry_Obj.setSBMAnswer_SectionId(listIndicatorObjs.get(k).getSBMInd_SectionID());
                        sbm_answerEntry_Obj.setSBMAnswer_AddedOn(date);
                        sbm_answerEntry_Obj.setSBMAnswer_IndicatorID(listIndicatorObjs.get(k).getSBMInd_ID());
                        sbm_answerEntry_Obj.setIsSync("false");
                        sbmAnswerEntry_list.add(sbm_answerEntry_Obj);

                    }
                }
                // Multiple choice: the row's children from 1 are one layout per option, with the
                // option's CheckBox at 0 and its follow-up views after it, as CreateQuestion
                // builds them.
                if (listIndicatorObjs.get(k).getSBMInd_AnswerMode().equalsIgnoreCase("3")) {
                    LinearLayout ll_indicator = (LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection);
                    if (((LinearLayout) ll_indicator.getChildAt(k + 1)).getVisibility() == View.VISIBLE) {
                        SBM_AnswerEntry sbm_answerEntry_Obj = new SBM_AnswerEntry();
                        // comma-separated answer texts, option-of-option ids and option ids of the checked boxes
                        String temp_txt_OptionOfOption = "";
                        String temp_Option_ofOption = "";
                        String temp_option_name = "";
                        // h walks the option layouts. Only checked boxes add to the three strings.
                        for (int h = 1; h < ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(k + 1)).getChildCount(); h++) {
                            if (((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(k + 1)).getChildAt(h)).getChildAt(0)).isChecked()) {
                                CheckBox cb = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(k + 1)).getChildAt(h)).getChildAt(0);
                                // The box's tag is its option id; it keys the follow-up lookup and
                                // goes into the option id list.
                                String temp_option_id = cb.getTag().toString();
                                List<IndicatorOptionofOption> listIndicatorOptionofOption = dataSources.getTbl_IndicatorOptionofOption(temp_option_id);
                                if (listIndicatorOptionofOption.size() > 0) {
                                    // Free-text follow-ups: an option's first field is added to
                                    // the answer text after a comma, later fields of the same
                                    // option after "_", and the option tag is added once. Options
                                    // "61" and "62" with fields "a", "b" and "c", "d" give answer
                                    // text "a_b,c_d" and option ids "61,62". This is the form
                                    // CreateQuestion splits when it restores indicator 51.
                                    if (listIndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                        for (int c = 1; c < ((LinearLayout) cb.getParent()).getChildCount(); c++) {
                                            if (((EditText) ((LinearLayout) cb.getParent()).getChildAt(c)).getVisibility() == View.VISIBLE) {
                                                if (!((EditText) ((LinearLayout) cb.getParent()).getChildAt(c)).getText().toString().equalsIgnoreCase("")) {
                                                    if (c == 1) {
                                                        if (h == 1) {
                                                            temp_txt_OptionOfOption = ((EditText) ((LinearLayout) cb.getParent()).getChildAt(c)).getText().toString();
                                                            temp_option_name = temp_option_id;
                                                        } else {
                                                            if (!temp_txt_OptionOfOption.equalsIgnoreCase("")) {
                                                                temp_txt_OptionOfOption = temp_txt_OptionOfOption + "," + ((EditText) ((LinearLayout) cb.getParent()).getChildAt(c)).getText().toString();
                                                            } else {
                                                                temp_txt_OptionOfOption = ((EditText) ((LinearLayout) cb.getParent()).getChildAt(c)).getText().toString();
                                                            }
                                                            if (!temp_option_name.equalsIgnoreCase("")) {
                                                                temp_option_name = temp_option_name + "," + temp_option_id;
                                                            } else {
                                                                temp_option_name = temp_option_id;
                                                            }
                                                        }
                                                    } else {
                                                        // A second or later field of the same option is
                                                        // joined with "_" to that option's first value.
                                                        temp_txt_OptionOfOption = temp_txt_OptionOfOption + "_" + ((EditText) ((LinearLayout) cb.getParent()).getChildAt(c)).getText().toString();
                                                        if (!temp_option_name.contains(temp_option_id)) {
                                                            if (!temp_option_name.equalsIgnoreCase("")) {
                                                                temp_option_name = temp_option_name + "," + temp_option_id;
                                                            } else {
                                                                temp_option_name = temp_option_id;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    // Single-choice follow-ups sit in the layout at child 1 of the
                                    // option layout: the group at 0, then a count field at 1 when
                                    // one of its buttons takes a count. Only a visible layout with
                                    // a checked button is read.
                                    if (listIndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {
                                        if (((LinearLayout) ((LinearLayout) cb.getParent()).getChildAt(1)).getVisibility() == View.VISIBLE) {
                                            if (((RadioGroup) ((LinearLayout) ((LinearLayout) cb.getParent()).getChildAt(1)).getChildAt(0)).getCheckedRadioButtonId() != -1) {
                                                RadioGroup rg = ((RadioGroup) ((LinearLayout) ((LinearLayout) cb.getParent()).getChildAt(1)).getChildAt(0));
                                                RadioButton rb = (RadioButton) findViewById(rg.getCheckedRadioButtonId());
                                                int childCount = ((LinearLayout) ((LinearLayout) cb.getParent()).getChildAt(1)).getChildCount();
                                                if (childCount > 0) {
                                                    // When the checked text equals the literal here and
                                                    // the count is filled, the count joins the answer
                                                    // text, and the button tag and the option tag join
                                                    // their lists. Any other button adds both tags with
                                                    // "0" in the answer text, so all three lists stay
                                                    // aligned by position. Boxes "A" and "B", answered
                                                    // with button "14" count "3" and button "15", give
                                                    // option ids "A,B", option-of-option ids "14,15" and
                                                    // answer text "3,0".
                                                    if (rb.getText().toString().equalsIgnoreCase("हाँ")) {
                                                        if (!((EditText) ((LinearLayout) ((LinearLayout) cb.getParent()).getChildAt(1)).getChildAt(1)).getText().toString().equalsIgnoreCase("")) {
                                                            if (h == 1) {
                                                                temp_txt_OptionOfOption = ((EditText) ((LinearLayout) ((LinearLayout) cb.getParent()).getChildAt(1)).getChildAt(1)).getText().toString();
                                                            } else {
                                                                if (!temp_txt_OptionOfOption.equalsIgnoreCase("")) {
                                                                    temp_txt_OptionOfOption = temp_txt_OptionOfOption + "," + ((EditText) ((LinearLayout) ((LinearLayout) cb.getParent()).getChildAt(1)).getChildAt(1)).getText().toString();
                                                                } else {
                                                                    temp_txt_OptionOfOption = ((EditText) ((LinearLayout) ((LinearLayout) cb.getParent()).getChildAt(1)).getChildAt(1)).getText().toString();
                                                                }
                                                            }
                                                            if (h == 1) {
                                                                temp_Option_ofOption = rb.getTag().toString();
                                                                temp_option_name = temp_option_id;
                                                            } else {
                                                                if (!temp_Option_ofOption.equalsIgnoreCase("")) {
                                                                    temp_Option_ofOption = temp_Option_ofOption + "," + rb.getTag().toString();
                                                                } else {
                                                                    temp_Option_ofOption = rb.getTag().toString();
                                                                }
                                                                if (!temp_option_name.equalsIgnoreCase("")) {
                                                                    temp_option_name = temp_option_name + "," + temp_option_id;
                                                                } else {
                                                                    temp_option_name = temp_option_id;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // The non-literal button branch; it keeps the answer
                                                        // text aligned with a "0".
                                                        if (!temp_option_name.equalsIgnoreCase("")) {
                                                            temp_option_name = temp_option_name + "," + temp_option_id;
                                                        } else {
                                                            temp_option_name = temp_option_id;
                                                        }
                                                        if (!temp_Option_ofOption.equalsIgnoreCase("")) {
                                                            temp_Option_ofOption = temp_Option_ofOption + "," + rb.getTag().toString();
                                                        } else {
                                                            temp_Option_ofOption = rb.getTag().toString();
                                                        }
                                                        if (temp_txt_OptionOfOption.equalsIgnoreCase("")) {
                                                            temp_txt_OptionOfOption = "0";
                                                        } else {
                                                            temp_txt_OptionOfOption = temp_txt_OptionOfOption + "," + "0";
                                                        }
                                                    }
                                                } else if (rb.getText().toString().equalsIgnoreCase("हाँ")) {
                                                    temp_Option_ofOption = rb.getTag().toString();
                                                    if (h != 1 && !temp_option_name.equalsIgnoreCase("")) {
                                                        temp_option_name = temp_option_name + "," + temp_option_id;
                                                    } else {
                                                        temp_option_name = temp_option_id;
                                                    }
                                                } else {
                                                    if (!temp_option_name.equalsIgnoreCase("")) {
                                                        temp_option_name = temp_option_name + "," + temp_option_id;
                                                    } else {
                                                        temp_option_name = temp_option_id;
                                                    }
                                                    if (!temp_Option_ofOption.equalsIgnoreCase("")) {
                                                        temp_Option_ofOption = temp_Option_ofOption + "," + rb.getTag().toString();
                                                    } else {
                                                        temp_Option_ofOption = rb.getTag().toString();
                                                    }
                                                    if (temp_txt_OptionOfOption.equalsIgnoreCase("")) {
                                                        temp_txt_OptionOfOption = "0";
                                                    } else {
                                                        temp_txt_OptionOfOption = temp_txt_OptionOfOption + "," + "0";
                                                    }
                                                }
                                            }
                                        }

                                    }
                                } else {
                                    // An option without follow-ups adds only its tag. Checked
                                    // options "30" and "31" give option ids "30,31" and an empty
                                    // answer text.
                                    if (h != 1 && !temp_option_name.equalsIgnoreCase("")) {
                                        temp_option_name = temp_option_name + "," + temp_option_id;
                                    } else {
                                        temp_option_name = temp_option_id;
                                    }
                                }
                            }
                        }
                        // One answer row per visible multiple-choice question, holding the three
                        // comma lists built above.
                        sbm_answerEntry_Obj.setSurveyCommonId(SurveyCommonId);
                        sbm_answerEntry_Obj.setSBMAnswer_AnswerText(temp_txt_OptionOfOption);
                        sbm_answerEntry_Obj.setSBMAnswer_OptionofoptionID(temp_Option_ofOption);
                        sbm_answerEntry_Obj.setSBMAnswer_OptionID(temp_option_name);
                        sbm_answerEntry_Obj.setSBMAnswer_AddedBy(user.getPerson_Id());
                        sbm_answerEntry_Obj.setSBMAnswer_IsDistrictDone("0");
                        sbm_answerEntry_Obj.setSBMAnswer_IsBlockDone("0");
                        sbm_answerEntry_Obj.setSBMAnswer_SectionId(listIndicatorObjs.get(k).getSBMInd_SectionID());
                        sbm_answerEntry_Obj.setSBMAnswer_AddedOn(date);
                        sbm_answerEntry_Obj.setSBMAnswer_IndicatorID(listIndicatorObjs.get(k).getSBMInd_ID());
                        sbm_answerEntry_Obj.setIsSync("false");

                        sbmAnswerEntry_list.add(sbm_answerEntry_Obj);
                    }

                }
            }
            // Cards after the first replace only their own section's answers; the header row is
            // left as card 0 wrote it.
            int countAnswerEntry = dataSources.getTbl_SBM_AnswerEntryCount(SurveyCommonId, String.valueOf(CurrentSection + 1));
            if (countAnswerEntry > 0) {
                dataSources.delete_Tbl_SBM_AnswerEntryIdSectionWise(SurveyCommonId, String.valueOf(CurrentSection + 1));
            }
            for (int l = 0; l < sbmAnswerEntry_list.size(); l++) {
                dataSources.insert_Tbl_SBM_AnswerEntry(sbmAnswerEntry_list.get(l));
            }

        }
        // Closes the connection opened for this save.
        dataSources.close();
    }

    /**
     * Checks the visible card and returns false at the first problem, after setting an error on
     * the field or showing a toast. Next and save act only on true. Only rows whose visibility is
     * VISIBLE are checked, so questions hidden by follow-up rules never block.
     */
    private boolean Validation() {

        DataSources dataSources = new DataSources(SBMDataCollectionForPSActivity.this);
        dataSources.open();

        List<SBM_Indicator> indicatorList = new ArrayList<>();
        // Rows are looked up by position + 1, as CreateView and MethodForSaving do, so they match
        // the built card.
        indicatorList = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(CurrentSection + 1));
        // Closed at once; it is reopened for each follow-up lookup further down.
        dataSources.close();


        for (int i = 0; i < indicatorList.size(); i++) {

            // Any visible free-text field must be non-empty. The id checks below then parse the
            // text, which the numeric input types restrict to digits.
            if (indicatorList.get(i).getSBMInd_AnswerMode().equalsIgnoreCase("1")) {

                if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getVisibility() == View.VISIBLE) {

                    if (((EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1))
                            .getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                        ((EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection))
                                .getChildAt(i + 1)).getChildAt(1)).getChildAt(0)).requestFocus();
                        ((EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection))
                                .getChildAt(i + 1)).getChildAt(1)).getChildAt(0)).setError("भरें ");

                        return false;
                    }

                    // Indicator 14 is MM/YYYY and may not be later than the current month. A year
                    // above the current one fails, and so does the current year with a later
                    // month. Its text watcher inserts the "/" after two digits, and split relies
                    // on it.
                    if (indicatorList.get(i).getSBMInd_ID().equalsIgnoreCase("14")) {
                        EditText et = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1)).getChildAt(0);

                        // Today's month and year come from one "MM/yyyy" string split on "/".
                        SimpleDateFormat formatMonth = new SimpleDateFormat("MM"+"/"+"yyyy", new Locale("en"));

                        String monthyearYear = formatMonth.format(new Date());
                        String[] newD = monthyearYear.split("/");
                        int Month = Integer.parseInt(newD[0]);
                        int Year = Integer.parseInt(newD[1]);


                        if (Integer.parseInt(et.getText().toString().split("/")[1]) > Year ) {

                            et.setError("वैध वर्ष भरे ");
                            return false;
                        }else if(Integer.parseInt(et.getText().toString().split("/")[1]) == Year && Integer.parseInt(et.getText().toString().split("/")[0]) > Month)
                        {
                            et.setError("वैध महीना भरे");
                            return false;
                        }
                    }

                    // Indicator 16 may not exceed ToiletServiceNotAvailaible from card 0.
                    // CreateQuestion builds this row hidden, so the check applies only once a
                    // follow-up rule shows it.
                    if (indicatorList.get(i).getSBMInd_ID().equalsIgnoreCase("16")) {

                        EditText et = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1)).getChildAt(0);
                        if (Integer.parseInt(et.getText().toString()) > ToiletServiceNotAvailaible) {
                            et.setError(ToiletServiceNotAvailaible + " से ज्यादा नहीं भर सकते");
                            et.requestFocus();
                            return false;
                        }

                    }

                    // Indicator 29 may not exceed TotalVillage from card 0.
                    if (indicatorList.get(i).getSBMInd_ID().equalsIgnoreCase("29")) {

                        EditText et = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1)).getChildAt(0);
                        if (Integer.parseInt(et.getText().toString()) > TotalVillage) {
                            et.setError("परिवार  की संख्या " + TotalVillage + "से ज्यादा नहीं भर सकते");
                            et.requestFocus();
                            return false;
                        }

                    }

                    // Indicator 30 is compared with the row just above it, row i, which holds the
                    // previous indicator. A value of 15 against 12 fails, with 12 in the message.
                    if (indicatorList.get(i).getSBMInd_ID().equalsIgnoreCase("30")) {

                        EditText et_29 = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1)).getChildAt(0);
                        EditText et_28 = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i)).getChildAt(1)).getChildAt(0);

                        int Ques_29 = Integer.parseInt(et_29.getText().toString());
                        int Ques_28 = Integer.parseInt(et_28.getText().toString());

                        if (Ques_29 > Ques_28) {
                            et_29.setError(Ques_28 + " से ज्यादा संख्या नहीं भर सकत");
                            et_29.requestFocus();
                            return false;
                        }

                    }

                    // Indicator 57 is capped at 20, while its three-digit filter alone would allow
                    // up to 999.
                    if (indicatorList.get(i).getSBMInd_ID().equalsIgnoreCase("57")) {

                        EditText et = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1)).getChildAt(0);
                        if (Integer.parseInt(et.getText().toString()) > 20) {
                            et.setError("20 से ज्यादा संख्या नहीं भर सकत");
                            et.requestFocus();
                            return false;
                        }

                    }

                }
            }

            // For Single choice
            if (indicatorList.get(i).getSBMInd_AnswerMode().equalsIgnoreCase("2")) {

                // A visible single-choice row with no button checked fails with a toast naming the
                // question.
                if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getVisibility() == View.VISIBLE) {

                    if (((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection))
                            .getChildAt(i + 1)).getChildAt(1))).getCheckedRadioButtonId() == -1) {

                        Toast.makeText(SBMDataCollectionForPSActivity.this, indicatorList.get(i).getSBMInd_Text() + " " + getResources().getString(R.string.fill_answer), Toast.LENGTH_SHORT).show();


                        return false;
                    }


                    RadioGroup radioGroup = ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1)));

                    // The checked button's tag keys its follow-ups, read through the same
                    // DataSources.
                    RadioButton rd_Yes = ((RadioButton) findViewById(radioGroup.getCheckedRadioButtonId()));
                    String Tag = rd_Yes.getTag().toString();


                    dataSources.open();
                    List<IndicatorOptionofOption> indicatorOptionofOptionList = dataSources.getTbl_IndicatorOptionofOption(Tag);
                    dataSources.close();

                    if (indicatorOptionofOptionList.size() > 0) {
                        // Free-text follow-ups: every visible EditText from row child 2 on must be
                        // non-empty.
                        if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                            for (int k = 2; k < ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildCount(); k++) {
                                if (((EditText) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).getVisibility() == View.VISIBLE) {

                                    if (((EditText) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).getText().toString().equalsIgnoreCase("")) {
                                        ((EditText) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).requestFocus();
                                        ((EditText) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).setError("भरें ");

                                        return false;
                                    }

                                }

                            }

                        }

                        if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {

                            // At least one visible checked box is needed. A checked box with a
                            // spinner fails while the spinner is on position 0.
                            boolean checkBoxSelected = false;

                            for (int k = 2; k < ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildCount(); k++) {

                                if (((LinearLayout) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).getVisibility() == View.VISIBLE) {

                                    if (((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).getChildAt(0)).isChecked()) {

                                        if (((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).getChildAt(0)).getParent()).getChildCount() > 1) {
                                            if (((Spinner) ((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).getChildAt(0)).getParent()).getChildAt(1)) == null) {
                                                continue;
                                            }
                                            // A checked option whose spinner is still on the first item counts as unanswered
                                            if (((Spinner) ((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).getChildAt(0)).getParent()).getChildAt(1)).getSelectedItemPosition() == 0) {
                                                Toast.makeText(SBMDataCollectionForPSActivity.this, indicatorList.get(i).getSBMInd_Text() + " " + getResources().getString(R.string.fill_answer), Toast.LENGTH_SHORT).show();
                                                return false;
                                            }
                                        }
                                        checkBoxSelected = true;

                                    }
                                }

                            }

                            if (!checkBoxSelected) {
                                Toast.makeText(SBMDataCollectionForPSActivity.this, indicatorList.get(i).getSBMInd_Text() + " " + getResources().getString(R.string.fill_answer), Toast.LENGTH_SHORT).show();
                                return false;
                            }

                        }

                        // When the first follow-up id is "19" or "1027", the field at row child 2
                        // may hold at most 50; 60 fails.
                        if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_ID().equalsIgnoreCase("19") || indicatorOptionofOptionList.get(0).getSBMOptionOfOption_ID().equalsIgnoreCase("1027")) {

                            EditText et = (EditText) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(2);
                            if (Integer.parseInt(et.getText().toString()) > 50) {
                                et.requestFocus();
                                et.setError("50 से ज्यादा संख्या नहीं भर सकत");
                                return false;
                            }

                        }

                    }
                }
            }

            // For Multiple choice
            if (indicatorList.get(i).getSBMInd_AnswerMode().equalsIgnoreCase("3")) {

                // Set once any checked box counts as answered.
                boolean checkBoxSelected_cbox = false;

                if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getVisibility() == View.VISIBLE) {

                    // l walks the option layouts from child 1, matching the layout CreateQuestion
                    // builds.
                    for (int l = 1; l < ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildCount(); l++) {

                        if (((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(l)).getChildAt(0)).isChecked()) {


                            CheckBox chk = ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(l)).getChildAt(0));


                            String Tag = chk.getTag().toString();
                            dataSources.open();
                            List<IndicatorOptionofOption> indicatorOptionofOptionList = dataSources.getTbl_IndicatorOptionofOption(Tag);
                            dataSources.close();

                            if (indicatorOptionofOptionList.size() > 0) {
                                // Each visible field of a checked option must be filled. Fields
                                // tagged 1023 to 1026 may hold at most 5, and any filled field
                                // marks the question answered.
                                if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                    for (int k = 1; k < ((LinearLayout) chk.getParent()).getChildCount(); k++) {
                                        if (((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).getVisibility() == View.VISIBLE) {

                                            if (((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).getText().toString().equalsIgnoreCase("")) {
                                                ((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).requestFocus();
                                                ((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).setError("भरें ");
                                                return false;
                                            } else {
                                                if (((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).getTag().toString().equalsIgnoreCase("1023") || ((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).getTag().toString().equalsIgnoreCase("1024") || ((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).getTag().toString().equalsIgnoreCase("1025") || ((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).getTag().toString().equalsIgnoreCase("1026")) {
                                                    EditText et = ((EditText) ((LinearLayout) chk.getParent()).getChildAt(k));
                                                    if (Integer.parseInt(et.getText().toString()) > 5) {
                                                        et.requestFocus();
                                                        et.setError("5 से ज्यादा संख्या नहीं भर सकत");
                                                        return false;
                                                    }

                                                }
                                                checkBoxSelected_cbox = true;
                                            }
                                        }
                                    }
                                }

                                // A visible single-choice follow-up needs a checked button. When
                                // its count field is visible it must be filled, and for buttons
                                // tagged 14, 1019, 1021, 8, 10 or 12 the count may be at most 20.
                                if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {
                                    if (((LinearLayout) ((LinearLayout) chk.getParent()).getChildAt(1)).getVisibility() == View.VISIBLE) {
                                        if (((RadioGroup) ((LinearLayout) ((LinearLayout) chk.getParent()).getChildAt(1)).getChildAt(0)).getCheckedRadioButtonId() == -1) {
                                            Toast.makeText(SBMDataCollectionForPSActivity.this, indicatorList.get(i).getSBMInd_Text() + " " + getResources().getString(R.string.fill_answer), Toast.LENGTH_SHORT).show();
                                            return false;
                                        } else {

                                            if (((LinearLayout) ((LinearLayout) chk.getParent()).getChildAt(1)).getChildCount() > 0) {

                                                if (((EditText) ((LinearLayout) ((LinearLayout) chk.getParent()).getChildAt(1)).getChildAt(1)).getVisibility() == View.VISIBLE) {
                                                    if (((EditText) ((LinearLayout) ((LinearLayout) chk.getParent()).getChildAt(1)).getChildAt(1)).getText().toString().equalsIgnoreCase("")) {
                                                        (((EditText) ((LinearLayout) ((LinearLayout) chk.getParent()).getChildAt(1)).getChildAt(1))).setError("भरें ");
                                                        (((EditText) ((LinearLayout) ((LinearLayout) chk.getParent()).getChildAt(1)).getChildAt(1))).requestFocus();
                                                        return false;
                                                    } else {
                                                        RadioButton rd = (RadioButton) findViewById(((RadioGroup) ((LinearLayout) ((LinearLayout) chk.getParent()).getChildAt(1)).getChildAt(0)).getCheckedRadioButtonId());

                                                        if (rd.getTag().toString().equalsIgnoreCase("14") || rd.getTag().toString().equalsIgnoreCase("1019") || rd.getTag().toString().equalsIgnoreCase("1021") || rd.getTag().toString().equalsIgnoreCase("8") || rd.getTag().toString().equalsIgnoreCase("10") || rd.getTag().toString().equalsIgnoreCase("12")) {
                                                            EditText et = ((EditText) ((LinearLayout) ((LinearLayout) chk.getParent()).getChildAt(1)).getChildAt(1));
                                                            if (Integer.parseInt(et.getText().toString()) > 20) {
                                                                et.requestFocus();
                                                                et.setError("20 से ज्यादा संख्या नहीं भर सकते");
                                                                return false;
                                                            }
                                                        }

                                                    }

                                                }

                                            }

                                            checkBoxSelected_cbox = true;

                                        }


                                    }


                                }

                                // Options 61 and 62 carry a number in the field at child 2 of the
                                // option layout. It must be exactly 10 characters and may not
                                // start with a digit from 0 to 5, so a value starting with "5"
                                // fails and one starting with "9" passes the first-digit test.
                                if (Tag.equalsIgnoreCase("61") || Tag.equalsIgnoreCase("62")) {
                                    EditText et = ((EditText) ((LinearLayout) chk.getParent()).getChildAt(2));
                                    if (et.getText().toString().substring(0, 1).equalsIgnoreCase("0") || et.getText().toString().substring(0, 1).equalsIgnoreCase("1") || et.getText().toString().substring(0, 1).equalsIgnoreCase("2") || et.getText().toString().substring(0, 1).equalsIgnoreCase("3") || et.getText().toString().substring(0, 1).equalsIgnoreCase("4") || et.getText().toString().substring(0, 1).equalsIgnoreCase("5") || et.getText().toString().length() != 10) {
                                        et.requestFocus();
                                        et.setError("मोबाइल नंबर वैध नहीं है");
                                        return false;
                                    }
                                }


                            } else {
                                // A checked option without sub-options answers the question
                                checkBoxSelected_cbox = true;
                                // Leaves the box loop at the first checked option without
                                // follow-ups, with the question counted as answered.
                                break;
                            }

                        }


                    }


                    // No checked box counted, so the question fails with a toast.
                    if (!checkBoxSelected_cbox) {
                        Toast.makeText(SBMDataCollectionForPSActivity.this, indicatorList.get(i).getSBMInd_Text() + " " + getResources().getString(R.string.fill_answer), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

            }

        }

        // Card 0 sets the totals used by later cards: TotalVillage from row 1 and
        // ToiletServiceNotAvailaible from row 4. When row 3 is visible, row 1 must equal rows 2, 3
        // and 4 added together. 100 with 60, 30 and 10 passes; 100 with 60, 30 and 5 fails.
        if (CurrentSection == 0) {
            LinearLayout ll_Outerparent = (LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection));

            EditText et_TotalVillage = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(1)).getChildAt(1)).getChildAt(0);
            EditText et_NoofocupiedHousehold = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            EditText et_residentialnotofoccupied = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(3)).getChildAt(1)).getChildAt(0);
            EditText et_vacant = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(4)).getChildAt(1)).getChildAt(0);
            EditText et_lockedHousehold = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(6)).getChildAt(1)).getChildAt(0);


            TotalVillage = Integer.parseInt(et_TotalVillage.getText().toString());


            if (et_vacant.getText() != null && !et_vacant.getText().toString().equalsIgnoreCase("")) {
                ToiletServiceNotAvailaible = Integer.parseInt(et_vacant.getText().toString());
            }

            if (((LinearLayout) ll_Outerparent.getChildAt(3)).getVisibility() == View.VISIBLE) {
                if (Integer.parseInt(et_TotalVillage.getText().toString()) == (Integer.parseInt(et_NoofocupiedHousehold.getText().toString())+Integer.parseInt(et_residentialnotofoccupied.getText().toString())+Integer.parseInt(et_vacant.getText().toString())))
                {

                }else
                {
                    Toast.makeText(SBMDataCollectionForPSActivity.this, "प्रश्न संख्या 2,प्रश्न संख्या 3 और प्रश्न संख्या 4 में भरी गयी संख्या का योग परिवार की संख्या : " + et_TotalVillage.getText().toString()+"के बराबर होना चाहिए", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }



        }

        // Card 5 checks rows 1 to 4, each against TotalVillage. With 100 households, 101 in any of
        // them fails.
        if (CurrentSection == 5) {
            EditText et_totalfunctional = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(1)).getChildAt(1)).getChildAt(0);
            EditText et_TotalFULlyFunctionalwithwaterandsoak = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            EditText et_FULlyFunctionalwithwaterbutnowashpan = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(3)).getChildAt(1)).getChildAt(0);
            EditText et_Notfunctionalneedrepair = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(4)).getChildAt(1)).getChildAt(0);

            int Ques_1 = Integer.parseInt(et_totalfunctional.getText().toString());
            int Ques_2 = Integer.parseInt(et_TotalFULlyFunctionalwithwaterandsoak.getText().toString());
            int Ques_3 = Integer.parseInt(et_FULlyFunctionalwithwaterbutnowashpan.getText().toString());
            int Ques_4 = Integer.parseInt(et_Notfunctionalneedrepair.getText().toString());


            if (Ques_1 > TotalVillage) {
                et_totalfunctional.requestFocus();
                et_totalfunctional.setError("घरों की संख्या परिवार की संख्या : " + TotalVillage + " से ज्यादा नहीं हो सकती");

                return false;
            }

            if (Ques_2 > TotalVillage) {
                et_TotalFULlyFunctionalwithwaterandsoak.requestFocus();
                et_TotalFULlyFunctionalwithwaterandsoak.setError("घरों की संख्या परिवार की संख्या : " + TotalVillage + " से ज्यादा नहीं हो सकती");

                return false;
            }

            if (Ques_3 > TotalVillage) {
                et_FULlyFunctionalwithwaterbutnowashpan.requestFocus();
                et_FULlyFunctionalwithwaterbutnowashpan.setError("घरों की संख्या परिवार की संख्या : " + TotalVillage + " से ज्यादा नहीं हो सकती");

                return false;
            }

            if (Ques_4 > TotalVillage) {
                et_Notfunctionalneedrepair.requestFocus();
                et_Notfunctionalneedrepair.setError("घरों की संख्या परिवार की संख्या : " + TotalVillage + " से ज्यादा नहीं हो सकती");

                return false;
            }
        }

        // Card 6: rows 1 and 2 added may not exceed TotalVillage, and row 5 may not exceed row 3.
        if (CurrentSection == 6) {
            EditText et_HouseholdsusingtoiletssharedwithotherHouseholds = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(1)).getChildAt(1)).getChildAt(0);
            EditText et_Soleusebyallfamilymembers = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            EditText et_Indicator29 = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(3)).getChildAt(1)).getChildAt(0);
            EditText et_Ques_5 = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(5)).getChildAt(1)).getChildAt(0);

            int Ques_1 = Integer.parseInt(et_HouseholdsusingtoiletssharedwithotherHouseholds.getText().toString());
            int Ques_2 = Integer.parseInt(et_Soleusebyallfamilymembers.getText().toString());
            int Ques_3 = Integer.parseInt(et_Indicator29.getText().toString());
            int Ques_4 = Integer.parseInt(et_Ques_5.getText().toString());

            // With TotalVillage 100, rows 1 and 2 holding 70 and 40 fail, because 110 exceeds 100.
            if ((Ques_1 + Ques_2) > TotalVillage) {

                et_Soleusebyallfamilymembers.setError("प्रश्न संख्या 1 और  प्रश्न संख्या 2 का योग परिवार की संख्या : " + TotalVillage + " से ज्यादा नहीं हो सकते");
                et_Soleusebyallfamilymembers.requestFocus();
                return false;
            }

            // Row 5 above row 3 fails; 8 against 6 is rejected.
            if (Ques_4 > Ques_3) {

                et_Ques_5.setError("प्रश्न संख्या 4  में भरी  गयी  संख्या : " + Ques_3 + " से ज्यादा नहीं हो सकते");
                et_Ques_5.requestFocus();
                return false;
            }

        }

        // Card 7: rows 1 and 2 added may not exceed TotalVillage; 60 and 50 against 100 fail.
        if (CurrentSection == 7) {
            EditText et_HHhavingtoiletinsidethecompoundportioninuse = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(1)).getChildAt(1)).getChildAt(0);
            EditText et_Functionalbuttrenoted = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(2)).getChildAt(1)).getChildAt(0);

            int Ques_1 = Integer.parseInt(et_HHhavingtoiletinsidethecompoundportioninuse.getText().toString());
            int Ques_2 = Integer.parseInt(et_Functionalbuttrenoted.getText().toString());

            if ((Ques_1 + Ques_2) > TotalVillage) {

                et_Functionalbuttrenoted.setError("प्रश्न संख्या १ और  प्रश्न संख्या २ का योग परिवार की संख्या : " + TotalVillage + " से ज्यादा नहीं हो सकत");
                et_Functionalbuttrenoted.requestFocus();
                return false;
            }

        }

        // Reached only when every visible question and every card rule on the current card passed.
        return true;
    }



    /**
     * Appends one hidden card per section to the given container, in sectionsList order, so card i
     * is section i + 1. Each card gets a bold centred title at child 0, then one question row per
     * indicator from child 1. Every positional lookup elsewhere expects exactly this layout.
     */
    private void CreateView(LinearLayout parentLayou) {

        for (int i = 0; i < sectionsList.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(SBMDataCollectionForPSActivity.this);
            linearLayout.setBackground(getResources().getDrawable(R.drawable.drawable_for_roundshape));
            linearLayout.setPadding(15, 15, 15, 15);
            linearLayout.setLayoutParams(layoutParamsCommon);
            // Cards start hidden; the village listener shows the first, and next and prev show the
            // rest.
            linearLayout.setVisibility(View.GONE);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            parentLayou.addView(linearLayout);


            TextView tv_SEction = new TextView(SBMDataCollectionForPSActivity.this);
            tv_SEction.setText(sectionsList.get(i).getSBMSection_SectionName());
            tv_SEction.setTextSize(18);
            tv_SEction.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tv_SEction.setTextColor(getResources().getColor(R.color.black));
            tv_SEction.setTypeface(Typeface.DEFAULT_BOLD);
            linearLayout.addView(tv_SEction);
            DataSources dataSources = new DataSources(SBMDataCollectionForPSActivity.this);
            dataSources.open();
            // Indicators come for the user's post id and section number i + 1. Their order fixes
            // the row positions that Validation and MethodForSaving use.
            List<SBM_Indicator> indicatorList = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(i + 1));
            dataSources.close();

            if (indicatorList != null && indicatorList.size() > 0) {
                for (int k = 0; k < indicatorList.size(); k++) {

                    CreateQuestion(indicatorList.get(k), linearLayout, k);

                }
            }

        }

    }

    // Creates the widgets for a single question and fills them from any saved answers.
    private void CreateQuestion(SBM_Indicator objIndicatorData, LinearLayout ll_questionContainer, final int Indicator_Serial_Number) {
        // Each row starts with the question text at child 0. Answer widgets follow: at child 1 an
        // input layout or a radio group, or from child 1 one layout per checkbox option.
        LinearLayout lnqs = new LinearLayout(this);
        lnqs.setPadding(5, 5, 5, 5);
        lnqs.setLayoutParams(layoutParamsCommon);
        lnqs.setOrientation(LinearLayout.VERTICAL);
        ll_questionContainer.addView(lnqs);
        // Rows for indicators 10, 16, 17 and 21, and for 10 to 14 just below, start hidden. They
        // appear only when a visibility rule shows them, and until then Validation and
        // MethodForSaving skip them.
        if (objIndicatorData.getSBMInd_ID().equalsIgnoreCase("10") || objIndicatorData.getSBMInd_ID().equalsIgnoreCase("16") ||
                objIndicatorData.getSBMInd_ID().equalsIgnoreCase("17") || objIndicatorData.getSBMInd_ID().equalsIgnoreCase("21")) {
            lnqs.setVisibility(View.GONE);
        }
        TextView tvQuestion = new TextView(SBMDataCollectionForPSActivity.this);
        // Numbering restarts at 1 on each card: the third indicator reads "3.) " before its text.
        tvQuestion.setText((Indicator_Serial_Number + 1) + ".) " + objIndicatorData.getSBMInd_Text());
        tvQuestion.setTextColor(getResources().getColor(R.color.teal_200));
        tvQuestion.setTextSize(14);
        lnqs.addView(tvQuestion);

        if (objIndicatorData.getSBMInd_ID().equalsIgnoreCase("10") || objIndicatorData.getSBMInd_ID().equalsIgnoreCase("11") || objIndicatorData.getSBMInd_ID().equalsIgnoreCase("12")
                || objIndicatorData.getSBMInd_ID().equalsIgnoreCase("13")
                || objIndicatorData.getSBMInd_ID().equalsIgnoreCase("14")) {
            lnqs.setVisibility(View.GONE);
        }

        if (objIndicatorData.getSBMInd_AnswerMode().equalsIgnoreCase("1")) { // free text
            // The input layout is 150 px tall with side margins of 20.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
            layoutParams.setMargins(20, 5, 20, 5);
            LinearLayout innerLayout = new LinearLayout(this);
            innerLayout.setPadding(5, 5, 5, 5);
            innerLayout.setBackground(getResources().getDrawable(R.drawable.cor_round));
            innerLayout.setLayoutParams(layoutParams);
            lnqs.addView(innerLayout);
            final EditText etFreeTextAnswer = new EditText(SBMDataCollectionForPSActivity.this);
            etFreeTextAnswer.setTag(objIndicatorData.getSBMInd_ID());
            if (objIndicatorData.getSBMInd_ID().equalsIgnoreCase("14"))
                etFreeTextAnswer.setHint("MM/YYYY");
            else
                etFreeTextAnswer.setHint(getResources().getString(R.string.please_fill));
            etFreeTextAnswer.setGravity(Gravity.BOTTOM);
            etFreeTextAnswer.setTextSize(14);
            String id = objIndicatorData.getSBMInd_ID();

            // Restores the answer text of the first stored answer row with this indicator id. This
            // happens before the watcher is attached below, so restoring runs none of its rules.
            if (ExistingSurvey != null) {

                if (ExistingSurvey.getObjAnswer() != null) {
                    if (ExistingSurvey.getObjAnswer().size() > 0) {
                        for (int i = 0; i < ExistingSurvey.getObjAnswer().size(); i++) {
                            if (objIndicatorData.getSBMInd_ID().equalsIgnoreCase(((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_IndicatorID())) {
                                etFreeTextAnswer.setText(((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_AnswerText());
                                break;
                            }
                        }
                    }
                }
            }
            // Length limits: indicator 13 takes text up to 200 characters, and 14 up to 7
            // characters for MM/YYYY. 31, 24 and 52 take up to 7 digits, the listed ids up to 3
            // digits (999 at most), and every other numeric field up to 4 digits (9999).
            if (id.equalsIgnoreCase("13")) {
                etFreeTextAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] textFilter = new InputFilter[1];
                textFilter[0] = new InputFilter.LengthFilter(200);
                etFreeTextAnswer.setFilters(textFilter);
            } else if (id.equalsIgnoreCase("14")) {
                etFreeTextAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter[] NumberFilter = new InputFilter[1];
                NumberFilter[0] = new InputFilter.LengthFilter(7);
                etFreeTextAnswer.setFilters(NumberFilter);
            } else {
                etFreeTextAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (id.equalsIgnoreCase("31") || id.equalsIgnoreCase("24") || id.equalsIgnoreCase("52")) {
                    InputFilter[] NumberFilter = new InputFilter[1];
                    NumberFilter[0] = new InputFilter.LengthFilter(7);
                    etFreeTextAnswer.setFilters(NumberFilter);
                } else if (id.equalsIgnoreCase("35") || id.equalsIgnoreCase("36") || id.equalsIgnoreCase("37")
                        || id.equalsIgnoreCase("40") || id.equalsIgnoreCase("41") || id.equalsIgnoreCase("44")
                        || id.equalsIgnoreCase("47") || id.equalsIgnoreCase("48") || id.equalsIgnoreCase("57")) {
                    InputFilter[] NumberFilter = new InputFilter[1];
                    NumberFilter[0] = new InputFilter.LengthFilter(3);
                    etFreeTextAnswer.setFilters(NumberFilter);
                } else {
                    InputFilter[] NumberFilter = new InputFilter[1];
                    NumberFilter[0] = new InputFilter.LengthFilter(4);
                    etFreeTextAnswer.setFilters(NumberFilter);
                }
            }
            etFreeTextAnswer.setLayoutParams(layoutParams);
            innerLayout.addView(etFreeTextAnswer);

            etFreeTextAnswer.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    boolean isValidDateFormat = false;
                    // MM/YYYY helper. Typing the second character of a month from 01 to 12 appends
                    // "/" and moves the cursor to the end. That setText runs this watcher again
                    // with three characters and sets the error, and the outer call then clears it.
                    // Seven typed characters are valid when the year is not after the current one.
                    // Seven characters reached with before above 0 are accepted as they are. Any
                    // other length shows the format error while typing, so "13" gets an error and
                    // no "/".
                    if (id.equalsIgnoreCase("14")) {
                        String various_date = s.toString();
                        etFreeTextAnswer.setError(null);
                        if (various_date.length() == 2 && before == 0) {
                            if (Integer.parseInt(various_date) >= 1 && Integer.parseInt(various_date) <= 12) {
                                isValidDateFormat = true;
                                various_date += "/";
                                etFreeTextAnswer.setText(various_date);
                                etFreeTextAnswer.setSelection(various_date.length());
                            }
                        } else if (various_date.length() == 7 && before == 0) {
                            String year = various_date.substring(3);
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy");
                            int systemYear = Integer.parseInt(simpleDate.format(Calendar.getInstance().getTime()));
                            if (Integer.parseInt(year) <= systemYear) {
                                isValidDateFormat = true;
                            }
                        } else if (various_date.length() == 7) {
                            isValidDateFormat = true;
                        }
                        if (!isValidDateFormat) {
                            etFreeTextAnswer.setError("वैध माह व वर्ष भरे : MM/YYYY");
                        } else {
                            etFreeTextAnswer.setError(null);
                        }
                    }
                    // For indicator 2 the row 1 and row 2 answers of card 0 are compared on every
                    // change. Equal text, ignoring case, hides every row from 3 to the end of card
                    // 0. Different text shows them all, including rows CreateQuestion built
                    // hidden.
                    if (id.equalsIgnoreCase("2")) {
                        ScrollView lnqs = (ScrollView) ll_MainContainer.getChildAt(0);
                        LinearLayout lnMatch = (LinearLayout) lnqs.getChildAt(0);
                        LinearLayout ll11 = (LinearLayout) lnMatch.getChildAt(0);
                        // re type
                        ScrollView lnqs1 = (ScrollView) ll_MainContainer.getChildAt(0);
                        LinearLayout lnMatch1 = (LinearLayout) lnqs1.getChildAt(0);
                        LinearLayout llmtch1 = (LinearLayout) lnMatch1.getChildAt(0);
                        LinearLayout llmtchnext = (LinearLayout) llmtch1.getChildAt(1);
                        LinearLayout llmtchnext1 = (LinearLayout) llmtchnext.getChildAt(1);
                        EditText edAdhaar = (EditText) llmtchnext1.getChildAt(0);
                        // first Adhaar
                        ScrollView lnqs111 = (ScrollView) ll_MainContainer.getChildAt(0);
                        LinearLayout lnMatch111 = (LinearLayout) lnqs111.getChildAt(0);
                        LinearLayout llmtch111 = (LinearLayout) lnMatch111.getChildAt(0);
                        LinearLayout llmtchnext111 = (LinearLayout) llmtch111.getChildAt(2);
                        LinearLayout llmtchnext1111 = (LinearLayout) llmtchnext111.getChildAt(1);
                        EditText edAdhaar1 = (EditText) llmtchnext1111.getChildAt(0);
                        String adhar = edAdhaar1.getText().toString();
                        String reTypeadhaar = edAdhaar.getText().toString();
                        if (adhar.equalsIgnoreCase(reTypeadhaar)) {
                            for (int i = 3; i < ll11.getChildCount(); i++) {
                                View linearLayout = ll11.getChildAt(i);
                                linearLayout.setVisibility(View.GONE);
                            }
                        } else {
                            for (int i = 3; i < ll11.getChildCount(); i++) {
                                View linearLayout = ll11.getChildAt(i);
                                linearLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }
            });
        }

        // Single choice: the options' RadioGroup becomes row child 1, vertical only for indicator
        // 17. CreateRadioButton adds each button and its follow-ups to this row.
        if (objIndicatorData.getSBMInd_AnswerMode().equalsIgnoreCase("2")) { // radio single select
            DataSources dataSources = new DataSources(this);
            dataSources.open();
            List<SBM_IndicatorOption> optionData = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(objIndicatorData.getSBMInd_ID());
            dataSources.close();
            if (optionData != null && optionData.size() > 0) {
                RadioGroup rg = new RadioGroup(SBMDataCollectionForPSActivity.this);
                if (objIndicatorData.getSBMInd_ID().equalsIgnoreCase("17"))
                    rg.setOrientation(RadioGroup.VERTICAL);
                else
                    rg.setOrientation(RadioGroup.HORIZONTAL);
                lnqs.addView(rg);

                for (int a = 0; a < optionData.size(); a++) {
                    CreateRadioButton(rg, optionData.get(a));
                }
            }
        }
        if (objIndicatorData.getSBMInd_AnswerMode().equalsIgnoreCase("3")) { // Check box Multiple

            DataSources dataSources = new DataSources(this);
            dataSources.open();
            List<SBM_IndicatorOption> optionData = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(objIndicatorData.getSBMInd_ID());
            dataSources.close();

            // Each option gets its own vertical layout at row child i + 1, with the CheckBox at 0
            // tagged with the option id that Validation and MethodForSaving look up.
            for (int i = 0; i < optionData.size(); i++) {
                LinearLayout ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setLayoutParams(layoutParamsCommon);
                lnqs.addView(ll);
                CheckBox checkBox = new CheckBox(this);
                checkBox.setText(optionData.get(i).getSBMIndOption_OptionText());
                checkBox.setTag(optionData.get(i).getSBMIndOption_ID());
                ll.addView(checkBox);

                dataSources.open();
                List<IndicatorOptionofOption> IndicatorOptionOfOptionData = dataSources.getTbl_IndicatorOptionofOption(optionData.get(i).getSBMIndOption_ID());
                dataSources.close();

                if (IndicatorOptionOfOptionData.size() > 0) {
                    // Free-text follow-ups start hidden after the box. Ids 4 and 6 take text up to
                    // 40 characters, 5 and 7 numbers up to 10 digits, and the rest numbers up to 3
                    // digits.
                    if (IndicatorOptionOfOptionData.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) { // free text
                        for (int q = 0; q < IndicatorOptionOfOptionData.size(); q++) {
                            EditText editText = new EditText(SBMDataCollectionForPSActivity.this);
                            editText.setHint(IndicatorOptionOfOptionData.get(q).getSBMOptionOfOption_OptionText());
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                            editText.setLayoutParams(layoutParams);
                            editText.setTag(IndicatorOptionOfOptionData.get(q).getSBMOptionOfOption_ID());
                            editText.setTag(IndicatorOptionOfOptionData.get(q).getSBMOptionOfOption_ID());
                            editText.setTextSize(14);
                            // These margins still apply after setLayoutParams, since the EditText
                            // holds this same params object.
                            layoutParams.setMargins(5, 15, 5, 15);
                            editText.setPadding(10, 10, 10, 10);
                            editText.setBackground(getResources().getDrawable(R.drawable.cor_round));

                            if (IndicatorOptionOfOptionData.get(q).getSBMOptionOfOption_ID().equalsIgnoreCase("4") || IndicatorOptionOfOptionData.get(q).getSBMOptionOfOption_ID().equalsIgnoreCase("6")) {
                                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                                InputFilter[] textFilter = new InputFilter[1];
                                textFilter[0] = new InputFilter.LengthFilter(40);
                                editText.setFilters(textFilter);
                            } else if (IndicatorOptionOfOptionData.get(q).getSBMOptionOfOption_ID().equalsIgnoreCase("5") || IndicatorOptionOfOptionData.get(q).getSBMOptionOfOption_ID().equalsIgnoreCase("7")) {
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                InputFilter[] textFilter = new InputFilter[1];
                                textFilter[0] = new InputFilter.LengthFilter(10);
                                editText.setFilters(textFilter);
                            } else {
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                InputFilter[] NumberFilter = new InputFilter[1];
                                NumberFilter[0] = new InputFilter.LengthFilter(3);
                                editText.setFilters(NumberFilter);
                            }
                            editText.setVisibility(View.GONE);
                            ll.addView(editText);
                        }
                    }

                    // Single-choice follow-ups go into one hidden layout at child 1 of the option
                    // layout, with the group at 0. For buttons tagged 14, 1019, 1021, 8, 10 or 12
                    // a hidden count field is added after the group, so the first such field is
                    // child 1 of that layout.
                    if (IndicatorOptionOfOptionData.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) { // single answer

                        LinearLayout ll1 = new LinearLayout(this);
                        ll1.setLayoutParams(layoutParamsCommon);
                        ll1.setOrientation(LinearLayout.VERTICAL);
                        ll1.setVisibility(View.GONE);
                        ll.addView(ll1);

                        RadioGroup rgforOptionOfOption = new RadioGroup(this);
                        rgforOptionOfOption.setOrientation(RadioGroup.HORIZONTAL);
                        ll1.addView(rgforOptionOfOption);

                        for (int s = 0; s < IndicatorOptionOfOptionData.size(); s++) {
                            RadioButton rb = new RadioButton(SBMDataCollectionForPSActivity.this);
                            rb.setText(IndicatorOptionOfOptionData.get(s).getSBMOptionOfOption_OptionText());
                            rb.setTag(IndicatorOptionOfOptionData.get(s).getSBMOptionOfOption_ID());
                            rgforOptionOfOption.addView(rb);
                            if (IndicatorOptionOfOptionData.get(s).getSBMOptionOfOption_ID().equalsIgnoreCase("14") || IndicatorOptionOfOptionData.get(s).getSBMOptionOfOption_ID().equalsIgnoreCase("1019") ||
                                    IndicatorOptionOfOptionData.get(s).getSBMOptionOfOption_ID().equalsIgnoreCase("1021") || IndicatorOptionOfOptionData.get(s).getSBMOptionOfOption_ID().equalsIgnoreCase("8") ||
                                    IndicatorOptionOfOptionData.get(s).getSBMOptionOfOption_ID().equalsIgnoreCase("10") || IndicatorOptionOfOptionData.get(s).getSBMOptionOfOption_ID().equalsIgnoreCase("12")) {
                                EditText editText = new EditText(SBMDataCollectionForPSActivity.this);
                                editText.setHint("संख्या");
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                                editText.setLayoutParams(layoutParams);
                                layoutParams.setMargins(5, 5, 5, 5);
                                editText.setPadding(5, 0, 0, 0);
                                editText.setBackground(getResources().getDrawable(R.drawable.cor_round));
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                InputFilter[] NumberFilter = new InputFilter[1];
                                NumberFilter[0] = new InputFilter.LengthFilter(3);
                                editText.setFilters(NumberFilter);
                                editText.setVisibility(View.GONE);
                                ll1.addView(editText);
                            }
                            final RadioGroup finalRgforOptionOfOption = rgforOptionOfOption;
                            // The listener is set again for each button with the same body. It
                            // shows child 1 of the layout, the first count field, when the checked
                            // tag is one of the count tags, and hides it otherwise.
                            rgforOptionOfOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    int selectedId = finalRgforOptionOfOption.getCheckedRadioButtonId();
                                    RadioButton selection = (RadioButton) findViewById(selectedId);
                                    String type = selection.getTag().toString();
                                    if (type.equalsIgnoreCase("14") || type.equalsIgnoreCase("1019") || type.equalsIgnoreCase("8") ||
                                            type.equalsIgnoreCase("12") || type.equalsIgnoreCase("1021") || type.equalsIgnoreCase("10")) {
                                        LinearLayout g = (LinearLayout) group.getParent();
                                        EditText editText = (EditText) g.getChildAt(1);
                                        editText.setVisibility(View.VISIBLE);
                                    } else {
                                        LinearLayout g = (LinearLayout) group.getParent();
                                        EditText editText = (EditText) g.getChildAt(1);
                                        editText.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    }

                    // Multiple follow-ups: one layout per follow-up, each holding a hidden
                    // CheckBox tagged with its id.
                    if (IndicatorOptionOfOptionData.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) { // multiple answer mode
                        for (int s = 0; s < IndicatorOptionOfOptionData.size(); s++) {
                            LinearLayout ll1 = new LinearLayout(this);
                            ll1.setLayoutParams(layoutParamsCommon);
                            ll1.setOrientation(LinearLayout.VERTICAL);
                            ll.addView(ll1);

                            CheckBox optionCheckBox = new CheckBox(this);
                            optionCheckBox.setText(IndicatorOptionOfOptionData.get(s).getSBMOptionOfOption_OptionText());
                            optionCheckBox.setTag(IndicatorOptionOfOptionData.get(s).getSBMOptionOfOption_ID());
                            optionCheckBox.setVisibility(View.GONE);
                            ll1.addView(optionCheckBox);

                        }
                    }
                }
                // Toggling an option with follow-ups shows or hides every view after its CheckBox
                // in the option layout; options without follow-ups change nothing. It reopens the
                // DataSources created above on each toggle.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        dataSources.open();
                        List<IndicatorOptionofOption> IndicatorOptionOfOptionData = dataSources.getTbl_IndicatorOptionofOption(buttonView.getTag().toString());
                        dataSources.close();

                        if (IndicatorOptionOfOptionData.size() > 0) {
                            if (isChecked) {
                                for (int p = 1; p < ((LinearLayout) buttonView.getParent()).getChildCount(); p++) {
                                    ((LinearLayout) buttonView.getParent()).getChildAt(p).setVisibility(View.VISIBLE);
                                }
                            } else {
                                for (int p = 1; p < ((LinearLayout) buttonView.getParent()).getChildCount(); p++) {
                                    ((LinearLayout) buttonView.getParent()).getChildAt(p).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });

                // Restores boxes from the stored answer rows of this indicator: a box is checked
                // when its tag is among the row's comma-separated option ids. The listener above
                // is already attached, so a restored check also shows the box's follow-up views.
                if (ExistingSurvey != null) {

                    if (ExistingSurvey.getObjAnswer() != null) {
                        if (ExistingSurvey.getObjAnswer().size() > 0) {
                            for (int k = 0; k < ExistingSurvey.getObjAnswer().size(); k++) {
                                if (((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).getSBMAnswer_IndicatorID().equalsIgnoreCase(optionData.get(i).getSBMIndOption_IndicatorID())) {
                                    if (ExistingSurvey.getObjAnswer() != null && ExistingSurvey.getObjAnswer().size() > 0) {
                                        if (ExistingSurvey.getObjAnswer().get(k) != null && (((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).SBMAnswer_OptionID != null)) {
                                            String answerOptionID = ((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).SBMAnswer_OptionID;

                                            for (int k1 = 0; k1 < answerOptionID.split(",").length; k1++) {
                                                if ((answerOptionID.split(",")[k1].equalsIgnoreCase(checkBox.getTag().toString()))) {
                                                    checkBox.setChecked(true);
                                                }
                                                if (IndicatorOptionOfOptionData != null && IndicatorOptionOfOptionData.size() > 0) {
                                                    if (IndicatorOptionOfOptionData.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                                        // Indicator 51 stores two fields per option joined
                                                        // by "_", and options joined by ",". With two option
                                                        // ids, "a_b,c_d" fills option 61 with a and b and
                                                        // option 62 with c and d. With one id the whole text
                                                        // is split on "_".
                                                        if (((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).getSBMAnswer_IndicatorID().equalsIgnoreCase("51")) {
                                                            if (answerOptionID.split(",").length == 2) {
                                                                if (checkBox.getTag().toString().equalsIgnoreCase("61")) {
                                                                    EditText editText = (EditText) (((LinearLayout) checkBox.getParent()).getChildAt(1));
                                                                    editText.setText(((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).getSBMAnswer_AnswerText().split(",")[0].split("_")[0]);
                                                                    EditText editText1 = (EditText) (((LinearLayout) checkBox.getParent()).getChildAt(2));
                                                                    editText1.setText(((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).getSBMAnswer_AnswerText().split(",")[0].split("_")[1]);
                                                                }
                                                                if (checkBox.getTag().toString().equalsIgnoreCase("62")) {
                                                                    EditText editText = (EditText) (((LinearLayout) checkBox.getParent()).getChildAt(1));
                                                                    editText.setText(((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).getSBMAnswer_AnswerText().split(",")[1].split("_")[0]);
                                                                    EditText editText1 = (EditText) (((LinearLayout) checkBox.getParent()).getChildAt(2));
                                                                    editText1.setText(((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).getSBMAnswer_AnswerText().split(",")[1].split("_")[1]);
                                                                }
                                                            } else {
                                                                if (answerOptionID.equalsIgnoreCase(checkBox.getTag().toString())) {
                                                                    EditText editText = (EditText) (((LinearLayout) checkBox.getParent()).getChildAt(1));
                                                                    editText.setText(((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).getSBMAnswer_AnswerText().split("_")[0]);
                                                                    EditText editText1 = (EditText) (((LinearLayout) checkBox.getParent()).getChildAt(2));
                                                                    editText1.setText(((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).getSBMAnswer_AnswerText().split("_")[1]);
                                                                }
                                                            }
                                                        } else {
                                                            // Other free-text follow-ups take the answer text at
                                                            // the same comma position as the option id. Option
                                                            // ids "30,31" with text "5,9" put 9 in the field of
                                                            // option 31.
                                                            if ((answerOptionID.split(",")[k1].equalsIgnoreCase(checkBox.getTag().toString()))) {
                                                                String answerOptionText = ((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).SBMAnswer_AnswerText.split(",")[k1];
                                                                EditText editText = (EditText) (((LinearLayout) checkBox.getParent()).getChildAt(1));
                                                                editText.setText(answerOptionText);
                                                            }
                                                        }
                                                    }

                                                    if (IndicatorOptionOfOptionData != null && IndicatorOptionOfOptionData.size() > 0) {
                                                        // Single-choice follow-ups are restored by position
                                                        // k1 from the option-of-option ids and the answer
                                                        // text. With option ids "A,B", option-of-option ids
                                                        // "14,15" and text "3,0", option B's layout is
                                                        // shown, button 15 is checked and "0" is written
                                                        // into the field at child 1 of that layout.
                                                        if (IndicatorOptionOfOptionData.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {
                                                            if (answerOptionID.split(",")[k1].equalsIgnoreCase(checkBox.getTag().toString())) {
                                                                String strOptionTagofRadioButton = ((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).getSBMAnswer_OptionofoptionID().split(",")[k1];
                                                                String strOptionTextofRadioButton = ((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).getSBMAnswer_AnswerText().split(",")[k1];
                                                                RadioGroup rgforAnswer = (RadioGroup) ((LinearLayout) (((LinearLayout) checkBox.getParent()).getChildAt(1))).getChildAt(0);
                                                                for (int m = 0; m < rgforAnswer.getChildCount(); m++) {
                                                                    LinearLayout showHideLinearlayout = (LinearLayout) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                                    showHideLinearlayout.setVisibility(View.VISIBLE);
                                                                    RadioButton radioButton = (RadioButton) rgforAnswer.getChildAt(m);
                                                                    if (radioButton.getTag().toString().equalsIgnoreCase(strOptionTagofRadioButton)) {
                                                                        // radio button set
                                                                        radioButton.setChecked(true);
                                                                        LinearLayout linearLayout = (LinearLayout) checkBox.getParent();
                                                                        LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(1);
                                                                        EditText getTextOfRadioButton = (EditText) linearLayout1.getChildAt(1);
                                                                        getTextOfRadioButton.setText(strOptionTextofRadioButton);
                                                                        getTextOfRadioButton.setVisibility(View.VISIBLE);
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

                }
            }
        }
    }

    /**
     * Adds one option button to the group and builds that option's follow-up views, hidden, after
     * the group in the same row. From child 2 on, the row therefore holds the follow-ups of every
     * option in the group, in option order. The method then restores a stored choice and sets the
     * group listener that applies the visibility rules.
     */
    private void CreateRadioButton(RadioGroup radioGroup,SBM_IndicatorOption sbmIndOption) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(20, 5, 20, 5);

        RadioButton radioButton = new RadioButton(SBMDataCollectionForPSActivity.this);
        radioButton.setLayoutParams(lp);
        // The tag is the option id. MethodForSaving stores it, and Validation and the listener
        // look up follow-ups by it.
        radioButton.setTag(sbmIndOption.getSBMIndOption_ID());
        radioButton.setText(sbmIndOption.getSBMIndOption_OptionText());
        // RadioGroup gives a button added without an id a generated one, which
        // getCheckedRadioButtonId returns and findViewById resolves.
        radioGroup.addView(radioButton);

        DataSources ds = new DataSources(SBMDataCollectionForPSActivity.this);
        ds.open();

        List<IndicatorOptionofOption> tbl_IndicatorOptionofOption = ds.getTbl_IndicatorOptionofOption(radioButton.getTag().toString());


        ds.close();
        // Spinner items are a label at position 0 and the counts "1", "2" and "3 or More Than 3".
        // Validation treats position 0 as no answer, and the restore below looks the stored text
        // up in this array.
        String Spinnerarray[]={getResources().getString(R.string.select),"1","2","3 or More Than 3"};

        if (tbl_IndicatorOptionofOption!=null&&tbl_IndicatorOptionofOption.size() > 0) {

            // Free-text follow-ups become hidden numeric fields of up to 3 digits, tagged with
            // their follow-up ids.
            if (tbl_IndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                // EditText Option

                for (int j = 0; j < tbl_IndicatorOptionofOption.size(); j++) {
                    EditText edt_Text = new EditText(SBMDataCollectionForPSActivity.this);
                    LinearLayout.LayoutParams editText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                    editText.setMargins(5, 5, 5, 5);
                    edt_Text.setLayoutParams(editText);
                    edt_Text.setHint(tbl_IndicatorOptionofOption.get(j).getSBMOptionOfOption_OptionText());
                    edt_Text.setTag(tbl_IndicatorOptionofOption.get(j).getSBMOptionOfOption_ID());
                    edt_Text.setPadding(5,0,0,0);
                    edt_Text.setBackground(getResources().getDrawable(R.drawable.cor_round));
                    edt_Text.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edt_Text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                    edt_Text.setVisibility(View.GONE);
                    ((LinearLayout) radioGroup.getParent()).addView(edt_Text);
                }

            }

            // RadioButton

            if (tbl_IndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {

                // Single-choice follow-ups become one hidden group whose buttons carry the
                // follow-up ids. MethodForSaving finds this group by its first button's tag.
                RadioGroup dynamicradioGroup=new RadioGroup(SBMDataCollectionForPSActivity.this);
                ((LinearLayout) radioGroup.getParent()).addView(dynamicradioGroup);
                dynamicradioGroup.setVisibility(View.GONE);

                for (int j = 0; j < tbl_IndicatorOptionofOption.size(); j++) {

                    RadioButton button_dynamic= new RadioButton(SBMDataCollectionForPSActivity.this);
                    button_dynamic.setText(tbl_IndicatorOptionofOption.get(j).getSBMOptionOfOption_OptionText());
                    button_dynamic.setTag(tbl_IndicatorOptionofOption.get(j).getSBMOptionOfOption_ID());
                    dynamicradioGroup.addView(button_dynamic);
                }
            }

            // Check Box
            if (tbl_IndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {

                // Multiple follow-ups: one hidden layout per follow-up with its CheckBox at 0. Ids
                // "1", "2" and "3" also get a hidden count spinner at 1.
                for (int j = 0; j < tbl_IndicatorOptionofOption.size(); j++) {
                    LinearLayout linearLayout = new LinearLayout(SBMDataCollectionForPSActivity.this);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setVisibility(View.GONE);
                    ((LinearLayout) radioGroup.getParent()).addView(linearLayout);

                    CheckBox checkBox = new CheckBox(SBMDataCollectionForPSActivity.this);

                    checkBox.setText(tbl_IndicatorOptionofOption.get(j).getSBMOptionOfOption_OptionText());
                    checkBox.setTag(tbl_IndicatorOptionofOption.get(j).getSBMOptionOfOption_ID());
                    linearLayout.addView(checkBox);


                    String OptionTag = tbl_IndicatorOptionofOption.get(j).getSBMOptionOfOption_ID();


                    // The non-short-circuit | evaluates all three comparisons and gives the same
                    // result as ||.
                    if ((OptionTag.equalsIgnoreCase("1")) | (OptionTag.equalsIgnoreCase("2"))
                            | (OptionTag.equalsIgnoreCase("3"))) {

                        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,Spinnerarray);
                        Spinner spinner=new Spinner(SBMDataCollectionForPSActivity.this);
                        spinner.setVisibility(View.GONE);
                        spinner.setAdapter(adapter);
                        linearLayout.addView(spinner);
                    }



                   // Checking a box tagged "1", "2" or "3" shows its spinner, and unchecking hides
                   // it. Other boxes have no child 1 and are left alone.
                   checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                       @Override
                       public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {



                           String Tags=buttonView.getTag().toString();

                           if ((Tags.equalsIgnoreCase("1")) | (Tags.equalsIgnoreCase("2")) | (Tags.equalsIgnoreCase("3")))
                           {

                               if(isChecked)
                               {

                                   ((LinearLayout)buttonView.getParent()).getChildAt(1).setVisibility(View.VISIBLE);


                               }
                               else
                               {

                                   ((LinearLayout)buttonView.getParent()).getChildAt(1).setVisibility(View.GONE);

                               }

                           }


                       }
                   });

                }


            }


        }

        // Restore a previously saved answer for this option
        if (ExistingSurvey!=null&&ExistingSurvey.getObjAnswer()!=null&&ExistingSurvey.getObjAnswer().size()>0)
        {
            // A stored answer row of this indicator whose option id equals this option checks this
            // button. For the group's first option no group listener is attached yet; for later
            // options the one set by the previous call is attached and runs.
            for(int i=0;i<ExistingSurvey.getObjAnswer().size();i++)
            {

                if(((SBM_AnswerEntry)ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_IndicatorID().equalsIgnoreCase(sbmIndOption.getSBMIndOption_IndicatorID()))
                {

                    if(((SBM_AnswerEntry)ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_OptionID().equalsIgnoreCase(sbmIndOption.getSBMIndOption_ID()))
                    {

                        radioButton.setChecked(true);

                        if (tbl_IndicatorOptionofOption!=null&&tbl_IndicatorOptionofOption.size() > 0)
                        {
                            if (tbl_IndicatorOptionofOption.get(0)!=null&&tbl_IndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3"))
                            {

                                    // For indicator 27 the option-of-option ids and the answer
                                    // text are paired by position into a map. Every follow-up
                                    // layout from row child 2 is shown, and boxes found in the map
                                    // are checked, which shows their spinners. Each spinner is set
                                    // to the item whose text equals the stored value, or to 0 when
                                    // none does. Ids "1,3" with text "2,3 or More Than 3" select
                                    // positions 2 and 3.
                                    if (sbmIndOption.getSBMIndOption_IndicatorID().equalsIgnoreCase("27")) {


                                        if (ExistingSurvey.getObjAnswer().get(i)!=null&&((SBM_AnswerEntry)ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_AnswerText()!=null){

                                            String OptionId=((SBM_AnswerEntry)ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_OptionofoptionID();
                                            String OptionValue=((SBM_AnswerEntry)ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_AnswerText();

                                            HashMap<String, String> map = new HashMap<String, String>();
                                            if(OptionId!=null&&!OptionId.equalsIgnoreCase(""))
                                            {

                                                if(OptionId!=null&&OptionId.split(",")!=null)
                                                {

                                                    for(int k=0;k<OptionId.split(",").length;k++)
                                                    {

                                                        map.put(OptionId.split(",")[k], OptionValue.split(",")[k]);


                                                    }

                                                    for(int j=2;j<((LinearLayout)radioGroup.getParent()).getChildCount();j++)
                                                    {

                                                        ((LinearLayout) radioGroup.getParent()).getChildAt(j).setVisibility(View.VISIBLE);

                                                        if(map.containsKey(((CheckBox)((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(j)).getChildAt(0)).getTag().toString()))
                                                        {
                                                            ((CheckBox)((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(j)).getChildAt(0)).setChecked(true);

                                                            String OptionvalueofMap=map.get(((CheckBox)((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(j)).getChildAt(0)).getTag().toString());

                                                            int position = 0;

                                                            for(int l=0;l<Spinnerarray.length;l++)

                                                            {

                                                                if(Spinnerarray[l].equalsIgnoreCase(OptionvalueofMap))
                                                                {

                                                                    position=l;

                                                                }
                                                            }

                                                            ((Spinner)(((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(j)).getChildAt(1))).setSelection(position);

                                                        }
                                                    }

                                                }
                                            }

                                        }

                                    }
                                    else
                                    {


                                        // Other indicators show every follow-up layout from child
                                        // 2, then check only the boxes whose tags appear in the
                                        // stored option-of-option ids.
                                        HashMap<String, String> map = new HashMap<String, String>();
                                        String OptionId=((SBM_AnswerEntry)ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_OptionofoptionID();

                                        if(OptionId!=null&&OptionId.split(",")!=null)
                                        {
                                            for(int k=0;k<OptionId.split(",").length;k++)
                                            {

                                                map.put(OptionId.split(",")[k], "");

                                            }


                                            for(int j=2;j<((LinearLayout)radioGroup.getParent()).getChildCount();j++)
                                            {

                                                ((LinearLayout) radioGroup.getParent()).getChildAt(j).setVisibility(View.VISIBLE);

                                                if(map.containsKey(((CheckBox)((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(j)).getChildAt(0)).getTag().toString()))
                                                {
                                                    ((CheckBox)((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(j)).getChildAt(0)).setChecked(true);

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

        // Shows or hides the follow-up question rows depending on the chosen option's tag
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The group listener is replaced on each call, but its body is the same for every
            // option. It reads the checked button and works on the card holding this row. Each tag
            // block shows or hides other rows of that card by fixed index, and the last step shows
            // or hides the follow-ups in this row.
            RadioButton radiobutton = (RadioButton) findViewById(group.getCheckedRadioButtonId());

               // Tag 3 shows card rows 2 and 3. Rows 4 to 6 then follow row 3: its first option
               // shows them and its second option hides them.
               if (radiobutton !=null&&radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("3"))
               {
                   if (group.getParent()!=null&&((LinearLayout)group.getParent()).getParent()!=null)
                   {
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2).setVisibility(View.VISIBLE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3).setVisibility(View.VISIBLE);

                           if (((RadioButton)((RadioGroup)((LinearLayout)((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3)).getChildAt(1)).getChildAt(0)).isChecked())
                           {
                               ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4).setVisibility(View.VISIBLE);
                               ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5).setVisibility(View.VISIBLE);
                               ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6).setVisibility(View.VISIBLE);
                           }
                           if (((RadioButton)((RadioGroup)((LinearLayout)((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3)).getChildAt(1)).getChildAt(1)).isChecked())
                           {
                               ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4).setVisibility(View.GONE);
                               ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5).setVisibility(View.GONE);
                               ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6).setVisibility(View.GONE);
                           }
                       }

                   }
               }
               // Tag 4 hides rows 2 to 6 of the card.
               if (radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("4"))
               {
                   if (group.getParent()!=null&&((LinearLayout)group.getParent()).getParent()!=null)
                   {
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2).setVisibility(View.GONE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3).setVisibility(View.GONE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4).setVisibility(View.GONE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5).setVisibility(View.GONE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6).setVisibility(View.GONE);
                       }

                   }
               }
               // Tag 5 shows rows 4 and 6 either way. Row 5 shows only when the first option is
               // checked in both row 1 and row 2.
               if ( radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("5"))
               {

                   if (((RadioButton)((RadioGroup)((LinearLayout)((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0)).isChecked()&&
                           ((RadioButton)((RadioGroup)((LinearLayout)((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2)).getChildAt(1)).getChildAt(0)).isChecked())
                   {
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4).setVisibility(View.VISIBLE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5).setVisibility(View.VISIBLE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6).setVisibility(View.VISIBLE);
                       }
                   }
                   else
                   {
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4).setVisibility(View.VISIBLE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5).setVisibility(View.GONE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6).setVisibility(View.VISIBLE);
                       }

                   }

               }
            // Tag 6 shows row 4. Rows 5 and 6 hide when row 1 has its first option and row 2 its
            // second option checked, and show otherwise.
            if ( radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("6"))
            {

                if (((RadioButton)((RadioGroup)((LinearLayout)((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0)).isChecked()&&
                        ((RadioButton)((RadioGroup)((LinearLayout)((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2)).getChildAt(1)).getChildAt(1)).isChecked())
                {
                    if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4)!=null)
                    {
                        ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4).setVisibility(View.VISIBLE);
                    }
                    if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5)!=null)
                    {
                        ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5).setVisibility(View.GONE);
                    }
                    if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6)!=null)
                    {
                        ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6).setVisibility(View.GONE);
                    }
                }
                else
                {
                    if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4)!=null)
                    {
                        ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4).setVisibility(View.VISIBLE);
                    }
                    if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5)!=null)
                    {
                        ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5).setVisibility(View.VISIBLE);
                    }
                    if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6)!=null)
                    {
                        ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6).setVisibility(View.VISIBLE);
                    }

                }

            }

               // Tag 7 applies the same rule as tag 6.
               if ( radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("7"))
               {

                   if (((RadioButton)((RadioGroup)((LinearLayout)((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(1)).getChildAt(1)).getChildAt(0)).isChecked()&&
                           ((RadioButton)((RadioGroup)((LinearLayout)((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2)).getChildAt(1)).getChildAt(1)).isChecked())
                   {
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4).setVisibility(View.VISIBLE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5).setVisibility(View.GONE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6).setVisibility(View.GONE);
                       }
                   }
                   else
                   {
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4).setVisibility(View.VISIBLE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5).setVisibility(View.VISIBLE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6).setVisibility(View.VISIBLE);
                       }

                   }

               }

            // Tag 8 hides rows 4 to 6.
            if ( radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("8"))
            {

                if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4)!=null)
                {
                    ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4).setVisibility(View.GONE);
                }
                if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5)!=null)
                {
                    ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5).setVisibility(View.GONE);
                }
                if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6)!=null)
                {
                    ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(6).setVisibility(View.GONE);
                }

            }

        // Tag 9 shows rows 2 and 3, and tag 10 below hides them. Both check only that row 3
        // exists.
        if ( radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("9"))
        {

            if (group.getParent()!=null&&((LinearLayout)group.getParent()).getParent()!=null)
            {

                if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3)!=null)
                {

                    ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2).setVisibility(View.VISIBLE);
                    ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3).setVisibility(View.VISIBLE);

                }

            }

        }

        if ( radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("10"))
        {

            if (group.getParent()!=null&&((LinearLayout)group.getParent()).getParent()!=null)
            {

                if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3)!=null)
                {

                    ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2).setVisibility(View.GONE);
                    ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3).setVisibility(View.GONE);

                }

            }

        }

        // Tag 12 shows row 2, and tag 11 below hides it.
        if (radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("12"))
        {


            if (group.getParent()!=null&&((LinearLayout)group.getParent()).getParent()!=null)
            {

                if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2)!=null) {


                    ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(2).setVisibility(View.VISIBLE);
                }
            }


        }

        if (radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("11"))
        {


            if (group.getParent()!=null&&((LinearLayout)group.getParent()).getParent()!=null)
            {

                if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2)!=null) {


                    ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(2).setVisibility(View.GONE);
                }
            }


        }

                // Tag 14 hides rows 3 to 5, and tag 13 below shows them.
                if (radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("14"))
                {
                    if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4)!=null)
                    {
                        ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4).setVisibility(View.GONE);
                    }
                    if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5)!=null)
                    {
                        ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5).setVisibility(View.GONE);
                    }
                    if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3)!=null)
                    {
                        ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3).setVisibility(View.GONE);
                    }

                }

        if (radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("13"))
        {
            if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4)!=null)
            {
                ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(4).setVisibility(View.VISIBLE);
            }
            if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5)!=null)
            {
                ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(5).setVisibility(View.VISIBLE);
            }
            if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3)!=null)
            {
                ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3).setVisibility(View.VISIBLE);
            }
        }



            // Tag 21 shows row 8, and tag 22 hides it.
            if (radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("21"))
            {
                if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(8)!=null)
                {
                    ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(8).setVisibility(View.VISIBLE);
                }

            }
            if (radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("22"))
            {
                if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(8)!=null)
                {
                    ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(8).setVisibility(View.GONE);
                }

            }

        // Tags 17 and 18 show or hide rows 2 to 5.
        if (radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("17"))
            {

                if (radiobutton.isChecked()) {
                    if (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(2) != null) {
                        ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(2).setVisibility(View.VISIBLE);
                    }

                    if (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(3) != null) {
                        ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(3).setVisibility(View.VISIBLE);
                    }
                    if (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(4) != null) {
                        ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(4).setVisibility(View.VISIBLE);
                    }
                    if (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(5) != null) {
                        ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(5).setVisibility(View.VISIBLE);
                    }

                }
            }

        if (radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("18"))
        {

            if (radiobutton.isChecked()) {
                if (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(2) != null) {
                    ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(2).setVisibility(View.GONE);
                }

                if (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(3) != null) {
                    ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(3).setVisibility(View.GONE);
                }
                if (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(4) != null) {
                    ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(4).setVisibility(View.GONE);
                }
                if (((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(5) != null) {
                    ((LinearLayout) ((LinearLayout) group.getParent()).getParent()).getChildAt(5).setVisibility(View.GONE);
                }

            }
        }

        ds.open();

        // When the chosen option has follow-ups, every view from row child 2 is made visible;
        // these are the follow-ups of all options in this group. When it has none, they are all
        // hidden. The class is matched by simple name, which is exact here because these views are
        // created with new.
        List<IndicatorOptionofOption> objlist =ds.getTbl_IndicatorOptionofOption(radiobutton.getTag().toString());

        ds.close();
         if (objlist.size()>0)
         {


             for(int l=2;l<((LinearLayout)radioGroup.getParent()).getChildCount();l++) {

                 String ClassName= ((LinearLayout) radioGroup.getParent()) .getChildAt(l).getClass().getSimpleName();

                 if(ClassName.equalsIgnoreCase("LinearLayout")) {

                     ((LinearLayout) ((LinearLayout) radioGroup.getParent()) .getChildAt(l)).setVisibility(View.VISIBLE);
                 }
                 if(ClassName.equalsIgnoreCase("RadioGroup")) {

                     ((RadioGroup) ((LinearLayout) radioGroup.getParent()) .getChildAt(l)).setVisibility(View.VISIBLE);
                 }
                 if(ClassName.equalsIgnoreCase("EditText")) {

                     ((EditText) ((LinearLayout) radioGroup.getParent()) .getChildAt(l)).setVisibility(View.VISIBLE);

                 }
             }

         }
         else
         {
             if(((LinearLayout) radioGroup.getParent()) !=null)
             {

                 for(int l=2;l<((LinearLayout) radioGroup.getParent()) .getChildCount();l++) {
                     if (((LinearLayout) radioGroup.getParent()) .getChildAt(l) !=null) {
                         String ClassName = ((LinearLayout) radioGroup.getParent()).getChildAt(l).getClass().getSimpleName();


                         if (ClassName.equalsIgnoreCase("LinearLayout")) {

                             ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(l)).setVisibility(View.GONE);
                         }
                         if (ClassName.equalsIgnoreCase("RadioGroup")) {

                             ((RadioGroup) ((LinearLayout) radioGroup.getParent()).getChildAt(l)).setVisibility(View.GONE);
                         }
                         if (ClassName.equalsIgnoreCase("EditText")) {

                             ((EditText) ((LinearLayout) radioGroup.getParent()).getChildAt(l)).setVisibility(View.GONE);

                         }
                     }
                 }

             }

         }



        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are added; the default handling is kept.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves like the back key.
        if (item.getItemId()==android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The default back handling closes this screen, then the dashboard starts in a new,
        // cleared task. Nothing on the form is saved on this path.
        super.onBackPressed();
        Intent i = new Intent(SBMDataCollectionForPSActivity.this,DataCollectionDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
