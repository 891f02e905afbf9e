/*
 * Checkout screen that loads an order from UserCenterApi, works out the amount still owed after a
 * coupon and optional credit, lets the user pick one pay channel and submits the payment.
 * isSpecialTop registers for EventBus events, sets the rows for type 1 or 2 and loads the order;
 * onResume loads it again, and each load rebuilds amounts and pay items through bindOrderInfo.
 * refreshPayAmount, updatePayItems and updatePayButton keep payAmount, the visible channels and
 * the pay button in step. A pay click runs checkPaySelection, which either routes to a confirm or
 * bind-card screen or falls through to confirmPay2, whose returned bean drives handlePayResult;
 * EventBus events for password, confirmation and coupon choice feed back into that flow.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.ActivityStack;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.BankInfoBean;
import com.fenralia.ananzu.entity.ConfirmPayBean;
import com.fenralia.ananzu.entity.OrderInfoBean;
import com.fenralia.ananzu.entity.PayBean;
import com.fenralia.ananzu.entity.RedbagBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.util.pay.PaymentManager;
import com.fenralia.ananzu.widget.LoadingDialog;
import com.fenralia.ananzu.widget.OnItemCheckedListener;
import com.fenralia.ananzu.widget.PayItemView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class OrderPayActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, OnItemCheckedListener {

    LinearLayout payTypeLayout;
    PayItemView alipayView;
    PayItemView wechatPayView;
    PayItemView bankcardPayView;
    PayItemView balancePayView;
    RelativeLayout couponLayout;
    RelativeLayout creditLayout;
    RelativeLayout creditDetailLayout;
    TextView subjectText;
    TextView totalText;
    TextView couponText;
    TextView creditText;
    TextView creditDetailText;
    TextView payAmountTextView;
    TextView discountLabelText;
    TextView typeHintText;
    CheckBox creditCheckBox;
    Button payButton;

    /**
     * Trade number sent with both the order-info and the confirmPay requests.
     */
    String tradeNo;
    /**
     * Order type: 1 hides the coupon and credit rows and shows only pay channels; 2 shows them and
     * subtracts coupon and credit from the total.
     */
    int type;
    /**
     * Deposit read by checkDepositBalance; 0 lets balance pay go straight to confirmation.
     */
    int depositPrice;

    /**
     * 1 when the credit box is checked at pay time, else 0; sent to confirmPay.
     */
    private int useCredit;
    /**
     * Channel id sent to confirmPay and switched on in handlePayResult; 1 when credit is checked
     * and nothing is left to pay, otherwise the itemIndex of the checked view, which overrides the
     * 1.
     */
    private int payChannel;
    /**
     * -1 means no coupon; bindOrderInfo keeps a previously chosen id only while the server still
     * offers it.
     */
    private int couponId = -1;
    /**
     * Coupon amount in yuan, taken from server cents divided by 100 in bindOrderInfo.
     */
    private float couponValue;
    private String couponDesc;

    /**
     * Set on every load to the returned bean, possibly null; couponClick does nothing while it is
     * null.
     */
    private OrderInfoBean orderInfo;
    private OrderInfoBean.CardsInfo cardInfo;
    /**
     * Bank list, fetched only for a card whose status is not 4; read by BindCardClickListener and
     * the status-1 branch of handleCardStatus.
     */
    BankInfoBean bankInfo;
    /**
     * Set in handleCardStatus status 1 and passed to the result screen after a successful card
     * payment.
     */
    private String completeTime;

    /**
     * These amounts are in yuan, the server's cents divided by 100, so 12345 becomes 123.45.
     */
    private float creditAmount;
    private float totalAmount;
    private float couponAmount;
    /**
     * Amount still owed; pay items whose limit is below it are disabled, and at 0 or below the
     * channel choice is hidden.
     */
    private float payAmount;
    private String payAmountText;
    /**
     * Formatted remaining amount with the 元 suffix, passed to ConfirmPayActivity_.
     */
    private String payAmountYuan;
    private String creditDesc;

    private MyRedBagActivity couponHelper;
    private int payRequestCode = 2;
    private int couponRequestCode = 1;
    /**
     * Pay password from the PASSWORD_AUTH event, sent with confirmPay; null until that event
     * arrives.
     */
    private String password;

    /**
     * Pay channel views in server order; null until an order lists at least one channel, and
     * replaced on each bind that lists channels.
     */
    private ArrayList<PayItemView> payItems;

    /**
     * Created on first showLoading and cleared in onDestroy.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * Setup entry: registers this object for EventBus onEvent calls, sets row visibility by type,
     * attaches the credit checkbox listener and loads the order. A type other than 1 or 2 leaves
     * the rows as laid out, and the register is paired with the unregister in onDestroy.
     */
    void isSpecialTop() {
        EventBus.getDefault().register(this);
        if (type == 1) {
            discountLabelText.setVisibility(View.GONE);
            couponLayout.setVisibility(View.GONE);
            creditLayout.setVisibility(View.GONE);
            creditDetailLayout.setVisibility(View.GONE);
            typeHintText.setText(getResources().getString(R.string.choose_payment_platform));
        }
        if (type == 2) {
            discountLabelText.setVisibility(View.VISIBLE);
            couponLayout.setVisibility(View.VISIBLE);
            creditLayout.setVisibility(View.VISIBLE);
            creditDetailLayout.setVisibility(View.VISIBLE);
            typeHintText.setText(getResources().getString(R.string.still_need_to_pay));
        }
        creditCheckBox.setOnCheckedChangeListener(this);
        loadOrderInfo();
    }


    /**
     * Takes the order from the return value of getOrderInfo, called with the user's token, trade
     * number and type; OrderInfoCallback is the callback that call is given.
     */
    void loadOrderInfo() {
        dismissDialog(OrderPayActivity.this);
        orderInfo = UserCenterApi.getInstance().getOrderInfo(app
                .getUserInfo().getsToken(), tradeNo, type, new OrderInfoCallback(this));
        if (orderInfo != null) {
            bindOrderInfo(orderInfo);
            cardInfo = orderInfo.getaCardInfo();

            // The bank list is needed only for statuses that may read it; status 4 leads to the
            // dialog without card info in handleCardStatus.
            if (cardInfo != null && cardInfo.getiStatusCode() != 4) {
                bankInfo = UserCenterApi.getInstance().getBankListDtail(app.getUserInfo().getsToken(), app.getUserInfo().getiUserID(),
                        new BankListCallback(this));
            }
        } else {
            // With no order only the credit row is hidden; amounts and pay items keep their values
            // from the last successful bind.
            hideCreditLayout();
        }
        hideLoading();
    }

    public void hideCreditLayout() {
        creditLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds all amounts from the server order. The coupon picked through RED_BAG is kept while
     * it is still offered; otherwise the first one offered is used.
     */
    void bindOrderInfo(OrderInfoBean orderInfo) {
        // Pay items are rebuilt only when the server lists channels; otherwise payItems keeps its
        // earlier list, or stays null on the first load.
        if (orderInfo.getaPayInfo().size() > 0) {
            payItems = new ArrayList<>();
            addPayItems(orderInfo);
        }
        if (orderInfo.getaCoupon().size() == 0) {
            couponId = -1;
            couponLayout.setVisibility(View.GONE);
        } else {
            // Example: offered ids [7, 9] with couponId 9 picks index 1; with couponId -1 or 5 the
            // index stays 0 and id 7 is used. If an id repeats, the last match wins.
            int couponIndex = 0;
            for (int i = 0; i < orderInfo.getaCoupon().size(); i++) {
                if (orderInfo.getaCoupon().get(i).getiCouponID() == couponId) {
                    couponIndex = i;
                }
            }
            couponId = orderInfo.getaCoupon().get(couponIndex).getiCouponID();
            // Cents to yuan, so 500 becomes 5.0.
            couponValue = orderInfo.getaCoupon().get(couponIndex).getiAmount() / 100f;
        }
        couponDesc = formatMoney(couponValue);
        couponAmount = couponValue;
        couponDesc = String.format(getResources().getString(R.string.order_coupon_label), couponDesc);
        couponText.setText(couponDesc);
        String subject = orderInfo.getsSubject();
        subjectText.setText(subject);
        totalAmount = orderInfo.getiTotalAmount() / 100f;
        String totalStr = formatMoney(totalAmount);
        String format = String.format(getResources().getString(R.string.order_pay_total_label), totalStr);
        totalText.setText(format);
        // payAmount starts at the total; for type 2 refreshPayAmount then subtracts coupon and
        // credit.
        payAmount = totalAmount;
        creditAmount = orderInfo.getiCredit() / 100f;
        // With no credit, or for type 1, the row is hidden, and the discount label goes too once
        // the coupon row is also hidden.
        if (creditAmount == 0 || type == 1) {
            creditLayout.setVisibility(View.GONE);
            if (couponLayout.getVisibility() == View.GONE) {
                discountLabelText.setVisibility(View.GONE);
            }
        } else {
            // Checking the box calls onCheckedChanged if its state changes, which in turn runs
            // refreshPayAmount and updatePayButton.
            creditCheckBox.setChecked(true);
            String creditStr = formatMoney(creditAmount);
            String creditInfo = String.format(getResources().getString(R.string.order_pay_credit_desc), creditStr);
            creditLayout.setVisibility(View.VISIBLE);
            creditText.setText(creditInfo);
        }
        if (type == 2) {
            refreshPayAmount();
        } else if (type == 1) {
            payAmountTextView.setText("");
            showPayItems();
        }
        // Runs for every type, disabling channels whose limit is below payAmount; for type 1
        // payAmount is the full total.
        updatePayItems();
    }

    private void addPayItems(OrderInfoBean orderInfo) {
        ArrayList<OrderInfoBean.PayInfo> aPayInfo = orderInfo.getaPayInfo();
        if (aPayInfo != null) {
            for (OrderInfoBean.PayInfo payInfo : aPayInfo) {
                addPayChannel(payInfo);
            }
        }
    }

    /**
     * Maps server channel ids 2, 3, 4 and 5 onto wechatPayView, alipayView, bankcardPayView and
     * balancePayView, and skips any other id. itemWeight holds the channel's maximum amount in
     * yuan, itemName the text shown when the amount exceeds it, and itemIndex the id later sent as
     * payChannel. An id listed twice adds the same view twice, and the later entry's values win.
     */
    private void addPayChannel(OrderInfoBean.PayInfo payInfo) {
        String sName = payInfo.getsName();
        String sGiveUpdateStatus = payInfo.getsStatusInfo();
        switch (payInfo.getiPayChannelID()) {
            case 2:
                wechatPayView.itemWeight = payInfo.getiMaxAmount() / 100f;
                wechatPayView.setPayTittle(sName);
                wechatPayView.setPayDesc(sGiveUpdateStatus);
                wechatPayView.itemName = payInfo.getsExceedDesc();
                wechatPayView.itemIndex = payInfo.getiPayChannelID();
                payItems.add(wechatPayView);
                break;
            case 3:
                alipayView.itemWeight = payInfo.getiMaxAmount() / 100f;
                alipayView.setPayTittle(sName);
                alipayView.setPayDesc(sGiveUpdateStatus);
                alipayView.itemName = payInfo.getsExceedDesc();
                alipayView.itemIndex = payInfo.getiPayChannelID();
                payItems.add(alipayView);
                break;
            case 4:
                bankcardPayView.itemWeight = payInfo.getiMaxAmount() / 100f;
                bankcardPayView.setPayTittle(sName);
                bankcardPayView.setPayDesc(sGiveUpdateStatus);
                bankcardPayView.itemName = payInfo.getsExceedDesc();
                bankcardPayView.itemIndex = payInfo.getiPayChannelID();
                payItems.add(bankcardPayView);
                break;
            case 5:
                balancePayView.itemWeight = payInfo.getiMaxAmount() / 100f;
                balancePayView.setPayTittle(sName);
                balancePayView.setPayDesc(sGiveUpdateStatus);
                balancePayView.itemName = payInfo.getsExceedDesc();
                balancePayView.itemIndex = payInfo.getiPayChannelID();
                payItems.add(balancePayView);
                break;
            default:
                break;
        }
    }


    /**
     * Opens the coupon picker with the offered coupons, and does nothing before an order has
     * loaded.
     */
    void couponClick() {
        if (orderInfo != null) {
            couponHelper.launchForResult(OrderPayActivity.this, couponRequestCode, orderInfo.getaCoupon());
        }
    }

    /**
     * checkPaySelection returns false only when alipayView, wechatPayView or no item is checked,
     * and only then is the request sent from here.
     */
    void payButtonClick() {
        if (checkPaySelection()) return;
        confirmPay2();
    }

    /**
     * Picks the pay channel from the current selection.
     *
     * @return true if the selection was handled here and no direct payment request should follow
     */
    private boolean checkPaySelection() {
        if (creditCheckBox.isChecked()) {
            useCredit = 1;
            // With credit on and money still owed, a channel must also be checked: total 100,
            // credit 30 and no coupon leaves 70, so with no item checked the toast shows.
            if (payAmount > 0 && !hasAvailablePayItem()) {
                showColoredToast(this, getResources().getString(R.string.order_pay_select_tips));
                return true;
            }
            if (payAmount <= 0) {
                // Credit covers everything, for example total 50 and credit 60 gives payAmount
                // -10, so channel 1 is used, which handlePayResult treats as paid.
                payChannel = 1;
            }
        } else {
            useCredit = 0;
        }
        // The first checked view in this order wins; updateAfterCheck keeps at most one item
        // checked.
        if (alipayView.isChecked()) {
            payChannel = alipayView.itemIndex;
        } else if (wechatPayView.isChecked()) {
            payChannel = wechatPayView.itemIndex;
        } else if (bankcardPayView.isChecked()) {
            payChannel = bankcardPayView.itemIndex;
            // Card pay is never sent from here: handleCardStatus routes by card status, and with
            // no card data only a wait dialog is shown.
            if (cardInfo != null) {
                handleCardStatus(cardInfo);
            } else {
                showDialog(OrderPayActivity.this, getResources().getString(R.string.order_load_wait_tips));
            }
            return true;
        } else if (balancePayView.isChecked()) {
            payChannel = balancePayView.itemIndex;
            // Balance pay goes to ConfirmPayActivity_ at once when there is no deposit, otherwise
            // only if checkDepositBalance allows it; either way no request is sent here.
            if (depositPrice == 0) {
                gotoConfirmPay();
                return true;
            }
            if (checkDepositBalance()) {
                gotoConfirmPay();
            }
            return true;
        }
        return false;
    }

    private void gotoConfirmPay() {
        // TYPE 0 is used for balance pay here and TYPE 1 for card pay in handleCardStatus; both
        // the formatted and the raw remaining amount go along.
        Intent intent = new Intent(OrderPayActivity.this, ConfirmPayActivity_.class);
        intent.putExtra("TYPE", 0);
        intent.putExtra("payAmount", payAmountYuan);
        intent.putExtra("toPay", payAmount);
        startIntent(OrderPayActivity.this, intent);
    }

    /**
     * Decides whether balance pay may go ahead given the deposit. Deposit 100, coupon 10, credit
     * 50 with credit on leaves 40, so the recharge dialog shows and false is returned; with credit
     * off, 90 is left and credit 50 is above 0, so the toast shows and false is returned. Credit
     * on with 0 or less left, or credit off with the coupon covering the deposit or no credit,
     * returns true.
     */
    private boolean checkDepositBalance() {
        boolean canPay = true;
        if (!creditCheckBox.isChecked() || !(depositPrice - couponAmount - creditAmount <= 0)) {
            if (creditCheckBox.isChecked() && depositPrice - couponAmount - creditAmount >= 0) {
                showFullDialog(OrderPayActivity.this, "提示", getResources().getString(R.string.order_recharge_confirm_tips),
                        "确定", null, new DialogConfirmListener(this), null);
                canPay = false;
            } else if (!creditCheckBox.isChecked() && depositPrice - couponAmount > 0 && creditAmount > 0) {
                showColoredToast(this, getResources().getString(R.string.order_balance_no_enough_tips));
                canPay = false;
            } else if (!creditCheckBox.isChecked() && depositPrice - couponAmount <= 0) {
                // the coupon alone covers the deposit
            }
        }
        return canPay;
    }

    /**
     * True as soon as any item is checked; false when the list is null or nothing is checked.
     */
    private boolean hasAvailablePayItem() {
        if (payItems != null) {
            for (PayItemView pay : payItems) {
                if (pay.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Routes bank-card pay by server card status: 0 and 3 show the bind dialog with card info
     * attached, 4 shows order_up_card_tips without card info, 2 shows the bind error, 1 opens
     * ConfirmPayActivity_ with TYPE 1, and any other status shows a toast.
     */
    private void handleCardStatus(OrderInfoBean.CardsInfo cardInfo) {
        switch (cardInfo.getiStatusCode()) {
            case 0:
                showBindCardDialog(getResources().getString(R.string.order_bind_card_tips), BindCardActivity_.class, true);
                break;
            case 1:
                Intent intentConfirm = new Intent(OrderPayActivity.this, ConfirmPayActivity_.class);
                intentConfirm.putExtra("TYPE", 1);
                intentConfirm.putExtra("payAmount", payAmountYuan);
                StringBuilder cardName = new StringBuilder();
                if (bankInfo != null) {
                    // The card name is the first card's bank name and its getsCardEndNum value
                    // joined by a space; it is empty when bankInfo is null.
                    cardName.append(bankInfo.getaCards().get(0).getsBankName()).append
                            (" " + bankInfo.getaCards().get(0).getsCardEndNum());
                }
                intentConfirm.putExtra("cardName", cardName.toString());
                intentConfirm.putExtra("toPay", payAmount);
                // Now plus 30 minutes (30 * 60 * 1000 ms), so 14:10 becomes 14:40; handlePayResult
                // reuses this value after a card payment succeeds.
                completeTime = (String) DateFormat
                        .format("yyyy-MM-dd HH:mm", System.currentTimeMillis() + 30 * 60 * 1000);
                intentConfirm.putExtra("completeTime", completeTime);
                startIntent(OrderPayActivity.this, intentConfirm);
                break;
            case 2:
                showFullDialog(OrderPayActivity.this, "提示", getResources().getString(R.string.order_bind_error), "", "知道了", null, new DismissClickListener(this));
                break;
            case 3:
                showBindCardDialog(getResources().getString(R.string.order_bind_card_tips), BindCardActivity_.class, true);
                break;
            case 4:
                showBindCardDialog(getResources().getString(R.string.order_up_card_tips), BindCardActivity_.class, false);
                break;
            default:
                showColoredToast(this, "服务器状态异常！");
        }
    }

    /**
     * Confirm starts targetClass through BindCardClickListener, with param deciding whether the
     * first bank card goes along; cancel uses CancelClickListener2.
     */
    private void showBindCardDialog(String desc, Class<?> targetClass, boolean param) {
        BindCardClickListener bindCardClickListener = new BindCardClickListener(this, targetClass, param);
        showFullDialog(OrderPayActivity.this, "提示", desc, "确定", "取消",
                bindCardClickListener, new CancelClickListener2(this));
    }

    /**
     * Sends the payment with the current credit flag, channel, coupon id, trade number and
     * password. A null return skips handlePayResult, leaving the loading dialog to
     * ConfirmPayCallback.
     */
    void confirmPay2() {
        showLoading();
        ConfirmPayBean confirmPayBean = UserCenterApi.getInstance().confirmPay(app
                .getUserInfo().getsToken(), useCredit, payChannel, couponId, tradeNo, password, new ConfirmPayCallback(this));
        if (confirmPayBean != null) {
            PayBean aParams = confirmPayBean.getaParams();
            String tno = confirmPayBean.getsPaymentUrl();
            handlePayResult(aParams, tno);
        }
    }

    void showLoading() {
        // One dialog is created and then reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(OrderPayActivity.this);
        }
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the register in isSpecialTop so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        dismissLoading();
        loadingDialog = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the loading dialog whenever the screen leaves view, for example while a payment
        // app is in front.
        dismissLoading();
    }

    final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Starts pay-password authentication with request code 2; a PASSWORD_AUTH event then stores
     * the password in onEvent and calls confirmPay2 again.
     */
    void gotoLogin() {
        PayPasswordActivity.startAuthPayPassword(OrderPayActivity.this, payRequestCode);
    }

    void handlePayResult(PayBean aParams, String sPaymentUrl) {
        // The empty PayBean is posted before the null check, so it goes out even when aParams is
        // null.
        EventBus.getDefault().post(new PayBean());
        if (aParams == null) {
            dismissLoading();
            return;
        }

        // Branches on the channel chosen before the request, not on anything in aParams.
        switch (payChannel) {
            case 1:
                paySuccess();
                break;
            case 2://微信支付
                // The WeChat SDK object is built with the app id from aParams, and payment goes
                // ahead only if the app is installed.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(OrderPayActivity.this, aParams.getAppid());
                if (msgApi.isWXAppInstalled()) {
                    ActivityStack.getInstance().finishFromClass(CheckoutCounterActivity_.class, false);
                    PaymentManager.getInstance(OrderPayActivity.this).sendWeChatPay(formatMoney(payAmount), aParams.getPrepayid(),
                            aParams.getPartnerid(), aParams.getNoncestr(),
                            aParams.getPackageValue(), aParams.getSign(),
                            aParams.getTimestamp(), aParams.getAppid());
                } else {
                    showDialog(OrderPayActivity.this, getResources().getString(R.string.order_wexin_install_tips));
                    dismissLoading();
                }
                break;
            case 3:
                ActivityStack.getInstance().finishUntilClass(CheckoutCounterActivity_.class, false);
                PaymentManager.getInstance(OrderPayActivity.this).submitBillPayment(OrderPayActivity.this, aParams, sPaymentUrl);
                break;
            case 4://银行卡支付
                boolean bSuccess = aParams.isbSuccess();
                // A failed card payment only stops loading, apart from the event posted above.
                if (bSuccess) {
                    ActivityStack.getInstance().finishUntilClass(CheckoutCounterActivity_.class, true);
                    ActivityStack.getInstance().removeActivity(this);
                    BindResultNavigator.startWithCompleteTime(OrderPayActivity.this, totalAmount, 1, completeTime);
                } else {
                    dismissLoading();
                }
                break;
            case 5:
                ActivityStack.getInstance().finishUntilClass(CheckoutCounterActivity_.class, true);
                PaymentManager.getInstance(OrderPayActivity.this).submitUnionPayment(OrderPayActivity.this, aParams, sPaymentUrl);
                break;
            // Any channel outside 1 to 5, including the initial 0, stops loading and shows the
            // failure toast.
            default:
                dismissLoading();
                showColoredToast(this, getResources().getString(R.string.order_pay_fail_tips));
        }

    }

    /**
     * Used for channel 1: clears the stack down to the checkout counter, removes this activity
     * from ActivityStack and opens the result screen with the total amount.
     */
    private void paySuccess() {
        ActivityStack.getInstance().finishUntilClass(CheckoutCounterActivity_.class, true);
        ActivityStack.getInstance().removeActivity(this);
        BindResultNavigator.start(OrderPayActivity.this, totalAmount, 1);
    }

    /**
     * The three actions are tested one after another, not as else-if, so each matching action runs
     * its own branch. PASSWORD_AUTH stores the password from the bundle and resends,
     * CONFIRMPAYA_CTIVITY resends with the stored password, and RED_BAG applies a chosen coupon.
     */
    public void onEvent(EventActionBean eventActionBean) {
        if ("PASSWORD_AUTH".equals(eventActionBean.getAction())) {
            password = eventActionBean.bundle.getString("passWord");
            confirmPay2();
        }
        if ("CONFIRMPAYA_CTIVITY".equals(eventActionBean.getAction())) {
            confirmPay2();
        }
        if ("RED_BAG".equals(eventActionBean.getAction())) {
            RedbagBean reBag = (RedbagBean) eventActionBean.obj;
            if (reBag != null) {
                // The coupon amount arrives in cents and is converted, so 800 becomes 8.0;
                // couponValue is left as is, and the next bindOrderInfo takes the amount from the
                // server list again, keeping this couponId while it is offered.
                couponAmount = reBag.getiAmount();
                couponId = reBag.getiCouponID();
                couponAmount = couponAmount / 100f;
                couponDesc = String.format(getResources().getString(R.string.order_coupon_label), formatMoney(couponAmount));
                couponText.setText(couponDesc);
                // Recomputes payAmount with the new coupon, which hides every pay item if nothing
                // remains.
                refreshPayAmount();
            }
        }
    }

    @Override
    protected String getPageTitle() {
        return type == 2 ? getResources().getString(R.string.action_order_info) :
                getResources().getString(R.string.action_pay_info);
    }

    @Override
    public void onItemChecked(PayItemView payItemView, boolean IsChecked) {
        updateAfterCheck(payItemView, IsChecked);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Only the credit checkbox, remember_credit, is handled; other buttons are ignored.
        switch (compoundButton.getId()) {
            case R.id.remember_credit:
                refreshPayAmount();
                updatePayButton();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is fetched again on every resume, so amounts are current after any other
        // screen returns.
        loadOrderInfo();
    }

    /**
     * Keeps a single choice: checking one item unchecks all the others. The button state is
     * computed first, before the other items are unchecked.
     */
    private void updateAfterCheck(PayItemView payItemView, boolean isChecked) {
        updatePayButton();
        if (isChecked && payItems != null && payItems.size() > 0) {
            for (PayItemView pay : payItems) {
                if (pay != payItemView) {
                    pay.setIsChecked(false);
                }
            }
        }
    }

    /**
     * Total 100, coupon 10 and credit 30 gives 60 with the box checked and 90 without. At 0 or
     * below every item is hidden and unchecked; otherwise items are shown, then disabled if over
     * their limit.
     */
    public void refreshPayAmount() {
        if (creditCheckBox.isChecked()) {
            payAmount = totalAmount - couponAmount - creditAmount;
            creditDetailLayout.setVisibility(View.VISIBLE);
            updateCreditText();
            creditDetailText.setText(creditDesc);
        } else {
            creditDetailLayout.setVisibility(View.GONE);
            payAmount = totalAmount - couponAmount;
        }
        if (updatePayAmountText()) {
            hidePayItems();
        } else {
            showPayItems();
        }
        updatePayItems();
    }

    private void showPayItems() {
        if (payItems != null) {
            for (PayItemView itemView : payItems) {
                itemView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hidePayItems() {
        if (payItems != null) {
            for (PayItemView itemView : payItems) {
                itemView.setVisibility(View.GONE);
                itemView.setIsChecked(false);
            }
        }
    }

    public void updatePayItems() {
        if (payItems == null) {
            // A null list means no order has listed pay channels, so a toast is shown instead of
            // updating item states.
            showColoredToast(this, "请先选择第三方支付！");
        } else {
            updatePayItemStates(payItems);
        }
    }

    /**
     * An item whose limit is below payAmount is unchecked, disabled, grayed and given its
     * over-limit text, so limit 50 with payAmount 60.5 disables it. Items at or above the amount
     * are enabled and get this activity as their check listener.
     */
    private void updatePayItemStates(ArrayList<PayItemView> payItems) {
        for (PayItemView pay : payItems) {
            if (payAmount > pay.itemWeight) {
                pay.setIsChecked(false);
                pay.setCanUse(false);
                pay.setPayDesc(pay.itemName);
                pay.setTextColor(getResources().getColor(R.color.common_gray));
            } else {
                pay.setCanUse(true);
                pay.setOnCheckChangeListener(OrderPayActivity.this);
            }
        }
    }

    private void updatePayButton() {
        payButton.setEnabled(canPay());
    }

    /**
     * The button is enabled when any item is checked, or for type 2 when the credit box is checked
     * with no item, since credit alone may cover the amount.
     */
    private boolean canPay() {
        if (payItems != null) {
            for (PayItemView pay : payItems) {
                if (pay.isChecked()) {
                    return true;
                }
            }
            return type == 2 && creditCheckBox.isChecked();
        } else {
            return type == 2 && creditCheckBox.isChecked();
        }
    }

    /**
     * Shows the full credit when the total exceeds it, otherwise total minus coupon: total 40,
     * coupon 5 and credit 60 shows 35.
     */
    public void updateCreditText() {
        if (totalAmount > creditAmount) {
            String creditStr = formatMoney(creditAmount);
            creditDesc = String.format(getResources().getString(R.string.need_to_pay), creditStr);
        } else {
            String creditStr = formatMoney(totalAmount - couponAmount);
            creditDesc = String.format(getResources().getString(R.string.need_to_pay), creditStr);
        }
    }

    /**
     * 格式化金钱
     */
    public static String formatMoney(float pay) {
        // The pattern applied last drops the currency symbol and sets 0 to 2 decimals with
        // thousands grouping, so 1234.5 gives 1,234.5 and 12.0 gives 12.
        DecimalFormat df = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.CHINA);
        df.setMinimumFractionDigits(2);
        df.setMaximumFractionDigits(2);
        df.setDecimalSeparatorAlwaysShown(true);
        df.applyPattern("###,###." + "##");
        String pays = df.format(pay);
        return pays;
    }

    /**
     * Opens CheckoutCounterActivity_ with the trade number and type as the sTradeNo and type
     * extras.
     */
    public static void startCheckout(BaseActivity context, String tradeNo, int type) {
        Intent intent = new Intent(context, CheckoutCounterActivity_.class);
        intent.putExtra("sTradeNo", tradeNo);
        intent.putExtra("type", type);
        context.startIntent(context, intent);
    }

    /**
     * Like startCheckout, and also passes the deposit as the iDepositPrice extra.
     */
    public static void startCheckoutWithDeposit(BaseActivity context, String tradeNo, int depositPrice,
                                                int type) {
        Intent intent = new Intent(context, CheckoutCounterActivity_.class);
        intent.putExtra("sTradeNo", tradeNo);
        intent.putExtra("type", type);
        intent.putExtra("iDepositPrice", depositPrice);
        context.startIntent(context, intent);
    }


    /**
     * Shows the amount still to pay.
     *
     * @return true if nothing is left to pay
     */
    private boolean updatePayAmountText() {
        boolean isFree = false;
        payAmountText = "";
        if (payAmount > 0) {
            payAmountText = formatMoney(payAmount);
            // payAmountYuan changes only here, so while nothing is owed it keeps the last positive
            // amount.
            payAmountYuan = payAmountText + "元";
            payAmountText = String.format(getResources().getString(R.string.order_pay_label), payAmountText);
            payAmountTextView.setText(payAmountText);
            payTypeLayout.setVisibility(View.VISIBLE);
        } else {
            // With coupon and credit covering everything, the whole channel choice is hidden.
            payTypeLayout.setVisibility(View.GONE);
            isFree = true;
        }
        return isFree;
    }
}
