/*
 * Downloads the master data for the logged-in user's panchayat and stores it in local tables
 * through DataSources. The data covers villages, identity types, eligibility categories,
 * toilet-survey questions with their options, previous survey reports, and beneficiaries for each
 * village. onCreate reads the user from the local database, checks connectivity and the panchayat
 * id, then enqueues the Retrofit requests one after another; their callbacks finish in any order.
 * Each callback opens its own DataSources, replaces or extends its table, then swaps that row's
 * sync icon for a done icon and shows a count. villageList and beneficiaryFetchPending link the
 * village response to the later per-village beneficiary requests. Each request method first copies
 * the URL from the ApiURL preferences into the static CallWebApi.url before creating its client.
 */
package com.zennelio.sbmgeotagging;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.BeneficiaryDetails;
import com.zennelio.sbmgeotagging.Entity.EligibilityCategory;
import com.zennelio.sbmgeotagging.Entity.Identity_Type;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.CustomToastUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit on Android runs enqueue callbacks on the main thread, so every callback below can
 * change views directly; none of them runs until onCreate has returned.
 */
public class MasterDataActivity extends AppCompatActivity {

    /**
     * Filled only by the village callback by appending each response, and read by the delayed
     * runnable in onCreate and by that callback to start the beneficiary requests.
     */
    List<Village> villageList = new ArrayList<>();
    // Set when the delayed runnable in onCreate found no villages yet; the village callback then
    // starts the beneficiary fetch itself.
    boolean beneficiaryFetchPending = false;

