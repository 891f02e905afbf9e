/*
 * Downloads an APK over HTTP on one background thread, reports progress and completion to the
 * service's handler, and checks the file against an expected MD5 before broadcasting an install or
 * error action. onStartCommand reads the URL, MD5 and must-update flag from the intent and starts
 * a download only while mIsRunning is false. onCreate must run first, because it fills the static
 * context and handler that the worker thread uses. getDownloadFile(Context, String) fixes the
 * target path in the static mDownloadFile, which sendDownloadCompleteBroadcast later hashes.
 */
package com.fenralia.palibrary.process.upgrade;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.logging.core.util.ImLogger;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.EncryptUtils;
import com.melbetor.android.library.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载服务类
 */
public class DownloadService extends Service {

    /**
     * Set on the main thread in onStartCommand and cleared in the worker's finally block. A start
     * that arrives while it is true still overwrites the MD5 and must-update fields but queues no
     * second download.
     */
    static boolean mIsRunning;
    /**
     * Holds the raw percent from before the unknown-size adjustment, so it goes negative when the
     * content length is -1.
     */
    static int mCurrentPercent;
    /**
     * A single worker thread, so queued downloads run strictly one after another.
     */
    private static ExecutorService mExecutorService = Executors.newFixedThreadPool(1);

    private boolean mIsMustUpdate = false;
    private String mApkMD5Str = "";
    private static File mDownloadFile = null;
    /**
     * Assigned in onCreate and read by the worker and the path builder.
     */
    public static Context mContext;

    private static final int WHAT_INSTALL = 100;

