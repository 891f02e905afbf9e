/*
 * Holds one subway line's id, name and background colour string, and moves them through an Android
 * Parcel. writeToParcel and the Parcel constructor must touch the three fields in the same order:
 * the int first, then the two strings.
 */
package com.fenralia.ananzu.customer.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SubwayBean implements Parcelable{
    private int iLineID;
    private String sLineName;
    private String sBgColor;

    public int getiLineID() {
        return iLineID;
    }

    public void setiLineID(int iLineID) {
        this.iLineID = iLineID;
    }

    public String getsLineName() {
        return sLineName;
    }

    public void setsLineName(String sLineName) {
        this.sLineName = sLineName;
    }

    public String getsBgColor() {
        return sBgColor;
    }

    public void setsBgColor(String sBgColor) {
        this.sBgColor = sBgColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads back in this exact order. Reordering only one side would not
     * throw; it would put the name into the colour field and the colour into the name field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(iLineID);
        parcel.writeString(sLineName);
        parcel.writeString(sBgColor);
    }

    public SubwayBean() {
    }

    protected SubwayBean(Parcel in) {
        iLineID = in.readInt();
        sLineName = in.readString();
        sBgColor = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel, and it hands
     * each parcel to the protected constructor.
     */
    public static final Creator<SubwayBean> CREATOR = new Creator<SubwayBean>() {
        @Override
        public SubwayBean createFromParcel(Parcel in) {
            return new SubwayBean(in);
        }

        @Override
        public SubwayBean[] newArray(int size) {
            return new SubwayBean[size];
        }
    };
}
