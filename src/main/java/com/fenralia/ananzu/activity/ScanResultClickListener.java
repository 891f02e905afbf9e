/*
 * Forwards every click to saveCroppedImage on the ScanIDCardResultActivity_ passed in, whichever
 * view was clicked.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class ScanResultClickListener implements android.view.View.OnClickListener {

    ScanResultClickListener(ScanIDCardResultActivity_ scanIDCardResultActivity_) {
        activity = scanIDCardResultActivity_;
    }

    public void onClick(View view)
    {
        activity.saveCroppedImage();
    }

    final ScanIDCardResultActivity_ activity;
}
