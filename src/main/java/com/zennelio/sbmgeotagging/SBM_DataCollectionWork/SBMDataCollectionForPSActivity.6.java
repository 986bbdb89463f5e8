package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.IndicatorOptionofOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_IndicatorOption;
import java.util.HashMap;
import java.util.List;

/**
 * Builds survey options dynamically and drives the visibility of their follow-up rows by the tag
 * of the chosen option.
 */
public class SBMDataCollectionForPSActivity extends AppCompatActivity {

    /**
     * Holds the answers saved earlier; null or an empty answer list skips all restoring.
     */
    SBM_CallSurvey ExistingSurvey=null;

    /**
     * Adds one option as a RadioButton to the group and appends its sub-option inputs, hidden, to
     * the group's parent. It then restores any saved answer for the option and installs the
     * listener that shows or hides rows for the chosen option.
     */
    private void CreateRadioButton(RadioGroup radioGroup,SBM_IndicatorOption sbmIndOption) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(20, 5, 20, 5);

        RadioButton radioButton = new RadioButton(SBMDataCollectionForPSActivity.this);
        radioButton.setLayoutParams(lp);
        // The tag holds the option ID. The sub-option lookup below and every string comparison in
        // the group listener ("3", "4", …) test against it.
        radioButton.setTag(sbmIndOption.getSBMIndOption_ID());
        radioButton.setText(sbmIndOption.getSBMIndOption_OptionText());
        radioGroup.addView(radioButton);

        // The database is opened only for the sub-option lookup and closed before any views are
        // built.
        DataSources ds = new DataSources(SBMDataCollectionForPSActivity.this);
        ds.open();

        List<IndicatorOptionofOption> tbl_IndicatorOptionofOption = ds.getTbl_IndicatorOptionofOption(radioButton.getTag().toString());


        ds.close();
        // Stored answers are restored by comparing their text to these entries. Changing a label
        // stops older answers from matching and leaves the spinner on the placeholder.
        String Spinnerarray[]={getResources().getString(R.string.select),"1","2","3 or More Than 3"};

