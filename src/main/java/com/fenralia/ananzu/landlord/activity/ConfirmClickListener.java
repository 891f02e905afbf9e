/*
 * Click handler for the confirm control that calls the activity's finishWithResult and keeps no
 * state, so all result handling lives in the activity.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final TakePicByCameralActivity_ activity;

    ConfirmClickListener(TakePicByCameralActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithResult();
    }
}
