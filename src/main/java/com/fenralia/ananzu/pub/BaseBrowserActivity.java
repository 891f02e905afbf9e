/*
 * Wraps a web view page. The launch overloads pack the URL, optional POST body, title mode and
 * back flag into an Intent for BrowserActivity_, which fills these fields and calls init once
 * views are bound. init sets up the toolbar, installs the web and chrome clients, then loads the
 * content. The chrome client's file chooser keeps one pending filePathCallback, and the dialog,
 * onActivityResult and the dismiss listener together answer it once. onEvent reacts to bus events
 * that reload the page or toggle the unread badge.
 */
package com.fenralia.ananzu.pub;

import com.fenralia.ananzu.R;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.activity.WeChatMainActivityBase;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.util.UrlNavigator;
import com.fenralia.ananzu.util.crop.ImageCropper;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.ananzu.widget.AnanzuWebView;
import com.fenralia.palibrary.contentshare.DefaultShareStyle;
import com.fenralia.palibrary.contentshare.IShare;
import com.fenralia.palibrary.contentshare.ShareBean;
import com.fenralia.palibrary.contentshare.ShareContentUtil;
import com.fenralia.palibrary.contentshare.ShareViewIcons;
import com.fenralia.sns.model.Platform;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.widget.MaterialDialog;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * Wrapper of browser page.<br/>
 * Usage: BaseBrowserActivity.launch(this, url)
 */
public class BaseBrowserActivity extends BaseActivity {

    /**
     * Target address from the "url" extra; an empty value stops loadContent and shows a dialog
     * instead.
     */
    String url;
    /**
     * Body for a POST load, used only when contentType is 1.
     */
    String postParams;
    String title;
    /**
     * Set only from the "showMsg" extra, which no launch overload puts, so through launch it stays
     * false and the message icon stays hidden.
     */
    boolean showMsg;
    /**
     * The toolbar made the support action bar in isSpecialTop and given the back arrow.
     */
    Toolbar toolbar7;

    /*
     * binding of title view
     */
    TextView titleView;
    AnanzuWebView webView;

    TextView msgIcon;
    TextView unreadBadge;
    ProgressBar progressBar;

    /**
     * Folder for the camera's temp.jpg; while it is null the camera option answers the pending
     * chooser with null instead of launching.
     */
    public String photoDir = null;
    /** 1 as post method */
    int contentType = 0;
    /**
     * Filled from the "canGoBack" extra; this class does not read it afterwards.
     */
    boolean allowGoBack = true;
    /** automatically set the title to h5 title. default true */
    boolean receivedTitleEnabled = true;

    /**
     * True once a dialog button has been handled, so the dismiss listener does not answer the
     * chooser a second time.
     */
    boolean cameraLaunched;
    /**
     * Pending web file-input callback; it is cleared after each answer, so it is non-null only
     * while a choice is outstanding.
     */
    ValueCallback filePathCallback;
    /**
     * Title shown at start when receivedTitleEnabled is false, taken from the "urlTittle" extra.
     */
    String urlTitle;

    @Override
    protected String getPageTitle() {
        return title;
    }

    /**
     * Order matters: clients are bound before loadContent so the first load already goes through
     * them, and registering on the bus here is paired with unregistering in onDestroy.
     */
    void init(){
        isSpecialTop();

        bindWebClients();
        loadContent();
        /** push - read message*/
        notifyPushMessage();

        EventBus.getDefault().register(this);
    }

