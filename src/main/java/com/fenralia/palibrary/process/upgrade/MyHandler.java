/*
 * Receives progress from DownloadService's worker thread on the thread that created it; msg.what
 * is the percent. Every message refreshes the notification. At 100 the handler also sends the
 * MD5-checked broadcast, removes the notification and stops the service.
 */
package com.fenralia.palibrary.process.upgrade;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.melbetor.android.library.util.DevUtil;

@SuppressLint("HandlerLeak")
class MyHandler extends Handler {
    final DownloadService downloadService;

    MyHandler(DownloadService downloadService) {
        super();
        this.downloadService = downloadService;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int mProgress = msg.what;
        DevUtil.v("marlowe", "update progress bar " + mProgress);
        downloadService.mDownloadNotification.refreshProgress(mProgress);

        if (mProgress == 100) {     //下载完成后拉起应用程序安装界面
            downloadService.sendDownloadCompleteBroadcast();

            downloadService.mDownloadNotification.remove();
            downloadService.stopSelf();
        }
    }
}
