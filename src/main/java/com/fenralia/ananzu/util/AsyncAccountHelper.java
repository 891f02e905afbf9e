/*
 * A lazily built singleton over AccountHelper that moves auth-code requests off the calling thread
 * and failure handling onto the main thread. The base requestAuthCode runs inside a
 * BackgroundExecutor task; when it fails, its own call to onAuthCodeFailed, or the
 * AuthCodeCallback built with this object, reaches the override here, which posts the snackbar and
 * button reset to the main looper. init runs once after construction to give apiHelper its
 * MainThreadUiHelper.
 */
package com.fenralia.ananzu.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenralia.api.ResultCallback;
import com.melbetor.android.library.widget.TimerButton;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Singleton that passes auth-code requests to BackgroundExecutor.execute and posts failure handling to the main looper.
 */
public final class AsyncAccountHelper extends AccountHelper {

    private static AsyncAccountHelper instance;

    public static AsyncAccountHelper getInstance(Context context) {
        if (instance == null) {
            // The value returned by replaceNotifier(null) is passed back after init, so the change covers
            // construction only.
            org.androidannotations.api.view.OnViewChangedNotifier old = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(null);
            // Keeps the application context, so the long-lived instance holds no Activity.
            instance = new AsyncAccountHelper(context.getApplicationContext());
            instance.init();
            org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(old);
        }
        return instance;
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread calls
     * onAuthCodeFailed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Context context;

    private AsyncAccountHelper(Context context) {
        super();
        this.context = context;
    }

    private void init() {
        apiHelper = MainThreadUiHelper.getInstance(context);
    }

    @Override
    public void onAuthCodeFailed(final Activity activity, final TimerButton tb, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AsyncAccountHelper.super.onAuthCodeFailed(activity, tb, message);
            }
        });
    }

    @Override
    public void requestAuthCode(final Activity activity, final TimerButton tb, final String phone, final int authType) {
        BackgroundExecutor.execute(new Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    // Runs on the executor thread; a failure here reaches the overridden
                    // onAuthCodeFailed, which posts the UI work back to the main thread.
                    AsyncAccountHelper.super.requestAuthCode(activity, tb, phone, authType);
                } catch (Throwable throwable) {
                    // Any throwable goes to the default uncaught-exception handler together with
                    // the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    @Override
    public void requestAuthCode(final Activity activity, final TimerButton tb, final String phone, final int authType, final ResultCallback resultCallback) {
        BackgroundExecutor.execute(new Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    // resultCallback is passed on unchanged, so its calls are not moved to the
                    // main thread here.
                    AsyncAccountHelper.super.requestAuthCode(activity, tb, phone, authType, resultCallback);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        });
    }
}
