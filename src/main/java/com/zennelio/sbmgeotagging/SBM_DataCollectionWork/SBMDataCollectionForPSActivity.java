package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Section;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Survey entry screen for one village: the user and location header, then one view per section
 * from the section table, stepped through with previous/next and finished with save. Sections live
 * as children of one LinearLayout inside a ScrollView added to ll_MainContainer.
 */
public class SBMDataCollectionForPSActivity extends AppCompatActivity {

    int TotalVillage;
    LinearLayout ll_MainContainer;
    LinearLayout ll_SP_BlockView, ll_SP_PanchayatView;

    LinearLayout ll_TV_blockView, ll_TV_GPView, ll_SP_villageView;
    LinearLayout ll_for_Button;

    //For User Information
    LinearLayout ll_userDetails;

    //    Common
    TextView tv_userNameSurvey, tv_userDesignationSurvey, tv_userDistrictSurvey, tv_userBlockSurvey;
    TextView tv_PanchayatName;
    Spinner spn_BlockName, spn_PanchayatName, spn_VillageName;
    /**
     * One params object (full width, wrap height, 10px margins) is shared by the scroll view and
     * the section container.
     */
    LinearLayout.LayoutParams layoutParamsCommon;
    User user;
    List<SBM_Section> sectionsList = new ArrayList<>();
    PackageInfo pInfo;
    /**
     * Index of the visible child of the section container. At 0 the user details are shown above
     * it; the buttons move it by one.
     */
    int CurrentSection = 0;
    AppCompatButton btn_prev, btn_next, btn_save;

    List<String> mVillagearrayList = new ArrayList<>();

    List<SBM_CallSurvey> gettbl_Report = new ArrayList<SBM_CallSurvey>();
    List<SBM_CallSurvey> gettbl_ServerReport = new ArrayList<SBM_CallSurvey>();

    HashMap<String, String> hashMapForVillage = new HashMap<String, String>();

