/*
 * Runs the renter's main screen: a four-tab bottom bar where tab 0 is a Baidu map of rental counts
 * and tabs 1 to 3 are fragments in a separate content container. On the map, getZoomStatus maps
 * the zoom to one of three layers (city regions, blocks, single loupans), and onZoomChanged picks
 * the matching load method. Each load method fetches from AnanzuApi and hands the result to a show
 * method, which rebuilds that layer's option list and redraws it through an overlay manager. A
 * subway layer of line and station markers sits on top and is driven by the subway picker and POI
 * search. All requests share cityId and filterCondition. The map objects exist only after
 * showTab(0) first runs initMap and initTopBar, and the view fields must be assigned before
 * loadPage, onResume or initTopBar run.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.R;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.fenralia.ananzu.activity.AppUpgradeActivity;
import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.activity.MapSearchLauncher;
import com.fenralia.ananzu.activity.WeChatMainActivityBase;
import com.fenralia.ananzu.adapter.HouseListAdapter2;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.chat.CustomerRentingFragment2;
import com.fenralia.ananzu.chat.UserCenterFragmentInjected;
import com.fenralia.ananzu.config.ServerConfig;
import com.fenralia.ananzu.customer.entity.SubwayBean;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuCityInfo;
import com.fenralia.ananzu.entity.ConditionFilterBean;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.entity.HouseListBean;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.entity.RegionHouseBean;
import com.fenralia.ananzu.entity.RegionListBean;
import com.fenralia.ananzu.entity.SubwayStationBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.pub.BrowserFragmentWithViews;
import com.fenralia.ananzu.util.AccountHelper;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.ananzu.util.map.BusLineOverlay;
import com.fenralia.ananzu.util.map.GeoUtil;
import com.fenralia.ananzu.widget.FilterPopup;
import com.fenralia.ananzu.widget.GuidePopupHelper;
import com.fenralia.ananzu.widget.MapMarker;
import com.fenralia.api.entity.ListBaseBean;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.util.icon.Icon;
import com.melbetor.android.library.widget.IconTextView;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;
import com.melbetor.android.library.widget.wheelView.SingleWheelViewPopup;
import com.melbetor.android.library.widget.wheelView.WheelItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HouseFinderActivity extends AppUpgradeActivity {
    /**
     * Static, so it outlives one activity instance. When true, loadPage opens the personal tab
     * instead of the map, and initMap centers on the stored city instead of locating; initMap then
     * resets it to false.
     */
    public static boolean showPersonalOnLoad = false;
    TextView msgIcon;
    TextView unreadBadge;
    TextView tipText;
    IconTextView rightIcon;
    LinearLayout cityLayout;
    LinearLayout bottomLayout;
    MapView mapView;
    PopupWindow loupanPopup;
    HouseListAdapter2 houseAdapter;
    ImageLoader imageLoader;
    BaiduMap baiduMap;
    UiSettings uiSettings;
    RegionListBean regionData;
    OverlayManager regionOverlay;
    OverlayManager blockOverlay;
    OverlayManager loupanOverlay;
    /**
     * Circle drawn around the located position by onLocated; onZoomChanged removes it once the map
     * drops to level 0 or 1.
     */
    Overlay locationCircle;
    /**
     * City id used by every map request; onResume and onLocated compare it with the app's city to
     * decide whether a city switch is needed.
     */
    int cityId;
    OverlayManager subwayOverlay;
    BusLineOverlay mapHelper;
    /**
     * Cached list of subway lines, so that showSubwayLines opens the picker without fetching
     * again; resetSubwayState sets it back to null on a city change.
     */
    ArrayList<SubwayBean> subwayLines;
    /**
     * Chosen subway line. Its id drives loadSubwayStations and its background color paints the
     * station markers; null means no line is chosen.
     */
    SubwayBean selectedSubway;
    SingleWheelViewPopup subwayPicker;
    FilterPopup filterPopup;
    private CustomerRentingFragment2 contractFragment;
    private UserCenterFragmentInjected personalFragment;
    private BrowserFragmentWithViews activityFragment;
    /**
     * Map position of the screen's top-left pixel (0,0) at the last request, not the center;
     * onZoomChanged measures the distance from it to currentCenter to decide whether a new request
     * is worth making.
     */
    LatLng lastRequestCenter;
    LatLng currentCenter;
    float lastZoom;
    /**
     * Layer (0, 1 or 2) compared in onZoomChanged to tell a move within the same layer from a
     * change of layer.
     */
    int lastZoomStatus;
    TextView findHouseIcon;
    TextView findHouseLabel;
    TextView activityIcon;
    TextView activityLabel;
    TextView contractIcon;
    TextView contractLabel;
    TextView personalIcon;
    TextView personalLabel;
    FrameLayout contentContainer;
    FrameLayout mapContainer;
    Toolbar toolbar4;
    TextView toolbarMsgIcon;
    TextView toolbarUnreadBadge;
    TextView toolbarTitle;
    /**
     * Set from the "refresh" extra of a new intent; when true, onNewIntent rebuilds the page.
     */
    boolean needRefresh;
    boolean loginCheckPending;
    String nickname;
    GuidePopupHelper creditWebView;
    ImageView navIcon;
    ImageView locationIcon;
    FrameLayout popupContainer;
    TextView cityNameView;
    /**
     * Page counter for the loupan house list: reset to 0 for a fresh list and pre-incremented
     * before each request, so the first request asks for page 1.
     */
    int currentPage;
    /**
     * The three marker layers keep their MarkerOptions here; clearOverlays recycles each icon
     * bitmap and empties all three lists.
     */
    ArrayList<OverlayOptions> regionOptions;
    ArrayList<OverlayOptions> blockOptions;
    ArrayList<OverlayOptions> loupanOptions;
    Marker selectedMarker;
    ArrayList<OverlayOptions> subwayOptions;
    List<String> searchKeywords;
    Marker highlightedMarker;
    /**
     * Passed to every map and list request. It starts as an empty bean, and clearCondition sets it
     * to null; showRegionMarkers picks its hint text by null versus non-null.
     */
    ConditionFilterBean filterCondition;
    /**
     * Current layer from getZoomStatus: 0 regions, 1 blocks, 2 loupans.
     */
    int zoomStatus;
    protected Context context;
    /**
     * Index of the visible tab, or -1 before showTab first runs; onResume only reacts to a city
     * change while this is 0.
     */
    private int currentTab;
    private FragmentManager fragmentManager;
    /**
     * Screen size in pixels, set in initTopBar; showLoupanPopup uses the height for the popup and
     * centerOnLoupan uses both, so they need initTopBar to have run.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Count label inside the loupan popup. It is only valid while that popup exists;
     * dismissLoupanPopup nulls it so setHouseCount does nothing meanwhile.
     */
    private TextView houseCountView;
    private String cityName;
    /**
     * When true, the next level 1 or level 2 update makes one wide request and moves the camera to
     * the nearest result, then clears the flag.
     */
    boolean initialLoadPending;
    int pendingZoom;
    private Overlay subwayCircle;
    private PoiSearch poiSearch;
    BusLineSearch busLineSearch;
    /**
     * Created in the constructor so it exists before onCreate registers it; onDestroy unregisters
     * it.
     */
    private BroadcastReceiver pushReceiver;

    public HouseFinderActivity() {
        this.context = this;
        // -1 means no tab has been shown yet.
        this.currentTab = -1;
        this.currentPage = 0;
        this.houseCountView = null;
        this.regionOptions = new ArrayList<OverlayOptions>();
        this.blockOptions = new ArrayList<OverlayOptions>();
        this.loupanOptions = new ArrayList<OverlayOptions>();
        this.initialLoadPending = false;
        this.pendingZoom = -1;
        this.selectedMarker = null;
        this.subwayOptions = new ArrayList<OverlayOptions>();
        this.subwayCircle = null;
        this.poiSearch = null;
        this.busLineSearch = null;
        this.searchKeywords = new ArrayList<String>();
        this.highlightedMarker = null;
        // Starts as an empty filter rather than null, so until clearCondition runs the region hint
        // reports "matching" houses even with nothing chosen.
        this.filterCondition = new ConditionFilterBean();
        this.zoomStatus = 0;
        this.pushReceiver = new PushReceiver(this);
    }

    public static void launchHouseFinder(BaseActivity caller) {
        // Starts CustomerMainActivity_, not this class by name.
        caller.startActivity(new Intent(caller, CustomerMainActivity_.class));
    }

    public int isSpecialTop() {
        return this.currentTab;
    }

    @Override
    protected String getPageTitle() {
        return "找房";
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fragmentManager = this.getSupportFragmentManager();
        // Registering here lets onEvent receive message-badge, login and nickname events for the
        // whole life of the activity; onDestroy unregisters.
        EventBus.getDefault().register(this);
        this.registerPushReceiver();
        // The stored push user id is read before PushManager.startWork, so the device is bound
        // with whatever id was saved earlier, or an empty string on first use.
        String userId = SpUtil.getString("KEY_BAIDU_USERID", "");
        PushManager.startWork(this.getApplicationContext(), 0, ServerConfig.SNS_KEY);
        this.bindDevice(userId);
    }

    void bindDevice(String userId) {
        // Sends the logged-in user's id together with the push id; getUserInfo must be non-null
        // here.
        UserCenterApi.getInstance().setDevice(this.app.getUserInfo().getiUserID(), userId);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null) {
            // If the extra is missing, the previous value is kept, so once refresh was true every
            // later new intent reloads the page until an intent carries refresh=false.
            this.needRefresh = intent.getBooleanExtra("refresh", this.needRefresh);
        }

        if(this.needRefresh) {
            this.loadPage();
        }
    }

    void updateTabIcons() {
        // loadPage calls resetTabLabels first and this method second, so these fixed texts replace
        // the resource strings set there.
        this.findHouseLabel.setText("找房");
        this.activityLabel.setText("活动");
        this.contractLabel.setText("合同");
        IconfontUtil.setIcon(this, this.findHouseIcon, new Icon[]{AppIcon.FINDHOUSE});
        IconfontUtil.setIcon(this, this.activityIcon, new Icon[]{AppIcon.IC_TAB_HUODONG});
        IconfontUtil.setIcon(this, this.contractIcon, new Icon[]{AppIcon.DEAL});
        IconfontUtil.setIcon(this, this.personalIcon, new Icon[]{AppIcon.ME});
    }

    void loadPage() {
        this.resetTabLabels();
        this.updateTabIcons();
        // Shows the toast only while loginCheckPending is set, a user exists and that user is not
        // on a first login.
        if(this.loginCheckPending && this.app.getUserInfo() != null && !AccountHelper.isFirstLogin(this.app.getUserInfo())) {
            this.showColoredToast(this, this.getString(R.string.no_more_red_bag));
        }

        // Taken before any tab is shown, because showHouseList passes this loader into every new
        // house list adapter.
        this.imageLoader = ImageLoader.getInstance(this);
        if(showPersonalOnLoad) {
            this.showPersonalTab();
        } else {
            this.showHomeTab();
        }

        // Built from the server's H5 domain plus a fixed path and the current user; onDestroy
        // dismisses it and drops the reference.
        this.creditWebView = (new GuidePopupHelper(this)).setTag(this.app.getCommInfo().getH5Domain() + "credit/subinfo").setUserInfo(this.app.getUserInfo());
    }

    private void resetTabLabels() {
        this.findHouseLabel.setText(this.getResources().getString(R.string.find_house));
        this.activityLabel.setText(this.getResources().getString(R.string.collect_house));
        this.contractLabel.setText(this.getResources().getString(R.string.my_house_renting));
    }

    void showHomeTab() {
        this.showTab(0);
    }

    /**
     * showTab only flips the two containers for tab 0, so each non-map tab hides the map and shows
     * the content container itself; calling showTab(1) directly would leave the map on screen.
     */
    void showActivityTab() {
        this.mapContainer.setVisibility(View.GONE);
        this.contentContainer.setVisibility(View.VISIBLE);
        this.showTab(1);
        this.toolbar4.setVisibility(View.VISIBLE);
        this.toolbarTitle.setText(this.getString(R.string.promotion_event));
    }

    void showContractTab() {
        this.mapContainer.setVisibility(View.GONE);
        this.contentContainer.setVisibility(View.VISIBLE);
        this.showTab(2);
        this.toolbar4.setVisibility(View.VISIBLE);
        this.toolbarTitle.setText(this.getString(R.string.my_renting_house));
    }

    void showPersonalTab() {
        this.mapContainer.setVisibility(View.GONE);
        this.contentContainer.setVisibility(View.VISIBLE);
        this.showTab(3);
        this.toolbar4.setVisibility(View.VISIBLE);
        // An empty token means no one is logged in, so a fixed title is shown; otherwise the
        // nickname is shortened by setNickname.
        if(TextUtils.isEmpty(this.app.getUserInfo().getsToken())) {
            this.toolbarTitle.setText(this.getString(R.string.new_person_center));
        } else {
            this.setNickname(this.context, this.toolbarTitle, this.app.getUserInfo().getsNickname());
        }

    }

    private void showTab(int tabIndex) {
        // Colors are reset and every existing fragment is hidden in the same transaction before
        // the chosen tab is marked, so exactly one tab looks selected and only its fragment stays
        // visible.
        this.resetTabColors();
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        this.hideFragments(transaction);
        this.currentTab = tabIndex;
        switch(tabIndex) {
            case 0:
                // The map is set up once, on the first visit to tab 0; initMap must come before
                // initTopBar because it creates baiduMap and the overlay managers that later calls
                // rely on.
                if(this.baiduMap == null) {
                    this.initMap();
                    this.initTopBar();
                }

                this.findHouseLabel.setTextColor(this.getResources().getColor(R.color.table_icon_select));
                this.findHouseIcon.setTextColor(this.getResources().getColor(R.color.table_icon_select));
                this.mapContainer.setVisibility(View.VISIBLE);
                this.contentContainer.setVisibility(View.GONE);
                this.toolbar4.setVisibility(View.GONE);
                break;
            case 1:
                this.activityLabel.setTextColor(this.getResources().getColor(R.color.table_icon_select));
                this.activityIcon.setTextColor(this.getResources().getColor(R.color.table_icon_select));
                // Fragments are created the first time their tab opens and added to
                // realtabcontent; later visits only show the kept instance, so its state survives
                // tab switches.
                if(this.activityFragment == null) {
                    this.activityFragment = new BrowserFragmentWithViews();
                    transaction.add(R.id.realtabcontent, this.activityFragment);
                } else {
                    transaction.show(this.activityFragment);
                }
                break;
            case 2:
                this.contractLabel.setTextColor(this.getResources().getColor(R.color.table_icon_select));
                this.contractIcon.setTextColor(this.getResources().getColor(R.color.table_icon_select));
                if(this.contractFragment == null) {
                    this.contractFragment = new CustomerRentingFragment2();
                    transaction.add(R.id.realtabcontent, this.contractFragment);
                } else {
                    transaction.show(this.contractFragment);
                }
                break;
            case 3:
                // The personal tab swaps in a pressed glyph; resetTabColors puts the normal ME
                // glyph back on the next switch.
                IconfontUtil.setIcon(this, this.personalIcon, new Icon[]{AppIcon.IC_PERSON_CENTER_PRESS});
                this.personalLabel.setTextColor(this.getResources().getColor(R.color.table_icon_select));
                this.personalIcon.setTextColor(this.getResources().getColor(R.color.table_icon_select));
                if(this.personalFragment == null) {
                    this.personalFragment = new UserCenterFragmentInjected();
                    transaction.add(R.id.realtabcontent, this.personalFragment);
                } else {
                    transaction.show(this.personalFragment);
                }
        }

        transaction.setTransition(4097);
        // The transaction is committed once, after both the hides and the show are queued, so the
        // switch is applied as one change.
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Hides only the fragments that have been created; tabs never visited have nothing to
        // hide.
        transaction.setTransition(8194);
        if(this.activityFragment != null) {
            transaction.hide(this.activityFragment);
        }

        if(this.contractFragment != null) {
            transaction.hide(this.contractFragment);
        }

        if(this.personalFragment != null) {
            transaction.hide(this.personalFragment);
        }

    }

    private void resetTabColors() {
        this.findHouseLabel.setTextColor(this.getResources().getColor(R.color.white));
        this.activityLabel.setTextColor(this.getResources().getColor(R.color.white));
        this.contractLabel.setTextColor(this.getResources().getColor(R.color.white));
        this.personalLabel.setTextColor(this.getResources().getColor(R.color.white));
        this.findHouseIcon.setTextColor(this.getResources().getColor(R.color.white));
        this.activityIcon.setTextColor(this.getResources().getColor(R.color.white));
        this.contractIcon.setTextColor(this.getResources().getColor(R.color.white));
        this.personalIcon.setTextColor(this.getResources().getColor(R.color.white));
        IconfontUtil.setIcon(this, this.personalIcon, new Icon[]{AppIcon.ME});
    }

    /**
     * The map view is made visible and resumed before super.onResume; mapView is dereferenced
     * without a null check, so it must be set by now.
     */
    protected void onResume() {
        this.mapView.setVisibility(View.VISIBLE);
        this.mapView.onResume();
        super.onResume();
        // If the app's city no longer matches cityId while the map tab is open, the old markers
        // and subway drawing are removed and the camera goes to the new city's center at zoom 12,
        // which getZoomStatus maps to level 0, the region layer.
        if(this.currentTab == 0 && this.cityId != this.app.getCityInfo().getiCityId()) {
            this.clearOverlays();
            this.resetSubwayState();
            this.switchCity(this.app.getCityInfo());
            this.moveCamera(new LatLng(this.app.getCityInfo().getDoubleLat(), this.app.getCityInfo().getDoubleLng()), 12.0F);
        }

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    protected void onPause() {
        // The map is hidden before it is paused and shown again in onResume.
        this.mapView.setVisibility(View.INVISIBLE);
        this.mapView.onPause();
        super.onPause();
    }

    protected void onDestroy() {
        // baiduMap is nulled after the map is destroyed. The show* and onLocated guards check
        // it, so late results are not drawn.
        super.onDestroy();
        if(this.mapView != null) {
            this.mapView.onDestroy();
        }

        this.unregisterPushReceiver();
        EventBus.getDefault().unregister(this);
        this.baiduMap = null;
        // The search objects exist only if the map tab was opened, because initSearch runs from
        // initMap.
        if(this.poiSearch != null) {
            this.poiSearch.destroy();
        }

        if(this.busLineSearch != null) {
            this.busLineSearch.destroy();
        }

        // Both popups are dismissed and their references dropped; clearCondition also closes the
        // filter popup and clears the app-wide filter.
        this.dismissSubwayPopup();
        this.dismissLoupanPopup();
        this.clearCondition();
        if(this.creditWebView != null) {
            this.creditWebView.dismiss();
        }

        this.creditWebView = null;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when resultCode is -1.
        if(resultCode == -1) {
            // Request 3 carries a chosen loupan. The filter is cleared first so the detail request
            // is not narrowed, then the loupan is fetched by id and the map moves to it.
            if(requestCode == 3 && data != null) {
                this.clearCondition();
                LoupanBean queryparcelabledata = (LoupanBean)data.getParcelableExtra("key_loupan_info");
                if(queryparcelabledata != null) {
                    this.showLoupanDetail(queryparcelabledata.getiLoupanID());
                }
            } else if(requestCode == 6) {
                WeChatMainActivityBase.launch(this);
            }
        }

    }

    private void initTopBar() {
        IconfontUtil.setIcon(this, this.msgIcon, new Icon[]{AppIcon.ICON_MSG});
        IconfontUtil.setIcon(this, this.unreadBadge, new Icon[]{AppIcon.IC_UNREAD_NUM});
        // The unread badge shows if either stored flag says a message arrived; onEvent toggles it
        // later.
        if(SpUtil.getBoolean("isNewMsgComing", false) || SpUtil.getBoolean("pushMsgComing", false)) {
            this.unreadBadge.setVisibility(View.VISIBLE);
        } else {
            this.unreadBadge.setVisibility(View.INVISIBLE);
        }

        // Screen size is cached here for the popup height and for centerOnLoupan.
        this.screenWidth = UIUtil.getWindowWidth(this);
        this.screenHeight = UIUtil.getWindowHeight(this);
        // cityId is first set here from the app's city; onResume and onLocated compare against it.
        this.cityId = this.app.getCityInfo().getiCityId();
        this.cityName = this.app.getCityInfo().getsName();
        this.cityNameView.setText(this.cityName);
        this.cityLayout.setOnClickListener(new MapLocateClickListener(this));
    }

    void openSearch() {
        MapSearchLauncher.launch(this);
    }

    void showFilter() {
        // The filter popup is built once, with a listener that refreshes the map; reopening it
        // resets its selections. clearCondition drops it, so the next call builds a new one.
        if(this.filterPopup == null) {
            this.filterPopup = new FilterPopup(this, new MapStatusRefreshListener(this));
            this.filterPopup.setAnimationStyle(R.style.LoupanPopupAnimation);
        } else {
            this.filterPopup.resetAll();
        }

        // Any open loupan list is closed so the two bottom popups do not overlap.
        this.dismissLoupanPopup();
        this.filterPopup.toggleAt(this.getWindow().getDecorView());
    }

    void openMessageCenter() {
        // No token means no session: login is started with request code 6, and onActivityResult
        // opens messages once login succeeds.
        if(TextUtils.isEmpty(this.app.getUserInfo().getsToken())) {
            LoginActivity.startLoginActivityForResult(this, 6);
        } else {
            WeChatMainActivityBase.launch(this);
        }
    }

    void initMap() {
        this.baiduMap = this.mapView.getMap();
        // Location display is turned on so onLocated can show the user's position; zoom and scale
        // controls and rotation, overlook and compass are all disabled.
        this.baiduMap.setMyLocationEnabled(true);
        this.mapView.showZoomControls(false);
        this.mapView.showScaleControl(false);
        this.uiSettings = this.baiduMap.getUiSettings();
        this.uiSettings.setRotateGesturesEnabled(false);
        this.uiSettings.setOverlookingGesturesEnabled(false);
        this.uiSettings.setCompassEnabled(false);
        // Overlays and search objects are created before the map listeners are attached, because
        // the show methods and searchSubwayLine dereference them.
        this.initOverlays();
        this.initSearch();
        this.initMapListeners();
        // On a personal-tab start no GPS lookup is made: the map goes to the stored city at zoom
        // 12 and the static flag is cleared so later instances locate normally.
        if(showPersonalOnLoad) {
            this.switchCity(this.app.getCityInfo());
            this.moveCamera(new LatLng(this.app.getCityInfo().getDoubleLat(), this.app.getCityInfo().getDoubleLng()), 12.0F);
            showPersonalOnLoad = false;
        } else {
            this.startLocating();
        }
    }

    private void initSearch() {
        // The POI search is used by searchSubwayLine; both searches report through listener
        // objects that receive this activity.
        this.poiSearch = PoiSearch.newInstance();
        this.poiSearch.setOnGetPoiSearchResultListener(new PoiSearchResultListener(this));
        this.busLineSearch = BusLineSearch.newInstance();
        this.busLineSearch.setOnGetBusLineSearchResultListener(new BusLineSearchResultListener(this));
    }

    private void initMapListeners() {
        this.baiduMap.setOnMarkerClickListener(new MapMarkerClickListener(this));
        this.baiduMap.setOnMapClickListener(new MapClickListener(this));
        this.baiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener(this));
        this.baiduMap.setOnMapLoadedCallback(new MapLoadedListener(this));
    }

    void switchCity(AnanzuCityInfo info) {
        // The city is stored in the app first, and cityName is then read back from the app.
        // Filter, loupan popup and subway state are reset, but marker layers are not; onResume
        // clears those itself before calling this.
        this.app.setCityInfo(info);
        this.cityId = info.getiCityId();
        this.cityName = this.app.getCityInfo().getsName();
        this.cityNameView.setText(this.cityName);
        this.clearCondition();
        this.dismissLoupanPopup();
        this.resetSubwayState();
    }

    private void clearCondition() {
        // Sets the filter to null rather than an empty bean, and drops the filter popup so the
        // next showFilter builds a fresh one.
        this.filterCondition = null;
        this.app.setConditionFilter(null);
        if(this.filterPopup != null && this.filterPopup.isShowing()) {
            this.filterPopup.dismiss();
        }

        this.filterPopup = null;
    }

    private void resetSubwayState() {
        // The picker is dropped too, since its wheel items were built from the previous city's
        // lines.
        this.clearSubwayOverlays();
        this.subwayPicker = null;
        this.subwayLines = null;
        this.selectedSubway = null;
        this.locationIcon.setImageResource(R.mipmap.ic_map_location);
    }

    private void clearOverlays() {
        // The three marker layers are taken off the map before their icon bitmaps are recycled,
        // then the lists are emptied. Every entry is a MarkerOptions built by a show method, which
        // is what the casts below rely on. The subway layer is not touched here.
        if(this.loupanOverlay != null) {
            this.loupanOverlay.removeFromMap();
        }

        if(this.regionOverlay != null) {
            this.regionOverlay.removeFromMap();
        }

        if(this.blockOverlay != null) {
            this.blockOverlay.removeFromMap();
        }

        for(OverlayOptions options : this.loupanOptions) {
            ((MarkerOptions) options).getIcon().recycle();
        }

        for(OverlayOptions options : this.regionOptions) {
            ((MarkerOptions) options).getIcon().recycle();
        }

        for(OverlayOptions options : this.blockOptions) {
            ((MarkerOptions) options).getIcon().recycle();
        }

        this.loupanOptions.clear();
        this.regionOptions.clear();
        this.blockOptions.clear();
    }

    void removeLocationCircle() {
        // The reference is nulled after removal so a second call does nothing.
        if(this.locationCircle != null) {
            this.locationCircle.remove();
            this.locationCircle = null;
        }
    }

    void moveToLoupan(LoupanBean bean) {
        // Zoom 15.5 is at or above 15, so the camera lands in level 2, the loupan layer, and the
        // house list popup opens for the loupan.
        this.moveCamera(new LatLng(bean.getDoubleLat(), bean.getDoubleLng()), 15.5F);
        this.showLoupanPopup(bean);
    }

    // state 1 highlights the marker, state 2 greys it out
    void updateLoupanMarkerIcon(Marker marker, LoupanBean bean, int state) {
        if(marker != null) {
            // With no bean passed, the bean is read back from the marker's key_info bundle, which
            // the show methods store on every marker.
            LoupanBean info = bean == null ? (LoupanBean) marker.getExtraInfo().getParcelable("key_info") : bean;
            MapMarker mapMarker = new MapMarker(this);
            mapMarker.setCount(String.valueOf(info.getiRentCount()));
            // Any state other than 1 or 2 keeps the MapMarker default color.
            if(state == 1) {
                mapMarker.setCountBackgroundColor(Color.parseColor("#ff6900"));
            } else if(state == 2) {
                mapMarker.setCountBackgroundColor(Color.parseColor("#e5818181"));
            }

            mapMarker.setCountRadius(this.getResources().getDimensionPixelSize(R.dimen.map_marker_count_radius_small));
            mapMarker.setCountTextSize(this.getResources().getDimensionPixelSize(R.dimen.map_marker_count_text_size));
            mapMarker.requestLayout();
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(mapMarker);
            // If no bitmap can be made from the view, the marker keeps its current icon.
            if(descriptor != null) {
                marker.setIcon(descriptor);
            }
        }
    }

    // state 1 highlights the station and draws a circle around it, state 2 restores the line color
    void updateSubwayMarkerIcon(Marker marker, SubwayStationBean bean, int state) {
        if(marker != null) {
            SubwayStationBean station;
            if(bean == null) {
                // With no bean passed, the station is read back from the marker's key_info bundle.
                station = (SubwayStationBean) marker.getExtraInfo().getParcelable("key_info");
            } else {
                station = bean;
            }

            MapMarker mapMarker = new MapMarker(this);
            mapMarker.setCount(String.valueOf(station.getiRentCount()));
            if(state == 1) {
                mapMarker.setCountBackgroundColor(Color.parseColor("#e5ff6900"));
                mapMarker.setMarkerBackgroundColor(Color.parseColor("#e5ff6900"));
                // Only one station circle exists at a time: the previous one is removed before a
                // circle of radius 1000 meters with no fill is drawn around this station.
                if(this.subwayCircle != null) {
                    this.subwayCircle.remove();
                }

                CircleOptions options = new CircleOptions();
                options.center(new LatLng(station.getDoubleLat(), station.getDoubleLng()));
                options.fillColor(0);
                options.radius(1000);
                options.stroke(new Stroke(2, -1140889344));
                this.subwayCircle = this.baiduMap.addOverlay(options);
            } else if(state == 2) {
                // Restoring the line color needs selectedSubway; without it the MapMarker default
                // colors are used.
                if(this.selectedSubway != null) {
                    mapMarker.setCountBackgroundColor(Color.parseColor(this.selectedSubway.getsBgColor()));
                    mapMarker.setMarkerBackgroundColor(Color.parseColor(this.selectedSubway.getsBgColor()));
                }

                if(this.subwayCircle != null) {
                    this.subwayCircle.remove();
                }
            }

            mapMarker.setCount(String.valueOf(station.getiRentCount()));
            mapMarker.setMarkerName(station.getsStationName());
            mapMarker.setCountRadius(this.getResources().getDimension(R.dimen.map_marker_count_radius));
            mapMarker.setCountTextSize(this.getResources().getDimensionPixelSize(R.dimen.map_marker_count_text_size));
            mapMarker.setMarkerTextSize(this.getResources().getDimensionPixelSize(R.dimen.map_marker_text_size));
            mapMarker.setMarkerPadding(this.getResources().getDimensionPixelSize(R.dimen.map_marker_padding));
            mapMarker.setMarkerBorderColor(Color.parseColor("#ac4803"));
            mapMarker.setMarkerBorderWidth(1.0F);
            mapMarker.setSharpCorner(true);
            mapMarker.requestLayout();
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(mapMarker);
            if(descriptor != null) {
                marker.setIcon(descriptor);
            }
        }
    }

    void initOverlays() {
        // Each manager receives this activity and the map. The show methods fill the matching
        // option list and then call addToMap on that manager; mapHelper draws the subway line
        // route.
        this.mapHelper = new BusLineOverlay(this.baiduMap);
        this.regionOverlay = new MapOverlayManager2(this, this.baiduMap);
        this.blockOverlay = new MapOverlayManager(this, this.baiduMap);
        this.loupanOverlay = new LoupanOverlayManager(this, this.baiduMap);
        this.subwayOverlay = new SubwayStationOverlayManager(this, this.baiduMap);
    }

    // falls back to Beijing when the location lookup fails
    @SuppressLint("HandlerLeak")
    private void startLocating() {
        // The report flag is read once and passed to the location listener. On the fallback path
        // it is cleared after the startup report, so the report is sent only once.
        boolean needReport = SpUtil.getBoolean("IS_NEEDREPORT_START", false);
        try {
            GeoUtil.getInstance(this).requestLocation(this, new CityLocationListener(this, needReport));
        } catch(Exception e) {
            if(needReport) {
                this.reportStartup("北京");
                SpUtil.putBoolean("IS_NEEDREPORT_START", false);
            }

            SpUtil.putString("LOCATIONCITYNAME", "北京");
            // On failure the stored H5 coordinates are set to empty strings, so no stale position
            // remains.
            SpUtil.putString("H5_LOCATION_LAT", "");
            SpUtil.putString("H5_LOCATION_LNG", "");
        }
    }

    public void reportStartup(String city) {
        // Reports with an empty user id when no user is loaded.
        String userId = this.app.getUserInfo() != null ? String.valueOf(this.app.getUserInfo().getiUserID()) : "";
        AnanzuApi.getInstance().reportOperationData(userId, "startup", city);
    }

    void onLocationReceived(BDLocation location) {
        // The city name from the location is matched to a supported city; if none matches, a toast
        // is shown and the map is left as it was.
        AnanzuCityInfo info = this.dialogManager.findCity(this, location.getCity());
        if(info != null) {
            this.onLocated(info, new LatLng(location.getLatitude(), location.getLongitude()));
        } else {
            this.showColoredToast(this, this.getString(R.string.gps_location_no_service));
        }
    }

    void onLocated(AnanzuCityInfo info, LatLng position) {
        // Results that arrive after the activity is finishing or the map is destroyed are ignored.
        if(!this.isFinishing() && this.baiduMap != null) {
            // Set to 2 directly, because the camera move below ends at zoom 15.5, which is level
            // 2.
            this.zoomStatus = 2;
            if(this.cityId != info.getiCityId()) {
                this.switchCity(info);
            }

            // Loads loupans within radius 3000 of the position without moving the camera.
            // showLoupanMarkers draws them only if the map is already at level 2 when the result
            // arrives.
            this.loadNearbyHouses(position, 3000, false);
            // Accuracy and direction are 0 so only the point is drawn; its icon is rendered from
            // an icon-font TextView.
            MyLocationData data = new MyLocationData.Builder().accuracy(0.0F).direction(0.0F).latitude(position.latitude)
                    .longitude(position.longitude).build();
            this.baiduMap.setMyLocationData(data);
            TextView view = new TextView(this);
            IconfontUtil.addIcon(this, view, new Icon[]{AppIcon.IC_MY_LOCATION});
            view.setTextColor(this.getResources().getColor(R.color.default_orange_color));
            view.setTextSize(20.0F);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
            this.baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false,
                    descriptor));
            // The previous location circle is removed, so there is at most one. The new circle has
            // radius 1000 meters.
            if(this.locationCircle != null) {
                this.locationCircle.remove();
            }

            CircleOptions options = new CircleOptions();
            options.center(position);
            options.fillColor(553621760);
            options.radius(1000);
            options.stroke(new Stroke(2, -1140889344));
            this.locationCircle = this.baiduMap.addOverlay(options);
            this.moveCamera(new LatLng(position.latitude, position.longitude), 15.5F);
        }
    }

    void onZoomChanged(float zoom, LatLng target, boolean force) {
        // Each layer makes a request only when it must. Level 0 requests the whole city's regions.
        // Levels 1 and 2 compare the distance between lastRequestCenter and currentCenter with a
        // threshold, and use the distance from currentCenter to target as the search radius. A
        // request is made when force is set, the layer just changed, or the view moved past the
        // threshold.
        this.zoomStatus = this.getZoomStatus(zoom);
        switch(this.zoomStatus) {
            case 0:
                this.removeLocationCircle();
                // Staying at level 0 with region markers already drawn makes no request unless
                // forced, since the region request ignores the map position.
                if(this.lastZoomStatus == 0 && !this.regionOptions.isEmpty() && !force) {
                    break;
                }

                DevUtil.v("devuser", "ZOOM_STATUS_REGION0");
                this.loadRegionHouses(this.cityId);
                this.lastRequestCenter = this.baiduMap.getProjection().fromScreenLocation(new Point(0, 0));
                break;
            case 1: {
                DevUtil.v("devuser", "ZOOM_STATUS_SECTOR1");
                this.removeLocationCircle();
                // On a pending first load, blocks are requested with a wide radius of 30000 and
                // the camera is moved to the nearest block.
                if(this.initialLoadPending) {
                    this.lastRequestCenter = this.baiduMap.getProjection().fromScreenLocation(new Point(0, 0));
                    this.loadAroundBlock(target, 30000, true);
                    this.initialLoadPending = false;
                    break;
                }

                double distance = GeoUtil.distance(this.lastRequestCenter, this.currentCenter);
                int radius = (int) GeoUtil.distance(this.currentCenter, target);
                DevUtil.v("devuser", "ZOOM_STATUS_SECTOR: distance---->" + distance + "iRadius---->" + radius);
                // Example: staying at level 1 after moving 2500 meters, not forced, makes no
                // request; at 3200 meters a new request is made with the computed radius.
                if(!force && !(distance > 3000.0) && this.lastZoomStatus == 1) {
                    break;
                }

                this.lastRequestCenter = this.baiduMap.getProjection().fromScreenLocation(new Point(0, 0));
                this.loadAroundBlock(target, radius, false);
                break;
            }
            case 2: {
                DevUtil.v("devuser", "2");
                // On a pending first load, loupans within 5000 are requested and the camera moves
                // to the nearest one.
                if(this.initialLoadPending) {
                    this.loadNearbyHouses(target, 5000, true);
                    this.lastRequestCenter = this.baiduMap.getProjection().fromScreenLocation(new Point(0, 0));
                    this.initialLoadPending = false;
                    break;
                }

                double distance = GeoUtil.distance(this.lastRequestCenter, this.currentCenter);
                int radius = (int) GeoUtil.distance(this.currentCenter, target);
                DevUtil.v("devuser", "ZOOM_STATUS_COMMUNITY: distance---->" + distance + "iRadius---->" + radius);
                // Level 2 uses a threshold of 1000: staying at level 2, a 900-meter move makes no
                // request, while a 1200-meter move does.
                if(!force && !(distance > 1000.0) && this.lastZoomStatus == 2) {
                    break;
                }

                this.loadNearbyHouses(target, radius, false);
                this.lastRequestCenter = this.baiduMap.getProjection().fromScreenLocation(new Point(0, 0));
                break;
            }
            default:
                break;
        }
    }

    void moveCamera(LatLng target, float zoom) {
        // Coordinates of -1 mark an unknown position, and such a target leaves the camera where it
        // is; the show methods skip markers with the same values.
        if(target.latitude != -1.0 && target.longitude != -1.0) {
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).zoom(zoom)
                    .build());
            this.baiduMap.animateMapStatus(update);
        }
    }

    // reloads the markers of the current zoom level, as a confirmed filter does
    void refreshUi() {
        if(this.baiduMap != null && this.baiduMap.getMapStatus() != null) {
            this.onZoomChanged(this.baiduMap.getMapStatus().zoom, this.baiduMap.getMapStatus().target, true);
        }
    }

    void refreshUiDelayed() {
        this.refreshUi();
    }

    void relocate() {
        // Restarts the GPS lookup; on success onLocated recenters the map and redraws the location
        // circle.
        this.startLocating();
    }

    void showSubwayLines() {
        // The first call fetches the lines, which then open the picker; later calls reuse the
        // cached list.
        if(this.subwayLines == null) {
            this.loadSubwayLines();
        } else {
            this.showSubwayPicker(this.subwayLines);
        }
    }

    void loadNearbyHouses(LatLng center, int radius, boolean fitToResult) {
        // Requests page 1 around the center within the given radius, narrowed by the current
        // filter. A null result or list leaves the markers as they were.
        ListBaseBean<LoupanBean> result = AnanzuApi.getInstance()
                .getNearbyHourseInfo(this.cityId, center.latitude, center.longitude, radius, 1, this.filterCondition, null);
        if(result != null && result.getaList() != null) {
            this.showLoupanMarkers(result.getaList(), result.getiTotalRentCount(), fitToResult);
        }
    }

    void showLoupanMarkers(ArrayList<LoupanBean> list, int total, boolean fitToResult) {
        // Results are drawn only while the map is at level 2, so a late answer cannot replace the
        // layer of another zoom level. loadSubwayLoupans also comes here, so station loupans
        // appear only at level 2.
        if(!this.isFinishing() && this.baiduMap != null && this.baiduMap.getMapStatus() != null && this.getZoomStatus(this.baiduMap.getMapStatus().zoom) == 2) {
            this.clearOverlays();
            this.showHint("找到" + total + "套符合条件的房源");
            // One MapMarker view is reused for every entry; each BitmapDescriptorFactory.fromView
            // call renders the view's current state into its own bitmap, so changing the view
            // afterwards does not affect earlier markers.
            MapMarker marker = new MapMarker(this);
            for(LoupanBean bean : list) {
                LatLng position = new LatLng(bean.getDoubleLat(), bean.getDoubleLng());
                // Entries with -1 coordinates or no houses get no marker, but the hint still shows
                // the server's total.
                if(position.latitude != -1.0 && position.longitude != -1.0 && bean.getiRentCount() > 0) {
                    marker.setCount(String.valueOf(bean.getiRentCount()));
                    marker.setCountBackgroundColor(Color.parseColor("#e5ff9600"));
                    marker.setCountRadius(this.getResources().getDimensionPixelSize(R.dimen.map_marker_count_radius_small));
                    marker.setCountTextSize(this.getResources().getDimensionPixelSize(R.dimen.map_marker_count_text_size));
                    marker.requestLayout();
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(marker);
                    Bundle bundle = new Bundle();
                    // key_zoom_status tells which layer a marker belongs to: 0 region, 1 block, 2
                    // loupan, 3 subway station. key_info holds the bean that the update*MarkerIcon
                    // methods read back.
                    bundle.putInt("key_zoom_status", 2);
                    bundle.putParcelable("key_info", bean);
                    MarkerOptions options = new MarkerOptions().position(position).icon(descriptor).extraInfo(bundle);
                    this.loupanOptions.add(options);
                }
            }

            this.loupanOverlay.addToMap();
            // The nearest-point list includes entries skipped above; if the nearest is a -1
            // sentinel, moveCamera ignores it.
            if(fitToResult && list.size() > 0 && this.baiduMap != null) {
                ArrayList<LatLng> positions = new ArrayList<LatLng>();
                for(LoupanBean bean : list) {
                    positions.add(new LatLng(bean.getDoubleLat(), bean.getDoubleLng()));
                }

                LatLng nearest = GeoUtil.findNearest(positions, this.baiduMap.getMapStatus().target);
                if(nearest != null) {
                    this.moveCamera(nearest, 15.5F);
                }
            }
        }
    }

    void loadRegionHouses(int cityId) {
        // The result is kept in regionData, which loadAroundBlock overwrites too.
        this.regionData = AnanzuApi.getInstance().getRegionHourseInfo(cityId, this.filterCondition, null);
        if(this.regionData != null && this.regionData.getaList() != null) {
            this.showRegionMarkers(this.regionData.getaList(), this.regionData.getiTotalRentCount());
        }
    }

    void showRegionMarkers(ArrayList<RegionHouseBean> list, int total) {
        // Region markers are drawn only while the map is at level 0.
        if(!this.isFinishing() && this.baiduMap != null && this.baiduMap.getMapStatus() != null && this.getZoomStatus(this.baiduMap.getMapStatus().zoom) == 0) {
            this.clearOverlays();
            // The hint depends on whether filterCondition is null: any filter object, even an
            // empty one, shows the "matching" text; after clearCondition the city-wide total is
            // shown.
            if(this.filterCondition != null) {
                this.showHint("找到" + total + "套符合条件的房源");
            } else {
                this.showHint("全城共" + total + "套房源出租");
            }

            MapMarker marker = new MapMarker(this);
            for(RegionHouseBean bean : list) {
                LatLng position = new LatLng(bean.getDoubleLat(), bean.getDoubleLng());
                if(position.latitude != -1.0 && position.longitude != -1.0 && bean.getiRentCount() > 0) {
                    marker.setCount(String.valueOf(bean.getiRentCount()));
                    marker.setMarkerName(bean.getsName());
                    marker.setCountBackgroundColor(Color.parseColor("#e5ff9600"));
                    marker.setMarkerBackgroundColor(Color.parseColor("#99067af7"));
                    marker.setCountTextSize(this.getResources().getDimensionPixelSize(R.dimen.map_marker_count_text_size));
                    marker.setCountRadius(this.getResources().getDimensionPixelSize(R.dimen.map_marker_count_radius));
                    marker.setMarkerTextSize(this.getResources().getDimensionPixelSize(R.dimen.map_marker_text_size));
                    marker.setMarkerPadding(this.getResources().getDimensionPixelSize(R.dimen.map_marker_padding));
                    marker.setMarkerBorderWidth(1.0F);
                    marker.setMarkerBorderColor(Color.parseColor("#067af7"));
                    marker.requestLayout();
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(marker);
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_zoom_status", 0);
                    bundle.putParcelable("key_info", bean);
                    MarkerOptions options = new MarkerOptions().position(position).icon(descriptor).extraInfo(bundle);
                    this.regionOptions.add(options);
                }
            }

            this.regionOverlay.addToMap();
        }
    }

    void showBlockMarkers(ArrayList<RegionHouseBean> list, int total, boolean fitToResult) {
        // Block markers are drawn only while the map is at level 1. They use the large count
        // radius, while regions use the normal one.
        if(!this.isFinishing() && this.baiduMap != null && this.baiduMap.getMapStatus() != null && this.getZoomStatus(this.baiduMap.getMapStatus().zoom) == 1) {
            this.clearOverlays();
            this.showHint("找到" + total + "套符合条件的房源");
            MapMarker marker = new MapMarker(this);
            for(RegionHouseBean bean : list) {
                LatLng position = new LatLng(bean.getDoubleLat(), bean.getDoubleLng());
                if(position.latitude != -1.0 && position.longitude != -1.0 && bean.getiRentCount() > 0) {
                    marker.setCount(String.valueOf(bean.getiRentCount()));
                    marker.setMarkerName(bean.getsName());
                    marker.setCountBackgroundColor(Color.parseColor("#e5ff9600"));
                    marker.setMarkerBackgroundColor(Color.parseColor("#99067af7"));
                    marker.setCountTextSize(this.getResources().getDimensionPixelSize(R.dimen.map_marker_count_text_size));
                    marker.setCountRadius(this.getResources().getDimensionPixelSize(R.dimen.map_marker_count_radius_large));
                    marker.setMarkerTextSize(this.getResources().getDimensionPixelSize(R.dimen.map_marker_text_size));
                    marker.setMarkerPadding(this.getResources().getDimensionPixelSize(R.dimen.map_marker_padding));
                    marker.setMarkerBorderWidth(1.0F);
                    marker.setMarkerBorderColor(Color.parseColor("#067af7"));
                    marker.requestLayout();
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(marker);
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_zoom_status", 1);
                    bundle.putParcelable("key_info", bean);
                    MarkerOptions options = new MarkerOptions().position(position).icon(descriptor).extraInfo(bundle);
                    this.blockOptions.add(options);
                }
            }

            this.blockOverlay.addToMap();
            if(fitToResult && list.size() > 0 && this.baiduMap != null) {
                ArrayList<LatLng> positions = new ArrayList<LatLng>();
                for(RegionHouseBean bean : list) {
                    positions.add(new LatLng(bean.getDoubleLat(), bean.getDoubleLng()));
                }

                LatLng nearest = GeoUtil.findNearest(positions, this.baiduMap.getMapStatus().target);
                if(nearest != null) {
                    // Zoom 14 is within 13.5 to 15, so the camera stays in level 1 after fitting.
                    this.moveCamera(nearest, 14.0F);
                }
            }
        }
    }

    void showHint(String text) {
        this.tipText.setText(text);
    }

    void loadAroundBlock(LatLng center, int radius, boolean fitToResult) {
        // This request takes the latitude and longitude as strings.
        this.regionData = AnanzuApi.getInstance()
                .getAroundBlock(this.cityId, String.valueOf(center.latitude), String.valueOf(center.longitude), radius, 1, this.filterCondition, null);
        if(this.regionData != null && this.regionData.getaList() != null) {
            this.showBlockMarkers(this.regionData.getaList(), this.regionData.getiTotalRentCount(), fitToResult);
        }
    }

    void loadCommunityList(PullRecyclerView view, int loupanId, boolean loadMore) {
        ArrayList<HouseInfoBean> list = null;
        // A fresh load resets the counter, so the pre-increment below requests page 1; each
        // load-more then asks for pages 2, 3 and so on, 10 houses per page.
        if(!loadMore) {
            this.currentPage = 0;
        }

        HouseListBean result = AnanzuApi.getInstance().getCommunityHourseList(loupanId, ++this.currentPage, 10, this.filterCondition, null);
        if(result != null) {
            // The count label shows the server total. A null result leaves list null, and
            // showHouseList then sets the count to 0.
            this.setHouseCount(result.getiTotal());
            if(result.getaList() != null) {
                list = result.getaList();
            }
        }

        this.showHouseList(view, list, loadMore);
    }

    void loadSubwayStations() {
        ListBaseBean<SubwayStationBean> result = AnanzuApi.getInstance()
                .getSubwayStationInfo(this.cityId, this.selectedSubway.getiLineID(), this.filterCondition, null);
        if(result != null && result.getaList() != null) {
            this.showSubwayStationMarkers(result.getaList());
        }
    }

    void showSubwayStationMarkers(ArrayList<SubwayStationBean> list) {
        // Unlike the other layers there is no zoom check, and only the subway layer is replaced;
        // stations are drawn even with zero houses.
        if(!this.isFinishing() && this.selectedSubway != null) {
            this.subwayOverlay.removeFromMap();
            this.subwayOptions.clear();
            MapMarker marker = new MapMarker(this);
            for(SubwayStationBean bean : list) {
                LatLng position = new LatLng(bean.getDoubleLat(), bean.getDoubleLng());
                if(position.latitude != -1.0 && position.longitude != -1.0) {
                    marker.setCount(String.valueOf(bean.getiRentCount()));
                    marker.setCountBackgroundColor(Color.parseColor(this.selectedSubway.getsBgColor()));
                    marker.setMarkerName(bean.getsStationName());
                    marker.setMarkerBackgroundColor(Color.parseColor(this.selectedSubway.getsBgColor()));
                    marker.setMarkerBorderColor(Color.parseColor("#ac4803"));
                    marker.setMarkerBorderWidth(1.0F);
                    marker.setCountRadius(this.getResources().getDimension(R.dimen.map_marker_count_radius));
                    marker.setCountTextSize(this.getResources().getDimensionPixelSize(R.dimen.map_marker_count_text_size));
                    marker.setMarkerTextSize(this.getResources().getDimensionPixelSize(R.dimen.map_marker_text_size));
                    marker.setMarkerPadding(this.getResources().getDimensionPixelSize(R.dimen.map_marker_padding));
                    marker.setSharpCorner(true);
                    marker.requestLayout();
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(marker);
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_zoom_status", 3);
                    bundle.putParcelable("key_info", bean);
                    // The anchor is 0.5 horizontally and 0.6 vertically instead of the default.
                    MarkerOptions options = new MarkerOptions().position(position).anchor(0.5F, 0.6F).icon(descriptor)
                            .extraInfo(bundle);
                    this.subwayOptions.add(options);
                }
            }

            this.subwayOverlay.addToMap();
        }
    }

    void loadSubwayLoupans(int stationId) {
        ListBaseBean<LoupanBean> result = AnanzuApi.getInstance().getSubwayStationHouseInfo(stationId, this.filterCondition, null);
        if(result != null && result.getaList() != null) {
            this.showLoupanMarkers(result.getaList(), result.getiTotalRentCount(), false);
        }
    }

    void showLoupanDetail(int loupanId) {
        // The loading indicator is shown around the fetch and hidden whether or not a loupan came
        // back.
        this.showLoading(this);
        LoupanBean louPan = AnanzuApi.getInstance().getLouPan(loupanId, null);
        if(louPan != null) {
            this.moveToLoupan(louPan);
        }

        this.hideLoading();
    }

    void showLoupanPopup(LoupanBean bean) {
        if(!this.isFinishing()) {
            // A null bean or one with no houses gets a toast and no popup.
            if(bean != null && bean.getiRentCount() > 0) {
                this.showHint("找到" + bean.getiRentCount() + "套符合条件的房源");
                this.currentPage = 0;
                View view;
                // The popup is built once, full width and half the screen tall, and shown at the
                // bottom; later calls reuse its view and only rebind the content.
                if(this.loupanPopup == null) {
                    this.loupanPopup = null;
                    view = LayoutInflater.from(this).inflate(R.layout.popup_loupan_house_list, null);
                    this.loupanPopup = new PopupWindow(view, -1, this.screenHeight / 2, true);
                    this.loupanPopup.setFocusable(false);
                    this.loupanPopup.setOutsideTouchable(true);
                    this.loupanPopup.setAnimationStyle(R.style.LoupanPopupAnimation);
                    this.loupanPopup.setSoftInputMode(16);
                    this.loupanPopup.showAtLocation(this.getWindow().getDecorView(), 80, 0, 0);
                    view.findViewById(R.id.rl_houselist_title).setOnClickListener(new PopupDismissClickListener(this));
                    this.loupanPopup.setOnDismissListener(new LoupanPopupDismissListener(this));
                    ((PullRecyclerView) view.findViewById(R.id.rv_house_list)).setLinearLayout();
                } else {
                    view = this.loupanPopup.getContentView();
                }

                PullRecyclerView listView = (PullRecyclerView) view.findViewById(R.id.rv_house_list);
                TextView titleView = (TextView) view.findViewById(R.id.tv_houselist_community_name);
                listView.hideBackGround();
                // The count label, title and load-more listener are rebound on every call so that
                // they refer to the newly chosen loupan.
                this.houseCountView = (TextView) view.findViewById(R.id.tv_houselist_community_count);
                titleView.setText(bean.getsLoupanName());
                listView.setPullLoadMoreListener(new LoupanPullLoadListener(this, listView, bean));
                // A newly built popup is already showing, so this show is skipped for it.
                if(!this.loupanPopup.isShowing()) {
                    this.loupanPopup.showAtLocation(this.getWindow().getDecorView(), 80, 0, 0);
                }

                HouseListAdapter2 adapter = (HouseListAdapter2) listView.getRecyclerView().getAdapter();
                // Houses of the previous loupan are removed before the first page of the new one
                // loads.
                if(adapter != null && adapter.getHouses() != null) {
                    adapter.getHouses().clear();
                    adapter.notifyDataSetChanged();
                    this.houseCountView.setText("");
                    listView.setEmptyViewVisible(8);
                }

                // The refresh indicator is turned on here; showHouseList ends the pull state when
                // the page arrives.
                listView.setRefreshing(true);
                this.loadCommunityList(listView, bean.getiLoupanID(), false);
            } else {
                this.showColoredToast(this, this.getString(R.string.map_no_house));
            }
        }
    }

    final void dismissLoupanPopup() {
        // Both references are dropped so the next showLoupanPopup builds a new popup, and
        // setHouseCount does nothing in between.
        if(this.loupanPopup != null && this.loupanPopup.isShowing()) {
            this.loupanPopup.dismiss();
        }

        this.loupanPopup = null;
        this.houseCountView = null;
    }

    private void dismissSubwayPopup() {
        if(this.subwayPicker != null && this.subwayPicker.isShowing()) {
            this.subwayPicker.dismiss();
        }

        this.subwayPicker = null;
    }

    // moves the map so the loupan sits in the visible area above the list popup
    void centerOnLoupan(LoupanBean bean) {
        Point point = this.baiduMap.getProjection().toScreenLocation(new LatLng(bean.getDoubleLat(), bean.getDoubleLng()));
        // Anchor y is two thirds of the way from the bottom bar's bottom edge to the screen
        // middle. Example: height 1920, bar bottom 160: (960 - 160) / 3 * 2 + 160 = 266 * 2 + 160
        // = 692; the integer division happens before the multiply.
        Point anchor = new Point(this.screenWidth / 2, (this.screenHeight / 2 - this.bottomLayout.getBottom()) / 3 * 2 + this.bottomLayout.getBottom());
        // Shifting the screen center by the anchor-to-loupan offset puts the loupan at the anchor.
        // Example: width 1080, loupan at (700, 900), anchor (540, 692): the target is (700, 1168),
        // and after the camera centers there the loupan sits at (540, 692).
        Point target = new Point(this.screenWidth / 2 - (anchor.x - point.x), this.screenHeight / 2 - (anchor.y - point.y));
        this.moveCamera(this.baiduMap.getProjection().fromScreenLocation(target), this.baiduMap.getMapStatus().zoom);
    }

    void showHouseList(PullRecyclerView view, ArrayList<HouseInfoBean> list, boolean loadMore) {
        // A fresh page gets a new adapter. Load-more appends to the existing adapter, so a fresh
        // load must come first.
        if(list != null) {
            if(!loadMore) {
                this.houseAdapter = new HouseListAdapter2(this, list, this.imageLoader);
                this.houseAdapter.setOnHouseClickListener(new HouseBrowseListener(this));
                view.setAdapter(this.houseAdapter);
            } else {
                this.houseAdapter.getHouses().addAll(list);
                this.houseAdapter.notifyDataSetChanged();
            }
        } else {
            // A null list leaves any rows already shown and sets the count to 0.
            this.setHouseCount(0);
        }

        // The pull state is ended in every case so the list can load again.
        view.setPullLoadMoreCompleted();
    }

    void setHouseCount(int count) {
        if(this.houseCountView != null) {
            this.houseCountView.setText(count + "套");
        }
    }

    void showSubwayPicker(ArrayList<SubwayBean> subwayLines) {
        // The loupan popup is closed so the picker does not overlap it, and the lines are cached
        // for the next call.
        this.dismissLoupanPopup();
        this.subwayLines = subwayLines;
        ArrayList<WheelItem> items = new ArrayList<WheelItem>();
        // The first wheel item closes the picker; then there is one item per line, in list order.
        items.add(new CloseWheelItem(this));
        for(SubwayBean bean : subwayLines) {
            items.add(new SubwayWheelItem(this, bean));
        }

        // The picker and its select listener are built once; later calls reopen the same picker.
        if(this.subwayPicker == null) {
            this.subwayPicker = new SingleWheelViewPopup(this, items, null);
            this.subwayPicker.setMaskLayerAlpha(1.0F);
            this.subwayPicker.setmOnWheelSelectedListener(new SubwayLineSelectListener(this, subwayLines));
        }

        // The wheel starts at the chosen line's id, or at -1 when no line is chosen.
        if(this.selectedSubway != null) {
            this.subwayPicker.initIndex(String.valueOf(this.selectedSubway.getiLineID()));
        } else {
            this.subwayPicker.initIndex(String.valueOf(-1));
        }

        this.subwayPicker.show();
    }

    final void clearSubwayOverlays() {
        // Removes the station markers, the line route and the station circle.
        if(this.subwayOverlay != null) {
            this.subwayOverlay.removeFromMap();
        }

        if(this.subwayOptions != null) {
            this.subwayOptions.clear();
        }

        if(this.mapHelper != null) {
            this.mapHelper.removeFromMap();
        }

        if(this.subwayCircle != null) {
            this.subwayCircle.remove();
        }
    }

    protected void loadSubwayLines() {
        ListBaseBean<SubwayBean> result = AnanzuApi.getInstance().getSubwayList(this.cityId, null);
        if(result != null && result.getaList() != null) {
            this.showSubwayPicker(result.getaList());
        }
    }

    // 0: whole city by region, 1: blocks, 2: single loupans
    int getZoomStatus(float zoom) {
        // Example: 13.4 gives 0, 13.5 and 14.99 give 1, 15 and above give 2. A NaN zoom fails
        // every comparison and stays 0.
        int status = 0;
        if(!(zoom < 13.5F)) {
            if(zoom < 15.0F && zoom >= 13.5F) {
                status = 1;
            } else if(zoom >= 15.0F) {
                status = 2;
            }
        }

        return status;
    }

    void searchSubwayLine(SubwayBean selectedSubway) {
        // Stores the line before clearing the old drawing, then searches the app's current city
        // for the line name; the answer comes to the POI result listener set in initSearch.
        this.selectedSubway = selectedSubway;
        this.clearSubwayOverlays();
        this.poiSearch.searchInCity(new PoiCitySearchOption().city(this.app.getCityInfo().getsName()).keyword(selectedSubway.getsLineName()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open loupan list and is consumed; only with no list open does
            // it reach the normal handling.
            if(this.loupanPopup != null && this.loupanPopup.isShowing()) {
                this.loupanPopup.dismiss();
                handled = true;
            } else {
                handled = super.onKeyDown(keyCode, event);
            }
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    private void registerPushReceiver() {
        // Receives the push broadcast action for the whole life of the activity; it is paired with
        // unregisterPushReceiver in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fenralia.baidupush");
        this.registerReceiver(this.pushReceiver, filter);
    }

    private void unregisterPushReceiver() {
        this.unregisterReceiver(this.pushReceiver);
    }

    @Override
    protected void setupToolbar() {
        if(this.toolbar4 != null) {
            this.setSupportActionBar(this.toolbar4);
            // The up option is enabled, but the navigation icon is then set to null, so no arrow
            // is drawn.
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.toolbar4.setNavigationIcon(null);
            IconfontUtil.setIcon(this, this.toolbarMsgIcon, new Icon[]{AppIcon.ICON_MSG});
            IconfontUtil.setIcon(this, this.toolbarUnreadBadge, new Icon[]{AppIcon.IC_UNREAD_NUM});
            // Uses the same two stored flags as the map tab's badge, so both badges agree.
            if(SpUtil.getBoolean("isNewMsgComing", false) || SpUtil.getBoolean("pushMsgComing", false)) {
                this.toolbarUnreadBadge.setVisibility(View.VISIBLE);
            } else {
                this.toolbarUnreadBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void onEvent(EventActionBean bean) {
        if(bean != null) {
            // ACTION_MESSAGE is matched ignoring case, the other actions exactly. The checks are
            // separate ifs, so each event is tested against all of them.
            if("ACTION_MESSAGE".equalsIgnoreCase(bean.getAction())) {
                // intValule 17 shows both unread badges and 18 hides them; other values leave them
                // unchanged.
                if(bean.intValule == 17) {
                    this.toolbarUnreadBadge.setVisibility(View.VISIBLE);
                    this.unreadBadge.setVisibility(View.VISIBLE);
                } else if(bean.intValule == 18) {
                    this.toolbarUnreadBadge.setVisibility(View.INVISIBLE);
                    this.unreadBadge.setVisibility(View.INVISIBLE);
                }
            }

            if("LOGIN_FROM_WELCOME".equals(bean.getAction()) && this.app.getUserInfo() != null
                    && !AccountHelper.isFirstLogin(this.app.getUserInfo())) {
                this.showColoredToast(this, this.getString(R.string.no_more_red_bag));
            }

            if("FIRST_SHOW_RED_BAG_FROM_MAIN".equals(bean.getAction())) {
                this.showPersonalTab();
            }

            if("NICKNAME_ACTIVITY".equals(bean.getAction())) {
                this.nickname = bean.msg;
                this.setNickname(this.context, this.toolbarTitle, this.nickname);
            }

            if("EXIT_ACTIVITY".equals(bean.getAction())) {
                this.toolbarTitle.setText(this.getString(R.string.new_person_center));
            }

            if("WIN_ACTIVITY".equals(bean.getAction())) {
                this.setNickname(this.context, this.toolbarTitle, this.app.getUserInfo().getsNickname());
            }
        }
    }

    public void setNickname(Context context, TextView view, String nickname) {
        int maxLength = context.getResources().getInteger(R.integer.length_max_review);
        // Names longer than the configured length are cut and given "..."; with a maximum of 8, a
        // 10-character name becomes its first 8 characters plus "...". Null or shorter names pass
        // through unchanged, and the result always goes to toolbarTitle.
        String text = !TextUtils.isEmpty(nickname) && nickname.length() > maxLength ? nickname.substring(0, maxLength) + "..." : nickname;
        this.toolbarTitle.setText(text);
    }

    void onMessageClick() {
        this.openMessageCenter();
    }

    public static void launchFromWelcome(LoginActivity loginActivity) {
        // Adds the login_from_welcome extra so the new screen can tell that it was opened from the
        // welcome login.
        loginActivity.startActivity(new Intent(loginActivity, CustomerMainActivity_.class).putExtra("login_from_welcome", true));
    }
}
