/*
 * Holds one page of published house listings: a total count, the current page number and the list
 * of PublishedHouseListBean items. It moves between Android components as a Parcel. writeToParcel
 * writes iTotal, iPage and then the list, and the Parcel constructor reads them back in that same
 * order, so any field added to one side must be added to the other at the same position. CREATOR
 * rebuilds the object, and each list item is rebuilt through PublishedHouseListBean.CREATOR.
 */
package com.fenralia.ananzu.entity.housemanager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 发布中房源列表
 */
public class PublishedHouseBean implements Parcelable {

    private int iTotal;// 总数
    private int iPage;// 当前页
    private ArrayList<PublishedHouseListBean> aList;// 房源列表

    public int getiTotal() {
        return iTotal;
    }

    public void setiTotal(int iTotal) {
        this.iTotal = iTotal;
    }

    public ArrayList<PublishedHouseListBean> getaList() {
        return aList;
    }

    public void setaList(ArrayList<PublishedHouseListBean> aList) {
        this.aList = aList;
    }

    public int getiPage() {
        return iPage;
    }

    public void setiPage(int iPage) {
        this.iPage = iPage;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iTotal);
        dest.writeInt(this.iPage);
        // A null aList is written as a -1 length and read back by createTypedArrayList as null, so
        // callers of getaList must handle null as well as an empty list.
        dest.writeTypedList(this.aList);
    }

    public PublishedHouseBean() {
    }

    protected PublishedHouseBean(Parcel in) {
        this.iTotal = in.readInt();
        this.iPage = in.readInt();
        // Each item is built by PublishedHouseListBean's Parcel constructor, so that class's read
        // order must match its write order.
        this.aList = in.createTypedArrayList(PublishedHouseListBean.CREATOR);
    }

    public static final Creator<PublishedHouseBean> CREATOR = new Creator<PublishedHouseBean>() {
        @Override
        public PublishedHouseBean createFromParcel(Parcel source) {
            return new PublishedHouseBean(source);
        }

        @Override
        public PublishedHouseBean[] newArray(int size) {
            return new PublishedHouseBean[size];
        }
    };
}
