/*
 * Broadcast receiver that uploads locally stored surveys that have not been synced yet. On each
 * onReceive it stores its context in a static field and sets an isRestarted flag in shared
 * preferences when either the mobile or the wifi network is connected. When
 * AndroidUtils.checkYourMobileDataConnection returns true, it runs syncAlldata, which reads
 * unsynced SBM_CallSurvey rows through DataSources, attaches each survey's answers with
 * Base64-encoded text, and hands the list to SyncingWork. SyncingWork picks an endpoint from the
 * stored user's Post_Id and enqueues Retrofit calls, whose callbacks later reopen DataSources to
 * flag the surveys the server accepted.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WifiWatcherForDataCollection extends BroadcastReceiver {
    /**
     * Shared by onReceive, the helpers and the asynchronous callbacks. Each broadcast overwrites
     * it, so a callback from an earlier upload uses whatever context was stored last.
     */
    private static Context context;


    @Override
    public void onReceive(Context receiverContext, Intent intent) {

        Log.i("DEBUG","WIFIWatcher Onreceive Fired");
        // Must be set before dataUsageResetEventFired and SyncingWork run, because they read this
        // static field rather than a parameter.
        context = receiverContext;
        boolean wifi = AndroidUtils.checkYourMobileDataConnection(context);
        // This check and the one above are independent: isConnected only drives the
        // shared-preference flag, while wifi alone decides whether an upload starts.
        boolean isConnected = checkWhetherMobileDataIsConnected(context);
        if(isConnected)
            dataUsageResetEventFired();

        if(wifi)
            try {
                    syncAlldata(context); // calling method to start all the sending operation
            }
            catch(Exception err){
                Log.e("Error in watchersyncing",String.valueOf(err.getMessage()));
            }

    }

    /**
     * Shared-preference file name. This class only ever writes true under the key isRestarted and
     * never clears it.
     */
    protected static final String DataUsageSharedPref = "DataUsageRecSharedPrefence";

    private void dataUsageResetEventFired() {
        SharedPreferences sharedpreferences = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("isRestarted",true);
        // commit writes synchronously, and its boolean result is not checked.
        editor.commit();
        Log.i("DEBUG","isRestarted is set to true by wifi Watcher");
    }

    private void syncAlldata(Context context) {

        // Repeats the connection check from onReceive, so a direct call still uploads only when
        // the check passes.
        boolean wifiCon = AndroidUtils.checkYourMobileDataConnection(context);
        if (wifiCon) {
            DataSources objDataSources = new DataSources(context);
            try {

                // The connection must be open before the queries below; the finally block closes
                // it even when a query or SyncingWork throws.
                objDataSources.open();
                List<SBM_CallSurvey> listCallSurvey =null;

                // fetching the surveys that are not synced yet
                listCallSurvey = objDataSources.getTbl_SBM_CallSurveyNotSync();

                /// if the List is not Empty and Has Data
                if (listCallSurvey != null && listCallSurvey.size() > 0) {

                    int SurveyEntryCount = listCallSurvey.size();

                    // For Loop For Traversing all the unsync surveys
                    for (int i = 0; i < SurveyEntryCount; i++) {
                        List<SBM_AnswerEntry> tempSBM_AnswerEntry = new ArrayList<>();
                        // The user record decides which key finds the answers: for Post_Id "7"
                        // (compared ignoring case) it is the survey's SurveyCommonId, otherwise
                        // its SBMSurvey_ID. getSA05Details is called up to twice per survey.
                        if(objDataSources.getSA05Details() != null && "7".equalsIgnoreCase(objDataSources.getSA05Details().getPost_Id())) {
                            tempSBM_AnswerEntry = objDataSources.getTbl_SBM_AnswerEntry(listCallSurvey.get(i).getSurveyCommonId());
                        }
                        else
                        {
                            tempSBM_AnswerEntry = objDataSources.getTbl_SBM_AnswerEntryOthers(listCallSurvey.get(i).getSBMSurvey_ID());
                        }


                        // When no answers come back, objAnswer is left untouched and the survey
                        // still goes into the upload list.
                        if (tempSBM_AnswerEntry != null && tempSBM_AnswerEntry.size() > 0) {
                            for (int j = 0; j < tempSBM_AnswerEntry.size(); j++) {
                                // The entries are changed in place. Null text is skipped because
                                // base64Encode calls getBytes on it and would throw, and empty
                                // text stays empty.
                                if(tempSBM_AnswerEntry.get(j).getSBMAnswer_AnswerText() != null && !tempSBM_AnswerEntry.get(j).getSBMAnswer_AnswerText().equalsIgnoreCase(""))
                                    tempSBM_AnswerEntry.get(j).setSBMAnswer_AnswerText(base64Encode(tempSBM_AnswerEntry.get(j).getSBMAnswer_AnswerText()));

                                if(tempSBM_AnswerEntry.get(j).getSBMAnswer_OptionText() != null && !tempSBM_AnswerEntry.get(j).getSBMAnswer_OptionText().equalsIgnoreCase(""))
                                    tempSBM_AnswerEntry.get(j).setSBMAnswer_OptionText(base64Encode(tempSBM_AnswerEntry.get(j).getSBMAnswer_OptionText()));
                            }
                            listCallSurvey.get(i).setObjAnswer(tempSBM_AnswerEntry);
                        }



                    }


                    // Called while objDataSources is still open; SyncingWork opens a separate
                    // DataSources of its own to read the user.
                    SyncingWork(listCallSurvey); // calling method to start the uploading to Server



                }


            } catch (Exception e) {
                Log.e("Error in watchersyncing", "Survey upload failed", e);

            } finally {
                objDataSources.close();
            }
        }

    }

    private void SyncingWork(List<SBM_CallSurvey> listSurveyEntry) { // uploads the unsynced surveys to the server

        // Copies the value stored under key URL in the ApiURL preferences into a static field; it
        // becomes null when nothing is stored.
        CallWebApi.url = context.getSharedPreferences("ApiURL", Context.MODE_PRIVATE).getString("URL",null);

        DataSources objDataSources = new DataSources(context);
        objDataSources.open();
        User objUser = objDataSources.getSA05Details();
        objDataSources.close();
        // Post_Id "7": the whole survey list goes out in one request, and the reply is read as one
        // SBM_CallSurvey per survey.
        if(objUser != null && objUser.getPost_Id() != null && !objUser.getPost_Id().equalsIgnoreCase("") && objUser.getPost_Id().equalsIgnoreCase("7")) {
            RetrofitInterface apiService =
                    ApiClass.getClient().create(RetrofitInterface.class);

            Call<List<SBM_CallSurvey>> call = apiService.SyncDataCollectionData(listSurveyEntry);

            call.enqueue(new Callback<List<SBM_CallSurvey>>() {

                @Override
                public void onResponse(Call<List<SBM_CallSurvey>> call, Response<List<SBM_CallSurvey>> response) {
                    if (response.body() != null) {
                        // Only a 200 status with a body is processed; any other response leaves
                        // every survey unsynced.
                        if (response.code() == 200) {
                            try {
                                List<SBM_CallSurvey> res = response.body();
                                if (res != null && res.size() > 0) {
                                    for (int j = 0; j < res.size(); j++) {
                                        if (res.get(j) != null) {
                                            if (!res.get(j).getResultString().equalsIgnoreCase("") && res.get(j).getResultString().equalsIgnoreCase("Success")) {
                                                //UPDATING ISSYNC = TRUE FOR THE SYNCED ROWS

                                                DataSources objDataSources = new DataSources(context);
                                                objDataSources.open();
                                                // The row is chosen from the SurveyCommonId and
                                                // SBMSurvey_ID in the reply item, not from the
                                                // request, so the server's echoed ids decide which
                                                // row is updated.
                                                objDataSources.update_Tbl_SBM_CallSurvey(res.get(j).getSurveyCommonId(),res.get(j).getSBMSurvey_ID());
                                                objDataSources.close();

                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // The exception is only stored in a local variable, and reply
                                // items after the failing one are not processed.
                                String temp = e.getMessage();
                            }
                        }

                    }

                }

                @Override
                public void onFailure(Call<List<SBM_CallSurvey>> call, Throwable t) {
                    // Uses the static context, so the message is shown through whichever context
                    // the last broadcast stored.
                    Toast.makeText(context, "" + context.getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();


                }
            });
        }
        else if(objUser != null && objUser.getPost_Id() != null && !objUser.getPost_Id().equalsIgnoreCase("") && objUser.getPost_Id().equalsIgnoreCase("48")) {
            for(int loop = 0; loop <listSurveyEntry.size(); loop++) {
                RetrofitInterface apiService =
                        ApiClass.getClient().create(RetrofitInterface.class);

                Call<List<SBM_AnswerEntry>> call = apiService.SyncSaveSBMSurveyDetails(listSurveyEntry.get(loop).getObjAnswer());

                call.enqueue(new Callback<List<SBM_AnswerEntry>>() {

                    @Override
                    public void onResponse(Call<List<SBM_AnswerEntry>> call, Response<List<SBM_AnswerEntry>> response) {
                        if (response.body() != null) {
                            if (response.code() == 200) {
                                List<SBM_AnswerEntry> res = response.body();
                                if (res != null && res.size() > 0) {
                                        DataSources objDataSources = new DataSources(context);
                                        objDataSources.open();
                                        // All three flags are set from the SurveyID of the first
                                        // reply entry; no other entry is read.
                                        objDataSources.update_Tbl_SBM_CallSurveyPreviousDataDCTrue(res.get(0).getSBMAnswer_SurveyID());
                                        objDataSources.update_Tbl_SBM_CallSurveyPreviousDataKhandPrerakTrue(res.get(0).getSBMAnswer_SurveyID());
                                        objDataSources.update_Tbl_SBM_CallSurveyPreviousDataCallSurveyTrue(res.get(0).getSBMAnswer_SurveyID());
                                        objDataSources.close();
                                }
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<List<SBM_AnswerEntry>> call, Throwable t) {
                        // The failure message is discarded and no local flag changes, so the
                        // survey stays as it was.
                        String msg = t.getMessage();


                    }
                });
            }
        }
        else {
            // Every other case, including a missing user or Post_Id, uses the per-survey path
            // below.
            for(int loop = 0; loop <listSurveyEntry.size(); loop++) {
                RetrofitInterface apiService =
                        ApiClass.getClient().create(RetrofitInterface.class);
                Call<List<SBM_AnswerEntry>> call = apiService.SyncSaveSBMSurveyDetails(listSurveyEntry.get(loop).getObjAnswer());

                call.enqueue(new Callback<List<SBM_AnswerEntry>>() {

                    @Override
                    public void onResponse(Call<List<SBM_AnswerEntry>> call, Response<List<SBM_AnswerEntry>> response) {
                        if (response.body() != null) {
                            if (response.code() == 200) {
                                List<SBM_AnswerEntry> res = response.body();
                                if (res != null && res.size() > 0) {
                                    DataSources objDataSources = new DataSources(context);
                                    objDataSources.open();
                                    // Same as the "48" path, except that the DC flag update is not
                                    // made.
                                    objDataSources.update_Tbl_SBM_CallSurveyPreviousDataKhandPrerakTrue(res.get(0).getSBMAnswer_SurveyID());
                                    objDataSources.update_Tbl_SBM_CallSurveyPreviousDataCallSurveyTrue(res.get(0).getSBMAnswer_SurveyID());
                                    objDataSources.close();

                                }
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<List<SBM_AnswerEntry>> call, Throwable t) {
                        String msg = t.getMessage();


                    }
                });
            }
        }
    }
    /**
     * Encodes the bytes of text in the platform default charset. Base64.DEFAULT wraps lines at 76
     * characters and ends with a newline, so "ab" becomes "YWI=" followed by a newline. Throws on
     * null text.
     */
    public static String base64Encode(String text)
    {
        byte[] data = Base64.encode(text.getBytes(), Base64.DEFAULT);
        return new String(data, Charset.forName("UTF-8"));
    }
    /**
     * Returns true when either the mobile or the wifi network reports CONNECTED; it is used only
     * to set the isRestarted flag.
     */
    private static boolean checkWhetherMobileDataIsConnected(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // a network type the device lacks (e.g. mobile on a wifi-only tablet) yields null
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return  ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED));
    }
}
