/*
 * Timer task that posts message 1 to the banner's handler so the page change runs off the Timer's
 * thread.
 */
package com.fenralia.ananzu.chat;

import java.util.TimerTask;

class BannerTimerTask extends TimerTask {
    final BannerFragment fragment;

    BannerTimerTask(BannerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.sendEmptyMessage(1);
    }
}
