/*
 * Starts rent payments either through the WeChat SDK or by opening a browser page with a
 * form-encoded parameter string. A single shared instance keeps the Context from its first
 * creation and the WeChat API handle registered at construction, so later callers reuse both.
 * sendWeChatPay records the order number that getOrderNo reads back. The two browser paths build
 * their query from a PayBean and hand it to BaseBrowserActivity.
 */
package com.fenralia.ananzu.util.pay;

import android.content.Context;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.PayBean;
import com.fenralia.ananzu.pub.BaseBrowserActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;

public class PaymentManager {
    /**
     * Created lazily by getInstance under the class lock and never reset once set.
     */
    private static PaymentManager instance;
    private Context context;
    
    // wxPay
    private String orderNo;
    IWXAPI wxApi;
    PayReq payReq;
    private int state = 0;
    
    public static int requestCode = 0;

    private PaymentManager(Context context) {
        this.context = context;
        registerWeChat();
    }

    /**
     * The context argument matters only on the first call; later calls ignore it and return the
     * existing instance.
     */
    public static synchronized PaymentManager getInstance(Context context) {
        if (instance == null) {
            instance = new PaymentManager(context);
        }
        return instance;

    }

    private void registerWeChat() {
        wxApi = WXAPIFactory.createWXAPI(context, null);
        // Registration happens once per instance here; sendWeChatPay registers again with the
        // appId of each request.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void sendWeChatPay(String orderNo, String prepayId, String partnerId, String nonceStr,
            String packageValue, String sign, String timeStamp, String appId) {
        // Kept so getOrderNo can report the most recent WeChat order; each call overwrites it.
        this.orderNo = orderNo;
        payReq = new PayReq();
        payReq.appId = appId;
        payReq.nonceStr = nonceStr;
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        payReq.packageValue = packageValue;
        payReq.timeStamp = timeStamp;
        payReq.sign = sign;

            // The request carries its own appId, so the API is registered under that id before
            // sending.
            wxApi.registerApp(appId);
            wxApi.sendReq(payReq);
    }

    public void submitBillPayment(BaseActivity baseActivity, PayBean bean, String redirectUrl) {
        // Every field is URL-encoded with the platform default charset before joining, so values
        // cannot split the query; for example "a b&c" becomes "a+b%26c". A null getter result
        // makes URLEncoder throw NullPointerException.
        String bgUrl = URLEncoder.encode(bean.getBgUrl());
        String pageUrl = URLEncoder.encode(bean.getPageUrl());
        String signMsg = URLEncoder.encode(bean.getSignMsg());
        String inputCharset = URLEncoder.encode(bean.getInputCharset());
        String version = URLEncoder.encode(bean.getVersion());
        String language = URLEncoder.encode(bean.getLanguage());
        String signType = URLEncoder.encode(bean.getSignType());
        String merchantAcctId = URLEncoder.encode(bean.getMerchantAcctId());
        String payerName = URLEncoder.encode(bean.getPayerName());
        String payerContactType = URLEncoder.encode(bean.getPayerContactType());
        String payerContact = URLEncoder.encode(bean.getPayerContact());
        String orderId = URLEncoder.encode(bean.getOrderId());
        String orderAmount = URLEncoder.encode(bean.getOrderAmount());
        String orderTime = URLEncoder.encode(bean.getOrderTime());
        String productName = URLEncoder.encode(bean.getProductName());
        String productNum = URLEncoder.encode(bean.getProductNum());
        String payType = URLEncoder.encode(bean.getPayType());

        // Parameters such as redoFlag, productDesc, ext1 and ext2 are sent with empty values, and
        // the joined string goes to the browser together with redirectUrl.
        BaseBrowserActivity
                .launch(
                        baseActivity,
                        redirectUrl,
                        "redoFlag=&language=" + language + "&productDesc=&bgUrl=" + bgUrl
                                + "&merchantAcctId=" + merchantAcctId + "&ext2=&payType="
                                + payType + "&payerName=" + payerName + "&payerContact="
                                + payerContact + "&signType=" + signType + "&version=" + version
                                + "&productId=&orderAmount=" + orderAmount + "&inputCharset="
                                + inputCharset + "&payerContactType=" + payerContactType
                                + "&productNum=" + productNum + "&pageUrl=" + pageUrl
                                + "&bankId=&ext1=&orderTime=" + orderTime + "&productName="
                                + productName + "&pid=&orderId=" + orderId + "&signMsg="
                                + signMsg, 1, true);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void submitUnionPayment(BaseActivity baseActivity, PayBean bean, String redirectUrl) {
        // Uses the same per-field encoding as submitBillPayment, but with capitalised parameter
        // names.
        String mechantNo = URLEncoder.encode(bean.getMechantNo());
        String orderNo = URLEncoder.encode(bean.getOrderNo());
        String orderDate = URLEncoder.encode(bean.getOrderDate());
        String payAmount = URLEncoder.encode(bean.getPayAmount());
        String currency = URLEncoder.encode(bean.getCurrency());
        String returnURL = URLEncoder.encode(bean.getReturnURL());
        String termNo = URLEncoder.encode(bean.getTermNo());
        String jumpURL = URLEncoder.encode(bean.getJumpURL());
        String version = URLEncoder.encode(bean.getVersion());
        String reservedField = URLEncoder.encode(bean.getReservedField());
        String signature = URLEncoder.encode(bean.getSignature());
        String secondMername = URLEncoder.encode(bean.getSecondMername());

        // Unlike submitBillPayment, this passes two more arguments to BaseBrowserActivity.launch:
        // a false flag and the text 支付房租.
        BaseBrowserActivity.launch(baseActivity, redirectUrl, "MechantNo=" + mechantNo + "&OrderNo="
                + orderNo + "&OrderDate=" + orderDate + "&PayAmount=" + payAmount + "&Currency="
                + currency + "&ReturnURL=" + returnURL + "&TermNo=" + termNo + "&JumpURL="
                + jumpURL + "&ReservedField=&Version=" + version + "&SecondMername="
                + "&Signature=" + signature, 1, true, false,
                "支付房租");
    }
}
