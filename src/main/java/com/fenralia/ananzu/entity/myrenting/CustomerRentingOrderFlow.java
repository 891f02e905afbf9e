/*
 * Describes one step of an order's flow as a name, a time and two status values, and moves it
 * through an Android Parcel. CustomerRentingOrderDetailBean writes a list of these with
 * writeTypedList and rebuilds it through this class's CREATOR, so writeToParcel and the Parcel
 * constructor must keep the same order: three strings, then one int.
 */
package com.fenralia.ananzu.entity.myrenting;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerRentingOrderFlow implements Parcelable{
    private String sFlowName;                   // 流程名称
    private String sFlowTime;                   // 流程时间
    /**
     * A String despite the i prefix, so it is written and read as a string, unlike the int
     * iSCurrentFlowStatusSuccess.
     */
    private String iFlowStatusGoingOn;          // 进行中
    private int iSCurrentFlowStatusSuccess;

    public String getsFlowName() {
        return sFlowName;
    }

    public void setsFlowName(String sFlowName) {
        this.sFlowName = sFlowName;
    }

    public String getsFlowTime() {
        return sFlowTime;
    }

    public void setsFlowTime(String sFlowTime) {
        this.sFlowTime = sFlowTime;
    }

    public String getiFlowStatusGoingOn() {
        return iFlowStatusGoingOn;
    }

    public void setiFlowStatusGoingOn(String iFlowStatusGoingOn) {
        this.iFlowStatusGoingOn = iFlowStatusGoingOn;
    }

    public int getiSCurrentFlowStatusSuccess() {
        return iSCurrentFlowStatusSuccess;
    }

    public void setiSCurrentFlowStatusSuccess(int iSCurrentFlowStatusSuccess) {
        this.iSCurrentFlowStatusSuccess = iSCurrentFlowStatusSuccess;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.sFlowName);
        parcel.writeString(this.sFlowTime);
        parcel.writeString(this.iFlowStatusGoingOn);
        parcel.writeInt(this.iSCurrentFlowStatusSuccess);
    }

    public static final Creator<CustomerRentingOrderFlow> CREATOR = new Creator<CustomerRentingOrderFlow>() {
        public CustomerRentingOrderFlow createFromParcel(Parcel in) {
            return new CustomerRentingOrderFlow(in);
        }

        public CustomerRentingOrderFlow[] newArray(int size) {
            return new CustomerRentingOrderFlow[size];
        }
    };

    /**
     * Leaves the three strings null and the int at 0 until the setters run.
     */
    public CustomerRentingOrderFlow() {
    }

    /**
     * Reads the values in the order writeToParcel wrote them; reading the int before the strings
     * would misread every value.
     */
    protected CustomerRentingOrderFlow(Parcel in) {
        sFlowName = in.readString();
        sFlowTime = in.readString();
        iFlowStatusGoingOn = in.readString();
        iSCurrentFlowStatusSuccess = in.readInt();
    }
}
