/*
 * Shows one step of the pay-password setup flow. It inflates fragment_pay_password_verify and
 * restores step, type, password and verify token from the arguments that advanceToVerifyStep
 * writes. It binds the hint, confirm button and password grid before calling setupInput. The
 * server check and the password update run on the BackgroundExecutor. The success dialog and the
 * push to the next step are posted to the main looper, so a result reached on a worker thread
 * continues on the UI thread.
 */
package com.fenralia.ananzu.chat.paypassword;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.melbetor.android.library.widget.paypasswordview.GridPasswordView;

public final class PayPasswordVerifyFragment extends PayPasswordSetupFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private View rootView;
    /**
     * onCreate registers this fragment in this notifier, and onViewCreated fires it to run
     * onViewChanged.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Main-looper handler used to bring background results back to the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public PayPasswordVerifyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for lifecycleHelper while initialize registers, and the
        // previous one is then restored.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
        this.initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View findViewById(int id) {
        // Null before onCreateView and after onDestroyView.
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            // Inflated only when the superclass supplies no view.
            this.rootView = inflater.inflate(R.layout.fragment_pay_password_verify, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        this.rootView = null;
        super.onDestroyView();
    }

    private void initialize(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Arguments are read in onCreate, so step and type are set before setupInput picks the
        // hint and the button visibility.
        this.readArguments();
        this.helper = App_.initServices();
        this.resourceHelper = AsyncAccountHelper.getInstance(this.getActivity());
        this.dialog = MainThreadUiHelper.getInstance(this.getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged now that the root view can be searched.
        this.lifecycleHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        this.passwordHint = (TextView) views.findViewById(R.id.text_hint);
        this.confirmButton = (Button) views.findViewById(R.id.button_confirm);
        // All three are bound before setupInput, which uses passwordHint and passwordView and, on
        // the confirm step, confirmButton.
        this.passwordView = (GridPasswordView) views.findViewById(R.id.view_password);
        if (this.confirmButton != null) {
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PayPasswordVerifyFragment.this.confirmButton();
                }
            });
        }

        // Runs after binding so setupInput finds its widgets.
        this.attachActivity();
        this.setupInput();
    }

    private void readArguments() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Keys match those written by advanceToVerifyStep; absent keys leave the field
            // defaults, so a fragment without arguments starts at step 0 with type 0 and advances
            // without a server check.
            if (arguments.containsKey("sVerifyToken")) {
                this.verifyToken = arguments.getString("sVerifyToken");
            }

            if (arguments.containsKey("type")) {
                this.type = arguments.getInt("type");
            }

            if (arguments.containsKey("pwd")) {
                this.password = arguments.getString("pwd");
            }

            if (arguments.containsKey("step")) {
                this.step = arguments.getInt("step");
            }
        }
    }

    @Override
    public void showPasswordUpdated() {
        // Posted to the UI thread because updatePayPassword reaches it from a background task and
        // it opens a dialog.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PayPasswordVerifyFragment.super.showPasswordUpdated();
            }
        });
    }

    @Override
    public void advanceToVerifyStep(final String pwd) {
        // Posted because verifyPassword reaches it from a background task and it runs a fragment
        // transaction.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PayPasswordVerifyFragment.super.advanceToVerifyStep(pwd);
            }
        });
    }

    @Override
    public void verifyPassword(final String pwd) {
        // The server check runs off the UI thread; any Throwable goes to the default
        // uncaught-exception handler.
        org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PayPasswordVerifyFragment.super.verifyPassword(pwd);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }

            }
        });
    }

    @Override
    public void updatePayPassword() {
        // Triggered by the confirm button; the password update call runs on the BackgroundExecutor
        // with the same error routing.
        org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PayPasswordVerifyFragment.super.updatePayPassword();
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }

            }
        });
    }
}
