/*
 * Uploads a toilet survey's photos to the server and then posts the survey record, with a progress
 * dialog that cannot be dismissed shown while it runs. doInBackground reads the person id from the
 * local database and asks the API for an upload URL for each photo. It streams each file in 1 MB
 * requests, stores the server-side path locally, then hands the survey to syncFileDataOnly, which
 * posts the JSON with a mode chosen from forwhat and the phase id. onPostExecute parses the reply
 * and, on "Success", updates the local survey, answer and photo rows before opening a dashboard.
 * The forwhat field steers the post mode, the local photo update and the final screen.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork;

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
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.client.ClientProtocolException;

/**
 * The Long parameters are ignored, and the Object result is the raw server reply, or null when
 * nothing was posted or the post failed.
 */
public class SaveToiletSurveyDetails extends AsyncTask<Long, Void, Object> {
    Context context;
    T01_ToiletSurvey toiletSurvey;
    /**
     * Filled in doInBackground from the stored user record and sent as the user name with every
     * upload; it stays null when there is no user or the id is empty.
     */
    String PersonId;
    /**
     * "SurveyEdit" selects the edit paths, "ForDashboard" sends a successful save back to the main
     * dashboard, and any other value, including null, is treated as a new survey that returns to
     * the survey dashboard.
     */
    String forwhat;
    SweetAlertDialog sweetAlertDialog;
    boolean isServerConnectionFailed = false;
    /**
     * Reset to false before each photo, so it holds only the outcome of the current upload.
     */
    boolean isFileTransFerred = false;

    /**
     * Leaves forwhat null, so the survey is posted and stored as a new one.
     */
    public SaveToiletSurveyDetails(Context context, T01_ToiletSurvey toiletSurvey) {
        this.context = context;
        this.toiletSurvey = toiletSurvey;
    }

    public SaveToiletSurveyDetails(Context context,
                                   T01_ToiletSurvey toiletSurvey, String forwhat) {
        this.context = context;
        this.toiletSurvey = toiletSurvey;
        this.forwhat = forwhat;
    }

