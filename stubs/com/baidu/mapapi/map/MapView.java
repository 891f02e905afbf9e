// Stand-in for the Baidu Map SDK's MapView: a FrameLayout owning one BaiduMap; its layout loads the map and its taps reach the map's listeners (no tiles are drawn).
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (SDKInitializer.getContext() == null) {
            SDKInitializer.initialize(context);
        }
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * This and showScaleControl only record a flag here, unlike the SDK's MapView, which shows or
     * hides its zoom buttons and scale bar.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void onResume() {
        // Nothing is rendered, so there is no drawing to resume.
    }

    public void onPause() {
        // Nothing is rendered, so there is no drawing to pause.
    }

    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.onViewLaidOut(right - left, bottom - top);
    }

    /**
     * Only taps are detected here; the SDK's MapView also pans and zooms by gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean tap = false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            tap = Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop;
        }
        map.onTouch(event, tap);
        return true;
    }
}
