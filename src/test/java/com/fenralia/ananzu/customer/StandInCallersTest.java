/*
 * Exercises app code built on the messaging, location and map SDKs. A text message sent by one IM
 * user reaches another user who logs in afterwards, and GeoUtil reports the position fixed through
 * system properties. Tapping a loupan marker on the customer home map selects that marker and
 * opens its popup.
 */
package com.fenralia.ananzu.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.util.map.GeoUtil;
import com.gotye.api.GotyeDelegate;
import com.gotye.api.GotyeMessage;
import com.gotye.api.GotyeUser;
import com.pingan.im.imlibrary.base.IMApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The app's own code that runs on the outside SDK stand-ins: IM, location, map overlays (push: service.PushMessageTest). */
@RunWith(RobolectricTestRunner.class)
public class StandInCallersTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Passed both to GeoUtil's getInstance and to the location request.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void imSendsAndTheOtherUserReceives() throws Exception {
        IMApi im = IMApi.getInstance();
        // The nanoTime suffixes give both users fresh names on each run, so the single received
        // message cannot be one sent to a name used before.
        String a = "im_a_" + System.nanoTime(), b = "im_b_" + System.nanoTime();
        List<GotyeMessage> received = new ArrayList<>();
        GotyeDelegate listener = new GotyeDelegate() {
            @Override
            public void onReceiveMessage(GotyeMessage message) {
                received.add(message);
            }
        };
        // The listener is added before either login so it sees what is delivered at b's login. It
        // is removed before the assertions run.
        im.addListener(listener);
        im.login(a, null);
        im.setIMUserInfo(a, "阿明", "男");
        im.sendMessage(GotyeMessage.createTextMessage(im.getLoginUser(), new GotyeUser(b), "你好"));
        // a logs out before b logs in. Offline receiving is turned on first, so the message sent
        // while b was away arrives when b logs in.
        im.logout();
        im.beginReceiveOfflineMessage();
        im.login(b, null);
        Launcher.settle();
        im.removeListener(listener);
        assertEquals(1, received.size());
        assertEquals("你好", received.get(0).getText());
        // The nickname set for a reads back, and b's history with a holds exactly the one message.
        assertEquals("阿明", im.getUserNickName(a));
        assertEquals(1, im.getMessageList(new GotyeUser(a), false).size());
        im.logout();
    }

    @Test
    public void geoUtilReportsTheSetPosition() throws Exception {
        // The properties are cleared in finally, so a failed request cannot leak the fixed
        // position into later tests.
        System.setProperty("baidu.location.lat", "31.230416");
        System.setProperty("baidu.location.lng", "121.473701");
        BDLocation[] got = {null};
        try {
            // The callback writes into a one-element array because a lambda may only capture
            // effectively final locals.
            GeoUtil.getInstance(app).requestLocation(app, loc -> got[0] = loc);
            Launcher.settle();
        } finally {
            System.clearProperty("baidu.location.lat");
            System.clearProperty("baidu.location.lng");
        }
        assertEquals(31.230416, got[0].getLatitude(), 1e-6);
        assertEquals(121.473701, got[0].getLongitude(), 1e-6);
    }

    @Test
    public void loupanMarkerTapOpensItsHouseList() throws Exception {
        CustomerMainActivity_ home = Robolectric.buildActivity(CustomerMainActivity_.class).setup().get();
        Launcher.settle();
        // the located home shows the loupans around the position: tap the nearest one's marker
        Point at = home.baiduMap.getProjection().toScreenLocation(new LatLng(22.5395, 114.0565));
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, form a tap on the map view.
        home.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        home.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        Launcher.settle();
        assertNotNull(home.selectedMarker);
        // The marker's extra info carries its LoupanBean under key_info. The tapped coordinate
        // must select loupan 1001.
        assertEquals(1001, ((com.fenralia.ananzu.entity.LoupanBean) home.selectedMarker.getExtraInfo().getParcelable("key_info")).getiLoupanID());
        assertTrue(home.loupanPopup.isShowing());
    }
}
