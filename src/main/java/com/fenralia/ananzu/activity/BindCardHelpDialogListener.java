/*
 * Closes the help dialog, reaching the activity through the BindCardHelpClickListener that opened
 * it.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class BindCardHelpDialogListener
    implements View.OnClickListener
{

    BindCardHelpDialogListener(BindCardHelpClickListener bindcardhelpclicklistener)
    {
        listener = bindcardhelpclicklistener;
    }

    @Override
    public void onClick(View view)
    {
        listener.activity.hideDialog();
    }

    final BindCardHelpClickListener listener;
}
