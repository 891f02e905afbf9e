/*
 * Carries one notification entry as a publish time, ID, read status, URL, title and a type string,
 * and is the element type nested twice inside NotificationBean. writeToParcel writes the three
 * ints then the three strings, and the Parcel constructor reads them back in that order when
 * CREATOR is invoked.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationItemBean implements Parcelable {

    private int iPublishTime;
    private int iID;
    private int iReadStatus;
    private String sUrl;
    private String sTitle;
    private String iType;

    public void setIPublishTime(int iPublishTime) {
        this.iPublishTime = iPublishTime;
    }

    public void setIID(int iID) {
        this.iID = iID;
    }

    public void setIReadStatus(int iReadStatus) {
        this.iReadStatus = iReadStatus;
    }

    public void setSUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setIType(String iType) {
        this.iType = iType;
    }

    public int getIPublishTime() {
        return iPublishTime;
    }

    public int getIID() {
        return iID;
    }

    public int getIReadStatus() {
        return iReadStatus;
    }

    public String getSUrl() {
        return sUrl;
    }

    public String getSTitle() {
        return sTitle;
    }

    public String getIType() {
        return iType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: three writeInt calls first, then three writeString
     * calls, each string possibly null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iPublishTime);
        dest.writeInt(this.iID);
        dest.writeInt(this.iReadStatus);
        dest.writeString(this.sUrl);
        dest.writeString(this.sTitle);
        dest.writeString(this.iType);
    }

    public NotificationItemBean() {
    }

    /**
     * Each read consumes the value the matching write produced, so swapping two int reads would
     * silently exchange, say, the ID and the read status without any error.
     */
    protected NotificationItemBean(Parcel in) {
        this.iPublishTime = in.readInt();
        this.iID = in.readInt();
        this.iReadStatus = in.readInt();
        this.sUrl = in.readString();
        this.sTitle = in.readString();
        this.iType = in.readString();
    }

    /**
     * Found by name when NotificationBean calls readParcelable, which hands the Parcel on to
     * createFromParcel.
     */
    public static final Creator<NotificationItemBean> CREATOR = new Creator<NotificationItemBean>() {
        @Override
        public NotificationItemBean createFromParcel(Parcel source) {
            return new NotificationItemBean(source);
        }

        @Override
        public NotificationItemBean[] newArray(int size) {
            return new NotificationItemBean[size];
        }
    };
}
