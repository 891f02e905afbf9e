/*
 * Builds its content from lib_layout_materialdialog in init, which every constructor calls.
 * Showing runs the in animation from onStart. Every dismiss path goes through dismiss, which
 * starts the out animation, and only that animation's end listener closes the window through the
 * superclass. getInstance keeps one static dialog per context, so the same instance can be shown
 * again with its texts and listeners; this is why onStart makes the hidden content visible again.
 */
package com.melbetor.android.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import com.logging.core.util.ImLogger;
import com.melbetor.android.library.DialogAnimationLoader;
import com.melbetor.android.library.R;

/**
 * Dialog with title, message, confirm and cancel. It animates its content in on start and out on
 * every dismiss.
 */
public class MaterialDialog extends Dialog {

    TextView mTitle;
    TextView mMsg;
    TextView mConfirm;
    TextView mCancel;
    View mDialogView;
    Handler mHandler;
    AnimationSet mOutAnim;
    AnimationSet mInAnim;
    /**
     * Governs the back key and outside touches; starts true.
     */
    boolean mCanDismiss = true;
    Context context;

    public MaterialDialog(Context context) {
        super(context, R.style.alert_dialog);
        init(context);
    }

    public MaterialDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * Shared by getInstance; it keeps a reference to the last context passed.
     */
    static MaterialDialog dialog;

    /**
     * Returns one shared instance, recreated when a different context is passed.
     */
    public static MaterialDialog getInstance(Context context) {
        // Contexts are compared by identity, so the same Activity gets back the earlier dialog
        // with its texts and click handlers still set.
        if (dialog == null || dialog.context != context) {
            dialog = new MaterialDialog(context, R.style.alert_dialog);
        }
        return dialog;
    }

    protected MaterialDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    void init(Context context) {
        this.context = context;
        // The no-argument Handler binds to the constructing thread's looper, so the dialog must be
        // built on a thread that has one, normally the main thread.
        mHandler = new Handler();
        // The content frame. Both animations run on this view.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        View v = LayoutInflater.from(context).inflate(R.layout.lib_layout_materialdialog, null);
        setContentView(v);
        // The field initializer has already run, so this enables outside-touch cancel by default.
        setCanceledOnTouchOutside(mCanDismiss);
        mTitle = (TextView) v.findViewById(R.id.md_title);
        mMsg = (TextView) v.findViewById(R.id.md_message);
        mConfirm = (TextView) v.findViewById(R.id.md_confirm);
        mCancel = (TextView) v.findViewById(R.id.md_cancel);

        // Both casts require the animation resources to have a set as their root element.
        mInAnim = (AnimationSet) DialogAnimationLoader.loadAnimation(getContext(), R.anim.dialog_in);
        mOutAnim = (AnimationSet) DialogAnimationLoader.loadAnimation(getContext(), R.anim.dialog_out);
        mOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted so the window is removed after this animation callback returns, not from
                // inside it.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        MaterialDialog.super.dismiss();
                    }
                });
                // Hidden at once so the content does not show again at its end state before the
                // window goes.
                mDialogView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setMessage(String msg) {
        mMsg.setText(msg);
    }

    public TextView getmMsg() {
        return mMsg;
    }

    /**
     * Until one of these setters runs, the confirm button has no click handler.
     */
    public void setOnComfirmClick(final View.OnClickListener listener) {
        setOnComfirmClick(listener, false);
    }

    /**
     * Pass donotDismiss true to keep the dialog open after confirm.
     */
    public void setOnComfirmClick(final View.OnClickListener listener, final boolean donotDismiss) {
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dismiss, so it can still read the dialog's
                // views.
                if (listener != null)
                    listener.onClick(v);
                if (!donotDismiss)
                    dismiss();
            }
        });
    }

    public void setOnCancelClick(final View.OnClickListener listener) {
        // A null listener still installs a handler, so cancel always dismisses.
        if (listener != null)
            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onClick(v);
                    dismiss();
                }
            });
        else {
            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    @Override
    public void setTitle(int resId) {
        // Resolved through the context passed at construction.
        setTitle(context.getString(resId));
    }
    public void setConfirm(String msg) {
        mConfirm.setText(msg);
    }

    public void setCancel(String msg) {
        mCancel.setText(msg);
    }

    /**
     * Hides cancel with GONE so it takes no space; nothing here makes it visible again.
     */
    public void setCancelGone() {
        mCancel.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When dismissing is off, back is consumed. Button dismisses still work.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mCanDismiss) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Controls both the back key and outside touches.
     */
    public void setmCanDismiss(boolean mCanDismiss) {
        this.mCanDismiss = mCanDismiss;
        // Kept in step with the flag, so outside touches follow the same rule as the back key.
        setCanceledOnTouchOutside(mCanDismiss);
    }

    @Override
    protected void onStart() {
        // Needed because the previous out animation left the content GONE; without this, a reused
        // dialog would show an empty window.
        mDialogView.setVisibility(View.VISIBLE);
        // Posted so the animation starts after the window has been attached.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ImLogger.log("onStartRunnable");
                mDialogView.startAnimation(mInAnim);
            }
        });
    }

    /**
     * Every dismiss, including from the buttons, goes through the out animation. The real dismiss
     * happens in onAnimationEnd.
     */
    @Override
    public void dismiss() {
        // Dialog.cancel, used for back and outside touches, also ends in dismiss, so those paths
        // animate too.
        dismissWithAnimation();
    }

    /**
     * Closes at once, with no animation.
     */
    public void superDismiss() {
        // Skips the animation and leaves the content's visibility as it was; onStart resets it on
        // the next show anyway.
        super.dismiss();
    }

    private void dismissWithAnimation() {
        // The animation runs on the content frame, not the window, so the window stays until
        // onAnimationEnd posts the real dismiss.
        mDialogView.startAnimation(mOutAnim);
    }
}
