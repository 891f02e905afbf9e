/*
 * Counts down for the time GuidePopupHelper gives it, 5000 ms there. When the countdown ends, it
 * closes the guide popup and records a flag through SharedPreferencesHelper.
 */
package com.fenralia.ananzu.widget;

import android.os.CountDownTimer;

import com.melbetor.android.library.helper.SharedPreferencesHelper;

class GuideTimer extends CountDownTimer {
    final GuidePopupHelper helper;

    GuideTimer(GuidePopupHelper guidePopupHelper, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        helper = guidePopupHelper;
    }

    /**
     * Only the end of the countdown matters, so ticks do nothing.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        helper.dismiss();
        // This key and helper differ from the ones GuidePopupHelper checks before it shows the
        // guide.
        SharedPreferencesHelper.getInstance(helper.activity).putBoolean("has_show_zubajie", true);
    }
}
