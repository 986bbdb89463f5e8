/*
 * Shows a read-only report of one phase-2 retrofitting toilet survey. onCreate takes the survey,
 * beneficiary name, in-use flag and answer list from the launching Intent, and loads all indicator
 * questions from the local database. It adds one card per question, built by
 * bindAllQuestionInOneLayout, which looks up each answer's option text through DataSources. It
 * then adds a single photo thumbnail: from the local file for unsynced surveys when that file
 * decodes, otherwise from a server URL built from the stored path. Tapping a thumbnail opens it in
 * a dialog, and going back restarts the survey list activity in a fresh task.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T03_ToiletOption;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields carry the Intent extras and view references from onCreate into the helpers; ds is
 * reassigned by each card build.
 */
public class RetrofittingToiletSurveyPhase2AnswerReportActivity extends AppCompatActivity {

    /**
     * The order of this list sets the order and numbering of the question cards.
     */
    List<T02_ToiletIndicator> questionList = new ArrayList<>();
    LinearLayout ll_bindDynamivView;
    /**
     * tv_sbmanswer here is the header answer for the in-use question; the card builder declares a
     * local of the same name that shadows it.
     */
    TextView tv_sbmanswer, tv_beneficiary_name;
    DataSources ds;
    /**
     * Every card scans this whole list, so its size multiplies the work done per question.
     */
    List<T05_ToiletAnswer> toiletAnswersList = new ArrayList<>();
    T01_ToiletSurvey toiletSurveyObj;
    List<T01_ToiletSurvey> toiletSurveyList = new ArrayList<>();
    /**
     * Both strings are set from Intent extras and can become null when an extra is absent, so each
     * use checks for null first.
     */
    String BenificiaryName = "";
    String ToiletIsInUse = "";
    /**
     * Receives at most one thumbnail and is made visible only when one is added.
     */
    LinearLayout ll_forImageContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrofitting_toilet_survey_phase2_answer_report);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.register_survey_report_phase2));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        // Status bar colour is set outside the action bar null check, so it applies even without
        // an action bar.
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Must run before any text is set below, because the view fields stay null until it binds
        // them.
        FindViewByIds();
        Intent iin = getIntent();
        if (iin != null) {
            // The photo step dereferences this object whenever both the answer and question lists
            // are non-empty, so callers are expected to pass it in that case.
            toiletSurveyObj = (T01_ToiletSurvey) iin.getSerializableExtra("toiletSurveyObj");
            BenificiaryName = iin.getStringExtra("BenificiaryName");
            ToiletIsInUse = iin.getStringExtra("ToiletIsInUse");
            // Unchecked cast: the list holds whatever the sender serialized under this key.
            toiletAnswersList = (List<T05_ToiletAnswer>) iin.getSerializableExtra("toiletSurveysAnswerList");
        }

        // get all questions (toilet indicators)
        ds = new DataSources(this);
        // The connection is closed straight after the read; each card later opens its own.
        ds.open();
        questionList = ds.getT02_ToiletIndicator();
        ds.close();

        // a name without spaces but with a line break or "==" padding is treated as Base64 encoded
        if (BenificiaryName != null && !BenificiaryName.contains(" ") && (BenificiaryName.contains("\n") || BenificiaryName.contains("=="))) {
            // DEFAULT decoding accepts the embedded line breaks that the check above looks for. A
            // name such as "Ram Kumar" contains a space and skips decoding.
            byte[] valueDecoded = Base64.decode(BenificiaryName, Base64.DEFAULT);
            String beneficiaryName;
            try {
                beneficiaryName = new String(valueDecoded, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // UTF-8 is always available on the Java platform, so this fallback does not run in
                // practice.
                beneficiaryName = null;
            }
            tv_beneficiary_name.setText(getResources().getString(R.string.beneficiary_name) + " : " + beneficiaryName);
        } else {
            String beneficiaryName;
            beneficiaryName = BenificiaryName;
            // A null or empty name is shown as "N/A".
            if (beneficiaryName != null && !beneficiaryName.equalsIgnoreCase("")) {
                tv_beneficiary_name.setText(getResources().getString(R.string.beneficiary_name) + " : " + beneficiaryName);
            } else {
                tv_beneficiary_name.setText(getResources().getString(R.string.beneficiary_name) + " : " + "N/A");
            }

        }
        // Only "1" or "true", in any letter case, count as in use and show green. Null, empty, "0"
        // or any other value falls to the red "no" text.
        if (ToiletIsInUse != null && !ToiletIsInUse.equalsIgnoreCase("") && (ToiletIsInUse.equalsIgnoreCase("1") || ToiletIsInUse.equalsIgnoreCase("True"))) {
            tv_sbmanswer.setText(" Ans ." + getResources().getString(R.string.yes_inuse));
            tv_sbmanswer.setTextColor(getResources().getColor(R.color.green));
        } else {
            tv_sbmanswer.setText(" Ans ." + getResources().getString(R.string.no_is_no_used));
            tv_sbmanswer.setTextColor(getResources().getColor(R.color.red));
        }
        // With no answers or no questions, neither the cards nor the photo appear; only the header
        // fields are filled.
        if (toiletAnswersList != null && toiletAnswersList.size() > 0) {
            if (questionList != null && questionList.size() > 0) {
                // Question numbers start at 2, so index 0 is shown as "2.".
                for (int i = 0; i < questionList.size(); i++) {
                    ll_bindDynamivView.addView(bindAllQuestionInOneLayout(i, i + 2, questionList.get(i).getToiletIndicator_Text(), questionList.get(i).getToiletIndicator_ID(), questionList.get(i).getToiletIndicator_AnserMode(), questionList.get(i).getToiletIndicator_PhotoRequired(), toiletAnswersList));
                }
                // Only an isSync value of "false" tries the local file first. A null or any other
                // value goes to the server branch.
                if (toiletSurveyObj.getIsSync() != null && toiletSurveyObj.getIsSync().equalsIgnoreCase("false")) {
                    if (toiletSurveyObj.getObjPhoto() != null && toiletSurveyObj.getObjPhoto().size() > 0) {

                        if (toiletSurveyObj.getObjPhoto().get(0).getToiletPhoto_FilePath() != null) {
                            // decodeFile yields null when the file is missing or cannot be decoded
                            // as an image, which sends control to the remote fallback.
                            Bitmap b = BitmapFactory.decodeFile(toiletSurveyObj.getObjPhoto().get(0).getToiletPhoto_FilePath());
                            if (b != null) {
                                // Thumbnails use a fixed 200 by 200 size.
                                RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                                rl.addView(getImageViewForWithImageDescriptionRelativeLayout(b, "", 200, 200));
                                rl.setVisibility(View.VISIBLE);
                                ll_forImageContainerView.setVisibility(View.VISIBLE);
                                ll_forImageContainerView.addView(rl);
                            } else {
                                // local file not readable, load the uploaded photo from the server
                                String capturePhotoFilePath = System.getProperty("sbm.photo.host", "https://fs.example/") + "Upload/ToiletPhoto/" + toiletSurveyObj.getObjPhoto().get(0).getToiletPhoto_FilePath().split("/")[3] + "/" + toiletSurveyObj.getObjPhoto().get(0).getToiletPhoto_FileName();
                                // The URL is kept as the text of a hidden TextView inside the
                                // container; it is set GONE below and is never displayed.
                                TextView tv = new TextView(this);
                                if (capturePhotoFilePath != null) {
                                    tv.setText("" + capturePhotoFilePath);
                                    RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                                    rl.addView(getImageViewForWithImageDescriptionRelativeLayout(null, capturePhotoFilePath, 200, 200));
                                    rl.setVisibility(View.VISIBLE);
                                    rl.addView(tv);
                                    tv.setVisibility(View.GONE);
                                    ll_forImageContainerView.setVisibility(View.VISIBLE);
                                    ll_forImageContainerView.addView(rl);
                                }
                            }
                        }
                    }
                } else {
                    // The synced branch needs both the stored path and the file name before it
                    // builds a URL.
                    if (toiletSurveyObj.getObjPhoto() != null && toiletSurveyObj.getObjPhoto().size() > 0) {

                        if (toiletSurveyObj.getObjPhoto().get(0).getToiletPhoto_FileName() != null && toiletSurveyObj.getObjPhoto().get(0).getToiletPhoto_FilePath() != null) {
                            // The URL is the host from the system property (or its default), then
                            // "Upload/ToiletPhoto/", then the fourth segment of the stored path,
                            // then the file name. For a path "/a/b/c/d.jpg", split gives ["", "a",
                            // "b", "c", "d.jpg"], so index 3 is "c", and name "d.jpg" yields host
                            // + "Upload/ToiletPhoto/c/d.jpg".
                            String capturePhotoFilePath = System.getProperty("sbm.photo.host", "https://fs.example/") + "Upload/ToiletPhoto/" + toiletSurveyObj.getObjPhoto().get(0).getToiletPhoto_FilePath().split("/")[3] + "/" + toiletSurveyObj.getObjPhoto().get(0).getToiletPhoto_FileName();
                            TextView tv = new TextView(this);
                            tv.setText("" + capturePhotoFilePath);
                            RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                            rl.addView(getImageViewForWithImageDescriptionRelativeLayout(null, capturePhotoFilePath, 200, 200));
                            rl.setVisibility(View.VISIBLE);
                            rl.addView(tv);
                            tv.setVisibility(View.GONE);
                            ll_forImageContainerView.setVisibility(View.VISIBLE);
                            ll_forImageContainerView.addView(rl);
                        }
                    }
                }

            }

        }

    }

    /**
     * Creates the empty container that each thumbnail is wrapped in; callers add the image view
     * and set it visible.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {

        final RelativeLayout ll = new RelativeLayout(this);
        RelativeLayout.LayoutParams llparam = new RelativeLayout.LayoutParams(width, height);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return ll;

    }

    /**
     * Wraps a fixed-size image in a centred vertical layout. A non-null bitmap is shown directly;
     * otherwise the string is loaded as a URL through Picasso. The tap listener captures both
     * arguments, so the dialog shows the same source as the thumbnail.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap b, String s, int width, int height) {
        LinearLayout ll_vertical = new LinearLayout(this);
        LinearLayout.LayoutParams llparam_vertical = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llparam_vertical.setMargins(2, 2, 2, 2);
        ll_vertical.setLayoutParams(llparam_vertical);
        ll_vertical.setOrientation(LinearLayout.VERTICAL);
        ll_vertical.setGravity(Gravity.CENTER);

        final ImageView iv = new ImageView(this);
        RelativeLayout.LayoutParams ivParam = new RelativeLayout.LayoutParams(width, height);
        iv.setLayoutParams(ivParam);
        iv.setPadding(10, 5, 10, 5);
        // Centre crop fills the whole box and trims whatever overflows the aspect ratio.
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setAdjustViewBounds(true);

        if (b != null) {
            iv.setImageBitmap(b);
        } else {
            // Picasso loads asynchronously, so the view stays empty until the download completes
            // and remains empty if it fails.
            Picasso.get().load(s).into(iv);
        }
        ll_vertical.addView(iv);
        ll_vertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, and its image is filled only after show.
                final Dialog dialog1 = new Dialog(RetrofittingToiletSurveyPhase2AnswerReportActivity.this);
                dialog1.setContentView(R.layout.custom_dialog_image_view);
                dialog1.setTitle("Photo");
                dialog1.show();
                // The image view comes from the custom dialog layout set just above, so that
                // layout must contain this id.
                ImageView imageViewZoomIn = (ImageView) dialog1.findViewById(R.id.id_image_view);
                if (b != null) {
                    imageViewZoomIn.setImageBitmap(b);
                } else {
                    Picasso.get().load(s).into(imageViewZoomIn);
                }
            }
        });
        return ll_vertical;
    }

    /**
     * Builds one card holding a title, a main answer line and a red sub-answer line. It scans
     * every answer and overwrites the answer text on each match, so the last matching answer in
     * the list wins. Indicator "8" can also fill the sub-answer, indicator "11" shows free text,
     * and all others show the option text looked up in the database.
     */
    private LinearLayout bindAllQuestionInOneLayout(int position, int questionNo, String questionTitle,
                                                    String indicatorId, String answerMode,
                                                    String PhotoRequired
            , List<T05_ToiletAnswer> toiletANswerList) {
        LinearLayout ll = new LinearLayout(this);
        LinearLayout.LayoutParams llparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setTag(position);
        ll.setPadding(20, 10, 20, 10);
        ll.setLayoutParams(llparam);

        LinearLayout ll_singleLayout = new LinearLayout(this);
        LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_singleLayout.setOrientation(LinearLayout.VERTICAL);
        ll_singleLayout.setTag(position);
        ll_singleLayout.setPadding(20, 20, 10, 20);
        ll_singleLayout.setBackground(getResources().getDrawable(R.drawable.cor_round));
        ll_singleLayout.setLayoutParams(llparams);

        TextView tv_questionTitle = new TextView(this);
        tv_questionTitle.setTag(position);
        // For example, questionNo 3 with title "Roof" gives " 3. Roof".
        tv_questionTitle.setText(" " + (questionNo) + ". " + questionTitle);
        tv_questionTitle.setGravity(Gravity.LEFT);
        tv_questionTitle.setTextSize(16);
        tv_questionTitle.setTextColor(getResources().getColor(R.color.teal_700));
        ll_singleLayout.addView(tv_questionTitle);

        TextView tv_sbmanswer = new TextView(this);
        tv_sbmanswer.setTag(position);
        tv_sbmanswer.setGravity(Gravity.LEFT);
        tv_sbmanswer.setTextSize(15);
        tv_sbmanswer.setTextColor(Color.BLACK);
        ll_singleLayout.addView(tv_sbmanswer);

        // Only the indicator "8" branch ever fills this line; for other questions it stays empty.
        TextView tv_SubLevelAnswer = new TextView(this);
        tv_SubLevelAnswer.setPadding(5, 5, 5, 5);
        tv_SubLevelAnswer.setTag(position);
        tv_SubLevelAnswer.setGravity(Gravity.LEFT);
        tv_SubLevelAnswer.setTextSize(14);
        tv_SubLevelAnswer.setTextColor(Color.RED);
        ll_singleLayout.addView(tv_SubLevelAnswer);
        ll.addView(ll_singleLayout);
        // Reassigns the shared field and keeps one connection open for the whole scan; it is
        // closed after the loop.
        ds = new DataSources(this);
        ds.open();
        // Reused for each lookup and cleared after its first row is read.
        List<T03_ToiletOption> options = new ArrayList<>();
        if (toiletANswerList != null && toiletANswerList.size() > 0) {

            for (int i = 0; i < toiletANswerList.size(); i++) {
                // Indicator "8" changes behaviour only for its own answers with option "24" and
                // the fixed Hindi option text; every other case falls back to the plain option
                // lookup.
                if (indicatorId != null && !indicatorId.equalsIgnoreCase("") && indicatorId.equalsIgnoreCase("8")) {

                    if (toiletANswerList.get(i).getToiletAnswer_IndicatorID() != null && !toiletANswerList.get(i).getToiletAnswer_IndicatorID().equalsIgnoreCase("")
                            && toiletANswerList.get(i).getToiletAnswer_IndicatorID().equalsIgnoreCase(indicatorId)
                    ) {

                        // Option "24" is the only option here that may carry a sub-option answer.
                        if (toiletANswerList.get(i).getToiletAnswer_OptionID() != null && !toiletANswerList.get(i).getToiletAnswer_OptionID().equalsIgnoreCase("")
                                && toiletANswerList.get(i).getToiletAnswer_OptionID().equalsIgnoreCase("24")
                        ) {
                            if (toiletANswerList.get(i).getToiletAnswer_OptionText() != null && !toiletANswerList.get(i).getToiletAnswer_OptionText().equalsIgnoreCase("")&&
                                    toiletANswerList.get(i).getToiletAnswer_OptionText().equalsIgnoreCase("सेप्टिक टैंक")
                            ) {
                                String optionId = toiletANswerList.get(i).getToiletAnswer_OptionID();

                                if (optionId != null && !optionId.equalsIgnoreCase("")) {
                                    options = ds.getT03_ToiletOptionTextAccOptionId(indicatorId, optionId);
                                    if (options != null && options.size() > 0) {
                                        tv_sbmanswer.setText(" Ans ." + options.get(0).getToiletOption_Text().toString());
                                        options.clear();
                                    }
                                }

                                // The two fixed Hindi sub-option texts are shown as stored without
                                // decoding.
                                if (toiletANswerList.get(i).getToiletAnswer_OptionOfOptionText() != null && !toiletANswerList.get(i).getToiletAnswer_OptionOfOptionText().equalsIgnoreCase("")
                                        && toiletANswerList.get(i).getToiletAnswer_OptionOfOptionText().equalsIgnoreCase("लीच पिट के साथ")) {
                                    tv_SubLevelAnswer.setText(" Sub Option Ans . " + toiletANswerList.get(i).getToiletAnswer_OptionOfOptionText());
                                } else if (toiletANswerList.get(i).getToiletAnswer_OptionOfOptionText() != null && !toiletANswerList.get(i).getToiletAnswer_OptionOfOptionText().equalsIgnoreCase("")
                                        && toiletANswerList.get(i).getToiletAnswer_OptionOfOptionText().equalsIgnoreCase("बिना लीच पिट के")) {
                                    tv_SubLevelAnswer.setText(" Sub Option Ans . " + toiletANswerList.get(i).getToiletAnswer_OptionOfOptionText());
                                } else if (toiletANswerList.get(i).getToiletAnswer_OptionOfOptionText() != null) {
                                    // any other sub option text is stored Base64 encoded
                                    byte[] valueDecoded = Base64.decode(toiletANswerList.get(i).getToiletAnswer_OptionOfOptionText(), Base64.DEFAULT);
                                    String optionOptionText;
                                    try {
                                        optionOptionText = new String(valueDecoded, "UTF-8");
                                        tv_SubLevelAnswer.setText(" Sub Option Ans . " + optionOptionText);
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // Option "24" with any other option text shows only the looked-up
                                // option text and no sub-answer.
                                String optionId = toiletANswerList.get(i).getToiletAnswer_OptionID();
                                if (optionId != null && !optionId.equalsIgnoreCase("")) {
                                    options = ds.getT03_ToiletOptionTextAccOptionId(indicatorId, optionId);
                                    if (options != null && options.size() > 0) {
                                        tv_sbmanswer.setText(" Ans ." + options.get(0).getToiletOption_Text().toString());
                                        options.clear();
                                    }
                                }
                            }
                        } else {
                            // Other options of indicator "8" use the plain lookup.
                            String optionId = toiletANswerList.get(i).getToiletAnswer_OptionID();
                            if (optionId != null && !optionId.equalsIgnoreCase("")) {
                                options = ds.getT03_ToiletOptionTextAccOptionId(indicatorId, optionId);
                                if (options != null && options.size() > 0) {
                                    tv_sbmanswer.setText(" Ans ." + options.get(0).getToiletOption_Text().toString());
                                    options.clear();
                                }
                            }
                        }
                    } else {
                        // Answers from other indicators are still looked up here, keyed by this
                        // card's indicator id together with the answer's option id.
                        String optionId = toiletANswerList.get(i).getToiletAnswer_OptionID();
                        if (optionId != null && !optionId.equalsIgnoreCase("")) {
                            options = ds.getT03_ToiletOptionTextAccOptionId(indicatorId, optionId);
                            if (options != null && options.size() > 0) {
                                tv_sbmanswer.setText(" Ans ." + options.get(0).getToiletOption_Text().toString());
                                options.clear();
                            }
                        }
                    }
                } else if (indicatorId != null && !indicatorId.equalsIgnoreCase("") && indicatorId.equalsIgnoreCase("11")) {

                    if (toiletANswerList.get(i).getToiletAnswer_IndicatorID() != null && !toiletANswerList.get(i).getToiletAnswer_IndicatorID().equalsIgnoreCase("")
                            && toiletANswerList.get(i).getToiletAnswer_IndicatorID().equalsIgnoreCase(indicatorId)
                            && toiletANswerList.get(i).getToiletAnswer_OptionText() != null && !toiletANswerList.get(i).getToiletAnswer_OptionText().toString().equalsIgnoreCase("")) {
                        // unsynced answers keep their text Base64 encoded
                        if (toiletANswerList.get(i).getIsSync() != null && toiletANswerList.get(i).getIsSync().equalsIgnoreCase("false")) {
                            // The decoding itself is done by the DataSources helper.
                            tv_sbmanswer.setText(" Ans . " + DataSources.base64Decode(toiletANswerList.get(i).getToiletAnswer_OptionText()));
                        } else {
                            tv_sbmanswer.setText(" Ans . " + toiletANswerList.get(i).getToiletAnswer_OptionText());
                        }
                    }

                } else {
                    // All other indicators take each answer's option id and show the first option
                    // row returned for it together with this card's indicator id.
                    String optionId = toiletANswerList.get(i).getToiletAnswer_OptionID();
                    if (optionId != null && !optionId.equalsIgnoreCase("")) {
                        options = ds.getT03_ToiletOptionTextAccOptionId(indicatorId, optionId);
                        if (options != null && options.size() > 0) {
                            tv_sbmanswer.setText(" Ans ." + options.get(0).getToiletOption_Text().toString());
                            options.clear();
                        }
                    }
                }
            }
        }

        // Closed only after the loop, so every lookup above must happen inside this open/close
        // pair.
        ds.close();
        return ll;
    }

    /**
     * Binds the four layout views that onCreate writes to; it has to follow setContentView.
     */
    private void FindViewByIds() {
        ll_bindDynamivView = (LinearLayout) findViewById(R.id.ll_bindDynamivView);
        tv_sbmanswer = (TextView) findViewById(R.id.tv_sbmanswer);
        tv_beneficiary_name = (TextView) findViewById(R.id.tv_beneficiary_name);
        ll_forImageContainerView = (LinearLayout) findViewById(R.id.ll_forImageContainerView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are added, so only the up arrow reaches the handler below.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow is routed to onBackPressed, so both ways back share the same navigation.
        if (id == android.R.id.home) {
            onBackPressed();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first, then the list activity is started in its place.
        super.onBackPressed();
        Intent iin = new Intent(this, RetrofittingToiletSurveyReportPhase2Activity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK; together they clear the existing
        // task so the list becomes its only activity.
        iin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        iin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        iin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(iin);

    }
}
