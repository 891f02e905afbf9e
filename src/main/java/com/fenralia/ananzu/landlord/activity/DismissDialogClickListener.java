package com.fenralia.ananzu.landlord.activity;

import android.view.View;

/**
 * Click listener that dismisses the owning PublishHouseActivity's videoMaskPopup on each tap, with
 * no other side effect.
 */
class DismissDialogClickListener
        implements View.OnClickListener {
    final PublishHouseActivity owner;

    DismissDialogClickListener(PublishHouseActivity owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.videoMaskPopup.dismiss();
    }
}
