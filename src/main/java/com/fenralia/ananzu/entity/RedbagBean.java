/*
 * Holds one coupon record (ID, serial string, name, amount, validity string, status code and
 * description) plus an optional list of further records of the same type, and flattens it into an
 * Android Parcel. writeToParcel and the protected Parcel constructor must handle the fields in the
 * same order and with the same types, because a Parcel stores values by position only.
 * RedbagBeanCreator rebuilds instances through that constructor, and the shared CREATOR is also
 * used to read the nested list.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RedbagBean implements Parcelable {

    private int iCouponID;
    private String sCouponSN;
    private String sName;
    private int iAmount;
    private String sValidDate;
    private int iStatusCode;
    private String sStatusDescription;
    /**
     * Elements have the same type as the enclosing record, so a parcelled instance can carry a
     * tree of records; each nested element is written and read by the same code as the outer one.
     */
    private ArrayList<RedbagBean> aList;

    public int getiCouponID() {
        return iCouponID;
    }

    public void setiCouponID(int iCouponID) {
        this.iCouponID = iCouponID;
    }

    public String getsCouponSN() {
        return sCouponSN;
    }

    public void setsCouponSN(String sCouponSN) {
        this.sCouponSN = sCouponSN;
    }

    public ArrayList<RedbagBean> getaList() {
        return aList;
    }

    public void setaList(ArrayList<RedbagBean> aList) {
        this.aList = aList;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public int getiAmount() {
        return iAmount;
    }

    public void setiAmount(int iAmount) {
        this.iAmount = iAmount;
    }

    public String getsValidDate() {
        return sValidDate;
    }

    public void setsValidDate(String sValidDate) {
        this.sValidDate = sValidDate;
    }

    public int getiStatusCode() {
        return iStatusCode;
    }

    public void setiStatusCode(int iStatusCode) {
        this.iStatusCode = iStatusCode;
    }

    public String getsStatusDescription() {
        return sStatusDescription;
    }

    public void setsStatusDescription(String sStatusDescription) {
        this.sStatusDescription = sStatusDescription;
    }

    public RedbagBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iCouponID);
        dest.writeString(this.sCouponSN);
        dest.writeString(this.sName);
        dest.writeInt(this.iAmount);
        dest.writeString(this.sValidDate);
        dest.writeInt(this.iStatusCode);
        dest.writeString(this.sStatusDescription);
        // writeTypedList first records the list size, or -1 for a null list, and then writes each
        // element through its own writeToParcel.
        dest.writeTypedList(aList);
    }

    protected RedbagBean(Parcel in) {
        this.iCouponID = in.readInt();
        this.sCouponSN = in.readString();
        this.sName = in.readString();
        this.iAmount = in.readInt();
        this.sValidDate = in.readString();
        this.iStatusCode = in.readInt();
        this.sStatusDescription = in.readString();
        // Reads the nested list back with this class's own CREATOR; a stored size of -1 yields
        // null, so a null list stays null after a round trip.
        this.aList = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<RedbagBean> CREATOR = new RedbagBeanCreator();
}
