/*
 * Lets the user withdraw balance to the first bound bank card. isSpecialTop registers for EventBus
 * events and fetches the withdrawable balance, which caps the amount, and the card list.
 * onSubmitClick checks the typed amount in yuan, stores it in hundredths in withdrawAmount, and
 * then either offers card binding or checks card status and whether a pay password is set. A later
 * PASSWORD_AUTH event carrying sVerifyToken makes onEvent call doWithdraw with withdrawAmount. On
 * success this screen is removed from ActivityStack and the success screen opens, which can finish
 * this one through the static instance.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.Toast;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.ActivityStack;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.BankInfoBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.api.entity.BaseEntity;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import de.greenrobot.event.EventBus;

/**
 * 提现到银行卡
 */
public class WithdrawBankCardActivity extends BaseActivity {
    BankInfoBean bankInfo;
    MdEditText amountInput;
    Button submitButton;
    AnanzuUserInfo userInfo;
    /**
     * Amount in hundredths as a decimal string, written by onSubmitClick and sent later by
     * doWithdraw; it starts empty.
     */
    String withdrawAmount;
    /**
     * Withdrawable balance in hundredths, set by showBalance; while it is still -1, any positive
     * amount fails the cap check in onSubmitClick.
     */
    long maxWithdrawAmount=-1;
    BaseEntity withdrawResult;
    /**
     * Set in isSpecialTop and read by WithdrawSuccessActivity.finishAll to close this screen.
     */
    public static WithdrawBankCardActivity instance;
    public WithdrawBankCardActivity(){
        withdrawAmount="";
    }

    @Override
    protected String getPageTitle() {
        return "提现到银行卡";
    }

    void isSpecialTop() {
        // Pairs with the unregister in onDestroy; onEvent receives events only while registered.
        EventBus.getDefault().register(this);
        instance = this;
        userInfo = app.getUserInfo();
        amountInput.addTextChangedListener(amountWatcher);
        loadBalance();
        loadBankList();
    }

    void loadBankList() {
        //调网络\
        if (userInfo != null) {
            // The result replaces bankInfo; with no userInfo, bankInfo keeps its previous value.
            bankInfo = UserCenterApi.getInstance().getBankList(userInfo.getsToken(), userInfo.getiUserID());//获取绑定的银行卡
        }
    }

    void loadBalance() {
        //调网络\
        AnanzuUserInfo userInfo = UserCenterApi.getInstance().getBalance(app.getUserInfo().getsToken());
        if (userInfo != null) {
            showBalance(userInfo);
        }
    }