    /**
     * Row containers bound in findViewByIds; the callbacks change only the icons and text views
     * inside them.
     */
    LinearLayout ll_upgp_gram, ll_upgp_beneficiary, ll_pre_report_ts,ll_toiletsurvey_questions,
            ll_identity,ll_applicantcategory;
    /**
     * For each data set there is a sync icon, visible while loading, and a done icon; a successful
     * callback hides the first and shows the second.
     */
    ImageView sync_done_upgp_gram, sync_done_upgp_beneficiary, sync_done_pre_report_ts,
            sync_upgp_gram, sync_upgp_beneficiary, im_sync_pre_report_ts, sync_done_toiletsurvey_questions,
            im_sync_toiletsurvey_questions,sync_applicantcategory,sync_identity;
    ImageView sync_done_identity;
    ImageView sync_done_applicantcategory;
    /**
     * Count labels; each one is written by the callback of its data set.
     */
    TextView tv_upgp_beneficiary;
    TextView tv_upgp_gram, sync_pre_report_ts,tv_toiletsurvey_questions,tv_applicantcategory,tv_identity;
    AppCompatButton btn_next;
    /**
     * Used only in onCreate to read the stored user; it is closed before any callback runs.
     */
    DataSources dataSource;
    /**
     * The user row read by getSA05Details; only its panchayat id is used here.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_data);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.master_data_page));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // Must run before any request is enqueued, because every callback writes to the fields
        // bound there.
        findViewByIds();
        try {
            dataSource = new DataSources(this);
            dataSource.open();
            // If no user is returned, the next getPanchayat_Id call throws and the catch below
            // ends onCreate with no request started.
            user = dataSource.getSA05Details();
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                String p_Id = user.getPanchayat_Id();
                // The id must be non-null, non-empty and not "0". For example, an id of "0" shows
                // "Please login again", starts no request, and leaves btn_next without a click
                // listener.
                if (p_Id != null && !p_Id.equalsIgnoreCase("") && !p_Id.equalsIgnoreCase("0")) {
                    // Five requests are enqueued here in a row; the order of the calls does not
                    // fix the order in which their responses arrive.
                    VilageData(p_Id);
                    getIdentityTypeData();
                    getEligibilityCategoryForToiletSurvey();
                    getQuestionForToiletSurvey();
                    getSurveyAnswerReportDataFromServerPhase2(p_Id);
                    // Beneficiaries are fetched per village after one second if the village list
                    // has loaded by then, otherwise by the village callback once it arrives.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                                if (villageList != null && villageList.size() > 0) {
                                    BeneficiaryData(villageList);
                                } else {
                                    beneficiaryFetchPending = true;
                                }
                                // Shown whether the beneficiaries were started or deferred, one
                                // second after onCreate.
                                Toast.makeText(MasterDataActivity.this, "You can't go back, Your Data is Loading..", Toast.LENGTH_LONG).show();
                        }
                    }, 1000);

                    // The listener is only set when the panchayat id passed the check above. The
                    // button becomes visible once the report list has been received and stored.
                    btn_next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent dashboard = new Intent(MasterDataActivity.this, DashboardActivity.class);
                            // CLEAR_TASK together with NEW_TASK clears the existing task, so the
                            // dashboard becomes its root and back from the dashboard does not come
                            // back here.
                            dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(dashboard);
                        }
                    });

                } else {
                    Toast.makeText(MasterDataActivity.this, "Please login again", Toast.LENGTH_SHORT).show();
                }
            } else {
                CustomToastUtils.customToastWithImageView(this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
            }
            // Closes only the connection used to read the user; each callback creates and closes
            // its own DataSources instance.
            dataSource.close();
        } catch (Exception ex) {
            // Any exception from the steps above ends onCreate here; the message is read but not
            // shown or logged.
            ex.getMessage();
        }
    }// onCreate end.


    /**
     * Fetches the phase 2 survey reports for the panchayat and replaces the stored reports,
     * answers and photos with them. A modal progress dialog stays up until the response branch or
     * onFailure dismisses it.
     */
    private void getSurveyAnswerReportDataFromServerPhase2(String panchayatId) {

            final SweetAlertDialog progressDialog = new SweetAlertDialog(MasterDataActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(getResources().getString(R.string.please_wait));
            // The dialog can't be dismissed by touch or back, so it closes only through
            // dismissWithAnimation in the callback.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            SharedPreferences deviceIdSharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
            String deviceid = deviceIdSharedPreferences.getString("DeviceID", "-1");
/////////////Get Access Token
            String token = deviceIdSharedPreferences.getString("AccessToken", "0");
/////////////Get API URL from API URL Shared Prefrences
            SharedPreferences sp3 = getSharedPreferences("ApiURL", MODE_PRIVATE);
            // Written into the static field on every request, so each request sees the URL
            // currently stored in preferences.
            CallWebApi.url = sp3.getString("URL", null);

            RetrofitInterface retrofitInterface = ApiClass.getClient().create(RetrofitInterface.class);
            Call<List<T01_ToiletSurvey>> call = retrofitInterface.getPreviousSurveyDetailsPhase2(panchayatId);
            call.enqueue(new Callback<List<T01_ToiletSurvey>>() {
                @Override
                public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                    // A 200 response with a null body fails this check, and because its code is
                    // not 500 it reaches the last branch with the data-not-found toast.
                    if (response.body() != null && response.code() == 200) {
                        List<T01_ToiletSurvey> list = response.body();
                        DataSources sourceDatabase = new DataSources(MasterDataActivity.this);
                        sourceDatabase.open();

                        // All three report tables are cleared before the new rows go in, even when
                        // the list is empty; an empty response therefore leaves them empty and the
                        // count shown is whatever getCountOfToiletSurveyReport returns for that
                        // state.
                        sourceDatabase.delete_tbl_T01_ToiletSurvey();
                        sourceDatabase.delete_tbl_T05_ToiletAnswer();
                        sourceDatabase.delete_tbl_T06_ToiletPhoto();

                         if (list.size() > 0) {
                                // row keeps only the value returned by the last survey insert, so
                                // the check after the loop depends on that single insert.
                                long row = 0;
                                for (T01_ToiletSurvey vd : list) {
                                    row = sourceDatabase.insertT01_ToiletSurvey(vd);

                                    // The answers and photos nested in each survey are written to
                                    // their own tables right after that survey's row.
                                    if (vd.getObjAnswer() != null && vd.getObjAnswer().size()>0){
                                        for (T05_ToiletAnswer obj: vd.getObjAnswer()){
                                            sourceDatabase.insertT05_ToiletAnswer(obj);
                                        }
                                    }

                                    if (vd.getObjPhoto() != null && vd.getObjPhoto().size()>0){
                                        for (T06_ToiletPhoto obj: vd.getObjPhoto()){
                                            sourceDatabase.insertT06_ToiletPhoto(obj,"");
                                        }
                                    }
                                }
                                // Here, or below for an empty list, the report branch reveals
                                // btn_next and marks the report as synced. The displayed number
                                // is the stored table count.
                                if (row > 0) {
                                    if (progressDialog != null) {
                                        progressDialog.dismissWithAnimation();
                                    }
                                    int countOfReport = sourceDatabase.getCountOfToiletSurveyReport();

                                    im_sync_pre_report_ts.setVisibility(View.GONE);
                                    sync_done_pre_report_ts.setVisibility(View.VISIBLE);
                                    sync_pre_report_ts.setText(countOfReport + "");
                                    btn_next.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (progressDialog != null) {
                                    progressDialog.dismissWithAnimation();
                                }
                                int countOfReport = sourceDatabase.getCountOfToiletSurveyReport();

                                im_sync_pre_report_ts.setVisibility(View.GONE);
                                sync_done_pre_report_ts.setVisibility(View.VISIBLE);
                                sync_pre_report_ts.setText(countOfReport + "");
                                btn_next.setVisibility(View.VISIBLE);
                            }
                        sourceDatabase.close();

                    } else if (response.code() == 500) {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                        Toast.makeText(MasterDataActivity.this, getResources().getString(R.string.server_connection_failed) + "Report data", Toast.LENGTH_SHORT).show();
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                        Toast.makeText(MasterDataActivity.this, getResources().getString(R.string.data_not_found) + "Report data", Toast.LENGTH_SHORT).show();
                    }
                }

                // The dialog is dismissed and the connection failure is shown.
                @Override
                public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    t.getMessage();
                    Toast.makeText(MasterDataActivity.this, getResources().getString(R.string.server_connection_failed) + "Report data", Toast.LENGTH_SHORT).show();
                }
            });

    }

