/*
 * Builds the result screen on BindResultNavigator. onCreate injects the services and reads the
 * type, amout and completeTime extras before the superclass onCreate, then sets the result layout.
 * That triggers onViewChanged, which binds the title, amount, footer and message views and wires a
 * click on result_bottom. finish, resetExitFlag and logout2 are deferred through a main-looper
 * Handler, and the callSuper methods link that deferred work to the superclass versions.
 */
package com.fenralia.ananzu.activity;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommonResultActivity_ extends BindResultNavigator implements HasViews, OnViewChangedListener
{
    /**
     * This activity registers with this notifier in onCreate, and each setContentView overload
     * calls it, so onViewChanged runs after each layout change.
     */
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    /**
     * Created on the main looper, so posted runnables run on the UI thread.
     */
    private Handler mainHandler;

    public CommonResultActivity_()
    {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Let the posted runnables reach the superclass implementations.
    static void callSuperFinish(CommonResultActivity_ activity)
    {
        activity.superFinish();
    }

    static void callSuperResetExitFlag(CommonResultActivity_ activity)
    {
        activity.superResetExitFlag();
    }

    static void callSuperLogout2(CommonResultActivity_ activity)
    {
        activity.superLogout2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Makes annotationHelper the current notifier so the registration inside injectFields
        // lands on it; the previous one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Sets the layout after the superclass onCreate, which drives onViewChanged through the
        // overload below.
        setContentView(R.layout.activity_common_result);
    }

    private void injectFields(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" is Context.SENSOR_SERVICE.
        this.sensorManager = ((SensorManager)getSystemService("sensor"));
        this.app = App_.initServices();
        this.shakeListener = ShakeSensorManager.getInstance((Context) this);
        this.dialogManager = MainThreadUiHelper.getInstance(this);
        this.utilHelper = AsyncAccountHelper.getInstance(this);
        // Reads the extras before super.onCreate, so resultType, amount and completeTime are
        // already set when the superclass starts.
        loadExtras();
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        this.annotationHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // For API levels below 5, the first back-key press calls onBackPressed here; the event
        // still goes on to super.onKeyDown.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Any of these fields can be null when activity_common_result lacks the id.
        this.toolbar = ((Toolbar)hasViews.findViewById(R.id.toolbar));
        this.smallIcon = ((TextView)hasViews.findViewById(R.id.result_title_text));
        this.defaultLayout = ((LinearLayout)hasViews.findViewById(R.id.amount_info));
        this.largeIcon = ((TextView)hasViews.findViewById(R.id.result_amount_text));
        this.bankAuthLayout = ((RelativeLayout)hasViews.findViewById(R.id.result_footer_layout));
        this.messageText = ((TextView)hasViews.findViewById(R.id.result_message_text));
        // Held only as a local for its click listener, which is attached only if the view exists.
        View resultBottomView = hasViews.findViewById(R.id.result_bottom);
        if (resultBottomView != null) {
            resultBottomView.setOnClickListener(new CommonResultClickListener(this));
        }
        // Runs after all bindings, so the superclass sees the assigned views.
        refreshToolbar();
        isSpecialTop();
    }

    private void loadExtras()
    {
        // A field changes only when its key is present. The amount is read under the key "amout"
        // as a float, so an intent without that key leaves amount unchanged.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            if (extras.containsKey("type")) {
                this.resultType = extras.getInt("type");
            }
            if (extras.containsKey("amout")) {
                this.amount = extras.getFloat("amout");
            }
            if (extras.containsKey("completeTime")) {
                this.completeTime = extras.getString("completeTime");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent)
    {
        // Re-reads the extras, so fields whose keys appear in the new intent are overwritten and
        // the others keep their values.
        super.setIntent(newIntent);
        loadExtras();
    }

    @Override
    public void finish()
    {
        // Only posts a runnable, so the activity is still open when finish returns.
        this.mainHandler.post(new CommonResultFinishRunnable(this));
    }

    @Override
    public void resetExitFlag()
    {
        // Delays the runnable by 3000 ms, and repeated calls queue one runnable each.
        this.mainHandler.postDelayed(new CommonResultDelayedRunnable(this), 3000L);
    }

    @Override
    public void logout2()
    {
        // Queues the logout work instead of running it inline, even when called on the main
        // thread.
        this.mainHandler.post(new CommonResultLogoutRunnable(this));
    }

    /**
     * These call BindResultNavigator directly, bypassing the posting overrides above.
     */
    private void superFinish()
    {
        super.finish();
    }

    private void superResetExitFlag()
    {
        super.resetExitFlag();
    }

    private void superLogout2()
    {
        super.logout2();
    }
}
