/*
 * Landlord home screen: a Baidu map tab plus three fragment tabs (house drafts, messages, user
 * center), switched by selectTab, which recolors the tab bar, hides every created fragment and
 * shows or adds the chosen one in a single transaction. On the map tab the camera zoom picks a
 * tier: whole-city region markers below 13.5, sector markers from 13.5 up to 15, and community
 * (loupan) markers from 15. onZoomChanged decides which loader runs and whether the camera moved
 * far enough to query again. Each loader takes an AnanzuApi return value directly and hands it to
 * a show method that rebuilds that tier's marker list before calling addToMap on the matching
 * overlay manager. Tapping into a community opens a bottom popup that lists its houses page by
 * page. A push broadcast receiver and an EventBus subscription, both set up in onCreate and
 * released in onDestroy, update the unread dots and the toolbar nickname.
 */
package com.fenralia.ananzu.landlord;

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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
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
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.AppUpgradeActivity;
import com.fenralia.ananzu.activity.LoginActivity;
import com.fenralia.ananzu.activity.MapSearchLauncher;
import com.fenralia.ananzu.activity.WeChatMainActivityBase;
import com.fenralia.ananzu.adapter.HouseListAdapter2;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.chat.CustomerRentingFragment2;
import com.fenralia.ananzu.chat.UserCenterFragmentInjected;
import com.fenralia.ananzu.config.ServerConfig;
import com.fenralia.ananzu.customer.CustomerMainActivity_;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuCityInfo;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.entity.HouseListBean;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.entity.RegionHouseBean;
import com.fenralia.ananzu.entity.RegionListBean;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.landlord.activity.PublishHouseActivity;
import com.fenralia.ananzu.landlord.tabs.DraftTabsFragment;
import com.fenralia.ananzu.util.AccountHelper;
import com.fenralia.ananzu.util.DensityUtil;
import com.fenralia.ananzu.util.AppIcon;
import com.fenralia.ananzu.util.map.GeoUtil;
import com.fenralia.ananzu.widget.GuidePopupHelper;
import com.fenralia.ananzu.widget.MapMarker;
import com.fenralia.api.entity.ListBaseBean;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.widget.IconTextView;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class LandlordMapActivity extends AppUpgradeActivity {

    /**
     * When true, refreshScreen opens tab 3 through o() instead of the map, and the first initMap
     * skips device location, centers on the stored city at zoom 12, then resets this flag to
     * false.
     */
    public static boolean sRestoreLastState = false;

    protected TextView mToolbarTitleTv;

    @Override
    protected String getPageTitle() {
        return "发布房源";
    }

    /**
     * Starts publishing a house: without a token it opens login with request code 300, and
     * onActivityResult answers a successful 300 with the same startWithHouseId call and house id 0
     * that the logged-in branch makes.
     */
    void f() {
        if (TextUtils.isEmpty(app.getUserInfo().getsToken())) {
            LoginActivity.startLoginActivityForResult(LandlordMapActivity.this, 300);
        } else {
            PublishHouseActivity.startWithHouseId(LandlordMapActivity.this, cityId, 0);
        }
    }

    TextView cityNameText;
    LinearLayout cityPickerLayout;

    TextView tabMapIcon;
    TextView tabMapText;
    TextView tabHouseIcon;
    TextView tabHouseText;
    TextView tabMsgIcon;
    TextView tabMsgText;
    TextView tabMeIcon;
    TextView tabMeText;

    FrameLayout contentLayout;
    FrameLayout mapLayout;
    Toolbar toolbar6;

    TextView toolbarMsgIcon;
    TextView toolbarMsgDot;


    TextView msgIcon;
    TextView msgUnreadDot;
    TextView addressText;

    MapView mapView;

    BaiduMap baiduMap;
    UiSettings uiSettings;

    IconTextView locateIcon;
    LinearLayout bottomPanel;
    ImageView mapPinImage;
    ImageView locationPinImage;
    FrameLayout overlayContainer;
    /**
     * Cached by initTopBar from the default display.
     */
    private int screenWidth, screenHeight;

    private String cityName;
    int cityId;

    /**
     * Community chosen through showLoupan; showLoupanMarkers reopens its info window whenever the
     * same loupan id appears in a fresh marker batch.
     */
    LoupanBean selectedLoupan;
    /**
     * Built once by showLoupanHouses and reused until closeLoupanPopup sets it back to null.
     */
    PopupWindow loupanPopup;
    HouseListAdapter2 houseAdapter;
    ImageLoader imageLoader;

    RegionListBean regionList;
    /**
     * One overlay manager per zoom tier, built in initOverlays and given this activity, so each is
     * filled from the matching marker list below.
     */
    OverlayManager regionOverlay, sectorOverlay, communityOverlay;
    Overlay locationCircle;
    /**
     * lastQueryCenter stores the map position under the top-left screen pixel (0,0) at the last
     * query. onZoomChanged measures its distance to lastMapCenter to decide whether a new query is
     * needed.
     */
    LatLng lastMapCenter, lastQueryCenter;
    String nickname;
    float lastZoom;
    /**
     * Read by onZoomChanged. In the sector and community tiers any value other than
     * LOAD_STATE_LOADED forces a new query, and in the region tier any value other than
     * LOAD_STATE_IDLE forces a city reload.
     */
    int loadState;

    private DraftTabsFragment houseListFragment;
    private CustomerRentingFragment2 messageFragment;
    private FragmentManager fragmentManager;

    /**
     * Created lazily on the first selectTab(3) and then kept, so its state survives tab switches.
     */
    protected UserCenterFragmentInjected myCenterFragment;
    protected Context appContext = this;

    /**
     * Page number of the popup house list. loadCommunityHouses resets it to 0 for a fresh load and
     * increments it before each request, so the first request asks for page 1.
     */
    int pageIndex = 0;

    /**
     * Count label inside the popup; it is null whenever no popup is open, which turns
     * setHouseCount into a no-op.
     */
    private TextView loupanHouseCountText = null;

    /**
     * Marker options per tier. The show methods fill them, and clearMarkers recycles every icon
     * and empties all three lists.
     */
    ArrayList<OverlayOptions> regionMarkers = new ArrayList<>();
    ArrayList<OverlayOptions> sectorMarkers = new ArrayList<>();
    ArrayList<OverlayOptions> communityMarkers = new ArrayList<>();

    /**
     * Only needsRecenter is given a value here; the other two take the Java default of false. When
     * needsRecenter is true, the next sector or community zoom change loads with a fixed wide
     * radius, recenters on the nearest result, and then clears the flag.
     */
    boolean needsRefresh, needsProfileCheck, needsRecenter = false;

    int pendingCityId = -1;
    /**
     * Marker whose extra info (key "key_info") supplies the loupan when request code 400 returns
     * RESULT_OK.
     */
    Marker selectedMarker = null;

    int zoomStatus = ZOOM_STATUS_REGION;

    private static final int ZOOM_STATUS_REGION = 0;
    private static final int ZOOM_STATUS_SECTOR = 1;
    private static final int ZOOM_STATUS_COMMUNITY = 2;

    private static final int LOAD_STATE_IDLE = 0;
    private static final int LOAD_STATE_LOADED = 2;

    /**
     * Tier thresholds used by zoomLevelOf: below 13.5 is region, 13.5 up to but not including 15
     * is sector, and 15 or more is community.
     */
    private static final float ZOOM_REGION = 13.5f;
    private static final float ZOOM_BLOCK_IN = 15f;

    /**
     * Distances between lastQueryCenter and lastMapCenter beyond which onZoomChanged queries
     * again: BOUND_BLOCK in the community tier and BOUND_REGION in the sector tier.
     */
    private static final double BOUND_REGION = 3000;
    private static final double BOUND_BLOCK = 1000;

    /**
     * Radii used when needsRecenter is set: LOAD_RADIUS_BLOCK for the community query, and
     * LOAD_RADIUS_REGION times 10, which is 30000, for the sector query.
     */
    private static final int LOAD_RADIUS_REGION = 3000;
    private static final int LOAD_RADIUS_BLOCK = 5000;

    /**
     * Created with the activity, registered in onCreate for the "com.fenralia.baidupush" action,
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver pushReceiver = new PushReceiver(this);

    /**
     * Launches LandlordMainActivity_ from the given activity with a plain intent that carries no
     * extras.
     */
    public static void startLandlordMain(BaseActivity activity) {
        activity.startActivity(new Intent(activity, LandlordMainActivity_.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before anything can call selectTab, which needs it to begin transactions.
        fragmentManager = getSupportFragmentManager();
        registerPushReceiver();

        // Registration is what delivers onEvent calls; onDestroy unregisters it so the bus stops
        // holding this activity.
        EventBus.getDefault().register(this);

        // The stored Baidu user id, or an empty string if none was stored, is read before
        // startWork is called and is then bound to the current user through bindDevice.
        String baiduId = SpUtil.getString("KEY_BAIDU_USERID", "");
        PushManager.startWork(getApplicationContext(), 0, ServerConfig.SNS_KEY);
        bindDevice(baiduId);
    }

    void bindDevice(String channelId) {
        // Sends the current user id together with the given channel id to the user-center API.
        UserCenterApi.getInstance().setDevice(app.getUserInfo().getiUserID(), channelId);
    }

    /**
     * Re-entry path run from onNewIntent while needsRefresh is set. It reapplies tab icons, shows
     * the login toast only when needsProfileCheck is set and the user is not on a first login,
     * then opens either the user-center tab or the map tab.
     */
    void refreshScreen() {
        applyTabIcons();

        if (needsProfileCheck && app.getUserInfo() != null && !AccountHelper.isFirstLogin(app.getUserInfo())) {
            showColoredToast(this, getString(R.string.login_success));
        }
        imageLoader = ImageLoader.getInstance(this);

        if (sRestoreLastState) {
            o();
        } else {
            j();
        }

        // Rebuilt on each refresh, tagged with the H5 domain plus "credit/subinfo" and the current
        // user info; onDestroy dismisses it.
        creditDialog = new GuidePopupHelper(this)
                .setTag(app.getCommInfo().getH5Domain() + "credit/subinfo")
                .setUserInfo(app.getUserInfo());
    }

    GuidePopupHelper creditDialog;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (needsRefresh) {
            refreshScreen();
        }
    }


    /**
     * Map tab: shows the map container, hides the fragment container and the toolbar, then selects
     * tab 0, which builds the map on first use.
     */
    void j() {
        mapLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);

        toolbar6.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);

        selectTab(0);
    }

    /**
     * House tab: shows the toolbar with the customer-manager title over the fragment container.
     */
    void m() {
        toolbar6.setVisibility(View.VISIBLE);
        mToolbarTitleTv.setText(R.string.customer_manager_label);
        mapLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        selectTab(1);
    }

    /**
     * Message tab: shows the toolbar with the deal title over the fragment container.
     */
    void n() {
        mapLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        toolbar6.setVisibility(View.VISIBLE);
        mToolbarTitleTv.setText(getString(R.string.deal_label));
        selectTab(2);
    }

    /**
     * User-center tab: the title is the not-logged-in label when no token exists, otherwise the
     * nickname shortened by setNickname.
     */
    void o() {
        mapLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        toolbar6.setVisibility(View.VISIBLE);
        selectTab(3);

        if (TextUtils.isEmpty(app.getUserInfo().getsToken())) {
            mToolbarTitleTv.setText(getString(R.string.unlogin_username));
        } else {
            setNickname(appContext, mToolbarTitleTv, app.getUserInfo().getsNickname());
        }
    }

    /**
     * Stays -1 until the first selectTab; onResume only reacts to a city change while this is 0.
     */
    private int currentTab = -1;


    /**
     * Resets all tab colors, hides whichever fragments already exist, and then shows or lazily
     * adds the fragment for the index, all in one transaction. Index 0 has no fragment and only
     * toggles the map container. Any other index outside 0 to 3 just hides everything.
     * commitAllowingStateLoss lets the switch go through even after the activity state has been
     * saved.
     */
    private void selectTab(int i) {
        resetTabColors();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        hideFragments(transaction);
        currentTab = i;
        switch (i) {
            case 0:
                // The map and top bar are set up only on the first visit; a null baiduMap is the
                // marker that this has not happened yet. initTopBar loads cityId from the app city
                // info.
                if (baiduMap == null) {
                    initMap();
                    initTopBar();
                }
                tabMapText.setTextColor(getResources().getColor(R.color.ananzu_main_color));
                tabMapIcon.setTextColor(getResources().getColor(R.color.ananzu_main_color));
                mapLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                toolbar6.setVisibility(View.GONE);

                break;

            case 1:
                tabHouseIcon.setTextColor(getResources().getColor(R.color.ananzu_main_color));
                tabHouseText.setTextColor(getResources().getColor(R.color.ananzu_main_color));
                if (houseListFragment == null) {
                    houseListFragment = new DraftTabsFragment();
                    transaction.add(R.id.content_layout, houseListFragment);
                } else {
                    transaction.show(houseListFragment);
                }
                break;
            case 2:
                tabMsgIcon.setTextColor(getResources().getColor(R.color.ananzu_main_color));
                tabMsgText.setTextColor(getResources().getColor(R.color.ananzu_main_color));
                if (messageFragment == null) {
                    messageFragment = new CustomerRentingFragment2();
                    transaction.add(R.id.content_layout, messageFragment);
                } else {
                    transaction.show(messageFragment);
                }
                break;
            case 3:
                // Tab 3 swaps in the pressed person icon; resetTabColors puts the plain icon back
                // on the next switch.
                IconfontUtil.setIcon(this, tabMeIcon, AppIcon.IC_PERSON_CENTER_PRESS);
                tabMeIcon.setTextColor(getResources().getColor(R.color.ananzu_main_color));
                tabMeText.setTextColor(getResources().getColor(R.color.ananzu_main_color));
                if (myCenterFragment == null) {
                    myCenterFragment = new UserCenterFragmentInjected();
                    transaction.add(R.id.content_layout, myCenterFragment);
                } else {
                    transaction.show(myCenterFragment);
                }
                break;
        }

        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (houseListFragment != null) {
            transaction.hide(houseListFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (myCenterFragment != null) {
            transaction.hide(myCenterFragment);
        }
    }

    void applyTabIcons() {
        IconfontUtil.setIcon(this, tabMapIcon, AppIcon.THIN_CROSS);
        IconfontUtil.setIcon(this, tabHouseIcon, AppIcon.MANGER);
        IconfontUtil.setIcon(this, tabMsgIcon, AppIcon.DEAL);
        IconfontUtil.setIcon(this, tabMeIcon, AppIcon.ME);
    }

    /**
     * Sets all eight tab views back to the idle color and restores the unpressed "me" icon,
     * because tab 3 is the only tab that changes an icon rather than just a color.
     */
    private void resetTabColors() {
        tabMapIcon.setTextColor(getResources().getColor(R.color.roll_text));
        tabHouseIcon.setTextColor(getResources().getColor(R.color.roll_text));
        tabMsgText.setTextColor(getResources().getColor(R.color.roll_text));
        tabMeText.setTextColor(getResources().getColor(R.color.roll_text));
        tabMapText.setTextColor(getResources().getColor(R.color.roll_text));
        tabHouseText.setTextColor(getResources().getColor(R.color.roll_text));
        tabMsgIcon.setTextColor(getResources().getColor(R.color.roll_text));
        tabMeIcon.setTextColor(getResources().getColor(R.color.roll_text));

        IconfontUtil.setIcon(this, tabMeIcon, AppIcon.ME);
    }

    @Override
    protected void onResume() {
        // The map view is made visible and resumed before super.onResume, mirroring onPause, which
        // hides it before pausing.
        mapView.setVisibility(View.VISIBLE);
        mapView.onResume();
        super.onResume();
        // When the map tab is showing and the app-wide city no longer matches cityId, the old
        // markers are dropped and the map jumps to the new city's center at zoom 12, which falls
        // in the region tier.
        if (currentTab == 0 && cityId != app.getCityInfo().getiCityId()) {
            clearMarkers();
            changeCity(app.getCityInfo());
            animateTo(new LatLng(app.getCityInfo().getDoubleLat(), app.getCityInfo().getDoubleLng()), 12);
        }
    }

    @Override
    protected void onPause() {
        mapView.setVisibility(View.INVISIBLE);
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases in turn the map view, the push receiver, the EventBus registration, the
        // community popup, the shared condition filter and the credit dialog.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        unregisterPushReceiver();
        EventBus.getDefault().unregister(this);
        closeLoupanPopup();
        app.setConditionFilter(null);
        if (creditDialog != null) {
            creditDialog.dismiss();
        }
        creditDialog = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Code 300 resumes publishing a house after
        // login and code 6 resumes the WeChat screen after login. Code 400 publishes for the
        // selected marker's loupan, and code 3 loads the loupan carried under "key_loupan_info".
        if (resultCode == RESULT_OK) {
            if (requestCode == 300) {
                PublishHouseActivity.startWithHouseId(LandlordMapActivity.this, cityId, 0);
            } else if (requestCode == 6) {
                WeChatMainActivityBase.launch(this);
            } else if (requestCode == 400) {
                if (selectedMarker != null && selectedMarker.getExtraInfo() != null) {
                    PublishHouseActivity.startWithLoupan(LandlordMapActivity.this,
                            cityId, (LoupanBean) selectedMarker.getExtraInfo().getParcelable("key_info"));
                }
            } else if (requestCode == 3 && data != null) {
                LoupanBean lp = data.getParcelableExtra("key_loupan_info");
                if (lp != null) {
                    loadLoupanById(lp.getiLoupanID());
                }
            }
        }
    }

    /**
     * Remembers the loupan so its info window can come back with the next marker batch, zooms to
     * 15.5 (community tier) on it, and opens its house popup.
     */
    void showLoupan(LoupanBean loupan) {
        DevUtil.v("mapdebug", loupan.toString());
        this.selectedLoupan = loupan;
        animateTo(new LatLng(loupan.getDoubleLat(), loupan.getDoubleLng()), 15.5f);
        showLoupanHouses(loupan);
    }

    private void initTopBar() {
        IconfontUtil.setIcon(this, msgIcon, AppIcon.ICON_MSG);
        IconfontUtil.setIcon(this, msgUnreadDot, AppIcon.IC_UNREAD_NUM);
        // Either stored flag makes the dot visible. INVISIBLE rather than GONE keeps the icon
        // layout from shifting.
        if (SpUtil.getBoolean("isNewMsgComing", false)
                || SpUtil.getBoolean("pushMsgComing", false)) {
            msgUnreadDot.setVisibility(View.VISIBLE);
        } else {
            msgUnreadDot.setVisibility(View.INVISIBLE);
        }

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        // Sets the city id that every loader sends to the API.
        cityId = app.getCityInfo().getiCityId();
        cityName = app.getCityInfo().getsName();
        cityNameText.setText(cityName);

        cityPickerLayout.setOnClickListener(new ReasonDialogClickListener(this));
    }

    void openSearch() {
        // Opens the map search screen.
        MapSearchLauncher.launch(this);
    }

    void openLogin() {
        // Has the same effect as openCertification.
        openCertification();
    }

    void openCertification() {
        // Without a token it starts login with request code 6, and onActivityResult launches the
        // WeChat screen once login succeeds.
        if (TextUtils.isEmpty(app.getUserInfo().getsToken())) {
            LoginActivity.startLoginActivityForResult(this, 6);
        } else {
            WeChatMainActivityBase.launch(this);
        }
    }

    /**
     * Makes the city the app-wide city, refreshes the cached id, name and label, clears the shared
     * condition filter and closes any open community popup.
     */
    void changeCity(AnanzuCityInfo cityInfo) {
        app.setCityInfo(cityInfo);
        cityId = cityInfo.getiCityId();
        cityName = app.getCityInfo().getsName();
        cityNameText.setText(cityName);
        app.setConditionFilter(null);
        closeLoupanPopup();
    }


    void setAddressText(String text) {
        addressText.setText(text);
    }

    void initMap() {
        baiduMap = mapView.getMap();
        // Turning on my-location is needed for the setMyLocationData call in moveToCity to draw
        // the position marker.
        baiduMap.setMyLocationEnabled(true);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        uiSettings = baiduMap.getUiSettings();
        // With rotation, overlook and the compass disabled, the map stays flat and north-up, so
        // the screen-to-map projections used elsewhere keep a fixed orientation.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setCompassEnabled(false);
        // The overlay managers are built before the listeners are attached, so marker loads
        // triggered by map callbacks always find them.
        initOverlays();
        bindMapListeners();

        if (sRestoreLastState) {
            changeCity(app.getCityInfo());
            animateTo(new LatLng(app.getCityInfo().getDoubleLat(), app.getCityInfo().getDoubleLng()), 12);
            sRestoreLastState = false;
        } else {
            startLocation();
        }
    }

    private void bindMapListeners() {
        // Every listener receives this activity and works through its methods.
        baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
        baiduMap.setOnMapTouchListener(new MapTouchListener(this));
        baiduMap.setOnMapClickListener(new MapClickListener(this));
        baiduMap.setOnMapStatusChangeListener(new MapStatusListener(this));
        baiduMap.setOnMapLoadedCallback(new MapLoadedListener(this));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    void initOverlays() {
        regionOverlay = new PrimaryOverlayManager(this, baiduMap);
        sectorOverlay = new SecondaryOverlayManager(this, baiduMap);
        communityOverlay = new LoupanOverlayManager(this, baiduMap);
    }


    @SuppressLint("HandlerLeak")
    private void startLocation() {
        // This flag makes sure the startup report is sent at most once: the fallback path below
        // clears it after reporting.
        boolean isNeedReportStart = SpUtil.getBoolean("IS_NEEDREPORT_START", false);
        try {
            GeoUtil.getInstance(this).requestLocation(this, new MapLocationCallback(this, isNeedReportStart));
        } catch (Exception e) {
            if (isNeedReportStart) {
                reportStartup("北京");// 如果出现了异常，默认为北京
                SpUtil.putBoolean("IS_NEEDREPORT_START", false);
            }
            SpUtil.putString("LOCATIONCITYNAME", "北京");// 获取异常就传递默认位置（北京）
            SpUtil.putString("H5_LOCATION_LAT", "");
            SpUtil.putString("H5_LOCATION_LNG", "");
        }
    }

    /**
     * 定位数据上报
     *
     * @param cityName 获取到的城市名称
     */
    public void reportStartup(String cityName) {
        // The report key is the user id as a string, or an empty string when no user info is
        // present.
        String tokenName = "";
        if (app.getUserInfo() != null) {
            tokenName = String.valueOf(app.getUserInfo().getiUserID());
        }
        // 上报启动定位数据
        AnanzuApi.getInstance().reportOperationData(tokenName, "startup", cityName);
    }

    void onLocationReceived(BDLocation bLoc) {
        // Matches the city name reported by the location fix to a supported city; a null result
        // means the city is unsupported, and the map is left where it is.
        AnanzuCityInfo cityInfo = dialogManager.findCity(this, bLoc.getCity());

        if (cityInfo != null) {
            moveToCity(cityInfo, new LatLng(bLoc.getLatitude(), bLoc.getLongitude()));
        } else {
            showColoredToast(this, getString(R.string.unsupported_city_msg));
        }
    }

    void moveToCity(AnanzuCityInfo cityInfo, LatLng latLng) {
        // Location fixes can arrive after the activity has started finishing or before the map
        // exists, so both cases are skipped.
        if (isFinishing() || baiduMap == null ) {
            return;
        }

        zoomStatus = ZOOM_STATUS_COMMUNITY;

        // The city is switched only when the fix lands in a different city, so an open popup is
        // not closed needlessly.
        if (cityInfo.getiCityId() != cityId) {
            changeCity(cityInfo);
        }
        // showLoupanMarkers checks the camera zoom at the time of this call, which is before the
        // animateTo at the end of this method.
        loadNearbyLoupans(latLng, 3000, false);

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(0)
                .direction(0)
                .latitude(latLng.latitude)
                .longitude(latLng.longitude)
                .build();

        if (baiduMap != null) {
            baiduMap.setMyLocationData(locData);
        }

        // The location icon is an icon-font glyph drawn in a TextView and then turned into a
        // bitmap marker.
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.ananzu_green_color));
        textView.setTextSize(20.f);
        IconfontUtil.addIcon(this, textView, AppIcon.IC_MY_LOCATION);
        BitmapDescriptor customMarker = BitmapDescriptorFactory.fromView(textView);

        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, customMarker);

        baiduMap.setMyLocationConfigeration(config);

        // The old circle is removed before the new one is added, so at most one location circle is
        // on the map.
        if (locationCircle != null) {
            locationCircle.remove();
        }

        CircleOptions options = new CircleOptions();
        options.center(latLng);
        // ARGB fill with alpha 0x20, about 13 percent opacity, around a 1000 radius, with a
        // 2-pixel stroke whose alpha is 0xbb.
        options.fillColor(0x20ff9900);
        options.radius(1000);
        options.stroke(new Stroke(2, 0xbbff6900));
        locationCircle = baiduMap.addOverlay(options);
        animateTo(new LatLng(latLng.latitude, latLng.longitude), 15.5f);
    }


    void onZoomChanged(float zoom, LatLng latLng, boolean firstLoad) {
        // The tier is recomputed from the new zoom. For example, zoom 14.2 is at least 13.5 and
        // below 15, so it gives ZOOM_STATUS_SECTOR.
        zoomStatus = zoomLevelOf(zoom);

        switch (zoomStatus) {
            case ZOOM_STATUS_COMMUNITY:
                DevUtil.v("mapdebug1", "2");
                // With needsRecenter set, a 5000-radius query runs and the camera is moved to the
                // nearest result. Otherwise the radius is the distance from lastMapCenter to the
                // new center.
                if (needsRecenter) {
                    loadNearbyLoupans(latLng, LOAD_RADIUS_BLOCK, true);
                    lastQueryCenter = baiduMap.getProjection().fromScreenLocation(new Point(0, 0));
                    needsRecenter = false;
                } else {
                    // 移动过之后则看下移动的距离
                    double distance = GeoUtil.distance(lastQueryCenter, lastMapCenter);
                    int iRadius = (int) GeoUtil.distance(lastMapCenter, latLng);
                    DevUtil.v("mapdebug1", "ZOOM_STATUS_COMMUNITY: distance---->" + distance+"iRadius---->"+iRadius);
                    // Queries again only after moving far enough or when the last load is not
                    // marked loaded. For example, 1200 from the last query center is more than
                    // 1000 and triggers a query, while 800 does not unless loadState differs.
                    if (distance > BOUND_BLOCK || loadState != LOAD_STATE_LOADED) {
                        loadNearbyLoupans(latLng, iRadius, false);
                        lastQueryCenter = baiduMap.getProjection().fromScreenLocation(new Point(0, 0));
                    }
                }
                break;
            case ZOOM_STATUS_SECTOR:
                DevUtil.v("mapdebug1", "ZOOM_STATUS_SECTOR1");
                // 隐藏定位小圈
                clearLocationCircle();
                if (needsRecenter) {
                    loadAroundBlocks(latLng, LOAD_RADIUS_REGION * 10, true);
                    lastQueryCenter = baiduMap.getProjection().fromScreenLocation(new Point(0, 0));
                    needsRecenter = false;
                } else {
                    // 移动过之后则看下移动的距离
                    double distance = GeoUtil.distance(lastQueryCenter, lastMapCenter);
                    int iRadius = (int) GeoUtil.distance(lastMapCenter, latLng);
                    DevUtil.v("mapdebug1", "ZOOM_STATUS_SECTOR: distance---->" + distance+"iRadius---->"+iRadius);
                    // The same test with the larger 3000 bound. For example, a 3500 shift reloads
                    // the sectors and a 2500 shift keeps the markers already shown.
                    if (distance > BOUND_REGION || loadState != LOAD_STATE_LOADED) {
                        lastQueryCenter = baiduMap.getProjection().fromScreenLocation(new Point(0, 0));
                        loadAroundBlocks(latLng, iRadius, false);
                    }
                }
                break;
            case ZOOM_STATUS_REGION:
                clearLocationCircle();
                // City-wide region data does not depend on the camera position, so it is reloaded
                // only when loadState is not idle, no region markers exist, or this is the first
                // load.
                if (loadState != LOAD_STATE_IDLE || regionMarkers.isEmpty() || firstLoad) {
                    loadRegionHouses(cityId);
                    if (null != baiduMap) {
                        lastQueryCenter = baiduMap.getProjection().fromScreenLocation(new Point(0, 0));
                        DevUtil.v("mapdebug1", "ZOOM_STATUS_REGION0");
                    }
                }
                break;
        }
    }

    /**
     * For example, 12 gives region, 13.5 gives sector and 15.0 gives community. The final return
     * of 0 (region) is reached only for NaN, where every comparison is false.
     */
    int zoomLevelOf(float zoom) {
        if (zoom < ZOOM_REGION) {
            return ZOOM_STATUS_REGION;
        } else if (zoom < ZOOM_BLOCK_IN && zoom >= ZOOM_REGION) {
            return ZOOM_STATUS_SECTOR;
        } else if (zoom >= ZOOM_BLOCK_IN) {
            return ZOOM_STATUS_COMMUNITY;
        }
        return 0;
    }

    void animateTo(LatLng latLng, float level) {
        // A coordinate of -1 marks a missing position; the marker loops skip it for the same
        // reason. baiduMap must already be initialized.
        if (latLng.latitude != -1 && latLng.longitude != -1)
        {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(level);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    void clearLocationCircle() {
        // Also nulled so that moveToCity and later calls never remove a circle twice.
        if (null != locationCircle) {
            locationCircle.remove();
            locationCircle = null;
        }
    }

    void restartLocation() {
        startLocation();
    }

    void onLocationTimeout() {

    }

    void loadNearbyLoupans(LatLng latLng, int radius, boolean fillScreen) {
        // When the response or its list is null, nothing is redrawn and the current markers stay
        // on the map.
        ListBaseBean<LoupanBean> communities = AnanzuApi.getInstance().getNearbyHourseInfo(cityId, latLng.latitude, latLng.longitude, radius, 2, null, null);
        if (communities != null && communities.getaList() != null) {
            showLoupanMarkers(communities.getaList(), communities.getiTotalRentCount(), fillScreen);
        }
    }

    void showLoupanMarkers(ArrayList<LoupanBean> communities, int total, boolean backToScreen) {

        // Results for a finishing activity or an uninitialized map are dropped.
        if (isFinishing() || baiduMap == null || baiduMap.getMapStatus() == null) {
            return;
        }

        // A result that arrives while the camera is outside the community tier is discarded, so it
        // cannot replace the markers of another tier.
        int zoomLevel = zoomLevelOf(baiduMap.getMapStatus().zoom);
        if (zoomLevel == ZOOM_STATUS_COMMUNITY) {
        } else {
            return;
        }

        // Clears every tier, not just the community tier, so only one tier's markers are shown at
        // a time.
        clearMarkers();
        setAddressText("当前区域一共" + total + "套房源正在出租");
        for (LoupanBean iii : communities) {
            LatLng latLng = new LatLng(iii.getDoubleLat(), iii.getDoubleLng());
            if (latLng.latitude == -1 || latLng.longitude == -1) {
                continue;
            }
            BitmapDescriptor b = BitmapDescriptorFactory.fromResource(R.drawable.loupan_icon);
            Bundle bd = new Bundle();
            // The tier and the loupan are stored in the marker bundle for the marker click
            // listener and for request code 400.
            bd.putInt("key_zoom_status", ZOOM_STATUS_COMMUNITY);
            bd.putParcelable("key_info", iii);
            MarkerOptions op = new MarkerOptions().position(latLng).icon(b).extraInfo(bd);
            communityMarkers.add(op);
            if (selectedLoupan != null && selectedLoupan.getiLoupanID() == iii.getiLoupanID()) {
                showLoupanInfoWindow(selectedLoupan);
            }
        }
        // addToMap runs only after the list has been filled, so the overlay manager draws the
        // whole batch.
        communityOverlay.addToMap();

        // Moves the map to the point GeoUtil.findNearest returns for all fetched positions. Zoom
        // 15.5 keeps the view in the community tier.
        if (backToScreen && communities.size() > 0 && baiduMap != null) {
            ArrayList<LatLng> datas = new ArrayList<>();
            for (LoupanBean bb : communities) {
                datas.add(new LatLng(bb.getDoubleLat(), bb.getDoubleLng()));
            }
            LatLng center = GeoUtil.findNearest(datas, baiduMap.getMapStatus().target);
            if (center != null) {
                animateTo(center, 15.5f);
            }
        }

    }

    /**
     * The layout must inflate to a TextView; it is turned into a bitmap placed at the loupan with
     * a y offset of minus 40dp converted to pixels. Clicking it hands the loupan to
     * InfoWindowClickListener.
     */
    private void showLoupanInfoWindow(LoupanBean _loupan) {
        LatLng latLng = new LatLng(_loupan.getDoubleLat(), _loupan.getDoubleLng());

        TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.view_loupan_info, null);
        view.setText("发布该小区房源");
        InfoWindowClickListener listener = new InfoWindowClickListener(this, _loupan);
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), latLng, -DensityUtil.dpToPx(this, 40), listener);
        baiduMap.showInfoWindow(infoWindow);

    }

    private void clearMarkers() {
        // Null checks allow this to run before initOverlays; the final hideInfoWindow still needs
        // baiduMap.
        if (communityOverlay != null) {
            communityOverlay.removeFromMap();
        }
        if (regionOverlay != null) {
            regionOverlay.removeFromMap();
        }
        if (sectorOverlay != null) {
            sectorOverlay.removeFromMap();
        }
        // Every marker icon bitmap is recycled before the options are discarded, since the lists
        // keep the only references to them.
        for (OverlayOptions o : communityMarkers) {
            ((MarkerOptions) o).getIcon().recycle();
        }


        for (OverlayOptions o : regionMarkers) {
            ((MarkerOptions) o).getIcon().recycle();
        }

        for (OverlayOptions o : sectorMarkers) {
            ((MarkerOptions) o).getIcon().recycle();
        }

        communityMarkers.clear();
        regionMarkers.clear();
        sectorMarkers.clear();
        baiduMap.hideInfoWindow();
    }

    void loadRegionHouses(int _cityId) {
        // regionList is shared with loadAroundBlocks and holds whichever tier was loaded last.
        regionList = AnanzuApi.getInstance().getRegionHourseInfo(_cityId, null, null);
        if (regionList != null && regionList.getaList() != null) {
            showRegionMarkers(regionList.getaList(), regionList.getiTotalRentCount());
        }
    }

    void showRegionMarkers(ArrayList<RegionHouseBean> regions, int total) {
        if (isFinishing() || baiduMap == null || baiduMap.getMapStatus() == null) {
            return;
        }

        int zoomLevel = zoomLevelOf(baiduMap.getMapStatus().zoom);
        if (zoomLevel == ZOOM_STATUS_REGION) {
        } else {
            return;
        }

        clearMarkers();
        setAddressText("全城共" + total + "套房源正在出租");
        // A single MapMarker view is reused for every marker: it is reset and laid out, then
        // fromView captures a separate bitmap for each entry.
        MapMarker markerView = new MapMarker(this);
        for (RegionHouseBean iii : regions) {

            LatLng latLng = new LatLng(iii.getDoubleLat(), iii.getDoubleLng());

            if (latLng.latitude == -1 || latLng.longitude == -1) {
                continue;
            }
            // Areas with no rentals get no marker.
            if (iii.getiRentCount() <= 0) {
                continue;
            }
            markerView.setCount(String.valueOf(iii.getiRentCount()));
            markerView.setMarkerName(iii.getsName());

            // Count badge in orange at alpha e5 and body in blue at alpha 99, with an opaque blue
            // border.
            markerView.setCountBackgroundColor(Color.parseColor("#e5ff9600"));
            markerView.setMarkerBackgroundColor(Color.parseColor("#99067af7"));
            markerView.setCountTextSize(getResources().getDimensionPixelSize(R.dimen.map_region_count_text_size));
            markerView.setCountRadius(getResources().getDimensionPixelSize(R.dimen.map_region_count_radius));
            markerView.setMarkerTextSize(getResources().getDimensionPixelSize(R.dimen.map_region_marker_text_size));
            markerView.setMarkerPadding(getResources().getDimensionPixelSize(R.dimen.map_region_marker_padding));
            markerView.setMarkerBorderWidth(1);
            markerView.setMarkerBorderColor(Color.parseColor("#067af7"));
            markerView.requestLayout();
            BitmapDescriptor b = BitmapDescriptorFactory.fromView(markerView);
            Bundle bd = new Bundle();
            bd.putInt("key_zoom_status", ZOOM_STATUS_REGION);
            bd.putParcelable("key_info", iii);
            MarkerOptions op = new MarkerOptions().position(latLng).icon(b).extraInfo(bd);
            regionMarkers.add(op);
        }
        regionOverlay.addToMap();
    }

    /**
     * Same drawing path as showRegionMarkers, except for the sector badge radius, the sector tier
     * key and an optional recentering.
     */
    void showSectorMarkers(ArrayList<RegionHouseBean> sectors, int total, boolean backToScreen) {
        if (isFinishing() || baiduMap == null || baiduMap.getMapStatus() == null) {
            return;
        }

        int zoomLevel = zoomLevelOf(baiduMap.getMapStatus().zoom);
        if (zoomLevel == ZOOM_STATUS_SECTOR) {
        } else {
            return;
        }

        clearMarkers();
        setAddressText("当前区域一共" + total + "套房源正在出租");
        MapMarker markerView = new MapMarker(this);
        for (RegionHouseBean iii : sectors) {
            LatLng latLng = new LatLng(iii.getDoubleLat(), iii.getDoubleLng());
            if (latLng.latitude == -1 || latLng.longitude == -1) {
                continue;
            }
            if (iii.getiRentCount() <= 0) {
                continue;
            }
            markerView.setCount(String.valueOf(iii.getiRentCount()));
            markerView.setMarkerName(iii.getsName());
            markerView.setCountBackgroundColor(Color.parseColor("#e5ff9600"));
            markerView.setMarkerBackgroundColor(Color.parseColor("#99067af7"));
            markerView.setCountTextSize(getResources().getDimensionPixelSize(R.dimen.map_region_count_text_size));
            markerView.setCountRadius(getResources().getDimensionPixelSize(R.dimen.map_sector_count_radius));
            markerView.setMarkerTextSize(getResources().getDimensionPixelSize(R.dimen.map_region_marker_text_size));
            markerView.setMarkerPadding(getResources().getDimensionPixelSize(R.dimen.map_region_marker_padding));
            markerView.setMarkerBorderWidth(1);
            markerView.setMarkerBorderColor(Color.parseColor("#067af7"));
            markerView.requestLayout();
            BitmapDescriptor b = BitmapDescriptorFactory.fromView(markerView);
            Bundle bd = new Bundle();
            bd.putInt("key_zoom_status", ZOOM_STATUS_SECTOR);
            bd.putParcelable("key_info", iii);
            MarkerOptions op = new MarkerOptions().position(latLng).icon(b).extraInfo(bd);
            sectorMarkers.add(op);
        }
        sectorOverlay.addToMap();

        if (backToScreen && sectors.size() > 0 && baiduMap != null) {
            ArrayList<LatLng> datas = new ArrayList<>();
            for (RegionHouseBean bb : sectors) {
                datas.add(new LatLng(bb.getDoubleLat(), bb.getDoubleLng()));
            }
            LatLng center = GeoUtil.findNearest(datas, baiduMap.getMapStatus().target);
            if (center != null) {
                // Zoom 14 lies between 13.5 and 15, so recentering keeps the camera in the sector
                // tier.
                animateTo(center, 14.f);
            }
        }

    }

    void loadAroundBlocks(LatLng latLng, int i, boolean fillScreen) {
        // Unlike loadNearbyLoupans, this API takes the coordinates as strings.
        regionList = AnanzuApi.getInstance().getAroundBlock(cityId, String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), i, 2, null, null);
        if (regionList != null && regionList.getaList() != null) {
            showSectorMarkers(regionList.getaList(), regionList.getiTotalRentCount(), fillScreen);
        }
    }



    /**
     * Pages hold 10 houses. For example, calls with loadMore false, true, true request pages 1, 2
     * and 3, and a later fresh load starts again at page 1.
     */
    void loadCommunityHouses(PullRecyclerView listView, int loupanId, boolean loadMore) {
        if (!loadMore) {
            pageIndex = 0;
        }
        pageIndex++;
        HouseListBean houseListBean = AnanzuApi.getInstance().getCommunityHourseList(loupanId, pageIndex, 10, null, null);
        ArrayList<HouseInfoBean> houses = null;

        if (houseListBean != null) {
            // The popup count comes from the response total, not from the size of the page.
            setHouseCount(houseListBean.getiTotal());
            if (houseListBean.getaList() != null) {
                houses = houseListBean.getaList();
            }
        }

        fillHouseList(listView, houses, loadMore);

    }

    void loadLoupanById(int iLoupanId) {
        // The loading indicator is hidden whether or not the loupan was found.
        dismissDialog(this);
        LoupanBean loupan = AnanzuApi.getInstance().getLouPan(iLoupanId, null);
        if (loupan != null) {
            showLoupan(loupan);
        }
        hideLoading();
    }

    void showLoupanHouses(LoupanBean loupan) {
        if (isFinishing()) {
            return;
        }
        // A new community always starts again from page 1.
        pageIndex = 0;
        if (loupan != null) {
            setAddressText("当前小区一共" + loupan.getiRentCount() + "套房源正在出租");
            View popupView = null;
            // The popup is built and shown once, at half the window height. Later calls reuse its
            // content view and only update titles, listeners and data.
            if (loupanPopup == null) {
                loupanPopup = null;
                popupView = LayoutInflater.from(this).inflate(R.layout.popup_loupan, null);
                loupanPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.getWindowHeight(this) / 2, true);
                loupanPopup.setFocusable(false);
                loupanPopup.setOutsideTouchable(true);
                loupanPopup.setAnimationStyle(R.style.popupAnimation);
                loupanPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                loupanPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                loupanPopup.setOnDismissListener(new PopupDismissListener(this));
                popupView.findViewById(R.id.popup_loupan_close).setOnClickListener(new PopupDismissClickListener(this));
                PullRecyclerView list = (PullRecyclerView) popupView.findViewById(R.id.recyclerview);
                list.setLinearLayout();
            } else {
                popupView = loupanPopup.getContentView();
            }

            final PullRecyclerView pullRecyclerView = (PullRecyclerView) popupView.findViewById(R.id.recyclerview);

            pullRecyclerView.hideBackGround();
            TextView titleText = (TextView) popupView.findViewById(R.id.popup_loupan_title_tv);
            loupanHouseCountText = (TextView) popupView.findViewById(R.id.popup_loupan_count_tv);
            titleText.setText(loupan.getsLoupanName());

            // The pull listener is replaced on every call so that load-more requests target the
            // current loupan.
            pullRecyclerView.setPullLoadMoreListener(new LoupanPullListener(this, pullRecyclerView, loupan));
            // Guards against showing the popup twice when it was just created above or is already
            // open.
            if (!loupanPopup.isShowing()) {
                loupanPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
            HouseListAdapter2 adapter = (HouseListAdapter2) pullRecyclerView.getRecyclerView().getAdapter();
            // The previous community's houses and count are cleared right away, so they do not
            // linger while page 1 loads.
            if (adapter != null && adapter.getHouses() != null) {
                adapter.getHouses().clear();
                adapter.notifyDataSetChanged();
                loupanHouseCountText.setText("");
                pullRecyclerView.setEmptyViewVisible(View.GONE);
            }
            pullRecyclerView.setRefreshing(true);
            loadCommunityHouses(pullRecyclerView, loupan.getiLoupanID(), false);
        }

    }

    /**
     * Dismisses only if showing, then drops both references, so the next showLoupanHouses builds a
     * new popup.
     */
    final void closeLoupanPopup() {
        if (loupanPopup != null && loupanPopup.isShowing()) {
            loupanPopup.dismiss();
        }
        loupanPopup = null;
        loupanHouseCountText = null;
    }

    /**
     * 居中地图到小区的合适位置
     */
    void centerMapOnLoupan(LoupanBean loupanLatLng) {
        // Moves the camera so the loupan lands at a target point two thirds of the way from the
        // bottom edge of bottomPanel down to the middle of the screen. The new center equals the
        // screen center minus (target minus the loupan's screen point). For example, with a
        // 1080x1920 window and a panel bottom at 200, the target y is (960-200)/3*2+200 = 706 in
        // integer math. A loupan at (540,1000) gives a center point of (540,1254), which moves it
        // up 294 pixels to y 706. The zoom does not change.
        Point p = baiduMap.getProjection().toScreenLocation(new LatLng(loupanLatLng.getDoubleLat(), loupanLatLng.getDoubleLng()));
        int windowHeight = UIUtil.getWindowHeight(LandlordMapActivity.this);
        Point placeHolderCenter = new Point(UIUtil.getWindowWidth(LandlordMapActivity.this) / 2, (windowHeight / 2 - bottomPanel.getBottom()) / 3 * 2 + bottomPanel.getBottom());
        Point offset = new Point(UIUtil.getWindowWidth(LandlordMapActivity.this) / 2 - (placeHolderCenter.x - p.x), UIUtil.getWindowHeight(LandlordMapActivity.this) / 2 - (placeHolderCenter.y - p.y));

        animateTo(baiduMap.getProjection().fromScreenLocation(offset), baiduMap.getMapStatus().zoom);
    }

    /**
     * A fresh load installs a new adapter with the click handler. Load-more appends to the
     * existing adapter, so it needs an earlier fresh load that returned data. A null list leaves
     * the rows alone and shows 0. The pull state is ended in every case.
     */
    void fillHouseList(PullRecyclerView listView, ArrayList<HouseInfoBean> houses, boolean loadMore) {
        if (houses != null) {
            if (!loadMore) {
                houseAdapter = new HouseListAdapter2(this, houses, imageLoader);
                houseAdapter.setOnHouseClickListener(new HouseInfoHandler(this));
                listView.setAdapter(houseAdapter);
            } else {
                houseAdapter.getHouses().addAll(houses);
                houseAdapter.notifyDataSetChanged();
            }
        } else {
            setHouseCount(0);
        }
        listView.setPullLoadMoreCompleted();
    }

    /**
     * No-op after the popup is closed, because loupanHouseCountText is then null.
     */
    void setHouseCount(int count) {
        if (loupanHouseCountText != null) {
            loupanHouseCountText.setText(count + "套");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes an open community popup first and consumes the key; only otherwise does
            // it reach the activity.
            if (loupanPopup != null && loupanPopup.isShowing()) {
                loupanPopup.dismiss();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void registerPushReceiver() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.fenralia.baidupush");
        registerReceiver(pushReceiver, intentFilter);
    }

    private void unregisterPushReceiver() {
        unregisterReceiver(pushReceiver);
    }

    @Override
    protected void setupToolbar() {
        // Home-as-up is enabled but the navigation icon is removed, so no up arrow is drawn. The
        // message dot follows the same two stored flags as initTopBar.
        if (toolbar6 != null) {
            setSupportActionBar(toolbar6);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar6.setNavigationIcon(null);
            IconfontUtil.setIcon(this, toolbarMsgIcon, AppIcon.ICON_MSG);
            IconfontUtil.setIcon(this, toolbarMsgDot, AppIcon.IC_UNREAD_NUM);
            if (SpUtil.getBoolean("isNewMsgComing", false)
                    || SpUtil.getBoolean("pushMsgComing", false)) {
                toolbarMsgDot.setVisibility(View.VISIBLE);
            } else {
                toolbarMsgDot.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * EventBus calls this by its method name for every posted EventActionBean. The actions are
     * checked independently, not as an if-else chain.
     */
    public void onEvent(EventActionBean eventActionBean) {
        if (eventActionBean != null) {
            if ("ACTION_MESSAGE".equalsIgnoreCase(eventActionBean.getAction())) {
                // Any other message value leaves both dots as they are.
                if (eventActionBean.intValule == 17) {// 有新消息
                    toolbarMsgDot.setVisibility(View.VISIBLE);
                    msgUnreadDot.setVisibility(View.VISIBLE);
                } else if (eventActionBean.intValule == 18) {// 没有消息
                    toolbarMsgDot.setVisibility(View.INVISIBLE);
                    msgUnreadDot.setVisibility(View.INVISIBLE);
                }
            }
            //昵称的改变
            if ("NICKNAME_ACTIVITY".equals(eventActionBean.getAction())) {
                nickname = eventActionBean.msg;
                setNickname(appContext, mToolbarTitleTv, nickname);
            }
            //退出登录
            if ("EXIT_ACTIVITY".equals(eventActionBean.getAction())) {
                mToolbarTitleTv.setText(getString(R.string.unlogin_username));
            }
            //登录回到这个界面的时候就刷新昵称
            if ("WIN_ACTIVITY".equals(eventActionBean.getAction())) {
                setNickname(appContext, mToolbarTitleTv, app.getUserInfo().getsNickname());
            }
        }
    }

    /**
     * 给昵称设置长度
     */
    public void setNickname(Context context, TextView nickNameTextView, String nickname) {
        // 昵称最大长度
        int maxLength = context.getResources().getInteger(R.integer.nick_max_length);
        // For example, with a limit of 8, "ABCDEFGHIJ" is shown as "ABCDEFGH...". A null name or
        // one no longer than the limit is shown unchanged.
        String displayName = "";
        if (!TextUtils.isEmpty(nickname) && nickname.length() > maxLength) {
            displayName = nickname.substring(0, maxLength) + "...";
        } else {
            displayName = nickname;
        }
        mToolbarTitleTv.setText(displayName);
    }

    /**
     * Starts CustomerMainActivity_ from the login activity and marks the intent with
     * "login_from_welcome" set to true.
     */
    public static void startCustomerMain(LoginActivity oriActivity) {
        oriActivity.startActivity(
                new Intent(oriActivity, CustomerMainActivity_.class)
                        .putExtra("login_from_welcome", true));
    }

}
