/*
 * Drives the retrofitting geo-tagging dashboard: six cards, a drawer and an options menu over
 * local tables reached through DataSources. onCreate reads the per-status survey counts. When
 * online with a Panchayat ID it loads missing question sets, relations and beneficiaries,
 * refreshes the status "0" list and fetches each of statuses "1" to "4" whose local count is zero;
 * each Retrofit callback stores surveys with their answers and photos and writes the reply size
 * onto its card. The sync menu item chains SyncRetrofitingDAtaForFileUpload, the
 * threadPhotoUploading task with sendFileResumable, and SyncRetrofitingDAta, which records the
 * server's IDs and restarts the dashboard. The FileAlreadyUpload flag set by that menu item steers
 * all three sync steps, and every request first copies stored server URLs into the static
 * CallWebApi fields.
 */
package com.zennelio.sbmgeotagging;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.zennelio.sbmgeotagging.BackgroundWatcher.WifiWatcher;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.AppsUpdateInfo;
import com.zennelio.sbmgeotagging.Entity.BeneficiaryDetails;
import com.zennelio.sbmgeotagging.Entity.MasterData;
import com.zennelio.sbmgeotagging.Entity.Relation;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.LoginOTPVerfication.LoginActivity;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.SBM_MainDashboardActivity;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.ToiletSurveyDashboard;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.CustomToastUtils;
import com.zennelio.sbmgeotagging.utility.LanguageUtils;
import com.zennelio.sbmgeotagging.utility.LocaleHelper;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single screen that is also its own drawer-item listener. onCreate wires views, counts and menus,
 * and onResume and onStop manage a broadcast receiver. Most server work runs in asynchronous
 * Retrofit callbacks, which on Android are delivered on the main thread, so they update the count
 * labels and open DataSources directly.
 */
