/*
 * Set on selectBankText; it opens an information dialog on BindCardActivity with its title and
 * message from two string resources, closed through OpeningBankDialogListener.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class OpeningBankClickListener
    implements View.OnClickListener
{

    OpeningBankClickListener(BindCardActivity bindcardactivity)
    {
        activity = bindcardactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.showActionDialog(activity.context, activity.getString(0x7f080057), activity.getString(0x7f080058), new OpeningBankDialogListener((this)));
    }

    final BindCardActivity activity;
}
