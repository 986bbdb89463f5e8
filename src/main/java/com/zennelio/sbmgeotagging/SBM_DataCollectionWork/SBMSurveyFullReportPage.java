/*
 * Shows one saved survey as a read-only form, rebuilt at runtime from the section, indicator and
 * option tables read through DataSources, and can export the rendered form as a one-page PDF.
 * onCreate fills the header text views from the stored user and from the survey passed in the
 * intent. It then has CreateView add one container per section, with CreateQuestion building each
 * indicator and CreateRadioButton building each radio option; every widget is disabled and
 * prefilled from the survey's answer list. The widgets built depend on the user's post ID, with
 * separate branches for "7", "52" and "48". After building, onCreate and VisibilityWork show or
 * hide views found only by their child positions, so they depend on the exact order in which the
 * builders add children. The download button draws the rendered form into a bitmap, writes it to a
 * PDF under the download folder and posts a notification.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.IndicatorOptionofOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Indicator;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_IndicatorOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Section;
import com.zennelio.sbmgeotagging.SearchableSpinner.SearchableSpinner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Activity holding the report screen. Its fields are set in onCreate and ids() and then read by
 * CreateView, CreateQuestion, CreateRadioButton and VisibilityWork. Those helpers therefore only
 * work after onCreate has assigned user, saveSankulRevisedDCF and layoutParamsCommon.
 */
public class SBMSurveyFullReportPage extends AppCompatActivity {
    /**
     * ll_MainContainerReport is the root that receives the generated ScrollView as its first
     * child. VisibilityWork and the download handler both reach the generated content through
     * child 0 of this layout, so nothing may be added to it before that ScrollView.
     */
    LinearLayout ll_MainContainerReport,ll_download;
    List<SBM_AnswerEntry> PSAnswerList = new ArrayList<>();
    /**
     * Filled once in onCreate. CreateView walks this list in order and passes each entry's 1-based
     * position, not any field of the entry, as the section number for the indicator query. The
     * list order must therefore match the section numbering used in the indicator table.
     */
    List<SBM_Section> sectionsList = new ArrayList<>();
    /**
     * Read once in onCreate. Its post ID chooses the header rules, whether the position-based
     * visibility pass runs, and which answer widgets CreateQuestion builds for each indicator.
     */
    User user;
    TextView tv_userNameSurvey,tv_userDesignationSurvey,tv_userDistrictSurvey,tv_userBlockSurvey,tv_viilage_name,tv_PanchayatName;
    /**
     * Survey record received as the serializable extra "SelectedObject". Its answer list from
     * getObjAnswer is the source of every prefilled value. Its survey ID keys the extra queries in
     * the "52" and "48" branches.
     */
    SBM_CallSurvey saveSankulRevisedDCF;
    Bundle bundle;
    TextView tv_download;
    /**
     * A single LayoutParams instance (match-parent width, wrap-content height, 10 px margins) set
     * on many generated views. Views keep a reference to the params they are given, so changing
     * this object after creation would change the layout of every view that holds it.
     */
    LinearLayout.LayoutParams layoutParamsCommon;


    /**
     * The order of steps matters here. ids() must bind the views before the header is written. The
     * bundle must be read before any branch uses the survey. CreateView must finish before the
     * position-based visibility pass, because that pass reads the children CreateView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every ID that ids() looks up, because the header and the
        // download button are used without null checks.
        setContentView(R.layout.activity_sbmsurvey_full_report_page);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.sbm_data_collection_report));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        // Binds the header text views, the main container and the download button. Without this
        // call, every setText below and the click listener would act on null fields.
        ids();

      bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra must hold an SBM_CallSurvey, or the cast throws. If the intent has no
            // extras, saveSankulRevisedDCF stays null.
            saveSankulRevisedDCF = (SBM_CallSurvey) bundle.getSerializable("SelectedObject");
        }

        // A single DataSources connection is opened to read both the user and the sections, then
        // closed at once. The builder methods later open their own short-lived connections for
        // each query.
        DataSources dataSources = new DataSources(this);
        dataSources.open();
        user = dataSources.getSA05Details();
        // The sections are loaded here, before the layout is built, because CreateView reads this
        // list and does not reload it.
        sectionsList = dataSources.getTbl_SBM_Section();
        dataSources.close();

        // Each header field falls back to "N/A" when the stored value is null or empty. If there
        // is no user record, the header views keep whatever the layout defines.
        if(user != null )
        {
            if(user.getPerson_Name() != null && !user.getPerson_Name().equalsIgnoreCase(""))
            {
                tv_userNameSurvey.setText(user.getPerson_Name());
            }
            else
            {
                tv_userNameSurvey.setText("N/A");
            }
            if(user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase(""))
            {
                tv_userDesignationSurvey.setText(user.getDesignation_Name());
            }
            else
            {
                tv_userDesignationSurvey.setText("N/A");
            }

            if(user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase(""))
            {
                tv_userDistrictSurvey.setText(user.getDistrict_Name());
            }
            else
            {
                tv_userDistrictSurvey.setText("N/A");
            }

            // For post "7", the block comes from the user, the panchayat is cut from the user's
            // designation, and the village comes from the survey.
            if(user.getPost_Id() != null && user.getPost_Id().equalsIgnoreCase("7"))
            {
                if(user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase(""))
                {
                    tv_userBlockSurvey.setText(user.getBlock_Name());
                }
                else{
                    tv_userBlockSurvey.setText("N/A");
                }

                if(user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase(""))
                {
                    // The panchayat is taken as the second hyphen-separated part of the
                    // designation. For example, "A-B" gives "B", and "A-B-C" also gives "B",
                    // because split returns every part and index 1 is the text between the first
                    // and second hyphen.
                    tv_PanchayatName.setText(user.getDesignation_Name().split("-")[1]);
                }
                else
                {
                    tv_PanchayatName.setText("N/A");
                }

                // The survey is dereferenced here without a null check, so a post "7" user can
                // only open this screen with a survey extra present.
                if(saveSankulRevisedDCF.getSBMSurvey_VillageName() != null && !saveSankulRevisedDCF.getSBMSurvey_VillageName().equalsIgnoreCase(""))
                {
                    tv_viilage_name.setText(saveSankulRevisedDCF.getSBMSurvey_VillageName());
                }
                else
                {
                    tv_viilage_name.setText("N/A");
                }
            }
            else if(user.getPost_Id() != null && (user.getPost_Id().equalsIgnoreCase("48") || user.getPost_Id().equalsIgnoreCase("52")))
            {
                // The block is chosen in this order: the survey's block name if non-empty, then
                // the user's block name if non-empty, otherwise "N/A".
                if(saveSankulRevisedDCF.getSBMSurvey_BlockName() != null && !saveSankulRevisedDCF.getSBMSurvey_BlockName().equalsIgnoreCase(""))
                {
                    tv_userBlockSurvey.setText(saveSankulRevisedDCF.getSBMSurvey_BlockName());
                }
                else if(user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase(""))
                {
                    tv_userBlockSurvey.setText(user.getBlock_Name());
                }

                else{
                    tv_userBlockSurvey.setText("N/A");
                }

                // The panchayat has no user fallback in this branch. An empty survey value shows
                // "N/A" directly.
                if(saveSankulRevisedDCF.getSBMSurvey_PanchayatName() != null && !saveSankulRevisedDCF.getSBMSurvey_PanchayatName().equalsIgnoreCase(""))
                {
                    tv_PanchayatName.setText(saveSankulRevisedDCF.getSBMSurvey_PanchayatName());
                }

                else
                {
                    tv_PanchayatName.setText("N/A");
                }

                if(saveSankulRevisedDCF.getSBMSurvey_VillageName() != null && !saveSankulRevisedDCF.getSBMSurvey_VillageName().equalsIgnoreCase(""))
                {
                    tv_viilage_name.setText(saveSankulRevisedDCF.getSBMSurvey_VillageName());
                }
                else
                {
                    tv_viilage_name.setText("N/A");
                }

            }
        }

        // The shared params must exist before CreateView runs, because every section container and
        // indicator container is laid out with them.
        layoutParamsCommon = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsCommon.setMargins(10, 10, 10, 10);

        // Builds the tree ll_MainContainerReport → ScrollView → ll_section. VisibilityWork and the
        // download handler follow this same path by child index.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setLayoutParams(layoutParamsCommon);
        ll_MainContainerReport.addView(scrollView);


        LinearLayout ll_section = new LinearLayout(this);
        ll_section.setPadding(10, 10, 10, 10);
        ll_section.setLayoutParams(layoutParamsCommon);
        ll_section.setOrientation(LinearLayout.VERTICAL);
        // ll_section receives one child per section from CreateView. In each section container,
        // child 0 is the title and child k+1 is the container of the k-th indicator (counting from
        // 0). The index arithmetic below relies on this layout.
        scrollView.addView(ll_section);


            // The form is built only when at least one section exists. After that, for post "7"
            // only, a pass shows or hides whole indicator containers according to which radio
            // button the stored answers checked.
            if (sectionsList != null && sectionsList.size() > 0){
                CreateView(ll_section);

                // Here user is dereferenced without the null check used for the header, so a user
                // record must exist whenever sections exist.
                String RoleID = user.getPost_Id();

                if (RoleID != null && RoleID.equalsIgnoreCase("7")){

                    // Must run after CreateView, since it casts children of the first section that
                    // only exist once the form is built.
                    VisibilityWork();

                    // Second section (index 1). getChildAt returns null when there are fewer
                    // sections, and the null check then skips this rule.
                    LinearLayout ll_Q2 = (LinearLayout) ll_section.getChildAt(1);
                    RadioGroup Q2 = null;
                    if (ll_Q2 != null) {
                        // Child 1 of the section is its first indicator container, and that
                        // container's child 1 is the RadioGroup built in answer mode "2". So the
                        // first indicator of the section must use mode "2" for this cast to hold.
                        Q2 = (RadioGroup) ((LinearLayout) ll_Q2.getChildAt(1)).getChildAt(1);
                        // When the first option button is checked, the section's second and third
                        // indicator containers (children 2 and 3) are shown.
                        if (Q2.getChildAt(0) != null && ((RadioButton) Q2.getChildAt(0)).isChecked()) {

                            ((LinearLayout) ll_Q2.getChildAt(2)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_Q2.getChildAt(3)).setVisibility(View.VISIBLE);

                        }
                    }

                    // Fourth section (index 3). If the second button of its first indicator is
                    // checked, the second indicator container is shown.
                    LinearLayout ll_Q3 = (LinearLayout) ll_section.getChildAt(3);
                    RadioGroup Q3 = null;
                    if (ll_Q3 != null) {
                        Q3 = (RadioGroup) ((LinearLayout) ll_Q3.getChildAt(1)).getChildAt(1);
                        if (Q3.getChildAt(1) != null && ((RadioButton) Q3.getChildAt(1)).isChecked()) {
                            ((LinearLayout) ll_Q3.getChildAt(2)).setVisibility(View.VISIBLE);
                        }
                    }





                    LinearLayout ll_Q4 = (LinearLayout) ll_section.getChildAt(1);
                    RadioGroup Q4 = null;
                    if (ll_Q4 != null) {
                        Q4=  (RadioGroup) ((LinearLayout) ll_Q4.getChildAt(3)).getChildAt(1);

                        if(Q4.getChildAt(1) != null)
                        {
                            RadioButton answer = (RadioButton) Q4.getChildAt(1);
                            if(answer.isChecked())
                            {

                            }

                        }

                    }

                    // Third section (index 2). If the first button of its first indicator is
                    // checked, its second and third indicator containers are shown.
                    LinearLayout ll_Q5 = (LinearLayout) ll_section.getChildAt(2);
                    RadioGroup Q5 = null;
                    if (ll_Q5 != null) {
                        Q5 = (RadioGroup) ((LinearLayout) ll_Q5.getChildAt(1)).getChildAt(1);

                        if (Q5.getChildAt(0) != null && ((RadioButton) Q5.getChildAt(0)).isChecked()) {

                            ((LinearLayout) ll_Q5.getChildAt(2)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_Q5.getChildAt(3)).setVisibility(View.VISIBLE);

                        }


                    }



                    // Second section again, this time its third indicator (child 3). If that
                    // indicator's first button is checked, the fourth, fifth and sixth indicator
                    // containers (children 4 to 6) are shown.
                    LinearLayout ll_Q6 = (LinearLayout) ll_section.getChildAt(1);
                    RadioGroup Q6 = null;
                    if (ll_Q6 != null) {
                        Q6 = (RadioGroup) ((LinearLayout) ll_Q6.getChildAt(3)).getChildAt(1);

                        if (Q6.getChildAt(0) != null && ((RadioButton) Q6.getChildAt(0)).isChecked()) {

                            ((LinearLayout) ll_Q6.getChildAt(4)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_Q6.getChildAt(5)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_Q6.getChildAt(6)).setVisibility(View.VISIBLE);
                        }
                    }

                    // Fourth section. This rule has two levels: it acts only if the first
                    // indicator's second button is checked and then the second indicator's second
                    // button is also checked.
                    LinearLayout ll_Q7 = (LinearLayout) ll_section.getChildAt(3);
                    RadioGroup Q7 = null;
                    if (ll_Q7 != null) {
                        Q7 = (RadioGroup)((LinearLayout) ll_Q7.getChildAt(1)).getChildAt(1);


                        if (Q7.getChildAt(1) != null && ((RadioButton) Q7.getChildAt(1)).isChecked()) {
                            // The second indicator container's child 1 is read as its RadioGroup,
                            // so that indicator must also use answer mode "2".
                            RadioGroup Q8 = (RadioGroup)((LinearLayout) ll_Q7.getChildAt(2)).getChildAt(1);

                            // When both conditions hold, the third, fourth and fifth indicator
                            // containers (children 3, 4, 5) are hidden.
                            if (Q8.getChildAt(1) != null && ((RadioButton) Q8.getChildAt(1)).isChecked())
                            {

                                ((LinearLayout) ll_Q7.getChildAt(4)).setVisibility(View.GONE);
                                ((LinearLayout) ll_Q7.getChildAt(5)).setVisibility(View.GONE);
                                ((LinearLayout) ll_Q7.getChildAt(3)).setVisibility(View.GONE);
                            }

                        }
                    }


                    // Eighth section (index 7). Its seventh indicator (child 7) supplies the
                    // group. If that group's second button is checked, the eighth indicator
                    // container (child 8) is hidden.
                    LinearLayout ll_Q9 = (LinearLayout) ll_section.getChildAt(7);
                    RadioGroup Q9 = null;
                    if (ll_Q9 != null) {
                        Q9 = (RadioGroup) ((LinearLayout) ll_Q9.getChildAt(7)).getChildAt(1);

                        if (Q9.getChildAt(1) != null && ((RadioButton) Q9.getChildAt(1)).isChecked()) {
                            ((LinearLayout) ll_Q9.getChildAt(8)).setVisibility(View.GONE);
                        }

                    }


                    // Fifth section (index 4). If the first button of its first indicator is
                    // checked, indicator containers two to five (children 2 to 5) are shown.
                    LinearLayout ll_Q10 = (LinearLayout) ll_section.getChildAt(4);
                    RadioGroup Q10 = null;
                    if (ll_Q10 != null) {
                        Q10 = (RadioGroup) ((LinearLayout) ll_Q10.getChildAt(1)).getChildAt(1);

                        if (Q10.getChildAt(0) != null && ((RadioButton) Q10.getChildAt(0)).isChecked()) {

                            ((LinearLayout) ll_Q10.getChildAt(2)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_Q10.getChildAt(3)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_Q10.getChildAt(4)).setVisibility(View.VISIBLE);
                            ((LinearLayout) ll_Q10.getChildAt(5)).setVisibility(View.VISIBLE);

                        }
                    }
                    // The same group in the fifth section, now tested for the second button, which
                    // hides those same four containers. CreateRadioButton adds each button to the
                    // group before checking it, so the group keeps at most one checked button.
                    // Only one of these two rules can therefore act.
                    LinearLayout ll_Q11 = (LinearLayout) ll_section.getChildAt(4);
                    RadioGroup  Q11 = null;
                    if (ll_Q11 != null) {
                        Q11 = (RadioGroup) ((LinearLayout) ll_Q11.getChildAt(1)).getChildAt(1);

                        if (Q11.getChildAt(1) != null && ((RadioButton) Q11.getChildAt(1)).isChecked()) {

                            ((LinearLayout) ll_Q11.getChildAt(2)).setVisibility(View.GONE);
                            ((LinearLayout) ll_Q11.getChildAt(3)).setVisibility(View.GONE);
                            ((LinearLayout) ll_Q11.getChildAt(4)).setVisibility(View.GONE);
                            ((LinearLayout) ll_Q11.getChildAt(5)).setVisibility(View.GONE);

                        }

                    }
                }

            }


        // The download action captures the whole generated form as laid out, including the parts
        // scrolled off screen, because it draws ll_section rather than the visible window.
        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SBMSurveyFullReportPage.this);
                sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                sweetAlertDialog.setTitleText("Start Downloading..");
                sweetAlertDialog.setCancelable(false);
                // The dialog cannot be cancelled. createPdf dismisses it on both the success and
                // the IOException path.
                sweetAlertDialog.show();
                // Same path as in onCreate: child 0 of the main container is the ScrollView, and
                // its child 0 is ll_section.
                ScrollView scrollView = (ScrollView) ll_MainContainerReport.getChildAt(0);
                LinearLayout linearLayout = (LinearLayout) scrollView.getChildAt(0);
                Bitmap bitmap = getBitmapFromView(linearLayout);
                // Bitmap capture and PDF writing both run on the UI thread inside this click, in
                // sequence.
                createPdf(bitmap,sweetAlertDialog);
            }
        });



    }

    /**
     * Applies one rule to the first section after it is built: when the first two indicators hold
     * equal text, that section's third to sixth indicator containers are hidden.
     */
    private void VisibilityWork() {

        // Resolves the first section container through ScrollView → ll_section → child 0. Only
        // post "7" calls this method, after CreateView.
        LinearLayout ll_Q0 = (LinearLayout) ((LinearLayout) ((LinearLayout) ((ScrollView) ll_MainContainerReport.getChildAt(0)).getChildAt(0)).getChildAt(0));

        // For the first and second indicators of the section (children 1 and 2), child 1 is the
        // bordered container from answer mode "1" and its child 0 is the EditText. Both indicators
        // must therefore use mode "1".
        EditText et_MaleMigrate = (EditText) ((LinearLayout) ((LinearLayout) ll_Q0.getChildAt(1)).getChildAt(1)).getChildAt(0);
        EditText et_FemaleMigrate = (EditText) ((LinearLayout) ((LinearLayout) ll_Q0.getChildAt(2)).getChildAt(1)).getChildAt(0);

        // The comparison ignores case. For example, "4" and "4" hide children 3 to 6, while "4"
        // and "2" leave them as CreateQuestion set them.
        if (et_MaleMigrate.getText().toString().equalsIgnoreCase(et_FemaleMigrate.getText().toString()))
        {
            ((LinearLayout) ll_Q0.getChildAt(3)).setVisibility(View.GONE);
            ((LinearLayout) ll_Q0.getChildAt(4)).setVisibility(View.GONE);
            ((LinearLayout) ll_Q0.getChildAt(5)).setVisibility(View.GONE);
            ((LinearLayout) ll_Q0.getChildAt(6)).setVisibility(View.GONE);

        }
    }

