/*
 * Runs an upgrade check as soon as the screen is created and, while the screen is in the
 * foreground, listens for the install broadcast action named in installFilter. Results of the
 * check go to AppUpgradeListener, which shows its dialogs and toasts on this activity.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import com.fenralia.api.CommonApi;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.palibrary.process.upgrade.UpgradeApkInstallReceiver;
import com.fenralia.palibrary.process.upgrade.UpgradeProcess;

public class AppUpgradeActivity extends BaseActivity {

    Context context;

    private UpgradeApkInstallReceiver installReceiver = new UpgradeApkInstallReceiver();

    private IntentFilter installFilter = new IntentFilter("com.fenralia.pubBusinessLib.upgrade.ApkInstallAction");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppUpgradeListener.onSuccess reads this field back when it asks UpgradeProcess.isUpdate
        // about the offered version.
        context = this;
        isSpecialTop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregisterReceiver in onPause; unregistering a receiver that is not
        // registered throws IllegalArgumentException, so the two calls must stay balanced.
        registerReceiver(installReceiver, installFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(installReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    private void isSpecialTop() {
        UpgradeProcess.checkUpgrade(CommonApi.getInstance(), this, 5, new AppUpgradeListener((this)));
    }


}
