/*
 * Holds one trade record (a numeric type code, a subject, a creation time kept as a string and a
 * long amount) so it can pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor form a pair. The constructor reads the fields back in exactly the order they
 * were written, so the two must change together. CREATOR is the hook the platform calls to rebuild
 * single instances and arrays from a Parcel.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BalanceAndPaymentBean implements Parcelable {

    private int iTradeType;
    private String sTradeSubject;
    private String sCreateTime;
    /**
     * Held as a long, so it is written with writeLong and read with readLong. Changing its type
     * means changing both sides, or every later read would be misaligned.
     */
    private long iTradeAmount;

    public int getiTradeType() {
        return iTradeType;
    }

    public void setiTradeType(int iTradeType) {
        this.iTradeType = iTradeType;
    }

    public String getsTradeSubject() {
        return sTradeSubject;
    }

    public void setsTradeSubject(String sTradeSubject) {
        this.sTradeSubject = sTradeSubject;
    }

    public String getsCreateTime() {
        return sCreateTime;
    }

    public void setsCreateTime(String sCreateTime) {
        this.sCreateTime = sCreateTime;
    }

    public long getiTradeAmount() {
        return iTradeAmount;
    }

    public void setiTradeAmount(long iTradeAmount) {
        this.iTradeAmount = iTradeAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, string, string, long. A Parcel carries no field names, so any
        // reordering here must be mirrored in the Parcel constructor.
        dest.writeInt(this.iTradeType);
        dest.writeString(this.sTradeSubject);
        dest.writeString(this.sCreateTime);
        dest.writeLong(this.iTradeAmount);
    }

    public BalanceAndPaymentBean() {
    }

    protected BalanceAndPaymentBean(Parcel in) {
        this.iTradeType = in.readInt();
        this.sTradeSubject = in.readString();
        this.sCreateTime = in.readString();
        this.iTradeAmount = in.readLong();
    }

    public static final Creator<BalanceAndPaymentBean> CREATOR = new Creator<BalanceAndPaymentBean>() {
        @Override
        public BalanceAndPaymentBean createFromParcel(Parcel source) {
            return new BalanceAndPaymentBean(source);
        }

        @Override
        public BalanceAndPaymentBean[] newArray(int size) {
            return new BalanceAndPaymentBean[size];
        }
    };

    @Override
    public String toString() {
        return "BalanceAndPaymentBean{" +
                "iTradeType=" + iTradeType +
                ", sTradeSubject='" + sTradeSubject + '\'' +
                ", sCreateTime='" + sCreateTime + '\'' +
                ", iTradeAmount=" + iTradeAmount +
                '}';
    }
}