    /**
     * Renders a view at its current laid-out size. The view must already be measured: a zero width
     * or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap getBitmapFromView(View view) {
        // ARGB_8888 uses 4 bytes per pixel. For example, a 1080 × 6000 form needs 1080 × 6000 × 4
        // = 25,920,000 bytes.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // The view's own background is drawn first when it has one. Otherwise the bitmap is filled
        // white, so transparent areas do not come out transparent in the PDF.
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        }  else{
            canvas.drawColor(Color.WHITE);
        }
        // view.draw paints the view and its children in their current visibility state, so hidden
        // indicators are left out of the image.
        view.draw(canvas);
        return returnedBitmap;
    }
    /**
     * Writes the bitmap as a single PDF page, sized exactly to the bitmap, into a timestamp-named
     * file. It then reports the result and dismisses the progress dialog passed in.
     */
    private void createPdf(Bitmap bitmap, SweetAlertDialog sweetAlertDialog){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);


        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float height = displayMetrics.heightPixels ;
        float width = displayMetrics.widthPixels ;

        int convertHeight = (int) height, convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        // The page width and height equal the bitmap's, so the whole form fits on one page without
        // scaling, one pixel per PDF unit. The third argument sets the page number to 2.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 2).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();


        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        // drawPaint fills the entire page canvas with the paint's white colour before the bitmap
        // is placed.
        canvas.drawPaint(paint);


        // Scaling to the bitmap's own width and height keeps its dimensions unchanged.
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        paint.setColor(Color.BLUE);
        // The bitmap is drawn at the page origin with no paint, so it covers the page exactly.
        canvas.drawBitmap(bitmap, 0, 0 , null);
        // The page must be finished before writeTo. PdfDocument rejects writing while a page is
        // still open.
        document.finishPage(page);

        // write the document content
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        String date1 = sdf.format(new Date());
        // The name is unique per millisecond. For example, a clock value of 123456 gives
        // "SBMDataCollectionReport123456.pdf" in that folder.
        String targetPdf = "/sdcard/download/SBMDataCollectionReport"+System.currentTimeMillis()+".pdf";
        File filePath = new File(targetPdf);


