/*
 * Uploads retrofitting survey photos to a server in the background, then posts their records and
 * updates local tables from the reply. onPreExecute shows a blocking progress dialog.
 * doInBackground reads the person id and unsynced photos from the local database, and for each
 * photo asks for an upload URL (getFileSizeAndUrl) and sends the file in 1 MiB chunks
 * (sendFileResumable), rewriting the photo path when it succeeds. Only if every upload succeeded
 * does it post the list as JSON (syncFileDataOnly). onPostExecute parses that reply, marks the
 * photos synced, sets a survey status code chosen by the pre/post tag and returns to the
 * dashboard.
 */
package com.zennelio.sbmgeotagging.Thread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.DashboardActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.T11_RetrofittingSurveyPhoto;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.ResponseStatusCode;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * The task result is the raw reply of the record sync, or null when no sync was attempted or it
 * failed.
 */
public class SavingThreadForPreAndPostGeoTagging extends AsyncTask<Void, Long, Object> {
    Context context;
    SweetAlertDialog progressDialog;
    /**
     * Photos to upload. doInBackground replaces this with the database's unsynced rows whenever
     * there are any, so the constructor's list is used only when the database returns none.
     */
    List<T11_RetrofittingSurveyPhoto>t11RetrofittingSurveyPhotoList=new ArrayList<>();
        /**
         * "PreGeoTag" and "PostGeoTag" (any case) select survey status "2" and "3" in
         * onPostExecute; any other value, including null, selects "4".
         */
        String forwhat;
    public SavingThreadForPreAndPostGeoTagging(Context context, List<T11_RetrofittingSurveyPhoto> toiletreconstraintPhotoList, String preorPosttag) {
        this.context = context;
        this.t11RetrofittingSurveyPhotoList = toiletreconstraintPhotoList;
        this.forwhat=preorPosttag;
    }


