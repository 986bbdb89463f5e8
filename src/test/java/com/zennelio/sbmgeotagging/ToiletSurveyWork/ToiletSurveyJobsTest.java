/*
 * End-to-end toilet-survey tests that run the app against the server object inherited from
 * StandIn, locking server.db for every read or change of its tables. Each test begins from a
 * logged-in device: the user and the villages of panchayat 111 are copied into the local database,
 * and SBN0001 is marked as not yet surveyed. Small helpers select spinner items or click views and
 * then idle the main looper, open a short-lived DataSources for each read, and walk the dynamic
 * question rows by index. Tests fill registered and new-application surveys, save them, and check
 * both what the server received and what the reports and edit screens show.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennelio.sbmgeotagging.DashboardActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.EligibilityCategory;
import com.zennelio.sbmgeotagging.Entity.Identity_Type;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T03_ToiletOption;
import com.zennelio.sbmgeotagging.Entity.T04_ToiletOptionOfOption;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.StandIn;
import com.zennelio.sbmgeotagging.stubs.MasterDataApi;
import com.zennelio.sbmgeotagging.stubs.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Fields and helpers such as server, waitFor, waitAndStart, nextStarted and storeApiUrl are
 * inherited.
 */
public class ToiletSurveyJobsTest extends StandIn {
    private Context app;

