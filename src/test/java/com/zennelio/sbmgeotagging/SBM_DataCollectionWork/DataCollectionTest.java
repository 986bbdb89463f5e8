/*
 * Drives the SBM data-collection flow end to end under Robolectric, one role at a time: a
 * panchayat user fills and syncs a survey, a block user reviews it, and a district user adds
 * remarks. Each role is made current by writing a seed user from the server into the local user
 * table (signIn or switchUser), after which the main dashboard downloads data into the local
 * database. Helpers start each screen from the intent the previous one fired, so the tests follow
 * the app's own navigation. Views are reached by fixed child positions inside ll_MainContainer, so
 * changes to the layout order of cards or questions break the helpers. Results are checked both in
 * local tables through count and in the server's stored JSON under the server.db lock.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SplashActivity;
import com.zennelio.sbmgeotagging.StandIn;
import com.zennelio.sbmgeotagging.stubs.StandInServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs each test with a plain android.app.Application instead of any Application subclass the
 * manifest names.
 */
@Config(application = Application.class)
public class DataCollectionTest extends StandIn {

    /** Stores the seed user with this Person_Id as the signed-in user. */
    private void signIn(String personId) {
        // Converts the server's user record with this Person_Id into a User and stores it in the
        // local user-details table, which the screens read as the signed-in user.
        User user = StandInServer.GSON.fromJson(server.find("users", "Person_Id", personId), User.class);
        DataSources ds = new DataSources(RuntimeEnvironment.getApplication());
        ds.open();
        ds.insertUserDetailsIntbl_SA05_UserDetails(user);
        ds.close();
    }

    /**
     * Opens a fresh DataSources for every call and closes it in finally even if the query throws,
     * so it can be polled repeatedly inside waitFor and each poll reads the current database.
     */
    private static int count(ToIntFunction<DataSources> query) {
        DataSources ds = new DataSources(RuntimeEnvironment.getApplication());
        ds.open();
        try {
            return query.applyAsInt(ds);
        } finally {
            ds.close();
        }
    }

    /** Starts the activity the given one started, as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // intent can be consumed once; the same intent is passed to buildActivity so its extras
        // reach the new screen, and the unchecked cast fails at the caller if the class differs.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps Refresh on a list screen, waits for it to restart itself, and starts the new instance. */
    private static <T extends Activity> T refreshed(T screen) throws Exception {
        while (shadowOf(screen).getNextStartedActivity() != null) ;
        // The empty loop above drains every intent already started, so the peek below can only see
        // the restart caused by this tap.
        screen.findViewById(R.id.btn_RefreshLst).performClick();
        // peekNextStartedActivity leaves the intent queued, so next() can still take it
        // afterwards.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return next(screen);
    }

    /** Opens the main dashboard, waits for the question set, and taps the data-collection tile. */
    private DataCollectionDashboard dashboard() throws Exception {
        // A null intent builds the main dashboard as a plain launch.
        return dashboard(null);
    }

    /** Opens the main dashboard from this intent, taps the data-collection tile and leaves it (stopped) for the screen it opens. */
    private DataCollectionDashboard dashboard(Intent intent) throws Exception {
        ActivityController<SBM_MainDashboardActivity> main = Robolectric.buildActivity(SBM_MainDashboardActivity.class, intent).setup();
        // Local indicator options with rows show that the question set has been downloaded;
        // tapping the tile earlier could open the screen with no questions.
        waitFor(() -> count(ds -> ds.getTbl_SBM_IndicatorOptionr().size()) > 0);
        main.get().findViewById(R.id.ll_SbmDataCollection).performClick();
        // Pausing and stopping the dashboard before building the next screen mirrors the lifecycle
        // when a new screen covers it.
        main.pause().stop();
        return next(main.get());
    }

    /** Refresh on a review list, confirming the sync of the saved review; then the report, from the dashboard the list goes back to. */
    private static SBMDataCollectionReportActivity syncAndReport(Activity list) throws Exception {
        list.findViewById(R.id.btn_RefreshLst).performClick();
        // Refresh on a review list first asks for confirmation; the restart is awaited only after
        // the confirm button is tapped.
        confirm();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity restarted = next(list);
        // Back on the restarted list starts DataCollectionDashboard, and next() casts to that
        // type, so back leading elsewhere fails the helper.
        restarted.onBackPressed();
        DataCollectionDashboard dcd = next(restarted);
        dcd.findViewById(R.id.ll_SbmDataCollectionReport).performClick();
        return next(dcd);
    }

