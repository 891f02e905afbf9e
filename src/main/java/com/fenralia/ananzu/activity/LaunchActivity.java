/*
 * Picks the first screen at launch and starts the start-up work. onCreate sends the stored Baidu
 * push user id to the server on a background thread, starts push work if it is off, and resets
 * three preference flags. After the views are bound, it hides the loading button and routes to the
 * house finder or the landlord map by the saved current status, then finishes. Two background jobs
 * then refresh the common info and the cached list of supported cities.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.android.pushservice.PushManager;
import com.pingan.im.imlibrary.base.IMApi;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.config.ServerConfig;
import com.fenralia.ananzu.customer.HouseFinderActivity;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.AnanzuCityInfo;
import com.fenralia.ananzu.entity.AnanzuCommInfo;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.landlord.LandlordMapActivity;
import com.fenralia.ananzu.service.IMService;
import com.fenralia.api.entity.ListBaseBean;
import com.melbetor.android.library.helper.SharedPreferencesHelper;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.util.JsonUtil;
import com.melbetor.android.library.util.SpUtil;
import com.melbetor.android.library.widget.LoadingButton;
import com.umeng.analytics.MobclickAgent;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity
public class LaunchActivity extends BaseActivity {

    @ViewById
    LoadingButton loadingButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.openActivityDurationTrack(false);
        // The id defaults to an empty string when none is stored, and it is still sent to
        // registerDevice.
        String sBaiDuUserId = SpUtil.getString("KEY_BAIDU_USERID", "");
        registerDevice(sBaiDuUserId);

        if(!PushManager.isPushEnabled(getApplicationContext())){
            PushManager.startWork(getApplicationContext(), 0, ServerConfig.SNS_KEY);
        }
        // These flags are reset on every launch, so the checks that read them run again once per
        // launch.
        SharedPreferencesHelper.getInstance(this).putBoolean("update_check_already_done", false);
        SharedPreferencesHelper.getInstance(this).putBoolean("has_show_zubajie", false);
        SpUtil.putBoolean("IS_NEEDREPORT_START", true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @AfterViews
    void isSpecialTop() {
        loadingButton.setVisibility(View.GONE);
        // routeAfterLaunch calls finish() before the two background jobs are queued, but finish()
        // does not stop this method, so both jobs still start.
        routeAfterLaunch();
        syncCommonInfo();
        cacheSupportCities();
    }

    @Background
    void registerDevice(String baiduuserid) {
        UserCenterApi.getInstance().setDevice(0, baiduuserid);
    }

    /**
     * Only the first launch forces status 1; later launches keep the saved status, which can
     * change elsewhere.
     */
    void routeAfterLaunch() {
        //判断是否是第一次进入
        int appVersion = DevUtil.getAppVersionCode(this);
        boolean isFirstInAnanzu = SharedPreferencesHelper.getInstance(this).getBoolean("isFirstIn", true);
        if (isFirstInAnanzu) {
            SharedPreferencesHelper.getInstance(this).putBoolean("isFirstIn", false);
            AnanzuCommInfo commInfo = app.getCommInfo();
            commInfo.setiCurrentStatus(1);
            commInfo.save();
        } else if(appVersion == SharedPreferencesHelper.getInstance(this).getInteger("versionCode", -100)){
            AnanzuUserInfo userInfo = app.getUserInfo();
            if (!TextUtils.isEmpty(userInfo.getsWeChatID())) {
                IMApi.getInstance().login(userInfo.getsWeChatID(), null);
                startService(new Intent(LaunchActivity.this, IMService.class));
            }
        }
        // This is written after the comparison above, so the check always sees the previous
        // launch's version.
        SharedPreferencesHelper.getInstance(this).putInteger("versionCode", appVersion);
        if (app.getCommInfo().getiCurrentStatus() == 1) {
            HouseFinderActivity.launchHouseFinder(this);
        } else {
            LandlordMapActivity.startLandlordMain(this);
        }
        finish();
    }

    /**
     * A null reply from getCommon leaves the saved common info unchanged.
     */
    @Background
    public void syncCommonInfo() {
        AnanzuApi api = AnanzuApi.getInstance();
        AnanzuCommInfo commInfo = api.getCommon();
        if (commInfo != null) {
            // The fetched record takes the local current status before it is saved, so a sync does
            // not replace the status that routing depends on.
            commInfo.setiCurrentStatus(app.getCommInfo().getiCurrentStatus());
            commInfo.save();
        }
    }

    @Background
    public void cacheSupportCities() {
        // The list is stored as a JSON string under SUPPORTCITYDATA. A null reply or a null list
        // leaves the cached value as it was.
        ListBaseBean<AnanzuCityInfo> datParser = AnanzuApi.getInstance().getSupportCityList(null);
        if (datParser != null && datParser.getaList() != null) {
            SpUtil.putString("SUPPORTCITYDATA", JsonUtil.toJSONString(datParser.getaList()));
        }
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

}
