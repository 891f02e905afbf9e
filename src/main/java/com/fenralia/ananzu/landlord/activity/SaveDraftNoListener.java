/*
 * Second-listener handler of the save-draft dialog: finishes the activity held by the enclosing
 * SaveDraftDialogListener without submitting anything.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class SaveDraftNoListener
    implements android.view.View.OnClickListener
{

    final SaveDraftDialogListener outer;

    SaveDraftNoListener(SaveDraftDialogListener savedraftdialoglistener)
    {
        outer = savedraftdialoglistener;
    }

    public void onClick(View view)
    {
        outer.activity.finish();
    }
}
