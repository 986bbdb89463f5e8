package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.IndicatorOptionofOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Indicator;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_IndicatorOption;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class SBMDataCollectionForPSActivity extends AppCompatActivity {
    SBM_CallSurvey ExistingSurvey = null;
    LinearLayout ll_MainContainer;
    LinearLayout.LayoutParams layoutParamsCommon;

    // Creates the widgets for a single question and fills them from any saved answers.
    private void CreateQuestion(SBM_Indicator objIndicatorData, LinearLayout ll_questionContainer, final int Indicator_Serial_Number) {
        LinearLayout lnqs = new LinearLayout(this);
        lnqs.setPadding(5, 5, 5, 5);
        lnqs.setLayoutParams(layoutParamsCommon);
        lnqs.setOrientation(LinearLayout.VERTICAL);
        ll_questionContainer.addView(lnqs);
        // These blocks are still built and filled, and can still be read, but stay hidden.
        if (objIndicatorData.getSBMInd_ID().equalsIgnoreCase("10") || objIndicatorData.getSBMInd_ID().equalsIgnoreCase("16") ||
                objIndicatorData.getSBMInd_ID().equalsIgnoreCase("17") || objIndicatorData.getSBMInd_ID().equalsIgnoreCase("21")) {
            lnqs.setVisibility(View.GONE);
        }
        TextView tvQuestion = new TextView(SBMDataCollectionForPSActivity.this);
        // Hidden blocks still count toward Indicator_Serial_Number, so the visible numbering can
        // skip numbers.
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

            if (ExistingSurvey != null) {

                if (ExistingSurvey.getObjAnswer() != null) {
                    if (ExistingSurvey.getObjAnswer().size() > 0) {
                        for (int i = 0; i < ExistingSurvey.getObjAnswer().size(); i++) {
                            // The first saved answer with this indicator ID wins, and any later
                            // ones are ignored.
                            if (objIndicatorData.getSBMInd_ID().equalsIgnoreCase(((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_IndicatorID())) {
                                etFreeTextAnswer.setText(((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_AnswerText());
                                break;
                            }
                        }
                    }
                }
            }
            // Indicator 13 takes up to 200 characters of text, and indicator 14 takes a month and
            // year.
            if (id.equalsIgnoreCase("13")) {
                etFreeTextAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] textFilter = new InputFilter[1];
                textFilter[0] = new InputFilter.LengthFilter(200);
                etFreeTextAnswer.setFilters(textFilter);
            } else if (id.equalsIgnoreCase("14")) {
                etFreeTextAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter[] NumberFilter = new InputFilter[1];
                // Seven characters fit "MM/YYYY". The slash is added by the watcher, because a
                // number keyboard cannot type it.
                NumberFilter[0] = new InputFilter.LengthFilter(7);
                etFreeTextAnswer.setFilters(NumberFilter);
            } else {
                etFreeTextAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Numeric answers are capped by indicator: 7 digits for 31, 24 and 52, 3 digits
                // for the next list, and 4 digits otherwise.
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
                    if (id.equalsIgnoreCase("14")) {
                        String various_date = s.toString();
                        etFreeTextAnswer.setError(null);
                        // The check for before == 0 limits the slash insertion to adding text, so
                        // deleting back over "MM/" does not put the slash back.
                        if (various_date.length() == 2 && before == 0) {
                            // Only months 01 to 12 get the slash. Something like "13" stays as
                            // typed and shows the error.
                            if (Integer.parseInt(various_date) >= 1 && Integer.parseInt(various_date) <= 12) {
                                isValidDateFormat = true;
                                various_date += "/";
                                // Calling setText here re-enters onTextChanged with "MM/" at
                                // length 3. That inner call sets the error, but this outer call
                                // then clears it, because a valid month was found.
                                etFreeTextAnswer.setText(various_date);
                                etFreeTextAnswer.setSelection(various_date.length());
                            }
                        } else if (various_date.length() == 7 && before == 0) {
                            // The year is read after "MM/": "03/2024" gives "2024". Any year later
                            // than the device clock's current year shows the error.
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
                    if (id.equalsIgnoreCase("2")) {
                        // This walk depends on a fixed layout. Child 0 of ll_MainContainer must be
                        // a ScrollView, its child 0 a LinearLayout, and that layout's child 0 the
                        // container holding the question blocks. Each block holds its label at
                        // index 0 and the field's wrapper at index 1. Any change to that nesting
                        // or to the question order makes these casts throw.
                        ScrollView lnqs = (ScrollView) ll_MainContainer.getChildAt(0);
                        LinearLayout lnMatch = (LinearLayout) lnqs.getChildAt(0);
                        LinearLayout ll11 = (LinearLayout) lnMatch.getChildAt(0);
                        // re type
                        ScrollView lnqs1 = (ScrollView) ll_MainContainer.getChildAt(0);
                        LinearLayout lnMatch1 = (LinearLayout) lnqs1.getChildAt(0);
                        LinearLayout llmtch1 = (LinearLayout) lnMatch1.getChildAt(0);
                        // This reads the field in the question block at index 1 of the container.
                        LinearLayout llmtchnext = (LinearLayout) llmtch1.getChildAt(1);
                        LinearLayout llmtchnext1 = (LinearLayout) llmtchnext.getChildAt(1);
                        EditText edAdhaar = (EditText) llmtchnext1.getChildAt(0);
                        // first Adhaar
                        ScrollView lnqs111 = (ScrollView) ll_MainContainer.getChildAt(0);
                        LinearLayout lnMatch111 = (LinearLayout) lnqs111.getChildAt(0);
                        LinearLayout llmtch111 = (LinearLayout) lnMatch111.getChildAt(0);
                        // This reads the field in the question block at index 2, which is compared
                        // with the field read above.
                        LinearLayout llmtchnext111 = (LinearLayout) llmtch111.getChildAt(2);
                        LinearLayout llmtchnext1111 = (LinearLayout) llmtchnext111.getChildAt(1);
                        EditText edAdhaar1 = (EditText) llmtchnext1111.getChildAt(0);
                        String adhar = edAdhaar1.getText().toString();
                        String reTypeadhaar = edAdhaar.getText().toString();
                        // Matching text hides every question block from index 3 on. Any difference
                        // shows them all again, including the blocks hidden by ID when they were
                        // created.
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

        if (objIndicatorData.getSBMInd_AnswerMode().equalsIgnoreCase("2")) { // radio single select
            DataSources dataSources = new DataSources(this);
            dataSources.open();
            List<SBM_IndicatorOption> optionData = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(objIndicatorData.getSBMInd_ID());
            dataSources.close();
            // A null or empty option list adds no radio group, leaving only the label.
            if (optionData != null && optionData.size() > 0) {
                RadioGroup rg = new RadioGroup(SBMDataCollectionForPSActivity.this);
                // Indicator 17 stacks its options vertically, and all others lay them out in a
                // row.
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

            // Each option gets its own vertical wrapper, with the checkbox at index 0 and any
            // sub-inputs after it. The listener and the restore code index into this wrapper.
            for (int i = 0; i < optionData.size(); i++) {
                LinearLayout ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setLayoutParams(layoutParamsCommon);
                lnqs.addView(ll);
                CheckBox checkBox = new CheckBox(this);
                checkBox.setText(optionData.get(i).getSBMIndOption_OptionText());
                checkBox.setTag(optionData.get(i).getSBMIndOption_ID());
                ll.addView(checkBox);

                // The data source is reopened and closed around each query.
                dataSources.open();
                List<IndicatorOptionofOption> IndicatorOptionOfOptionData = dataSources.getTbl_IndicatorOptionofOption(optionData.get(i).getSBMIndOption_ID());
                dataSources.close();

                if (IndicatorOptionOfOptionData.size() > 0) {
                    // The first sub-option's answer mode decides the widgets for every sub-option
                    // of this checkbox.
                    if (IndicatorOptionOfOptionData.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) { // free text
                        for (int q = 0; q < IndicatorOptionOfOptionData.size(); q++) {
                            EditText editText = new EditText(SBMDataCollectionForPSActivity.this);
                            editText.setHint(IndicatorOptionOfOptionData.get(q).getSBMOptionOfOption_OptionText());
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                            editText.setLayoutParams(layoutParams);
                            editText.setTag(IndicatorOptionOfOptionData.get(q).getSBMOptionOfOption_ID());
                            editText.setTag(IndicatorOptionOfOptionData.get(q).getSBMOptionOfOption_ID());
                            editText.setTextSize(14);
                            layoutParams.setMargins(5, 15, 5, 15);
                            editText.setPadding(10, 10, 10, 10);
                            editText.setBackground(getResources().getDrawable(R.drawable.cor_round));

                            // Sub-options 4 and 6 take up to 40 characters of text, and 5 and 7 up
                            // to 10 digits. All others take up to 3 digits.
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
                            // Sub-inputs start hidden, and the checkbox listener reveals them.
                            editText.setVisibility(View.GONE);
                            ll.addView(editText);
                        }
                    }

                    // This wrapper sits at index 1 of the option wrapper. It holds the radio group
                    // at index 0, followed by the count fields. The radio listener and the restore
                    // code both read the count field at index 1.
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
                            // Only the listed sub-option IDs get a count field, which stays hidden
                            // until its radio is chosen.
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
                            // The listener is set on every pass of the loop. Each pass replaces
                            // the last one with the same behaviour.
                            rgforOptionOfOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    int selectedId = finalRgforOptionOfOption.getCheckedRadioButtonId();
                                    // findViewById can find the button because RadioGroup gives
                                    // its children generated IDs when they are added without one.
                                    RadioButton selection = (RadioButton) findViewById(selectedId);
                                    String type = selection.getTag().toString();
                                    if (type.equalsIgnoreCase("14") || type.equalsIgnoreCase("1019") || type.equalsIgnoreCase("8") ||
                                            type.equalsIgnoreCase("12") || type.equalsIgnoreCase("1021") || type.equalsIgnoreCase("10")) {
                                        LinearLayout g = (LinearLayout) group.getParent();
                                        // The field at index 1 of the radio wrapper is taken to be
                                        // the count field.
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

                    // Each sub-checkbox gets its own vertical wrapper under the option wrapper.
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
                // The listener is registered before the saved answers are restored below. Because
                // of that, calling setChecked during the restore also reveals the matching
                // sub-inputs.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        dataSources.open();
                        List<IndicatorOptionofOption> IndicatorOptionOfOptionData = dataSources.getTbl_IndicatorOptionofOption(buttonView.getTag().toString());
                        dataSources.close();

                        if (IndicatorOptionOfOptionData.size() > 0) {
                            if (isChecked) {
                                // A wrapper's child 0 is always the checkbox, so children from
                                // index 1 on are its sub-inputs. They only toggle when the
                                // database returns sub-options for this option's tag.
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

                if (ExistingSurvey != null) {

                    if (ExistingSurvey.getObjAnswer() != null) {
                        if (ExistingSurvey.getObjAnswer().size() > 0) {
                            for (int k = 0; k < ExistingSurvey.getObjAnswer().size(); k++) {
                                // Saved answers are matched to this option through the option's
                                // indicator ID. One answer can therefore hold several chosen
                                // options.
                                if (((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).getSBMAnswer_IndicatorID().equalsIgnoreCase(optionData.get(i).getSBMIndOption_IndicatorID())) {
                                    if (ExistingSurvey.getObjAnswer() != null && ExistingSurvey.getObjAnswer().size() > 0) {
                                        if (ExistingSurvey.getObjAnswer().get(k) != null && (((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).SBMAnswer_OptionID != null)) {
                                            String answerOptionID = ((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).SBMAnswer_OptionID;

                                            // SBMAnswer_OptionID is a comma list of chosen option
                                            // IDs. The checkbox is checked when its tag appears
                                            // anywhere in that list.
                                            for (int k1 = 0; k1 < answerOptionID.split(",").length; k1++) {
                                                if ((answerOptionID.split(",")[k1].equalsIgnoreCase(checkBox.getTag().toString()))) {
                                                    checkBox.setChecked(true);
                                                }
                                                if (IndicatorOptionOfOptionData != null && IndicatorOptionOfOptionData.size() > 0) {
                                                    if (IndicatorOptionOfOptionData.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                                        // For indicator 51, AnswerText holds "a_b" pairs.
                                                        // With two chosen options, "5_7,3_4" fills option
                                                        // 61's two fields with 5 and 7, and option 62's with
                                                        // 3 and 4. With one option, the whole "5_7" goes to
                                                        // that option's fields at children 1 and 2.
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
                                                            // OptionID and AnswerText are comma lists aligned by
                                                            // position. With OptionID "3,5" and AnswerText
                                                            // "10,20", option 5's field gets "20".
                                                            if ((answerOptionID.split(",")[k1].equalsIgnoreCase(checkBox.getTag().toString()))) {
                                                                String answerOptionText = ((SBM_AnswerEntry) ExistingSurvey.getObjAnswer().get(k)).SBMAnswer_AnswerText.split(",")[k1];
                                                                EditText editText = (EditText) (((LinearLayout) checkBox.getParent()).getChildAt(1));
                                                                editText.setText(answerOptionText);
                                                            }
                                                        }
                                                    }

                                                    if (IndicatorOptionOfOptionData != null && IndicatorOptionOfOptionData.size() > 0) {
                                                        if (IndicatorOptionOfOptionData.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {
                                                            if (answerOptionID.split(",")[k1].equalsIgnoreCase(checkBox.getTag().toString())) {
                                                                // OptionofoptionID and AnswerText are also aligned
                                                                // by position with OptionID. Given "3,5", "8,12" and
                                                                // "x,4", option 5 checks the radio tagged "12" and
                                                                // puts "4" into the field at index 1 of its radio
                                                                // wrapper.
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


}
