/*
 * Click listener that calls openScorePage on the user center fragment when the view is tapped.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class ShowVoiceClickListener implements View.OnClickListener {
    final UserCenterFragmentInjected fragment;

    ShowVoiceClickListener(UserCenterFragmentInjected fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openScorePage();
    }
}
