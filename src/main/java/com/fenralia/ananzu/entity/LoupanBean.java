/*
 * Holds one estate's ID, name, rent count, address and latitude and longitude strings, on top of
 * what BaseRegionHouseBean provides, and parcels them for passing between Android components. The
 * coordinates are kept as text and converted to doubles on demand by getDoubleLat and
 * getDoubleLng. writeToParcel and the Parcel constructor, reached through CREATOR, write and read
 * the fields declared in this class in one shared order.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 楼盘信息bean
 */
public class LoupanBean extends BaseRegionHouseBean implements Parcelable{
    private int iLoupanID;
    private String sLoupanName;
    private int iRentCount;
    private String sLoupanAddress;
    private String lat;
    private String lng;

    public int getiLoupanID() {
        return iLoupanID;
    }

    public void setiLoupanID(int iLoupanID) {
        this.iLoupanID = iLoupanID;
    }

    public String getsLoupanName() {
        return sLoupanName;
    }

    public void setsLoupanName(String sLoupanName) {
        this.sLoupanName = sLoupanName;
    }

    public int getiRentCount() {
        return iRentCount;
    }

    public void setiRentCount(int iRentCount) {
        this.iRentCount = iRentCount;
    }

    public String getsLoupanAddress() {
        return sLoupanAddress;
    }

    public void setsLoupanAddress(String sLoupanAddress) {
        this.sLoupanAddress = sLoupanAddress;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Returns -1 when lat is null or empty, otherwise parses it, so "31.23" gives 31.23 and ""
     * gives -1.0; text that is not a number makes Double.parseDouble throw NumberFormatException.
     */
    public double getDoubleLat() {
        return TextUtils.isEmpty(lat)? -1d : Double.parseDouble(lat);
    }

    /**
     * Same rule as getDoubleLat applied to lng: null or empty gives -1, anything else goes through
     * Double.parseDouble.
     */
    public double getDoubleLng() {
        return TextUtils.isEmpty(lng)? -1d : Double.parseDouble(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iLoupanID);
        dest.writeString(this.sLoupanName);
        dest.writeInt(this.iRentCount);
        dest.writeString(this.sLoupanAddress);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
    }

    public LoupanBean() {
    }

    /**
     * Reads in the writeToParcel order: ID, name, rent count, address, lat, then lng.
     */
    protected LoupanBean(Parcel in) {
        this.iLoupanID = in.readInt();
        this.sLoupanName = in.readString();
        this.iRentCount = in.readInt();
        this.sLoupanAddress = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
    }

    public static final Creator<LoupanBean> CREATOR = new Creator<LoupanBean>() {
        @Override
        public LoupanBean createFromParcel(Parcel source) {
            return new LoupanBean(source);
        }

        @Override
        public LoupanBean[] newArray(int size) {
            return new LoupanBean[size];
        }
    };

    @Override
    public String toString() {
        // Lists every field of this class with the strings in single quotes, so a null name prints
        // as 'null'.
        return "LoupanBean{" +
                "iLoupanID=" + iLoupanID +
                ", sLoupanName='" + sLoupanName + '\'' +
                ", iRentCount=" + iRentCount +
                ", sLoupanAddress='" + sLoupanAddress + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                '}';
    }
}
