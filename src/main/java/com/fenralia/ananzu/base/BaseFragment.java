/*
 * Shared base for the app's fragments: it keeps references to the host activity, the application,
 * a UI helper and an account helper, and routes every toast, snackbar, progress and dialog call to
 * the UI helper stored in dialog. None of these methods assign dialog, so it must be set before
 * any show or hide method is called, or they throw NullPointerException. It also reports page
 * start and end to the analytics SDK from onResume and onPause when AppFlags.ENABLED is true.
 */
package com.fenralia.ananzu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.fenralia.ananzu.AppFlags;
import com.fenralia.ananzu.util.AccountHelper;
import com.fenralia.ananzu.util.UiHelper;
import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment {

    /**
     * Null until attachActivity runs; subclasses use it as the context for dialogs, system
     * services and title changes.
     */
    public BaseActivity activity;
    protected UiHelper dialog;
    public BaseApplication helper;
    protected AccountHelper resourceHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void attachActivity() {
        // getActivity returns null while the fragment is detached, and the cast throws
        // ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) getActivity();
    }

    public void showActivityMessage(Activity context, String message) {
        dialog.showSnackbar(context, message, null, null);
    }

    public void showToast(Context context, String message) {
        dialog.showToast(context, message, -2110879);
    }

    public void showProgress(Context context) {
        dialog.showProgress(context);
    }

    public void hideProgress() {
        dialog.dismissProgress();
    }

    public void showConfirmDialog(Context context, String title, String message, final
    View.OnClickListener listener) {
        dialog.showDialog(context, title, message, listener);
    }

    public void showChoiceDialog(Context context, String title, String message, final
    View.OnClickListener leftListener, final View.OnClickListener rightListener) {
        dialog.showDialog(context, title, message, leftListener, rightListener);
    }

    public void showFullDialog(Context context, final String title, final String message, final
    String left, final String right, final View.OnClickListener leftListener,
                               final View.OnClickListener rightListener) {
        dialog.showDialog(context, title, message, left, right, leftListener, rightListener, true);
    }

    public void dismissDialog() {
        dialog.dismissDialog();
    }

    public void showBaseMessage(BaseActivity baseActivity, String message) {
        dialog.dial(baseActivity, message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is the runtime simple class name, so each subclass reports under its own
        // name; the onPageStart here pairs with onPageEnd in onPause.
        if (AppFlags.ENABLED)
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same name as onPageStart in onResume, so each start is closed by the matching
        // end.
        if (AppFlags.ENABLED)
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
}
