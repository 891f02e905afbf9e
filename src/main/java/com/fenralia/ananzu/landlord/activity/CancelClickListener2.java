/*
 * Click handler that delegates straight to the activity's cancelAndExit and keeps no state of its
 * own.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
    final TakePicByCameralActivity_ activity;

    CancelClickListener2(TakePicByCameralActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cancelAndExit();
    }
}
