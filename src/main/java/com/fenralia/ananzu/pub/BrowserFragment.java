/*
 * Hosts a WebView whose page can pick images from the gallery or the camera.
 * BrowserFragmentWithViews binds webView and progressBar and then calls initialize, which installs
 * both clients, builds url from the H5 domain, loads it and registers on EventBus. Later loads
 * come from the fragment becoming visible again or from an UPDATE_BROWSER event. A chooser request
 * keeps its ValueCallback in filePathCallback until the dialog listeners or onActivityResult
 * answer and clear it, with cameraPicked telling the dismiss listener to leave it to the camera
 * result.
 */
package com.fenralia.ananzu.pub;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseFragment;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.util.crop.ImageCropper;
import com.fenralia.ananzu.widget.AnanzuWebView;
import com.melbetor.android.library.widget.MaterialDialog;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * 类描述: 自定义的WebView容器
 */
public class BrowserFragment extends BaseFragment {
    /**
     * Stays null if the storage lookup throws; the camera option then shows a message instead of
     * launching, and onActivityResult reads temp.jpg from here for request code 2.
     */
    public String photoDir = null;
    /**
     * Only 1 makes loadPage POST postData; any other value loads with a plain GET.
     */
    int loadMode = 0; // 1: post
    String postData;
    AnanzuWebView webView;
    ProgressBar progressBar;
    boolean shouldLogPage = true;
    String url = null;

    WebViewClient webViewClient = new BrowserWebViewClient(this);

    WebChromeClient webChromeClient = new BrowserChromeClient2(this);
    /**
     * At most one pending chooser callback is held here; a new request replaces it only after the
     * old one is answered.
     */
    ValueCallback filePathCallback;
    /**
     * Set when the camera option is taken so ChooserDismissListener does not answer the callback
     * that onActivityResult will complete.
     */
    boolean cameraPicked;
    void initialize()
    {
        try {
            photoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        } catch (Exception e) {
            photoDir = null;
        }

        // Clients are installed before the first load so that load already drives the progress bar
        // and link interception.
        setWebClients();
        url = helper.getCommInfo().getH5Domain() + "event/list";
        loadPage();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadPage();
        }
    }

    void loadPage()
    {
        if (TextUtils.isEmpty(url)) {
            showActivityMessage(getActivity(), "url\u4e3a\u7a7a");
        } else {
            if (loadMode == 1) {
                webView.postUrl(url, postData.getBytes());
            } else {
                webView.loadUrl(url);
            }
        }
    }

    void  setWebClients()
    {
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
    }
    void showImageChooser(ValueCallback filePathCallback) {

        // A still-pending callback from an earlier request is answered with null so it is not left
        // waiting once replaced.
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        this.cameraPicked = false;

        MaterialDialog dialog = new MaterialDialog(getActivity());
        dialog.setTitle("\u56fe\u7247");
        dialog.setMessage("\u9009\u62e9\u56fe\u7247\u6765\u6e90");
        // The confirm button opens the gallery and the cancel button the camera, matching the
        // labels set below.
        dialog.setOnComfirmClick(new GalleryClickListener(this));
        dialog.setOnCancelClick(new CameraClickListener2(this));
        dialog.setOnDismissListener(new ChooserDismissListener(this));
        dialog.setConfirm(getString(R.string.ananzu_info_btn_get_pic_from_local));
        dialog.setCancel(getString(R.string.ananzu_info_btn_take_photo));
        dialog.show();
    }

    public void onEvent(EventActionBean eventActionBean) {
        if ("UPDATE_BROWSER".equals(eventActionBean.getAction())) {
            loadPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initialize, so UPDATE_BROWSER events stop reaching this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        webView = null;
    }

    // 请求码 1: 相册, 2: 拍照
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        getActivity();
        Uri uri = null;
        if (resultCode == Activity.RESULT_OK) {
            // From API 21 the chooser callback takes a Uri array, so each case wraps a single Uri;
            // below that the callback gets a bare Uri.
            if (Build.VERSION.SDK_INT >= 21) {
                Uri[] uris = null;
                switch (requestCode) {
                    case 2:
                        // The camera wrote to photoDir/temp.jpg, the same path
                        // CameraClickListener2 passed as EXTRA_OUTPUT, so the result intent is not
                        // read.
                        File file = new File(photoDir + File.separator + "temp.jpg");
                        uris = file != null ? new Uri[]{Uri.fromFile(file)} : null;
                        if (filePathCallback != null) {
                            this.filePathCallback.onReceiveValue(uris);
                            this.filePathCallback = null;
                        }
                        break;
                    case 1:
                        if (intent != null) {
                            String dataString = intent.getDataString();
                            // The gallery result comes from the intent's data string; if it is
                            // missing, the callback receives null.
                            uris = dataString != null ? new Uri[]{Uri.parse(dataString)} : null;
                            if (filePathCallback != null) {
                                this.filePathCallback.onReceiveValue(uris);
                                this.filePathCallback = null;
                            }
                        }
                        break;
                }
            } else {
                switch (requestCode) {
                    case 1:
                        if (intent != null) {
                            // On older releases the picked image is resolved to a File by
                            // ImageCropper.getPickedImageFile before becoming a file Uri.
                            File file = ImageCropper.getPickedImageFile(intent, getActivity());
                            uri = file != null ? Uri.fromFile(file) : null;
                            if (filePathCallback != null) {
                                this.filePathCallback.onReceiveValue(uri);
                                this.filePathCallback = null;
                            }
                        }
                        break;
                    case 2:
                        File file = new File(photoDir + File.separator + "temp.jpg");
                        uri = file != null ? Uri.fromFile(file) : null;
                        if (filePathCallback != null) {
                            this.filePathCallback.onReceiveValue(uri);
                            this.filePathCallback = null;
                        }
                        break;
                }
            }
        } else if (requestCode == 1 || requestCode == 2) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }
}
