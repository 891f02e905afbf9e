/*
 * Parcelable model of one payment type: an int id, a display name and the list of RentTypeItem
 * durations offered for it. writeToParcel and the Parcel constructor handle the fields in the same
 * order (id, name, durations), and the nested list is rebuilt through RentTypeItem.CREATOR, so a
 * PayTypeItem parcels only as far as RentTypeItem does.
 */
package com.fenralia.ananzu.customer.entity.sign;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 支付类型
 */
public class PayTypeItem implements Parcelable {
    /**
     * 支付类型id
     */
    private int iPayType;
    /**
     * 支付类型名称
     */
    private String sName;
    /**
     * 支付周期
     */
    private List<RentTypeItem> aDuration;

    public int getiPayType() {
        return iPayType;
    }

    public String getsName() {
        return sName;
    }

    public void setiPayType(int iPayType) {
        this.iPayType = iPayType;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public List<RentTypeItem> getaDuration() {
        return aDuration;
    }

    public void setaDuration(List<RentTypeItem> aDuration) {
        this.aDuration = aDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iPayType);
        dest.writeString(this.sName);
        // writeTypedList writes -1 for a null list, and createTypedArrayList reads that back as
        // null, so a missing duration list comes through a round trip as null rather than as an
        // empty list.
        dest.writeTypedList(aDuration);
    }

    public PayTypeItem() {
    }

    protected PayTypeItem(Parcel in) {
        this.iPayType = in.readInt();
        this.sName = in.readString();
        this.aDuration = in.createTypedArrayList(RentTypeItem.CREATOR);
    }

    public static final Parcelable.Creator<PayTypeItem> CREATOR = new Parcelable.Creator<PayTypeItem>() {
        @Override
        public PayTypeItem createFromParcel(Parcel source) {
            return new PayTypeItem(source);
        }

        @Override
        public PayTypeItem[] newArray(int size) {
            return new PayTypeItem[size];
        }
    };
}
