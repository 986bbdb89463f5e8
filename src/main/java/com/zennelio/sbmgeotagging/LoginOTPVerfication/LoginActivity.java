/*
 * Runs the login screen, where a user enters a login name or mobile number and a four-digit pin.
 * When the local database already holds a user with a login name and post id, the pin is checked
 * on the device against stored values and the dashboard opens with no network call. Otherwise
 * GetLoginDetailsFromServer sends the "LogIn" request, replaces the local user and person tables
 * with the returned user, copies its fields into preferences and opens the dashboard. The screen
 * also asks for runtime permissions, saves the latest location fix to preferences, and checks for
 * an app update on every resume. State passes between methods and later screens through
 * SharedPreferences files: "DeviceID" (device id and access token), "ApiURL", "Logoutstatus",
 * "UserObject", "PersonMobile" and "AppLocation".
 */
package com.zennelio.sbmgeotagging.LoginOTPVerfication;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.AppsUpdateInfo;
import com.zennelio.sbmgeotagging.Entity.OTP;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.SBM_MainDashboardActivity;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.CustomToastUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LocationListener so the activity itself receives the fixes requested in onResume, as
 * well as the last-known fix that onCreate passes in by hand. Retrofit delivers enqueue callbacks
 * on the main thread on Android, which is why the callbacks below can touch views and show toasts
 * directly.
 */
public class LoginActivity extends AppCompatActivity implements LocationListener {


    /**
     * Set only from the user type of the JSON-stored user, when onCreate finds the logout flag
     * set.
     */
    String SA05TypeId;
    AppCompatButton bt_Login;
    TextInputEditText ed_ExistingUserName, ed_ExistingUserPassword;
    TextView tv_ForgetPassword,tv_versionName;
    private LocationManager locationManager;
    private String provider;

    /**
     * The one user row loaded from local storage in onCreate. When it is null or lacks a login
     * name or post id, the login button takes the server path instead of the local check.
     */
    User SA05UserDetail;
    /**
     * User_pin is filled from the intent extra in onCreate. If it is still null at click time, it
     * is taken from the stored user and then from the "PersonMobile" preferences. Once set, it
     * keeps that value for later clicks.
     */
    String UserMobileNo,User_pin;
    /**
     * Request code for the location-only permission request in onCreate; the broader request in
     * getAllPermissionone uses 102 instead.
     */
    private final static int ALL_PERMISSIONS_RESULT = 1011;

    PackageInfo pInfo;
    /**
     * The subset of the permissions list not yet granted, as computed by permissionsToRequest.
     */
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Order matters here. The layout is set and the views bound before anything touches the
     * fields. The stored user is loaded before the click listener can run, because the listener
     * reads SA05UserDetail at click time rather than capturing it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        getSupportActionBar().setTitle(getResources().getString(R.string.Login));
        getSupportActionBar().hide();

        FindViewByIds();
        getAllPermissionone();


        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_versionName.setText(getResources().getString(R.string.appVersionName).concat(" ").concat(pInfo.versionName));
        // Opens the database only for this single read and closes it at once. The click listener
        // works from this in-memory copy, so later database changes are not seen until the
        // activity is created again.
        DataSources dataSources = new DataSources(getApplicationContext());
        dataSources.open();
        SA05UserDetail = dataSources.getSA05Details();
        dataSources.close();