public class DashboardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawer;
    ActionBarDrawerToggle toggle;
    NavigationView navigationView;
    private TextView tv_AppVersion;
    private TextView tv_user_name;
    TextView tv_forApprovalCount;
    TextView tv_forFinalizedGeoTagCount;
    TextView tv_forPreGeoTagCount;
    TextView tv_forPostGeoTagCount;
    ImageView iv_user_photo;
    GridLayout GL_main;
    /**
     * Per-status counts read from the local geo-tagging tables in onCreate: countForApproval to
     * countForUpdatePostGeoTag hold statuses "0" to "4". count is bumped once per survey stored by
     * the status "0" fetch methods and is not reset between calls, so it keeps growing for the
     * life of the activity. questioncount and relationCount at zero start a server load;
     * countSurveyLakshya is only shown on the survey card.
     */
    int count = 0, countForApproval = 0, countForFinalizedApproved = 0, countForPreGeoTag = 0, countForPostGeoTag = 0, questioncount = 0, countSurveyLakshya = 0, relationCount = 0, countForUpdatePostGeoTag = 0;
    /**
     * questioncountForRF at zero starts a load of the RF question set. drawerCount is written only
     * by onOptionsItemSelected: 1 after a home press opened the drawer, 0 after one closed it.
     */
    int questioncountForRF = 0, drawerCount = 0;
    TextView tv_SBM_SurveyCount;
    CardView cv_RetrofittingApproval, cv_FinalizedForGeoTagging, cv_PreGeoTagging, cv_postGeoTagging, cv_SBM_Description, cv_UpdatePostGeoTagging;
    Animation animation;
    /**
     * Receiver created and registered in onResume and set back to null in onStop, so a null value
     * lets the next onResume register a fresh one.
     */
    WifiWatcher automaticSaveData;
    /**
     * Logged-in user row read from DataSources in onCreate; its Panchayat ID gates each server
     * fetch started there, and its name and designation fill the drawer header and the name label.
     */
    User user;
    private TextView navtViewPersonName, navtViewDesignation;
    /**
     * Set to 1 by the sync menu when no photos are found for the survey's CommonID. It then
     * switches both the upload (local files are not read) and the photo bookkeeping after sync to
     * the server-survey-ID path. The sync menu sets it back to 0 when photos are found by CommonID.
     */
    int FileAlreadyUpload = 0;
    /**
     * Count label of the status "4" card, set from the local count or from the
     * GetUpdatePostGeoTagRetrofitting_CharanII reply.
     */
    TextView tv_forUpdatePostGeoTagCount;

    /**
     * Builds the dashboard in this order: views, card animation, local counts, server top-ups,
     * drawer header, logout flag and version label, then the card click handlers. The counts must
     * be read before the server checks because a zero count is what starts a fetch. DataSources is
     * closed before the remaining requests are queued, and each callback opens its own instance,
     * since replies arrive after this method has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The home button is enabled so that onOptionsItemSelected can open and close the drawer
        // from it by hand.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.dashboard));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));

        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Must run first: each view field used below is null until it has run, and the
        // setAnimation calls right after it would throw.
        FindViewByIds();
        // One Animation instance is shared by all six cards, so they slide in together.
        animation = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        cv_RetrofittingApproval.setAnimation(animation);
        cv_FinalizedForGeoTagging.setAnimation(animation);
        cv_PreGeoTagging.setAnimation(animation);
        cv_postGeoTagging.setAnimation(animation);
        cv_SBM_Description.setAnimation(animation);
        cv_UpdatePostGeoTagging.setAnimation(animation);
        // Everything from the database reads to the version label sits in this one try. An
        // exception at any step, for example from a missing user row, skips every later step in
        // the block, including the drawer wiring, while the card click handlers after the catch
        // are still set.
        try {

            DataSources objDataSource = new DataSources(DashboardActivity.this);
            objDataSource.open();
            user = objDataSource.getSA05Details();
            // A zero in either question count means that set is not stored yet, which starts a
            // server load further down.
            questioncount = objDataSource.Tbl_T02_ToiletIndicator_count();
            questioncountForRF = objDataSource.Tbl_T02_ToiletIndicator_countRF();
            countSurveyLakshya = objDataSource.totalCountOfBeneficiary();
            relationCount = objDataSource.getCountForRelation();
            // The survey card shows the total beneficiary count straight away; the status cards
            // are filled from local counts or server replies below.
            tv_SBM_SurveyCount.setText("" + countSurveyLakshya);
            // Local rows per geo-tagging status: "0" is the list stored by
            // GetRetroffingSurveyPhase2_CharanII, and "1" to "4" match the status codes passed to
            // the fetch methods below. The status "0" card label is written only by that fetch's
            // reply.
            countForApproval = objDataSource.countToitelSurveyGeoTagging("0");
            countForFinalizedApproved = objDataSource.countToitelSurveyGeoTagging("1");
            countForPreGeoTag = objDataSource.countToitelSurveyGeoTagging("2");
            countForPostGeoTag = objDataSource.countToitelSurveyGeoTagging("3");
            countForUpdatePostGeoTag = objDataSource.countToitelSurveyGeoTagging("4");

            //Get DAta On Server
            int countBeneficiary = objDataSource.GetBenificiaryDetailsCountForToiletSurvey();
            objDataSource.GetBenificiaryDetailsCountForToiletSurveyPhase2();
            // An empty beneficiary table starts a per-village load: the table is cleared and one
            // request goes out per village row that has both a name and a Panchayat ID. Each reply
            // appends its rows, so with three usable villages the table is filled by three
            // independent callbacks in arrival order. With beneficiaries already stored, nothing
            // is fetched here.
            if (countBeneficiary == 0) {
                List<Village> VillageDetails = objDataSource.getListvillageDetailsForToiletSurvey();
                if (VillageDetails != null && VillageDetails.size() > 0) {
                    // Cleared before any request is queued, so the appended replies do not mix
                    // with rows from an earlier load.
                    objDataSource.delete_tbl_Beneficiary_Details();
                    for(int i = 0; i < VillageDetails.size(); i++){
                        // Villages with a null or empty name or Panchayat ID are skipped without a
                        // request or a message.
                        if(VillageDetails.get(i).getVillageName() != null && !VillageDetails.get(i).getVillageName().equalsIgnoreCase("") && VillageDetails.get(i).getPanchayat_ID() != null && !VillageDetails.get(i).getPanchayat_ID().equalsIgnoreCase("")){
                            // Connectivity is checked per village, so an offline device shows the
                            // no-internet toast once for every usable village.
                            if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this))
                                //For Main Beneficiary Details
                                getBeneficiaryDetails(VillageDetails.get(i).getVillageName(), VillageDetails.get(i).getPanchayat_ID(), "1");
                            else
                                CustomToastUtils.customToastWithImageView(this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                        }
                    }
                }
            }

            // Closed before the remaining fetches are queued; their callbacks open their own
            // DataSources when the replies arrive.
            objDataSource.close();

            // RF questions, relations and main questions each load only when their local count is
            // zero, the device is online and the user has a Panchayat ID; once stored, onCreate
            // does not reload them.
            if (questioncountForRF <= 0) {
                if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {
                    if (user.getPanchayat_Id() != null && !user.getPanchayat_Id().toString().equalsIgnoreCase("")) {
                        getQuestionForToiletSurveyPhaseII_RF();
                    }
                }
            }
            // Relations follow the same rule; GetRelationDataFromServer keeps the old rows unless
            // the reply has at least one relation.
            if (relationCount <= 0) {
                if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {
                    if (user.getPanchayat_Id() != null && !user.getPanchayat_Id().toString().equalsIgnoreCase("")) {
                        GetRelationDataFromServer(user.getPanchayat_Id());
                    }
                }
            }
            if (questioncount <= 0) {
                if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {
                    if (user.getPanchayat_Id() != null && !user.getPanchayat_Id().toString().equalsIgnoreCase("")) {
                        getQuestionForToiletSurvey();
                    }
                }
            }


            // The status "0" list is fetched on every online start, unlike statuses "1" to "4",
            // which are fetched only when their local count is zero. A non-empty reply replaces
            // the stored status "0" surveys and sets the approval card count.
            if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {
                if (user.getPanchayat_Id() != null && !user.getPanchayat_Id().toString().equalsIgnoreCase("")) {
                    GetRetroffingSurveyPhase2_CharanII(user.getPanchayat_Id(), "ForDashboard");
                }
            }


            // A positive local count is shown as is; zero falls through to a server fetch whose
            // reply size becomes the label. Offline with zero stored, the label is left unchanged.
            if (countForFinalizedApproved > 0) {
                tv_forFinalizedGeoTagCount.setText("" + countForFinalizedApproved);
            } else {
                if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {
                    if (user.getPanchayat_Id() != null && !user.getPanchayat_Id().toString().equalsIgnoreCase("")) {
                        // ForApproval =1
                        GetDataForApprovalFinalization_CharanII(user.getPanchayat_Id(), "1", "ForDashboard");
                    }
                }
            }

            // Same rule for status "2"; its fetch also puts up a blocking progress dialog while
            // the request runs.
            if (countForPreGeoTag > 0) {
                tv_forPreGeoTagCount.setText("" + countForPreGeoTag);
            } else {
                if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {
                    if (user.getPanchayat_Id() != null && !user.getPanchayat_Id().toString().equalsIgnoreCase("")) {
                        // ForPreGeoTagging =2
                        GetPreGeoTagRetrofitting_CharanII(user.getPanchayat_Id(), "2", "ForDashboard");
                    }
                }

            }

            // Same rule for status "3"; this fetch shows no dialog.
            if (countForPostGeoTag > 0) {
                tv_forPostGeoTagCount.setText("" + countForPostGeoTag);
            } else {
                if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {
                    if (user.getPanchayat_Id() != null && !user.getPanchayat_Id().toString().equalsIgnoreCase("")) {
                        // ForPostGeoTagging =3
                        GetPostGeoTagRetrofitting_CharanII(user.getPanchayat_Id(), "3", "ForDashboard");
                    }
                }
            }



            // Same rule for status "4", fetched behind a blocking progress dialog.
            if (countForUpdatePostGeoTag > 0) {
                tv_forUpdatePostGeoTagCount.setText("" + countForUpdatePostGeoTag);
            } else {
                if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {
                    if (user.getPanchayat_Id() != null && !user.getPanchayat_Id().toString().equalsIgnoreCase("")) {
                        // ForUpdatePostGeoTagging =4
                        GetUpdatePostGeoTagRetrofitting_CharanII(user.getPanchayat_Id(), "4", "ForDashboard");
                    }
                }
            }


            // The header views live in header 0 of the navigation view, not in the activity
            // layout, so they are looked up there.
            navtViewPersonName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.navtViewPersonName);
            navtViewDesignation = (TextView) navigationView.getHeaderView(0).findViewById(R.id.navtViewDesignation);

            // A null or empty name shows "N/A" in both the header and the card label; otherwise
            // the card label gets the "PA : " prefix.
            if (user.getPerson_Name() != null && !user.getPerson_Name().equalsIgnoreCase("")) {
                navtViewPersonName.setText(user.getPerson_Name());
                tv_user_name.setText("PA : " + user.getPerson_Name());
            } else {
                navtViewPersonName.setText("N/A");
                tv_user_name.setText("N/A");
            }

            // The designation line follows the same null-or-empty rule.
            if (user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase("")) {
                navtViewDesignation.setText(user.getDesignation_Name());
            } else {
                navtViewDesignation.setText("N/A");
            }


            // A null icon tint list keeps the menu icons in their own colours instead of the
            // navigation view's default tint.
            navigationView.setItemTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
            navigationView.setItemIconTintList(null);
            navigationView.setNavigationItemSelectedListener(this);
            // The toggle gets a null toolbar argument and is attached to the drawer as a listener;
            // syncState matches its indicator to the drawer's current state.
            toggle = new ActionBarDrawerToggle(DashboardActivity.this, drawer, null, R.string.openDrawer, R.string.closeDrawer);
            drawer.addDrawerListener(toggle);
            toggle.syncState();


            //To set logout status false

            SharedPreferences logoutstatus = getSharedPreferences("Logoutstatus", MODE_PRIVATE);
            // Opening the dashboard stores Logout "false" in Logoutstatus; commit writes it
            // synchronously, and OpenAlertDilogForLogOut later writes "true" under the same key.
            SharedPreferences.Editor editor = logoutstatus.edit();
            editor.putString("Logout", "false");
            editor.commit();

            // When the package lookup fails, packageInfo stays null, reading versionName throws,
            // and the outer catch takes it, leaving the version label as it was.
            PackageInfo packageInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String versionName = packageInfo.versionName;
            // The label reads as the localized version prefix, one space, then the version name.
            tv_AppVersion.setText(getResources().getString(R.string.appVersionName).concat(" ") + versionName);

        } catch (Exception e) {
            // Exceptions end here without a log entry or a message; the screen stays open with
            // whatever was set before the failing step.
            e.getMessage();
        }


        // Each card opens its screen with CLEAR_TOP and NEW_TASK and then finishes the dashboard,
        // so the dashboard is not left on the back stack behind that screen.
        cv_SBM_Description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardActivity.this, ToiletSurveyDashboard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });


        // Approval card: same launch-and-finish pattern, opening the previous-survey screen.
        cv_RetrofittingApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardActivity.this, RetrofittingPriviousSurveyForPhase2_Activitiy.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        // Finalized card: same launch-and-finish pattern.
        cv_FinalizedForGeoTagging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardActivity.this, ApprovalFinalizedSurveyForPhase2_Activitiy.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        // Pre-geo-tagging card: same launch-and-finish pattern, opening the eligible beneficiary
        // list.
        cv_PreGeoTagging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardActivity.this, EligibleBenificiaryPersonListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        // Post-geo-tagging card: same launch-and-finish pattern.
        cv_postGeoTagging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardActivity.this, EligibleBenificiaryPersonForPostGeoTaggingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        // Update-post-geo-tagging card: same launch-and-finish pattern.
        cv_UpdatePostGeoTagging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardActivity.this, UpdatePostGeoTaggingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Fetches the status "0" list for the Panchayat behind a blocking progress dialog. A 200 reply
     * with items clears the stored status "0" surveys and the retrofitting tables, then stores
     * each survey with its answers and photos and shows the reply size. An empty or non-200 reply
     * leaves the tables as they are and shows "0"; a network failure only closes the dialog.
     */
    private void GetRetroffingSurveyPhase2_CharanII(String panchayat_Id, String str) {

        // Device ID and access token are read with defaults "-1" and "0"; the same preamble opens
        // each request method in this class.
        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        // Each request method copies the stored server URL into the static CallWebApi.url just
        // before building its client; with no stored URL the field is set to null.
        CallWebApi.url = curl;
        // Cancel and outside-touch cancel are both turned off, so the dialog stays until one of
        // the response branches dismisses it.
        final SweetAlertDialog pDialog = new SweetAlertDialog(DashboardActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        // enqueue returns at once; the callbacks run later on the main thread, which is why they
        // can write the count label directly.
        ApiClass.getClient().create(RetrofitInterface.class)
                .doGetGetBeneficiaryEligibleForRetrofittingPhaseII(panchayat_Id)
                .enqueue(new Callback<List<T01_ToiletSurvey>>() {
                    @Override
                    public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                        // Success needs both HTTP 200 and a non-null body; any other case,
                        // including a 204 with no body, goes to the else branch that shows "0".
                        if (response.code() == 200 && response.body() != null) {
                            // A 200 reply with an empty list is treated like a failed one: dialog
                            // closed, label "0", stored rows untouched.
                            if (response.body().size() == 0) {
                                if (pDialog != null && pDialog.isShowing()) {
                                    pDialog.dismissWithAnimation();
                                    pDialog.dismiss();
                                }
                                tv_forApprovalCount.setText("0");
                                DataSources objectDataSources = new DataSources(DashboardActivity.this);
                                objectDataSources.open();
                                objectDataSources.countToitelSurveyGeoTagging("1");
                                objectDataSources.close();
                            } else {
                                //for Delete All Table Data Which Is Related With Approval Finalization

                                DataSources objectData = new DataSources(DashboardActivity.this);
                                // A non-empty reply first replaces the stored surveys of this
                                // list (status "0") with their answers and photos, keeping the
                                // rows of the status-specific fetches, and clears the
                                // retrofitting tables; only then is this list stored.
                                objectData.open();
                                objectData.delete_tbl_T01_ToiletSurveyGeoTagging("0");
                                objectData.deleteTbl_T10_RetrofittingSaturation();
                                objectData.delete_tbl_T11_RetrofittingSurveyPhoto();
                                objectData.delete_Tbl_RS_PreGeoTaggedPhoto();
                                objectData.delete_Tbl_RS_PostGeoTaggedPhoto();
                                objectData.delete_Tbl_RS_RetrofittingProgress();
                                objectData.close();

                                // The reply is stored only after the deletions above have run and
                                // DataSources has been closed and reopened.
                                List<T01_ToiletSurvey> data = response.body();
                                // The card shows the reply size, not the number of rows the
                                // inserts actually produced.
                                tv_forApprovalCount.setText("" + data.size());
                                if (data != null && data.size() > 0) {
                                    // Holds the row ID of the latest survey insert only; after the
                                    // loop it reflects the last survey in the reply.
                                    long objLong = 0;
                                    DataSources dataSources = new DataSources(DashboardActivity.this);
                                    dataSources.open();
                                    for (T01_ToiletSurvey objT01_ToiletSurvey : data) {
                                        objLong = dataSources.insertT01_ToiletSurveyGeoTagging(objT01_ToiletSurvey);
                                        // count is the shared field, not a local, so it adds up
                                        // across repeated fetches.
                                        count = count + 1;
                                        // for T05_Toilet_Answer Data Save in Local Database
                                        if (objT01_ToiletSurvey.getObjAnswer() != null && objT01_ToiletSurvey.getObjAnswer().size() > 0) {
                                            // Answers and photos are stored only when the nested
                                            // list is present and non-empty; a survey without them
                                            // still gets its own row.
                                            List<T05_ToiletAnswer> objT05_ToiletAnswer = objT01_ToiletSurvey.getObjAnswer();
                                            for (T05_ToiletAnswer result : objT05_ToiletAnswer) {
                                                dataSources.insertT05_ToiletAnswerGeoTagging(result);
                                            }
                                        }
                                        // for T06_Toilet_Photo Data Save in Local Database
                                        if (objT01_ToiletSurvey.getObjPhoto() != null && objT01_ToiletSurvey.getObjPhoto().size() > 0) {
                                            List<T06_ToiletPhoto> objT06_ToiletPhoto = objT01_ToiletSurvey.getObjPhoto();
                                            for (T06_ToiletPhoto result : objT06_ToiletPhoto) {
                                                dataSources.insertT06_ToiletPhotoGeoTagging(result);
                                            }
                                        }
                                    }

                                    // The dialog closes here only when the last survey insert
                                    // returned a positive row ID; with a non-positive last ID it
                                    // stays up even if earlier surveys were stored.
                                    if (objLong > 0) {
                                        if (pDialog != null && pDialog.isShowing()) {
                                            pDialog.dismissWithAnimation();
                                            pDialog.dismiss();

                                        }
                                    }
                                    dataSources.close();
                                }
                            }
                        } else {
                            // Non-200 status or null body: dialog closed, label reset to "0",
                            // stored rows untouched.
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismissWithAnimation();
                                pDialog.dismiss();
                            }
                            tv_forApprovalCount.setText("0");
                            DataSources objectDataSources = new DataSources(DashboardActivity.this);
                            objectDataSources.open();
                            objectDataSources.countToitelSurveyGeoTagging("1");
                            objectDataSources.close();
                        }
                    }

                    // A network failure only closes the dialog; the label keeps whatever it showed
                    // before.
                    @Override
                    public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                        String err = t.getMessage();

                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismissWithAnimation();
                            pDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Loads a list through doGetPreviousSurveyforPhase2Data and stores it with answers and photos
     * like GetRetroffingSurveyPhase2_CharanII, but deletes nothing first, so each call adds rows
     * to those already stored.
     */
    private void GetRetroffingSurveyPhase2(String panchayat_Id) {


        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        final SweetAlertDialog pDialog = new SweetAlertDialog(DashboardActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);

        ApiClass.getClient().create(RetrofitInterface.class)
                .doGetPreviousSurveyforPhase2Data(panchayat_Id)
                .enqueue(new Callback<List<T01_ToiletSurvey>>() {
                    @Override
                    public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().size() == 0) {
                                if (pDialog != null && pDialog.isShowing()) {
                                    pDialog.dismissWithAnimation();
                                    pDialog.dismiss();
                                }
                                tv_forApprovalCount.setText("0");
                                DataSources objectDataSources = new DataSources(DashboardActivity.this);
                                objectDataSources.open();
                                objectDataSources.countToitelSurveyGeoTagging("1");
                                objectDataSources.close();
                            } else {
                                // Opened before the data check and closed after it, so this path
                                // always closes its DataSources.
                                DataSources dataSources = new DataSources(DashboardActivity.this);
                                dataSources.open();
                                List<T01_ToiletSurvey> data = response.body();
                                tv_forApprovalCount.setText("" + data.size());
                                if (data != null && data.size() > 0) {
                                    long objLong = 0;
                                    for (T01_ToiletSurvey objT01_ToiletSurvey : data) {
                                        objLong = dataSources.insertT01_ToiletSurveyGeoTagging(objT01_ToiletSurvey);
                                        count = count + 1;
                                        // for T05_Toilet_Answer Data Save in Local Database
                                        if (objT01_ToiletSurvey.getObjAnswer() != null && objT01_ToiletSurvey.getObjAnswer().size() > 0) {
                                            List<T05_ToiletAnswer> objT05_ToiletAnswer = objT01_ToiletSurvey.getObjAnswer();
                                            for (T05_ToiletAnswer result : objT05_ToiletAnswer) {
                                                dataSources.insertT05_ToiletAnswerGeoTagging(result);
                                            }
                                        }
                                        // for T06_Toilet_Photo Data Save in Local Database
                                        if (objT01_ToiletSurvey.getObjPhoto() != null && objT01_ToiletSurvey.getObjPhoto().size() > 0) {
                                            List<T06_ToiletPhoto> objT06_ToiletPhoto = objT01_ToiletSurvey.getObjPhoto();
                                            for (T06_ToiletPhoto result : objT06_ToiletPhoto) {
                                                dataSources.insertT06_ToiletPhotoGeoTagging(result);
                                            }
                                        }
                                    }

                                    if (objLong > 0) {
                                        if (pDialog != null && pDialog.isShowing()) {
                                            pDialog.dismissWithAnimation();
                                            pDialog.dismiss();

                                        }
                                    }
                                }
                                dataSources.close();
                            }
                        } else {
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismissWithAnimation();
                                pDialog.dismiss();
                            }
                            tv_forApprovalCount.setText("0");
                            DataSources objectDataSources = new DataSources(DashboardActivity.this);
                            objectDataSources.open();
                            objectDataSources.countToitelSurveyGeoTagging("1");
                            objectDataSources.close();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                        String err = t.getMessage();
                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismissWithAnimation();
                            pDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Fetches the surveys whose status is ForApproval1 (called with "1") and stores each with its
     * answers and photos; the reply size becomes the finalized card label. No dialog is shown, and
     * a network failure is ignored. Nothing is deleted first: onCreate calls this only when no
     * status "1" rows are stored, and the approval-refresh menu empties the geo-tagging tables
     * before calling it.
     */
    private void GetDataForApprovalFinalization_CharanII(String panchayat_Id, String ForApproval1, String str) {

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        // One endpoint serves statuses "1" to "4"; the status code is its second argument.
        ApiClass.getClient().create(RetrofitInterface.class)
                .doGetDataForAccordingToStatus(panchayat_Id, ForApproval1)
                .enqueue(new Callback<List<T01_ToiletSurvey>>() {
                    @Override
                    public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().size() == 0) {
                                tv_forFinalizedGeoTagCount.setText("0");
                                DataSources objectDataSources = new DataSources(DashboardActivity.this);
                                objectDataSources.open();
                                objectDataSources.countToitelSurveyGeoTagging("2");
                                objectDataSources.close();
                            } else {
                                // The label is set before the inserts, so it shows the reply size
                                // even if storing fails part-way.
                                List<T01_ToiletSurvey> data = response.body();
                                tv_forFinalizedGeoTagCount.setText("" + data.size());
                                if (data != null && data.size() > 0) {
                                    DataSources dataSources = new DataSources(DashboardActivity.this);
                                    dataSources.open();
                                    for (T01_ToiletSurvey objT01_ToiletSurvey : data) {
                                        dataSources.insertT01_ToiletSurveyGeoTagging(objT01_ToiletSurvey);
                                        // for T05_Toilet_Answer Data Save in Local Database
                                        if (objT01_ToiletSurvey.getObjAnswer() != null && objT01_ToiletSurvey.getObjAnswer().size() > 0) {
                                            List<T05_ToiletAnswer> objT05_ToiletAnswer = objT01_ToiletSurvey.getObjAnswer();
                                            for (T05_ToiletAnswer result : objT05_ToiletAnswer) {
                                                dataSources.insertT05_ToiletAnswerGeoTagging(result);
                                            }
                                        }
                                        // for T06_Toilet_Photo Data Save in Local Database
                                        if (objT01_ToiletSurvey.getObjPhoto() != null && objT01_ToiletSurvey.getObjPhoto().size() > 0) {
                                            List<T06_ToiletPhoto> objT06_ToiletPhoto = objT01_ToiletSurvey.getObjPhoto();
                                            for (T06_ToiletPhoto result : objT06_ToiletPhoto) {
                                                dataSources.insertT06_ToiletPhotoGeoTagging(result);
                                            }
                                        }

                                    }
                                    dataSources.close();

                                }
                            }
                        } else {
                            tv_forFinalizedGeoTagCount.setText("0");
                            DataSources objectDataSources = new DataSources(DashboardActivity.this);
                            objectDataSources.open();
                            objectDataSources.countToitelSurveyGeoTagging("2");
                            objectDataSources.close();
                        }
                    }

                    // A network failure leaves the label and the tables unchanged, with no
                    // message.
                    @Override
                    public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {

                    }
                });
    }

    /**
     * Status "2" fetch, stored like the status "1" fetch but behind a blocking progress dialog
     * that is shown before the preferences are read.
     */
    private void GetPreGeoTagRetrofitting_CharanII(String panchayat_Id, String forPreGeoTagging2, String str) {

        final SweetAlertDialog pDialog = new SweetAlertDialog(DashboardActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.show();

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        // Same status endpoint, here with "2".
        ApiClass.getClient().create(RetrofitInterface.class)
                .doGetDataForAccordingToStatus(panchayat_Id, forPreGeoTagging2)
                .enqueue(new Callback<List<T01_ToiletSurvey>>() {
                    @Override
                    public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().size() == 0) {
                                if (pDialog != null && pDialog.isShowing()) {
                                    pDialog.dismissWithAnimation();
                                    pDialog.dismiss();
                                }
                                tv_forPreGeoTagCount.setText("0");
                                DataSources objectDataSources = new DataSources(DashboardActivity.this);
                                objectDataSources.open();
                                objectDataSources.countToitelSurveyGeoTagging("3");
                                objectDataSources.close();
                            } else {
                                List<T01_ToiletSurvey> data = response.body();
                                tv_forPreGeoTagCount.setText("" + data.size());
                                // Opened outside the data check so the close below runs on every
                                // non-empty path.
                                DataSources dataSources = new DataSources(DashboardActivity.this);
                                dataSources.open();
                                if (data != null && data.size() > 0) {
                                    long objLong = 0;
                                    for (T01_ToiletSurvey objT01_ToiletSurvey : data) {
                                        objLong = dataSources.insertT01_ToiletSurveyGeoTagging(objT01_ToiletSurvey);

                                        // for T05_Toilet_Answer Data Save in Local Database
                                        if (objT01_ToiletSurvey.getObjAnswer() != null && objT01_ToiletSurvey.getObjAnswer().size() > 0) {
                                            List<T05_ToiletAnswer> objT05_ToiletAnswer = objT01_ToiletSurvey.getObjAnswer();
                                            for (T05_ToiletAnswer result : objT05_ToiletAnswer) {
                                                dataSources.insertT05_ToiletAnswerGeoTagging(result);
                                            }
                                        }
                                        // for T06_Toilet_Photo Data Save in Local Database
                                        if (objT01_ToiletSurvey.getObjPhoto() != null && objT01_ToiletSurvey.getObjPhoto().size() > 0) {
                                            List<T06_ToiletPhoto> objT06_ToiletPhoto = objT01_ToiletSurvey.getObjPhoto();
                                            for (T06_ToiletPhoto result : objT06_ToiletPhoto) {
                                                dataSources.insertT06_ToiletPhotoGeoTagging(result);
                                            }
                                        }
                                    }

                                    // As in the status "0" fetch, the dialog closes only when the
                                    // last survey insert returned a positive row ID.
                                    if (objLong > 0) {
                                        if (pDialog != null && pDialog.isShowing()) {
                                            pDialog.dismissWithAnimation();
                                            pDialog.dismiss();

                                        }
                                    }

                                }

                                dataSources.close();
                            }
                        } else {
                            // Non-200 status or null body: dialog closed and label "0"; the stored
                            // rows are left as they are.
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismissWithAnimation();
                                pDialog.dismiss();
                            }
                            tv_forPreGeoTagCount.setText("0");
                            DataSources objectDataSources = new DataSources(DashboardActivity.this);
                            objectDataSources.open();
                            objectDataSources.countToitelSurveyGeoTagging("3");
                            objectDataSources.close();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                        String err = t.getMessage();
                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismissWithAnimation();
                            pDialog.dismiss();
                        }

                    }
                });
    }

    /**
     * Status "3" fetch with no dialog, stored like the status "1" fetch. An empty or non-200 reply
     * only sets the label to "0" and does not open DataSources.
     */
    private void GetPostGeoTagRetrofitting_CharanII(String panchayat_Id, String forPostGeoTagging3, String str) {

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        ApiClass.getClient().create(RetrofitInterface.class)
                .doGetDataForAccordingToStatus(panchayat_Id, forPostGeoTagging3)
                .enqueue(new Callback<List<T01_ToiletSurvey>>() {
                    @Override
                    public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                        // Same 200-and-body rule as the other status fetches.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().size() == 0) {
                                tv_forPostGeoTagCount.setText("0");
                            } else {
                                List<T01_ToiletSurvey> data = response.body();
                                tv_forPostGeoTagCount.setText("" + data.size());
                                DataSources dataSources = new DataSources(DashboardActivity.this);
                                dataSources.open();
                                if (data != null && data.size() > 0) {
                                    for (T01_ToiletSurvey objT01_ToiletSurvey : data) {
                                        dataSources.insertT01_ToiletSurveyGeoTagging(objT01_ToiletSurvey);
                                        // for T05_Toilet_Answer Data Save in Local Database
                                        if (objT01_ToiletSurvey.getObjAnswer() != null && objT01_ToiletSurvey.getObjAnswer().size() > 0) {
                                            List<T05_ToiletAnswer> objT05_ToiletAnswer = objT01_ToiletSurvey.getObjAnswer();
                                            for (T05_ToiletAnswer result : objT05_ToiletAnswer) {
                                                dataSources.insertT05_ToiletAnswerGeoTagging(result);
                                            }
                                        }
                                        // for T06_Toilet_Photo Data Save in Local Database
                                        if (objT01_ToiletSurvey.getObjPhoto() != null && objT01_ToiletSurvey.getObjPhoto().size() > 0) {
                                            List<T06_ToiletPhoto> objT06_ToiletPhoto = objT01_ToiletSurvey.getObjPhoto();
                                            for (T06_ToiletPhoto result : objT06_ToiletPhoto) {
                                                dataSources.insertT06_ToiletPhotoGeoTagging(result);
                                            }
                                        }

                                    }
                                }
                                dataSources.close();
                            }
                        } else {
                            tv_forPostGeoTagCount.setText("0");
                        }
                    }

                    // A network failure is swallowed; the label keeps its previous value.
                    @Override
                    public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                        String err = t.getMessage();
                    }
                });
    }

    /**
     * Status "4" fetch behind a blocking dialog. Empty and non-200 replies close the dialog and
     * show "0" without opening DataSources; non-empty replies are stored with answers and photos.
     */
    private void GetUpdatePostGeoTagRetrofitting_CharanII(String panchayat_Id, String ForUpdatePostGeoTagging4, String str) {

        final SweetAlertDialog pDialog = new SweetAlertDialog(DashboardActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.show();

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        ApiClass.getClient().create(RetrofitInterface.class)
                .doGetDataForAccordingToStatus(panchayat_Id, ForUpdatePostGeoTagging4)
                .enqueue(new Callback<List<T01_ToiletSurvey>>() {
                    @Override
                    public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            // Empty list: label set to "0" first, then the dialog is closed.
                            if (response.body().size() == 0) {
                                tv_forUpdatePostGeoTagCount.setText("0");
                                if (pDialog != null && pDialog.isShowing()) {
                                    pDialog.dismissWithAnimation();
                                    pDialog.dismiss();
                                }
                            } else {
                                List<T01_ToiletSurvey> data = response.body();
                                tv_forUpdatePostGeoTagCount.setText("" + data.size());
                                DataSources dataSources = new DataSources(DashboardActivity.this);
                                dataSources.open();
                                if (data != null && data.size() > 0) {
                                    long objLong = 0;
                                    for (T01_ToiletSurvey objT01_ToiletSurvey : data) {
                                        objLong = dataSources.insertT01_ToiletSurveyGeoTagging(objT01_ToiletSurvey);
                                        // for T05_Toilet_Answer Data Save in Local Database
                                        if (objT01_ToiletSurvey.getObjAnswer() != null && objT01_ToiletSurvey.getObjAnswer().size() > 0) {
                                            List<T05_ToiletAnswer> objT05_ToiletAnswer = objT01_ToiletSurvey.getObjAnswer();
                                            for (T05_ToiletAnswer result : objT05_ToiletAnswer) {
                                                dataSources.insertT05_ToiletAnswerGeoTagging(result);
                                            }
                                        }
                                        // for T06_Toilet_Photo Data Save in Local Database
                                        if (objT01_ToiletSurvey.getObjPhoto() != null && objT01_ToiletSurvey.getObjPhoto().size() > 0) {
                                            List<T06_ToiletPhoto> objT06_ToiletPhoto = objT01_ToiletSurvey.getObjPhoto();
                                            for (T06_ToiletPhoto result : objT06_ToiletPhoto) {
                                                dataSources.insertT06_ToiletPhotoGeoTagging(result);
                                            }
                                        }
                                    }

                                    // Same rule as the other dialog fetches: only a positive ID
                                    // from the last survey insert closes the dialog here.
                                    if (objLong > 0) {
                                        if (pDialog != null && pDialog.isShowing()) {
                                            pDialog.dismissWithAnimation();
                                            pDialog.dismiss();

                                        }
                                    }
                                }

                                dataSources.close();
                            }
                        } else {
                            tv_forUpdatePostGeoTagCount.setText("0");
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismissWithAnimation();
                                pDialog.dismiss();
                            }
                        }
                    }

                    // A network failure only closes the dialog.
                    @Override
                    public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                        String err = t.getMessage();
                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismissWithAnimation();
                            pDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Pre-geo-tagging list through doGetDataForPriorGeoTagging: stores only the survey rows, not
     * their nested answers or photos, and shows no dialog.
     */
    private void GetPreGeoTagRetrofitting(String panchayat_Id) {

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        ApiClass.getClient().create(RetrofitInterface.class)
                .doGetDataForPriorGeoTagging(panchayat_Id)
                .enqueue(new Callback<List<T01_ToiletSurvey>>() {
                    @Override
                    public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            // Empty and non-200 replies both set the label to "0".
                            if (response.body().size() == 0) {
                                tv_forPreGeoTagCount.setText("0");
                                DataSources objectDataSources = new DataSources(DashboardActivity.this);
                                objectDataSources.open();
                                objectDataSources.countToitelSurveyGeoTagging("3");
                                objectDataSources.close();
                            } else {
                                List<T01_ToiletSurvey> data = response.body();
                                tv_forPreGeoTagCount.setText("" + data.size());
                                DataSources dataSources = new DataSources(DashboardActivity.this);
                                dataSources.open();
                                if (data != null && data.size() > 0) {
                                    for (T01_ToiletSurvey objT01_ToiletSurvey : data) {
                                        dataSources.insertT01_ToiletSurveyGeoTagging(objT01_ToiletSurvey);
                                    }
                                }
                                dataSources.close();
                            }
                        } else {
                            tv_forPreGeoTagCount.setText("0");
                            DataSources objectDataSources = new DataSources(DashboardActivity.this);
                            objectDataSources.open();
                            objectDataSources.countToitelSurveyGeoTagging("3");
                            objectDataSources.close();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                        String err = t.getMessage();
                    }
                });
    }

    /**
     * Finalized list through doGetDataForApprovalFinalization: stores survey rows only, without
     * answers or photos, and ignores network failures.
     */
    private void GetDataForApprovalFinalization(String panchayat_Id) {

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        ApiClass.getClient().create(RetrofitInterface.class)
                .doGetDataForApprovalFinalization(panchayat_Id)
                .enqueue(new Callback<List<T01_ToiletSurvey>>() {
                    @Override
                    public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().size() == 0) {
                                tv_forFinalizedGeoTagCount.setText("0");
                                DataSources objectDataSources = new DataSources(DashboardActivity.this);
                                objectDataSources.open();
                                objectDataSources.countToitelSurveyGeoTagging("2");
                                objectDataSources.close();
                            } else {
                                List<T01_ToiletSurvey> data = response.body();
                                tv_forFinalizedGeoTagCount.setText("" + data.size());
                                DataSources dataSources = new DataSources(DashboardActivity.this);
                                dataSources.open();
                                if (data != null && data.size() > 0) {
                                    for (T01_ToiletSurvey objT01_ToiletSurvey : data) {
                                        dataSources.insertT01_ToiletSurveyGeoTagging(objT01_ToiletSurvey);
                                    }
                                }
                                dataSources.close();
                            }
                        } else {
                            tv_forFinalizedGeoTagCount.setText("0");
                            DataSources objectDataSources = new DataSources(DashboardActivity.this);
                            objectDataSources.open();
                            objectDataSources.countToitelSurveyGeoTagging("2");
                            objectDataSources.close();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {

                    }
                });
    }

    /**
     * Post-geo-tagging list through doGetDataForPostGeoTagging; stores survey rows only, and an
     * empty or failed reply sets "0" without touching the database.
     */
    private void GetPostGeoTagRetrofitting(String panchayat_Id) {

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        ApiClass.getClient().create(RetrofitInterface.class)
                .doGetDataForPostGeoTagging(panchayat_Id)
                .enqueue(new Callback<List<T01_ToiletSurvey>>() {
                    @Override
                    public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().size() == 0) {
                                tv_forPostGeoTagCount.setText("0");
                            } else {
                                List<T01_ToiletSurvey> data = response.body();
                                tv_forPostGeoTagCount.setText("" + data.size());
                                DataSources dataSources = new DataSources(DashboardActivity.this);
                                dataSources.open();
                                if (data != null && data.size() > 0) {
                                    for (T01_ToiletSurvey objT01_ToiletSurvey : data) {
                                        dataSources.insertT01_ToiletSurveyGeoTagging(objT01_ToiletSurvey);
                                    }
                                }
                                dataSources.close();
                            }
                        } else {
                            tv_forPostGeoTagCount.setText("0");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                        String err = t.getMessage();
                    }
                });
    }

    /**
     * Update-post list through doGetDataForPostGeoTagging_Update; same handling as
     * GetPostGeoTagRetrofitting but writing to the status "4" label.
     */
    private void GetUpdatePostGeoTagRetrofitting(String panchayat_Id) {

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        ApiClass.getClient().create(RetrofitInterface.class)
                .doGetDataForPostGeoTagging_Update(panchayat_Id)
                .enqueue(new Callback<List<T01_ToiletSurvey>>() {
                    @Override
                    public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().size() == 0) {
                                tv_forUpdatePostGeoTagCount.setText("0");
                            } else {
                                List<T01_ToiletSurvey> data = response.body();
                                tv_forUpdatePostGeoTagCount.setText("" + data.size());
                                DataSources dataSources = new DataSources(DashboardActivity.this);
                                dataSources.open();
                                if (data != null && data.size() > 0) {
                                    for (T01_ToiletSurvey objT01_ToiletSurvey : data) {
                                        dataSources.insertT01_ToiletSurveyGeoTagging(objT01_ToiletSurvey);
                                    }
                                }
                                dataSources.close();
                            }
                        } else {
                            tv_forUpdatePostGeoTagCount.setText("0");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                        String err = t.getMessage();
                    }
                });
    }



    /**
     * Binds each view field used by onCreate; findViewById returns null for an ID missing from the
     * layout, so such a view fails at its first use rather than here.
     */
    private void FindViewByIds() {
        navigationView = findViewById(R.id.nav_view);
        drawer = findViewById(R.id.drawer_layout);
        GL_main = findViewById(R.id.GL_main);
        tv_AppVersion = findViewById(R.id.tv_AppVersion);
        tv_user_name = findViewById(R.id.tv_user_name);
        iv_user_photo = findViewById(R.id.iv_user_photo);
        cv_RetrofittingApproval = findViewById(R.id.cv_RetrofittingApproval);
        cv_FinalizedForGeoTagging = findViewById(R.id.cv_FinalizedForGeoTagging);
        cv_PreGeoTagging = findViewById(R.id.cv_PreGeoTagging);
        cv_postGeoTagging = findViewById(R.id.cv_postGeoTagging);
        cv_SBM_Description = findViewById(R.id.cv_SBM_Description);
        cv_UpdatePostGeoTagging = findViewById(R.id.cv_UpdatePostGeoTagging);
        tv_forApprovalCount = findViewById(R.id.tv_forApprovalCount);
        tv_forFinalizedGeoTagCount = findViewById(R.id.tv_forFinalizedGeoTagCount);
        tv_forPreGeoTagCount = findViewById(R.id.tv_forPreGeoTagCount);
        tv_forPostGeoTagCount = findViewById(R.id.tv_forPostGeoTagCount);
        tv_SBM_SurveyCount = findViewById(R.id.tv_SBM_SurveyCount);
        tv_forUpdatePostGeoTagCount = findViewById(R.id.tv_forUpdatePostGeoTagCount);

    }


    /**
     * Background step of the sync flow: uploads the survey's photos one by one with
     * sendFileResumable, updates their paths, and on success hands the survey to
     * SyncRetrofitingDAta. It is started only from SyncRetrofitingDAtaForFileUpload once the
     * upload URL is known. It changes the photo objects inside the survey it was given, so the
     * later post carries the new server paths.
     */
    private class threadPhotoUploading extends AsyncTask<Void, Long, Boolean> {
        /**
         * Result of the most recent upload; it stays false when no photo qualifies for upload,
         * which makes the task report failure.
         */
        boolean isFileTransFerred = false;
        DashboardActivity context;
        /**
         * The survey being synced; its photo list is changed in place and later posted as is.
         */
        T01_ToiletSurvey toiletSurveyList;
        SweetAlertDialog progressDialog;
        /**
         * Upload endpoint returned by the server-path request; every photo in this task goes to
         * it.
         */
        String pathInString;

        /**
         * Stores the activity, the survey and the upload URL for doInBackground; one task is
         * created and executed per sync.
         */
        private threadPhotoUploading(DashboardActivity context, T01_ToiletSurvey objSurvey, String path) {
            this.context = context;
            this.toiletSurveyList = objSurvey;
            this.pathInString = path;
        }

        /**
         * Runs on the main thread before doInBackground, so the blocking dialog is up before any
         * upload starts.
         */
        @Override
        protected void onPreExecute() {

            progressDialog = new SweetAlertDialog(DashboardActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitle("" + getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

        }

        /**
         * Runs off the main thread. The person ID from the user row is sent as the UserName header
         * and stays empty if no user is stored. EntryType "O" uploads only photos whose indicator
         * ID is "13", into ToiletPhoto/<GPID>; EntryType "N" uploads every photo into
         * bankPassbook. Any other entry type, or no photos, sends nothing and returns false. The
         * first failed upload stops the loop with false; photos already sent keep their new paths.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            DataSources dataSources = new DataSources(context);
            dataSources.open();
            User objSA05_UserDetails = dataSources.getSA05Details();
            String personId = "";
            if (objSA05_UserDetails != null && objSA05_UserDetails.getPerson_Id() != null && !objSA05_UserDetails.getPerson_Id().equalsIgnoreCase("")) {
                personId = String.valueOf(objSA05_UserDetails.getPerson_Id());
            }
            dataSources.close();

            if (toiletSurveyList.getObjPhoto() != null && toiletSurveyList.getObjPhoto().size() > 0) {
                // Entry types match without regard to case, so "o" is handled like "O".
                if (toiletSurveyList.getEntryType() != null && !toiletSurveyList.getEntryType().equalsIgnoreCase("") && toiletSurveyList.getEntryType().equalsIgnoreCase("O")) {
                    for (int i = 0; i < toiletSurveyList.getObjPhoto().size(); i++) {
                        if (toiletSurveyList.getObjPhoto().get(i) != null && toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_IndicatorID() != null && toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_IndicatorID().equalsIgnoreCase("13")) {
                            // Each file goes to the same upload URL with FileFor naming its
                            // folder; a startingByte of 0 means every upload starts from the
                            // beginning of the file.
                            isFileTransFerred = sendFileResumable(pathInString, toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FileName().trim(), 0, personId, "ToiletPhoto/" + toiletSurveyList.getToiletSurvey_GPID(), toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FilePath().trim());
                            if (isFileTransFerred) {
                                dataSources = new DataSources(context);
                                dataSources.open();
                                // With FileAlreadyUpload set, a non-PDF upload read no local file,
                                // and only the in-memory photo is changed: its server path and a
                                // fresh clicked-at time; no photo row is updated here.
                                if (FileAlreadyUpload == 1) {
                                    // Example: GPID 12 and file a.jpg give
                                    // Upload/PanchayatiRaj/ToiletPhoto/12/a.jpg, matching the
                                    // FileFor value sent with the upload.
                                    String pathOfPhoto = "Upload/PanchayatiRaj/ToiletPhoto/" + toiletSurveyList.getToiletSurvey_GPID() + "/" + toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FileName();
                                    toiletSurveyList.getObjPhoto().get(i).setToiletPhoto_FilePath(pathOfPhoto);
                                    //Save Current Time
                                    SimpleDateFormat simpdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                                    // The pattern is dd/MM/yyyy HH:mm:ss, and the fixed English
                                    // locale keeps it independent of the language chosen in the
                                    // app.
                                    String currentDateandTime = simpdf.format(new Date());
                                    toiletSurveyList.getObjPhoto().get(i).setToiletPhoto_ClickedAt(currentDateandTime);

                                } else {
                                    // Normal path: the stored photo row, found by its CommonId,
                                    // gets the server path as well as the in-memory object.
                                    String pathOfPhoto = "Upload/PanchayatiRaj/ToiletPhoto/" + toiletSurveyList.getToiletSurvey_GPID() + "/" + toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FileName();
                                    dataSources.update_tbl_T06_ToiletPhoto(toiletSurveyList.getObjPhoto().get(i).getCommonId(), pathOfPhoto);
                                    toiletSurveyList.getObjPhoto().get(i).setToiletPhoto_FilePath(pathOfPhoto);
                                    Log.i("Debug", "File Transferred Succesfully");
                                }
                                dataSources.close();
                            } else {
                                // One failed photo ends the task as failed; later photos are not
                                // tried.
                                return false;
                            }
                        }
                    }

                } else if (toiletSurveyList.getEntryType() != null && !toiletSurveyList.getEntryType().equalsIgnoreCase("") && toiletSurveyList.getEntryType().equalsIgnoreCase("N")) {
                    // EntryType "N": every photo is uploaded, with no indicator filter.
                    for (int i = 0; i < toiletSurveyList.getObjPhoto().size(); i++) {
                        isFileTransFerred = sendFileResumable(pathInString, toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FileName().trim(), 0, personId, "bankPassbook", toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FilePath().trim());
                        if (isFileTransFerred) {
                            dataSources = new DataSources(context);
                            dataSources.open();
                            // No survey folder here: file p.jpg becomes
                            // Upload/PanchayatiRaj/bankPassbook/p.jpg.
                            String pathOfPhoto = "Upload/PanchayatiRaj/bankPassbook/" + toiletSurveyList.getObjPhoto().get(i).getToiletPhoto_FileName();
                            dataSources.update_tbl_T06_ToiletPhoto(toiletSurveyList.getObjPhoto().get(i).getCommonId(), pathOfPhoto);
                            toiletSurveyList.getObjPhoto().get(i).setToiletPhoto_FilePath(pathOfPhoto);
                            Log.i("Debug", "File Transferred Succesfully");
                            dataSources.close();
                        } else {
                            return false;
                        }
                    }
                }
            }

            // Reached only after every qualifying photo succeeded, so the result is true exactly
            // when at least one photo was sent.
            return isFileTransFerred;
        }

        /**
         * Back on the main thread. Success goes on to post the survey; failure closes the dialog
         * and shows a toast, and nothing is posted.
         */
        @Override
        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            if (success) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                // SyncRetrofitingDAta shows its own dialog after this one has been dismissed.
                SyncRetrofitingDAta(toiletSurveyList);

            } else {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                // Running the sync menu again repeats every upload from byte 0.
                Toast.makeText(DashboardActivity.this, "File Uploading Failed. Data not Sync on Server", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * First step of the sync flow: sets the static file and API URLs from preferences, asks the
     * image service for the upload endpoint, and starts threadPhotoUploading with it. A missing or
     * empty path shows a toast and stops the flow; a network failure is only logged.
     */
    private void SyncRetrofitingDAtaForFileUpload(T01_ToiletSurvey objSurvey) {

        SharedPreferences sharedPreferencesForURL = getSharedPreferences("ApiURL", MODE_PRIVATE);
        // Both reads default to "N/A" rather than null, so the null check below passes even when
        // nothing is stored.
        String serverUploadImagePath = sharedPreferencesForURL.getString("URLFORFILE", "N/A");
        String curl = sharedPreferencesForURL.getString("URL", "N/A");

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");


        if (serverUploadImagePath != null && curl != null) {
            CallWebApi.urlForFile = serverUploadImagePath;
            CallWebApi.url = curl;

        }

        // Built from getProjImage, a different client factory from the fetch methods; urlForFile
        // is set just above it.
        ApiClass.getProjImage().create(RetrofitInterface.class)
                .doGetImagePathFromServer().enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                if (response != null &&  response.body() != null) {
                    Object pathFromServer = response.body();
                    // The body arrives as a plain Object; comparing it with "" turns an empty
                    // string reply into the not-found toast.
                    if (pathFromServer != null && !pathFromServer.equals("")) {

                        // The body is used as a String; a reply of any other JSON type throws
                        // ClassCastException at this cast.
                        String pathInString = (String) pathFromServer;
                        new threadPhotoUploading(DashboardActivity.this, objSurvey, pathInString).execute();

                    } else {
                        Toast.makeText(DashboardActivity.this, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DashboardActivity.this, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                }

            }

            // Only logs; no dialog is open at this stage, so nothing needs closing.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.i("info", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Final step: posts the survey, with its answers and freshly pathed photos, to
     * SyncRetrofitingDataPhase2. A 200 reply whose ResultString is "Success" in any case updates
     * the local survey by its CommonID, flags the beneficiary and rewrites answers for EntryType
     * "O", reconciles photos, and restarts the dashboard. Other 200 results only close the dialog.
     * A non-200 reply toasts the status code and restarts the dashboard.
     */
    private void SyncRetrofitingDAta(T01_ToiletSurvey objSurvey) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("" + getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();


        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;


        // Built from getClientSync, separate from the fetch client; CallWebApi.url is set just
        // above.
        ApiClass.getClientSync().create(RetrofitInterface.class)
                .SyncRetrofitingDataPhase2(objSurvey).enqueue(new Callback<T01_ToiletSurvey>() {
            @Override
            public void onResponse(Call<T01_ToiletSurvey> call, Response<T01_ToiletSurvey> response) {
                // The body is checked before the code, so a 200 with no body goes to the error
                // branch and its toast shows 200.
                if (response.body() != null && response.code() == 200) {
                    try {

                        // The dialog closes before the reply is processed, so the database work
                        // below runs with no progress shown.
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }

                        T01_ToiletSurvey toiletSurveyObj = response.body();

                        // A reply without a ResultString throws on this call and ends in the catch
                        // below.
                        if (toiletSurveyObj != null && !toiletSurveyObj.getResultString().equalsIgnoreCase("") && toiletSurveyObj.getResultString().equalsIgnoreCase("Success")) {
                            DataSources dataSource = new DataSources(DashboardActivity.this);
                            dataSource.open();
                            // id is the update's result; a non-positive value skips the photo
                            // handling and the restart, leaving the user on this screen.
                            long id = dataSource.update_T01_ToiletSurvey(toiletSurveyObj, objSurvey.getCommonID());
                            if (toiletSurveyObj.getEntryType() != null && !toiletSurveyObj.getEntryType().equalsIgnoreCase("") && toiletSurveyObj.getEntryType().equalsIgnoreCase("O")) {
                                // EntryType "O" surveys also flag the beneficiary, keyed by SBNNO
                                // and beneficiary number, with "1".
                                dataSource.update_BenificiaryWhoseSurveyIsDone(objSurvey.getToiletSurvey_SBNNO(), objSurvey.getToiletSurvey_BeneficiaryNo(), "1");
                                if (toiletSurveyObj.getObjAnswer() != null && toiletSurveyObj.getObjAnswer().size() > 0) {
                                    List<T05_ToiletAnswer> objT05_ToiletAnswer = toiletSurveyObj.getObjAnswer();
                                    for (T05_ToiletAnswer resultAnswer : objT05_ToiletAnswer) {
                                        // Each returned answer takes the server's survey ID before
                                        // it replaces the local answer matched by CommonID.
                                        resultAnswer.setToiletAnswer_ToiletSurveyID(toiletSurveyObj.getToiletSurvey_ID());
                                        dataSource.update_Toilet_Answer(resultAnswer, objSurvey.getCommonID(), "true");
                                    }
                                }
                            }
                            // Photos are reconciled only after a positive survey update, so their
                            // rows follow the updated survey row.
                            if (id > 0) {
                                if (toiletSurveyObj.getObjPhoto() != null && toiletSurveyObj.getObjPhoto().size() > 0) {
                                    // After a FileAlreadyUpload sync, existing photos are counted
                                    // by ToiletSurvey_ID. Otherwise they are counted by the local
                                    // CommonID. In both cases, if any exist the returned photo
                                    // updates its own row (same file name), and if none exist it is inserted.
                                    if (FileAlreadyUpload == 1) {
                                        for (int i = 0; i < toiletSurveyObj.getObjPhoto().size(); i++) {

                                            long countPhoto = dataSource.getPhotoCountForSurvey(objSurvey.getToiletSurvey_ID());
                                            if (countPhoto > 0) {
                                                dataSource.update_tblT06_ToiletPhotoFileIsAlreadyUpload(toiletSurveyObj.getObjPhoto().get(i), toiletSurveyObj.getToiletSurvey_ID(), objSurvey.getCommonID());
                                            } else {
                                                dataSource.insertT06_ToiletPhoto(toiletSurveyObj.getObjPhoto().get(i));
                                            }
                                        }

                                    } else {
                                        for (int j = 0; j < toiletSurveyObj.getObjPhoto().size(); j++) {

                                            long countPhoto = dataSource.getPhotoCount(objSurvey.getCommonID());
                                            if (countPhoto > 0) {
                                                dataSource.update_tbl_T06_ToiletPhotoSurveyID(toiletSurveyObj.getObjPhoto().get(j), toiletSurveyObj.getToiletSurvey_ID(), objSurvey.getCommonID());
                                            } else {
                                                dataSource.insertT06_ToiletPhoto(toiletSurveyObj.getObjPhoto().get(j));
                                            }
                                        }
                                    }
                                }

                                // CLEAR_TASK with NEW_TASK makes the fresh dashboard, which
                                // rereads every count in onCreate, the only screen in the task;
                                // finish also ends this instance.
                                Toast.makeText(DashboardActivity.this, "Data Send and Sync on Server Successfully", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(DashboardActivity.this, DashboardActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }

                            dataSource.close();

                        }


                    } catch (Exception ex) {
                        // Any exception while applying the reply ends here. Local data may then
                        // be partly updated, and the user gets an error message.
                        String err = ex.getMessage();
                        Toast.makeText(DashboardActivity.this, "Error occured. Data not Sync on Server", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // CLEAR_TASK with NEW_TASK clears this instance with the rest of the task even
                    // though finish is not called on this path.
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(DashboardActivity.this, "Error occured. Data not Sync on Server " + response.code(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(DashboardActivity.this, DashboardActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            // A network failure only closes the dialog; the local survey is left as it was.
            @Override
            public void onFailure(Call<T01_ToiletSurvey> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
            }
        });
    }


    // Uploads the file in full 1 MB packets, then sends the remainder in one final request
    private boolean sendFileResumable(String fileLocation, String FileName, long startingByte, String username, String fileFor, String filePath) {
        // fin stays null when FileAlreadyUpload is 1 and the name has no ".pdf"; the guards below
        // then leave available at 0.
        FileInputStream fin;
        long totalAvailableForSend = 0;
        try {
            // A name containing ".pdf" is opened through the content resolver from the URI string
            // in filePath; other names open filePath as a local file.
            if (FileName != null && FileName.contains(".pdf")) {
                Uri uri = Uri.parse(filePath);
                fin = (FileInputStream) getContentResolver().openInputStream(uri);
            } else {

                // With a null stream, available is 0, so neither packet step runs and the method
                // ends at the final comparison: totalSend and totalAvailableForSend are both 0 for
                // startingByte 0, so it returns true without sending anything.
                if (FileAlreadyUpload == 1) {
                    fin = null;
                } else {
                    fin = new FileInputStream(filePath);
                }

            }

            if (fin != null) {
                // For a file stream, available gives the bytes still unread; measured before the
                // skip, this is the full length.
                totalAvailableForSend = fin.available();
            }
        } catch (IOException e) {
            // A file that cannot be opened fails the upload at once, before any connection is
            // made.
            return false;
        }


        try {
            int available = 0;
            if (fin != null) {
                // Skipping startingByte lets a call continue part-way; available is read again so
                // the packet split covers only what is left.
                fin.skip(startingByte);
                available = fin.available();
            }

            // Worked split: 2,621,440 bytes gives completePacketRepetation 2 and miniPacketSize
            // 524,288, so two 1 MB POSTs and then one 524,288-byte POST. Exactly 1,048,576 bytes
            // gives one full packet and no remainder.
            final long bytesas = 1024 * 1024;
            long BufferSizePerRequest = 1024 * 1024;
            int completePacketRepetation = (int) (available / bytesas);
            int miniPacketSize = (int) (available - (bytesas * completePacketRepetation));


            int packetNumber = 0;
            long sentAlready = 0;
            // totalSend starts at startingByte so that at the end it can be compared with the full
            // size measured before the skip.
            long totalSend = startingByte;

            // One HTTP connection per full packet; each one must answer 200 or the upload stops
            // with false.
            while (packetNumber < completePacketRepetation) {

                URL url = new URL(fileLocation);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "multipart/form-data");
                urlConnection.setRequestProperty("UserName", username);
                urlConnection.setRequestProperty("FileName", FileName);
                urlConnection.setRequestProperty("FileFor", fileFor);
                // The headers carry the user, file name, folder and packet size; the body is the
                // raw bytes of this packet. Available is 1,048,576 for every full packet.
                urlConnection.setRequestProperty("Available", String.valueOf((int) BufferSizePerRequest));

                // Resume is "false" only on the first packet of an upload that starts at byte 0;
                // every later packet, and every packet of a call with startingByte above 0, sends
                // "true".
                if (packetNumber > 0 || startingByte > 0) {
                    urlConnection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    urlConnection.setRequestProperty("Resume", String.valueOf(false));
                }
                urlConnection.setDoOutput(true);

                urlConnection.connect();
                BufferedOutputStream request = new BufferedOutputStream(urlConnection.getOutputStream());

                // A fresh 1 MB buffer per packet; each read asks for at most the bytes still
                // missing from the current packet.
                final byte[] data = new byte[(int) BufferSizePerRequest];
                int count;
                // read may return fewer bytes than asked, so the loop keeps reading until the
                // packet holds exactly 1,048,576 bytes; then sentAlready goes back to 0 and the
                // packet is closed off.
                while ((count = fin.read(data, 0, (int) (BufferSizePerRequest - sentAlready))) != -1) {

                    sentAlready += count;
                    totalSend += count;

                    request.write(data, 0, count);
                    if (sentAlready == BufferSizePerRequest) {
                        request.flush();
                        sentAlready = 0;
                        break;
                    }

                }

                request.close();
                // getResponseCode waits for the server's answer to this packet before the next
                // connection opens, so packets are sent strictly one after another.
                if (urlConnection.getResponseCode() != 200) {
                    urlConnection.disconnect();
                    return false;
                } else {
                    urlConnection.disconnect();
                    packetNumber++;
                }

            }


            // The remainder goes as one last request sized exactly to it.
            if (miniPacketSize > 0) {

                URL url;
                url = new URL(fileLocation);


                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "multipart/form-data");
                urlConnection.setRequestProperty("UserName", username);
                urlConnection.setRequestProperty("FileName", FileName);
                urlConnection.setRequestProperty("FileFor", fileFor);
                // Available here announces the remainder size, e.g. 524,288 in the 2,621,440-byte
                // example.
                urlConnection.setRequestProperty("Available", String.valueOf(miniPacketSize));

                // Resume here depends only on whether this call already sent a full packet, so a
                // file under 1 MB sends "false".
                if (packetNumber > 0) {
                    urlConnection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    urlConnection.setRequestProperty("Resume", String.valueOf(false));
                }

                // Fixed-length streaming makes the connection stream the body with a
                // Content-Length of exactly miniPacketSize instead of buffering it first.
                urlConnection.setFixedLengthStreamingMode(miniPacketSize);
                urlConnection.setDoOutput(true);

                urlConnection.connect();
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(urlConnection.getOutputStream());

                int miniRead = 0;
                long totalMini = 0;
                byte[] miniByte = new byte[miniPacketSize];

                // Reads until miniPacketSize bytes have been written; a short read just loops
                // again.
                while ((miniRead = fin.read(miniByte)) != -1) {
                    totalMini += miniRead;
                    bufferedOutputStream.write(miniByte, 0, miniRead);
                    if (totalMini == miniPacketSize) {
                        bufferedOutputStream.flush();
                        break;
                    }

                }


                bufferedOutputStream.close();
                // On a non-200 answer the server's Exception header, if present, is logged before
                // the upload fails.
                if (urlConnection.getResponseCode() != 200) {
                    String fileStatus = urlConnection.getHeaderField("Exception");
                    Log.i("DEBUG", "Excetion while uploading file : " + fileStatus);
                    urlConnection.disconnect();
                    return false;
                } else {
                    urlConnection.disconnect();
                    return true;
                }


            }


            // Reached only when there was no remainder: the file was an exact multiple of 1 MB, or
            // nothing was read. Example: 2,097,152 bytes sent from byte 0 in two packets gives
            // totalSend 2,097,152, equal to the measured size, so the result is true.
            return totalSend == totalAvailableForSend;

        } catch (MalformedURLException e) {

        } catch (IOException e) {

        } finally {
            // The stream is closed on each exit from the upload block, including the early returns
            // inside it.
            AndroidUtils.closeQuietly(fin);
        }
        // Reached only after a MalformedURLException or IOException in the upload block, both
        // reported as failure.
        return false;
    }


    /**
     * Reloads the survey, answer and photo tables for the Panchayat from
     * getPreviousSurveyDetailsPhase2 behind a blocking dialog. A 200 reply clears those three
     * tables, even when it is empty, then stores each survey with its answers and photos. Status
     * 500 and other statuses show different toasts; a network failure only closes the dialog.
     */
    private void getSurveyAnswerReportDataFromServerPhase2(String PanchayatID) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(DashboardActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.show();

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        ApiClass.getClient().create(RetrofitInterface.class)
                .getPreviousSurveyDetailsPhase2(PanchayatID)
                .enqueue(new Callback<List<T01_ToiletSurvey>>() {
                    @Override
                    public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                        if (response.body() != null && response.code() == 200) {
                            List<T01_ToiletSurvey> dataResult = response.body();
                            DataSources dataSources = new DataSources(DashboardActivity.this);
                            dataSources.open();
                            // Clearing happens before the size check, so an empty 200 reply leaves
                            // these three tables empty.
                            dataSources.delete_tbl_T01_ToiletSurvey();
                            dataSources.delete_tbl_T05_ToiletAnswer();
                            dataSources.delete_tbl_T06_ToiletPhoto();
                            if (dataResult.size() > 0) {
                                long id = 0;
                                for (T01_ToiletSurvey resultToiletSurvey : dataResult) {

                                    id = dataSources.insertT01_ToiletSurvey(resultToiletSurvey);

                                    if (resultToiletSurvey.getObjAnswer() != null && resultToiletSurvey.getObjAnswer().size() > 0) {
                                        List<T05_ToiletAnswer> objT05_ToiletAnswer = resultToiletSurvey.getObjAnswer();
                                        for (T05_ToiletAnswer result : objT05_ToiletAnswer) {
                                            dataSources.insertT05_ToiletAnswer(result);
                                        }
                                    }
                                    if (resultToiletSurvey.getObjPhoto() != null && resultToiletSurvey.getObjPhoto().size() > 0) {
                                        List<T06_ToiletPhoto> objT06_ToiletPhoto = resultToiletSurvey.getObjPhoto();
                                        for (T06_ToiletPhoto result : objT06_ToiletPhoto) {
                                            dataSources.insertT06_ToiletPhoto(result,"");
                                        }
                                    }

                                }

                                // As in the status fetches, the dialog closes here only on a
                                // positive ID from the last survey insert.
                                if (id > 0) {
                                    if (pDialog != null) {
                                        pDialog.dismissWithAnimation();
                                    }
                                    dataSources.getCountOfToiletSurveyReport();
                                }
                            } else {
                                dataSources.getCountOfToiletSurveyReport();
                            }
                            dataSources.close();

                        } else if (response.code() == 500) {
                            // Status 500 is reported as a server connection failure; every other
                            // non-200 case, or a null body, as data not found.
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                            Toast.makeText(DashboardActivity.this, getResources().getString(R.string.server_connection_failed), Toast.LENGTH_SHORT).show();
                        } else {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                            Toast.makeText(DashboardActivity.this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                        String err = t.getMessage();

                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    }
                });
    }


    /**
     * Same as the Phase2 reload but through getPreviousSurveyDetails and without clearing the
     * tables first, so each reply adds to what is stored. Here the dialog is also closed on an
     * empty reply.
     */
    private void getSurveyAnswerReportDataFromServer(String PanchayatID) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(DashboardActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.show();

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        ApiClass.getClient().create(RetrofitInterface.class)
                .getPreviousSurveyDetails(PanchayatID)
                .enqueue(new Callback<List<T01_ToiletSurvey>>() {
                    @Override
                    public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                        if (response.body() != null && response.code() == 200) {
                            List<T01_ToiletSurvey> dataResult = response.body();
                            DataSources dataSources = new DataSources(DashboardActivity.this);
                            dataSources.open();
                            if (dataResult.size() > 0) {
                                long id = 0;
                                for (T01_ToiletSurvey resultToiletSurvey : dataResult) {

                                    id = dataSources.insertT01_ToiletSurvey(resultToiletSurvey);

                                    if (resultToiletSurvey.getObjAnswer() != null && resultToiletSurvey.getObjAnswer().size() > 0) {
                                        List<T05_ToiletAnswer> objT05_ToiletAnswer = resultToiletSurvey.getObjAnswer();
                                        for (T05_ToiletAnswer result : objT05_ToiletAnswer) {
                                            dataSources.insertT05_ToiletAnswer(result);
                                        }
                                    }
                                    if (resultToiletSurvey.getObjPhoto() != null && resultToiletSurvey.getObjPhoto().size() > 0) {
                                        List<T06_ToiletPhoto> objT06_ToiletPhoto = resultToiletSurvey.getObjPhoto();
                                        for (T06_ToiletPhoto result : objT06_ToiletPhoto) {
                                            dataSources.insertT06_ToiletPhoto(result,"");
                                        }
                                    }

                                }

                                if (id > 0) {
                                    if (pDialog != null && pDialog.isShowing()) {
                                        pDialog.dismissWithAnimation();
                                        pDialog.dismiss();
                                    }
                                    dataSources.getCountOfToiletSurveyReport();
                                }
                            } else {
                                if (pDialog != null && pDialog.isShowing()) {
                                    pDialog.dismissWithAnimation();
                                    pDialog.dismiss();
                                }
                                dataSources.getCountOfToiletSurveyReport();
                            }
                            dataSources.close();

                        } else if (response.code() == 500) {
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismissWithAnimation();
                                pDialog.dismiss();
                            }
                            Toast.makeText(DashboardActivity.this, getResources().getString(R.string.server_connection_failed), Toast.LENGTH_SHORT).show();
                        } else {
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismissWithAnimation();
                                pDialog.dismiss();
                            }
                            Toast.makeText(DashboardActivity.this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                        String err = t.getMessage();

                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismissWithAnimation();
                            pDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Handles the drawer items; whichever item is picked, the drawer is closed at the end and true
     * marks the selection as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Profile and About open with CLEAR_TASK and NEW_TASK, which also removes the dashboard
        // from the task.
        if (id == R.id.nav_profile) {
            Intent intent = new Intent(DashboardActivity.this, ProfileDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else if (id == R.id.nav_Logout) {
            OpenAlertDilogForLogOut();

        } else if (id == R.id.nav_SwitchUser) {
            OpenAlertDilogForclearProfile();

        } else if (id == R.id.nav_language) {
            // Language chooser: a dialog built from choose_language whose radio group is
            // preselected from the stored language.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(DashboardActivity.this);
            View view = LayoutInflater.from(this).inflate(R.layout.choose_language, null);
            alertDialog.setView(view);
            AlertDialog dialog = alertDialog.create();
            dialog.show();

            ImageView imageView = dialog.findViewById(R.id.lang_setting);
            RadioGroup rg_lang = dialog.findViewById(R.id.rg_lang);
            Animation animationss = AnimationUtils.loadAnimation(DashboardActivity.this, R.anim.animation_rotate);
            imageView.setAnimation(animationss);
            imageView.animate();

            // Only "hi" and "en" are recognised; any other stored value leaves both buttons
            // unchecked.
            String currentLang = LanguageUtils.getSelectedLanguage(DashboardActivity.this);
            if (currentLang != null && !currentLang.equalsIgnoreCase("")) {
                if (currentLang.equals("hi") && rg_lang != null)
                    rg_lang.check(R.id.lang_hindi);
                else if (currentLang.equals("en") && rg_lang != null)
                    rg_lang.check(R.id.lang_english);
            }

            // The listener is attached after the preselection, so checking the current language
            // above does not restart the screen. Tapping the button that is already checked does
            // not fire it either, because RadioGroup reports only changes.
            rg_lang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup rg, int checkedId) {
                    // Both branches apply the locale through LocaleHelper and LanguageUtils, store
                    // it under "language" in SBMGeoTag_App, close the dialog, and relaunch the
                    // dashboard with CLEAR_TASK and CLEAR_TOP so its labels are built again in the
                    // new language.
                    if (checkedId == R.id.lang_hindi) {
                        LocaleHelper.setLocale(DashboardActivity.this, "hi");
                        LanguageUtils.setApplicationLocale(DashboardActivity.this, "hi");
                        SharedPreferences sharedPreferences = getSharedPreferences("SBMGeoTag_App", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("language", "hi");
                        editor.commit();
                        editor.apply();
                        dialog.dismiss();
                        Intent intentt = new Intent(DashboardActivity.this, DashboardActivity.class);
                        intentt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intentt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intentt);

                    } else if (checkedId == R.id.lang_english) {
                        LocaleHelper.setLocale(DashboardActivity.this, "en");
                        LanguageUtils.setApplicationLocale(DashboardActivity.this, "en");
                        SharedPreferences sharedPreferences = getSharedPreferences("SBMGeoTag_App", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("language", "en");
                        editor.commit();
                        editor.apply();
                        dialog.dismiss();
                        Intent intentt = new Intent(DashboardActivity.this, DashboardActivity.class);
                        intentt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intentt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intentt);

                    }
                }
            });

        } else if (id == R.id.nav_aboutApp) {
            // Same cleared-task launch as the profile item.
            Intent intentAboutApp = new Intent(DashboardActivity.this, AboutUsActivity.class);
            intentAboutApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intentAboutApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentAboutApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentAboutApp);
        }

        // Looks up the same drawer as the field; it closes for every item, while the logout and
        // switch-user dialogs stay on top.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Confirms logout. Yes writes Logout "true" in Logoutstatus and opens LoginActivity in a
     * cleared task; no local table or other preference is touched, unlike the profile reset. No
     * closes the dialog.
     */
    private void OpenAlertDilogForLogOut() {
        final SweetAlertDialog swl = new SweetAlertDialog(DashboardActivity.this);
        swl.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        swl.setTitle(getResources().getString(R.string.logout));
        swl.setContentText(getResources().getString(R.string.sure_log_out));
        swl.setConfirmButton(getResources().getString(R.string.yes), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                SharedPreferences logoutstatus = getSharedPreferences("Logoutstatus", MODE_PRIVATE);
                SharedPreferences.Editor editor = logoutstatus.edit();
                editor.putString("Logout", "true");
                editor.commit();
                editor.apply();

                swl.dismissWithAnimation();

                // CLEAR_TASK with NEW_TASK clears the dashboard along with the rest of the task.
                Intent intent = new Intent(DashboardActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
        swl.setCancelButton(getResources().getString(R.string.no), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                swl.dismiss();
                swl.dismissWithAnimation();
            }
        });

        swl.show();
    }


    /**
     * Confirms a full profile reset. Yes clears ten preference files and every listed local table,
     * then opens SplashActivity and finishes. The DeviceID and ApiURL files are not cleared, so
     * the device ID, access token and server URLs remain stored.
     */
    private void OpenAlertDilogForclearProfile() {

        final SweetAlertDialog swl = new SweetAlertDialog(DashboardActivity.this);
        swl.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        swl.setTitle(getResources().getString(R.string.clear_profile));
        swl.setContentText(getResources().getString(R.string.clear_profile_alert_text));
        swl.setConfirmButton(getResources().getString(R.string.yes), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // Clearing SBMGeoTag_App also drops the saved language choice.
                SharedPreferences sharedPreferences = getSharedPreferences("SBMGeoTag_App", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.apply();

                SharedPreferences objsharedUserObject = getSharedPreferences("UserObject", MODE_PRIVATE);
                SharedPreferences.Editor editorUserData = objsharedUserObject.edit();
                editorUserData.clear();
                editorUserData.apply();

                SharedPreferences objsharedLogout = getSharedPreferences("Logoutstatus", MODE_PRIVATE);
                SharedPreferences.Editor editorLogout = objsharedLogout.edit();
                editorLogout.clear();
                editorLogout.apply();

                SharedPreferences objsharedClearProfileStatus = getSharedPreferences("ClearProfileStatus", MODE_PRIVATE);
                SharedPreferences.Editor editorclearProfileStatus = objsharedClearProfileStatus.edit();
                editorclearProfileStatus.clear();
                editorclearProfileStatus.apply();

                SharedPreferences objsharedPersonMobile = getSharedPreferences("PersonMobile", MODE_PRIVATE);
                SharedPreferences.Editor editorPersonMobile = objsharedPersonMobile.edit();
                editorPersonMobile.clear();
                editorPersonMobile.apply();

                SharedPreferences sharedPreferences1 = getSharedPreferences("AppLocation",MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                editor1.clear();
                editor1.apply();

                SharedPreferences TrueTime = getSharedPreferences("TrueTime",MODE_PRIVATE);
                SharedPreferences.Editor editorT = TrueTime.edit();
                editorT.clear();
                editorT.apply();

                SharedPreferences PreGeoTagLocation = getSharedPreferences("PreGeoTagLocation",MODE_PRIVATE);
                SharedPreferences.Editor editorPre = PreGeoTagLocation.edit();
                editorPre.clear();
                editorPre.apply();

                SharedPreferences PostGeoTagLocation = getSharedPreferences("PostGeoTagLocation",MODE_PRIVATE);
                SharedPreferences.Editor editorPost = PostGeoTagLocation.edit();
                editorPost.clear();
                editorPost.apply();

                SharedPreferences ToiletLocation = getSharedPreferences("ToiletLocation",MODE_PRIVATE);
                SharedPreferences.Editor editorToilet = ToiletLocation.edit();
                editorToilet.clear();
                editorToilet.apply();

                // Every listed table is emptied, from the user and person rows through the
                // question sets, surveys, geo-tagging and retrofitting tables to the SBM entries.
                DataSources objectDataSource = new DataSources(DashboardActivity.this);
                objectDataSource.open();
                objectDataSource.deletetbl_SA05_UserDetails();
                objectDataSource.deletetbl_P02_Person();

                objectDataSource.delete_tbl_T01_ToiletSurvey();
                objectDataSource.delete_tbl_T02_ToiletIndicator();
                objectDataSource.delete_tbl_T03_ToiletOption();
                objectDataSource.delete_tbl_T04_ToiletOptionOfOption();
                objectDataSource.delete_tbl_T05_ToiletAnswer();
                objectDataSource.delete_tbl_T06_ToiletPhoto();
                objectDataSource.delete_tbl_Villege_Details();
                objectDataSource.delete_tbl_Beneficiary_Details();
                objectDataSource.delete_tbl_Identity_Type();
                objectDataSource.delete_Tbl_EligibilityCategory();
                objectDataSource.deletetbl_VillageInfo();
                objectDataSource.deleteTbl_Relation();
                objectDataSource.deletetbl_category();
                objectDataSource.delete_tbl_T01_ToiletSurveyGeoTagging();
                objectDataSource.delete_tbl_T05_ToiletAnswerGeoTagging();
                objectDataSource.delete_tbl_T06_ToiletPhotoGeoTagging();
                objectDataSource.deleteTbl_T10_RetrofittingSaturation();
                objectDataSource.delete_tbl_T11_RetrofittingSurveyPhoto();
                objectDataSource.delete_tbl_T02_ToiletIndicatorRF();
                objectDataSource.delete_tbl_T03_ToiletOptionRF();
                objectDataSource.delete_tbl_T04_ToiletOptionOfOptionRF();
                objectDataSource.delete_Tbl_RS_RetrofittingProgress();
                objectDataSource.delete_Tbl_RS_PostGeoTaggedPhoto();
                objectDataSource.delete_Tbl_RS_PreGeoTaggedPhoto();
                objectDataSource.delete_Tbl_SBM_AnswerEntry();
                objectDataSource.delete_Tbl_SBM_AnswerEntryPrevious();
                objectDataSource.delete_Tbl_SBM_CallSurvey();
                objectDataSource.delete_Tbl_SBM_CallSurveyPrevious();
                objectDataSource.delete_Tbl_SBM_Indicator();
                objectDataSource.delete_Tbl_SBM_IndicatorOption();
                objectDataSource.delete_Tbl_SBM_Section();
                objectDataSource.delete_Tbl_SBM_CallSurveyPreviousDataKhandPrerak();
                objectDataSource.delete_Tbl_SBM_AnswerEntryPreviousKhandPrerak();
                objectDataSource.delete_Tbl_SBM_AnswerEntryPreviousDC();
                objectDataSource.delete_Tbl_SBM_CallSurveyPreviousDataDC();
                objectDataSource.close();

                swl.dismissWithAnimation();

                // Only CLEAR_TOP and NEW_TASK here, so it is finish that removes the dashboard.
                Intent intent = new Intent(DashboardActivity.this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();

            }
        });
        swl.setCancelButton(getResources().getString(R.string.no), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                swl.dismissWithAnimation();
            }
        });

        swl.show();

    }

    //Check APP IS In new Version
    private void IsAppUpdateAvailable() {

        // Offline, the check is skipped without a message.
        if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {
            SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
            String deviceId = sharedPreferences.getString("DeviceID", "-1");
            String accessToken = sharedPreferences.getString("AccessToken", "0");
            SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
            String curl = sharedPreferencesUrl.getString("URL", null);
            CallWebApi.url = curl;

            // The request body is the one-item list from getApplicationInformation, or null if
            // reading the package failed.
            retrofit2.Call<List<AppsUpdateInfo>> objCall = ApiClass.getClient().create(RetrofitInterface.class).doGetAppUpdateInfo(getApplicationInformation());

            objCall.enqueue(new Callback<List<AppsUpdateInfo>>() {
                @Override
                public void onResponse(Call<List<AppsUpdateInfo>> call, Response<List<AppsUpdateInfo>> response) {

                    if (response.code() == 200 && response.body() != null) {
                        List<AppsUpdateInfo> response_appsUpdateInf = response.body();

                        // Only the first entry decides: an update is offered when its
                        // IsUpdateAvailable is "yes" in any case. Any other value, or an empty
                        // list, shows the up-to-date toast; a non-200 reply shows nothing.
                        if (response_appsUpdateInf.size() > 0 && response_appsUpdateInf.get(0).getIsUpdateAvailable() != null && response_appsUpdateInf.get(0).getIsUpdateAvailable().equalsIgnoreCase("yes")) {

                            final SweetAlertDialog dialog = new SweetAlertDialog(DashboardActivity.this);
                            dialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
                            dialog.setTitleText(getResources().getString(R.string.app_update));
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            // The dialog ignores back and outside touches; confirming closes it
                            // and opens the app's store listing.
                            dialog.setConfirmText(getResources().getString(R.string.update))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            dialog.dismissWithAnimation();
                                            String appPackageNamee = getPackageName();
                                            // Tries the store app first through a market: URI and
                                            // falls back to the web listing when no app can handle
                                            // it.
                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageNamee)));
                                            } catch (ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageNamee)));
                                            }
                                        }
                                    });

                            dialog.show();
                        } else {
                            Toast.makeText(DashboardActivity.this, "You are Using Latest Version of App", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                // Failures are ignored; the next online onResume runs the check again.
                @Override
                public void onFailure(Call<List<AppsUpdateInfo>> call, Throwable t) {

                }
            });
        }

    }

    /**
     * Describes this install for the update check: app name, package, version code and name and
     * the stored device ID, with a fixed description and app ID and empty user fields.
     */
    private List<AppsUpdateInfo> getApplicationInformation() {
        try {

            List<AppsUpdateInfo> appsUpdateInfos = new ArrayList<>();
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);

            String appName = getResources().getString(R.string.app_name);
            String packageName = packageInfo.packageName;
            String versionCode = "" + packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            String deviceUpdateRequestID = sharedPreferences.getString("DeviceID", "-1");

            AppsUpdateInfo appsUpdateInfo = new AppsUpdateInfo();
            appsUpdateInfo.setAppName(appName);
            appsUpdateInfo.setAppDescription("SBM Geo-Tagging");
            appsUpdateInfo.setPackageName(packageName);
            appsUpdateInfo.setVersionCode(versionCode);
            appsUpdateInfo.setVersionName(versionName);
            appsUpdateInfo.setApkFileName("");
            appsUpdateInfo.setDeviceUpdateRequestID(deviceUpdateRequestID);
            appsUpdateInfo.setAppID("4");
            appsUpdateInfo.setAppUserID("");
            appsUpdateInfo.setSA05_UserID("");
            appsUpdateInfos.add(appsUpdateInfo);

            return appsUpdateInfos;

        } catch (Exception e) {
            Log.e("DEBUG", "Exception in retreving pkg info" + e.getMessage());
        }
        // Reached only if building the info threw; the caller then sends a null body.
        return null;
    }

    /**
     * Reports whether the GPS provider is enabled; other location providers are not considered,
     * and any exception while reading counts as off.
     */
    public boolean canGetLocation() {
        boolean result = true;
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            result = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Prompt with a single button that opens the system location settings; setCancelable(false)
     * stops back and outside touches from dismissing it.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(DashboardActivity.this);
        alertDialog.setTitle(getResources().getString(R.string.please_open_location));
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Location ");

        alertDialog.setPositiveButton(getResources().getString(R.string.ok_new), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        alertDialog.show();
    }

    //Fetch Question From Server
    public void getQuestionForToiletSurvey() {

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        ApiClass.getClient().create(RetrofitInterface.class)
                .getToiletSurveyQuestions()
                .enqueue(new Callback<List<T02_ToiletIndicator>>() {
                    @Override
                    public void onResponse(Call<List<T02_ToiletIndicator>> call, Response<List<T02_ToiletIndicator>> response) {
                        // The tables are replaced only on a non-empty 200 reply. Example: 2
                        // indicators, one with 3 options of which one has 2 sub-options, store 2
                        // T02 rows, 3 T03 rows and 2 T04 rows. Any other reply keeps the stored
                        // questions and shows a toast.
                        if (response.code() == 200 && response.body() != null && response.body().size() != 0) {

                            List<T02_ToiletIndicator> t02_toiletIndicators = response.body();
                            DataSources objectDataSource = new DataSources(DashboardActivity.this);
                            objectDataSource.open();
                            // Cleared together, so no option or sub-option from the previous set
                            // remains beside the new indicators.
                            objectDataSource.delete_tbl_T02_ToiletIndicator();
                            objectDataSource.delete_tbl_T03_ToiletOption();
                            objectDataSource.delete_tbl_T04_ToiletOptionOfOption();
                            if (t02_toiletIndicators != null && t02_toiletIndicators.size() > 0) {

                                // Each indicator is inserted before its options, and each option
                                // before its sub-options.
                                for (T02_ToiletIndicator result2 : t02_toiletIndicators) {
                                    objectDataSource.insert_into_Tbl_T02_ToiletIndicator(result2);


                                    if (result2.getObjOption() != null && result2.getObjOption().size() > 0) {

                                        for (int j = 0; j < result2.getObjOption().size(); j++) {
                                            objectDataSource.insert_into_T03_ToiletOption(result2.getObjOption().get(j));

                                            if (result2.getObjOption().get(j).getObjOptionofOption() != null && result2.getObjOption().get(j).getObjOptionofOption().size() > 0) {

                                                for (int k = 0; k < result2.getObjOption().get(j).getObjOptionofOption().size(); k++) {
                                                    objectDataSource.insert_into_Tbl_T04_ToiletOptionOfOption(result2.getObjOption().get(j).getObjOptionofOption().get(k));

                                                }
                                            }

                                        }
                                    }

                                }

                            } else {
                                Toast.makeText(DashboardActivity.this, "Toilet survey questions not found", Toast.LENGTH_SHORT).show();

                            }
                            objectDataSource.close();

                        } else {
                            Toast.makeText(DashboardActivity.this, DashboardActivity.this.getResources().getString(R.string.server_connection_failed) + "  Toilet survey questions", Toast.LENGTH_SHORT).show();
                        }

                    }

                    // A network failure keeps the stored questions and shows nothing.
                    @Override
                    public void onFailure(Call<List<T02_ToiletIndicator>> call, Throwable t) {

                    }
                });
    }

    //Fetch Question For RF From Server
    public void getQuestionForToiletSurveyPhaseII_RF() {

        // Same flow as getQuestionForToiletSurvey, but for the RF question set, written to the
        // separate RF tables through the PhaseII_RF insert methods.
        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        ApiClass.getClient().create(RetrofitInterface.class)
                .getToiletGetIndicatorForRFQuestions()
                .enqueue(new Callback<List<T02_ToiletIndicator>>() {
                    @Override
                    public void onResponse(Call<List<T02_ToiletIndicator>> call, Response<List<T02_ToiletIndicator>> response) {
                        if (response.code() == 200 && response.body() != null && response.body().size() != 0) {

                            List<T02_ToiletIndicator> t02_toiletIndicators = response.body();

                            DataSources objectDataSource = new DataSources(DashboardActivity.this);
                            objectDataSource.open();
                            // Only the RF tables are cleared; the main question set is not
                            // affected.
                            objectDataSource.delete_tbl_T02_ToiletIndicatorRF();
                            objectDataSource.delete_tbl_T03_ToiletOptionRF();
                            objectDataSource.delete_tbl_T04_ToiletOptionOfOptionRF();
                            if (t02_toiletIndicators != null && t02_toiletIndicators.size() > 0) {

                                for (T02_ToiletIndicator result2 : t02_toiletIndicators) {
                                    objectDataSource.insert_into_Tbl_T02_ToiletIndicatorPhaseII_RF(result2);

                                    if (result2.getObjOption() != null && result2.getObjOption().size() > 0) {

                                        for (int j = 0; j < result2.getObjOption().size(); j++) {
                                            objectDataSource.insert_into_T03_ToiletOptionPhaseII_RF(result2.getObjOption().get(j));

                                            if (result2.getObjOption().get(j).getObjOptionofOption() != null && result2.getObjOption().get(j).getObjOptionofOption().size() > 0) {

                                                for (int k = 0; k < result2.getObjOption().get(j).getObjOptionofOption().size(); k++) {
                                                    objectDataSource.insert_into_Tbl_T04_ToiletOptionOfOptionPhaseII_RF(result2.getObjOption().get(j).getObjOptionofOption().get(k));
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(DashboardActivity.this, "Toilet survey questions not found", Toast.LENGTH_SHORT).show();
                            }
                            objectDataSource.close();

                        } else {
                            Toast.makeText(DashboardActivity.this, DashboardActivity.this.getResources().getString(R.string.server_connection_failed) + "  Toilet survey questions", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<T02_ToiletIndicator>> call, Throwable t) {
                    }
                });
    }


    /**
     * Loads one village's beneficiaries with the Type filter and appends them; nothing is cleared
     * here, so each call adds to what is stored. An empty reply stores nothing, a non-200 reply
     * toasts, and a network failure is only logged.
     */
    private void getBeneficiaryDetailsPhaseII(String VillageName, String panchayatCode, String Type) {

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        ApiClass.getClient().create(RetrofitInterface.class).GetBeneficiaryAccToVillage_Phase2(panchayatCode, VillageName, Type).enqueue(new Callback<List<BeneficiaryDetails>>() {
            @Override
            public void onResponse(Call<List<BeneficiaryDetails>> call, Response<List<BeneficiaryDetails>> response) {
                if (response.body() != null && response.code() == 200) {

                    List<BeneficiaryDetails> resultBene = response.body();
                    if (resultBene.size() > 0) {
                        DataSources objectDataSource = new DataSources(DashboardActivity.this);
                        objectDataSource.open();
                        for (BeneficiaryDetails result : resultBene) {
                            objectDataSource.inserttbl_Beneficiary_Details(result);
                        }
                        objectDataSource.close();
                    }
                } else {
                    Toast.makeText(DashboardActivity.this, "Error on server", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<BeneficiaryDetails>> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getMessage()));
            }
        });
    }


    /**
     * Same as getBeneficiaryDetailsPhaseII, but the request carries no Type; onCreate clears the
     * table before calling this once per village.
     */
    private void getBeneficiaryDetails(String VillageName, String panchayatCode, String Type) {

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;

        ApiClass.getClient().create(RetrofitInterface.class).getBeneficiaryDetails(panchayatCode, VillageName).enqueue(new Callback<List<BeneficiaryDetails>>() {
            @Override
            public void onResponse(Call<List<BeneficiaryDetails>> call, Response<List<BeneficiaryDetails>> response) {
                if (response.body() != null && response.code() == 200) {

                    List<BeneficiaryDetails> resultBene = response.body();
                    if (resultBene.size() > 0) {
                        DataSources objectDataSource = new DataSources(DashboardActivity.this);
                        objectDataSource.open();
                        for (BeneficiaryDetails result : resultBene) {
                            objectDataSource.inserttbl_Beneficiary_Details(result);
                        }
                        objectDataSource.close();
                    }
                } else {
                    Toast.makeText(DashboardActivity.this, "Error on server", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<BeneficiaryDetails>> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Replaces the relation table only when the reply has at least one relation. An empty list, a
     * non-200 reply or a failure keeps the stored rows, so an empty table stays empty and onCreate
     * asks again on the next start.
     */
    private void GetRelationDataFromServer(String panchayatId) {

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferencesUrl = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String curl = sharedPreferencesUrl.getString("URL", null);
        CallWebApi.url = curl;


        ApiClass.getClient().create(RetrofitInterface.class).GetRelationDataFromServer(panchayatId).enqueue(new Callback<MasterData>() {
            @Override
            public void onResponse(Call<MasterData> call, Response<MasterData> response) {
                if (response.body() != null && response.code() == 200) {

                    MasterData resultRelationData = response.body();
                    if (resultRelationData.getLstRelation() != null && resultRelationData.getLstRelation().size() > 0) {
                        DataSources dataSources = new DataSources(DashboardActivity.this);
                        dataSources.open();
                        // Old relations are deleted in the same open session just before the new
                        // ones are inserted.
                        dataSources.deleteTbl_Relation();
                        for (Relation result : resultRelationData.getLstRelation()) {
                            dataSources.insert_into_tbl_Relation(result);
                        }
                        dataSources.close();
                    }
                }
            }

            @Override
            public void onFailure(Call<MasterData> call, Throwable t) {
                String err = t.getMessage();
            }
        });

    }


    /**
     * A watcher is registered on resume while online, unless one is still registered, and is
     * released in onStop. When offline, no receiver is registered.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from settings with GPS still off shows the prompt
        // again.
        if (!canGetLocation()) {
            showSettingsAlert();
        }

        if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {
            try {
                // Skipped while a receiver is still set, so two resumes without a stop between
                // them do not register twice.
                if (automaticSaveData == null) {
                    automaticSaveData = new WifiWatcher();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the
                    // latest battery intent as soon as it is registered, not only on later
                    // changes.
                    filter.addAction(Intent.ACTION_BATTERY_CHANGED);
                    registerReceiver(automaticSaveData, filter);
                }
                // The update check runs on every online resume, not just the first.
                IsAppUpdateAvailable();
            } catch (Exception e) {

            }

        } else {
            CustomToastUtils.customToastWithImageView(DashboardActivity.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
        }

    }

    /**
     * Pairs with onResume: the receiver is unregistered each time the activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (automaticSaveData != null) {
            try {
                unregisterReceiver(automaticSaveData);
            } catch (IllegalArgumentException e) {
                // receiver was not registered
            }
            // Set to null even when unregistering threw, so the next onResume registers a new
            // receiver.
            automaticSaveData = null;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The sync item is forced into the action bar rather than the overflow menu.
        menu.findItem(R.id.menu_sync_data).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    /**
     * drawerCount records whether the last home press opened the drawer. A closed drawer is opened,
     * and an open drawer is closed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (toggle == item) {
            toggle.syncState();
        }


        if (item.getItemId() == android.R.id.home) {
            if (!drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.openDrawer(GravityCompat.START);
                drawerCount = 1;
            } else {
                drawer.closeDrawers();
                drawerCount = 0;
            }
        }


        // Sync flow entry: loads the survey from getT01_ToiletSurveyObject and goes on only when
        // its IsSync is "false" in any case; a null survey or any other value shows the
        // already-synced toast.
        if (item.getItemId() == R.id.menu_sync_data) {

            DataSources objectDataSource = new DataSources(DashboardActivity.this);
            objectDataSource.open();
            T01_ToiletSurvey objSurvey = objectDataSource.getT01_ToiletSurveyObject();

            if (objSurvey != null && objSurvey.getIsSync() != null && objSurvey.getIsSync().equalsIgnoreCase("false")) {

                // Answers and photos are looked up by the survey's local CommonID and attached to
                // it, so the upload and the post carry them.
                List<T05_ToiletAnswer> objT05_ToiletAnswerObject = objectDataSource.getT05_ToiletAnswer(objSurvey.getCommonID());

                if (objT05_ToiletAnswerObject != null && objT05_ToiletAnswerObject.size() > 0) {
                    objSurvey.setObjAnswer(objT05_ToiletAnswerObject);
                }
                // Photos found by CommonID set FileAlreadyUpload to 0: their files are read from
                // the device and their rows updated by CommonId.
                List<T06_ToiletPhoto> objT06_ToiletPhotoList = objectDataSource.getT06_ToiletPhotoList(objSurvey.getCommonID());

                if (objT06_ToiletPhotoList != null && objT06_ToiletPhotoList.size() > 0) {
                    objSurvey.setObjPhoto(objT06_ToiletPhotoList);
                    FileAlreadyUpload = 0;
                } else {
                    // Fallback lookup by the survey's server ID, used when no photo is found by
                    // CommonID; its list is attached only if it is non-empty.
                    List<T06_ToiletPhoto> photoListForCheckWhetherPhotoUploadOrNot = objectDataSource.getT06_ToiletPhotoListNotPhotoUpload(objSurvey.getToiletSurvey_ID());
                    if (photoListForCheckWhetherPhotoUploadOrNot != null && photoListForCheckWhetherPhotoUploadOrNot.size() > 0) {
                        objSurvey.setObjPhoto(photoListForCheckWhetherPhotoUploadOrNot);
                    }
                    // This flag is set even when the fallback list is empty. It then governs
                    // sendFileResumable, the photo task and SyncRetrofitingDAta until a later
                    // sync finds photos by CommonID.
                    FileAlreadyUpload = 1;
                }


                // Without an SBNNO nothing is sent and no message appears; DataSources is still
                // closed below.
                if (objSurvey.getToiletSurvey_SBNNO() != null && !objSurvey.getToiletSurvey_SBNNO().equalsIgnoreCase("")) {
                    if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {
                        SyncRetrofitingDAtaForFileUpload(objSurvey);
                    } else {
                        CustomToastUtils.customToastWithImageView(DashboardActivity.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                    }
                }
                // Closed as soon as the chain is started; SyncRetrofitingDAtaForFileUpload and its
                // callbacks open their own DataSources.
                objectDataSource.close();
            } else {
                objectDataSource.close();
                Toast.makeText(DashboardActivity.this, "Your Survey Data is Already Sync!!", Toast.LENGTH_SHORT).show();
            }

        }

        // Toilet Survey Data Update Call

        if (item.getItemId() == R.id.menu_retroupdate_dataToilet) {
            // Reloads the survey tables from the server for the user's Panchayat; offline shows
            // the no-internet toast.
            if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {

                DataSources objectDataSources = new DataSources(DashboardActivity.this);
                objectDataSources.open();
                User user = objectDataSources.getSA05Details();
                // With an empty Panchayat ID nothing is requested.
                if (user.getPanchayat_Id() != null && !user.getPanchayat_Id().equalsIgnoreCase("")) {
                    getSurveyAnswerReportDataFromServerPhase2(user.getPanchayat_Id());
                }
                objectDataSources.close();

            } else {
                CustomToastUtils.customToastWithImageView(DashboardActivity.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
            }
        }


        // Retrofitting Approval Data Update Call

        if (item.getItemId() == R.id.menu_retroupdate_dataApproval) {
            // Approval refresh: empties every geo-tagging and retrofitting table and then
            // refetches statuses "0" to "4".
            if (AndroidUtils.checkYourMobileDataConnection(DashboardActivity.this)) {

                DataSources objectDataSources = new DataSources(DashboardActivity.this);
                objectDataSources.open();
                User user = objectDataSources.getSA05Details();
                // The tables are cleared before any fetch is queued, which is why the status "1"
                // to "4" fetches can insert without deleting.
                if (user.getPanchayat_Id() != null && !user.getPanchayat_Id().equalsIgnoreCase("")) {

                    // Delete Geo Tag Data
                    objectDataSources.delete_tbl_T01_ToiletSurveyGeoTagging();
                    objectDataSources.delete_tbl_T05_ToiletAnswerGeoTagging();
                    objectDataSources.delete_tbl_T06_ToiletPhotoGeoTagging();
                    objectDataSources.deleteTbl_T10_RetrofittingSaturation();
                    objectDataSources.delete_tbl_T11_RetrofittingSurveyPhoto();
                    objectDataSources.delete_Tbl_RS_PreGeoTaggedPhoto();
                    objectDataSources.delete_Tbl_RS_PostGeoTaggedPhoto();
                    objectDataSources.delete_Tbl_RS_RetrofittingProgress();


                    // All Data For Server
                    GetRetroffingSurveyPhase2_CharanII(user.getPanchayat_Id(),"ForMenu");
                    // These five requests run concurrently. Their callbacks write into the same
                    // geo-tagging tables in whatever order the replies arrive; the first fetch
                    // replaces only its own status "0" surveys.
                    GetDataForApprovalFinalization_CharanII(user.getPanchayat_Id(),"1","ForMenu");
                    GetPreGeoTagRetrofitting_CharanII(user.getPanchayat_Id(),"2","ForMenu");
                    GetPostGeoTagRetrofitting_CharanII(user.getPanchayat_Id(),"3","ForMenu");
                    GetUpdatePostGeoTagRetrofitting_CharanII(user.getPanchayat_Id(),"4","ForMenu");


                }
                // Closed as soon as the requests are queued; each callback opens its own
                // DataSources when its reply arrives.
                objectDataSources.close();


            } else {
                CustomToastUtils.customToastWithImageView(DashboardActivity.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
            }
        }


        // The superclass result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back opens SBM_MainDashboardActivity in a new cleared task instead of calling super, so the
     * dashboard is removed by CLEAR_TASK rather than by the usual back handling.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(DashboardActivity.this, SBM_MainDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
