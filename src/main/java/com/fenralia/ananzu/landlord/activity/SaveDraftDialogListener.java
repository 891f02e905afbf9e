/*
 * On click, asks the activity's showFullDialog for a dialog with fixed strings, passing
 * SaveDraftYesListener as the first listener, which sets publishRequested and submits, and
 * SaveDraftNoListener as the second, which finishes the activity.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class SaveDraftDialogListener
    implements android.view.View.OnClickListener
{

    final PublishHouseActivity activity;

    SaveDraftDialogListener(PublishHouseActivity publishhouseactivity)
    {
        activity = publishhouseactivity;
    }

    public void onClick(View view)
    {
        activity.showFullDialog(activity, "\u63d0\u793a", "\u5f53\u524d\u623f\u6e90\u672a\u7f16\u8f91\u5b8c\u6bd5\uff0c\u662f\u5426\u4fdd\u5b58\u8349\u7a3f\uff1f", "\u662f", "\u5426", new com.fenralia.ananzu.landlord.activity.SaveDraftYesListener(this), new com.fenralia.ananzu.landlord.activity.SaveDraftNoListener(this));
    }
}
