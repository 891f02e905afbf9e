/*
 * Wraps a single house id as a Parcelable. writeToParcel writes that one int, the Parcel
 * constructor reads it back, and CREATOR calls that constructor.
 */
package com.fenralia.ananzu.landlord.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PubHouseEntity implements Parcelable {

    private int iHouseID;

    public int getiHouseID() {
        return iHouseID;
    }

    public void setiHouseID(int iHouseID) {
        this.iHouseID = iHouseID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iHouseID);
    }

    /**
     * Leaves iHouseID at 0 until setiHouseID is called.
     */
    public PubHouseEntity() {
    }

    protected PubHouseEntity(Parcel in) {
        this.iHouseID = in.readInt();
    }

    public static final Parcelable.Creator<PubHouseEntity> CREATOR = new Parcelable.Creator<PubHouseEntity>() {
        @Override
        public PubHouseEntity createFromParcel(Parcel source) {
            return new PubHouseEntity(source);
        }

        @Override
        public PubHouseEntity[] newArray(int size) {
            return new PubHouseEntity[size];
        }
    };
}
