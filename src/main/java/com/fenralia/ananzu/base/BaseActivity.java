/*
 * Common base for the app's screens, whose lifecycle keeps shared state in step. onCreate and
 * onDestroy add the screen to ActivityStack and remove it again. onResume and onPause register and
 * unregister the notice receiver, the shake listener and the page tracking as pairs, so only the
 * screen in front reacts. The dialog, toast, progress and navigation helpers all forward to
 * dialogManager, which must be set before any of them is called.
 */
package com.fenralia.ananzu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;

import com.fenralia.ananzu.AppFlags;
import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.PasswordRules;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.pingan.im.imlibrary.base.IMApi;
import com.umeng.analytics.MobclickAgent;

/**
 * Base of the app's screens. The AndroidAnnotations subclass of each screen sets app,
 * dialogManager, utilHelper, shakeListener and sensorManager before onCreate, binds toolbar, and
 * calls refreshToolbar once the views are bound. While the screen runs it shows the notices that
 * BaseApi broadcasts: an expired login (then login again), no network, and server errors.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Injected by the subclass; logout2 uses it to replace the stored user.
     */
    public App app;
    public MainThreadUiHelper dialogManager;
    public AsyncAccountHelper utilHelper;
    public ShakeSensorManager shakeListener;
    public SensorManager sensorManager;
    /**
     * Stays null when a layout has none; setupToolbar and setTitleText then do nothing.
     */
    public Toolbar toolbar;

    /** Set by the first back press on the last screen; a second press within 3 s closes it. */
    boolean exitFlag;
    /**
     * One receiver per screen, built with the activity and reused on every resume.
     */
    private final ApiNoticeReceiver noticeReceiver = new ApiNoticeReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ApiNoticeReceiver.TOKEN_ACTION);
        filter.addAction(ApiNoticeReceiver.NETWORK_UNAVAILABLE);
        filter.addAction(ApiNoticeReceiver.SHOW_ERRORMSG);
        // Registered on each resume and unregistered in onPause. The pair must stay balanced,
        // because unregistering a receiver that is not registered throws.
        registerReceiver(noticeReceiver, filter);
        // Shake detection runs only while the screen is in front and both sensor fields were
        // injected.
        if (sensorManager != null && shakeListener != null) {
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
        // getClass() gives the runtime class, so a subclass's own simple name becomes the page
        // name.
        if (AppFlags.ENABLED)
            MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(noticeReceiver);
        if (sensorManager != null && shakeListener != null) {
            sensorManager.unregisterListener(shakeListener);
        }
        if (AppFlags.ENABLED)
            MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * The toolbar title; null leaves it empty.
     */
    protected String getPageTitle() {
        return null;
    }

    public void refreshToolbar() {
        // Call this after toolbar is bound; before that, setupToolbar does nothing.
        setupToolbar();
    }

    protected void setupToolbar() {
        if (toolbar != null) {
            setToolbarTitle(getPageTitle(), toolbar);
            initToolbar(toolbar);
        }
    }

    protected void setToolbarTitle(String title, Toolbar bar) {
        // null becomes an empty string, so a screen without a title shows none instead of keeping
        // an older one.
        bar.setTitle(title == null ? "" : title);
    }

    /**
     * Makes the toolbar the action bar, with a back arrow that leaves through finishWithCheck.
     */
    protected void initToolbar(Toolbar bar) {
        setSupportActionBar(bar);
        bar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through finishWithCheck so a subclass override can stop or delay leaving;
                // the base just finishes.
                finishWithCheck();
            }
        });
    }

    public void setTitleText(String title) {
        if (toolbar != null) {
            setToolbarTitle(title, toolbar);
        }
    }

    public void finishWithCheck() {
        // The base behaviour is a plain finish; the toolbar back arrow also lands here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key on the task's root screen is intercepted; other keys and other screens
        // keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isTaskRoot()) {
            if (exitFlag) {
                finish();
            } else {
                // resetExitFlag runs right after the flag is set. Whether the flag is still set at
                // the next press depends on that method, whose base body clears it at once and
                // which subclasses may override.
                exitFlag = true;
                showColoredToast(this, "再按一次退出程序");
                resetExitFlag();
            }
            // Returning true consumes the press, so the default back handling never runs for the
            // root screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void resetExitFlag() {
        exitFlag = false;
    }

    /**
     * Logs out on this device (the stored user is replaced by an empty one) and opens login.
     */
    public void logout2() {
        // The order is: the IM session ends, the stored user is blanked, the login screen is
        // started, and only then does this screen finish.
        IMApi.getInstance().logout();
        app.setUserInfo(new AnanzuUserInfo());
        LoginActivity.startLoginActivity(this);
        finish();
    }

    public boolean isValidPhone(String phone) {
        return PasswordRules.isValidPhone(phone);
    }

    public void showColoredToast(Context context, String message) {
        // Every colored toast uses the same fixed color value.
        dialogManager.showToast(context, message, -2110879);
    }

    /** A message with one confirm button. */
    public void showDialog(Context context, String message) {
        // With a null listener, the confirm button gets no action of its own here.
        dialogManager.showDialog(context, "提示", message, null);
    }

    public void showActionDialog(Context context, String title, String message, View.OnClickListener listener) {
        dialogManager.showDialog(context, title, message, listener);
    }

    public void showTwoButtonDialog(Context context, String title, String message, View.OnClickListener confirmListener,
                                    View.OnClickListener cancelListener) {
        dialogManager.showDialog(context, title, message, confirmListener, cancelListener);
    }

    public void showFullDialog(Context context, String title, String message, String confirm, String cancel,
                               View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        // Always cancelable; showFullDialogOpt takes canCancel explicitly.
        dialogManager.showDialog(context, title, message, confirm, cancel, confirmListener, cancelListener, true);
    }

    public void showFullDialogOpt(Context context, String title, String message, String confirm, String cancel,
                                  View.OnClickListener confirmListener, View.OnClickListener cancelListener, boolean canCancel) {
        dialogManager.showDialog(context, title, message, confirm, cancel, confirmListener, cancelListener, canCancel);
    }

    public void hideDialog() {
        // Closes the dialog only; a progress indicator is closed by hideLoading.
        dialogManager.dismissDialog();
    }

    /** Clears a dialog left open before a request starts. */
    public void dismissDialog(Context context) {
        // The context argument is ignored, so this has the same effect as hideDialog.
        dialogManager.dismissDialog();
    }

    public void showLoading(Context context) {
        dialogManager.showProgress(context);
    }

    public void showLoading(Context context, boolean canCancel) {
        dialogManager.showProgress(context, canCancel);
    }

    public void hideLoading() {
        dialogManager.dismissProgress();
    }

    public void startActivityByClass(Activity activity, Class<? extends Activity> cls) {
        // Builds an explicit intent for cls from the given activity and starts it through
        // dialogManager.
        dialogManager.startActivity(activity, new Intent(activity, cls));
    }

    public void startIntent(Activity activity, Intent intent) {
        dialogManager.startActivity(activity, intent);
    }

    public void startIntentForResult(Activity activity, Intent intent, int requestCode) {
        dialogManager.startActivityForResult(activity, intent, requestCode);
    }
}
