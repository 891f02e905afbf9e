/*
 * City record that Android can pass between components through a Parcel. Latitude and longitude
 * are kept as strings and turned into doubles only when getDoubleLat or getDoubleLng is called.
 * The Parcel constructor reads the fields in the same order that writeToParcel writes them, and
 * Android rebuilds instances through CREATOR.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 城市信息bean
 */
public class AnanzuCityInfo implements Parcelable {
    private String sName;        // 名称
    private int iCityId;     // 城市ID
    private String sPinyin;      // 拼音
    private String lat;          // 纬度
    private String lng;          // 经度
    /**
     * Starts at 1 for objects made with the no-argument constructor; a parcel read replaces it
     * with the value that was written.
     */
    private int iCityStatus = 1;  // 城市状态

    public AnanzuCityInfo() {
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public int getiCityId() {
        return iCityId;
    }

    public void setiCityId(int iCityId) {
        this.iCityId = iCityId;
    }

    public String getsPinyin() {
        return sPinyin;
    }

    public void setsPinyin(String sPinyin) {
        this.sPinyin = sPinyin;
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

    public int getiCityStatus() {
        return iCityStatus;
    }

    public void setiCityStatus(int iCityStatus) {
        this.iCityStatus = iCityStatus;
    }

    public double getDoubleLat() {
        // Null or empty text gives -1; "31.23" gives 31.23; text that is not a number makes
        // parseDouble throw NumberFormatException.
        return TextUtils.isEmpty(lat) ? -1 : Double.parseDouble(lat);
    }

    public double getDoubleLng() {
        return TextUtils.isEmpty(lng) ? -1 : Double.parseDouble(lng);
    }

    /**
     * Must read the same types in the same order as writeToParcel writes them; if two reads are
     * swapped, values land in the wrong fields without any error.
     */
    protected AnanzuCityInfo(Parcel in) {
        sName = in.readString();
        iCityId = in.readInt();
        sPinyin = in.readString();
        lat = in.readString();
        lng = in.readString();
        iCityStatus = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sName);
        dest.writeInt(iCityId);
        dest.writeString(sPinyin);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeInt(iCityStatus);
    }

    /**
     * Android finds this public static field by its name when it unparcels an AnanzuCityInfo, so
     * the field must keep that name.
     */
    public static final Creator<AnanzuCityInfo> CREATOR = new Creator<AnanzuCityInfo>() {
        @Override
        public AnanzuCityInfo createFromParcel(Parcel in) {
            return new AnanzuCityInfo(in);
        }

        @Override
        public AnanzuCityInfo[] newArray(int size) {
            return new AnanzuCityInfo[size];
        }
    };
}
