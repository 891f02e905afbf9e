/*
 * Wraps the UiHelper calls for dialogs, progress, toasts, snackbars and activity starts so that
 * each one runs on the Android main thread. Every override compares the current thread with the
 * main looper's thread. On the main thread it calls the UiHelper version directly; on any other
 * thread it packs the arguments into a small Runnable and posts it to a Handler bound to the main
 * looper. That Runnable calls the same override again, now on the main thread, so the check passes
 * and the base code runs. Inherited methods it does not override, such as hideSoftInput, dial or
 * loadSupportCities, run on whatever thread calls them.
 */
package com.fenralia.ananzu.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 确保Ui在Main Thread中执行
 *
 */
public final class MainThreadUiHelper extends UiHelper {

    /**
     * Created on the first getInstance call and never cleared here, so the dialog and progress
     * state kept by UiHelper is shared by every caller.
     */
    private static MainThreadUiHelper instance;
    /**
     * Holds the application context from getInstance rather than the Activity passed in, so the
     * singleton does not keep that Activity reachable.
     */
    private Context context;
    /**
     * Handler on the main looper; runnables posted from one background thread run in the order
     * they were posted, after the main thread finishes its current work.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private MainThreadUiHelper(Context context) {
        this.context = context;
    }

    /**
     * 获取该帮助类对象
     *
     * @param context Activity的Context对象
     */
    public static MainThreadUiHelper getInstance(Context context) {
        // Only the first call builds the instance; later calls ignore their context argument and
        // return the same object.
        if (instance == null) {
            // Swaps a null AndroidAnnotations view-change notifier in while the instance is built
            // and initialised, then puts the saved notifier back so the caller's notifier is
            // unchanged.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new MainThreadUiHelper(context.getApplicationContext());
            instance.init();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private void init() {
    }

    @Override
    public void showProgress(Context context) {
        // On the main thread the call is synchronous; from another thread the work is posted and
        // this method returns before the progress dialog appears.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showProgress(context);
        } else {
            // ShowProgressRunnable calls showProgress again on the main thread, where this check
            // passes and the base version runs.
            mainHandler.post(new ShowProgressRunnable(this, context));
        }
    }

    @Override
    public void dismissProgress() {
        // Main-thread calls run at once while background calls wait in the handler queue, so a
        // dismiss made on the main thread can run before a show posted earlier from a background
        // thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.dismissProgress();
        } else {
            mainHandler.post(new DismissProgressRunnable(this));
        }
    }


    @Override
    public void dismissDialog() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.dismissDialog();
        } else {
            mainHandler.post(new DismissDialogRunnable(this));
        }
    }

    @Override
    public void showDialog(Context context,
                              String title,
                              String msg,
                              View.OnClickListener o) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showDialog(context,title,msg,o);
        } else {
            mainHandler.post(new ShowDialogRunnable(this, context,title,msg,o));
        }
    }


    @Override
    public void startActivityForResult(Activity fragmentActivity, Intent intent,int requestCode) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.startActivityForResult(fragmentActivity, intent, requestCode);
        } else {
            mainHandler.post(new StartActivityForResultRunnable(this, fragmentActivity, intent,requestCode));
        }
    }


    @Override
    public void showSnackbar(Activity activity,String title,String message,View.OnClickListener o) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showSnackbar(activity,title,message,o);
        } else {
            mainHandler.post(new ShowSnackbarRunnable(this, activity,title,message,o));
        }
    }

    @Override
    public void showDialog(Context context,String title,String msg,View.OnClickListener confirmL,View.OnClickListener cancelListener) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showDialog(context,title,msg,confirmL,cancelListener);
        } else {
            mainHandler.post(new ShowTwoButtonDialogRunnable(this, context,title,msg,confirmL,cancelListener));
        }
    }

    @Override
    public void startActivity(Activity activity, Intent intent) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.startActivity(activity, intent);
        } else {
            mainHandler.post(new StartActivityRunnable(this, activity, intent));
        }
    }

    @Override
    public void showDialog(Context context,String title,String msg,String confirm,String cancel,View.OnClickListener confirmL,View.OnClickListener cancelL, boolean canCancel) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showDialog(context,title,msg,confirm,cancel,confirmL,cancelL,canCancel);
        } else {
            mainHandler.post(new ShowConfirmDialogRunnable(this, context,title,msg,confirm,cancel,confirmL,cancelL,canCancel));
        }
    }

    @Override
    public void showProgress(Context context, boolean canCancel) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showProgress(context,canCancel);
        } else {
            mainHandler.post(new ShowCancelableProgressRunnable(this, context, canCancel));
        }
    }

    /**
     * posigi is passed through unchanged to the base showToast, where it chooses the toast gravity
     * or the centered default.
     */
    @Override
    public void showToast(Context context, String msg, int posigi) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showToast(context,msg,posigi);
        }else {
            mainHandler.post(new ShowToastRunnable(this,context,msg,posigi));
        }
    }
}
