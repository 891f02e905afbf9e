/*
 * Extends CustomerHouseDetailPage with the service lookup, view binding and thread routing its
 * methods depend on. onCreate sets the service fields and the houseId extra before the superclass
 * runs. Setting the layout then triggers onViewChanged, which assigns the view fields, attaches
 * click listeners and refreshes the toolbar. UI methods run at once on the main thread and
 * otherwise post a runnable to a main-looper Handler, while loader and collect methods always hand
 * a task to BackgroundExecutor. The static callSuper entry points lead to the private wrappers at
 * the end, which call the superclass directly and skip the routing in the overrides.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.R;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.util.AsyncAccountHelper;
import com.fenralia.ananzu.util.MainThreadUiHelper;
import com.fenralia.ananzu.util.ShakeSensorManager;
import com.fenralia.api.entity.GeoBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.melbetor.android.library.widget.horizonlistview.HListView;

import java.util.ArrayList;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Implementing HasViews lets onViewChanged look views up through this activity, and implementing
 * OnViewChangedListener lets it receive the notification its own notifier sends.
 */
public final class CustomerHouseDetailActivity_ extends CustomerHouseDetailPage implements HasViews, OnViewChangedListener
{
    /**
     * Holds the listeners registered while it is the current notifier in onCreate; each
     * setContentView fires it so onViewChanged runs once a layout exists.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so a runnable posted from any thread runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // Static entry points used by the listener, runnable and task classes to reach the superclass implementations.
    static void callSuperResetExitFlag(CustomerHouseDetailActivity_ activity)
    {
        activity.superResetExitFlag();
    }

    static void callSuperFinish(CustomerHouseDetailActivity_ activity)
    {
        activity.superFinish();
    }

    static void callSuperUpdateDidiVisibility(CustomerHouseDetailActivity_ activity, int visibility)
    {
        activity.superUpdateDidiVisibility(visibility);
    }

    static void callSuperLoadMapImage(CustomerHouseDetailActivity_ activity, GeoBean bean)
    {
        activity.superLoadMapImage(bean);
    }

    /**
     * images arrives as a raw ArrayList and is passed on unchanged to the generic method.
     */
    static void callSuperShowShareDialog(CustomerHouseDetailActivity_ activity, ArrayList images, int shareType, String url, String jsonData, int showMode)
    {
        activity.superShowShareDialog(images, shareType, url, jsonData, showMode);
    }

    static void callSuperUpdateCollectIcon(CustomerHouseDetailActivity_ activity, boolean isCollected)
    {
        activity.superUpdateCollectIcon(isCollected);
    }

    static void callSuperLogout2(CustomerHouseDetailActivity_ activity)
    {
        activity.superLogout2();
    }

    static void callSuperRefreshCollectState(CustomerHouseDetailActivity_ activity, int houseId)
    {
        activity.superRefreshCollectState(houseId);
    }

    static void callSuperCancelCollect2(CustomerHouseDetailActivity_ activity, int houseId)
    {
        activity.superCancelCollect2(houseId);
    }

    static void callSuperOpenDidiUrl(CustomerHouseDetailActivity_ activity)
    {
        activity.superOpenDidiUrl();
    }

    static void callSuperCollectHouse2(CustomerHouseDetailActivity_ activity, int houseId)
    {
        activity.superCollectHouse2(houseId);
    }

    static void callSuperBindAll(CustomerHouseDetailActivity_ activity)
    {
        activity.superBindAll();
    }

    static void callSuperBindSameHouses(CustomerHouseDetailActivity_ activity)
    {
        activity.superBindSameHouses();
    }

    static void callSuperLoadHouseDetail(CustomerHouseDetailActivity_ activity)
    {
        activity.superLoadHouseDetail();
    }

    static void callSuperLoadSameHouses(CustomerHouseDetailActivity_ activity)
    {
        activity.superLoadSameHouses();
    }

    static void callSuperReserveActive(CustomerHouseDetailActivity_ activity)
    {
        activity.superReserveActive();
    }

