/*
 * Backs ReportReasonBean.CREATOR: it rebuilds reasons from a Parcel through the protected
 * constructor and allocates typed arrays of the given size.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ReportReasonBeanCreator implements Parcelable.Creator<ReportReasonBean> {
    @Override
    public ReportReasonBean createFromParcel(Parcel source) {
        return new ReportReasonBean(source);
    }

    @Override
    public ReportReasonBean[] newArray(int size) {
        return new ReportReasonBean[size];
    }
}
