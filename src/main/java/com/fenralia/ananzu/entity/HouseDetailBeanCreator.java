package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds HouseDetailBean instances from parcels through the bean's protected constructor, and
 * makes arrays of the requested size, with null slots, for the framework.
 */
final class HouseDetailBeanCreator implements Parcelable.Creator<HouseDetailBean> {
    @Override
    public HouseDetailBean createFromParcel(Parcel source) {
        return new HouseDetailBean(source);
    }

    @Override
    public HouseDetailBean[] newArray(int size) {
        return new HouseDetailBean[size];
    }
}
