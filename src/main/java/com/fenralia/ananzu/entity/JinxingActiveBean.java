/*
 * Describes one in-progress activity as an activity ID, status, name, room ID, live value and
 * demand string, and moves it between Android components as a Parcelable. Values are set through
 * the setters, flattened by writeToParcel and rebuilt by the protected Parcel constructor, which
 * CREATOR calls. The write and read sides agree only by field order.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 进行中活动bean
 */
public class JinxingActiveBean implements Parcelable {
    private int iActivityID;
    private int iActivityStatus;
    private String sActivityName;
    private int iRoomID;
    private int iIsLive;
    private String sdemand;

    /**
     * Static accessor that returns the same CREATOR instance declared below, for callers that want
     * it through a method rather than the field.
     */
    public static Creator<JinxingActiveBean> getCREATOR() {
        return CREATOR;
    }

    public int getiIsLive() {
        return iIsLive;
    }

    public void setiIsLive(int iIsLive) {
        this.iIsLive = iIsLive;
    }

    public String getSdemand() {
        return sdemand;
    }

    public void setSdemand(String sdemand) {
        this.sdemand = sdemand;
    }

    public JinxingActiveBean() {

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

    public int getiRoomID() {
        return iRoomID;
    }

    public void setiRoomID(int iRoomID) {
        this.iRoomID = iRoomID;
    }

    @Override
    public String toString() {
        return "HouseInfoBean";
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel carries no special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is ID, status, name, room, live flag, demand. Any field added to the parcel
        // must go in at the same position here and in the Parcel constructor.
        dest.writeInt(iActivityID);
        dest.writeInt(iActivityStatus);
        dest.writeString(sActivityName);
        dest.writeInt(iRoomID);
        dest.writeInt(iIsLive);
        dest.writeString(sdemand);
    }

    /**
     * Reads the six values in the writeToParcel order; the int and string reads must line up
     * exactly, or each later field takes another field's bytes.
     */
    protected JinxingActiveBean(Parcel in) {
        iActivityID = in.readInt();
        iActivityStatus = in.readInt();
        sActivityName = in.readString();
        iRoomID = in.readInt();
        iIsLive = in.readInt();
        sdemand = in.readString();
    }

    /**
     * Parcel readers look this static field up by name to build instances, and newArray lets them
     * size typed arrays.
     */
    public static final Creator<JinxingActiveBean> CREATOR = new Creator<JinxingActiveBean>() {
        @Override
        public JinxingActiveBean createFromParcel(Parcel source) {
            return new JinxingActiveBean(source);
        }

        @Override
        public JinxingActiveBean[] newArray(int size) {
            return new JinxingActiveBean[size];
        }
    };
}
