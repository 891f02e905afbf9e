/*
 * Holds one selectable option, an int code paired with its display name, and flattens to a Parcel
 * as the code followed by the name.
 */
package com.fenralia.ananzu.landlord.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:常规条目（如装修情况 => 毛胚、普装、精装、豪装；朝向=> 东、南、西、北...）
 */
public class GeneralItem implements Parcelable {

    private int iCodeID;
    private String sName;

    public GeneralItem() {
    }

    /**
     * Fills both fields at once for building option lists in code; the no-arg constructor leaves
     * the code 0 and the name null.
     */
    public GeneralItem(int iCodeID, String sName) {
        this.iCodeID = iCodeID;
        this.sName = sName;
    }

    public int getiCodeID() {
        return iCodeID;
    }

    public String getsName() {
        return sName;
    }

    public void setiCodeID(int iCodeID) {
        this.iCodeID = iCodeID;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The code goes before the name. The Parcel constructor reads in this same order, so the
        // two methods must change together.
        dest.writeInt(this.iCodeID);
        dest.writeString(this.sName);
    }

    protected GeneralItem(Parcel in) {
        this.iCodeID = in.readInt();
        this.sName = in.readString();
    }

    public static final Parcelable.Creator<GeneralItem> CREATOR = new Parcelable.Creator<GeneralItem>() {
        @Override
        public GeneralItem createFromParcel(Parcel source) {
            return new GeneralItem(source);
        }

        @Override
        public GeneralItem[] newArray(int size) {
            return new GeneralItem[size];
        }
    };
}
