/*
 * Handles WebView navigation events for BrowserFragment: links are routed out through
 * UrlNavigator, and the fragment's progress bar is shown when a page starts and hidden on an SSL
 * error.
 */
package com.fenralia.ananzu.pub;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenralia.ananzu.util.UrlNavigator;

class BrowserWebViewClient extends WebViewClient {
    final BrowserFragment browser;

    BrowserWebViewClient(BrowserFragment context) {
        browser = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        // Returning true keeps the WebView from loading the link itself; UrlNavigator decides
        // where it opens.
        UrlNavigator.openUrl(browser.getActivity(), url);
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view,
                                   SslErrorHandler handler, SslError error) {
        // 证书错误时取消加载
        handler.cancel();
        browser.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (browser.shouldLogPage) {
        }
        // 清除历史记录
        if ("https://ibank-peps-stg.example/peps/work/phone_html/index.html".equals(url)) {
            // After this page finishes, back navigation cannot return to the pages loaded before
            // it.
            browser.webView.clearHistory();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        browser.progressBar.setVisibility(View.VISIBLE);
    }
}
