/*
 * Each click only calls autoFouce on the camera of the ScanIDCardActivity given at construction.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class ScanIDCardFocusListener implements android.view.View.OnClickListener {

    ScanIDCardFocusListener(ScanIDCardActivity scanIDCardActivity) {
        activity = scanIDCardActivity;
    }

    public void onClick(View view)
    {
        activity.camera.autoFouce();
    }

    final ScanIDCardActivity activity;
}
