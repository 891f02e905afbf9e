/*
 * On click, asks the activity's showFullDialog for a dialog with fixed strings, passing an
 * ExitConfirmListener, whose click finishes the activity, as the first listener and null as the
 * second.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class ExitDialogListener
    implements android.view.View.OnClickListener
{

    final PublishHouseActivity activity;

    ExitDialogListener(PublishHouseActivity publishhouseactivity)
    {
        activity = publishhouseactivity;
    }

    public void onClick(View view)
    {
        activity.showFullDialog(activity, "\u63d0\u793a", "\u5f53\u524d\u623f\u6e90\u5c1a\u672a\u7f16\u8f91\u5b8c\u6bd5\uff0c\u662f\u5426\u9000\u51fa\u5e76\u53d6\u6d88\u53d1\u5e03\uff1f", "\u786e\u8ba4", "\u53d6\u6d88", new com.fenralia.ananzu.landlord.activity.ExitConfirmListener(this), null);
    }
}
