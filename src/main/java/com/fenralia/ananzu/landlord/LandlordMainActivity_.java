/*
 * Wraps the landlord map screen around LandlordMapActivity, wiring in its services, views and
 * threading. onCreate fills the service fields and intent flags, runs the base onCreate and then
 * inflates activity_landlord_main. Every setContentView overload then fires the view notifier,
 * whose onViewChanged callback binds each view field, attaches the click listeners and refreshes
 * the toolbar and screen. Overrides that touch the UI post their work to a main-looper Handler,
 * and loading overrides hand theirs to BackgroundExecutor. The package-private super* methods are
 * the way back to the base behaviour, since calling an overridden method again would only hand it
 * off once more.
 */
package com.fenralia.ananzu.landlord;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuCityInfo;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.entity.RegionHouseBean;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.melbetor.android.library.widget.IconTextView;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.ArrayList;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LandlordMainActivity_ extends LandlordMapActivity implements HasViews, OnViewChangedListener {
    /**
     * Holds the listeners registered during initialize; each notifyViewChanged on it drives
     * onViewChanged for this activity.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread, whichever
     * thread posted it.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes viewNotifier the current static notifier, so the registration inside initialize
        // lands on this activity's notifier. The earlier notifier is put back right after the base
        // onCreate, so other activities keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // Runs before super.onCreate, so the service fields and intent flags are already set while
        // the base onCreate runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here goes through the override below, which fires onViewChanged and binds the
        // view fields; those fields stay null until this line.
        setContentView(R.layout.activity_landlord_main);
    }

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        sensorManager = ((SensorManager) getSystemService(Context.SENSOR_SERVICE));
        app = App_.initServices();
        shakeListener = ShakeSensorManager.getInstance((Context) this);
        dialogManager = MainThreadUiHelper.getInstance(this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        // Reads the launch intent's extras into needsProfileCheck and needsRefresh.
        resetTabColors();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying only after the base call means findViewById in onViewChanged sees the new
        // hierarchy; the other two overloads follow the same order.
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK versions below 5, forward the back key to onBackPressed()
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews container) {
        // toolbar6 is assigned again further down from toolbarContactReport, and that later lookup
        // is the value it keeps, which is null if the layout lacks that id.
        toolbar6 = ((android.support.v7.widget.Toolbar) container.findViewById(R.id.toolbar));
        tabMsgIcon = ((TextView) container.findViewById(R.id.tabMsgIcon));
        cityPickerLayout = ((LinearLayout) container.findViewById(R.id.cityPickerLayout));
        tabMeText = ((TextView) container.findViewById(R.id.tabMeText));
        mapLayout = ((FrameLayout) container.findViewById(R.id.mapLayout));
        toolbarMsgDot = ((TextView) container.findViewById(R.id.toolbarMsgDot));
        tabHouseText = ((TextView) container.findViewById(R.id.tabHouseText));
        tabMeIcon = ((TextView) container.findViewById(R.id.tabMeIcon));
        mapPinImage = ((ImageView) container.findViewById(R.id.mapPinImage));
        msgUnreadDot = ((TextView) container.findViewById(R.id.msgUnreadDot));
        bottomPanel = ((LinearLayout) container.findViewById(R.id.bottomPanel));
        addressText = ((TextView) container.findViewById(R.id.address));
        toolbarMsgIcon = ((TextView) container.findViewById(R.id.toolbarMsgIcon));
        tabHouseIcon = ((TextView) container.findViewById(R.id.tabHouseIcon));


        locateIcon = ((IconTextView) container.findViewById(R.id.locateIcon));
        mapView = ((MapView) container.findViewById(R.id.mapView));
        tabMapIcon = ((TextView) container.findViewById(R.id.tabMapIcon));
        locationPinImage = ((ImageView) container.findViewById(R.id.locationPinImage));
        tabMapText = ((TextView) container.findViewById(R.id.tabMapText));
        tabMsgText = ((TextView) container.findViewById(R.id.tabMsgText));
        mToolbarTitleTv = ((TextView) container.findViewById(R.id.title));
        // overlayContainer and mapLayout refer to the same FrameLayout, so anything added to one
        // shows in the other.
        overlayContainer = mapLayout;
        contentLayout = ((FrameLayout) container.findViewById(R.id.contentLayout));
        cityNameText = ((TextView) container.findViewById(R.id.cityNameText));
        msgIcon = ((TextView) container.findViewById(R.id.msgIcon));
        toolbar6 = ((android.support.v7.widget.Toolbar) container.findViewById(R.id.toolbarContactReport));

        View mainButtonView = container.findViewById(R.id.mainButton);
        // Each listener is attached only when its view exists in the inflated layout, so a layout
        // without one of these ids gets no handler instead of a NullPointerException.
        if (mainButtonView != null) mainButtonView.setOnClickListener(new MainButtonClickListener(this));

        View backView = container.findViewById(R.id.tabHouseButton);
        if (backView != null) backView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m();
            }
        });
        if (msgIcon != null) msgIcon.setOnClickListener(new MainSubmitClickListener(this));
        if (mapPinImage != null) mapPinImage.setOnClickListener(new MainJClickListener(this));
        if (locationPinImage != null) locationPinImage.setOnClickListener(new LocationPinClickListener(this));
        if (cityNameText != null) cityNameText.setOnClickListener(new MainRClickListener(this));
        if (toolbarMsgIcon != null) toolbarMsgIcon.setOnClickListener(new MainYClickListener(this));
        View tabMsgButton = container.findViewById(R.id.tabMsgButton);
        if (tabMsgButton != null) tabMsgButton.setOnClickListener(new MainNClickListener(this));
        View tabMapButton = container.findViewById(R.id.tabMapButton);
        // The tab map button uses the same listener type as mapPinImage, so both clicks take the
        // same path.
        if (tabMapButton != null)
            tabMapButton.setOnClickListener(new MainJClickListener(this));
        View secondButtonView = container.findViewById(R.id.secondButton);
        if (secondButtonView != null) secondButtonView.setOnClickListener(new SecondButtonClickListener(this));
        // Both refreshes run last, after every field above has been looked up, so they see the
        // bound views.
        refreshToolbar();
        refreshScreen();
    }

    private void resetTabColors() {
        // getExtras returns null for an intent without extras. A missing key leaves its flag at
        // the current value, so only keys that are present change anything.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("login_from_welcome"))
                needsProfileCheck = extras.getBoolean("login_from_welcome");
            if (extras.containsKey("refresh")) needsRefresh = extras.getBoolean("refresh");
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the flags, so a replacing intent also updates needsProfileCheck and
        // needsRefresh.
        resetTabColors();
    }

    @Override
    public void resetExitFlag() {
        // Posted with a 3000 ms delay, so the task runs on the main thread about three seconds
        // after this call returns.
        uiHandler.postDelayed(new ActivityUpdateTask(this), 3000L);
    }

    @Override
    public void logout2() {
        uiHandler.post(new ActivityLoadTask(this));
    }

    @Override
    public void finish() {
        // The activity is not closed inside this call: ActivityRefreshTask is queued on the main
        // looper and runs after the caller's current work, even when the caller is already on the
        // UI thread.
        uiHandler.post(new ActivityRefreshTask(this));
    }

    @Override
    public void showLoupanMarkers(ArrayList<LoupanBean> communities, int total, boolean backToScreen) {
        // Always posted, even from the main thread, so the markers appear only after this call has
        // returned.
        uiHandler.post(new ListUpdateTask2(this, communities, total, backToScreen));
    }

    @Override
    public void setNickname(Context callerContext, TextView nickNameTextView, String newNickname) {
        uiHandler.post(new TextViewUpdateTask(this, callerContext, nickNameTextView, newNickname));
    }

    @Override
    public void setHouseCount(int houseCount) {
        uiHandler.post(new IndexUpdateTask(this, houseCount));
    }

    @Override
    public void showLoupan(final LoupanBean loupan) {
        uiHandler.post(new Runnable() {
            public void run() {
                // Naming the outer class's super reaches the base showLoupan directly; a plain
                // showLoupan call would hit this override and post again without end. The posted
                // runnables below use the same pattern.
                LandlordMainActivity_.super.showLoupan(loupan);
            }
        });
    }

    @Override
    public void clearLocationCircle() {
        uiHandler.post(new Runnable() {
            public void run() {
                LandlordMainActivity_.super.clearLocationCircle();
            }
        });
    }

    @Override
    public void fillHouseList(final PullRecyclerView pullRecyclerView, final ArrayList<HouseInfoBean> houses, final boolean checkPermissions) {
        uiHandler.post(new Runnable() {
            public void run() {
                LandlordMainActivity_.super
                        .fillHouseList(pullRecyclerView, houses, checkPermissions);
            }
        });
    }

    @Override
    public void setAddressText(final String address) {
        uiHandler.post(new Runnable() {
            public void run() {
                LandlordMainActivity_.super.setAddressText(address);
            }
        });
    }

    @Override
    public void showLoupanHouses(final LoupanBean loupan) {
        uiHandler.post(new Runnable() {
            public void run() {
                LandlordMainActivity_.super.showLoupanHouses(loupan);
            }
        });
    }

    @Override
    public void changeCity(final AnanzuCityInfo city) {
        uiHandler.post(new Runnable() {
            public void run() {
                LandlordMainActivity_.super.changeCity(city);
            }
        });
    }

    @Override
    public void moveToCity(final AnanzuCityInfo zoom, final LatLng city) {
        uiHandler.post(new Runnable() {
            public void run() {
                LandlordMainActivity_.super.moveToCity(zoom, city);
            }
        });
    }

    @Override
    public void showRegionMarkers(final ArrayList<RegionHouseBean> houses2, final int area) {
        uiHandler.post(new Runnable() {
            public void run() {
                LandlordMainActivity_.super.showRegionMarkers(houses2, area);
            }
        });
    }

    @Override
    public void showSectorMarkers(ArrayList<RegionHouseBean> sectors, int total, boolean backToScreen) {
        uiHandler.post(new ListUpdateTask(this, sectors, total, backToScreen));
    }

    @Override
    public void loadAroundBlocks(LatLng latLng, int radius, boolean fillScreen) {
        // Handed to BackgroundExecutor, so the lookup runs off the calling thread; the method
        // returns at once.
        BackgroundExecutor.execute(new LatLngTask(this, "", 0, "", latLng, radius, fillScreen));
    }

    @Override
    public void loadCommunityHouses(PullRecyclerView listView, int loupanId, boolean loadMore) {
        BackgroundExecutor.execute(new PullRecyclerTask(this, "", 0, "", listView, loupanId, loadMore));
    }

    @Override
    public void reportStartup(String locatedCityName) {
        BackgroundExecutor.execute(new MainStringTaskA(this, "", 0, "", locatedCityName));
    }

    @Override
    public void onLocationReceived(BDLocation bdLocation) {
        // The location callback does its work in the background too, so a callback arriving on the
        // UI thread does not block it.
        BackgroundExecutor.execute(new LocationTask(this, "", 0, "", bdLocation));
    }

    @Override
    public void bindDevice(String channelId) {
        BackgroundExecutor.execute(new MainStringTaskB(this, "", 0, "", channelId));
    }

    @Override
    public void loadRegionHouses(int regionCityId) {
        BackgroundExecutor.execute(new MainIntTask(this, "", 0, "", regionCityId));
    }

    @Override
    public void loadNearbyLoupans(LatLng latLng, int radius, boolean fillScreen) {
        BackgroundExecutor.execute(new LatLngTaskB(this, "", 0, "", latLng, radius, fillScreen));
    }

    @Override
    public void loadLoupanById(int loupanId) {
        BackgroundExecutor.execute(new MainIntTaskB(this, "", 0, "", loupanId));
    }

    // Base implementations, run by the posted and background tasks.
    void superResetExitFlag() {
        super.resetExitFlag();
    }

    /**
     * Like the other super* helpers, this skips the posting override, so a task calling it runs
     * the base logic on whatever thread the task is on.
     */
    void superLogout2() {
        super.logout2();
    }

    void superFinish() {
        super.finish();
    }

    void superShowLoupanMarkers(ArrayList<LoupanBean> list, int total, boolean fitScreen) {
        super.showLoupanMarkers(list, total, fitScreen);
    }

    void superSetNickname(Context context, TextView view, String nickname) {
        super.setNickname(context, view, nickname);
    }

    void superSetHouseCount(int count) {
        super.setHouseCount(count);
    }

    void superShowSectorMarkers(ArrayList<RegionHouseBean> list, int total, boolean fitScreen) {
        super.showSectorMarkers(list, total, fitScreen);
    }

    void superLoadAroundBlocks(LatLng latLng, int radius, boolean fitScreen) {
        super.loadAroundBlocks(latLng, radius, fitScreen);
    }

    void superLoadCommunityHouses(PullRecyclerView listView, int loupanId, boolean loadMore) {
        super.loadCommunityHouses(listView, loupanId, loadMore);
    }

    void superReportStartup(String city) {
        super.reportStartup(city);
    }

    void superOnLocationReceived(BDLocation location) {
        super.onLocationReceived(location);
    }

    void superBindDevice(String channelId) {
        super.bindDevice(channelId);
    }

    void superLoadRegionHouses(int cityId) {
        super.loadRegionHouses(cityId);
    }

    void superLoadNearbyLoupans(LatLng latLng, int radius, boolean fitScreen) {
        super.loadNearbyLoupans(latLng, radius, fitScreen);
    }

    void superLoadLoupanById(int loupanId) {
        super.loadLoupanById(loupanId);
    }
}
