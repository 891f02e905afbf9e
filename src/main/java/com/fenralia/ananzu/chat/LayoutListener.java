/*
 * Sets the chat fragment's rootLayout height to match its width, then stops listening after the
 * first layout pass.
 */
package com.fenralia.ananzu.chat;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChatFragment fragment;

    LayoutListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // make the layout square once its width is known
        int width = this.fragment.rootLayout.getWidth();
        // The cast requires rootLayout's parent to be a RelativeLayout; any other parent throws
        // ClassCastException. For example, a width of 720 px gives a height of 720 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.fragment.rootLayout.getLayoutParams();
        layoutParams.height = width;
        this.fragment.rootLayout.setLayoutParams(layoutParams);
        // Removing the listener keeps it from running again on the layout pass that
        // setLayoutParams triggers.
        this.fragment.rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
