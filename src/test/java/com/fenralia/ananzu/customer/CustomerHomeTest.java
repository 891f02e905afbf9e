/*
 * Tests the customer home's map, popups, filter, city choice, search and tabs against the seeded
 * backend. openHome builds the launcher screen and feeds its started intent to the home, as a
 * first start does. The zoom and tap helpers move the camera or touch a marker, and markers reads
 * what each layer drew back out of the beans stored in the markers' extras. Launcher.settle
 * follows every action so that the layers, the tip text and the started intents can be read.
 * Several tests rely on the order of earlier steps, because taps are placed using the current
 * projection.
 */
package com.fenralia.ananzu.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.CitySelectActivity_;
import com.fenralia.ananzu.activity.LoadingActivity_;
import com.fenralia.ananzu.activity.SearchActivity_;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.entity.RegionHouseBean;
import com.melbetor.android.library.widget.IconEditText;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer home against the backend stand-in (seed: Shenzhen and Shanghai): what each
 * zoom level draws from the server's counts, a community's popup, subway lines, the filter, city choice, keyword search and the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerHomeTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The Futian district's marker position, used as a camera target and tapped at district zoom.
     */
    static final LatLng FUTIAN = new LatLng(22.5415, 114.0551);
    /**
     * Position of the 中心花园 community marker.
     */
    static final LatLng CENTRAL_GARDEN = new LatLng(22.5395, 114.0565);

    /**
     * Kept so a test can pause and resume the home.
     */
    ActivityController<CustomerMainActivity_> controller;
    CustomerMainActivity_ home;

    /** The home as a first start opens it: the launcher, then the customer home it starts. */
    @Before
    public void openHome() throws Exception {
        // Same path as a first start: the launcher's started intent opens the home.
        Intent intent = shadowOf(Robolectric.buildActivity(LoadingActivity_.class).setup().get()).getNextStartedActivity();
        Launcher.settle();
        controller = Robolectric.buildActivity(CustomerMainActivity_.class, intent).setup();
        home = controller.get();
        Launcher.settle();
    }

    /** The map reports a status change, as after the user's pinch or pan. */
    void zoom(LatLng target, float zoom) throws Exception {
        // Target and zoom are set together; the layer that is drawn then depends on the zoom.
        home.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).zoom(zoom).build()));
        Launcher.settle();
    }

    void tap(LatLng position) throws Exception {
        // Converts with the current projection, so a tap has to come after any zoom it depends on.
        Point p = home.baiduMap.getProjection().toScreenLocation(position);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, with no move in between.
        home.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        home.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.x, p.y, 0));
        Launcher.settle();
    }

    /** Names and counts of the markers one layer drew. */
    static List<String> markers(ArrayList<OverlayOptions> layer) throws Exception {
        List<String> names = new ArrayList<String>();
        // MarkerOptions does not expose extraInfo, so it is read by reflection.
        java.lang.reflect.Field extraInfo = MarkerOptions.class.getDeclaredField("extraInfo");
        extraInfo.setAccessible(true);
        for (OverlayOptions options : layer) {
            // Each marker's bean is stored under "key_info" in its extras bundle.
            Object info = ((android.os.Bundle) extraInfo.get(options)).getParcelable("key_info");
            // Name followed by rent count, e.g. 福田 with 4 houses gives "福田4". Anything that is not
            // a RegionHouseBean is cast to LoupanBean.
            names.add(info instanceof RegionHouseBean ? ((RegionHouseBean) info).getsName() + ((RegionHouseBean) info).getiRentCount()
                    : ((com.fenralia.ananzu.entity.LoupanBean) info).getsLoupanName() + ((com.fenralia.ananzu.entity.LoupanBean) info).getiRentCount());
        }
        return names;
    }

    @Test
    public void zoomDrawsDistrictsThenBlocksThenCommunities() throws Exception {
        // Located in Shenzhen: the camera goes to the user at 15.5 and draws the communities nearby.
        assertEquals("深圳", home.cityNameView.getText().toString());
        // 15.5 is the community zoom used when centring on the user.
        assertEquals(15.5f, home.baiduMap.getMapStatus().zoom, 0.01f);
        // 2 + 1 = 3 houses, matching the count in the tip.
        assertEquals("[中心花园2, 星河世纪1]", markers(home.loupanOptions).toString());
        assertEquals("找到3套符合条件的房源", home.tipText.getText().toString());

        zoom(FUTIAN, 12f);
        // 4 + 1 = 5, the whole-city total the tip shows at district zoom.
        assertEquals("[福田4, 南山1]", markers(home.regionOptions).toString());
        // The community layer is cleared when the district layer is drawn.
        assertTrue(home.loupanOptions.isEmpty());
        assertEquals("全城共5套房源出租", home.tipText.getText().toString());

        // A district marker zooms to its blocks.
        tap(FUTIAN);
        // A district tap moves the camera to zoom 14, the block layer.
        assertEquals(14f, home.baiduMap.getMapStatus().zoom, 0.01f);
        assertEquals("[会展中心3, 华强北1, 科技园1]", markers(home.blockOptions).toString());

        // A block marker zooms to its communities.
        tap(new LatLng(22.537, 114.058));
        assertEquals(15.5f, home.baiduMap.getMapStatus().zoom, 0.01f);
        // Only containment is checked, since other communities may be drawn nearby.
        assertTrue(markers(home.loupanOptions).contains("中心花园2"));
    }

    @Test
    public void zoomLevelBoundsChooseTheLayer() throws Exception {
        // At 13.4 the districts are still drawn.
        zoom(FUTIAN, 13.4f);
        assertEquals(2, home.regionOptions.size());
        // From 13.5 the blocks are drawn instead.
        zoom(FUTIAN, 13.5f);
        assertTrue(home.regionOptions.isEmpty());
        assertTrue(markers(home.blockOptions).contains("会展中心3"));
        // Blocks hold up to 14.9 with no communities.
        zoom(FUTIAN, 14.9f);
        assertTrue(home.loupanOptions.isEmpty());
        // From 15 the communities replace the blocks, so blocks cover [13.5, 15).
        zoom(FUTIAN, 15f);
        assertTrue(home.blockOptions.isEmpty());
        assertTrue(markers(home.loupanOptions).contains("中心花园2"));
    }

    @Test
    public void communityPopupListsItsHousesAndLoadsMore() throws Exception {
        // Tapping the community marker opens its popup.
        tap(CENTRAL_GARDEN);
        assertTrue(home.loupanPopup.isShowing());
        View popup = home.loupanPopup.getContentView();
        assertEquals("中心花园", ((TextView) popup.findViewById(R.id.tv_houselist_community_name)).getText().toString());
        // Two houses, the same count the marker carried.
        assertEquals("2套", ((TextView) popup.findViewById(R.id.tv_houselist_community_count)).getText().toString());
        PullRecyclerView list = (PullRecyclerView) popup.findViewById(R.id.rv_house_list);
        // Both houses fit on the first page.
        assertEquals(2, list.getRecyclerView().getAdapter().getItemCount());

        // Load-more asks for page 2, which the two houses do not fill: the list keeps its two rows.
        list.loadMore();
        Launcher.settle();
        // currentPage advances to 2 even though that page added nothing.
        assertEquals(2, home.currentPage);
        assertEquals(2, list.getRecyclerView().getAdapter().getItemCount());

        // A row opens the house's detail.
        android.support.v7.widget.RecyclerView recycler = list.getRecyclerView();
        // A holder for row 0 is built and bound by hand rather than taken from the list's
        // children.
        android.support.v7.widget.RecyclerView.ViewHolder holder = recycler.getAdapter().createViewHolder(recycler, 0);
        recycler.getAdapter().bindViewHolder(holder, 0);
        // Clicks the listener-bearing views inside the bound row.
        clickFirstClickable(holder.itemView);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomerHouseDetailActivity_.class.getName(), detail.getComponent().getClassName());
    }

    static void clickFirstClickable(View view) {
        // A view with its own listener is clicked and its children are not visited; otherwise
        // every child is searched the same way.
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickFirstClickable(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void subwayLinePickedFromTheServersLines() throws Exception {
        // On this screen the search button opens the subway picker.
        home.findViewById(R.id.button_search).performClick();
        Launcher.settle();
        assertTrue(home.subwayPicker.isShowing());
        // The two lines the server returned.
        assertEquals(2, home.subwayLines.size());
        // Line 1 (the first entry after "all lines") and OK.
        home.subwayPicker.mWheelViews[0].setCurrentItem(1);
        home.subwayPicker.getContentView().findViewById(R.id.ok).performClick();
        Launcher.settle();
        assertEquals("1号线", home.selectedSubway.getsLineName());
        // The line search draws the line, centres on its middle station and loads the stations.
        assertEquals(1, home.mapHelper.getOverlayOptions().size());
        assertEquals(22.5378, home.baiduMap.getMapStatus().target.latitude, 1e-6);
        assertEquals(14.2f, home.baiduMap.getMapStatus().zoom, 0.01f);
        assertEquals(3, home.subwayOptions.size());

        // A station marker brings the communities around it.
        tap(new LatLng(22.5378, 114.0553));
        assertTrue(markers(home.loupanOptions).contains("中心花园2"));

        // Line 2 is drawn the same way, with both its stations.
        home.findViewById(R.id.button_search).performClick();
        Launcher.settle();
        home.subwayPicker.mWheelViews[0].setCurrentItem(2);
        home.subwayPicker.getContentView().findViewById(R.id.ok).performClick();
        Launcher.settle();
        assertEquals("2号线", home.selectedSubway.getsLineName());
        // Still one overlay: the previous line's drawing is replaced, not added to.
        assertEquals(1, home.mapHelper.getOverlayOptions().size());
        assertEquals(2, home.subwayOptions.size());
    }

    @Test
    public void filterAppliesToEveryMapQuery() throws Exception {
        // On this screen the back button opens the filter popup.
        home.findViewById(R.id.button_back).performClick();
        View filter = home.filterPopup.getContentView();
        // The room-type boxes sit in the grid inside ExtendGridlayout.
        ViewGroup rooms = ((com.fenralia.ananzu.widget.ExtendGridlayout) filter.findViewById(R.id.grid_room_type)).getGridLayout();
        CheckBox oneRoom = (CheckBox) rooms.getChildAt(0);
        assertEquals("一室", oneRoom.getText().toString());
        oneRoom.setPressed(true); // a touch presses the box, and the grid counts only pressed changes
        oneRoom.performClick();
        // Confirm stores the choice in the app's condition filter and queries again.
        filter.findViewById(R.id.filter_confirm).performClick();
        Launcher.settle();
        // The first room-type box is sent as "1".
        assertEquals("1", home.app.getConditionFilter().getsHouseType());
        // Only one of 中心花园's houses is one-room, and 星河世纪 has none, so only it drops out.
        assertEquals("[中心花园1]", markers(home.loupanOptions).toString());
        assertEquals("找到1套符合条件的房源", home.tipText.getText().toString());

        // The same filter holds for the district counts.
        zoom(FUTIAN, 12f);
        // Under a filter the district tip uses the "found" wording instead of the whole-city
        // total.
        assertEquals("[福田2]", markers(home.regionOptions).toString());
        assertEquals("找到2套符合条件的房源", home.tipText.getText().toString());
    }

    /**
     * Checks the box's label at that index, then presses and clicks it as a touch would.
     */
    static void check(View filter, int grid, int index, String label) {
        CheckBox box = (CheckBox) ((com.fenralia.ananzu.widget.ExtendGridlayout) filter.findViewById(grid)).getGridLayout().getChildAt(index);
        assertEquals(label, box.getText().toString());
        box.setPressed(true);
        box.performClick();
    }

    @Test
    public void filterSendsRentTypeDecorationAndRentRange() throws Exception {
        // Starts at district zoom, so the result is read from regionOptions.
        zoom(FUTIAN, 12f);
        home.findViewById(R.id.button_back).performClick();
        View filter = home.filterPopup.getContentView();
        check(filter, R.id.grid_lease, 1, "合租");
        check(filter, R.id.grid_decorate, 1, "简装");
        filter.findViewById(R.id.filter_confirm).performClick();
        Launcher.settle();
        // The second lease box gives 2 and the second decoration box gives "2".
        assertEquals(2, home.app.getConditionFilter().getiLease());
        assertEquals("2", home.app.getConditionFilter().getsDecorate());
        // One house is left in 福田 and none in 南山.
        assertEquals("[福田1]", markers(home.regionOptions).toString());

        // Reopened, the filter starts over; the rent's upper thumb dragged to the far left leaves
        // the lowest bound (1000), below every house.
        home.findViewById(R.id.button_back).performClick();
        filter = home.filterPopup.getContentView();
        // Measured 480 px wide and laid out so the seek bar has a real size; unmeasured, its width
        // would be 0 and the touch positions would mean nothing.
        filter.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        filter.layout(0, 0, filter.getMeasuredWidth(), filter.getMeasuredHeight());
        View seekBar = filter.findViewById(R.id.rangeSeekBar);
        // The upper thumb's spot just inside the right padding, at mid height.
        float right = seekBar.getWidth() - seekBar.getPaddingRight() - 1, y = seekBar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        // Dragged to x = 0, past the left edge of the track.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, y, 0));
        filter.findViewById(R.id.filter_confirm).performClick();
        Launcher.settle();
        // No district has a house within the range left, so no markers are drawn and the count is
        // 0.
        assertTrue(home.regionOptions.isEmpty());
        assertEquals("找到0套符合条件的房源", home.tipText.getText().toString());
    }

    @Test
    public void citySelectMovesTheMapToTheChosenCity() throws Exception {
        home.cityNameView.performClick();
        // The city name opens city selection.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CitySelectActivity_.class.getName(), intent.getComponent().getClassName());
        CitySelectActivity_ select = Robolectric.buildActivity(CitySelectActivity_.class, intent).setup().get();
        Launcher.settle();
        // The located city is shown with its full name.
        assertEquals("深圳市", ((TextView) select.findViewById(R.id.text_city_name)).getText().toString());
        ViewGroup grid = (ViewGroup) select.findViewById(R.id.city_select_grid);
        assertEquals(2, grid.getChildCount());
        // The first grid entry, the current city, is selected.
        assertTrue(grid.getChildAt(0).isSelected());
        assertEquals("上海", ((TextView) grid.getChildAt(1)).getText().toString());
        grid.getChildAt(1).performClick();
        Launcher.settle();
        // Choosing a city finishes the select screen.
        assertTrue(select.isFinishing());

        // The home picks up the chosen city on resume, as when returning from that screen.
        controller.pause().resume();
        Launcher.settle();
        assertEquals("上海", home.cityNameView.getText().toString());
        // A chosen city opens at district zoom 12 rather than 15.5.
        assertEquals(12f, home.baiduMap.getMapStatus().zoom, 0.01f);
        assertEquals("[黄浦1, 浦东1]", markers(home.regionOptions).toString());
        // 1 + 1 = 2 houses in the whole city.
        assertEquals("全城共2套房源出租", home.tipText.getText().toString());

        // Relocating brings the map back to the user's city.
        home.findViewById(R.id.tab_location).performClick();
        Launcher.settle();
        assertEquals("深圳", home.cityNameView.getText().toString());
        assertEquals(15.5f, home.baiduMap.getMapStatus().zoom, 0.01f);
    }

    @Test
    public void locatedInACityWithoutHousesKeepsTheMap() throws Exception {
        // Set only around the tap and cleared in finally so that no later test sees it.
        System.setProperty("baidu.location.city", "北京市");
        try {
            home.findViewById(R.id.tab_location).performClick();
            Launcher.settle();
        } finally {
            System.clearProperty("baidu.location.city");
        }
        // The city name is unchanged, so the map stays where it was.
        assertEquals("深圳", home.cityNameView.getText().toString());
        // The toast is compared with a string resource looked up by its id.
        assertEquals(home.getString(2131230931), toastText());
    }

    @Test
    public void keywordSearchReturnsTheCommunityToTheMap() throws Exception {
        // cityLayout opens search for a result.
        home.cityLayout.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // Request code 3, and the same request's intent is passed back with the result below.
        assertEquals(3, request.requestCode);
        SearchActivity_ search = Robolectric.buildActivity(SearchActivity_.class, request.intent).setup().get();
        Launcher.settle();
        IconEditText input = (IconEditText) search.findViewById(R.id.search_page_edittext);
        ListView list = (ListView) search.findViewById(R.id.search_listview);
        // Hot words first, then suggestions for the keyword; a cleared keyword brings the hot words back.
        assertEquals("[中心花园, 华强花园, 科苑公寓]", names(list).toString());
        input.setText("星河");
        Launcher.settle();
        assertEquals("[星河世纪]", names(list).toString());
        input.setText("");
        Launcher.settle();
        // Clearing the keyword brings back the three hot words.
        assertEquals(3, list.getAdapter().getCount());
        input.setText("星河");
        Launcher.settle();
        // Picking a suggestion finishes search with a result.
        shadowOf(list).performItemClick(0);
        Launcher.settle();
        assertTrue(search.isFinishing());

        // Delivers search's result code and intent to the home as its activity result.
        shadowOf(home).receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Launcher.settle();
        // The home zooms to community level and opens that community's popup.
        assertEquals(15.5f, home.baiduMap.getMapStatus().zoom, 0.01f);
        assertTrue(home.loupanPopup.isShowing());
        assertEquals("星河世纪", ((TextView) home.loupanPopup.getContentView().findViewById(R.id.tv_houselist_community_name)).getText().toString());
        assertEquals("1套", ((TextView) home.loupanPopup.getContentView().findViewById(R.id.tv_houselist_community_count)).getText().toString());
    }

    /**
     * LoupanBean names in adapter order; any other item type fails the cast.
     */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((LoupanBean) list.getAdapter().getItem(i)).getsLoupanName());
        }
        return names;
    }

    @Test
    public void activitiesTabLoadsTheEventPage() throws Exception {
        // layout_tab switches to the activities page and hides the map.
        home.findViewById(R.id.layout_tab).performClick();
        Launcher.settle();
        assertEquals(View.GONE, home.mapContainer.getVisibility());
        assertEquals(View.VISIBLE, home.contentContainer.getVisibility());
        android.webkit.WebView web = (android.webkit.WebView) home.findViewById(R.id.wv_browser);
        // The web view's last loaded address is the event list page.
        assertEquals("http://m.ananzu.example/event/list", shadowOf(web).getLastLoadedUrl());

        // tab_nav brings the map back.
        home.findViewById(R.id.tab_nav).performClick();
        Launcher.settle();
        assertEquals(View.VISIBLE, home.mapContainer.getVisibility());
    }

    /** The text of the last toast, whose view the app builds itself. */
    static String toastText() {
        // The app's toast uses its own layout, so the text is read from its msg view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.msg)).getText().toString();
    }
}
