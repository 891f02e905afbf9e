/*
 * WeChat opens this activity to deliver a result. It hands the intent to the open SDK, which calls
 * onResp, and that result is forwarded to ShareHandler. The screen finishes after every intent.
 */
package com.fenralia.sns.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenralia.sns.config.AppKeys;
import com.fenralia.sns.share.base.ShareHandler;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback screen: passes the share result on and closes.
 */
public class SnsActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppKeys.weixinAppKey, false);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the activity is reused; the api built in onCreate
        // serves the new intent.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    /**
     * Requests started from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only errCode and errStr are passed on; ShareHandler maps them to its share codes and
        // clears its pending share.
        ShareHandler.onWeixinResp(resp.errCode, resp.errStr);
    }
}
