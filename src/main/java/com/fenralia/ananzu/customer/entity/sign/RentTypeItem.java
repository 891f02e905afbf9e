/*
 * Parcelable model of one payment duration: a month count and its display name. Both sides of the
 * parcel code use the same order, int first and then string; changing one side without the other
 * would misread every later value.
 */
package com.fenralia.ananzu.customer.entity.sign;

import android.os.Parcel;
import android.os.Parcelable;

public class RentTypeItem implements Parcelable {
    /**
     * 月份
     */
    private int iMonthInterval;
    /**
     * 月份名称
     */
    private String sName;

    public int getiMonthInterval() {
        return iMonthInterval;
    }

    public String getsName() {
        return sName;
    }

    public void setiMonthInterval(int iMonthInterval) {
        this.iMonthInterval = iMonthInterval;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iMonthInterval);
        dest.writeString(this.sName);
    }

    public RentTypeItem() {
    }

    protected RentTypeItem(Parcel in) {
        this.iMonthInterval = in.readInt();
        this.sName = in.readString();
    }

    public static final Parcelable.Creator<RentTypeItem> CREATOR = new Parcelable.Creator<RentTypeItem>() {
        @Override
        public RentTypeItem createFromParcel(Parcel source) {
            return new RentTypeItem(source);
        }

        @Override
        public RentTypeItem[] newArray(int size) {
            return new RentTypeItem[size];
        }
    };
}
