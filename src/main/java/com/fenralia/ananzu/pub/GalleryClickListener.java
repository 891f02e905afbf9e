package com.fenralia.ananzu.pub;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Handles the gallery choice: the picked image comes back with request code 1.
 */
class GalleryClickListener implements View.OnClickListener {

    final BrowserFragment browser;

    GalleryClickListener(BrowserFragment browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        browser.startActivityForResult(intent, 1);
        browser.dismissDialog();
        // Tells the dismiss listener that this path owns the callback.
        browser.cameraPicked = true;
    }
}
