/*
 * Handles the camera choice of the avatar source dialog. With a known photo directory it starts
 * image capture, writing the shot to a file named temp there. Without one it shows a no-SD-card
 * message. Either way it then calls hideDialog.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class CameraClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    CameraClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.photoDirectory != null) {
            final Intent camera = new Intent("android.media.action.IMAGE_CAPTURE");
            // 设置拍照的文件路径
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(activity.photoDirectory, "temp")));
            // Request code 2 makes UserInfoActivity.onActivityResult crop this same
            // photoDirectory/temp file.
            activity.startActivityForResult(camera, 2);
        } else {
            activity.showDialog(activity, "当前无SD卡,无法使用拍照");
        }
        activity.hideDialog();
    }
}
