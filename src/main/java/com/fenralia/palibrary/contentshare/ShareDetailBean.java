/*
 * A mutable holder for ten text fields, each starting as an empty string, that can be passed
 * between Android components as a Parcelable. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, so adding, removing or reordering a field means changing
 * both in step. The getters and setters do plain access with no checks.
 */
package com.fenralia.palibrary.contentshare;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenralia.api.entity.BaseEntity;

public class ShareDetailBean extends BaseEntity implements Parcelable {


    /**
     * The field initialisers apply only to the no-arg constructor; a bean rebuilt from a parcel
     * takes whatever was written, including null if a setter stored null before writing.
     */
    private String appName = "";

    private String name = "";

    private String url = "";

    private String price = "";

    private String unit = "";


    private String region = "";

    private String layout = "";

    private String house_type = "";

    private String rentType = "";

    private String content = "";

    /**
     * Android calls this to rebuild beans from a parcel; each call goes to the parcel constructor,
     * and newArray only sizes an empty array.
     */
    public static final Creator<ShareDetailBean> CREATOR = new Creator<ShareDetailBean>() {

        @Override
        public ShareDetailBean createFromParcel(Parcel source) {
            return new ShareDetailBean(source);
        }

        @Override
        public ShareDetailBean[] newArray(int size) {
            return new ShareDetailBean[size];
        }
    };

    public ShareDetailBean() {
    }

    /**
     * The read order must match writeToParcel field for field. A mismatch would not fail; it would
     * silently put, for example, the url into name.
     */
    public ShareDetailBean(Parcel source) {
        appName = source.readString();
        name = source.readString();
        url = source.readString();
        price = source.readString();
        unit = source.readString();
        region = source.readString();
        layout = source.readString();
        house_type = source.readString();
        rentType = source.readString();
        content = source.readString();
    }

    public String getAppName() {
        return appName;
    }

    public String getUnit() {
        return unit;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPrice() {
        return price;
    }

    public String getRegion() {
        return region;
    }

    public String getLayout() {
        return layout;
    }

    public String getHouse_type() {
        return house_type;
    }

    public String getRentType() {
        return rentType;
    }

    public String getContent() {
        return content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format that the parcel constructor reads back.
        dest.writeString(appName);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(price);
        dest.writeString(unit);
        dest.writeString(region);
        dest.writeString(layout);
        dest.writeString(house_type);
        dest.writeString(rentType);
        dest.writeString(content);
    }
}
