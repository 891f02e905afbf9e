/*
 * Sends a web page or video link, with an optional thumbnail, to WeChat as a chat or timeline
 * message through the WeChat open SDK. The answer arrives later through SnsActivity, which calls
 * the static onWeixinResp. That method finds the sender through the static pending field, so only
 * one share can await an answer and a newer share replaces an older one. The listener hears
 * onStart when the request goes out, then one onComplete with 200, 102 or 101. A missing WeChat
 * app gives 101 without onStart.
 */
package com.fenralia.sns.share.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.fenralia.sns.ShareListener;
import com.fenralia.sns.config.AppKeys;
import com.fenralia.sns.model.MediaType;
import com.fenralia.sns.model.Platform;
import com.fenralia.sns.model.SnsMedia;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page or video to WeChat (friend or timeline). WeChat answers in the
 * WXEntryActivity, which hands the result to {@link #onWeixinResp(int, String)}.
 */
public abstract class ShareHandler implements ShareAction {

    /**
     * The share waiting for WeChat's answer.
     */
    private static ShareHandler pending;

    protected final Activity activity;

    protected final Platform platform;

    private ShareListener listener;

    /**
     * True from just before the request is sent until onWeixinResp clears it.
     */
    private boolean busy;

    public ShareHandler(Activity act, Platform platform) {
        this.activity = act;
        this.platform = platform;
    }

    @Override
    public boolean isBusy() {
        return busy;
    }

    public void share(SnsMedia media, ShareListener listener, boolean timeline) {
        this.listener = listener;
        // The API is created and the app registered on every share, so no setup call is needed
        // beforehand.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppKeys.weixinAppKey, true);
        api.registerApp(AppKeys.weixinAppKey);
        if (!api.isWXAppInstalled()) {
            if (listener != null) {
                listener.onComplete(101, "未安装微信");
            }
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        // Any media type other than video goes out as a web page; both kinds take their link from
        // webpageUrl.
        if (media.type == MediaType.TYPE_VEDIO) {
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = media.webpageUrl;
            msg.mediaObject = video;
        } else {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = media.webpageUrl;
            msg.mediaObject = page;
        }
        msg.title = media.title;
        msg.description = media.content;
        Bitmap thumb = media.getThumbBitmap();
        if (thumb != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The thumbnail is forced to 120x120, ignoring its aspect ratio, and stored as a
            // quality-85 JPEG in thumbData.
            Bitmap.createScaledBitmap(thumb, 120, 120, true).compress(Bitmap.CompressFormat.JPEG, 85, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        busy = true;
        // Both are set before sendReq because a refused send and WeChat's reply both go through
        // onWeixinResp, which finds and resets this handler through pending.
        pending = this;
        if (listener != null) {
            listener.onStart();
        }
        // A refused send is reported as errCode -1, which maps to 101 and clears busy and pending.
        if (!api.sendReq(req)) {
            onWeixinResp(-1, "分享失败");
        }
    }

    /**
     * Left empty because WeChat answers through SnsActivity, not through activity results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * WeChat's answer to the pending share (0 sent, -2 cancelled, else failed), reported to the
     * listener as the share codes 200, 102 and 101.
     */
    public static void onWeixinResp(int errCode, String errStr) {
        ShareHandler handler = pending;
        // pending is cleared before reporting, so a second answer for the same share is ignored.
        // For example, errCode -2 reaches the listener as 102 together with WeChat's errStr.
        pending = null;
        if (handler == null) {
            return;
        }
        handler.busy = false;
        if (handler.listener != null) {
            handler.listener.onComplete(errCode == 0 ? 200 : errCode == -2 ? 102 : 101, errStr);
        }
    }
}