    void isSpecialTop() {
        // With receivedTitleEnabled true this shows title first, and the page title later replaces
        // it in onReceivedTitle and onPageFinished; otherwise urlTitle stays.
        titleView.setText(receivedTitleEnabled ? title : urlTitle);
        progressBar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar7);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//开启左上角的返回按钮  
        setToolbarTitle("", toolbar7);
        toolbar7.setNavigationIcon(R.mipmap.ic_toolbar_back);
        initToolbar(toolbar7);
        // Toolbar back steps through web history first and only leaves the page via
        // finishWithCheck when there is none.
        toolbar7.setNavigationOnClickListener(new View.OnClickListener()	{
            @Override
            public void onClick(View v)	{
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    finishWithCheck();
                }
            }
       });

        if(showMsg){
            msgIcon.setVisibility(View.VISIBLE);

            // The badge shows if either stored flag is set; onEvent can change it later.
            if(SpUtil.getBoolean("isNewMsgComing", false) || SpUtil.getBoolean("pushMsgComing", false)){
                unreadBadge.setVisibility(View.VISIBLE);
            }else{
                unreadBadge.setVisibility(View.INVISIBLE);
            }

            IconfontUtil.setIcon(this,msgIcon,AppIcon.ICON_MSG);
            IconfontUtil.setIcon(this, unreadBadge, AppIcon.IC_UNREAD_NUM);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        boolean isKeyDownSuccess;

        // Back key goes back in web history when possible; otherwise the base class handles it,
        // which may close the screen.
        if(keyCode==KeyEvent.KEYCODE_BACK&&webView.canGoBack()){
            webView.goBack();//返回上个页面
            isKeyDownSuccess = true;
        }else {
            isKeyDownSuccess = super.onKeyDown(keyCode, event);
        }

        return isKeyDownSuccess;
    }

    /** push - read message*/
    private void notifyPushMessage() {
        // A missing flag reads as true. The event is posted before init registers this activity,
        // so only already-registered subscribers get it, and the flag is then cleared so it fires
        // once.
        boolean isNewPush = SpUtil.getBoolean("pushMsgComing", true);
        if (isNewPush) {
            EventActionBean event = new EventActionBean("ACTION_MESSAGE");
            event.intValule = 18;
            EventBus.getDefault().post(event);
            SpUtil.putBoolean("pushMsgComing", false);
        }
    }

    /**
     * Also used to reload the starting address when an UPDATE_BROWSER-type event has no target.
     * With contentType 1 the page is requested by POST with postParams in the platform's default
     * charset; otherwise a plain GET.
     */
    void loadContent() {
        if(TextUtils.isEmpty(url)){
            showDialog((Activity) this, "url为空");
        }else{
            if(contentType == 1){
                webView.postUrl(url, postParams.getBytes());
            }else{
                webView.loadUrl(url);
            }
        }
    }

    void bindWebClients(){
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
    }

    WebViewClient webViewClient = new WebViewClient(){

        /** when load new page, do logic in the activity */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the web view from navigating by itself, so each link the page
            // follows goes through UrlNavigator instead.
            UrlNavigator.openUrl(BaseBrowserActivity.this, url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            // never load pages whose certificate failed validation
            handler.cancel();
            // No load continues after cancel, so the progress bar is hidden here rather than on a
            // finish callback.
            progressBar.setVisibility(View.GONE);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Sets the final page title again in case onReceivedTitle gave an earlier or empty
            // one.
            if(receivedTitleEnabled) {
                titleView.setText(view.getTitle());
            }
            /** ignore if landing to entry url */
            if(getString(R.string.bank_pingan_index1).equals(url)){
                // History is wiped on reaching this entry address, so back from it leaves the
                // screen instead of returning to the pages before it.
                webView.clearHistory();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new page shows the bar again after onProgressChanged hid it at 100.
            progressBar.setVisibility(View.VISIBLE);
        }

    };

    public static void launch(BaseActivity from, String url) {
        // GET load, no POST body, contentType 0, back not allowed, page title used.
        launch(from, url, null,  0, false);
    }

    public static void launch(BaseActivity from, String url, String params, int type, boolean allowGoBack) {
        // Defaults to following the page title, with no urlTitle.
        launch(from, url, params,  type, allowGoBack, true, null);
    }

    /**
     * @param params post url params, pass null if not post params
     * @param contentType 1 for post, otherwise 0
     */
    public static void launch(BaseActivity from, String url, String params, int contentType, boolean allowGoBack, boolean setReceivedTitle, String urlTitle) {
        // These extra keys, including the spelling "urlTittle", must match the keys
        // BrowserActivity_ reads when it fills the fields. The title starts as the fixed loading
        // text until the page's own title arrives.
        Intent intent = new Intent(from, BrowserActivity_.class);
        intent.putExtra("title", "加载中");
        intent.putExtra("url", url);
        intent.putExtra("params", params);
        intent.putExtra("type", contentType);
        intent.putExtra("canGoBack", allowGoBack);
        intent.putExtra("setReceivedTitle", setReceivedTitle);
        intent.putExtra("urlTittle", urlTitle);

        from.startIntent(from, intent);
    }

    WebChromeClient webChromeClient = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden rather than filled. For example 40 sets the bar to 40, and
            // 100 hides it until onPageStarted shows it again.
            if(newProgress == 100){
                progressBar.setVisibility(View.GONE);
            }else{
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        // Returning true tells the web view this activity will answer filePathCallback later,
        // through onActivityResult or the dismiss listener.
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
            showFileChooser(filePathCallback);
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String newTitle) {
            super.onReceivedTitle(view, newTitle);
            if(receivedTitleEnabled) {
                titleView.setText(newTitle);
            }
        }
    };

    /**
     * The album button uses request code 1 and the camera button request code 2, and
     * onActivityResult uses those codes to route the result back to the page. A pending callback
     * is answered with null before the new one is stored, since each web file request expects
     * exactly one answer. cameraLaunched is reset so that dismissing without a choice answers
     * null.
     */
    private void showFileChooser(ValueCallback filePathCallback) {
        // Double check that we don't have any existing callbacks
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;

        cameraLaunched = false;

        MaterialDialog dialog = new MaterialDialog(this);
        dialog.setTitle("图片");
        dialog.setMessage("选择图片来源");
        dialog.setOnComfirmClick(new Comfirm0ck());

        dialog.setOnCancelClick(new View.OnClickListener() {
            public void onClick(View v) {
                if (photoDir != null) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes to photoDir/temp.jpg, the same path onActivityResult reads
                    // for request code 2.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoDir, "temp.jpg")));
                    startActivityForResult(takePictureIntent, 2);
                } else {
                    showDialog((Activity) BaseBrowserActivity.this, "当前无SD卡,无法使用拍照");
                    // The callback is answered and cleared here, and cameraLaunched is set below
                    // so the dismiss listener leaves it alone.
                    BaseBrowserActivity.this.filePathCallback.onReceiveValue(null);
                    BaseBrowserActivity.this.filePathCallback = null;
                }
                hideDialog();

                cameraLaunched = true;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reached when the dialog closes with no button handled; the page gets null so its
                // file input is released.
                if (!cameraLaunched) {
                    BaseBrowserActivity.this.filePathCallback.onReceiveValue(null);
                    BaseBrowserActivity.this.filePathCallback = null;
                }
            }
        });

        dialog.setConfirm(getString(R.string.album));
        dialog.setCancel(getString(R.string.take_photo));
        dialog.show();
    }

    /**
     * Album button handler: opens the gallery picker with request code 1 and marks the choice as
     * handled.
     */
    private class Comfirm0ck implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 1);

            hideDialog();

            cameraLaunched = true;
        }
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Offers only the two WeChat targets, both tinted with the same share colour.
     */
    public void share(ShareBean shareBean) {
        ShareViewIcons icons = new ShareViewIcons(this);
        icons.addIcon(AppIcon.WECHAT, Platform.WEIXIN, getString(R.string.pub_share_platform_wechat), getResources().getColor(R.color.share_icon_color));
        icons.addIcon(AppIcon.WECHAT_TIMELINE, Platform.WEIXIN_CIRCLE, getString(R.string.pub_share_platform_wechat_timeline), getResources().getColor(R.color.share_icon_color));
        ShareContentUtil.share(this, icons, shareBean, IShare.ShareSourceType.TYPE_OTHER, new DefaultShareStyle().getAnanzuStyle());
    }

    /**
     * A non-empty msg is a path joined to the H5 domain after one trailing slash is removed; for
     * example the domain "abc/" with msg "/p" loads "abc/p". An empty msg reloads the start
     * address through loadContent, POST included.
     */
    public void onEvent(EventActionBean event) {
        if("UPDATE_BROWSER".equals(event.getAction()) || "ACTINO_REALNAMEOK".equals(event.getAction())) {
            /** event.msg is the h5 url, if present, we should go to it, otherwise reload current url */
            String targetUrl = event.msg;
            if(TextUtils.isEmpty(targetUrl)) {
                loadContent();
            }else {
                String h5Url = app.getCommInfo().getH5Domain();
                // The length check keeps a domain of just "/" as is.
                if(h5Url.endsWith("/") && h5Url.length() > 1) {
                    int idx = h5Url.length() - 1;
                    h5Url = h5Url.substring(0, idx);
                }

                loadUrl(h5Url + targetUrl);
            }

        }/** local message, show the noti in this page */
        else if("ACTION_MESSAGE".equalsIgnoreCase(event.getAction())) {
            // Code 17 shows the badge and 18 hides it, the same code notifyPushMessage posts;
            // other codes leave it unchanged.
            if(event.intValule == 17) {
                unreadBadge.setVisibility(View.VISIBLE);
            }else if(event.intValule == 18){
                unreadBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with init's register, so events posted after destruction no longer
        // reach this activity.
        EventBus.getDefault().unregister(this);
        webView = null;
    }

    void onLoginClick() {
        checkLogin();
    }

    void checkLogin(){
        // With an empty token, login opens with request code 3, and onActivityResult launches the
        // WeChat main screen only if login returns RESULT_OK; otherwise that screen opens at once.
        if(TextUtils.isEmpty(app.getUserInfo().getsToken())){
            LoginActivity.startLoginActivityForResult(BaseBrowserActivity.this, 3);
        }else {
            WeChatMainActivityBase.launch(BaseBrowserActivity.this);
        }
    }

    /**
     * Request codes: 1 album, 2 camera, 3 login. From Lollipop on the callback gets a Uri array;
     * below it gets one Uri, and an album pick is first turned into a file by ImageCropper. A
     * non-OK result for 1 or 2 answers null, so the page's file input is released.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 1:
                        if (data != null) {
                            String dataString = data.getDataString();
                            Uri[] results = dataString != null ? new Uri[]{Uri.parse(dataString)} : null;
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(results);
                                filePathCallback = null;
                            }
                        }
                        break;
                    case 2: {
                        File imgFile = new File(photoDir + File.separator + "temp.jpg");
                        // Points at the temp.jpg the capture intent was told to write to.
                        Uri[] results = imgFile != null ? new Uri[]{Uri.fromFile(imgFile)} : null;
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(results);
                            filePathCallback = null;
                        }
                    }
                    break;
                    case 3:
                        WeChatMainActivityBase.launch(BaseBrowserActivity.this);
                        break;
                }
            }else if((requestCode == 1 || requestCode == 2)) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        } else {
            if (resultCode == RESULT_OK) {
                    switch (requestCode) {
                        case 1: {
                            if (data != null) {
                                File imgFile = ImageCropper.getPickedImageFile(data, BaseBrowserActivity.this);
                                // A file that cannot be resolved is passed on as null.
                                Uri result = imgFile != null ? Uri.fromFile(imgFile) : null;
                                if (filePathCallback != null) {
                                    filePathCallback.onReceiveValue(result);
                                    filePathCallback = null;
                                }
                            }
                        }
                        break;
                        case 2: {
                            File imgFile = new File(photoDir + File.separator + "temp.jpg");
                            Uri result = imgFile != null ? Uri.fromFile(imgFile) : null;
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(result);
                                filePathCallback = null;
                            }
                        }
                        break;
                        case 3:
                            WeChatMainActivityBase.launch(BaseBrowserActivity.this);
                            break;
                    }

            }else if((requestCode == 1 || requestCode == 2)) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }

    }
}
