/*
 * Button handler for the upgrade-check error dialog; it reaches the activity through the
 * AppUpgradeListener that created it and closes the dialog.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class AppUpgradeClickListener
    implements View.OnClickListener
{

    AppUpgradeClickListener(AppUpgradeListener appupgradelistener)
    {
        listener = appupgradelistener;
    }

    @Override
    public void onClick(View view)
    {
        listener.activity.hideDialog();
    }

    final AppUpgradeListener listener;
}
