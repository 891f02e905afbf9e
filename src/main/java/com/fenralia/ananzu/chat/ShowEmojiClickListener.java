/*
 * Click listener that opens the user center fragment's call dialog by calling showCallDialog.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class ShowEmojiClickListener implements View.OnClickListener {
    final UserCenterFragmentInjected fragment;

    ShowEmojiClickListener(UserCenterFragmentInjected fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showCallDialog();
    }
}
