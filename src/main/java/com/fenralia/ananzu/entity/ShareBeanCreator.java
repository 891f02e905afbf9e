package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ShareBeanCreator implements Parcelable.Creator<com.fenralia.palibrary.contentshare.ShareBean> {
    @Override
    public com.fenralia.palibrary.contentshare.ShareBean createFromParcel(Parcel source) {
        return new com.fenralia.palibrary.contentshare.ShareBean(source);
    }

    @Override
    public com.fenralia.palibrary.contentshare.ShareBean[] newArray(int size) {
        // Returns an array of the given size with every element null. The framework fills it in
        // when it reads arrays.
        return new com.fenralia.palibrary.contentshare.ShareBean[size];
    }
}
