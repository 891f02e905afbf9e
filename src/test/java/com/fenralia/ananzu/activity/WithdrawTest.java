/*
 * Drives the wallet's withdraw screen end to end against the backend held by the BackendRule. Each
 * test seeds a user through PaySession and credits the wallet in fen on the stub server. It then
 * opens the wallet and taps its withdraw row through openWithdraw, types an amount and submits.
 * Launcher.settle runs after every click before anything is read, and PayPasswordTest.open turns
 * each started intent into the next screen. Results are checked in the latest dialog's message, in
 * the next started activity and in the balance the API reports afterwards.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Withdraw from the wallet (amount check, pay-password auth, HTTPS call, success page). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * Its server field is used to credit wallets directly, without going through the app.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void withdrawRefusesMoreThanTheBalanceThenPaysOutAfterThePayPassword() throws Exception {
        // Each test uses its own mobile number.
        AnanzuUserInfo user = cardHolder("13800000401");
        // 50000 fen is 500.00 yuan available to withdraw.
        Activity withdraw = openWithdraw(user, 50000);
        EditText amount = (EditText) withdraw.findViewById(R.id.amount_input);

        // 600 yuan is more than the 500 yuan credited, so the screen refuses with a dialog and no
        // pay-password screen is started.
        amount.setText("600");
        withdraw.findViewById(R.id.btn_withdraw_submit).performClick();
        Launcher.settle();
        assertEquals("提现金额不能大于可提金额", message());

        // 100 yuan is within the balance, so this submit starts the pay-password screen instead of
        // showing a dialog.
        amount.setText("100");
        withdraw.findViewById(R.id.btn_withdraw_submit).performClick();
        Launcher.settle();
        Activity auth = PayPasswordTest.open(shadowOf(withdraw).getNextStartedActivity());
        // The same password that cardHolder set.
        PayPasswordTest.type(auth, "123456");
        Launcher.settle();
        // The success page is started from the withdraw activity, not from the auth screen.
        Intent success = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(WidthDrawSuccessActivity_.class.getName(), success.getComponent().getClassName());
        PayPasswordTest.open(success);
        // 50000 fen less 100 yuan (10000 fen) leaves 40000 fen withdrawable.
        assertEquals(40000, UserCenterApi.getInstance().getBalance(user.getsToken()).getiAccountWithdrawBalance());
    }

    @Test
    public void aWithdrawalOfOverHundredThousandYuanPaysOutTheWholeAmount() throws Exception {
        AnanzuUserInfo user = cardHolder("13800000404");
        // 20000000 fen is 200,000 yuan, which covers the amount typed below.
        Activity withdraw = openWithdraw(user, 20000000);
        ((EditText) withdraw.findViewById(R.id.amount_input)).setText("150000.5");
        withdraw.findViewById(R.id.btn_withdraw_submit).performClick();
        Launcher.settle();
        Activity auth = PayPasswordTest.open(shadowOf(withdraw).getNextStartedActivity());
        PayPasswordTest.type(auth, "123456");
        Launcher.settle();
        // 150000.5 yuan is 15000050 fen, and 20000000 − 15000050 = 4999950, so the half yuan is
        // honoured and the large amount is paid in one piece.
        assertEquals(4999950, UserCenterApi.getInstance().getBalance(user.getsToken()).getiAccountWithdrawBalance());
    }

    @Test
    public void submittingAnEmptyAmountAsksForAnAmount() throws Exception {
        // Nothing is typed into the amount field before submitting.
        Activity withdraw = openWithdraw(cardHolder("13800000405"), 50000);
        withdraw.findViewById(R.id.btn_withdraw_submit).performClick();
        Launcher.settle();
        assertEquals("提现金额输入错误", message());
    }

    @Test
    public void withoutRealNameOrCardTheBindButtonAsksForTheRealName() throws Exception {
        // A user who only logged in, with no certification, pay password or bound card.
        Activity withdraw = openWithdraw(PaySession.login("13800000403"), 50000);
        ((EditText) withdraw.findViewById(R.id.amount_input)).setText("100");
        withdraw.findViewById(R.id.btn_withdraw_submit).performClick();
        Launcher.settle();
        // Confirming the first dialog leads to a second one, whose title is the one checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        assertEquals("您还没有完成实名认证", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_title)).getText().toString());
    }

    /** A certified user with the pay password 123456 and one bound card. */
    private static AnanzuUserInfo cardHolder(String mobile) throws Exception {
        // The pay password is set on the user that certified returns, so certification comes
        // first.
        AnanzuUserInfo user = PaySession.payPassword(PaySession.certified(mobile), "123456");
        // The card is bound only after the user has a pay password.
        PaySession.bindCard(user, 2, "6222021234567890128");
        return user;
    }

    /** The user's wallet credited with {@code creditFen}, and the withdraw screen opened from it. */
    private Activity openWithdraw(AnanzuUserInfo user, long creditFen) throws Exception {
        // The credit is applied on the server before the wallet activity is built.
        backend.server.credit(user.getiUserID(), creditFen);
        Activity wallet = Robolectric.buildActivity(AnzubaoMainActivity_.class).setup().get();
        Launcher.settle();
        wallet.findViewById(R.id.pub_azb_withdraw_rel).performClick();
        // The wallet's started intent becomes the withdraw screen.
        Activity withdraw = PayPasswordTest.open(shadowOf(wallet).getNextStartedActivity());
        return withdraw;
    }

    @Test
    public void statementsListEachLineAndTheMenuOpensTheWithdrawalRecords() throws Exception {
        // Same set-up as cardHolder, but the withdrawal below bypasses the withdraw screen.
        AnanzuUserInfo user = PaySession.payPassword(PaySession.certified("13800000402"), "123456");
        PaySession.bindCard(user, 2, "6222021234567890128");
        backend.server.credit(user.getiUserID(), 30000);
        UserCenterApi api = UserCenterApi.getInstance();
        // The id of the first bound card, turned into a string for the withdraw call.
        String bankCardId = String.valueOf(((com.fenralia.ananzu.entity.BankInfoBean) api.getBankList(user.getsToken(), user.getiUserID()).getaCards().get(0)).getiBankCardID());
        // authPayPassword yields the verify token that widthDraw takes. The amount "10000" shows
        // below as -100.00, so this call takes fen.
        api.widthDraw(user.getsToken(), "10000", bankCardId, api.authPayPassword(user.getsToken(), "123456").getsVerifyToken());

        Activity wallet = Robolectric.buildActivity(AnzubaoMainActivity_.class).setup().get();
        // Statements are opened from the wallet activity.
        BalanceOfPaymentListActivity.start((AnzubaoMainActivity_) wallet);
        Activity statements = PayPasswordTest.open(shadowOf(wallet).getNextStartedActivity());
        android.support.v7.widget.RecyclerView lines = (android.support.v7.widget.RecyclerView) PayPasswordTest.visible(statements, R.id.recycler_view);
        // Two lines: the credit and the withdrawal.
        assertEquals(2, lines.getAdapter().getItemCount());
        // Newest first: the 100.00 yuan withdrawal, then the +300.00 credit from 30000 fen.
        assertEquals("-100.00", ((TextView) lines.getChildAt(0).findViewById(R.id.text3)).getText().toString());
        assertEquals("+300.00", ((TextView) lines.getChildAt(1).findViewById(R.id.text3)).getText().toString());

        // The menu item opens the withdrawal records, which list only the withdrawal.
        shadowOf(statements).clickMenuItem(R.id.action_record_list);
        Activity records = PayPasswordTest.open(shadowOf(statements).getNextStartedActivity());
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) PayPasswordTest.visible(records, R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // Read from the activity, which returns the first matching view, i.e. the single row's.
        assertEquals("100.00", ((TextView) records.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("提现到工商银行", ((TextView) records.findViewById(R.id.tv_subject)).getText().toString());
    }

    /**
     * Package-visible so other tests can read the latest dialog's message the same way.
     */
    static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_message)).getText().toString();
    }
}
