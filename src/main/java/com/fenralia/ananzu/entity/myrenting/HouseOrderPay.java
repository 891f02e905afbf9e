package com.fenralia.ananzu.entity.myrenting;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseOrderPay implements Parcelable {
    private String sType;
    private String sShouldPayTime;
    private String sPayNum;

    public String getsType() {
        return sType;
    }

    public void setsType(String sType) {
        this.sType = sType;
    }

    public String getsShouldPayTime() {
        return sShouldPayTime;
    }

    public void setsShouldPayTime(String sShouldPayTime) {
        this.sShouldPayTime = sShouldPayTime;
    }

    public String getsPayNum() {
        return sPayNum;
    }

    public void setsPayNum(String sPayNum) {
        this.sPayNum = sPayNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sType);
        dest.writeString(this.sShouldPayTime);
        dest.writeString(this.sPayNum);
    }

    public HouseOrderPay() {
    }

    protected HouseOrderPay(Parcel in) {
        this.sType = in.readString();
        this.sShouldPayTime = in.readString();
        this.sPayNum = in.readString();
    }

    public static final Parcelable.Creator<HouseOrderPay> CREATOR = new Parcelable.Creator<HouseOrderPay>() {
        @Override
        public HouseOrderPay createFromParcel(Parcel source) {
            return new HouseOrderPay(source);
        }

        @Override
        public HouseOrderPay[] newArray(int size) {
            return new HouseOrderPay[size];
        }
    };
}
