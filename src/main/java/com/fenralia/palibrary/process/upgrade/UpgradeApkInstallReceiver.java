/*
 * On each broadcast, installs the downloaded APK at once when the is_must_update extra is true,
 * and otherwise asks the user first through InstallDialog.
 */
package com.fenralia.palibrary.process.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UpgradeApkInstallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getBooleanExtra("is_must_update", false)){
			InstallDialog.install(DownloadService.getDownloadFile(),context);
		}else{
			InstallDialog.show(context);
		}
	}

}
