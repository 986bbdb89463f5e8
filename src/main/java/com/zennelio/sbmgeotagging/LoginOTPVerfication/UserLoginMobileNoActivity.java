/*
 * Collects a 10-digit mobile number, requests the runtime permissions the screen needs, and starts
 * an OTP request for that number. A valid click builds an OTP object with the number as both login
 * name and mobile, plus the first app signature hash. It hands that object to OTPGetThread when
 * mobile data is available. OTPGetDataThroughServer sends the same request through Retrofit,
 * parses the map reply, stores designation and mobile in SharedPreferences, and opens
 * OTP_ReadScreenActivity on "Valid User". Permission results chain so that background location is
 * asked for once fine location is held.
 */
package com.zennelio.sbmgeotagging.LoginOTPVerfication;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.internal.LinkedTreeMap;
import com.zennelio.sbmgeotagging.Entity.OTP;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Thread.OTPGetThread;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.AppSignatureHashHelper;
import com.zennelio.sbmgeotagging.utility.CustomToastUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserLoginMobileNoActivity extends AppCompatActivity {
    TextInputEditText ed_ExistingMobileName;
    AppCompatButton btn_validateMobileno;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login_mobile_no);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The bar is given a colour and title and then hidden, so this screen shows no action bar.
        if (getSupportActionBar()!=null){
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.colorPrimary));
            getSupportActionBar().setTitle(getResources().getString(R.string.Register));
            getSupportActionBar().hide();
        }
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // Views must be looked up before the listener below is attached, or btn_validateMobileno
        // would still be null.
        fndAllViewId();
        // Runs on every creation, but a prompt appears only for permissions not yet granted.
        getAllPermissionone();
        btn_validateMobileno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input must be non-empty and exactly 10 characters after trimming, so "
                // 9876543210 " passes and "98765" gets the error. Spaces-only input passes the
                // empty check but fails on length. Only the length is tested, not that the
                // characters are digits.
                if (ed_ExistingMobileName.getText()!=null&&!ed_ExistingMobileName.getText().toString().equalsIgnoreCase("")&&ed_ExistingMobileName.getText().toString().trim().length()==10){
                    OTP otp=new OTP();
                    // The same trimmed number serves as login name and mobile.
                    otp.setUser_LoginName(ed_ExistingMobileName.getText().toString().trim());
                    otp.setUser_Mobile(ed_ExistingMobileName.getText().toString().trim());

                    AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(UserLoginMobileNoActivity.this);

                    // Requires getAppSignatures to return at least one entry, since get(0) throws
                    // on an empty list.
                    otp.setHashCodeString(appSignatureHashHelper.getAppSignatures().get(0));

                    // Without a mobile data connection, an icon toast is shown and no request is
                    // sent.
                    if (AndroidUtils.checkYourMobileDataConnection(UserLoginMobileNoActivity.this)) {
                        new OTPGetThread(UserLoginMobileNoActivity.this, otp, "OTP").execute();

                    } else {
                        CustomToastUtils.customToastWithImageView(UserLoginMobileNoActivity.this, R.drawable.ic_internet_connection_not_found, UserLoginMobileNoActivity.this.getResources().getString(R.string.no_internet_connectivity));
                    }

                }else {
                    // Setting the error and requesting focus puts the cursor back on the field
                    // with the message shown.
                    ed_ExistingMobileName.setError(getResources().getString(R.string.please_enter_mobile_number));
                    ed_ExistingMobileName.requestFocus();
                }

            }
        });
    }

    /**
     * Shows a progress dialog that cannot be cancelled, so each response path below must dismiss
     * it.
     */
    private void OTPGetDataThroughServer(OTP otp) {
        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(""+ getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // Mode 0 is private mode. ApiClass.getClient only tests this URL for emptiness and builds
        // on mainURL either way.
        SharedPreferences pref = getSharedPreferences("ApiURL", 0); // 0 - for private mode
        CallWebApi.url = (pref.getString("URL", null));

        RetrofitInterface retrofitInterface = ApiClass.getClient().create(RetrofitInterface.class);

        Call call = retrofitInterface.gettingDataGetSendOTPObject(otp);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only a 200 reply with a body is parsed. A 500, or a 200 with an empty body, goes
                // to the "Connection not Established" toast.
                if (response.code() == 200 && response.body()!= null) {

                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    OTP tempOTPObj=new OTP();
                    // Gson turns an untyped Object reply into a LinkedTreeMap, so each field is
                    // read by key. String.valueOf turns a missing key into the text "null", never
                    // null. A JSON number such as 1234 arrives as a Double and becomes "1234.0".
                    tempOTPObj.setOTP_Number(String.valueOf((((LinkedTreeMap)  (response.body())).get("OTP_Number"))));;
                    tempOTPObj.setUser_Mobile(String.valueOf((((LinkedTreeMap)  (response.body())).get("User_Mobile"))));
                    tempOTPObj.setResultString(String.valueOf((((LinkedTreeMap)  (response.body())).get("ResultString"))));
                    tempOTPObj.setSenderID(String.valueOf((((LinkedTreeMap)  (response.body())).get("SenderID"))));
                    tempOTPObj.setDesignation_Name(String.valueOf((((LinkedTreeMap)  (response.body())).get("Designation_Name"))));
                    tempOTPObj.setHashCodeString(String.valueOf((((LinkedTreeMap)  (response.body())).get("HashCodeString"))));
                    tempOTPObj.setDesignation_ServerId(String.valueOf((((LinkedTreeMap)  (response.body())).get("Designation_ServerId"))));
                    tempOTPObj.setPerson_ServerId(String.valueOf((((LinkedTreeMap)  (response.body())).get("Person_ServerId"))));
                    // The user type is set locally to "0", not read from the reply.
                    tempOTPObj.setSA10_UserType_Id("0");


                    // The match ignores case, so "valid user" also passes. A missing ResultString
                    // reads as "null" and falls through to the generic error.
                    if (tempOTPObj.getResultString()!= null &&  tempOTPObj.getResultString().equalsIgnoreCase("Valid User") ) {
                        // An OTP of "0" ends here with no navigation and no message.
                        if (tempOTPObj.getOTP_Number()!= null&&!tempOTPObj.getOTP_Number().equalsIgnoreCase("0")){
                            SharedPreferences sharedPreferences = getSharedPreferences("Designation", 0);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("Designation", tempOTPObj.getDesignation_ServerId());
                            editor.putString("DesignationName", tempOTPObj.getDesignation_Name());

                            editor.commit();
                            editor.apply();

                            // The stored mobile comes from the server reply, not from the typed
                            // text.
                            SharedPreferences personMobile = getSharedPreferences("PersonMobile", 0);
                            SharedPreferences.Editor editor11 = personMobile.edit();
                            editor11.putString("PersonMobile", tempOTPObj.getUser_Mobile());
                            editor11.commit();
                            editor.apply();

                            Intent mainActivity = new Intent(UserLoginMobileNoActivity.this, OTP_ReadScreenActivity.class);
                            // NEW_TASK with CLEAR_TASK makes the OTP screen the root of a fresh
                            // task, so Back does not return here.
                            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Passing the object as an extra requires OTP to be Serializable or
                            // Parcelable.
                            mainActivity.putExtra("OtpObject", tempOTPObj);
                            UserLoginMobileNoActivity.this.startActivity(mainActivity);
                        }
                    }else if (tempOTPObj.getResultString()!= null && tempOTPObj.getResultString().equalsIgnoreCase("Invalid User")){
                        Toast.makeText(UserLoginMobileNoActivity.this, UserLoginMobileNoActivity.this.getResources().getString(R.string.not_registered), Toast.LENGTH_LONG).show();
                    }else if (tempOTPObj.getResultString()!= null && tempOTPObj.getResultString().equalsIgnoreCase("Error in Registration")){
                        Toast.makeText(UserLoginMobileNoActivity.this, UserLoginMobileNoActivity.this.getResources().getString(R.string.not_registered), Toast.LENGTH_SHORT).show();

                    }else {
                        Toast.makeText(UserLoginMobileNoActivity.this, UserLoginMobileNoActivity.this.getResources().getString(R.string.some_error_occured), Toast.LENGTH_LONG).show();

                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    Toast.makeText(UserLoginMobileNoActivity.this, "Connection not Established", Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                String message = t.getMessage();
            }
        });
    }

    private void fndAllViewId() {
        ed_ExistingMobileName=findViewById(R.id.ed_validateMobileno);
        btn_validateMobileno=findViewById(R.id.btn_validationMobileno);
    }


    /**
     * Checks six permissions and requests only the missing ones under code 102. If camera is
     * already granted, five are requested; if all are granted, no dialog opens.
     */
    private void getAllPermissionone() {
        List<String> permissionNeeded = new ArrayList<String>();
        List<String> permissions = new ArrayList<String>();
        permissions.clear();
        permissions.add(android.Manifest.permission.CAMERA);
        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CALL_PHONE);

        for (int i = 0; i < permissions.size(); i++) {
            if (ActivityCompat.checkSelfPermission(this, permissions.get(i)) != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(permissions.get(i));
            }
        }
        if (permissionNeeded.size() > 0) {
            // Copied into an array because requestPermissions takes a String[].
            String[] newPermissionStringArray = new String[permissionNeeded.size()];
            for (int i = 0; i < permissionNeeded.size(); i++) {
                newPermissionStringArray[i] = permissionNeeded.get(i);
            }
            ActivityCompat.requestPermissions(this, newPermissionStringArray, 102);
        }
    }
    /**
     * Returns true when camera, fine location and write storage are all granted, or below API 23,
     * where permissions are granted at install. Otherwise it requests a set of five under code 1
     * and returns false. That set includes two contacts permissions that are not part of the
     * check.
     */
    private boolean isCameraPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG","Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG","Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_CONTACTS,
                        android.Manifest.permission.WRITE_CONTACTS,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.ACCESS_FINE_LOCATION},1);
                return false;
            }
        }
        else {
            Log.v("Inspection TAG","Permission Granted");

            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A 102 result continues only if the three checked permissions are granted. When they are
        // not, isCameraPermissionGranted issues a code-1 request, whose result always enters this
        // branch. A code-103 result matches neither code, so the chain stops there.
        if ((requestCode == 102 && isCameraPermissionGranted()) || requestCode == 1) {
            if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Background location is requested on its own, after fine location is already
                // held.
                ActivityCompat.requestPermissions(UserLoginMobileNoActivity.this, new String[]{ACCESS_BACKGROUND_LOCATION}, 103);
            }
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

}
