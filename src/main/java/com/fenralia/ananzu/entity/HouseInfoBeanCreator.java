package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds HouseInfoBean objects from parcels through the protected constructor, and makes arrays
 * of the requested size, with null slots, for the framework.
 */
final class HouseInfoBeanCreator implements Parcelable.Creator<HouseInfoBean> {
    @Override
    public HouseInfoBean createFromParcel(Parcel source) {
        return new HouseInfoBean(source);
    }

    @Override
    public HouseInfoBean[] newArray(int size) {
        return new HouseInfoBean[size];
    }
}
