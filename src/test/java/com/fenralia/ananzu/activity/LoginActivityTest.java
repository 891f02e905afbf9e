/*
 * Exercises the login screen's two fragments, registration, password reset and the expired-session
 * notice against the backend stub server. Setup runs the loading screen so common info exists,
 * then installs an empty user so nobody is logged in, and keeps a settings activity as the host
 * that starts each screen. Tests read SMS codes back from StubServer and check outcomes both on
 * screen (toasts, dialogs, finished activities) and through the server or UserCenterApi.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.customer.CustomerMainActivity_;
import com.fenralia.ananzu.entity.AnanzuCommInfo;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.landlord.LandlordMainActivity_;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.service.IMService;
import com.gotye.api.GotyeAPI;
import com.melbetor.android.library.widget.MaterialDialog;
import com.fenralia.ananzu.service.InitIMAfterUserLoginService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import server.StubServer;

/**
 * Login (password, SMS code and quick sign-up), the IM sign-in after it and the
 * session-expiry notice that leads back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private MoreInfoActivity_ host;

    /** The app starts (fetching its common info) with nobody logged in. */
    @Before
    public void start() throws Exception {
        Robolectric.buildActivity(LoadingActivity_.class).setup();
        Launcher.settle();
        // An empty user info has no token, which the tests read as logged out.
        App_.getInstance().setUserInfo(new AnanzuUserInfo());
        host = Robolectric.buildActivity(MoreInfoActivity_.class).setup().get();
    }

    /** Opens login as the app does from a login-required action: for a result, or plainly. */
    private LoginActivity_ openLogin(boolean forResult) {
        if (forResult) {
            // With a result request, a successful login reports RESULT_OK, as the SMS sign-up test
            // checks.
            LoginActivity.startLoginActivityForResult(host, 5);
        } else {
            LoginActivity.startLoginActivity(host);
        }
        // The login screen is built from the intent the host fired.
        return Robolectric.buildActivity(LoginActivity_.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The role the user last chose: 1 tenant, 2 landlord. */
    private static void setRole(int status) {
        AnanzuCommInfo commInfo = App_.getInstance().getCommInfo();
        commInfo.setiCurrentStatus(status);
        commInfo.save();
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** The app's toasts carry their text in a view of their own. */
    static String toastText() {
        // ShadowToast.getLatestToast returns null when no toast was shown, so this throws in that
        // case.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.msg)).getText().toString();
    }

    @Test
    public void passwordLoginOpensTheRoleHomeAndSignsIntoIm() throws Exception {
        // Role 2 makes a successful login open the landlord home.
        setRole(2);
        LoginActivity_ login = openLogin(false);
        login.findViewById(R.id.tab_register).performClick();
        View page = login.loginFragment.getView();
        type(page, R.id.phone, "13900000001");
        type(page, R.id.password, "123456");
        page.findViewById(R.id.login_button).performClick();
        Launcher.settle();

        // The logged-in user id matches the one the stub server holds for that phone.
        assertEquals(backend.server.userId("13900000001"), App_.getInstance().getUserInfo().getiUserID());
        assertTrue(login.isFinishing());
        assertEquals(LandlordMainActivity_.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // The service gets the chat id, stores it and starts the IM login under it.
        Intent start = shadowOf(login).getNextStartedService();
        InitIMAfterUserLoginService service = Robolectric.buildService(InitIMAfterUserLoginService.class, start).create().get();
        // onHandleIntent is protected and an IntentService runs it on a worker thread, so the test
        // calls it by reflection to run it at once.
        Method handle = InitIMAfterUserLoginService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, start);
        Intent im = shadowOf(service).getNextStartedService();
        assertEquals(IMService.class.getName(), im.getComponent().getClassName());
        assertEquals("gotyeim.login", im.getAction());
        String chatId = App_.getInstance().getUserInfo().getsWeChatID();
        assertFalse(chatId.isEmpty());
        assertEquals(chatId, im.getStringExtra("name"));
        // Running IMService's start command performs the IM login, after which the IM API reports
        // the chat id as its user.
        Robolectric.buildService(IMService.class, im).create().startCommand(0, 1);
        assertEquals(chatId, GotyeAPI.getInstance().getLoginUser().getName());
    }

    @Test
    public void passwordRulesKeepLoginShut() throws Exception {
        LoginActivity_ login = openLogin(true);
        View page = login.loginFragment.getView();
        View button = page.findViewById(R.id.login_button);
        type(page, R.id.phone, "13900000001");
        // Both 5 and 21 characters keep the button disabled, so the accepted length is 6 to 20.
        type(page, R.id.password, "12345");
        assertFalse(button.isEnabled());
        type(page, R.id.password, "123456789012345678901");
        assertFalse(button.isEnabled());

        // An 11-digit number that is no mobile number is refused before any request.
        type(page, R.id.phone, "23900000001");
        type(page, R.id.password, "123456");
        button.performClick();
        // The error is set on the phone field itself, before any request.
        assertEquals("手机号格式错误", ((EditText) page.findViewById(R.id.phone)).getError().toString());

        // A wrong password reaches the server and comes back as its message; nobody is logged in.
        type(page, R.id.phone, "13900000001");
        type(page, R.id.password, "654321");
        button.performClick();
        Launcher.settle();
        assertEquals("手机号或密码错误", toastText());
        // A null token shows no session was stored after the refusal.
        assertNull(App_.getInstance().getUserInfo().getsToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsLoginSignsUpANewPhone() throws Exception {
        String phone = "13712345678";
        LoginActivity_ login = openLogin(true);
        View page = login.registerFragment.getView();
        page.findViewById(R.id.agreement).performClick();
        // The agreement link opens a page whose url ends with the software agreement path.
        assertTrue(shadowOf(login).getNextStartedActivity().getStringExtra("url").endsWith("/about/software_agreement"));
        type(page, R.id.phone, phone);
        page.findViewById(R.id.sendCode).performClick();
        Launcher.settle();
        // The stub server records the code it would have texted, so the test can type it.
        String code = StubServer.lastSmsCode(phone);

        // A code that does not match is refused.
        type(page, R.id.code, code.equals("000000") ? "111111" : "000000");
        // The wrong code is chosen so it differs from the real one whatever that is; the phone
        // then gets neither an account nor a token.
        page.findViewById(R.id.login).performClick();
        Launcher.settle();
        assertNull(App_.getInstance().getUserInfo().getsToken());
        assertEquals(0, backend.server.userId(phone));

        type(page, R.id.code, code);
        page.findViewById(R.id.login).performClick();
        Launcher.settle();
        // The right code signs up the unknown phone on the spot, so it now has a server id.
        assertNotEquals(0, backend.server.userId(phone));
        assertEquals(phone, App_.getInstance().getUserInfo().getsMobile());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void registerFromTheLoginLink() throws Exception {
        setRole(1);
        String phone = "13611112222";
        LoginActivity_ login = openLogin(false);
        // disclaimer_checker is the link on the login fragment that opens registration.
        login.loginFragment.getView().findViewById(R.id.disclaimer_checker).performClick();
        RegisterActivity_ register = Robolectric.buildActivity(RegisterActivity_.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        type(register.getWindow().getDecorView(), R.id.pub_register_phone_et, phone);
        // Entering the phone enables the get-code button.
        assertTrue(register.findViewById(R.id.pub_register_getauthcode).isEnabled());
        register.findViewById(R.id.pub_register_getauthcode).performClick();
        Launcher.settle();
        type(register.getWindow().getDecorView(), R.id.pub_register_authcode_et, StubServer.lastSmsCode(phone));
        View submit = register.findViewById(R.id.pub_register_btn);

        // Password rules: both entries match, then 6-20 letters and digits.
        String[][] refused = {{"abc1234", "abc1235", "两次密码输入的不一致"},
                {"abc12", "abc12", "密码长度必须为6-20位字母和数字，请重新输入"},
                {"abcdefg", "abcdefg", "密码必须由字母和数字组成，请重新输入"}};
        // Each case must be refused with its toast and leave the phone unregistered on the server.
        for (String[] c : refused) {
            type(register.getWindow().getDecorView(), R.id.pub_register_inputpwd_et, c[0]);
            type(register.getWindow().getDecorView(), R.id.pub_register_confirmpwd_et, c[1]);
            submit.performClick();
            Launcher.settle();
            assertEquals(c[2], toastText());
            assertEquals(0, backend.server.userId(phone));
        }

        type(register.getWindow().getDecorView(), R.id.pub_register_inputpwd_et, "abc1234");
        type(register.getWindow().getDecorView(), R.id.pub_register_confirmpwd_et, "abc1234");
        submit.performClick();
        Launcher.settle();
        // Registration logs the new user in and opens the customer home, as role 1 was set.
        assertEquals(backend.server.userId(phone), App_.getInstance().getUserInfo().getiUserID());
        assertEquals(CustomerMainActivity_.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // The server got the password hashed as login sends it.
        assertNotNull(UserCenterApi.getInstance().login(1, phone, null, "abc1234"));
    }

    @Test
    public void forgotPasswordResetsItBySmsCode() throws Exception {
        String phone = "13900000001";
        LoginActivity_ login = openLogin(true);
        login.loginFragment.getView().findViewById(R.id.forget_password).performClick();
        // Forget-password on the login fragment opens the reset screen.
        FindPassWordActivity_ reset = Robolectric.buildActivity(FindPassWordActivity_.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        View page = reset.getWindow().getDecorView();
        type(page, R.id.pub_findpwd_phone_et, phone);
        reset.findViewById(R.id.pub_findpwd_getauthcode).performClick();
        Launcher.settle();
        type(page, R.id.pub_findpwd_authcode_et, StubServer.lastSmsCode(phone));
        type(page, R.id.pub_findpwd_inputpwd_et, "new4567");
        type(page, R.id.pub_findpwd_confirmpwd_et, "new4568");
        reset.findViewById(R.id.pub_findpwd_complete_btn).performClick();
        // A mismatch shows in a dialog on this screen, where the register screen uses a toast.
        assertEquals("两次密码输入的不一致", dialogText());

        // The hotline under the form dials the service number.
        reset.findViewById(R.id.pub_findpwd_nopwdtips_tv).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(reset).getNextStartedActivity().getAction());

        type(page, R.id.pub_findpwd_confirmpwd_et, "new4567");
        reset.findViewById(R.id.pub_findpwd_complete_btn).performClick();
        Launcher.settle();
        // After the reset the old password 123456 no longer logs in and the new one does.
        assertTrue(reset.isFinishing());
        assertNull(UserCenterApi.getInstance().login(1, phone, null, "123456"));
        assertNotNull(UserCenterApi.getInstance().login(1, phone, null, "new4567"));
    }

    @Test
    public void staleTokenShowsTheNoticeAndLeadsToLogin() throws Exception {
        AnanzuUserInfo stale = UserCenterApi.getInstance().login(1, "13900000001", null, "123456");
        // Logging the device out on the server invalidates the token while the app still holds it.
        UserCenterApi.getInstance().loginOutDevice(stale.getsToken());
        App_.getInstance().setUserInfo(stale);
        UserInfoActivity.launch(host);
        UserInfoActivity_ profile = Robolectric.buildActivity(UserInfoActivity_.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The profile screen's request with the invalid token raises the expiry notice.
        Launcher.settle();
        assertEquals("您的登录已失效，请重新登录", dialogText());
        TextView ok = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm);
        assertEquals("确定", ok.getText().toString());
        ok.performClick();
        Launcher.settle();
        // Confirming the notice clears the token and opens login from the profile screen.
        assertNull(App_.getInstance().getUserInfo().getsToken());
        assertEquals(LoginActivity_.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    static String dialogText() {
        // Casts the latest dialog to MaterialDialog, so this throws if another kind of dialog was
        // shown last.
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getmMsg().getText().toString();
    }
}