        if (tbl_IndicatorOptionofOption!=null&&tbl_IndicatorOptionofOption.size() > 0) {

            // The answer mode is read from the first sub-option only, so all sub-options of one
            // option are expected to share a mode: 1 for number fields, 2 for a nested radio
            // group, 3 for checkboxes.
            if (tbl_IndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                // EditText Option

                for (int j = 0; j < tbl_IndicatorOptionofOption.size(); j++) {
                    EditText edt_Text = new EditText(SBMDataCollectionForPSActivity.this);
                    // Layout sizes here are raw pixels: a height of 150 and 5-pixel margins.
                    LinearLayout.LayoutParams editText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                    editText.setMargins(5, 5, 5, 5);
                    edt_Text.setLayoutParams(editText);
                    edt_Text.setHint(tbl_IndicatorOptionofOption.get(j).getSBMOptionOfOption_OptionText());
                    edt_Text.setTag(tbl_IndicatorOptionofOption.get(j).getSBMOptionOfOption_ID());
                    edt_Text.setPadding(5,0,0,0);
                    edt_Text.setBackground(getResources().getDrawable(R.drawable.cor_round));
                    edt_Text.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // The field accepts digits only, at most three, so from 0 to 999.
                    edt_Text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                    // Every follow-up input starts hidden; only the group listener or the restore
                    // code reveals it.
                    edt_Text.setVisibility(View.GONE);
                    ((LinearLayout) radioGroup.getParent()).addView(edt_Text);
                }

            }

            // RadioButton

            if (tbl_IndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {

                // The nested group is added to the parent before its buttons are added, and hidden
                // until a choice reveals it.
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

                for (int j = 0; j < tbl_IndicatorOptionofOption.size(); j++) {
                    // Each checkbox gets its own vertical wrapper so the CheckBox is always child
                    // 0 and its spinner, if any, is child 1. The checkbox listener and the restore
                    // code both rely on these positions.
                    LinearLayout linearLayout = new LinearLayout(SBMDataCollectionForPSActivity.this);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setVisibility(View.GONE);
                    ((LinearLayout) radioGroup.getParent()).addView(linearLayout);

                    CheckBox checkBox = new CheckBox(SBMDataCollectionForPSActivity.this);

                    checkBox.setText(tbl_IndicatorOptionofOption.get(j).getSBMOptionOfOption_OptionText());
                    checkBox.setTag(tbl_IndicatorOptionofOption.get(j).getSBMOptionOfOption_ID());
                    linearLayout.addView(checkBox);


                    String OptionTag = tbl_IndicatorOptionofOption.get(j).getSBMOptionOfOption_ID();


                    // A spinner is attached only for sub-option IDs 1, 2 and 3. The checkbox
                    // listener below tests the same three IDs before touching child 1, so both
                    // lists must change together.
                    if ((OptionTag.equalsIgnoreCase("1")) | (OptionTag.equalsIgnoreCase("2"))
                            | (OptionTag.equalsIgnoreCase("3"))) {

                        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,Spinnerarray);
                        Spinner spinner=new Spinner(SBMDataCollectionForPSActivity.this);
                        spinner.setVisibility(View.GONE);
                        spinner.setAdapter(adapter);
                        linearLayout.addView(spinner);
                    }



                   checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                       @Override
                       public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {



                           String Tags=buttonView.getTag().toString();

                           // Only checkboxes that received a spinner have a child at index 1 in
                           // their wrapper. Checking any other checkbox changes nothing.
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
            for(int i=0;i<ExistingSurvey.getObjAnswer().size();i++)
            {

                // A saved answer is matched first by indicator ID and then by option ID. Only a
                // match checks this button.
                if(((SBM_AnswerEntry)ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_IndicatorID().equalsIgnoreCase(sbmIndOption.getSBMIndOption_IndicatorID()))
                {

                    if(((SBM_AnswerEntry)ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_OptionID().equalsIgnoreCase(sbmIndOption.getSBMIndOption_ID()))
                    {

                        // The listener this call adds to the group is attached only at the end of
                        // the method, so it cannot react to this check. A listener set by an
                        // earlier call on the same group can, because each call replaces the
                        // group's listener with an equivalent lambda.
                        radioButton.setChecked(true);

                        if (tbl_IndicatorOptionofOption!=null&&tbl_IndicatorOptionofOption.size() > 0)
                        {
                            // Saved sub-option answers are restored only for mode 3; number fields
                            // and nested radio groups are left empty.
                            if (tbl_IndicatorOptionofOption.get(0)!=null&&tbl_IndicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3"))
                            {

                                    // For indicator 27, values stored alongside the sub-option IDs
                                    // are restored into the spinners. Every other mode-3 indicator
                                    // restores only which boxes were checked.
                                    if (sbmIndOption.getSBMIndOption_IndicatorID().equalsIgnoreCase("27")) {


                                        if (ExistingSurvey.getObjAnswer().get(i)!=null&&((SBM_AnswerEntry)ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_AnswerText()!=null){

                                            String OptionId=((SBM_AnswerEntry)ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_OptionofoptionID();
                                            String OptionValue=((SBM_AnswerEntry)ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_AnswerText();

                                            HashMap<String, String> map = new HashMap<String, String>();
                                            // An empty or missing sub-option ID list skips the
                                            // restore, so the follow-up rows stay hidden.
                                            if(OptionId!=null&&!OptionId.equalsIgnoreCase(""))
                                            {

                                                if(OptionId!=null&&OptionId.split(",")!=null)
                                                {

                                                    for(int k=0;k<OptionId.split(",").length;k++)
                                                    {

                                                        // The k-th sub-option ID pairs with the k-th value,
                                                        // so AnswerText must hold at least as many
                                                        // comma-separated values as OptionofoptionID. For
                                                        // example, IDs "1,3" with values "2,1" give {1→"2",
                                                        // 3→"1"}.
                                                        map.put(OptionId.split(",")[k], OptionValue.split(",")[k]);


                                                    }

                                                    // Children 0 and 1 of the parent are skipped. Every
                                                    // later child is cast to a wrapper with a CheckBox
                                                    // at 0, which holds only when every follow-up under
                                                    // this parent was built in mode 3. Every row is made
                                                    // visible, whether or not it was checked.
                                                    for(int j=2;j<((LinearLayout)radioGroup.getParent()).getChildCount();j++)
                                                    {

                                                        ((LinearLayout) radioGroup.getParent()).getChildAt(j).setVisibility(View.VISIBLE);

                                                        // Checking the box fires its listener, which reveals
                                                        // the spinner before its selection is set below.
                                                        if(map.containsKey(((CheckBox)((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(j)).getChildAt(0)).getTag().toString()))
                                                        {
                                                            ((CheckBox)((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(j)).getChildAt(0)).setChecked(true);

                                                            String OptionvalueofMap=map.get(((CheckBox)((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(j)).getChildAt(0)).getTag().toString());

                                                            // Position 0 is the "select" placeholder and stays
                                                            // selected when the stored text matches no entry. A
                                                            // stored "2" selects position 2, and "3 or More Than
                                                            // 3" selects position 3.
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


                                        HashMap<String, String> map = new HashMap<String, String>();
                                        String OptionId=((SBM_AnswerEntry)ExistingSurvey.getObjAnswer().get(i)).getSBMAnswer_OptionofoptionID();

                                        if(OptionId!=null&&OptionId.split(",")!=null)
                                        {
                                            for(int k=0;k<OptionId.split(",").length;k++)
                                            {

                                                // The values are unused here; the map serves only as
                                                // a set of checked sub-option IDs.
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
            // The checked button is looked up by id across the whole activity, not only inside
            // this group.
            RadioButton radiobutton = (RadioButton) findViewById(group.getCheckedRadioButtonId());

               if (radiobutton !=null&&radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("3"))
               {
                   // Rows are addressed by index in the grandparent container.
                   // ViewGroup.getChildAt returns null for an index past the last child, which is
                   // what the null checks guard against.
                   if (group.getParent()!=null&&((LinearLayout)group.getParent()).getParent()!=null)
                   {
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2).setVisibility(View.VISIBLE);
                       }
                       if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3)!=null)
                       {
                           ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3).setVisibility(View.VISIBLE);

                           // Row 3 is expected to hold a RadioGroup at child 1. Its first button
                           // shows rows 4 to 6 and its second hides them; with neither checked,
                           // rows 4 to 6 keep their current state.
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
               // Hides every row from 2 through 6.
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
               if ( radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("5"))
               {

                   // Rows 1 and 2 are expected to hold a RadioGroup at child 1. With the first
                   // button of both checked, rows 4 to 6 are shown; otherwise rows 4 and 6 are
                   // shown and row 5 is hidden.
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
            if ( radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("6"))
            {

                // With row 1's first button and row 2's second button checked, only row 4 is
                // shown; otherwise rows 4 to 6 are shown.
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

               if ( radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("7"))
               {

                   // Applies the same rule as tag 6.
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

            // Hides rows 4 to 6.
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

        if ( radiobutton.getTag()!=null&&radiobutton.getTag().toString().equalsIgnoreCase("9"))
        {

            if (group.getParent()!=null&&((LinearLayout)group.getParent()).getParent()!=null)
            {

                // Testing only row 3 is enough, because child indices are contiguous and a
                // non-null row 3 means row 2 exists.
                if (((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3)!=null)
                {

                    ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(2).setVisibility(View.VISIBLE);
                    ((LinearLayout)((LinearLayout)group.getParent()).getParent()).getChildAt(3).setVisibility(View.VISIBLE);

                }

            }

        }

        // Hides rows 2 and 3, again guarded only by row 3.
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

        // Shows row 2; tag 11 below hides it.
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

                // Hides rows 3 to 5; tag 13 shows them.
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



            // Shows row 8; tag 22 hides it.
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

        // Shows rows 2 to 5; tag 18 hides them.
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

        // The DataSources from the enclosing call is reopened for each selection and closed
        // straight after the lookup.
        ds.open();

        List<IndicatorOptionofOption> objlist =ds.getTbl_IndicatorOptionofOption(radiobutton.getTag().toString());

        ds.close();
         // Follow-ups of every option in this group share the parent. A choice with sub-options
         // therefore shows all children from index 2 on, and a choice without sub-options hides
         // them all.
         if (objlist.size()>0)
         {


             for(int l=2;l<((LinearLayout)radioGroup.getParent()).getChildCount();l++) {

                 // Matching uses the exact simple class name, so only the plain LinearLayout,
                 // RadioGroup and EditText views built in this method are toggled; a subclass
                 // would not match.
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
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After the home button runs the back handling, the call still continues to the
        // superclass.
        if (item.getItemId()==android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this screen before the dashboard is started.
        super.onBackPressed();
        Intent i = new Intent(SBMDataCollectionForPSActivity.this,DataCollectionDashboard.class);
        // CLEAR_TASK takes effect only together with NEW_TASK. With both set, the dashboard
        // becomes the only activity in a fresh task, and back from it will not return here.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
