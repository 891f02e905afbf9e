/*
 * Posts itself a message on the main looper. Each message moves the pager forward one page and
 * posts the next, so the loop keeps going until stop clears running and removes the pending
 * message.
 */
package com.melbetor.android.library.widget.imageviewpager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Turns an EndlessViewPager to its next page every switch delay while started.
 */
public class BannerHandler extends Handler {

    static final int MSG_NEXT = 1;

    private final EndlessViewPager viewPager;
    private long switchDelay = 3000;
    private boolean running;

    public BannerHandler(EndlessViewPager viewPager) {
        super(Looper.getMainLooper());
        this.viewPager = viewPager;
    }

    public void setSwitchDelay(long delay) {
        switchDelay = delay;
    }

    public void start() {
        // Clearing first stops repeated start calls from queuing several loops, which would turn
        // the pages faster.
        removeMessages(MSG_NEXT);
        running = true;
        sendEmptyMessageDelayed(MSG_NEXT, switchDelay);
    }

    public void stop() {
        running = false;
        removeMessages(MSG_NEXT);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_NEXT && running) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            // A new delay set with setSwitchDelay takes effect from the next message posted here.
            sendEmptyMessageDelayed(MSG_NEXT, switchDelay);
        }
    }
}
