/*
 * Shows one toilet survey's answers as a read-only report. onCreate reads the answer list and a
 * return mode from the launching Intent, loads the question list from the local database, and adds
 * one card per question to a container. Each card comes from bindAllQuestionInOneLayout, which
 * scans every answer and turns stored option IDs back into option text through fresh database
 * queries. A separate top line reflects answers whose indicator ID is "0". Going back from either
 * the back key or the action bar's up arrow restarts one of two survey list screens in a cleared
 * task, chosen by the "forwhat" extra.
 */
package com.zennelio.sbmgeotagging;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T03_ToiletOption;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * The field ds is reassigned both here in onCreate and in each card build; every user opens it,
 * queries and closes it before the next one reuses the field.
 */
public class ViewSurveyReportActiviity extends AppCompatActivity {

    LinearLayout ll_bindDynamivView;
    DataSources ds ;
    TextView tv_sbmanswer;
    /**
     * Replaced by the database result in onCreate, so it can end up null; the card loop checks for
     * null and empty before use.
     */
    List<T02_ToiletIndicator> questionList = new ArrayList<T02_ToiletIndicator>();
    /**
     * Replaced by the Intent extra, so it becomes null when the extra is missing; both the
     * top-line loop and each card build check for null and empty first.
     */
    List<T05_ToiletAnswer> toiletAnswersList = new ArrayList<T05_ToiletAnswer>();

