/*
 * Click listener that closes the chat screen by finishing the fragment's activity.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ChatFragment fragment;

    FinishClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.activity.finish();
    }
}
