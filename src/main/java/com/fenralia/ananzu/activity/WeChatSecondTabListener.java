/*
 * Click listener that shows the contact fragment on the held WeChatMainActivity_ and restyles both
 * tab labels.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class WeChatSecondTabListener
implements android.view.View.OnClickListener {

    final WeChatMainActivity_ activity;

    WeChatSecondTabListener(WeChatMainActivity_ wechatmainactivity_) {
        activity = wechatmainactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.showContactTab();
    }
}
