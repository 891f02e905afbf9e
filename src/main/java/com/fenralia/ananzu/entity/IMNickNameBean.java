/*
 * Pairs a user ID with the nickname used to generate that user's avatar, and carries the pair
 * across Android components as a Parcelable: writeToParcel writes the ID then the nickname, and
 * the Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * im 用户生成头像
 */
public class IMNickNameBean implements Parcelable {
    private int iUserID;
    private String sNickName;

    /**
     * @return iUserID 用户ID
     */
    public int getiUserID() {
        return iUserID;
    }

    /**
     * @param iUserID 用户ID 设置
     */
    public void setiUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    /**
     * @return sNickName 用户头像名
     */
    public String getsNickName() {
        return sNickName;
    }

    /**
     * @param sNickName 用户头像名设置
     */
    public void setsNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iUserID);
        dest.writeString(this.sNickName);
    }

    public IMNickNameBean() {
    }

    /**
     * Must read the int before the string, mirroring writeToParcel; reversing the two reads would
     * take the nickname's bytes as the ID.
     */
    protected IMNickNameBean(Parcel in) {
        this.iUserID = in.readInt();
        this.sNickName = in.readString();
    }

    public static final Creator<IMNickNameBean> CREATOR = new Creator<IMNickNameBean>() {
        @Override
        public IMNickNameBean createFromParcel(Parcel source) {
            return new IMNickNameBean(source);
        }

        @Override
        public IMNickNameBean[] newArray(int size) {
            return new IMNickNameBean[size];
        }
    };
}
