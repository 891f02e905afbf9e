/*
 * Takes a tenant through signing a lease on the sign screen, then through the contracts tab of the
 * customer home. The tab steps cover cancelling and deleting, paying from the balance with a
 * coupon and the pay password, confirming move-in, keeping a picked coupon after resume, a cancel
 * the server refuses, and a bank-card payment. Most tests create contracts through AnanzuApi with
 * signTwoAndConfirmTheFirst, then reach screens via customerHome, contractsTab, row and
 * openDetail. Each started Intent is opened with PayPasswordTest.open, and Launcher.settle lets
 * background calls finish before assertions. Results are read back from the server through
 * AnanzuApi and UserCenterApi.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.customer.sign.SponsorSignBaseActivity;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.pub.BrowserActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sign a lease (terms, rent check, pickers, preview, agree, sign) and its result page; the contract afterwards. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void signingChecksTheRentAndTheAgreementThenShowsTheResult() throws Exception {
        PaySession.certified("13800000601");
        Activity sign = openSign(2);
        // House 2 opens with a rent of 3800 and with the landlord's name and unit filled in from
        // the server.
        assertEquals("3800", ((EditText) sign.findViewById(R.id.edit_price)).getText().toString());
        assertEquals("王五", WalletTest.text(sign, R.id.text_owner_name));
        assertEquals("1栋B单元502", WalletTest.text(sign, R.id.text_house_num));

        ((EditText) sign.findViewById(R.id.edit_price)).setText("0");
        sign.findViewById(R.id.btn_submit).performClick();
        // The zero-rent message appears here and again for "00", so the check compares the number,
        // not the text.
        assertEquals("租金不能为0！", WithdrawTest.message());
        ((EditText) sign.findViewById(R.id.edit_price)).setText("00");
        sign.findViewById(R.id.btn_submit).performClick();
        assertEquals("租金不能为0！", WithdrawTest.message());
        ((EditText) sign.findViewById(R.id.edit_price)).setText("3800");

        sign.findViewById(R.id.text_pay_type).performClick();
        // okOnPopup accepts each picker's preselected row; the assertions below show these are pay
        // three, deposit one and half a year.
        okOnPopup();
        sign.findViewById(R.id.text_pay_duration).performClick();
        okOnPopup();
        assertEquals("付三押一", WalletTest.text(sign, R.id.text_pay_type));
        assertEquals("半年", WalletTest.text(sign, R.id.text_pay_duration));

        sign.findViewById(R.id.text_agreement).performClick();
        // Tapping the agreement text opens the contract in BrowserActivity_ instead of submitting.
        Intent preview = shadowOf(sign).getNextStartedActivity();
        assertEquals(BrowserActivity_.class.getName(), preview.getComponent().getClassName());

        sign.findViewById(R.id.btn_submit).performClick();
        // Submitting before the agreement box is ticked only shows the read-and-tick message.
        assertEquals("请认真阅读并勾选房屋租赁合同！", WithdrawTest.message());
        ((CheckBox) sign.findViewById(R.id.checkbox_agree)).setChecked(true);
        sign.findViewById(R.id.btn_submit).performClick();
        // Submission goes through a confirm dialog; settling then lets the sign request finish and
        // the result page start.
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Launcher.settle();
        Intent result = shadowOf(sign).getNextStartedActivity();
        assertEquals(CommonResultActivity_.class.getName(), result.getComponent().getClassName());
        Activity page = PayPasswordTest.open(result);
        // For this outcome the result page's message view is empty.
        assertEquals("", WalletTest.text(page, R.id.result_message_text));
        // Exactly one contract in the renting list shows that the refused submits created none and
        // the final one reached the server.
        assertEquals(1, com.fenralia.ananzu.entity.AnanzuApi.getInstance().getCustomerRentingList(
                com.fenralia.ananzu.base.App_.getInstance().getUserInfo().getsToken(), 1, 1, 10).getiTotalNum());
    }

    @Test
    public void contractsTabListsEachContractWithTheActionItsStateAllows() throws Exception {
        AnanzuUserInfo user = PaySession.payPassword(PaySession.certified("13800000602"), "123456");
        // Index 0 of the returned ids is the confirmed contract and index 1 the pending one; this
        // test only needs the contracts to exist.
        int[] ids = signTwoAndConfirmTheFirst(user);
        Activity home = customerHome().get();
        android.support.v7.widget.RecyclerView list = contractsTab(home);
        // Two rows: row 0 is the pending contract and offers cancel, row 1 is the confirmed one
        // and offers go-pay, following the list order used in signTwoAndConfirmTheFirst.
        assertEquals(2, list.getAdapter().getItemCount());
        android.view.View pending = row(list, 0), confirmed = row(list, 1);
        assertEquals("取消合同", ((TextView) pending.findViewById(R.id.action_button)).getText().toString());
        assertEquals("去支付", ((TextView) confirmed.findViewById(R.id.action_button)).getText().toString());

        pending.findViewById(R.id.action_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Launcher.settle();
        // After the confirmed cancel, the same row shows closed instead of leaving the list.
        assertEquals("已关闭", ((TextView) row(list, 0).findViewById(R.id.renting_status)).getText().toString());
        // A long press on the closed row brings a confirm dialog; confirming removes the row,
        // leaving one contract.
        row(list, 0).findViewById(R.id.houseitem_content_layout).performLongClick();
        Launcher.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Launcher.settle();
        assertEquals(1, list.getAdapter().getItemCount());

        // The remaining row is the confirmed contract, and its action opens the cashier for the
        // first rent plus deposit.
        row(list, 0).findViewById(R.id.action_button).performClick();
        Launcher.settle();
        Activity cashier = PayPasswordTest.open(shadowOf(home).getNextStartedActivity());
        assertEquals("中心花园首期租金+押金", WalletTest.text(cashier, R.id.checkout_deposit_subject_text));
    }

    @Test
    public void rentIsPaidFromTheBalanceWithAPickedRedBagAndThePayPasswordThenMoveInIsConfirmed() throws Exception {
        AnanzuUserInfo user = PaySession.payPassword(PaySession.certified("13800000603"), "123456");
        // The final balance check subtracts from this same 2000000.
        backend.server.credit(user.getiUserID(), 2000000);
        signTwoAndConfirmTheFirst(user);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = customerHome();
        Activity home = controller.get();
        android.support.v7.widget.RecyclerView list = contractsTab(home);
        row(list, 1).findViewById(R.id.action_button).performClick();
        Launcher.settle();
        Activity cashier = PayPasswordTest.open(shadowOf(home).getNextStartedActivity());
        // 15,200 is four times the 3800 monthly rent of house 2: three months paid ahead plus one
        // as deposit.
        assertEquals("合计：15,200元", WalletTest.text(cashier, R.id.checkout_deposit_total_text));
        assertEquals("信用额度20,000元", WalletTest.text(cashier, R.id.checkout_deposit_credit_amount_text));

        cashier.findViewById(R.id.checkout_deposit_coupon_layout).performClick();
        Launcher.settle();
        Activity bags = PayPasswordTest.open(shadowOf(cashier).getNextStartedActivity());
        ((android.support.v7.widget.RecyclerView) PayPasswordTest.visible(bags, R.id.recycler_view)).getChildAt(0).performClick();
        Launcher.settle();
        assertTrue(bags.isFinishing());
        assertEquals("优惠券抵扣50元", WalletTest.text(cashier, R.id.checkout_deposit_coupon_amount));

        cashier.findViewById(R.id.checkout_deposit_pay_button).performClick();
        Launcher.settle();
        Activity auth = PayPasswordTest.open(shadowOf(cashier).getNextStartedActivity());
        // A wrong six-digit password is refused with a toast, and the same screen accepts the
        // second try.
        PayPasswordTest.type(auth, "000000");
        assertEquals("支付密码错误", PaySession.toast());
        PayPasswordTest.type(auth, "123456");
        Launcher.settle();
        Intent result = shadowOf(cashier).getNextStartedActivity();
        assertEquals(CommonResultActivity_.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("type", 0));
        // The balance falls by 1,515,000, which is 100 times 15,150: the 15,200 total less the 50
        // coupon.
        assertEquals(2000000 - 1515000, UserCenterApi.getInstance().getBalance(user.getsToken()).getiAccountTotalBalance());

        // Pausing and resuming the home makes its list reload, so the paid contract shows its next
        // action.
        controller.pause().resume();
        Launcher.settle();
        android.view.View paid = row(list, 1);
        assertEquals("确认入住", ((TextView) paid.findViewById(R.id.action_button)).getText().toString());
        paid.findViewById(R.id.action_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        // Move-in asks for the pay password on its own screen; once that screen finishes,
        // receiveResult hands RESULT_OK back to the home, after which the contract reaches status
        // 5.
        Intent ask = shadowOf(home).getNextStartedActivity();
        Activity password = PayPasswordTest.open(ask);
        ((com.melbetor.android.library.widget.paypasswordview.GridPasswordView) password.findViewById(R.id.pap_view)).getInputView().setText("123456");
        Launcher.settle();
        assertTrue(password.isFinishing());
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, null);
        Launcher.settle();
        assertEquals(5, com.fenralia.ananzu.entity.AnanzuApi.getInstance().getCustomerRentingList(user.getsToken(), 1, 1, 10)
                .getaList().get(1).getiContractStatusId());
    }

    @Test
    public void aRedBagPickedAtTheCashierStaysAppliedWhenTheCashierResumes() throws Exception {
        AnanzuUserInfo user = PaySession.payPassword(PaySession.certified("13800000605"), "123456");
        // Coupon values here are in hundredths: 8000 is shown below as 80 yuan off, beside the
        // default coupon's 50.
        backend.server.coupon(user.getiUserID(), "租房红包", 8000);
        signTwoAndConfirmTheFirst(user);
        Activity home = customerHome().get();
        android.support.v7.widget.RecyclerView list = contractsTab(home);
        row(list, 1).findViewById(R.id.action_button).performClick();
        Launcher.settle();
        org.robolectric.android.controller.ActivityController<CheckoutCounterActivity_> controller =
                Robolectric.buildActivity(CheckoutCounterActivity_.class, shadowOf(home).getNextStartedActivity()).setup();
        Launcher.settle();
        Activity cashier = controller.get();
        // On opening, the cashier already applies a coupon worth 50.
        assertEquals("优惠券抵扣50元", WalletTest.text(cashier, R.id.checkout_deposit_coupon_amount));

        cashier.findViewById(R.id.checkout_deposit_coupon_layout).performClick();
        Launcher.settle();
        Activity bags = PayPasswordTest.open(shadowOf(cashier).getNextStartedActivity());
        android.support.v7.widget.RecyclerView offered = (android.support.v7.widget.RecyclerView) PayPasswordTest.visible(bags, R.id.recycler_view);
        assertEquals(2, offered.getAdapter().getItemCount());
        // Row 1 is the added coupon; picking it replaces the 50 with 80.
        row(offered, 1).performClick();
        Launcher.settle();
        assertTrue(bags.isFinishing());
        assertEquals("优惠券抵扣80元", WalletTest.text(cashier, R.id.checkout_deposit_coupon_amount));
        controller.pause().resume();
        Launcher.settle();
        // After pause and resume the cashier still shows the picked 80, not the default 50 again.
        assertEquals("优惠券抵扣80元", WalletTest.text(cashier, R.id.checkout_deposit_coupon_amount));
    }

    @Test
    public void aCancelTheServerRefusesLeavesTheDetailOpen() throws Exception {
        AnanzuUserInfo user = PaySession.payPassword(PaySession.certified("13800000606"), "123456");
        // Index 1 is the pending contract, which the landlord rejects below while its detail is
        // open.
        int pending = signTwoAndConfirmTheFirst(user)[1];
        Activity home = customerHome().get();
        android.support.v7.widget.RecyclerView list = contractsTab(home);
        // Row 0 of the list is that pending contract.
        Activity detail = openDetail(home, list, 0);
        // the landlord rejects the contract while the tenant has its detail open
        AnanzuUserInfo landlord = UserCenterApi.getInstance().login(1, "13900000001", null, "123456");
        // Final argument 3 rejects, where signTwoAndConfirmTheFirst passes 2 to confirm.
        com.fenralia.ananzu.entity.AnanzuApi.getInstance().handleContract(landlord.getsToken(), pending, 2, 3);
        detail.findViewById(R.id.button_total_amount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Launcher.settle();
        // The cancel no longer fits the contract's state, so the server refuses it; the detail
        // shows the refusal and stays open.
        assertEquals("当前合同状态不能进行此操作", PaySession.toast());
        assertFalse(detail.isFinishing());
    }

    /** The customer home as the launch screen opens it on a first start. */
    static org.robolectric.android.controller.ActivityController<? extends Activity> customerHome() throws Exception {
        // The loading screen decides which home to start; the class named in its Intent is loaded
        // reflectively, so the test builds whichever home it chose.
        Activity loading = Robolectric.buildActivity(LoadingActivity_.class).setup().get();
        Launcher.settle();
        Intent intent = shadowOf(loading).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<? extends Activity> home = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Launcher.settle();
        return home;
    }

    /** The home's contracts tab, tapped; its list. */
    static android.support.v7.widget.RecyclerView contractsTab(Activity home) throws Exception {
        // tab_publish is the tab that shows the contracts list on this home.
        home.findViewById(R.id.tab_publish).performClick();
        Launcher.settle();
        return (android.support.v7.widget.RecyclerView) PayPasswordTest.visible(home, R.id.recycler_view);
    }

    /** A contract row tapped: the detail screen it opens. */
    static Activity openDetail(Activity home, android.support.v7.widget.RecyclerView list, int position) throws Exception {
        // Tapping the content area opens the detail; the action button starts the row's action
        // instead.
        row(list, position).findViewById(R.id.houseitem_content_layout).performClick();
        Launcher.settle();
        return PayPasswordTest.open(shadowOf(home).getNextStartedActivity());
    }

    static android.view.View row(android.support.v7.widget.RecyclerView list, int position) {
        // A RecyclerView only binds holders for laid-out rows, so the list is scrolled to the
        // position, then measured and laid out at a fixed 480 by 800 before the holder is read;
        // otherwise findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void contractRowOpensTheDetailAndABankCardPaymentStaysUnpaid() throws Exception {
        AnanzuUserInfo user = PaySession.payPassword(PaySession.certified("13800000604"), "123456");
        // The bound card supplies the bank and the last four digits shown on the confirm page.
        PaySession.bindCard(user, 1, "6222021234567890128");
        signTwoAndConfirmTheFirst(user);
        Activity home = customerHome().get();
        android.support.v7.widget.RecyclerView list = contractsTab(home);
        Activity detail = openDetail(home, list, 1);
        assertEquals("甲方:王五", WalletTest.text(detail, R.id.text_name));
        assertEquals("待付房租", WalletTest.text(detail, R.id.order_detail_willpay_label));
        // 15200 again: four months of the 3800 rent.
        assertEquals("合计:¥15200", WalletTest.text(detail, R.id.text_total_price));
        assertEquals(2, ((android.view.ViewGroup) detail.findViewById(R.id.order_detail_willpay_list)).getChildCount());
        assertEquals(2, ((android.view.ViewGroup) detail.findViewById(R.id.order_detail_order_flow_list)).getChildCount());

        row(list, 1).findViewById(R.id.action_button).performClick();
        Launcher.settle();
        Activity cashier = PayPasswordTest.open(shadowOf(home).getNextStartedActivity());
        ((com.fenralia.ananzu.widget.PayItemView) cashier.findViewById(R.id.checkout_deposit_pay_bcard)).setIsChecked(true);
        cashier.findViewById(R.id.checkout_deposit_pay_button).performClick();
        Launcher.settle();
        Activity confirm = PayPasswordTest.open(shadowOf(cashier).getNextStartedActivity());
        // 15,150 is the 15,200 total less the 50 coupon the cashier applies by default.
        assertEquals("15,150元", WalletTest.text(confirm, R.id.confirm_pay_amount));
        assertEquals("招商银行 0128", WalletTest.text(confirm, R.id.confirm_pay_price_text));
        // The pay button stays disabled until the notice box is ticked.
        assertFalse(confirm.findViewById(R.id.confirm_pay_button).isEnabled());
        ((CheckBox) confirm.findViewById(R.id.confirm_pay_notice_checkbox)).setChecked(true);
        confirm.findViewById(R.id.confirm_pay_button).performClick();
        Activity auth = PayPasswordTest.open(shadowOf(confirm).getNextStartedActivity());
        PayPasswordTest.type(auth, "123456");
        Launcher.settle();
        // The confirm screen closes after the password, but the cashier starts no result page.
        assertTrue(confirm.isFinishing());
        assertEquals(null, shadowOf(cashier).getNextStartedActivity());
        // The contract stays at status 2, not the 5 reached after move-in in the balance test.
        assertEquals(2, com.fenralia.ananzu.entity.AnanzuApi.getInstance().getCustomerRentingList(user.getsToken(), 1, 1, 10)
                .getaList().get(1).getiContractStatusId());
    }

    /** Signs houses 2 and 3 as the sign screen does; the landlord confirms the first (his contracts tab action). */
    static int[] signTwoAndConfirmTheFirst(AnanzuUserInfo user) {
        com.fenralia.ananzu.entity.AnanzuApi api = com.fenralia.ananzu.entity.AnanzuApi.getInstance();
        // Houses 2 and 3 at rents 3800 and 9800; read back below, house 2's contract is at index 1
        // and house 3's at index 0.
        api.confirmSign(user.getsToken(), 2, 3800, 2, "2026-12-20", 6, 0, null);
        api.confirmSign(user.getsToken(), 3, 9800, 2, "2026-12-20", 12, 0, null);
        java.util.List<com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean> mine = api.getCustomerRentingList(user.getsToken(), 1, 1, 10).getaList();
        int first = mine.get(1).getiContractID();
        AnanzuUserInfo landlord = com.fenralia.ananzu.entity.UserCenterApi.getInstance().login(1, "13900000001", null, "123456");
        // The landlord's call with final argument 2 confirms house 2's contract; house 3's stays
        // pending.
        api.handleContract(landlord.getsToken(), first, 2, 2);
        // The confirmed id comes first and the pending id second, which
        // aCancelTheServerRefusesLeavesTheDetailOpen relies on.
        return new int[]{first, mine.get(0).getiContractID()};
    }

    static Activity openSign(int houseId) throws Exception {
        Activity wallet = Robolectric.buildActivity(AnzubaoMainActivity_.class).setup().get();
        // The wallet activity's start helper launches the sign screen, so the test opens the
        // screen from the recorded Intent.
        SponsorSignBaseActivity.start((AnzubaoMainActivity_) wallet, houseId);
        return PayPasswordTest.open(shadowOf(wallet).getNextStartedActivity());
    }

    static void okOnPopup() throws Exception {
        // The popup is taken from the application's shadow, so it is whichever picker opened last.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ok).performClick();
        Launcher.settle();
    }
}
