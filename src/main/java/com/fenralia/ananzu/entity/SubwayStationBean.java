/*
 * Holds a station entry (ID, station name, rent count, and latitude/longitude as strings), with
 * accessors that convert the coordinates to doubles. Its Parcel layout is int, string, int,
 * string, string, which differs from RegionHouseBean's layout, so each class must be read only by
 * its own CREATOR.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SubwayStationBean implements Parcelable {

    private int iAutoID;
    private String sStationName;
    private int iRentCount;
    private String lat;
    private String lng;

    public int getiAutoID() {
        return iAutoID;
    }

    public void setiAutoID(int iAutoID) {
        this.iAutoID = iAutoID;
    }

    public String getsStationName() {
        return sStationName;
    }

    public void setsStationName(String sStationName) {
        this.sStationName = sStationName;
    }

    public int getiRentCount() {
        return iRentCount;
    }

    public void setiRentCount(int iRentCount) {
        this.iRentCount = iRentCount;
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
     * A null or empty lat gives -1; otherwise the value is parsed, so "39.9" gives 39.9, and
     * unparsable text throws NumberFormatException. getDoubleLng below applies the same rule to
     * lng.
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
        dest.writeString(this.sStationName);
        dest.writeInt(this.iRentCount);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
    }

    public SubwayStationBean() {
    }

    protected SubwayStationBean(Parcel in) {
        this.iAutoID = in.readInt();
        this.sStationName = in.readString();
        this.iRentCount = in.readInt();
        this.lat = in.readString();
        this.lng = in.readString();
    }

    public static final Creator<SubwayStationBean> CREATOR = new SubwayStationBeanCreator();
}
