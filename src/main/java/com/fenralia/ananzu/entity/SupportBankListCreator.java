/*
 * Backs SupportBankList.CREATOR: it rebuilds bank lists from a Parcel through the protected
 * constructor and allocates typed arrays of the given size.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class SupportBankListCreator implements Parcelable.Creator<SupportBankList> {
    @Override
    public SupportBankList createFromParcel(Parcel source) {
        return new SupportBankList(source);
    }

    @Override
    public SupportBankList[] newArray(int size) {
        return new SupportBankList[size];
    }
}
