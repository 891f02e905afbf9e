/*
 * Backs RegionHouseBean.CREATOR: it rebuilds instances through the protected Parcel constructor
 * and allocates typed arrays of the requested size.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RegionHouseBeanCreator implements Parcelable.Creator<RegionHouseBean> {
    @Override
    public RegionHouseBean createFromParcel(Parcel source) {
        return new RegionHouseBean(source);
    }

    @Override
    public RegionHouseBean[] newArray(int size) {
        return new RegionHouseBean[size];
    }
}
