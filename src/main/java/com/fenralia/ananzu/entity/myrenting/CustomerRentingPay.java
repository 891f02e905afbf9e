/*
 * Parcelable summary of a renting payment order: id, status, price and description. The order id
 * and price are strings despite their i prefix, while the status is an int. writeToParcel writes
 * string, int, string, string, and the Parcel constructor reads them back in that same order.
 */
package com.fenralia.ananzu.entity.myrenting;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerRentingPay implements Parcelable {
    /**
     * Kept as a string, so the id is passed on as given, with no numeric parsing or overflow.
     */
    private String iOrderId;
    /**
     * An unset status is 0, and it is parcelled as 0.
     */
    private int iOrderStatus;
    /**
     * The price is text, so no rounding or currency handling happens in this class.
     */
    private String iPrice;
    private String sOrderDesc;

    public String getiOrderId() {
        return iOrderId;
    }

    public void setiOrderId(String iOrderId) {
        this.iOrderId = iOrderId;
    }

    public int getiOrderStatus() {
        return iOrderStatus;
    }

    public void setiOrderStatus(int iOrderStatus) {
        this.iOrderStatus = iOrderStatus;
    }

    public String getiPrice() {
        return iPrice;
    }

    public void setiPrice(String iPrice) {
        this.iPrice = iPrice;
    }

    public String getsOrderDesc() {
        return sOrderDesc;
    }

    public void setsOrderDesc(String sOrderDesc) {
        this.sOrderDesc = sOrderDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.iOrderId);
        dest.writeInt(this.iOrderStatus);
        dest.writeString(this.iPrice);
        dest.writeString(this.sOrderDesc);
    }

    public CustomerRentingPay() {
    }

    /**
     * Read order must match writeToParcel. Swapping the int read with a string read would misalign
     * every field after it.
     */
    protected CustomerRentingPay(Parcel in) {
        this.iOrderId = in.readString();
        this.iOrderStatus = in.readInt();
        this.iPrice = in.readString();
        this.sOrderDesc = in.readString();
    }

    /**
     * Lets Android recreate instances from a parcel, such as one placed in Intent extras. newArray
     * only allocates empty slots.
     */
    public static final Parcelable.Creator<CustomerRentingPay> CREATOR = new Parcelable.Creator<CustomerRentingPay>() {
        @Override
        public CustomerRentingPay createFromParcel(Parcel source) {
            return new CustomerRentingPay(source);
        }

        @Override
        public CustomerRentingPay[] newArray(int size) {
            return new CustomerRentingPay[size];
        }
    };
}
