/*
 * Wraps the app's user-center HTTP endpoints. Most public methods build a HashMap of form
 * parameters, usually starting with the session token under sToken, and hand it with a relative
 * path to the inherited get, post, postByHttps or requestBase helpers, returning the parsed bean.
 * A single lazily created instance holds the base URL in hosturl, which most calls prefix.
 * Withdrawal and device registration instead pick a fixed base from BaseApi.isOutside, and the
 * recommend-person and check-in calls rewrite the version segment of hosturl. Methods that take a
 * ResultCallback forward it to the helper, the rest pass null, and sending a verification code
 * also broadcasts an intent for the current screen.
 */
package com.fenralia.ananzu.entity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.fenralia.ananzu.entity.usercenter.HeadImgBean;
import com.fenralia.api.BaseApi;
import com.fenralia.api.entity.ListBaseBean;

import java.util.HashMap;

/**
 * @annotation 用户中心Api
 */
public class UserCenterApi extends BaseApi {
    /**
     * Shared instance, created on the first getInstance call; nothing in this class ever clears
     * it.
     */
    private static UserCenterApi mUserCenterApi;
    /**
     * Base URL prefixed to most relative paths below, set by the constructor and by switchHostUrl.
     * Withdrawal and device registration ignore it, so changing this value does not move those two
     * requests.
     */
    private String hosturl;

    /**
     * Private, so instances come only from getInstance; starts on the release user-center host
     * constant inherited from BaseApi.
     */
    private UserCenterApi() {
        hosturl = USECETER_RELEASE_HOST_URL;
    }

    /**
     * Synchronized so two threads arriving at once cannot both see null and build separate
     * instances; every later call returns the same object and so shares one hosturl.
     */
    public static synchronized UserCenterApi getInstance() {
        if (mUserCenterApi == null) {
            mUserCenterApi = new UserCenterApi();
        }
        return mUserCenterApi;
    }

    /**
     * Sets hosturl to the same release constant the constructor uses, so every hosturl-based
     * request afterwards targets that host.
     */
    public void switchHostUrl() {
        hosturl = USECETER_RELEASE_HOST_URL;
    }

    /**
     * 是否设置支付密码
     */
    public AnanzuUserInfo isSetPayPassword(String token) {
        AnanzuUserInfo userinfo = null;

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // No callback is passed, so the caller relies on the returned AnanzuUserInfo alone.
        userinfo = post(AnanzuUserInfo.class, hosturl, "user/hasPayPassword", params, null, null);

        return userinfo;
    }

    /**
     * 获取验证码，发送成功后广播提示
     */
    public CaptchaBean getAuthCode(String phonenum, int type, com.fenralia.api.ResultCallback callBack) {
        CaptchaBean userinfo = null;
        // String.format with no format arguments returns the path text unchanged; the same pattern
        // recurs in most methods below.
        String url = String.format("captcha/send");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sMobile", phonenum);
        params.put("iType", String.valueOf(type));
        // callBack is forwarded, so the caller may also be notified through it besides the return
        // value.
        userinfo = get(CaptchaBean.class, hosturl, url, params, null, callBack);
        // The broadcast fires only when get returned a bean; a null result sends nothing, so the
        // page shows no notice.
        if (null != userinfo) {
            sendErrorMsgBroadcast("验证码已发送，请查收");
        }
        return userinfo;
    }
    /**
     * Despite the name, it carries the success notice from getAuthCode; it sends through the
     * inherited mContext.
     */
    void sendErrorMsgBroadcast(String msg) {
        // 发送验证码信息给页面
        Intent intent = new Intent("com.ananzu.AUTHCODE_SUCCESS");
        // The extra key equals the action string, so receivers read the message text with that
        // same key.
        intent.putExtra("com.ananzu.AUTHCODE_SUCCESS", msg);
        mContext.sendBroadcast(intent);
    }
    public CaptchaBean checkCaptchaBean(String phonenum, int type, String code) {
        CaptchaBean bean = null;
        String url = String.format("captcha/check");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sMobile", phonenum);
        params.put("iType", String.valueOf(type));
        // String.valueOf on a null code yields the text "null", which is then sent as sCaptcha.
        params.put("sCaptcha", String.valueOf(code));
        bean = post(CaptchaBean.class, hosturl, url, params, null, null);
        return bean;
    }

    /**
     * 获取个人信息
     */
    public AnanzuUserInfo getUserinfo(String token) {
        AnanzuUserInfo userinfo = null;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // Token-only POST; the profile comes back parsed as AnanzuUserInfo.
        userinfo = post(AnanzuUserInfo.class, hosturl, "user/getUserProfile", params, null, null);
        return userinfo;
    }