    /**
     * forwhat stays null when the Intent has no "forwhat" extra; onBackPressed treats null like
     * any value other than "PriviousSurvey".
     */
    String commonId = ""; String forwhat = "" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_survey_report_activiity);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.survey_report));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // Must run after setContentView, since findViewById before the layout is set returns null
        // and the later setText and addView calls would fail.
        getAllView();

        Intent intent = getIntent() ;
        if ( intent != null ) {

            // Unchecked cast: the sender must put a Serializable List of answers (for example an
            // ArrayList) under this key, or a ClassCastException ends onCreate here.
            toiletAnswersList = (List<T05_ToiletAnswer>) intent.getSerializableExtra("toiletSurveysAnswerList");

            forwhat = intent.getStringExtra("forwhat");
        }

        // Questions are read into memory and the connection is closed before the card loop,
        // because each card build opens its own connection on the same field.
        ds = new DataSources(ViewSurveyReportActiviity.this);
        ds.open();
        questionList = ds.getT02_ToiletIndicator();
        ds.getT03_ToiletOption();
        ds.close();

        // this is extra code to bind answer of sbm.
        if ( toiletAnswersList != null && toiletAnswersList.size() > 0 ) {

            // Every answer with indicator ID "0" rewrites the top line, so the last such answer
            // wins; with two matches, one with the first fixed text and one with other text, the
            // line ends red.
            for ( int h = 0 ; h < toiletAnswersList.size(); h++ ) {

                if ( toiletAnswersList.get(h).getToiletAnswer_IndicatorID() != null && !toiletAnswersList.get(h).getToiletAnswer_IndicatorID().equalsIgnoreCase("") && toiletAnswersList.get(h).getToiletAnswer_IndicatorID().equalsIgnoreCase("0") ) {

                    // Only an exact case-insensitive match with the first fixed text gives the
                    // green yes; the second fixed text and every other text, including null, fall
                    // to the same red no.
                    if ( toiletAnswersList.get(h).getToiletAnswer_OptionText() != null && !toiletAnswersList.get(h).getToiletAnswer_OptionText().equalsIgnoreCase("") && toiletAnswersList.get(h).getToiletAnswer_OptionText().equalsIgnoreCase("उपयोग में") ) {
                        // if Yes
                        tv_sbmanswer.setText(" Ans ."+ getResources().getString(R.string.yes_inuse) );
                        tv_sbmanswer.setTextColor(getResources().getColor(R.color.green));

                    }else if ( toiletAnswersList.get(h).getToiletAnswer_OptionText() != null && !toiletAnswersList.get(h).getToiletAnswer_OptionText().equalsIgnoreCase("") && toiletAnswersList.get(h).getToiletAnswer_OptionText().equalsIgnoreCase("उपयोग में नहीं") ) {
                        // if No
                        tv_sbmanswer.setText(" Ans ."+ getResources().getString(R.string.no_is_no_used) );
                        tv_sbmanswer.setTextColor(getResources().getColor(R.color.red));

                    }else{
                        tv_sbmanswer.setText(" Ans ."+ getResources().getString(R.string.no_is_no_used) );
                        tv_sbmanswer.setTextColor(getResources().getColor(R.color.red));
                    }
                }

            }
        }

        // bind all questions with options one by one
        if ( questionList != null && questionList.size() > 0 ) {
            // Cards are numbered from 2: i = 0 gives qposi 2, so the first question reads " 2.
            // <text>", while the view tags keep the zero-based i.
            for ( int i = 0; i < questionList.size(); i++ ) {

                ll_bindDynamivView.addView( bindAllQuestionInOneLayout(i, (i+2),
                        questionList.get(i).getToiletIndicator_Text(),
                        questionList.get(i).getToiletIndicator_ID(),
                        questionList.get(i).getToiletIndicator_AnserMode(),
                        questionList.get(i).getToiletIndicator_PhotoRequired(),
                        savedInstanceState, toiletAnswersList) ) ;

            }
        }
    }

    public void getAllView(){
       ll_bindDynamivView = (LinearLayout) findViewById(R.id.ll_bindDynamivView) ;
       tv_sbmanswer = (TextView) findViewById(R.id.tv_sbmanswer) ;

    }

    /**
     * Builds one card for one question: an outer padded layout wrapping a rounded background
     * holding the question, answer and sub-option lines. The answer loop sets the answer line from
     * each matching answer, so when several answers match, the last one in the list decides what
     * is shown.
     */
    private LinearLayout bindAllQuestionInOneLayout(int mainPosi, int qposi, String q, String indicatorid, String mode, String photoRequired, Bundle savedInstanceState, List<T05_ToiletAnswer> toiletAnswersList ){

        LinearLayout linearLayout = new LinearLayout(ViewSurveyReportActiviity.this);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setTag(mainPosi);
        linearLayout.setPadding(20,10,20,10);
        linearLayout.setLayoutParams(linearLayoutParams);

        LinearLayout ll_background = new LinearLayout(ViewSurveyReportActiviity.this);
        LinearLayout.LayoutParams ll_backgroundParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_background.setOrientation(LinearLayout.VERTICAL);
        ll_background.setTag(mainPosi);
        ll_background.setPadding(20,20,10,20);
        ll_background.setBackground(getResources().getDrawable(R.drawable.cor_round));
        ll_background.setLayoutParams(ll_backgroundParams);

        TextView tv_questions = new TextView(ViewSurveyReportActiviity.this);
        tv_questions.setTag(mainPosi);
        // With qposi 3 and question text "Q", the line reads " 3. Q"; the leading space is part of
        // the display.
        tv_questions.setText(" "+qposi+". "+q);
        tv_questions.setGravity(Gravity.LEFT);
        tv_questions.setTextSize(16);
        tv_questions.setTextColor(getResources().getColor(R.color.teal_700));
        ll_background.addView(tv_questions);

        TextView tv_answers = new TextView(ViewSurveyReportActiviity.this);
        tv_answers.setTag(mainPosi);
        tv_answers.setGravity(Gravity.LEFT);
        tv_answers.setTextSize(16);
        tv_answers.setTextColor(Color.BLACK);
        ll_background.addView(tv_answers);

        // Stays empty except on the indicator "8" path with option "24", the only place that sets
        // a sub-option.
        TextView tv_subOption = new TextView(ViewSurveyReportActiviity.this);
        tv_subOption.setPadding(5,5,5,5);
        tv_subOption.setTag(mainPosi);
        tv_subOption.setGravity(Gravity.LEFT);
        tv_subOption.setTextSize(14);
        tv_subOption.setTextColor(Color.RED);
        ll_background.addView(tv_subOption);

        // One connection serves every option lookup in this card's answer loop and is closed only
        // after the loop ends.
        ds = new DataSources(ViewSurveyReportActiviity.this);
        ds.open();
        List<T03_ToiletOption> optionslist = new ArrayList<T03_ToiletOption>();

        if ( toiletAnswersList != null && toiletAnswersList.size() > 0 ) {

            for ( int j = 0 ; j < toiletAnswersList.size(); j++ ) {

                // Indicator "8" gets special handling: only its answers with option ID "24" can
                // also show a sub-option line; every other answer falls to the plain option-name
                // lookup below.
                if ( indicatorid != null && !indicatorid.equalsIgnoreCase("") && indicatorid.equalsIgnoreCase("8")) {

                    // bind marked option text
                    if ( toiletAnswersList.get(j).getToiletAnswer_IndicatorID() != null && !toiletAnswersList.get(j).getToiletAnswer_IndicatorID().equalsIgnoreCase("") && toiletAnswersList.get(j).getToiletAnswer_IndicatorID().equalsIgnoreCase(indicatorid)
                            && toiletAnswersList.get(j).getToiletAnswer_OptionID() != null && !toiletAnswersList.get(j).getToiletAnswer_OptionID().equalsIgnoreCase("") && toiletAnswersList.get(j).getToiletAnswer_OptionID().equalsIgnoreCase("24") ) {

                        // When the option text matches this fixed text, the option name is looked
                        // up from the database and a sub-option line is added; any other text gets
                        // the name lookup alone.
                        if ( toiletAnswersList.get(j).getToiletAnswer_OptionText() != null && !toiletAnswersList.get(j).getToiletAnswer_OptionText().equalsIgnoreCase("") && toiletAnswersList.get(j).getToiletAnswer_OptionText().equalsIgnoreCase("सेप्टिक टैंक") ) {

                            // bind ANS answer data to textview
                            /*Bind option name to database according to Id*/
                            optionslist = new ArrayList<T03_ToiletOption>();

                            String optionid = toiletAnswersList.get(j).getToiletAnswer_OptionID();
                            if ( optionid != null && !optionid.equalsIgnoreCase("") ) {
                                // The lookup is keyed by this card's indicator ID and the answer's
                                // option ID; only the first returned row's text is shown, and an
                                // empty or null result leaves the answer line unchanged.
                                optionslist = ds.getT03_ToiletOptionTextAccOptionId(indicatorid, optionid);
                                if ( optionslist != null && optionslist.size() > 0 ) {
                                    tv_answers.setText(" Ans ."+optionslist.get(0).getToiletOption_Text().toString() );
                                    optionslist.clear();
                                }
                            }
                            /*Bind option name to database according to Id*/

                            // bind subOption answer to textview
                            if ( toiletAnswersList.get(j).getToiletAnswer_OptionOfOptionText() != null && !toiletAnswersList.get(j).getToiletAnswer_OptionOfOptionText().equalsIgnoreCase("") && toiletAnswersList.get(j).getToiletAnswer_OptionOfOptionText().equalsIgnoreCase("लीच पिट के साथ") ) {
                                // The two fixed sub-option texts are shown exactly as stored; only
                                // texts matching neither are treated as Base64.
                                tv_subOption.setText(" Sub Option Ans . "+toiletAnswersList.get(j).getToiletAnswer_OptionOfOptionText());
                            }else if ( toiletAnswersList.get(j).getToiletAnswer_OptionOfOptionText() != null && !toiletAnswersList.get(j).getToiletAnswer_OptionOfOptionText().equalsIgnoreCase("") && toiletAnswersList.get(j).getToiletAnswer_OptionOfOptionText().equalsIgnoreCase("बिना लीच पिट के") ) {
                                tv_subOption.setText(" Sub Option Ans . "+toiletAnswersList.get(j).getToiletAnswer_OptionOfOptionText());
                            }else{
                                // any other sub option text is stored Base64 encoded; a missing
                                // or undecodable text shows no sub-option line
                                String subOptionText = null;
                                try {
                                    // Example: a stored "QQ==" decodes to the single byte of "A",
                                    // so the line reads " Sub Option Ans . A".
                                    byte[] data = Base64.decode(toiletAnswersList.get(j).getToiletAnswer_OptionOfOptionText(), Base64.DEFAULT);
                                    try {
                                        subOptionText = new String(data, "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                    tv_subOption.setText(" Sub Option Ans . "+subOptionText);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }else{
                            /*Bind option name to database according to Id*/
                            optionslist = new ArrayList<T03_ToiletOption>();

                            // Here the option name is shown but tv_subOption is left empty,
                            // because the option text is not the fixed one that carries
                            // sub-options.
                            String optionid = toiletAnswersList.get(j).getToiletAnswer_OptionID();
                            if ( optionid != null && !optionid.equalsIgnoreCase("") ) {
                                optionslist = ds.getT03_ToiletOptionTextAccOptionId(indicatorid, optionid);
                                if ( optionslist != null && optionslist.size() > 0 ) {
                                    tv_answers.setText(" Ans ."+optionslist.get(0).getToiletOption_Text().toString() );
                                    optionslist.clear();
                                }
                            }
                            /*Bind option name to database according to Id*/
                        }

                    }else{
                        /*Bind option name to database according to Id*/
                        optionslist = new ArrayList<T03_ToiletOption>();

                        // This branch also sees answers for other indicators; their option IDs are
                        // still looked up under indicator "8", and the line changes only when that
                        // pair returns a row.
                        String optionid = toiletAnswersList.get(j).getToiletAnswer_OptionID();
                        if ( optionid != null && !optionid.equalsIgnoreCase("") ) {
                            optionslist = ds.getT03_ToiletOptionTextAccOptionId(indicatorid, optionid);
                            if ( optionslist != null && optionslist.size() > 0 ) {
                                tv_answers.setText(" Ans ."+optionslist.get(0).getToiletOption_Text().toString() );
                                optionslist.clear();
                            }
                        }
                        /*Bind option name to database according to Id*/
                    }

                }else if ( indicatorid != null && !indicatorid.equalsIgnoreCase("") && indicatorid.equalsIgnoreCase("11")) {

                        // Indicator "11" shows the answer's own option text with no database
                        // lookup; an answer with empty or null text leaves any earlier text in
                        // place.
                        if ( toiletAnswersList.get(j).getToiletAnswer_IndicatorID() != null && !toiletAnswersList.get(j).getToiletAnswer_IndicatorID().equalsIgnoreCase("") && toiletAnswersList.get(j).getToiletAnswer_IndicatorID().equalsIgnoreCase(indicatorid) ) {

                            if ( toiletAnswersList.get(j).getToiletAnswer_OptionText() != null && !toiletAnswersList.get(j).getToiletAnswer_OptionText().toString().equalsIgnoreCase("") ) {
                                tv_answers.setText(" Ans . "+toiletAnswersList.get(j).getToiletAnswer_OptionText().toString() );
                            }

                        }

                }else{

                    // bind Ans
                    String optionid = toiletAnswersList.get(j).getToiletAnswer_OptionID();
                    // For every other indicator the answer's own indicator ID is not checked;
                    // which answers change the line depends only on whether the (card indicator,
                    // answer option) pair returns a row.
                    if ( optionid != null && !optionid.equalsIgnoreCase("") ) {

                        // bind ANS answer data to textview
                        /*Bind option name to database according to Id*/
                        List<T03_ToiletOption> templist = new ArrayList<T03_ToiletOption>();
                        templist = ds.getT03_ToiletOptionTextAccOptionId(indicatorid, optionid);
                        if ( templist != null && templist.size() > 0 ) {
                            tv_answers.setText(" Ans ."+templist.get(0).getToiletOption_Text().toString() );
                            templist.clear();
                        }
                        /*Bind option name to database according to Id*/

                    }

                }
            }

        }

        // Closed once per card, so a report with n questions opens and closes the database n times
        // plus once in onCreate.
        ds.close();

        linearLayout.addView(ll_background);
        return linearLayout;
    }

    private void gettextViewForQuestion() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home ID is the up arrow enabled in onCreate; routing it to onBackPressed makes both
        // exits take the same path to a list screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Comparison ignores case, so "priviousSurvey" also selects the previous-survey list;
        // null, empty or anything else goes to the approval list.
        if ( forwhat != null && !forwhat.equalsIgnoreCase("") && forwhat.equalsIgnoreCase("PriviousSurvey") ){

            Intent intent = new Intent(ViewSurveyReportActiviity.this, RetrofittingPriviousSurveyForPhase2_Activitiy.class);
            // NEW_TASK with CLEAR_TASK clears the current task, so this report and the screens
            // beneath it are removed and the list screen starts as the new root;
            // super.onBackPressed is never called, so the default back behaviour does not run.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }else{

            Intent intent = new Intent(ViewSurveyReportActiviity.this, ApprovalFinalizedSurveyForPhase2_Activitiy.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }

    }
}
