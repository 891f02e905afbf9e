/*
 * Holds a named region entry with an ID, a rent count and latitude/longitude kept as strings, with
 * helpers that turn the coordinates into doubles. writeToParcel and the protected Parcel
 * constructor use one fixed field order. RegionHouseBeanCreator calls that constructor, and
 * RegionListBean reads lists of these entries through CREATOR.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class RegionHouseBean extends BaseRegionHouseBean implements Parcelable {

    private int iAutoID;
    private String lat;
    private String lng;
    private String sName;
    private int iRentCount;

    public int getiAutoID() {
        return iAutoID;
    }

    public String getsName() {
        return sName;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setiAutoID(int iAutoID) {
        this.iAutoID = iAutoID;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getiRentCount() {
        return iRentCount;
    }

    public void setiRentCount(int iRentCount) {
        this.iRentCount = iRentCount;
    }

    /**
     * Returns -1 when lat is null or empty and otherwise parses it. For example "31.23" gives
     * 31.23, while non-numeric text throws NumberFormatException; getDoubleLng below works the
     * same way on lng.
     */
    public double getDoubleLat() {
        return TextUtils.isEmpty(lat) ? -1 : Double.parseDouble(lat);
    }

    public double getDoubleLng() {
        return TextUtils.isEmpty(lng) ? -1 : Double.parseDouble(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iAutoID);
        dest.writeString(this.sName);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeInt(this.iRentCount);
    }

    public RegionHouseBean() {
    }

    protected RegionHouseBean(Parcel in) {
        this.iAutoID = in.readInt();
        this.sName = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.iRentCount = in.readInt();
    }

    public static final Creator<RegionHouseBean> CREATOR = new RegionHouseBeanCreator();
}