    static void callSuperLoadActiveData(CustomerHouseDetailActivity_ activity)
    {
        activity.superLoadActiveData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Makes lifecycleHelper the current notifier so the registration inside initServices
        // attaches this activity to it; the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
        // Runs before super.onCreate so the superclass already finds the service fields and
        // houseId set.
        this.initServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Setting the layout last fires lifecycleHelper, which calls onViewChanged to bind the
        // views.
        this.setContentView(R.layout.activity_customer_house_detail);
    }

    private void initServices(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "sensor" is the value of Context.SENSOR_SERVICE.
        this.sensorManager = (SensorManager)getSystemService("sensor");
        this.app = App_.getInstance();
        this.shakeListener = ShakeSensorManager.getInstance((Context)this);
        this.dialogManager = MainThreadUiHelper.getInstance(this);
        this.utilHelper = AsyncAccountHelper.getInstance(this);
        // Reads houseId from the launching Intent; setIntent repeats this for any later intent.
        this.bindHouseInfo();
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // All three setContentView overloads notify, so views are rebound whichever one is used.
        this.lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        this.lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        this.lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // On SDK levels below 5, a back press that is not a key repeat is routed to onBackPressed;
        // the default key handling still runs afterwards and its result is returned.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
        {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews view)
    {
        // findViewById yields null for an id missing from the layout, and the field is then left
        // null.
        this.coverLayout = ((FrameLayout)view.findViewById(R.id.house_album_fl));
        this.collectButton = ((TextView)view.findViewById(R.id.collect_icon));
        this.reportButton = ((TextView)view.findViewById(R.id.report_icon));
        this.mapImage = ((ImageView)view.findViewById(R.id.house_baidu_map_snap));
        this.toolbar3 = ((Toolbar)view.findViewById(R.id.toolbar));
        this.shareButton = ((TextView)view.findViewById(R.id.share_icon));
        this.landlordName = ((TextView)view.findViewById(R.id.tv_landlord_nickname));
        this.phoneIcon = ((TextView)view.findViewById(R.id.tv_call_icon));
        this.houseTypeText = ((TextView)view.findViewById(R.id.tv_house_type));
        this.rentConfigGrid = ((GridView)view.findViewById(R.id.facility_grid));
        this.regionText = ((TextView)view.findViewById(R.id.tv_address_publish_time));
        this.rentTypeText = ((TextView)view.findViewById(R.id.pay_type));
        this.unreadBadge = ((TextView)view.findViewById(R.id.tv_tittle_new_message));
        this.unusedIcon = ((TextView)view.findViewById(R.id.tv_call_landlord));
        this.chatButton = ((TextView)view.findViewById(R.id.tv_start_sign));
        this.sameHouseList = ((HListView)view.findViewById(R.id.recommend_house));
        this.priceUnitText = ((TextView)view.findViewById(R.id.house_rent_price_unit));
        this.msgIcon = ((TextView)view.findViewById(R.id.tv_tittle_message));
        this.loupanText = ((TextView)view.findViewById(R.id.tv_house_name));
        this.sameHouseLayout = ((LinearLayout)view.findViewById(R.id.recommend_rel));
        this.locationIcon = ((TextView)view.findViewById(R.id.address_point));
        this.priceText = ((TextView)view.findViewById(R.id.house_rent_price));
        this.landlordAvatar = ((CircleImageView)view.findViewById(R.id.iv_user_img));
        this.rzTimeText = ((TextView)view.findViewById(R.id.live_time));
        this.chatLayout = ((LinearLayout)view.findViewById(R.id.ll_contact_landlord));
        this.directionText = ((TextView)view.findViewById(R.id.tv_house_direction));
        this.completeTimeText = ((TextView)view.findViewById(R.id.tv_house_complete_time));
        this.phoneLayout = ((LinearLayout)view.findViewById(R.id.ll_call_block));
        this.didiActivityIcon = ((ImageView)view.findViewById(R.id.didi_house_button));
        this.chatIcon = ((TextView)view.findViewById(R.id.tv_chat_icon));
        this.decorationText = ((TextView)view.findViewById(R.id.tv_house_decoration));
        this.addressText = ((TextView)view.findViewById(R.id.tv_house_address));
        this.loupanNameView = ((TextView)view.findViewById(R.id.tv_tittle_name));
        this.contentLayout = ((LinearLayout)view.findViewById(R.id.zf_house_hotline_fl));
        this.floorText = ((TextView)view.findViewById(R.id.tv_house_floor));
        this.toolbar3 = ((Toolbar)view.findViewById(R.id.tittle));
        this.subwayContainer = ((LinearLayout)view.findViewById(R.id.subway_line_parent_linear));
        this.spaceText = ((TextView)view.findViewById(R.id.tv_house_space));

        // Listeners are attached only to views that were found, so a layout lacking one of these
        // ids is skipped rather than failing here.
        if (this.chatButton != null)
        {
            this.chatButton.setOnClickListener(new HouseDetailActionClickListener(this));
        }
        if (this.msgIcon != null)
        {
            this.msgIcon.setOnClickListener(new HouseDetailCollectClickListener(this));
        }
        // The back view and the view found next are not kept in fields; they only receive
        // listeners.
        View backView = view.findViewById(R.id.house_list_exit);
        if (backView != null)
        {
            backView.setOnClickListener(new DetailBackClickListener(this));
        }
        if (this.phoneLayout != null)
        {
            this.phoneLayout.setOnClickListener(new DetailShareClickListener(this));
        }
        if (this.chatLayout != null)
        {
            this.chatLayout.setOnClickListener(new DetailCallClickListener(this));
        }
        if (this.reportButton != null)
        {
            this.reportButton.setOnClickListener(new DetailFavoriteClickListener(this));
        }
        if (this.didiActivityIcon != null)
        {
            this.didiActivityIcon.setOnClickListener(new DetailMoreClickListener(this));
        }
        if (this.shareButton != null)
        {
            this.shareButton.setOnClickListener(new DetailReportClickListener(this));
        }
        if (this.collectButton != null)
        {
            this.collectButton.setOnClickListener(new DetailBookClickListener(this));
        }
        View secondView = view.findViewById(R.id.zf_house_nearby_block);
        if (secondView != null)
        {
            secondView.setOnClickListener(new HouseDetailSecondClickListener(this));
        }

        // Called after every field above is assigned, so whatever these methods touch is already
        // bound.
        this.refreshToolbar();
        this.setIconfonts();
    }

    private void bindHouseInfo()
    {
        // With no extras or no houseId key, the field keeps the value it already had.
        Bundle extras = this.getIntent().getExtras();
        if ((extras != null) && (extras.containsKey("houseId")))
        {
            this.houseId = extras.getInt("houseId");
        }
    }

    @Override
    public void setIntent(Intent newIntent)
    {
        // Re-reading after super.setIntent keeps houseId in step with the newest intent, for
        // example one delivered to an activity that is reused.
        super.setIntent(newIntent);
        this.bindHouseInfo();
    }

    @Override
    public void resetExitFlag()
    {
        // Nothing runs now: a runnable is queued on the main handler for 3000 ms later, and the
        // superclass method is not called directly from here.
        this.mainHandler.postDelayed(new HouseDetailRefreshRunnable(this), 3000L);
    }

    @Override
    public void updateCollectIcon(boolean isCollected)
    {
        // The caller's thread decides the path: on the UI thread the superclass runs
        // synchronously, and from any other thread the call is posted and this method returns
        // before it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            super.updateCollectIcon(isCollected);
        } else
        {
            this.mainHandler.post(new HouseDetailFavoriteRunnable(this, isCollected));
        }
    }

