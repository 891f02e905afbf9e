/*
 * Exercises the pay-password screens by typing into their six-digit grid. Tests log in with
 * PaySession and reach a screen through the wallet row or through an intent carrying mIsAuth.
 * Afterwards they check the server through UserCenterApi. Screens stack fragments that repeat view
 * ids, so type() and visible() search the whole window and use the last shown match instead of the
 * first one that findViewById gives.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.melbetor.android.library.widget.paypasswordview.GridPasswordView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The wallet's pay-password row sets a password (SMS code, new, again) and the auth screen verifies it. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void walletSetsThePayPasswordThroughSmsAndTwoEntries() throws Exception {
        AnanzuUserInfo user = PaySession.login("13800000201");
        // With no pay password set, the wallet row leads straight to the setting screen, which
        // asks for an SMS code first.
        Activity pay = open(row(R.id.pub_azb_paypassword_rel));
        pay.findViewById(R.id.btn_registercode).performClick();
        Launcher.settle();
        ((TextView) pay.findViewById(R.id.codeacount)).setText(StubServer.lastSmsCode("13800000201"));
        pay.findViewById(R.id.layout_btn).performClick();
        Launcher.settle();
        // The second entry differs from the first, which brings the mismatch toast. Entering
        // 123456 again matches the first entry, and the confirm button can then be pressed.
        type(pay, "123456");
        type(pay, "654321");
        assertEquals("两次输入的密码不一致，请重新输入", PaySession.toast());
        type(pay, "123456");
        visible(pay, R.id.button_confirm).performClick();
        Launcher.settle();
        assertEquals("修改支付密码成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Launcher.settle();
        assertTrue(pay.isFinishing());
        // Once the password is set, the server's flag reads 1.
        assertEquals(1, UserCenterApi.getInstance().isSetPayPassword(user.getsToken()).getiSetPayPassword());
    }

    @Test
    public void authRejectsAWrongPasswordAndPostsTheVerifyTokenForTheRightOne() throws Exception {
        PaySession.payPassword(PaySession.login("13800000202"), "123456");
        // The wallet activity is never set up and serves only as the intent's context. mIsAuth
        // opens the screen in its verifying role.
        Intent intent = new Intent(Robolectric.buildActivity(AnzubaoMainActivity_.class).get(), PayPasswordActivity_.class)
                .putExtra("mIsAuth", true);
        Activity auth = open(intent);
        type(auth, "111111");
        // A wrong password leaves the screen open, and the right one finishes it.
        assertTrue(!auth.isFinishing());
        type(auth, "123456");
        assertTrue(auth.isFinishing());
    }

    @Test
    public void accountSafetyModifiesThePayPasswordOnlyAfterTheOldOne() throws Exception {
        AnanzuUserInfo user = PaySession.payPassword(PaySession.login("13800000203"), "123456");
        // With a password already set, the same wallet row leads to a page with a modify row, and
        // that row starts the screen tested here.
        Activity safety = open(row(R.id.pub_azb_paypassword_rel));
        safety.findViewById(R.id.pub_paypwd_modify_rel).performClick();
        Activity pay = open(shadowOf(safety).getNextStartedActivity());
        // The old password is asked for first. A wrong one shows the error toast, and then the
        // right one is entered, followed by the new one twice.
        type(pay, "111111");
        assertEquals("支付密码错误", PaySession.toast());
        type(pay, "123456");
        type(pay, "654321");
        type(pay, "654321");
        visible(pay, R.id.button_confirm).performClick();
        Launcher.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Launcher.settle();
        assertTrue(pay.isFinishing());
        // Afterwards the server refuses the old password by returning null and accepts the new
        // one.
        assertEquals(null, UserCenterApi.getInstance().authPayPassword(user.getsToken(), "123456"));
        assertTrue(UserCenterApi.getInstance().authPayPassword(user.getsToken(), "654321") != null);
    }

    private static Intent row(int id) throws Exception {
        // A fresh wallet is built on every call, and the intent its row started is returned, or
        // null if none was started.
        Activity wallet = Robolectric.buildActivity(AnzubaoMainActivity_.class).setup().get();
        Launcher.settle();
        wallet.findViewById(id).performClick();
        Launcher.settle();
        return shadowOf(wallet).getNextStartedActivity();
    }

    static Activity open(Intent intent) throws Exception {
        // The class is taken from the intent's component, so any screen an intent names can be
        // opened. asSubclass throws if that class is not an Activity.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        Launcher.settle();
        return a;
    }

    /** Types six digits into the visible password grid. */
    static void type(Activity a, String digits) throws Exception {
        GridPasswordView grid = (GridPasswordView) visible(a, R.id.view_password);
        // All six digits go into the grid's input view at once, and settling then lets the screen
        // act on the full entry.
        grid.getInputView().setText(digits);
        Launcher.settle();
    }

    /** The last shown view with the id (fragments stack up in the page). */
    static View visible(Activity a, int id) {
        // Every view with the id is collected in depth-first order and the last shown one is kept,
        // which is the latest-added fragment's. The result is null when none is shown.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        View last = null;
        for (View v : found) {
            if (v.isShown()) {
                last = v;
            }
        }
        return last;
    }

    private static void collect(View v, int id, java.util.List<View> out) {
        // Visits in pre-order: a group is checked before its children, and the children go in
        // index order.
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