    @Before
    public void loggedIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Camera and storage permissions are granted so that the photo buttons launch a capture
        // intent instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        storeApiUrl();
        DataSources ds = new DataSources(app);
        ds.open();
        synchronized (server.db) {
            // The same user record fills both the user-details and person tables.
            User user = StandInServer.GSON.fromJson(server.find("users", "Post_Id", "7"), User.class);
            ds.insertUserDetailsIntbl_SA05_UserDetails(user);
            ds.insertPersonDetailsIntbl_P02_Person(user);
            for (JsonElement v : server.where("villages", "Panchayat_ID", "111")) {
                ds.inserttbl_Villege_Details(StandInServer.GSON.fromJson(v, Village.class));
            }
            // SBN0001 is still to be surveyed.
            server.find("beneficiaries", "SBN_ID", "SBN0001").addProperty("isSurveyDone", "0");
        }
        ds.close();
    }

    private static void select(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        // Idling after each selection runs the listeners, such as the one that reloads the
        // beneficiary spinner, before the test touches the next view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each read opens its own DataSources and closes it in finally, even when the read throws.
     * This lets tests poll the database while the activities hold their own connections.
     */
    private <T> T db(java.util.function.Function<DataSources, T> read) {
        DataSources ds = new DataSources(app);
        ds.open();
        try {
            return read.apply(ds);
        } finally {
            ds.close();
        }
    }

    private String jpeg() throws Exception {
        File file = new File(app.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 80x60 image is enough for the app to load a real JPEG and upload a non-empty
            // file.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** The box of question row i (question text, radio row, sub-option rows, camera block or text). */
    private static ViewGroup box(Activity a, int i) {
        // Each child of ll_bindDynamivView wraps a single box. Box children are question text (0),
        // the radio row (1), and the sub-options, camera block or text field (2).
        return (ViewGroup) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.ll_bindDynamivView)).getChildAt(i)).getChildAt(0);
    }

    /** Answers every question row with its first option, question 8 with "Septic tank" and sub-option, 11 with text. */
    private static void answerAll(Activity a) {
        // Row index i is question i + 1, so index 7 is question 8 and index 10 is question 11.
        ViewGroup rows = a.findViewById(R.id.ll_bindDynamivView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows whose RadioGroup has no buttons, such as photo or text questions, are skipped.
            RadioGroup group = (RadioGroup) ((ViewGroup) box(a, i).getChildAt(1)).getChildAt(0);
            // Index 7 takes its third button, the one the tests expect to be "Septic tank"; every
            // other radio row takes its first button.
            if (group.getChildCount() > 0) ((RadioButton) group.getChildAt(i == 7 ? 2 : 0)).performClick();
        }
        ((EditText) box(a, 10).getChildAt(2)).setText("Needs a second pit");
    }

    /** The survey the app posted last (the seed holds surveys 5001-5004), or null. */
    private JsonObject posted() {
        synchronized (server.db) {
            // Only the last row of the surveys table is checked. An ID starting with "500" marks a
            // seeded survey, so null means the app has not posted yet.
            JsonObject last = server.table("surveys").get(server.table("surveys").size() - 1).getAsJsonObject();
            return StandInServer.str(last, "ToiletSurvey_ID").startsWith("500") ? null : last;
        }
    }

    /** The question set as the app stores a download of it (indicators, options, sub-options). */
    private void storeQuestions() {
        DataSources ds = new DataSources(app);
        ds.open();
        synchronized (server.db) {
            // Sub-options are nested inside options, which are nested inside indicators. Inserting
            // them in that order fills all three tables, so the question set is present without
            // any download.
            for (JsonElement e : server.table("toiletIndicators")) {
                T02_ToiletIndicator indicator = StandInServer.GSON.fromJson(e, T02_ToiletIndicator.class);
                ds.insert_into_Tbl_T02_ToiletIndicator(indicator);
                for (T03_ToiletOption option : indicator.getObjOption()) {
                    ds.insert_into_T03_ToiletOption(option);
                    for (T04_ToiletOptionOfOption sub : option.getObjOptionofOption()) ds.insert_into_Tbl_T04_ToiletOptionOfOption(sub);
                }
            }
        }
        ds.close();
    }

    /** The toilet-survey dashboard once its beneficiary download has landed. */
    private ToiletSurveyDashboard dashboard() {
        ToiletSurveyDashboard dashboard = Robolectric.buildActivity(ToiletSurveyDashboard.class).setup().get();
        // The dashboard counts as ready once exactly one phase-2 beneficiary, SBN0001, is pending
        // locally.
        waitFor(() -> db(DataSources::GetBenificiaryDetailsCountForToiletSurveyPhase2) == 1);
        return dashboard;
    }

    /** True when v or a view inside it shows exactly this text. */
    private static boolean shows(View v, String text) {
        // A TextView matches only on exact text and is never descended into. Other views that are
        // not groups never match.
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        if (!(v instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Row position of a report list, laid out. */
    private static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // Exact 480x2000 specs and a layout are needed before findViewHolderForAdapterPosition can
        // return a holder. A position that is not laid out returns null, so .itemView would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String snackbar(Activity a) {
        // Idling first lets the queued snackbar show and set its text.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) a.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void registeredSurveyNoWithPhotoReachesStandInAndLeavesPendingList() throws Exception {
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Eleven stored indicators mean the home screen's question download has finished.
        waitFor(() -> db(DataSources::Tbl_T02_ToiletIndicator_count) == 11);
        click(home, R.id.cv_SBM_Description);
        ToiletSurveyDashboard dashboard = waitAndStart(ToiletSurveyDashboard.class);
        waitFor(() -> db(DataSources::GetBenificiaryDetailsCountForToiletSurveyPhase2) == 1);
        click(dashboard, R.id.ll_register_survey);
        RegisteredToiletSurveyActivity survey = waitAndStart(RegisteredToiletSurveyActivity.class);

        select(survey, R.id.spn_village_name, 1);
        select(survey, R.id.spn_benificiary_name, 1);
        assertEquals("SBN0001", ((TextView) survey.findViewById(R.id.et_sbm_id)).getText().toString());
        // "No" (not in use) opens the question rows that answerAll fills.
        click(survey, R.id.rbtn_ToiletAvailableNo);
        answerAll(survey);
        View subOptions = box(survey, 7).getChildAt(2);
        // Choosing "Septic tank" on question 8 must reveal its sub-option rows.
        assertEquals(View.VISIBLE, subOptions.getVisibility());
        ((RadioButton) ((ViewGroup) ((ViewGroup) subOptions).getChildAt(0)).getChildAt(0)).performClick();
        // The view with id 13 in row index 6 starts the camera. The posted photo is expected to
        // carry indicator ID "13".
        box(survey, 6).getChildAt(2).findViewById(13).performClick();
        Intent camera = shadowOf(survey).getNextStartedActivity();
        shadowOf(survey).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("File", jpeg()));
        click(survey, R.id.btn_saveToiletSurvey);

        // Both conditions are needed: the survey has reached the server, and the activity has
        // moved on after the sync.
        waitFor(() -> posted() != null && shadowOf(survey).peekNextStartedActivity() != null);
        JsonObject saved = posted();
        assertEquals("SBN0001", StandInServer.str(saved, "ToiletSurvey_SBNNO"));
        assertEquals("RAM S/O SHYAM", StandInServer.str(saved, "ToiletSurvey_BeneficiaryName"));
        // Twelve answers: index 0 is the in-use answer, and indices 1 to 11 hold questions 1 to
        // 11, so index 8 is question 8 and index 11 is the free-text question 11.
        assertEquals(12, saved.getAsJsonArray("objAnswer").size());
        assertEquals("Septic tank", StandInServer.str(saved.getAsJsonArray("objAnswer").get(8).getAsJsonObject(), "ToiletAnswer_OptionText"));
        assertEquals("With soak pit", StandInServer.str(saved.getAsJsonArray("objAnswer").get(8).getAsJsonObject(), "ToiletAnswer_OptionOfOptionText"));
        assertEquals("Needs a second pit", StandInServer.str(saved.getAsJsonArray("objAnswer").get(11).getAsJsonObject(), "ToiletAnswer_OptionText"));
        assertEquals(1, saved.getAsJsonArray("objPhoto").size());
        JsonObject photo = saved.getAsJsonArray("objPhoto").get(0).getAsJsonObject();
        assertEquals("13", StandInServer.str(photo, "ToiletPhoto_IndicatorID"));
        String path = StandInServer.str(photo, "ToiletPhoto_FilePath");
        // The photo path carries the panchayat, 111, and the uploaded file must exist with
        // content.
        assertTrue(path.startsWith("Upload/PanchayatiRaj/ToiletPhoto/111/"));
        assertTrue(MasterDataApi.uploaded(path).length() > 0);
        // A successful sync removes SBN0001 from the pending phase-2 beneficiaries.
        assertEquals(0, (int) db(DataSources::GetBenificiaryDetailsCountForToiletSurveyPhase2));

        ToiletSurveyDashboard back = waitAndStart(ToiletSurveyDashboard.class);
        click(back, R.id.ll_register_survey);
        RegisteredToiletSurveyActivity again = waitAndStart(RegisteredToiletSurveyActivity.class);
        select(again, R.id.spn_village_name, 1);
        // A count of 1 for this village shows that SBN0001 is no longer offered after the sync.
        assertEquals(1, ((Spinner) again.findViewById(R.id.spn_benificiary_name)).getCount());
    }

    @Test
    public void registeredSurveyYesSyncsWithoutQuestions() {
        ToiletSurveyDashboard dashboard = dashboard();
        click(dashboard, R.id.ll_register_survey);
        RegisteredToiletSurveyActivity survey = waitAndStart(RegisteredToiletSurveyActivity.class);
        select(survey, R.id.spn_village_name, 1);
        select(survey, R.id.spn_benificiary_name, 1);
        // "Yes" needs no question answers, so save goes straight to sync.
        click(survey, R.id.rbtn_ToiletAvailableYes);
        click(survey, R.id.btn_saveToiletSurvey);

        ToiletSurveyDashboard back = waitAndStart(ToiletSurveyDashboard.class);
        assertEquals("1", StandInServer.str(posted(), "ToiletSurvey_IsInUse"));
        assertEquals("SBN0001", StandInServer.str(posted(), "ToiletSurvey_SBNNO"));
        // The synced beneficiary leaves the pending list, as in the "No" path.
        assertEquals(0, (int) db(DataSources::GetBenificiaryDetailsCountForToiletSurveyPhase2));

        // a report refresh keeps the survey just made with the seed's four
        click(back, R.id.ll_survey_report);
        ToiletSurveyReportDashboard hub = waitAndStart(ToiletSurveyReportDashboard.class);
        click(hub, R.id.tv_forUpdateData);
        // A count above 1 shows the report download has landed, after which the list should hold
        // the seed's four surveys plus this one.
        waitFor(() -> db(DataSources::getCountOfToiletSurveyReport) > 1);
        click(hub, R.id.ll_register_survey_report);
        RecyclerView list = waitAndStart(RegisteredToiletSurveyReportActivity.class).findViewById(R.id.rv_for_registered_ToiletServayreport);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void registeredSurveyValidationNamesWhatIsMissing() {
        // Questions are stored locally because the network is cut below, after the dashboard
        // download, and the save then happens offline.
        storeQuestions();
        ToiletSurveyDashboard dashboard = dashboard();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(dashboard, R.id.ll_register_survey);
        RegisteredToiletSurveyActivity survey = waitAndStart(RegisteredToiletSurveyActivity.class);

        click(survey, R.id.btn_saveToiletSurvey);
        // Saving before any choice names the village first; the expected text ends with one space.
        assertEquals(survey.getString(R.string.please_select_villege) + " ", snackbar(survey));

        select(survey, R.id.spn_village_name, 1);
        select(survey, R.id.spn_benificiary_name, 1);
        click(survey, R.id.rbtn_ToiletAvailableNo);
        answerAll(survey);
        click(survey, R.id.btn_saveToiletSurvey);
        // Septic tank without a sub-option is rejected, and the message names question 8.
        assertTrue(snackbar(survey).contains("Type of toilet"));

        ((RadioButton) ((ViewGroup) ((ViewGroup) box(survey, 7).getChildAt(1)).getChildAt(0)).getChildAt(0)).performClick();
        // Switching question 8 to its first option hides the sub-option rows, so none is required.
        assertEquals(View.GONE, box(survey, 7).getChildAt(2).getVisibility());
        click(survey, R.id.btn_saveToiletSurvey);
        // The offline save goes to the home dashboard, and the stored answer at index 8 holds the
        // first option's ID, "23".
        assertEquals(DashboardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("23", db(ds -> ds.getT05_ToiletAnswer(ds.getT01_ToiletSurveyObject().getCommonID())).get(8).getToiletAnswer_OptionID());
    }

    @Test
    public void reportRefreshListsRegisteredSurveysShowsAnswersAndEditUpdatesThem() {
        storeQuestions();
        // the answers open for a toilet not in use
        server.find("surveys", "ToiletSurvey_ID", "5001").addProperty("ToiletSurvey_IsInUse", "0");
        saveSepticTankWithoutSoakPitIn5001();
        click(dashboard(), R.id.ll_survey_report);
        ToiletSurveyReportDashboard hub = waitAndStart(ToiletSurveyReportDashboard.class);
        click(hub, R.id.tv_forUpdateData);
        // The report download has landed once four surveys of type "O" with flag 0 are stored.
        waitFor(() -> db(ds -> ds.getT01_ToiletSurveyListTrueEntryType("O", 0)).size() == 4);
        click(hub, R.id.ll_register_survey_report);
        RegisteredToiletSurveyReportActivity list = waitAndStart(RegisteredToiletSurveyReportActivity.class);
        View first = row(list, R.id.rv_for_registered_ToiletServayreport, 0);
        assertEquals("RAM S/O SHYAM", ((TextView) first.findViewById(R.id.tv_ReceiverName)).getText().toString());

        first.findViewById(R.id.cv_mainforToilet).performClick();
        ToiletQuestionAnswerReport answers = waitAndStart(ToiletQuestionAnswerReport.class);
        // The answers report shows one row per question, and the free-text answer is prefixed by "
        // Ans .".
        assertEquals(11, ((ViewGroup) answers.findViewById(R.id.ll_bindDynamivView)).getChildCount());
        assertTrue(shows(answers.findViewById(R.id.ll_bindDynamivView), " Ans .Needs a second pit"));

        first.findViewById(R.id.tv_edit).performClick();
        EditRetrofitingSurvey edit = waitAndStart(EditRetrofitingSurvey.class);
        assertEquals("SBN0001", ((TextView) edit.findViewById(R.id.et_sbm_id)).getText().toString());
        // Clicking "No" re-opens the rows with the saved answers applied.
        click(edit, R.id.rbtn_ToiletAvailableNo);
        // the saved sub-option opens checked and shown; an edit that leaves question 8 keeps it
        ViewGroup subOptions = (ViewGroup) box(edit, 7).getChildAt(2);
        assertEquals(View.VISIBLE, subOptions.getVisibility());
        // The saved sub-option is restored as the checked button with id 2.
        assertEquals(2, ((RadioGroup) subOptions.getChildAt(0)).getCheckedRadioButtonId());
        // answerAll picks the same third option for question 8, so the saved sub-option stays.
        answerAll(edit);
        click(edit, R.id.btn_UpdateToiletSurvey);

        waitAndStart(ToiletSurveyDashboard.class);
        // saved5001 re-reads the server row after the update has replaced it.
        JsonObject saved = saved5001();
        assertEquals("0", StandInServer.str(saved, "ToiletSurvey_IsInUse"));
        assertEquals("Septic tank", StandInServer.str(answer8(saved), "ToiletAnswer_OptionText"));
        assertEquals("2", StandInServer.str(answer8(saved), "ToiletAnswer_OptionOfOptionID"));
        // one stored answer per indicator: the in-use answer (indicator "0") and the 11 questions
        assertEquals(12, db(ds -> ds.getT05_ToiletAnswerNew("5001")).size());

        // an edit that picks the other sub-option sends that one, once the dashboard's beneficiary download lands
        waitFor(() -> !db(ds -> ds.getbeneficiaryDetailsAccToVillageForEditSurvey("Rampur")).isEmpty());
        // The first edit's intent is reused so the second screen opens on the same survey, 5001.
        EditRetrofitingSurvey again = Robolectric.buildActivity(EditRetrofitingSurvey.class, edit.getIntent()).setup().get();
        click(again, R.id.rbtn_ToiletAvailableNo);
        answerAll(again);
        ((RadioButton) ((ViewGroup) ((ViewGroup) box(again, 7).getChildAt(2)).getChildAt(0)).getChildAt(0)).performClick();
        click(again, R.id.btn_UpdateToiletSurvey);
        waitAndStart(ToiletSurveyDashboard.class);
        assertEquals("1", StandInServer.str(answer8(saved5001()), "ToiletAnswer_OptionOfOptionID"));
        assertEquals("With soak pit", StandInServer.str(answer8(saved5001()), "ToiletAnswer_OptionOfOptionText"));
    }

    /**
     * Returns the server's current record for survey 5001 while holding the server.db lock.
     */
    private JsonObject saved5001() {
        synchronized (server.db) {
            return server.find("surveys", "ToiletSurvey_ID", "5001");
        }
    }

    /** The survey's answer to question 8 (type of toilet). */
    private static JsonObject answer8(JsonObject survey) {
        for (JsonElement answer : survey.getAsJsonArray("objAnswer")) {
            if ("8".equals(StandInServer.str(answer.getAsJsonObject(), "ToiletAnswer_IndicatorID"))) return answer.getAsJsonObject();
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void newApplicationSyncsWithPassbookIsFoundByNameAndEditedFromTheReport() throws Exception {
        DataSources ds = new DataSources(app);
        ds.open();
        synchronized (server.db) {
            // The form's identity-type and eligibility spinners read these tables, so they are
            // copied from the server before the form opens.
            for (JsonElement e : server.table("identityTypes")) ds.inserttbl_tbl_Identity_Type(StandInServer.GSON.fromJson(e, Identity_Type.class));
            for (JsonElement e : server.table("eligibilityCategories")) ds.inserttbl_tbl_EligibilityCategory(StandInServer.GSON.fromJson(e, EligibilityCategory.class));
        }
        ds.close();
        click(dashboard(), R.id.ll_new_toilet_survey);
        NewToiletSurveyActivity form = waitAndStart(NewToiletSurveyActivity.class);
        select(form, R.id.spn_village_name, 1);
        type(form, R.id.et_avedak_name, "Sita Devi");
        type(form, R.id.et_fatherHusbandName, "Ram Prasad");
        type(form, R.id.et_beneficiary_age, "34");
        click(form, R.id.rbtn_beneficiary_marital_status_married);
        type(form, R.id.et_mobileNo, "9876543210");
        select(form, R.id.spn_identity_type, 1);
        type(form, R.id.et_identity_number, "ABC1234567");
        click(form, R.id.rbtn_bpl);
        type(form, R.id.et_family_members, "5");
        click(form, R.id.rbtn_toilet_benefits_no);
        type(form, R.id.et_acc_holder_name, "Sita Devi");
        type(form, R.id.et_bank_name, "State Bank");
        type(form, R.id.et_branch_name, "Danapur Bazar");
        type(form, R.id.et_ifsc_code, "SBIN0001234");
        type(form, R.id.et_acc_number, "12345678901");
        form.findViewById(R.id.iv_image_upload).performClick();
        // The passbook photo returns through the same "File" result extra as the survey camera.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("File", jpeg()));
        click(form, R.id.btn_saveToiletSurvey);

        waitAndStart(ToiletSurveyDashboard.class);
        JsonObject saved = posted();
        assertEquals("Sita Devi", StandInServer.str(saved, "ToiletSurvey_BeneficiaryName"));
        String passbook = StandInServer.str(saved.getAsJsonArray("objPhoto").get(0).getAsJsonObject(), "ToiletPhoto_FilePath");
        // The passbook path is filed under its own upload folder, and the file must have been
        // uploaded.
        assertTrue(passbook.startsWith("Upload/PanchayatiRaj/bankPassbook/"));
        assertTrue(MasterDataApi.uploaded(passbook).length() > 0);

        click(dashboard(), R.id.ll_survey_report);
        ToiletSurveyReportDashboard hub = waitAndStart(ToiletSurveyReportDashboard.class);
        click(hub, R.id.tv_forUpdateData);
        waitFor(() -> db(DataSources::getCountOfToiletSurveyReport) > 1);
        click(hub, R.id.ll_new_survey_report);
        NewToiletSurveyReport list = waitAndStart(NewToiletSurveyReport.class);
        SearchView search = list.findViewById(R.id.searchView_AvedakName);
        // The search matches "devi" against "Sita Devi" regardless of case.
        search.setQuery("devi", false);
        RecyclerView rv = list.findViewById(R.id.rv_for_new_ToiletServayreport);
        assertEquals(1, rv.getAdapter().getItemCount());
        search.setQuery("mohan", false);
        // A query with no match shows a toast instead of the list.
        assertEquals("No Avedak Person Found..", ShadowToast.getTextOfLatestToast());
        // "sita" restores the single match, so row 0 can be laid out and clicked.
        search.setQuery("sita", false);
        View first = row(list, R.id.rv_for_new_ToiletServayreport, 0);

        first.findViewById(R.id.cv_main_view).performClick();
        Activity report = waitAndStart(NewToiletSurveyFormReportActivity.class);
        assertEquals("Sita Devi", ((TextView) report.findViewById(R.id.tv_avedak_name)).getText().toString());
        assertEquals("State Bank", ((TextView) report.findViewById(R.id.tv_bank_name)).getText().toString());

        // The edit button opens the form pre-filled from the stored survey.
        first.findViewById(R.id.tv_edit).performClick();
        NewToiletSurveyActivity edit = waitAndStart(NewToiletSurveyActivity.class);
        assertEquals("Ram Prasad", ((EditText) edit.findViewById(R.id.et_fatherHusbandName)).getText().toString());
        type(edit, R.id.et_mobileNo, "9123456780");
        click(edit, R.id.btn_saveToiletSurvey);
        waitAndStart(ToiletSurveyDashboard.class);
        synchronized (server.db) {
            // The survey is looked up again by its ID, because the update replaces the server
            // record.
            saved = server.find("surveys", "ToiletSurvey_ID", StandInServer.str(saved, "ToiletSurvey_ID"));
        }
        assertEquals("9123456780", StandInServer.str(saved, "ToiletSurvey_MobileNo"));
        // An edit without a new photo keeps the original passbook path.
        assertEquals(passbook, StandInServer.str(saved.getAsJsonArray("objPhoto").get(0).getAsJsonObject(), "ToiletPhoto_FilePath"));
    }
}
