/*
 * Carries a customer's renting list, a total count plus a list of CustomerRentingListBean entries,
 * between Android components as a Parcelable. writeToParcel writes the count and then the list,
 * and the Parcel constructor reads them back in that same order, so both methods must change
 * together.
 */
package com.fenralia.ananzu.entity.myrenting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CustomerRentingBean implements Parcelable{

    /**
     * Set independently of aList, so it need not equal aList.size().
     */
    private int iTotalNum;
    private ArrayList<CustomerRentingListBean> aList;

    public int getiTotalNum() {
        return iTotalNum;
    }

    public void setiTotalNum(int iTotalNum) {
        this.iTotalNum = iTotalNum;
    }

    public ArrayList<CustomerRentingListBean> getaList() {
        return aList;
    }

    public void setaList(ArrayList<CustomerRentingListBean> aList) {
        this.aList = aList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.iTotalNum);
        // Each entry is written through its own writeToParcel; a null list is written as a marker
        // that makes createTypedArrayList in the constructor return null.
        parcel.writeTypedList(this.aList);
    }

    public static final Creator<CustomerRentingBean> CREATOR = new Creator<CustomerRentingBean>() {
        public CustomerRentingBean createFromParcel(Parcel in) {
            return new CustomerRentingBean(in);
        }

        public CustomerRentingBean[] newArray(int size) {
            return new CustomerRentingBean[size];
        }
    };

    public CustomerRentingBean() {
    }

    protected CustomerRentingBean(Parcel in) {
        iTotalNum = in.readInt();
        aList = in.createTypedArrayList(CustomerRentingListBean.CREATOR);
    }
}
