/*
 * Wraps a list of RegionHouseBean entries together with a total rent count, and parcels both. The
 * list is written with writeTypedList and read back with RegionHouseBean.CREATOR, and the count
 * follows it, so both methods must keep the list-then-int order.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegionListBean implements Parcelable {
    private ArrayList<RegionHouseBean> aList;
    private int iTotalRentCount;

    public ArrayList<RegionHouseBean> getaList() {
        return aList;
    }

    public void setaList(ArrayList<RegionHouseBean> aList) {
        this.aList = aList;
    }

    public int getiTotalRentCount() {
        return iTotalRentCount;
    }

    public void setiTotalRentCount(int iTotalRentCount) {
        this.iTotalRentCount = iTotalRentCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.aList);
        dest.writeInt(this.iTotalRentCount);
    }

    public RegionListBean() {
    }

    protected RegionListBean(Parcel in) {
        // A null list is stored as size -1 and comes back as null rather than as an empty list.
        this.aList = in.createTypedArrayList(RegionHouseBean.CREATOR);
        this.iTotalRentCount = in.readInt();
    }

    public static final Creator<RegionListBean> CREATOR = new RegionListBeanCreator();
}
