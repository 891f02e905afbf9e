/*
 * Receives the results of the settings screen's upgrade check and turns them into UI on the same
 * SettingsActivity. Depending on the result this is an upgrade dialog or an up-to-date toast. For
 * updates of type 1 it can also be a toast after the button press or a failure dialog.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.fenralia.ananzu.R;
import com.fenralia.api.entity.UpdateBean;
import com.fenralia.palibrary.process.upgrade.UpgradeProcess;
import com.fenralia.palibrary.process.upgrade.UpgradeProcess.OnUpgradeListener;

class SettingsUpgradeListener implements OnUpgradeListener {

	final SettingsActivity settingsActivity;
	
	SettingsUpgradeListener(SettingsActivity settingsActivity) {
		this.settingsActivity = settingsActivity;
	}
	
	/**
	 * 点击升级按钮后
	 */
	@Override
	public void onUpgradeButtonClicked(DialogInterface dialog, UpdateBean b) {
		
		// Only type-1 updates show the toast after the upgrade button is pressed; a null bean
		// shows nothing.
		if (null != b && 1 == b.getiUpdateType())
			settingsActivity.showColoredToast(settingsActivity,
					settingsActivity.getString(R.string.ae_upgrader_set_asurebutton_over));
	}

	/**
	 * 升级检测成功后
	 */
	@Override
	public void onSuccess(UpdateBean b) {
		// A bean with a non-empty URL counts as a found update; a null bean or an empty URL falls
		// to the up-to-date toast.
		if (null != b && !TextUtils.isEmpty(b.getsUrl())) {
			// Example: URL set, type 0 and isUpdate false shows nothing at all. Type 1 shows the
			// dialog whatever the version comparison says.
			if ((null != b
					&& !TextUtils.isEmpty(b.getsUrl()) && UpgradeProcess.isUpdate(
					settingsActivity,
					b.getsVer(), true)) || 1 == b.getiUpdateType()) {
				/**
				 * 显示升级窗口
				 */
				UpgradeProcess.showUpgradeDialog(settingsActivity, b, this);
			}
		} else {
			settingsActivity.showColoredToast(settingsActivity, "当前已经是最新版本");
		}

	}

	@Override
	public void onUpgradeDialogDismiss(DialogInterface dialog) {
	}

	/**
	 * 升级检测失败后
	 */
	@Override
	public void onError(UpdateBean b) {
		// The failure dialog appears only for type 1. Its button runs UpgradeRetryClickListener,
		// which just hides the dialog.
		if (null != b && 1 == b.getiUpdateType())
			settingsActivity.showActionDialog((Context) settingsActivity,
					settingsActivity.getString(R.string.ae_upgrader_set_upgradedialogtitle),
					"升级信息检测失败，请稍后再试！", (View.OnClickListener) new UpgradeRetryClickListener(this));
	}
}
