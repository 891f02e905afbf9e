/*
 * Tests the customer home's "me" tab against the backend. start keeps the intent the launcher
 * screen sends to the home and leaves an empty, logged-out user. Each test then logs in through
 * UserCenterApi if it needs to and calls openHub, which builds the home from that intent and taps
 * the tab. The text and click helpers read and tap views in page, the tab's window root, and click
 * returns whatever the host started. Results are checked in the shown texts and in the started
 * intents' component or "url" extra.
 */
package com.fenralia.ananzu.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.LoadingActivity_;
import com.fenralia.ananzu.activity.LoginActivity_;
import com.fenralia.ananzu.activity.MoreInfoActivity_;
import com.fenralia.ananzu.activity.UserInfoActivity_;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.customer.CustomerMainActivity_;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.PayBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.melbetor.android.library.widget.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "me" hub, the customer home's fourth tab, its sign-in and score, credit page and
 * customer-service call.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set by openHub and null until it runs.
     */
    private CustomerMainActivity_ host;
    private View page;
    /**
     * Set in start; carries whatever the launcher passes on to the home.
     */
    private Intent home;

    /** The app starts (fetching its common info) and leads to the customer home. */
    @Before
    public void start() throws Exception {
        // The launcher activity is built so the app fetches the common info that h5 and the
        // service call read.
        home = shadowOf(Robolectric.buildActivity(LoadingActivity_.class).setup().get()).getNextStartedActivity();
        Launcher.settle();
        // An empty user info is the logged-out state that loggedOutItAsksForLogin expects.
        App_.getInstance().setUserInfo(new AnanzuUserInfo());
    }

    /** The home opens and the user taps its "me" tab. */
    private void openHub() throws Exception {
        host = Robolectric.buildActivity(CustomerMainActivity_.class, home).setup().get();
        Launcher.settle();
        host.findViewById(R.id.tab_submit).performClick();
        Launcher.settle();
        // The root view, so lookups reach any view in the window, not only those under my_message.
        page = host.findViewById(R.id.my_message).getRootView();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private Intent click(int id) throws Exception {
        page.findViewById(id).performClick();
        Launcher.settle();
        // Null if the click started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    private String h5(String path) {
        // Domain and path are joined as they are, with no separator added.
        return App_.getInstance().getCommInfo().getH5Domain() + path;
    }

    @Test
    public void showsTheAccountAndLeadsOn() throws Exception {
        AnanzuUserInfo user = UserCenterApi.getInstance().login(1, "13900000001", null, "123456");
        // 123456 fen shows as 1,234.56 yuan with digit grouping.
        backend.server.credit(user.getiUserID(), 123456);
        App_.getInstance().setUserInfo(user);
        openHub();
        // The middle four digits of the phone are masked.
        assertEquals("139****0001", text(R.id.iv_user_phone));
        assertEquals("可提现1,234.56元", text(R.id.tv_my_account));
        assertEquals("签到领积分", text(R.id.tv_attendance_state));
        assertEquals(UserInfoActivity_.class.getName(), click(R.id.my_message).getComponent().getClassName());
        assertEquals(MoreInfoActivity_.class.getName(), click(R.id.rl_more).getComponent().getClassName());
        // The credit page.
        assertEquals(h5("credit/subinfo"), click(R.id.rl_zubajie).getStringExtra("url"));
    }

    @Test
    public void loggedOutItAsksForLogin() throws Exception {
        openHub();
        assertEquals("未登录", text(R.id.iv_user_phone));
        // Logged out, each of these rows starts login instead of its own page.
        for (int row : new int[]{R.id.tv_attendance_state, R.id.ll_anzubao_integral, R.id.my_message}) {
            Intent login = click(row);
            assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
            // The same launch is also read from the for-result queue, where its request code is 5.
            assertEquals(5, shadowOf(host).getNextStartedActivityForResult().requestCode);
        }
    }

    @Test
    public void dailySignInOncePerDay() throws Exception {
        App_.getInstance().setUserInfo(UserCenterApi.getInstance().login(1, "13900000001", null, "123456"));
        openHub();
        // The first tap signs in and opens the rule page, giving a one-day streak and a score of
        // 5.
        assertEquals(h5("me/sign_rule"), click(R.id.tv_attendance_state).getStringExtra("url"));
        assertEquals("已连续签到1天", text(R.id.tv_attendance_state));
        assertEquals("5个", text(R.id.tv_my_integral));
        // A second sign-in the same day is refused by the server and shows the rule page again.
        assertEquals(h5("me/sign_rule"), click(R.id.tv_attendance_state).getStringExtra("url"));
        assertEquals("5个", text(R.id.tv_my_integral));
        assertEquals(h5("me/score"), click(R.id.ll_anzubao_integral).getStringExtra("url"));
    }

    @Test
    public void payEventFinishingAfterTheHubIsGoneIsDropped() throws Exception {
        App_.getInstance().setUserInfo(UserCenterApi.getInstance().login(1, "13900000001", null, "123456"));
        openHub();
        // Keeps the last UserCenterFragment among the host's fragments; it stays null if there is
        // none.
        UserCenterFragment hub = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment) {
                hub = (UserCenterFragment) f;
            }
        }
        // A payment's event is handled (as EventBus does off the main thread) and its screen
        // updates are posted; the hub is removed before they run.
        hub.onEventBackgroundThread(new PayBean());
        host.getSupportFragmentManager().beginTransaction().remove(hub).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        Launcher.settle();
        // The test passes if the posted updates run on the detached fragment without throwing.
        assertFalse(hub.isAdded());
    }

    @Test
    public void callCustomerService() throws Exception {
        openHub();
        page.findViewById(R.id.rl_call_service_phone).performClick();
        // The row shows a confirm dialog first, and nothing is dialled until it is confirmed.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        String phone = App_.getInstance().getCommInfo().getsTelephone();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.md_confirm).performClick();
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Dashes in the configured number become commas in the tel URI.
        assertEquals("tel:" + phone.replace("-", ","), dial.getDataString());
    }
}
