/*
 * Drives the customer house-detail screen under Robolectric. Each test signs a user in, or stays a
 * guest, opens a house through openDetail the way the favourites screen does, then clicks views
 * and checks the intents, dialogs and toasts that follow. Intents the detail queues are taken from
 * its shadow and, where the next screen matters, built into real activities so their content can
 * be checked too. The text and toast helpers are shared with the footprint and report tests in
 * this package. Users replaces the app-wide user, so the role set last before a click decides
 * which branch the screen takes.
 */
package com.fenralia.ananzu.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.cyberplayer.core.BVideoView;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.ChatPageActivity_;
import com.fenralia.ananzu.activity.CollectHouseActivity_;
import com.fenralia.ananzu.activity.HouseListActivity_;
import com.fenralia.ananzu.activity.MapDetailActivity_;
import com.fenralia.ananzu.activity.MediaPlayerActivity_;
import com.fenralia.ananzu.activity.NearbyPoiMapActivity;
import com.fenralia.ananzu.activity.SingleAlbumActivity_;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.api.entity.PubImageBean;
import com.fenralia.ananzu.landlord.entity.PubVideoBean;
import com.gotye.api.GotyeUser;
import com.fenralia.ananzu.landlord.entity.PubdataBean;
import com.melbetor.android.library.widget.imageviewpager.EndlessViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerHouseDetailTest {

    /**
     * Applied around every test method in this class, so each test runs with the backend state the
     * rule provides.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** Opens the detail of a house as the app does, from the favourites screen. */
    static CustomerHouseDetailActivity_ openDetail(int houseId) throws InterruptedException {
        // Building the favourites screen first gives start() a real activity to launch from. The
        // detail is then built from the very intent start() queued on that screen's shadow, so
        // extras such as houseId arrive exactly as start() packs them.
        CollectHouseActivity_ from = Robolectric.buildActivity(CollectHouseActivity_.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectHouseActivity_.class)).setup().get();
        CustomerHouseDetailPage.start(from, houseId);
        CustomerHouseDetailActivity_ detail = Robolectric.buildActivity(CustomerHouseDetailActivity_.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // Callers assert on loaded views as soon as this returns, so the settle is done once here
        // rather than in every test.
        Launcher.settle();
        return detail;
    }

    /**
     * The cast is unchecked, so the id must name a TextView in the activity's current layout. A
     * missing view throws NullPointerException instead of failing an assertion.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        // Reads the latest toast's custom view through R.id.msg, so it only works for toasts built
        // with that layout. It throws if no toast has been shown in the current test.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.msg)).getText().toString();
    }

    @Test
    public void detailShowsTheHouse() throws Exception {
        // Each test registers its own phone number, so no two registrations in this class share
        // one.
        Users.newCustomer("13800000101");
        CustomerHouseDetailActivity_ detail = openDetail(1);
        assertEquals("6500", text(detail, R.id.house_rent_price));
        assertEquals("2室1厅1卫", text(detail, R.id.tv_house_type));
        assertEquals("整租    付一押一", text(detail, R.id.pay_type));
        assertEquals("地址：福田-会展中心福田区福华三路88号", text(detail, R.id.tv_house_address));
        // House 1 yields eight rent-config entries and two same-community houses. The aloneness
        // test below checks the opposite case, where the recommend block is hidden.
        assertEquals(8, detail.rentConfigGrid.getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.recommend_rel).getVisibility());
        assertEquals(2, detail.sameHouseList.getAdapter().getCount());
        // Clicking position 1 of the same-house list opens house 2. The flags are compared for
        // equality, so FLAG_ACTIVITY_NEW_TASK must be the only flag set.
        detail.sameHouseList.performItemClick(null, 1, 1);
        Intent other = shadowOf(detail).getNextStartedActivity();
        assertEquals(2, other.getIntExtra("houseId", 0));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, other.getFlags());
    }

    @Test
    public void aHouseGoneOrAloneInItsCommunity() throws Exception {
        Users.newCustomer("13800000102");
        // House 8 makes the detail show the listing-taken-down toast and leaves the price view
        // empty instead of showing a value.
        CustomerHouseDetailActivity_ gone = openDetail(8);
        assertEquals("房源已下架", toast());
        assertEquals("", text(gone, R.id.house_rent_price));
        // A second detail can be opened in the same test because openDetail builds a fresh
        // favourites screen each time.
        CustomerHouseDetailActivity_ alone = openDetail(4);
        assertEquals("2200", text(alone, R.id.house_rent_price));
        assertEquals(View.GONE, alone.findViewById(R.id.recommend_rel).getVisibility());
    }

    @Test
    public void bannerPictureOpensTheAlbum() throws Exception {
        Users.newCustomer("13800000103");
        CustomerHouseDetailActivity_ detail = openDetail(1);
        EndlessViewPager pager = (EndlessViewPager) detail.findViewById(R.id.viewPager);
        // Fixing the pager on item 0 and tapping with a null event sends the album intent. Its
        // extras give 3 pictures starting at index 0, which the viewer shows one-based as 1/3.
        pager.setFixedCurrentItem(0);
        pager.onSingleTapUp(null);
        Intent album = shadowOf(detail).getNextStartedActivity();
        assertEquals(SingleAlbumActivity_.class.getName(), album.getComponent().getClassName());
        assertEquals(3, album.getIntExtra("image_total_num", 0));
        assertEquals(0, album.getIntExtra("current_image_position", -1));
        Activity viewer = Robolectric.buildActivity(SingleAlbumActivity_.class, album).setup().get();
        Launcher.settle();
        assertEquals("1/3", text(viewer, R.id.title_text));
    }

    @Test
    public void bannerVideoAsksOffWifiThenPlays() throws Exception {
        // Publishes a fresh house that has a video but empty picture lists. The detail is opened
        // with the id that publishHouse returns, not with the -1 that was sent.
        AnanzuUserInfo landlord = Users.landlord();
        PubdataBean house = new PubdataBean();
        house.setiHouseID(-1);
        house.setiLoupanID(1004);
        house.setiPrice(4800);
        house.setiSpace("60");
        house.setiRzTime(-1L);
        house.setaIndoorPics(new ArrayList<PubImageBean>());
        house.setaPropertyOC(new ArrayList<PubImageBean>());
        house.setaWaterEle(new ArrayList<PubImageBean>());
        PubVideoBean video = new PubVideoBean();
        video.setsVideoUrl("http://media.ananzu.example/v/1.mp4");
        video.setsVideoThumbUrl("http://media.ananzu.example/v/1.jpg");
        house.setPubVideoBean(video);
        int houseId = AnanzuApi.getInstance().publishHouse(landlord.getsToken(), house).getiHouseID();
        Users.newCustomer("13800000104");
        CustomerHouseDetailActivity_ detail = openDetail(houseId);
        ((EndlessViewPager) detail.findViewById(R.id.viewPager)).onSingleTapUp(null);
        // Tapping the video banner first shows a confirm dialog. Confirming it starts the player
        // with the video URL as the intent data.
        ShadowDialog.getLatestDialog().findViewById(R.id.md_confirm).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals("http://media.ananzu.example/v/1.mp4", play.getDataString());
        Activity player = Robolectric.buildActivity(MediaPlayerActivity_.class, play).setup().get();
        Launcher.settle();
        // The player puts its video view as the first child of player_container, and the view is
        // already playing after setup and settling.
        BVideoView view = (BVideoView) ((ViewGroup) player.findViewById(R.id.player_container)).getChildAt(0);
        assertTrue(view.isPlaying());
        // Feeding RESULT_CANCELED back for the play intent makes the detail show the
        // video-playback-failed toast.
        shadowOf(detail).receiveResult(play, Activity.RESULT_CANCELED, null);
        assertEquals("播放视频失败", toast());
    }

    @Test
    public void communityNameListsItsHousesAndMapImageOpensNearby() throws Exception {
        Users.newCustomer("13800000105");
        CustomerHouseDetailActivity_ detail = openDetail(3);
        // house_list_exit opens the community's house list. For house 3 that list has exactly one
        // house, and its header shows the community name.
        detail.findViewById(R.id.house_list_exit).performClick();
        Intent list = shadowOf(detail).getNextStartedActivity();
        Activity houses = Robolectric.buildActivity(HouseListActivity_.class, list).setup().get();
        Launcher.settle();
        assertEquals("星河世纪", text(houses, R.id.tv_houselist_community_name));
        assertEquals(1, ((RecyclerView) houses.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The nearby block opens MapDetailActivity_ centred on the house. The centre is checked by
        // latitude alone, to a millionth of a degree.
        detail.findViewById(R.id.zf_house_nearby_block).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        Activity nearby = Robolectric.buildActivity(MapDetailActivity_.class, map).setup().get();
        Launcher.settle();
        LatLng centre = ((MapView) nearby.findViewById(R.id.bmapView)).getMap().getMapStatus().target;
        assertEquals(22.5412, centre.latitude, 1e-6);
        // The subway tab marks the stations within 3 km of the house.
        nearby.findViewById(R.id.tab_subway).performClick();
        Launcher.settle();
        // subwayMarkers is private to NearbyPoiMapActivity, so it is read by reflection, and
        // group.get only accepts nearby if the map activity is that class or a subclass of it. The
        // map's keys are the markers, each carrying its station name under info. The TreeSet sorts
        // the names so the string comparison does not depend on marker order.
        Field group = NearbyPoiMapActivity.class.getDeclaredField("subwayMarkers");
        group.setAccessible(true);
        Set<String> names = new TreeSet<String>();
        for (Object marker : ((Map<?, ?>) group.get(nearby)).keySet()) {
            names.add(((Marker) marker).getExtraInfo().getString("info"));
        }
        assertEquals("[会展中心地铁站, 华强路地铁站, 岗厦北地铁站]", names.toString());
    }

    @Test
    public void callAndChatWithTheLandlord() throws Exception {
        // With no user signed in, the call click starts an activity for a result with request code
        // 1115 instead of showing the dial dialog.
        CustomerHouseDetailActivity_ guest = openDetail(1);
        guest.findViewById(R.id.ll_call_block).performClick();
        assertEquals(1115, shadowOf(guest).getNextStartedActivityForResult().requestCode);
        Users.newCustomer("13800000106");
        CustomerHouseDetailActivity_ detail = openDetail(1);
        detail.findViewById(R.id.ll_call_block).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm message embeds the landlord's number. Confirming starts ACTION_DIAL, which
        // opens the dialler on the tel: URI without placing the call.
        assertEquals("现在拨打房东电话13900000001?", ((TextView) confirm.findViewById(R.id.md_message)).getText().toString());
        confirm.findViewById(R.id.md_confirm).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        // Chat opens with a GotyeUser named by the landlord chat id from the loaded houseDetail.
        // The check compares against the activity's own field, not a fixed string.
        detail.findViewById(R.id.ll_contact_landlord).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatPageActivity_.class.getName(), chat.getComponent().getClassName());
        assertEquals(detail.houseDetail.getsLandlordChatID(), ((GotyeUser) chat.getSerializableExtra("user")).getName());
    }

    @Test
    public void promotionReservationOpensTheReturnedPage() throws Exception {
        // As a guest, accepting the promotion popup starts an activity for a result with request
        // code 1111, the same code the guest favourite click uses.
        CustomerHouseDetailActivity_ guest = openDetail(1);
        guest.findViewById(R.id.didi_house_button).performClick();
        guest.popupWindow.getContentView().findViewById(R.id.dialog_button_happy).performClick();
        assertEquals(1111, shadowOf(guest).getNextStartedActivityForResult().requestCode);
        Users.newCustomer("13800000107");
        CustomerHouseDetailActivity_ detail = openDetail(1);
        detail.findViewById(R.id.didi_house_button).performClick();
        detail.popupWindow.getContentView().findViewById(R.id.dialog_button_happy).performClick();
        // When signed in, accepting opens the page the backend returns. Only the prefix up to
        // iHouseID=1 is checked, because the test does not fix the rest of the query.
        Launcher.settle();
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertTrue(browser.getStringExtra("url").startsWith("http://m.ananzu.example/event/didi?iHouseID=1&"));
    }

    @Test
    public void shareWithoutWechatSaysSo() throws Exception {
        Users.newCustomer("13800000108");
        CustomerHouseDetailActivity_ detail = openDetail(1);
        // The share click finds the chat app missing under Robolectric, so it ends in the
        // not-installed toast.
        detail.findViewById(R.id.share_icon).performClick();
        assertEquals("您还没有安装微信", toast());
    }

    @Test
    public void favouriteToggles() throws Exception {
        // As a guest, clicking collect asks for request code 1111 instead of collecting.
        CustomerHouseDetailActivity_ guest = openDetail(2);
        guest.findViewById(R.id.collect_icon).performClick();
        assertEquals(1111, shadowOf(guest).getNextStartedActivityForResult().requestCode);
        AnanzuUserInfo me = Users.newCustomer("13800000109");
        // Collecting through the API before opening makes the detail load with collected already
        // true, so the first click un-collects.
        AnanzuApi.getInstance().collectHouse(me.getsToken(), "2", null);
        CustomerHouseDetailActivity_ detail = openDetail(2);
        assertTrue(detail.collected);
        detail.findViewById(R.id.collect_icon).performClick();
        Launcher.settle();
        assertEquals("已取消收藏", toast());
        // Each toggle is checked both by its toast and by asking the backend, so a screen that
        // only flipped its icon would fail.
        assertEquals(0, AnanzuApi.getInstance().checkHouseCollect(me.getsToken(), "2", null).getiIsCollected());
        detail.findViewById(R.id.collect_icon).performClick();
        Launcher.settle();
        assertEquals("收藏成功", toast());
        assertEquals(1, AnanzuApi.getInstance().checkHouseCollect(me.getsToken(), "2", null).getiIsCollected());
        // Switching the app user to the landlord after the screen has loaded still blocks
        // collecting. The role is therefore read at click time, not when the detail loaded.
        Users.landlord();
        detail.findViewById(R.id.collect_icon).performClick();
        Launcher.settle();
        assertEquals("房东不能收藏房源", toast());
    }
}