    /**
     *******************************************************************************************
     * region... overrides methods
     *********************************************************************************************
     */

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle(context.getResources().getString(R.string.please_wait) + "");
        // The dialog cannot be dismissed by the user, so the screen stays blocked until
        // onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
    /**
     * Set in doInBackground and sent as the UserName both when asking for an upload URL and in
     * each upload request.
     */
    String PersonId;
    @Override
    protected Object doInBackground(Void... arg0) {
        Object responceString = null;
        Object fileResponceString = null;
        boolean isFileTransfered = false, allFilesTransfered = true;
        DataSources dataSources = new DataSources(context);
        // The database stays open for the whole upload loop and is closed after the sync call.
        dataSources.open();
        PersonId=String.valueOf(dataSources.getSA05Details().getPerson_Id());
        // The "false" flag selects photos not yet synced; onPostExecute later marks returned
        // photos "true".
        List<T11_RetrofittingSurveyPhoto>listOfunsavedPhysicalVerification =dataSources.get_tbl_T11_RetrofittingSurveyPhotoList("false");
        if (listOfunsavedPhysicalVerification !=null && listOfunsavedPhysicalVerification.size()>0){
            this.t11RetrofittingSurveyPhotoList = listOfunsavedPhysicalVerification;
        }

        if (t11RetrofittingSurveyPhotoList != null) {
            if (t11RetrofittingSurveyPhotoList.size() > 0) {
                for (int i = 0; i < t11RetrofittingSurveyPhotoList.size(); i++) {
                    // Folds in the previous photo's result, since the current one is not sent yet;
                    // at i == 0 there is no previous one. With three photos, i = 1 checks photo 0
                    // and i = 2 checks photo 1, which leaves photo 2 for the check after the loop.
                    allFilesTransfered = allFilesTransfered && (i == 0 || isFileTransfered);
                    // Reset so a photo whose URL request returns null counts as not transferred.
                    isFileTransfered = false;
                    // Asks the server where this photo's file should be uploaded; the reply is
                    // null when the request throws.
                    fileResponceString = getFileSizeAndUrl(t11RetrofittingSurveyPhotoList.get(i).getRFP_FileName(), PersonId, "SBM_GeoTag");
                    if (fileResponceString != null) {
                        Log.i("DEBUG", fileResponceString.toString());

                        // The reply is the upload URL as a JSON string: the quotes at both ends
                        // are dropped.
                        String uploadUrl = ((String) fileResponceString).substring(1, ((String) fileResponceString).length() - 1);
                        if (uploadUrl != null) {

                            try {
                                Log.i("DEBUG", "ok");
                                // Block 0 makes the upload start at the first byte of the file.
                                isFileTransfered = sendFileResumable(uploadUrl, t11RetrofittingSurveyPhotoList.get(i).getRFP_FileName().trim(), Long.parseLong("0"), PersonId, "SBM_GeoTag",t11RetrofittingSurveyPhotoList.get(i).getRFP_FilePath().trim());
                                if (isFileTransfered) {
                                    // The device path is replaced by the server location, so the
                                    // JSON sent by syncFileDataOnly refers to the uploaded copy;
                                    // for a file named a.jpg it becomes
                                    // Upload/PanchayatiRaj/SBM_GeoTag/a.jpg.
                                    t11RetrofittingSurveyPhotoList.get(i).setRFP_FilePath("Upload/PanchayatiRaj/"+"SBM_GeoTag"+"/"
                                            +t11RetrofittingSurveyPhotoList.get(i).getRFP_FileName());
                                    Log.i("Debug", "File Transferred Succesfully");
                                }


                            } catch (Exception e) {
                                // A failure here leaves isFileTransfered false, which either
                                // clears allFilesTransfered on the next pass or, for the last
                                // photo, blocks the sync.
                                e.printStackTrace();
                            }

                        }

                    }

                }

            }

            // isFileTransfered holds the result of the last photo's upload, and
            // allFilesTransfered whether every earlier photo was uploaded.
            if (isFileTransfered && allFilesTransfered) {
                // With an empty list isFileTransfered stays false, so no sync is made and null is
                // returned.
                responceString = syncFileDataOnly(t11RetrofittingSurveyPhotoList);
            }

            dataSources.close();
        }

        // Null here makes onPostExecute take its "Not Saved Data" branch.
        return responceString;
    }


