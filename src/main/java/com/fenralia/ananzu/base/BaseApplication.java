/*
 * Holds the app-wide session state in one Application object. Each getter first uses its in-memory
 * field and falls back to JSON that SpUtil keeps under a fixed key (USERINFO, COMMINFO, CITYINFO),
 * so values set in an earlier run come back after a restart. Setters update the field and write
 * the JSON back. The condition filter lives only in memory. getCommInfo differs from the other
 * getters: it re-reads storage on every call, so a stored save made elsewhere replaces the cached
 * object.
 */
package com.fenralia.ananzu.base;

import android.app.Application;
import android.text.TextUtils;

import com.fenralia.ananzu.entity.AnanzuCityInfo;
import com.fenralia.ananzu.entity.AnanzuCommInfo;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.ConditionFilterBean;
import com.melbetor.android.library.util.JsonUtil;
import com.melbetor.android.library.util.SpUtil;

import java.util.List;

/**
 * The session every screen reads: the logged-in user (an empty user when logged out), the common
 * info with the current role (iCurrentStatus 1 customer, 2 landlord), the chosen city and the
 * house filter. User, common info and city are kept as JSON in SpUtil, so they survive a restart.
 */
public class BaseApplication extends Application {

    /**
     * Name prefix used to pick a fallback city when none has been chosen or stored.
     */
    private static final String DEFAULT_CITY = "北京";

    private AnanzuUserInfo userInfo;
    private AnanzuCommInfo commInfo;
    private AnanzuCityInfo cityInfo;
    private ConditionFilterBean conditionFilter;

    public AnanzuUserInfo getUserInfo() {
        // Storage is read only on the first call. After that the cached object is returned even if
        // the stored JSON changes. A missing or empty key yields a fresh empty user rather than
        // null.
        if (userInfo == null) {
            userInfo = read("USERINFO", AnanzuUserInfo.class);
            if (userInfo == null) {
                userInfo = new AnanzuUserInfo();
            }
        }
        return userInfo;
    }

    /**
     * Keeps and stores the user; an empty AnanzuUserInfo logs out.
     */
    public void setUserInfo(AnanzuUserInfo info) {
        userInfo = info;
        // A null info clears only the field and leaves the stored JSON, so the next getUserInfo
        // call reads that JSON back.
        if (info != null) {
            SpUtil.putString("USERINFO", JsonUtil.toJSONString(info));
        }
    }

    /**
     * The stored common info; changes to it are kept by its own save().
     */
    public AnanzuCommInfo getCommInfo() {
        // Stored JSON always replaces the cached object. The cache is used only when nothing is
        // stored.
        AnanzuCommInfo stored = read("COMMINFO", AnanzuCommInfo.class);
        if (stored != null) {
            commInfo = stored;
        } else if (commInfo == null) {
            commInfo = new AnanzuCommInfo();
        }
        return commInfo;
    }

    /**
     * The chosen city; before any choice, the supported city named like the default located city.
     */
    public AnanzuCityInfo getCityInfo() {
        if (cityInfo == null) {
            cityInfo = read("CITYINFO", AnanzuCityInfo.class);
        }
        // Fallback when nothing was chosen. The result is returned but neither cached nor stored,
        // so each call repeats this scan until setCityInfo runs.
        if (cityInfo == null) {
            String cities = SpUtil.getString("SUPPORTCITYDATA", "");
            List<AnanzuCityInfo> list = TextUtils.isEmpty(cities) ? null : JsonUtil.parseList(cities, AnanzuCityInfo.class);
            if (list != null) {
                for (AnanzuCityInfo city : list) {
                    // The first supported city whose name starts with DEFAULT_CITY wins. Names
                    // that are null are skipped.
                    if (city.getsName() != null && city.getsName().startsWith(DEFAULT_CITY)) {
                        return city;
                    }
                }
            }
            // No stored list, or no match: a bare city carrying only the default name.
            AnanzuCityInfo city = new AnanzuCityInfo();
            city.setsName(DEFAULT_CITY);
            return city;
        }
        return cityInfo;
    }

    public void setCityInfo(AnanzuCityInfo info) {
        cityInfo = info;
        if (info != null) {
            SpUtil.putString("CITYINFO", JsonUtil.toJSONString(info));
        }
    }

    /**
     * The house filter of this run; null when none is set.
     */
    public ConditionFilterBean getConditionFilter() {
        return conditionFilter;
    }

    public void setConditionFilter(ConditionFilterBean filter) {
        conditionFilter = filter;
    }

    /**
     * An empty or missing key gives null without calling the parser.
     */
    private static <T> T read(String key, Class<T> cls) {
        String json = SpUtil.getString(key, "");
        return TextUtils.isEmpty(json) ? null : JsonUtil.parseObject(json, cls);
    }
}
