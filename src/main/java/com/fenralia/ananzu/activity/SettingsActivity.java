/*
 * Settings screen that opens web pages for about and FAQ, launches feedback, shares the app to
 * WeChat, checks for upgrades, and shows a popup with a QR code and the version name. While
 * resumed it keeps the apk install receiver registered. When AppFlags.ENABLED is false it also
 * attaches a toolbar context menu that switches the backend environment through hostSwitcher and
 * toggles the debug flag. isSpecialTop has to run before showVersionPopup, because it captures the
 * context that the popup is inflated with.
 */
package com.fenralia.ananzu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.AppFlags;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.pub.BaseBrowserActivity;
import com.fenralia.ananzu.util.AccountHelper;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.api.CommonApi;
import com.fenralia.palibrary.contentshare.DefaultShareStyle;
import com.fenralia.palibrary.contentshare.IShare.ShareSourceType;
import com.fenralia.palibrary.contentshare.ShareBean;
import com.fenralia.palibrary.contentshare.ShareContentUtil;
import com.fenralia.palibrary.contentshare.ShareViewIcons;
import com.fenralia.palibrary.process.upgrade.UpgradeApkInstallReceiver;
import com.fenralia.palibrary.process.upgrade.UpgradeProcess;
import com.fenralia.sns.SnsManager;
import com.fenralia.sns.model.Platform;
import com.melbetor.android.library.DeviceInfo;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.widget.LayerMaskPopupWindow;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SettingsActivity extends BaseActivity {
    /**
     * Registered in onResume and unregistered in onPause, so each register is paired with an
     * unregister across every resume/pause cycle.
     */
    private UpgradeApkInstallReceiver apkInstallReceiver = new UpgradeApkInstallReceiver();
    /**
     * Created on the first showVersionPopup call and reused after that; only its content view is
     * replaced on later calls.
     */
    LayerMaskPopupWindow popupWindow;
    private IntentFilter apkInstallFilter = new IntentFilter(
            "com.fenralia.pubBusinessLib.upgrade.ApkInstallAction");
    /**
     * Set by captureWindowParams and null until then; showVersionPopup inflates its layout with
     * this context.
     */
    private Context popupContext;
    private WindowManager.LayoutParams windowParams;

    @Override
    protected String getPageTitle() {
        // The more_info_title string resource, with surrounding whitespace trimmed.
        final String s = getResources().getString(R.string.more_info_title);
        return s.trim();
    }


    void isSpecialTop() {
        captureWindowParams();

    }

    void captureWindowParams() {
        popupContext = this;
        windowParams = getWindow().getAttributes();
    }

    /**
     * Target of the environment switches. The context menu passes codes 0 to 3, and
     * SaveHostClickListener passes 4 after storing a custom host.
     */
    AccountHelper hostSwitcher;

    void openAboutMe() {
        // The page URL is the H5 domain from the app's common info with /about/me appended;
        // openFaq builds its URL the same way with /about/faq.
        BaseBrowserActivity.launch(this, app.getCommInfo().getH5Domain() + "/about/me");
    }

    void shareToWechat() {
        IWXAPI wxApi;
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");

        // The install check runs before shareApp, so without WeChat the user gets a toast and no
        // share sheet opens.
        if (!wxApi.isWXAppInstalled()) {
            showColoredToast(this, "您还没有安装微信");
            return;
        }
        shareApp();

    }

    void openFeedback() {

        OpinionsFeedbackActivity.launch(this);
    }

    void openFaq() {

        BaseBrowserActivity.launch(this, app.getCommInfo().getH5Domain() + "/about/faq");
    }

    void checkUpgrade() {
        runUpgradeCheck();
    }

    void showQrCode() {
        showVersionPopup();

    }

    protected void showVersionPopup() {
        // Inflated with popupContext, so isSpecialTop must already have run; a new view is built
        // on every call.
        View popupView = LayoutInflater.from(popupContext).inflate(
                R.layout.version_code_popup_view, null);

        ImageView qrCodeIV = (ImageView) popupView
                .findViewById(R.id.version_code_imagev);
        TextView versionTV = (TextView) popupView
                .findViewById(R.id.version_name_textv);
        // Loads the image from the QR code URL held in the app's common info into the popup's
        // ImageView.
        ImageLoader.getInstance(this).loadImage(popupContext, qrCodeIV,
                app.getCommInfo().getsQRCodeUrl());

        versionTV.setText("当前版本：V" + DeviceInfo.VersionName);

        // Full width, content height, focusable and closable by touching outside. These settings
        // are applied only when the window is first created.
        if (popupWindow == null) {
            popupWindow = new LayerMaskPopupWindow(this);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }

        popupWindow.setContentView(popupView);

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

    }

    private void runUpgradeCheck() {
        final CommonApi api = CommonApi.getInstance();
        // The check is handed to UpgradeProcess, and results arrive on a SettingsUpgradeListener
        // bound to this activity.
        UpgradeProcess.checkUpgrade(api, this, 5,
                new SettingsUpgradeListener(this));
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume: unregisters the receiver and, only when AppFlags.ENABLED is false,
        // unregisters the toolbar context menu too.
        unregisterReceiver(apkInstallReceiver);
        if (!AppFlags.ENABLED)
            unregisterForContextMenu(toolbar);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The apk install action broadcast is received only while this screen is resumed.
        registerReceiver(apkInstallReceiver, apkInstallFilter);
        if (!AppFlags.ENABLED)
            registerForContextMenu(toolbar);
    }

    public void shareApp() {
        // The icon resource below is set only when the bean has no icon URL; this bean is new and
        // is given no URL before the check.
        ShareBean shareBean = new ShareBean();
        /*
         * 以下是图标
         */
        if (TextUtils.isEmpty(shareBean.getShareIconUrl())) {
            shareBean.setShareIconResId(R.drawable.icon_share_default);
        }
        /*
         * 以下是标题
         */
        String share_title = getResources()
                .getString(R.string.share_title);

        shareBean.setShareTitle(share_title);
        // The shared link is the H5 domain plus /download/index.
        shareBean.setShareWebUrl(app.getCommInfo().getH5Domain() + "/download/index");
        ShareViewIcons shareIcons = new ShareViewIcons(this);

        // Two targets are offered, WeChat friends and WeChat timeline, each labelled from string
        // resources and given the white color.
        shareIcons
                .addIcon(
                        AppIcon.WECHAT,
                        Platform.WEIXIN,
                        getString(R.string.happy_share_weixin_friend),
                        getResources().getColor(R.color.white));
        shareIcons
                .addIcon(
                        AppIcon.WECHAT_TIMELINE,
                        Platform.WEIXIN_CIRCLE,
                        getString(R.string.happy_share_weixin_circle_friend),
                        getResources().getColor(R.color.white));

        // Opens the share UI with the app's share style; results from the SNS SDK return through
        // onActivityResult.
        ShareContentUtil.share(this, shareIcons, shareBean,
                ShareSourceType.TYPE_OTHER, new DefaultShareStyle()
                        .getAnanzuStyle());

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to SnsManager after the base class has handled it, so share
        // flows started here receive their results.
        SnsManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        // Reached only after registerForContextMenu, that is when AppFlags.ENABLED is false. The
        // debug item's title is filled in from the current flag.
        getMenuInflater().inflate(R.menu.activity_settings, menu);

        MenuItem menuItem = menu.findItem(R.id.it_debug);
        updateDebugMenuTitle(menuItem);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Mapping: it_dev passes 3, it_49 passes 0, it_qa passes 1 and it_production passes 2.
        // Production turns debug off and the other three turn it on.
        switch (item.getItemId()) {
            case R.id.it_dev:
                hostSwitcher.switchEnvironment(3);
                DevUtil.setDebug(true);
                showColoredToast(this, "已切换");
                break;
            case R.id.it_49:
                hostSwitcher.switchEnvironment(0);
                DevUtil.setDebug(true);
                showColoredToast(this, "已切换");
                break;
            case R.id.it_qa:
                hostSwitcher.switchEnvironment(1);
                DevUtil.setDebug(true);
                showColoredToast(this, "已切换");
                break;
            case R.id.it_production:
                hostSwitcher.switchEnvironment(2);
                DevUtil.setDebug(false);
                showColoredToast(this, "已切换");
                break;
            case R.id.it_debug:
                // Flips the debug flag, then refreshes this item's title so it shows the new
                // yes/no value.
                if (DevUtil.isDebug()) {
                    DevUtil.setDebug(false);
                } else {
                    DevUtil.setDebug(true);
                }
                updateDebugMenuTitle(item);
                showColoredToast(this, "已切换");
                break;
            case R.id.it_ccz: {
                // Dialog with a single EditText. Cancel only hides the keyboard, while confirm
                // stores the trimmed text as the host and switches to code 4.
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
                final EditText edtText = new EditText(this);
                edtText.setTextColor(Color.BLACK);
                builder.setView(edtText);
                builder.setNegativeButton("取消", new CancelClickListener3(this, edtText));
                builder.setPositiveButton("确定", new SaveHostClickListener(this, edtText));
                builder.show();
            }
            break;
            default:
                break;
        }
        // true is returned for every item, including unhandled ones, so the selection is always
        // reported as consumed.
        return true;
    }

    void updateDebugMenuTitle(MenuItem item) {
        // Example: with debug on, debug_mode_title is formatted with the yes string; with debug
        // off, it is formatted with the no string.
        item.setTitle(getString(R.string.debug_mode_title,
                DevUtil.isDebug() ? getString(R.string.yes) : getString(R.string.no)));
    }

    public static void launch(BaseActivity from) {
        // The target passed here is MoreInfoActivity_, started through the base helper
        // startActivityByClass.
        from.startActivityByClass(from, MoreInfoActivity_.class);
    }
}
