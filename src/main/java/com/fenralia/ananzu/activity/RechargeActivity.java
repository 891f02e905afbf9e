/*
 * Takes a recharge amount in yuan, converts it to a string of the amount times 100 and requests an
 * order number with it. The submit click runs submitRecharge in the background, which validates
 * the text, calls getOrderNo and then hands any order to onOrderCreated on the UI thread.
 * onOrderCreated closes this screen and opens checkout for the returned trade number.
 */
package com.fenralia.ananzu.activity;

import android.text.TextWatcher;
import android.widget.Button;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.OrderInfoBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * 类描述：账户充值 Activity
 */
@EActivity
public class RechargeActivity extends BaseActivity {

    /**
     * Amount times 100 as a whole-number string, e.g. "12.5" becomes "1250"; set only once
     * validation passes.
     */
    String amountFen;
    @ViewById(R.id.btn_submit)
    Button submitButton;
    @ViewById(R.id.et_amount_input)
    MdEditText amountInput;
    TextWatcher amountWatcher = new RechargeAmountWatcher(this);

    @Override
    protected String getPageTitle() {
        return "充值";
    }

    @AfterViews
    void isSpecialTop() {
        amountInput.addTextChangedListener(amountWatcher);

    }

    @Click(R.id.btn_submit)
    void onSubmitClick() {
        submitRecharge();
    }

    @Background
    void submitRecharge() {
        float amount = 0;
        String amountValue = amountInput.getText().toString();
        // Decimal input is parsed as a float, but a leading dot such as ".5" is rejected before
        // any parsing.
        if (amountValue.contains(".")) {
            if (amountValue.startsWith(".")) {
                showColoredToast(this, "充值金额输入错误");
                return;
            }

            try {
                amount = Float.parseFloat(amountValue);
            } catch (NumberFormatException e) {
                showColoredToast(this, "充值金额输入错误");
                return;
            }
            // Scaled first and then checked: "0.00" gives 0 and the zero message, while "0.004"
            // gives 0.4 and the input-error message.
            amount = amount * 100;
            if (amount == 0) {
                showColoredToast(this, "充值金额不能为0");
                return;
            }else if (amount < 1)
            {
                showColoredToast(this, "充值金额输入错误");
                return;
            }
        } else {
            long amountLong;
            try {
                // Whole numbers use long arithmetic, and amount stays 0 on this path.
                amountLong = Long.parseLong(amountValue) * 100;
            } catch (NumberFormatException e) {
                showColoredToast(this, "充值金额输入错误");
                return;
            }
            if (amountLong == 0) {
                showColoredToast(this, "充值金额不能为0");
                return;
            }
        }

        // amount is nonzero only after the decimal branch, so 0 means the integer text is parsed
        // again: "20" gives "2000", and "12.5" gives 1250.0, formatted as "1250".
        amountFen = amount == 0 ? String.valueOf(Long.parseLong(amountValue) * 100) : formatAmount(amount);

        dismissDialog(this);
        OrderInfoBean order = UserCenterApi.getInstance().getOrderNo(app.getUserInfo().getsToken(), amountFen);
        // A null order ends the request with only the loading state hidden.
        if (null != order) {
            onOrderCreated(order);
        }
        hideLoading();
    }

    /**
     * Drops any fraction by casting to long, e.g. 1250.7 gives "1250".
     */
    public String formatAmount(float amount) {
        return String.valueOf((long) amount);
    }

    @UiThread
    void onOrderCreated(OrderInfoBean order) {
        String orderNo = order.getsTradeNo();
        // Finishes this screen first, then opens checkout with the trade number and 1.
        finish();
        OrderPayActivity.startCheckout(this, orderNo,1);
    }

    public static void startRecharge(BaseActivity activity) {
        activity.startActivityByClass(activity, RechargeActivity_.class);
    }
}