        bt_Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only emptiness is checked here, before any trim. A name made only of spaces
                // passes this test, becomes empty after trimming below, and is then rejected by
                // the online path's empty check.
                if (ed_ExistingUserName.getText().toString().equalsIgnoreCase("")) {
                    ed_ExistingUserName.requestFocus();
                    ed_ExistingUserName.setError("Enter Valid Mobile Number");
                } else if (ed_ExistingUserPassword.getText().toString().trim() == null || ed_ExistingUserPassword.getText().toString().trim().equalsIgnoreCase("") || ed_ExistingUserPassword.getText().toString().trim().length() != 4) {
                    ed_ExistingUserPassword.requestFocus();
                    ed_ExistingUserPassword.setError("Enter Valid Pin");
                } else {

                    String UserPassword = ed_ExistingUserPassword.getText().toString().trim();
                    String UserName = ed_ExistingUserName.getText().toString().trim();

                    // Resolves the expected pin in order: the value from the launching intent,
                    // then the stored user's password, then the "pin" entry in the "PersonMobile"
                    // preferences. If all are absent, User_pin stays null and the second local
                    // check below cannot match, because equalsIgnoreCase(null) returns false.
                    if (UserName == null && SA05UserDetail != null && SA05UserDetail.getUser_LoginName() != null) {
                        UserName = SA05UserDetail.getUser_LoginName();
                    }
                    if (User_pin == null && SA05UserDetail != null && SA05UserDetail.getPassword() != null) {
                        User_pin = SA05UserDetail.getPassword();
                    }
                    if (User_pin == null) {
                        SharedPreferences mobileNo_pref = getSharedPreferences("PersonMobile", MODE_PRIVATE);
                        User_pin = mobileNo_pref.getString("pin", null);
                    }

                    // The local login applies only when a stored user has a non-empty login name
                    // and a post id; any other case goes to the server.
                    if (SA05UserDetail != null && SA05UserDetail.getUser_LoginName() != null && SA05UserDetail.getPost_Id() != null && !SA05UserDetail.getUser_LoginName().equalsIgnoreCase("")) {
                        SharedPreferences sharedPreferencesSA = getSharedPreferences("Logoutstatus", Context.MODE_PRIVATE);
                        String IsLogout = sharedPreferencesSA.getString("Logout", "False");
                        // First local route. The logout flag must be "True" in any case, and the
                        // entered pin and name must match the stored password and login name
                        // case-insensitively. The dashboard then opens with no network call, and
                        // the flag is left as it is.
                        if (IsLogout != null && IsLogout.equalsIgnoreCase("True")
                                && SA05UserDetail.getPassword() != null
                                && SA05UserDetail.getPassword().equalsIgnoreCase(UserPassword)
                                && SA05UserDetail.getUser_LoginName() != null
                                && SA05UserDetail.getUser_LoginName().equalsIgnoreCase(UserName)
                                && SA05UserDetail.getPost_Id() != null
                                && !SA05UserDetail.getPost_Id().equalsIgnoreCase("")) {

                            // CLEAR_TASK together with NEW_TASK empties the current task before
                            // the dashboard starts, so this login screen is removed without
                            // calling finish().
                            Intent MainActivity = new Intent(LoginActivity.this, SBM_MainDashboardActivity.class);
                            MainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            MainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            MainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(MainActivity);
                        } else if (ed_ExistingUserName.getText().toString().trim().equalsIgnoreCase(SA05UserDetail.getUser_LoginName()) && ed_ExistingUserPassword.getText().toString().trim().equalsIgnoreCase(User_pin)) {
                            SharedPreferences sharedPreferencesLogout = getSharedPreferences("Logoutstatus", Context.MODE_PRIVATE);
                            SharedPreferences.Editor LogoutEditor = sharedPreferencesLogout.edit();
                            // Stored in lowercase while the other route tests for "True". Both
                            // reads of this key use equalsIgnoreCase, so case does not matter.
                            LogoutEditor.putString("Logout", "false");
                            LogoutEditor.commit();
                            LogoutEditor.apply();

                            Intent MainActivity = new Intent(LoginActivity.this, SBM_MainDashboardActivity.class);
                            MainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            MainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(MainActivity);
                        } else {
                            // Reached when a stored user exists but neither local route matches;
                            // no server call is made in this case.
                            Toast.makeText(LoginActivity.this, "" + getResources().getString(R.string.InvalidUserNameOrPassward), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Server path. It needs a data connection first, and then repeats the
                        // non-empty tests on the trimmed values.
                        if (AndroidUtils.checkYourMobileDataConnection(LoginActivity.this)) {
                            if (UserPassword != null && !UserPassword.equalsIgnoreCase("") && UserName != null && !UserName.equalsIgnoreCase("")) {
                                // Both the pin and the password fields carry the entered pin, and
                                // both the mobile and login name fields carry the entered name.
                                // GetLoginDetailsFromServer reads only getUser_Mobile and getPin.
                                OTP login_Obj = new OTP();
                                login_Obj.setPin(UserPassword);
                                login_Obj.setUser_Password(UserPassword);
                                login_Obj.setUser_Mobile(UserName);
                                login_Obj.setUser_LoginName(UserName);
                                GetLoginDetailsFromServer(login_Obj);
                            } else {
                                Toast.makeText(LoginActivity.this, getResources().getString(R.string.InvalidUserNameOrPassward), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            CustomToastUtils.customToastWithImageView(LoginActivity.this, R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                        }

                    }
                }
            }
        });

        tv_ForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(LoginActivity.this,"This Feature is Coming Soon",Toast.LENGTH_SHORT).show();
            }
        });

        try {
            // Prefills from the launching intent only when both extras are present. The name field
            // is then locked, so the pin is checked for that number.
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("PersonMobileNo") != null && getIntent().getExtras().getString("pin") != null) {
                UserMobileNo = getIntent().getExtras().getString("PersonMobileNo");
                User_pin = getIntent().getExtras().getString("pin");
                ed_ExistingUserName.setText(UserMobileNo);
                ed_ExistingUserName.setEnabled(false);
            }
            // A stored user overrides the intent extra. Its login name replaces the text and locks
            // the field, so on such a device the only name that can be submitted is the stored
            // one.
            if (SA05UserDetail != null && SA05UserDetail.getUser_LoginName() != null && !SA05UserDetail.getUser_LoginName().equalsIgnoreCase("")) {
                UserMobileNo = SA05UserDetail.getUser_LoginName();
                ed_ExistingUserName.setText(SA05UserDetail.getUser_LoginName());
                ed_ExistingUserName.setEnabled(false);
            }
            // Starts the rotate animation on the forget-password text each time the screen is
            // created.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.animation_rotate);
            tv_ForgetPassword.setAnimation(animation);
            tv_ForgetPassword.animate();

            // After a logout, prefill the login name from the stored user object
            SharedPreferences sharedPreferencesLogout = getSharedPreferences("Logoutstatus", Context.MODE_PRIVATE);
            if (!sharedPreferencesLogout.getString("Logout", "false").equalsIgnoreCase("false")) {
                SharedPreferences PersonDetail = getSharedPreferences("UserObject", Context.MODE_PRIVATE);
                // createObjectFromJson receives an empty string when "user_data" was never saved.
                // The null check covers the case where no object comes back.
                User user_obj = User.createObjectFromJson(PersonDetail.getString("user_data", ""));
                if (user_obj != null) {
                    if (user_obj.getUser_LoginName() != null && !user_obj.getUser_LoginName().equalsIgnoreCase("")) {
                        ed_ExistingUserName.setText("" + user_obj.getUser_LoginName());
                    }
                    if (user_obj.getUserType_Id() != null && !user_obj.getUserType_Id().equalsIgnoreCase("")) {
                        SA05TypeId = String.valueOf(user_obj.getUserType_Id());
                    }
                }
            }

            // Only the location permissions go through this second request. They are added to a
            // field list that starts empty for each instance.
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionsToRequest = permissionsToRequest(permissions);
            // Below Android M, hasPermission reports every permission as held, so the list is
            // empty and no request is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
            }

            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            // With enabledOnly set to false, a provider can be chosen even while it is switched
            // off. The name is kept for onResume, which requests updates from it.
            provider = locationManager.getBestProvider(criteria, false);
            // Without either location permission, onCreate ends here. This is the last step, so
            // nothing else is skipped, and onResume repeats the same check before asking for
            // updates.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The last cached fix is fed through onLocationChanged by hand. This fills the stored
            // location at once instead of waiting for the first update.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                System.out.println("Provider " + provider + " has been selected.");
                onLocationChanged(location);
            } else {
                Toast.makeText(this, "Location not Capture, Please on GPS Location", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }//onCreate() Closed here......

    /**
     * Builds a fixed list of six permissions, keeps those not yet granted and asks for them in one
     * request with code 102. When all are already granted, no dialog appears.
     */
    private void getAllPermissionone() {

        List<String> permissionsNeeded = new ArrayList<String>();
        List<String> permissionsList = new ArrayList<String>();

        if (permissionsList.size() > 0) {
            permissionsList.clear();
        }

        String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
        permissionsNeeded.add(READ_EXTERNAL_STORAGE);

        String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
        permissionsNeeded.add(WRITE_EXTERNAL_STORAGE);

        String CAMERA = "android.permission.CAMERA";
        permissionsNeeded.add(CAMERA);

        String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
        permissionsNeeded.add(ACCESS_COARSE_LOCATION);

        String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
        permissionsNeeded.add(ACCESS_FINE_LOCATION);

        String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
        permissionsNeeded.add(RECORD_AUDIO);

        for (int i = 0; i < permissionsNeeded.size(); i++) {
            int result = ActivityCompat.checkSelfPermission(this, permissionsNeeded.get(i));
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permissionsNeeded.get(i));
            }
        }

        if (permissionsList.size() > 0) {
            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), 102);
        }
    }

    /**
     * Obtains an access token by sending the entered mobile number and pin as HTTP Basic
     * credentials. When a usable token comes back, it is saved and GetLoginDetailsFromServer runs
     * next, reading the token back from preferences.
     */
    private void GetAccessTokenValueFromServer(OTP otp) {
        // A non-cancelable progress dialog stays up until a callback dismisses it. Every exit path
        // of both callbacks calls dismissWithAnimation.
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(LoginActivity.this);
        sweetAlertDialog.setTitleText(getResources().getString(R.string.please_wait));
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();

        // The base address saved under "URL" (null if never saved) is written to the static
        // CallWebApi.url before the Retrofit instance is created.
        SharedPreferences sharedPreferences = getSharedPreferences("ApiURL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferences.getString("URL", null);

        RetrofitInterface apiRequest = ApiClass.getRetrofitBuilder().create(RetrofitInterface.class);
        // Credentials are joined as mobile, colon, pin and then encoded as UTF-8 bytes.
        String tokenstringofdata = otp.getUser_Mobile() + ":" + otp.getPin();
        byte[] data = new byte[0];
        try {
            data = tokenstringofdata.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // A 10-digit number and a 4-digit pin make a 15-byte string. That encodes to 20 Base64
        // characters plus one appended newline, 21 in all, and the substring below keeps the first
        // 20.
        String tokendata = Base64.encodeToString(data, Base64.DEFAULT);
        // Drop the trailing newline added by Base64.DEFAULT
        String key = tokendata.substring(0, tokendata.length() - 1);

        // The header value is "Basic " followed by the encoded credentials, the standard Basic
        // authorization form.
        Call<Object> call = apiRequest.gettingGetAccessTokenValue("Basic " + key);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Success needs both HTTP 200 and a body. The token itself comes from the "Token"
                // response header, not from the body.
                if (response.code() == 200 && response.body() != null) {
                    if(sweetAlertDialog != null){
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    String Tokan_value = response.headers().get("Token");
                    SharedPreferences deviceIdPreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = deviceIdPreferences.edit();
                    // Saved before the token is checked. A missing header passes null, which
                    // removes any earlier token, so later reads fall back to their default "0".
                    editor.putString("AccessToken", Tokan_value);
                    editor.commit();
                    editor.apply();
                    // A header value of "Unauthorized" in any case is treated like a missing token
                    // and shows the invalid-credentials message.
                    if(Tokan_value != null && !Tokan_value.equalsIgnoreCase("Unauthorized")){
                        // Posting to a Handler on the main thread runs the login call after this
                        // callback has returned.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (AndroidUtils.checkYourMobileDataConnection(LoginActivity.this)) {
                                    GetLoginDetailsFromServer(otp);
                                } else {
                                    Toast.makeText(LoginActivity.this, "No Internet connectivity", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }else {
                        Toast.makeText(LoginActivity.this, "" + getResources().getString(R.string.InvalidUserNameOrPassward), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if(sweetAlertDialog != null){
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(LoginActivity.this, "No Authentication Successfully", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if(sweetAlertDialog != null){
                    sweetAlertDialog.dismissWithAnimation();
                }
                // A network failure only closes the dialog; no message reaches the user.
                String error_string = t.getMessage();
            }
        });
    }

    /**
     * Performs the "LogIn" call using the stored access token and device id. When the server
     * returns an accepted user, it replaces the local user and person tables, saves the user's
     * fields to preferences and opens the dashboard.
     */
    private void GetLoginDetailsFromServer(OTP otp) {

        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(LoginActivity.this);
        sweetAlertDialog.setTitleText(getResources().getString(R.string.please_wait));
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
        SharedPreferences sharedPreferencesDevice = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // Falls back to "-1" for a device id that was never saved and to "0" for a missing token;
        // the request is sent with those values.
        String DeviceId = sharedPreferencesDevice.getString("DeviceID", "-1");
        String AccessToken = sharedPreferencesDevice.getString("AccessToken", "0");
        SharedPreferences sharedPreferences = getSharedPreferences("ApiURL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferences.getString("URL", null);
        // Name and pin are URL-encoded before sending, so a space becomes "+" and "@" becomes
        // "%40".
        String LoginName = URLEncoder.encode(otp.getUser_Mobile());
        String Password = URLEncoder.encode(otp.getPin());
        RetrofitInterface apiRequest = ApiClass.getClient().create(RetrofitInterface.class);
        String methodName = "LogIn";
        // The final argument is a fixed "0" passed with every login.
        Call<User> call = apiRequest.GettingLoginDataFromServer(AccessToken, methodName, LoginName, Password, DeviceId, "0");
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.code() == 200 && response.body() != null) {
                    if(sweetAlertDialog != null){
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    User user_obj = response.body();
                    // First accepted case: a login name, a Panchayat_Id other than "0" and a
                    // Post_Id equal to "7". The equality test already rules out "0" for Post_Id.
                    if (user_obj != null && user_obj.getUser_LoginName() != null && user_obj.getPanchayat_Id() != null && !user_obj.getPanchayat_Id().equalsIgnoreCase("0") && user_obj.getPost_Id() != null && !user_obj.getPost_Id().equalsIgnoreCase("0") && user_obj.getPost_Id().equalsIgnoreCase("7")) {
                        DataSources dataSources = new DataSources(LoginActivity.this);
                        dataSources.open();
                        // Both local tables are emptied before inserting, so the device keeps only
                        // the latest logged-in user. The next onCreate finds this row and switches
                        // to the local check.
                        dataSources.deletetbl_SA05_UserDetails();
                        dataSources.deletetbl_P02_Person();
                        // If the server omits the password, the entered pin is stored instead.
                        // That is the value the local login later compares against.
                        if (user_obj.getPassword() == null) {
                            user_obj.setPassword(otp.getPin());
                        }
                        // Only this branch adds the "IsPSLoginFirstTime" extra and guards against
                        // an empty login name. If the name is empty, the tables stay cleared and
                        // an error is shown.
                        if (user_obj.getUser_LoginName() != null && !user_obj.getUser_LoginName().equalsIgnoreCase("")) {
                            dataSources.insertUserDetailsIntbl_SA05_UserDetails(user_obj);
                            dataSources.insertPersonDetailsIntbl_P02_Person(user_obj);
                            InsertShareprefrance(user_obj);
                            Intent Dashboard = new Intent(LoginActivity.this, SBM_MainDashboardActivity.class);
                            Dashboard.putExtra("IsPSLoginFirstTime", "IsPSLoginFirstTime");
                            Dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(Dashboard);
                            // finish() is called here because CLEAR_TASK is not set, unlike in the
                            // local routes.
                            finish();
                        } else {
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.InvalidUserNameOrPassward), Toast.LENGTH_SHORT).show();
                        }
                        dataSources.close();
                    } else if (user_obj != null && user_obj.getUser_LoginName() != null && user_obj.getPost_Id() != null && !user_obj.getPost_Id().equalsIgnoreCase("0") && (user_obj.getPost_Id().equalsIgnoreCase("48") || user_obj.getPost_Id().equalsIgnoreCase("52"))) {
                        DataSources dataSources = new DataSources(LoginActivity.this);
                        dataSources.open();
                        dataSources.deletetbl_SA05_UserDetails();
                        dataSources.deletetbl_P02_Person();
                        if (user_obj.getPassword() == null) {
                            // Falls back to Password, the URL-encoded pin built above. For a
                            // four-digit numeric pin, encoding leaves it unchanged.
                            user_obj.setPassword(Password);
                        }
                        dataSources.insertUserDetailsIntbl_SA05_UserDetails(user_obj);
                        dataSources.insertPersonDetailsIntbl_P02_Person(user_obj);
                        dataSources.close();
                        InsertShareprefrance(user_obj);
                        Intent Dashboard = new Intent(LoginActivity.this, SBM_MainDashboardActivity.class);
                        Dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(Dashboard);
                        finish();
                    } else {
                        // Any other post id, or a missing login name, counts as invalid
                        // credentials even though the server answered 200.
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.InvalidUserNameOrPassward), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if(sweetAlertDialog != null){
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    // Non-200 codes are shown to the user; a 500 reply, for example, gives
                    // "Connection not Established 500".
                    Toast.makeText(LoginActivity.this, "Connection not Established "+response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                if(sweetAlertDialog != null){
                    sweetAlertDialog.dismissWithAnimation();
                }
                String error_string = t.getMessage();
                Toast.makeText(LoginActivity.this, "Connection not Established", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Copies twelve user fields into the "UserObject" preferences under fixed keys; a null getter
     * result removes that key. commit() writes to disk synchronously before the calling code moves
     * on to the next screen.
     */
    public void InsertShareprefrance(User user_obj) {
        SharedPreferences PersonDetail = getSharedPreferences("UserObject", Context.MODE_PRIVATE);
        SharedPreferences.Editor PersonDetailEditer = PersonDetail.edit();
        PersonDetailEditer.putString("UserName", user_obj.getUser_login());
        PersonDetailEditer.putString("UserId", user_obj.getUser_Id());
        PersonDetailEditer.putString("Name", user_obj.getPersion_Name());
        PersonDetailEditer.putString("MobileNo", user_obj.getMobileno());
        PersonDetailEditer.putString("DistrictId", user_obj.getUser_DistId());
        PersonDetailEditer.putString("DistrictName", user_obj.getUser_DistName());
        PersonDetailEditer.putString("UserType", user_obj.getUser_UserType());
        PersonDetailEditer.putString("Person_ID", user_obj.getPersion_Id());
        PersonDetailEditer.putString("Designation_ID", user_obj.getDesig_ID());
        PersonDetailEditer.putString("BlockId", user_obj.getBlockId());
        PersonDetailEditer.putString("TownId", user_obj.getTown_Id());
        PersonDetailEditer.putString("TownName", user_obj.getTown_Name());
        PersonDetailEditer.commit();
        PersonDetailEditer.apply();
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. onCreate
     * calls it before any listener or prefill uses these fields.
     */
    private void FindViewByIds() {
        ed_ExistingUserName =  findViewById(R.id.ed_ExistingUserName);
        ed_ExistingUserPassword = findViewById(R.id.ed_ExistingUserPassword);
        bt_Login = findViewById(R.id.bt_Login);
        tv_ForgetPassword = findViewById(R.id.tv_ForgetPassword);
        tv_versionName = findViewById(R.id.tv_versionName);
    }

    /**
     * Stops the updates started in onResume, so location is not tracked while the screen is
     * hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        locationManager.removeUpdates(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The update check runs on every resume while connected, including returns from the
        // settings screen that showSettingsAlert opens.
        if (AndroidUtils.checkYourMobileDataConnection(LoginActivity.this)) {
            try {
                IsAppUpdateAvailable();
            } catch (Exception ex) {
            }
        } else {
            Toast.makeText(LoginActivity.this, "" + getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
        }
        // Only the GPS provider counts here. With GPS off a blocking dialog appears, and returning
        // from settings resumes the activity, so the check repeats until GPS is on.
        if (!canGetLocation()) {
            showSettingsAlert();
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Requests updates no more often than every 400 ms and only after at least 1 metre of
        // movement. The null check covers a provider that onCreate never chose.
        if (provider != null)
            locationManager.requestLocationUpdates(provider, 400, 1, this);
    }

    /**
     * Filters the wanted permissions down to those not held, keeping their order; an empty input
     * gives an empty list.
     */
    private ArrayList<String> permissionsToRequest(ArrayList<String> wantedPermissions) {
        ArrayList<String> result = new ArrayList<String>();

        for (String perm : wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    /**
     * Before Android M, permissions are granted at install time, so every permission counts as
     * held.
     */
    private boolean hasPermission(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Any exception from isProviderEnabled is swallowed and reported as GPS off.
     */
    public boolean canGetLocation() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsStatus = false;
        try {
            gpsStatus = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }
        return gpsStatus;
    }

    /**
     * The dialog cannot be dismissed by the back key or by outside taps; its only button opens the
     * system location settings.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(LoginActivity.this);
        alertDialog.setTitle(getResources().getString(R.string.please_open_location));
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Location ");
        alertDialog.setPositiveButton(getResources().getString(R.string.ok_new), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        alertDialog.show();
    }

    /**
     * Saves each fix as strings in the "AppLocation" preferences, overwriting the previous one.
     * The values are latitude, longitude, accuracy in metres, provider name, and the fix time
     * formatted as day/month/year with 24-hour time in an English locale.
     */
    @Override
    public void onLocationChanged(Location location) {
        String dLAT = String.valueOf(location.getLatitude());
        String dLOG = String.valueOf(location.getLongitude());
        String locationAccuracy = String.valueOf(location.getAccuracy());
        long locationDate = location.getTime();
        String myProvider = location.getProvider();
        String myDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(locationDate);
        SharedPreferences sharedPreferences = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("latitude", dLAT);
        editor.putString("longitude", dLOG);
        editor.putString("dateTime", myDate);
        editor.putString("provider", myProvider);
        editor.putString("accuracy", locationAccuracy);
        editor.commit();
        editor.apply();
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    /**
     * Each provider switch shows a toast naming the provider, such as "Enabled new provider gps".
     */
    @Override
    public void onProviderEnabled(String s) {
        Toast.makeText(this, "Enabled new provider " + s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProviderDisabled(String s) {
        Toast.makeText(this, "Disabled provider " + s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends this app's package and version details to the update service. If the first returned
     * entry says "yes" in any case, a non-cancelable dialog appears whose button opens the store
     * listing; otherwise a toast confirms the current version.
     */
    private void IsAppUpdateAvailable() {
        if (AndroidUtils.checkYourMobileDataConnection(LoginActivity.this)) {
            SharedPreferences sharedPreferencesDevice = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String DeviceId = sharedPreferencesDevice.getString("DeviceID", "-1");
            String AccessToken = sharedPreferencesDevice.getString("AccessToken", "0");
            SharedPreferences sharedPreferences = getSharedPreferences("ApiURL", MODE_PRIVATE);
            CallWebApi.url = sharedPreferences.getString("URL", null);
            RetrofitInterface apiRequest = ApiClass.getClient().create(RetrofitInterface.class);
            Call<List<AppsUpdateInfo>> call = apiRequest.doGetAppUpdateInfo(getApplicationInformation());
            call.enqueue(new Callback<List<AppsUpdateInfo>>() {
                @Override
                public void onResponse(Call<List<AppsUpdateInfo>> call, Response<List<AppsUpdateInfo>> response) {

                    if (response.code() == 200 && response.body() != null) {
                        List<AppsUpdateInfo> apps_obj = response.body();
                        // Only the first element is consulted; an empty list falls through to the
                        // latest-version toast.
                        if (apps_obj.size() > 0 && apps_obj.get(0).getIsUpdateAvailable() != null && apps_obj.get(0).getIsUpdateAvailable().equalsIgnoreCase("yes")) {
                            final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(LoginActivity.this);
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
                            sweetAlertDialog.setTitleText(getResources().getString(R.string.app_update));
                            sweetAlertDialog.setCancelable(false);
                            sweetAlertDialog.setCanceledOnTouchOutside(false);
                            sweetAlertDialog
                                    .setConfirmText(getResources().getString(R.string.update))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                            // The market: scheme opens the Play Store app. When no
                                            // app handles it, the ActivityNotFoundException leads
                                            // to the web page for the same package.
                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                            } catch (ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                            }
                                        }
                                    });
                            sweetAlertDialog.show();
                        } else {
                            Toast.makeText(LoginActivity.this, "You are Using Latest Version of App", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                // Failures are ignored, so nothing is shown when the check cannot reach the
                // server.
                @Override
                public void onFailure(Call<List<AppsUpdateInfo>> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Builds a one-element list describing the installed app: its name, package, version code and
     * version name, plus the saved device id. On any exception it logs the error and returns null.
     */
    private List<AppsUpdateInfo> getApplicationInformation() {

        List<AppsUpdateInfo> listArray = new ArrayList<AppsUpdateInfo>();
        String pkg;
        String appName;

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appName = (String) getResources().getString(R.string.app_name);
            pkg = pInfo.packageName;

            // The integer version code becomes a decimal string; a code of 12, for example,
            // becomes "12".
            String appVersionCode = "" + (int) pInfo.versionCode;
            String appVersionName = pInfo.versionName;
            String appPackageName = pkg;

            SharedPreferences shared = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String DeviceId = (shared.getString("DeviceID", "-1"));

            AppsUpdateInfo appsUpdateInfo = new AppsUpdateInfo();
            appsUpdateInfo.setAppName(appName);
            appsUpdateInfo.setAppDescription("SBM Geo-Tagging");
            appsUpdateInfo.setPackageName(appPackageName);
            appsUpdateInfo.setVersionCode(appVersionCode);
            appsUpdateInfo.setVersionName(appVersionName);
            appsUpdateInfo.setApkFileName("");
            appsUpdateInfo.setDeviceUpdateRequestID(DeviceId);
            appsUpdateInfo.setAppID("4");
            appsUpdateInfo.setAppUserID("");
            appsUpdateInfo.setSA05_UserID("");
            listArray.add(appsUpdateInfo);
            return listArray;
        } catch (Exception e) {
            Log.e("DEBUG",
                    "Exception in retreving pkg info" + e.getMessage());
            return null;
        }

    }
}
