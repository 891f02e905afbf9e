package com.fenralia.ananzu.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.fenralia.ananzu.pub.DefaultShareBridge;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AnanzuWebView_ extends AnanzuWebView implements HasViews {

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
        if (!initialized) {
            initialized = true;
            inflateNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        OnViewChangedNotifier helper = OnViewChangedNotifier
            .replaceNotifier(inflateNotifier);
        jsBridge = DefaultShareBridge.create(getContext());

        initSettings();
        OnViewChangedNotifier.replaceNotifier(helper);
    }

    @Override
    public android.view.View findViewById(int id) {
        return super.findViewById(id);
    }
}
