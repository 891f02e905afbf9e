/*
 * Installs itself as the process-wide handler for uncaught exceptions and turns a crash into a log
 * file plus an app restart. init must run first: it stores the context used by the toast and the
 * restart, and it keeps the previous default handler. On a crash, uncaughtException logs the error
 * and starts a CrashToastTask thread that shows a tip toast. It then waits two seconds, writes the
 * device-info lines and the stack traces to a file on external storage, relaunches
 * LoadingActivity_ in a new task and kills the process. Only a null throwable falls through to the
 * previous handler.
 */
package com.fenralia.ananzu.util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.LoadingActivity_;
import com.fenralia.ananzu.config.AppStorage;
import com.melbetor.android.library.util.DevUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.Thread.UncaughtExceptionHandler;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements UncaughtExceptionHandler {

    private static CrashHandler instance;
    private static CrashHandler preloadedInstance = new CrashHandler();
    /**
     * The handler that was the default before init ran. It is called only when handleException
     * declines the throwable.
     */
    private UncaughtExceptionHandler defaultHandler;
    Toast toast;

    /**
     * Set by init and read by CrashToastTask and restartApp, so init must be called before any
     * crash reaches this handler.
     */
    Context context;
    /** 用来存储设备信息和异常信息 */
    private Map<String, String> deviceInfo = new HashMap<String, String>();

    /**
     * Produces hyphen-separated date and time fields, so the log file name contains no spaces or
     * colons.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private CrashHandler() {
    }


    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }

        return instance;
    }

    /**
     * Saves the current default handler before replacing it, so the fallback in uncaughtException
     * still has somewhere to go.
     */
    public void init(Context ctx) {
        context = ctx;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * The order matters. The toast thread starts first, the sleep gives it time to appear, and
     * only then does handleException end the process.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        DevUtil.e("jdoe","程序crash，错误详情是=" + ex.toString());
        // The toast runs on its own thread with its own Looper, because the crashing thread may be
        // the main thread and its loop is no longer serving messages.
        new Thread(new CrashToastTask(this)).start();
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }

        // handleException returns false only for a null throwable. In every other case restartApp
        // kills the process, so this call is never reached.
        if (!handleException(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Reuses one Toast instance and swaps in a freshly inflated view each time. location is a
     * Gravity value, and one specific constant makes it fall back to centered.
     */
    public void showToast(Context context, String message, int location) {
        View view = createToastView(context, message);
        if (null == toast) {
            toast = new Toast(context);
        }
        toast.setView(view);
        if (location != -2110879) {
            toast.setGravity(location, 0, 0);
        } else {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * 自定义Toast
     *
     * @param ctx
     * @param content
     *
     * @return
     */
    View createToastView(Context ctx, String content) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Inflated with no parent. The layout must contain a TextView with id tv_msg, or setText
        // below fails.
        View v = inflater.inflate(R.layout.toast_layout, null);
        TextView tvMsg = (TextView) v.findViewById(R.id.tv_msg);
        tvMsg.setText(content);
        return v;
    }
    /**
     * 自定义错误处理，保存错误日志并重启应用.
     *
     * @param ex
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }

        // The log is written before restartApp, because the restart kills the process and nothing
        // after it runs.
        saveCrashLog(ex);
        restartApp();
        return true;
    }

    /** 保存错误信息到文件中 返回文件名称 */
    private String saveCrashLog(Throwable ex) {
        // The returned name is null when writing throws. When external storage isn't mounted, the
        // name is still returned even though no file was written.
        String fileName = null;
        StringBuffer sb = new StringBuffer();

        // Each deviceInfo entry becomes one "key=value" line ahead of the stack traces.
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();

        // Walks the cause chain and prints each cause's trace in turn until getCause returns null.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }

        printWriter.close();
        String result = writer.toString();
        sb.append(result);

        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // The millisecond timestamp follows the formatted time, so two crashes in the same
            // second still get distinct file names.
            fileName = "crash-" + time + "-" + timestamp + ".log";
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path = AppStorage.ROOT_DIR + "/crash/";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(path + fileName);
                fos.write(sb.toString().getBytes());
                fos.close();
            }
        } catch (Exception e) {
            DevUtil.e("jdoe","an error occured while writing file..." + e.toString());
            fileName = null;
        }

        return fileName;
    }

    /**
     *
     *抛出异常重启app。
     */
    private void restartApp() {
        // NEW_TASK is needed because the stored context may not be an Activity. After the launch
        // the process kills its own pid, and System.exit follows.
        Intent intent = new Intent(context, LoadingActivity_.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
}