    /**************************************************************************************************************************************************
     * @regionMethods : to sync file data only
     **************************************************************************************************************************************************/
    private Object syncFileDataOnly(List<T11_RetrofittingSurveyPhoto> t11RetrofittingSurveyPhotoList) {
        SharedPreferences deviceinfoPrefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        deviceinfoPrefs.getString("DeviceID", "-1");
        // The access token defaults to "0" when none has been stored.
        String token = deviceinfoPrefs.getString("AccessToken", "0");
        // Serialized after the upload loop, so the file paths are the rewritten server paths.
        String jsonString = T11_RetrofittingSurveyPhoto.convert_T11_RetrofittingSurveyPhotoListDatatoJson(t11RetrofittingSurveyPhotoList);
        Object result = null;
        try {
            SharedPreferences urlSharedPreferences = context.getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
            String url = urlSharedPreferences.getString("URL", null);
            // CallWebApi.url is shared static state and must be set before the POST below uses it.
            CallWebApi.url = url;
            String queryString = "mode=" + "UpdateRetrofittingWorkProgress";
            // Posts the photo records with the token; any exception is logged and leaves the
            // result null.
            result = CallWebApi.callWebApiPostMethodwithMode2("Retrofitting", jsonString, queryString, token);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        return result;
    }
    boolean isServerConnectionFailed;
    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {

            if (progressDialog != null) {

                // Dismissed first so the dialog closes whichever branch follows.
                progressDialog.dismissWithAnimation();
            }
            // The reply is treated as usable only if it is non-null, not an empty JSON array and
            // contains neither of the two server error markers; otherwise the error branch reports
            // it.
            if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && (!result.toString().contains("ResponseError/Error on Server. Kindly report app tech team") && !result.toString().contains("ResponseError/Unauthorized from server"))) {
                List<T11_RetrofittingSurveyPhoto> RetroFittingSurveyPhotoList = null;
                // Each parsed element carries its own ResultString, CommonId and RFP_RFID as
                // returned by the server.
                RetroFittingSurveyPhotoList = T11_RetrofittingSurveyPhoto.createListFromJson(result.toString());
                long ln_result =0;
                // The three branches below differ only in the survey status code they write.
                if (forwhat!=null && forwhat.equalsIgnoreCase("PreGeoTag")){
                    // Only the first element's ResultString decides success for the whole list.
                    if (RetroFittingSurveyPhotoList.size() > 0 && RetroFittingSurveyPhotoList.get(0).getResultString()!=null &&
                            RetroFittingSurveyPhotoList.get(0).getResultString().equalsIgnoreCase("Success")) {

                        if (RetroFittingSurveyPhotoList.size() > 0) {
                            DataSources dataSources = new DataSources(context);
                            dataSources.open();
                            for (T11_RetrofittingSurveyPhoto retroFittingSurveyPhoto : RetroFittingSurveyPhotoList) {
                                // ln_result keeps only the last update's return value, so the
                                // survey update below depends on the final photo row.
                                ln_result = dataSources.update_T11_RetrofittingSurveyPhotoDetails(retroFittingSurveyPhoto, "true");
                            }
                            if (ln_result > 0) {
                                // Status "2" is written for the survey identified by the first
                                // returned element's CommonId and RFP_RFID.
                                long ln_result_final = dataSources.update_T01_ToiletSurveyAfterApproval(RetroFittingSurveyPhotoList.get(0).getCommonId(), "2",forwhat,RetroFittingSurveyPhotoList.get(0).getRFP_RFID());
                                if (ln_result_final > 0) {
                                    Toast.makeText(context, context.getResources().getString(R.string.update_successfull), Toast.LENGTH_SHORT).show();
                                    // NEW_TASK together with CLEAR_TASK makes the dashboard the
                                    // only activity in the new task, and NEW_TASK also allows
                                    // starting from a context that is not an activity.
                                    Intent intent = new Intent(context, DashboardActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }

                            dataSources.close();

                        }


                    }else{
                        Toast.makeText(context, "Data not saved",Toast.LENGTH_SHORT).show();

                    }
                }else if (forwhat!=null && forwhat.equalsIgnoreCase("PostGeoTag")){
                    if (RetroFittingSurveyPhotoList.size() > 0 && RetroFittingSurveyPhotoList.get(0).getResultString()!=null &&
                            RetroFittingSurveyPhotoList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        if (RetroFittingSurveyPhotoList.size() > 0) {
                            DataSources dataSources = new DataSources(context);
                            dataSources.open();
                            for (T11_RetrofittingSurveyPhoto retroFittingSurveyPhoto : RetroFittingSurveyPhotoList) {
                                ln_result = dataSources.update_T11_RetrofittingSurveyPhotoDetails(retroFittingSurveyPhoto, "true");
                            }
                            if (ln_result > 0) {
                                // Same as the pre-tag branch but writes status "3".
                                long ln_result_final = dataSources.update_T01_ToiletSurveyAfterApproval(RetroFittingSurveyPhotoList.get(0).getCommonId(), "3",forwhat,RetroFittingSurveyPhotoList.get(0).getRFP_RFID());
                                if (ln_result_final > 0) {
                                    Toast.makeText(context, context.getResources().getString(R.string.update_successfull), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(context, DashboardActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }

                            dataSources.close();

                        }
                    }else{
                        Toast.makeText(context, "Data not saved",Toast.LENGTH_SHORT).show();

                    }
                }else{
                    if (RetroFittingSurveyPhotoList.size() > 0 && RetroFittingSurveyPhotoList.get(0).getResultString()!=null &&
                            RetroFittingSurveyPhotoList.get(0).getResultString().equalsIgnoreCase("Success")) {

                        if (RetroFittingSurveyPhotoList.size() > 0) {
                            DataSources dataSources = new DataSources(context);
                            dataSources.open();
                            for (T11_RetrofittingSurveyPhoto retroFittingSurveyPhoto : RetroFittingSurveyPhotoList) {
                                ln_result = dataSources.update_T11_RetrofittingSurveyPhotoDetails(retroFittingSurveyPhoto, "true");
                            }
                            if (ln_result > 0) {
                                // Reached when forwhat is null or neither tag; writes status "4".
                                long ln_result_final = dataSources.update_T01_ToiletSurveyAfterApproval(RetroFittingSurveyPhotoList.get(0).getCommonId(), "4",forwhat,RetroFittingSurveyPhotoList.get(0).getRFP_RFID());
                                if (ln_result_final > 0) {
                                    Toast.makeText(context, context.getResources().getString(R.string.update_successfull), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(context, DashboardActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }

                            dataSources.close();

                        }


                    }else{
                        Toast.makeText(context, "Data not saved",Toast.LENGTH_SHORT).show();

                    }
                }
            } else {
                Toast.makeText(context, "Not Saved Data", Toast.LENGTH_SHORT).show();
                // The photo list is emptied when the save failed.
                t11RetrofittingSurveyPhotoList.clear();

                // Shows a message built from the reply and the connection flag.
                ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);

            }

        } catch (Exception ex) {
            // Exceptions here are reported with a short message. The dialog is dismissed again so
            // the screen does not stay blocked.
            ex.getMessage();
            // A failure while parsing or updating still leaves a message for the user.
            Toast.makeText(context, "Data not saved", Toast.LENGTH_SHORT).show();
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
        }

    }


    /**
     * Reads the file from a content URI when its name contains ".pdf", otherwise from a plain file
     * path, skips Block bytes and sends the rest as separate POST requests: one per full 1 MiB
     * packet, then one for the remainder. Each request carries UserName, FileName, FileFor, the
     * byte count in Available and a Resume flag. It returns false on any non-200 response or I/O
     * error, true once the remainder is accepted, and otherwise compares bytes sent against the
     * file size.
     */
    private boolean sendFileResumable(String serverPath, String FileName, long Block, String usename,String fileFor,String fullpath) {
        FileInputStream fis = null;
        int bufSize = (1024*1024),available = 0;
        int packetCounter = 0;
        long count = 0, filesize = 0,number=0;
        try {
            if (FileName!=null && FileName.contains(".pdf")) {
                fis = (FileInputStream) context.getContentResolver().openInputStream(Uri.parse(fullpath));
            }else {
                fis = new FileInputStream(fullpath);
            }
            // available() gives the bytes readable now, used as the file size for the final check.
            filesize = (fis != null ? fis.available() : 0);
            if (fis != null) {
                fis.skip(Block);
                available = fis.available();
            }
            if (available > 0) {
                // For 2,621,440 bytes (2.5 MiB) this gives packetCounter = 2 and number = 524,288,
                // so two full packets and one remainder request are sent.
                packetCounter = available / bufSize;
                number = available - (packetCounter * bufSize);
            }
            // count starts at Block so that skipped bytes are included in the comparison with
            // filesize.
            count = Block;
            for (int i = 0; i < packetCounter; i++) {
                URL url = new URL(serverPath);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", usename);
                connection.setRequestProperty("FileName", FileName);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(bufSize));
                // Resume is false only for the very first request of a transfer that starts at
                // byte 0.
                if (i > 0 || Block > 0) {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    connection.setRequestProperty("Resume", String.valueOf(false));
                }
                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream wr = new BufferedOutputStream(connection.getOutputStream());
                int len;
                long total = 0;
                byte[] buffer = new byte[bufSize];
                // Each read asks for at most the space left in the packet, so one request never
                // carries more than bufSize bytes; stopping at exactly bufSize leaves the rest of
                // the stream for the next request.
                while ((len = fis.read(buffer, 0, (int) (bufSize - total))) != -1) {
                    total = total + len;
                    count = count + len;
                    wr.write(buffer, 0, len);
                    if (total == bufSize) {
                        wr.flush();
                        total = 0;
                        break;
                    }

                }
                wr.close();
                // A non-200 reply stops the transfer at once; the remaining packets are not sent.
                if (connection.getResponseCode() == 200) {
                    connection.disconnect();
                } else {
                    connection.disconnect();
                    return false;
                }
            }
            // Send the remaining number of bytes
            if (number > 0) {
                URL url = new URL(serverPath);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", usename);
                connection.setRequestProperty("FileName", FileName);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(number));
                // Resume is true here when at least one full packet went before this remainder.
                if (packetCounter > 0) {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    connection.setRequestProperty("Resume", String.valueOf(false));
                }
                // Fixed-length mode fixes the body size at exactly number bytes.
                connection.setFixedLengthStreamingMode((int) number);
                connection.setDoOutput(true);
                connection.connect();

                BufferedOutputStream wr = new BufferedOutputStream(connection.getOutputStream());

                int len;
                long total = 0;
                byte[] buffer = new byte[(int) number];
                // The buffer holds exactly number bytes, and the loop stops as soon as that many
                // have been written.
                while ((len = fis.read(buffer)) != -1) {
                    total = total + len;
                    wr.write(buffer, 0, len);
                    if (total == number) {
                        wr.flush();
                        break;
                    }

                }
                wr.close();
                if (connection.getResponseCode() == 200) {
                    connection.disconnect();
                    return true;
                } else {

                    // The server's "Exception" header is logged to help diagnose a rejected
                    // remainder.
                    Log.i("DEBUG", "Excetion while uploading file : " + connection.getHeaderField("Exception"));

                    connection.disconnect();
                    return false;
                }
            }
            // Reached only when there is no remainder, that is when the data after Block is a
            // whole number of packets or empty; an empty file gives 0 == 0 and counts as sent.
            return count == filesize;
        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            // The stream is closed on every exit path, including the early returns.
            AndroidUtils.closeQuietly(fis);
        }

    }



    /**
     * Builds the FileUploadPath request from stored base URLs and the access token and returns the
     * server's reply, or null when the call throws.
     */
    private Object getFileSizeAndUrl(String FileName, String Username, String fileFor) {
        SharedPreferences urlSharedPreferences = context.getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
        String urlForFile = urlSharedPreferences.getString("URLFORFILE", "N/A");
        String url = urlSharedPreferences.getString("URL", "N/A");
        SharedPreferences deviceinfoPrefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        deviceinfoPrefs.getString("DeviceID", "-1");
        String token = deviceinfoPrefs.getString("AccessToken", "0");
        // The base URLs are copied into CallWebApi's static fields, which the call below relies
        // on.
        if (urlForFile != null && url != null) {
            CallWebApi.urlForFile = urlForFile;
            CallWebApi.url = url;
        }
        // With person id 15 and file name "a.jpg " this gives
        // mode=FileUploadPath&UserName=15&FileName=a.jpg&FileFor=SBM_GeoTag.
        String queryString = "mode=" + "FileUploadPath" + "&UserName=" + Username + "&FileName=" + FileName.trim() + "&FileFor=" + fileFor;
        Object result = null;
        try {
            // doInBackground expects the reply to be the upload URL wrapped in quotes.
            result = CallWebApi.callWebApiWihQueryStringForFileUpload("Retrofitting", queryString, token);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;

    }


}
