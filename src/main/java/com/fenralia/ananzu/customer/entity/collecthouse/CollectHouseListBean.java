/*
 * Holds one page of a favourited-house list: the server's paging counters plus the
 * CollectHouseListItem entries on that page, all moved through an Android Parcel. writeToParcel
 * writes six ints and then the typed list, and the Parcel constructor reads them back in the same
 * sequence. That constructor rebuilds each entry through CollectHouseListItem.CREATOR. A new field
 * has to be added at the same position on both sides, or every value after it lands in the wrong
 * field.
 */
package com.fenralia.ananzu.customer.entity.collecthouse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * title: 收藏房源列表 Bean
 */
public class CollectHouseListBean implements Parcelable {

    private int iTotal;//总条数
    private int iCurrentPage;//当前页数
    private int iPerPage;//每页条数
    private int iTo;//最后一条记录索引
    private int iFrom;//第一条记录索引
    private int iLastPage;//总页数

    /**
     * Can be null. writeTypedList records a null list as a marker that createTypedArrayList turns
     * back into null, not into an empty list, so readers of getaList must handle null.
     */
    private ArrayList<CollectHouseListItem> aList;

    public int getiPerPage() {
        return iPerPage;
    }

    public void setiPerPage(int iPerPage) {
        this.iPerPage = iPerPage;
    }

    public int getiTotal() {
        return iTotal;
    }

    public void setiTotal(int iTotal) {
        this.iTotal = iTotal;
    }

    public int getiCurrentPage() {
        return iCurrentPage;
    }

    public void setiCurrentPage(int iCurrentPage) {
        this.iCurrentPage = iCurrentPage;
    }

    public ArrayList<CollectHouseListItem> getaList() {
        return aList;
    }

    public void setaList(ArrayList<CollectHouseListItem> aList) {
        this.aList = aList;
    }

    public CollectHouseListBean() {
    }

    public int getiFrom() {
        return iFrom;
    }

    public void setiFrom(int iFrom) {
        this.iFrom = iFrom;
    }

    public int getiTo() {
        return iTo;
    }

    public void setiTo(int iTo) {
        this.iTo = iTo;
    }

    public int getiLastPage() {
        return iLastPage;
    }

    public void setiLastPage(int iLastPage) {
        this.iLastPage = iLastPage;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The ints go first, in the same order as the field declarations, and the list goes last. The
     * constructor below reads in this order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.iTotal);
        parcel.writeInt(this.iCurrentPage);
        parcel.writeInt(this.iPerPage);
        parcel.writeInt(this.iTo);
        parcel.writeInt(this.iFrom);
        parcel.writeInt(this.iLastPage);
        parcel.writeTypedList(this.aList);
    }

    protected CollectHouseListBean(Parcel in) {
        this.iTotal = in.readInt();
        this.iCurrentPage = in.readInt();
        this.iPerPage = in.readInt();
        this.iTo = in.readInt();
        this.iFrom = in.readInt();
        this.iLastPage = in.readInt();
        // The creator passed here must match the element type written by writeTypedList. Each
        // element is built by CollectHouseListItem's own Parcel constructor.
        this.aList = in.createTypedArrayList(CollectHouseListItem.CREATOR);
    }

    public static final Creator<CollectHouseListBean> CREATOR = new Creator<CollectHouseListBean>() {
        @Override
        public CollectHouseListBean createFromParcel(Parcel source) {
            return new CollectHouseListBean(source);
        }

        @Override
        public CollectHouseListBean[] newArray(int size) {
            return new CollectHouseListBean[size];
        }
    };

}
