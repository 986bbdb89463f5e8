/*
 * Tests NewToiletSurveyActivity with no active network. setUp clears Material's static Snackbar
 * state and seeds the local database with one user, one village, one identity type and one
 * eligibility category. filledForm() builds the activity and fills every field, choosing position
 * 1 of each spinner, which is the single seeded row. One test attaches a passbook photo through a
 * camera result and saves, then checks the stored survey, its photo file and the report screen
 * built from it. The other blanks one field and checks the message and that nothing was saved. The
 * class does not extend StandIn, so no server is started and each setup step it needs is done
 * here.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.zennelio.sbmgeotagging.CameraX.CCameraActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.EligibilityCategory;
import com.zennelio.sbmgeotagging.Entity.Identity_Type;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Native graphics mode makes Bitmap creation and JPEG compression produce real image bytes, which
 * the photo file-length check depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewToiletSurveyActivityTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        // Called directly because this class does not run StandIn's @Before.
        com.zennelio.sbmgeotagging.StandIn.freshSnackbars();
        app = RuntimeEnvironment.getApplication();
        // With a null active network the app sees no connection, so the save stays on the phone
        // and the stored row keeps isSync "false".
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        DataSources ds = new DataSources(app);
        ds.open();
        User user = new User();
        user.setDistrict_Name("Patna");
        user.setBlock_Name("Danapur");
        user.setPanchayat_Name("Sikandarpur");
        user.setDistrict_Id("10");
        user.setBlock_Id("20");
        user.setPanchayat_Id("30");
        user.setPerson_Id("40");
        // The user and the village share panchayat id 30, tying the one village to the user's
        // panchayat.
        ds.insertUserDetailsIntbl_SA05_UserDetails(user);
        Village village = new Village();
        village.setVillageName("Rampur");
        village.setPanchayat_ID("30");
        ds.inserttbl_Villege_Details(village);
        Identity_Type identity = new Identity_Type();
        identity.setIdentityType_ID("2");
        identity.setIdentityType_Text("Voter ID");
        ds.inserttbl_tbl_Identity_Type(identity);
        EligibilityCategory category = new EligibilityCategory();
        category.setEligibilityCategory_ID("5");
        category.setEligibilityCategory_Text("Small farmer");
        ds.inserttbl_tbl_EligibilityCategory(category);
        ds.close();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void check(Activity a, int id) {
        ((RadioButton) a.findViewById(id)).setChecked(true);
    }

    /**
     * Position 1 of each spinner is used because each spinner has only one seeded entry, and the
     * report later shows it ("Rampur", "Voter ID", "Small farmer"). So position 0 is not one of
     * the seeded rows.
     */
    private static NewToiletSurveyActivity filledForm() {
        NewToiletSurveyActivity a = Robolectric.buildActivity(NewToiletSurveyActivity.class).setup().get();
        ((Spinner) a.findViewById(R.id.spn_village_name)).setSelection(1);
        type(a, R.id.et_avedak_name, "Sita Devi");
        type(a, R.id.et_fatherHusbandName, "Ram Prasad");
        type(a, R.id.et_beneficiary_age, "34");
        check(a, R.id.rbtn_beneficiary_marital_status_married);
        type(a, R.id.et_mobileNo, "9876543210");
        ((Spinner) a.findViewById(R.id.spn_identity_type)).setSelection(1);
        type(a, R.id.et_identity_number, "ABC1234567");
        check(a, R.id.rbtn_apl);
        ((Spinner) a.findViewById(R.id.spn_patrata_shreni)).setSelection(1);
        type(a, R.id.et_family_members, "5");
        check(a, R.id.rbtn_toilet_benefits_no);
        type(a, R.id.et_acc_holder_name, "Sita Devi");
        type(a, R.id.et_bank_name, "State Bank");
        type(a, R.id.et_branch_name, "Danapur Bazar");
        type(a, R.id.et_ifsc_code, "SBIN0001234");
        type(a, R.id.et_acc_number, "12345678901");
        return a;
    }

    /**
     * Opens its own DataSources and closes it again, so it can be called after the activity has
     * written its rows.
     */
    private List<T01_ToiletSurvey> savedNSurveys() {
        DataSources ds = new DataSources(app);
        ds.open();
        List<T01_ToiletSurvey> list = ds.getT01_ToiletSurveyListTrueEntryType("N", 0);
        ds.close();
        return list;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void savesOfflineWithPassbookPhotoAndReportShowsIt() throws Exception {
        NewToiletSurveyActivity a = filledForm();
        // An 80×60 JPEG written to the cache directory plays the camera's output file.
        File jpeg = new File(app.getCacheDir(), "passbook.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        a.findViewById(R.id.iv_image_upload).performClick();
        // The image click must start CCameraActivity for a result. receiveResult then delivers
        // RESULT_OK with the file path in the "File" extra, the way the camera screen answers.
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("File", jpeg.getAbsolutePath()));

        a.findViewById(R.id.btn_saveToiletSurvey).performClick();

        // A successful save moves on to ToiletSurveyDashboard.
        assertEquals(ToiletSurveyDashboard.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        List<T01_ToiletSurvey> saved = savedNSurveys();
        assertEquals(1, saved.size());
        T01_ToiletSurvey survey = saved.get(0);
        assertEquals("false", survey.getIsSync());
        DataSources ds = new DataSources(app);
        ds.open();
        // The photo row is looked up by the survey's commonID. A non-empty file at its path shows
        // the image was written where the row points.
        String photoPath = ds.getT06_ToiletPhotoOfflineList(survey.getCommonID()).get(0).getToiletPhoto_FilePath();
        ds.close();
        assertTrue(new File(photoPath).length() > 0);

        // The saved survey object itself is handed to the report under "NewToiletSurveyEdit".
        // Every typed value, spinner text and checked radio button must come back unchanged.
        Intent intent = new Intent(app, NewToiletSurveyFormReportActivity.class).putExtra("NewToiletSurveyEdit", survey);
        Activity report = Robolectric.buildActivity(NewToiletSurveyFormReportActivity.class, intent).setup().get();
        assertEquals("Patna", text(report, R.id.tv_district_name));
        assertEquals("Rampur", text(report, R.id.tv_village_name_new));
        assertEquals("Sita Devi", text(report, R.id.tv_avedak_name));
        assertEquals("Ram Prasad", text(report, R.id.tv_pita_pati_name));
        assertEquals("34", text(report, R.id.tv_beneficiary_age));
        assertEquals("9876543210", text(report, R.id.tv_beneficiary_mobile_no));
        assertEquals("Voter ID", text(report, R.id.spn_identity_type));
        assertEquals("ABC1234567", text(report, R.id.tv_beneficiary_identity_number));
        assertEquals("Small farmer", text(report, R.id.tv_patrata_shreni));
        assertEquals("5", text(report, R.id.tv_no_of_family_members));
        assertEquals("Sita Devi", text(report, R.id.tv_acc_holder_name));
        assertEquals("State Bank", text(report, R.id.tv_bank_name));
        assertEquals("Danapur Bazar", text(report, R.id.tv_branch_name));
        assertEquals("SBIN0001234", text(report, R.id.tv_ifsc_code));
        assertEquals("12345678901", text(report, R.id.tv_acc_numver));
        assertTrue(((RadioButton) report.findViewById(R.id.rbtn_beneficiary_marital_status_married)).isChecked());
        assertTrue(((RadioButton) report.findViewById(R.id.rbtn_apl)).isChecked());
        assertTrue(((RadioButton) report.findViewById(R.id.rbtn_toilet_benefits_no)).isChecked());
    }

    @Test
    public void emptyFatherNameShowsItsMessageAndSavesNothing() {
        NewToiletSurveyActivity a = filledForm();
        // Only the father/husband name is blanked; every other field stays valid, so the message
        // can come only from that check.
        type(a, R.id.et_fatherHusbandName, "");

        a.findViewById(R.id.btn_saveToiletSurvey).performClick();
        // The Snackbar is posted to the main looper and must be idled before its text view exists.
        shadowOf(Looper.getMainLooper()).idle();

        TextView snackbar = a.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(a.getString(R.string.please_fil_pita_pati_name), snackbar.getText().toString());
        assertEquals(0, savedNSurveys().size());
    }
}
