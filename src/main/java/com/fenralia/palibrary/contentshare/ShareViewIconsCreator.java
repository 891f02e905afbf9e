/*
 * Parcelable creator for ShareViewIcons: it hands the Parcel to the ShareViewIcons Parcel
 * constructor and allocates typed arrays for bulk unparcelling.
 */
package com.fenralia.palibrary.contentshare;

import android.os.Parcel;
import android.os.Parcelable;

final class ShareViewIconsCreator implements Parcelable.Creator<ShareViewIcons> {
    public ShareViewIconsCreator() {
        super();
    }

    @Override
    public ShareViewIcons createFromParcel(Parcel source) {
        return new ShareViewIcons(source);
    }

    @Override
    public ShareViewIcons[] newArray(int size) {
        return new ShareViewIcons[size];
    }
}
