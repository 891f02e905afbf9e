/*
 * Keeps a coordinate pair as two unparsed strings, either of which may be null, with no range
 * check. It implements Parcelable so it can travel inside an Intent or Bundle, and CREATOR
 * rebuilds it through the Parcel constructor.
 */
package com.fenralia.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoBean implements Parcelable {
    private String lat;
    private String lng;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in this same lat-then-lng order, or the values come
        // back swapped.
        dest.writeString(this.lat);
        dest.writeString(this.lng);
    }

    public GeoBean() {
    }

    protected GeoBean(Parcel in) {
        this.lat = in.readString();
        this.lng = in.readString();
    }

    public static final Parcelable.Creator<GeoBean> CREATOR = new Parcelable.Creator<GeoBean>() {
        @Override
        public GeoBean createFromParcel(Parcel source) {
            return new GeoBean(source);
        }

        @Override
        public GeoBean[] newArray(int size) {
            return new GeoBean[size];
        }
    };
}
