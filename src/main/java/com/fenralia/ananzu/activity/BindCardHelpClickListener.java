/*
 * Opens an information dialog on BindCardActivity with its title and message read from two string
 * resources; the dialog's single button closes it through BindCardHelpDialogListener.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class BindCardHelpClickListener
    implements View.OnClickListener
{

    BindCardHelpClickListener(BindCardActivity bindcardactivity)
    {
        activity = bindcardactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.showActionDialog(activity.context, activity.getString(0x7f0801eb), activity.getString(0x7f0801ec), new BindCardHelpDialogListener((this)));
    }

    final BindCardActivity activity;
}
