/*
 * Wraps the map-based house search screen so that its dependencies and view fields are set before
 * use, UI calls run on the main thread and loading calls run off it. During onCreate this
 * activity's own notifier is made current, so the layout set afterwards triggers onViewChanged.
 * That method binds the view fields, attaches click listeners, then calls refreshToolbar and
 * loadPage. Each overridden UI method posts a runnable to uiHandler, and each loading method hands
 * a task to BackgroundExecutor. The static entry points and private super-prefixed methods let
 * that deferred work reach the superclass versions without passing through these overrides again.
 */
package com.fenralia.ananzu.customer;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.customer.entity.SubwayBean;
import com.fenralia.ananzu.entity.AnanzuCityInfo;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.entity.RegionHouseBean;
import com.fenralia.ananzu.entity.SubwayStationBean;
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

/**
 * Implements HasViews so it can be passed as the view container to onViewChanged, and
 * OnViewChangedListener so it can be registered on the notifier in initFields.
 */
public final class CustomerMainActivity_ extends HouseFinderActivity implements HasViews, OnViewChangedListener {

    /**
     * Notifier owned by this instance. It holds the listener registered during onCreate and is
     * fired from every setContentView override.
     */
    private final OnViewChangedNotifier eventBus = new OnViewChangedNotifier();

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread made
     * the call. Posts run in the order they were made.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    // Entry points for the posted runnables and background tasks to reach the superclass implementations.
    static void access$2800(CustomerMainActivity_ activity) {
        // Calls superFinish rather than finish, because finish here only posts another runnable
        // and would never close the activity.
        activity.superFinish();
    }

    static void access$2900(CustomerMainActivity_ activity, int i) {
        activity.superSetHouseCount(i);
    }

    static void access$3000(CustomerMainActivity_ activity, Context context, TextView textView, String s) {
        activity.superSetNickname(context, textView, s);
    }

    static void access$3100(CustomerMainActivity_ activity, BDLocation bdLocation) {
        activity.superOnLocationReceived(bdLocation);
    }

    static void access$3200(CustomerMainActivity_ activity, Marker marker, LoupanBean item, int i) {
        activity.superUpdateLoupanMarkerIcon(marker, item, i);
    }

    static void access$3300(CustomerMainActivity_ activity, Marker marker, SubwayStationBean item, int i) {
        activity.superUpdateSubwayMarkerIcon(marker, item, i);
    }

    static void access$3400(CustomerMainActivity_ activity, LatLng latLng, float f) {
        activity.superMoveCamera(latLng, f);
    }

    static void access$3500(CustomerMainActivity_ activity, LatLng latLng, int subwayStationId, boolean flag) {
        // Every entry point follows the same rule: it calls the private super-prefixed method,
        // never the public override, which would only post or queue the work again.
        activity.superLoadNearbyHouses(latLng, subwayStationId, flag);
    }

    static void access$3600(CustomerMainActivity_ activity, AnanzuCityInfo ananzuCityInfo) {
        activity.superSwitchCity(ananzuCityInfo);
    }

    static void access$3700(CustomerMainActivity_ activity, AnanzuCityInfo locateCity, LatLng latLng) {
        activity.superOnLocated(locateCity, latLng);
    }

    static void access$3800(CustomerMainActivity_ activity, LoupanBean item) {
        activity.superShowLoupanPopup(item);
    }

    static void access$3900(CustomerMainActivity_ activity, PullRecyclerView curListView, int i, boolean flag) {
        activity.superLoadCommunityList(curListView, i, flag);
    }

    static void access$4000(CustomerMainActivity_ activity, PullRecyclerView recyclerView, ArrayList collection, boolean refresh) {
        // The list arrives as a raw ArrayList and is handed on as is; the override it comes from
        // declares ArrayList<HouseInfoBean>.
        activity.superShowHouseList(recyclerView, collection, refresh);
    }

    static void access$4100(CustomerMainActivity_ activity, String s) {
        activity.superShowHint(s);
    }

    static void access$4200(CustomerMainActivity_ activity, ArrayList collection) {
        activity.superShowSubwayPicker(collection);
    }

    static void access$4300(CustomerMainActivity_ activity, ArrayList collection, int i) {
        activity.superShowRegionMarkers(collection, i);
    }

    static void access$4400(CustomerMainActivity_ activity, ArrayList collection, int i, boolean flag) {
        activity.superShowBlockMarkers(collection, i, flag);
    }

    static void access$4500(CustomerMainActivity_ activity) {
        activity.superRefreshUi();
    }

