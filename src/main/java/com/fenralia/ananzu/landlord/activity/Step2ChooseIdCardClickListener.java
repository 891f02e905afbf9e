/*
 * Click listener that calls submit() on the given step-2 activity for every tap on its view, with
 * no checks of its own.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class Step2ChooseIdCardClickListener
        implements View.OnClickListener {
    final LandlordPublishHouseStep2Activity_ activity;

    Step2ChooseIdCardClickListener(LandlordPublishHouseStep2Activity_ step2Activity_) {
        activity = step2Activity_;
    }

    public void onClick(View v) {
        activity.submit();
    }
}
