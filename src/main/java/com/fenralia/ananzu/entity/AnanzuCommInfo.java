/*
 * Shared app settings that can be parcelled between components or saved. save() turns the whole
 * object into JSON with JsonUtil and stores it in SpUtil under the key COMMINFO, so the stored
 * copy reflects the field values at the time of the call. The Parcel constructor must read the
 * fields in the same order that writeToParcel writes them.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melbetor.android.library.util.JsonUtil;
import com.melbetor.android.library.util.SpUtil;

/**
 * 用于存放一些基本信息 其他信息
 */
public class AnanzuCommInfo implements Parcelable {
    private String sTelephone;
    private String sQRCodeUrl; // 二维码URL
    private String h5Domain; // H5域名
    /**
     * Starts at 0 for objects made with the no-argument constructor.
     */
    private int iCurrentStatus;  // 当前城市状态

    public String getsTelephone() {
        return sTelephone;
    }

    public void setsTelephone(String sTelephone) {
        this.sTelephone = sTelephone;
    }

    public String getsQRCodeUrl() {
        return sQRCodeUrl;
    }

    public void setsQRCodeUrl(String sQRCodeUrl) {
        this.sQRCodeUrl = sQRCodeUrl;
    }

    public String getH5Domain() {
        return h5Domain;
    }

    public void setH5Domain(String h5Domain) {
        this.h5Domain = h5Domain;
    }

    public int getiCurrentStatus() {
        return iCurrentStatus;
    }

    public void setiCurrentStatus(int iCurrentStatus) {
        this.iCurrentStatus = iCurrentStatus;
    }

    public void save() {
        save(this);
    }

    /**
     * Through save() the argument is always this, so the null check never skips the write there; a
     * new call to save() overwrites the previous JSON stored under the same key.
     */
    private void save(AnanzuCommInfo mComminfo) {
        if (mComminfo != null)
            SpUtil.putString("COMMINFO", JsonUtil.toJSONString(mComminfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order of writes: three strings, then one int; the Parcel constructor reads them back in
        // exactly this order.
        dest.writeString(this.sTelephone);
        dest.writeString(this.sQRCodeUrl);
        dest.writeString(this.h5Domain);
        dest.writeInt(this.iCurrentStatus);
    }

    public AnanzuCommInfo() {
    }

    /**
     * Mirrors writeToParcel; adding a field means adding it in the same position in both methods.
     */
    protected AnanzuCommInfo(Parcel in) {
        this.sTelephone = in.readString();
        this.sQRCodeUrl = in.readString();
        this.h5Domain = in.readString();
        this.iCurrentStatus = in.readInt();
    }

    public static final Creator<AnanzuCommInfo> CREATOR = new Creator<AnanzuCommInfo>() {
        @Override
        public AnanzuCommInfo createFromParcel(Parcel source) {
            return new AnanzuCommInfo(source);
        }

        @Override
        public AnanzuCommInfo[] newArray(int size) {
            return new AnanzuCommInfo[size];
        }
    };
}
