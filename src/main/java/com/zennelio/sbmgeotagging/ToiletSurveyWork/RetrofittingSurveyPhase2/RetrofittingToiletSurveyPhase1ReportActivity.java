/*
 * Shows a read-only report of one retrofitting toilet survey's recorded answers. onCreate takes
 * the survey and answer lists from the launching intent and loads every indicator (question) from
 * the local database. It sets the fixed header answer from indicator "0", then adds one card per
 * indicator, built by bindAllQuestionInOneLayout. That method resolves each answer either as free
 * text or by looking up option text through DataSources. Back navigation, from the toolbar arrow
 * or the system back, restarts RetrofittingToiletSurveyPhase2Activity in a cleared task.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2;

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
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T03_ToiletOption;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.R;

import java.util.ArrayList;
import java.util.List;

public class RetrofittingToiletSurveyPhase1ReportActivity extends AppCompatActivity {

    DataSources ds;
    List<T02_ToiletIndicator> questionList = new ArrayList<T02_ToiletIndicator>();

    /**
     * Replaced in onCreate by the intent extra "toiletSurveysAnswerList", so it can become null
     * when that extra is absent; every loop over it checks for null first.
     */
    List<T05_ToiletAnswer> toiletAnswersList = new ArrayList<T05_ToiletAnswer>();
    LinearLayout ll_bindDynamivView;
    List<T01_ToiletSurvey> toiletSurveyList = new ArrayList<T01_ToiletSurvey>();
    TextView tv_sbmanswer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrofitting_toilet_survey_phase1_report);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.register_survey_report));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // Must run after setContentView and before the header answer is set, or tv_sbmanswer and
        // ll_bindDynamivView would still be null.
        FindViewByIds();

        Intent intent = getIntent();
        if (intent != null) {

            // Unchecked casts of serialized extras; a missing extra yields null and replaces the
            // empty list set at declaration.
            toiletSurveyList = (List<T01_ToiletSurvey>) intent.getSerializableExtra("toiletSurveyList");

            toiletAnswersList = (List<T05_ToiletAnswer>) intent.getSerializableExtra("toiletSurveysAnswerList");
        }

        // The database is opened only for the single indicator query and closed right after it.
        ds = new DataSources(this);
        ds.open();

        questionList = ds.getT02_ToiletIndicator();

        ds.close();

        // Indicator "0" holds the in-use answer shown in the fixed header view
        if (toiletAnswersList != null && toiletAnswersList.size() > 0) {
            // Every answer with indicator "0" rewrites the header, so if there are several, the
            // last one in the list is the one shown.
            for (int ind = 0; ind < toiletAnswersList.size(); ind++) {
                if (toiletAnswersList.get(ind).getToiletAnswer_IndicatorID() != null && !toiletAnswersList.get(ind).getToiletAnswer_IndicatorID().equalsIgnoreCase("") && toiletAnswersList.get(ind).getToiletAnswer_IndicatorID().equalsIgnoreCase("0")) {

                    // Only option text "1" shows the in-use string. "0", null, empty or any other
                    // value all fall through to the not-in-use string.
                    if (toiletAnswersList.get(ind).getToiletAnswer_OptionText() != null && !toiletAnswersList.get(ind).getToiletAnswer_OptionText().equalsIgnoreCase("") && toiletAnswersList.get(ind).getToiletAnswer_OptionText().equalsIgnoreCase("1")) {
                        tv_sbmanswer.setText(" Ans ." + getResources().getString(R.string.yes_inuse));
                    } else if (toiletAnswersList.get(ind).getToiletAnswer_OptionText() != null && !toiletAnswersList.get(ind).getToiletAnswer_OptionText().equalsIgnoreCase("") && toiletAnswersList.get(ind).getToiletAnswer_OptionText().equalsIgnoreCase("0")) {
                        tv_sbmanswer.setText(" Ans ." + getResources().getString(R.string.no_is_no_used));
                    } else {
                        tv_sbmanswer.setText(" Ans ." + getResources().getString(R.string.no_is_no_used));
                    }

                }
            }
        }


        if (questionList != null && questionList.size() > 0) {
            for (int ind = 0; ind < questionList.size(); ind++) {

                // Card numbers are offset by two: index 0 is labelled " 2. ", index 1 " 3. ", and
                // so on. The list index becomes the view tag.
                ll_bindDynamivView.addView(bindAllQuestionInOneLayout(ind, (ind + 2), questionList.get(ind).getToiletIndicator_Text(),
                        questionList.get(ind).getToiletIndicator_ID(),
                        questionList.get(ind).getToiletIndicator_AnserMode(),
                        questionList.get(ind).getToiletIndicator_PhotoRequired(), toiletAnswersList));
            }
        }
    }


    /**
     * Builds an outer padded container around a rounded card that holds a question line and an
     * answer line. The answer line is filled by scanning the whole answer list for this question.
     */
    private LinearLayout bindAllQuestionInOneLayout(int tag, int cOunt, String queText, String queId, String qeuAnserMode, String queSubAnserMode, List<T05_ToiletAnswer> finalAnsList) {

        LinearLayout linearLayout2 = new LinearLayout(this);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout2.setTag(tag);
        linearLayout2.setPadding(20, 10, 20, 10);
        linearLayout2.setLayoutParams(params2);


        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setTag(tag);
        linearLayout.setPadding(20, 20, 10, 20);
        linearLayout.setBackground(getResources().getDrawable(R.drawable.cor_round));
        linearLayout.setLayoutParams(params);


        TextView QtextView = new TextView(this);
        QtextView.setTag(tag);
        QtextView.setText(" " + cOunt + ". " + queText);
        QtextView.setGravity(Gravity.LEFT);
        QtextView.setTextSize(16);
        QtextView.setTextColor(getResources().getColor(R.color.teal_700));
        linearLayout.addView(QtextView);


        // Left empty when no answer in the list resolves for this question, so the card then shows
        // only the question text.
        TextView AnstextView = new TextView(this);
        AnstextView.setTag(tag);
        AnstextView.setGravity(Gravity.LEFT);
        AnstextView.setTextSize(16);
        AnstextView.setTextColor(Color.BLACK);
        linearLayout.addView(AnstextView);

        linearLayout2.addView(linearLayout);


        // A fresh DataSources is opened for each card and reassigned to the shared field. It is
        // closed before returning, so cards never share an open connection.
        ds = new DataSources(this);
        ds.open();

        List<T03_ToiletOption> optionslist = new ArrayList<T03_ToiletOption>();

        if (finalAnsList != null && finalAnsList.size() > 0) {
            for (int ind2 = 0; ind2 < finalAnsList.size(); ind2++) {
                // Indicator "11" stores its answer as free text; others reference an option id
                if (queId != null && !queId.equalsIgnoreCase("") && queId.equalsIgnoreCase("11")) {
                    // For indicator "11", only answers whose indicator id equals it are used, and
                    // a later non-empty text overwrites an earlier one.
                    if (finalAnsList.get(ind2).getToiletAnswer_IndicatorID() != null && !finalAnsList.get(ind2).getToiletAnswer_IndicatorID().equalsIgnoreCase("") && finalAnsList.get(ind2).getToiletAnswer_IndicatorID().equalsIgnoreCase(queId)) {
                        if (finalAnsList.get(ind2).getToiletAnswer_OptionText() != null && !finalAnsList.get(ind2).getToiletAnswer_OptionText().toString().equalsIgnoreCase("")) {
                            AnstextView.setText(" Ans . " + finalAnsList.get(ind2).getToiletAnswer_OptionText().toString());
                        }
                    }
                } else {
                    // For every other question, the answer's own indicator id is not compared.
                    // Each answer with an option id is looked up against this question's id, and
                    // whether it matches depends on what the lookup returns. When several answers
                    // yield options, the last one's text wins.
                    String AnsOptIds = finalAnsList.get(ind2).getToiletAnswer_OptionID();
                    if (AnsOptIds != null && !AnsOptIds.equalsIgnoreCase("")) {
                        optionslist = ds.getT03_ToiletOptionTextAccOptionId(queId, AnsOptIds);
                        if (optionslist != null && optionslist.size() > 0) {
                            // Only the first returned option's text is displayed.
                            AnstextView.setText(" Ans ." + optionslist.get(0).getToiletOption_Text().toString());
                            optionslist.clear();
                        }
                    }
                }
            }
        }

        ds.close();


        return linearLayout2;
    }

    private void FindViewByIds() {
        ll_bindDynamivView = findViewById(R.id.ll_bindDynamivView);
        tv_sbmanswer = findViewById(R.id.tv_sbmanswer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is routed through onBackPressed, so both ways of leaving open the
        // same screen.
        if (item.getItemId() == android.R.id.home) {


            onBackPressed();
        }

        // The superclass is still called after the home case has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this screen. CLEAR_TASK combined with NEW_TASK then starts
        // the phase-2 activity as the only entry of a fresh task, so back from there does not
        // return to this report.
        super.onBackPressed();
        Intent intent = new Intent(this, RetrofittingToiletSurveyPhase2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
