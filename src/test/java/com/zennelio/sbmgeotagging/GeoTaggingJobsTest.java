package com.zennelio.sbmgeotagging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennelio.sbmgeotagging.CameraX.CCameraActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.GlobalAccess.GlobalInterface;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.FinalSubmissionOfPostGeoTagAmountActivity;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.FinalSubmissionOfPreGeoTagAmountActivity;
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
import java.util.ArrayList;
import java.util.List;

/** Retrofitting approval and geo-tagging, each job from its dashboard tile, against the stand-in. */
public class GeoTaggingJobsTest extends StandIn {

    /** Logged in as the seed's Panchayat Sahayak (Post 7); GPS on with a fix. */
    @Before
    public void loggedInWithFix() {
        Context app = RuntimeEnvironment.getApplication();
        // These static lists live for the whole JVM, so they are emptied to keep one test's
        // surveys out of the next.
        GlobalInterface.t01_toiletSurveyMainList.clear();
        GlobalInterface.MainretrofittingProgressList.clear();
        DataSources db = new DataSources(app);
        db.open();
        // Person 701 is the seed user whose Post_Id is 7.
        db.insertUserDetailsIntbl_SA05_UserDetails(StandInServer.GSON.fromJson(server.find("users", "Person_Id", "701"), User.class));
        db.close();
        storeApiUrl();
        // Permissions are granted up front so that screens open without a request dialog. Two
        // tests deny location for a moment to cover its absence.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and given a last known fix stamped with the current time. The
        // app-location test clears this fix again.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.61);
        fix.setLongitude(85.14);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Opens the dashboard, lets its fetches finish, taps the tile and opens the screen it starts. */
    private static <T extends Activity> T fromDashboard(int tile, Class<T> screen) {
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The wait ends only once at least one dialog has been shown and none is still open.
        // Without the first part, the wait could end before the dashboard had even started
        // fetching.
        waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty() && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        dashboard.findViewById(tile).performClick();
        return waitAndStart(screen);
    }

    /** Lays the list out and returns its row at position (null while it has none). */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView creates no child rows until it is measured and laid out. The 1000 by 4000
        // box is large enough for the first rows to exist.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Children are the rows currently laid out, so position indexes the visible rows. The
        // result is null when the adapter has not yet been filled.
        return list.getChildAt(position);
    }

    /** Dashboard tile, then the first beneficiary's button: the submission screen with its extras. */
    private static Intent beneficiaryFrom(int tile, Class<? extends Activity> list) {
        Activity screen = fromDashboard(tile, list);
        // The beneficiary list fills in asynchronously, so the click waits until the first row
        // exists.
        waitFor(() -> row(screen, R.id.rv_forBenifiriesPersonList, 0) != null);
        row(screen, R.id.rv_forBenifiriesPersonList, 0).findViewById(R.id.bt_forEligbleApproval).performClick();
        // The button only starts the submission screen, and its intent, with extras, is what the
        // caller gets.
        return nextStarted();
    }

    private static <T extends Activity> T submissionFrom(int tile, Class<? extends Activity> list, Class<T> screen) {
        // The submission screen is built from the list's own intent, so it sees the same extras as
        // it would in the app.
        return Robolectric.buildActivity(screen, beneficiaryFrom(tile, list)).setup().get();
    }

