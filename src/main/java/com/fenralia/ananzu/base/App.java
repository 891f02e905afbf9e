/*
 * Application class: onCreate runs the library setup in a fixed order, and the footprint methods
 * keep a JSON list of HouseInfoBean under the "FOOTPRINTS" preference key. Each change loads the
 * whole list, edits it in memory and writes the whole list back.
 */
package com.fenralia.ananzu.base;

import com.baidu.mapapi.SDKInitializer;
import com.fenralia.ananzu.config.ServerConfig;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.fenralia.ananzu.util.CrashHandler;
import com.fenralia.api.BaseApi;
import com.fenralia.palibrary.statis.StatisProxy;
import com.fenralia.sns.SnsManager;
import com.melbetor.android.library.DeviceInfo;
import com.melbetor.android.library.util.JsonUtil;
import com.melbetor.android.library.util.SpUtil;

import org.androidannotations.annotations.EApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: runs the start-up work in onCreate and keeps the browsing footprints (the
 * houses last opened, newest first).
 */
@EApplication
public class App extends BaseApplication {

    /**
     * Cap on stored footprints; addBrowseRecord trims the oldest entries beyond it.
     */
    private static final int MAX_FOOTPRINTS = 100;

    @Override
    public void onCreate() {
        super.onCreate();
        // DeviceInfo first: SpUtil reads its preferences through the context kept here.
        DeviceInfo.init(this);
        CrashHandler.getInstance().init(this);
        BaseApi.initApi();
        BaseApi.initialize(this, ServerConfig.API_KEY, ServerConfig.API_PRIVATE_KEY);
        StatisProxy.init(this);
        SnsManager.loadConfig(this, "sns_config.json");
        SDKInitializer.initialize(this);
    }

    public ArrayList<HouseInfoBean> loadFootprints() {
        String json = SpUtil.getString("FOOTPRINTS", "");
        // An empty stored string and a null parse result both give an empty list that can be
        // modified.
        List<HouseInfoBean> list = json.isEmpty() ? null : JsonUtil.parseList(json, HouseInfoBean.class);
        return list == null ? new ArrayList<HouseInfoBean>() : new ArrayList<HouseInfoBean>(list);
    }

    /**
     * Puts the house first with the current time as its browse date, replacing an earlier record
     * of the same house.
     */
    public void addBrowseRecord(HouseInfoBean house) {
        ArrayList<HouseInfoBean> footprints = loadFootprints();
        // Drops every earlier record with the same house id first, so a house appears at most
        // once.
        remove(footprints, house);
        // Changes the caller's object; the stamp is in epoch milliseconds.
        house.setlBrowseDate(System.currentTimeMillis());
        footprints.add(0, house);
        // With 100 stored and a new house added, size 101 drops the last entry, which is the
        // oldest.
        while (footprints.size() > MAX_FOOTPRINTS) {
            footprints.remove(footprints.size() - 1);
        }
        SpUtil.putString("FOOTPRINTS", JsonUtil.toJSONString(footprints));
    }

    public void removeBrowseRecord(HouseInfoBean house) {
        ArrayList<HouseInfoBean> footprints = loadFootprints();
        remove(footprints, house);
        SpUtil.putString("FOOTPRINTS", JsonUtil.toJSONString(footprints));
    }

    private static void remove(ArrayList<HouseInfoBean> footprints, HouseInfoBean house) {
        // Walks backwards so each removal leaves the unvisited indexes unchanged; every match is
        // removed, not just the first.
        for (int i = footprints.size() - 1; i >= 0; i--) {
            if (footprints.get(i).getiHouseId() == house.getiHouseId()) {
                footprints.remove(i);
            }
        }
    }
}
