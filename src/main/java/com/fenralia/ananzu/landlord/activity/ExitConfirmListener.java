/*
 * Confirm handler for the exit dialog; it finishes the activity that the enclosing
 * ExitDialogListener holds.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class ExitConfirmListener
    implements android.view.View.OnClickListener
{

    final ExitDialogListener outer;

    ExitConfirmListener(ExitDialogListener exitdialoglistener)
    {
        outer = exitdialoglistener;
    }

    public void onClick(View view)
    {
        outer.activity.finish();
    }
}
