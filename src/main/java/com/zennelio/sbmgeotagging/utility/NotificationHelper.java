/*
 * Shows and updates a single download-progress notification and, when the download ends, points it
 * at the dashboard along with the update details. createNotification must run first, because it
 * sets the manager and notification fields that progressUpdate and completed reuse. Every post
 * uses the same id, so each call replaces the earlier notification instead of adding another.
 */
package com.zennelio.sbmgeotagging.utility;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.zennelio.sbmgeotagging.DashboardActivity;
import com.zennelio.sbmgeotagging.R;

public class NotificationHelper {

    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private CharSequence mContentTitle;
    CharSequence tickerText;
    private PendingIntent mContentIntent;
    private int NOTIFICATION_ID = 1;
    private Context mContext;
    static long speed = 5;
    String loggedOnUser,webUrlOfApk,apkFileName,appNewVersion,deviceID,pathOfUpdate;



    /**
     * Leaves the context and the update fields null; of the methods, only cancelNotification works
     * on an instance built this way.
     */
    public NotificationHelper() {}

    /**
     * Stores the update details that completed later passes to DashboardActivity as intent extras.
     */
    public NotificationHelper(Context mContext, String loggedOnUser, String webUrlOfApk, String apkFileName,String appNewVersion, String deviceID,String pathOfUpdate) {
        this.mContext = mContext;
        this.loggedOnUser = loggedOnUser;
        this.webUrlOfApk = webUrlOfApk;
        this.apkFileName = apkFileName;
        this.appNewVersion = appNewVersion;
        this.deviceID=deviceID;
        this.pathOfUpdate=pathOfUpdate;
    }

    public void createNotification() {

        mNotificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        tickerText = "Downloading File";
        long downTime = System.currentTimeMillis();
        mNotification = new Notification(android.R.drawable.stat_sys_download, tickerText,
                downTime);
        mContentTitle = "Downloading File";
        Intent i = new Intent();
        mContentIntent = PendingIntent.getActivity(mContext, 0, i, 0);

        // The ongoing flag keeps the user from swiping the notification away while the download
        // runs.
        mNotification.flags |= Notification.FLAG_ONGOING_EVENT ;
        mNotification.contentView = new RemoteViews(mContext.getPackageName()
                , R.layout.app_update_notification);
        // The progress bar has a maximum of 100 and starts at 0, matching the percentage that
        // progressUpdate passes in.
        mNotification.contentView.setProgressBar(
                R.id.status_progress, 100, 0, false);
        mNotification.contentIntent = mContentIntent;
        mNotificationManager.notify(NOTIFICATION_ID, mNotification);
    }

    /**
     * Rebuilds the RemoteViews on each call rather than editing the previous one.
     * percentageComplete is read against a maximum of 100, so 42 shows "42 / 100 Completed". The
     * speed text is set only when both speed strings are non-null, and only byteSpeed is
     * displayed.
     */
    public void progressUpdate(int percentageComplete,String byteSpeed,String unitSpeed) {
        String pressText = percentageComplete+" / 100 Completed";

        // Auto-cancel lets a tap dismiss the notification from now on; the ongoing flag set
        // earlier stays on as well.
        mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        mNotification.contentView = new RemoteViews(mContext.getPackageName()
                , R.layout.app_update_notification);
        mNotification.contentView.setProgressBar(
                R.id.status_progress, 100, percentageComplete, false);
        mNotification.contentView.setTextViewText(R.id.status_text, pressText);

        if(byteSpeed!=null && unitSpeed!=null) {
            mNotification.contentView.setTextViewText(R.id.downloadingSpeed_text, byteSpeed);
        }
        mNotificationManager.notify(NOTIFICATION_ID, mNotification);

    }

    public void completed(boolean success) {
        if (success) {
            Intent i = new Intent(mContext, DashboardActivity.class);
            i.putExtra("isFromNotification", "true");
            i.putExtra("loggedOnUser", loggedOnUser);
            i.putExtra("webUrlOfApk", webUrlOfApk);
            i.putExtra("apkFileName", apkFileName);
            i.putExtra("appNewVersion", appNewVersion);
            i.putExtra("deviceID", deviceID);
            i.putExtra("pathOfUpdate", pathOfUpdate);
            // This new content intent replaces the one from createNotification before the
            // notification is posted again under the same id.
            mContentIntent = PendingIntent.getActivity(mContext, 0, i, 0);
            mNotification.contentIntent = mContentIntent;
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        } else {
            // On failure the notification is posted again unchanged, keeping its last progress and
            // content intent.
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        }
    }

    /**
     * Cancels every notification the given manager shows for the app, not just the one with this
     * helper's id.
     */
    public void cancelNotification(NotificationManager notificationManager){
        notificationManager.cancelAll();
    }
}
