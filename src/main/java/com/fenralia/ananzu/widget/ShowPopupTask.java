/*
 * GuidePopupHelper posts this to its handler with a delay, so showPopup runs later on the
 * handler's thread.
 */
package com.fenralia.ananzu.widget;

class ShowPopupTask implements Runnable {
    final GuidePopupHelper helper;

    ShowPopupTask(GuidePopupHelper guidePopupHelper) {
        helper = guidePopupHelper;
    }

    @Override
    public void run() {
        helper.showPopup();
    }
}
