/*
 * Turns SMS Retriever broadcasts into listener callbacks: the owner sets a listener with
 * setOTPListener, and each SMS_RETRIEVED broadcast then leads to exactly one of onOTPReceived,
 * onOTPTimeOut or onOTPReceivedError. Broadcasts with another action, or arriving before a
 * listener is set, are dropped without any callback.
 */
package com.zennelio.sbmgeotagging.LoginOTPVerfication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast and hands the 4-digit OTP found in the message to the
 * listener.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    private OTPReceiveListener otpReceiveListener;

    public void setOTPListener(OTPReceiveListener otpReceiveListener) {
        this.otpReceiveListener = otpReceiveListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpReceiveListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // A missing extras bundle or missing status is reported through the error callback instead
        // of throwing.
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            otpReceiveListener.onOTPReceivedError("No SMS status");
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                // Word boundaries on both sides reject digits inside longer numbers: in "Code
                // 4821, ref 123456" the first match is 4821, while a message holding only 123456
                // yields no OTP. A null message is matched as empty text and so ends in the error
                // callback.
                Matcher matcher = Pattern.compile("\\b(\\d{4})\\b").matcher(message == null ? "" : message);
                if (matcher.find()) {
                    otpReceiveListener.onOTPReceived(matcher.group(1));
                } else {
                    otpReceiveListener.onOTPReceivedError("OTP not found in SMS");
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                otpReceiveListener.onOTPTimeOut();
                break;
            default:
                // Any other status code is passed on inside the error text.
                otpReceiveListener.onOTPReceivedError("SMS Retriever error: " + status.getStatusCode());
                break;
        }
    }

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();

        void onOTPReceivedError(String error);
    }
}
