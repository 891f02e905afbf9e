/*
 * First-listener handler of the save-draft dialog; like DraftSaveClickListener it sets
 * publishRequested before calling submit, so submit sees it set.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class SaveDraftYesListener
    implements android.view.View.OnClickListener
{

    final SaveDraftDialogListener outer;

    SaveDraftYesListener(SaveDraftDialogListener savedraftdialoglistener)
    {
        outer = savedraftdialoglistener;
    }

    public void onClick(View view)
    {
        outer.activity.publishRequested = true;
        outer.activity.submit();
    }
}