    /**
     * Runs on the UI thread before doInBackground, and the dialog stays until onPostExecute
     * dismisses it.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        sweetAlertDialog = new SweetAlertDialog(context);
        sweetAlertDialog
                .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText(context.getResources().getString(
                R.string.please_wait));
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    @Override
    protected Object doInBackground(Long... params) {

        // The database is opened here and closed on both branches below before the survey is
        // posted.
        DataSources dataSources = new DataSources(context);
        dataSources.open();
        User user = dataSources.getSA05Details();
        if (user != null) {
            // PersonId is only set when the id is present and non-empty.
            if (user.getPerson_Id() != null && !user.getPerson_Id().equalsIgnoreCase("")) {
                PersonId = String.valueOf(user.getPerson_Id());
            }
        }

        // A registered ("O") survey's photos go to "ToiletPhoto/<GPID>", as the menu and background
        // syncs send them; the others to "bankPassbook".
        String fileFor = "O".equalsIgnoreCase(toiletSurvey.getEntryType()) ? "ToiletPhoto/" + toiletSurvey.getToiletSurvey_GPID() : "bankPassbook";
        // With no photos the survey is posted directly in the else branch.
        if (toiletSurvey.getObjPhoto() != null && toiletSurvey.getObjPhoto().size() > 0) {
            boolean allTransferred = true;
            for (int i = 0; i < toiletSurvey.getObjPhoto().size(); i++) {
                isFileTransFerred = false;

                // Returns the server's reply to the FileUploadPath query, or null if the request
                // threw a protocol or I/O exception; a null reply leaves this photo marked as not
                // transferred.
                Object objFileSizeNdPATH = getFileSizeAndUrl(
                        toiletSurvey.getObjPhoto().get(i).getToiletPhoto_FileName(),
                        PersonId, fileFor);

                if (objFileSizeNdPATH != null) {

                    // A reply carrying the server error text skips the upload, and the photo
                    // counts as failed.
                    if (!objFileSizeNdPATH.toString().contains("ResponseError/Error on Server. Kindly report app tech team")) {
                        Log.i("DEBUG", objFileSizeNdPATH.toString());

                        // The reply is the upload URL as a JSON string: the quotes at both ends
                        // are dropped.
                        String fviUrl = ((String) objFileSizeNdPATH).substring(1,
                                ((String) objFileSizeNdPATH).length() - 1);

                        if (fviUrl != null) {

                            try {
                                Log.i("DEBUG", "ok");
                                // The start offset is 0, so the first request is sent with Resume
                                // false and the whole file is read from its beginning.
                                isFileTransFerred = sendFileResumable(
                                        fviUrl,
                                        toiletSurvey.getObjPhoto().get(i)
                                                .getToiletPhoto_FileName().trim(), Long.parseLong("0"),
                                        PersonId, fileFor, toiletSurvey.getObjPhoto()
                                                .get(i).getToiletPhoto_FilePath().trim());
                                if (isFileTransFerred) {
                                    // For example, photo "a.jpg" with fileFor "bankPassbook" gives
                                    // "Upload/PanchayatiRaj/bankPassbook/a.jpg".
                                    String path = "Upload/PanchayatiRaj/" + fileFor + "/"
                                            + toiletSurvey.getObjPhoto().get(i).getToiletPhoto_FileName();

                                    dataSources
                                            .update_tbl_T06_ToiletPhoto(toiletSurvey.getObjPhoto().get(i).getCommonId(), path);

                                    // The in-memory photo also gets the server path, so the JSON
                                    // built by syncFileDataOnly carries it instead of the device
                                    // path; this is why uploads must finish before the post.
                                    toiletSurvey.getObjPhoto().get(i).setToiletPhoto_FilePath(path);
                                    Log.i("Debug", "File Transferred Succesfully");

                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }
                }

                if (!isFileTransFerred) {
                    allTransferred = false;
                }
            }
            // The database is closed before the survey is posted, so the network call runs without
            // it held open.
            dataSources.close();
            // The flag is reset for each photo, and allTransferred stays true only if every photo
            // was transferred.
            if (allTransferred) {

                return syncFileDataOnly(toiletSurvey);

            } else {
                // An edit is posted even when no photo was transferred. A new survey with any
                // failed upload returns null, which onPostExecute reports as "Data not save".
                if (forwhat != null && !forwhat.equalsIgnoreCase("") && forwhat.equalsIgnoreCase("SurveyEdit")) {
                    return syncFileDataOnly(toiletSurvey);
                }
            }

        } else {
            // The post happens first and the close second, so the reply is kept and returned after
            // the database is released.
            Object resultObj = syncFileDataOnly(toiletSurvey);

            dataSources.close();

            return resultObj;
        }

        // Reached only when some photo failed and the survey is not an edit.
        return null;
    }

    /**
     * Reads the access token and base URL from preferences, stores the URL in the static
     * CallWebApi.url, serializes the survey and posts it to "ToiletSurvey". Phase "2" always uses
     * SaveToiletSurvey_2; otherwise an edit uses UpdateToiletSurvey and a new survey
     * SaveToiletSurvey. Any exception is logged and null is returned.
     */
    private Object syncFileDataOnly(T01_ToiletSurvey toiletSurvey2) {
        String postmode = null;
        Object resultObj = null;

        SharedPreferences deviceDetails = context.getSharedPreferences(
                "DeviceID", 0); // 0 - for private mode
        deviceDetails.getString("DeviceID", "-1");
        // The token falls back to "0" when none has been stored.
        String AccessToken = deviceDetails.getString(
                "AccessToken", "0");

        SharedPreferences apiURL = context.getSharedPreferences(
                "ApiURL", 0); // 0 - for private mode
        String URL = apiURL.getString("URL", null);
        // CallWebApi.url is static, so this value is what every later CallWebApi call in the app
        // uses until it is set again.
        CallWebApi.url = URL;

        String jsonString = T01_ToiletSurvey.convert_T01_ToiletSurveyDatatoJson(toiletSurvey2);
        try {
            if (forwhat != null && !forwhat.equalsIgnoreCase("")
                    && forwhat.equalsIgnoreCase("SurveyEdit")) {
                // The phase check is a case-insensitive match on "2", so an empty or null phase
                // falls to the UpdateToiletSurvey branch.
                if (toiletSurvey2.getToiletSurvey_PhaseID() != null && !toiletSurvey2.getToiletSurvey_PhaseID().equalsIgnoreCase("") && toiletSurvey2.getToiletSurvey_PhaseID().equalsIgnoreCase("2")) {
                    postmode = "SaveToiletSurvey_2";
                    resultObj = CallWebApi.callWebApiPostMethodwithMode2("ToiletSurvey", jsonString, "mode=" + postmode, AccessToken);
                } else {
                    postmode = "UpdateToiletSurvey";
                    resultObj = CallWebApi.callWebApiPostMethodwithMode2("ToiletSurvey", jsonString, "mode=" + postmode, AccessToken);
                }
            } else {
                // Same phase rule as the edit branch; only the mode for non-phase-2 surveys
                // differs.
                if (toiletSurvey2.getToiletSurvey_PhaseID() != null && !toiletSurvey2.getToiletSurvey_PhaseID().equalsIgnoreCase("") && toiletSurvey2.getToiletSurvey_PhaseID().equalsIgnoreCase("2")) {
                    postmode = "SaveToiletSurvey_2";
                    resultObj = CallWebApi.callWebApiPostMethodwithMode2("ToiletSurvey", jsonString, "mode=" + postmode, AccessToken);
                } else {
                    postmode = "SaveToiletSurvey";
                    resultObj = CallWebApi.callWebApiPostMethodwithMode2("ToiletSurvey", jsonString, "mode=" + postmode, AccessToken);
                }
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null result is reported by onPostExecute as "Data not save".
        return resultObj;
    }

    @Override
    protected void onPostExecute(Object resultobj) {
        super.onPostExecute(resultobj);

        try {

            if (sweetAlertDialog != null) {
                sweetAlertDialog.dismiss();
            }

            // Four replies count as failure: null, empty, "ServerSideException" and "[]"; each
            // shows the message and opens the survey dashboard.
            if (resultobj == null || resultobj.toString().equalsIgnoreCase("")
                    || resultobj.toString().equalsIgnoreCase("ServerSideException")
                    || resultobj.toString().equalsIgnoreCase("[]")) {
                Toast.makeText(context, "Data not save", 0).show();

                Intent myintent = new Intent(context,
                        ToiletSurveyDashboard.class);
                context.startActivity(myintent);

            } else {

                // Any reply whose parsed result string is not "Success" falls through with no
                // message and no navigation, leaving the user on the current screen.
                T01_ToiletSurvey resObj = T01_ToiletSurvey.getObjectFromServerJson(resultobj.toString());

                if (resObj != null && !resObj.getResultString().equalsIgnoreCase("")
                        && resObj.getResultString().equalsIgnoreCase("Success")) {

                    DataSources dataSources = new DataSources(context);
                    dataSources.open();

                    // The row is found by the local CommonID, and the returned count decides
                    // whether photos are linked and a dashboard is opened.
                    long isUpdated = dataSources.update_T01_ToiletSurvey(resObj,
                            toiletSurvey.getCommonID());

                    // For entry type "O" the beneficiary is marked as surveyed with "1", and each
                    // returned answer gets the server survey id before its local row is updated.
                    if (resObj.getEntryType() != null && !resObj.getEntryType().equalsIgnoreCase("") && resObj.getEntryType().equalsIgnoreCase("O")) {
                        dataSources.update_BenificiaryWhoseSurveyIsDone(toiletSurvey.getToiletSurvey_SBNNO(), toiletSurvey.getToiletSurvey_BeneficiaryNo(), "1");

                        if (resObj.getObjAnswer() != null && resObj.getObjAnswer().size() > 0) {
                            for (T05_ToiletAnswer answer : resObj.getObjAnswer()) {
                                answer.setToiletAnswer_ToiletSurveyID(resObj.getToiletSurvey_ID());
                                dataSources.update_Toilet_Answer(answer, toiletSurvey.getCommonID(), "true");
                            }
                        }
                    }


                    // When no local row was updated, the photos are left as they were and the user
                    // stays on the current screen.
                    if (isUpdated > 0) {

                        if (forwhat != null && !forwhat.equalsIgnoreCase("") && forwhat.equalsIgnoreCase("SurveyEdit")) {

                            if (resObj.getObjPhoto() != null && resObj.getObjPhoto().size() > 0) {
                                for (int i = 0; i < resObj.getObjPhoto().size(); i++) {

                                    // The photo count is checked on each pass: if the local survey
                                    // already has photo rows they are linked to the server id,
                                    // otherwise the server's photo is inserted as a new row.
                                    if (dataSources.getPhotoCount(toiletSurvey.getCommonID()) > 0) {
                                        dataSources.update_tbl_T06_ToiletPhotoSurveyID(resObj.getObjPhoto().get(i),
                                                resObj.getToiletSurvey_ID(),
                                                toiletSurvey.getCommonID());
                                    } else {
                                        dataSources.insertT06_ToiletPhoto(resObj.getObjPhoto().get(i));
                                    }

                                }
                            }

                        } else {

                            // For a new survey every returned photo is linked to the server survey ID.
                            for (int i = 0; resObj.getObjPhoto() != null && i < resObj.getObjPhoto().size(); i++) {
                                // The loop condition checks for a null list, so a reply without
                                // photos skips it.
                                dataSources.update_tbl_T06_ToiletPhotoSurveyID(resObj.getObjPhoto().get(i),
                                        resObj.getToiletSurvey_ID(),
                                        toiletSurvey.getCommonID());
                            }
                        }


                        // Only "ForDashboard" returns to the main dashboard; every other caller
                        // goes back to the survey dashboard.
                        if (forwhat != null && forwhat.equalsIgnoreCase("ForDashboard")) {
                            Toast.makeText(context, "Data Send and Sync on Server Successfully", Toast.LENGTH_SHORT).show();
                            Intent myintent = new Intent(context,
                                    DashboardActivity.class);
                            // CLEAR_TASK together with NEW_TASK empties the back stack, so
                            // pressing back does not return to the survey form.
                            myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            myintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(myintent);
                        } else {
                            Toast.makeText(context, "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                            Intent myintent = new Intent(context,
                                    ToiletSurveyDashboard.class);
                            myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            myintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(myintent);
                        }
                    }

                    // The database is opened only in the "Success" branch, so it is closed here on
                    // that path alone.
                    dataSources.close();

                }

            }

        } catch (Exception e) {
            // Errors here end with a short message. The dialog has already been dismissed, so the
            // user stays on the current screen.
            e.getMessage();
            Toast.makeText(context, "Data not save", Toast.LENGTH_SHORT).show();
        }
    }

    // Uploads the file in 1 MB chunks, then sends the remaining bytes in a final request.
    private boolean sendFileResumable(String uploadServerUrl,
                                      String uploadFileName, long startOffset, String UserName,
                                      String FileFor, String GPFilePath) {

        // A name containing ".pdf" means GPFilePath is a content URI opened through the content
        // resolver; any other name is read as a filesystem path.
        FileInputStream fileInputStream = null;

        try {
            if (uploadFileName != null && uploadFileName.contains(".pdf")) {
                fileInputStream = (FileInputStream) context.getContentResolver()
                        .openInputStream(Uri.parse(GPFilePath));
            } else {
                fileInputStream = new FileInputStream(GPFilePath);
            }
        } catch (IOException e) {
            // If the file cannot be opened, the photo counts as not transferred.
            return false;
        }

        long fileSize = 0;
        try {
            if (fileInputStream != null) {
                // The bytes available at open are taken as the file size and compared with the
                // bytes sent at the end.
                fileSize = fileInputStream.available();
            }
        } catch (IOException e1) {
            AndroidUtils.closeQuietly(fileInputStream);
            return false;
        }

        int bytesAvailable = 0;
        // One chunk is 1,048,576 bytes.
        int dataBytesCount = 1024 * 1024;
        int chunkCount = 0;
        int buffersize = 0;
        long currentPosition = 0;
        try {
            if (fileInputStream != null) {
                fileInputStream.skip(startOffset);
                bytesAvailable = fileInputStream.available();
            }

            // For example, a 2,621,440-byte file gives chunkCount 2 and buffersize 524,288: two
            // full requests, then one final request.
            chunkCount = bytesAvailable / dataBytesCount;

            // bytes left over after the full chunks
            buffersize = bytesAvailable
                    - (dataBytesCount * chunkCount);

            // Tracks the absolute position in the file, advanced by every byte written, for the
            // final size check.
            currentPosition = startOffset;
        } catch (IOException e1) {
            AndroidUtils.closeQuietly(fileInputStream);
            return false;
        }

        try {

            int initialbufferSize = 0;
            long total = 0;

            // Each chunk goes in its own POST with headers for user name, file name, target folder
            // and chunk size. Resume is true for every request after the first, so the server
            // appends rather than starting a new file.
            for (int i = 0; i < chunkCount; i++) {
                URL url = new URL(uploadServerUrl);
                HttpURLConnection connection = (HttpURLConnection) url
                        .openConnection();

                connection.setRequestMethod("POST");

                connection.setRequestProperty(
                        "Content-Type",
                        "multipart/form-data");
                connection.setRequestProperty("UserName", UserName);
                connection.setRequestProperty("FileName", uploadFileName);
                connection.setRequestProperty("FileFor", FileFor);
                connection.setRequestProperty("Available",
                        String.valueOf(dataBytesCount));

                if (i > 0 || startOffset > 0) {
                    connection.setRequestProperty("Resume",
                            String.valueOf(true));
                } else {
                    connection.setRequestProperty("Resume",
                            String.valueOf(false));
                }

                connection.setDoOutput(true);
                connection.connect();

                byte[] buffer1 = new byte[dataBytesCount];
                int bytesRead = 0;
                BufferedOutputStream bos = new BufferedOutputStream(
                        connection.getOutputStream());
                // The read length is the chunk size minus what has already been sent, so one
                // request never carries more than one chunk even when reads come back short; total
                // is reset to 0 once the chunk is full.
                while ((bytesRead = fileInputStream.read(buffer1, 0, (int) (dataBytesCount - total))) != -1) {
                    initialbufferSize = bytesRead;

                    total += initialbufferSize;
                    currentPosition += initialbufferSize;

                    bos.write(buffer1, 0, initialbufferSize);
                    if (total == dataBytesCount) {
                        bos.flush();
                        total = 0;
                        break;
                    }
                }
                bos.close();
                int serverResponseCode = connection.getResponseCode();
                connection.disconnect();

                // Any non-200 status abandons the whole file; the finally block still closes the
                // stream.
                if (serverResponseCode != 200) {
                    return false;
                }
            }

            // The last request carries the leftover bytes, and Resume is false only when it is the
            // whole file because chunkCount is 0.
            if (buffersize > 0) {

                URL url = new URL(uploadServerUrl);
                HttpURLConnection connection = (HttpURLConnection) url
                        .openConnection();

                connection.setRequestMethod("POST");

                connection.setRequestProperty(
                        "Content-Type",
                        "multipart/form-data");
                connection.setRequestProperty("UserName", UserName);
                connection.setRequestProperty("FileName", uploadFileName);
                connection.setRequestProperty("FileFor", FileFor);
                connection.setRequestProperty("Available",
                        String.valueOf(buffersize));
                if (chunkCount == 0) {
                    connection.setRequestProperty("Resume",
                            String.valueOf(false));
                } else {
                    connection.setRequestProperty("Resume",
                            String.valueOf(true));
                }

                // Fixed-length streaming makes the request's content length exactly the leftover
                // byte count.
                connection.setFixedLengthStreamingMode(buffersize);

                connection.setDoOutput(true);
                connection.connect();

                byte[] buffer = new byte[buffersize];
                int bytesRead = 0;
                long test = 0;
                BufferedOutputStream bos = new BufferedOutputStream(
                        connection.getOutputStream());
                // The loop ends once buffersize bytes have been written or the stream ends.
                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    test += bytesRead;
                    bos.write(buffer, 0, bytesRead);
                    if (test == buffersize) {

                        bos.flush();
                        break;

                    }
                }
                bos.close();
                int serverResponseCode = connection.getResponseCode();
                // Success needs a 200 status; otherwise the server's "Exception" header is logged.
                if (serverResponseCode == 200) {
                    connection.disconnect();
                    return true;
                } else {
                    Log.i("DEBUG", "Excetion while uploading file : "
                            + connection.getHeaderField("Exception"));
                    connection.disconnect();

                    return false;
                }
            } else {
                // Reached when the size is an exact multiple of 1 MB, such as 2,097,152 bytes
                // giving two chunks and no remainder. An empty file sends no request and returns
                // true, because 0 equals 0.
                return currentPosition == fileSize ? true : false;
            }

        } catch (MalformedURLException mfe) {
            return false;

        } catch (IOException ioe) {
            return false;
        } finally {
            // Runs on every exit after the stream was opened, including the returns inside the
            // try.
            AndroidUtils.closeQuietly(fileInputStream);
        }

    }

    /**
     * Sets the static CallWebApi URLs from preferences, then sends a query-string request with
     * mode FileUploadPath to learn where the file must be posted. It returns the raw reply, or
     * null on protocol or I/O exceptions.
     */
    private Object getFileSizeAndUrl(String filename, String userName,
                                     String fileFor) {
        try {
            Object response = null;
            SharedPreferences apiURL = context.getSharedPreferences(
                    "ApiURL", 0);
            String URL = apiURL.getString("URL", null);
            CallWebApi.url = URL;

            SharedPreferences api = context.getSharedPreferences(
                    "ApiURL", 0);
            // Both keys fall back to "N/A", so the check below passes even when nothing is stored,
            // and the CallWebApi fields then receive "N/A".
            String UrlForFile = api.getString("URLFORFILE", "N/A");
            String FileUrl = api.getString("URL", "N/A");

            SharedPreferences deviceDetails = context.getSharedPreferences(
                    "DeviceID", 0); // 0 - for private mode
            deviceDetails.getString("DeviceID", "-1");
            String AccessToken = deviceDetails.getString(
                    "AccessToken", "0");

            if (UrlForFile != null && FileUrl != null) {
                CallWebApi.urlForFile = UrlForFile;
                CallWebApi.url = FileUrl;
            }

            // For example, user "123", file "a.jpg" and fileFor "bankPassbook" give
            // "mode=FileUploadPath&UserName=123&FileName=a.jpg&FileFor=bankPassbook"; for an "O"
            // survey, FileFor is "ToiletPhoto/" followed by the GPID.
            String qryString = "mode=" + "FileUploadPath" + "&" + "UserName="
                    + userName + "&" + "FileName=" + filename.trim() + "&"
                    + "FileFor=" + fileFor;

            response = CallWebApi.callWebApiWihQueryStringForFileUpload("ToiletSurvey",
                    qryString, AccessToken);
            return response;

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
