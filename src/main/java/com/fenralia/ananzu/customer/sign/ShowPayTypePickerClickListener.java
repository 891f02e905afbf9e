/*
 * Click handler that calls the activity's showPayTypePicker, so that any click opens the pay type
 * picker.
 */
package com.fenralia.ananzu.customer.sign;

import android.view.View;

class ShowPayTypePickerClickListener implements View.OnClickListener
{

    final SponsorSignActivity_ activity;

    ShowPayTypePickerClickListener(SponsorSignActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.showPayTypePicker();
    }
}
