/*
 * Holds four strings describing one uploaded video: a path, an object key, a video URL and a
 * first-frame image URL. It moves them through a Parcel. writeToParcel writes them in declaration
 * order and the Parcel constructor reads them back in the same order, so any change to one side
 * must be mirrored on the other.
 */
package com.fenralia.ananzu.landlord.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:上传的视频的相关信息
 */
public class PubVideoBean implements Parcelable {
    private String sVideoPath;
    private String sVideoObjectKey;
    private String sVideoUrl;//视频路径
    private String sVideoThumbUrl;//视频第一帧图片路径

    public String getsVideoPath() {
        return sVideoPath;
    }

    public String getsVideoObjectKey() {
        return sVideoObjectKey;
    }

    public void setsVideoPath(String sVideoPath) {
        this.sVideoPath = sVideoPath;
    }

    public void setsVideoObjectKey(String sVideoObjectKey) {
        this.sVideoObjectKey = sVideoObjectKey;
    }

    public String getsVideoUrl() {
        return sVideoUrl;
    }

    public String getsVideoThumbUrl() {
        return sVideoThumbUrl;
    }

    public void setsVideoUrl(String sVideoUrl) {
        this.sVideoUrl = sVideoUrl;
    }

    public void setsVideoThumbUrl(String sVideoThumbUrl) {
        this.sVideoThumbUrl = sVideoThumbUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the four may be null; writeString records null and readString restores it as
        // null.
        dest.writeString(this.sVideoPath);
        dest.writeString(this.sVideoObjectKey);
        dest.writeString(this.sVideoUrl);
        dest.writeString(this.sVideoThumbUrl);
    }

    /**
     * All four strings start null until their setters are called.
     */
    public PubVideoBean() {
    }

    /**
     * Must read path, object key, URL, thumbnail URL in that order, matching writeToParcel.
     */
    protected PubVideoBean(Parcel in) {
        this.sVideoPath = in.readString();
        this.sVideoObjectKey = in.readString();
        this.sVideoUrl = in.readString();
        this.sVideoThumbUrl = in.readString();
    }

    public static final Parcelable.Creator<PubVideoBean> CREATOR = new Parcelable.Creator<PubVideoBean>() {
        @Override
        public PubVideoBean createFromParcel(Parcel source) {
            return new PubVideoBean(source);
        }

        @Override
        public PubVideoBean[] newArray(int size) {
            return new PubVideoBean[size];
        }
    };
}
