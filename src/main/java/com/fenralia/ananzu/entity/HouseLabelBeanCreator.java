package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates HouseLabelBean instances from a parcel with the protected constructor, and returns
 * arrays of the given size with null slots.
 */
final class HouseLabelBeanCreator implements Parcelable.Creator<HouseLabelBean> {
    @Override
    public HouseLabelBean createFromParcel(Parcel source) {
        return new HouseLabelBean(source);
    }

    @Override
    public HouseLabelBean[] newArray(int size) {
        return new HouseLabelBean[size];
    }
}
