/*
 * Shows a splash screen, then picks the first screen from a locally stored user record, the saved
 * logout flag, the saved API base URL and the connection state. onCreate forces the Hindi locale,
 * shows the version and records NTP and device time through basicInfoForApp, then routes after a
 * one-second delay. A stored user with a matching post id goes to the login screen or the
 * dashboard. With no such user and a connection, a saved base URL leads straight to the user-type
 * dialog in alert(); otherwise GetApiURLFromServer fetches the URL, DeviceRegistrationFormServer
 * registers the device, and then alert() runs. These steps share state through the static
 * CallWebApi.url, CallWebApi.urlForFile and ApiClass.URL and through the ApiURL, DeviceID,
 * TrueTime and Logoutstatus preference files.
 */
package com.zennelio.sbmgeotagging;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.internal.LinkedTreeMap;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.LoginOTPVerfication.LoginActivity;
import com.zennelio.sbmgeotagging.LoginOTPVerfication.UserLoginMobileNoActivity;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.SBM_MainDashboardActivity;
import com.zennelio.sbmgeotagging.truetime.App;
import com.zennelio.sbmgeotagging.truetime.TrueTime;
import com.zennelio.sbmgeotagging.truetime.TrueTimeRx;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.CustomToastUtils;
import com.zennelio.sbmgeotagging.utility.DeviceInfo;
import com.zennelio.sbmgeotagging.utility.LanguageUtils;
import com.zennelio.sbmgeotagging.utility.LocaleHelper;
import com.zennelio.sbmgeotagging.utility.ResultInfo;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Assigned by FindViewByIds and read by basicInfoForApp, so it stays null until FindViewByIds
     * has run.
     */
    TextView textViewVersionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Hindi is set on every launch without reading any earlier choice, and the same code is
        // saved under "language" in the SBMGeoTag_App preferences below.
        LocaleHelper.setLocale(SplashActivity.this, "hi");
        LanguageUtils.setSelectedLanguage(this, SplashActivity.this.getBaseContext(), "hi");

        SharedPreferences.Editor editor = getSharedPreferences("SBMGeoTag_App", MODE_PRIVATE).edit();
        editor.putString("language", "hi");
        editor.commit();
        editor.apply();

        // The order matters: basicInfoForApp calls setText on textViewVersionName, which would
        // throw a NullPointerException if the lookup had not run first.
        FindViewByIds();
        basicInfoForApp();

        // A Handler made with no arguments in onCreate posts to the main thread, so the database
        // read and all routing below run on the UI thread one second after creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The data source is opened for this single read and closed after the branches;
                // the network calls started below keep running after it is closed.
                DataSources dataSources = new DataSources(SplashActivity.this);
                dataSources.open();
                User user = dataSources.getSA05Details();
                SharedPreferences sharedPreferences_logout = getSharedPreferences("Logoutstatus", MODE_PRIVATE);
                // A flag that was never written reads as "NA", which is not "true", so a stored
                // user in the first two branches then goes to the dashboard.
                String logout = sharedPreferences_logout.getString("Logout", "NA");
                // The first branch needs a non-empty login name, a panchayat id other than "0" and
                // post id "7". For example, post "7" with panchayat "0" fails here and also fails
                // the next test, so it ends in the last branch.
                if (user != null && user.getUser_LoginName() != null && !user.getUser_LoginName().equalsIgnoreCase("") && user.getPanchayat_Id() != null && !user.getPanchayat_Id().equalsIgnoreCase("0") && user.getPost_Id() != null && !user.getPost_Id().equalsIgnoreCase("0") && user.getPost_Id().equalsIgnoreCase("7")) {
                    // Connectivity does not change the target screen in this branch; the offline
                    // path opens the same screens and only adds a no-internet toast.
                    if (AndroidUtils.checkYourMobileDataConnection(SplashActivity.this)) {
                        // A logout flag of "true" in any letter case sends the stored mobile
                        // number, pin and user type id to the login screen; the cleared top and
                        // finish() keep the splash off the back stack.
                        if (logout != null && logout.equalsIgnoreCase("true")) {
                            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                            intent.putExtra("PersonMobileNo",user.getUser_LoginName());
                            intent.putExtra("pin",user.getPassword());
                            intent.putExtra("User_typeId",user.getUserType_Id());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(SplashActivity.this, SBM_MainDashboardActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        if (logout != null && logout.equalsIgnoreCase("true")) {
                            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                            intent.putExtra("PersonMobileNo",user.getUser_LoginName());
                            intent.putExtra("pin",user.getPassword());
                            intent.putExtra("User_typeId",user.getUserType_Id());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(SplashActivity.this, SBM_MainDashboardActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                        // This toast is raised after finish(); finish() only schedules the
                        // activity's end, so the call still runs.
                        CustomToastUtils.customToastWithImageView(SplashActivity.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                    }
                } else if (user != null && user.getUser_LoginName() != null && user.getPost_Id() != null && !user.getPost_Id().equalsIgnoreCase("0") && (user.getPost_Id().equalsIgnoreCase("48") || user.getPost_Id().equalsIgnoreCase("52"))) {
                    if (AndroidUtils.checkYourMobileDataConnection(SplashActivity.this)) {
                        if (logout != null && logout.equalsIgnoreCase("true")) {
                            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                            intent.putExtra("PersonMobileNo",user.getUser_LoginName());
                            intent.putExtra("pin",user.getPassword());
                            intent.putExtra("User_typeId",user.getUserType_Id());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(SplashActivity.this, SBM_MainDashboardActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        if (logout != null && logout.equalsIgnoreCase("true")) {
                            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                            intent.putExtra("PersonMobileNo",user.getUser_LoginName());
                            intent.putExtra("pin",user.getPassword());
                            intent.putExtra("User_typeId",user.getUserType_Id());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(SplashActivity.this, SBM_MainDashboardActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                        CustomToastUtils.customToastWithImageView(SplashActivity.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                    }
                } else {
                    // With no usable stored user, an offline device only sees the toast and stays
                    // on the splash with nothing scheduled to retry.
                    if (AndroidUtils.checkYourMobileDataConnection(SplashActivity.this)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("ApiURL", MODE_PRIVATE);
                        // The saved base URL is copied into the static CallWebApi.url so later web
                        // calls in this process use it.
                        CallWebApi.url = sharedPreferences.getString("URL", null);
                        // A saved non-empty URL skips the URL fetch and device registration and
                        // goes straight to the user-type dialog.
                        if (CallWebApi.url != null && !CallWebApi.url.equalsIgnoreCase("")) {
                            alert();
                        } else {
                            // Clearing the whole ApiURL file also removes URLFORFILE before a
                            // fresh value is fetched.
                            SharedPreferences.Editor editor = getSharedPreferences("ApiURL", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.apply();
                            GetApiURLFromServer();
                        }
                    } else {
                        CustomToastUtils.customToastWithImageView(SplashActivity.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                    }
                }
                dataSources.close();
            }
        }, 1000);
    }

    /**
     * Reads the installed version name from the PackageManager and shows it after a localized
     * label and a space. It then stores the NTP time and the device time as formatted strings.
     */
    private void basicInfoForApp() {
        PackageInfo pinfo = null;
        try {
            pinfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String versionName = pinfo.versionName;
        textViewVersionName.setText(getResources().getString(R.string.appVersionName).concat(" ") + versionName);

        try {
            // Any exception from here to the end of the block is caught below and its message is
            // only kept in a local variable, so no time values are stored and launch goes on.
            ButterKnife.bind(this);

            // When TrueTime is not ready, a "Welcome" toast appears, App is constructed, and
            // isInitialized is checked again; if it is still false, nothing is written.
            if (!TrueTime.isInitialized()) {
                Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
                new App();
                if (TrueTime.isInitialized()) {
                    Date ntpDate = TrueTimeRx.now();
                    Date localDate = new Date();
                    if (ntpDate != null) {
                        // Both times use the same pattern and the Asia/Kolkata zone, so the saved
                        // strings compare directly: an NTP time of 10:00:05 and a device time of
                        // 10:00:00 are stored as the same date with "10:00:05" and "10:00:00".
                        String serverStr = _formatDate(ntpDate, "dd/MM/yyyy HH:mm:ss", TimeZone.getTimeZone("Asia/Kolkata"));
                        String localDateTimeStr = _formatDate(localDate, "dd/MM/yyyy HH:mm:ss", TimeZone.getTimeZone("Asia/Kolkata"));
                        SharedPreferences.Editor editor = getSharedPreferences("TrueTime",MODE_PRIVATE).edit();
                        editor.putString("NtpServerTime",serverStr);
                        editor.putString("LocalTime",localDateTimeStr);
                        editor.commit();
                        editor.apply();
                    }
                }
            } else if (TrueTime.isInitialized()) {
                Date ntpDate = TrueTimeRx.now();
                Date localDate = new Date();
                if (ntpDate != null) {
                    String serverStr = _formatDate(ntpDate, "dd/MM/yyyy HH:mm:ss", TimeZone.getTimeZone("Asia/Kolkata"));
                    String localDateTimeStr = _formatDate(localDate, "dd/MM/yyyy HH:mm:ss", TimeZone.getTimeZone("Asia/Kolkata"));
                    SharedPreferences.Editor editor = getSharedPreferences("TrueTime",MODE_PRIVATE).edit();
                    editor.putString("NtpServerTime",serverStr);
                    editor.putString("LocalTime",localDateTimeStr);
                    editor.commit();
                    editor.apply();
                }
            }
        } catch (Exception e) {
            String message = e.getMessage();
        }
    }

    private void FindViewByIds() {
        textViewVersionName = findViewById(R.id.textViewVersionName);
    }

    /**
     * A new formatter is made on each call, so none is shared. Locale.ENGLISH keeps the digits and
     * text in the stored strings in English form, whatever locale onCreate has set.
     */
    private String _formatDate(Date date, String format, TimeZone zone) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        sdf.setTimeZone(zone);
        return sdf.format(date);
    }

    /**
     * Shows a progress dialog that the user cannot cancel, then asks the server for the API base
     * URL with the client from ApiClass.getClientNew. The dialog is passed on to the registration
     * call, which closes it.
     */
    private void GetApiURLFromServer() {
        final SweetAlertDialog pdialog = new SweetAlertDialog(this);
        pdialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pdialog.setTitleText("" + getResources().getString(R.string.please_wait));
        pdialog.setCancelable(false);
        pdialog.setCanceledOnTouchOutside(false);
        pdialog.show();

        RetrofitInterface apiService = ApiClass.getClientNew().create(RetrofitInterface.class);

        Call<Object> call = apiService.doGetBaseURLServer();
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.code() == 200 && response.body() != null) {
                    // Gson gives an untyped JSON object as a LinkedTreeMap, so the "APIURL" field
                    // is read by key; a missing key becomes the text "null" through
                    // String.valueOf.
                    ApiClass.URL = String.valueOf(((LinkedTreeMap) (Object) response.body()).get("APIURL"));
                    SharedPreferences.Editor editor = getSharedPreferences("ApiURL", MODE_PRIVATE).edit();
                    editor.putString("URL", ApiClass.URL);
                    // The file URL is the text before the first "/api" match plus "/": for
                    // example, "a/b/api/c" gives "a/b/". A URL without "/api" keeps its full text
                    // and gains a trailing "/".
                    editor.putString("URLFORFILE", (ApiClass.URL.split("/api")[0]).concat("/"));
                    // commit() writes the file at once, so DeviceRegistrationFormServer reads the
                    // new URL back from these preferences right after.
                    editor.commit();

                    // The static fields are updated in memory as well, so calls later in this
                    // process use the new base without reading the preferences again.
                    CallWebApi.url = ApiClass.URL;
                    if (ApiClass.URL.split("/api")[0] != null) {
                        CallWebApi.urlForFile = (ApiClass.URL.split("/api")[0]).concat("/");
                    }

                    // Registration runs only if the connection is still up; otherwise a toast is
                    // shown and registration does not run.
                    if (AndroidUtils.checkYourMobileDataConnection(SplashActivity.this)) {
                        DeviceRegistrationFormServer(pdialog);
                    } else {
                        CustomToastUtils.customToastWithImageView(SplashActivity.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                    }
                } else {
                    if (pdialog != null) {
                        if (pdialog.isShowing()) {
                            pdialog.dismissWithAnimation();
                            pdialog.dismiss();
                        }
                    }
                    Toast.makeText(SplashActivity.this, "URL not Getting from Server : " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                String message = t.getMessage();
                if (pdialog != null) {
                    if (pdialog.isShowing()) {
                        pdialog.dismissWithAnimation();
                        pdialog.dismiss();
                    }
                }
                // After a transport failure the user-type dialog still opens, though no base URL
                // has been saved, since the ApiURL file was cleared before the fetch.
                alert();
            }
        });
    }

    /**
     * Sends the key-value map built by DeviceInfo to the registration endpoint through
     * ApiClass.getClient. Only a result status of "true" saves the returned device id and moves on
     * to the user-type dialog.
     */
    private void DeviceRegistrationFormServer(final SweetAlertDialog pdialog) {
        SharedPreferences sharedPreferences = getSharedPreferences("ApiURL", MODE_PRIVATE);
        // This reads back the URL that GetApiURLFromServer has just committed.
        CallWebApi.url = sharedPreferences.getString("URL", null);

        DeviceInfo deviceList = new DeviceInfo(this);
        HashMap<String, String> deviceInfoHashMap = deviceList.getDeviceInfoHashMap();

        RetrofitInterface apiService = ApiClass.getClient().create(RetrofitInterface.class);
        Call<ResultInfo> call = apiService.gettingDeviceAndSimInfoRegistration(deviceInfoHashMap);
        call.enqueue(new Callback<ResultInfo>() {
            @Override
            public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                // A success response needs code 200 and a body whose text form is not empty; only
                // then is the dialog closed before the status is checked.
                if (response.code() == 200 && response.body() != null && !response.body().toString().equalsIgnoreCase("")) {

                    if (pdialog != null) {
                        if (pdialog.isShowing()) {
                            pdialog.dismissWithAnimation();
                            pdialog.dismiss();
                        }
                    }

                    String deviceregistrasionstauts = "";
                    String device_id = "";

                    // The status counts only when it equals "true" in any letter case; "false", an
                    // empty string or null all lead to the "Device is not Registered" toast, and
                    // no next screen opens.
                    if (response.body().getResultStatus() != null && !response.body().getResultStatus().equalsIgnoreCase("") && response.body().getResultStatus().equalsIgnoreCase("true")) {
                        deviceregistrasionstauts = response.body().getResultStatus();
                        device_id = response.body().getResult();

                        // The server's Result is saved as DeviceID, together with the status under
                        // "Registered", in the DeviceID preferences.
                        SharedPreferences.Editor editor = getSharedPreferences("DeviceID", MODE_PRIVATE).edit();
                        editor.putString("DeviceID", device_id);
                        editor.putString("Registered", deviceregistrasionstauts);
                        editor.commit();
                        editor.apply();

                        alert();
                    } else {
                        Toast.makeText(SplashActivity.this, "Device is not Registered", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-200 code or an empty body closes the dialog with no message, and no
                    // next screen opens.
                    if (pdialog != null) {
                        if (pdialog.isShowing()) {
                            pdialog.dismissWithAnimation();
                            pdialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultInfo> call, Throwable t) {
                // A failed registration call closes the dialog and shows a message. No next screen
                // opens.
                if (pdialog != null) {
                    if (pdialog.isShowing()) {
                        pdialog.dismissWithAnimation();
                        pdialog.dismiss();
                    }
                }
                String message = t.getMessage();
                Toast.makeText(SplashActivity.this, "Connection not Established", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens a dialog where the user picks a user type from a spinner of four fixed entries; the
     * "next" button then opens a login screen for that choice and ends the splash. Touches outside
     * do not close the dialog, but it stays cancelable, so the back key can still dismiss it.
     */
    private void alert() {
        final Dialog withdraw_dialog = new Dialog(SplashActivity.this);
        withdraw_dialog.setContentView(R.layout.layout_user_selection);
        withdraw_dialog.setCanceledOnTouchOutside(false);
        withdraw_dialog.show();

        // Index 0 is the placeholder; indexes 1 to 3 are the selectable user types that the click
        // handler below maps to screens.
        String[] UserSelections = {"--चुने--", "पंचायत सहायक", "खंड प्रेरक", "जिला समन्वयक"};
        final AppCompatButton next = withdraw_dialog.findViewById(R.id.next);
        final Spinner spUserSelection = withdraw_dialog.findViewById(R.id.spUserSelection);

        ArrayAdapter<String> adapterUserTypes = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, UserSelections);
        spUserSelection.setAdapter(adapterUserTypes);

        // The next button stays hidden while the placeholder entry is selected
        spUserSelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    next.setVisibility(View.GONE);
                } else {
                    next.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 1 opens LoginActivity with no extras, and positions 2 and 3 open
                // UserLoginMobileNoActivity. Position 0 would also fall to the else branch, but
                // the listener above hides the button for it.
                int spUserselectedPosition = 0;
                if (spUserSelection != null) {
                    spUserselectedPosition = spUserSelection.getSelectedItemPosition();

                    if (spUserselectedPosition == 1) {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();

                    } else {
                        Intent intent = new Intent(SplashActivity.this, UserLoginMobileNoActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                // finish() only schedules the activity's end, so this dismiss still runs while the
                // activity's window exists and closes the dialog before the activity goes away.
                withdraw_dialog.dismiss();
            }
        });
    }
}
