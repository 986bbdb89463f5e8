/*
 * Robolectric tests of the phase-2 retrofitting survey screen with no network, so a save must be
 * kept on the device. Before each test, the device database is seeded with one user, one village
 * and one unsurveyed beneficiary in panchayat 3, plus one question that has a single option
 * without sub-options. openAndChoose drives the screen to the question list, and findText locates
 * an option by its label. One test answers and photographs the question, saves, and then reads the
 * phase-2 report from the same database. The other saves with the question unanswered and checks
 * the snackbar.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.sbmgeotagging.DashboardActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.BeneficiaryDetails;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T03_ToiletOption;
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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RetrofittingToiletSurveyPhase2ActivityTest {

    /** No network, and the master data as MasterDataActivity stores it. */
    @Before
    public void storeMasterData() throws Exception {
        // Snackbar state is reset first so one test's message cannot be read by the next.
        com.zennelio.sbmgeotagging.StandIn.freshSnackbars();
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the active network sends the save down the offline path, which the report test
        // depends on.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DataSources dataSources = new DataSources(context);
        // The open and close pair brackets every insert, so the activity later opens a database
        // that is already filled and no longer held by the setup.
        dataSources.open();
        User user = new User();
        user.setPerson_Id("7");
        user.setDistrict_Id("1");
        user.setDistrict_Name("Sitapur");
        user.setBlock_Id("2");
        user.setBlock_Name("Biswan");
        user.setPanchayat_Id("3");
        user.setPanchayat_Name("Rampur GP");
        dataSources.insertUserDetailsIntbl_SA05_UserDetails(user);
        Village village = new Village();
        village.setVillageName("Rampur");
        village.setPanchayat_ID("3");
        dataSources.inserttbl_Villege_Details(village);
        BeneficiaryDetails beneficiary = new BeneficiaryDetails();
        beneficiary.setBeneficiary_ID("101");
        beneficiary.setSBN_ID("SBN9");
        beneficiary.setVillageName("Rampur");
        beneficiary.setPanchayat_ID("3");
        beneficiary.setBeneficiaryName("RAM S/O SHYAM");
        // "0" keeps the beneficiary pending, so it is offered in the beneficiary spinner.
        beneficiary.setIsSurveyDone("0");
        beneficiary.setPhase_ID("2");
        dataSources.inserttbl_Beneficiary_Details(beneficiary);
        T02_ToiletIndicator question = new T02_ToiletIndicator();
        question.setToiletIndicator_ID("1");
        question.setToiletIndicator_Text("Pit covered");
        question.setToiletIndicator_IsActive("1");
        // Answer mode "1" renders the question as a row of option buttons; "Covered" is its only
        // option.
        question.setToiletIndicator_AnserMode("1");
        dataSources.insert_into_Tbl_T02_ToiletIndicator(question);
        T03_ToiletOption option = new T03_ToiletOption();
        option.setToiletOption_ID("5");
        option.setToiletOption_IndicatorID("1");
        option.setToiletOption_Text("Covered");
        option.setToiletOption_IsActive("1");
        // "0" means the option has no sub-options, so choosing it completes the answer.
        option.setToiletOption_HavingOption("0");
        dataSources.insert_into_T03_ToiletOption(option);
        dataSources.close();
    }

    /** Opens the screen, chooses the village and beneficiary and answers "in use: yes". */
    private RetrofittingToiletSurveyPhase2Activity openAndChoose() {
        // setup() runs the activity through create, start and resume, so its spinners are bound
        // before selection.
        RetrofittingToiletSurveyPhase2Activity activity = Robolectric.buildActivity(RetrofittingToiletSurveyPhase2Activity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.spn_village_name)).setSelection(1);
        // Idling after each selection lets the selection listener run. The beneficiary spinner is
        // then populated by the time it is set.
        ShadowLooper.idleMainLooper();
        ((Spinner) activity.findViewById(R.id.spn_benificiary_name)).setSelection(1);
        ShadowLooper.idleMainLooper();
        // "Yes" is clicked before any answer, as both tests expect the question list that follows
        // it.
        activity.findViewById(R.id.rbtn_ToiletAvailableYes).performClick();
        return activity;
    }

    /**
     * Depth-first, pre-order search that returns the first TextView, including a RadioButton,
     * whose text equals the argument. It returns null when nothing matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        // A ViewGroup guard in the loop condition lets leaf views fall through to null without a
        // separate check.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void surveySavedOfflineStandsInPhase2Report() throws IOException {
        RetrofittingToiletSurveyPhase2Activity activity = openAndChoose();
        // The SBM id field is filled from the chosen beneficiary's SBN_ID.
        assertEquals("SBN9", ((TextView) activity.findViewById(R.id.et_sbm_id)).getText().toString());
        findText(activity.findViewById(R.id.ll_bindDynamivView), "Covered").performClick();
        // A real 800x1000 JPEG is written because the activity loads the returned path as an
        // image.
        File shot = new File(activity.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity.findViewById(R.id.iv_CaptureImage).performClick();
        // The camera intent must be taken from the started-activity queue so that receiveResult
        // can pair the result with its request.
        Intent camera = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("File", shot.getAbsolutePath()));
        activity.findViewById(R.id.btn_saveToiletSurvey).performClick();
        // Reaching DashboardActivity shows that the offline save passed validation.
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The report is built as a fresh activity and reads only what the save wrote to the
        // database.
        Activity report = Robolectric.buildActivity(RetrofittingToiletSurveyReportPhase2Activity.class).setup().get();
        assertEquals("1", ((TextView) report.findViewById(R.id.totalcount)).getText().toString());
        RecyclerView list = report.findViewById(R.id.rv_for_registered_ToiletServayreport);
        // Under Robolectric, a RecyclerView creates no children until it is measured and laid out;
        // measure(0, 0) passes unspecified specs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("RAM S/O SHYAM", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ReceiverName)).getText().toString().trim());
    }

    @Test
    public void savingWithoutAnswerShowsMessage() {
        RetrofittingToiletSurveyPhase2Activity activity = openAndChoose();
        // No option has been clicked, so validation must reject the save.
        activity.findViewById(R.id.btn_saveToiletSurvey).performClick();
        // The snackbar is posted to the main looper and has no text until the looper idles.
        ShadowLooper.idleMainLooper();
        TextView message = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Expected text joins the two string resources around the question number and text, with
        // two spaces before "1" and one after "covered".
        assertEquals(activity.getString(R.string.please_select_option) + "  1 .Pit covered " + activity.getString(R.string.select_answer), message.getText().toString());
    }
}
