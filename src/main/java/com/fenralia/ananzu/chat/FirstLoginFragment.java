/*
 * Concrete login fragment that binds LoginFragment to its layout and moves login work off the main
 * thread. onCreate registers this fragment with its own OnViewChangedNotifier and reads its
 * arguments. onViewCreated then fires onViewChanged, which binds the phone, password and login
 * views, attaches click listeners, and calls attachActivity and initInputListeners. doLogin,
 * reportLoginEvent and bindDevice each queue a BackgroundExecutor task, while onLoginSucceeded is
 * forced back onto the main looper.
 */
package com.fenralia.ananzu.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.melbetor.android.library.widget.mdedittext.MdEditText;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FirstLoginFragment extends LoginFragment implements HasViews, OnViewChangedListener {
    private View rootView;
    private final OnViewChangedNotifier lifecycleDispatcher;
    private Handler mainHandler;

    public FirstLoginFragment() {
        lifecycleDispatcher = new OnViewChangedNotifier();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Registration in initDependencies must land on this fragment's notifier, so that notifier
        // is swapped in first and the previous one is restored after super.onCreate.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycleDispatcher);
        initDependencies(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View findViewById(int id) {
        // Null before onCreateView and after onDestroyView, so lookups in onViewChanged yield null
        // rather than stale views.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Falls back to inflating fragment_first_login, not attached, when the superclass
            // supplies no view.
            rootView = inflater.inflate(R.layout.fragment_first_login, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass teardown so that later lookups return null.
        rootView = null;
        super.onDestroyView();
    }

    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read before super.onCreate, so fromFirstLogin is already set when the
        // inherited setup runs.
        readArguments();
        this.helper = App_.initServices();
        this.resourceHelper = AsyncAccountHelper.getInstance(this.getActivity());
        this.dialog = MainThreadUiHelper.getInstance(this.getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.lifecycleDispatcher.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.passwordInput = (MdEditText) hasViews.findViewById(R.id.password);
        this.phoneInput = (MdEditText) hasViews.findViewById(R.id.phone);
        this.loginButton = (Button) hasViews.findViewById(R.id.login_button);
        // The disclaimer and forget-password views are looked up locally and only get listeners
        // when they are present in the layout.
        View disclaimerCheckerView = hasViews.findViewById(R.id.disclaimer_checker);
        if (null != disclaimerCheckerView) {
            disclaimerCheckerView.setOnClickListener(new OpenAgreementListener(this));
        }

        View forgetPasswordView = hasViews.findViewById(R.id.forget_password);
        if (null != forgetPasswordView) {
            forgetPasswordView.setOnClickListener(new OpenPasswordRecoveryListener(this));
        }

        if (null != this.loginButton) {
            this.loginButton.setOnClickListener(new LoginClickListener(this));
        }

        // initInputListeners dereferences phoneInput, passwordInput and loginButton, so it must
        // run after they are bound above.
        this.attachActivity();
        this.initInputListeners();
    }

    private void readArguments() {
        Bundle args = this.getArguments();
        // Only a present key overrides fromFirstLogin; with no arguments or no key it keeps its
        // default of false.
        if (null != args && args.containsKey("fromFirstLogin")) {
            this.fromFirstLogin = args.getBoolean("fromFirstLogin");
        }

    }

    @Override
    public void onLoginSucceeded() {
        // The inherited doLogin calls this from the executor thread. In that case it is posted,
        // and ReloadLoginRunnable calls this method again on the main thread, where the first
        // branch runs the inherited handling.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            super.onLoginSucceeded();
        } else {
            this.mainHandler.post(new ReloadLoginRunnable(this));
        }

    }

    @Override
    public void doLogin() {
        // DoLoginTask calls superDoLogin, so the inherited login, including its server call, runs
        // on the executor thread.
        BackgroundExecutor.execute(new DoLoginTask(this, "", 0, ""));
    }

    @Override
    public void reportLoginEvent() {
        BackgroundExecutor.execute(new ReportLoginTask(this, "", 0, ""));
    }

    @Override
    public void bindDevice(final String baiDuUserId) {
        // The inherited doLogin calls this after a successful login, so device binding becomes a
        // separate job rather than running inline.
        BackgroundExecutor.execute(new DeviceBindJob(this, "", 0, "", baiDuUserId));
    }

    // Run the original implementations from the background tasks
    void superBindDevice(String baiDuUserId) {
        super.bindDevice(baiDuUserId);
    }

    /**
     * Static forwarder to superBindDevice for the given fragment.
     */
    static void access$2900(FirstLoginFragment fragment, String baiDuUserId) {
        fragment.superBindDevice(baiDuUserId);
    }

    void superDoLogin() {
        // Reached from DoLoginTask.
        super.doLogin();
    }

    void superReportLoginEvent() {
        // Reached from ReportLoginTask.
        super.reportLoginEvent();
    }
}
