package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.IndicatorOptionofOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Indicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SBMDataCollectionForPSActivity extends AppCompatActivity {
    User user;
    LinearLayout ll_MainContainer;
    int CurrentSection = 0;
    Spinner spn_VillageName;
    HashMap<String, String> hashMapForVillage = new HashMap<String, String>();
    String SurveyCommonId = "";
    PackageInfo pInfo;
    /**
     * Collects the visible answers of the section at CurrentSection from the view tree and stores
     * them under SurveyCommonId. Rows saved earlier for that section are deleted first. Section 0
     * also writes the survey header row; later sections write answer rows only. The database is
     * opened here and closed at the end of both branches.
     */
    private void MethodForSaving() {
        // An English locale keeps the day/month/year digits Western whatever the device locale.
        // The same string stamps the header and every answer row.
        String date = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
        DataSources dataSources = new DataSources(SBMDataCollectionForPSActivity.this);
        dataSources.open();
        if (CurrentSection == 0) {
            // Section 0 reads the user from the database, while later sections use the user field.
            User userObj = dataSources.getSA05Details();
            // Coordinates fall back to "0.0" when nothing is stored under these keys.
            SharedPreferences pref = getSharedPreferences("PostGeoTagLocation", 0); // 0 - for private mode
            String Latitude = pref.getString("latitude", "0.0");
            String Longitude = pref.getString("longitude", "0.0");

            try {
                // The version name is written to the header row as the app version.
                pInfo = SBMDataCollectionForPSActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {

                e.printStackTrace();
            }

            SBM_CallSurvey sbm_callSurvey = new SBM_CallSurvey();
            sbm_callSurvey.setSBMSurvey_AddedBy(userObj.getPerson_Id());
            sbm_callSurvey.setSBMSurvey_BlockID(userObj.getBlockId());
            sbm_callSurvey.setSBMSurvey_DesignationID(userObj.getDesignation_Id());
            sbm_callSurvey.setSBMSurvey_DistrictID(userObj.getDistrict_Id());
            sbm_callSurvey.setSBMSurvey_SurveyDate(date);
            // Village name and id come from the spinner only for post id "7"; other posts store
            // empty strings. The id is looked up by the selected item text, so hashMapForVillage
            // must be keyed by exactly that text, or HashMap.get returns null.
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
            sbm_callSurvey.setSBMSurvey_MobileNo(userObj.getUser_LoginName());
            sbm_callSurvey.setSBMSurvey_Lattitude(Latitude);
            sbm_callSurvey.setSBMSurvey_Longitude(Longitude);
            sbm_callSurvey.setSBMSurvey_AppVersion(pInfo.versionName);
            sbm_callSurvey.setSurveyCommonId(SurveyCommonId);
            // New rows start unsynced, with status "0".
            sbm_callSurvey.setIsSync("false");
            sbm_callSurvey.setSurveyStatus("0");
            List<SBM_AnswerEntry> sbmAnswerEntry_list = new ArrayList<>();
            // Sections are 1-based in the database and CurrentSection is 0-based, so section 0 is
            // queried as "1".
            List<SBM_Indicator> listIndicatorObjs = dataSources.getTbl_SBM_IndicatorSectionWise(userObj.getPost_Id(), String.valueOf(CurrentSection + 1));
            for (int k = 0; k < listIndicatorObjs.size(); k++) {
                if (listIndicatorObjs.get(k).getSBMInd_AnswerMode().equalsIgnoreCase("1")) {
                    // The layout is read by position. Child 0 of ll_MainContainer is a ScrollView,
                    // whose LinearLayout holds one LinearLayout per section, indexed by
                    // CurrentSection. Inside a section, indicator k sits at child k+1, so
                    // listIndicatorObjs must come back in the order the rows were built. Any other
                    // nesting fails these casts with ClassCastException.
                    LinearLayout ll_indicator = (LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection);
                    // Hidden rows are skipped, so an indicator hidden by another answer saves no
                    // row at all.
                    if (((LinearLayout) ll_indicator.getChildAt(k + 1)).getVisibility() == View.VISIBLE) {
                        SBM_AnswerEntry sbm_answerEntry_Obj = new SBM_AnswerEntry();
                        // Free-text mode "1": child 1 of the row is a LinearLayout whose first
                        // child is the EditText.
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
                // Single-choice mode "2": child 1 of the row is the RadioGroup. With nothing
                // checked, the entry is still saved but carries no option id or text.
                if (listIndicatorObjs.get(k).getSBMInd_AnswerMode().equalsIgnoreCase("2")) {
                    LinearLayout ll_indicator = (LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection);
                    if (((LinearLayout) ll_indicator.getChildAt(k + 1)).getVisibility() == View.VISIBLE) {
                        SBM_AnswerEntry sbm_answerEntry_Obj = new SBM_AnswerEntry();
                        RadioGroup rg = ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(k + 1)).getChildAt(1));
                        // With nothing checked the id is -1 and findViewById returns null. The
                        // lookup runs over the whole activity, so radio button ids must be unique
                        // on the screen.
                        RadioButton rb = (RadioButton) findViewById(rg.getCheckedRadioButtonId());
                        sbm_answerEntry_Obj.setSurveyCommonId(SurveyCommonId);
                        if (rb != null) {
                            if (rb.getTag().toString() != null) {
                                // The option id is the button's tag, so every radio button needs a
                                // tag.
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
            // Any earlier header with this SurveyCommonId is removed first, so saving section 0
            // again leaves a single header.
            int countValueofSurveyId = dataSources.getTbl_SBM_CallSurveyCount(SurveyCommonId);
            if (countValueofSurveyId > 0) {
                dataSources.delete_Tbl_SBM_CallSurveyIdSectionWise(SurveyCommonId);
            }
            // Only this section's answers are removed; answers from other sections stay.
            int countAnswerEntry = dataSources.getTbl_SBM_AnswerEntryCount(SurveyCommonId, String.valueOf(CurrentSection + 1));
            if (countAnswerEntry > 0) {
                dataSources.delete_Tbl_SBM_AnswerEntryIdSectionWise(SurveyCommonId, String.valueOf(CurrentSection + 1));
            }
            // Inserts come after the deletes. In the other order, the section delete would also
            // remove the rows just written.
            dataSources.insert_Tbl_SBM_CallSurvey(sbm_callSurvey);

            for (int l = 0; l < sbmAnswerEntry_list.size(); l++) {
                dataSources.insert_Tbl_SBM_AnswerEntry(sbmAnswerEntry_list.get(l));
            }
        } else {

            List<SBM_AnswerEntry> sbmAnswerEntry_list = new ArrayList<>();
            // Same steps as section 0 without the header row. Here mode "2" also reads the
            // follow-up inputs of the chosen option, and mode "3" checkbox lists are handled.
            List<SBM_Indicator> listIndicatorObjs = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(CurrentSection + 1));
            for (int k = 0; k < listIndicatorObjs.size(); k++) {
                if (listIndicatorObjs.get(k).getSBMInd_AnswerMode().equalsIgnoreCase("1")) {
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

                        RadioGroup rg = ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(k + 1)).getChildAt(1));
                        if (rg != null) {
                            RadioButton rb = (RadioButton) findViewById(rg.getCheckedRadioButtonId());
                            sbm_answerEntry_Obj.setSurveyCommonId(SurveyCommonId);
                            if (rb != null) {
                                sbm_answerEntry_Obj.setSBMAnswer_OptionID(rb.getTag().toString());
                                sbm_answerEntry_Obj.setSBMAnswer_OptionText(rb.getText().toString());
                                // Follow-up rows are looked up by the chosen option's id. Only the
                                // first row's answer mode decides how the extra widgets are read.
                                List<IndicatorOptionofOption> listIndicatorOptionofOption = dataSources.getTbl_IndicatorOptionofOption(rb.getTag().toString());
                                if (listIndicatorOptionofOption.size() > 0) {
                                    if (listIndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                        String temp_txt_OptionOfOption = "";
                                        // Follow-up mode "1": children from index 2 of the
                                        // indicator row are EditTexts. Visible, non-empty ones are
                                        // joined with commas, e.g. "12" and "4" give "12,4".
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
                                    // Follow-up mode "3": each child from index 2 is a
                                    // LinearLayout with a CheckBox first and an optional Spinner
                                    // second. A checked box with a spinner counts only when a
                                    // position other than 0 is selected. It then adds the spinner
                                    // item to the answer text and the box tag to the
                                    // option-of-option ids. A checked box without a spinner adds
                                    // only its tag. Example: box "21" with item "Two" plus box
                                    // "22" without a spinner give text "Two" and ids "21,22".
                                    if (listIndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {
                                        String temp_Option_ofOption = "";
                                        String temp_txt_OptionOfOption = "";
                                        for (int g = 2; g < ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildCount(); g++) {
                                            if (((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getVisibility() == View.VISIBLE) {
                                                if (((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).isChecked()) {
                                                    if (((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getParent()).getChildCount() > 1) {
                                                        if (((Spinner) ((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getParent()).getChildAt(1)) != null) {
                                                            if (((Spinner) ((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rb.getParent()).getParent()).getChildAt(g)).getChildAt(0)).getParent()).getChildAt(1)).getSelectedItemPosition() != 0) {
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
                                        // Both values are comma-joined in row order and stay empty
                                        // when no box qualifies.
                                        sbm_answerEntry_Obj.setSBMAnswer_OptionofoptionID(temp_Option_ofOption);
                                        sbm_answerEntry_Obj.setSBMAnswer_AnswerText(temp_txt_OptionOfOption);
                                    }
                                }

                            }
                        }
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
                // Multi-choice mode "3": each child from index 1 of the row is a LinearLayout
                // holding a CheckBox at 0 and its follow-up widgets after it. Only checked boxes
                // are read.
                if (listIndicatorObjs.get(k).getSBMInd_AnswerMode().equalsIgnoreCase("3")) {
                    LinearLayout ll_indicator = (LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection);
                    if (((LinearLayout) ll_indicator.getChildAt(k + 1)).getVisibility() == View.VISIBLE) {
                        SBM_AnswerEntry sbm_answerEntry_Obj = new SBM_AnswerEntry();
                        // comma-separated answer texts, option-of-option ids and option ids of the checked boxes
                        String temp_txt_OptionOfOption = "";
                        String temp_Option_ofOption = "";
                        String temp_option_name = "";
                        for (int h = 1; h < ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(k + 1)).getChildCount(); h++) {
                            if (((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(k + 1)).getChildAt(h)).getChildAt(0)).isChecked()) {
                                CheckBox cb = (CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(k + 1)).getChildAt(h)).getChildAt(0);
                                // The box tag is the option id. It keys the follow-up lookup and
                                // is what temp_option_name collects.
                                String temp_option_id = cb.getTag().toString();
                                List<IndicatorOptionofOption> listIndicatorOptionofOption = dataSources.getTbl_IndicatorOptionofOption(temp_option_id);
                                if (listIndicatorOptionofOption.size() > 0) {
                                    if (listIndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                        // Follow-up mode "1": a box's first EditText starts a new
                                        // comma item, and its later EditTexts are appended with
                                        // "_". Example: box "31" with "5" and "7", then box "32"
                                        // with "3", give text "5_7,3" and option ids "31,32". A
                                        // box whose EditTexts are all empty adds nothing.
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
                                    // Follow-up mode "2": child 1 of the box row is a LinearLayout
                                    // with a RadioGroup at 0 and an EditText at 1. An answer
                                    // matching the literal "हाँ" adds the text, the radio tag and
                                    // the box id, but only when the text is non-empty. Any other
                                    // answer adds the box id and the radio tag with "0" as its
                                    // text. Example: box "41" answered "हाँ" with radio tag "7"
                                    // and text "9", then box "42" answered otherwise with tag "8",
                                    // give text "9,0", option-of-option ids "7,8" and option ids
                                    // "41,42".
                                    if (listIndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {
                                        if (((LinearLayout) ((LinearLayout) cb.getParent()).getChildAt(1)).getVisibility() == View.VISIBLE) {
                                            if (((RadioGroup) ((LinearLayout) ((LinearLayout) cb.getParent()).getChildAt(1)).getChildAt(0)).getCheckedRadioButtonId() != -1) {
                                                RadioGroup rg = ((RadioGroup) ((LinearLayout) ((LinearLayout) cb.getParent()).getChildAt(1)).getChildAt(0));
                                                // The checked id is already known not to be -1 here,
                                                // so rb refers to a checked button.
                                                RadioButton rb = (RadioButton) findViewById(rg.getCheckedRadioButtonId());
                                                int childCount = ((LinearLayout) ((LinearLayout) cb.getParent()).getChildAt(1)).getChildCount();
                                                if (childCount > 0) {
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
                                    // A checked box with no follow-up rows adds only its option
                                    // id.
                                    if (h != 1 && !temp_option_name.equalsIgnoreCase("")) {
                                        temp_option_name = temp_option_name + "," + temp_option_id;
                                    } else {
                                        temp_option_name = temp_option_id;
                                    }
                                }
                            }
                        }
                        // Each indicator stores three comma-joined strings: answer texts,
                        // option-of-option ids and option ids. All three are empty when no box is
                        // checked.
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
            // Same per-section replace as in section 0: delete this section's rows, then insert
            // the new list.
            int countAnswerEntry = dataSources.getTbl_SBM_AnswerEntryCount(SurveyCommonId, String.valueOf(CurrentSection + 1));
            if (countAnswerEntry > 0) {
                dataSources.delete_Tbl_SBM_AnswerEntryIdSectionWise(SurveyCommonId, String.valueOf(CurrentSection + 1));
            }
            for (int l = 0; l < sbmAnswerEntry_list.size(); l++) {
                dataSources.insert_Tbl_SBM_AnswerEntry(sbmAnswerEntry_list.get(l));
            }

        }
        dataSources.close();
    }

}