    DownloadNotification mDownloadNotification;
    static MyHandler mMyHandler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DevUtil.v("marlowe", "DownloadService onStartCommand " + startId);
        String url = "";
        if (null != intent) {
            url = intent.getStringExtra("download_url");
            mApkMD5Str = intent.getStringExtra("apk_md5_str");
            mIsMustUpdate = intent.getBooleanExtra("is_must_update", false);
            // Only the first start is acted on; repeated starts during a download are absorbed
            // here.
            if (!mIsRunning) {
                mIsRunning = true;
                showNotification();
                downloadFile(url, mApkMD5Str);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mDownloadNotification = new DownloadNotification(this);
        mMyHandler = new MyHandler(this);
        mIsRunning = false;
    }

    private void showNotification() {
        mDownloadNotification.show();
    }

    /**
     * 下载apk文件
     * @param url 下载url
     */
    private static void downloadFile(final String url, final String apkMd5) {

        mExecutorService.execute(new Runnable() {

            @Override
            public void run() {

                // Besides returning the target file, this records it in mDownloadFile for the
                // later MD5 check.
                File downloadFile = getDownloadFile(mContext, url);
                if (downloadFile.exists()) {    //已下载成功
                    downloadFile.delete();
                    if (!TextUtils.isEmpty(apkMd5) && apkMd5.equals(EncryptUtils.Md5File(downloadFile))) {
                        mMyHandler.sendEmptyMessage(WHAT_INSTALL);
                        return;
                    } else {
                        downloadFile.delete();
                    }
                }

                HttpURLConnection connection = null;
                InputStream in = null;
                FileOutputStream out = null;

                try {

                    URL downloadUrl = new URL(url);
                    connection = (HttpURLConnection) downloadUrl.openConnection();
                    connection.setRequestProperty("Accept-Encoding", "identity");   ////解决Gizp后的网络流，没有Content― Length的问题
                    connection.connect();
                    // Returns -1 when the server sends no Content-Length.
                    long totalFileSize = connection.getContentLength();
                    DevUtil.v("marlowe", "download filesize:" + totalFileSize);
                    if (-1 == totalFileSize) {
                        DevUtil.v("marlowe", "download filesize unknown");
                    }
                    in = connection.getInputStream();

                    if (null != in) {
                        downloadFile.createNewFile();
                        out = new FileOutputStream(downloadFile);
                        byte[] buf = new byte[8192];
                        long downloadFileSize = 0;
                        int percent = 0, preProgressLen = -1;
                        int tmp;
                        while ((tmp = in.read(buf)) != -1) {
                            out.write(buf, 0, tmp);
                            downloadFileSize += tmp;
                            // Example: with a total of 2,000,000 bytes, after 81,920 bytes
                            // 8,192,000 / 2,000,000 gives 4. With a total of -1, after 8,192 bytes
                            // it gives -819,200.
                            percent = (int) (downloadFileSize * 100 / totalFileSize);
                            mCurrentPercent = percent;
                            // unknown total size gives a negative percent
                            if (percent < 0) {
                                // Makes up a creeping value when the size is unknown: from -1 it
                                // yields 1, then 2, and so on, held at 99 until the stream ends.
                                percent = Math.min(Math.max(preProgressLen, 0) + 1, 99);
                            }
                            int lastProgressLen = preProgressLen;
                            preProgressLen = percent;
                            // Reaching the exact declared size ends the loop early; the finally
                            // block still closes the streams.
                            if (downloadFileSize == totalFileSize) {
                                mMyHandler.sendEmptyMessage(WHAT_INSTALL);
                                return;
                            }
                            // Sends a message only when the percent changes, so there is about one
                            // per point rather than one per 8 KB read; the percent itself is the
                            // message code.
                            if (preProgressLen != lastProgressLen && preProgressLen > 0) {
                                mMyHandler.sendEmptyMessage(preProgressLen);
                            }
                        }
                        out.flush();

                        // An unknown-size download always ends with the completion message. A
                        // known-size stream that ends short of its total reaches here below 100
                        // and sends nothing.
                        if (-1 == totalFileSize || 100 == percent) {
                            mMyHandler.sendEmptyMessage(WHAT_INSTALL);
                        }
                    }
                } catch (IOException e) {
                    ImLogger.error(e.getMessage() + "");
                    // A failed download leaves no partial file; the finish path removes the
                    // notification and stops the service, and its MD5 check installs nothing.
                    downloadFile.delete();
                    mMyHandler.sendEmptyMessage(WHAT_INSTALL);
                } finally {     // 关闭流
                    try {
                        if (null != out) {
                            out.close();
                            out = null;
                        }
                    } catch (IOException e) {
                    }

                    try {
                        if (null != connection) {
                            connection.disconnect();
                            connection = null;
                        }
                    } catch (Exception e) {
                    }

                    try {
                        if (null != in) {
                            in.close();
                            in = null;
                        }
                    } catch (IOException e) {
                    }
                    // Cleared in finally so that a later start can download again after success or
                    // failure.
                    mIsRunning = false;
                    System.gc();
                }
            }
        });
    }

    /**
     * Hashes mDownloadFile and compares it with the MD5 from the most recent intent. An empty
     * expected MD5 never matches, so no install is broadcast. A mismatch broadcasts the
     * check-error action only for a must-update; otherwise nothing is sent.
     */
    final void sendDownloadCompleteBroadcast() {
        //md5效验安装包
        String apkMd5Str = EncryptUtils.Md5File(mDownloadFile);
        if (!TextUtils.isEmpty(mApkMD5Str) && mApkMD5Str.equals(apkMd5Str)) {
            // MD5校验成功，才发送安装广播消息
            Intent installIntent = new Intent("com.fenralia.pubBusinessLib.upgrade.ApkInstallAction");
            installIntent.putExtra("is_must_update", mIsMustUpdate);
            sendBroadcast(installIntent);
        } else if (mIsMustUpdate) {   //MD5校验失败，且是强制更新，则发送加密校验失败广播消息
            Intent mCheckErrorIntent = new Intent("com.fenralia.pubBusinessLib.upgrade.ApkMd5CheckErrorAction");
            mCheckErrorIntent.putExtra("is_must_update", mIsMustUpdate);
            sendBroadcast(mCheckErrorIntent);
        }
    }

    /**
     * Null until getDownloadFile(Context, String) has run at least once.
     */
    public static File getDownloadFile() {
        return mDownloadFile;
    }

    /**
     * Takes the name after the last slash and forces a .apk suffix: ".../files/v2" gives "v2.apk".
     * A URL ending in "/" gives an empty name, and a null URL throws inside the try; both fall
     * back to "xxx.apk".
     */
    static File getDownloadFile(Context context, String url) {
        String fileName;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
            if (!TextUtils.isEmpty(fileName)) {
                if (!fileName.endsWith(".apk")) {
                    fileName += ".apk";
                }
            } else {
                fileName = "xxx.apk";
            }

        } catch (Exception e) {
            fileName = "xxx.apk";
        }

        fileName = FileUtil.getBasePath(mContext) + "/apk/" + fileName;
        // Creates the apk directory under the base path before the file is written; the result of
        // mkdirs is not checked.
        File outPut = new File(fileName.substring(0, fileName.lastIndexOf("/")));
        outPut.mkdirs();
        mDownloadFile = new File(fileName);
        return mDownloadFile;
    }

}
