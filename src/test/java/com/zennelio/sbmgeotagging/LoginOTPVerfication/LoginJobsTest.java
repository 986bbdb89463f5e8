package com.zennelio.sbmgeotagging.LoginOTPVerfication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.OTP;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.SBM_MainDashboardActivity;
import com.zennelio.sbmgeotagging.StandIn;
import com.zennelio.sbmgeotagging.stubs.StartApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginJobsTest extends StandIn {

    private static String text(Activity a, int id) {
        // This returns a resource string, which the tests compare against toasts and errors.
        return a.getString(id);
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static User storedUser() {
        DataSources db = new DataSources(RuntimeEnvironment.getApplication());
        db.open();
        // This reads the user saved by the login in the SA05 table.
        User user = db.getSA05Details();
        db.close();
        return user;
    }

    /** Mobile-number screen → OTPGetThread → the OTP screen it opens. */
    private OTP_ReadScreenActivity askOtp(String mobile) {
        // The API address is stored before the screen is created, so its request has somewhere to
        // go.
        storeApiUrl();
        UserLoginMobileNoActivity ask = Robolectric.buildActivity(UserLoginMobileNoActivity.class).setup().get();
        type(ask, R.id.ed_validateMobileno, mobile);
        click(ask, R.id.btn_validationMobileno);
        return waitAndStart(OTP_ReadScreenActivity.class);
    }

    /** PIN screen: both PINs, Register → the login screen it opens. */
    private LoginActivity register(OTPVerifcation_GenerateUsernamePasswordActivity pinScreen, String pin) {
        type(pinScreen, R.id.et_Pin, pin);
        type(pinScreen, R.id.et_confirmPin, pin);
        click(pinScreen, R.id.btn_Register);
        LoginActivity login = waitAndStart(LoginActivity.class);
        // The success toast is checked on arrival at the login screen that registration opens.
        assertTrue(ShadowToast.showedToast(text(login, R.string.successfully_registered)));
        return login;
    }

    private static void loginAndExpectDashboard(LoginActivity login, String pin) {
        type(login, R.id.ed_ExistingUserPassword, pin);
        click(login, R.id.bt_Login);
        // A one-element array lets the lambda keep the intent it waits for.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(SBM_MainDashboardActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void panchayatAssistantLogsInWithPinOnServerThenOffline() {
        storeApiUrl();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_ExistingUserName, "9000000007");
        type(login, R.id.ed_ExistingUserPassword, "9999");
        click(login, R.id.bt_Login);
        // The wrong PIN 9999 brings only the invalid-credentials toast and starts nothing.
        waitFor(() -> ShadowToast.showedToast(text(login, R.string.InvalidUserNameOrPassward)));
        assertNull(nextStarted());

        type(login, R.id.ed_ExistingUserPassword, "1234");
        click(login, R.id.bt_Login);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(SBM_MainDashboardActivity.class.getName(), next[0].getComponent().getClassName());
        // With PIN 1234 the dashboard opens with the IsPSLoginFirstTime extra, and the user stored
        // from the server has Post 7 and Panchayat 111.
        assertEquals("IsPSLoginFirstTime", next[0].getStringExtra("IsPSLoginFirstTime"));
        assertEquals("7", storedUser().getPost_Id());
        assertEquals("111", storedUser().getPanchayat_Id());

        // offline: the stored user is checked on the device (the server would refuse now)
        server.fail("Login", "LogIn", 500);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Resetting the toasts means the next showedToast sees only toasts from the offline
        // screen.
        ShadowToast.reset();
        LoginActivity offline = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText name = offline.findViewById(R.id.ed_ExistingUserName);
        assertEquals("9000000007", name.getText().toString());
        // The offline screen fills in the stored mobile number and disables the field.
        assertFalse(name.isEnabled());
        type(offline, R.id.ed_ExistingUserPassword, "0000");
        click(offline, R.id.bt_Login);
        assertTrue(ShadowToast.showedToast(text(offline, R.string.InvalidUserNameOrPassward)));
        assertNull(nextStarted());
        loginAndExpectDashboard(offline, "1234");
    }

    @Test
    public void blockCoordinatorGetsOtpTypesItCreatesPinAndLogsIn() {
        OTP_ReadScreenActivity otpScreen = askOtp("9000000052");
        // After 20000 ms of idle time the OTP entry boxes are expected to be visible.
        idleFor(20000);
        assertEquals(View.VISIBLE, otpScreen.findViewById(R.id.ll_forotp).getVisibility());
        String code = StartApi.lastSms("9000000052").split(" ")[1];
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4};
        // Each box gets one digit and no button is pressed, so filling the fourth box has to be
        // enough to open the PIN screen.
        for (int i = 0; i < 4; i++) type(otpScreen, boxes[i], code.substring(i, i + 1));
        LoginActivity login = register(waitAndStart(OTPVerifcation_GenerateUsernamePasswordActivity.class), "4321");
        // The login screen opened after registration is filled with the registered mobile number.
        assertEquals("9000000052", ((EditText) login.findViewById(R.id.ed_ExistingUserName)).getText().toString());
        loginAndExpectDashboard(login, "4321");
        assertEquals("52", storedUser().getPost_Id());
    }

    /** The SMS Retriever's broadcast of the last SMS the stand-in sent to this mobile. */
    private static Intent sms(String mobile) {
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, StartApi.lastSms(mobile));
        return sms;
    }

    @Test
    public void otpIsReadFromTheSmsAndResentFromThePinScreen() {
        OTP_ReadScreenActivity otpScreen = askOtp("9000000048");
        // The broadcast alone, with no typing, must take the OTP screen on to the PIN screen.
        otpScreen.sendBroadcast(sms("9000000048"));
        OTPVerifcation_GenerateUsernamePasswordActivity pinScreen = waitAndStart(OTPVerifcation_GenerateUsernamePasswordActivity.class);

        click(pinScreen, R.id.tv_ResendOTP);
        OTP_ReadScreenActivity again = waitAndStart(OTP_ReadScreenActivity.class);
        // Resend opens a new OTP screen whose OtpObject holds the code from the newest SMS.
        assertEquals(StartApi.lastSms("9000000048").split(" ")[1], ((OTP) again.getIntent().getSerializableExtra("OtpObject")).getOTP_Number());
        // only the new OTP screen reads the new SMS
        ShadowToast.reset();
        again.sendBroadcast(sms("9000000048"));
        waitAndStart(OTPVerifcation_GenerateUsernamePasswordActivity.class);
        // Exactly one toast follows the second broadcast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void resentOtpRegisters() {
        OTP_ReadScreenActivity otpScreen = askOtp("9000000052");
        idleFor(20000);
        // The first OTP object is kept by reference, so the wait ends when tv_forget replaces it
        // with a newly fetched one. Nothing is started by that.
        OTP first = otpScreen.Otp1;
        click(otpScreen, R.id.tv_forget);
        waitFor(() -> otpScreen.Otp1 != first);
        assertNull(nextStarted());
        String code = StartApi.lastSms("9000000052").split(" ")[1];
        int[] boxes = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4};
        for (int i = 0; i < 4; i++) type(otpScreen, boxes[i], code.substring(i, i + 1));
        OTPVerifcation_GenerateUsernamePasswordActivity pinScreen = waitAndStart(OTPVerifcation_GenerateUsernamePasswordActivity.class);
        OTP resent = (OTP) pinScreen.getIntent().getSerializableExtra("OtpObject");
        // The PIN screen receives the resent code, not the first one, and registration with it
        // succeeds.
        assertEquals(code, resent.getOTP_Number());
        register(pinScreen, "5678");
    }

    @Test
    public void unknownMobileIsNotRegistered() {
        storeApiUrl();
        UserLoginMobileNoActivity ask = Robolectric.buildActivity(UserLoginMobileNoActivity.class).setup().get();
        type(ask, R.id.ed_validateMobileno, "9000000099");
        click(ask, R.id.btn_validationMobileno);
        waitFor(() -> ShadowToast.showedToast(text(ask, R.string.not_registered)));
        assertNull(nextStarted());
    }

    @Test
    public void differentPinsAreRefused() {
        OTP otp = new OTP();
        // The PIN screen is opened directly with an OTP that carries only the mobile number, since
        // the PIN check is made before anything is sent.
        otp.setUser_Mobile("9000000052");
        OTPVerifcation_GenerateUsernamePasswordActivity pinScreen = Robolectric.buildActivity(OTPVerifcation_GenerateUsernamePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OTPVerifcation_GenerateUsernamePasswordActivity.class).putExtra("OtpObject", otp)).setup().get();
        type(pinScreen, R.id.et_Pin, "1111");
        type(pinScreen, R.id.et_confirmPin, "2222");
        click(pinScreen, R.id.btn_Register);
        // Mismatched PINs put the error on the confirm field and start nothing.
        assertEquals(text(pinScreen, R.string.Confirm_Pin_Not_Match), ((EditText) pinScreen.findViewById(R.id.et_confirmPin)).getError().toString());
        assertNull(nextStarted());
    }
}
