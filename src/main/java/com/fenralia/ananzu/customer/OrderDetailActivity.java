/*
 * Shows one rental order: it fetches the order detail by token and order id, then fills the
 * header, the rent-due and rent-paid lists, the order timeline and a bottom action bar. The
 * buttons on that bar depend on the contract status and on which side of the contract the user is.
 * isSpecialTop does the first load after reading the order id extra, and onResume reloads on every
 * return after the first. Button clicks go to small listener classes that call back into
 * cancelContract, confirmContract, payOrder or the move-in path. Results from the password screens
 * come back through onActivityResult, and userType, orderDetail and token are state shared by all
 * of these.
 */
package com.fenralia.ananzu.customer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.OrderPayActivity;
import com.fenralia.ananzu.activity.PayPasswordActivity;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.OrderInfoBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingOrderDetailBean;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingOrderFlow;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingPay;
import com.fenralia.ananzu.entity.myrenting.HouseOrderPay;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.ananzu.widget.AnanzuWebView;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

import java.util.ArrayList;

/**
 * Fields are package-private so the listener classes in this package can read and toggle them
 * directly.
 */
public class OrderDetailActivity extends BaseActivity {
    /**
     * Bottom bar holding the primary and secondary buttons; bindActionButtons hides it whenever
     * the current side has no action for the status.
     */
    RelativeLayout order_detail_action_bar;

    TextView order_detail_action_type_text;

    TextView order_detail_party_text;

    TextView order_detail_header_text;

    TextView order_detail_house_info_text;

    RelativeLayout order_detail_owner_section;
    TextView order_detail_rent_period_text;
    TextView order_detail_payment_type_text;
    TextView order_detail_monthly_price_text;
    /**
     * Shows 合计:¥ plus the pay price when side 1 can pay or renew (statuses 2, 5, 99); hidden in
     * every other branch that touches it.
     */
    TextView order_detail_total_price_text;
    /**
     * Carries either the contract's action tip or the pay description depending on status; hidden
     * at statuses 1 and 3 for both sides.
     */
    TextView order_detail_tip_text;

    /**
     * Its text comes from bindActionButtons, and its click always goes to a ContractActionListener
     * carrying the contract status.
     */
    TextView order_detail_primary_btn;

    /**
     * Gets its listener on every bind whatever the status, so only its visibility decides whether
     * it can be tapped.
     */
    TextView order_detail_secondary_btn;

    /**
     * Opens the web popup; bindHeader wires it only after initWebPopup, so popupWindow exists
     * before any click.
     */
    TextView order_detail_popup_trigger_button;
    LinearLayout order_detail_detail_container;

    /**
     * Holds unpaid entries from index 3 onward; kept as a field so WillPayToggleListener can show
     * or hide it.
     */
    LinearLayout willPayMoreLayout;

    TextView willPayMoreButton;

    /**
     * Holds paid entries from index 3 onward; kept as a field so PayedToggleListener can show or
     * hide it.
     */
    LinearLayout payedDetailLayout;

    TextView payedMoreButton;

    /**
     * Replaced with a new instance each time initWebPopup inflates fresh popup content.
     */
    AnanzuWebView webView;

    private String orderId;
    /**
     * Read from the user info on the first load and again on each later resume; passed to every
     * API call in this class.
     */
    private String token;
    /**
     * Last fetched detail, which may be null; cancelContract, confirmContract, payOrder and
     * onActivityResult all read it after loading.
     */
    CustomerRentingOrderDetailBean orderDetail;

    /**
     * 弹出窗
     */
    PopupWindow popupWindow;

    /**
     * Copied from the order in bindOrder. Value 1 is the side whose lists read as rent to pay and
     * who may cancel, pay, renew or confirm move-in; any other value gets the opposite labels and
     * at most reject and the secondary button.
     */
    int userType;

    /**
     * Inflated in isSpecialTop; every list binder looks up its views inside it, so binding needs
     * it non-null.
     */
    private View detailView;

    /**
     * Matches the request code PaymentPasswordListener starts the password dialog with; an OK
     * result leads to confirmMoveIn.
     */
    private final int contractRequestCode = 1;

