/*
 * Shows a dashboard for the user stored in the local database and, on first open, fills local
 * tables with the survey question set and earlier survey records fetched from the server. onCreate
 * reads the user and the local tables with the shared DataSources and fills the profile labels. It
 * sets card visibility by post id and starts asynchronous Retrofit calls; their callbacks write
 * the downloaded rows into tables chosen by post id. onResume registers a connectivity and battery
 * receiver, asks the server whether a newer build exists and checks that GPS is on, and onStop
 * unregisters the receiver. The options menu leads to logout, which only sets a preference flag,
 * or to clearing the profile, which wipes preferences and tables and restarts at the splash
 * screen.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.DashboardActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.AppsUpdateInfo;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.LoginOTPVerfication.LoginActivity;
import com.zennelio.sbmgeotagging.MasterDataActivity;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.IndicatorOptionofOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Indicator;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_IndicatorOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Section;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_SurveyIndicator;
import com.zennelio.sbmgeotagging.SplashActivity;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SBM_MainDashboardActivity extends AppCompatActivity {

    /**
     * Cards whose visibility onCreate sets from the user's post id; only post id "7" makes the
     * retrofitting card visible.
     */
    CardView CV_SBM_DataCollection,CV_RetrofittingSurvey;
    Bundle bundle;

    LinearLayout ll_RetrofittingSurvey;
    LinearLayout ll_SbmDataCollection;
    /**
     * Value of the "IsPSLoginFirstTime" extra; it stays null when the activity starts without
     * extras, and then the retrofitting click goes to DashboardActivity.
     */
    String IsLoginFirstTime;
    /**
     * User row from getSA05Details, possibly null; the GetDataCollectionSurveyReport callback
     * reloads it before routing rows by post id.
     */
    User user;
    /**
     * Rows of the local call-survey table read in onCreate; only the size is used, and a size of
     * zero starts the download of earlier survey records.
     */
    List<SBM_CallSurvey> LocalReportCommon = new ArrayList<SBM_CallSurvey>();
    /**
     * Receiver created and registered in onResume and set back to null in onStop, so each return
     * to the foreground registers a fresh one.
     */
    WifiWatcherForDataCollection wifiWatcherForDataCollection;
    /**
     * Created during field initialization with this activity as context; onCreate and the
     * GetDataCollectionSurveyReport callback open and close it around each use, while the other
     * callbacks create their own instances.
     */
    DataSources dataSources=new DataSources(this);
    /**
     * Local copies read in onCreate; for sections and options only the size matters, deciding
     * whether the question set is downloaded.
     */
    List<SBM_Section> sectionsList=new ArrayList<SBM_Section>();
    List<SBM_IndicatorOption> IndicatorOptionList=new ArrayList<SBM_IndicatorOption>();
    List<SBM_Indicator> IndicaorList=new ArrayList<SBM_Indicator>();
    TextView tv_user_name,tv_user_District,tv_user_Block,tv_user_panchayat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before FindIds, because findViewById looks views up in the
        // inflated content.
        setContentView(R.layout.activity_sbm_main_dashboard);
        // getSupportActionBar returns null when the theme provides no action bar, so the title and
        // background are set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResources().getString(R.string.dashboard));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // Binds the views; it has to run before any setText or setVisibility below.
        FindIds();

        bundle = getIntent().getExtras();
        if (bundle!=null){
            IsLoginFirstTime=bundle.getString("IsPSLoginFirstTime");
        }

        // Opened before getSA05Details and closed only after the four table reads below, so all
        // reads share one open connection.
        dataSources.open();
        user = dataSources.getSA05Details();
        // Each of the four labels falls back to "N/A" when the user is null or the value is null
        // or empty; for example a Person_Name of "" shows the user_name label followed by " N/A".
        if (user!=null&&user.getPerson_Name()!=null&&!user.getPerson_Name().equalsIgnoreCase("")){
            tv_user_name.setText(getResources().getString(R.string.user_name)+" "+user.getPerson_Name());

        }else {

            tv_user_name.setText(getResources().getString(R.string.user_name)+" "+"N/A");
        }

        if (user!=null&&user.getDistrict_Name()!=null&&!user.getDistrict_Name().equalsIgnoreCase(""))
        {
            tv_user_District.setText(getResources().getString(R.string.district)+" "+user.getDistrict_Name());
        }else {
            tv_user_District.setText(getResources().getString(R.string.district)+" "+"N/A");
        }

        if (user!=null&&user.getBlock_Name()!=null&&!user.getBlock_Name().equalsIgnoreCase(""))
        {
            tv_user_Block.setText(getResources().getString(R.string.block)+" "+user.getBlock_Name());
        }else {
            tv_user_Block.setText(getResources().getString(R.string.block)+" "+"N/A");
        }

        if (user!=null&&user.getPanchayat_Name()!=null&&!user.getPanchayat_Name().equalsIgnoreCase(""))
        {
            tv_user_panchayat.setText(getResources().getString(R.string.gram_panchayat)+" "+user.getPanchayat_Name());
        }else {
            tv_user_panchayat.setText(getResources().getString(R.string.gram_panchayat)+" "+"N/A");
        }

        // Calling equalsIgnoreCase on the literal keeps a null post id from throwing; post id "52"
        // hides the panchayat label, and "48" below hides both panchayat and block.
        if (user!=null&&"52".equalsIgnoreCase(user.getPost_Id()))
        {
            tv_user_panchayat.setVisibility(View.GONE);
        }

        if (user!=null&&"48".equalsIgnoreCase(user.getPost_Id()))
        {
            tv_user_panchayat.setVisibility(View.GONE);
            tv_user_Block.setVisibility(View.GONE);
        }
        // Read while the connection opened above is still open. LocalReportCommon decides below
        // whether server data is downloaded at all.
        LocalReportCommon=dataSources.getTbl_SBM_CallSurvey();
        sectionsList=dataSources.getTbl_SBM_Section();
        IndicatorOptionList=dataSources.getTbl_SBM_IndicatorOptionr();
        IndicaorList=dataSources.getTbl_SBM_Indicator();
        dataSources.close();

        // Any post id other than "7", including null or empty, takes the else branch and sees only
        // the data collection card.
        if (user!=null&&user.getPost_Id()!=null&&!user.getPost_Id().equalsIgnoreCase("")&&user.getPost_Id().equalsIgnoreCase("7")){

            CV_SBM_DataCollection.setVisibility(View.VISIBLE);
            CV_RetrofittingSurvey.setVisibility(View.VISIBLE);
        }else
        {
            CV_RetrofittingSurvey.setVisibility(View.GONE);
            CV_SBM_DataCollection.setVisibility(View.VISIBLE);
        }

        // The question set is downloaded when either the section table or the option table is
        // empty; the indicator and option-of-option tables are not checked. With 5 sections and 0
        // options the download runs.
        if (sectionsList.size()>0&&IndicatorOptionList.size()>0){



        }else {
            // Without a connection only a toast is shown; nothing retries here, so the check
            // happens again the next time onCreate runs.
            if (AndroidUtils.checkYourMobileDataConnection(this)){
                getQuestionData();
            }else {
                Toast.makeText(this, ""+getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
            }
        }
        // Earlier records are fetched only when the local call-survey table is empty and the user
        // has a person id that is neither empty nor "0" and a non-empty post id.
        if (LocalReportCommon.size()==0){
            if (user!=null&&user.getPerson_Id()!=null&&!user.getPerson_Id().equalsIgnoreCase("")&&!user.getPerson_Id().equalsIgnoreCase("0")&&
                    user.getPost_Id()!=null&&!user.getPost_Id().equalsIgnoreCase("")){
                if (AndroidUtils.checkYourMobileDataConnection(this)){
                    // The shared instance is opened for the deletes below; it is closed as soon as
                    // the calls are enqueued, before any response arrives, so the callbacks do not
                    // depend on it staying open.
                    dataSources.open();
                    // For post id "7" the current and previous survey and answer tables are
                    // cleared, then the person's own earlier records are requested.
                    if (user.getPost_Id().equalsIgnoreCase("7"))
                    {
                        dataSources.delete_Tbl_SBM_CallSurvey();
                        dataSources.delete_Tbl_SBM_AnswerEntry();
                        dataSources.delete_Tbl_SBM_CallSurveyPrevious();
                        dataSources.delete_Tbl_SBM_AnswerEntryPrevious();
                        GetDataCollectionSurveyReport(user.getPerson_Id());
                    }
                    // For post id "52" the KhandPrerak tables are cleared and two calls run: the
                    // person's own records and the block's records, and both callbacks insert into
                    // the KhandPrerak table.
                    if (user.getPost_Id().equalsIgnoreCase("52"))
                    {
                        dataSources.delete_Tbl_SBM_CallSurvey();
                        dataSources.delete_Tbl_SBM_AnswerEntry();
                        dataSources.delete_Tbl_SBM_CallSurveyPreviousDataKhandPrerak();
                        dataSources.delete_Tbl_SBM_AnswerEntryPreviousKhandPrerak();
                        GetDataCollectionSurveyReport(user.getPerson_Id());
                        GetDataCollectionSurveyReportForBlock(user.getPost_Id(),user.getBlockId());
                    }

                    // For post id "48" both the KhandPrerak and DC tables are cleared; the
                    // person's records and the district's records both end up in the DC table. A
                    // post id other than "7", "52" or "48" enqueues nothing.
                    if (user.getPost_Id().equalsIgnoreCase("48"))
                    {
                        dataSources.delete_Tbl_SBM_CallSurvey();
                        dataSources.delete_Tbl_SBM_AnswerEntry();
                        dataSources.delete_Tbl_SBM_CallSurveyPreviousDataKhandPrerak();
                        dataSources.delete_Tbl_SBM_AnswerEntryPreviousKhandPrerak();
                        dataSources.delete_Tbl_SBM_CallSurveyPreviousDataDC();
                        dataSources.delete_Tbl_SBM_AnswerEntryPreviousDC();
                        GetDataCollectionSurveyReport(user.getPerson_Id());
                        GetDataCollectionSurveyReportForDistrict(user.getPost_Id(),user.getDistrict_Id());
                    }

                    dataSources.close();
                }else
                    Toast.makeText(this, ""+getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
            }

        }



        // Retrofitting card click: it goes to MasterDataActivity or DashboardActivity and closes
        // this screen.
        ll_RetrofittingSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences =getSharedPreferences("Logoutstatus", Context.MODE_PRIVATE);
                sharedPreferences.getString("Logout", "NA");

                // The extra has to equal the literal "IsPSLoginFirstTime", ignoring case, to reach
                // MasterDataActivity; any other value or null goes to DashboardActivity.
                if (IsLoginFirstTime!=null&&IsLoginFirstTime.equalsIgnoreCase("IsPSLoginFirstTime")){
                    Intent intent = new Intent(SBM_MainDashboardActivity.this, MasterDataActivity.class);
                    // CLEAR_TASK together with NEW_TASK empties the current task before the new
                    // activity starts, so Back from there does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // To clean up all activities
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();

                }else {
                    Intent intent = new Intent(SBM_MainDashboardActivity.this, DashboardActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // To clean up all activities
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });


        // Opens the data collection dashboard; the CLEAR_TASK and NEW_TASK flags remove this
        // activity from the task even though finish is not called.
        ll_SbmDataCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SBM_MainDashboardActivity.this,DataCollectionDashboard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // To clean up all activities
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // setOnClickListener replaces the listener set just above, so this one is the listener
        // that runs; both start the same screen with the same flags.
        ll_SbmDataCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SBM_MainDashboardActivity.this,DataCollectionDashboard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // To clean up all activities
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches earlier survey records for the district id and stores them in the DC table, marked
     * as active and not yet synced.
     */
    private void GetDataCollectionSurveyReportForDistrict(String post_id,String DistrictID) {

        // The progress dialog cannot be dismissed by touch or Back; every callback branch
        // dismisses it.
        final SweetAlertDialog progressDialog = new SweetAlertDialog(SBM_MainDashboardActivity.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        SharedPreferences sp = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sp.getString("DeviceID", "-1");
        String AccessToken = sp.getString("AccessToken", "0");
        // The base URL saved under "ApiURL" goes into the static CallWebApi.url before the
        // Retrofit client is built; the stored default is null when no URL was saved.
        SharedPreferences spURL = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String URL = spURL.getString("URL", null);
        CallWebApi.url = URL;

        RetrofitInterface service = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<SBM_CallSurvey>> call = service.getGetSBMPreviousSurveyDistrictData(DistrictID);
        // enqueue returns at once and Retrofit delivers the callback on the main thread, which is
        // why the callback can show toasts and dialogs directly.
        call.enqueue(new Callback<List<SBM_CallSurvey>>() {
            @Override
            public void onResponse(Call<List<SBM_CallSurvey>> call, Response<List<SBM_CallSurvey>> response) {
                int statusCode = response.code();

                // Only status 200 with a body stores anything; any other status shows the server
                // failure toast and leaves the tables as onCreate left them.
                if (statusCode == 200 && response.body() != null) {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();

                    List<SBM_CallSurvey> serveyInfos = response.body();

                    // An empty list inserts nothing but still counts as success, so no toast is
                    // shown.
                    if (serveyInfos != null && serveyInfos.size() > 0) {

                        // A separate DataSources is opened here because the shared one was already
                        // closed in onCreate when this callback runs.
                        DataSources ds = new DataSources(SBM_MainDashboardActivity.this);
                        ds.open();
                        for (int i = 0; i < serveyInfos.size(); i++) {
                            // District rows are stored with IsSync "false" and IsActive "1",
                            // unlike the person's own rows, which GetDataCollectionSurveyReport
                            // stores in the same table with "true" and "0".
                            serveyInfos.get(i).setIsSync("false");
                            serveyInfos.get(i).setIsActive("1");
                            ds.insert_Tbl_SBM_CallSurveyPreviousDataDC(serveyInfos.get(i));
                        }
                        ds.close();
                    }
                } else {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();

                    Toast.makeText(SBM_MainDashboardActivity.this, getResources().getString(R.string.server_connection_failed)+getResources().getString(R.string.sbb_collection_report)+" ", Toast.LENGTH_SHORT).show();

                }
            }

            // Called for network errors or when the body cannot be converted; only a generic error
            // toast follows.
            @Override
            public void onFailure(Call<List<SBM_CallSurvey>> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
                Toast.makeText(SBM_MainDashboardActivity.this, ""+getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches earlier survey records for the block id and stores them in the KhandPrerak table
     * with the same flags as the district download.
     */
    private void GetDataCollectionSurveyReportForBlock(String Post_id,String blockId) {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(SBM_MainDashboardActivity.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        SharedPreferences sp = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sp.getString("DeviceID", "-1");
        String AccessToken = sp.getString("AccessToken", "0");
        SharedPreferences spURL = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String URL = spURL.getString("URL", null);
        CallWebApi.url = URL;
        RetrofitInterface service = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<SBM_CallSurvey>> call = service.getGetSBMPreviousSurveyBlockData(blockId);
        call.enqueue(new Callback<List<SBM_CallSurvey>>() {
            @Override
            public void onResponse(Call<List<SBM_CallSurvey>> call, Response<List<SBM_CallSurvey>> response) {
                // The body is checked for null before the code; a non-200 response or a null body
                // gives the generic error toast.
                if (response.body() != null && response.code() == 200) {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();
                    List<SBM_CallSurvey> serveyInfos = response.body();
                    DataSources ds=new DataSources(SBM_MainDashboardActivity.this);
                    ds.open();
                    // No size check is needed: an empty list makes the loop run zero times.
                    for (int i = 0; i < serveyInfos.size(); i++) {
                        // Marked IsActive "1" and IsSync "false", while the person's own rows that
                        // GetDataCollectionSurveyReport puts in this table get "0" and "true".
                        serveyInfos.get(i).setIsActive("1");
                        serveyInfos.get(i).setIsSync("false");
                        ds.insert_Tbl_SBM_CallSurveyPreviousDataKhandPrerak(serveyInfos.get(i));
                    }
                    ds.close();
                }else{
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();

                    Toast.makeText(SBM_MainDashboardActivity.this, ""+getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SBM_CallSurvey>> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();

                Toast.makeText(SBM_MainDashboardActivity.this, ""+getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Downloads the whole question set as one SBM_SurveyIndicator and inserts its section,
     * indicator, option and option-of-option lists into their tables.
     */
    private void getQuestionData() {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(SBM_MainDashboardActivity.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        SharedPreferences sp = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sp.getString("DeviceID", "-1");
        String AccessToken = sp.getString("AccessToken", "0");
        SharedPreferences spURL = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String URL = spURL.getString("URL", null);
        CallWebApi.url = URL;
        RetrofitInterface service = ApiClass.getClient().create(RetrofitInterface.class);
        Call<SBM_SurveyIndicator> call = service.getGetDataSBMSurveyIndicatorQuestions();
        call.enqueue(new Callback<SBM_SurveyIndicator>() {
            @Override
            public void onResponse(Call<SBM_SurveyIndicator> call, Response<SBM_SurveyIndicator> response) {
                // Only status 200 with a body is stored; the dialog is dismissed in every branch.
                if (response.body() != null && response.code() == 200) {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();
                    SBM_SurveyIndicator surveyIndicator=response.body();
                    if (surveyIndicator!=null)
                    {
                        DataSources ds=new DataSources(SBM_MainDashboardActivity.this);
                        ds.open();
                        // Each list is skipped when null or empty. A response holding sections but
                        // no options fills only the section table, so the check in onCreate
                        // downloads again on the next start.
                        if (surveyIndicator.getLstSection()!=null&&surveyIndicator.getLstSection().size()>0){
                            for (int i = 0; i < surveyIndicator.getLstSection().size(); i++) {
                                ds.insert_Tbl_SBM_Section(surveyIndicator.getLstSection().get(i));
                            }
                        }

                        if (surveyIndicator.getLstIndicator()!=null&&surveyIndicator.getLstIndicator().size()>0){
                            for (int i = 0; i < surveyIndicator.getLstIndicator().size(); i++) {
                                ds.insert_Tbl_SBM_Indicator(surveyIndicator.getLstIndicator().get(i));
                            }
                        }

                        if (surveyIndicator.getLstIndicatorOption()!=null&&surveyIndicator.getLstIndicatorOption().size()>0){
                            for (int i = 0; i < surveyIndicator.getLstIndicatorOption().size(); i++) {
                                ds.insert_Tbl_SBM_IndicatorOption(surveyIndicator.getLstIndicatorOption().get(i));
                            }
                        }
                        if (surveyIndicator.getLstIndicatorOptionofOption()!=null&&surveyIndicator.getLstIndicatorOptionofOption().size()>0){
                            for (int i = 0; i < surveyIndicator.getLstIndicatorOptionofOption().size(); i++) {
                                ds.insert_Tbl_IndicatorOptionofOption(surveyIndicator.getLstIndicatorOptionofOption().get(i));
                            }
                        }
                        // One connection serves all four insert loops and is closed once after the
                        // last one.
                        ds.close();
                    }
                } else if (response.code() == 500) {

                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();
                    Toast.makeText(SBM_MainDashboardActivity.this,  getResources().getString(R.string.server_connection_failed)+getResources().getString(R.string.sbb_collection_report)+" ", Toast.LENGTH_SHORT).show();


                } else {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();

                    Toast.makeText(SBM_MainDashboardActivity.this,  getResources().getString(R.string.server_connection_failed)+getResources().getString(R.string.sbb_collection_report)+" ", Toast.LENGTH_SHORT).show();


                }
            }

            // Network or parsing failure: the dialog closes and only a generic error toast is
            // shown.
            @Override
            public void onFailure(Call<SBM_SurveyIndicator> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
                String s = t.getMessage();
                Toast.makeText(SBM_MainDashboardActivity.this, ""+getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
            }
        });



    }

    /**
     * Fetches the person's own earlier survey records and routes each row into a table chosen by
     * the user's post id.
     */
    private void GetDataCollectionSurveyReport(String UserId) {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(SBM_MainDashboardActivity.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("" + getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        SharedPreferences spURL = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String URL = spURL.getString("URL", null);
        CallWebApi.url = URL;

        RetrofitInterface service = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<SBM_CallSurvey>> call = service.getDataCollectionSurveyPreviousData(UserId);
        call.enqueue(new Callback<List<SBM_CallSurvey>>() {
            @Override
            public void onResponse(Call<List<SBM_CallSurvey>> call, Response<List<SBM_CallSurvey>> response) {
                // Only status 200 with a body is stored; anything else shows the generic error
                // toast.
                if (response.body() != null && response.code() == 200) {

                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();

                    // The user is re-read from the shared DataSources, which onCreate closed right
                    // after enqueueing, so it is opened and closed again here before post id
                    // routing.
                    dataSources.open();
                    user = dataSources.getSA05Details();
                    dataSources.close();


                    List<SBM_CallSurvey> serveyInfos = new ArrayList<SBM_CallSurvey>();
                    serveyInfos = response.body();
                    DataSources ds = new DataSources(SBM_MainDashboardActivity.this);
                    ds.open();
                    for (int i = 0; i < serveyInfos.size(); i++) {
                        // Post id "7" stores rows unchanged in the previous-data table; "52"
                        // stores them in the KhandPrerak table; every other post id, "48"
                        // included, stores them in the DC table. For example 3 rows for post id
                        // "52" become 3 KhandPrerak rows marked IsActive "0" and IsSync "true".
                        if (user.getPost_Id().equalsIgnoreCase("7")){
                            ds.insert_Tbl_SBM_CallSurveyPreviousData(serveyInfos.get(i));

                        }else if (user.getPost_Id().equalsIgnoreCase("52")){
                            // Own records are marked IsActive "0" and IsSync "true", which sets
                            // them apart from the block or district rows that the other callback
                            // writes to the same table with "1" and "false".
                            serveyInfos.get(i).setIsActive("0");
                            serveyInfos.get(i).setIsSync("true");
                            ds.insert_Tbl_SBM_CallSurveyPreviousDataKhandPrerak(serveyInfos.get(i));

                        }
                        else {

                            serveyInfos.get(i).setIsActive("0");
                            serveyInfos.get(i).setIsSync("true");
                            ds.insert_Tbl_SBM_CallSurveyPreviousDataDC(serveyInfos.get(i));

                        }

                    }
                    ds.close();

                } else {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();

                    Toast.makeText(SBM_MainDashboardActivity.this, ""+getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<SBM_CallSurvey>> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();

                Toast.makeText(SBM_MainDashboardActivity.this, ""+getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Looks up the cards, click areas and labels in the inflated layout; findViewById returns null
     * when the layout is not yet set.
     */
    private void FindIds() {

        CV_SBM_DataCollection=(CardView)findViewById(R.id.CV_SBM_DataCollection);
        CV_RetrofittingSurvey=(CardView)findViewById(R.id.CV_RetrofittingSurvey);
        ll_RetrofittingSurvey=(LinearLayout)findViewById(R.id.ll_RetrofittingSurvey);
        ll_SbmDataCollection=(LinearLayout)findViewById(R.id.ll_SbmDataCollection);
        tv_user_name=(TextView)findViewById(R.id.tv_user_name);
        tv_user_District=(TextView)findViewById(R.id.tv_user_District);
        tv_user_Block=(TextView)findViewById(R.id.tv_user_Block);
        tv_user_panchayat=(TextView)findViewById(R.id.tv_user_panchayat);

    }

    /**
     * Inflates the menu with the logout and switch-user items; returning the superclass result
     * lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_for_dc, menu);

        menu.findItem(R.id.menu_Logout);

        menu.findItem(R.id.menu_SwitchUser);

        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Home, logout and switch user are checked in turn, and every item still reaches the
     * superclass call whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        if (item.getItemId()== android.R.id.home)
        {
            onBackPressed();
        }
        if (item.getItemId() == R.id.menu_Logout) {

            OpenAlertDilogForLogOut();
        }

        if (item.getItemId() == R.id.menu_SwitchUser) {

            OpenAlertDilogForclearProfile();
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Asks for confirmation, then empties the listed preference files and deletes the listed local
     * tables, SBM question tables included, and restarts at SplashActivity.
     */
    private void OpenAlertDilogForclearProfile() {

        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitle(getResources().getString(R.string.clear_profile));
        sweetAlertDialog.setContentText(getResources().getString(R.string.clear_profile_alert_text));
        sweetAlertDialog.setConfirmButton(getResources().getString(R.string.yes), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // clear on the editor removes every key in the file, and apply writes the change
                // in the background without blocking the click.
                SharedPreferences sp = getSharedPreferences("SBMGeoTag_App", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sp.edit();
                editor1.clear();
                editor1.apply();

                SharedPreferences sp1 = getSharedPreferences("UserObject", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp1.edit();
                editor.clear();
                editor.apply();

                SharedPreferences sp11 = getSharedPreferences("Logoutstatus", MODE_PRIVATE);
                SharedPreferences.Editor editor5 = sp11.edit();
                editor5.clear();
                editor5.apply();

                SharedPreferences sp12 = getSharedPreferences("ClearProfileStatus", MODE_PRIVATE);
                SharedPreferences.Editor editor7 = sp12.edit();
                editor7.clear();
                editor7.apply();


                SharedPreferences sp123 = getSharedPreferences("PersonMobile", MODE_PRIVATE);
                SharedPreferences.Editor editor108 = sp123.edit();
                editor108.clear();
                editor108.apply();

                SharedPreferences sp192 = getSharedPreferences("AppLocation", MODE_PRIVATE);
                SharedPreferences.Editor editor192 = sp192.edit();
                editor192.clear();
                editor192.apply();

                SharedPreferences sp1101 = getSharedPreferences("TrueTime", MODE_PRIVATE);
                SharedPreferences.Editor editor1091 = sp1101.edit();
                editor1091.clear();
                editor1091.apply();

                SharedPreferences sp191= getSharedPreferences("PreGeoTagLocation", MODE_PRIVATE);
                SharedPreferences.Editor editor91 = sp191.edit();
                editor91.clear();
                editor91.apply();

                SharedPreferences sp1916 = getSharedPreferences("PostGeoTagLocation", MODE_PRIVATE);
                SharedPreferences.Editor editor916 = sp1916.edit();
                editor916.clear();
                editor916.apply();

                SharedPreferences sp1917 = getSharedPreferences("ToiletLocation", MODE_PRIVATE);
                SharedPreferences.Editor editor1917 = sp1917.edit();
                editor1917.clear();
                editor1917.apply();

                // Deleting the SBM section, indicator, option and call-survey tables makes the
                // download conditions in onCreate true again for the next user.
                DataSources dt = new DataSources(SBM_MainDashboardActivity.this);
                dt.open();
                dt.deletetbl_SA05_UserDetails();
                dt.deletetbl_P02_Person();
                dt.delete_tbl_T01_ToiletSurvey();
                dt.delete_tbl_T02_ToiletIndicator();
                dt.delete_tbl_T03_ToiletOption();
                dt.delete_tbl_T04_ToiletOptionOfOption();
                dt.delete_tbl_T05_ToiletAnswer();
                dt.delete_tbl_T06_ToiletPhoto();
                dt.delete_tbl_Villege_Details();
                dt.delete_tbl_Beneficiary_Details();
                dt.delete_tbl_Identity_Type();
                dt.delete_Tbl_EligibilityCategory();
                dt.deletetbl_VillageInfo();
                dt.deleteTbl_Relation();
                dt.deletetbl_category();
                dt.delete_tbl_T01_ToiletSurveyGeoTagging();
                dt.delete_tbl_T05_ToiletAnswerGeoTagging();
                dt.delete_tbl_T06_ToiletPhotoGeoTagging();
                dt.deleteTbl_T10_RetrofittingSaturation();
                dt.delete_tbl_T11_RetrofittingSurveyPhoto();
                dt.delete_tbl_T02_ToiletIndicatorRF();
                dt.delete_tbl_T03_ToiletOptionRF();
                dt.delete_tbl_T04_ToiletOptionOfOptionRF();
                dt.delete_Tbl_RS_RetrofittingProgress();
                dt.delete_Tbl_RS_PostGeoTaggedPhoto();
                dt.delete_Tbl_RS_PreGeoTaggedPhoto();
                dt.delete_Tbl_SBM_AnswerEntry();
                dt.delete_Tbl_SBM_AnswerEntryPrevious();
                dt.delete_Tbl_SBM_CallSurvey();
                dt.delete_Tbl_SBM_CallSurveyPrevious();
                dt.delete_Tbl_SBM_Indicator();
                dt.delete_Tbl_SBM_IndicatorOption();
                dt.delete_Tbl_SBM_Section();
                dt.delete_Tbl_SBM_CallSurveyPreviousDataKhandPrerak();
                dt.delete_Tbl_SBM_AnswerEntryPreviousKhandPrerak();
                dt.delete_Tbl_SBM_AnswerEntryPreviousDC();
                dt.delete_Tbl_SBM_CallSurveyPreviousDataDC();
                dt.delete_Tbl_IndicatorOptionofOption();
                dt.deletetbl_ToiletBeneficiary();

                dt.close();

                sweetAlertDialog.dismissWithAnimation();
                // CLEAR_TOP with NEW_TASK, followed by finish, keeps Back from returning to this
                // screen.
                Intent intent = new Intent(SBM_MainDashboardActivity.this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        // The No button only closes the dialog; nothing is deleted.
        sweetAlertDialog.setCancelButton(getResources().getString(R.string.no), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        sweetAlertDialog.show();



    }

    /**
     * Asks for confirmation, then writes "true" under "Logout" in the "Logoutstatus" file and
     * opens LoginActivity; no tables or other preferences are touched.
     */
    private void OpenAlertDilogForLogOut() {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitle(getResources().getString(R.string.logout));
        sweetAlertDialog.setContentText(getResources().getString(R.string.sure_log_out));
        sweetAlertDialog.setConfirmButton(getResources().getString(R.string.yes), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {

                SharedPreferences sp = getSharedPreferences("Logoutstatus", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();

                // This is the only value written here; the rest of the Logoutstatus file keeps its
                // keys until clear profile empties it.
                editor.putString("Logout", "true");
                editor.commit();
                editor.apply();

                sDialog.dismissWithAnimation();
                // CLEAR_TOP with NEW_TASK plus finish removes this screen from the back stack.
                Intent intent=new Intent(SBM_MainDashboardActivity.this,LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();

            }
        });
        // Closes the dialog; the logout flag is not written.
        sweetAlertDialog.setCancelButton(getResources().getString(R.string.no), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sweetAlertDialog.dismiss();
                sweetAlertDialog.dismissWithAnimation();
            }
        });

        sweetAlertDialog.show();

    }
    /**
     * Finishes without calling super, so Back and the toolbar home button, which routes here, both
     * close this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Runs on every return to the foreground: registers the receiver when none is held, checks for
     * an app update, then checks GPS.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            // onStop sets the field to null, so this branch runs on each resume after a stop and
            // registers a new receiver.
            if (wifiWatcherForDataCollection == null) {
                wifiWatcherForDataCollection = new WifiWatcherForDataCollection();
                IntentFilter intentFilter = new IntentFilter();
                // The receiver gets connectivity change and battery change broadcasts.
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
                registerReceiver(wifiWatcherForDataCollection, intentFilter);
            }

            IsAppUpdateAvailable();
        } catch (Exception ex) {
            String msg = "";
            msg = ex.getMessage();
        }

        // The location alert is shown on each resume while the GPS provider is off.
        if (!canGetLocation()) {
            showSettingsAlert();
        }

    }

    /**
     * Unregisters the receiver in onStop, so broadcasts are received only while the screen is
     * between resume and stop.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (wifiWatcherForDataCollection != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; it is ignored so onStop cannot fail here.
                unregisterReceiver(wifiWatcherForDataCollection);
            } catch (IllegalArgumentException e) {
                // receiver was not registered
            }
            // Clearing the field lets the next onResume create and register a new receiver.
            wifiWatcherForDataCollection = null;
        }
    }

    /**
     * Runs only with a connection: sends this build's package details and shows an update dialog
     * when the server reply says one is available.
     */
    private void IsAppUpdateAvailable() {
        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            final SharedPreferences spDeviceID = getSharedPreferences("DeviceID", MODE_PRIVATE);
            String DeviceID = spDeviceID.getString("DeviceID", "-1");
            String AccessToken = spDeviceID.getString("AccessToken", "0");

            SharedPreferences spURL = getSharedPreferences("ApiURL", MODE_PRIVATE);
            String URL = spURL.getString("URL", null);
            CallWebApi.url = URL;


            RetrofitInterface service = ApiClass.getClient().create(RetrofitInterface.class);
            Call<List<AppsUpdateInfo>> call = service.doGetAppUpdateInfo(getApplicationInformation());
            call.enqueue(new Callback<List<AppsUpdateInfo>>() {
                @Override
                public void onResponse(Call<List<AppsUpdateInfo>> call, Response<List<AppsUpdateInfo>> response) {
                    // Only the first list element is read; "yes" in any case shows the update
                    // dialog, and any other value or a null flag shows the latest-version toast.
                    if (response.code() == 200 && response.body() != null) {
                        List<AppsUpdateInfo> lst = response.body();
                        // A non-200 reply, a null body or an empty list does nothing at all.
                        if (lst.size() > 0 && lst.get(0).getIsUpdateAvailable() != null && lst.get(0).getIsUpdateAvailable().equalsIgnoreCase("yes")) {
                            final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SBM_MainDashboardActivity.this);
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
                            sweetAlertDialog.setTitleText(getResources().getString(R.string.app_update));
                            // The dialog cannot be dismissed by Back or touch and has only the
                            // update button, so the user either goes to the store or leaves the
                            // app; the next resume asks the server again.
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.setCanceledOnTouchOutside(false);

                            sweetAlertDialog.setConfirmText(getResources().getString(R.string.update)).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();

                                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                    try {
                                        // The market scheme is tried first; if no installed app
                                        // handles it, ActivityNotFoundException is thrown and the
                                        // store's web page for the same package id is opened
                                        // instead.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                    }

                                }
                            });

                            sweetAlertDialog.show();

                        } else {
                            Toast.makeText(SBM_MainDashboardActivity.this, "You are Using Latest Version of App", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                // Network failures are ignored without a message, unlike the other calls in this
                // class.
                @Override
                public void onFailure(Call<List<AppsUpdateInfo>> call, Throwable e) {

                }
            });
        }
    }

    /**
     * Builds a one-element list describing this build: package name, versionCode as text (for
     * example 12 becomes "12"), versionName, the stored device id ("-1" when unset) and app id
     * "4".
     */
    private List<AppsUpdateInfo> getApplicationInformation() {

        List<AppsUpdateInfo> lstAppsUpdateInfo = new ArrayList<AppsUpdateInfo>();
        try {
            PackageManager pkgManager = getPackageManager();
            // getPackageInfo throws NameNotFoundException when the name is not installed, and it
            // is caught below.
            PackageInfo packageInfo = pkgManager.getPackageInfo(getPackageName(), 0);

            String appName = getResources().getString(R.string.app_name);
            String packageName = packageInfo.packageName;
            String versionCode = packageInfo.versionCode + "";
            String versionName = packageInfo.versionName;
            SharedPreferences spDeviceID = getSharedPreferences("DeviceID", MODE_PRIVATE);
            String deviceID = spDeviceID.getString("DeviceID", "-1");

            AppsUpdateInfo appsUpdateInfo = new AppsUpdateInfo();
            appsUpdateInfo.setAppName(appName);
            appsUpdateInfo.setAppDescription("SBM Geo-Tagging");
            appsUpdateInfo.setPackageName(packageName);
            appsUpdateInfo.setVersionCode(versionCode);
            appsUpdateInfo.setVersionName(versionName);
            appsUpdateInfo.setApkFileName("");
            appsUpdateInfo.setDeviceUpdateRequestID(deviceID);
            appsUpdateInfo.setAppID("4");
            appsUpdateInfo.setAppUserID("");
            appsUpdateInfo.setSA05_UserID("");
            lstAppsUpdateInfo.add(appsUpdateInfo);

        } catch (Exception e) {
            Log.e("DEBUG", "Exception in retreving pkg info" + e.getMessage());
            // On any exception the method returns null instead of a list, and IsAppUpdateAvailable
            // passes that result straight to the request.
            return null;
        }
        return lstAppsUpdateInfo;
    }

    /**
     * Reports only whether the GPS provider is enabled; the network location provider is not
     * checked, and any exception gives false.
     */
    public boolean canGetLocation() {
        boolean result = false;
        LocationManager lm = null;

        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // exceptions will be thrown if provider is not permitted.
        try {
            // isProviderEnabled can throw when the provider is not permitted, and the catch keeps
            // the result false in that case.
            result = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        return result;

    }

    /**
     * Shows a dialog that cannot be cancelled and has only the OK button, which opens the system
     * location settings; when the user returns, onResume checks GPS again.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getResources().getString(R.string.please_open_location));

        alertDialog.setCancelable(false);
        alertDialog.setMessage("Location");
        alertDialog.setPositiveButton(getResources().getString(R.string.ok_new),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_LOCATION_SOURCE_SETTINGS opens the system screen where location
                        // providers are switched on.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });
        alertDialog.show();
    }
}
