/*
 * Parcelable value for one rental configuration type, holding a name, an image url and an integer
 * status. writeToParcel and the Parcel constructor both use the order string, string, int.
 * Changing one without the other misreads every value after the change.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RentConfigTypeBean implements Parcelable {
    private String sName;
    private String sImgUrl;
    /**
     * Defaults to 0 when never set, and that 0 is parcelled like any other value, so a receiver
     * cannot tell it from an explicit 0.
     */
    private int iStatus;

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsImgUrl() {
        return sImgUrl;
    }

    public void setsImgUrl(String sImgUrl) {
        this.sImgUrl = sImgUrl;
    }

    public int getiStatus() {
        return iStatus;
    }

    public void setiStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sName);
        dest.writeString(this.sImgUrl);
        dest.writeInt(this.iStatus);
    }

    /**
     * Empty instance for setters; both strings stay null until set.
     */
    public RentConfigTypeBean() {
    }

    /**
     * Reads the name, the url and then the int, matching writeToParcel. Null strings come back as
     * null.
     */
    protected RentConfigTypeBean(Parcel in) {
        this.sName = in.readString();
        this.sImgUrl = in.readString();
        this.iStatus = in.readInt();
    }

    /**
     * Lets Android recreate instances from a parcel. newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<RentConfigTypeBean> CREATOR = new Parcelable.Creator<RentConfigTypeBean>() {
        @Override
        public RentConfigTypeBean createFromParcel(Parcel source) {
            return new RentConfigTypeBean(source);
        }

        @Override
        public RentConfigTypeBean[] newArray(int size) {
            return new RentConfigTypeBean[size];
        }
    };
}
