package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.IndicatorOptionofOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Indicator;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Section;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Builds the form as one card per section and validates whichever card CurrentSection points at.
 * Every answer is read back from the view tree by child position, not from stored references.
 */
public class SBMDataCollectionForPSActivity extends AppCompatActivity {

    LinearLayout
            ll_MainContainer;

    User user;
    LinearLayout.LayoutParams layoutParamsCommon;
    /**
     * TotalVillage and ToiletServiceNotAvailaible are set only while validating section 0. Until
     * then they are 0, so any positive count checked against them in later sections fails.
     */
    int TotalVillage;

    List<SBM_Section> sectionsList = new ArrayList<>();
    int CurrentSection = 0;
    int ToiletServiceNotAvailaible = 0;


    /**
     * Returns false at the first problem, after setting an error or showing a toast on that field,
     * so later fields are not checked in the same pass. The hard-coded section indexes (0, 5, 6,
     * 7) and row positions below assume the indicator order returned for those sections.
     */
    private boolean Validation() {

        DataSources dataSources = new DataSources(SBMDataCollectionForPSActivity.this);
        // Each query is bracketed by open and close. The same DataSources is reopened for every
        // option lookup inside the loop.
        dataSources.open();

        List<SBM_Indicator> indicatorList = new ArrayList<>();
        // CreateView loads the rows of card i with section ID String.valueOf(i + 1), while this
        // line uses the ID of sectionsList entry CurrentSection. The two only match when section
        // IDs run "1", "2", "3"… in list order.
        indicatorList = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), sectionsList.get(CurrentSection).getSBMSection_ID());
        dataSources.close();


        for (int i = 0; i < indicatorList.size(); i++) {

            if (indicatorList.get(i).getSBMInd_AnswerMode().equalsIgnoreCase("1")) {

                // Row i+1 holds indicator i because CreateView adds the section title TextView as
                // child 0 of every section card. The question rows must keep the same order as
                // this indicator list, or every lookup below reads the wrong row.
                if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getVisibility() == View.VISIBLE) {

                    // An empty visible field is rejected here, before any parseInt below reads it.
                    if (((EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1))
                            .getChildAt(0)).getText().toString().equalsIgnoreCase("")) {
                        ((EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection))
                                .getChildAt(i + 1)).getChildAt(1)).getChildAt(0)).requestFocus();
                        ((EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection))
                                .getChildAt(i + 1)).getChildAt(1)).getChildAt(0)).setError("भरें ");

                        return false;
                    }

                    if (indicatorList.get(i).getSBMInd_ID().equalsIgnoreCase("14")) {
                        EditText et = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1)).getChildAt(0);

                        // The English locale keeps the formatted month and year in ASCII digits,
                        // so parseInt can read them back whatever the device locale is.
                        SimpleDateFormat formatMonth = new SimpleDateFormat("MM"+"/"+"yyyy", new Locale("en"));

                        String monthyearYear = formatMonth.format(new Date());
                        String[] newD = monthyearYear.split("/");
                        int Month = Integer.parseInt(newD[0]);
                        int Year = Integer.parseInt(newD[1]);


                        // The entry is read as month/year and compared with the current
                        // month/year. The year is tested first, so any month in an earlier year
                        // passes. In the current year the month may not be ahead: if it is month
                        // 5, "06" is rejected and "05" is accepted.
                        if (Integer.parseInt(et.getText().toString().split("/")[1]) > Year ) {

                            et.setError("वैध वर्ष भरे ");
                            return false;
                        }else if(Integer.parseInt(et.getText().toString().split("/")[1]) == Year && Integer.parseInt(et.getText().toString().split("/")[0]) > Month)
                        {
                            et.setError("वैध महीना भरे");
                            return false;
                        }
                    }

                    if (indicatorList.get(i).getSBMInd_ID().equalsIgnoreCase("16")) {

                        EditText et = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1)).getChildAt(0);
                        // Indicator 16 may not exceed the count entered in row 4 of section 0.
                        if (Integer.parseInt(et.getText().toString()) > ToiletServiceNotAvailaible) {
                            et.setError(ToiletServiceNotAvailaible + " से ज्यादा नहीं भर सकते");
                            et.requestFocus();
                            return false;
                        }

                    }

                    if (indicatorList.get(i).getSBMInd_ID().equalsIgnoreCase("29")) {

                        EditText et = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1)).getChildAt(0);
                        // Indicator 29 may not exceed the family count entered in row 1 of section
                        // 0.
                        if (Integer.parseInt(et.getText().toString()) > TotalVillage) {
                            et.setError("परिवार  की संख्या " + TotalVillage + "से ज्यादा नहीं भर सकते");
                            et.requestFocus();
                            return false;
                        }

                    }

                    if (indicatorList.get(i).getSBMInd_ID().equalsIgnoreCase("30")) {

                        EditText et_29 = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1)).getChildAt(0);
                        // et_28 is the row directly above (child i) and et_29 is this indicator's
                        // row. Indicator 30 is capped by the answer just before it, so it must
                        // stay next to that question.
                        EditText et_28 = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i)).getChildAt(1)).getChildAt(0);

                        int Ques_29 = Integer.parseInt(et_29.getText().toString());
                        int Ques_28 = Integer.parseInt(et_28.getText().toString());

                        if (Ques_29 > Ques_28) {
                            et_29.setError(Ques_28 + " से ज्यादा संख्या नहीं भर सकत");
                            et_29.requestFocus();
                            return false;
                        }

                    }

                    if (indicatorList.get(i).getSBMInd_ID().equalsIgnoreCase("57")) {

                        EditText et = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1)).getChildAt(0);
                        // Indicator 57 accepts at most 20.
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

                if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getVisibility() == View.VISIBLE) {

                    // A value of -1 means no choice is made in this group.
                    if (((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection))
                            .getChildAt(i + 1)).getChildAt(1))).getCheckedRadioButtonId() == -1) {

                        Toast.makeText(SBMDataCollectionForPSActivity.this, indicatorList.get(i).getSBMInd_Text() + " " + getResources().getString(R.string.fill_answer), Toast.LENGTH_SHORT).show();


                        return false;
                    }


                    RadioGroup radioGroup = ((RadioGroup) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(1)));

                    // The checked RadioButton is looked up by ID across the whole activity, so
                    // button IDs must be unique on screen. Its tag is the key for the
                    // option-of-option lookup.
                    RadioButton rd_Yes = ((RadioButton) findViewById(radioGroup.getCheckedRadioButtonId()));
                    String Tag = rd_Yes.getTag().toString();


                    dataSources.open();
                    // Only the first row returned decides the sub-answer mode. An empty result
                    // means the choice has no follow-up inputs to check.
                    List<IndicatorOptionofOption> indicatorOptionofOptionList = dataSources.getTbl_IndicatorOptionofOption(Tag);
                    dataSources.close();

                    if (indicatorOptionofOptionList.size() > 0) {
                        if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                            // Follow-up inputs sit in the question row from child 2 onward, after
                            // the label and the RadioGroup. In this mode every one of them must be
                            // an EditText.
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

                            boolean checkBoxSelected = false;

                            // In this mode each follow-up child from index 2 is a LinearLayout
                            // with a CheckBox at 0 and an optional Spinner at 1.
                            for (int k = 2; k < ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildCount(); k++) {

                                if (((LinearLayout) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).getVisibility() == View.VISIBLE) {

                                    if (((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).getChildAt(0)).isChecked()) {

                                        if (((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).getChildAt(0)).getParent()).getChildCount() > 1) {
                                            if (((Spinner) ((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).getChildAt(0)).getParent()).getChildAt(1)) == null) {
                                                continue;
                                            }
                                            // A checked option whose spinner is still on the first item counts as unanswered
                                            if (((Spinner) ((LinearLayout) ((CheckBox) ((LinearLayout) ((LinearLayout) ((RadioGroup) rd_Yes.getParent()).getParent()).getChildAt(k)).getChildAt(0)).getParent()).getChildAt(1)).getSelectedItemPosition() == 0) {
                                                checkBoxSelected = false;
                                                continue;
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

                        // For these two option IDs, the first follow-up field (child 2) may not
                        // exceed 50.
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

                boolean checkBoxSelected_cbox = false;

                if (((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getVisibility() == View.VISIBLE) {

                    // Child 0 of a multiple-choice row is the label. Each later child is an option
                    // layout with its CheckBox at index 0.
                    for (int l = 1; l < ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildCount(); l++) {

                        if (((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(l)).getChildAt(0)).isChecked()) {


                            CheckBox chk = ((CheckBox) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(i + 1)).getChildAt(l)).getChildAt(0));


                            String Tag = chk.getTag().toString();
                            dataSources.open();
                            List<IndicatorOptionofOption> indicatorOptionofOptionList = dataSources.getTbl_IndicatorOptionofOption(Tag);
                            dataSources.close();

                            if (indicatorOptionofOptionList.size() > 0) {
                                if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                    // The sub-inputs of a checked option are the EditTexts after
                                    // the CheckBox in the same option layout.
                                    for (int k = 1; k < ((LinearLayout) chk.getParent()).getChildCount(); k++) {
                                        if (((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).getVisibility() == View.VISIBLE) {

                                            if (((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).getText().toString().equalsIgnoreCase("")) {
                                                ((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).requestFocus();
                                                ((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).setError("भरें ");
                                                return false;
                                            } else {
                                                // Fields tagged 1023 to 1026 accept at most 5.
                                                if (((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).getTag().toString().equalsIgnoreCase("1023") || ((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).getTag().toString().equalsIgnoreCase("1024") || ((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).getTag().toString().equalsIgnoreCase("1025") || ((EditText) ((LinearLayout) chk.getParent()).getChildAt(k)).getTag().toString().equalsIgnoreCase("1026")) {
                                                    EditText et = ((EditText) ((LinearLayout) chk.getParent()).getChildAt(k));
                                                    if (Integer.parseInt(et.getText().toString()) > 5) {
                                                        et.requestFocus();
                                                        et.setError("5 से ज्यादा संख्या नहीं भर सकत");
                                                        return false;
                                                    }

                                                }
                                                // Any filled, visible sub-field of a checked option
                                                // answers the question.
                                                checkBoxSelected_cbox = true;
                                            }
                                        }
                                    }
                                }

                                if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {
                                    // In this mode, child 1 of the option layout is a container
                                    // with the RadioGroup at 0 and its EditText at 1.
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

                                                        // When one of these radio tags is chosen, the count
                                                        // typed beside it is capped at 20.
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

                                            // A radio choice made inside a checked option answers
                                            // the question, even when no count field is shown.
                                            checkBoxSelected_cbox = true;

                                        }


                                    }


                                }

                                if (Tag.equalsIgnoreCase("61") || Tag.equalsIgnoreCase("62")) {
                                    EditText et = ((EditText) ((LinearLayout) chk.getParent()).getChildAt(2));
                                    // A mobile number must be exactly 10 characters and may not
                                    // start with 0 to 5. For example, "9876543210" passes, while
                                    // "5876543210" and "987654321" fail.
                                    if (et.getText().toString().substring(0, 1).equalsIgnoreCase("0") || et.getText().toString().substring(0, 1).equalsIgnoreCase("1") || et.getText().toString().substring(0, 1).equalsIgnoreCase("2") || et.getText().toString().substring(0, 1).equalsIgnoreCase("3") || et.getText().toString().substring(0, 1).equalsIgnoreCase("4") || et.getText().toString().substring(0, 1).equalsIgnoreCase("5") || et.getText().toString().length() != 10) {
                                        et.requestFocus();
                                        et.setError("मोबाइल नंबर वैध नहीं है");
                                        return false;
                                    }
                                }


                            } else {
                                // A checked option without sub-options answers the question
                                checkBoxSelected_cbox = true;
                                // This ends the scan of the question's options. Options below this
                                // one are not examined once a plain checked option is found.
                                break;
                            }

                        }


                    }


                    // A visible multiple-choice question fails unless at least one checked option
                    // set the flag above.
                    if (!checkBoxSelected_cbox) {
                        Toast.makeText(SBMDataCollectionForPSActivity.this, indicatorList.get(i).getSBMInd_Text() + " " + getResources().getString(R.string.fill_answer), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

            }

        }

        if (CurrentSection == 0) {
            LinearLayout ll_Outerparent = (LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection));

            EditText et_TotalVillage = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(1)).getChildAt(1)).getChildAt(0);
            EditText et_NoofocupiedHousehold = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            EditText et_residentialnotofoccupied = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(3)).getChildAt(1)).getChildAt(0);
            EditText et_vacant = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(4)).getChildAt(1)).getChildAt(0);
            EditText et_lockedHousehold = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(6)).getChildAt(1)).getChildAt(0);


            // This runs after the indicator loop, so the limits used by IDs 16 and 29 always come
            // from the last time section 0 passed its indicator checks.
            TotalVillage = Integer.parseInt(et_TotalVillage.getText().toString());


            // If the row 4 field is blank, ToiletServiceNotAvailaible keeps its earlier value,
            // which is 0 on first use.
            if (et_vacant.getText() != null && !et_vacant.getText().toString().equalsIgnoreCase("")) {
                ToiletServiceNotAvailaible = Integer.parseInt(et_vacant.getText().toString());
            }

            if (((LinearLayout) ll_Outerparent.getChildAt(3)).getVisibility() == View.VISIBLE) {
                // Row 1 must equal the sum of rows 2, 3 and 4. For example, 100 passes with 80 +
                // 15 + 5 but fails with 80 + 15 + 10. The check runs only while row 3 is visible.
                if (Integer.parseInt(et_TotalVillage.getText().toString()) == (Integer.parseInt(et_NoofocupiedHousehold.getText().toString())+Integer.parseInt(et_residentialnotofoccupied.getText().toString())+Integer.parseInt(et_vacant.getText().toString())))
                {

                }else
                {
                    Toast.makeText(SBMDataCollectionForPSActivity.this, "प्रश्न संख्या 2,प्रश्न संख्या 3 और प्रश्न संख्या 4 में भरी गयी संख्या का योग परिवार की संख्या : " + et_TotalVillage.getText().toString()+"के बराबर होना चाहिए", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }



        }

        // In section 5, each of rows 1 to 4 alone is capped by the family count. Their sum is not
        // checked.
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

        if (CurrentSection == 6) {
            EditText et_HouseholdsusingtoiletssharedwithotherHouseholds = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(1)).getChildAt(1)).getChildAt(0);
            EditText et_Soleusebyallfamilymembers = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            EditText et_Indicator29 = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(3)).getChildAt(1)).getChildAt(0);
            EditText et_Ques_5 = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(5)).getChildAt(1)).getChildAt(0);

            int Ques_1 = Integer.parseInt(et_HouseholdsusingtoiletssharedwithotherHouseholds.getText().toString());
            int Ques_2 = Integer.parseInt(et_Soleusebyallfamilymembers.getText().toString());
            int Ques_3 = Integer.parseInt(et_Indicator29.getText().toString());
            int Ques_4 = Integer.parseInt(et_Ques_5.getText().toString());

            // In section 6, rows 1 and 2 together are capped by the family count. For example,
            // with 100 families, 60 + 50 is rejected.
            if ((Ques_1 + Ques_2) > TotalVillage) {

                et_Soleusebyallfamilymembers.setError("प्रश्न संख्या 1 और  प्रश्न संख्या 2 का योग परिवार की संख्या : " + TotalVillage + " से ज्यादा नहीं हो सकते");
                et_Soleusebyallfamilymembers.requestFocus();
                return false;
            }

            // Row 5 may not exceed row 3.
            if (Ques_4 > Ques_3) {

                et_Ques_5.setError("प्रश्न संख्या 4  में भरी  गयी  संख्या : " + Ques_3 + " से ज्यादा नहीं हो सकते");
                et_Ques_5.requestFocus();
                return false;
            }

        }

        if (CurrentSection == 7) {
            EditText et_HHhavingtoiletinsidethecompoundportioninuse = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(1)).getChildAt(1)).getChildAt(0);
            EditText et_Functionalbuttrenoted = (EditText) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainer.getChildAt(0)).getChildAt(0)).getChildAt(CurrentSection)).getChildAt(2)).getChildAt(1)).getChildAt(0);

            int Ques_1 = Integer.parseInt(et_HHhavingtoiletinsidethecompoundportioninuse.getText().toString());
            int Ques_2 = Integer.parseInt(et_Functionalbuttrenoted.getText().toString());

            // In section 7, rows 1 and 2 together may not exceed the family count.
            if ((Ques_1 + Ques_2) > TotalVillage) {

                et_Functionalbuttrenoted.setError("प्रश्न संख्या १ और  प्रश्न संख्या २ का योग परिवार की संख्या : " + TotalVillage + " से ज्यादा नहीं हो सकत");
                et_Functionalbuttrenoted.requestFocus();
                return false;
            }

        }

        return true;
    }



    /**
     * Adds one card per section to parentLayou in list order, so card index equals section index.
     * This is the same index Validation uses as CurrentSection.
     */
    private void CreateView(LinearLayout parentLayou) {

        for (int i = 0; i < sectionsList.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(SBMDataCollectionForPSActivity.this);
            linearLayout.setBackground(getResources().getDrawable(R.drawable.drawable_for_roundshape));
            linearLayout.setPadding(15, 15, 15, 15);
            linearLayout.setLayoutParams(layoutParamsCommon);
            // All cards start hidden. Only the card being shown is expected to be made visible.
            linearLayout.setVisibility(View.GONE);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            parentLayou.addView(linearLayout);


            TextView tv_SEction = new TextView(SBMDataCollectionForPSActivity.this);
            tv_SEction.setText(sectionsList.get(i).getSBMSection_SectionName());
            tv_SEction.setTextSize(18);
            tv_SEction.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tv_SEction.setTextColor(getResources().getColor(R.color.black));
            tv_SEction.setTypeface(Typeface.DEFAULT_BOLD);
            // The title must stay the first child. Validation offsets every question row by one
            // because of it.
            linearLayout.addView(tv_SEction);
            DataSources dataSources = new DataSources(SBMDataCollectionForPSActivity.this);
            dataSources.open();
            List<SBM_Indicator> indicatorList = dataSources.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(i + 1));
            dataSources.close();

            if (indicatorList != null && indicatorList.size() > 0) {
                for (int k = 0; k < indicatorList.size(); k++) {

                    // k is the question's position within the section. Its row lands at child k +
                    // 1.
                    CreateQuestion(indicatorList.get(k), linearLayout, k);

                }
            }

        }

    }


}
