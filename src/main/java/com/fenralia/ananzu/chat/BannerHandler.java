/*
 * Receives the banner's timer messages on its own thread and moves the pager one page forward,
 * returning to the first page after the last.
 */
package com.fenralia.ananzu.chat;

import android.os.Handler;
import android.os.Message;

class BannerHandler extends Handler {
    final BannerFragment fragment;

    BannerHandler(BannerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Message 1 is the code BannerTimerTask sends; any other code is ignored.
            case 1:
                // advance to the next page, wrapping around after the last one
                if (fragment.autoScroll && fragment.isAdded()) {
                    // Reached only when autoScroll is on and the fragment is still added, so ticks
                    // after detachment leave the pager alone.
                    int lastItemIndex = fragment.imageUrls.size() - 1;
                    int currentItem = fragment.viewPager.getCurrentItem();
                    // For example, with 3 images the pages go 0, 1, 2, 0. The true argument makes
                    // the move animated.
                    fragment.viewPager.setCurrentItem(currentItem == lastItemIndex ? 0 : currentItem + 1, true);
                }
                break;
            default:
                break;
        }
    }
}