    @Override
    public void loadMapImage(GeoBean bean)
    {
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            super.loadMapImage(bean);
        } else
        {
            this.mainHandler.post(new HouseDetailMapRunnable(this, bean));
        }
    }

    @Override
    public void finish()
    {
        // Posts even when already on the UI thread, so the activity does not finish during this
        // call but on a later turn of the message loop.
        this.mainHandler.post(new HouseDetailShowRunnable(this));
    }

    @Override
    public void showShareDialog(ArrayList<String> images, int shareType, String url, String jsonData, int showMode)
    {
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            super.showShareDialog(images, shareType, url, jsonData, showMode);
        } else
        {
            this.mainHandler.post(new HouseDetailShareRunnable(this, images, shareType, url, jsonData, showMode));
        }
    }

    @Override
    public void logout2()
    {
        // Like finish, this always posts, so the superclass logout never runs inside the caller's
        // frame.
        this.mainHandler.post(new HouseDetailCloseRunnable(this));
    }

    @Override
    public void updateDidiVisibility(int visibility)
    {
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            super.updateDidiVisibility(visibility);
        } else
        {
            this.mainHandler.post(new HouseDetailPageRunnable(this, visibility));
        }
    }

    @Override
    public void openDidiUrl()
    {
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            super.openDidiUrl();
        } else
        {
            this.mainHandler.post(new HouseDetailLoadRunnable(this));
        }
    }

    @Override
    public void bindAll()
    {
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            super.bindAll();
        } else
        {
            this.mainHandler.post(new HouseDetailRetryRunnable(this));
        }
    }

    @Override
    public void bindSameHouses()
    {
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            super.bindSameHouses();
        } else
        {
            this.mainHandler.post(new HouseDetailReloadRunnable(this));
        }
    }

    @Override
    public void refreshCollectState(int houseId)
    {
        // Returns at once; the work runs on BackgroundExecutor under the id bg_check_collected
        // with delay 0, so it starts without waiting.
        BackgroundExecutor.execute(new HouseDetailTaskThread(this, "bg_check_collected", 0, "", houseId));
    }

    @Override
    public void cancelCollection(int houseId)
    {
        // houseId is passed into the task when it is built, so the task carries the value given
        // here rather than reading it later.
        BackgroundExecutor.execute(new DetailTaskWithIndex(this, "house_cancel_collect", 0, "", houseId));
    }

    @Override
    public void addCollection(int houseId)
    {
        BackgroundExecutor.execute(new DetailTaskWithIndexAlt(this, "house_collect", 0, "", houseId));
    }

    @Override
    public void loadHouseDetail()
    {
        // Unlike the three collect tasks above, these four loaders are built with an empty id and
        // no house id argument.
        BackgroundExecutor.execute(new DetailTaskPlain(this, "", 0, ""));
    }

    @Override
    public void loadSameHouses()
    {
        BackgroundExecutor.execute(new DetailTaskPlainAlt(this, "", 0, ""));
    }

    @Override
    public void reserveActive()
    {
        BackgroundExecutor.execute(new DetailTaskPlainSecond(this, "", 0, ""));
    }

    @Override
    public void loadActiveData()
    {
        BackgroundExecutor.execute(new DetailTaskPlainThird(this, "", 0, ""));
    }

    // Direct calls into the superclass, bypassing the thread dispatch of the overrides above.
    private void superResetExitFlag()
    {
        super.resetExitFlag();
    }

    private void superFinish()
    {
        super.finish();
    }

    private void superUpdateDidiVisibility(int visibility)
    {
        super.updateDidiVisibility(visibility);
    }

    private void superLoadMapImage(GeoBean bean)
    {
        super.loadMapImage(bean);
    }

    private void superShowShareDialog(ArrayList images, int shareType, String url, String jsonData, int showMode)
    {
        super.showShareDialog(images, shareType, url, jsonData, showMode);
    }

    private void superUpdateCollectIcon(boolean isCollected)
    {
        super.updateCollectIcon(isCollected);
    }

    private void superLogout2()
    {
        super.logout2();
    }

    private void superRefreshCollectState(int houseId)
    {
        super.refreshCollectState(houseId);
    }

    /**
     * The names differ from what they reach: superCancelCollect2 calls cancelCollection and
     * superCollectHouse2 calls addCollection.
     */
    private void superCancelCollect2(int houseId)
    {
        super.cancelCollection(houseId);
    }

    private void superOpenDidiUrl()
    {
        super.openDidiUrl();
    }

    private void superCollectHouse2(int houseId)
    {
        super.addCollection(houseId);
    }

    private void superBindAll()
    {
        super.bindAll();
    }

    private void superBindSameHouses()
    {
        super.bindSameHouses();
    }

    /**
     * These wrappers add no routing, so the superclass loaders run on whatever thread invokes
     * them.
     */
    private void superLoadHouseDetail()
    {
        super.loadHouseDetail();
    }

    private void superLoadSameHouses()
    {
        super.loadSameHouses();
    }

    private void superReserveActive()
    {
        super.reserveActive();
    }

    private void superLoadActiveData()
    {
        super.loadActiveData();
    }
}
