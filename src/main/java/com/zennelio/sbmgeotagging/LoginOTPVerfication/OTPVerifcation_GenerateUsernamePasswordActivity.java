/*
 * Lets a user who arrived with an OTP object set a four-digit PIN and register it with the server,
 * or ask for the OTP to be sent again. onCreate reads the OTP from the launching intent, shows its
 * mobile number in a locked field and wires two click handlers that share the otp field. The
 * register handler validates PIN and confirmation, fills in the otp and passes it to
 * SyncingToSend_OTPDataServer, which posts it and, on "Success", stores the credentials in the
 * database and preferences before opening LoginActivity. The resend handler calls
 * OTPGetDataThroughServer, which rebuilds an OTP from the raw response map and opens
 * OTP_ReadScreenActivity when the server reports a valid user.
 */
package com.zennelio.sbmgeotagging.LoginOTPVerfication;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.internal.LinkedTreeMap;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.OTP;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.AppSignatureHashHelper;
import com.zennelio.sbmgeotagging.utility.CustomToastUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for the last registration step: the mobile number comes from the previous screen, the
 * user supplies only the PIN twice.
 */
public class OTPVerifcation_GenerateUsernamePasswordActivity extends AppCompatActivity {

    TextInputEditText et_Pin, et_confirmPin;
    TextInputEditText et_cug_no;
    AppCompatButton btn_Register;
    TextView tv_ResendOTP;
    Bundle bundle;
    /**
     * Set in onCreate from the "OtpObject" extra and stays null when the intent has no extras;
     * both click handlers read and change this same object.
     */
    OTP otp;
    /**
     * Refilled on each register click so the installed versionName can be sent with the
     * registration.
     */
    PackageInfo pInfo;
    private String pin = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverifcation_generate_username_password);
        // Locked to portrait, so rotation does not recreate the screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        getSupportActionBar().setTitle(getResources().getString(R.string.pin_generation));
        getSupportActionBar().hide();

        // Must run before anything below, because the bundle handling writes straight into
        // et_cug_no.
        FindViewByID();

        // bundle have data or not
        if ((bundle = this.getIntent().getExtras()) != null) {
            // OTP object passed from the previous screen
            this.otp = (OTP) this.getIntent().getSerializableExtra("OtpObject");
            // Disabled so the number cannot be edited; it later becomes both the mobile and the
            // login name sent to the server.
            et_cug_no.setText(otp.getUser_Mobile());
            et_cug_no.setEnabled(false);
            // Only warns here; registration and resend repeat the connectivity check before any
            // request.
            if (!AndroidUtils.checkYourMobileDataConnection(this)) {
                CustomToastUtils.customToastWithImageView(OTPVerifcation_GenerateUsernamePasswordActivity.this,
                        R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
            }

            // Replaces the text set above with "N/A" when the mobile number is null or empty.
            if (otp.getUser_Mobile() != null && !otp.getUser_Mobile().equalsIgnoreCase("")) {
                et_cug_no.setText(otp.getUser_Mobile());
            } else {
                et_cug_no.setText("N/A");
            }
        }

        btn_Register.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This local pin shadows the pin field, so all validation and sending below use
                // the trimmed text from et_Pin.
                String pin = et_Pin.getText().toString().trim();
                String confirmPin = et_confirmPin.getText().toString().trim();
                // Despite its name, this holds the mobile number from otp; it is stored as the
                // login name further down.
                String Person_ServerId = otp.getUser_Mobile().toString().trim();

                // 4 digit pin validation checking
                if (pin != null && !pin.equalsIgnoreCase("") && pin.length() == 4) {
                    // confirmation pin must match pin
                    if (confirmPin != null && !confirmPin.equalsIgnoreCase("") && confirmPin.equalsIgnoreCase(pin)) {

                        // Resets the field from otp, so an "N/A" placeholder from onCreate is
                        // replaced before the non-empty check; with an empty number the check
                        // fails and nothing is sent or shown.
                        et_cug_no.setText(otp.getUser_Mobile());
                        // check data connection or not
                        if (AndroidUtils.checkYourMobileDataConnection(OTPVerifcation_GenerateUsernamePasswordActivity.this)) {
                            // otp present and mobile no. text field not empty

                            if (otp != null && et_cug_no != null && et_cug_no.getText().toString().trim() != null &&
                                    !et_cug_no.getText().toString().trim().equalsIgnoreCase("")) {
                                // Mobile number, PIN and login name (the same mobile number) are
                                // copied onto otp, which is then the whole request body.
                                otp.setUser_Mobile(et_cug_no.getText().toString().trim());
                                otp.setDesignation_ServerId(otp.getDesignation_ServerId());
                                otp.setPin(pin);
                                otp.setUser_LoginName(Person_ServerId);

                                // Package info for this app's own package name, read only to
                                // obtain versionName for the request.
                                try {
                                    pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }

                                otp.setAppVersion(pInfo.versionName);

                                //Sending hashcode string as per  SMS Retriver Concept
                                AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(OTPVerifcation_GenerateUsernamePasswordActivity.this);
                                // Only the first entry of the signature hash list is sent.
                                otp.setHashCodeString(appSignatureHashHelper.getAppSignatures().get(0));

                                // The request is asynchronous; this handler returns at once and
                                // the result is handled in the callbacks.
                                SyncingToSend_OTPDataServer(otp);
                            }
                        } else {
                            CustomToastUtils.customToastWithImageView(OTPVerifcation_GenerateUsernamePasswordActivity.this,
                                    R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                        }
                    } else {
                        // Reached when the confirmation is empty or differs from the PIN, e.g. PIN
                        // "1234" with confirmation "1243".
                        et_confirmPin.setError(getResources().getString(R.string.Confirm_Pin_Not_Match));
                        et_confirmPin.requestFocus();
                    }
                } else {
                    // Reached when the PIN is empty or its length is not exactly 4, e.g. "123" or
                    // "12345"; only the length is tested here.
                    et_Pin.requestFocus();
                    et_Pin.setError(getResources().getString(R.string.Enter_4_digit_number));
                }
            }
        });


        // Resend OTP
        tv_ResendOTP.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (AndroidUtils.checkYourMobileDataConnection(OTPVerifcation_GenerateUsernamePasswordActivity.this)) {
                    // Device id comes from the "DeviceID" preferences, falling back to the text
                    // "-1" when nothing was saved.
                    if (otp != null) otp.setDevice_Id(getSharedPreferences("DeviceID", MODE_PRIVATE).getString("DeviceID", "-1"));
                    if (otp != null && otp.getUser_Mobile() != null && otp.getDevice_Id() != null) {
                        OTPGetDataThroughServer(otp);
                    } else {
                        // Shown when otp or its mobile number is missing.
                        Toast.makeText(OTPVerifcation_GenerateUsernamePasswordActivity.this, getResources().getString(R.string.title_updateapp), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CustomToastUtils.customToastWithImageView(OTPVerifcation_GenerateUsernamePasswordActivity.this,
                            R.drawable.ic_internet_connection_not_found, getResources().getString(R.string.no_internet_connectivity));
                }
            }
        });
    }

    //Registration Starts

    private void SyncingToSend_OTPDataServer(OTP otp) {
        // Not cancelable by back key or outside touch, so it stays up until a callback dismisses
        // it in every outcome.
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("" + getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        SharedPreferences sharedPreferences1 = getSharedPreferences("DeviceID", MODE_PRIVATE);
        // Device id is refreshed from preferences right before sending, with the same "-1"
        // fallback.
        otp.setDevice_Id(sharedPreferences1.getString("DeviceID", "-1"));
        // Turns a decimal id string into a whole number string: "12.0" parses to 12.0, is cast to
        // 12 and becomes "12"; a fraction is truncated, so "12.7" also gives "12".
        otp.setPerson_ServerId(Integer.toString((int) Double.parseDouble(otp.getPerson_ServerId())));
        otp.setDesignation_ServerId(Integer.toString((int) Double.parseDouble(otp.getDesignation_ServerId())));
        // Copies the saved base URL into the static CallWebApi.url just before the client is
        // obtained; it is null when no URL was saved.
        CallWebApi.url = getSharedPreferences("ApiURL", MODE_PRIVATE).getString("URL", null);

        // Retrofit delivers these callbacks on the main thread, so the views and toasts below can
        // be touched directly.
        ApiClass.getClient().create(RetrofitInterface.class).gettingDataSendRegisterServer(otp).enqueue(new Callback<OTP>() {
            @Override
            public void onResponse(Call<OTP> call, Response<OTP> response) {
                // Success needs both HTTP 200 and a parsed body; any other code, such as 500, or
                // an empty body falls to the else branch.
                if (response.code() == 200 && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    // This local otp, the server's reply, shadows the parameter and the field, so
                    // the mobile and pin stored below are the values the server sent back.
                    OTP otp = response.body();

                    if (otp != null) {
                        // Compared case-sensitively, so only the exact text "Success" counts.
                        if (otp.getResultString() != null && otp.getResultString().equals("Success")) {
                            // The database is opened and closed around two inserts that write the
                            // same User, with the mobile number as login name and the PIN as
                            // password.
                            DataSources source = new DataSources(OTPVerifcation_GenerateUsernamePasswordActivity.this);
                            source.open();

                            User user = new User();
                            user.setUser_LoginName(et_cug_no.getText().toString());
                            user.setPassword(et_Pin.getText().toString());

                            source.insertUserDetailsIntbl_SA05_UserDetails(user);
                            source.insertPersonDetailsIntbl_P02_Person(user);

                            //closing database connection
                            source.close();

                            // The "for_login" preferences get the typed username and PIN only when
                            // both fields are non-empty.
                            if ((et_cug_no != null && !et_cug_no.getText().toString().equalsIgnoreCase("")) && (et_Pin != null && !et_Pin.getText().toString().equalsIgnoreCase(""))) {
                                SharedPreferences.Editor editor = getSharedPreferences("for_login", MODE_PRIVATE).edit();
                                editor.putString("username", et_cug_no.getText().toString());
                                editor.putString("pin", et_Pin.getText().toString());
                                editor.commit();
                            }
                            // Marks in "PersonMobile" preferences that a PIN exists, storing the
                            // server-returned mobile and pin alongside the flag.
                            SharedPreferences.Editor editor = getSharedPreferences("PersonMobile", MODE_PRIVATE).edit();
                            editor.putString("PinGenerated", "Yes");
                            editor.putString("username", otp.getUser_Mobile());
                            editor.putString("pin", otp.getPin());
                            editor.commit();

                            // The three flags clear the task so LoginActivity becomes the root and
                            // back cannot return to this screen.
                            Intent intent = new Intent(OTPVerifcation_GenerateUsernamePasswordActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // The "from" extra tells LoginActivity the user has just registered
                            // and passes the new credentials with it.
                            intent.putExtra("from", "fromRegistered");
                            intent.putExtra("PersonMobileNo", otp.getUser_Mobile());
                            intent.putExtra("pin", otp.getPin());
                            startActivity(intent);

                            Toast.makeText(OTPVerifcation_GenerateUsernamePasswordActivity.this, getResources().getString(R.string.successfully_registered), Toast.LENGTH_LONG).show();
                        } else {
                            // Any other result text, including null, ends here without leaving the
                            // screen.
                            Toast.makeText(OTPVerifcation_GenerateUsernamePasswordActivity.this, "Pin Not Registered", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }

                    Toast.makeText(OTPVerifcation_GenerateUsernamePasswordActivity.this, "Connection not Established", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OTP> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                t.getMessage();
                Toast.makeText(OTPVerifcation_GenerateUsernamePasswordActivity.this, "Connection not Established", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Resend OTP Coding Starts here
    private void OTPGetDataThroughServer(OTP otp) {
        // Same non-cancelable progress dialog as registration, dismissed in every callback branch.
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("" + getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        CallWebApi.url = getSharedPreferences("ApiURL", MODE_PRIVATE).getString("URL", null);

        // The body is typed as Object, so Gson yields a LinkedTreeMap for the JSON object and each
        // field is read by key.
        ApiClass.getClient().create(RetrofitInterface.class).gettingDataGetSendOTPObject(otp).enqueue(new Callback<Object>() {

            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }

                    OTP otp = new OTP();
                    // String.valueOf turns a missing key into the text "null" rather than null,
                    // and Gson stores JSON numbers as doubles, so an id 12 arrives as "12.0"; that
                    // is why registration parses ids through Double.
                    otp.setOTP_Number(String.valueOf(((LinkedTreeMap) response.body()).get("OTP_Number")));
                    otp.setUser_Mobile(String.valueOf(((LinkedTreeMap) response.body()).get("User_Mobile")));
                    otp.setResultString(String.valueOf(((LinkedTreeMap) response.body()).get("ResultString")));
                    otp.setSenderID(String.valueOf(((LinkedTreeMap) response.body()).get("SenderID")));
                    otp.setDesignation_Name(String.valueOf(((LinkedTreeMap) response.body()).get("Designation_Name")));
                    otp.setHashCodeString(String.valueOf(((LinkedTreeMap) response.body()).get("HashCodeString")));
                    otp.setDesignation_ServerId(String.valueOf(((LinkedTreeMap) response.body()).get("Designation_ServerId")));
                    otp.setPerson_ServerId(String.valueOf(((LinkedTreeMap) response.body()).get("Person_ServerId")));

                    // Matches "Valid User" ignoring case; the next screen opens only when
                    // OTP_Number is not the text "0", otherwise nothing happens and no message is
                    // shown.
                    if (otp.getResultString() != null && otp.getResultString().equalsIgnoreCase("Valid User")) {
                        if (otp.getOTP_Number() != null && !otp.getOTP_Number().equalsIgnoreCase("0")) {
                            // Designation id and name are kept in "Designation" preferences for
                            // later screens.
                            SharedPreferences.Editor editor = getSharedPreferences("Designation", MODE_PRIVATE).edit();
                            editor.putString("Designation", otp.getDesignation_ServerId());
                            editor.putString("DesignationName", otp.getDesignation_Name());
                            editor.commit();
                            editor.apply();

                            // Writes the mobile number into the same "PersonMobile" preferences
                            // that a successful registration also updates.
                            SharedPreferences.Editor editor3 = getSharedPreferences("PersonMobile", MODE_PRIVATE).edit();
                            editor3.putString("PersonMobile", otp.getUser_Mobile());
                            editor3.commit();
                            editor.apply();

                            Intent intent = new Intent(OTPVerifcation_GenerateUsernamePasswordActivity.this, OTP_ReadScreenActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // The rebuilt OTP goes out under "OtpObject", the same key onCreate
                            // reads, so the OTP screen receives it the same way this screen did.
                            intent.putExtra("OtpObject", otp);
                            startActivity(intent);
                        }
                    } else if (otp.getResultString() != null && otp.getResultString().equalsIgnoreCase("Invalid User")) {
                        // "Invalid User" and "Error in Registration" show the same not_registered
                        // message and differ only in toast length.
                        Toast.makeText(OTPVerifcation_GenerateUsernamePasswordActivity.this, getResources().getString(R.string.not_registered), Toast.LENGTH_LONG).show();
                    } else if (otp.getResultString() != null && otp.getResultString().equalsIgnoreCase("Error in Registration")) {
                        Toast.makeText(OTPVerifcation_GenerateUsernamePasswordActivity.this, getResources().getString(R.string.not_registered), Toast.LENGTH_SHORT).show();
                    } else {
                        // Any other result, including the text "null" from a missing key, shows a
                        // generic error.
                        Toast.makeText(OTPVerifcation_GenerateUsernamePasswordActivity.this, getResources().getString(R.string.some_error_occured), Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    Toast.makeText(OTPVerifcation_GenerateUsernamePasswordActivity.this, "Connection not Established", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                t.getMessage();
                Toast.makeText(OTPVerifcation_GenerateUsernamePasswordActivity.this, "Connection not Established", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Must run after setContentView, since the ids are looked up in the inflated layout.
     */
    private void FindViewByID() {
        et_Pin = (TextInputEditText) findViewById(R.id.et_Pin);
        et_confirmPin = (TextInputEditText) findViewById(R.id.et_confirmPin);
        et_cug_no = (TextInputEditText) findViewById(R.id.et_cug_no);
        tv_ResendOTP = (TextView) findViewById(R.id.tv_ResendOTP);
        btn_Register = (AppCompatButton) findViewById(R.id.btn_Register);
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this screen without any prompt.
        finish();
    }
}
