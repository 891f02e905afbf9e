/*
 * Holds a mutable pairing of an integer display status, a BaseRegionHouseBean and an Android View,
 * exposed through plain getters and setters that store values without any checks.
 */
package com.fenralia.ananzu.entity;

import android.view.View;

public class BundleMarker {
    /**
     * Defaults to 0, and both object fields default to null, until their setters are called.
     */
    private int displayStatus;
    private BaseRegionHouseBean baseRegionHouseBean;
    private View view;

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    public BaseRegionHouseBean getBaseRegionHouseBean() {
        return baseRegionHouseBean;
    }

    public void setBaseRegionHouseBean(BaseRegionHouseBean baseRegionHouseBean) {
        this.baseRegionHouseBean = baseRegionHouseBean;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
