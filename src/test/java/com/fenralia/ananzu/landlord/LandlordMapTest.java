/*
 * Tests the landlord's map screen, built by the home helper after an optional password login of
 * the seeded landlord. Taps are real touch events on the MapView. Each target LatLng is projected
 * to screen pixels through the map's current projection, so taps follow the map as it moves and
 * zooms. Popups are read from the latest PopupWindow, and screens the map opens are read from the
 * intents the activity started. Launcher.settle follows each step that loads data.
 */
package com.fenralia.ananzu.landlord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.LoginActivity_;
import com.fenralia.ananzu.activity.SearchActivity_;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuCommInfo;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.landlord.activity.LandlordPublishHouseStep1Activity_;
import com.fenralia.ananzu.util.DensityUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On the landlord map districts lead to blocks and blocks to communities; a community's marker,
 * or a community found by search, leads to its houses and to publishing a house there; publishing
 * asks for a login first.
 */
@RunWith(RobolectricTestRunner.class)
public class LandlordMapTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void landlordRole() {
        // Stores iCurrentStatus 2 in the saved comm info before any activity is built. As
        // AnanzuCommInfoTest shows, save writes it to preferences, where the screen can read it
        // when it starts.
        AnanzuCommInfo commInfo = App_.getInstance().getCommInfo();
        commInfo.setiCurrentStatus(2);
        commInfo.save();
    }

    @Test
    public void communityMarkerOpensPublishingForIt() throws Exception {
        LandlordMainActivity_ home = home(true);
        // located in Shenzhen's centre, the map shows the communities around it
        assertTrue(((TextView) home.findViewById(R.id.address)).getText().toString().matches("当前区域一共\\d+套房源正在出租"));
        MapView mapView = (MapView) home.findViewById(R.id.mapView);
        LatLng community = new LatLng(22.5395, 114.0565);
        // The LatLng is projected through the map's current state, so the tap lands on the marker
        // at whatever centre and zoom the screen chose.
        Point marker = mapView.getMap().getProjection().toScreenLocation(community);
        tap(mapView, marker.x, marker.y);
        Launcher.settle();
        assertEquals("中心花园", popupText(R.id.popup_loupan_title_tv));
        assertEquals("2套", popupText(R.id.popup_loupan_count_tv));
        // the map has centred the community above the house list; its info window sits 40 dp over it
        Point window = mapView.getMap().getProjection().toScreenLocation(community);
        tap(mapView, window.x, window.y - DensityUtil.dpToPx(home, 40) - 2);
        Intent publish = shadowOf(home).getNextStartedActivity();
        assertEquals(LandlordPublishHouseStep1Activity_.class.getName(), publish.getComponent().getClassName());
        // The publish form receives the tapped community's bean, id 1001.
        assertEquals(1001, ((LoupanBean) publish.getParcelableExtra("loupanBean")).getiLoupanID());
    }

    @Test
    public void drillDownFromDistrictsToCommunities() throws Exception {
        LandlordMainActivity_ home = home(true);
        MapView mapView = (MapView) home.findViewById(R.id.mapView);
        BaiduMap map = mapView.getMap();
        // At zoom 12 the screen shows districts, and the label switches to the city-wide total.
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(12).build()));
        Launcher.settle();
        TextView address = (TextView) home.findViewById(R.id.address);
        assertTrue(address.getText().toString().matches("全城共\\d+套房源正在出租"));
        Point district = map.getProjection().toScreenLocation(new LatLng(22.5415, 114.0551));
        // Tapping a district zooms to 14 and tapping a block zooms to 15.5. There the label shows
        // the current area's total again. Zoom is a float, so it is compared within 0.01.
        tap(mapView, district.x, district.y);
        Launcher.settle();
        assertEquals(14f, map.getMapStatus().zoom, 0.01);
        Point block = map.getProjection().toScreenLocation(new LatLng(22.537, 114.058));
        tap(mapView, block.x, block.y);
        Launcher.settle();
        assertEquals(15.5f, map.getMapStatus().zoom, 0.01);
        assertTrue(address.getText().toString().matches("当前区域一共\\d+套房源正在出租"));
    }

    @Test
    public void searchedCommunityShowsItsHouses() throws Exception {
        LandlordMainActivity_ home = home(true);
        home.findViewById(R.id.cityPickerLayout).performClick();
        Intent search = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SearchActivity_.class.getName(), search.getComponent().getClassName());
        // Only the id is set on the picked bean, so the title and count shown in the popup come
        // from the server's data for community 1002.
        LoupanBean picked = new LoupanBean();
        picked.setiLoupanID(1002);
        shadowOf(home).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("key_loupan_info", picked));
        Launcher.settle();
        assertEquals("星河世纪", popupText(R.id.popup_loupan_title_tv));
        assertEquals("1套", popupText(R.id.popup_loupan_count_tv));
    }

    @Test
    public void publishingAsksForALoginFirst() throws Exception {
        // No user is set, so the publish button first starts the login screen for a result.
        LandlordMainActivity_ home = home(false);
        home.findViewById(R.id.mainButton).performClick();
        Intent login = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
        // The user is stored before the login result is delivered. On RESULT_OK the screen goes
        // straight on to the publish form, carrying a positive iCityID.
        App_.getInstance().setUserInfo(UserCenterApi.getInstance().login(1, "13900000001", null, "123456"));
        shadowOf(home).receiveResult(login, Activity.RESULT_OK, new Intent());
        Intent publish = shadowOf(home).getNextStartedActivity();
        assertEquals(LandlordPublishHouseStep1Activity_.class.getName(), publish.getComponent().getClassName());
        assertTrue(publish.getIntExtra("iCityID", 0) > 0);
    }

    /**
     * Logs in the seeded landlord when asked, then builds and resumes LandlordMainActivity_ and
     * lets its first requests settle.
     */
    static LandlordMainActivity_ home(boolean loggedIn) throws Exception {
        if (loggedIn) {
            App_.getInstance().setUserInfo(UserCenterApi.getInstance().login(1, "13900000001", null, "123456"));
        }
        LandlordMainActivity_ home = Robolectric.buildActivity(LandlordMainActivity_.class, new Intent()).setup().get();
        Launcher.settle();
        return home;
    }

    static String popupText(int id) {
        // Reads the latest PopupWindow shown anywhere in the application. It throws if no popup
        // has been shown.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    static void tap(View view, float x, float y) {
        // Both events share the down time t and the same point, with the up event 50 ms after the
        // down, so the map sees one short press at that spot.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