    /**
     * 设置支付密码
     */
    public com.fenralia.api.entity.BaseEntity setPayPassword(String token, String pwd, String sVerifyToken) {
        com.fenralia.api.entity.BaseEntity userinfo = null;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // A null or empty pwd leaves sPaypass out entirely; the request still goes out with the
        // token and sVerifyToken.
        if (!TextUtils.isEmpty(pwd)) {
            // md5Salted comes from com.fenralia.api.net.BaseApi, which is a different class from
            // the com.fenralia.api.BaseApi this class extends. That is why it is fully
            // qualified.
            params.put("sPaypass", com.fenralia.api.net.BaseApi.md5Salted(pwd));
        }
        // Added unconditionally, including when sVerifyToken is null.
        params.put("sVerifyToken", sVerifyToken);
        userinfo = post(com.fenralia.api.entity.BaseEntity.class, hosturl, "user/setPayPassword", params, null, null);
        return userinfo;
    }


    /**
     * 与银行卡解绑
     */
    public com.fenralia.api.entity.BaseEntity removeBind(String token, int bankCardId) {
        com.fenralia.api.entity.BaseEntity userinfo = null;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // The integer card id is sent as decimal text, e.g. 17 becomes "17".
        params.put("iBankCardID", String.valueOf(bankCardId));
        userinfo = post(com.fenralia.api.entity.BaseEntity.class, hosturl, "user/unbindBankCard", params, null, null);
        return userinfo;
    }

    /**
     * 与银行卡绑定
     */
    public com.fenralia.api.entity.BaseEntity bindCard(String token, String realname, String idNum, int bankId,
            String cardNum, String phoneNum, String code) {
        com.fenralia.api.entity.BaseEntity userinfo = null;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        params.put("sRealName", realname);
        params.put("sIdNumber", idNum);
        params.put("iBankID", String.valueOf(bankId));
        params.put("sCardNumber", cardNum);
        params.put("sMobile", phoneNum);
        params.put("sAuthCode", code);
        // All seven fields are put with no checks here; a null argument goes into the map as null.
        userinfo = post(com.fenralia.api.entity.BaseEntity.class, hosturl, "user/bindBankCard", params, null, null);
        return userinfo;
    }

    /**
     * 用户-选择支付通道可用银行列表
     */
    public BankInfoBean getOpeningBankList(String token) {
        BankInfoBean userinfo = null;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // GET with the token only; unlike getBankList, no user id is sent.
        userinfo = get(BankInfoBean.class, hosturl, "user/bankList", params, null, null);
        return userinfo;
    }

    /**
     * 获取已绑定银行卡列表
     */
    public BankInfoBean getBankList(String token, int id) {
        BankInfoBean userinfo = null;
        String url = String.format("user/bindBankCards");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        params.put("iUserID", String.valueOf(id));
        // Same path and parameters as getBankListDtail; this variant passes no callback.
        userinfo = get(BankInfoBean.class, hosturl, url, params, null, null);
        return userinfo;
    }

    /**
     * 获取已绑定银行卡列表
     */
    public BankInfoBean getBankListDtail(String token, int id, com.fenralia.api.ResultCallback callBack) {
        BankInfoBean userinfo = null;
        String url = String.format("user/bindBankCards");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        params.put("iUserID", String.valueOf(id));
        // The only difference from getBankList: callBack is forwarded.
        userinfo = get(BankInfoBean.class, hosturl, url, params, null, callBack);
        return userinfo;
    }

    /**
     * 获取收支明细列表
     */
    public ListBaseBean<BalanceAndPaymentBean> getBalanceAndPaymentList(String token, int page) {
        ListBaseBean<BalanceAndPaymentBean> balancePaymentList = null;
        String url = "user/transactions";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        params.put("iPage", String.valueOf(page));
        // requestBase performs the raw GET and getListDataBase parses its result. The anonymous
        // TypeReference subclass keeps the generic argument ListBaseBean<BalanceAndPaymentBean>
        // available at runtime, which a plain class literal cannot express.
        balancePaymentList = getListDataBase(requestBase("get", hosturl, url, params, null, false),
                new TypeReference<ListBaseBean<BalanceAndPaymentBean>>() {

        }, null);
        return balancePaymentList;
    }
    /**
     * 获取红包列表
     */
    public RedbagBean getRedbagList(String token, int page) {
        RedbagBean userinfo = null;
        String url = String.format("user/coupons");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        params.put("iPage", String.valueOf(page));
        // Coupons are fetched with POST, while the transaction and withdrawal lists go through
        // requestBase with "get".
        userinfo = post(RedbagBean.class, hosturl, url, params, null, null);
        return userinfo;
    }

