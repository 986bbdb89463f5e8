/*
 * Shows the SBM data collection dashboard, with one tile for the survey and one for the report. On
 * creation it reads the stored user and the locally saved villages. If no villages are saved, it
 * downloads them for the user's panchayat and saves them in the local table. The survey tile opens
 * one of three screens depending on the user's post id. Each navigation, including Back and the
 * Home arrow, starts the next screen with CLEAR_TOP and NEW_TASK flags and finishes this activity.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.R;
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

public class DataCollectionDashboard extends AppCompatActivity {
    LinearLayout ll_DataCollectionSurvey, ll_SbmDataCollectionReport;
    User user;
    /**
     * Villages already stored locally; an empty result in onCreate is what triggers the server
     * download.
     */
    List<Village> list=new ArrayList<>();
    /**
     * Built with the activity as context at field initialisation, and opened only around the reads
     * in onCreate.
     */
    DataSources dataSources=new DataSources(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_collection_dashboard);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.data_collection_of_sbm));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        ll_DataCollectionSurvey = (LinearLayout) findViewById(R.id.ll_DataCollectionSurvey);
        ll_SbmDataCollectionReport = (LinearLayout) findViewById(R.id.ll_SbmDataCollectionReport);

        // The user and the village list are read in one open/close window; the user is kept for
        // the survey tile's routing and the panchayat lookup.
        dataSources.open();
        user=dataSources.getSA05Details();
        list = dataSources.getListvillageDetailsForToiletSurvey();
        dataSources.close();

        // Only an empty local table triggers a download, so villages already stored are not
        // fetched again each time the dashboard opens.
        if (list.size() == 0) {

            // The fetch needs both a data connection and a panchayat id. The no-connectivity toast
            // is shown only when the connection is missing.
            if (AndroidUtils.checkYourMobileDataConnection(DataCollectionDashboard.this)) {
                if (user.getPanchayat_Id()!=null) {
                    VilageData(user.getPanchayat_Id());
                }
            }else {
                CustomToastUtils.customToastWithImageView(this,R.drawable.ic_internet_connection_not_found,getResources().getString(R.string.no_internet_connectivity));
            }
        }

        ll_DataCollectionSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Post id "7" goes to SBMDataCollectionForPSActivity, "52" to
                // SBM_DataCollectionSurveyLst_KhandPrerak, and any other value to
                // SBM_DataCollectionSurveyLst_DC.
                if (user.getPost_Id().equalsIgnoreCase("7")) {
                    intent = new Intent(DataCollectionDashboard.this, SBMDataCollectionForPSActivity.class);
                }else if (user.getPost_Id().equalsIgnoreCase("52")){
                     intent = new Intent(DataCollectionDashboard.this, SBM_DataCollectionSurveyLst_KhandPrerak.class);
                } else {
                    intent = new Intent(DataCollectionDashboard.this, SBM_DataCollectionSurveyLst_DC.class);
                }
                // CLEAR_TOP with NEW_TASK, followed by finish(), keeps this dashboard off the back
                // stack once the next screen opens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

        ll_SbmDataCollectionReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DataCollectionDashboard.this, SBMDataCollectionReportActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Only forwards the panchayat id to the server call.
     */
    private void VilageData(String panchayatId) {
        getVillageDetailsFromServer(panchayatId);
    }

    private void getVillageDetailsFromServer(String panchaytId) {
        // The progress dialog cannot be cancelled, by a touch outside or otherwise, so it stays up
        // until one of the callbacks dismisses it.
        final SweetAlertDialog progressDialog = new SweetAlertDialog(DataCollectionDashboard.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = sharedPreferences.getString("DeviceID", "-1");
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        sharedPreferences = getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
        // Sets the static base URL on CallWebApi from the ApiURL preferences before the Retrofit
        // client is requested; the value is null if no URL was saved.
        CallWebApi.url = sharedPreferences.getString("URL", null);

        RetrofitInterface retrofitinterface = ApiClass.getClient().create(RetrofitInterface.class);

        Call<List<Village>> call = retrofitinterface.getVillagesToiletSurvey(panchaytId);
        // enqueue runs the request asynchronously, and Retrofit on Android delivers these
        // callbacks on the main thread, so the dialog and toasts can be touched here.
        call.enqueue(new Callback<List<Village>>() {
            @Override
            public void onResponse(Call<List<Village>> call, Response<List<Village>> response) {
                // Success requires both HTTP 200 and a non-null body; any other code, or a 200
                // with no body, takes the error-toast branch.
                if (response.code() == 200 && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }

                    List<Village> list = response.body();
                    if (list != null) {
                        // An empty server list leaves the local table untouched and shows no
                        // message, so the next launch tries the download again.
                        if (list.size() > 0) {
                            // Replace the locally stored villages with the server list
                            DataSources dataSource = new DataSources(DataCollectionDashboard.this);
                            dataSource.open();
                            dataSource.delete_tbl_Villege_Details();
                            for (Village villageDetalies : list) {
                                dataSource.inserttbl_Villege_Details(villageDetalies);
                            }
                            dataSource.close();
                        }

                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }

                    Toast.makeText(DataCollectionDashboard.this, "" + getResources().getString(R.string.error_on_Surver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<Village>> call, Throwable t) {
                // A network failure dismisses the dialog and shows the server error toast.
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }

                t.getMessage();
                Toast.makeText(DataCollectionDashboard.this, "" + getResources().getString(R.string.error_on_Surver), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Adds no menu items of its own; the result comes from the superclass.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the action bar Home arrow is handled; it runs the same path as the Back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity first; the main dashboard is then started
        // with CLEAR_TOP and NEW_TASK, so Back always returns to SBM_MainDashboardActivity.
        super.onBackPressed();

        Intent intent = new Intent(this, SBM_MainDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
