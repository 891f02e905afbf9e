/*
 * Shows a non-clearable notification with a custom progress layout for a download. show must run
 * first, because it builds the NotificationManager, Notification and RemoteViews that
 * refreshProgress and remove use. Each refresh edits the RemoteViews and posts the notification
 * again under the same id, replacing the old one. MyHandler drives it with progress values and
 * calls remove at completion.
 */
package com.fenralia.palibrary.process.upgrade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.fenralia.palibrary.R;

/**
 * 下载进度条通知
 */
public class DownloadNotification {

    private static final int NOTIFICATION_ID = 4097;

    private Context mContext;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private RemoteViews mRemoteViews;

    private static int mCurrentPercent = 0;

    public DownloadNotification(Context context) {
        mContext = context;
    }

    /**
     * 显示通知
     */
    public void show() {

        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotification = new Notification();
        mNotification.flags = Notification.FLAG_NO_CLEAR;   //禁止用户通过“clean all”,来清除Notification

        mNotification.icon = mContext.getApplicationInfo().icon;
        if (mNotification.icon == 0) {
            Log.v("marlowe", "no ic_app.png at drawable folder, use default icon instead");
            mNotification.icon = mContext.getApplicationInfo().icon;
        }
        mNotification.tickerText = mContext.getString(R.string.notification_ticker);
        Intent mNotificationIntent = new Intent();
        // The empty Intent gives the notification a content intent without naming any activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, mNotificationIntent, 134217728);
        mNotification.contentIntent = pendingIntent;

        mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.pub_bus_view_download_notification);
        mRemoteViews.setImageViewResource(R.id.download_icon, mContext.getApplicationInfo().icon);
        mNotification.contentView = mRemoteViews;
        // Posts the notification right away at 0%.
        refreshProgress(0);
    }

    /**
     * 刷新进度条
     * @param progress 当进度为-1时，显示"下载中...";
     *                 进度>=0时，显示具体的进度"xx%"
     */
    public void refreshProgress(int progress) {
        // A negative value changes only the text and leaves the bar where it was;
        // refreshProgress(-1) after 40 keeps the bar at 40.
        if (progress < 0) {
            mRemoteViews.setTextViewText(R.id.download_progress_percent, "下载中...");
        } else {
            mCurrentPercent = progress;
            mRemoteViews.setTextViewText(R.id.download_progress_percent, progress + "%");
            mRemoteViews.setProgressBar(R.id.download_progress, 100, progress, false);
        }
        // Posting again with the same id updates the existing notification instead of adding a
        // second one.
        mNotificationManager.notify(NOTIFICATION_ID, mNotification);
    }

    /**
     * 下载完成后，删除通知
     */
    public void remove() {
        mNotificationManager.cancel(NOTIFICATION_ID);
    }

}
