/*
 * Groups search filter values: a minimum and maximum rent amount, a house type, a lease value and
 * a decorate value. They are parcelled in field order. The Parcel constructor mirrors
 * writeToParcel exactly, so a new filter must be added to both at the same position.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ConditionFilterBean implements Parcelable {

    /**
     * Nothing in this class checks that the minimum does not exceed the maximum. Both start at 0
     * on a new instance, as does iLease.
     */
    private int iMinRentAmount;
    private int iMaxRentAmount;
    /**
     * String fields start as null on a new instance. writeString and readString carry null through
     * the Parcel, so it comes back as null.
     */
    private String sHouseType;
    private int iLease;
    private String sDecorate;

    public int getiMinRentAmount() {
        return iMinRentAmount;
    }

    public void setiMinRentAmount(int iMinRentAmount) {
        this.iMinRentAmount = iMinRentAmount;
    }

    public int getiMaxRentAmount() {
        return iMaxRentAmount;
    }

    public void setiMaxRentAmount(int iMaxRentAmount) {
        this.iMaxRentAmount = iMaxRentAmount;
    }

    public String getsHouseType() {
        return sHouseType;
    }

    public void setsHouseType(String sHouseType) {
        this.sHouseType = sHouseType;
    }

    public int getiLease() {
        return iLease;
    }

    public void setiLease(int iLease) {
        this.iLease = iLease;
    }

    public String getsDecorate() {
        return sDecorate;
    }

    public void setsDecorate(String sDecorate) {
        this.sDecorate = sDecorate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iMinRentAmount);
        dest.writeInt(this.iMaxRentAmount);
        dest.writeString(this.sHouseType);
        dest.writeInt(this.iLease);
        dest.writeString(this.sDecorate);
    }

    public ConditionFilterBean() {
    }

    protected ConditionFilterBean(Parcel in) {
        this.iMinRentAmount = in.readInt();
        this.iMaxRentAmount = in.readInt();
        this.sHouseType = in.readString();
        this.iLease = in.readInt();
        this.sDecorate = in.readString();
    }

    public static final Creator<ConditionFilterBean> CREATOR = new Creator<ConditionFilterBean>() {
        @Override
        public ConditionFilterBean createFromParcel(Parcel source) {
            return new ConditionFilterBean(source);
        }

        @Override
        public ConditionFilterBean[] newArray(int size) {
            return new ConditionFilterBean[size];
        }
    };
}