    /**
     * An OK result with this code retries payOrder with the current pay info.
     */
    private final int paymentRequestCode = 2;

    /**
     * Lets the first onResume pass without a reload; later resumes re-read the token and fetch the
     * order again.
     */
    private boolean firstResume = true;

    /**
     * Expansion state of the unpaid overflow rows, flipped only by WillPayToggleListener;
     * rebinding sets the layout to GONE without touching this flag.
     */
    boolean willPayExpanded = false;

    /**
     * Expansion state of the paid overflow rows, flipped only by PayedToggleListener; rebinding
     * sets the layout to GONE without touching this flag.
     */
    boolean payedExpanded = false;

    /**
     * Static convenience that hands the intent to the given activity's own startIntent.
     */
    public static void startIntent(BaseActivity b, Intent intent) {
        b.startIntent(b, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * First load: needs a login token and an EXTRA_ORDER id. A missing token shows a not-logged-in
     * toast, and a missing id returns quietly. Either early return leaves detailView null and
     * loads nothing.
     */
    void isSpecialTop() {
        token = app.getUserInfo().getsToken();
        if (TextUtils.isEmpty(token)) {
            showColoredToast(this, "亲，您还没登录！");
            return;
        }
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("EXTRA_ORDER");
        }
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        detailView = LayoutInflater.from(this).inflate(R.layout.view_order_detail_layout, null);
        order_detail_detail_container.addView(detailView);
        loadOrderDetail();
    }

    @Override
    protected String getPageTitle() {
        return "订单详情";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is read again before refetching so the reload uses the current user info.
        if (!firstResume) {
            token = app.getUserInfo().getsToken();
            loadOrderDetail();
        } else {
            firstResume = false;
        }
    }

    /**
     * The fetch returns the bean directly and the three binders then run on it in order. bindOrder
     * must run first because it sets userType, which bindHeader and bindActionButtons read. A null
     * result makes every binder skip, leaving the previous screen contents and userType in place.
     */
    void loadOrderDetail() {
        showLoading(this, false);
        orderDetail = AnanzuApi.getInstance().getCustomerOrderDetail(token, orderId);
        bindOrder(orderDetail);
        bindHeader(orderDetail);
        bindActionButtons(orderDetail);
        hideLoading();
    }

    // reloads the order, as onResume does
    void refreshUi() {
        loadOrderDetail();
    }

    /**
     * Calls refreshUi at once; no delay is applied in this method.
     */
    void refreshUiDelayed() {
        refreshUi();
    }

    /**
     * Hides the owner section, records userType, then fills the unpaid list, the paid list and the
     * timeline, all inside detailView.
     */
    void bindOrder(CustomerRentingOrderDetailBean data) {
        if (data != null) {
            order_detail_owner_section.setVisibility(View.GONE);
            userType = data.getiUserType();
            bindWillPayList(data);
            bindPayedList(data);
            bindOrderFlow(data);
        }

    }

    /**
     * Fills the header from the detail. The party line depends on the side: side 1 sees 甲方 plus
     * getsOwnUserName, any other side sees 乙方 plus getsCtrUserName.
     */
    void bindHeader(CustomerRentingOrderDetailBean data) {
        if (data != null) {
            order_detail_action_type_text.setText(data.getsUserActionType());

            if (this.userType == 1) {
                order_detail_party_text.setText("甲方:" + data.getsOwnUserName());
            } else {
                order_detail_party_text.setText("乙方:" + data.getsCtrUserName());
            }
            // Example: loupan name A, house type B and space 80 give "A | B | 80".
            String houseInfo = data.getsLoupanName() + " | "
                    + data.getsHouseType() + " | " + data.getiSpace();
            order_detail_house_info_text.setText(houseInfo);
            // Example: 12 stages put (共12账单) after the start-end range.
            String period = data.getsStartTime() + "-" + data.getsEndTime()
                    + "(共" + data.getiStages() + "账单)";
            order_detail_rent_period_text.setText(period);

            order_detail_payment_type_text.setText(data.getsPayType());
            order_detail_monthly_price_text.setText(String.valueOf(data
                    .getiPrice()));

            // Runs on every bind: the popup window itself is kept, but it gets fresh content and a
            // new webView each time.
            initWebPopup();
            order_detail_popup_trigger_button.setOnClickListener(new ShowPopupListener(this));
        }
    }

    /**
     * Sets the bottom bar for the pair (contract status, userType). Side 1 gets cancel at status
     * 1, pay at 2, confirm move-in at 4, and renew at 5 and 99. The other side gets reject plus
     * the secondary button at 1 only. Statuses 3 and 100, and every other-side case except 1, hide
     * the bar.
     */
    void bindActionButtons(CustomerRentingOrderDetailBean data) {
        if (data == null) {
            return;
        }
        final int contractStatus = data.getiContractStatusId();
        final CustomerRentingPay payInfo = data.getaPay();
        // With no pay info the method returns before the switch and before wiring listeners, so
        // the buttons keep whatever text, state and listeners an earlier bind gave them.
        if (payInfo == null) {
            return;
        }

        // Views are mostly only hidden here. Only the action bar (made VISIBLE in 2, 5 and 99 when
        // the order is payable) and the secondary button (case 1) are ever shown, so a view hidden
        // on one bind stays hidden on later binds unless one of those branches shows it again.
        switch (contractStatus) {
            case 4:

                if (this.userType == 1) {
                    order_detail_total_price_text.setVisibility(View.GONE);
                    order_detail_tip_text.setText(data.getsUserActionTip());
                    order_detail_primary_btn.setText("确认入住");
                } else {// 无按钮
                    order_detail_primary_btn.setVisibility(View.GONE);
                    order_detail_secondary_btn.setVisibility(View.GONE);
                    order_detail_total_price_text.setVisibility(View.GONE);
                    order_detail_tip_text.setText(data.getsUserActionTip());
                    // 隐藏按钮栏
                    order_detail_action_bar.setVisibility(View.GONE);
                }
                break;
            case 5:

                if (this.userType == 1) {
                    // Example: a pay price of 1500 shows 合计:¥1500.
                    order_detail_total_price_text.setText("合计:¥" + payInfo.getiPrice());
                    order_detail_tip_text.setText(payInfo.getsOrderDesc());
                    order_detail_primary_btn.setText("续缴房租");
                    // Pay-order status 3 disables the renew button and hides the bar; any other
                    // pay-order status enables it and shows the bar.
                    if (payInfo.getiOrderStatus() == 3) {
                        order_detail_primary_btn.setEnabled(false);
                        // 隐藏按钮栏
                        order_detail_action_bar.setVisibility(View.GONE);
                    } else {
                        order_detail_primary_btn.setEnabled(true);
                        // 展示按钮栏
                        order_detail_action_bar.setVisibility(View.VISIBLE);
                    }

                } else {// 无按钮
                    order_detail_primary_btn.setVisibility(View.GONE);
                    order_detail_secondary_btn.setVisibility(View.GONE);
                    order_detail_total_price_text.setVisibility(View.GONE);
                    order_detail_tip_text.setText(payInfo.getsOrderDesc());
                    // 隐藏按钮栏
                    order_detail_action_bar.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (this.userType == 1) {
                    order_detail_tip_text.setText(data.getsUserActionTip());
                    order_detail_tip_text.setVisibility(View.GONE);
                    order_detail_primary_btn.setText("取消合同");
                    order_detail_total_price_text.setVisibility(View.GONE);
                } else {
                    order_detail_tip_text.setText(data.getsUserActionTip());
                    order_detail_tip_text.setVisibility(View.GONE);
                    order_detail_primary_btn.setText("驳回合同");
                    order_detail_total_price_text.setVisibility(View.GONE);
                    order_detail_secondary_btn.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (this.userType == 1) {
                    order_detail_total_price_text.setText("合计:¥" + payInfo.getiPrice());
                    order_detail_tip_text.setText(payInfo.getsOrderDesc());
                    order_detail_primary_btn.setText("支付");

                    // Same pay-order rule as status 5: in status 3 the pay button is disabled and
                    // the bar hidden.
                    if (payInfo.getiOrderStatus() == 3) {
                        order_detail_primary_btn.setEnabled(false);
                        // 隐藏按钮栏
                        order_detail_action_bar.setVisibility(View.GONE);
                    } else {
                        order_detail_primary_btn.setEnabled(true);
                        // 展示按钮栏
                        order_detail_action_bar.setVisibility(View.VISIBLE);
                    }

                } else {// 无按钮
                    order_detail_primary_btn.setVisibility(View.GONE);
                    order_detail_secondary_btn.setVisibility(View.GONE);
                    order_detail_total_price_text.setVisibility(View.GONE);
                    order_detail_tip_text.setText(payInfo.getsOrderDesc());
                    // 隐藏按钮栏
                    order_detail_action_bar.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (this.userType == 1) {
                    order_detail_primary_btn.setVisibility(View.GONE);
                    order_detail_total_price_text.setVisibility(View.GONE);
                    order_detail_tip_text.setText(payInfo.getsOrderDesc());
                    order_detail_tip_text.setVisibility(View.GONE);
                    // 隐藏按钮栏
                    order_detail_action_bar.setVisibility(View.GONE);
                } else {// 无按钮
                    order_detail_primary_btn.setVisibility(View.GONE);
                    order_detail_secondary_btn.setVisibility(View.GONE);
                    order_detail_total_price_text.setVisibility(View.GONE);
                    order_detail_tip_text.setText(payInfo.getsOrderDesc());
                    order_detail_tip_text.setVisibility(View.GONE);
                    // 隐藏按钮栏
                    order_detail_action_bar.setVisibility(View.GONE);
                }
                break;
            // For side 1, status 99 mirrors status 5; the other side's tip here comes from the
            // contract's action tip instead of the pay description.
            case 99:
                if (this.userType == 1) {
                    order_detail_total_price_text.setText("合计:¥" + payInfo.getiPrice());
                    order_detail_tip_text.setText(payInfo.getsOrderDesc());
                    order_detail_primary_btn.setText("续缴房租");
                    if (payInfo.getiOrderStatus() == 3) {
                        order_detail_primary_btn.setEnabled(false);
                        // 隐藏按钮栏
                        order_detail_action_bar.setVisibility(View.GONE);
                    } else {
                        order_detail_primary_btn.setEnabled(true);
                        // 展示按钮栏
                        order_detail_action_bar.setVisibility(View.VISIBLE);
                    }

                } else {// 无按钮
                    order_detail_primary_btn.setVisibility(View.GONE);
                    order_detail_secondary_btn.setVisibility(View.GONE);
                    order_detail_total_price_text.setVisibility(View.GONE);
                    order_detail_tip_text.setText(data.getsUserActionTip());
                    // 隐藏按钮栏
                    order_detail_action_bar.setVisibility(View.GONE);
                }
                break;

            // Neither side has an action at this status; only the pay description remains as the
            // tip.
            case 100:
                if (userType == 1) {// 无按钮
                    order_detail_total_price_text.setVisibility(View.GONE);
                    order_detail_tip_text.setText(payInfo.getsOrderDesc());
                    order_detail_primary_btn.setVisibility(View.GONE);
                    // 隐藏按钮栏
                    order_detail_action_bar.setVisibility(View.GONE);
                } else {// 无按钮
                    order_detail_primary_btn.setVisibility(View.GONE);
                    order_detail_secondary_btn.setVisibility(View.GONE);
                    order_detail_total_price_text.setVisibility(View.GONE);
                    order_detail_tip_text.setText(payInfo.getsOrderDesc());
                    // 隐藏按钮栏
                    order_detail_action_bar.setVisibility(View.GONE);
                }
                break;
            // Unlisted statuses change no views, but the listeners below are still attached.
            default:
                break;
        }
        // 绑定事件
        order_detail_primary_btn.setOnClickListener(new ContractActionListener(this, contractStatus, payInfo));
        order_detail_secondary_btn.setOnClickListener(new ConfirmContractListener(this));

    }

    /**
     * Used for both cancel and reject; action 3 is sent in each case. When the server refuses
     * (null), its message is shown by the API layer and the screen stays; otherwise the screen
     * finishes. orderDetail is dereferenced directly. It is reached only from a listener set after
     * a non-null detail was bound.
     */
    void cancelContract() {
        if (AnanzuApi.getInstance().handleContract(token,
                orderDetail.getiConstractId(), userType,
                3) == null) {
            return;
        }
        if (this.userType == 1) {
            showColoredToast(this, "合同取消成功");
        } else {
            showColoredToast(this, "合同驳回成功");
        }
        this.finish();
    }

    /**
     * Sends action 2. The activity finishes even when orderDetail is null and nothing was sent;
     * when the server refuses (null), the screen stays with the API layer's message.
     */
    void confirmContract() {
        if (orderDetail != null) {
            if (AnanzuApi.getInstance().handleContract(token, orderDetail.getiConstractId(), userType, 2) == null) {
                // Both exits call hideLoading, whether the server refused or the confirm went
                // through.
                hideLoading();
                return;
            }
            showColoredToast(this, "合同确认成功");
        }
        hideLoading();
        this.finish();
    }

    /**
     * Pays a pay order only when a pay password exists. A check result of 1 fetches a trade number
     * for the pay order id and starts checkout. A result of 0 opens the password setup screen. A
     * null result or any other value ends after the dialog is dismissed, with no message from this
     * method.
     */
    void payOrder(CustomerRentingPay payInfo) {
        dismissDialog(this);
        // 1:已设置 0:未设置
        AnanzuUserInfo userInfo = UserCenterApi.getInstance()
                .isSetPayPassword(token);
        if (userInfo != null && userInfo.getiSetPayPassword() == 1) {
            OrderInfoBean orderInfoBean = UserCenterApi
                    .getInstance()
                    .getOrderNoByOrder(token,
                            String.valueOf(payInfo.getiOrderId()));
            if (orderInfoBean != null && orderDetail != null) {
                int contractStatus = orderDetail.getiContractStatusId();
                // The deposit is added except on renewals: status 2 with a deposit of 3000 passes
                // 3000, while status 5 or 99 passes 0.
                int deposit = 0;
                if (contractStatus != 5 && contractStatus != 99) {
                    deposit = orderDetail.getiDepositPrice();
                }
                OrderPayActivity.startCheckoutWithDeposit(this,
                        orderInfoBean.getsTradeNo(), deposit,
                        2);
            } else {
                // Reached when the trade-number lookup returns null or no detail is loaded; the
                // screen stays and shows 没有订单信息.
                showDialog(this, "没有订单信息");
            }

            // Runs whether or not checkout was started; onResume fetches again when the screen
            // comes back to the front.
            hideLoading();
            loadOrderDetail();
        } else if (userInfo != null && userInfo.getiSetPayPassword() == 0) {
            // 进入设置密码的页面
            hideLoading();
            // No trade number is fetched on this path; payment cannot start until a password
            // exists.
            PayPasswordActivity.startPayPasswordForResult(this,
                    2007, 2);
        }
    }

    /**
     * Sends action 4 for the contract. The return value is discarded, and onActivityResult
     * finishes the screen right after this call.
     */
    void confirmMoveIn(int contractId) {
        AnanzuApi.getInstance().handleContract(token, contractId, userType, 4);

    }

    /**
     * Lists rents still due. Statuses 1 and 3, and an empty or null list, hide the whole section.
     * The first three entries go into the visible list, and entries from index 3 onward go into
     * willPayMoreLayout, which starts hidden behind the more button.
     */
    private void bindWillPayList(CustomerRentingOrderDetailBean data) {
        if (data == null) {
            LinearLayout s = (LinearLayout) detailView
                    .findViewById(R.id.order_detail_willpay_layout);
            s.setVisibility(View.GONE);
            return;
        }
        if (data.getiContractStatusId() == 3
                || data.getiContractStatusId() == 1) {
            LinearLayout s = (LinearLayout) detailView
                    .findViewById(R.id.order_detail_willpay_layout);
            s.setVisibility(View.GONE);
            return;
        }

        TextView willPayLabel = (TextView) detailView
                .findViewById(R.id.order_detail_willpay_label);
        if (userType == 1) {
            willPayLabel.setText("待付房租");
        } else {
            willPayLabel.setText("待收房租");
        }

        ArrayList<HouseOrderPay> houseOrderWillPayList = data
                .getaHouseOrderWillPay();
        LinearLayout willPayListLayout = (LinearLayout) detailView
                .findViewById(R.id.order_detail_willpay_list);
        if (houseOrderWillPayList != null && houseOrderWillPayList.size() > 0) {
            // Clearing first keeps a reload from appending duplicate rows.
            willPayListLayout.removeAllViews();
            int i = 0;
            for (HouseOrderPay pay : houseOrderWillPayList) {
                // i is checked before it is incremented, so entries 0, 1 and 2 are added and the
                // fourth pass breaks. For 5 entries, 3 rows show here and 2 go to the overflow
                // layout.
                if (i > 2) {
                    break;
                } else {
                    i++;
                }
                View row = LayoutInflater.from(this).inflate(
                        R.layout.view_order_detail_pay_line, null);
                TextView payTypeText = (TextView) row.findViewById(R.id.pay_type_text);
                // Rows read type:due-time, or just the type when the due time is empty or null.
                if (!TextUtils.isEmpty(pay.getsShouldPayTime())) {
                    payTypeText.setText(pay.getsType() + ":" + pay.getsShouldPayTime());
                }else{
                    payTypeText.setText(pay.getsType());
                }
                TextView priceText = (TextView) row
                        .findViewById(R.id.pay_price_text);
                priceText.setText("¥" + pay.getsPayNum());
                willPayListLayout.addView(row);
            }

            willPayMoreButton = (TextView) detailView
                    .findViewById(R.id.order_detail_willpay_more_button);
            willPayMoreLayout = (LinearLayout) detailView
                    .findViewById(R.id.order_detail_willpay_more_layout);
            willPayMoreLayout.removeAllViews();
            for (int k = 3; k < houseOrderWillPayList.size(); k++) {
                HouseOrderPay pay = houseOrderWillPayList.get(k);
                View row = LayoutInflater.from(this).inflate(
                        R.layout.view_order_detail_pay_line, null);
                // 支付类型
                TextView payTypeText = (TextView) row
                        .findViewById(R.id.pay_type_text);
                if (!TextUtils.isEmpty(pay.getsShouldPayTime())) {
                    payTypeText.setText(pay.getsType() + ":" + pay.getsShouldPayTime());
                } else {
                    payTypeText.setText(pay.getsType());
                }
                // 支付金额
                TextView priceText = (TextView) row
                        .findViewById(R.id.pay_price_text);
                priceText.setText("¥" + pay.getsPayNum());
                willPayMoreLayout.addView(row);
            }
            // Four or more entries mean there is overflow to reveal. With fewer the button is
            // INVISIBLE, so it keeps its space in the layout.
            if (houseOrderWillPayList.size() >= 4) {
                willPayMoreButton.setVisibility(View.VISIBLE);
            } else {
                willPayMoreButton.setVisibility(View.INVISIBLE);
            }
            // Overflow always starts collapsed after a bind.
            willPayMoreLayout.setVisibility(View.GONE);
            willPayMoreButton.setOnClickListener(new WillPayToggleListener(this));
        } else {
            LinearLayout s = (LinearLayout) detailView
                    .findViewById(R.id.order_detail_willpay_layout);
            s.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Lists rents already paid, using the same status 1/3 hiding and the same
     * three-visible-rows-plus-overflow split as bindWillPayList. The summary shows the order's
     * paid total from getiHouseHasPayed, not a sum of the rows.
     */
    private void bindPayedList(CustomerRentingOrderDetailBean data) {
        if (data == null) {
            return;
        }
        if (data.getiContractStatusId() == 3
                || data.getiContractStatusId() == 1) {
            RelativeLayout s = (RelativeLayout) detailView
                    .findViewById(R.id.order_detail_payed_layout);
            s.setVisibility(View.GONE);
            return;
        }
        TextView willPayLabel = (TextView) detailView
                .findViewById(R.id.order_detail_payed_label);
        if (userType == 1) {
            willPayLabel.setText("已付房租");
        } else {
            willPayLabel.setText("已收房租");
        }
        ArrayList<HouseOrderPay> houseOrderPayedList = data
                .getaHouseOrderPayed();

        TextView emptyText = (TextView) detailView
                .findViewById(R.id.order_detail_payed_empty);
        payedMoreButton = (TextView) detailView
                .findViewById(R.id.order_detail_payed_more_button);
        TextView summaryText = (TextView) detailView
                .findViewById(R.id.order_detail_payed_summary);

        LinearLayout payedListLayout = (LinearLayout) detailView
                .findViewById(R.id.order_detail_payed_list);
        if (houseOrderPayedList != null && houseOrderPayedList.size() > 0) {
            summaryText.setText("¥ " + String.valueOf(data.getiHouseHasPayed()));// 设置已付款金额
            emptyText.setVisibility(View.GONE);
            payedListLayout.removeAllViews();
            int i = 0;
            for (HouseOrderPay pay : houseOrderPayedList) {
                if (i > 2) {
                    break;
                } else {
                    i++;
                }
                View row = LayoutInflater.from(this).inflate(
                        R.layout.view_order_detail_pay_line, null);
                TextView payTypeText = (TextView) row
                        .findViewById(R.id.pay_type_text);
                if (!TextUtils.isEmpty(pay.getsShouldPayTime())) {
                    payTypeText.setText(pay.getsType() + ":" + pay.getsShouldPayTime());
                }else{
                    payTypeText.setText(pay.getsType());
                }
                TextView priceText = (TextView) row
                        .findViewById(R.id.pay_price_text);
                priceText.setText("¥" + pay.getsPayNum());
                payedListLayout.addView(row);
            }

            payedDetailLayout = (LinearLayout) detailView
                    .findViewById(R.id.order_detail_payed_more_layout);
            payedDetailLayout.removeAllViews();
            // Starting at index 3 continues exactly where the three visible rows stopped, so no
            // entry appears twice.
            for (int k = 3; k < houseOrderPayedList.size(); k++) {
                HouseOrderPay pay = houseOrderPayedList.get(k);
                View row = LayoutInflater.from(this).inflate(
                        R.layout.view_order_detail_pay_line, null);
                // 支付类型
                TextView payTypeText = (TextView) row
                        .findViewById(R.id.pay_type_text);
                if (!TextUtils.isEmpty(pay.getsShouldPayTime())) {
                    payTypeText.setText(pay.getsType() + ":" + pay.getsShouldPayTime());
                } else {
                    payTypeText.setText(pay.getsType());
                }
                // 支付金额
                TextView priceText = (TextView) row
                        .findViewById(R.id.pay_price_text);
                priceText.setText("¥" + pay.getsPayNum());
                payedDetailLayout.addView(row);
            }
            if (houseOrderPayedList.size() >= 4) {
                payedMoreButton.setVisibility(View.VISIBLE);
            } else {
                payedMoreButton.setVisibility(View.INVISIBLE);
            }
            payedDetailLayout.setVisibility(View.GONE);
            payedMoreButton.setOnClickListener(new PayedToggleListener(this));
        } else {
            // An empty or null list keeps the section but shows ¥ 0 and hides the list and the
            // more button; emptyText is not touched on this path.
            payedMoreButton.setVisibility(View.GONE);
            summaryText.setText("¥ 0");
            payedListLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Draws the order timeline top to bottom. The first entry has no top connector and gets green
     * text and a green circle. The last has no bottom connector and a round-dot icon, and entries
     * between get the round dot.
     */
    private void bindOrderFlow(CustomerRentingOrderDetailBean data) {
        if (data == null) {
            return;
        }
        LinearLayout orderFlowLayout = (LinearLayout) detailView
                .findViewById(R.id.order_detail_order_flow_list);
        ArrayList<CustomerRentingOrderFlow> orderFlowList = data
                .getOrderFlow();
        if (orderFlowList != null && orderFlowList.size() > 0) {
            orderFlowLayout.removeAllViews();
            for (CustomerRentingOrderFlow flow : orderFlowList) {
                View row = LayoutInflater.from(this).inflate(
                        R.layout.view_order_detail_order_flow_line, null);
                View splitTop = row
                        .findViewById(R.id.order_detail_order_flow_line_splitter_top);
                View splitBottom = row
                        .findViewById(R.id.order_detail_order_flow_line_splitter_bottom);
                TextView statusText = (TextView) row
                        .findViewById(R.id.order_detail_order_flow_line_status_text);
                TextView circleText = (TextView) row
                        .findViewById(R.id.order_detail_order_flow_line_cirlce);
                TextView dateText = (TextView) row
                        .findViewById(R.id.order_detail_order_flow_line_time_text);
                // indexOf finds the first equal element, so an entry equal to an earlier one takes
                // that earlier position's styling. A single entry matches only this first branch,
                // so its bottom connector stays visible.
                if (orderFlowList.indexOf(flow) == 0) {
                    splitTop.setVisibility(View.GONE);
                    circleText.setBackgroundResource(R.drawable.contract_green_round_bg);
                    statusText.setTextColor(Color.parseColor("#42bb5e"));
                    dateText.setTextColor(Color.parseColor("#42bb5e"));

                } else if (orderFlowList.indexOf(flow) == orderFlowList.size() - 1) {
                    splitBottom.setVisibility(View.GONE);
                    IconfontUtil.addIcon(this, circleText, new Icon[]{AppIcon.ROUNDDOT});

                } else {
                    IconfontUtil.addIcon(this, circleText, new Icon[]{AppIcon.ROUNDDOT});
                }
                statusText.setText(flow.getsFlowName());
                dateText.setText(flow.getsFlowTime());
                orderFlowLayout.addView(row);
            }
        } else {
            // With no timeline entries the whole timeline section is hidden.
            LinearLayout s = (LinearLayout) detailView
                    .findViewById(R.id.order_detail_order_flow_layout);
            s.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Builds the popup content: a close button with an icon, and a web view with JavaScript on and
     * built-in zoom off whose client is PopupWebViewClient. The PopupWindow is created once at
     * full-screen size, and every call swaps in the newly inflated content view.
     */
    private void initWebPopup() {
        // 一个自定义的布局，作为显示的内容
        final View contentView = View.inflate(getApplicationContext(),
                R.layout.view_common_web_popup_layout, null);
        TextView closePopupButton = (TextView) contentView
                .findViewById(R.id.payment_web_popup_close_button);
        IconfontUtil.setIcon(this, closePopupButton, 15, new Icon[]{AppIcon.PAY_FAIL});
        webView = (AnanzuWebView) contentView
                .findViewById(R.id.popup_web_view);
        closePopupButton.setOnClickListener(new DismissPopupListener(this));
        // 设置可用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // 关闭内置的缩放功能
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setWebViewClient(new PopupWebViewClient(this));

        if(popupWindow == null){
            popupWindow = new PopupWindow(this);
            popupWindow.setWidth(LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(LayoutParams.MATCH_PARENT);

            // 可单击阴影部分关闭popup
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);

        }
        popupWindow.setContentView(contentView);

    }

    /**
     * Needs initWebPopup to have run, since popupWindow is dereferenced. Starts a
     * slide-in-from-top animation on the content with UrlLoadingAnimationListener attached, then
     * shows the window anchored below the toolbar.
     */
    final void showPopup() {
        // 显示window
        final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_slide_in_top);
        animation.setAnimationListener(new UrlLoadingAnimationListener(this));

        popupWindow.getContentView().startAnimation(animation);
        popupWindow.showAsDropDown(toolbar);

        popupWindow.update();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on; any other result code leaves the order as it is.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case contractRequestCode:
                    // 确认入住
                    dismissDialog(this);
                    // Move-in after the password dialog: orderDetail is dereferenced directly,
                    // action 4 is sent, and the screen finishes whatever the API returned.
                    confirmMoveIn(this.orderDetail.getiConstractId());
                    hideLoading();
                    this.finish();
                    break;
                case paymentRequestCode:
                    // Guards against a missing detail or pay info before retrying payOrder.
                    if (this.orderDetail != null && this.orderDetail.getaPay() != null) {
                        payOrder(this.orderDetail.getaPay());
                    }
                    break;
                default:
                    break;
            }
        }
    }


}
