/*
 * Binds the nickname editing screen to its superclass. Helper fields are set before
 * super.onCreate, and the layout is inflated afterwards so that onViewChanged can look up the
 * toolbar, the nickname field and the save button. Only the save button gets a click listener.
 * finish, logout2, updateImUser and resetExitFlag post runnables to a main-looper Handler, while
 * submitNickname queues a task on BackgroundExecutor. The superclass bodies these overrides skip
 * stay reachable only through the static access$ bridges.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangeNicknameActivity_ extends ChangeNicknameActivity implements HasViews, OnViewChangedListener {

    /**
     * Becomes the current notifier during onCreate so this activity's registration is stored here.
     * Each setContentView overload fires it to rebind the views.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    /**
     * Created on the main looper, so posted runnables run on the UI thread whichever thread called
     * the posting method.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Let the posted runnables and background tasks reach the superclass implementations.
    static void access$2800(ChangeNicknameActivity_ activity) {
        activity.superResetExitFlag();
    }

    static void access$2900(ChangeNicknameActivity_ activity) {
        activity.superFinish();
    }

    static void access$3000(ChangeNicknameActivity_ activity) {
        activity.superLogout2();
    }

    static void access$3100(ChangeNicknameActivity_ activity) {
        activity.superUpdateImUser();
    }

    static void access$3200(ChangeNicknameActivity_ activity) {
        activity.superSubmitNickname();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and put back after super.onCreate. This keeps the swap
        // limited to the fields setup and the superclass's own onCreate.
        OnViewChangedNotifier parentHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Registration and field assignment happen while lifecycleHelper is current and before
        // super.onCreate, which can therefore already use the helpers.
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(parentHelper);
        // Inflating the layout fires lifecycleHelper, so onViewChanged runs here. Before this
        // line, the toolbar, nickname field and save button are still null.
        setContentView(R.layout.activity_change_nickname);
    }

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        app = App_.initServices();
        shakeListener = ShakeSensorManager.getInstance(this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        dialogManager = MainThreadUiHelper.getInstance(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK levels below 5 does an unrepeated back press also call onBackPressed.
        // super.onKeyDown receives the key on every level.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews container) {
        // Ids missing from the layout yield null. saveButton is the only field checked before a
        // listener is attached.
        toolbar = (Toolbar) container.findViewById(R.id.toolbar_action_bar);
        nicknameEdit = (MdEditText) container.findViewById(R.id.nickname_edit_text);
        saveButton = (Button) container.findViewById(R.id.save_nickname_button);
        if (saveButton != null) {
            saveButton.setOnClickListener(new ChangeNicknameClickListener(this));
        }
        // Called after the lookups so the superclass can work with the bound views. Any later
        // setContentView call repeats the lookups, the listener wiring and these calls.
        refreshToolbar();
        isSpecialTop();
    }

    @Override
    public void resetExitFlag() {
        // The method returns at once; the runnable runs on the main looper roughly 3000 ms after
        // the call.
        this.handler.postDelayed(new ChangeNicknameRunnable1(this), 3000L);
    }

    @Override
    public void finish() {
        // Does not call super.finish directly. The posted runnable runs on a later main-loop turn,
        // after the caller has continued.
        this.handler.post(new ChangeNicknameRunnable2(this));
    }

    @Override
    public void logout2() {
        this.handler.post(new ChangeNicknameRunnable3(this));
    }

    @Override
    public void updateImUser() {
        this.handler.post(new ChangeNicknameRunnable4(this));
    }

    @Override
    public void submitNickname() {
        // Hands the work to BackgroundExecutor and returns immediately, without calling the
        // superclass body on this thread.
        BackgroundExecutor.execute(new ChangeNicknameTask(this, "", 0, ""));
    }

    /**
     * Private forwarders to the superclass bodies; in this class, only the static access$ bridges
     * call them.
     */
    private void superResetExitFlag() {
        super.resetExitFlag();
    }

    private void superFinish() {
        super.finish();
    }

    private void superLogout2() {
        super.logout2();
    }

    private void superUpdateImUser() {
        super.updateImUser();
    }

    private void superSubmitNickname() {
        super.submitNickname();
    }
}
