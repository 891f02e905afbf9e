/*
 * Finishes the ScanIDCardActivity given at construction on every click, with no other work.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class ScanIDCardCloseListener implements android.view.View.OnClickListener {

    ScanIDCardCloseListener(ScanIDCardActivity scanIDCardActivity) {
        activity = scanIDCardActivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }

    final ScanIDCardActivity activity;
}
