/*
 * Exercises the profile screen and the account screens its rows open, against the stub backend.
 * openProfile logs in by password through UserCenterApi, stores the user in App_, logs into IM
 * under a fresh name, and builds UserInfoActivity_ from the intent that MoreInfoActivity_ started.
 * Each test clicks rows or dialog buttons and settles. It then checks the local user in App_, the
 * server copy fetched by token and, where it applies, the IM login user. openRow, type,
 * clickDialog and findByText hide the view and intent plumbing. The two avatar tests share
 * cropUploadAndBind for the common crop-and-upload end.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.util.crop.CropImageActivity;

import com.gotye.api.GotyeAPI;
import com.pingan.im.imlibrary.base.IMApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The profile page (avatar, logout) and the account edits it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * host is kept because the profile is started from it, and profile is rebuilt by
     * setAPasswordAfterAnSmsSignUp for its new user.
     */
    private MoreInfoActivity_ host;
    private UserInfoActivity_ profile;

    @Before
    public void openProfile() throws Exception {
        // A first argument of 1 with a password logs in by password; setAPasswordAfterAnSmsSignUp
        // uses 0 with an SMS code.
        App_.getInstance().setUserInfo(UserCenterApi.getInstance().login(1, "13900000001", null, "123456"));
        // The nanoTime suffix gives each test its own IM account name, so IM state does not carry
        // across tests.
        IMApi.getInstance().login("profile" + System.nanoTime(), null);
        host = Robolectric.buildActivity(MoreInfoActivity_.class).setup().get();
        // launch starts the profile from host, and the next line builds the profile from that
        // exact intent, so whatever launch puts in it reaches the screen.
        UserInfoActivity.launch(host);
        profile = Robolectric.buildActivity(UserInfoActivity_.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Launcher.settle();
    }

    /**
     * Clicks a button, by id, on the most recently shown dialog.
     */
    private static void clickDialog(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void avatarFromTheAlbumIsCroppedUploadedAndBound() throws Exception {
        profile.findViewById(R.id.rl_user_head).performClick();
        // In the avatar dialog, confirm leads to the album pick; the camera test shows cancel
        // leads to the camera.
        clickDialog(R.id.md_confirm);
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(profile.getCacheDir(), "album.jpg");
        writePhoto(picked);
        // The picked photo comes back as a file Uri in the result data, as an album picker would
        // return it.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        cropUploadAndBind();
        // After the upload, the IM login user must also carry an icon.
        assertNotNull(GotyeAPI.getInstance().getLoginUser().getIcon());
    }

    /** With IM logged out the avatar changes at the backend; IM answers with an error code. */
    @Test
    public void avatarFromTheCamera() throws Exception {
        // With IM logged out, only the backend change is checked by cropUploadAndBind.
        IMApi.getInstance().logout();
        // A MediaScanner provider is registered under MediaStore.AUTHORITY so the camera path has
        // a media provider to reach.
        Robolectric.buildContentProvider(RealNameAuthActivityTest.MediaScanner.class).create(MediaStore.AUTHORITY);
        profile.findViewById(R.id.rl_user_head).performClick();
        clickDialog(R.id.md_cancel);
        Intent camera = shadowOf(profile).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries no data, so the photo is written where the profile expects the
        // capture: a file named temp in photoDirectory.
        File shot = new File(profile.photoDirectory, "temp");
        shot.getParentFile().mkdirs();
        writePhoto(shot);
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        cropUploadAndBind();
    }

    private static void writePhoto(File file) throws Exception {
        // A 200 by 120 solid red bitmap saved as a JPEG at quality 90 gives the crop screen a real
        // image to decode.
        Bitmap photo = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private void cropUploadAndBind() throws Exception {
        // The profile's next started activity after the photo result is the crop screen.
        Intent cropIntent = shadowOf(profile).getNextStartedActivity();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // The crop screen's confirm button is found by its visible text.
        View done = findByText(crop.getWindow().getDecorView(), "确定");
        done.performClick();
        // The crop's result code and intent are handed back to the profile, as if the crop screen
        // had returned.
        shadowOf(profile).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Launcher.settle();

        String avatar = App_.getInstance().getUserInfo().getsImg();
        // The stored avatar must be an http URL; the actual value is the failure message.
        assertTrue(avatar, avatar.startsWith("http"));
        // The server copy, fetched with the current token, must hold the same avatar URL.
        assertEquals(avatar, UserCenterApi.getInstance().getUserinfo(App_.getInstance().getUserInfo().getsToken()).getsImg());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        // The token is saved before logout so the server can be asked about it afterwards.
        String token = App_.getInstance().getUserInfo().getsToken();
        profile.findViewById(R.id.tv_login_out).performClick();
        clickDialog(R.id.md_confirm);
        Launcher.settle();
        assertNull(App_.getInstance().getUserInfo().getsToken());
        assertTrue(profile.isFinishing());
        assertEquals(LoginActivity_.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // The old token no longer returns a user, so the session also ended at the server.
        assertNull(UserCenterApi.getInstance().getUserinfo(token));
    }

    /** Opens the screen that a profile row starts. */
    private <T extends Activity> T openRow(int row, Class<T> screen) {
        profile.findViewById(row).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void nicknameAndRecommender() throws Exception {
        ChangeNicknameActivity_ nickname = openRow(R.id.rl_change_nickname, ChangeNicknameActivity_.class);
        type(nickname, R.id.nickname_edit_text, "小王");
        nickname.findViewById(R.id.save_nickname_button).performClick();
        Launcher.settle();
        assertEquals("小王", App_.getInstance().getUserInfo().getsNickname());
        assertEquals("小王", UserCenterApi.getInstance().getUserinfo(App_.getInstance().getUserInfo().getsToken()).getsNickname());
        assertEquals("小王", GotyeAPI.getInstance().getLoginUser().getNickname());

        UserRecommendActivity_ recommend = openRow(R.id.rl_recommend, UserRecommendActivity_.class);
        type(recommend, R.id.enter_phone_number, "13800001111");
        type(recommend, R.id.enter_salesman_number, "13800001112");
        recommend.findViewById(R.id.bt_recommend_confirm).performClick();
        // Different phone and salesman numbers are rejected with a toast before any request is
        // made.
        assertEquals("两次输入的内容不一致，请重新输入！", LoginActivityTest.toastText());
        type(recommend, R.id.enter_salesman_number, "13800001111");
        recommend.findViewById(R.id.bt_recommend_confirm).performClick();
        Launcher.settle();
        assertEquals("13800001111", UserCenterApi.getInstance().getUserinfo(App_.getInstance().getUserInfo().getsToken()).getsRecommendMobile());
        assertTrue(recommend.isFinishing());
        // Allowed once only.
        profile.findViewById(R.id.rl_recommend).performClick();
        // A second tap starts no screen and shows a dialog instead.
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertEquals("您已填写推荐人号码/业务员代码！", LoginActivityTest.dialogText());
    }

    @Test
    public void changeTheLoginPasswordWithTheOldOne() throws Exception {
        ChangePassWordActivity_ change = openRow(R.id.rl_login_password, ChangePassWordActivity_.class);
        type(change, R.id.edit_old_pwd, "123456");
        type(change, R.id.edit_new_pwd, "123456");
        type(change, R.id.edit_ensure_pwd, "123456");
        change.findViewById(R.id.btn_change_pwd).performClick();
        Launcher.settle();
        // Using the old password as the new one is rejected in a dialog.
        assertEquals("新旧密码不能一致,请重新输入!", LoginActivityTest.dialogText());

        type(change, R.id.edit_new_pwd, "abc9876");
        type(change, R.id.edit_ensure_pwd, "abc9876");
        change.findViewById(R.id.btn_change_pwd).performClick();
        Launcher.settle();
        // After the change, the old password no longer logs in and the new one does.
        assertNull(UserCenterApi.getInstance().login(1, "13900000001", null, "123456"));
        assertNotNull(UserCenterApi.getInstance().login(1, "13900000001", null, "abc9876"));
        // Then the user logs in again.
        assertNull(App_.getInstance().getUserInfo().getsToken());
        assertEquals(LoginActivity_.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeTheLoginPasswordBySmsCode() throws Exception {
        ChangePassWordActivity_ change = openRow(R.id.rl_login_password, ChangePassWordActivity_.class);
        // Switching to SMS verification comes before requesting the code that is typed in the next
        // steps.
        change.findViewById(R.id.tv_use_sms_to_verify).performClick();
        change.findViewById(R.id.change_pwd_resend_btn).performClick();
        Launcher.settle();
        type(change, R.id.change_pwd_auth_code, StubServer.lastSmsCode("13900000001"));
        type(change, R.id.edit_new_pwd, "sms2468");
        type(change, R.id.edit_ensure_pwd, "sms2468");
        change.findViewById(R.id.btn_change_pwd).performClick();
        Launcher.settle();
        assertNotNull(UserCenterApi.getInstance().login(1, "13900000001", null, "sms2468"));
    }

    @Test
    public void changeTheBoundPhone() throws Exception {
        VerifyLoginPassword_ verify = openRow(R.id.rl_user_phone, VerifyLoginPassword_.class);
        type(verify, R.id.enter_password, "654321");
        verify.findViewById(R.id.bt_verify_password).performClick();
        Launcher.settle();
        // A wrong password starts nothing, so the change-phone screen is never reached.
        assertNull(shadowOf(verify).getNextStartedActivity());

        type(verify, R.id.enter_password, "123456");
        verify.findViewById(R.id.bt_verify_password).performClick();
        Launcher.settle();
        ChangePhoneNumberActivity_ phone = Robolectric.buildActivity(ChangePhoneNumberActivity_.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();
        type(phone, R.id.change_phone_edit, "13522223333");
        phone.findViewById(R.id.change_pwd_resend_btn).performClick();
        Launcher.settle();
        type(phone, R.id.change_phone_auth_code, StubServer.lastSmsCode("13522223333"));
        phone.findViewById(R.id.bt_bind_new_phone).performClick();
        Launcher.settle();
        // A userId of 0 shows the old number no longer maps to any stub user.
        assertEquals(0, backend.server.userId("13900000001"));
        // The new number logs in with the unchanged password.
        assertNotNull(UserCenterApi.getInstance().login(1, "13522223333", null, "123456"));
        assertEquals(LoginActivity_.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setAPasswordAfterAnSmsSignUp() throws Exception {
        String phone = "13733334444";
        // A code is requested for a new number and used for a code login, so this user was created
        // by SMS.
        UserCenterApi.getInstance().getAuthCode(phone, 2002, null);
        App_.getInstance().setUserInfo(UserCenterApi.getInstance().login(0, phone, StubServer.lastSmsCode(phone), null));
        // The profile is rebuilt directly for this user, with no intent from host.
        profile = Robolectric.buildActivity(UserInfoActivity_.class).setup().get();
        Launcher.settle();

        // For this user the password row opens SetPassWordActivity_ rather than
        // ChangePassWordActivity_.
        SetPassWordActivity_ set = openRow(R.id.rl_login_password, SetPassWordActivity_.class);
        Launcher.settle();
        // The phone field must be prefilled with the logged-in number.
        assertEquals(phone, ((EditText) set.findViewById(R.id.pub_setpwd_phone_et)).getText().toString());
        type(set, R.id.pub_setpwd_authcode_et, StubServer.lastSmsCode(phone));
        type(set, R.id.pub_setpwd_inputpwd_et, "abcdefg");
        type(set, R.id.pub_setpwd_confirmpwd_et, "abcdefg");
        set.findViewById(R.id.pub_setpwd_complete_btn).performClick();
        // A letters-only password is rejected in a dialog; the next try mixes letters and digits.
        assertEquals("密码必须由字母和数字组成，请重新输入", LoginActivityTest.dialogText());

        type(set, R.id.pub_setpwd_inputpwd_et, "abc1234");
        type(set, R.id.pub_setpwd_confirmpwd_et, "abc1234");
        set.findViewById(R.id.pub_setpwd_complete_btn).performClick();
        Launcher.settle();
        assertTrue(set.isFinishing());
        assertNotNull(UserCenterApi.getInstance().login(1, phone, null, "abc1234"));
    }

    /**
     * Depth-first search for the first TextView, including buttons, whose text equals the given
     * one; returns null when none matches.
     */
    static View findByText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findByText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
