/*
 * Shows a read-only report of one toilet survey's answers. onCreate takes the answer list from the
 * launching Intent, reads the questions from the local database, and puts the yes/no answer stored
 * under indicator "0" into the header. It then calls bindAllQuestionInOneLayout once per question
 * and appends each returned card to ll_bindDynamivView in question order. Each card shows the
 * numbered question with its answer, either typed text for indicator "11" or an option label
 * looked up by option id. Back and the up arrow both lead to ToiletSurveyReportDashboard.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T03_ToiletOption;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.R;

import java.util.ArrayList;
import java.util.List;

public class ToiletQuestionAnswerReport extends AppCompatActivity {
    LinearLayout ll_bindDynamivView;
    TextView tv_sbmanswer;
    List<T02_ToiletIndicator> questionList = new ArrayList<>();
    /**
     * Replaced in onCreate by the list carried in the "toiletSurveysAnswerList" extra.
     */
    List<T05_ToiletAnswer> toiletAnswersList = new ArrayList<>();
    String commonId = "", forwhat = "";
    DataSources ds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toilet_question_answer_report);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.register_survey));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        getAllView();
        Intent i = getIntent();
        if (i != null) {
            commonId = i.getStringExtra("commonId");
            toiletAnswersList = (List<T05_ToiletAnswer>) i.getSerializableExtra("toiletSurveysAnswerList");
        }
        // This instance stays open until the end of onCreate, while bindAllQuestionInOneLayout
        // opens and closes a separate DataSources for every question it builds.
        ds = new DataSources(this);
        ds.open();
        questionList = ds.getT02_ToiletIndicator();
        ds.getT03_ToiletOption();
        // indicator "0" holds the yes/no answer shown in the header
        for (int k = 0; k < toiletAnswersList.size(); k++) {
            if (toiletAnswersList.get(k).getToiletAnswer_IndicatorID() != null && !toiletAnswersList.get(k).getToiletAnswer_IndicatorID().equalsIgnoreCase("")) {
                if (toiletAnswersList.get(k).getToiletAnswer_IndicatorID().equalsIgnoreCase("0")) {
                    // Option text "1" maps to yes; "0", null, empty or any other value maps to no.
                    // If several answers carry indicator "0", the last one sets the header; if
                    // none does, tv_sbmanswer keeps the layout's text.
                    if (toiletAnswersList.get(k).getToiletAnswer_OptionText() != null && !toiletAnswersList.get(k).getToiletAnswer_OptionText().equalsIgnoreCase("")
                            && toiletAnswersList.get(k).getToiletAnswer_OptionText().equalsIgnoreCase("1")) {
                        tv_sbmanswer.setText(" Ans ." + getResources().getString(R.string.yes));
                    } else if (toiletAnswersList.get(k).getToiletAnswer_OptionText() != null && !toiletAnswersList.get(k).getToiletAnswer_OptionText().equalsIgnoreCase("")
                            && toiletAnswersList.get(k).getToiletAnswer_OptionText().equalsIgnoreCase("0")) {
                        tv_sbmanswer.setText(" Ans ." + getResources().getString(R.string.no));
                    } else {
                        tv_sbmanswer.setText(" Ans ." + getResources().getString(R.string.no));
                    }
                }
            }
        }
        if (questionList != null && questionList.size() > 0) {
            // The printed number is the list position plus one, not the indicator id, so it
            // follows the order in which the database returns the questions.
            for (int i1 = 0; i1 < questionList.size(); i1++)
                ll_bindDynamivView.addView(bindAllQuestionInOneLayout(i1, i1 + 1, questionList.get(i1).getToiletIndicator_Text(), questionList.get(i1).getToiletIndicator_ID(), questionList.get(i1).getToiletIndicator_AnserMode(), questionList.get(i1).getToiletIndicator_PhotoRequired(), savedInstanceState, toiletAnswersList));
        }
        ds.close();
    }

    public void getAllView(){
        ll_bindDynamivView=findViewById(R.id.ll_bindDynamivView);
        tv_sbmanswer=findViewById(R.id.tv_sbmanswer);
    }

    /**
     * Builds one card: a padded outer layout wrapping a bordered inner layout with a question line
     * and an answer line. pos is only used as a view tag, while actualPos is printed; for pos 0
     * and question text "Q" the first line reads " 1 .Q". The answer line stays empty when no
     * answer matches.
     */
    private LinearLayout bindAllQuestionInOneLayout(int pos, int actualPos, String questions, String indicatorId, String anserModeId,
                                                    String photoRequiredForQuestion, Bundle savedInstanceState, List<T05_ToiletAnswer> myToiletAnswerList) {
        LinearLayout ll_mainLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_mainLayout.setOrientation(LinearLayout.VERTICAL);
        ll_mainLayout.setTag(pos);
        ll_mainLayout.setPadding(20, 10, 20, 10);
        ll_mainLayout.setLayoutParams(lp2);

        LinearLayout ll_layout = new LinearLayout(this);
        lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_layout.setOrientation(LinearLayout.VERTICAL);
        ll_layout.setTag(pos);
        ll_layout.setPadding(10, 10, 10, 10);
        ll_layout.setBackground(getResources().getDrawable(R.drawable.edittextstyle));
        ll_layout.setLayoutParams(lp2);

        TextView tv_question = new TextView(this);
        tv_question.setTag(pos);
        tv_question.setText(" " + actualPos + " ." + questions);
        tv_question.setGravity(Gravity.LEFT);
        tv_question.setTextSize(16);
        tv_question.setTextColor(Color.BLACK);
        ll_layout.addView(tv_question);

        TextView tv_answer = new TextView(this);
        tv_answer.setTag(pos);
        tv_answer.setGravity(Gravity.LEFT);
        tv_answer.setTextSize(16);
        tv_answer.setMaxLines(2);
        // Fixing the answer line at two lines gives every card the same height whether the answer
        // is empty or long; text past two lines is cut off.
        tv_answer.setLines(2);
        tv_answer.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        ll_layout.addView(tv_answer);

        ll_mainLayout.addView(ll_layout);

        DataSources ds = new DataSources(this);
        ds.open();

        if (myToiletAnswerList != null && myToiletAnswerList.size() > 0) {
            // Every answer is checked against this question and each match overwrites tv_answer,
            // so when several match, the last one in the list is shown.
            for (int m = 0; m < myToiletAnswerList.size(); m++) {
                // indicator "11" is an open question: show the typed answer text
                if (indicatorId != null && !indicatorId.equalsIgnoreCase("") && indicatorId.equalsIgnoreCase("11")) {
                    if (myToiletAnswerList.get(m).getToiletAnswer_IndicatorID() != null && !myToiletAnswerList.get(m).getToiletAnswer_IndicatorID().equalsIgnoreCase("") &&
                            myToiletAnswerList.get(m).getToiletAnswer_IndicatorID().equalsIgnoreCase(indicatorId)) {
                        if (myToiletAnswerList.get(m).getToiletAnswer_OptionText() != null && !myToiletAnswerList.get(m).getToiletAnswer_OptionText().toString().equalsIgnoreCase("")) {
                            String ans = " Ans ." + myToiletAnswerList.get(m).getToiletAnswer_OptionText().toString();
                            tv_answer.setText(ans);
                        }
                    }
                } else {
                    // Here the answer's own indicator id is not compared; the lookup is keyed by
                    // this question's indicatorId together with the answer's option id, an answer
                    // counts only when it returns a row, and the first row's text is shown.
                    String answerOptionId = myToiletAnswerList.get(m).getToiletAnswer_OptionID();
                    if (answerOptionId != null && !answerOptionId.equalsIgnoreCase("")) {
                        List<T03_ToiletOption> toiletOptionList = ds.getT03_ToiletOptionTextAccOptionId(indicatorId, answerOptionId);
                        if (toiletOptionList != null && toiletOptionList.size() > 0) {
                            String option_text = toiletOptionList.get(0).getToiletOption_Text().toString();
                            String ans = " Ans ." + option_text;
                            tv_answer.setText(ans);
                            toiletOptionList.clear();
                        }
                    }
                }
            }
        }
        ds.close();
        return ll_mainLayout;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed so it reaches the same dashboard as the back
        // button.
        int id = item.getItemId();
        if(id== android.R.id.home)
        {
            // app icon in action bar clicked; goto parent activity.
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() closes this screen, then the dashboard starts with NEW_TASK and
        // CLEAR_TASK so it becomes the root of a fresh task.
        super.onBackPressed();
        Intent intent = new Intent(this, ToiletSurveyReportDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
