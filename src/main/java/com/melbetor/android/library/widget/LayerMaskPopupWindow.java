/*
 * Wraps PopupWindow so that showing dims the host activity's window and dismissing restores it.
 * Both show methods apply mMaskLayerAlpha after the popup is up. An internal dismiss listener, set
 * once in the constructor, resets the alpha to 1 and then calls the caller's listener. The
 * caller's listener is kept separately, so callers cannot replace the restore step.
 */
package com.melbetor.android.library.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup that masks the activity behind it while it shows: the activity's window is drawn at the
 * mask alpha (0.5 unless set; 1 leaves it as it is) and restored when the popup is dismissed.
 */
public class LayerMaskPopupWindow extends PopupWindow {

    private final Context mContext;
    private float mMaskLayerAlpha = 0.5f;
    private PopupWindow.OnDismissListener mOuterDismissListener;

    public LayerMaskPopupWindow(Context context) {
        this(context, null);
    }

    public LayerMaskPopupWindow(Context context, PopupWindow.OnDismissListener onDismissListener) {
        super(context);
        mContext = context;
        mOuterDismissListener = onDismissListener;
        // A fully transparent background, so only the content view is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        super.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restored before the outer listener runs, so that listener already sees the
                // activity at full opacity.
                applyWindowAlpha(1f);
                if (mOuterDismissListener != null) {
                    mOuterDismissListener.onDismiss();
                }
            }
        });
    }

    public void setMaskLayerAlpha(float alpha) {
        mMaskLayerAlpha = alpha;
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        // Only stores the listener; the internal one registered with the superclass stays in
        // place.
        mOuterDismissListener = onDismissListener;
    }

    /**
     * parent only has to supply the window: a view that is not attached yet (such as the popup's
     * own content) is replaced by the activity's decor view.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        Activity activity = findActivity(mContext);
        if (parent.getWindowToken() == null && activity != null) {
            parent = activity.getWindow().getDecorView();
        }
        super.showAtLocation(parent, gravity, x, y);
        applyWindowAlpha(mMaskLayerAlpha);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        applyWindowAlpha(mMaskLayerAlpha);
    }

    private void applyWindowAlpha(float alpha) {
        Activity activity = findActivity(mContext);
        // With no Activity in the context chain, e.g. an application context, the mask and the
        // restore both do nothing.
        if (activity == null) return;
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrappers, such as a ContextThemeWrapper around an Activity, until an Activity
        // turns up; the loop stops at the first context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