    /**
     * 获取余额接口
     */
    public AnanzuUserInfo getBalance(String token) {
        AnanzuUserInfo userinfo = null;
        String url = String.format("user/balance");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // GET with the token; the balance comes back inside the AnanzuUserInfo shape.
        userinfo = get(AnanzuUserInfo.class, hosturl, url, params, null, null);
        return userinfo;
    }
    /**
     * 获取实名认证状态
     */
    public AnanzuUserInfo getCertificationStatus(String token) {
        AnanzuUserInfo userinfo = null;
        String url = String.format("user/getRealNameAuthInfo");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // Real-name status reuses the same AnanzuUserInfo type as the profile and balance calls.
        userinfo = get(AnanzuUserInfo.class, hosturl, url, params, null, null);
        return userinfo;
    }
    /**
     * 登录
     */
    public AnanzuUserInfo login(int type, String iphone, String password, String mdpassword) {
        AnanzuUserInfo userinfo = null;
        String url = String.format("user/login");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("iType", String.valueOf(type));
        params.put("sPhone", iphone);
        // Concatenating with "" turns a null password into the text "null", so sAuthcode is always
        // a non-null string here.
        params.put("sAuthcode", "" + password);
        // This checks only for null: an empty mdpassword is still salted and sent, unlike
        // setPayPassword, which skips empty values through TextUtils.isEmpty.
        if (null != mdpassword) {
            params.put("sPassword", com.fenralia.api.net.BaseApi.md5Salted(mdpassword));
        }
        userinfo = post(AnanzuUserInfo.class, hosturl, url, params, null, null);
        return userinfo;
    }
    /**
     * 注册
     */
    public AnanzuUserInfo register(String iphone, String password, String mdpassword) {
        AnanzuUserInfo userinfo = null;
        String url = String.format("user/register");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sPhone", iphone);
        // Unlike login, the code is put as is, so a null code stays null in the map.
        params.put("sAuthcode", password);
        if (null != mdpassword) {
            params.put("sPassword", com.fenralia.api.net.BaseApi.md5Salted(mdpassword));
        }
        userinfo = post(AnanzuUserInfo.class, hosturl, url, params, null, null);
        return userinfo;
    }
    /**
     * 提交用户认证信息
     *
     * @param callBack
     */
    public void commitUserAuthInfo(String sToken, String sRealName, String sIdCard, com.fenralia.api.ResultCallback callBack) {
        String url = String.format("user/realNameAuth");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", sToken);
        params.put("sUserRealName", sRealName);
        params.put("sUserIdCard", sIdCard);
        // The class argument is null and the return value is discarded, so the outcome reaches the
        // caller only through callBack. setUserIdCard uses the same path with image fields and
        // postByHttps.
        post(null, hosturl, url, params, null, callBack);
    }

    /**
     * 验证登录密码是否正确
     */
    public com.fenralia.api.entity.BaseEntity verifyLoginPassword(String token, String pwd) {
        com.fenralia.api.entity.BaseEntity userinfo = null;
        String url = String.format("user/checkLoginPassword");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // There is no null or empty guard here: pwd is always handed to md5Salted.
        params.put("sPwd", com.fenralia.api.net.BaseApi.md5Salted(pwd));

        userinfo = post(com.fenralia.api.entity.BaseEntity.class, hosturl, url, params, null, null);
        return userinfo;
    }


    /**
     * 修改绑定手机
     */
    public com.fenralia.api.entity.BaseEntity changePhoneNum(String sToken, String sPhoneNum, String sVerificationCode) {
        com.fenralia.api.entity.BaseEntity userinfo = null;
        String url = String.format("user/bindNewMobile");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", sToken);
        // The new number and verification code are sent unaltered.
        params.put("sPhoneNum", sPhoneNum);
        params.put("sVerificationCode", sVerificationCode);
        userinfo = post(com.fenralia.api.entity.BaseEntity.class, hosturl, url, params, null, null);
        return userinfo;
    }

