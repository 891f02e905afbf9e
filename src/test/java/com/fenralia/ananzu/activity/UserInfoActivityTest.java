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

import java.io.File;
import java.io.FileOutputStream;

/**
 * The profile page (J58 avatar, J15 logout) and the account edits it leads to (J59).
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private MoreInfoActivity_ host;
    private UserInfoActivity_ profile;

    @Before
    public void openProfile() throws Exception {
        App_.getInstance().setUserInfo(UserCenterApi.getInstance().login(1, "13900000001", null, "123456"));
        IMApi.getInstance().login("profile" + System.nanoTime(), null);
        host = Robolectric.buildActivity(MoreInfoActivity_.class).setup().get();
        UserInfoActivity.launch(host);
        profile = Robolectric.buildActivity(UserInfoActivity_.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Launcher.settle();
    }

    private static void clickDialog(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void avatarFromTheAlbumIsCroppedUploadedAndBound() throws Exception {
        profile.findViewById(R.id.rl_user_head).performClick();
        clickDialog(R.id.md_confirm);
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(profile.getCacheDir(), "album.jpg");
        Bitmap photo = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent cropIntent = shadowOf(profile).getNextStartedActivity();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        View done = findByText(crop.getWindow().getDecorView(), "确定");
        done.performClick();
        shadowOf(profile).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Launcher.settle();

        String avatar = App_.getInstance().getUserInfo().getsImg();
        assertTrue(avatar, avatar.startsWith("http"));
        assertNotNull(GotyeAPI.getInstance().getLoginUser().getIcon());
        assertEquals(avatar, UserCenterApi.getInstance().getUserinfo(App_.getInstance().getUserInfo().getsToken()).getsImg());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        String token = App_.getInstance().getUserInfo().getsToken();
        profile.findViewById(R.id.tv_login_out).performClick();
        clickDialog(R.id.md_confirm);
        Launcher.settle();
        assertNull(App_.getInstance().getUserInfo().getsToken());
        assertTrue(profile.isFinishing());
        assertEquals(LoginActivity_.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserCenterApi.getInstance().getUserinfo(token));
    }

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
