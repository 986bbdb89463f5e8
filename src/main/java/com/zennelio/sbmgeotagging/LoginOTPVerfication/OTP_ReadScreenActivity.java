/*
 * Verifies a one-time code for the user's mobile number. The code can be read from an incoming SMS
 * through the SMS Retriever API or typed into four single-digit boxes. onCreate takes the expected
 * OTP object from the launching intent, wires up the boxes, shows a 20-second countdown dialog and
 * starts the SMS listener. When the countdown ends, the manual entry panel and the resend link
 * appear. On both paths a matching code unregisters the receiver and forwards Otp1 to the
 * username/password screen. A resend posts the OTP object to the server, and Otp1 is replaced when
 * the server reports a valid user with a non-zero code.
 */
package com.zennelio.sbmgeotagging.LoginOTPVerfication;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.LinkedTreeMap;
import com.zennelio.sbmgeotagging.Entity.OTP;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.AppSignatureHashHelper;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTP_ReadScreenActivity extends AppCompatActivity implements MySMSBroadcastReceiver.OTPReceiveListener {
    public static final String TAG = OTP_ReadScreenActivity.class.getSimpleName();

    /**
     * Created and registered in startSMSListener. It can be unregistered on a code match and again
     * in onDestroy, which is why onDestroy tolerates an already-unregistered receiver.
     */
    MySMSBroadcastReceiver mySMSBroadcastReceiver;
    private static int RESOLVE_HINT = 1;
    /**
     * Each box holds one digit, and the code is read by joining them in et1 to et4 order.
     */
    EditText et1, et2, et3, et4;
    Bundle bundle;
    /**
     * Holds the expected OTP_Number plus user data. It comes from the "OtpObject" extra, may be
     * replaced after a successful resend, and is passed on to the next screen.
     */
    OTP Otp1;
    TextView tv_forget;
    LinearLayout ll_forotp;
    /**
     * Progress dialog that covers the screen during the countdown; it is dismissed by the timer's
     * onFinish or by an SMS match.
     */
    SweetAlertDialog sweetAlertDialog;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_read_screen);

        // The title and background are set even though the bar is hidden right after.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.colorPrimary));
            getSupportActionBar().setTitle(getResources().getString(R.string.otp_register));
            getSupportActionBar().hide();
        }

        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(this);

        bundle = getIntent().getExtras();
        // Otp1 is only read from the intent when the intent carries extras.
        if (bundle != null) {
            Otp1 = (OTP) getIntent().getSerializableExtra("OtpObject");
        }

        et1 = (EditText) findViewById(R.id.editText1);
        et2 = (EditText) findViewById(R.id.editText2);
        et3 = (EditText) findViewById(R.id.editText3);
        et4 = (EditText) findViewById(R.id.editText4);
        ll_forotp = (LinearLayout) findViewById(R.id.ll_forotp);
        tv_forget = (TextView) findViewById(R.id.tv_forget);
        tv_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set on the same object that gets sent to the server, so it goes with
                // the resend request.
                Otp1.setIs_next("true");
                forresendotp(Otp1);
            }
        });
        // Manual entry stays hidden until the countdown finishes, giving SMS retrieval the first
        // chance.
        ll_forotp.setVisibility(View.GONE);

        // Each watcher keeps its own box, so afterTextChanged can switch on that box's id to
        // decide where focus goes.
        et1.addTextChangedListener(new GenericTextWatcher(et1));
        et2.addTextChangedListener(new GenericTextWatcher(et2));
        et3.addTextChangedListener(new GenericTextWatcher(et3));
        et4.addTextChangedListener(new GenericTextWatcher(et4));

        sweetAlertDialog = new SweetAlertDialog(OTP_ReadScreenActivity.this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText(getResources().getString(R.string.please_wait_yourmobile_numberisverified));
        sweetAlertDialog.setCustomImage(R.drawable.alert_dialog_icon);
        // The starting text matches the timer's 20-second length below.
        sweetAlertDialog.setContentText("00:" + 20);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();

        // Runs 20000 ms, ticking every 1000 ms. For example, millisUntilFinished 14800 becomes 14
        // by integer division and shows "00:14"; below ten seconds the text has one digit, as in
        // "00:9".
        countDownTimer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sweetAlertDialog.setContentText("00:" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                sweetAlertDialog.dismissWithAnimation();
                ll_forotp.setVisibility(View.VISIBLE);
                // Forces the soft keyboard up so the now-visible boxes can be typed into at once.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                tv_forget.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();

        // The first app signature hash is the one the SMS Retriever API expects in the message;
        // the same value is sent to the server on resend.
        Log.d(TAG, "Apps Hash Key: " + appSignatureHashHelper.getAppSignatures().get(0));
        // Started after the timer, so SMS retrieval and the countdown run at the same time.
        startSMSListener();
    }

    /**
     * Moves focus forward when a box gets one character and back when a box is cleared. The fourth
     * box runs the code check instead of moving focus forward.
     */
    public class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void afterTextChanged(Editable editable) {
            String Text = editable.toString();
            switch (view.getId()) {
                // The first box has no earlier box, so clearing it leaves focus where it is.
                case R.id.editText1:
                    if (Text.length() == 1)
                        et2.requestFocus();
                    break;
                case R.id.editText2:
                    if (Text.length() == 1)
                        et3.requestFocus();
                    else if (Text.length() == 0)
                        et1.requestFocus();
                    break;

                case R.id.editText3:
                    if (Text.length() == 1)
                        et4.requestFocus();
                    else if (Text.length() == 0)
                        et2.requestFocus();
                    break;

                case R.id.editText4:
                    // Clearing the last box moves focus back to the third; any other change checks
                    // the full code.
                    if (Text.length() == 0) {
                        et3.requestFocus();
                    } else {
                        // Trimmed texts are joined; for example "4", "7", "1", "9" give "4719".
                        // This is compared case-insensitively with OTP_Number, and a mismatch does
                        // nothing, leaving the user on this screen.
                        String otpText = et1.getText().toString().trim() + et2.getText().toString().trim() +
                                et3.getText().toString().trim() + et4.getText().toString().trim();

                        if (Otp1.getOTP_Number().equalsIgnoreCase(otpText)) {
                            // The receiver is unregistered before leaving so no further SMS
                            // callbacks reach this finishing activity.
                            if (mySMSBroadcastReceiver != null)
                                unregisterReceiver(mySMSBroadcastReceiver);

                            Intent intent = new Intent(OTP_ReadScreenActivity.this, OTPVerifcation_GenerateUsernamePasswordActivity.class);
                            // CLEAR_TOP with NEW_TASK starts the next screen fresh, and finish()
                            // removes this one from the back stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("OtpObject", Otp1);
                            startActivity(intent);
                            finish();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onOTPReceived(String otp) {
        showToast("OTP Received: " + otp);
        if (Otp1.getOTP_Number().equalsIgnoreCase(otp)) {
            if (mySMSBroadcastReceiver != null)
                unregisterReceiver(mySMSBroadcastReceiver);
            if (sweetAlertDialog != null)
                sweetAlertDialog.dismissWithAnimation();

            Intent intent = new Intent(OTP_ReadScreenActivity.this, OTPVerifcation_GenerateUsernamePasswordActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("OtpObject", Otp1);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onOTPTimeOut() {
        showToast("OTP Time out");
    }

    @Override
    public void onOTPReceivedError(String error) {
        showToast(error);
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The receiver is registered for SMS_RETRIEVED_ACTION before startSmsRetriever is called, so a
     * broadcast arriving right after the start is not missed. Any exception is caught, which
     * leaves manual entry as the fallback.
     */
    private void startSMSListener() {
        try {
            mySMSBroadcastReceiver = new MySMSBroadcastReceiver();
            mySMSBroadcastReceiver.setOTPListener(OTP_ReadScreenActivity.this);

            IntentFilter intentFiltersms = new IntentFilter();
            intentFiltersms.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            this.registerReceiver(mySMSBroadcastReceiver, intentFiltersms);

            Task<Void> task = SmsRetriever.getClient(this /* context */).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.e("Error", "");
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void forresendotp(OTP otp) {
        // Without connectivity nothing is sent; a toast is shown and the current Otp1 is kept.
        boolean isconnected = AndroidUtils.checkYourMobileDataConnection(getApplicationContext());
        if (isconnected) {
            SharedPreferences preDeviceID = getSharedPreferences("DeviceID", 0);
            // Falls back to an empty string when no device ID has been stored.
            String deviceId = preDeviceID.getString("DeviceID", "");
            otp.setDevice_Id(deviceId);

            AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(this);
            otp.setHashCodeString(appSignatureHashHelper.getAppSignatures().get(0));

            OTPGetDataThroughServer(otp);
        } else {
            Toast.makeText(OTP_ReadScreenActivity.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the OTP object and handles the reply asynchronously. A non-cancelable progress dialog
     * blocks the screen until the callback dismisses it.
     */
    private void OTPGetDataThroughServer(OTP otp) {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("" + getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        SharedPreferences shar = getSharedPreferences("ApiURL", 0);
        // The stored base URL is written to CallWebApi.url before the Retrofit client is created.
        String getUrl = shar.getString("URL", null);
        CallWebApi.url = getUrl;

        RetrofitInterface service = ApiClass.getClient().create(RetrofitInterface.class);
        Call<Object> call = service.gettingDataGetSendOTPObject(otp);

        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // With Object as the body type, Gson delivers the JSON object as a LinkedTreeMap.
                // String.valueOf turns a missing key into the text "null", not a null reference.
                if (response.code() == 200 && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }

                    OTP otp = new OTP();
                    otp.setOTP_Number(String.valueOf(((LinkedTreeMap) response.body()).get("OTP_Number")));
                    otp.setUser_Mobile(String.valueOf(((LinkedTreeMap) response.body()).get("User_Mobile")));
                    otp.setResultString(String.valueOf(((LinkedTreeMap) response.body()).get("ResultString")));
                    otp.setSenderID(String.valueOf(((LinkedTreeMap) response.body()).get("SenderID")));
                    otp.setDesignation_Name(String.valueOf(((LinkedTreeMap) response.body()).get("Designation_Name")));
                    otp.setHashCodeString(String.valueOf(((LinkedTreeMap) response.body()).get("HashCodeString")));
                    otp.setDesignation_ServerId(String.valueOf(((LinkedTreeMap) response.body()).get("Designation_ServerId")));
                    otp.setPerson_ServerId(String.valueOf(((LinkedTreeMap) response.body()).get("Person_ServerId")));

                    // A "Valid User" reply only counts when a code other than "0" was issued.
                    // Designation and mobile are then saved to preferences, and Otp1 is replaced
                    // so later checks compare against the new code.
                    if (otp.getResultString() != null && otp.getResultString().equalsIgnoreCase("Valid User")) {
                        if (otp.getOTP_Number() != null && !otp.getOTP_Number().equalsIgnoreCase("0")) {
                            SharedPreferences preferencesforDesignation = getSharedPreferences("Designation", 0);
                            SharedPreferences.Editor editordesignation = preferencesforDesignation.edit();
                            editordesignation.putString("Designation", otp.getDesignation_ServerId());
                            editordesignation.putString("DesignationName", otp.getDesignation_Name());
                            editordesignation.commit();
                            editordesignation.apply();

                            SharedPreferences preferencesforPersonMobile = getSharedPreferences("PersonMobile", 0);
                            SharedPreferences.Editor editorpersonmobile = preferencesforPersonMobile.edit();
                            editorpersonmobile.putString("PersonMobile", otp.getUser_Mobile());
                            editorpersonmobile.commit();
                            editordesignation.apply();

                            Otp1 = otp;
                        }
                    } else if (otp.getResultString() != null && otp.getResultString().equalsIgnoreCase("Invalid User")) {
                        Toast.makeText(OTP_ReadScreenActivity.this, getResources().getString(R.string.not_registered), Toast.LENGTH_LONG).show();
                    } else if (otp.getResultString() != null && otp.getResultString().equalsIgnoreCase("Error in Registration")) {
                        Toast.makeText(OTP_ReadScreenActivity.this, getResources().getString(R.string.not_registered), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(OTP_ReadScreenActivity.this, getResources().getString(R.string.some_error_occured), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Reached for a non-200 status or an empty body. The dialog is still dismissed
                    // so the screen does not stay blocked.
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }

                    Toast.makeText(OTP_ReadScreenActivity.this, "Connection not Established", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Network or parsing failures show the same message as a bad response.
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                String msg = t.getMessage();
                Toast.makeText(OTP_ReadScreenActivity.this, "Connection not Established", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from touching the dialog and views after the activity is
        // destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (mySMSBroadcastReceiver != null) {
            try {
                // IllegalArgumentException is ignored because a code match may already have
                // unregistered the receiver.
                unregisterReceiver(mySMSBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                // receiver was already unregistered
            }
        }
        super.onDestroy();
    }
}
