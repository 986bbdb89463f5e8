/*
 * Seeds the phone by copying the server's JSON seed tables through the same insert calls the
 * download uses (storeMasterData), or by building local rows by hand. Screens are then driven by
 * clicks, and results are read back from the server's tables (serverSurveys, server.find) or the
 * phone database. Helpers open the new-survey screen in Rampur, the report list after a refresh
 * from the report hub, and the edit screen from a report row or straight on survey 5001. answerAll
 * fills the dynamic question cards recursively, and jpeg() makes image files for camera results.
 * After a save or update, tests waitFor an activity start or a server row before asserting.
 * Several tests check that each question reached the server exactly once.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.BeneficiaryDetails;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T03_ToiletOption;
import com.zennelio.sbmgeotagging.Entity.T04_ToiletOptionOfOption;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.StandIn;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.ToiletSurveyReportDashboard;
import com.zennelio.sbmgeotagging.stubs.MasterDataApi;
import com.zennelio.sbmgeotagging.stubs.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The phase-2 survey jobs (new survey, beneficiaries, edit, reports) against the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phase2JobsTest extends StandIn {

    /**
     * Shared by helpers and tests; every use is wrapped in its own open() and close().
     */
    private DataSources db;

    @Before
    public void grantPermissions() {
        // Location and camera are granted before each test. editWithoutSbnNumberAsksForIt revokes
        // location again afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        db = new DataSources(RuntimeEnvironment.getApplication());
    }

    /** The user, villages, beneficiaries and questions as the master-data download stores them. */
    private void storeMasterData() {
        db.open();
        // The first server user becomes the phone's logged-in user.
        db.insertUserDetailsIntbl_SA05_UserDetails(StandInServer.GSON.fromJson(server.table("users").get(0), User.class));
        for (Village village : StandInServer.GSON.fromJson(server.table("villages"), Village[].class)) {
            db.inserttbl_Villege_Details(village);
        }
        for (BeneficiaryDetails beneficiary : StandInServer.GSON.fromJson(server.table("beneficiaries"), BeneficiaryDetails[].class)) {
            db.inserttbl_Beneficiary_Details(beneficiary);
        }
        for (T02_ToiletIndicator question : StandInServer.GSON.fromJson(server.table("toiletIndicators"), T02_ToiletIndicator[].class)) {
            db.insert_into_Tbl_T02_ToiletIndicator(question);
            // Options and their sub-options come nested inside each indicator's JSON and are
            // stored into their own tables, indicator first.
            for (T03_ToiletOption option : question.getObjOption()) {
                db.insert_into_T03_ToiletOption(option);
                for (T04_ToiletOptionOfOption subOption : option.getObjOptionofOption()) {
                    db.insert_into_Tbl_T04_ToiletOptionOfOption(subOption);
                }
            }
        }
        db.close();
    }

    /** A pending phase-2 household of Rampur on the server. */
    private void addPendingBeneficiaryOnServer() {
        // Adds beneficiary 9 (SBN0009) to the server's table only. Whether it also reaches the
        // phone depends on calling this before or after storeMasterData.
        server.table("beneficiaries").add(StandInServer.GSON.toJsonTree(beneficiary("9", "SBN0009", "HARI S/O RAM")));
    }

    /**
     * Phase "2", village Rampur, panchayat 111 and IsSurveyDone "0" make this a household still
     * pending a phase-2 survey.
     */
    private static BeneficiaryDetails beneficiary(String id, String sbn, String name) {
        BeneficiaryDetails b = new BeneficiaryDetails();
        b.setBeneficiary_ID(id);
        b.setSBN_ID(sbn);
        b.setPhase_ID("2");
        b.setVillageName("Rampur");
        b.setPanchayat_ID("111");
        b.setBeneficiaryName(name);
        b.setIsSurveyDone("0");
        return b;
    }

    /**
     * Position 1 is Rampur. Idling lets the selection listener load the village's beneficiaries
     * before the test reads them.
     */
    private RetrofittingToiletSurveyPhase2Activity openNewSurveyInRampur() {
        RetrofittingToiletSurveyPhase2Activity activity = Robolectric.buildActivity(RetrofittingToiletSurveyPhase2Activity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.spn_village_name)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Refreshes the phase-2 surveys from the report hub and opens the report list. */
    private Activity openReportList() {
        // The tv_forUpdateData click pulls surveys from the server. The loop polls the local
        // report table until it holds 4 rows, the same count of phase-2 surveys the edit test
        // finds on the server.
        Activity hub = Robolectric.buildActivity(ToiletSurveyReportDashboard.class).setup().get();
        hub.findViewById(R.id.tv_forUpdateData).performClick();
        waitFor(() -> {
            db.open();
            int count = db.getCountOfToiletSurveyReport();
            db.close();
            return count == 4;
        });
        return Robolectric.buildActivity(RetrofittingToiletSurveyReportPhase2Activity.class).setup().get();
    }

    /**
     * RecyclerView binds children only after measure and layout. The 1000×4000 px area gives it
     * room to lay out the first rows; without it getChildAt returns null.
     */
    private static View row(Activity report, int position) {
        RecyclerView list = report.findViewById(R.id.rv_for_registered_ToiletServayreport);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(position);
    }

    /** Opens the edit screen from the first report row (survey 5001 of RAM S/O SHYAM). */
    private EditRetrofitingSurveyPhase2Activity openEdit() {
        Activity report = openReportList();
        row(report, 0).findViewById(R.id.tv_edit).performClick();
        // The intent the edit click started is reused to build the edit screen, so it gets the
        // same extras the app passed.
        Intent edit = shadowOf(report).getNextStartedActivity();
        return Robolectric.buildActivity(EditRetrofitingSurveyPhase2Activity.class, edit).setup().get();
    }

    /** Opens the edit screen on synced survey 5001 in Rampur, with one stored beneficiary of this SBN number and name. */
    private EditRetrofitingSurveyPhase2Activity openEditOf5001(String sbn, String name) {
        // Rather than going through the report list, this builds a minimal synced survey 5001 in
        // Rampur and passes it as "surveyObject". The stored beneficiary 9 carries the SBN number
        // and name under test; a null SBN number is allowed.
        storeMasterData();
        db.open();
        db.inserttbl_Beneficiary_Details(beneficiary("9", sbn, name));
        db.close();
        T01_ToiletSurvey survey = new T01_ToiletSurvey();
        survey.setToiletSurvey_ID("5001");
        survey.setToiletSurvey_RevenueVillage("Rampur");
        survey.setIsSync("true");
        return Robolectric.buildActivity(EditRetrofitingSurveyPhase2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditRetrofitingSurveyPhase2Activity.class).putExtra("surveyObject", survey)).setup().get();
    }

    /** Answers every open question: the first option of each unanswered group, a note in each empty box. */
    private static void answerAll(View view) {
        // Hidden views and everything under them are skipped. Visibility is read when each view is
        // reached, so a row revealed by an earlier click in the same walk is still answered if it
        // comes later in the tree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only groups with no checked button (id -1) get a click, so answers the screen loaded
        // from storage are kept. Filled text boxes are likewise left alone.
        if (view instanceof RadioGroup && ((RadioGroup) view).getChildCount() > 0 && ((RadioGroup) view).getCheckedRadioButtonId() == -1) {
            ((RadioButton) ((RadioGroup) view).getChildAt(0)).performClick();
        } else if (view instanceof EditText && ((EditText) view).getText().toString().isEmpty()) {
            ((EditText) view).setText("Pit to be added");
        }
        // The loop condition also checks instanceof, so a leaf view ends the recursion at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            answerAll(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Writes an 800×1000 JPEG at quality 90 and returns the file.
     */
    private static File jpeg(File dir, String name) throws IOException {
        File shot = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return shot;
    }

    /**
     * Idles first so the posted Snackbar is shown, then reads its text from the window's decor
     * view.
     */
    private static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    private JsonArray serverSurveys(String field, String value) {
        // Holds the lock on server.db while reading, so the read does not interleave with other
        // code that locks the same object.
        synchronized (server.db) {
            return server.where("surveys", field, value);
        }
    }

    /**
     * Collects each answer's indicator id in order; duplicates are kept so the caller can detect
     * them.
     */
    private static List<String> indicators(JsonArray answers) {
        List<String> ids = new ArrayList<>();
        for (JsonElement answer : answers) {
            ids.add(StandInServer.str(answer.getAsJsonObject(), "ToiletAnswer_IndicatorID"));
        }
        return ids;
    }

    /** One answer per question card, plus the in-use row (indicator "0"). */
    private void assertOneAnswerPerQuestion(List<String> indicators) {
        // The expected count is the number of server indicators plus one for the in-use row; for
        // example 12 indicators give 13 answers. The second check needs all 13 ids to be distinct.
        assertEquals(indicators.toString(), server.table("toiletIndicators").size() + 1, indicators.size());
        assertEquals(indicators.toString(), indicators.size(), new HashSet<>(indicators).size());
    }

    @Test
    public void newSurveyIsSavedAndSyncedOnline() throws IOException {
        // Here the household is added before storeMasterData, so it is on the phone too and can be
        // picked at once.
        addPendingBeneficiaryOnServer();
        storeMasterData();
        RetrofittingToiletSurveyPhase2Activity activity = openNewSurveyInRampur();
        ((Spinner) activity.findViewById(R.id.spn_benificiary_name)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rbtn_ToiletAvailableYes).performClick();
        answerAll(activity.findViewById(R.id.ll_bindDynamivView));
        activity.findViewById(R.id.iv_CaptureImage).performClick();
        // The capture click's started intent is answered with RESULT_OK and the JPEG path in
        // "File", as the camera screen returns it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("File", jpeg(activity.getCacheDir(), "shot.jpg").getAbsolutePath()));
        activity.findViewById(R.id.btn_saveToiletSurvey).performClick();
        // Saving uploads first. The screen moves on only afterwards, so the test waits for that
        // start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(ToiletSurveyReportDashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonArray saved = serverSurveys("ToiletSurvey_SBNNO", "SBN0009");
        assertEquals(1, saved.size());
        JsonObject survey = saved.get(0).getAsJsonObject();
        assertEquals("HARI S/O RAM", StandInServer.str(survey, "ToiletSurvey_BeneficiaryName"));
        assertEquals("Rampur", StandInServer.str(survey, "ToiletSurvey_RevenueVillage"));
        assertOneAnswerPerQuestion(indicators(survey.getAsJsonArray("objAnswer")));
        JsonObject photo = survey.getAsJsonArray("objPhoto").get(0).getAsJsonObject();
        // The photo path recorded on the server must point to a non-empty uploaded file.
        assertTrue(MasterDataApi.uploaded(StandInServer.str(photo, "ToiletPhoto_FilePath")).length() > 0);
        db.open();
        // After this save, 3 Rampur beneficiaries count as surveyed in phase II.
        assertEquals(3, db.GetBenificiaryDetailsWhoseSurveyIsDonePhaseII("Rampur"));
        db.close();
    }

    @Test
    public void addedBeneficiaryReachesServer() {
        storeMasterData();
        RetrofittingToiletSurveyPhase2Activity activity = openNewSurveyInRampur();
        activity.findViewById(R.id.btn_ForAddBeneficiary).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_familyHead)).setText("MOHAN");
        // A submit with only the family head filled must be refused with the fill_answer toast.
        // The same dialog is then completed and submitted again.
        dialog.findViewById(R.id.btn_submit_Dialog).performClick();
        assertEquals(activity.getString(R.string.fill_answer), ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.et_fatherHusbandName)).setText("GOPAL");
        dialog.findViewById(R.id.male).performClick();
        dialog.findViewById(R.id.btn_submit_Dialog).performClick();
        // The upload is asynchronous. The success toast marks its end, and afterwards nothing may
        // remain in the local unsynced beneficiary list.
        waitFor(() -> activity.getString(R.string.update_successfull).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject added = server.find("toiletBeneficiaries", "FamilyHead", "MOHAN");
        assertEquals("Rampur", StandInServer.str(added, "Villagename"));
        assertEquals("111", StandInServer.str(added, "G06_Panchayat_ID"));
        db.open();
        assertEquals(0, db.gettbl_ToiletBeneficiaryUnsync().size());
        db.close();
    }

    @Test
    public void refreshBringsTheVillagesNewBeneficiaries() {
        storeMasterData();
        addPendingBeneficiaryOnServer();
        RetrofittingToiletSurveyPhase2Activity activity = openNewSurveyInRampur();
        Spinner beneficiaries = activity.findViewById(R.id.spn_benificiary_name);
        // Before refreshing, only the one beneficiary stored by storeMasterData is listed, since
        // HARI was added on the server after the copy. The refresh brings the count to 2, and the
        // total family label shows 3.
        assertEquals(1, beneficiaries.getCount());
        activity.findViewById(R.id.btn_ForRefreshBeneficiary).performClick();
        waitFor(() -> beneficiaries.getCount() == 2);
        assertEquals("HARI S/O RAM", beneficiaries.getItemAtPosition(1));
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_total_family)).getText().toString());
    }

    @Test
    public void editedSurveyReachesServerOnceWithOneAnswerPerQuestion() {
        storeMasterData();
        saveSepticTankWithoutSoakPitIn5001();
        EditRetrofitingSurveyPhase2Activity activity = openEdit();
        // On open only the Type-of-toilet card (the eighth) shows its sub-option row, with the saved 2 checked.
        ViewGroup cards = activity.findViewById(R.id.ll_bindDynamivView);
        // Each card's first child holds, as its third child, the sub-option row when that row's
        // first child is a RadioGroup. Only card index 7 (question 8) may have it visible. Its
        // checked button id equals the saved sub-option id 2, so button ids follow sub-option ids.
        for (int k = 0; k < cards.getChildCount(); k++) {
            View row = ((ViewGroup) ((ViewGroup) cards.getChildAt(k)).getChildAt(0)).getChildAt(2);
            boolean subOptionRow = row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof RadioGroup;
            assertEquals("card " + k, k == 7, subOptionRow && row.getVisibility() == View.VISIBLE);
            if (k == 7) {
                assertEquals(2, ((RadioGroup) ((ViewGroup) row).getChildAt(0)).getCheckedRadioButtonId());
            }
        }
        // answerAll leaves card 8's saved choice, since that group already has a checked button.
        answerAll(cards);
        activity.findViewById(R.id.btn_UpdateToiletSurvey).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(ToiletSurveyReportDashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The server still holds 4 phase-2 surveys and one row for 5001, so the update replaced
        // the survey instead of adding one.
        assertEquals(4, serverSurveys("ToiletSurvey_PhaseID", "2").size());
        JsonArray edited = serverSurveys("ToiletSurvey_ID", "5001");
        assertEquals(1, edited.size());
        JsonObject survey = edited.get(0).getAsJsonObject();
        assertEquals("RAM S/O SHYAM", StandInServer.str(survey, "ToiletSurvey_BeneficiaryName"));
        assertOneAnswerPerQuestion(indicators(survey.getAsJsonArray("objAnswer")));
        // Finds question 8's answer by its position in the indicator list and checks the saved
        // sub-option 2 survived the update.
        JsonObject answer8 = survey.getAsJsonArray("objAnswer").get(indicators(survey.getAsJsonArray("objAnswer")).indexOf("8")).getAsJsonObject();
        assertEquals("2", StandInServer.str(answer8, "ToiletAnswer_OptionOfOptionID"));
        db.open();
        // The phone's stored answers for 5001 must also be one per question, with no duplicates
        // left from the load.
        assertOneAnswerPerQuestion(indicators(StandInServer.GSON.toJsonTree(db.getT05_ToiletAnswerTrue("5001")).getAsJsonArray()));
        db.close();
    }

    @Test
    public void editWithoutSbnNumberAsksForIt() {
        // Opened before location permission is granted: the form is still set up and checked.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A null SBN number on the stored beneficiary is what the update check must catch.
        EditRetrofitingSurveyPhase2Activity activity = openEditOf5001(null, "HARI S/O RAM");
        ((Spinner) activity.findViewById(R.id.spn_benificiary_name)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_UpdateToiletSurvey).performClick();
        // The expected message joins three strings with single spaces: please_select_option,
        // sbn_number, select_answer.
        assertEquals(activity.getString(R.string.please_select_option) + " " + activity.getString(R.string.sbn_number) + " " + activity.getString(R.string.select_answer), snackbar(activity));
    }

    @Test
    public void reportListSearchesByName() {
        storeMasterData();
        Activity report = openReportList();
        ((SearchView) report.findViewById(R.id.searchView_beneficiaryName)).setQuery("sita", false);
        RecyclerView list = report.findViewById(R.id.rv_for_registered_ToiletServayreport);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("SITA W/O MOHAN", ((TextView) row(report, 0).findViewById(R.id.tv_ReceiverName)).getText().toString().trim());
    }

    /**
     * Option text is stored base64-encoded through DataSources.base64Encode, as the phone keeps
     * it, and each answer starts unsynced.
     */
    private static T05_ToiletAnswer answer(String indicator, String option, String text) {
        T05_ToiletAnswer answer = new T05_ToiletAnswer();
        answer.setToiletAnswer_IndicatorID(indicator);
        answer.setToiletAnswer_OptionID(option);
        answer.setToiletAnswer_OptionText(DataSources.base64Encode(text));
        answer.setIsSync("false");
        return answer;
    }

    /** A survey of HARI S/O RAM (SBN0009) saved on the phone and not yet synced, with its photo file. */
    private void storeUnsyncedSurvey() throws IOException {
        // Builds the local survey with an empty server id, entry type "O", base64-encoded village
        // and name, and isSync "false". The row id that insertT01_ToiletSurvey returns becomes the
        // commonID linking the answers and the photo to it. Answer "0" with option "1" is the
        // in-use row.
        T01_ToiletSurvey survey = new T01_ToiletSurvey();
        survey.setToiletSurvey_ID("");
        survey.setToiletSurvey_RevenueVillage(DataSources.base64Encode("Rampur"));
        survey.setToiletSurvey_BeneficiaryName(DataSources.base64Encode("HARI S/O RAM"));
        survey.setToiletSurvey_BeneficiaryNo("9");
        survey.setToiletSurvey_SBNNO("SBN0009");
        survey.setToiletSurvey_IsInUse("1");
        survey.setToiletSurvey_PhaseID("2");
        survey.setEntryType("O");
        survey.setIsSync("false");
        T05_ToiletAnswer status = answer("0", "1", "Yes");
        T05_ToiletAnswer answer = answer("6", "17", "Yes");
        T06_ToiletPhoto photo = new T06_ToiletPhoto();
        photo.setToiletPhoto_SurveyID("");
        photo.setToiletPhoto_IndicatorID("13");
        photo.setToiletPhoto_FileName("IMG_1.jpg");
        photo.setToiletPhoto_FilePath(jpeg(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_1.jpg").getAbsolutePath());
        photo.setIs_Sync("false");
        db.open();
        String commonID = String.valueOf(db.insertT01_ToiletSurvey(survey));
        for (T05_ToiletAnswer saved : new T05_ToiletAnswer[]{status, answer}) {
            saved.setToiletAnswer_ToiletSurveyID(commonID);
            db.insertT05_ToiletAnswer(saved);
        }
        db.insertT06_ToiletPhoto(photo, commonID);
        db.close();
    }

    @Test
    public void answerReportShowsTheLocalPhoto() throws IOException {
        storeMasterData();
        storeUnsyncedSurvey();
        Activity list = Robolectric.buildActivity(RetrofittingToiletSurveyReportPhase2Activity.class).setup().get();
        // Clicking the card opens the answer report, built here from the intent the list started.
        row(list, 0).findViewById(R.id.cv_mainforToilet).performClick();
        Activity report = Robolectric.buildActivity(RetrofittingToiletSurveyPhase2AnswerReportActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The name is shown as plain text after the base64-encoded value stored in the row.
        assertEquals(report.getString(R.string.beneficiary_name) + " : HARI S/O RAM", ((TextView) report.findViewById(R.id.tv_beneficiary_name)).getText().toString());
        assertNotNull(photo(report).getDrawable());
    }

    /**
     * Requires exactly one photo container, then descends three levels to its ImageView.
     */
    private static ImageView photo(Activity report) {
        ViewGroup photos = report.findViewById(R.id.ll_forImageContainerView);
        assertEquals(1, photos.getChildCount());
        return (ImageView) ((ViewGroup) ((ViewGroup) photos.getChildAt(0)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void answerReportLoadsTheSyncedPhotoFromTheServer() throws IOException {
        storeMasterData();
        // the photo of survey 5001 as it was uploaded to the server
        File folder = MasterDataApi.uploaded("Upload/PanchayatiRaj/ToiletPhoto/111");
        folder.mkdirs();
        jpeg(folder, "T5001.jpg");
        Activity list = openReportList();
        row(list, 0).findViewById(R.id.cv_mainforToilet).performClick();
        Activity report = Robolectric.buildActivity(RetrofittingToiletSurveyPhase2AnswerReportActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ImageView image = photo(report);
        // Picasso hands its finished loads over in batches, 200 ms apart
        waitFor(() -> {
            // Moves the main looper clock on by 200 ms on each pass, so the batched image delivery
            // can reach the ImageView.
            idleFor(200);
            return image.getDrawable() != null;
        });
    }

    @Test
    public void previousSurveyOpensPhase1Report() {
        storeMasterData();
        EditRetrofitingSurveyPhase2Activity activity = openEdit();
        // The old-survey button opens the phase-1 report. It must show one card per server
        // indicator and the "not in use" answer text.
        activity.findViewById(R.id.btn_ForViewOldSurveyReport).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Activity report = Robolectric.buildActivity(RetrofittingToiletSurveyPhase1ReportActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(server.table("toiletIndicators").size(), ((ViewGroup) report.findViewById(R.id.ll_bindDynamivView)).getChildCount());
        assertEquals(" Ans ." + report.getString(R.string.no_is_no_used), ((TextView) report.findViewById(R.id.tv_sbmanswer)).getText().toString());
    }

    @Test
    public void editOfUnsyncedSurveySendsTheNameEncodedOnce() throws IOException {
        storeMasterData();
        storeUnsyncedSurvey();
        Activity list = Robolectric.buildActivity(RetrofittingToiletSurveyReportPhase2Activity.class).setup().get();
        row(list, 0).findViewById(R.id.tv_edit).performClick();
        EditRetrofitingSurveyPhase2Activity activity = Robolectric.buildActivity(EditRetrofitingSurveyPhase2Activity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        answerAll(activity.findViewById(R.id.ll_bindDynamivView));
        activity.findViewById(R.id.btn_UpdateToiletSurvey).performClick();
        // The server must receive the plain name HARI S/O RAM, the same text the phone row holds
        // base64-encoded once.
        waitFor(() -> serverSurveys("ToiletSurvey_SBNNO", "SBN0009").size() > 0);
        assertEquals("HARI S/O RAM", StandInServer.str(serverSurveys("ToiletSurvey_SBNNO", "SBN0009").get(0).getAsJsonObject(), "ToiletSurvey_BeneficiaryName"));
        // the edit rewrote the phone's own row of the survey, it added no second one
        db.open();
        // One local report row means the edit rewrote the unsynced row, as the comment above says.
        assertEquals(1, db.getCountOfToiletSurveyReport());
        db.close();
    }

    @Test
    public void editSavesABeneficiaryWithoutGuardianName() throws IOException {
        // GITA DEVI has no guardian part in the name. Here the image click opens a chooser dialog
        // whose cv_Camera card starts the camera.
        EditRetrofitingSurveyPhase2Activity activity = openEditOf5001("SBN0009", "GITA DEVI");
        Spinner names = activity.findViewById(R.id.spn_benificiary_name);
        assertEquals("GITA DEVI", names.getItemAtPosition(1));
        names.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        answerAll(activity.findViewById(R.id.ll_bindDynamivView));
        activity.findViewById(R.id.iv_CaptureImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_Camera).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("File", jpeg(activity.getCacheDir(), "shot.jpg").getAbsolutePath()));
        activity.findViewById(R.id.btn_UpdateToiletSurvey).performClick();
        waitFor(() -> serverSurveys("ToiletSurvey_SBNNO", "SBN0009").size() > 0);
        assertEquals("GITA DEVI", StandInServer.str(serverSurveys("ToiletSurvey_SBNNO", "SBN0009").get(0).getAsJsonObject(), "ToiletSurvey_BeneficiaryName"));
    }
}
