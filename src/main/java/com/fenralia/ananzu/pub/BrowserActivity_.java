/*
 * Sets up the browser page's injected services, Intent extras and view bindings, then starts it.
 * onCreate swaps in this class's view-change notifier, fills services and extras, runs the base
 * onCreate, then restores the previous notifier. setContentView then fires onViewChanged, which
 * looks up every view, wires the message area click and calls init, so init runs only after extras
 * and views are in place. finish, share and logout2 are posted to the main-thread handler instead
 * of running at once, and resetExitFlag runs three seconds later.
 */
package com.fenralia.ananzu.pub;

import com.fenralia.ananzu.R;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.fenralia.ananzu.widget.AnanzuWebView;
import com.fenralia.palibrary.contentshare.ShareBean;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BrowserActivity_ extends BaseBrowserActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Carries view-change notices for this activity; every setContentView overload fires it so
     * views get rebound.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted work always runs on the UI thread, even when posted from
     * another thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must wrap setUpInjections and super.onCreate so listeners registered there
        // attach to this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        setUpInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout triggers onViewChanged, which binds views and runs init.
        setContentView(R.layout.activity_browser);
    }

    private void setUpInjections(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.sensorManager = (SensorManager)getSystemService("sensor");
        this.app = App_.initServices();
        this.shakeListener = ShakeSensorManager.getInstance((Context) this);
        this.utilHelper = AsyncAccountHelper.getInstance(this);
        this.dialogManager = MainThreadUiHelper.getInstance(this);
        // Extras are read before the views exist, so init can rely on url, title and the flags.
        injectExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams) {
        super.setContentView(view, layoutparams);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        // Key code 4 is KEYCODE_BACK. On SDK below 5 a first, non-repeated back press is sent to
        // onBackPressed, and the event still goes to the base class.
        if (SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void onViewChanged(HasViews viewcontainer) {
        toolbar = (Toolbar)viewcontainer.findViewById(R.id.toolbar);
        titleView = (TextView)viewcontainer.findViewById(R.id.pub_browser_title);
        webView = (AnanzuWebView)viewcontainer.findViewById(R.id.pub_browser_webview);
        msgIcon = (TextView)viewcontainer.findViewById(R.id.tv_tittle_message);
        unreadBadge = (TextView)viewcontainer.findViewById(R.id.tv_tittle_new_message);
        toolbar7 = (Toolbar)viewcontainer.findViewById(R.id.browser_toolbar);
        progressBar = (ProgressBar)viewcontainer.findViewById(R.id.myProgressBar);
        // The message area may not exist in the layout; its click runs onLoginClick only when it
        // does.
        View loginView = viewcontainer.findViewById(R.id.rl_message_layout);
        if (loginView != null) {
            loginView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onLoginClick();
                }

            });
        }
        refreshToolbar();
        // Runs after every view field is set, because isSpecialTop and the web clients use them.
        init();
    }

    /**
     * Only keys that are present overwrite a field; a missing key keeps the field's default, such
     * as receivedTitleEnabled true or contentType 0.
     */
    private void injectExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("url")) {
                url = bundle.getString("url");
            }
            if (bundle.containsKey("params")) {
                postParams = bundle.getString("params");
            }
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
            if (bundle.containsKey("setReceivedTitle")) {
                receivedTitleEnabled = bundle.getBoolean("setReceivedTitle");
            }
            if (bundle.containsKey("showMsg")) {
                showMsg = bundle.getBoolean("showMsg");
            }
            if (bundle.containsKey("canGoBack")) {
                allowGoBack = bundle.getBoolean("canGoBack");
            }
            if (bundle.containsKey("type")) {
                contentType = bundle.getInt("type");
            }
            if (bundle.containsKey("urlTittle")) {
                urlTitle = bundle.getString("urlTittle");
            }
        }
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Reading extras again means a new Intent changes the fields, but the page is not reloaded
        // here.
        injectExtras();
    }

    @Override
    public void logout2() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BrowserActivity_.super.logout2();
            }

        });
    }

    @Override
    public void finish() {
        // Posting defers the real finish to a later main-loop turn, so the current callback
        // completes first.
        handler.post(new Runnable() {
            @Override
            public void run() {
                BrowserActivity_.super.finish();
            }
        });
    }

    @Override
    public void resetExitFlag() {
        // Runs the base reset three seconds (3000 ms) after the call, not at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BrowserActivity_.super.resetExitFlag();
            }
        }, 3000L);
    }

    @Override
    public void share(final ShareBean sharebean) {
        // The share panel is built on the main thread, whichever thread called share.
        handler.post(new Runnable() {

            @Override
            public void run() {
                BrowserActivity_.super.share(sharebean);
            }

        });
    }
}
