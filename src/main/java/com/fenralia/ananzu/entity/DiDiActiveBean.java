/*
 * Describes one activity by id, status code, name and URL string, and parcels those four fields as
 * two ints followed by two strings. The Parcel constructor reads them back in that same order.
 * CREATOR lets the platform rebuild single instances and arrays.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DiDiActiveBean implements Parcelable {

    private int iActivityID;
    private int iActivityStatus;
    private String sActivityName;
    private String sActivityUrl;

    /**
     * Fields keep their defaults here: id and status are 0, name and URL are null.
     */
    public DiDiActiveBean() {
    }

    public int getiActivityID() {
        return iActivityID;
    }

    public void setiActivityID(int iActivityID) {
        this.iActivityID = iActivityID;
    }

    public int getiActivityStatus() {
        return iActivityStatus;
    }

    public void setiActivityStatus(int iActivityStatus) {
        this.iActivityStatus = iActivityStatus;
    }

    public String getsActivityName() {
        return sActivityName;
    }

    public void setsActivityName(String sActivityName) {
        this.sActivityName = sActivityName;
    }

    public String getsActivityUrl() {
        return sActivityUrl;
    }

    public void setsActivityUrl(String sActivityUrl) {
        this.sActivityUrl = sActivityUrl;
    }

    @Override
    public String toString() {
        return "HouseInfoBean";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints go first and the strings last. The Parcel constructor must keep this exact
        // sequence, since a Parcel is read by position alone.
        dest.writeInt(iActivityID);
        dest.writeInt(iActivityStatus);
        dest.writeString(this.sActivityName);
        dest.writeString(this.sActivityUrl);
    }

    protected DiDiActiveBean(Parcel in) {
        iActivityID = in.readInt();
        iActivityStatus = in.readInt();
        this.sActivityName = in.readString();
        this.sActivityUrl = in.readString();
    }

    public static final Creator<DiDiActiveBean> CREATOR = new Creator<DiDiActiveBean>() {
        @Override
        public DiDiActiveBean createFromParcel(Parcel source) {
            return new DiDiActiveBean(source);
        }

        @Override
        public DiDiActiveBean[] newArray(int size) {
            // Only allocates the array. Its slots stay null until filled.
            return new DiDiActiveBean[size];
        }
    };


}