    private final int inputMaxLength = 12;
    TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (s != null && s.length() > 0) {
                if (String.valueOf(s).contains(".")) {
                    // Cuts input to two decimals: "12.345" has 6 chars with '.' at index 2, and
                    // 6-2=4 > 3, so the text becomes "12.34". The setText runs this method again,
                    // where 5-2=3 stops it.
                    if (s.toString().length() - String.valueOf(s).indexOf(".") > 3) {
                        Toast.makeText(WithdrawBankCardActivity.this, "小数点后两位之后的将被忽略！", Toast.LENGTH_SHORT).show();
                        amountInput.setText(String.valueOf(s).substring(0, String.valueOf(s).indexOf(".") + 3));
                        amountInput.setSelection(amountInput.getText().toString().length());
                    }
                }
            }
        }
    };

    void onSubmitClick() {
        String amountStr = amountInput.getText().toString();
        long amount = 0;
        float widthDrawAmount = 0;
        if (amountStr.contains(".")) {//如果有小数点
            // A leading dot, as in ".5", is rejected before parsing.
            if (amountStr.startsWith(".")) {
                showDialog(this, "提现金额输入错误");
                return;
            }
            try {
                // Converted to hundredths, so "12.5" becomes 1250.0.
                widthDrawAmount = Float.parseFloat(amountStr) * 100;
            } catch (NumberFormatException e) {
                showDialog(this, "提现金额输入错误");
                return;
            }
            if (widthDrawAmount == 0) {
                showDialog(this, "提现金额不能为0");
                return;
            }
            // Rejects fractions that come to less than one hundredth of a yuan.
            if (widthDrawAmount < 1) {
                showDialog(this, "提现金额输入错误");
                return;
            }
            if (countDecimalPlaces(widthDrawAmount) > 2) {
                showDialog(this, "提现金额输入错误,小数点后面只能有2位！");
                return;
            }

        } else {//如果没有小数点
            try {
                // A whole-yuan entry is multiplied by 100, so "20" becomes 2000. An empty field
                // fails parseLong and gets the input-error dialog.
                amount = Long.parseLong(amountStr) * 100;
            } catch (NumberFormatException e) {
                showDialog(this, "提现金额输入错误");
                return;
            }
            if (amount == 0) {
                showDialog(this, "提现金额不能为0");
                return;
            }
            // Leading zeros such as "05" are rejected after the zero check, so a lone "0" gets the
            // cannot-be-zero message instead.
            if (String.valueOf(amountStr).startsWith("0")) {
                showDialog(this, "提现金额输入错误");
                return;
            }
        }
        // widthDrawAmount can still be 0 only on the whole-yuan path, because the decimal path
        // returns on 0. This is stored before the cap check, so a rejected amount still stays in
        // withdrawAmount.
        withdrawAmount = widthDrawAmount == 0 ? String.valueOf(amount) : floatToIntString(widthDrawAmount);
        if (widthDrawAmount > maxWithdrawAmount || amount > maxWithdrawAmount) {
            showDialog(this, "提现金额不能大于可提金额");
            return;
        }
        // checkPayPasswordAndWithdraw reads the first card, so it runs only when at least one card
        // exists.
        if (!hasBankCards()) {
            showBindCardDialog();
        }else {
            checkPayPasswordAndWithdraw();
        }
    }

    public String floatToIntString(float amount){
        // The cast drops any fraction, so 1250.7 gives "1250".
        return String.valueOf((long) amount);
    }

    public int countDecimalPlaces(float f){
        // Converts back to yuan and counts the digits after '.', so 1234.0 becomes "12.34" and
        // returns 2.
        return String.valueOf(f/100).split("\\.")[1].length();
    }

     void checkPayPasswordAndWithdraw() {
        // A first card whose status code is not 1 stops here, with a dialog showing that card's
        // status description.
        if (checkBankCardStatus()) {
            dismissDialog(this);
            AnanzuUserInfo userInfo = UserCenterApi.getInstance().isSetPayPassword(app.getUserInfo().getsToken());
            if (userInfo != null) {
                if (userInfo.getiSetPayPassword()==1) {//已设置过密码
                    // A confirmed pay password is stored on both the local and app-wide user info.
                    this.userInfo.setiSetPayPassword(1);
                    app.setUserInfo(this.userInfo);
                    handlePayPasswordState(true);
                }else {
                    handlePayPasswordState(false);
                }
            }
            // With a null response neither branch runs, and only the loading indicator is hidden.
            hideLoading();
        }
    }

    boolean checkBankCardStatus() {
        // Precondition: bankInfo holds at least one card. Both callers check hasBankCards before
        // reaching here.
        if (((BankInfoBean) bankInfo.getaCards().get(0)).getiStatusCode() != 1) {
            showDialog(this, "银行卡" + ((BankInfoBean) bankInfo.getaCards().get(0)).getsStatusDescription());
            return false;
        }
        return true;
    }

    void handlePayPasswordState(boolean hasSet) {
        if (hasSet) {
            // Opens pay-password authorisation with type 4; doWithdraw runs only when onEvent
            // later gets a PASSWORD_AUTH event.
            PayPasswordActivity.startAuthPayPassword(this, 4);
        } else {
            showSetPayPasswordDialog();
        }
    }

    public boolean hasBankCards() {
        return bankInfo != null && bankInfo.getaCards() != null
                && bankInfo.getaCards().size() > 0;
    }

    protected void showBindCardDialog() {
        // The dialog button goes to card binding for a certificated user, otherwise to the
        // real-name dialog, through WithdrawRealNameClickListener.
        showActionDialog(
                this,
                getResources().getString(R.string.tip_no_bankcards_title).trim()
                , getResources().getString(R.string.tip_no_bankcards_dbutton1).trim(),
                new WithdrawRealNameClickListener(this));
    }

    protected void showSetPayPasswordDialog() {
        // The dialog button opens PayPasswordActivity for a result, through
        // WithdrawBindCardClickListener.
        showActionDialog(
                this,
                getResources().getString(R.string.tip_no_paypassword_title).trim()
                , getResources().getString(R.string.tip_no_paypassword_dbutton1).trim(),
                new WithdrawBindCardClickListener(this));
    }

    protected void showRealNameDialog() {
        // Closes the current dialog first so the real-name prompt replaces it; the button opens
        // RealNameAuthActivity.
        hideDialog();
        showActionDialog(
                this,
                getResources().getString(R.string.tip_no_userinfo).trim()
                , getResources().getString(R.string.tip_no_cards_dbutton1).trim(),
                new WithdrawPasswordClickListener(this));
    }

    public boolean hasRealName() {
        // Reads the userInfo that onResume refreshes from the app.
        return userInfo.isCertificated();
    }


    void showBalance(AnanzuUserInfo userInfo) {
        if (userInfo != null) {
            int amount = userInfo.getiAccountWithdrawBalance();
            amountInput.setMetHint(formatBalance(amount));
            // Sets the cap that onSubmitClick checks against; the hint shows the same value
            // formatted.
            maxWithdrawAmount = amount;
            //设置文本监听器，优化输入
            amountInput.addTextChangedListener(amountWatcher);
        } else {
            amountInput.setMetHint("获取可用余额失败");
            submitButton.setEnabled(false);
            amountInput.addTextChangedListener(null);
        }
    }

    public String formatBalance(int amount) {
        // Splits hundredths into yuan and a two-digit remainder, so 12305 gives 123 and "05",
        // shown as 可提金额123.05元.
        int left = amount / 100;
        String right=amount % 100 >= 0 && amount % 100 < 10 ? "0" + String.valueOf(amount % 100):String.valueOf(amount % 100);
        return "可提金额" + left + "." + right + "元";
    }


    /**
     * PASSWORD_AUTH withdraws to the first card with the bundle's sVerifyToken. BINDCARD_ACTIVITY
     * reloads cards and, when a card is listed, reruns the password check. ACTINO_REALNAMEOK with
     * intValule 1 opens card binding.
     */
    public void onEvent(EventActionBean event) {
        if ("PASSWORD_AUTH".equals(event.getAction())) {
            if (bankInfo != null && bankInfo.getaCards().size() > 0) {
                doWithdraw(((BankInfoBean) bankInfo.getaCards().get(0)).getiBankCardID() + "", event.bundle.getString("sVerifyToken"));//默认提现到第一张银行卡
            }
        } else if ("BINDCARD_ACTIVITY".equals(event.getAction())) {
            hideDialog();
            showDialog(this, "绑卡成功！");
            // loadBankList replaces bankInfo within this call, so hasBankCards sees the newly
            // fetched list.
            loadBankList();
            if (hasBankCards()) {
                checkPayPasswordAndWithdraw();
            }
        } else if ("ACTINO_REALNAMEOK".equals(event.getAction())) {
            if (event.intValule == 1) {
                // Same bind-card call as WithdrawRealNameClickListener, with request value 19.
                BindCardActivity.startBindCard(this, 19, null);
            }
        }
    }

    void doWithdraw(String iBankCardID, String sVerifyToken) {
        // Sends the withdrawAmount stored by the last onSubmitClick that passed the format checks.
        withdrawResult = UserCenterApi.getInstance().widthDraw(userInfo.getsToken(), withdrawAmount, iBankCardID, sVerifyToken);
        if (withdrawResult != null) {
            // On a non-null result this screen leaves ActivityStack before the success screen
            // opens; on null nothing further happens here.
            ActivityStack.getInstance().removeActivity(this);
            WithdrawSuccessActivity.startSuccessActivity(this);
            hideLoading();
        }
    }

    public static void startForResult(BaseActivity act, int requestCode) {
        // Starts WidthDrawActivity_, not this class, for a result with the given request code.
        Intent intent = new Intent(act, WidthDrawActivity_.class);
        act.startIntentForResult(act, intent, requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes userInfo each time the screen returns, so hasRealName and doWithdraw's token
        // use the app's current user info.
        userInfo = app.getUserInfo();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
