/*
 * Relays WebView load progress and file-chooser requests to the owning BrowserFragment, using its
 * progressBar and showImageChooser directly.
 */
package com.fenralia.ananzu.pub;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BrowserChromeClient2 extends WebChromeClient {
    final BrowserFragment browser;

    BrowserChromeClient2(BrowserFragment context) {
        browser = context;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden rather than filled; BrowserWebViewClient.onPageStarted makes it
        // visible again for the next load.
        if (newProgress == 100) {
            browser.progressBar.setVisibility(View.GONE);
        } else {
            browser.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (browser.shouldLogPage) {
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {

        // The fragment holds this callback until a gallery pick, camera shot or dialog dismissal
        // answers it; returning true tells the WebView the chooser is handled here.
        browser.showImageChooser(filePathCallback);
        return true;
    }
}
