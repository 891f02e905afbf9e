/*
 * Carries one equipment entry (a code id, a name, an image URL and a status) and can be written to
 * an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR lets the platform rebuild single items and arrays.
 */
package com.fenralia.ananzu.landlord.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RentingEquipmentItem implements Parcelable {
    private int iCodeID;
    private String sName;
    private String sImgUrl;
    /**
     * Kept as a String even though its name starts with i, and it is written and read as a string.
     */
    private String iStatus;

    /**
     * The platform uses this creator to rebuild items from a Parcel; newArray only allocates the
     * array, with every slot null.
     */
    public static final Creator<RentingEquipmentItem> CREATOR = new Creator<RentingEquipmentItem>() {
        @Override
        public RentingEquipmentItem createFromParcel(Parcel in) {
            return new RentingEquipmentItem(in);
        }

        @Override
        public RentingEquipmentItem[] newArray(int size) {
            return new RentingEquipmentItem[size];
        }
    };

    public int getiCodeID() {
        return iCodeID;
    }

    public String getsName() {
        return sName;
    }

    public String getsImgUrl() {
        return sImgUrl;
    }

    public void setiCodeID(int iCodeID) {
        this.iCodeID = iCodeID;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public void setsImgUrl(String sImgUrl) {
        this.sImgUrl = sImgUrl;
    }

    public String getiStatus() {
        return iStatus;
    }

    public void setiStatus(String iStatus) {
        this.iStatus = iStatus;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is int, then three strings, and it must match the reads in the Parcel
        // constructor, or values land in the wrong fields.
        dest.writeInt(iCodeID);
        dest.writeString(sName);
        dest.writeString(sImgUrl);
        dest.writeString(iStatus);
    }

    public RentingEquipmentItem() {

    }

    /**
     * Reads back in exactly the order writeToParcel wrote, and a null string written there comes
     * back as null.
     */
    protected RentingEquipmentItem(Parcel in) {
        iCodeID = in.readInt();
        sName = in.readString();
        sImgUrl = in.readString();
        iStatus = in.readString();
    }
}
