/*
 * Account helpers: a Luhn check for card numbers, auth-code requests that reset a TimerButton on
 * failure, currency formatting, an empty-list placeholder, API environment switching and a
 * first-login flag kept through SpUtil. The four-argument requestAuthCode wraps this object in an
 * AuthCodeCallback, so a nonzero result comes back to onAuthCodeFailed on the same object, and
 * subclasses can override that method to change where failure handling runs.
 */
package com.fenralia.ananzu.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.fenralia.api.BaseApi;
import com.fenralia.api.ResultCallback;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.widget.TimerButton;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class AccountHelper {

    /**
     * Used only for the failure snackbar in onAuthCodeFailed; AsyncAccountHelper assigns it in
     * init.
     */
    UiHelper apiHelper;

    /**
     * 验证信用卡号是否有效.卡号以checkdigit结尾.
     */
    public boolean isValidCardNumber(String cardNumber) {
        // The last character is the check digit: for 79927398713 the payload 7992739871 yields
        // '3', which matches.
        char checkDigit = computeLuhnCheckDigit(cardNumber.substring(0, cardNumber.length() - 1));
        //如果校验失败
        if (checkDigit == 'N') return false;
        return cardNumber.charAt(cardNumber.length() - 1) == checkDigit;
    }

    /**
     * 用于取得校验数字.
     *
     * @param payload digit string
     * @return checkDigit if payload is valid; 'N' if payload is invalid
     */
    private static char computeLuhnCheckDigit(String payload) {
        //检验字符串,必须全是数字
        if (payload == null || payload.trim().length() == 0 || !payload.matches("\\d+")) {
            // 'N' marks a null, blank or non-digit payload, so isValidCardNumber rejects such
            // numbers.
            return 'N';
        }
        //去除首尾空格
        payload = payload.trim();
        char[] payloadCharAry = payload.toCharArray();
        int newPayloadSum = 0;
        int payloadCharValue = 0;
        int posCnt = 0;
        // Doubling starts at the rightmost payload digit, since the check digit will take the
        // undoubled position to its right.
        for (int i = payloadCharAry.length - 1; i >= 0; i--) {
            payloadCharValue = ((int) payloadCharAry[i]) - 48;
            if (posCnt % 2 == 0) {
                payloadCharValue = payloadCharValue * 2;
                //double分解成个位十位,并将如果values的值是10.则分解为1-0. 11 分解为 1-1
                payloadCharValue = (payloadCharValue / 10) + (payloadCharValue % 10);
            }
            newPayloadSum += payloadCharValue;
            posCnt++;
        }
        // For 7992739871 the digits sum to 67, so 10 - 7 = 3 is returned as '3'; a sum already
        // divisible by ten gives '0'.
        if (newPayloadSum % 10 == 0) {
            return (char) 48;
        } else {
            return (char) (10 - (newPayloadSum % 10) + 48);
        }
    }

    public void requestAuthCode(Activity activity, TimerButton tb, String phone, int authType) {
        // A null return from getAuthCode counts as failure: the button resets, with no snackbar
        // because the message is null.
        if (UserCenterApi.getInstance().getAuthCode(phone, authType, new AuthCodeCallback(this, activity, tb)) == null) {
            if (tb != null) onAuthCodeFailed(activity, tb, null);
        }
    }

    public void requestAuthCode(Activity activity, TimerButton tb, String phone, int authType, final ResultCallback resultCallback) {
        // The caller's callback receives the result, so a nonzero code does not reset the button
        // here.
        if (UserCenterApi.getInstance().getAuthCode(phone, authType, resultCallback) == null) {
            if (tb != null) onAuthCodeFailed(activity, tb, null);
        }
    }

    void onAuthCodeFailed(Activity activity, TimerButton tb, String message) {
        if (!TextUtils.isEmpty(message)) apiHelper.showSnackbar(activity, message, null, null);
        tb.reset();
    }

    public static String formatCurrency(float value) {
        DecimalFormat dataShowDecimal = (DecimalFormat) NumberFormat
                .getCurrencyInstance(Locale.CHINA);
        dataShowDecimal.setMinimumFractionDigits(2);
        dataShowDecimal.setMaximumFractionDigits(2);
        dataShowDecimal.setDecimalSeparatorAlwaysShown(true);
        // The pattern applied last decides the output: thousands grouping, no currency symbol and
        // zero to two decimals, so 1234.5f gives 1,234.5.
        dataShowDecimal.applyPattern("###,###.##");
        return dataShowDecimal.format(value);
    }

    public static View addEmptyView(ListView lv_original, Activity context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup vg = (ViewGroup) inflater.inflate(R.layout.listview_empty, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        vg.setLayoutParams(params);
        vg.setVisibility(View.GONE);
        vg.setPadding(0, UIUtil.px2dip(context, 100.0F), 0, 0);
        // This still takes effect after setLayoutParams, because the view holds this same params
        // object.
        params.setMargins(0, UIUtil.px2dip(context, 100.0F), 0, 0);
        ((ViewGroup) lv_original.getParent()).addView(vg);
        return vg;
    }

    public void switchEnvironment(int flag) {
        // Each value 0 to 4 sets one flag (0 isQaAnhouseTest, 1 isBeta, 2 isOpenOutside, 3
        // isDevTest, 4 isInput); any other value leaves all five false.
        BaseApi.isQaAnhouseTest = flag == 0;
        BaseApi.isDevTest = flag == 3;
        BaseApi.isBeta = flag == 1;
        BaseApi.isOpenOutside = flag == 2;
        BaseApi.isInput = flag == 4;
        // The flags are set before initApi, and both API singletons then re-read their host URL.
        BaseApi.initApi();
        UserCenterApi.getInstance().switchHostUrl();
        AnanzuApi.getInstance().switchHostUrl();
    }

    public static boolean isFirstLogin(AnanzuUserInfo userData) {
        int isFirstLogin = 1;
        try {
            isFirstLogin = SpUtil.getInt("FIRSTLOGIN", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True only if userData is non-null and reports 1, and the stored flag, which reads as 1
        // when missing or unreadable, is also 1.
        if (userData == null
                || 1 != userData.getIsFirstLogin() || 1 != isFirstLogin) {
            return false;
        }
        return true;
    }

    public static void markFirstLogin() {
        SpUtil.putInt("FIRSTLOGIN", 1);
    }
}
