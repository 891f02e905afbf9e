/*
 * Wraps a single String, iChatID, and parcels it as one string. writeToParcel writes it and the
 * Parcel constructor reads it back through CREATOR, so a null value round-trips as null.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IMChatIDBean implements Parcelable {
    private String iChatID;

    public String getiChatID() {
        return iChatID;
    }

    public void setiChatID(String iChatID) {
        this.iChatID = iChatID;
    }

    public IMChatIDBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.iChatID);
    }

    protected IMChatIDBean(Parcel in) {
        this.iChatID = in.readString();
    }

    public static final Creator<IMChatIDBean> CREATOR = new IMChatIDBeanCreator();

}
