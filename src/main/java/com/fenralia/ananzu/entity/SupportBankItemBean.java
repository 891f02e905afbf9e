/*
 * Describes one entry in a list of supported banks: an ID, two name strings, a short name, a logo
 * string, two integer support flags and a bank code string, with Parcel support. writeToParcel and
 * the protected constructor process these eight fields in one fixed order. SupportBankList reads
 * lists of these items through CREATOR.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支持银行列表的item
 */
public class SupportBankItemBean implements Parcelable {

    private int id;
    private String name;
    private String sShortName;
    private String logo;
    private String sName;
    /**
     * The support flags are stored as ints rather than booleans, so their values are kept exactly
     * as set; the code here attaches no meaning to particular numbers.
     */
    private int isSupportAaz;
    private int isSupportWeixin;
    private String weixinBankCode;


    public int getIsSupportWeixin() {
        return isSupportWeixin;
    }

    public void setIsSupportWeixin(int isSupportWeixin) {
        this.isSupportWeixin = isSupportWeixin;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getsShortName() {
        return sShortName;
    }

    public void setsShortName(String sShortName) {
        this.sShortName = sShortName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public int getIsSupportAaz() {
        return isSupportAaz;
    }

    public void setIsSupportAaz(int isSupportAaz) {
        this.isSupportAaz = isSupportAaz;
    }

    public String getWeixinBankCode() {
        return weixinBankCode;
    }

    public void setWeixinBankCode(String weixinBankCode) {
        this.weixinBankCode = weixinBankCode;
    }

    /**
     * Returns the static CREATOR field itself; no new creator object is made.
     */
    public static Creator<SupportBankItemBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.sShortName);
        dest.writeString(this.logo);
        dest.writeString(this.sName);
        dest.writeInt(this.isSupportAaz);
        dest.writeInt(this.isSupportWeixin);
        dest.writeString(this.weixinBankCode);
    }

    public SupportBankItemBean() {
    }

    protected SupportBankItemBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.sShortName = in.readString();
        this.logo = in.readString();
        this.sName = in.readString();
        this.isSupportAaz = in.readInt();
        this.isSupportWeixin = in.readInt();
        this.weixinBankCode = in.readString();
    }

    public static final Creator<SupportBankItemBean> CREATOR = new SupportBankItemBeanCreator();
}