        int status = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int status2 =ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Any IOException from opening the file or writing the document, FileNotFoundException
        // included, ends in the toast below instead of the notification.
        try {
            document.writeTo(new FileOutputStream(filePath));

            // The notification and success toast appear only on API 26 and above, because
            // showNotification calls createNotificationChannel, which exists only from that level.
            // On older devices the file is still written, but no message is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showNotification(filePath.toString());
                Toast.makeText(this , "Pdf Downloaded Successfully. Check Your Download Folder." , Toast.LENGTH_LONG).show();
            }



        } catch (IOException e) {
            e.getMessage();
            Toast.makeText(this, "Something wrong: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }


        // close the document
        document.close();

        if(sweetAlertDialog != null)
        {sweetAlertDialog.dismissWithAnimation();}

    }

    /**
     * Posts a notification whose text is the written file path. It first makes sure the channel
     * "Channel_1" exists, as API 26 and above need.
     */
    private  void showNotification(String compressPath) {



        // The intent is built with the value of Environment.DIRECTORY_DOWNLOADS as its action
        // string. FLAG_IMMUTABLE keeps the PendingIntent from being altered by the component that
        // fires it.
        PendingIntent contentIntent = PendingIntent.getActivity(
                this,
                0,
                new Intent(Environment.DIRECTORY_DOWNLOADS),
                PendingIntent.FLAG_IMMUTABLE
        );

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_up);


        // The builder is given the channel ID explicitly through setChannelId, so the notification
        // is tied to the channel created below.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher_sbm)
                .setLargeIcon(bitmap)
                .setContentTitle("Report Generated")
                .setContentText(compressPath)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent)
                .setChannelId("Channel_1");

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists does not replace its importance. Repeating this
        // call on each download therefore only re-registers the same channel.
        manager.createNotificationChannel(new NotificationChannel("Channel_1", "Report", NotificationManager.IMPORTANCE_HIGH));

        Notification notification = builder.build();


        // A fixed notification ID of 0 means each new report replaces the previous report's
        // notification instead of adding another.
        manager.notify(0, notification);
    }


    /**
     * For each section, adds a rounded container with a bold centred title and then one indicator
     * container per indicator. This gives the layout of title at child 0 and indicator j at child
     * j+1 that onCreate's index rules read.
     */
    private void CreateView(LinearLayout ll_section) {
        for(int i=0; i<sectionsList.size(); i++)
        {

            LinearLayout section = new LinearLayout(this);
            // Each section gets its own container, and all of them share layoutParamsCommon.
            section.setBackground(getResources().getDrawable(R.drawable.drawable_for_roundshape));
            section.setPadding(15, 15, 15, 15);
            section.setLayoutParams(layoutParamsCommon);
            section.setOrientation(LinearLayout.VERTICAL);
            ll_section.addView(section);

            TextView tv_SectionName = new TextView(this);
            tv_SectionName.setText(sectionsList.get(i).getSBMSection_SectionName());
            tv_SectionName.setTextSize(18);
            tv_SectionName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tv_SectionName.setTextColor(getResources().getColor(R.color.black));
            tv_SectionName.setTypeface(Typeface.DEFAULT_BOLD);
            section.addView(tv_SectionName);

            //getting indicators
            DataSources dataSourcesD4 = new DataSources(this);
            dataSourcesD4.open();
            // Indicators are filtered by the user's post ID and by the section's 1-based position.
            // For example, the third entry in sectionsList (i = 2) queries section "3".
            List<SBM_Indicator> sectionwiseIndicators = dataSourcesD4.getTbl_SBM_IndicatorSectionWise(user.getPost_Id(), String.valueOf(i + 1));
            dataSourcesD4.close();

            // A section with no indicators keeps only its title. That shifts no indexes in other
            // sections, because each section has its own container.
            if (sectionwiseIndicators != null && sectionwiseIndicators.size() > 0) {
                for (int j = 0; j < sectionwiseIndicators.size(); j++) {
                    CreateQuestion(sectionwiseIndicators.get(j), section, j);
                }
            }
        }

    }

    /**
     * Builds one indicator: a container holding the question text, followed by read-only answer
     * widgets chosen by the user's post ID and the indicator's answer mode. Mode "1" is a single
     * text field, mode "2" is a radio group filled by CreateRadioButton, and mode "3" is one
     * checkbox per option with nested sub-option widgets. Posts "52" and "48" also add
     * block-response widgets, and "48" adds a remark field. Any other post ID gets only the
     * question text.
     */
    private void CreateQuestion(SBM_Indicator sbmIndicator, LinearLayout section, int j) {

        LinearLayout indicator_Container = new LinearLayout(this);
        indicator_Container.setPadding(5, 5, 5, 5);
        indicator_Container.setLayoutParams(layoutParamsCommon);
        indicator_Container.setOrientation(LinearLayout.VERTICAL);
        // The grey container is added to the section before any widget is built. The children
        // added below keep their order: question at 0, answer widgets from 1.
        indicator_Container.setBackgroundColor(getResources().getColor(R.color.grayforbackground));
        section.addView(indicator_Container);

        String IndicatorID = sbmIndicator.getSBMInd_ID();

        // For post "7", two checks run in sequence and the second decides the result. IDs "10" to
        // "14" end up hidden. Every other ID ends up visible, including "16", "17" and "21", which
        // the first check hides.
        if (user.getPost_Id().equalsIgnoreCase("7"))
        {
            if (IndicatorID.equalsIgnoreCase("10") || IndicatorID.equalsIgnoreCase("16") ||
                    IndicatorID.equalsIgnoreCase("17") || IndicatorID.equalsIgnoreCase("21")) {

                indicator_Container.setVisibility(View.GONE);
            }


            if (sbmIndicator.getSBMInd_ID().equalsIgnoreCase("10") ||
                    sbmIndicator.getSBMInd_ID().equalsIgnoreCase("11") || sbmIndicator.getSBMInd_ID().equalsIgnoreCase("12")
                    || sbmIndicator.getSBMInd_ID().equalsIgnoreCase("13")
                    || sbmIndicator.getSBMInd_ID().equalsIgnoreCase("14")) {

                indicator_Container.setVisibility(View.GONE);

            } else {
                indicator_Container.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // For other posts, the container is marked visible when any stored answer carries this
            // indicator's ID.
            if(saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0)
            {
                for(int i=0; i<saveSankulRevisedDCF.getObjAnswer().size(); i++) {

                    String IndicatorID_Object = saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_IndicatorID();
                    if (IndicatorID_Object.equalsIgnoreCase(IndicatorID))
                    {
                        indicator_Container.setVisibility(View.VISIBLE);
                    }
                }
            }
        }


        // The question text is always child 0 of the indicator container. The position rules in
        // onCreate and CreateRadioButton count from this view.
        TextView question = new TextView(this);
        question.setText(sbmIndicator.getSBMInd_Text());
        question.setTextColor(getResources().getColor(R.color.teal_200));
        question.setTextSize(14);
        indicator_Container.addView(question);

        if (user.getPost_Id().equalsIgnoreCase("7"))
        {
            // Answer mode "1": a bordered box fixed at 150 px high, with one disabled EditText.
            // The box becomes child 1 of the indicator container, which is where VisibilityWork
            // looks for it.
            if (sbmIndicator.getSBMInd_AnswerMode().equalsIgnoreCase("1"))
            {

                LinearLayout.LayoutParams layoutParams150 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                layoutParams150.setMargins(20, 5, 20, 5);
                LinearLayout ll_EditText_Container = new LinearLayout(this);
                ll_EditText_Container.setPadding(5, 5, 5, 5);
                ll_EditText_Container.setBackground(getResources().getDrawable(R.drawable.cor_round));
                ll_EditText_Container.setLayoutParams(layoutParams150);
                indicator_Container.addView(ll_EditText_Container);

                EditText et_answer = new EditText(this);
                et_answer.setHint(getResources().getString(R.string.please_fill));
                et_answer.setGravity(Gravity.BOTTOM);
                et_answer.setTextSize(14);
                // Disabling the field keeps the report read-only while still showing the text and
                // its hint.
                et_answer.setEnabled(false);


                // The break stops at the first answer with a matching indicator ID. A later
                // duplicate answer for the same indicator is therefore not shown.
                if (saveSankulRevisedDCF != null && saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0)
                {
                    for(int i=0; i<saveSankulRevisedDCF.getObjAnswer().size(); i++)
                    {
                        if (sbmIndicator.getSBMInd_ID().equalsIgnoreCase(saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_IndicatorID())) {

                            et_answer.setText(saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_AnswerText());
                            break;

                        }

                    }
                }
                et_answer.setLayoutParams(layoutParams150);
                ll_EditText_Container.addView(et_answer);
            }

            // Answer mode "2": options are read for this indicator. Indicator "17" stacks its
            // buttons vertically, while every other indicator lays them out horizontally.
            if (sbmIndicator.getSBMInd_AnswerMode().equalsIgnoreCase("2"))
            {

                //Radio Button
                List<SBM_IndicatorOption> sbmIndicatorOptionList = new ArrayList<>();
                DataSources dataSources = new DataSources(this);
                dataSources.open();
                sbmIndicatorOptionList = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(sbmIndicator.getSBMInd_ID());
                dataSources.close();

                if (sbmIndicatorOptionList != null && sbmIndicatorOptionList.size() > 0) {
                    RadioGroup radioGroup = new RadioGroup(this);

                    if (sbmIndicator.getSBMInd_ID().equalsIgnoreCase("17")) {
                        radioGroup.setOrientation(LinearLayout.VERTICAL);
                    } else {
                        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
                    }

                    // The group must be added to the container before CreateRadioButton runs. That
                    // method appends sub-option views to the group's parent, and a group without a
                    // parent would leave it nothing to cast.
                    indicator_Container.addView(radioGroup);
                    for (int k = 0; k < sbmIndicatorOptionList.size(); k++)
                    {

                        // The full answer list is passed so each button can find and check its own
                        // stored answer.
                        CreateRadioButton(radioGroup, sbmIndicatorOptionList.get(k),saveSankulRevisedDCF.getObjAnswer());
                    }
                }
            }

            // Answer mode "3": each option gets a vertical holder whose child 0 is the checkbox,
            // tagged with the option ID. Any sub-option widgets follow it at children 1 and up.
            if (sbmIndicator.getSBMInd_AnswerMode().equalsIgnoreCase("3"))
            {
                // CheckBox
                List<SBM_IndicatorOption> sbmIndicatorOptionList = new ArrayList<>();
                DataSources dataSources = new DataSources(this);
                dataSources.open();
                sbmIndicatorOptionList = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(sbmIndicator.getSBMInd_ID());
                dataSources.close();


                // The option list is used without a null check, so the query must return a list,
                // possibly empty, for mode "3" indicators.
                for (int k = 0; k < sbmIndicatorOptionList.size(); k++) {


                    LinearLayout ll_CheckBox = new LinearLayout(this);
                    ll_CheckBox.setOrientation(LinearLayout.VERTICAL);
                    ll_CheckBox.setLayoutParams(layoutParamsCommon);

                    indicator_Container.addView(ll_CheckBox);

                    CheckBox checkBox = new CheckBox(this);
                    checkBox.setText(sbmIndicatorOptionList.get(k).getSBMIndOption_OptionText());
                    checkBox.setTextColor(getResources().getColor(R.color.black));
                    checkBox.setTag(sbmIndicatorOptionList.get(k).getSBMIndOption_ID());

                    ll_CheckBox.addView(checkBox);
                    checkBox.setEnabled(false);

                    // The same DataSources object is reopened for each option's sub-option query
                    // and closed again straight after.
                    dataSources.open();
                    List<IndicatorOptionofOption> indicatorOptionofOption = dataSources.getTbl_IndicatorOptionofOption(sbmIndicatorOptionList.get(k).getSBMIndOption_ID());
                    dataSources.close();

                    // The sub-option answer mode is read from the first sub-option only. Every
                    // sub-option of one option is treated as having that same mode.
                    if (indicatorOptionofOption.size() > 0)
                    {

                        //EditText
                        if (indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1"))
                        {
                            for (int l = 0; l < indicatorOptionofOption.size(); l++)
                            {


                                EditText et_answer = new EditText(this);
                                et_answer.setHint(indicatorOptionofOption.get(l).getSBMOptionOfOption_OptionText());
                                LinearLayout.LayoutParams layoutParams150 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                                et_answer.setLayoutParams(layoutParams150);
                                et_answer.setTag(indicatorOptionofOption.get(l).getSBMOptionOfOption_ID());
                                et_answer.setGravity(Gravity.BOTTOM);
                                et_answer.setEnabled(false);
                                et_answer.setTextSize(14);
                                /*Edit Text Design*/
                                layoutParams150.setMargins(5, 5, 5, 5);
                                et_answer.setPadding(5, 0, 0, 0);
                                et_answer.setBackground(getResources().getDrawable(R.drawable.cor_round));
                                et_answer.setTextColor(getResources().getColor(R.color.black));

                                // The input type and maximum length depend on the sub-option ID.
                                // "4" or "6" take text of up to 40 characters, "5" or "7" take
                                // numbers of up to 10 digits, and any other ID takes numbers of up
                                // to 3 digits. TextView.setText also applies these filters, so a
                                // stored "1234" in a 3-digit field shows as "123".
                                if (indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("4")
                                        || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("6")) {
                                    et_answer.setInputType(InputType.TYPE_CLASS_TEXT);
                                    et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                                } else if (indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("5")
                                        || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("7")) {
                                    et_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                                } else {
                                    et_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                                }

                                et_answer.setVisibility(View.GONE);
                                ll_CheckBox.addView(et_answer);

                            }
                        }

                        //RadioButton
                        if (indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2"))
                        {

                            LinearLayout ll_RadioButtonContainer = new LinearLayout(this);
                            ll_RadioButtonContainer.setLayoutParams(layoutParamsCommon);
                            ll_RadioButtonContainer.setOrientation(LinearLayout.VERTICAL);


                            ll_RadioButtonContainer.setVisibility(View.GONE);
                            ll_CheckBox.addView(ll_RadioButtonContainer);

                            RadioGroup radioGroup1 = new RadioGroup(this);
                            radioGroup1.setOrientation(LinearLayout.HORIZONTAL);
                            ll_RadioButtonContainer.addView(radioGroup1);

                            for (int l = 0; l < indicatorOptionofOption.size(); l++) {
                                RadioButton radioButton1 = new RadioButton(this);

                                radioButton1.setText(indicatorOptionofOption.get(l).getSBMOptionOfOption_OptionText());
                                radioButton1.setTag(indicatorOptionofOption.get(l).getSBMOptionOfOption_ID());
                                radioButton1.setEnabled(false);
                                radioButton1.setTextColor(getResources().getColor(R.color.black));


                                radioGroup1.addView(radioButton1);

                                // For the listed sub-option IDs, a hidden 3-digit numeric field is
                                // appended to the container after the group. The first such field
                                // becomes child 1 of the container, which is the only field the
                                // prefill below fills.
                                if (indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("14") || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("1019") ||
                                        indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("1021") || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("8") ||
                                        indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("10") || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("12"))
                                {

                                    EditText et_answer = new EditText(this);
                                    et_answer.setHint("संख्या");
                                    LinearLayout.LayoutParams layoutParams150 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                                    et_answer.setLayoutParams(layoutParams150);
                                    /*Edit Text Design*/
                                    layoutParams150.setMargins(5, 5, 5, 5);
                                    et_answer.setPadding(5, 0, 0, 0);
                                    et_answer.setBackground(getResources().getDrawable(R.drawable.cor_round));
                                    et_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                                    et_answer.setVisibility(View.GONE);
                                    et_answer.setEnabled(false);
                                    et_answer.setTextColor(getResources().getColor(R.color.black));
                                    ll_RadioButtonContainer.addView(et_answer);

                                }


                            }
                        }

                        //CheckBox sub options
                        if (indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {
                            for (int l = 0; l < indicatorOptionofOption.size(); l++)
                            {

                                LinearLayout ll_subCheckBox = new LinearLayout(this);
                                ll_subCheckBox.setLayoutParams(layoutParamsCommon);
                                ll_subCheckBox.setOrientation(LinearLayout.VERTICAL);
                                ll_CheckBox.addView(ll_subCheckBox);


                                CheckBox subCheckbox = new CheckBox(this);
                                subCheckbox.setText(indicatorOptionofOption.get(l).getSBMOptionOfOption_OptionText());
                                subCheckbox.setTextColor(getResources().getColor(R.color.black));
                                subCheckbox.setTag(indicatorOptionofOption.get(l).getSBMOptionOfOption_ID());
                                subCheckbox.setVisibility(View.GONE);
                                subCheckbox.setEnabled(false);
                                ll_subCheckBox.addView(subCheckbox);

                            }
                        }
                    }


                    // Prefill for this checkbox. An answer applies when its indicator ID equals
                    // this option's indicator ID. In that answer, OptionID, OptionofoptionID and
                    // AnswerText are comma-separated lists aligned by position. For example,
                    // OptionID "3,7" with AnswerText "x,y" pairs option 3 with "x" and option 7
                    // with "y".
                    if (saveSankulRevisedDCF != null && saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0)
                    {
                        for (int m = 0; m < saveSankulRevisedDCF.getObjAnswer().size(); m++)
                        {
                            if (saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_IndicatorID().equalsIgnoreCase(sbmIndicatorOptionList.get(k).getSBMIndOption_IndicatorID()))
                            {

                                if (saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0
                                        && saveSankulRevisedDCF.getObjAnswer().get(m) != null) {
                                    // The list of chosen option IDs for this indicator. The loop
                                    // below tests each position l against this checkbox's tag.
                                    String[] optionID = saveSankulRevisedDCF.getObjAnswer().get(m).SBMAnswer_OptionID.split(",");

                                    for (int l = 0; l < optionID.length; l++) {

                                        // Checked when any position in the list holds this
                                        // option's ID. Duplicate IDs simply set the same state
                                        // again.
                                        if (optionID[l].equalsIgnoreCase(checkBox.getTag().toString())) {
                                            checkBox.setChecked(true);
                                        }


                                        // Sub-option mode "1": the text for this option's fields
                                        // comes from AnswerText, and indicator "51" uses its own
                                        // two-part format.
                                        if (indicatorOptionofOption != null && indicatorOptionofOption.size() > 0 &&
                                                indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {


                                            // For indicator "51", each chosen option stores two
                                            // values joined by "_", and chosen options are joined
                                            // by ",". For example, "12_5,8_3" with OptionID
                                            // "61,62" gives option 61 the fields "12" and "5", and
                                            // option 62 the fields "8" and "3".
                                            if (saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_IndicatorID().equalsIgnoreCase("51")) {

                                                // With exactly two chosen IDs, the pairs are
                                                // assigned by fixed position: option "61" reads pair
                                                // 0 and option "62" reads pair 1, whatever order the
                                                // IDs were stored in.
                                                if (optionID.length == 2) {
                                                    if (checkBox.getTag().toString().equalsIgnoreCase("61")) {
                                                        // Children 1 and 2 of the checkbox's holder are its
                                                        // first two sub-option EditTexts, so option "61"
                                                        // must have at least two mode "1" sub-options.
                                                        EditText editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                        editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[0].split("_")[0]);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                        if (saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[0].split("_")[1] != null) {
                                                            editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[0].split("_")[1]);
                                                        }
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                        editText.setVisibility(View.VISIBLE);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                        editText.setVisibility(View.VISIBLE);
                                                    }
                                                    if (checkBox.getTag().toString().equalsIgnoreCase("62")) {

                                                        EditText editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                        // This branch also checks that the field and the
                                                        // answer text exist before filling the first value
                                                        // of pair 1.
                                                        if (editText != null &&
                                                                saveSankulRevisedDCF.getObjAnswer().size() > 0 &&
                                                                saveSankulRevisedDCF.getObjAnswer().get(m) != null &&
                                                                saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText() != null &&
                                                                saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",").length > 0) {
                                                            editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[1].split("_")[0]);
                                                            editText.setVisibility(View.VISIBLE);
                                                        }

                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                        if (editText != null && saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",").length > 0) {
                                                            editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[1].split("_")[1]);

                                                            editText.setVisibility(View.VISIBLE);
                                                        }

                                                    }

                                                } else {
                                                    // With one chosen ID, the whole OptionID must equal
                                                    // the tag. The answer text is then one pair, for
                                                    // example "12_5", split into its two fields.
                                                    if (saveSankulRevisedDCF.getObjAnswer().get(m).SBMAnswer_OptionID.equalsIgnoreCase(checkBox.getTag().toString())) {
                                                        EditText editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                        editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split("_")[0]);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                        editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split("_")[1]);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                        editText.setVisibility(View.VISIBLE);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                        editText.setVisibility(View.VISIBLE);
                                                    }
                                                }


                                            } else {
                                                // For every other indicator, the single sub-field
                                                // takes the text at the same list position as the
                                                // matching ID. For example, OptionID "3,7" with
                                                // AnswerText "x,y" puts "y" into option 7's field.
                                                if (optionID[l].equalsIgnoreCase(checkBox.getTag().toString())) {
                                                    String optionsText = saveSankulRevisedDCF.getObjAnswer().get(m).SBMAnswer_AnswerText.split(",")[l];
                                                    EditText editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                    editText.setText(optionsText);
                                                    editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                    editText.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }



                                        // Option of the option answered with radio buttons
                                        if (indicatorOptionofOption != null && indicatorOptionofOption.size() > 0 &&
                                                indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2"))
                                        {
                                            //check if current position have data - which is present in ObjAnswer
                                            if (optionID[l].equalsIgnoreCase(checkBox.getTag().toString())) {

                                                //SBMAnswer_OptionofoptionID holds the IDs of the chosen options of the option
                                                if (saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_OptionofoptionID() != null
                                                        && !saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_OptionofoptionID().equalsIgnoreCase("")
                                                        && saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_OptionofoptionID().split(",")[l] != null) {
                                                    // Position l in OptionofoptionID gives the chosen
                                                    // sub-option button, and the same position in
                                                    // AnswerText gives the number shown beside it.
                                                    String optionOfTheOptionID = saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_OptionofoptionID().split(",")[l];
                                                    String optionOfOptionAnswerText = saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[l];

                                                    // Child 1 of the checkbox holder is the container
                                                    // built for sub-option mode "2": its child 0 is the
                                                    // RadioGroup, and its child 1 is the first numeric
                                                    // field, if any.
                                                    LinearLayout ll_RadioButton = (LinearLayout) ((LinearLayout) checkBox.getParent()).getChildAt(1);

                                                    for (int rB = 0; rB < ((RadioGroup) ll_RadioButton.getChildAt(0)).getChildCount(); rB++) {
                                                        // Set on every pass of the loop, so the container is
                                                        // shown whenever its group has at least one button,
                                                        // matched or not.
                                                        ll_RadioButton.setVisibility(View.VISIBLE);

                                                        // Buttons are matched by tag, which holds the
                                                        // sub-option ID given when the button was built.
                                                        if (((RadioButton) ((RadioGroup) ll_RadioButton.getChildAt(0)).getChildAt(rB)).getTag().toString().equalsIgnoreCase(optionOfTheOptionID)) {

                                                            ((RadioButton) ((RadioGroup) ll_RadioButton.getChildAt(0)).getChildAt(rB)).setChecked(true);
                                                            EditText txt_answerText = (EditText) ll_RadioButton.getChildAt(1);
                                                            txt_answerText.setText(optionOfOptionAnswerText);

                                                            // The numeric field is shown only when the checked
                                                            // button's text equals this literal, ignoring case.
                                                            // For any other checked button it stays hidden,
                                                            // although its text has been set.
                                                            if (((RadioButton) ((RadioGroup) ll_RadioButton.getChildAt(0)).getChildAt(rB)).getText().toString().equalsIgnoreCase("हाँ")) {
                                                                txt_answerText.setVisibility(View.VISIBLE);
                                                            } else {
                                                                txt_answerText.setVisibility(View.GONE);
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

        // Post "52" branch. It builds the same answer widgets as post "7", then appends a
        // block-response section prefilled from a second query keyed by this survey's ID.
        if (user.getPost_Id().equalsIgnoreCase("52"))
        {

            List<SBM_CallSurvey> temp = new ArrayList<>();


            DataSources surveyTableSource = new DataSources(this);
            surveyTableSource.open();
            // This query runs once for every indicator, because CreateQuestion is called per
            // indicator.
            List<SBM_CallSurvey> temp1 = surveyTableSource.getTbl_SBM_CallSurveySurveyIdsWiseKD(saveSankulRevisedDCF.getSBMSurvey_ID());
            surveyTableSource.close();

            // Answer mode "1" is the same as in the post "7" branch: one 150 px bordered box with
            // a disabled EditText, filled from the first matching answer.
            if (sbmIndicator.getSBMInd_AnswerMode().equalsIgnoreCase("1")) {

                LinearLayout.LayoutParams layoutParams150 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                layoutParams150.setMargins(20, 5, 20, 5);
                LinearLayout ll_EditText_Container = new LinearLayout(this);
                ll_EditText_Container.setPadding(5, 5, 5, 5);
                ll_EditText_Container.setBackground(getResources().getDrawable(R.drawable.cor_round));
                ll_EditText_Container.setLayoutParams(layoutParams150);
                indicator_Container.addView(ll_EditText_Container);

                EditText et_answer = new EditText(this);
                et_answer.setHint(getResources().getString(R.string.please_fill));
                et_answer.setGravity(Gravity.BOTTOM);
                et_answer.setTextSize(14);
                et_answer.setTextColor(getResources().getColor(R.color.black));
                et_answer.setEnabled(false);


                // The answer list is used here without a null check, so it must be non-null when
                // the survey is present.
                if (saveSankulRevisedDCF != null && saveSankulRevisedDCF.getObjAnswer().size() > 0) {
                    for (int i = 0; i < saveSankulRevisedDCF.getObjAnswer().size(); i++) {


                        if (sbmIndicator.getSBMInd_ID().equalsIgnoreCase(saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_IndicatorID())) {

                            et_answer.setText(saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_AnswerText());
                            break;

                        }

                    }

                }
                et_answer.setLayoutParams(layoutParams150);
                ll_EditText_Container.addView(et_answer);
            }


            if (sbmIndicator.getSBMInd_AnswerMode().equalsIgnoreCase("2")) {

                //Radio Button
                List<SBM_IndicatorOption> sbmIndicatorOptionList = new ArrayList<>();
                DataSources dataSources = new DataSources(this);
                dataSources.open();
                sbmIndicatorOptionList = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(sbmIndicator.getSBMInd_ID());
                dataSources.close();

                if (sbmIndicatorOptionList != null && sbmIndicatorOptionList.size() > 0) {
                    RadioGroup radioGroup = new RadioGroup(this);

                    if (sbmIndicator.getSBMInd_ID().equalsIgnoreCase("17")) {

                        radioGroup.setOrientation(LinearLayout.VERTICAL);
                    } else {
                        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
                    }

                    indicator_Container.addView(radioGroup);
                    for (int k = 0; k < sbmIndicatorOptionList.size(); k++) {
                        // Buttons are created only when the survey has answers. With an empty
                        // answer list, the group stays empty but still occupies child 1.
                        if (saveSankulRevisedDCF != null && saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0) {
                            CreateRadioButton(radioGroup, sbmIndicatorOptionList.get(k), saveSankulRevisedDCF.getObjAnswer());
                        }
                    }
                }
            }


            // Answer mode "3" mirrors the post "7" branch: holder, checkbox at child 0, sub-option
            // widgets after it. The prefill here also checks the OptionID string for null before
            // splitting it.
            if (sbmIndicator.getSBMInd_AnswerMode().equalsIgnoreCase("3")) {

                // CheckBox
                List<SBM_IndicatorOption> sbmIndicatorOptionList = new ArrayList<>();
                DataSources dataSources = new DataSources(this);
                dataSources.open();
                sbmIndicatorOptionList = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(sbmIndicator.getSBMInd_ID());
                dataSources.close();


                for (int k = 0; k < sbmIndicatorOptionList.size(); k++) {


                    LinearLayout ll_CheckBox = new LinearLayout(this);
                    ll_CheckBox.setOrientation(LinearLayout.VERTICAL);
                    ll_CheckBox.setLayoutParams(layoutParamsCommon);

                    indicator_Container.addView(ll_CheckBox);

                    CheckBox checkBox = new CheckBox(this);
                    checkBox.setText(sbmIndicatorOptionList.get(k).getSBMIndOption_OptionText());
                    checkBox.setTextColor(getResources().getColor(R.color.black));
                    checkBox.setTag(sbmIndicatorOptionList.get(k).getSBMIndOption_ID());

                    ll_CheckBox.addView(checkBox);
                    checkBox.setEnabled(false);

                    dataSources.open();
                    List<IndicatorOptionofOption> indicatorOptionofOption = dataSources.getTbl_IndicatorOptionofOption(sbmIndicatorOptionList.get(k).getSBMIndOption_ID());
                    dataSources.close();

                    // As in the post "7" branch, the first sub-option's mode decides the widget
                    // type for all of this option's sub-options.
                    if (indicatorOptionofOption.size() > 0) {


                        //EditText
                        if (indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {

                            for (int l = 0; l < indicatorOptionofOption.size(); l++) {


                                EditText et_answer = new EditText(this);
                                et_answer.setHint(indicatorOptionofOption.get(l).getSBMOptionOfOption_OptionText());
                                LinearLayout.LayoutParams layoutParams150 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                                et_answer.setLayoutParams(layoutParams150);
                                et_answer.setTag(indicatorOptionofOption.get(l).getSBMOptionOfOption_ID());
                                et_answer.setGravity(Gravity.BOTTOM);
                                et_answer.setTextColor(getResources().getColor(R.color.black));
                                et_answer.setEnabled(false);
                                et_answer.setTextSize(14);
                                /*Edit Text Design*/
                                layoutParams150.setMargins(5, 5, 5, 5);
                                et_answer.setPadding(5, 0, 0, 0);
                                et_answer.setBackground(getResources().getDrawable(R.drawable.cor_round));

                                if (indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("4")
                                        || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("6")) {
                                    et_answer.setInputType(InputType.TYPE_CLASS_TEXT);
                                    et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                                } else if (indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("5")
                                        || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("7")) {
                                    et_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                                } else {
                                    et_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                                }

                                et_answer.setVisibility(View.GONE);
                                ll_CheckBox.addView(et_answer);


                            }
                        }

                        //RadioButton
                        if (indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {

                            LinearLayout ll_RadioButtonContainer = new LinearLayout(this);
                            ll_RadioButtonContainer.setLayoutParams(layoutParamsCommon);
                            ll_RadioButtonContainer.setOrientation(LinearLayout.VERTICAL);


                            ll_RadioButtonContainer.setVisibility(View.GONE);
                            ll_CheckBox.addView(ll_RadioButtonContainer);

                            RadioGroup radioGroup1 = new RadioGroup(this);
                            radioGroup1.setOrientation(LinearLayout.HORIZONTAL);
                            ll_RadioButtonContainer.addView(radioGroup1);

                            for (int l = 0; l < indicatorOptionofOption.size(); l++) {
                                RadioButton radioButton1 = new RadioButton(this);

                                radioButton1.setText(indicatorOptionofOption.get(l).getSBMOptionOfOption_OptionText());
                                radioButton1.setTextColor(getResources().getColor(R.color.black));
                                radioButton1.setTag(indicatorOptionofOption.get(l).getSBMOptionOfOption_ID());
                                radioButton1.setEnabled(false);

                                radioGroup1.addView(radioButton1);

                                if (indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("14") || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("1019") ||
                                        indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("1021") || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("8") ||
                                        indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("10") || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("12")) {

                                    EditText et_answer = new EditText(this);
                                    et_answer.setHint("संख्या");
                                    LinearLayout.LayoutParams layoutParams150 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                                    et_answer.setLayoutParams(layoutParams150);
                                    /*Edit Text Design*/
                                    layoutParams150.setMargins(5, 5, 5, 5);
                                    et_answer.setPadding(5, 0, 0, 0);
                                    et_answer.setBackground(getResources().getDrawable(R.drawable.cor_round));
                                    et_answer.setTextColor(getResources().getColor(R.color.black));
                                    et_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                                    et_answer.setVisibility(View.GONE);
                                    et_answer.setEnabled(false);
                                    ll_RadioButtonContainer.addView(et_answer);

                                }


                            }
                        }

                        //CheckBox sub options
                        if (indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {
                            for (int l = 0; l < indicatorOptionofOption.size(); l++) {

                                LinearLayout ll_subCheckBox = new LinearLayout(this);
                                ll_subCheckBox.setLayoutParams(layoutParamsCommon);
                                ll_subCheckBox.setOrientation(LinearLayout.VERTICAL);
                                ll_CheckBox.addView(ll_subCheckBox);


                                CheckBox subCheckbox = new CheckBox(this);
                                subCheckbox.setText(indicatorOptionofOption.get(l).getSBMOptionOfOption_OptionText());
                                subCheckbox.setTextColor(getResources().getColor(R.color.black));
                                subCheckbox.setTag(indicatorOptionofOption.get(l).getSBMOptionOfOption_ID());
                                subCheckbox.setVisibility(View.GONE);
                                subCheckbox.setEnabled(false);
                                ll_subCheckBox.addView(subCheckbox);

                            }
                        }
                    }


                    // Only answers for this option's indicator are used. The lists inside each
                    // answer stay aligned by position, as in the post "7" branch.
                    if (saveSankulRevisedDCF != null && (saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0)) {
                        for (int m = 0; m < saveSankulRevisedDCF.getObjAnswer().size(); m++) {
                            if (saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_IndicatorID().equalsIgnoreCase(sbmIndicatorOptionList.get(k).getSBMIndOption_IndicatorID())) {

                                if (saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0 && saveSankulRevisedDCF.getObjAnswer().get(m) != null) {

                                    // Comma-separated list of the chosen option IDs. The whole
                                    // string is also compared with the tag below when only one
                                    // option was chosen.
                                    String SSSS = saveSankulRevisedDCF.getObjAnswer().get(m).SBMAnswer_OptionID;

                                    // A non-null string always splits into at least one part, so
                                    // this check passes whenever the value is non-null.
                                    if (SSSS != null && SSSS.split(",").length > 0) {

                                        String[] optionID = SSSS.split(",");

                                        for (int l = 0; l < optionID.length; l++) {
                                            if (optionID[l].equalsIgnoreCase(checkBox.getTag().toString())) {
                                                checkBox.setChecked(true);
                                            }


                                            if (indicatorOptionofOption != null && indicatorOptionofOption.size() > 0 &&
                                                    indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {


                                                // Indicator "51" stores value pairs joined by "_"
                                                // per option and "," between options, the same
                                                // format as in the post "7" branch.
                                                if (saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_IndicatorID().equalsIgnoreCase("51")) {

                                                    if (optionID.length == 2) {
                                                        if (checkBox.getTag().toString().equalsIgnoreCase("61")) {
                                                            EditText editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                            editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[0].split("_")[0]);
                                                            editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                            editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[0].split("_")[1]);
                                                            editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                            editText.setVisibility(View.VISIBLE);
                                                            editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                            editText.setVisibility(View.VISIBLE);
                                                        }
                                                        if (checkBox.getTag().toString().equalsIgnoreCase("62")) {
                                                            EditText editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                            editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[1].split("_")[0]);
                                                            editText.setVisibility(View.VISIBLE);
                                                            editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                            editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[1].split("_")[1]);
                                                            editText.setVisibility(View.VISIBLE);

                                                        }

                                                    } else {
                                                        // With a single chosen ID, the whole stored string
                                                        // must equal this checkbox's tag before its answer
                                                        // pair is split into the two fields.
                                                        if (SSSS.equalsIgnoreCase(checkBox.getTag().toString())) {
                                                            EditText editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                            editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split("_")[0]);
                                                            editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                            editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split("_")[1]);
                                                            editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                            editText.setVisibility(View.VISIBLE);
                                                            editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                            editText.setVisibility(View.VISIBLE);
                                                        }
                                                    }


                                                } else {
                                                    // Other indicators take the answer text at the same
                                                    // list position l as the matching option ID.
                                                    if (optionID[l].equalsIgnoreCase(checkBox.getTag().toString())) {
                                                        String optionsText = saveSankulRevisedDCF.getObjAnswer().get(m).SBMAnswer_AnswerText.split(",")[l];
                                                        EditText editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                        editText.setText(optionsText);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                        editText.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }



                                            /*Option of the option answered with radio buttons*/
                                            if (indicatorOptionofOption != null && indicatorOptionofOption.size() > 0 &&
                                                    indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {


                                                // The sub-option group is filled only for the
                                                // checkbox whose tag matches the current position's
                                                // option ID.
                                                if (optionID[l].equalsIgnoreCase(checkBox.getTag().toString())) {


                                                    if (saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_OptionofoptionID() != null
                                                            && !saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_OptionofoptionID().equalsIgnoreCase("")
                                                            && saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_OptionofoptionID().split(",")[l] != null) {

                                                        // The sub-option ID and the answer text are both
                                                        // read at position l, so the two comma lists must
                                                        // have the same length.
                                                        String optionOfTheOptionID = saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_OptionofoptionID().split(",")[l];
                                                        String optionOfOptionAnswerText = saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[l];

                                                        // The holder's child 1 is the hidden sub-option
                                                        // container: its child 0 is the RadioGroup and its
                                                        // child 1 is the numeric field.
                                                        LinearLayout ll_RadioButton = (LinearLayout) ((LinearLayout) checkBox.getParent()).getChildAt(1);

                                                        for (int rB = 0; rB < ((RadioGroup) ll_RadioButton.getChildAt(0)).getChildCount(); rB++) {
                                                            ll_RadioButton.setVisibility(View.VISIBLE);

                                                            if (((RadioButton) ((RadioGroup) ll_RadioButton.getChildAt(0)).getChildAt(rB)).getTag().toString().equalsIgnoreCase(optionOfTheOptionID)) {

                                                                ((RadioButton) ((RadioGroup) ll_RadioButton.getChildAt(0)).getChildAt(rB)).setChecked(true);

                                                                EditText txt_answerText = (EditText) ll_RadioButton.getChildAt(1);
                                                                txt_answerText.setText(optionOfOptionAnswerText);

                                                                // The numeric field is shown only when the checked
                                                                // button's text equals this literal; otherwise it
                                                                // stays hidden with its text set.
                                                                if (((RadioButton) ((RadioGroup) ll_RadioButton.getChildAt(0)).getChildAt(rB)).getText().toString().equalsIgnoreCase("हाँ")) {
                                                                    txt_answerText.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    txt_answerText.setVisibility(View.GONE);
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

            // Block response (agree / disagree)
            LinearLayout ll_CheckBox = new LinearLayout(this);
            ll_CheckBox.setOrientation(LinearLayout.VERTICAL);
            ll_CheckBox.setLayoutParams(layoutParamsCommon);
            ll_CheckBox.setPadding(5, 5, 5, 5);

            indicator_Container.addView(ll_CheckBox);

            // The label is a plain TextView despite the variable name, so it takes no checked
            // state.
            TextView checkBox = new TextView(this);
            checkBox.setTextColor(getResources().getColor(R.color.teal_200));
            checkBox.setPadding(5, 5, 5, 5);
            checkBox.setText("ब्लॉक के अनुसार प्रतिक्रिया (सहमत या असहमत)");

            ll_CheckBox.addView(checkBox);


            // The first button added to this group is the agree choice and the second is the
            // disagree choice. The prefill below relies on that order.
            RadioGroup radioGroup1 = new RadioGroup(this);
            radioGroup1.setPadding(5, 5, 5, 5);

            radioGroup1.setGravity(Gravity.START);

            radioGroup1.setOrientation(LinearLayout.HORIZONTAL);

            ll_CheckBox.addView(radioGroup1);

            RadioButton radioButton1 = new RadioButton(this);

            radioButton1.setText("सहमत");
            radioButton1.setTextColor(getResources().getColor(R.color.black));
            radioGroup1.addView(radioButton1);
            radioButton1.setEnabled(false);
            RadioButton radioButton2 = new RadioButton(this);

            radioButton2.setText("असहमत");
            radioButton2.setTextColor(getResources().getColor(R.color.black));
            radioGroup1.addView(radioButton2);
            radioButton2.setEnabled(false);
            // The note field stays hidden unless the stored response is not the agree text. Its
            // 256-character filter also limits the stored text when it is shown.
            EditText et_answer = new EditText(this);
            et_answer.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams150 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
            et_answer.setLayoutParams(layoutParams150);
            /*Edit Text Design*/
            layoutParams150.setMargins(5, 5, 5, 5);
            et_answer.setPadding(5, 0, 0, 0);
            et_answer.setBackground(getResources().getDrawable(R.drawable.cor_round));
            et_answer.setHint(getResources().getString(R.string.shortnote));
            et_answer.setTextColor(getResources().getColor(R.color.black));
            et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(256)});
            et_answer.setEnabled(false);
            ll_CheckBox.addView(et_answer);
            // The query result must hold at least one record, because the first element is read
            // directly before the null test.
            if (temp1.get(0) != null && temp1.get(0).getObjAnswer() != null && temp1.get(0).getObjAnswer().size() > 0) {

                for (int p = 0; p < temp1.get(0).getObjAnswer().size(); p++) {
                    if (sbmIndicator.getSBMInd_ID().equalsIgnoreCase(temp1.get(0).getObjAnswer().get(p).getSBMAnswer_IndicatorID())) {
                        // An option text equal to the agree literal checks the first button. Any
                        // other value checks the second button and reveals the note with the
                        // stored answer text. When several answers match, the last one decides the
                        // state.
                        if (temp1.get(0).getObjAnswer().get(p).getSBMAnswer_OptionText().equalsIgnoreCase("सहमत")) {
                            radioButton1.setChecked(true);
                        } else {
                            radioButton2.setChecked(true);
                            et_answer.setVisibility(View.VISIBLE);
                            et_answer.setText(temp1.get(0).getObjAnswer().get(p).getSBMAnswer_AnswerText());
                        }
                    }
                }
            }


        }

        // Post "48" branch. Like "52", it builds the answer widgets and a block-response section,
        // then adds a remark field. The block response comes from the second query and the remark
        // from the first.
        if (user.getPost_Id().equalsIgnoreCase("48")) {

            List<SBM_CallSurvey> temp1 = new ArrayList<>();
            List<SBM_CallSurvey> temp = new ArrayList<>();


            DataSources surveyTableSource = new DataSources(this);
            surveyTableSource.open();
            // Both queries use this survey's ID. temp1 feeds the remark and temp feeds the block
            // response.
            temp1 = surveyTableSource.getTbl_SBM_CallSurveySurveyIdsWiseKD(saveSankulRevisedDCF.getSBMSurvey_ID());
            temp = surveyTableSource.getTbl_SBM_CallSurveyPreviousDataKhandPrerakIdWise(saveSankulRevisedDCF.getSBMSurvey_ID());
            surveyTableSource.close();


            // Answer mode "1" is the same as in the other branches: one bordered 150 px box with a
            // disabled EditText, filled from the first matching answer.
            if (sbmIndicator.getSBMInd_AnswerMode().equalsIgnoreCase("1")) {

                LinearLayout.LayoutParams layoutParams150 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                layoutParams150.setMargins(20, 5, 20, 5);
                LinearLayout ll_EditText_Container = new LinearLayout(this);
                ll_EditText_Container.setPadding(5, 5, 5, 5);
                ll_EditText_Container.setBackground(getResources().getDrawable(R.drawable.cor_round));
                ll_EditText_Container.setLayoutParams(layoutParams150);
                indicator_Container.addView(ll_EditText_Container);

                EditText et_answer = new EditText(this);
                et_answer.setHint(getResources().getString(R.string.please_fill));
                et_answer.setGravity(Gravity.BOTTOM);
                et_answer.setTextColor(getResources().getColor(R.color.black));
                et_answer.setTextSize(14);
                et_answer.setEnabled(false);


                if (saveSankulRevisedDCF != null && saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0) {
                    for (int i = 0; i < saveSankulRevisedDCF.getObjAnswer().size(); i++) {

                        if (sbmIndicator.getSBMInd_ID().equalsIgnoreCase(saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_IndicatorID())) {

                            et_answer.setText(saveSankulRevisedDCF.getObjAnswer().get(i).getSBMAnswer_AnswerText());
                            break;

                        }

                    }

                }
                et_answer.setLayoutParams(layoutParams150);
                ll_EditText_Container.addView(et_answer);
            }

            if (sbmIndicator.getSBMInd_AnswerMode().equalsIgnoreCase("2")) {

                //Radio Button
                List<SBM_IndicatorOption> sbmIndicatorOptionList = new ArrayList<>();
                DataSources dataSources = new DataSources(this);
                dataSources.open();
                sbmIndicatorOptionList = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(sbmIndicator.getSBMInd_ID());
                dataSources.close();

                if (sbmIndicatorOptionList != null && sbmIndicatorOptionList.size() > 0) {
                    RadioGroup radioGroup = new RadioGroup(this);

                    if (sbmIndicator.getSBMInd_ID().equalsIgnoreCase("17")) {
                        radioGroup.setOrientation(LinearLayout.VERTICAL);
                    } else {
                        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
                    }

                    indicator_Container.addView(radioGroup);
                    for (int k = 0; k < sbmIndicatorOptionList.size(); k++) {
                        // Unlike "52", buttons are created even with no stored answers.
                        // CreateRadioButton skips its prefill when the list is null or empty.
                        CreateRadioButton(radioGroup, sbmIndicatorOptionList.get(k), saveSankulRevisedDCF.getObjAnswer());
                    }
                }
            }

            if (sbmIndicator.getSBMInd_AnswerMode().equalsIgnoreCase("3")) {

                // CheckBox
                List<SBM_IndicatorOption> sbmIndicatorOptionList = new ArrayList<>();
                DataSources dataSources = new DataSources(this);
                dataSources.open();
                sbmIndicatorOptionList = dataSources.getTbl_SBM_IndicatorOptionIndicaterWise(sbmIndicator.getSBMInd_ID());
                dataSources.close();


                for (int k = 0; k < sbmIndicatorOptionList.size(); k++) {


                    LinearLayout ll_CheckBox = new LinearLayout(this);
                    ll_CheckBox.setOrientation(LinearLayout.VERTICAL);
                    ll_CheckBox.setLayoutParams(layoutParamsCommon);

                    indicator_Container.addView(ll_CheckBox);

                    CheckBox checkBox = new CheckBox(this);
                    checkBox.setText(sbmIndicatorOptionList.get(k).getSBMIndOption_OptionText());
                    checkBox.setTextColor(getResources().getColor(R.color.black));
                    checkBox.setTag(sbmIndicatorOptionList.get(k).getSBMIndOption_ID());

                    ll_CheckBox.addView(checkBox);
                    checkBox.setEnabled(false);

                    dataSources.open();
                    List<IndicatorOptionofOption> indicatorOptionofOption = dataSources.getTbl_IndicatorOptionofOption(sbmIndicatorOptionList.get(k).getSBMIndOption_ID());
                    dataSources.close();

                    // The first sub-option's answer mode decides the widgets for all of this
                    // option's sub-options, as in the other branches.
                    if (indicatorOptionofOption.size() > 0) {

                        //EditText
                        if (indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                            for (int l = 0; l < indicatorOptionofOption.size(); l++) {


                                EditText et_answer = new EditText(this);
                                et_answer.setHint(indicatorOptionofOption.get(l).getSBMOptionOfOption_OptionText());
                                LinearLayout.LayoutParams layoutParams150 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                                et_answer.setLayoutParams(layoutParams150);
                                et_answer.setTag(indicatorOptionofOption.get(l).getSBMOptionOfOption_ID());
                                et_answer.setGravity(Gravity.BOTTOM);
                                et_answer.setEnabled(false);
                                et_answer.setTextSize(14);
                                et_answer.setTextColor(getResources().getColor(R.color.black));
                                /*Edit Text Design*/
                                layoutParams150.setMargins(5, 5, 5, 5);
                                et_answer.setPadding(5, 0, 0, 0);
                                et_answer.setBackground(getResources().getDrawable(R.drawable.cor_round));

                                if (indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("4")
                                        || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("6")) {
                                    et_answer.setInputType(InputType.TYPE_CLASS_TEXT);
                                    et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                                } else if (indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("5")
                                        || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("7")) {
                                    et_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                                } else {
                                    et_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                                }

                                et_answer.setVisibility(View.GONE);
                                ll_CheckBox.addView(et_answer);


                            }
                        }

                        //RadioButton
                        if (indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {

                            LinearLayout ll_RadioButtonContainer = new LinearLayout(this);
                            ll_RadioButtonContainer.setLayoutParams(layoutParamsCommon);
                            ll_RadioButtonContainer.setOrientation(LinearLayout.VERTICAL);


                            ll_RadioButtonContainer.setVisibility(View.GONE);
                            ll_CheckBox.addView(ll_RadioButtonContainer);

                            RadioGroup radioGroup1 = new RadioGroup(this);
                            radioGroup1.setOrientation(LinearLayout.HORIZONTAL);
                            ll_RadioButtonContainer.addView(radioGroup1);

                            for (int l = 0; l < indicatorOptionofOption.size(); l++) {
                                RadioButton radioButton1 = new RadioButton(this);

                                radioButton1.setText(indicatorOptionofOption.get(l).getSBMOptionOfOption_OptionText());
                                radioButton1.setTextColor(getResources().getColor(R.color.black));
                                radioButton1.setTag(indicatorOptionofOption.get(l).getSBMOptionOfOption_ID());
                                radioButton1.setEnabled(false);

                                radioGroup1.addView(radioButton1);

                                if (indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("14") || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("1019") ||
                                        indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("1021") || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("8") ||
                                        indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("10") || indicatorOptionofOption.get(l).getSBMOptionOfOption_ID().equalsIgnoreCase("12")) {

                                    EditText et_answer = new EditText(this);
                                    et_answer.setHint("संख्या");
                                    LinearLayout.LayoutParams layoutParams150 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                                    et_answer.setLayoutParams(layoutParams150);
                                    /*Edit Text Design*/
                                    layoutParams150.setMargins(5, 5, 5, 5);
                                    et_answer.setPadding(5, 0, 0, 0);
                                    et_answer.setBackground(getResources().getDrawable(R.drawable.cor_round));
                                    et_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    et_answer.setTextColor(getResources().getColor(R.color.black));
                                    et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                                    et_answer.setVisibility(View.GONE);
                                    et_answer.setEnabled(false);
                                    ll_RadioButtonContainer.addView(et_answer);

                                }


                            }
                        }

                        //CheckBox sub options
                        if (indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {
                            for (int l = 0; l < indicatorOptionofOption.size(); l++) {

                                LinearLayout ll_subCheckBox = new LinearLayout(this);
                                ll_subCheckBox.setLayoutParams(layoutParamsCommon);
                                ll_subCheckBox.setOrientation(LinearLayout.VERTICAL);
                                ll_CheckBox.addView(ll_subCheckBox);


                                CheckBox subCheckbox = new CheckBox(this);
                                subCheckbox.setText(indicatorOptionofOption.get(l).getSBMOptionOfOption_OptionText());
                                subCheckbox.setTextColor(getResources().getColor(R.color.black));
                                subCheckbox.setTag(indicatorOptionofOption.get(l).getSBMOptionOfOption_ID());
                                subCheckbox.setVisibility(View.GONE);
                                subCheckbox.setEnabled(false);
                                ll_subCheckBox.addView(subCheckbox);

                            }
                        }
                    }


                    if (saveSankulRevisedDCF != null && saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0) {
                        for (int m = 0; m < saveSankulRevisedDCF.getObjAnswer().size(); m++) {
                            if (saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_IndicatorID().equalsIgnoreCase(sbmIndicatorOptionList.get(k).getSBMIndOption_IndicatorID())) {


                                if (saveSankulRevisedDCF.getObjAnswer() != null && saveSankulRevisedDCF.getObjAnswer().size() > 0 && saveSankulRevisedDCF.getObjAnswer().get(m) != null) {

                                    String SSSS = saveSankulRevisedDCF.getObjAnswer().get(m).SBMAnswer_OptionID;
                                    // The OptionID string is split without a null check in this
                                    // branch, so each matching answer must carry a value.
                                    String[] optionID = SSSS.split(",");

                                    for (int l = 0; l < optionID.length; l++) {
                                        if (optionID[l].equalsIgnoreCase(checkBox.getTag().toString())) {
                                            checkBox.setChecked(true);
                                            // A checked option's first sub-widget (child 1 of its
                                            // holder) is shown straight away, whatever its type.
                                            // This makes visible the mode "2" container as well as
                                            // the first mode "1" field.
                                            if (((LinearLayout) checkBox.getParent()).getChildAt(1) != null) {
                                                ((LinearLayout) checkBox.getParent()).getChildAt(1).setVisibility(View.VISIBLE);
                                            }
                                        }


                                        if (indicatorOptionofOption != null && indicatorOptionofOption.size() > 0 &&
                                                indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {


                                            // Indicator "51" uses the same two-value pair format
                                            // as the other branches. For example, "12_5,8_3" fills
                                            // option 61 with "12", "5" and option 62 with "8",
                                            // "3".
                                            if (saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_IndicatorID().equalsIgnoreCase("51")) {

                                                if (optionID.length == 2) {
                                                    if (checkBox.getTag().toString().equalsIgnoreCase("61")) {
                                                        EditText editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                        editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[0].split("_")[0]);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                        editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[0].split("_")[1]);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                        editText.setVisibility(View.VISIBLE);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                        editText.setVisibility(View.VISIBLE);
                                                    }
                                                    if (checkBox.getTag().toString().equalsIgnoreCase("62")) {
                                                        EditText editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                        editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[1].split("_")[0]);
                                                        editText.setVisibility(View.VISIBLE);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                        editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[1].split("_")[1]);
                                                        editText.setVisibility(View.VISIBLE);

                                                    }

                                                } else {
                                                    // With a single chosen ID, the whole stored string
                                                    // must equal the tag before its "_"-joined pair
                                                    // fills the two fields.
                                                    if (SSSS.equalsIgnoreCase(checkBox.getTag().toString())) {
                                                        EditText editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                        editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split("_")[0]);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                        editText.setText(saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split("_")[1]);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                        editText.setVisibility(View.VISIBLE);
                                                        editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(2);
                                                        editText.setVisibility(View.VISIBLE);
                                                    }
                                                }


                                            } else {
                                                // Other indicators copy the answer text at the same
                                                // position as the matching ID into the single
                                                // sub-field.
                                                if (optionID[l].equalsIgnoreCase(checkBox.getTag().toString())) {
                                                    String optionsText = saveSankulRevisedDCF.getObjAnswer().get(m).SBMAnswer_AnswerText.split(",")[l];
                                                    EditText editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                    editText.setText(optionsText);
                                                    editText = (EditText) ((LinearLayout) checkBox.getParent()).getChildAt(1);
                                                    editText.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }



                                        /*Option of the option answered with radio buttons*/
                                        if (indicatorOptionofOption != null && indicatorOptionofOption.size() > 0 &&
                                                indicatorOptionofOption.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {


                                            // The sub-option radio group is filled only for the
                                            // checkbox whose tag matches the current position.
                                            if (optionID[l].equalsIgnoreCase(checkBox.getTag().toString())) {


                                                if (saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_OptionofoptionID() != null
                                                        && !saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_OptionofoptionID().equalsIgnoreCase("")
                                                        && saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_OptionofoptionID().split(",")[l] != null) {

                                                    String optionOfTheOptionID = saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_OptionofoptionID().split(",")[l];
                                                    String optionOfOptionAnswerText = saveSankulRevisedDCF.getObjAnswer().get(m).getSBMAnswer_AnswerText().split(",")[l];

                                                    // Child 1 of the holder is the sub-option container:
                                                    // RadioGroup at child 0, first numeric field at
                                                    // child 1.
                                                    LinearLayout ll_RadioButton = (LinearLayout) ((LinearLayout) checkBox.getParent()).getChildAt(1);

                                                    for (int rB = 0; rB < ((RadioGroup) ll_RadioButton.getChildAt(0)).getChildCount(); rB++) {
                                                        ll_RadioButton.setVisibility(View.VISIBLE);

                                                        if (((RadioButton) ((RadioGroup) ll_RadioButton.getChildAt(0)).getChildAt(rB)).getTag().toString().equalsIgnoreCase(optionOfTheOptionID)) {

                                                            ((RadioButton) ((RadioGroup) ll_RadioButton.getChildAt(0)).getChildAt(rB)).setChecked(true);

                                                            EditText txt_answerText = (EditText) ll_RadioButton.getChildAt(1);
                                                            txt_answerText.setText(optionOfOptionAnswerText);

                                                            if (((RadioButton) ((RadioGroup) ll_RadioButton.getChildAt(0)).getChildAt(rB)).getText().toString().equalsIgnoreCase("हाँ")) {
                                                                txt_answerText.setVisibility(View.VISIBLE);
                                                            } else {
                                                                txt_answerText.setVisibility(View.GONE);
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

            // Block response (agree / disagree) from the previous survey
            LinearLayout ll_CheckBox = new LinearLayout(this);
            ll_CheckBox.setOrientation(LinearLayout.VERTICAL);
            ll_CheckBox.setLayoutParams(layoutParamsCommon);
            ll_CheckBox.setPadding(5, 5, 5, 5);

            indicator_Container.addView(ll_CheckBox);

            TextView checkBox = new TextView(this);
            checkBox.setTextColor(getResources().getColor(R.color.teal_200));
            checkBox.setPadding(5, 5, 5, 5);
            checkBox.setText("ब्लॉक के अनुसार प्रतिक्रिया (सहमत या असहमत)");

            ll_CheckBox.addView(checkBox);


            RadioGroup radioGroup1 = new RadioGroup(this);
            radioGroup1.setPadding(5, 5, 5, 5);

            radioGroup1.setGravity(Gravity.START);

            radioGroup1.setOrientation(LinearLayout.HORIZONTAL);

            ll_CheckBox.addView(radioGroup1);

            RadioButton radioButton1 = new RadioButton(this);

            radioButton1.setText("सहमत");
            radioButton1.setTextColor(getResources().getColor(R.color.black));
            radioGroup1.addView(radioButton1);
            radioButton1.setEnabled(false);
            RadioButton radioButton2 = new RadioButton(this);

            radioButton2.setText("असहमत");
            radioButton2.setTextColor(getResources().getColor(R.color.black));
            radioGroup1.addView(radioButton2);
            radioButton2.setEnabled(false);
            EditText et_answer = new EditText(this);
            et_answer.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams150 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
            et_answer.setLayoutParams(layoutParams150);
            /*Edit Text Design*/
            layoutParams150.setMargins(5, 5, 5, 5);
            et_answer.setPadding(5, 0, 0, 0);
            et_answer.setBackground(getResources().getDrawable(R.drawable.cor_round));
            et_answer.setHint(getResources().getString(R.string.shortnote));
            et_answer.setTextColor(getResources().getColor(R.color.black));
            et_answer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(256)});
            et_answer.setEnabled(false);
            ll_CheckBox.addView(et_answer);
            if (temp != null && !temp.isEmpty() && (temp.get(0) != null && temp.get(0).getObjAnswer() != null && temp.get(0).getObjAnswer().size() > 0)) {

                for (int p = 0; p < temp.get(0).getObjAnswer().size(); p++) {
                    if (temp.get(0) != null && temp.get(0).getObjAnswer() != null && temp.get(0).getObjAnswer().size() > 0
                            && temp.get(0).getObjAnswer().get(p) != null
                            && sbmIndicator.getSBMInd_ID().equalsIgnoreCase(temp.get(0).getObjAnswer().get(p).getSBMAnswer_IndicatorID())) {
                        // An option text equal to the agree literal checks the first button.
                        // Anything else checks the second button and shows the stored answer text
                        // in the note field.
                        if (temp.get(0).getObjAnswer().get(p).getSBMAnswer_OptionText().equalsIgnoreCase("सहमत")) {
                            radioButton1.setChecked(true);
                        } else {
                            radioButton2.setChecked(true);
                            et_answer.setVisibility(View.VISIBLE);
                            et_answer.setText(temp.get(0).getObjAnswer().get(p).getSBMAnswer_AnswerText());
                        }
                    }
                }
            }

            // Remark of the current survey
            LinearLayout ll_Remark = new LinearLayout(this);
            ll_Remark.setLayoutParams(layoutParamsCommon);
            ll_Remark.setOrientation(LinearLayout.VERTICAL);
            ll_Remark.setPadding(5, 5, 5, 5);
            indicator_Container.addView(ll_Remark);

            EditText et_Remark = new EditText(this);
            et_Remark.setLayoutParams(layoutParamsCommon);
            et_Remark.setHint(getResources().getString(R.string.shortnote));
            // This replaces the shared params set two lines above. The remark then shares
            // layoutParams150 with the note field above, so the margins set next apply to both
            // views.
            et_Remark.setLayoutParams(layoutParams150);
            layoutParams150.setMargins(5, 5, 5, 5);
            et_Remark.setPadding(5, 0, 0, 0);
            et_Remark.setBackground(getResources().getDrawable(R.drawable.cor_round));
            et_Remark.setTextColor(getResources().getColor(R.color.black));
            et_Remark.setEnabled(false);
            et_Remark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(256)});
            ll_Remark.addView(et_Remark);
            // The first record of temp1 is read directly, so the survey-ID query must return at
            // least one record here.
            if (temp1 != null && (temp1.get(0).getObjAnswer() != null && temp1.get(0).getObjAnswer().size() > 0)) {
                for (int p = 0; p < temp1.get(0).getObjAnswer().size(); p++) {
                    if (sbmIndicator.getSBMInd_ID().equalsIgnoreCase(temp1.get(0).getObjAnswer().get(p).getSBMAnswer_IndicatorID())) {
                        // The remark shows the option text of the matching answer. When several
                        // answers match this indicator, the last one is what remains.
                        et_Remark.setText(temp1.get(0).getObjAnswer().get(p).getSBMAnswer_OptionText());
                        et_Remark.setEnabled(false);
                    }
                }
            }
        }

    }

    /**
     * Adds one disabled radio button for an option, then appends that option's hidden sub-option
     * widgets to the group's parent, which is the indicator container, after the group and after
     * earlier options' widgets. If the answer list has an entry for this option, it checks the
     * button and reveals and fills its widgets. The group must already be attached to a
     * LinearLayout.
     */
    private void CreateRadioButton(RadioGroup radioGroup, SBM_IndicatorOption indicatorOptionList, List<SBM_AnswerEntry> list) {


        LinearLayout.LayoutParams layoutParams2020 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2020.setMargins(20, 5, 20, 5);
        /*Create Radio Button */
        RadioButton radioButton = new RadioButton(this);
        radioButton.setLayoutParams(layoutParams2020);
        // The tag holds the option ID. The sub-option lookup below and the answer matching both
        // read it.
        radioButton.setTag(indicatorOptionList.getSBMIndOption_ID());
        radioButton.setText(indicatorOptionList.getSBMIndOption_OptionText());
        radioButton.setEnabled(false);
        // The button is added to the group before any prefill. The group can then keep only one
        // button checked when later options are checked too.
        radioGroup.addView(radioButton);

        List<IndicatorOptionofOption> indicatorOptionofOptionList = new ArrayList<>();
        DataSources dataSources1 = new DataSources(this);
        dataSources1.open();
        // The sub-option query uses the tag just set, that is, this option's ID.
        indicatorOptionofOptionList = dataSources1.getTbl_IndicatorOptionofOption(radioButton.getTag().toString());
        dataSources1.close();

        // Spinner entries for sub-options "1" to "3". Index 0 is the "select" resource string, and
        // indexes 1 to 3 are the literal choices. The stored answer text is matched against these
        // to choose the selection.
        String[] siblings = {getResources().getString(R.string.select), "1", "2", "3 or More Than 3"};
        if (indicatorOptionofOptionList != null && indicatorOptionofOptionList.size() > 0) {

            // Sub-option mode "1": one hidden, disabled 3-digit numeric EditText per sub-option,
            // appended to the indicator container in sub-option order.
            if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                for (int k = 0; k < indicatorOptionofOptionList.size(); k++) {

                    EditText editText1 = new EditText(this);
                    LinearLayout.LayoutParams layoutParams150 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150);
                    layoutParams150.setMargins(5, 5, 5, 5);
                    editText1.setLayoutParams(layoutParams150);
                    editText1.setHint(indicatorOptionofOptionList.get(k).getSBMOptionOfOption_OptionText());
                    editText1.setTag(indicatorOptionofOptionList.get(k).getSBMOptionOfOption_ID());
                    editText1.setPadding(5, 0, 0, 0);
                    editText1.setBackground(getResources().getDrawable(R.drawable.cor_round));
                    editText1.setTextColor(getResources().getColor(R.color.black));
                    editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                    editText1.setVisibility(View.GONE);
                    editText1.setEnabled(false);
                    ((LinearLayout) radioGroup.getParent()).addView(editText1);

                }
            }

            // Sub-option mode "2": a hidden group with one disabled button per sub-option. The
            // prefill below handles sub-option modes "1" and "3" only, so this group stays hidden
            // and unchecked.
            if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("2")) {

                RadioGroup radioGroup1 = new RadioGroup(this);
                ((LinearLayout) radioGroup.getParent()).addView(radioGroup1);
                radioGroup1.setVisibility(View.GONE);
                //creating radio button
                for (int k = 0; k < indicatorOptionofOptionList.size(); k++) {
                    RadioButton radioButton1 = new RadioButton(this);
                    radioButton1.setText(indicatorOptionofOptionList.get(k).getSBMOptionOfOption_OptionText());
                    radioButton1.setTextColor(getResources().getColor(R.color.black));
                    radioButton1.setTag(indicatorOptionofOptionList.get(k).getSBMOptionOfOption_ID());
                    radioButton1.setEnabled(false);
                    radioGroup1.addView(radioButton1);

                }
            }

            //CheckBox Button
            if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {
                // Sub-option mode "3": each sub-option gets a hidden vertical holder with a
                // disabled checkbox at child 0, tagged with the sub-option ID.
                for (int a = 0; a < indicatorOptionofOptionList.size(); a++) {

                    LinearLayout ll_CheckBox = new LinearLayout(this);
                    ll_CheckBox.setOrientation(LinearLayout.VERTICAL);
                    ll_CheckBox.setVisibility(View.GONE);

                    ((LinearLayout) radioGroup.getParent()).addView(ll_CheckBox);

                    CheckBox checkBox = new CheckBox(this);

                    checkBox.setEnabled(false);

                    checkBox.setText(indicatorOptionofOptionList.get(a).getSBMOptionOfOption_OptionText());
                    checkBox.setTextColor(getResources().getColor(R.color.black));
                    checkBox.setTag(indicatorOptionofOptionList.get(a).getSBMOptionOfOption_ID());

                    ll_CheckBox.addView(checkBox);


                    // Only sub-option IDs "1", "2" and "3" get a hidden, disabled
                    // SearchableSpinner at child 1 of their holder, backed by the siblings
                    // entries.
                    String optionID = indicatorOptionofOptionList.get(a).getSBMOptionOfOption_ID();
                    if (optionID.equalsIgnoreCase("1") | optionID.equalsIgnoreCase("2") || optionID.equalsIgnoreCase("3")) {
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, siblings);
                        SearchableSpinner dropDown_View = new SearchableSpinner(this);
                        dropDown_View.setVisibility(View.GONE);
                        dropDown_View.setAdapter(adapter);
                        dropDown_View.setEnabled(false);
                        ll_CheckBox.addView(dropDown_View);
                    }
                }
            }

        }


        //setting answer to radiobutton
        if (list != null && list.size() > 0) {
            // Prefill: an answer applies to this button when its indicator ID matches the option's
            // indicator ID and its OptionID equals this option's ID exactly.
            for (int a = 0; a < list.size(); a++) {

                if ((list.get(a).getSBMAnswer_IndicatorID()).equalsIgnoreCase(indicatorOptionList.getSBMIndOption_IndicatorID())) {
                    if (list.get(a).getSBMAnswer_OptionID().equalsIgnoreCase(indicatorOptionList.getSBMIndOption_ID())) {
                        // Setting this button checked inside the group clears any button checked
                        // earlier in the same group.
                        radioButton.setChecked(true);

                        if (indicatorOptionofOptionList != null && indicatorOptionofOptionList.size() > 0
                                && indicatorOptionofOptionList.get(0) != null) {
                            // Child 0 of the radio group's parent is the question and child 1 is
                            // the group. This option's fields were appended last, so its first
                            // field sits at the child count minus the number of its sub-options.
                            if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("1")) {
                                ((EditText) ((LinearLayout) radioGroup.getParent()).getChildAt(((LinearLayout) radioGroup.getParent()).getChildCount() - indicatorOptionofOptionList.size())).setText(list.get(a).getSBMAnswer_AnswerText());
                                ((EditText) ((LinearLayout) radioGroup.getParent()).getChildAt(((LinearLayout) radioGroup.getParent()).getChildCount() - indicatorOptionofOptionList.size())).setVisibility(View.VISIBLE);
                            }
                            // Sub-option mode "3": the checkboxes after the group are revealed and
                            // checked from the stored sub-option IDs.
                            if (indicatorOptionofOptionList.get(0).getSBMOptionOfOption_AnswerMode().equalsIgnoreCase("3")) {

                                // Indicator "27" also restores each spinner selection from the
                                // answer text, while other indicators restore only the checkboxes.
                                if (indicatorOptionList.getSBMIndOption_IndicatorID().equalsIgnoreCase("27")) {
                                    if (list.get(a) != null && list.get(a).getSBMAnswer_AnswerText() != null) {

                                        //map each option of option ID to its answer text, index by index
                                        String OptionOfOptionIDs = list.get(a).getSBMAnswer_OptionofoptionID();
                                        // OptionofoptionID and AnswerText are comma lists aligned
                                        // by position, so each index pairs one sub-option ID with
                                        // its text.
                                        String OptionOfOtionsText = list.get(a).getSBMAnswer_AnswerText();
                                        HashMap<String, String> selectedCheckBoxOptionOfOptions = new HashMap<>();

                                        if (OptionOfOptionIDs != null) {

                                            for (int core = 0; core < OptionOfOptionIDs.split(",").length; core++) {

                                                // Builds a map from sub-option ID to text. For
                                                // example, IDs "1,3" with texts "2,1" give {1 → "2",
                                                // 3 → "1"}. A repeated ID keeps the later text.
                                                selectedCheckBoxOptionOfOptions.put(OptionOfOptionIDs.split(",")[core], OptionOfOtionsText.split(",")[core]);
                                            }

                                            // Starts at 2 to skip the question text (0) and the
                                            // radio group (1). Every later child is shown and
                                            // tested, including widgets added for other options.
                                            // Each is cast as a holder with a CheckBox at child 0,
                                            // so every option of the indicator must use mode "3"
                                            // sub-options.
                                            for (int sub = 2; sub < ((LinearLayout) radioGroup.getParent()).getChildCount(); sub++) {

                                                ((LinearLayout) radioGroup.getParent()).getChildAt(sub).setVisibility(View.VISIBLE);

                                                if (selectedCheckBoxOptionOfOptions.containsKey(((CheckBox) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(sub)).getChildAt(0)).getTag().toString())) {

                                                    ((CheckBox) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(sub)).getChildAt(0)).setChecked(true);

                                                    //select the matching entry in the option's spinner, if it has one
                                                    String selectedSpinnerOption = selectedCheckBoxOptionOfOptions.get(((CheckBox) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(sub)).getChildAt(0)).getTag().toString());

                                                    // The index defaults to 0, the "select" entry, when
                                                    // the stored text matches no spinner entry.
                                                    int optionNumber = 0;
                                                    for (int x = 0; x < 4; x++) {
                                                        // Compares against all four entries, ignoring case,
                                                        // and keeps the last match. For example, "2" gives
                                                        // index 2 and "3 or more than 3" gives index 3.
                                                        if (siblings[x].equalsIgnoreCase(selectedSpinnerOption)) {
                                                            optionNumber = x;
                                                        }
                                                    }

                                                    // getChildAt returns null for holders without a
                                                    // spinner (IDs other than "1" to "3"), and this
                                                    // check then skips setting a selection.
                                                    if (((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(sub)) != null &&
                                                            ((SearchableSpinner) (((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(sub)).getChildAt(1))) != null) {
                                                        ((SearchableSpinner) (((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(sub)).getChildAt(1))).setSelection(optionNumber);
                                                        ((SearchableSpinner) (((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(sub)).getChildAt(1))).setVisibility(View.VISIBLE);
                                                    }
                                                }

                                            }
                                        }
                                    }
                                } else {

                                    // For other indicators only the sub-option IDs matter. The map
                                    // is used as a set, with empty values.
                                    HashMap<String, String> selectedCheckBoxOptionOfOptions = new HashMap<>();

                                    if (list.get(a).getSBMAnswer_OptionofoptionID() != null) {
                                        String OptionOfOptionIDs = list.get(a).getSBMAnswer_OptionofoptionID();
                                        for (int core = 0; core < OptionOfOptionIDs.split(",").length; core++) {

                                            // Each stored sub-option ID becomes a key. Its value
                                            // is not read later.
                                            selectedCheckBoxOptionOfOptions.put(OptionOfOptionIDs.split(",")[core], "");

                                        }

                                        // Same walk as for indicator "27": every child after the
                                        // radio group is shown and its checkbox is checked when
                                        // its tag is among the stored IDs.
                                        for (int sub = 2; sub < ((LinearLayout) radioGroup.getParent()).getChildCount(); sub++) {

                                            ((LinearLayout) radioGroup.getParent()).getChildAt(sub).setVisibility(View.VISIBLE);

                                            if (selectedCheckBoxOptionOfOptions.containsKey(((CheckBox) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(sub)).getChildAt(0)).getTag().toString())) {

                                                ((CheckBox) ((LinearLayout) ((LinearLayout) radioGroup.getParent()).getChildAt(sub)).getChildAt(0)).setChecked(true);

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
     * Binds the layout views to fields. onCreate calls this before any of them are used.
     */
    private void ids() {

        ll_MainContainerReport = findViewById(R.id.ll_MainContainerReport);
        tv_userNameSurvey = findViewById(R.id.tv_userNameSurvey);
        tv_userDesignationSurvey = findViewById(R.id.tv_userDesignationSurvey);
        tv_userDistrictSurvey = findViewById(R.id.tv_userDistrictSurvey);
        tv_userBlockSurvey = findViewById(R.id.tv_userBlockSurvey);
        tv_PanchayatName = findViewById(R.id.tv_PanchayatName);
        tv_viilage_name = findViewById(R.id.tv_viilage_name);
        tv_download = findViewById(R.id.tv_download);
        ll_download = findViewById(R.id.ll_download);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items of its own and returns the default result, so the action bar shows only
        // the up arrow.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so both leave this screen the same way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back does not call the default handler. Instead it starts the report list activity in a new
     * task with the old task cleared, which removes this page from the back stack.
     */
    @Override
    public void onBackPressed() {
        // The target is the report list screen in the same package, started fresh rather than
        // resumed.
        Intent intent = new Intent(this, SBMDataCollectionReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The clear-task and new-task flags together finish this activity as part of clearing its
        // task.
        startActivity(intent);
    }



}