    /**
     * Same flow as the phase 2 method but against the getPreviousSurveyDetails endpoint, and the
     * T01, T05 and T06 tables are not cleared first, so the received rows are inserted on top of
     * what is already stored.
     */
    private void getSurveyAnswerReportDataFromServer(String panchayatId) {

        final SweetAlertDialog progressDialog = new SweetAlertDialog(MasterDataActivity.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        SharedPreferences deviceIdSharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceid = deviceIdSharedPreferences.getString("DeviceID", "-1");
/////////////Get Access Token
        String token = deviceIdSharedPreferences.getString("AccessToken", "0");
/////////////Get API URL from API URL Shared Prefrences
        SharedPreferences sp3 = getSharedPreferences("ApiURL", MODE_PRIVATE);
        CallWebApi.url = sp3.getString("URL", null);

        RetrofitInterface retrofitInterface = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<T01_ToiletSurvey>> call = retrofitInterface.getPreviousSurveyDetails(panchayatId);
        call.enqueue(new Callback<List<T01_ToiletSurvey>>() {
            @Override
            public void onResponse(Call<List<T01_ToiletSurvey>> call, Response<List<T01_ToiletSurvey>> response) {
                if (response.body() != null && response.code() == 200) {
                    List<T01_ToiletSurvey> list = response.body();
                    DataSources sourceDatabase = new DataSources(MasterDataActivity.this);
                    sourceDatabase.open();

                    // A non-empty list is inserted survey by survey with its nested answers and
                    // photos; an empty list goes straight to the count and the done state.
                    if (list.size() > 0) {

                        long row = 0;
                        for (T01_ToiletSurvey vd : list) {

                                 row = sourceDatabase.insertT01_ToiletSurvey(vd);

                                if (vd.getObjAnswer() != null && vd.getObjAnswer().size()>0){
                                    for (T05_ToiletAnswer obj: vd.getObjAnswer()){
                                      sourceDatabase.insertT05_ToiletAnswer(obj);
                                    }
                                }

                                if (vd.getObjPhoto() != null && vd.getObjPhoto().size()>0){
                                    for (T06_ToiletPhoto obj: vd.getObjPhoto()){
                                        sourceDatabase.insertT06_ToiletPhoto(obj,"");
                                    }
                                }
                        }
                        // As in the phase 2 method, only the last survey insert decides whether
                        // the dialog is dismissed here and btn_next is shown.
                        if (row > 0) {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                            int countOfReport = sourceDatabase.getCountOfToiletSurveyReport();

                            im_sync_pre_report_ts.setVisibility(View.GONE);
                            sync_done_pre_report_ts.setVisibility(View.VISIBLE);
                            sync_pre_report_ts.setText(countOfReport + "");
                            btn_next.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                        // For an empty response the count shown is whatever is already in the
                        // report table, since nothing was deleted or added.
                        int countOfReport = sourceDatabase.getCountOfToiletSurveyReport();

                        im_sync_pre_report_ts.setVisibility(View.GONE);
                        sync_done_pre_report_ts.setVisibility(View.VISIBLE);
                        sync_pre_report_ts.setText(countOfReport + "");
                        btn_next.setVisibility(View.VISIBLE);
                    }


                    sourceDatabase.close();

                } else if (response.code() == 500) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    Toast.makeText(MasterDataActivity.this, getResources().getString(R.string.server_connection_failed) + "Report data", Toast.LENGTH_SHORT).show();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    Toast.makeText(MasterDataActivity.this, getResources().getString(R.string.data_not_found) + "Report data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<T01_ToiletSurvey>> call, Throwable t) {
                t.getMessage();
            }
        });

    }

    /**
     * Downloads the survey questions as three levels, T02 indicators holding T03 options holding
     * T04 options of options, and stores all of them. There is no progress dialog for this
     * request.
     */
    public void getQuestionForToiletSurvey() {
////////Get deviceId
        SharedPreferences deviceIdSharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceid = deviceIdSharedPreferences.getString("DeviceID", "-1");
/////////////Get Access Token
        String token = deviceIdSharedPreferences.getString("AccessToken", "0");
/////////////Get API URL from API URL Shared Prefrences
        SharedPreferences sp3 = getSharedPreferences("ApiURL", MODE_PRIVATE);
        CallWebApi.url = sp3.getString("URL", null);

        RetrofitInterface retInter = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<T02_ToiletIndicator>> call_question = retInter.getToiletSurveyQuestions();
        call_question.enqueue(new Callback<List<T02_ToiletIndicator>>() {

            @Override

            public void onResponse(Call<List<T02_ToiletIndicator>> call_sh, Response<List<T02_ToiletIndicator>> re) {

                // Here the code is tested before the body; the report and category methods test
                // them the other way round, with the same effect.
                if (re.code() == 200 && re.body() != null) {

                    List<T02_ToiletIndicator> list_sh = re.body();

                    DataSources dataSource_sh = new DataSources(MasterDataActivity.this);
                    dataSource_sh.open();
////////////////////////////Delete Existed Data
                    dataSource_sh.delete_tbl_T02_ToiletIndicator();
                    dataSource_sh.delete_tbl_T03_ToiletOption();
                    dataSource_sh.delete_tbl_T04_ToiletOptionOfOption();

                    // list_sh is already non-null here, so the else branch is reached only for an
                    // empty list and shows "0".
                    if (list_sh != null && list_sh.size() > 0) {
                        long row = 0;
                        for (T02_ToiletIndicator v : list_sh) {

                            row = dataSource_sh.insert_into_Tbl_T02_ToiletIndicator(v);

                            if (v.getObjOption() != null && v.getObjOption().size() > 0) {
                                // Options are walked by index; each option is inserted before its
                                // own sub-options, keeping parent rows ahead of child rows in
                                // insertion order.
                                for (int i = 0; i < v.getObjOption().size(); i++) {
                                    dataSource_sh.insert_into_T03_ToiletOption(v.getObjOption().get(i));

                                    if (v.getObjOption().get(i).getObjOptionofOption()!=null &&
                                            v.getObjOption().get(i).getObjOptionofOption().size()>0){
                                        for (int j = 0; j < v.getObjOption().get(i).getObjOptionofOption().size(); j++){
                                            dataSource_sh.insert_into_Tbl_T04_ToiletOptionOfOption(v.getObjOption().get(i).getObjOptionofOption().get(j));
                                        }
                                    }
                                }
                            }
                        }
                        // row reflects only the last indicator insert; the result of the option
                        // and sub-option inserts is not checked.
                        if (row > 0) {
                            im_sync_toiletsurvey_questions.setVisibility(View.GONE);
                            sync_done_toiletsurvey_questions.setVisibility(View.VISIBLE);
                            // The count shown is the number of top-level indicators in the
                            // response, not including options. For example, 12 indicators with 40
                            // options show "12".
                            tv_toiletsurvey_questions.setText(list_sh.size() + "");
                        }
                    } else {
                        im_sync_toiletsurvey_questions.setVisibility(View.GONE);
                        sync_done_toiletsurvey_questions.setVisibility(View.VISIBLE);
                        tv_toiletsurvey_questions.setText(list_sh.size() + "");
                    }
                    dataSource_sh.close();

                } else {
                    // Any non-200 code or null body gets this toast; a network failure reaches
                    // onFailure, which does nothing, so the sync icon stays visible.
                    Toast.makeText(MasterDataActivity.this, getResources().getString(R.string.server_connection_failed) + "  Toilet survey questions", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<T02_ToiletIndicator>> call_sh, Throwable t) {
            }
        });
    }

    /**
     * Downloads the applicant eligibility categories and replaces the stored ones when the
     * response has any.
     */
    private void getEligibilityCategoryForToiletSurvey() {

        SharedPreferences deviceIdSharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceid = deviceIdSharedPreferences.getString("DeviceID", "-1");
/////////////Get Access Token
        String token = deviceIdSharedPreferences.getString("AccessToken", "0");
/////////////Get API URL from API URL Shared Prefrences
        SharedPreferences sp3 = getSharedPreferences("ApiURL", MODE_PRIVATE);
        CallWebApi.url = sp3.getString("URL", null);

        RetrofitInterface retrofitInterface = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<EligibilityCategory>> call = retrofitInterface.getEligibilityCategoryData();
        call.enqueue(new Callback<List<EligibilityCategory>>() {

            @Override

            public void onResponse(Call<List<EligibilityCategory>> call, Response<List<EligibilityCategory>> response) {

                if (response.body() != null && response.code() == 200) {

                    List<EligibilityCategory> list = response.body();
                    // The table is cleared only inside this branch, so an empty response keeps the
                    // previously stored categories while the label shows "0".
                    if (list != null && list.size() > 0) {
                        DataSources dataSource = new DataSources(MasterDataActivity.this);
                        dataSource.open();

                        dataSource.delete_Tbl_EligibilityCategory();
                        long row = 0;
                        for (EligibilityCategory v : list) {
                            // row keeps only the last insert's result, which alone decides whether
                            // the done icon is shown.
                            row = dataSource.inserttbl_tbl_EligibilityCategory(v);
                        }
                        if (row > 0) {
                            sync_done_applicantcategory.setVisibility(View.VISIBLE);
                            sync_applicantcategory.setVisibility(View.GONE);
                            tv_applicantcategory.setText(list.size() + "");
                        }
                        dataSource.close();
                    } else {
                        sync_done_applicantcategory.setVisibility(View.VISIBLE);
                        sync_applicantcategory.setVisibility(View.GONE);
                        tv_applicantcategory.setText(list.size() + "");
                    }

                } else {
                    Toast.makeText(MasterDataActivity.this, "Error on server in category data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<EligibilityCategory>> call, Throwable t) {
                // A failure is only logged, so the sync icon stays visible for this row.
                Log.d("Error", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Downloads the identity types and replaces the stored ones when the response has any. The
     * flow is the same as the category method, including keeping old rows on an empty response.
     */
    private void getIdentityTypeData() {
        SharedPreferences deviceIdSharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceid = deviceIdSharedPreferences.getString("DeviceID", "-1");
/////////////Get Access Token
        String token = deviceIdSharedPreferences.getString("AccessToken", "0");
/////////////Get API URL from API URL Shared Prefrences
        SharedPreferences sp3 = getSharedPreferences("ApiURL", MODE_PRIVATE);
        CallWebApi.url = sp3.getString("URL", null);

        RetrofitInterface retrofitInterface = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<Identity_Type>> call = retrofitInterface.getIdentityType();
        call.enqueue(new Callback<List<Identity_Type>>() {

            @Override

            public void onResponse(Call<List<Identity_Type>> call, Response<List<Identity_Type>> response) {

                if (response.body() != null && response.code() == 200) {

                    List<Identity_Type> list = response.body();
                    // The body was checked for null above, so size() is safe here; an empty list
                    // skips the delete and shows "0".
                    if (list.size()>0){
                        DataSources dataSource = new DataSources(MasterDataActivity.this);
                        dataSource.open();

                        dataSource.delete_tbl_Identity_Type();
                        long row = 0;
                        for (Identity_Type v : list) {
                            row = dataSource.inserttbl_tbl_Identity_Type(v);
                        }
                        if (row > 0) {
                            sync_identity.setVisibility(View.GONE);
                            sync_done_identity.setVisibility(View.VISIBLE);
                            tv_identity.setText(list.size() + "");
                        }
                        dataSource.close();
                    } else{
                        sync_identity.setVisibility(View.GONE);
                        sync_done_identity.setVisibility(View.VISIBLE);
                        tv_identity.setText(list.size() + "");
                    }

                } else {
                    Toast.makeText(MasterDataActivity.this, "Error on server in identity data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<Identity_Type>> call, Throwable t) {
                // A failure is only logged; the sync icon for identity types stays visible.
                Log.d("Error", String.valueOf(t.getMessage()));
            }
        });
    }


    /**
     * Starts one beneficiary request per village after clearing the beneficiary table once. Both
     * callers pass the villageList field and call only when it is non-empty.
     */
    private void BeneficiaryData(List<Village> villageList) {
        // Connectivity is checked again because this runs later than onCreate, from the delayed
        // runnable or the village callback.
        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            if (villageList.size() > 0) {
                DataSources sourceDatabase = new DataSources(MasterDataActivity.this);
                sourceDatabase.open();
                // The clear opens and closes its own connection and completes before any request
                // is enqueued, so no village response can insert rows before the table is emptied.
                sourceDatabase.delete_tbl_Beneficiary_Details();
                sourceDatabase.close();
                for (int i = 0; i < villageList.size(); i++) {
                    // Villages with a null or empty name or panchayat id are skipped. For example,
                    // three villages where one has an empty name start two requests.
                    if (villageList.get(i).getVillageName() != null && !villageList.get(i).getVillageName().equalsIgnoreCase("") &&
                            villageList.get(i).getPanchayat_ID() != null && !villageList.get(i).getPanchayat_ID().equalsIgnoreCase("")) {
                        // The phase argument is passed as the literal "2" for every village.
                        getBeneficiaryDetailsFromServerPhaseII(villageList.get(i).getVillageName(), villageList.get(i).getPanchayat_ID(),"2");
                    }
                }
            } else {
                sync_upgp_beneficiary.setVisibility(View.GONE);
                sync_done_upgp_beneficiary.setVisibility(View.VISIBLE);
            }

        } else {
            CustomToastUtils.customToastWithImageView(this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
        }

    }

    /**
     * Fetches the beneficiaries of one village for the given phase and adds them to the shared
     * beneficiary table. Each village's response updates the same count label independently.
     */
    private void getBeneficiaryDetailsFromServerPhaseII(String VillageName, String panchayatId, String PhaesId) {

        SharedPreferences deviceIdSharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceid = deviceIdSharedPreferences.getString("DeviceID", "-1");
/////////////Get Access Token
        String token = deviceIdSharedPreferences.getString("AccessToken", "0");
/////////////Get API URL from API URL Shared Prefrences
        SharedPreferences sp3 = getSharedPreferences("ApiURL", MODE_PRIVATE);
        CallWebApi.url = sp3.getString("URL", null);


        RetrofitInterface retrofitInterface = ApiClass.getClient().create(RetrofitInterface.class);
        // The endpoint takes the panchayat id first and the village name second, the reverse of
        // this method's parameter order.
        Call<List<BeneficiaryDetails>> call = retrofitInterface.GetBeneficiaryAccToVillage_Phase2(panchayatId, VillageName, PhaesId);
        call.enqueue(new Callback<List<BeneficiaryDetails>>() {
            @Override
            public void onResponse(Call<List<BeneficiaryDetails>> call, Response<List<BeneficiaryDetails>> response) {
                if (response.body() != null && response.code() == 200) {

                    List<BeneficiaryDetails> objDetailsList = response.body();
                    DataSources dataSource = new DataSources(MasterDataActivity.this);
                    dataSource.open();
                    // Responses for different villages arrive in any order, and each one shows the
                    // table total after its own inserts. So the label grows as villages finish,
                    // and the last response to arrive shows the final total.
                    if (objDetailsList.size() > 0) {

                        long row = 0;
                        for (BeneficiaryDetails det : objDetailsList) {
                            row = dataSource.inserttbl_Beneficiary_Details(det);
                        }
                        // row keeps only the last insert's result; if it is not positive, this
                        // village's response does not update the label or the icons.
                        if (row > 0) {
                            int countOfBeneficiary = dataSource.totalCountOfBeneficiary();
                            tv_upgp_beneficiary.setText(countOfBeneficiary + "");

                            sync_upgp_beneficiary.setVisibility(View.GONE);
                            sync_done_upgp_beneficiary.setVisibility(View.VISIBLE);

                        }
                    } else {

                        int countOfBeneficiary = dataSource.totalCountOfBeneficiary();
                        tv_upgp_beneficiary.setText(countOfBeneficiary + "");

                        sync_upgp_beneficiary.setVisibility(View.GONE);
                        sync_done_upgp_beneficiary.setVisibility(View.VISIBLE);

                    }
                    dataSource.close();

                } else {
                    // This toast is raised once per failing village, so several failing villages
                    // show several toasts.
                    Toast.makeText(MasterDataActivity.this, "Error on server inBenificiary data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override

            public void onFailure(Call<List<BeneficiaryDetails>> call, Throwable t) {
                // Network failures for a village are only logged and leave the label at the count
                // from the villages that did succeed.
                Log.d("Error", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same flow as the phase II method but against getBeneficiaryDetails with only the panchayat
     * id and village name; the PhaesId parameter is not sent, and the table is not cleared here.
     */
    private void getBeneficiaryDetailsFromServer(String VillageName, String panchayatId, String PhaesId) {

        SharedPreferences deviceIdSharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceid = deviceIdSharedPreferences.getString("DeviceID", "-1");
/////////////Get Access Token
        String token = deviceIdSharedPreferences.getString("AccessToken", "0");
/////////////Get API URL from API URL Shared Prefrences
        SharedPreferences sp3 = getSharedPreferences("ApiURL", MODE_PRIVATE);
        CallWebApi.url = sp3.getString("URL", null);


        RetrofitInterface retrofitInterface = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<BeneficiaryDetails>> call = retrofitInterface.getBeneficiaryDetails(panchayatId, VillageName);
        call.enqueue(new Callback<List<BeneficiaryDetails>>() {
            @Override
            public void onResponse(Call<List<BeneficiaryDetails>> call, Response<List<BeneficiaryDetails>> response) {
                if (response.body() != null && response.code() == 200) {

                    List<BeneficiaryDetails> objDetailsList = response.body();
                    DataSources dataSource = new DataSources(MasterDataActivity.this);
                    dataSource.open();
                    if (objDetailsList.size() > 0) {

                        long row = 0;
                        for (BeneficiaryDetails det : objDetailsList) {
                            row = dataSource.inserttbl_Beneficiary_Details(det);
                        }
                        if (row > 0) {
                            int countOfBeneficiary = dataSource.totalCountOfBeneficiary();
                            tv_upgp_beneficiary.setText(countOfBeneficiary + "");

                            sync_upgp_beneficiary.setVisibility(View.GONE);
                            sync_done_upgp_beneficiary.setVisibility(View.VISIBLE);

                        }
                    } else {

                        int countOfBeneficiary = dataSource.totalCountOfBeneficiary();
                        tv_upgp_beneficiary.setText(countOfBeneficiary + "");

                        sync_upgp_beneficiary.setVisibility(View.GONE);
                        sync_done_upgp_beneficiary.setVisibility(View.VISIBLE);

                    }
                    dataSource.close();

                } else {
                    Toast.makeText(MasterDataActivity.this, "Error on server inBenificiary data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override

            public void onFailure(Call<List<BeneficiaryDetails>> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Passes the panchayat id straight to the village request.
     */
    private void VilageData(String panchayatId) {
        getVillageDetailsFromServer(panchayatId);
    }

    /**
     * Fetches the villages of the panchayat and replaces the stored village table with them when
     * the response has any. It also feeds villageList, which the beneficiary step reads.
     */
    private void getVillageDetailsFromServer(String pId) {
////////Get deviceId
        SharedPreferences deviceIdSharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceid = deviceIdSharedPreferences.getString("DeviceID","-1");
/////////////Get Access Token
        String token = deviceIdSharedPreferences.getString("AccessToken", "0");
/////////////Get API URL from API URL Shared Prefrences
        SharedPreferences sp3 = getSharedPreferences("ApiURL", MODE_PRIVATE);
        CallWebApi.url = sp3.getString("URL", null);

        RetrofitInterface retInter = ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<Village>> call_question = retInter.getVillagesToiletSurvey(pId);
        call_question.enqueue(new Callback<List<Village>>() {
            @Override
            public void onResponse(Call<List<Village>> call_sh, Response<List<Village>> re) {
                // A non-200 code or null body shows a toast and leaves villageList unchanged, so
                // the beneficiaries are not started from here.
                if (re.code() == 200 && re.body() != null) {
                    List<Village> list_sh = re.body();
                    // Appends rather than replaces, so the field accumulates every village
                    // response. If the delayed runnable in onCreate already ran and found no
                    // villages, the beneficiaries are fetched here once villages have arrived; an
                    // empty response leaves the list unchanged and fetches none.
                    villageList.addAll(list_sh);
                    if (beneficiaryFetchPending && villageList.size() > 0) {
                        beneficiaryFetchPending = false;
                        BeneficiaryData(villageList);
                    }
                    // The village table is deleted and refilled only for a non-empty response; an
                    // empty one keeps the stored villages while the label shows "0".
                    if (list_sh.size() > 0) {

                        DataSources dataSource_sh = new DataSources(MasterDataActivity.this);
                        dataSource_sh.open();
/////////////Delete Existed Data
                        dataSource_sh.delete_tbl_Villege_Details();
                        long row = 0;
                        for (Village v : list_sh) {
                            // row keeps only the last village insert's result, which alone decides
                            // whether the done icon is shown.
                            row = dataSource_sh.inserttbl_Villege_Details(v);
                        }
                        if (row > 0) {
                            sync_upgp_gram.setVisibility(View.GONE);
                            // The count is the size of this response, not the size of villageList,
                            // which holds every response appended so far.
                            tv_upgp_gram.setText(list_sh.size() + "");
                            sync_done_upgp_gram.setVisibility(View.VISIBLE);
                        }
                        dataSource_sh.close();
                    } else {
                        sync_upgp_gram.setVisibility(View.GONE);
                        tv_upgp_gram.setText(list_sh.size() + "");
                        sync_done_upgp_gram.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(MasterDataActivity.this, "Error on server", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<Village>> call_sh, Throwable t) {
                // On failure villageList stays as it was, so a beneficiary fetch deferred by the
                // runnable in onCreate is not started.
                t.getMessage();
            }
        });
    }


    /**
     * Binds the view fields from activity_master_data. It must run after setContentView, because
     * findViewById searches the inflated layout, and each cast must match the type of the view
     * with that id.
     */
    private void findViewByIds() {
        ll_toiletsurvey_questions=(LinearLayout)findViewById(R.id.ll_toiletsurvey_questions);
        ll_upgp_gram = (LinearLayout) findViewById(R.id.ll_upgp_gram);
        ll_upgp_beneficiary = (LinearLayout) findViewById(R.id.ll_upgp_beneficiary);
        ll_pre_report_ts = (LinearLayout) findViewById(R.id.ll_pre_report_ts);
        sync_upgp_gram = (ImageView) findViewById(R.id.sync_upgp_gram);
        sync_done_upgp_gram = (ImageView) findViewById(R.id.sync_done_upgp_gram);
        sync_upgp_beneficiary = (ImageView) findViewById(R.id.sync_upgp_beneficiary);
        sync_done_upgp_beneficiary = (ImageView) findViewById(R.id.sync_done_upgp_beneficiary);
        im_sync_pre_report_ts = (ImageView) findViewById(R.id.im_sync_pre_report_ts);
        sync_done_pre_report_ts = (ImageView) findViewById(R.id.sync_done_pre_report_ts);
        tv_upgp_gram = (TextView) findViewById(R.id.tv_upgp_gram);
        tv_upgp_beneficiary = (TextView) findViewById(R.id.tv_upgp_beneficiary);
        sync_pre_report_ts = (TextView) findViewById(R.id.sync_pre_report_ts);

        ll_applicantcategory=(LinearLayout)findViewById(R.id.ll_applicantcategory);
        ll_identity=(LinearLayout)findViewById(R.id.ll_identity);
        sync_done_applicantcategory=(ImageView)findViewById(R.id.sync_done_applicantcategory);
        sync_applicantcategory=(ImageView)findViewById(R.id.sync_applicantcategory);
        sync_identity=(ImageView)findViewById(R.id.sync_identity );
        sync_done_identity=(ImageView)findViewById(R.id.sync_done_identity );
        tv_applicantcategory=(TextView)findViewById(R.id.tv_applicantcategory);
        tv_identity=(TextView)findViewById(R.id.tv_identity);

        im_sync_toiletsurvey_questions=(ImageView) findViewById(R.id.im_sync_toiletsurvey_questions);
        sync_done_toiletsurvey_questions=(ImageView) findViewById(R.id.sync_done_toiletsurvey_questions);
        tv_toiletsurvey_questions=(TextView)findViewById(R.id.tv_toiletsurvey_questions);

        // btn_next is only bound here; it is shown by the report callbacks and gets its listener
        // in onCreate.
        btn_next = (AppCompatButton) findViewById(R.id.btn_next);
    }

    /**
     * Pressing back finishes this activity; nothing here waits for the pending requests or
     * dialogs.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