    /**
     * The stored draft being reopened. It is read before its rows are deleted, so this copy holds
     * the answers afterwards.
     */
    SBM_CallSurvey ExistingSurvey = null;
    int IsSurveyExist = 0;
    /**
     * Key for the survey and its answers. It is reused from a draft, or set from the clock for a
     * new survey.
     */
    String SurveyCommonId = "";
    int ToiletServiceNotAvailaible = 0;
    int TotalVillageGarbageCollecting = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbmdata_collection_for_psactivity);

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
        dataSourceObject.open();
        user = dataSourceObject.getSA05Details();

        // The section list drives CreateView. An empty list means no section views are built.
        sectionsList = dataSourceObject.getTbl_SBM_Section();

        gettbl_Report = dataSourceObject.getTbl_SBM_CallSurvey();
        // Records already on the server. They are kept apart from the local list to tell an
        // uploaded survey from a local draft.
        gettbl_ServerReport = dataSourceObject.getTbl_SBM_CallSurveyPreviousData();
        dataSourceObject.close();

        // The form and buttons start visible only for a non-empty post id other than "7". Choosing
        // a village turns them on or off in every case.
        if (user != null && user.getPost_Id() != null && !user.getPost_Id().equalsIgnoreCase("") && !user.getPost_Id().equalsIgnoreCase("7")) {
            ll_for_Button.setVisibility(View.VISIBLE);
            ll_MainContainer.setVisibility(View.VISIBLE);
        } else {
            ll_for_Button.setVisibility(View.GONE);
            ll_MainContainer.setVisibility(View.GONE);
        }

        // The post id sets the location inputs. "7" shows block and panchayat as text with only a
        // village spinner, "52" adds a panchayat spinner, and "48" adds a block spinner too.
        if (user.getPost_Id() != null && !user.getPost_Id().equalsIgnoreCase("") && user.getPost_Id().equalsIgnoreCase("7")) {

            ll_SP_BlockView.setVisibility(View.GONE);
            ll_SP_PanchayatView.setVisibility(View.GONE);
            ll_SP_villageView.setVisibility(View.VISIBLE);
            ll_TV_blockView.setVisibility(View.VISIBLE);
            ll_TV_GPView.setVisibility(View.VISIBLE);


        } else if (user.getPost_Id() != null && !user.getPost_Id().equalsIgnoreCase("") && user.getPost_Id().equalsIgnoreCase("52")) {

            ll_SP_BlockView.setVisibility(View.GONE);
            ll_SP_PanchayatView.setVisibility(View.VISIBLE);
            ll_SP_villageView.setVisibility(View.VISIBLE);
            ll_TV_blockView.setVisibility(View.GONE);
            ll_TV_GPView.setVisibility(View.GONE);


        } else if (user.getPost_Id() != null && !user.getPost_Id().equalsIgnoreCase("") && user.getPost_Id().equalsIgnoreCase("48")) {
            ll_SP_BlockView.setVisibility(View.VISIBLE);
            ll_SP_PanchayatView.setVisibility(View.VISIBLE);
            ll_SP_villageView.setVisibility(View.VISIBLE);
            ll_TV_blockView.setVisibility(View.GONE);
            ll_TV_GPView.setVisibility(View.GONE);
        }
        // Server records are added to the local list so the month check in the village listener
        // covers both sources.
        if (gettbl_ServerReport.size() > 0) {
            gettbl_Report.addAll(gettbl_ServerReport);
        }
        BindVillageData();
        if (user != null) {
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

                if (user.getPost_Id() != null && user.getPost_Id().equalsIgnoreCase("7")) {
                    // Shows the part after the first hyphen of the designation, e.g. "A-B" gives
                    // "B". With no hyphen, split returns one element and index 1 throws.
                    tv_PanchayatName.setText(user.getDesignation_Name().split("-")[1]);
                }
                if (user.getPost_Id() != null && user.getPost_Id().equalsIgnoreCase("48") && user.getPost_Id().equalsIgnoreCase("52")) {
                    tv_PanchayatName.setText(user.getDesignation_Name().split("_")[1]);
                }
            } else {
                tv_PanchayatName.setText("");
            }

        }

        layoutParamsCommon = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // setMargins takes pixels, not dp.
        layoutParamsCommon.setMargins(10, 10, 10, 10);

        ScrollView scrollViewMainContainer = new ScrollView(SBMDataCollectionForPSActivity.this);
        scrollViewMainContainer.setLayoutParams(layoutParamsCommon);
        ll_MainContainer.addView(scrollViewMainContainer);

        LinearLayout ll_SectionContainer = new LinearLayout(SBMDataCollectionForPSActivity.this);
        ll_SectionContainer.setPadding(10, 10, 10, 10);
        ll_SectionContainer.setLayoutParams(layoutParamsCommon);

        ll_SectionContainer.setOrientation(LinearLayout.VERTICAL);
        scrollViewMainContainer.addView(ll_SectionContainer);

        //Village selection
        spn_VillageName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String strSelectedVillage="";
                String strSelectedSurveyId="";
                // Only a real village starts a survey. The prompt entry (the literal here) and
                // empty text hide the form and show a toast.
                if (spn_VillageName.getSelectedItem() != null && !spn_VillageName.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--") && !spn_VillageName.getSelectedItem().toString().equalsIgnoreCase("")) {


                    int isServerDateExist = 0, isDateExist = 0;
                    for (int i = 0; i < gettbl_Report.size(); i++) {
                        if (gettbl_Report.get(i).getSBMSurvey_VillageName().equalsIgnoreCase(spn_VillageName.getSelectedItem().toString())) {
                            // Current month as a number, e.g. "03" gives 3. The English locale
                            // keeps the digits ASCII so parseInt accepts them.
                            int m = Integer.parseInt(new SimpleDateFormat("MM", new Locale("en")).format(new Date()));
                            // The survey date must hold at least one "/" and a numeric second
                            // field, which is read as the month. Only the month is compared, so
                            // any record for this village dated in the current month counts. The
                            // first such record wins.
                            if (gettbl_Report.get(i).getSBMSurvey_SurveyDate() != null && !gettbl_Report.get(i).getSBMSurvey_SurveyDate().equalsIgnoreCase("") && gettbl_Report.get(i).getSBMSurvey_SurveyDate().split("/") != null && gettbl_Report.get(i).getSBMSurvey_SurveyDate().split("/")[1] != null && Integer.parseInt(gettbl_Report.get(i).getSBMSurvey_SurveyDate().split("/")[1]) == m) {
                                isDateExist = 1;
                                strSelectedSurveyId = gettbl_Report.get(i).getSurveyCommonId();
                                strSelectedVillage=gettbl_Report.get(i).getSBMSurvey_VillageName();
                                break;
                            }
                        }
                    }
                    // A record from this month exists. If the village is also in the server data,
                    // the survey was uploaded and cannot be redone.
                    if (isDateExist == 1) {
                        for (int i = 0; i < gettbl_ServerReport.size(); i++) {
                            if (gettbl_ServerReport.get(i).getSBMSurvey_VillageName().equalsIgnoreCase(strSelectedVillage)) {
                                isServerDateExist = 1;
                                break;
                            }
                        }

                        if (isServerDateExist == 1) {
                            // Resetting to the prompt entry changes the selection, so this
                            // listener runs again and hides the form.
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
                            // Returns before the database is reopened below, so nothing is left
                            // open.
                            return;
                        }
                        //to get the List of data.
                        dataSourceObject.open();
                        List<SBM_CallSurvey> tbl_sbmCallSurvey = dataSourceObject.getTbl_SBM_CallSurveySurveyIdsWise(strSelectedSurveyId);
                        if (tbl_sbmCallSurvey != null && tbl_sbmCallSurvey.size() > 0) {
                            // Status "0" is a draft, because save sets the status on this id. The
                            // draft is read, then its survey row and answers are deleted. The form
                            // is rebuilt under the same SurveyCommonId, so saving writes fresh
                            // rows with the old key.
                            if (tbl_sbmCallSurvey.get(0).getSurveyStatus().equalsIgnoreCase("0")) {
                                // The spinner stays locked while a survey is being filled, so
                                // answers cannot be saved under another village.
                                spn_VillageName.setEnabled(false);
                                dataSourceObject.delete_Tbl_SBM_CallSurveyIdWise(strSelectedSurveyId);
                                dataSourceObject.delete_Tbl_SBM_AnswerEntryIdWise(strSelectedSurveyId);

                                IsSurveyExist = 1;
                                ExistingSurvey = tbl_sbmCallSurvey.get(0);
                                if (ExistingSurvey != null && ExistingSurvey.getSurveyCommonId() != null && !ExistingSurvey.getSurveyCommonId().equalsIgnoreCase(""))
                                    SurveyCommonId = ExistingSurvey.getSurveyCommonId();
                                ll_for_Button.setVisibility(View.VISIBLE);
                                ll_MainContainer.setVisibility(View.VISIBLE);
                                // With no sections there is nothing to build or navigate, and the
                                // dependent-question rules below are skipped.
                                if (sectionsList != null && sectionsList.size() > 0) {
                                    //Create Section View
                                    CreateView(ll_SectionContainer);

                                    VisibilityWork();
                                    // The first section opens with no Previous button and no Save.
                                    ll_SectionContainer.getChildAt(0).setVisibility(View.VISIBLE);
                                    btn_prev.setVisibility(View.GONE);
                                    btn_save.setVisibility(View.GONE);

                                    // The dependent-question rules are applied again from the
                                    // radio states left by CreateView. Paths are fixed indexes:
                                    // section child i is section i, row j is question j, row child
                                    // 1 is its RadioGroup, and buttons 0 and 1 are the first and
                                    // second options. Reordering sections or questions in the
                                    // section table moves these targets. This rule: in section 1,
                                    // the first option on question 1 shows questions 2 and 3.
                                    if (((LinearLayout) ll_SectionContainer.getChildAt(1)) != null) {
                                        if (((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(0) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(0)).isChecked()) {
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(2)).setVisibility(View.VISIBLE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(3)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    // Section 3: the second option on question 1 shows question 2.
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

                                    // Section 2: the first option on question 1 shows questions 2
                                    // and 3.
                                    if (((LinearLayout) ll_SectionContainer.getChildAt(2)) != null) {
                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(0)) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(0)).isChecked()) {
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(2)).setVisibility(View.VISIBLE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(2)).getChildAt(3)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    // Section 1: the first option on question 3 shows questions 4
                                    // to 6.
                                    if (((LinearLayout) ll_SectionContainer.getChildAt(1)) != null) {
                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(3)).getChildAt(1)).getChildAt(0)) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(3)).getChildAt(1)).getChildAt(0)).isChecked()) {
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(4)).setVisibility(View.VISIBLE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(5)).setVisibility(View.VISIBLE);
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(1)).getChildAt(6)).setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    // Section 3: the second option on both question 1 and question
                                    // 2 hides questions 3 to 5. This runs after the rule that
                                    // shows question 2, so it sees that row's state.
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

                                    // Section 7: the second option on question 7 hides question 8.
                                    if (((LinearLayout) ll_SectionContainer.getChildAt(7)) != null) {
                                        if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(7)).getChildAt(7)).getChildAt(1)).getChildAt(1)) != null) {
                                            if (((RadioButton) ((RadioGroup) ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(7)).getChildAt(7)).getChildAt(1)).getChildAt(1)).isChecked()) {
                                                ((LinearLayout) ((LinearLayout) ll_SectionContainer.getChildAt(7)).getChildAt(8)).setVisibility(View.GONE);
                                            }
                                        }
                                    }

                                    // Section 4: question 1 decides questions 2 to 5. The first
                                    // option shows them here and the second option hides them in
                                    // the next block.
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


                        dataSourceObject.close();

                    } else {

                        // A new survey is keyed by the current time in milliseconds. Two surveys
                        // started in the same millisecond would share a key.
                        SurveyCommonId = String.valueOf(System.currentTimeMillis());

                        if (sectionsList != null && sectionsList.size() > 0) {

                            spn_VillageName.setEnabled(false);
                            //Create Section View
                            CreateView(ll_SectionContainer);
                            ll_SectionContainer.getChildAt(0).setVisibility(View.VISIBLE);
                            btn_prev.setVisibility(View.GONE);
                            btn_save.setVisibility(View.GONE);
                        }
                        ll_for_Button.setVisibility(View.VISIBLE);
                        ll_MainContainer.setVisibility(View.VISIBLE);
                    }
                } else {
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
                // Each step validates, then saves the current section before moving on. Going back
                // never saves.
                if (Validation()) {
                    MethodForSaving();

                    if (CurrentSection == 0) {
                        CurrentSection++;
                        ll_userDetails.setVisibility(View.GONE);
                        ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                        ll_SectionContainer.getChildAt(CurrentSection - 1).setVisibility(View.GONE);
                        btn_prev.setVisibility(View.VISIBLE);
                        btn_save.setVisibility(View.GONE);
                        spn_VillageName.setEnabled(true);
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

        btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back to section 0 shows the user details header again and hides Previous.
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
                    spn_VillageName.setEnabled(true);

                } else {
                    CurrentSection--;
                    ll_userDetails.setVisibility(View.GONE);
                    ll_SectionContainer.getChildAt(CurrentSection).setVisibility(View.VISIBLE);
                    ll_SectionContainer.getChildAt(CurrentSection + 1).setVisibility(View.GONE);
                    btn_prev.setVisibility(View.VISIBLE);
                    btn_save.setVisibility(View.GONE);
                    btn_next.setVisibility(View.VISIBLE);
                    spn_VillageName.setEnabled(true);

                }
            }
        });


        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Validation()) {
                    dataSourceObject.open();
                    // The survey is marked final before the last section's answers are written.
                    dataSourceObject.update_Tbl_SBM_CallSurveyStatus(SurveyCommonId);
                    dataSourceObject.close();
                    MethodForSaving();

                    SweetAlertDialog startAInput = new SweetAlertDialog(SBMDataCollectionForPSActivity.this);
                    startAInput.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    startAInput.setTitleText(getResources().getString(R.string.save_success));
                    startAInput.setCancelable(false);
                    startAInput.setConfirmButton("" + getResources().getString(R.string.ok_new), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            // Back to the dashboard. CLEAR_TASK with NEW_TASK empties the task, so
                            // Back cannot reopen this finished form.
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
}
