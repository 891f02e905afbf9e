/*
 * Holds one page of draft-box house listings: a total count, the current page number and the list
 * of DraftBoxHouseListBean items. It travels as a Parcel. writeToParcel writes iTotal, iPage and
 * then the list, and the Parcel constructor reads them back in that same order, so the two must
 * always change together. CREATOR lets Android rebuild the object, and the list items are rebuilt
 * through DraftBoxHouseListBean.CREATOR.
 */
package com.fenralia.ananzu.entity.housemanager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 草稿箱房源列表
 */
public class DraftBoxHouseBean implements Parcelable {

    private int iTotal;// 总数
    private int iPage;// 当前页
    private ArrayList<DraftBoxHouseListBean> aList;// 房源列表

    public int getiTotal() {
        return iTotal;
    }

    public void setiTotal(int iTotal) {
        this.iTotal = iTotal;
    }

    public ArrayList<DraftBoxHouseListBean> getaList() {
        return aList;
    }

    public void setaList(ArrayList<DraftBoxHouseListBean> aList) {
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
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList returns null
        // for that, so a null aList comes back as null rather than empty.
        dest.writeTypedList(this.aList);
    }

    public DraftBoxHouseBean() {
    }

    protected DraftBoxHouseBean(Parcel in) {
        this.iTotal = in.readInt();
        this.iPage = in.readInt();
        // Relies on DraftBoxHouseListBean reading exactly what its own writeToParcel wrote, or
        // every later item in the list is misread.
        this.aList = in.createTypedArrayList(DraftBoxHouseListBean.CREATOR);
    }

    public static final Creator<DraftBoxHouseBean> CREATOR = new Creator<DraftBoxHouseBean>() {
        @Override
        public DraftBoxHouseBean createFromParcel(Parcel source) {
            return new DraftBoxHouseBean(source);
        }

        @Override
        public DraftBoxHouseBean[] newArray(int size) {
            return new DraftBoxHouseBean[size];
        }
    };
}
