/*
 * Shows a hint overlay 500 ms after user info is supplied, with a confirm button, a secondary
 * image and a close button each wired to its own listener class. The window is created on the
 * first show and reused. There is no once-only flag, so every setUserInfo call schedules another
 * show.
 */
package com.fenralia.ananzu.widget;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.melbetor.android.library.widget.LayerMaskPopupWindow;

public class HintPopupHelper {


    Activity activity;


    /**
     * Each call stores the info and schedules a new show, even if one is already pending or
     * visible.
     */
    public HintPopupHelper setUserInfo(AnanzuUserInfo userInfo) {
        this.userInfo = userInfo;
        scheduleShow();
        return this;
    }

    /**
     * Created in the constructor, so it posts to that thread's Looper.
     */
    private Handler handler;
    private AnanzuUserInfo userInfo;
    /**
     * Null until the first showPopup, then reused.
     */
    LayerMaskPopupWindow popupWindow;

    public HintPopupHelper(Activity context) {
        this.activity = context;
        handler = new Handler();
    }

    private void scheduleShow() {
        // The show is deferred through the handler by 500 ms instead of happening here.
        handler.postDelayed(new DelayedRunner(this), 500);
    }

    final void showPopup() {
        // New content is inflated on every show and swapped into the reused window.
        View mContentView = View.inflate(activity.getApplicationContext(), R.layout.hint_mask_layout, null);
        //免费申请的回调
        Button btn_free_apply = (Button) mContentView.findViewById(R.id.btn_free_apply);
        //下次再说
        ImageView tv_never_call = (ImageView) mContentView.findViewById(R.id.rl_never);
        //关闭弹层
        ImageButton dismiss = (ImageButton) mContentView.findViewById(R.id.dialog_login_close);

        btn_free_apply.setOnClickListener(new ConfirmClickListener(this));
        tv_never_call.setOnClickListener(new SecondaryClickListener(this));
        dismiss.setOnClickListener(new DismissClickListener(this));

        if (popupWindow == null) {
            popupWindow = new LayerMaskPopupWindow(activity);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            // Touches outside the content do not close this window.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setMaskLayerAlpha(0);
        }
        popupWindow.setContentView(mContentView);
        popupWindow.showAtLocation(mContentView, Gravity.BOTTOM, 0, 0);
    }
}
