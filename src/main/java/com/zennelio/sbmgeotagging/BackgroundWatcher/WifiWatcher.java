/*
 * Pushes one pending toilet survey to the server whenever a connectivity broadcast finds a data
 * connection. Its photos go first, in 1 MB chunks over plain HTTP, then the survey with its
 * answers and photos is posted through Retrofit, and the local tables are updated from the reply.
 * Control runs from onReceive to syncAlldata, then to a Retrofit call that fetches the upload URL,
 * then to an AsyncTask that sends the files, and finally to SyncRetrofitingDAta back on the main
 * thread. These steps share the static Context, the responeUser guard and the FileAlreadyUpload
 * mode flag. A separate static timer task stores mobile byte counters in shared preferences.
 */
package com.zennelio.sbmgeotagging.BackgroundWatcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WifiWatcher extends BroadcastReceiver {

	/**
	 * Set at the start of each onReceive and read by every helper, including the static timer
	 * task, so the timer relies on onReceive having stored a context before it runs.
	 */
	private static Context context;
	/**
	 * Preferences file that holds the DataUsageBytes total and the isRestarted flag.
	 */
	protected static final String DataUsageSharedPref = "DataUsageRecSharedPrefence";
	/**
	 * Reads the flag that dataUsageResetEventFired sets whenever a network is found connected; it
	 * is false when it was never written.
	 */
	private static boolean isResetOccurs() {
		SharedPreferences obj_Editor = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
		return obj_Editor.getBoolean("isRestarted", false);
	}
	
	/**
	 * A single static task shared by every call to performDataUsageCalculation; java.util.Timer
	 * refuses a TimerTask that is already scheduled, so it can be scheduled once per process.
	 */
	static TimerTask timerTaskDatausage = new TimerTask() {
		
		@Override
        public void run() {
		
			// The stored total is read before the counters so that it can be added to them below;
			// it is 0 when nothing has been stored yet.
			long receivedBytes = getTotalBytesFromSharedPref();
			if (checkWhetherMobileDataIsConnected(context)) {
				// total mobile traffic: received plus transmitted bytes
				long mobileRxBytes = TrafficStats.getMobileRxBytes();
				// TrafficStats mobile counters are totals kept by the system, not a delta since
				// the last run, so this sum is the full mobile traffic as the system reports it.
				long uptotalbytes = TrafficStats.getMobileTxBytes()
						+ mobileRxBytes;
				
				// TrafficStats.UNSUPPORTED is -1; only the received counter is tested before
				// anything is written.
				if (mobileRxBytes != TrafficStats.UNSUPPORTED) {
					// Example: with 5,000 bytes stored and counters summing to 2,000, isRestarted
					// true writes 7,000, while isRestarted false writes 2,000 and replaces the
					// stored value.
					if (isResetOccurs()) {
						writeBytesToSharedPref(receivedBytes + uptotalbytes);
					} else {
						writeBytesToSharedPref(uptotalbytes);
					}
				} else {
					Log.i("DEBUG","Your device does not support the statistic.\n You are runnning older version than jellybean mr2.");
				}
				

			}
		}

		
		// commit() writes synchronously, which is acceptable here because run() executes on the
		// Timer's own thread.
		private void writeBytesToSharedPref(long dataUsage) {
			SharedPreferences obj_Editor = context.getSharedPreferences(
					DataUsageSharedPref, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = obj_Editor.edit();
			editor.putLong("DataUsageBytes", dataUsage);
			editor.commit();
		}
		private long getTotalBytesFromSharedPref() {
			SharedPreferences SharedDetails = context
					.getSharedPreferences(DataUsageSharedPref,
							Context.MODE_PRIVATE);
			return SharedDetails.getLong("DataUsageBytes", 0);

		}
        
    };
	
	/**
	 * Creates a new Timer whose first run is immediate and which then repeats every 900,000 ms
	 * (15*60*1000, fifteen minutes). Returns true once scheduling has not thrown.
	 */
	public static boolean performDataUsageCalculation(Context context)
			throws Exception {

		new Timer().scheduleAtFixedRate(timerTaskDatausage, 0, 15*60*1000);

		return true;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("DEBUG", "WIFIWatcher Onreceive Fired");
		// Stored first because dataUsageResetEventFired, syncAlldata and the later callbacks all
		// read the static field instead of a parameter.
		WifiWatcher.context = context ;
		boolean isconnected = AndroidUtils.checkYourMobileDataConnection(context);
		
		// Any connected network of type 0 or 1 marks the counters as restarted, so the next timer
		// run adds to the stored total instead of replacing it.
		if(checkWhetherMobileDataIsConnected(WifiWatcher.context)){
			dataUsageResetEventFired();
		}
		
		// The sync is gated by the AndroidUtils check, which is separate from the
		// ConnectivityManager check above; sync errors are logged and not rethrown.
		if(isconnected){
			try{
				syncAlldata(WifiWatcher.context);
			}catch(Exception e){
				Log.e("Error in watchersyncing",String.valueOf(e.getMessage()));
			}
		}
	}
	
	private void dataUsageResetEventFired() {
		SharedPreferences sharedPrefs = context.getSharedPreferences(
				DataUsageSharedPref, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putBoolean("isRestarted", true);
		editor.commit();
		
		Log.i("DEBUG","isRestarted is set to true by wifi Watcher");
	}

	/**
	 * Returns true when the network info for type 0 or for type 1 exists and is in the CONNECTED
	 * state. A null info for one type simply falls through to the other type.
	 */
	private static boolean checkWhetherMobileDataIsConnected(Context context) {
		ConnectivityManager connec =  (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
		
		if ((connec.getNetworkInfo(0) != null && connec.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED)
				|| (connec.getNetworkInfo(1) != null && connec.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED)){
			
			return true ;
		}
		else {
			return false ;
		}
	}

	
	/**
	 * Works on the single survey returned by getT01_ToiletSurveyObject, and only when its IsSync
	 * string equals "false" ignoring case; a null survey or a null IsSync skips the sync. Answers
	 * are looked up by CommonID, and photos by CommonID first, then by ToiletSurvey_ID.
	 */
	private  void syncAlldata(Context context) {
        if(AndroidUtils.checkYourMobileDataConnection(context)) {
            DataSources ds = null;
            try{
                ds = new DataSources(context);
                ds.open();
                T01_ToiletSurvey toiletSurvey_forSync = ds.getT01_ToiletSurveyObject();
                if(toiletSurvey_forSync!=null && toiletSurvey_forSync.getIsSync()!=null
                        && toiletSurvey_forSync.getIsSync().equalsIgnoreCase("false")) {
                    List<T05_ToiletAnswer> t05_ToiletAnswers= ds.getT05_ToiletAnswer(toiletSurvey_forSync.getCommonID());
                    if(t05_ToiletAnswers!=null && t05_ToiletAnswers.size()>0) {
                        toiletSurvey_forSync.setObjAnswer(t05_ToiletAnswers);
                    }
                    List<T06_ToiletPhoto> t06_ToiletPhotos= ds.getT06_ToiletPhotoList(toiletSurvey_forSync.getCommonID());
                    if(t06_ToiletPhotos!=null && t06_ToiletPhotos.size()>0) {
                        toiletSurvey_forSync.setObjPhoto(t06_ToiletPhotos);
                        // Photos found by CommonID select mode 0: each file is read from its
                        // stored path, and its new server path is written to the database after
                        // upload.
                        FileAlreadyUpload=0;
                    }else
                    {
                        List<T06_ToiletPhoto> t06_ToiletPhotos1= ds.getT06_ToiletPhotoListNotPhotoUpload(toiletSurvey_forSync.getToiletSurvey_ID());
                        if(t06_ToiletPhotos1!=null && t06_ToiletPhotos1.size()>0) {
                            toiletSurvey_forSync.setObjPhoto(t06_ToiletPhotos1);
                        }
                        // Marks that the photos came from the not-yet-uploaded lookup. The flag
                        // lives on this receiver instance, and is set back to 0 when photos are
                        // found by CommonID. It changes how files are opened, how paths are stored
                        // after upload, and which photo count is used after the survey sync.
                        FileAlreadyUpload=1;
                    }
                    // The guard is cleared before the asynchronous chain starts, so a broadcast
                    // arriving while an upload is in flight on this instance skips starting a
                    // second one.
                    if(responeUser) {
                        responeUser=false;
                        SyncRetrofitingDAtaForFileUpload(toiletSurvey_forSync);
                    }
                }

                // The database is closed before any callback runs; each later step opens its own
                // DataSources.
                ds.close();

            }catch (Exception ex)
            {
                String err= ex.getMessage();
                Log.e("Error in watchersyncing", String.valueOf(err));
                if (ds != null) {
                    ds.close();
                }
            }
        }
    }



	/**
	 * Upload-in-progress guard for this instance. It is set false when a sync starts and set true
	 * on the failure paths and after a survey post whose result is "Success".
	 */
	private boolean responeUser = true;

    /**
     * Reads both base URLs from the ApiURL preferences, defaulting each to "N/A", and copies them
     * into CallWebApi's static fields before building the Retrofit client. It then asks the server
     * for the upload URL and passes the response body, cast to String, to threadPhotoUploading.
     */
    private void SyncRetrofitingDAtaForFileUpload(final T01_ToiletSurvey toiletSurvey) {
        SharedPreferences getView_Url_Details = context.getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
        String urlForFile = getView_Url_Details.getString("URLFORFILE", "N/A");// Url
        String url = getView_Url_Details.getString("URL", "N/A");// Url
        SharedPreferences sharedPref_GetDeviceID_String = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID_Pref = sharedPref_GetDeviceID_String.getString("DeviceID", "-1");
        String ClientToken = sharedPref_GetDeviceID_String.getString("AccessToken", "0");
        if (urlForFile != null && url != null) {
            CallWebApi.urlForFile = urlForFile;
            CallWebApi.url=url;
        }

        Call<Object> call = ApiClass.getProjImage().create(RetrofitInterface.class).doGetImagePathFromServer();
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only a 200 reply with a non-empty body starts the upload; that body is the URL
                // the chunks are posted to.
                if (response.body() != null && response.code() == 200) {
                    Object pathInString = response.body();
                    if (pathInString != null && !pathInString.equals("")) {
                        new threadPhotoUploading(context, toiletSurvey, (String) pathInString).execute();
                    } else {
                        Toast.makeText(context, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The guard is reset on a non-200 reply so that the next broadcast can retry.
                    responeUser=true;

                    Toast.makeText(context, "Upload Server Path Not Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.i("info", String.valueOf(t.getMessage()));
                // A network failure or an unparsable reply also re-enables the next attempt.
                responeUser=true;
            }
        });
    }

    /**
     * Uploads the survey's photos off the main thread, then posts the survey on the main thread
     * only when every file sent returned true; the first failed file ends the task with false.
     */
    private class threadPhotoUploading extends AsyncTask<Void, Long, Boolean> {
        Context context;
        String pathInString;
        /**
         * Starts false, so a survey with no photo actually sent ends the task with false.
         */
        boolean isFileTransFerred = false;
        T01_ToiletSurvey toiletSurveyList;
        private threadPhotoUploading(Context context,T01_ToiletSurvey toiletSurveyList,String pathInString){
            this.context=context;
            this.toiletSurveyList=toiletSurveyList;
            this.pathInString=pathInString;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            String UserName = "";
            DataSources ds = new DataSources(context);
            ds.open();
            User sa05 = ds.getSA05Details();
            if(sa05!=null && sa05.getPerson_Id()!=null && !sa05.getPerson_Id().equalsIgnoreCase("")){
                UserName = String.valueOf(sa05.getPerson_Id());
            }
            ds.close();
            if(toiletSurveyList.getObjPhoto()!=null && toiletSurveyList.getObjPhoto().size()>0) {
                if(toiletSurveyList.getEntryType() != null && !toiletSurveyList.getEntryType().equalsIgnoreCase("") && toiletSurveyList.getEntryType().equalsIgnoreCase("O")) {
                    for (int k = 0; k < toiletSurveyList.getObjPhoto().size(); k++) {
                        if (toiletSurveyList.getObjPhoto().get(k)!=null && toiletSurveyList.getObjPhoto().get(k).getToiletPhoto_IndicatorID() != null
                                && toiletSurveyList.getObjPhoto().get(k).getToiletPhoto_IndicatorID().equalsIgnoreCase("13")) {
                            // completedSize 0 starts each file from its first byte, so its first
                            // request carries Resume false.
                            isFileTransFerred = sendFileResumable(pathInString, toiletSurveyList.getObjPhoto().get(k).getToiletPhoto_FileName().trim(), 0, UserName, "ToiletPhoto/" + toiletSurveyList.getToiletSurvey_GPID(), toiletSurveyList.getObjPhoto().get(k).getToiletPhoto_FilePath().trim());
                            if (isFileTransFerred) {
                                DataSources ds1 = new DataSources(context);
                                ds1.open();
                                // In mode 1 the new path and a fresh ClickedAt time go only into
                                // the object that is posted later; the database row is not touched
                                // here.
                                if(FileAlreadyUpload==1)
                                {
                                    // Example: GPID 42 and file a.jpg give
                                    // "Upload/PanchayatiRaj/ToiletPhoto/42/a.jpg".
                                    String folderPath  ="Upload/PanchayatiRaj/ToiletPhoto/" + this.toiletSurveyList.getToiletSurvey_GPID() + "/" + this.toiletSurveyList.getObjPhoto().get(k).getToiletPhoto_FileName();
                                    toiletSurveyList.getObjPhoto().get(k).setToiletPhoto_FilePath(folderPath);
                                    // The fixed English locale keeps this dd/MM/yyyy HH:mm:ss text
                                    // independent of the device's locale.
                                    String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                                    toiletSurveyList.getObjPhoto().get(k).setToiletPhoto_ClickedAt(timeStamp);
                                }else
                                {
                                    String folderPath  ="Upload/PanchayatiRaj/ToiletPhoto/" + this.toiletSurveyList.getToiletSurvey_GPID() + "/" + this.toiletSurveyList.getObjPhoto().get(k).getToiletPhoto_FileName();
                                    // In mode 0 the local row is updated by the photo's CommonId,
                                    // so the database matches the path posted with the survey.
                                    ds1.update_tbl_T06_ToiletPhoto(toiletSurveyList.getObjPhoto().get(k).getCommonId(), folderPath);
                                    toiletSurveyList.getObjPhoto().get(k).setToiletPhoto_FilePath(folderPath);
                                    Log.i("Debug", "File Transferred Succesfully");
                                }
                                ds1.close();
                            } else {
                                // The first failed file ends the task, and any photos after it are
                                // not attempted.
                                return false;
                            }
                        }
                    }
                }

                else if(toiletSurveyList.getEntryType() != null && !toiletSurveyList.getEntryType().equalsIgnoreCase("") && toiletSurveyList.getEntryType().equalsIgnoreCase("N")) {
                    for (int k = 0; k < toiletSurveyList.getObjPhoto().size(); k++) {
                        // Passbook files go to a single folder with no GPID, so the stored path is
                        // only the prefix plus the file name.
                        isFileTransFerred = sendFileResumable(pathInString, toiletSurveyList.getObjPhoto().get(k).getToiletPhoto_FileName().trim(), 0, UserName, "bankPassbook", toiletSurveyList.getObjPhoto().get(k).getToiletPhoto_FilePath().trim());
                        if (isFileTransFerred) {
                            DataSources ds1 = new DataSources(context);
                            ds1.open();
                            String folderPath  ="Upload/PanchayatiRaj/bankPassbook/" + this.toiletSurveyList.getObjPhoto().get(k).getToiletPhoto_FileName();
                            ds1.update_tbl_T06_ToiletPhoto(toiletSurveyList.getObjPhoto().get(k).getCommonId(), folderPath);
                            toiletSurveyList.getObjPhoto().get(k).setToiletPhoto_FilePath(folderPath);
                            Log.i("Debug", "File Transferred Succesfully");
                            ds1.close();
                        } else {
                            return false;
                        }
                    }
                }
            }
            // Holds the result of the last file sent, which is true only if every file before it
            // also succeeded, since any failure returned earlier.
            return isFileTransFerred;
        }
        @Override
        protected void onPostExecute(Boolean isFileTransFerred) {
            super.onPostExecute(isFileTransFerred);
            if (isFileTransFerred) {
                SyncRetrofitingDAta(toiletSurveyList);
            }
            else
            {
                responeUser=true;
            }
        }
    }

    /**
     * Posts the survey, with the updated photo paths, to the sync endpoint. On a 200 reply whose
     * ResultString is "Success", it updates the local survey by the local CommonID. For type "O"
     * it also marks the beneficiary as surveyed and stores each answer under the server's survey
     * ID. It then reconciles the photo rows.
     */
    private void SyncRetrofitingDAta(final T01_ToiletSurvey toiletSurvey) {
        SharedPreferences sharedPref_GetDeviceID_String = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID_Pref = sharedPref_GetDeviceID_String.getString("DeviceID", "-1");
        String ClientToken = sharedPref_GetDeviceID_String.getString("AccessToken", "0");

        SharedPreferences getView_Url_Details = context.getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
        // Unlike the upload step, a missing URL here becomes null rather than "N/A".
        CallWebApi.url = getView_Url_Details.getString("URL", null);// Url

        Call<T01_ToiletSurvey> call = ApiClass.getClientSync().create(RetrofitInterface.class).SyncRetrofitingDataPhase2(toiletSurvey);
        call.enqueue(new Callback<T01_ToiletSurvey>() {
            @Override
            public void onResponse(Call<T01_ToiletSurvey> call, Response<T01_ToiletSurvey> response) {
                if (response.body() != null && response.code() == 200) {
                    DataSources ds = null;
                    try {
                        T01_ToiletSurvey toiletSurvies = response.body();
                        // A null ResultString throws inside the try and ends up in the catch
                        // below, which logs it and resets the guard.
                        if (toiletSurvies != null && !toiletSurvies.getResultString().equalsIgnoreCase("") && toiletSurvies.getResultString().equalsIgnoreCase("Success")) {
                            ds = new DataSources(context);
                            ds.open();
                            // The local CommonID is the key, because the reply carries the
                            // server's identifiers rather than the local one.
                            long UpdateCount = ds.update_T01_ToiletSurvey(toiletSurvies, toiletSurvey.getCommonID());
                            if(toiletSurvies.getEntryType()!=null && !toiletSurvies.getEntryType().equalsIgnoreCase("") && toiletSurvies.getEntryType().equalsIgnoreCase("O")) {
                                ds.update_BenificiaryWhoseSurveyIsDone(toiletSurvey.getToiletSurvey_SBNNO(), toiletSurvey.getToiletSurvey_BeneficiaryNo(), "1");
                                if (toiletSurvies.getObjAnswer() != null && toiletSurvies.getObjAnswer().size() > 0) {
                                    for (T05_ToiletAnswer _objAns : toiletSurvies.getObjAnswer()) {
                                        // Each answer is given the server-assigned survey ID
                                        // before it is saved with the sync flag "true".
                                        _objAns.setToiletAnswer_ToiletSurveyID(toiletSurvies.getToiletSurvey_ID());
                                        ds.update_Toilet_Answer(_objAns, toiletSurvey.getCommonID(), "true");
                                    }
                                }
                            }
                            // Photos are reconciled only when the survey row update changed at
                            // least one row.
                            if (UpdateCount > 0) {
                                if (toiletSurvies.getObjPhoto() != null && toiletSurvies.getObjPhoto().size() > 0) {
                                    // Mode 1 counts the existing photos by ToiletSurvey_ID, the
                                    // key used to find them; mode 0 counts them by CommonID. In
                                    // both modes a count above zero updates the returned photo and
                                    // zero inserts it.
                                    if (FileAlreadyUpload ==1) {
                                        for (int t = 0; t < toiletSurvies.getObjPhoto().size(); t++) {
                                            // The count is queried again on every iteration rather
                                            // than once before the loop.
                                            long photoCount = ds.getPhotoCountForSurvey(toiletSurvey.getToiletSurvey_ID());
                                            if (photoCount>0) {
                                                ds.update_tblT06_ToiletPhotoFileIsAlreadyUpload(toiletSurvies.getObjPhoto().get(t),toiletSurvies.getToiletSurvey_ID(), toiletSurvey.getCommonID());
                                            } else {
                                                ds.insertT06_ToiletPhoto(toiletSurvies.getObjPhoto().get(t));
                                            }
                                        }
                                    } else {
                                        for (int k = 0; k < toiletSurvies.getObjPhoto().size(); k++) {
                                            long photoCount = ds.getPhotoCount(toiletSurvey.getCommonID());
                                            if (photoCount>0) {
                                                ds.update_tbl_T06_ToiletPhotoSurveyID(toiletSurvies.getObjPhoto().get(k), toiletSurvies.getToiletSurvey_ID(), toiletSurvey.getCommonID());
                                            } else {
                                                ds.insertT06_ToiletPhoto(toiletSurvies.getObjPhoto().get(k));
                                            }
                                        }
                                    }
                                }
                            }
                            ds.close();
                            // Clearing the guard only after the local updates keeps a second
                            // broadcast from starting a sync of the same survey mid-write.
                            responeUser=true;
                        }
                    } catch (Exception ex) {
                        String check = ex.getMessage();
                        Log.e("Error in watchersyncing", String.valueOf(check));
                        if (ds != null) {
                            ds.close();
                        }
                        responeUser=true;
                    }
                } else {

                    responeUser=true;

                }
            }

            @Override
            public void onFailure(Call<T01_ToiletSurvey> call, Throwable error) {
                responeUser=true;
            }
        });
    }

    /**
     * Photo source mode for the current sync: 1 when the photos came from the not-yet-uploaded
     * lookup, 0 when they were found by CommonID.
     */
    int FileAlreadyUpload = 0;

    /**
     * Sends a file as a series of POSTs, one per full 1 MB chunk, plus one more for any remainder.
     * Each request carries UserName, FileName, FileFor, Available and Resume headers. Returns
     * false on the first non-200 reply or IO error, and closes the stream on every path through
     * the finally block.
     */
    private boolean sendFileResumable(String url, String filename, long completedSize, String UserName, String FileCategoryPath, String filePAth) {
        int serverResponseCode = 0;
        FileInputStream fileInputStream = null;
        long fileTotalsize = 0;
        try {
            // A name containing ".pdf" is opened through the content resolver as a URI. Other
            // files are opened as a filesystem path only in mode 0, so in mode 1 no stream exists.
            if (filename != null && filename.contains(".pdf")) {
                fileInputStream = (FileInputStream) context.getContentResolver().openInputStream(Uri.parse(filePAth));
            } else {
                if(FileAlreadyUpload!=1)
                {
                    fileInputStream = new FileInputStream(filePAth);
                }
            }
            if (fileInputStream != null) {
                // The total size comes from available() on the fresh stream, and it feeds the
                // final byte-count check.
                fileTotalsize = fileInputStream.available();
            }
        } catch (IOException ioex) {
            AndroidUtils.closeQuietly(fileInputStream);
            return false;
        }
        URL connectURL = null;
        int available = 0;
        // Chunk size of 1,048,576 bytes, i.e. 1 MB; it is also the size of each chunk buffer.
        int size = 1048576;
        int count = 0;
        long alreadyReadTotal = 0, alreadReadBuffer = 0;
        try {
            if (fileInputStream != null) {
                // Skipping completedSize bytes lets an upload resume mid-file; callers here always
                // pass 0.
                fileInputStream.skip(completedSize);
                available = fileInputStream.available();
            }
            // Example: 2,500,000 bytes give count 2 full chunks and a remainder of 2,500,000 −
            // 2,097,152 = 402,848. With no stream, both are 0.
            count = available / size;
            // bytes left over after the full 1 MB chunks
            available = available - count * size;
            // Starting at completedSize makes the final comparison count the whole file, not just
            // this call's bytes.
            alreadyReadTotal = completedSize;
        } catch (IOException e) {
            AndroidUtils.closeQuietly(fileInputStream);
            return false;
        }

        try {
            // Create Chunks of 1 MB File which makes complete file and send one by one to Server
            for (int k = 0; k < count; k++) {

                // Every chunk uses its own connection, so a chunk fails or succeeds on its own
                // status code.
                connectURL = new URL(url);

                HttpURLConnection conn = (HttpURLConnection) connectURL
                        .openConnection();

                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");

                conn.setRequestProperty("UserName", UserName);
                conn.setRequestProperty("FileName", filename);
                conn.setRequestProperty("FileFor", FileCategoryPath);

                conn.setRequestProperty("Available", String.valueOf(size));

                // Only the first chunk of a fresh upload has Resume false; later chunks tell the
                // server to append.
                if (k > 0 || completedSize > 0) {
                    conn.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    conn.setRequestProperty("Resume", String.valueOf(false));
                }

                conn.setDoOutput(true);

                conn.connect();

                BufferedOutputStream bo = new BufferedOutputStream(conn
                        .getOutputStream());

                byte[] buffer = new byte[1048576];
                int read_check = 0;

                // Each read asks for at most the bytes still missing from the current chunk, so
                // several short reads still add up to exactly 1 MB before the break. The counter
                // is reset for the next chunk.
                while ((read_check = fileInputStream.read(buffer, 0, (int) (size - alreadReadBuffer))) != -1) {
                    alreadReadBuffer = alreadReadBuffer + read_check;
                    alreadyReadTotal = alreadyReadTotal + read_check;

                    bo.write(buffer, 0, read_check);
                    if (alreadReadBuffer == size) {
                        bo.flush();
                        alreadReadBuffer = 0;
                        break;
                    }
                } // End of reading block of 1 mb

                // Close the BufferOutputStream to start Communicating with Server
                bo.close();

                // getResponseCode blocks until the server answers. A non-200 reply stops the
                // upload, and chunks already accepted stay on the server.
                serverResponseCode = conn.getResponseCode();

                if (serverResponseCode == 200) {
                    conn.disconnect();
                } else {
                    conn.disconnect();
                    return false;
                }
            } // End of For Loop for sending 1 mb sized files one by one

            // The remainder goes in one last request sized exactly to the leftover bytes; example:
            // 402,848 bytes for the 2,500,000-byte file.
            if (available > 0) {
                connectURL = new URL(url);

                HttpURLConnection conn = (HttpURLConnection) connectURL
                        .openConnection();

                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");

                conn.setRequestProperty("UserName", UserName);
                conn.setRequestProperty("FileName", filename);
                conn.setRequestProperty("FileFor", FileCategoryPath);

                conn.setRequestProperty("Available", String.valueOf(available));

                // Resume is false only when this request is the first and only one for the file.
                if (count == 0) {
                    conn.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    conn.setRequestProperty("Resume", String.valueOf(true));
                }
                // Fixed-length streaming sends exactly Available bytes without buffering the whole
                // body first.
                conn.setFixedLengthStreamingMode(available);

                conn.setDoOutput(true);

                conn.connect();

                BufferedOutputStream bo = new BufferedOutputStream(conn
                        .getOutputStream());

                // The buffer is sized to the remainder, so the loop stops once that many bytes
                // have been written.
                byte[] buffer = new byte[available];
                int read_check = 0;
                long remainderRead = 0;

                while ((read_check = fileInputStream.read(buffer)) != -1) {
                    remainderRead = remainderRead + read_check;

                    bo.write(buffer, 0, read_check);
                    if (remainderRead == available) {
                        bo.flush();
                        break;
                    }
                }

                // Close the BufferOutputStream to start Communicating with Server
                bo.close();
                serverResponseCode = conn.getResponseCode();
                if (serverResponseCode == 200) {
                    conn.disconnect();
                    return true;
                } else {
                    // The server's "Exception" response header is logged to explain the rejection.
                    Log.i("DEBUG", "Excetion while uploading file : " + conn.getHeaderField("Exception"));
                    conn.disconnect();
                    return false;
                }
            }
            // Reached only when there was no remainder. Example: a file of exactly 2,097,152 bytes
            // sends two chunks and returns 2,097,152 == 2,097,152, true. With no stream opened,
            // both sides are 0 and the result is true with no request sent.
            return alreadyReadTotal == fileTotalsize;
        } catch (MalformedURLException ioex) {
            // A bad URL or any IO error during sending reports failure; the finally block still
            // closes the stream.
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            AndroidUtils.closeQuietly(fileInputStream);
        }
    }


}
