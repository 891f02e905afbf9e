/*
 * Click listener that shows the message fragment on the held WeChatMainActivity_ and restyles both
 * tab labels.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class WeChatFirstTabListener
implements android.view.View.OnClickListener {

    final WeChatMainActivity_ activity;

    WeChatFirstTabListener(WeChatMainActivity_ wechatmainactivity_) {
        activity = wechatmainactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.showMessageTab();
    }
}
