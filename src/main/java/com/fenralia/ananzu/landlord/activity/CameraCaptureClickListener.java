/*
 * Dialog button handler for IdCardAuthActivity that starts the system camera, directing its output
 * to a file named temp in photoDir.
 */
package com.fenralia.ananzu.landlord.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class CameraCaptureClickListener
        implements View.OnClickListener {

    final IdCardAuthActivity activity;

    CameraCaptureClickListener(IdCardAuthActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (this.activity.photoDir != null) {
            Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            captureIntent.putExtra("output", Uri.fromFile(new File(this.activity.photoDir, "temp")));
            // Request code 2 is the code onActivityResult() handles by cropping photoDir/temp, so
            // the file name here and there must match.
            this.activity.startActivityForResult(captureIntent, 2);
        } else {
            this.activity.showDialog(this.activity, "当前无SD卡,无法使用拍照");
        }
        this.activity.hideDialog();
    }
}
