package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds HouseListBean objects from parcels with the protected constructor, and makes arrays of
 * the requested size.
 */
final class HouseListBeanCreator implements Parcelable.Creator<HouseListBean> {
    @Override
    public HouseListBean createFromParcel(Parcel source) {
        return new HouseListBean(source);
    }

    @Override
    public HouseListBean[] newArray(int size) {
        return new HouseListBean[size];
    }
}