    /** The first sanctioned item: [n., checkbox, text] above [amount (post only), photo box, camera]. */
    private static ViewGroup item(View root) {
        // The search is depth first for the first CheckBox. Its parent is the row [n., checkbox,
        // text] and its grandparent is the whole item. The result is null when root holds no
        // CheckBox.
        if (root instanceof CheckBox) return (ViewGroup) root.getParent().getParent();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ViewGroup found = item(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static ViewGroup tools(ViewGroup item) {
        // The second child of an item is the row holding the amount (post only), the photo box and
        // the camera.
        return (ViewGroup) item.getChildAt(1);
    }

    private static void tick(ViewGroup item) {
        ((ViewGroup) item.getChildAt(0)).getChildAt(1).performClick();
    }

    /** Taps the item's camera icon and takes the photo. */
    private static void photograph(Activity caller, ViewGroup item) {
        // The camera is the last child in both layouts, whether or not the amount field comes
        // first.
        tools(item).getChildAt(tools(item).getChildCount() - 1).performClick();
        takePhoto(caller);
    }

    /** Runs the camera screen the caller started and hands its result back. */
    private static void takePhoto(Activity caller) {
        // This is the intent the caller started for its result, and it is reused below as the key
        // for that result.
        Intent camera = nextStarted();
        Activity shot = Robolectric.buildActivity(CCameraActivity.class, camera).setup().get();
        waitFor(() -> true);
        shot.findViewById(R.id.img_click).performClick();
        waitFor(() -> true);
        shot.findViewById(R.id.img_cap_sucess).performClick();
        // The camera's result code and data go back to the caller as the answer to the original
        // request intent, which is what a real return to the caller would deliver.
        shadowOf(caller).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
    }

    /** Ticks the post item, types the amount spent and photographs it. */
    private static void spend(Activity post, String amount) {
        ViewGroup item = item(post.findViewById(R.id.ll_for_mainPostGeoTag));
        tick(item);
        ((EditText) tools(item).getChildAt(0)).setText(amount);
        photograph(post, item);
    }

    private static void awaitDashboard() {
        // A one-element array lets the lambda keep the intent it found, and the assertion then
        // checks that it is the dashboard.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(DashboardActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** Every text shown under view. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // EditText and Button are subclasses of TextView, so their texts are included too. The
        // list is in depth-first order.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private String serverStatus(String surveyId) {
        synchronized (server.db) {
            return StandInServer.str(server.find("surveys", "ToiletSurvey_ID", surveyId), "ToiletSurvey_CurrentStatus");
        }
    }

    /** The first photo of the survey's last progress post the stand-in got. */
    private JsonObject lastPhoto(String surveyId, String list) {
        synchronized (server.db) {
            JsonObject last = null;
            // The whole progress table is scanned and the last match kept, so the result is the
            // most recent post for this survey.
            for (JsonElement e : server.table("progress")) {
                if (surveyId.equals(StandInServer.str(e.getAsJsonObject(), "RS_SurveyID"))) last = e.getAsJsonObject();
            }
            return last.getAsJsonArray(list).get(0).getAsJsonObject();
        }
    }

    private static int localCount(String status) {
        DataSources db = new DataSources(RuntimeEnvironment.getApplication());
        db.open();
        // This counts local surveys in the given status, which lets a test check that no approved
        // survey is left waiting in that status.
        int n = db.countToitelSurveyGeoTagging(status);
        db.close();
        return n;
    }

    private void approveFirst(Activity screen, String surveyId, String status) {
        ((CheckBox) row(screen, R.id.rv_for_registered_ToiletServayreport, 0).findViewById(R.id.check_for_approval)).setChecked(true);
        screen.findViewById(R.id.btn_approved).performClick();
        awaitDashboard();
        assertEquals(status, serverStatus(surveyId));
    }

    @Test
    public void approvalSearchSelectApprove() {
        Activity approval = fromDashboard(R.id.cv_RetrofittingApproval, RetrofittingPriviousSurveyForPhase2_Activitiy.class);
        ((SearchView) approval.findViewById(R.id.searchView_beneficiaryName)).setQuery("zzz", false);
        // A query that matches no name shows a toast instead of an empty list.
        assertEquals("No Benificiary Person Found..", ShadowToast.getTextOfLatestToast());
        ((SearchView) approval.findViewById(R.id.searchView_beneficiaryName)).setQuery("ram", false);
        assertEquals("RAM S/O SHYAM", ((TextView) row(approval, R.id.rv_for_registered_ToiletServayreport, 0).findViewById(R.id.tv_ReceiverName)).getText().toString());
        // Approving survey 5001 is expected to set its server status to "1".
        approveFirst(approval, "5001", "1");
        assertEquals(0, localCount("0"));
    }

    /** A survey ticked, left with Back, ticked again on return and then unticked is not sent for approval. */
    @Test
    public void untickedAfterReturnIsNotApproved() {
        Activity approval = fromDashboard(R.id.cv_RetrofittingApproval, RetrofittingPriviousSurveyForPhase2_Activitiy.class);
        ((CheckBox) row(approval, R.id.rv_for_registered_ToiletServayreport, 0).findViewById(R.id.check_for_approval)).setChecked(true);
        approval.onBackPressed();
        // This discards the intent that Back started, so the next nextStarted sees only what the
        // reopened screen starts.
        nextStarted();
        Activity again = fromDashboard(R.id.cv_RetrofittingApproval, RetrofittingPriviousSurveyForPhase2_Activitiy.class);
        CheckBox box = row(again, R.id.rv_for_registered_ToiletServayreport, 0).findViewById(R.id.check_for_approval);
        box.setChecked(true);
        box.setChecked(false);
        again.findViewById(R.id.btn_approved).performClick();
        // The check is that the click itself shows the toast, with nothing started and nothing
        // sent.
        waitFor(() -> true);
        assertEquals(again.getString(R.string.please_choose_benificiary_for_approval), ShadowToast.getTextOfLatestToast());
        // Survey 5001 keeps status "0" on the server, since nothing was approved.
        assertEquals("0", serverStatus("5001"));
    }

    @Test
    public void viewSurveyAnswersAndBack() {
        synchronized (server.db) {
            // a septic tank answer without a sub-option
            server.find("surveys", "ToiletSurvey_ID", "5001").getAsJsonArray("objAnswer").add(JsonParser.parseString(
                    "{\"ToiletAnswer_ToiletSurveyID\":\"5001\",\"ToiletAnswer_IndicatorID\":\"8\",\"ToiletAnswer_OptionID\":\"24\",\"ToiletAnswer_OptionText\":\"सेप्टिक टैंक\",\"ToiletAnswer_IsActive\":\"1\"}"));
        }
        Activity approval = fromDashboard(R.id.cv_RetrofittingApproval, RetrofittingPriviousSurveyForPhase2_Activitiy.class);
        row(approval, R.id.rv_for_registered_ToiletServayreport, 0).findViewById(R.id.btn_view_survey).performClick();
        Activity report = waitAndStart(ViewSurveyReportActiviity.class);
        // Both the seed answer and the added septic tank answer, which has no sub-option, must
        // appear among the shown texts.
        assertTrue(texts(report.findViewById(R.id.ll_bindDynamivView)).contains(" Ans . Needs a second pit"));
        assertTrue(texts(report.findViewById(R.id.ll_bindDynamivView)).contains(" Ans .Septic tank"));
        report.onBackPressed();
        // Back from the report must return to the approval list.
        waitAndStart(RetrofittingPriviousSurveyForPhase2_Activitiy.class);
    }

    @Test
    public void finalApproval() {
        Activity finalApproval = fromDashboard(R.id.cv_FinalizedForGeoTagging, ApprovalFinalizedSurveyForPhase2_Activitiy.class);
        // The list loads after the screen opens, so the approval waits for its first row.
        waitFor(() -> row(finalApproval, R.id.rv_for_registered_ToiletServayreport, 0) != null);
        // Final approval moves survey 5002 from "1" to "2".
        approveFirst(finalApproval, "5002", "2");
        assertEquals(0, localCount("1"));
    }

    @Test
    public void preGeoTagOnePhotoPerItem() {
        Activity pre = submissionFrom(R.id.cv_PreGeoTagging, EligibleBenificiaryPersonListActivity.class, FinalSubmissionOfPreGeoTagAmountActivity.class);
        ViewGroup item = item(pre.findViewById(R.id.ll_for_mainPreGeoTag));
        tick(item);
        photograph(pre, item);
        pre.findViewById(R.id.btn_SubmitPreGeoTagQuestionairSurvey).performClick();
        awaitDashboard();
        // Survey 5003 moves to status "3", and its progress post carries the sanctioned 6000 as
        // the approved expenditure along with the uploaded photo.
        assertEquals("3", serverStatus("5003"));
        JsonObject photo = lastPhoto("5003", "lstPreTagPhoto");
        assertEquals("6000", StandInServer.str(photo, "RSPreGeoTag_ApprovedExpenditure"));
        assertTrue(MasterDataApi.uploaded(StandInServer.str(photo, "RSPreGeoTag_PhotoUrl")).isFile());
    }

    /** Two sanctioned items (the seed's pit question 7 made a second one), a photo on the first only. */
    @Test
    public void preGeoTagWithoutPhotoIsRefused() {
        synchronized (server.db) {
            // A copy of indicator 7 with a sanction of 3000 and option 19 is added to the
            // retrofitting indicators. A matching answer on survey 5003 is then added below it.
            JsonObject pit = server.find("toiletIndicators", "ToiletIndicator_ID", "7").deepCopy();
            pit.addProperty("Sanctioned_Amount", "3000");
            pit.addProperty("IndicatorValue_OptionID", "19");
            server.table("rfIndicators").add(pit);
            JsonArray answers = server.find("surveys", "ToiletSurvey_ID", "5003").getAsJsonArray("objAnswer");
            // The copied answer gets its own ID and is pointed at indicator 7, option 19, so that
            // the screen shows a second sanctioned item.
            JsonObject full = answers.get(1).getAsJsonObject().deepCopy();
            full.addProperty("ToiletAnswer_ID", "50033");
            full.addProperty("ToiletAnswer_IndicatorID", "7");
            full.addProperty("ToiletAnswer_OptionID", "19");
            answers.add(full);
        }
        Activity pre = submissionFrom(R.id.cv_PreGeoTagging, EligibleBenificiaryPersonListActivity.class, FinalSubmissionOfPreGeoTagAmountActivity.class);
        ViewGroup first = item(pre.findViewById(R.id.ll_for_mainPreGeoTag));
        tick(first);
        photograph(pre, first);
        // The second item is the sibling after the first, and it is ticked without a photo.
        tick((ViewGroup) ((ViewGroup) first.getParent()).getChildAt(1));
        pre.findViewById(R.id.btn_SubmitPreGeoTagQuestionairSurvey).performClick();
        // The refusal toast names question 7, the item that has no photo.
        assertEquals("कृपया प्रश्न क्रमांक . 7 की फोटो को क्लिक करें ", ShadowToast.getTextOfLatestToast());
        DataSources db = new DataSources(pre);
        db.open();
        // A refused submission must leave nothing in the local progress table, and the server
        // status stays "2".
        assertTrue(db.getTbl_RS_RetrofittingProgressList().isEmpty());
        db.close();
        assertEquals("2", serverStatus("5003"));
    }

    @Test
    public void postGeoTagSpentAmountAndPhoto() {
        Activity post = submissionFrom(R.id.cv_postGeoTagging, EligibleBenificiaryPersonForPostGeoTaggingActivity.class, FinalSubmissionOfPostGeoTagAmountActivity.class);
        spend(post, "5000");
        // The item is ticked again and given a new amount and photo in the next step. The
        // submission must then carry only that second photo, with 5500.
        tick(item(post.findViewById(R.id.ll_for_mainPostGeoTag))); // untick: that photo is dropped
        spend(post, "5500");
        post.findViewById(R.id.btn_SubmitPostQuestionairSurvey).performClick();
        awaitDashboard();
        assertEquals("4", serverStatus("5004"));
        JsonObject photo = lastPhoto("5004", "lstPostTagPhoto");
        synchronized (server.db) {
            JsonObject last = null;
            for (JsonElement e : server.table("progress")) if ("5004".equals(StandInServer.str(e.getAsJsonObject(), "RS_SurveyID"))) last = e.getAsJsonObject();
            // The last progress post for 5004 must hold exactly one post photo.
            assertEquals(1, last.getAsJsonArray("lstPostTagPhoto").size());
        }
        assertEquals("5500", StandInServer.str(photo, "RSPostGeoTag_ActualExpenditure"));
        assertTrue(MasterDataApi.uploaded(StandInServer.str(photo, "RSPostGeoTag_PhotoUrl")).isFile());
    }

    @Test
    public void postGeoTagAmountOverSanctionIsRefused() {
        Activity post = submissionFrom(R.id.cv_postGeoTagging, EligibleBenificiaryPersonForPostGeoTaggingActivity.class, FinalSubmissionOfPostGeoTagAmountActivity.class);
        // An amount of 7000 is refused with a toast as soon as it is typed, and the submit button
        // then marks the amount field with an error. Survey 5004 keeps status "3".
        spend(post, "7000");
        assertEquals("आप वास्तविक राशि से अधिक राशि नहीं भर सकते हैं !!", ShadowToast.getTextOfLatestToast());
        post.findViewById(R.id.btn_SubmitPostQuestionairSurvey).performClick();
        assertEquals("व्यय राशि भरें", ((EditText) tools(item(post.findViewById(R.id.ll_for_mainPostGeoTag))).getChildAt(0)).getError().toString());
        assertEquals("3", serverStatus("5004"));
    }

    @Test
    public void updatePostGeoTag() {
        synchronized (server.db) {
            // Survey 5004 is put in status "4" so that it appears in the update list.
            server.find("surveys", "ToiletSurvey_ID", "5004").addProperty("ToiletSurvey_CurrentStatus", "4");
        }
        Activity update = submissionFrom(R.id.cv_UpdatePostGeoTagging, UpdatePostGeoTaggingActivity.class, FinalSubmissionOfPostGeoTagAmountActivity.class);
        // The update list opens the same post submission screen and marks it with an "Update"
        // extra.
        assertEquals("Update", update.getIntent().getStringExtra("Update"));
        spend(update, "5800");
        update.findViewById(R.id.btn_SubmitPostQuestionairSurvey).performClick();
        awaitDashboard();
        // An update keeps status "4" and replaces the actual expenditure with 5800.
        assertEquals("4", serverStatus("5004"));
        assertEquals("5800", StandInServer.str(lastPhoto("5004", "lstPostTagPhoto"), "RSPostGeoTag_ActualExpenditure"));
    }

    /** The older screen started with the extras the list gives the submission screen: two photos, save; the last upload. */
    private File olderScreen(int tile, Class<? extends Activity> list, Class<? extends Activity> screen, String surveyId, String status) {
        // setClass keeps the extras from the list and only swaps the target for the older screen.
        Activity older = Robolectric.buildActivity(screen, beneficiaryFrom(tile, list).setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        for (int i = 0; i < 2; i++) {
            older.findViewById(R.id.cl_forAddImg).performClick();
            takePhoto(older);
        }
        older.findViewById(R.id.btn_SavePreGeoTag).performClick();
        awaitDashboard();
        assertEquals(status, serverStatus(surveyId));
        synchronized (server.db) {
            // Exactly the two photos taken must be stored for the survey. The second one's
            // uploaded file is returned for the caller to examine.
            JsonArray photos = server.where("retrofittingPhotos", "CommonId", surveyId);
            assertEquals(2, photos.size());
            File uploaded = MasterDataApi.uploaded(StandInServer.str(photos.get(1).getAsJsonObject(), "RFP_FilePath"));
            assertTrue(uploaded.isFile());
            return uploaded;
        }
    }

    @Test
    public void postGeoTagBeforeLocationPermission() {
        // The list is reached while location is still allowed. Permission is then denied only
        // while the screen is created and granted again before use, to cover a screen that started
        // without it.
        Intent extras = beneficiaryFrom(R.id.cv_postGeoTagging, EligibleBenificiaryPersonForPostGeoTaggingActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity post = Robolectric.buildActivity(FinalSubmissionOfPostGeoTagAmountActivity.class, extras).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        spend(post, "5500");
        post.findViewById(R.id.btn_SubmitPostQuestionairSurvey).performClick();
        awaitDashboard();
        assertEquals("4", serverStatus("5004"));
    }

    @Test
    public void olderPreGeoTagScreenBeforeLocationPermission() {
        Intent extras = beneficiaryFrom(R.id.cv_PreGeoTagging, EligibleBenificiaryPersonListActivity.class).setClass(RuntimeEnvironment.getApplication(), PreGeoTaggingActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity older = Robolectric.buildActivity(PreGeoTaggingActivity.class, extras).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        older.findViewById(R.id.cl_forAddImg).performClick();
        Intent camera = nextStarted();
        // Comparing class names, or null when nothing started, gives a plain assertion failure
        // rather than a NullPointerException.
        assertEquals(CCameraActivity.class.getName(), camera == null ? null : camera.getComponent().getClassName());
    }

    @Test
    public void olderPreGeoTagScreen() {
        olderScreen(R.id.cv_PreGeoTagging, EligibleBenificiaryPersonListActivity.class, PreGeoTaggingActivity.class, "5003", "3");
    }

    /** Without the screen's own fix the photo is stamped with the app's location, and its record keeps those coordinates. */
    @Test
    public void olderPostGeoTagScreenWithoutItsOwnFixRecordsTheAppLocation() {
        // Removing the GPS fix leaves only the coordinates stored in the "AppLocation"
        // preferences, 26.5 and 84.5.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        RuntimeEnvironment.getApplication().getSharedPreferences("AppLocation", Context.MODE_PRIVATE).edit().putString("latitude", "26.5").putString("longitude", "84.5").commit();
        olderScreen(R.id.cv_postGeoTagging, EligibleBenificiaryPersonForPostGeoTaggingActivity.class, PostGeoTaggingActivity.class, "5004", "4");
        synchronized (server.db) {
            // The first stored photo must carry the app latitude, 26.5, rather than a GPS value.
            assertEquals("26.5", StandInServer.str(server.where("retrofittingPhotos", "CommonId", "5004").get(0).getAsJsonObject(), "RFP_Lattitude"));
        }
    }

    /** Native graphics: the stamp's pixels are drawn and read back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void olderPostGeoTagScreen() {
        // Native graphics mode is needed so the decoded upload has real pixels to read.
        Bitmap photo = BitmapFactory.decodeFile(olderScreen(R.id.cv_postGeoTagging, EligibleBenificiaryPersonForPostGeoTaggingActivity.class, PostGeoTaggingActivity.class, "5004", "4").getPath());
        // The uploaded photo is expected to be 600 by 600.
        assertEquals(600, photo.getWidth());
        assertEquals(600, photo.getHeight());
        // Strongly red pixels (red over 150, green and blue under 100) are counted in the top 200
        // rows. Any such pixel means the stamp was drawn there.
        int red = 0;
        for (int x = 0; x < 600; x++) {
            for (int y = 0; y < 200; y++) {
                int c = photo.getPixel(x, y);
                if (Color.red(c) > 150 && Color.green(c) < 100 && Color.blue(c) < 100) red++;
            }
        }
        assertTrue("stamp drawn", red > 0);
    }
}