    /**
     * 设置登录密码
     *
     * @param callBack
     */
    public com.fenralia.api.entity.BaseEntity setUserPassword(String token, String newPwd, String oldPwd, com.fenralia.api.ResultCallback
            callBack) {
        com.fenralia.api.entity.BaseEntity userinfo = null;
        String url = String.format("user/changeLoginPassword");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // The new password is always salted. The old one is added only when non-empty, so a
        // request may omit sOldPwd.
        params.put("sNewPwd", com.fenralia.api.net.BaseApi.md5Salted(newPwd));
        if (!TextUtils.isEmpty(oldPwd)) {
            params.put("sOldPwd", com.fenralia.api.net.BaseApi.md5Salted(oldPwd));
        }
        userinfo = post(com.fenralia.api.entity.BaseEntity.class, hosturl, url, params, null, callBack);
        return userinfo;
    }

    /**
     * 设置头像
     */
    public HeadImgBean setUserHeadImg(String token, String key, String value) {
        HeadImgBean userinfo = null;
        String url = String.format("user/avatar/upload");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        params.put("sImgkey", key);
        params.put("sImgExt", value);
        // Uses postByHttps rather than post; the image key and extension are sent as given.
        userinfo = postByHttps(HeadImgBean.class, hosturl, url, params, null, null);
        return userinfo;
    }

    /**
     * 设置用户身份信息
     */
    public com.fenralia.api.entity.BaseEntity setUserIdCard(String token, String realname, String idcard, String images, String ext, com
            .fenralia.api
            .ResultCallback callBack) {
        com.fenralia.api.entity.BaseEntity userinfo = null;
        String url = String.format("user/realNameAuth");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // The keys img and ext lack the s/i prefixes used elsewhere. They sit alongside the same
        // name and id fields that commitUserAuthInfo sends.
        params.put("img", images);
        params.put("ext", ext);
        params.put("sUserRealName", realname);
        params.put("sUserIdCard", idcard);
        userinfo = postByHttps(com.fenralia.api.entity.BaseEntity.class, hosturl, url, params, null, callBack);
        return userinfo;
    }

    /**
     * 重置登录密码
     */
    public com.fenralia.api.entity.BaseEntity resetPassword(String iphone, String password, String mdpassword, com.fenralia.api.ResultCallback
            callBack) {
        com.fenralia.api.entity.BaseEntity userinfo = null;
        String url = String.format("user/forgetLoginPassword");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sPhone", iphone);
        params.put("sAuthcode", password);
        // Same password handling as register; this method differs in its path and in forwarding
        // callBack.
        if (null != mdpassword) {
            params.put("sPassword", com.fenralia.api.net.BaseApi.md5Salted(mdpassword));
        }
        userinfo = post(com.fenralia.api.entity.BaseEntity.class, hosturl, url, params, null, callBack);
        return userinfo;

    }

    /**
     * 设置登录密码
     */
    public com.fenralia.api.entity.BaseEntity setLoginPassword(String iphone, String password, String mdpassword, String token) {
        com.fenralia.api.entity.BaseEntity userinfo = null;
        String url = String.format("user/setLoginPassword");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sPhone", iphone);
        // Sends both phone and token, with the salted password added only when mdpassword is
        // non-null.
        params.put("sToken", token);
        params.put("sAuthcode", password);
        if (null != mdpassword) {
            params.put("sPassword", com.fenralia.api.net.BaseApi.md5Salted(mdpassword));
        }
        userinfo = post(com.fenralia.api.entity.BaseEntity.class, hosturl, url, params, null, null);
        return userinfo;

    }

    /**
     * 校验支付密码
     */
    public CaptchaBean authPayPassword(String token, String pwd) {
        CaptchaBean userinfo = null;
        String url = String.format("user/checkPayPassword");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // A null pwd leaves out sPaypass, but an empty string is still salted and sent.
        if (null != pwd) {
            params.put("sPaypass", com.fenralia.api.net.BaseApi.md5Salted(pwd));
        }
        userinfo = post(CaptchaBean.class, hosturl, url, params, null, null);
        return userinfo;
    }

    /**
     * 校验支付密码
     */
    public CaptchaBean authPayPassword(String token, String pwd, com.fenralia.api.ResultCallback callBack) {
        CaptchaBean userinfo = null;
        String url = String.format("user/checkPayPassword");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        if (null != pwd) {
            params.put("sPaypass", com.fenralia.api.net.BaseApi.md5Salted(pwd));
        }
        // Same request as the two-argument overload; the only difference is that callBack is
        // forwarded.
        userinfo = post(CaptchaBean.class, hosturl, url, params, null, callBack);
        return userinfo;
    }

