/*
 * Touch listener that hides the keyboard, plus the more or emoji panel if either is open, on any
 * touch.
 */
package com.fenralia.ananzu.chat;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener {
    final ChatFragment fragment;

    DismissTouchListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.hideKeyboard();
        if (this.fragment.morePanel.getVisibility() == View.VISIBLE) {
            this.fragment.hideMorePanel();
        }
        if (this.fragment.emojiPanel.getVisibility() == View.VISIBLE) {
            this.fragment.hideEmojiPanel();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
