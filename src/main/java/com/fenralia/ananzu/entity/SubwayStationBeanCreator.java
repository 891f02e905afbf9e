/*
 * Backs SubwayStationBean.CREATOR: it rebuilds stations from a Parcel through the protected
 * constructor and allocates typed arrays of the given size.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class SubwayStationBeanCreator implements Parcelable.Creator<SubwayStationBean> {
    @Override
    public SubwayStationBean createFromParcel(Parcel source) {
        return new SubwayStationBean(source);
    }

    @Override
    public SubwayStationBean[] newArray(int size) {
        return new SubwayStationBean[size];
    }
}
