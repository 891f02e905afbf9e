/*
 * Backs RegionListBean.CREATOR: it rebuilds instances from a Parcel through the protected
 * constructor and allocates typed arrays of the given size.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RegionListBeanCreator implements Parcelable.Creator<RegionListBean> {
    @Override
    public RegionListBean createFromParcel(Parcel source) {
        return new RegionListBean(source);
    }

    @Override
    public RegionListBean[] newArray(int size) {
        return new RegionListBean[size];
    }
}
