package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds IMChatIDBean objects from parcels through the protected constructor, and allocates
 * arrays of the requested size.
 */
final class IMChatIDBeanCreator implements Parcelable.Creator<IMChatIDBean> {
    @Override
    public IMChatIDBean createFromParcel(Parcel source) {
        return new IMChatIDBean(source);
    }

    @Override
    public IMChatIDBean[] newArray(int size) {
        return new IMChatIDBean[size];
    }
}
