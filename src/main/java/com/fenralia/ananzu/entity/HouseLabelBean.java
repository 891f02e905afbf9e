/*
 * Holds two strings, sLineName and sBgColor, for one house label and parcels them for passing
 * between Android components. writeToParcel writes the two strings in declaration order, and the
 * Parcel constructor reads them back in that same order through CREATOR.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description : 房源标签
 */

public class HouseLabelBean implements Parcelable {
    private String sLineName;
    private String sBgColor;

    public String getsLineName() {
        return sLineName;
    }

    public String getsBgColor() {
        return sBgColor;
    }

    public void setsLineName(String sLineName) {
        this.sLineName = sLineName;
    }

    public void setsBgColor(String sBgColor) {
        this.sBgColor = sBgColor;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sLineName);
        dest.writeString(this.sBgColor);
    }

    public HouseLabelBean() {
    }

    protected HouseLabelBean(Parcel in) {
        this.sLineName = in.readString();
        this.sBgColor = in.readString();
    }

    /**
     * Android looks up this field by name, and it delegates to HouseLabelBeanCreator.
     */
    public static final Creator<HouseLabelBean> CREATOR = new HouseLabelBeanCreator();
}
