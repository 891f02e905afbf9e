/*
 * Covers the real-name screen for a user freshly registered by SMS. It fills in name and ID
 * number, takes the card photo through the camera and crop screens, and runs the ID-card scan,
 * whose recognisers find nothing. Intents are handed on by hand: each started intent is read with
 * getNextStartedActivity and then either built into the next activity or answered with
 * receiveResult. photo() supplies a decodable JPEG wherever an image is needed.
 */
package com.fenralia.ananzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.util.ImageDataCache;
import com.fenralia.ananzu.util.crop.CropImageActivity;

import com.melbetor.android.library.util.ScanCamera;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import server.StubServer;

/**
 * Real-name authentication and the ID-card scan, whose recogniser finds nothing, so
 * the user fills the form by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private RealNameAuthActivity_ auth;

    /** The device's media scanner, which the system asks about a camera's file: output. */
    public static class MediaScanner extends ContentProvider {
        /**
         * Returns a bundle whose uri is the file named by arg. Every other operation does nothing.
         */
        @Override
        public Bundle call(String authority, String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable("uri", Uri.fromFile(new File(arg)));
            return out;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A new user signs up by SMS code and opens real-name authentication from the profile. */
    @Before
    public void open() throws Exception {
        // The provider is registered under the media store authority before any screen opens.
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        String phone = "13744445555";
        UserCenterApi.getInstance().getAuthCode(phone, 2002, null);
        App_.getInstance().setUserInfo(UserCenterApi.getInstance().login(0, phone, StubServer.lastSmsCode(phone), null));
        UserInfoActivity_ profile = Robolectric.buildActivity(UserInfoActivity_.class).setup().get();
        Launcher.settle();
        profile.findViewById(R.id.rl_real_name_auth).performClick();
        // The auth screen is built from the intent that the profile row started, so it gets the
        // same extras as in the app.
        auth = Robolectric.buildActivity(RealNameAuthActivity_.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) auth.findViewById(id)).setText(text);
    }

    private static byte[] photo() {
        // Any decodable image serves, so a plain 500 by 300 blue bitmap is compressed to JPEG at
        // quality 90.
        Bitmap card = Bitmap.createBitmap(500, 300, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void nameIdNumberAndCameraPhoto() throws Exception {
        type(R.id.et_real_name, "李雷");
        type(R.id.et_id_card_num, "44030119900101001");
        // With 17 characters and no photo, submit stays disabled.
        assertFalse(auth.findViewById(R.id.bt_submit).isEnabled());

        auth.findViewById(R.id.rl_id_card_photo).performClick();
        Intent camera = shadowOf(auth).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo is written to the file temp in the screen's savedDir before the camera result
        // arrives, because that result carries null data.
        File shot = new File(auth.savedDir, "temp");
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(photo());
        }
        shadowOf(auth).receiveResult(camera, Activity.RESULT_OK, null);
        Intent cropIntent = shadowOf(auth).getNextStartedActivity();
        // The crop screen is built from the intent the camera result started. Pressing 确定 sets its
        // result, which is then handed back to the auth screen.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        UserInfoActivityTest.findByText(crop.getWindow().getDecorView(), "确定").performClick();
        shadowOf(auth).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // 18 characters pass the screen's length check; the server refuses what is no ID number.
        type(R.id.et_id_card_num, "4403011990010100AB");
        // With 18 characters and a photo, submit becomes enabled.
        assertTrue(auth.findViewById(R.id.bt_submit).isEnabled());
        auth.findViewById(R.id.bt_submit).performClick();
        Launcher.settle();
        assertEquals("请填写正确的姓名和身份证号", LoginActivityTest.toastText());
        // The refused submit leaves the session uncertified.
        assertFalse(App_.getInstance().getUserInfo().isCertificated());

        // A number ending in X is accepted: the screen finishes and the server reports the user as
        // certified.
        type(R.id.et_id_card_num, "44030119900101001X");
        auth.findViewById(R.id.bt_submit).performClick();
        Launcher.settle();
        assertEquals("修改身份证成功！", LoginActivityTest.toastText());
        assertTrue(auth.isFinishing());
        assertTrue(UserCenterApi.getInstance().getUserinfo(App_.getInstance().getUserInfo().getsToken()).isCertificated());
    }

    @Test
    public void scanFindsNothingSoTheFormIsFilledByHand() throws Exception {
        auth.findViewById(R.id.ll_scan_id_card).performClick();
        ScanIDCardActivity scan = Robolectric.buildActivity(ScanIDCardActivity.class, shadowOf(auth).getNextStartedActivity()).setup().get();
        SurfaceView surface = (SurfaceView) scan.findViewById(R.id.scanidcardsurface);
        // Robolectric's fake surface holder only records callbacks, so the test calls each one
        // itself with a 1080 by 1920 surface.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(surface.getHolder());
            c.surfaceChanged(surface.getHolder(), 0, 1080, 1920);
        }
        scan.findViewById(R.id.capture).performClick();
        // ScanCamera keeps its Camera in a private field named camera. It is read by reflection so
        // that the test can fire the autofocus callback.
        Field field = ScanCamera.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scan.camera);
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        Launcher.settle();
        // The host's camera delivers an empty frame: nothing to recognise, the scan closes.
        assertEquals("没有识别到相关信息，请重新拍摄。", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());

        // A real frame goes on to the confirm screen, whose recogniser finds no card there.
        ImageDataCache.getInstance().setData(photo());
        ScanIDCardResultActivity_ result = Robolectric.buildActivity(ScanIDCardResultActivity_.class).setup().get();
        Launcher.settle();
        assertEquals("没有识别到身份证信息，请重试。", LoginActivityTest.dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Launcher.settle();
        assertTrue(result.isFinishing());
        // Back on the form nothing was filled in: without a photo there is nothing to send.
        auth.findViewById(R.id.bt_submit).performClick();
        assertEquals("请选择身份证照片。", LoginActivityTest.toastText());
    }
}
