/*
 * Receives payment results from the WeChat Open SDK and shows them on a result page. onCreate and
 * onNewIntent pass each incoming intent to the IWXAPI, which calls onResp; onResp stores errCode
 * for the back button and posts 0, 1 or 2 to resultHandler, which updates the views found in
 * onCreate.
 */
package com.fenralia.ananzu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.melbetor.android.library.util.IconfontUtil;
import com.fenralia.ananzu.util.AppIcon;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    private IWXAPI api;
    TextView statusIconView;
    TextView messageView;
    Button backButton;
    /**
     * Last response code; PayResultClickListener reads it to tell a cancel (-2) from other
     * outcomes.
     */
    int errCode;
    View.OnClickListener backClickListener = new PayResultClickListener(this);
    Handler resultHandler = new PayResultHandler(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pay_result_page);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Results go through resultHandler messages, so a response delivered during this call is
        // shown only after onCreate has found the views below.
        api.handleIntent(getIntent(), this);
        statusIconView = (TextView) findViewById(R.id.paystatus_icon);
        // The success icon is shown until a result message replaces it.
        IconfontUtil.setIcon(this, statusIconView, AppIcon.PAY_SUCCESS);
        backButton = (Button) findViewById(R.id.btn_pay_back);
        backButton.setOnClickListener(backClickListener);
        messageView = (TextView) findViewById(R.id.paystatus_tip);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the latest one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        errCode = resp.errCode;
        if (resp.errCode == 0) {
            //支付成功
            resultHandler.sendEmptyMessage(1);
        } else if (resp.errCode == -2) {
            //取消支付
            resultHandler.sendEmptyMessage(2);
        } else {
            //支付失败
            resultHandler.sendEmptyMessage(0);
        }
    }

}
