/*
 * Calls AnanzuApi, UserCenterApi and CommonApi directly against backend.server. The tests check
 * host switching, how response codes become beans, callbacks or broadcasts, that parameters reach
 * the server as it reads them, and file upload. register signs up a phone number using the SMS
 * code the server recorded. broadcasts filters the application's sent broadcasts by action, so
 * each test can count the error, token and network broadcasts its calls caused.
 */
package com.fenralia.ananzu.entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.api.CommonApi;
import com.fenralia.api.entity.uploadfile.UploadResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Calls made through the app's API classes as its screens make them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiLayerTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final AnanzuApi api = AnanzuApi.getInstance();
    private final UserCenterApi user = UserCenterApi.getInstance();

    static String register(String phone, String password) {
        UserCenterApi.getInstance().getAuthCode(phone, 2001, null);
        // Requests a code with type 2001, then reads back the last code the server sent to that
        // phone to complete the registration.
        return UserCenterApi.getInstance().register(phone, StubServer.lastSmsCode(phone), password).getsToken();
    }

    static List<String> broadcasts(String action) {
        List<String> found = new ArrayList<>();
        for (Intent it : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(it.getAction())) {
                // Each entry is the extra stored under the action's own name, or the string "null"
                // when that extra is absent.
                found.add(String.valueOf(it.getStringExtra(action)));
            }
        }
        return found;
    }

    @Test
    public void aChosenTestHostIsWhereTheCallsGo() {
        com.fenralia.ananzu.util.AccountHelper hosts = com.fenralia.ananzu.util.AsyncAccountHelper.getInstance(RuntimeEnvironment.getApplication());
        try {
            hosts.switchEnvironment(1); // beta
            assertEquals(com.fenralia.api.BaseApi.DEV_Bate, com.fenralia.api.BaseApi.RELEASE_HOST_URL);
            assertEquals(com.fenralia.api.BaseApi.DEV_Bate, com.fenralia.api.BaseApi.USECETER_RELEASE_HOST_URL);
        } finally {
            // The finally restores the online environment even if an assertion fails, since the
            // host fields are static and shared with other tests.
            hosts.switchEnvironment(2); // back online
        }
        assertEquals(com.fenralia.api.BaseApi.ONLINE_HOST_URL, com.fenralia.api.BaseApi.RELEASE_HOST_URL);
    }

    @Test
    public void envelopeParsesAndErrorsGoWhereBaseApiSends() {
        // code 0: the data object and lists become the app's beans
        assertEquals("深圳", api.getSupportCityList(null).getaList().get(0).getsName());
        // Community 1001 holds two houses; the filter test below narrows them to one.
        assertEquals(2, api.getCommunityHourseList(1001, 1, 10, null, null).getaList().size());
        // another code with a callback: the callback has it, no error broadcast
        int[] code = {0};
        assertNull(api.getLouPan(999999, (c, m) -> code[0] = c));
        // The failing call returns null and passes the non-zero code to its callback instead of
        // broadcasting.
        assertTrue(code[0] != 0);
        assertTrue(broadcasts("com.ananzu.SHOW_ERRORMSG").isEmpty());
        // another code without a callback: the message is broadcast
        String token = register("13800000101", "abc123");
        assertNull(user.getOrderNoByOrder(token, "999999"));
        assertEquals(1, broadcasts("com.ananzu.SHOW_ERRORMSG").size());
        // 100300 (stale token): the token broadcast, no error message
        user.loginOutDevice(token);
        assertNull(user.getUserinfo(token));
        // Broadcast counts add up over the whole test: the stale-token call adds one token
        // broadcast and leaves the error-message count at 1.
        assertEquals(1, broadcasts("com.ananzu.TOKEN_ACTION").size());
        assertEquals(1, broadcasts("com.ananzu.SHOW_ERRORMSG").size());
        // no network: the network broadcast and no request
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network the call returns null before any request is sent.
        assertNull(api.getHouseDetailData(1, null));
        assertEquals(1, broadcasts("com.ananzu.NetworkUnAvailable").size());
    }

    @Test
    public void paramsReachTheServerAsItReadsThem() {
        // the salted password hash: the one given at register logs in, another does not
        register("13800000102", "abc123");
        assertNotNull(user.login(1, "13800000102", "", "abc123").getsToken());
        // The password abc124 differs by one character and gets null, so the server checks the
        // hash it receives.
        assertNull(user.login(1, "13800000102", "", "abc124"));
        // Chinese text in a signed POST comes back as sent
        String token = user.login(1, "13800000102", "", "abc123").getsToken();
        user.setNickname(token, "小李");
        // Reading the nickname back shows the Chinese text survived the signing and encoding.
        assertEquals("小李", user.getUserinfo(token).getsNickname());
        // GET params on the signed URL: the filter narrows the list
        ConditionFilterBean filter = new ConditionFilterBean();
        filter.setiMaxRentAmount(5000);
        HouseListBean cheap = api.getCommunityHourseList(1001, 1, 10, filter, null);
        assertEquals(1, cheap.getaList().size());
        // A maximum rent of 5000 keeps one of community 1001's two houses, the one at 3800.
        assertEquals(3800, cheap.getaList().get(0).getiPrice());
    }

    @Test
    public void uploadStoresTheFileAndServesItBack() throws Exception {
        String token = register("13800000103", "abc123");
        File file = File.createTempFile("avatar", ".jpg");
        byte[] bytes = "not really a jpeg".getBytes("UTF-8");
        Files.write(file.toPath(), bytes);
        // as UserInfoActivity.uploadAvatar does
        UploadResult upload = CommonApi.getInstance().uploadImage(1, "imageKey", file, null);
        // The size reported back equals the number of bytes written.
        assertEquals(bytes.length, upload.getiSize());
        String url = user.setUserHeadImg(token, upload.getsKey(), upload.getsExt()).getsImg();
        try (InputStream in = new URL(url).openStream()) {
            // The returned image URL is fetched directly, and its body equals the uploaded bytes.
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // as PublishHouseActivity.uploadImage does
        UploadResult house = CommonApi.getInstance().uploadHouseImage(0, "uploadfile0", file, null);
        assertTrue(house.isOk());
        // The extension comes back as jpg, matching the temp file's .jpg suffix.
        assertEquals("jpg", house.getsExt());
    }
}