    static void access$4600(CustomerMainActivity_ activity, int i) {
        activity.superLoadRegionHouses(i);
    }

    static void access$4700(CustomerMainActivity_ activity, LatLng latLng, int subwayStationId, boolean nearPosition) {
        activity.superLoadAroundBlock(latLng, subwayStationId, nearPosition);
    }

    static void access$4800(CustomerMainActivity_ activity, LoupanBean item) {
        activity.superMoveToLoupan(item);
    }

    static void access$4900(CustomerMainActivity_ activity, String parameter) {
        activity.superBindDevice(parameter);
    }

    static void access$5000(CustomerMainActivity_ activity, ArrayList collection) {
        activity.superShowSubwayStationMarkers(collection);
    }

    static void access$5100(CustomerMainActivity_ activity, ArrayList collection, int i, boolean flag) {
        activity.superShowLoupanMarkers(collection, i, flag);
    }

    static void access$5200(CustomerMainActivity_ activity) {
        activity.superRefreshUiDelayed();
    }

    static void access$5300(CustomerMainActivity_ activity, int i) {
        activity.superLoadSubwayLoupans(i);
    }

    static void access$5400(CustomerMainActivity_ activity, String s) {
        activity.superReportStartup(s);
    }

    static void access$5500(CustomerMainActivity_ activity) {
        activity.superRemoveLocationCircle();
    }

    static void access$5600(CustomerMainActivity_ activity, int loupanId) {
        activity.superShowLoupanDetail(loupanId);
    }

    static void access$5700(CustomerMainActivity_ activity) {
        activity.superLoadSubwayLines();
    }

    static void access$5800(CustomerMainActivity_ activity) {
        activity.superLoadSubwayStations();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs eventBus as the current notifier and returns the one it
        // replaced, so it can be put back after the superclass onCreate.
        OnViewChangedNotifier previousEventBus = OnViewChangedNotifier.replaceNotifier(eventBus);
        // Runs before super.onCreate, so sensorManager, app, the helpers and the intent flags are
        // already set when the superclass code runs.
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the previous notifier back, so listeners registered after this point do not land on
        // this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousEventBus);
        // Sets the layout only after super.onCreate has finished. The setContentView override then
        // fires eventBus, which calls onViewChanged; no view field is bound before this line.
        setContentView(R.layout.customer_activity_main);
    }

