/*
 * Backs ShareBean.CREATOR: it rebuilds ShareBean from a Parcel and allocates typed arrays of the
 * given size.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ShareBeanCreator implements Parcelable.Creator<ShareBean> {
    @Override
    public ShareBean createFromParcel(Parcel source) {
        return new ShareBean(source);
    }

    @Override
    public ShareBean[] newArray(int size) {
        return new ShareBean[size];
    }
}
