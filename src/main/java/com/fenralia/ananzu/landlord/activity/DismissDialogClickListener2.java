/*
 * Click handler that only dismisses photoMaskPopup, without starting the camera or album flows
 * that the other popup listeners launch.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
    final PublishHouseActivity activity;

    DismissDialogClickListener2(PublishHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.photoMaskPopup.dismiss();
    }
}
