/*
 * Holds one chat group's room ID, name, header image URL, house ID, password, secret and member
 * count, and passes them between Android components as a Parcelable. writeToParcel flattens the
 * seven fields into a Parcel, and the protected Parcel constructor, called through CREATOR,
 * rebuilds them. The two sides share nothing but the Parcel, so they agree only by field order.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 聊天群组详情
 */
public class IMChatRoomDetailBean implements Parcelable{
	private int iRoomID;
	private String sRoomName;
	private String sRoomHeaderUrl;
	private int iHouseID;
	private String sPassword;
	private String secret;
	private int iMemberCount;

    public int getiHouseID() {
        return iHouseID;
    }

    public void setiHouseID(int iHouseID) {
        this.iHouseID = iHouseID;
    }

    public int getiRoomID() {
		return iRoomID;
	}

	public void setiRoomID(int iRoomID) {
		this.iRoomID = iRoomID;
	}

	public String getsRoomName() {
		return sRoomName;
	}

	public void setsRoomName(String sRoomName) {
		this.sRoomName = sRoomName;
	}

	public String getsRoomHeaderUrl() {
		return sRoomHeaderUrl;
	}

	public void setsRoomHeaderUrl(String sRoomHeaderUrl) {
		this.sRoomHeaderUrl = sRoomHeaderUrl;
	}

    public String getsPassword() {
        return sPassword;
    }

    public void setsPassword(String sPassword) {
        this.sPassword = sPassword;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public int getiMemberCount() {
        return iMemberCount;
    }

    public void setiMemberCount(int iMemberCount) {
        this.iMemberCount = iMemberCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ints go through writeInt and strings through writeString, in the order room ID, name, header
     * URL, house ID, password, secret, member count; a null string is written as null and read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iRoomID);
        dest.writeString(this.sRoomName);
        dest.writeString(this.sRoomHeaderUrl);
        dest.writeInt(this.iHouseID);
        dest.writeString(this.sPassword);
        dest.writeString(this.secret);
        dest.writeInt(this.iMemberCount);
    }

    public IMChatRoomDetailBean() {
    }

    /**
     * Reads in the exact order writeToParcel wrote; moving one read without its matching write
     * shifts every later field, for instance reading the name where the room ID was written.
     */
    protected IMChatRoomDetailBean(Parcel in) {
        this.iRoomID = in.readInt();
        this.sRoomName = in.readString();
        this.sRoomHeaderUrl = in.readString();
        this.iHouseID = in.readInt();
        this.sPassword = in.readString();
        this.secret = in.readString();
        this.iMemberCount = in.readInt();
    }

    /**
     * Parcel readers such as readParcelable look this static field up by name and call
     * createFromParcel to build each instance.
     */
    public static final Creator<IMChatRoomDetailBean> CREATOR = new Creator<IMChatRoomDetailBean>() {
        @Override
        public IMChatRoomDetailBean createFromParcel(Parcel source) {
            return new IMChatRoomDetailBean(source);
        }

        @Override
        public IMChatRoomDetailBean[] newArray(int size) {
            return new IMChatRoomDetailBean[size];
        }
    };
}
