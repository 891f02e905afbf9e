/*
 * Handles the camera option of the photo popup. It closes the popup and, if the activity reports a
 * DCIM path, starts the system image-capture intent for a result; without a path it shows a dialog
 * instead.
 */
package com.fenralia.ananzu.landlord.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class CameraOptionClickListener implements View.OnClickListener {
    final PublishHouseActivity activity;
    final int requestCode;

    CameraOptionClickListener(PublishHouseActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View view) {
        activity.photoMaskPopup.dismiss();
        String path = activity.getDcimPath();
        if (path != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // For codes 205 and 207 the photo goes to a new nanoTime-named .jpg held in
            // propertyDocFile, and for 201 in cameraPhotoFile, so the activity can find the file
            // when the result arrives. Any other code launches the capture without EXTRA_OUTPUT.
            if (requestCode == 205) {
                activity.propertyDocFile = new File(path, System.nanoTime() + ".jpg");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.propertyDocFile));
            }

            if (requestCode == 207) {
                activity.propertyDocFile = new File(path, System.nanoTime() + ".jpg");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.propertyDocFile));
            }

            if (requestCode == 201) {
                activity.cameraPhotoFile = new File(path, System.nanoTime() + ".jpg");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.cameraPhotoFile));
            }
            activity.startActivityForResult(intent, requestCode);
        } else {
            // A null path is treated as no SD card, and the dialog text says so.
            activity.showDialog(activity, "当前无SD卡,无法使用拍照");
        }
    }
}
