/*
 * Binds PayPasswordFragment to its layout and moves its work onto the right threads. onCreate
 * reads the type argument into bizType and sets the service helpers. Once the view exists,
 * onViewChanged looks up the views, attaches click handlers and calls initView. sendAuthCode and
 * verifyCaptcha run their base versions on BackgroundExecutor. startCountdown and goToNextStep are
 * posted to the main looper, because the base methods call them from that worker thread.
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
import com.melbetor.android.library.widget.TimerButton;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PayPasswordFragmentWrapper
        extends PayPasswordFragment
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier lifecycleDelegate = new OnViewChangedNotifier();
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier only while fields are set up, so
        // registerOnViewChangedListener attaches to it. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier oldDelegate = OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
        initBindings(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldDelegate);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because it reads only the
        // stored root view.
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the verify-register layout when the base class supplies no view.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_verify_register, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that findViewById stops returning views from a destroyed layout.
        this.rootView = null;
        super.onDestroyView();
    }

    private void initBindings(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        // helper and dialog must be set before any view callback, because initView reads helper
        // and onDetach and verifyCaptcha use dialog.
        this.helper = App_.initServices();
        this.dialog = MainThreadUiHelper.getInstance(getActivity());
        this.accountHelper = AsyncAccountHelper.getInstance(getActivity());
        this.accountHelper = AsyncAccountHelper.getInstance(getActivity());
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // Without a type argument bizType stays 0, so the auth code is requested with 0 and
        // goToNextStep passes step 1.
        if ((bundle != null) &&
                (bundle.containsKey("type"))) {
            this.bizType = bundle.getInt("type");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, whose lookups go through findViewById and so through the
        // rootView stored in onCreateView.
        this.lifecycleDelegate.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews container)
    {
        nextButton = ((Button) container.findViewById(R.id.layout_btn));
        sendCodeButton = ((TimerButton) container.findViewById(R.id.btn_registercode));
        codeInput = ((MdEditText) container.findViewById(R.id.codeacount));
        mobileText = ((TextView) container.findViewById(R.id.txt_mobile));
        if (nextButton != null) {
            nextButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view) {
                    PayPasswordFragmentWrapper.this.onConfirmClick();
                }
            });
        }
        if (sendCodeButton != null) {
            sendCodeButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view) {
                    PayPasswordFragmentWrapper.this.resendCode();
                }
            });
        }
        // Runs after the lookups because initView writes to mobileText and codeInput.
        attachActivity();
        initView();
    }

    @Override
    public void startCountdown()
    {
        // The base sendAuthCode calls this from the background thread, while the timer button has
        // to be started on the main thread.
        this.mainHandler.post(new Runnable()
        {
            @Override
            public void run() {
                PayPasswordFragmentWrapper.super.startCountdown();
            }
        });
    }

    @Override
    public void goToNextStep()
    {
        this.mainHandler.post(new Runnable()
        {
            @Override
            public void run() {
                PayPasswordFragmentWrapper.super.goToNextStep();
            }
        });
    }

    @Override
    public void verifyCaptcha()
    {
        // The base method waits on the network request, so it runs on a worker. Any throwable is
        // handed to the default uncaught handler instead of vanishing inside the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "")
        {
            @Override
            public void execute() {
                try {
                    PayPasswordFragmentWrapper.super.verifyCaptcha();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void sendAuthCode()
    {
        // Same pattern as verifyCaptcha: the blocking request runs off the main thread, and
        // failures go to the default handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "")
        {
            @Override
            public void execute() {
                try {
                    PayPasswordFragmentWrapper.super.sendAuthCode();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
