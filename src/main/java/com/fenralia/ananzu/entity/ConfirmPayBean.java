/*
 * Holds payment values: an amount paid by credit, a pay channel id, a payment URL string and a
 * nested PayBean in aParams. The three scalars are parcelled first and aParams last, as a
 * Parcelable. The Parcel constructor reads them back in that same order.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmPayBean implements Parcelable {

    private int iPayedTotalByCredit;
    private int iPayChannelID;
    private String sPaymentUrl;
    private PayBean aParams;

    public int getiPayedTotalByCredit() {
        return iPayedTotalByCredit;
    }

    public void setiPayedTotalByCredit(int iPayedTotalByCredit) {
        this.iPayedTotalByCredit = iPayedTotalByCredit;
    }

    public int getiPayChannelID() {
        return iPayChannelID;
    }

    public void setiPayChannelID(int iPayChannelID) {
        this.iPayChannelID = iPayChannelID;
    }

    public String getsPaymentUrl() {
        return sPaymentUrl;
    }

    public void setsPaymentUrl(String sPaymentUrl) {
        this.sPaymentUrl = sPaymentUrl;
    }

    public PayBean getaParams() {
        return aParams;
    }

    public void setaParams(PayBean aParams) {
        this.aParams = aParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iPayedTotalByCredit);
        dest.writeInt(this.iPayChannelID);
        dest.writeString(this.sPaymentUrl);
        // writeParcelable records the concrete class name ahead of the object's data. That is why
        // the reading side must supply a class loader.
        dest.writeParcelable(this.aParams, 0);
    }

    public ConfirmPayBean() {
    }

    protected ConfirmPayBean(Parcel in) {
        this.iPayedTotalByCredit = in.readInt();
        this.iPayChannelID = in.readInt();
        this.sPaymentUrl = in.readString();
        // PayBean's class loader is used to resolve the class name written by writeParcelable. An
        // aParams that was null when written is read back as null.
        this.aParams = in.readParcelable(PayBean.class.getClassLoader());
    }

    public static final Creator<ConfirmPayBean> CREATOR = new Creator<ConfirmPayBean>() {
        @Override
        public ConfirmPayBean createFromParcel(Parcel source) {
            return new ConfirmPayBean(source);
        }

        @Override
        public ConfirmPayBean[] newArray(int size) {
            return new ConfirmPayBean[size];
        }
    };
}
