/*
 * Shows a full-screen guide overlay at most once, gated by a flag read and written through SpUtil.
 * Calling setUserInfo triggers the check. On the first run the flag is cleared at once,
 * ShowPopupTask shows the popup one second later through the handler, and GuideTimer closes it
 * when its five-second countdown ends. Taps on the tip or on the mask also close it.
 */
package com.fenralia.ananzu.widget;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.widget.LayerMaskPopupWindow;

/**
 * Shows the guide popup once, the first time user info is set
 */
public class GuidePopupHelper {
    /**
     * Created on the first showPopup and reused after that; null until then, which dismiss checks
     * for.
     */
    LayerMaskPopupWindow popupWindow;

    Activity activity;

    /**
     * Created in the constructor, so it posts to the Looper of the constructing thread, which must
     * have one.
     */
    private Handler handler;
    private String tag = "";

    private AnanzuUserInfo userInfo;

    public GuidePopupHelper(Activity context) {
        activity = context;
        handler = new Handler();
    }

    /**
     * Each call runs the first-time check, but only the call that finds the flag still unset
     * schedules the popup.
     */
    public GuidePopupHelper setUserInfo(AnanzuUserInfo userInfo) {
        this.userInfo = userInfo;
        showGuideIfFirst();
        return this;
    }


    public GuidePopupHelper setTag(String _tag) {
        this.tag = _tag;
        return this;
    }

    private void showGuideIfFirst() {
        // An absent key reads as true. The flag is written as false before anything is posted, so
        // later calls schedule nothing even if the popup never appears.
        Boolean isFrist = SpUtil.getBoolean("IS_FIRST_SHOW_ZUBAJIE", true);
        if (isFrist) {
            SpUtil.putBoolean("IS_FIRST_SHOW_ZUBAJIE", false);
            // Both clocks start together, so the popup appears at about 1 second and closes at
            // about 5 seconds, staying visible for roughly 4 seconds.
            handler.postDelayed(new ShowPopupTask(this), 1000);
            new GuideTimer(this, 5000, 1000).start();
        }
    }

    /**
     * Does nothing if the popup was never created or is already closed.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Inflates new content on each call and places it in the reused window. The tip and mask
     * listeners set here are what close it early.
     */
    void showPopup() {

        View mContentView = View.inflate(activity, R.layout.guide_mask_layout, null);
        TextView tipButton = (TextView) mContentView.findViewById(R.id.rl_tips);
        RelativeLayout maskView = (RelativeLayout) mContentView.findViewById(R.id.rl_mask);

        tipButton.setText(activity.getString(R.string.to_autopilot));
        tipButton.setOnClickListener(new TipDismissListener(this));
        maskView.setOnClickListener(new MaskDismissListener(this));

        if (popupWindow == null) {
            popupWindow = new LayerMaskPopupWindow(activity);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setMaskLayerAlpha(1);
        }
        popupWindow.setContentView(mContentView);
        popupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
    }
}
