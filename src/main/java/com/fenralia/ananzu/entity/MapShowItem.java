/*
 * Immutable map centre point (id, name, geo) that travels between screens as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order: int, then string, then the
 * nested GeoBean.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenralia.api.entity.GeoBean;

/**
 * 地图页中心点: id, 名称和坐标
 */
public class MapShowItem implements Parcelable {
    private int id;
    private String name;
    private GeoBean geo;

    public MapShowItem(int id, String name, GeoBean geo) {
        this.id = id;
        this.name = name;
        this.geo = geo;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public GeoBean getGeo() {
        return geo;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // The nested GeoBean is written together with its class name, so reading it back needs a
        // class loader that can resolve GeoBean.
        dest.writeParcelable(this.geo, flags);
    }

    protected MapShowItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        // Reads in write order. GeoBean's own class loader resolves the class name stored with the
        // nested object.
        this.geo = in.readParcelable(GeoBean.class.getClassLoader());
    }

    /**
     * Lets Android rebuild instances from a parcel. newArray only allocates, so every slot starts
     * null.
     */
    public static final Parcelable.Creator<MapShowItem> CREATOR = new Parcelable.Creator<MapShowItem>() {
        @Override
        public MapShowItem createFromParcel(Parcel source) {
            return new MapShowItem(source);
        }

        @Override
        public MapShowItem[] newArray(int size) {
            return new MapShowItem[size];
        }
    };
}
