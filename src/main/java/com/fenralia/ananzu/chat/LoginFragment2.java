/*
 * Login fragment that injects views and services and moves slow work off the main thread. onCreate
 * installs its own view-change notifier while initFields registers this fragment, reads arguments
 * and fetches helpers. Once the view exists, the notifier calls onViewChanged, which finds the
 * widgets, sets click listeners and calls the base bindListeners. doLogin, reportLoginData and
 * bindDevice run the base versions on BackgroundExecutor. finishLoginFlow posts the base version
 * to the main looper, so the login flow's UI step runs on the UI thread.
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
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginFragment2 extends LoginFragmentBase implements HasViews, OnViewChangedListener {
    private View rootView;
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, because finishLoginFlow is reached from the background login task.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initFields registers this fragment on the notifier installed here; restoring the
        // previous notifier afterwards keeps the registration local to this fragment.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View findViewById(int id) {
        // There is no root view before onCreateView or after onDestroyView, so lookups return null
        // then.
        if (this.rootView == null) {
            return null;
        }
        return this.rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The view from super is used if it supplies one; otherwise the login layout is inflated.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_login, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root makes later findViewById calls return null once the view is gone.
        this.rootView = null;
        super.onDestroyView();
    }

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        readArguments();
        this.helper = App_.initServices();
        this.dialog = MainThreadUiHelper.getInstance(getActivity());
        this.resourceHelper = AsyncAccountHelper.getInstance(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged now that findViewById can reach the root view.
        this.viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.countdownButton = (TimerButton) finder.findViewById(R.id.sendCode);
        this.loginButton = (Button) finder.findViewById(R.id.login);
        this.codeEdit = (MdEditText) finder.findViewById(R.id.code);
        this.phoneEdit = (MdEditText) finder.findViewById(R.id.phone);
        View agreement = finder.findViewById(R.id.agreement);
        if (agreement != null) {
            agreement.setOnClickListener(new AgreementClickListener(this));
        }
        if (this.loginButton != null) {
            this.loginButton.setOnClickListener(new LoginClickListener2(this));
        }
        // bindListeners uses the phone, code, countdown and login widgets found above, so it must
        // run after these lookups.
        attachActivity();
        bindListeners();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // fromFirstLogin stays false unless the arguments carry the key; updateButtonText reads it
        // to pick the button label.
        if (args != null && args.containsKey("fromFirstLogin")) {
            this.fromFirstLogin = args.getBoolean("fromFirstLogin");
        }
    }

    @Override
    public void finishLoginFlow() {
        // The base version casts the activity and calls onLoginSuccess; posting keeps that on the
        // main thread when the background login reaches it.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LoginFragment2.super.finishLoginFlow();
            }
        });
    }

    @Override
    public void doLogin() {
        // Runs the base login, including its blocking API call, off the main thread; any failure
        // goes to the default uncaught-exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    LoginFragment2.super.doLogin();
                } catch (Throwable th) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
                }
            }
        });
    }

    @Override
    public void reportLoginData() {
        // Sends the login report from a background task, with the same error handling as doLogin.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    LoginFragment2.super.reportLoginData();
                } catch (Throwable th) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
                }
            }
        });
    }

    @Override
    public void bindDevice(final String deviceId) {
        // The device id is captured as final so the background task can pass it to the base
        // binding call.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    LoginFragment2.super.bindDevice(deviceId);
                } catch (Throwable th) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
                }
            }
        });
    }
}
