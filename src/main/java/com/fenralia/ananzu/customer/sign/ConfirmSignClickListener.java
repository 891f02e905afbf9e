/*
 * Click handler for the confirm button of the sign dialog. It calls confirmSign2 on the activity
 * it holds, which SponsorSignActivity_ runs as a background task.
 */
package com.fenralia.ananzu.customer.sign;

import android.view.View;

class ConfirmSignClickListener implements View.OnClickListener {
    final SponsorSignBaseActivity activity;

    ConfirmSignClickListener(SponsorSignBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmSign2();
    }
}
