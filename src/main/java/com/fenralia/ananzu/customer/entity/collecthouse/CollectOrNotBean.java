/*
 * Carries a single flag saying whether a house is collected, 0 or 1 per its field comment. It
 * crosses an Android Parcel as one int, written by writeToParcel and read by the Parcel
 * constructor.
 */
package com.fenralia.ananzu.customer.entity.collecthouse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * title: 收藏房源Bean
 *
 */
public class CollectOrNotBean implements Parcelable{

    private int iIsCollected;//0 未收藏 1收藏

    public int getiIsCollected() {
        return iIsCollected;
    }

    public void setiIsCollected(int iIsCollected) {
        this.iIsCollected = iIsCollected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only this one int is written, so the Parcel constructor must read exactly one int. Any field
     * added later needs a matching write here and read there, in the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.iIsCollected);
    }

    public CollectOrNotBean() {
    }

    protected CollectOrNotBean(Parcel in) {
        this.iIsCollected = in.readInt();
    }

    public static final Creator<CollectOrNotBean> CREATOR = new Creator<CollectOrNotBean>() {
        @Override
        public CollectOrNotBean createFromParcel(Parcel source) {
            return new CollectOrNotBean(source);
        }

        @Override
        public CollectOrNotBean[] newArray(int size) {
            return new CollectOrNotBean[size];
        }
    };

    @Override
    public String toString() {
        return "CollectHouseListBean";
    }
}
