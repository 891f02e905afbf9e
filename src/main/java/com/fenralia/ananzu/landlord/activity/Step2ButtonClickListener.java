/*
 * Click listener that forwards each tap on its view to onAddPhotoClick() on the given step-2
 * activity, keeping no state.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class Step2ButtonClickListener
        implements View.OnClickListener {

    final LandlordPublishHouseStep2Activity_ activity;

    Step2ButtonClickListener(LandlordPublishHouseStep2Activity_ activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onAddPhotoClick();
    }
}
