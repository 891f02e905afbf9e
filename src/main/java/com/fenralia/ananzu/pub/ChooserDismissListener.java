/*
 * Answers the pending chooser callback with null when the dialog closes without the camera option
 * having been taken, so the page is not left waiting.
 */
package com.fenralia.ananzu.pub;

import android.content.DialogInterface;

class ChooserDismissListener implements DialogInterface.OnDismissListener {
    final BrowserFragment browser;
    ChooserDismissListener(BrowserFragment widget) {
        browser = widget;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!browser.cameraPicked) {
            browser.filePathCallback.onReceiveValue(null);
            browser.filePathCallback = null;
        }
    }
}
