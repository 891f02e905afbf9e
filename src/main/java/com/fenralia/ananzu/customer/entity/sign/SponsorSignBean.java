/*
 * Parcelable holder of the signing data for one house: names, address and house number, the price,
 * a start time, the chosen pay type and month interval, the contract link template and the
 * pay-type options. SponsorSignBaseActivity fills its screen from one instance and writes the
 * user's pay type and month interval back into it, so the same object holds both the loaded data
 * and the current selection. writeToParcel and the Parcel constructor process the fields in one
 * fixed order; a field added to one must be added at the same position in the other.
 */
package com.fenralia.ananzu.customer.entity.sign;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SponsorSignBean implements Parcelable {
    private String sOwnerName;
    private String sCtrName;
    private String sLoupanName;
    private String sLoupanAddress;
    private String sHouseNum;
    /**
     * fillViews shows this in the price field through String.valueOf, so 0 appears as "0", which
     * validateRentAmount rejects.
     */
    private int iPrice;
    /**
     * Start time in seconds. fillViews multiplies it by 1000L to get milliseconds, e.g. 1700000000
     * becomes 1700000000000, which is too large for an int.
     */
    private int iCurrentTime;
    /**
     * Selected pay type id. It is matched against PayTypeItem.getiPayType in aPayType to find the
     * name and the durations of that pay type.
     */
    private int iPayType;
    private int iMonthInterval;
    /**
     * openContract fills this template by replacing the literal {{contractData}} with the encoded
     * JSON built from the form.
     */
    private String sContractUrl;
    private List<PayTypeItem> aPayType;

    public String getsOwnerName() {
        return sOwnerName;
    }

    public String getsCtrName() {
        return sCtrName;
    }

    public String getsLoupanName() {
        return sLoupanName;
    }

    public String getsLoupanAddress() {
        return sLoupanAddress;
    }

    public String getsHouseNum() {
        return sHouseNum;
    }

    public int getiPrice() {
        return iPrice;
    }

    public String getsContractUrl() {
        return sContractUrl;
    }

    public List<PayTypeItem> getaPayType() {
        return aPayType;
    }

    public void setsOwnerName(String sOwnerName) {
        this.sOwnerName = sOwnerName;
    }

    public void setsCtrName(String sCtrName) {
        this.sCtrName = sCtrName;
    }

    public void setsLoupanName(String sLoupanName) {
        this.sLoupanName = sLoupanName;
    }

    public void setsLoupanAddress(String sLoupanAddress) {
        this.sLoupanAddress = sLoupanAddress;
    }

    public void setsHouseNum(String sHouseNum) {
        this.sHouseNum = sHouseNum;
    }

    public void setiPrice(int iPrice) {
        this.iPrice = iPrice;
    }

    public int getiCurrentTime() {
        return iCurrentTime;
    }

    public void setiCurrentTime(int iCurrentTime) {
        this.iCurrentTime = iCurrentTime;
    }

    public int getiPayType() {
        return iPayType;
    }

    public void setiPayType(int iPayType) {
        this.iPayType = iPayType;
    }

    public void setsContractUrl(String sContractUrl) {
        this.sContractUrl = sContractUrl;
    }

    public void setaPayType(List<PayTypeItem> aPayType) {
        this.aPayType = aPayType;
    }

    public int getiMonthInterval() {
        return iMonthInterval;
    }

    public void setiMonthInterval(int iMonthInterval) {
        this.iMonthInterval = iMonthInterval;
    }

    public SponsorSignBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sOwnerName);
        dest.writeString(this.sCtrName);
        dest.writeString(this.sLoupanName);
        dest.writeString(this.sLoupanAddress);
        dest.writeString(this.sHouseNum);
        dest.writeInt(this.iPrice);
        dest.writeInt(this.iCurrentTime);
        dest.writeInt(this.iPayType);
        dest.writeInt(this.iMonthInterval);
        dest.writeString(this.sContractUrl);
        dest.writeTypedList(aPayType);
    }

    protected SponsorSignBean(Parcel in) {
        this.sOwnerName = in.readString();
        this.sCtrName = in.readString();
        this.sLoupanName = in.readString();
        this.sLoupanAddress = in.readString();
        this.sHouseNum = in.readString();
        this.iPrice = in.readInt();
        this.iCurrentTime = in.readInt();
        this.iPayType = in.readInt();
        this.iMonthInterval = in.readInt();
        this.sContractUrl = in.readString();
        this.aPayType = in.createTypedArrayList(PayTypeItem.CREATOR);
    }

    public static final Parcelable.Creator<SponsorSignBean> CREATOR = new Parcelable.Creator<SponsorSignBean>() {
        @Override
        public SponsorSignBean createFromParcel(Parcel source) {
            return new SponsorSignBean(source);
        }

        @Override
        public SponsorSignBean[] newArray(int size) {
            return new SponsorSignBean[size];
        }
    };
}
