/*
 * Receives UpgradeProcess results for AppUpgradeActivity and turns them into dialogs or toasts.
 * Update type 1 is what makes a failed check and a press of the upgrade button produce visible
 * feedback.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.R;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.fenralia.api.entity.UpdateBean;
import com.fenralia.palibrary.process.upgrade.UpgradeProcess;

class AppUpgradeListener
    implements UpgradeProcess.OnUpgradeListener
{

    AppUpgradeListener(AppUpgradeActivity appactivity)
    {
        activity = appactivity;
    }

    @Override
    public void onError(UpdateBean updatebean)
    {
        if (updatebean == null)
            return;
        // Only update type 1 gets an error dialog, and its button closes it through
        // AppUpgradeClickListener; other failures produce nothing.
        if (1 == updatebean.getiUpdateType())
            activity.showActionDialog((Context) activity, activity.getString(R.string.error_warning), "\u5347\u7ea7\u4fe1\u606f\u68c0\u6d4b\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01", new AppUpgradeClickListener((this)));
    }

    @Override
    public void onSuccess(UpdateBean updatebean)
    {
        // The && terms bind before the ||, so the dialog appears when the bean has a non-empty URL
        // and isUpdate accepts its version for the activity context, or whenever the update type
        // is 1.
        if (updatebean != null && !TextUtils.isEmpty(updatebean.getsUrl()) && UpgradeProcess.isUpdate(((AppUpgradeActivity)activity).context, updatebean.getsVer(), false) || 1 == updatebean.getiUpdateType())
            UpgradeProcess.showUpgradeDialog(activity, updatebean, this);
    }

    @Override
    public void onUpgradeButtonClicked(DialogInterface dialoginterface, UpdateBean updatebean)
    {
        if (updatebean == null)
            return;
        // For update type 1 a toast follows the button press; other types get no feedback here.
        if (1 == updatebean.getiUpdateType())
            activity.showColoredToast(activity, activity.getString(R.string.warning_must_updating));
    }

    @Override
    public void onUpgradeDialogDismiss(DialogInterface dialoginterface)
    {
    }

    final AppUpgradeActivity activity;
}
