/*
 * Walks the wallet's bank-card screens against the stub server. PaySession prepares users on the
 * server, and PayPasswordTest.open returns the screen for each started intent. The first test
 * binds a card through the bank list, SMS code and number check, then reads the server's card
 * list. The second binds two cards up front, opens the wallet's card detail, and unbinds with a
 * wrong and then the right pay password.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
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
import com.fenralia.ananzu.entity.BankInfoBean;
import com.fenralia.ananzu.entity.UserCenterApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Bind a card (bank picker, Luhn check, SMS code, result page); card detail and unbinding with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void bindCardPicksTheBankChecksTheNumberAndShowsTheResult() throws Exception {
        AnanzuUserInfo user = PaySession.certified("13800000301");
        Activity wallet = Robolectric.buildActivity(AnzubaoMainActivity_.class).setup().get();
        BindCardActivity.startBindCard((AnzubaoMainActivity_) wallet, 19, null);
        // The wallet only records the bind screen's intent, so the screen is built from that
        // intent.
        Activity bind = PayPasswordTest.open(shadowOf(wallet).getNextStartedActivity());
        assertEquals("持卡人：张三", ((TextView) bind.findViewById(R.id.user_name_text)).getText().toString());

        bind.findViewById(R.id.user_bank_select_text).performClick();
        Launcher.settle();
        Activity banks = PayPasswordTest.open(shadowOf(bind).getNextStartedActivity());
        RecyclerView list = (RecyclerView) PayPasswordTest.visible(banks, R.id.recycler_view);
        // The picker must list four banks; clicking the second row picks it and closes the picker.
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        Launcher.settle();
        assertTrue(banks.isFinishing());
        assertTrue(((TextView) bind.findViewById(R.id.user_bank_select_text)).getText().toString().contains("工商银行"));

        bind.findViewById(R.id.btn_resend_code).performClick();
        Launcher.settle();
        ((EditText) bind.findViewById(R.id.edit_verify_code)).setText(StubServer.lastSmsCode("13800000301"));
        EditText number = (EditText) bind.findViewById(R.id.edit_card_num);
        // The two numbers differ only in the last digit. Under the Luhn rule their digit sums are
        // 79 and 80, so only the one ending in 8 is a multiple of 10 and passes.
        number.setText("6222021234567890127");
        bind.findViewById(R.id.add_bcd_btn).performClick();
        // The rejection shows as the field's error, with no dialog; String.valueOf turns a missing
        // error into "null" so the assertion fails readably.
        assertEquals("银行卡卡号格式不正确", String.valueOf(number.getError()));

        number.setText("6222021234567890128");
        bind.findViewById(R.id.add_bcd_btn).performClick();
        // A valid number brings up a confirmation dialog, and confirming it sends the bind
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Launcher.settle();
        Intent result = shadowOf(bind).getNextStartedActivity();
        assertEquals(CommonResultActivity_.class.getName(), result.getComponent().getClassName());
        PayPasswordTest.open(result);
        // The bound card is checked on the server's list, by its last four digits, not on screen.
        BankInfoBean cards = UserCenterApi.getInstance().getBankList(user.getsToken(), user.getiUserID());
        assertEquals("0128", ((BankInfoBean) cards.getaCards().get(0)).getsCardEndNum());
    }

    @Test
    public void walletOpensTheFirstCardAndUnbindingNeedsThePayPassword() throws Exception {
        AnanzuUserInfo user = PaySession.payPassword(PaySession.certified("13800000302"), "123456");
        // Both cards exist on the server before the wallet opens, so the wallet's card entry goes
        // straight to the detail of the first card it lists.
        PaySession.bindCard(user, 1, "6222021234567890128");
        PaySession.bindCard(user, 3, "6217000000000000129");
        Activity wallet = Robolectric.buildActivity(AnzubaoMainActivity_.class).setup().get();
        Launcher.settle();
        wallet.findViewById(R.id.pub_azb_mybankcard_rel).performClick();
        Launcher.settle();
        Activity detail = PayPasswordTest.open(shadowOf(wallet).getNextStartedActivity());
        assertEquals("招商银行", ((TextView) detail.findViewById(R.id.pub_bandetail_name)).getText().toString());

        detail.findViewById(R.id.pub_bankdetail_submit).performClick();
        Activity auth = PayPasswordTest.open(shadowOf(detail).getNextStartedActivity());
        // A wrong password must leave both cards on the server.
        PayPasswordTest.type(auth, "000000");
        assertEquals(2, UserCenterApi.getInstance().getBankList(user.getsToken(), user.getiUserID()).getaCards().size());
        PayPasswordTest.type(auth, "123456");
        Launcher.settle();
        // The right password unbinds the shown card and closes the detail screen, leaving only the
        // other card.
        assertTrue(detail.isFinishing());
        BankInfoBean left = UserCenterApi.getInstance().getBankList(user.getsToken(), user.getiUserID());
        assertEquals(1, left.getaCards().size());
        assertEquals("建设银行", ((BankInfoBean) left.getaCards().get(0)).getsBankName());
    }
}
