/*
 * Pairs a numeric reason ID with its display name and parcels the two as an int followed by a
 * string. The Parcel constructor reads them back in that same order, and ReportReasonBeanCreator
 * invokes it.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportReasonBean implements Parcelable {

    private int iReasonId;
    private String sReasonName;

    public int getiReasonId() {
        return iReasonId;
    }

    public void setiReasonId(int iReasonId) {
        this.iReasonId = iReasonId;
    }

    public String getsReasonName() {
        return sReasonName;
    }

    public void setsReasonName(String sReasonName) {
        this.sReasonName = sReasonName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int must come before the string because the constructor reads by position; swapping
        // the order on only one side would misread both values.
        dest.writeInt(this.iReasonId);
        dest.writeString(this.sReasonName);
    }

    public ReportReasonBean() {
    }

    protected ReportReasonBean(Parcel in) {
        this.iReasonId = in.readInt();
        this.sReasonName = in.readString();
    }

    public static final Creator<ReportReasonBean> CREATOR = new ReportReasonBeanCreator();
}
