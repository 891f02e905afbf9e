/*
 * Offers the user a confirmation dialog and, on confirm, launches the system package installer on
 * the APK file that DownloadService reports as downloaded. show builds the dialog and wires its
 * buttons. install can also be called directly to skip the prompt, and it does nothing when the
 * file is null or absent.
 */
package com.fenralia.palibrary.process.upgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenralia.palibrary.R;
import com.melbetor.android.library.widget.MaterialDialog;

import java.io.File;

public class InstallDialog {
    public static void show(final Context context){
        final MaterialDialog dialog = new MaterialDialog(context);
        dialog.setTitle("在线升级");
        dialog.setMessage(context.getString(R.string.install_content));
        dialog.setConfirm(context.getResources().getString(R.string.install));
        dialog.setCancel(context.getResources().getString(R.string.cancel));
        dialog.setOnCancelClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnComfirmClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The file is fetched when the user clicks, not when the dialog is built, so it
                // reflects the download state at the moment of confirming.
                install(DownloadService.getDownloadFile(),context);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void install(File mFinalDestorFile,Context context) {

        if (mFinalDestorFile != null && mFinalDestorFile.exists() && Uri.fromFile(mFinalDestorFile) != null) {

            Intent finishIntent = new Intent(Intent.ACTION_VIEW);
            // Needed because the context may not be an Activity, such as the receiver context
            // passed in by UpgradeApkInstallReceiver.
            finishIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            finishIntent.setAction(Intent.ACTION_VIEW);
            finishIntent.setDataAndType(Uri.fromFile(mFinalDestorFile), "application/vnd.android.package-archive");
            context.startActivity(finishIntent);
        }
    }
}
