/*
 * Adds the setup the parent leaves to subclasses: every constructor installs a DefaultShareBridge
 * and applies the WebView settings. The first onFinishInflate then reports the view to its own
 * notifier.
 */
package com.fenralia.ananzu.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.fenralia.ananzu.pub.DefaultShareBridge;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * View's findViewById is final and generic in this Android version, so this class cannot be the
 * HasViews itself; the notifier gets a HasViews that looks views up here.
 */
public final class AnanzuWebView_ extends AnanzuWebView {

    private boolean initialized = false;
    private final OnViewChangedNotifier inflateNotifier = new OnViewChangedNotifier();

    public AnanzuWebView_(Context context) {
        super(context);
        init();
    }

    public AnanzuWebView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnanzuWebView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onFinishInflate() {
        // The flag makes the notification happen at most once, even if inflation finishes again.
        if (!initialized) {
            initialized = true;
            inflateNotifier.notifyViewChanged((HasViews) this::findViewById);
        }
        super.onFinishInflate();
    }

    private void init() {
        // The notifier in effect is swapped for this view's own while setup runs and restored
        // afterwards, so setup does not touch an outer notifier.
        OnViewChangedNotifier helper = OnViewChangedNotifier
            .replaceNotifier(inflateNotifier);
        jsBridge = DefaultShareBridge.create(getContext());

        initSettings();
        OnViewChangedNotifier.replaceNotifier(helper);
    }
}
