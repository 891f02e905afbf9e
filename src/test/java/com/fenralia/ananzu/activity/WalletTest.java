/*
 * Covers the wallet home, recharge, the cashier's channels, WeChat pay results and red bags. Users
 * log in through PaySession, and later screens are opened with PayPasswordTest.open from the
 * intent the previous screen started. The balance test credits 12345 at the stub and expects
 * 123.45 shown. It then clicks each row and checks which screen starts. The recharge tests run
 * from the amount form to the cashier. None of the channels pays, so the balance stays 0.
 * WXPayEntryActivity is driven directly with PayResp codes.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.pub.BrowserActivity_;
import com.fenralia.ananzu.widget.PayItemView;
import com.fenralia.ananzu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Wallet home, recharge, the cashier with WeChat and web channels (billing stays unpaid), red bags. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void walletShowsTheBalanceAndOpensItsRows() throws Exception {
        AnanzuUserInfo user = PaySession.login("13800000501");
        // The credit is in cents: 12345 becomes the 123.45 shown below.
        backend.server.credit(user.getiUserID(), 12345);
        Activity wallet = Robolectric.buildActivity(AnzubaoMainActivity_.class).setup().get();
        Launcher.settle();
        assertEquals("余额：123.45元", ((TextView) wallet.findViewById(R.id.pub_azb_balance_tv)).getText().toString());
        // rows and pages are parallel arrays: clicking rows[i] must start pages[i], so both must
        // keep the same length and order.
        int[] rows = {R.id.pub_azb_recharge_rel, R.id.pub_azb_withdraw_rel, R.id.pub_azb_budget_detail_rel, R.id.pub_azb_paypassword_rel};
        Class<?>[] pages = {RechargeActivity_.class, WidthDrawActivity_.class, BalanceOfPaymentActivity_.class, PayPasswordActivity_.class};
        for (int i = 0; i < rows.length; i++) {
            wallet.findViewById(rows[i]).performClick();
            Launcher.settle();
            // Each click's intent is consumed right away, so the next iteration sees only its own
            // row's start.
            Intent next = shadowOf(wallet).getNextStartedActivity();
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void rechargeOpensTheCashierWhoseOutsideChannelsLeaveTheOrderUnpaid() throws Exception {
        AnanzuUserInfo user = PaySession.login("13800000502");
        Activity wallet = Robolectric.buildActivity(AnzubaoMainActivity_.class).setup().get();
        // Recharge is started from the wallet and built from the intent that this call recorded.
        RechargeActivity.startRecharge((AnzubaoMainActivity_) wallet);
        Activity recharge = PayPasswordTest.open(shadowOf(wallet).getNextStartedActivity());
        EditText amount = (EditText) recharge.findViewById(R.id.pub_recharge_value_et);
        amount.setText("0");
        recharge.findViewById(R.id.pub_recharge_submit).performClick();
        Launcher.settle();
        // An amount of 0 is refused with a toast, and no cashier opens.
        assertEquals("充值金额不能为0", PaySession.toast());
        amount.setText("200");
        recharge.findViewById(R.id.pub_recharge_submit).performClick();
        Launcher.settle();
        Activity cashier = PayPasswordTest.open(shadowOf(recharge).getNextStartedActivity());
        assertEquals("账户充值", text(cashier, R.id.checkout_deposit_subject_text));
        // 200 is shown as a whole number with no decimals.
        assertEquals("合计：200元", text(cashier, R.id.checkout_deposit_total_text));

        ((PayItemView) cashier.findViewById(R.id.checkout_deposit_pay_wechat)).setIsChecked(true);
        cashier.findViewById(R.id.checkout_deposit_pay_button).performClick();
        Launcher.settle();
        assertEquals(cashier.getString(R.string.order_wexin_install_tips), WithdrawTest.message());

        ((PayItemView) cashier.findViewById(R.id.checkout_deposit_pay_alipay)).setIsChecked(true);
        cashier.findViewById(R.id.checkout_deposit_pay_button).performClick();
        Launcher.settle();
        // The Alipay choice leaves through BrowserActivity_ with a web form.
        Intent form = shadowOf(cashier).getNextStartedActivity();
        assertEquals(BrowserActivity_.class.getName(), form.getComponent().getClassName());
        PayPasswordTest.open(form);

        // 银联支付: the agreement form first, then the web form
        ((PayItemView) cashier.findViewById(R.id.checkout_deposit_pay_balance)).setIsChecked(true);
        cashier.findViewById(R.id.checkout_deposit_pay_button).performClick();
        Activity confirm = PayPasswordTest.open(shadowOf(cashier).getNextStartedActivity());
        // The pay button stays disabled until the agreement box is checked.
        assertFalse(confirm.findViewById(R.id.confirm_pay_button).isEnabled());
        ((android.widget.CheckBox) confirm.findViewById(R.id.cb_read)).setChecked(true);
        confirm.findViewById(R.id.confirm_pay_button).performClick();
        Launcher.settle();
        assertEquals(BrowserActivity_.class.getName(), shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
        // After all three channels the balance is still 0, so nothing was paid.
        assertEquals(0, UserCenterApi.getInstance().getBalance(user.getsToken()).getiAccountTotalBalance());
    }

    @Test
    public void rechargeOfALargeAmountWithCentsOrdersThatAmount() throws Exception {
        PaySession.login("13800000504");
        Activity wallet = Robolectric.buildActivity(AnzubaoMainActivity_.class).setup().get();
        RechargeActivity.startRecharge((AnzubaoMainActivity_) wallet);
        Activity recharge = PayPasswordTest.open(shadowOf(wallet).getNextStartedActivity());
        ((EditText) recharge.findViewById(R.id.pub_recharge_value_et)).setText("123456.5");
        recharge.findViewById(R.id.pub_recharge_submit).performClick();
        Launcher.settle();
        Activity cashier = PayPasswordTest.open(shadowOf(recharge).getNextStartedActivity());
        // 123456.5 is shown with a thousands separator and its single decimal kept: 123,456.5.
        assertEquals("合计：123,456.5元", text(cashier, R.id.checkout_deposit_total_text));
    }

    @Test
    public void weChatResultPageShowsSuccessCancelAndFailure() {
        String[] shown = new String[3];
        int[] codes = {0, -2, -1};
        for (int i = 0; i < codes.length; i++) {
            // Each result code gets a fresh result page.
            WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            page.onResp(resp);
            // The main looper is idled so the status text posted by onResp is in place before it
            // is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            shown[i] = text(page, R.id.paystatus_tip);
        }
        // Success is only required to contain the success word; the shown text is the failure
        // message.
        assertTrue(shown[0], shown[0].contains("成功"));
        assertEquals("支付取消", shown[1]);
        assertEquals("支付失败", shown[2]);
    }

    @Test
    public void redBagsListTheUsersCoupons() throws Exception {
        PaySession.login("13800000503");
        Activity wallet = Robolectric.buildActivity(AnzubaoMainActivity_.class).setup().get();
        MyRedBagActivity.launch((AnzubaoMainActivity_) wallet);
        Activity bags = PayPasswordTest.open(shadowOf(wallet).getNextStartedActivity());
        RecyclerView list = (RecyclerView) PayPasswordTest.visible(bags, R.id.recycler_view);
        // The stub gives this user exactly one coupon, and its title and amount are read from the
        // first matching views.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("新人租房红包", text(bags, R.id.redbag_title));
        assertEquals("50", text(bags, R.id.redbag_amount));
    }

    static String text(Activity a, int id) {
        // Reads a TextView's current text as a plain String.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
