/*
 * Presents the survey report menu: three tiles open the new-survey, registered-survey and phase-2
 * retrofitting reports, and a refresh control downloads phase-2 survey data for the stored user's
 * panchayat. Refresh runs from a connectivity check, to reading the user from the local database,
 * to an asynchronous Retrofit request whose callback empties the local survey, answer and photo
 * tables and refills them from the response. Each navigation starts its target with NEW_TASK and
 * CLEAR_TASK so the target replaces the current task, and leaving this screen opens
 * ToiletSurveyDashboard the same way.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.RetrofittingToiletSurveyReportPhase2Activity;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.CustomToastUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToiletSurveyReportDashboard extends AppCompatActivity {
    LinearLayout ll_new_survey_report,ll_register_survey_report,ll_registerSurveyReportPhase2 ;
    /**
     * Both lists go to the report screens as Serializable extras; the casts in the listeners
     * succeed because ArrayList implements Serializable.
     */
    List<T01_ToiletSurvey> mNewsurveysList = new ArrayList<>();
    List<T01_ToiletSurvey> mOldsurveysList = new ArrayList<>();
    TextView tv_forUpdateData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toilet_survey_report_dashboard);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.survey_report));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        getView();

        Animation sideAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_rotate);
        // setAnimation makes the rotate animation play when the view is next drawn; the click
        // listener set below does not depend on it.
        tv_forUpdateData.setAnimation(sideAnimation);
        tv_forUpdateData.animate();
        tv_forUpdateData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection only a toast is shown and nothing is requested. With one,
                // the request goes out only when the stored user has a non-empty panchayat id;
                // otherwise the tap has no visible effect.
                if(AndroidUtils.checkYourMobileDataConnection(ToiletSurveyReportDashboard.this)){
                    DataSources ds = new DataSources(ToiletSurveyReportDashboard.this);
                    ds.open();
                    User user = ds.getSA05Details();
                    if(user.getPanchayat_Id()!=null&&!user.getPanchayat_Id().equalsIgnoreCase("")) {
                        getSurveyAnswerReportDataFromServerPhase2(user.getPanchayat_Id());
                    }
                    // The request is asynchronous, so this DataSources is closed before the
                    // response arrives, which is why the callback opens its own instance to write
                    // results.
                    ds.close();
                }
                else{
                    CustomToastUtils.customToastWithImageView(ToiletSurveyReportDashboard.this,R.drawable.ic_internet_connection_not_found,getResources().getString(R.string.no_internet_connectivity));
                }
            }
        });

        try {

            ll_register_survey_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ToiletSurveyReportDashboard.this, RegisteredToiletSurveyReportActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The extra carries whatever mOldsurveysList holds at the time of the tap; the
                    // download below writes only to the database, not to these in-memory lists.
                    intent.putExtra("mOldsurveysList", (Serializable) mOldsurveysList);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            });

            ll_registerSurveyReportPhase2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Unlike the other two tiles, no survey list is passed to this screen.
                    Intent intent = new Intent(ToiletSurveyReportDashboard.this, RetrofittingToiletSurveyReportPhase2Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                }
            });
            ll_new_survey_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ToiletSurveyReportDashboard.this, NewToiletSurveyReport.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("mNewsurveysList", (Serializable) mNewsurveysList);
                    startActivity(intent);
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getView(){
        tv_forUpdateData=findViewById(R.id.tv_forUpdateData);
        ll_new_survey_report=findViewById(R.id.ll_new_survey_report);
        ll_register_survey_report=findViewById(R.id.ll_register_survey_report);
        ll_registerSurveyReportPhase2=findViewById(R.id.ll_registerSurveyReportPhase2);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id== android.R.id.home)
        {
            // app icon in action bar clicked; goto parent activity.
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() closes this screen before ToiletSurveyDashboard starts as the root
        // of a fresh task; the up arrow reaches this path through onOptionsItemSelected.
        super.onBackPressed();
        Intent intent = new Intent(this, ToiletSurveyDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    //===============================================Get Survey Report Phase 2 Work
    private void getSurveyAnswerReportDataFromServerPhase2(String panchayatId) {
        //------------------------------------------------------show progress dialog
        SweetAlertDialog pd = new SweetAlertDialog(ToiletSurveyReportDashboard.this);
        // The user cannot cancel the progress dialog; each outcome of the callback (success, 500,
        // other status, failure) dismisses it, so any new branch needs its own dismiss call.
        pd.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pd.setTitleText(getResources().getString(R.string.please_wait));
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();
        SharedPreferences prefguid = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String key_name = "DeviceID";
        prefguid.getString(key_name, "-1");
        String key_token="AccessToken";
        prefguid.getString(key_token, "0");
        //-------------------------------------------------------------------------retrofit data sending
        SharedPreferences preferences_URL = getSharedPreferences("ApiURL", MODE_PRIVATE);
        String key_URL="URL";
        // CallWebApi.url is static, so this assignment changes the URL seen by every user of that
        // field; it becomes null when the "ApiURL" preferences hold no "URL" entry.
        CallWebApi.url = preferences_URL.getString(key_URL,null);

        RetrofitInterface retrofitInterface = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<T01_ToiletSurvey>> call = retrofitInterface.getPreviousSurveyDetailsPhase2(panchayatId);
        // Retrofit on Android delivers onResponse and onFailure on the main thread, so the dialog
        // and Toast calls inside them are made directly.
        call.enqueue(new Callback<List<T01_ToiletSurvey>>() {
            @Override
            public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                // Local tables are touched only in this branch; a 500 gets the
                // server-connection-failed message, and any other status, or a 200 without a body,
                // gets data-not-found.
                if (response.body() != null && response.code() == 200) {
                    List<T01_ToiletSurvey> reports = response.body();
                    long status = 0;
                    DataSources ds = new DataSources(ToiletSurveyReportDashboard.this);
                    ds.open();
                    // All three tables are emptied before any insert, so the response fully
                    // replaces local data; an empty list leaves the tables empty and still takes
                    // the success path.
                    ds.delete_tbl_T01_ToiletSurvey();
                    ds.delete_tbl_T05_ToiletAnswer();
                    ds.delete_tbl_T06_ToiletPhoto();
                    if (reports.size() > 0) {
                        for (T01_ToiletSurvey entity : reports) {
                            // status keeps only the last survey insert's result, so that insert
                            // alone picks the branch below: with three surveys returning 5, 6 and
                            // 0, status is 0 and the data-not-found toast shows although two
                            // surveys were stored. Answers and photos are inserted regardless of
                            // each survey's result.
                            status = ds.insertT01_ToiletSurvey(entity);
                            if (entity.getObjAnswer() != null && entity.getObjAnswer().size() > 0) {
                                for (T05_ToiletAnswer entityAnswer : entity.getObjAnswer()) {
                                    ds.insertT05_ToiletAnswer(entityAnswer);
                                }
                            }
                            if (entity.getObjPhoto() != null && entity.getObjPhoto().size() > 0) {
                                for (T06_ToiletPhoto entityPhoto : entity.getObjPhoto()) {
                                    ds.insertT06_ToiletPhoto(entityPhoto, "");
                                }
                            }
                        }
                        if (status > 0) {
                            if (pd != null) {
                                pd.dismissWithAnimation();
                            }
                            ds.getCountOfToiletSurveyReport();
                        }
                        else {
                            if (pd != null) {
                                pd.dismissWithAnimation();
                            }
                            Toast.makeText(ToiletSurveyReportDashboard.this,getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                        }
                    }
                    else{
                        if (pd != null) {
                            pd.dismissWithAnimation();
                        }
                        ds.getCountOfToiletSurveyReport();
                    }
                    ds.close();
                }
                else if(response.code() == 500){
                    if(pd!=null){
                        pd.dismissWithAnimation();
                    }
                    Toast.makeText(ToiletSurveyReportDashboard.this,getResources().getString(R.string.server_connection_failed), Toast.LENGTH_SHORT).show();
                }
                else{
                    if(pd!=null){
                        pd.dismissWithAnimation();
                    }
                    Toast.makeText(ToiletSurveyReportDashboard.this,getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                // onFailure covers network errors and exceptions while building the request or
                // reading the response; it shows the same message as a 500 and leaves the local
                // tables unchanged.
                if(pd!=null){
                    pd.dismissWithAnimation();
                }
                t.getMessage();
                Toast.makeText(ToiletSurveyReportDashboard.this,getResources().getString(R.string.server_connection_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