    private static void confirm() {
        // Assumes the newest dialog is a SweetAlert dialog with a confirm button; idling the main
        // looper afterwards runs the work the click posted before the caller continues.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the shown card: texts in order, first option of each radio question. */
    private static void fill(Activity a, int section, String... texts) {
        // Path to the cards: ll_MainContainer, then its ScrollView, then the LinearLayout holding
        // one card per section, indexed by section.
        LinearLayout cards = (LinearLayout) ((ScrollView) ((LinearLayout) a.findViewById(R.id.ll_MainContainer)).getChildAt(0)).getChildAt(0);
        LinearLayout card = (LinearLayout) cards.getChildAt(section);
        int t = 0;
        // Child 0 of a card is skipped. In each question, child 1 is the answer view, either a
        // RadioGroup or a container whose first child is the EditText. Texts are used in order, so
        // there must be at least one per text question, or the array index goes out of range.
        for (int i = 1; i < card.getChildCount(); i++) {
            View answer = ((ViewGroup) card.getChildAt(i)).getChildAt(1);
            if (answer instanceof RadioGroup) ((RadioButton) ((RadioGroup) answer).getChildAt(0)).setChecked(true);
            else ((EditText) ((ViewGroup) answer).getChildAt(0)).setText(texts[t++]);
        }
    }

    /** Row views of a list screen's RecyclerView, laid out. */
    private static View row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recycler_for_MSR_Survey);
        // Measuring and laying out in a 1000 by 5000 box makes the RecyclerView create view
        // holders; a position not laid out gives a null holder and a NullPointerException on
        // itemView.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_for_MSR_Survey);
        // A list with no adapter set counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Switch user from the main dashboard's menu, then sign in as the seed user with this Person_Id. */
    private void switchUser(String personId) {
        SBM_MainDashboardActivity main = Robolectric.buildActivity(SBM_MainDashboardActivity.class).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_SwitchUser));
        confirm();
        // Confirming switch user must lead to SplashActivity; the seed user is then stored
        // directly, standing in for a new login.
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        signIn(personId);
    }

    /** From the data-collection dashboard (villages downloaded), a panchayat survey of the village at this spinner position, saved. */
    private DataCollectionDashboard panchayatSurvey(DataCollectionDashboard dcd, int village) throws Exception {
        // Waits until exactly two villages are stored locally before the spinner is used, so the
        // requested position exists.
        waitFor(() -> count(ds -> ds.getListvillageDetailsForToiletSurvey().size()) == 2);
        dcd.findViewById(R.id.ll_DataCollectionSurvey).performClick();
        SBMDataCollectionForPSActivity ps = next(dcd);
        ((Spinner) ps.findViewById(R.id.spn_VillageName)).setSelection(village);
        // Idling lets the spinner's selection callback run before the first card is filled.
        shadowOf(Looper.getMainLooper()).idle();
        // Card 0 takes six text answers; with four on card 1 and two on card 2, twelve of the
        // fifteen answers checked after sync are texts entered here.
        fill(ps, 0, "120", "100", "15", "5", "90", "0");
        ps.findViewById(R.id.btn_next).performClick();
        assertFalse(ps.findViewById(R.id.spn_VillageName).isEnabled()); // one survey, one village
        fill(ps, 1, "2", "0", "1", "1");
        ps.findViewById(R.id.btn_next).performClick();
        // Going back one card and forward again happens before card 2 is filled, so the saved
        // survey is built after this back-and-forth.
        ps.findViewById(R.id.btn_prev).performClick();
        ps.findViewById(R.id.btn_next).performClick();
        fill(ps, 2, "4", "80");
        ps.findViewById(R.id.btn_save).performClick();
        confirm();
        // Saving asks for confirmation; after confirm, the screen starts the data-collection
        // dashboard, which is returned.
        return next(ps);
    }

    @Test
    public void panchayatSurveySavedAndSyncedReachesBlockList() throws Exception {
        signIn("701");
        DataCollectionDashboard dcd = dashboard();
        // Village position 2 is the one the server is later queried for as "Sitapur".
        DataCollectionDashboard back = panchayatSurvey(dcd, 2);
        back.findViewById(R.id.ll_SbmDataCollectionReport).performClick();
        SBMDataCollectionReportActivity report = next(back);
        row(report, 0).findViewById(R.id.tv_sync).performClick();
        waitFor(() -> shadowOf(report).getNextStartedActivity() != null); // the report restarts once synced
        JsonObject saved = server.find("sbmSurveys", "SBMSurvey_VillageName", "Sitapur");
        assertEquals(15, saved.getAsJsonArray("objAnswer").size());
        // Indicator "1" is the first question of card 0, so user 701's stored text must be the
        // first value filled, "120".
        assertEquals("120", answer(saved.get("SBMSurvey_ID").getAsString(), "1", "701").get("SBMAnswer_AnswerText").getAsString());

        switchUser("5201");
        DataCollectionDashboard block = dashboard();
        // Two active rows: the seeded survey plus the one just uploaded by user 701.
        waitFor(() -> count(ds -> ds.getTbl_SBM_CallSurveyPreviousDataKhandPrerakIsActiveTrue().size()) == 2);
        block.findViewById(R.id.ll_DataCollectionSurvey).performClick();
        // Refresh re-downloads the block list; the new survey is expected in row 1, after the
        // seeded one.
        SBM_DataCollectionSurveyLst_KhandPrerak list = refreshed(next(block));
        assertEquals(2, rows(list));
        assertEquals("Sitapur", text(row(list, 1), R.id.tv_VillageName));
        assertEquals("Alpha Panchayat", text(row(list, 1), R.id.tv_PanchayatName));
    }

    /** Block review of the shown card: every question gets this choice (and note). */
    private static void review(Activity a, int section, String choice, String note) {
        for (ViewGroup question : questions(a, section)) {
            // The block-review area is the question's last child: child 1 is the RadioGroup and
            // child 2 is the note EditText; a choice matching no button's text leaves the group
            // unchecked.
            ViewGroup block = (ViewGroup) question.getChildAt(question.getChildCount() - 1);
            RadioGroup group = (RadioGroup) block.getChildAt(1);
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton b = (RadioButton) group.getChildAt(i);
                if (b.getText().toString().equals(choice)) b.setChecked(true);
            }
            ((EditText) block.getChildAt(2)).setText(note);
        }
    }

    /** District remark on every question of the shown card. */
    private static void remark(Activity a, int section, String remark) {
        // The district remark is the first child of each question's last child.
        for (ViewGroup question : questions(a, section)) {
            ((EditText) ((ViewGroup) question.getChildAt(question.getChildCount() - 1)).getChildAt(0)).setText(remark);
        }
    }

    private static List<ViewGroup> questions(Activity a, int section) {
        // Collects the question views of one card, skipping child 0 as fill does.
        LinearLayout cards = (LinearLayout) ((ScrollView) ((LinearLayout) a.findViewById(R.id.ll_MainContainer)).getChildAt(0)).getChildAt(0);
        ViewGroup card = (ViewGroup) cards.getChildAt(section);
        List<ViewGroup> list = new ArrayList<>();
        for (int i = 1; i < card.getChildCount(); i++) list.add((ViewGroup) card.getChildAt(i));
        return list;
    }

    /**
     * Counts the answers on survey "7001" added by this person, iterating under the server.db
     * lock.
     */
    private int reviewAnswers(String personId) {
        int n = 0;
        synchronized (server.db) {
            for (JsonElement a : server.find("sbmSurveys", "SBMSurvey_ID", "7001").getAsJsonArray("objAnswer")) {
                if (personId.equals(StandInServer.str(a.getAsJsonObject(), "SBMAnswer_AddedBy"))) n++;
            }
        }
        return n;
    }

    /** The stand-in's stored answer to this question by this person. */
    private JsonObject answer(String surveyId, String indicator, String personId) {
        // Returns the first answer matching both the indicator and the author, or null; callers
        // call get on the result, so a missing answer fails with a NullPointerException.
        synchronized (server.db) {
            for (JsonElement a : server.find("sbmSurveys", "SBMSurvey_ID", surveyId).getAsJsonArray("objAnswer")) {
                if (StandInServer.matches(a.getAsJsonObject(), "SBMAnswer_IndicatorID", indicator, "SBMAnswer_AddedBy", personId)) return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** The block user's review screen for the seed survey, from the block list. */
    private SBMDataCollectionForKhandPrerakActivity blockReview() throws Exception {
        signIn("5201");
        DataCollectionDashboard dcd = dashboard();
        // Exactly one active block row is the seeded survey "7001", which row 0 then opens.
        waitFor(() -> count(ds -> ds.getTbl_SBM_CallSurveyPreviousDataKhandPrerakIsActiveTrue().size()) == 1);
        dcd.findViewById(R.id.ll_DataCollectionSurvey).performClick();
        SBM_DataCollectionSurveyLst_KhandPrerak list = next(dcd);
        row(list, 0).findViewById(R.id.tv_see_report).performClick();
        return next(list);
    }

    @Test
    public void blockReviewReachesDistrictListAndDistrictRemarksAreSynced() throws Exception {
        SBMDataCollectionForKhandPrerakActivity kp = blockReview();
        // Card 0 uses the option with a note; blockDisagreeWithoutNoteIsRefused shows that this
        // option needs one, while cards 1 and 2 pass with empty notes.
        review(kp, 0, "असहमत", "Vacant count looks high");
        kp.findViewById(R.id.btn_next).performClick();
        review(kp, 1, "सहमत", "");
        kp.findViewById(R.id.btn_next).performClick();
        review(kp, 2, "सहमत", "");
        kp.findViewById(R.id.btn_save).performClick();
        confirm();
        DataCollectionDashboard back = next(kp);
        back.findViewById(R.id.ll_DataCollectionSurvey).performClick();
        SBM_DataCollectionSurveyLst_KhandPrerak list = next(back);
        // After the review is saved, the survey no longer appears among the block user's pending
        // rows.
        assertEquals(0, rows(list));
        SBMDataCollectionReportActivity blockReport = syncAndReport(list);
        // Fifteen answers by user 5201 means one review answer for each of the survey's fifteen
        // questions.
        assertEquals(15, reviewAnswers("5201"));
        assertEquals("असहमत", answer("7001", "1", "5201").get("SBMAnswer_OptionText").getAsString());
        assertEquals("Vacant count looks high", answer("7001", "1", "5201").get("SBMAnswer_AnswerText").getAsString());
        assertEquals(View.VISIBLE, row(blockReport, 0).findViewById(R.id.ll_sync).getVisibility());

        switchUser("4801");
        DataCollectionDashboard district = dashboard();
        // The district user must see the same survey "7001" as one active row, shown as village
        // "Rampur".
        waitFor(() -> count(ds -> ds.getTbl_SBM_CallSurveyPreviousDataDCIsActiveTrue().size()) == 1);
        district.findViewById(R.id.ll_DataCollectionSurvey).performClick();
        SBM_DataCollectionSurveyLst_DC dcList = next(district);
        assertEquals("Rampur", text(row(dcList, 0), R.id.tv_VillageName));
        row(dcList, 0).findViewById(R.id.tv_see_report).performClick();
        SBMDataCollectionForDCActivity dc = next(dcList);
        // For cards 0 and 1 the tap is Next; for card 2 it is Save, whose confirmation is accepted
        // just after the loop.
        for (int s = 0; s < 3; s++) {
            remark(dc, s, "Checked on visit");
            dc.findViewById(s < 2 ? R.id.btn_next : R.id.btn_save).performClick();
        }
        confirm();
        DataCollectionDashboard end = next(dc);
        end.findViewById(R.id.ll_DataCollectionSurvey).performClick();
        SBMDataCollectionReportActivity report = syncAndReport(next(end));
        assertEquals(15, reviewAnswers("4801"));
        // The district remark is stored in SBMAnswer_OptionText, unlike the block note, which
        // lands in SBMAnswer_AnswerText.
        assertEquals("Checked on visit", answer("7001", "1", "4801").get("SBMAnswer_OptionText").getAsString());
        assertEquals(View.VISIBLE, row(report, 0).findViewById(R.id.ll_sync).getVisibility());
    }

    @Test
    public void blockDisagreeWithoutNoteIsRefused() throws Exception {
        SBMDataCollectionForKhandPrerakActivity kp = blockReview();
        review(kp, 0, "असहमत", "");
        kp.findViewById(R.id.btn_next).performClick();

        // The refused Next leaves an error on the first question's note field, Previous still
        // hidden as on the first card, and no local rows saved for survey "7001".
        ViewGroup block = (ViewGroup) questions(kp, 0).get(0).getChildAt(questions(kp, 0).get(0).getChildCount() - 1);
        assertNotNull(((EditText) block.getChildAt(2)).getError());
        assertEquals(View.GONE, kp.findViewById(R.id.btn_prev).getVisibility());
        assertEquals(0, count(ds -> ds.getTbl_SBM_CallSurveySurveyIdsWiseKD("7001").size()));
    }

    @Test
    public void reportRefreshAndFullReportPdf() throws Exception {
        signIn("701");
        DataCollectionDashboard dcd = dashboard();
        dcd.findViewById(R.id.ll_SbmDataCollectionReport).performClick();
        // Refresh re-downloads the report list, which must hold just the seeded survey.
        SBMDataCollectionReportActivity report = refreshed(next(dcd));
        assertEquals(1, rows(report));
        assertEquals("Rampur", text(row(report, 0), R.id.tv_VillageName));

        row(report, 0).findViewById(R.id.tv_see_report).performClick();
        SBMSurveyFullReportPage full = next(report);
        // listFiles returns null if the directory does not exist, so the length check would then
        // fail with a NullPointerException.
        File dir = new File("/sdcard/download");
        full.findViewById(R.id.tv_download).performClick();
        File[] pdfs = dir.listFiles((d, name) -> name.startsWith("SBMDataCollectionReport"));
        assertEquals(1, pdfs.length);
        assertTrue(pdfs[0].length() > 0);
        // ISO-8859-1 maps each byte to one character, so the first four bytes can be compared with
        // the PDF signature.
        assertTrue(new String(Files.readAllBytes(pdfs[0].toPath()), "ISO-8859-1").startsWith("%PDF"));
        // Deleting the file keeps the count at one if the test runs again.
        pdfs[0].delete();
        NotificationManager nm = (NotificationManager) full.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("Channel_1"));
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void districtFullReportOpensWithoutBlockReview() throws Exception {
        synchronized (server.db) {
            // Copies user 701's answer to indicator "1" as a remark by user 4801, so the survey
            // carries a district answer with no block review.
            JsonObject remark = answer("7001", "1", "701").deepCopy();
            remark.addProperty("SBMAnswer_AddedBy", "4801");
            remark.addProperty("SBMAnswer_OptionText", "Checked on visit");
            server.find("sbmSurveys", "SBMSurvey_ID", "7001").getAsJsonArray("objAnswer").add(remark);
        }
        signIn("4801");
        DataCollectionDashboard dcd = dashboard();
        // Waits for the survey to appear among the district user's inactive rows, the set the
        // report lists.
        waitFor(() -> count(ds -> ds.getTbl_SBM_CallSurveyPreviousDataDCIsActiveFalse().size()) == 1);
        dcd.findViewById(R.id.ll_SbmDataCollectionReport).performClick();
        SBMDataCollectionReportActivity report = next(dcd);
        row(report, 0).findViewById(R.id.tv_see_report).performClick();
        SBMSurveyFullReportPage full = next(report);
        ViewGroup sections = (ViewGroup) ((ScrollView) ((LinearLayout) full.findViewById(R.id.ll_MainContainerReport)).getChildAt(0)).getChildAt(0);
        // Three section views are expected, and the first must hold more than a title.
        assertEquals(3, sections.getChildCount());
        assertTrue(((ViewGroup) sections.getChildAt(0)).getChildCount() > 1);
    }

    @Test
    public void backgroundSyncUploadsSavedSurveyOnceWithItsDate() throws Exception {
        signIn("701");
        DataCollectionDashboard dcd = panchayatSurvey(dashboard(), 2);
        // Saving alone does not upload the survey.
        assertEquals(null, server.find("sbmSurveys", "SBMSurvey_VillageName", "Sitapur"));
        // Twice the dashboard goes back to the main screen and is reopened from the intent it
        // fired. A last main dashboard then goes through pause and resume, and a battery-changed
        // broadcast is sent. All these chances to upload must still leave a single server copy.
        for (int i = 0; i < 2; i++) {
            dcd.onBackPressed();
            dcd = dashboard(shadowOf(dcd).getNextStartedActivity());
        }
        dcd.onBackPressed();

        Robolectric.buildActivity(SBM_MainDashboardActivity.class, shadowOf(dcd).getNextStartedActivity()).setup().pause().resume();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        // Zero unsynced local rows means the upload has finished.
        waitFor(() -> count(ds -> ds.getTbl_SBM_CallSurveyNotSync().size()) == 0);
        Thread.sleep(1000); // time for any second upload to land
        assertEquals(1, server.where("sbmSurveys", "SBMSurvey_VillageName", "Sitapur").size());
        // The uploaded copy must carry a survey date.
        assertNotNull(StandInServer.str(server.find("sbmSurveys", "SBMSurvey_VillageName", "Sitapur"), "SBMSurvey_SurveyDate"));
    }
}
