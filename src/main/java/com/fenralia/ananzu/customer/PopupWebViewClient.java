/*
 * Replaces URL handling for the contract popup's WebView. Every link is loaded into the same view
 * and true is returned, so nothing outside the view receives the link.
 */
package com.fenralia.ananzu.customer;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every navigation of the contract popup inside its own WebView.
 */
class PopupWebViewClient extends WebViewClient {
    final OrderDetailActivity host;

    PopupWebViewClient(OrderDetailActivity host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
