package com.fenralia.ananzu.landlord.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:编辑房源时返回的一张房源图片（sUrl 图片地址，sKey 上传后的图片 key）
 */
public class ImageItem implements Parcelable {

    private String sKey;
    private String sUrl;

    public ImageItem() {
    }

    public String getsKey() {
        return sKey;
    }

    public String getsUrl() {
        return sUrl;
    }

    public void setsKey(String sKey) {
        this.sKey = sKey;
    }

    public void setsUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sKey);
        dest.writeString(this.sUrl);
    }

    protected ImageItem(Parcel in) {
        this.sKey = in.readString();
        this.sUrl = in.readString();
    }

    public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