    private void initFields(Bundle savedInstanceState) {
        // Registers with whichever notifier is current. That is eventBus only because onCreate
        // swapped it in first, so calling initFields anywhere else would register this activity on
        // a different notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        sensorManager = ((SensorManager) getSystemService(SENSOR_SERVICE));
        app = App_.initServices();
        dialogManager = MainThreadUiHelper.getInstance(this);
        utilHelper = AsyncAccountHelper.getInstance(this);
        shakeListener = ShakeSensorManager.getInstance(this);
        // Reads the launching intent's extras into the flag fields during setup; setIntent repeats
        // this for a new intent.
        resetTabLabels();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the layout is attached, so the lookups in onViewChanged see the new
        // hierarchy. Every setContentView call reruns all lookups and attaches new listeners.
        this.eventBus.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.eventBus.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.eventBus.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // Below SDK level 5 the platform does not route the back key to onBackPressed, so it is
       // done here. The repeat-count check makes a held key act once, and the event still goes on
       // to super.onKeyDown.
       if (SdkVersionHelper.getSdkInt() < 5 &&
                keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews container) {
        // toolbar4 is assigned again from map_toolbar further down; the later lookup is the value
        // kept.
        this.toolbar4 = ((Toolbar) container.findViewById(R.id.toolbar));
        // findViewById returns null for an id that is missing from the layout, so any of these
        // fields may be null, and later code has to allow for that.
        this.cityNameView = ((TextView) container.findViewById(R.id.text_title));
        this.mapContainer = ((FrameLayout) container.findViewById(R.id.map_container));
        this.findHouseLabel = ((TextView) container.findViewById(R.id.label_home));
        this.personalLabel = ((TextView) container.findViewById(R.id.label_personal));
        this.msgIcon = ((TextView) container.findViewById(R.id.nickname));
        this.contractIcon = ((TextView) container.findViewById(R.id.icon_contract));
        this.toolbarUnreadBadge = ((TextView) container.findViewById(R.id.toolbar_unread_badge));
        this.mapView = ((MapView) container.findViewById(R.id.map_view));
        this.findHouseIcon = ((TextView) container.findViewById(R.id.icon_home));
        this.contractLabel = ((TextView) container.findViewById(R.id.label_contract));
        this.contentContainer = ((FrameLayout) container.findViewById(R.id.list_container));
        this.activityIcon = ((TextView) container.findViewById(R.id.icon_activity));
        this.tipText = ((TextView) container.findViewById(R.id.map_tip_text));
        this.unreadBadge = ((TextView) container.findViewById(R.id.unread_badge));
        this.navIcon = ((ImageView) container.findViewById(R.id.button_back));
        this.toolbar4 = ((Toolbar) container.findViewById(R.id.map_toolbar));
        this.cityLayout = ((LinearLayout) container.findViewById(R.id.layout_sort));
        this.activityLabel = ((TextView) container.findViewById(R.id.label_activity));
        this.toolbarTitle = ((TextView) container.findViewById(R.id.map_title));
        this.personalIcon = ((TextView) container.findViewById(R.id.icon_personal));
        this.locationIcon = ((ImageView) container.findViewById(R.id.button_search));
        this.rightIcon = ((IconTextView) container.findViewById(R.id.icon_location));
        this.toolbarMsgIcon = ((TextView) container.findViewById(R.id.toolbar_msg_icon));
        this.bottomLayout = ((LinearLayout) container.findViewById(R.id.layout_filter));
        // Each listener is attached only when its view exists; a missing id is skipped without an
        // error.
        View view = container.findViewById(R.id.tab_nav);
        if (view != null) {
            // Every listener is given this activity so its click handling can call back into it.
            view.setOnClickListener(new MainNavClickListener(this));
        }
        view = container.findViewById(R.id.layout_tab);
        if (view != null) {
            view.setOnClickListener(new MainSearchClickListener(this));
        }
        if (this.navIcon != null) {
            navIcon.setOnClickListener(new MainPublishClickListener(this));
        }
        if (this.locationIcon != null) {
            locationIcon.setOnClickListener(new MainSubmitClickListener(this));
        }
        view = container.findViewById(R.id.tab_publish);
        if (view != null) {
            view.setOnClickListener(new MainBackClickListener(this));
        }
        view = container.findViewById(R.id.tab_submit);
        if (view != null) {
            view.setOnClickListener(new MainCityClickListener(this));
        }
        if (this.toolbarMsgIcon != null) {
            toolbarMsgIcon.setOnClickListener(new MainFilterClickListener(this));
        }
        if (this.cityNameView != null) {
            cityNameView.setOnClickListener(new MainLocateClickListener(this));
        }
        view = container.findViewById(R.id.tab_location);
        if (view != null) {
            view.setOnClickListener(new MainListClickListener(this));
        }
        if (this.msgIcon != null) {
            msgIcon.setOnClickListener(new MainTabClickListener(this));
        }
        // Runs after all fields and listeners are bound. Moving these calls above the lookups
        // would make them see the previous values, which are null the first time through.
        refreshToolbar();
        loadPage();
    }

    private void resetTabLabels() {
        // getExtras returns null when the intent carries no extras; in that case both flags keep
        // their current values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A flag is overwritten only when its key is present. An intent with only "refresh"
            // set to true leaves loginCheckPending as it was and sets needRefresh to true.
            if (bundle.containsKey("login_from_welcome"))
                loginCheckPending = bundle.getBoolean("login_from_welcome");
            if (bundle.containsKey("refresh"))
                needRefresh = bundle.getBoolean("refresh");
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Stores the new intent first, so the getIntent call inside resetTabLabels reads the new
        // extras rather than the old ones.
        super.setIntent(newIntent);
        resetTabLabels();
    }

    @Override
    public void finish() {
        // Returns at once, without calling super.finish itself. Even on the main thread, the
        // activity is not closed before the current message finishes handling.
        uiHandler.post(new MainServiceRunnable(this));
    }

    @Override
    public void refreshUi() {
        uiHandler.post(new MainRefreshRunnable(this));
    }

    @Override
    public void refreshUiDelayed() {
        // Delays the refresh by 3000 ms, that is 3 seconds, after the call.
        uiHandler.postDelayed(new MainReloadRunnable(this), 3000L);
    }

    @Override
    public void onLocated(AnanzuCityInfo locateCity, LatLng latLng) {
        // All the methods from here to moveToLoupan post through the same handler, so their
        // runnables run on the UI thread one after another, in the order the calls were made.
        uiHandler.post(new CityMarkerRunnable(this, locateCity, latLng));
    }

    @Override
    public void updateLoupanMarkerIcon(Marker marker, LoupanBean item, int i) {
        uiHandler.post(new LoupanMarkerRunnable(this, marker, item, i));
    }

    @Override
    public void showHouseList(PullRecyclerView recyclerView, ArrayList<HouseInfoBean> collection, boolean refresh) {
        uiHandler.post(new ListRefreshRunnable(this, recyclerView, collection, refresh));
    }

    @Override
    public void updateSubwayMarkerIcon(Marker marker, SubwayStationBean item, int i) {
        uiHandler.post(new SubwayMarkerRunnable(this, marker, item, i));
    }

    @Override
    public void showBlockMarkers(ArrayList<RegionHouseBean> collection, int i, boolean flag) {
        uiHandler.post(new ListPositionRunnable(this, collection, i, flag));
    }

    @Override
    public void showLoupanMarkers(ArrayList<LoupanBean> collection, int i, boolean flag) {
        uiHandler.post(new ListPageRunnable(this, collection, i, flag));
    }

    @Override
    public void showSubwayPicker(ArrayList<SubwayBean> collection) {
        uiHandler.post(new ListUpdateRunnable(this, collection));
    }

    @Override
    public void showRegionMarkers(ArrayList<RegionHouseBean> collection, int i) {
        uiHandler.post(new ListPositionUpdateRunnable(this, collection, i));
    }

    @Override
    public void showSubwayStationMarkers(ArrayList<SubwayStationBean> collection) {
        uiHandler.post(new ListClearRunnable(this, collection));
    }

    @Override
    public void showHint(String s) {
        uiHandler.post(new TextUpdateRunnable(this, s));
    }

    @Override
    public void removeLocationCircle() {
        uiHandler.post(new MainRestoreRunnable(this));
    }

    @Override
    public void setNickname(Context context, TextView textView, String s) {
        uiHandler.post(new TextViewUpdateRunnable(this, context, textView, s));
    }

    @Override
    public void setHouseCount(int i) {
        uiHandler.post(new MainCodeRunnable(this, i));
    }

    @Override
    public void switchCity(AnanzuCityInfo ananzuCityInfo) {
        uiHandler.post(new CityInfoRunnable(this, ananzuCityInfo));
    }

    @Override
    public void showLoupanPopup(LoupanBean item) {
        uiHandler.post(new LoupanRunnable(this, item));
    }

    @Override
    public void moveCamera(LatLng latLng, float f) {
        uiHandler.post(new MapZoomRunnable(this, latLng, f));
    }

    @Override
    public void moveToLoupan(LoupanBean item) {
        uiHandler.post(new LoupanRemoveRunnable(this, item));
    }

    @Override
    public void bindDevice(String parameter) {
        // BackgroundExecutor.execute returns immediately and the task runs off the main thread.
        // View updates from such work need to go through the posting methods above.
        BackgroundExecutor.execute(new NamedTaskThread(this, "", 0, "", parameter));
    }

    @Override
    public void loadRegionHouses(int i) {
        BackgroundExecutor.execute(new IndexTaskThread(this, "", 0, "", i));
    }

    @Override
    public void reportStartup(String s) {
        BackgroundExecutor.execute(new NamedTextTaskThread(this, "", 0, "", s));
    }

    @Override
    public void loadSubwayLoupans(int i) {
        BackgroundExecutor.execute(new IndexUpdateTaskThread(this, "", 0, "", i));
    }

    @Override
    public void loadCommunityList(PullRecyclerView curListView, int i,boolean flag) {
        BackgroundExecutor.execute(new ListPageTaskThread(this, "", 0, "", curListView, i, flag));
    }

    @Override
    public void onLocationReceived(BDLocation bdLocation) {
        // A location fix is handled off the main thread as well, even though it may lead to map
        // updates that are later posted back.
        BackgroundExecutor.execute(new LocationTaskThread(this, "", 0, "", bdLocation));
    }

    @Override
    public void loadNearbyHouses(LatLng latLng, int subwayStationId,boolean flag) {
        BackgroundExecutor.execute(new MapMoveTaskThread(this, "", 0, "", latLng, subwayStationId, flag));
    }

    @Override
    public void loadSubwayLines() {
        BackgroundExecutor.execute(new MainCloseTaskThread(this, "", 0, ""));
    }

    @Override
    public void showLoupanDetail(int loupanId) {
        BackgroundExecutor.execute(new IndexResetTaskThread(this, "", 0, "", loupanId));
    }

    @Override
    public void loadSubwayStations() {
        BackgroundExecutor.execute(new MainResetTaskThread(this, "", 0, ""));
    }

    @Override
    public void loadAroundBlock(LatLng latLng, int subwayStationId, boolean nearPosition) {
        BackgroundExecutor.execute(new MapMoveAnimTaskThread(this, "", 0, "", latLng, subwayStationId, nearPosition));
    }

    /**
     * A static method cannot use super on another instance, so each entry point reaches the
     * superclass through one of these private instance methods.
     */
    private void superFinish() {
        // Calls the superclass finish, skipping the posting override above.
        super.finish();
    }

    private void superSetHouseCount(int i) {
        super.setHouseCount(i);
    }

    private void superSetNickname(Context context, TextView textView, String s) {
        super.setNickname(context, textView, s);
    }

    private void superOnLocationReceived(BDLocation bdLocation) {
        super.onLocationReceived(bdLocation);
    }

    private void superUpdateLoupanMarkerIcon(Marker marker, LoupanBean item, int i) {
        super.updateLoupanMarkerIcon(marker, item, i);
    }

    private void superUpdateSubwayMarkerIcon(Marker marker, SubwayStationBean item, int i) {
        super.updateSubwayMarkerIcon(marker, item, i);
    }

    private void superMoveCamera(LatLng latLng, float f) {
        super.moveCamera(latLng, f);
    }

    private void superLoadNearbyHouses(LatLng latLng, int subwayStationId, boolean flag) {
        super.loadNearbyHouses(latLng, subwayStationId, flag);
    }

    private void superSwitchCity(AnanzuCityInfo ananzuCityInfo) {
        super.switchCity(ananzuCityInfo);
    }

    private void superOnLocated(AnanzuCityInfo locateCity, LatLng latLng) {
        super.onLocated(locateCity, latLng);
    }

    private void superShowLoupanPopup(LoupanBean item) {
        super.showLoupanPopup(item);
    }

    private void superLoadCommunityList(PullRecyclerView curListView, int i, boolean flag) {
        super.loadCommunityList(curListView, i, flag);
    }

    private void superShowHouseList(PullRecyclerView recyclerView, ArrayList collection, boolean refresh) {
        super.showHouseList(recyclerView, collection, refresh);
    }

    private void superShowHint(String s) {
        super.showHint(s);
    }

    private void superShowSubwayPicker(ArrayList collection) {
        super.showSubwayPicker(collection);
    }

    private void superShowRegionMarkers(ArrayList collection, int i) {
        super.showRegionMarkers(collection, i);
    }

    private void superShowBlockMarkers(ArrayList collection, int i, boolean flag) {
        super.showBlockMarkers(collection, i, flag);
    }

    /**
     * Skips the refreshUi override; without this the refresh would be posted again instead of run.
     */
    private void superRefreshUi() {
        super.refreshUi();
    }

    private void superLoadRegionHouses(int i) {
        super.loadRegionHouses(i);
    }

    private void superLoadAroundBlock(LatLng latLng, int subwayStationId, boolean nearPosition) {
        super.loadAroundBlock(latLng, subwayStationId, nearPosition);
    }

    private void superMoveToLoupan(LoupanBean item) {
        super.moveToLoupan(item);
    }

    private void superBindDevice(String parameter) {
        super.bindDevice(parameter);
    }

    private void superShowSubwayStationMarkers(ArrayList collection) {
        super.showSubwayStationMarkers(collection);
    }

    private void superShowLoupanMarkers(ArrayList collection, int i, boolean flag) {
        super.showLoupanMarkers(collection, i, flag);
    }

    /**
     * Skips the delayed override, so the superclass refresh runs when the 3-second post fires and
     * is not delayed a second time.
     */
    private void superRefreshUiDelayed() {
        super.refreshUiDelayed();
    }

    private void superLoadSubwayLoupans(int i) {
        super.loadSubwayLoupans(i);
    }

    private void superReportStartup(String s) {
        super.reportStartup(s);
    }

    private void superRemoveLocationCircle() {
        super.removeLocationCircle();
    }

    private void superShowLoupanDetail(int loupanId) {
        super.showLoupanDetail(loupanId);
    }

    private void superLoadSubwayLines() {
        super.loadSubwayLines();
    }

    private void superLoadSubwayStations() {
        // Calls the superclass loader directly, so the work runs on the thread that called this
        // method and is not handed to BackgroundExecutor again.
        super.loadSubwayStations();
    }
}
