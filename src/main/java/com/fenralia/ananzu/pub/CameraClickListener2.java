/*
 * Handles the camera button of the image chooser dialog: it starts a capture into
 * photoDir/temp.jpg with request code 2, or answers the pending callback with null when photoDir
 * is unavailable.
 */
package com.fenralia.ananzu.pub;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class CameraClickListener2 implements View.OnClickListener {

    final BrowserFragment browser;

    CameraClickListener2(BrowserFragment browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        if (browser.photoDir != null) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The capture goes to a fixed file, which onActivityResult reads back for request code
            // 2.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(browser.photoDir, "temp.jpg")));
            browser.startActivityForResult(cameraIntent, 2);
        } else {
            browser.showActivityMessage(browser.getActivity(), "\u5f53\u524d\u65e0SD\u5361,\u65e0\u6cd5\u4f7f\u7528\u62cd\u7167");
            browser.filePathCallback.onReceiveValue(null);
            browser.filePathCallback = null;
        }
        browser.dismissDialog();
        browser.cameraPicked = true;
    }
}