    /**
     * 提现接口
     */
    public com.fenralia.api.entity.BaseEntity widthDraw(String token, String amount, String bindBankID, String verifyToken) {
        com.fenralia.api.entity.BaseEntity userinfo = null;
        String url = String.format("wallet/withdraw");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // Amount and card id arrive as strings and are sent unchanged, so their formatting is up
        // to the caller.
        params.put("iWithDrawAmount", amount);
        params.put("iBankCardID", bindBankID);
        params.put("sVerifyToken", verifyToken);
        // The base here ignores hosturl and switchHostUrl: BaseApi.isOutside picks one of two
        // fixed versioned bases, and the request goes through postByHttps.
        String downTime = BaseApi.isOutside ? "https://api.rental.example/1.1/" : "https://api.qa.rental.example/rental/1.1/";
        userinfo = postByHttps(com.fenralia.api.entity.BaseEntity.class, downTime, url, params, null, null);

        return userinfo;
    }

    /**
     * 获取提现记录
     * */
    public ListBaseBean<WidthDrawRecordsEntity> getWidthDrawRecords(String token, String page) {
        ListBaseBean<WidthDrawRecordsEntity> withdrawList = null;
        String url = String.format("wallet/progress");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // The page is already a string here, unlike the int page of getBalanceAndPaymentList.
        params.put("iPage", page);
        // Same two-step fetch as the transaction list, parsed into WidthDrawRecordsEntity items
        // through its own TypeReference.
        withdrawList = getListDataBase(requestBase("get", hosturl, url, params, null, false),
                new TypeReference<ListBaseBean<WidthDrawRecordsEntity>>() {

        }, null);

        return withdrawList;
    }

    /**
     * 获取充值订单号接口
     */
    public OrderInfoBean getOrderNo(String token, String amount) {
        OrderInfoBean userinfo = null;
        String url = String.format("order/charge");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // The charge amount is forwarded as given; the reply is parsed as OrderInfoBean.
        params.put("iChargeAmount", amount);
        userinfo = post(OrderInfoBean.class, hosturl, url, params, null, null);
        return userinfo;
    }

    /**
     * 获取订单号接口
     */
    public OrderInfoBean getOrderNoByOrder(String token, String orderId) {
        OrderInfoBean userinfo = null;
        String url = String.format("order/prepare");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // Same response type as getOrderNo, but keyed by an existing order id on a different path.
        params.put("iOrderID", orderId);
        userinfo = post(OrderInfoBean.class, hosturl, url, params, null, null);
        return userinfo;
    }

    /**
     * 获取支付信息接口
     */
    public OrderInfoBean getOrderInfo(String token, String sTradeNo, int iTradeType, com.fenralia.api.ResultCallback
            callBack) {
        OrderInfoBean userinfo = null;
        String url = String.format("order/payinfo");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        params.put("sTradeNo", sTradeNo);
        // The trade type is sent as decimal text through Integer.toString.
        params.put("iTradeType", Integer.toString(iTradeType));
        userinfo = post(OrderInfoBean.class, hosturl, url, params, null, callBack);
        return userinfo;
    }

    /**
     * 确认支付接口
     */
    public ConfirmPayBean confirmPay(String token, int iUseCredit, int iPayChannelID, int yhqId, String tradeNo, String
            pwd, com
            .fenralia.api.ResultCallback callBack) {
        ConfirmPayBean userinfo = null;
        String url = String.format("order/trypay");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        params.put("sTradeNo", tradeNo);
        // A null or empty pwd omits sPaypass; otherwise the salted value is sent.
        if (!TextUtils.isEmpty(pwd)) {
            params.put("sPaypass", com.fenralia.api.net.BaseApi.md5Salted(pwd));
        }
        params.put("iUseCredit", String.valueOf(iUseCredit));
        params.put("iPayChannelID", String.valueOf(iPayChannelID));
        // -1 marks no coupon, and then sCouponIDs is sent as an empty string rather than left out,
        // so the key is always present. Example: yhqId 42 sends "42"; only one coupon id fits this
        // parameter.
        if (yhqId != -1) {
            params.put("sCouponIDs", String.valueOf(yhqId));
        } else {
            params.put("sCouponIDs", "");
        }
        userinfo = post(ConfirmPayBean.class, hosturl, url, params, null, callBack);
        return userinfo;
    }

