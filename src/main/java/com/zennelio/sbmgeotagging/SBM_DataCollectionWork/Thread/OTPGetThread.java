/*
 * Posts an OTP request to a web API off the main thread and acts on the reply. onPreExecute shows
 * a non-cancelable progress dialog, doInBackground sends the OTP object as JSON to a base URL read
 * from shared preferences, and onPostExecute closes the dialog and either saves designation and
 * mobile data and opens OTP_ReadScreenActivity or shows a toast. The isServerConnectionFailed
 * flag, set only in the background step, tells onPostExecute whether the result is a reply or
 * error text.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Thread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.Entity.OTP;
import com.zennelio.sbmgeotagging.LoginOTPVerfication.OTP_ReadScreenActivity;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class OTPGetThread extends AsyncTask<Void, Long, Object> {

    boolean isServerConnectionFailed = false;
    Context context;
    OTP otp;
    String mode;
    public static int count;
    SweetAlertDialog progressDialog;

    public OTPGetThread(Context context, OTP obj, String mode) {
        this.context = context;
        this.otp = obj;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // With a null context no dialog is created, which is why onPostExecute checks
        // progressDialog for null before dismissing it.
        if (context != null) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.show();
            progressDialog.setCancelable(false);
        }
    }

    @Override
    protected Object doInBackground(Void... arg0) {
        // Any exception outside the network branch leaves this marker in place, and onPostExecute
        // then reports a plain "Response Error".
        Object resultObj = "ServerSideException";
        String request = OTP.createJsonFromOTPobject(otp);
        try {
            SharedPreferences Api_pref = context.getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
            // The URL goes into a static field of CallWebApi, so it applies to every later call
            // through that class; if none was saved it becomes null.
            CallWebApi.url = Api_pref.getString("URL", null);
            // A null mode throws here and lands in the last catch, so the task ends flagged as
            // failed with the default marker. Any mode other than "OTP" returns null without
            // sending anything.
            if (mode.equalsIgnoreCase("OTP")) {
                resultObj = CallWebApi.callWebApiPostMethod("SendOTP", request, "");
            } else {
                resultObj = null;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch ( UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                resultObj = e.getMessage();
            } else {
                resultObj = "No Internet Connectivity";

            }
        }catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return resultObj;
    }

    @Override
    protected void onPostExecute(Object resObj) {
        super.onPostExecute(resObj);
        try {
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();

            }

            if (resObj != null && !isServerConnectionFailed && !resObj.toString().equalsIgnoreCase("[]") && !resObj.toString().contains("ResponseError")) {
                String result = (String) resObj;
                if (mode != null && mode.equalsIgnoreCase("OTP")) {
                    OTP otp = OTP.createObjectFromJson(result);
                    if (otp != null && otp.getResultString() != null && otp.getResultString().equalsIgnoreCase("Valid User")) {
                        // A valid user whose OTP number is null or "0" matches no branch, so the
                        // dialog closes with no toast and no navigation.
                        if (otp.getOTP_Number() != null && !otp.getOTP_Number().equalsIgnoreCase("0")) {
                            // commit() writes synchronously, so the designation values are stored
                            // before the new activity is launched.
                            SharedPreferences Designation = context.getSharedPreferences("Designation", 0);
                            SharedPreferences.Editor editor = Designation.edit();
                            editor.putString("Designation", otp.getDesignation_ServerId());
                            editor.putString("DesignationName", otp.getDesignation_Name());
                            editor.commit();
                            editor.apply();

                            SharedPreferences personMobile = context.getSharedPreferences("PersonMobile", 0);
                            SharedPreferences.Editor personMobileEdit = personMobile.edit();
                            personMobileEdit.putString("PersonMobile", otp.getUser_Mobile());
                            personMobileEdit.commit();
                            editor.apply();

                            Intent intent = new Intent(context, OTP_ReadScreenActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK allows starting an activity from a context
                            // that is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("OtpObject", otp);
                            context.startActivity(intent);
                        }

                    } else if (otp != null && otp.getResultString() != null && otp.getResultString().equalsIgnoreCase("Invalid User")) {
                        Toast.makeText(context, context.getResources().getString(R.string.not_registered), Toast.LENGTH_LONG).show();
                    } else if (otp != null && otp.getResultString() != null && otp.getResultString().equalsIgnoreCase("Error in Registration")){
                        Toast.makeText(context, context.getResources().getString(R.string.not_registered), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.some_error_occured), Toast.LENGTH_LONG).show();

                    }

                }

            } else if (isServerConnectionFailed && resObj != null && !resObj.toString().equals("ServerSideException")) {
                // Example: a SocketTimeoutException while data is on shows the exception text
                // here, and one with no connection shows "No Internet Connectivity". A null
                // exception message, the default marker, or the null result of a non-OTP mode
                // falls to "Response Error".
                Toast.makeText(context, resObj.toString(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Response Error", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception ex) {
            // Any exception while handling the reply is only logged, so the user sees nothing more
            // than the closed dialog.
            ex.printStackTrace();
        }

    }
}
