/*
 * Asks the user to enter their pay password. It inflates fragment_pay_password_auth, binds the
 * GridPasswordView once the view exists, and hands it to setupPasswordInput from
 * PayPasswordBaseFragment. The server check in verifyPayPassword runs on the BackgroundExecutor.
 * notifyPasswordAuthenticated is posted back to the main looper because it posts an event and
 * finishes the activity. As with the other screens, onCreate registers this fragment in its own
 * notifier and onViewCreated fires it.
 */
package com.fenralia.ananzu.chat.paypassword;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.melbetor.android.library.widget.paypasswordview.GridPasswordView;

public final class PayPasswordAuthFragment extends PayPasswordBaseFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public PayPasswordAuthFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in lifecycleHelper makes the registration in initialize go to this fragment's
        // notifier; the previous notifier is put back afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
        this.initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View findViewById(int id) {
        // Null whenever no root view exists, before creation or after destruction.
        return this.rootView == null?null: this.rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(this.rootView == null) {
            // Inflated only when the superclass supplies no view.
            this.rootView = inflater.inflate(R.layout.fragment_pay_password_auth, container, false);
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
        // No arguments are read here; only the helper singletons are set, so helper.getUserInfo()
        // is available when verification runs.
        this.helper = App_.initServices();
        this.resourceHelper = AsyncAccountHelper.getInstance(this.getActivity());
        this.dialog = MainThreadUiHelper.getInstance(this.getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.lifecycleHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        // Bound before setupPasswordInput, which calls methods on passwordView without a null
        // check, so the layout needs view_password.
        this.passwordView = (GridPasswordView)views.findViewById(R.id.view_password);
        this.attachActivity();
        this.setupPasswordInput();
    }

    @Override
    public void notifyPasswordAuthenticated(final String password, final String verifyToken) {
        // The superclass posts an event and finishes the activity, so it is moved onto the UI
        // thread; password and token are captured as finals for the posted task.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PayPasswordAuthFragment.super.notifyPasswordAuthenticated(password, verifyToken);
            }
        });
    }

    @Override
    public void verifyPayPassword(final String password) {
        // Runs the server verification off the UI thread; any Throwable goes to the default
        // uncaught-exception handler.
        org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    PayPasswordAuthFragment.super.verifyPayPassword(password);
                } catch (Throwable throwable) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }

            }
        });
    }
}
