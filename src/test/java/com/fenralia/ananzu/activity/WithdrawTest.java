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
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

/** J48: withdraw from the wallet (amount check, pay-password auth, HTTPS call, success page). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WithdrawTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void withdrawRefusesMoreThanTheBalanceThenPaysOutAfterThePayPassword() throws Exception {
        AnanzuUserInfo user = PaySession.payPassword(PaySession.certified("13800000401"), "123456");
        PaySession.bindCard(user, 2, "6222021234567890128");
        backend.server.credit(user.getiUserID(), 50000);
        Activity wallet = Robolectric.buildActivity(AnzubaoMainActivity_.class).setup().get();
        Launcher.settle();
        wallet.findViewById(R.id.pub_azb_withdraw_rel).performClick();
        Activity withdraw = PayPasswordTest.open(shadowOf(wallet).getNextStartedActivity());
        EditText amount = (EditText) withdraw.findViewById(R.id.amount_input);

        amount.setText("600");
        withdraw.findViewById(R.id.btn_withdraw_submit).performClick();
        Launcher.settle();
        assertEquals("提现金额不能大于可提金额", message());

        amount.setText("100");
        withdraw.findViewById(R.id.btn_withdraw_submit).performClick();
        Launcher.settle();
        Activity auth = PayPasswordTest.open(shadowOf(withdraw).getNextStartedActivity());
        PayPasswordTest.type(auth, "123456");
        Launcher.settle();
        Intent success = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(WidthDrawSuccessActivity_.class.getName(), success.getComponent().getClassName());
        PayPasswordTest.open(success);
        assertEquals(40000, UserCenterApi.getInstance().getBalance(user.getsToken()).getiAccountWithdrawBalance());
    }

    static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_message)).getText().toString();
    }
}
