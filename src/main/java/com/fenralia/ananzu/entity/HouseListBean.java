/*
 * Groups iTotal, iPage and a list of HouseInfoBean, and parcels them for passing between
 * components. writeToParcel writes the two ints and then the list as a typed list. The Parcel
 * constructor reads them back in the same order and rebuilds each element through
 * HouseInfoBean.CREATOR.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HouseListBean implements Parcelable {
    private int iTotal;
    private int iPage;
    private ArrayList<HouseInfoBean> aList;

    public void setiTotal(int iTotal) {
        this.iTotal = iTotal;
    }

    public void setiPage(int iPage) {
        this.iPage = iPage;
    }

    public void setaList(ArrayList<HouseInfoBean> aList) {
        this.aList = aList;
    }

    public int getiTotal() {
        return iTotal;
    }

    public int getiPage() {
        return iPage;
    }

    public ArrayList<HouseInfoBean> getaList() {
        return aList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iTotal);
        dest.writeInt(this.iPage);
        // A null aList writes a count of -1 and is read back as null, not as an empty list.
        dest.writeTypedList(this.aList);
    }

    public HouseListBean() {
    }

    protected HouseListBean(Parcel in) {
        this.iTotal = in.readInt();
        this.iPage = in.readInt();
        this.aList = in.createTypedArrayList(HouseInfoBean.CREATOR);
    }

    public static final Creator<HouseListBean> CREATOR = new HouseListBeanCreator();
}
