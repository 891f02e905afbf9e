/*
 * Backs SupportBankItemBean.CREATOR: it rebuilds bank items from a Parcel through the protected
 * constructor and allocates typed arrays of the requested size.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class SupportBankItemBeanCreator implements Parcelable.Creator<SupportBankItemBean> {
    @Override
    public SupportBankItemBean createFromParcel(Parcel source) {
        return new SupportBankItemBean(source);
    }

    @Override
    public SupportBankItemBean[] newArray(int size) {
        return new SupportBankItemBean[size];
    }
}
