/*
 * Rebuilds RedbagBean instances from a Parcel for RedbagBean.CREATOR, and allocates arrays of them
 * for typed-array reads.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RedbagBeanCreator implements Parcelable.Creator<RedbagBean> {
    @Override
    public RedbagBean createFromParcel(Parcel source) {
        return new RedbagBean(source);
    }

    @Override
    public RedbagBean[] newArray(int size) {
        return new RedbagBean[size];
    }
}