    /**
     * 设置百度推送
     */
    public com.fenralia.api.entity.BaseEntity setDevice(int id, String bdUserId) {
        com.fenralia.api.entity.BaseEntity userinfo = null;
        String url = String.format("app/device/regist.html");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("iUserID", String.valueOf(id));
        params.put("sBaiduUserID", bdUserId);
        // iAppID is a fixed value here, not a method argument.
        params.put("iAppID", String.valueOf(3));
        // As in widthDraw, BaseApi.isOutside chooses the base instead of hosturl; this request is
        // a GET to a path with an .html suffix.
        String down = BaseApi.isOutside ? "http://api.property.example/" : "http://api.qa.rental.example/";
        userinfo = get(com.fenralia.api.entity.BaseEntity.class, (down), url, params, null, null);
        return userinfo;
    }
    /**
     * 手机退出登录接口
     */
    public com.fenralia.api.entity.BaseEntity loginOutDevice(String token) {
        com.fenralia.api.entity.BaseEntity userinfo = null;
        String url = String.format("user/logout");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);
        // Logout is a GET carrying only the token.
        userinfo = get(com.fenralia.api.entity.BaseEntity.class, hosturl, url, params, null, null);
        return userinfo;
    }

    /**
     * 反馈接口
     */
    public com.fenralia.api.entity.BaseEntity feedback(String token, String sContact, String sContent) {
        com.fenralia.api.entity.BaseEntity user = null;
        String url = String.format("feedback");

        HashMap<String, String> params = new HashMap<String, String>();
        // The token is optional: without one, sToken is left out and the feedback is still posted.
        if(!TextUtils.isEmpty(token)) {
            params.put("sToken", token);
        }
        params.put("sContact", sContact);
        params.put("sContent", sContent);
        user = post(com.fenralia.api.entity.BaseEntity.class, hosturl, url, params, null, null);
        return user;
    }

    /**
     * 设置入住推荐人手机号
     */
    public com.fenralia.api.entity.BaseEntity setRecommendPhone(String sToken, String sRecommendMobile, com.fenralia.api.ResultCallback
            callBack) {
        com.fenralia.api.entity.BaseEntity user = null;
        String url = String.format("user/updateRecommendMobile");

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", sToken);
        params.put("sRecommendMobile", sRecommendMobile);
        // Uses hosturl unchanged, unlike setRecommendMobile below.
        user = post(com.fenralia.api.entity.BaseEntity.class, hosturl, url, params, null, callBack);
        return user;
    }

    /**
     * 设置入住推荐人姓名
     */
    public com.fenralia.api.entity.BaseEntity setRecommendMobile(String sToken, String sRecommendPerson, com.fenralia.api.ResultCallback
            callBack) {
        com.fenralia.api.entity.BaseEntity user = null;
        String url = String.format("user/updateRecommendPerson");

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", sToken);
        // Despite the method name, this sends the recommender's name under sRecommendPerson to the
        // updateRecommendPerson path.
        params.put("sRecommendPerson", sRecommendPerson);
        // replace swaps every "1.0" in hosturl for "1.1", so a base ending in /1.0/ becomes /1.1/.
        // If hosturl contains no "1.0", the URL is used unchanged.
        user = post(com.fenralia.api.entity.BaseEntity.class, hosturl.replace("1.0", "1.1"), url, params, null, callBack);
        return user;
    }

    /**
     * 签到设置
     */
    public com.fenralia.api.entity.BaseEntity setAttendance(String sToken, com.fenralia.api.ResultCallback
            callBack) {
        com.fenralia.api.entity.BaseEntity user = null;
        String url = String.format("checkin");

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", sToken);
        // Same version rewrite as setRecommendMobile; a token-only POST to checkin.
        user = post(com.fenralia.api.entity.BaseEntity.class, hosturl.replace("1.0", "1.1"), url, params, null, callBack);
        return user;
    }

    /**
     * 设置昵称
     */
    public com.fenralia.api.entity.BaseEntity setNickname(String sToken, String sNickname) {
        com.fenralia.api.entity.BaseEntity user = null;
        String url = String.format("user/updateNickName");

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", sToken);
        // The nickname is sent as given, with no empty check.
        params.put("sNickname", sNickname);
        user = post(com.fenralia.api.entity.BaseEntity.class, hosturl, url, params, null, null);
        return user;
    }

    /**
     * 获取支持银行列表
     */
    public SupportBankList getSupportBankListDetail(String token) {
        SupportBankList user = null;
        String url = String.format("bank/list");

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sToken", token);

        // GET with the token; the result is parsed into SupportBankList, not the BankInfoBean used
        // by the other bank calls.
        user = get(SupportBankList.class, hosturl, url, params, null, null);
        return user;
    }
}
