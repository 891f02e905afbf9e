/*
 * Holds one published house listing and carries it across Android components as a Parcel.
 * writeToParcel writes all fifteen fields in their declaration order, and the Parcel constructor
 * reads them back in that same order. CREATOR calls that constructor when Android rebuilds the
 * object. The remaining members are plain getters and setters with no validation or conversion, so
 * null strings and any int values pass through unchanged.
 */
package com.fenralia.ananzu.entity.housemanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发布中房源列表--房源详情
 */
public class PublishedHouseListBean implements Parcelable {

    private int iHouseId; //房源id
    private String sPrice; //价格
    private String sVideoUrl; //发布视频链接
    private String sVideoDefaultImg; //视频默认图
    private String sLoupanName; //楼盘名
    private String sRegionPlate; //区域商圈
    private String sLoupanAddress; //楼盘地址
    private String sHouseType; //房型
    private String sSpace; //面积
    private String sDecoration;//装修类型
    private String sType; //房源类型
    private int iType; //房源类型
    private int iPrice;
    private String sPriceUnit;
    private int iVideoStep;

    /**
     * Leaves every int at 0 and every String at null until the setters fill them.
     */
    public PublishedHouseListBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: one int, ten strings, two ints, one string, one int.
        // Here it matches the declaration order, with iType after sType.
        dest.writeInt(this.iHouseId);
        // writeString accepts null and readString returns null for it, so unset text fields come
        // back as null.
        dest.writeString(this.sPrice);
        dest.writeString(this.sVideoUrl);
        dest.writeString(this.sVideoDefaultImg);
        dest.writeString(this.sLoupanName);
        dest.writeString(this.sRegionPlate);
        dest.writeString(this.sLoupanAddress);
        dest.writeString(this.sHouseType);
        dest.writeString(this.sSpace);
        dest.writeString(this.sDecoration);
        dest.writeString(this.sType);
        dest.writeInt(this.iType);
        dest.writeInt(this.iPrice);
        dest.writeString(this.sPriceUnit);
        dest.writeInt(this.iVideoStep);
    }

    /**
     * Must read the same types in the same positions that writeToParcel wrote. If a string were
     * written before iType but not read here, readInt for iType would take that string's bytes and
     * iPrice, sPriceUnit and iVideoStep would all be misread.
     */
    protected PublishedHouseListBean(Parcel in) {
        this.iHouseId = in.readInt();
        this.sPrice = in.readString();
        this.sVideoUrl = in.readString();
        this.sVideoDefaultImg = in.readString();
        this.sLoupanName = in.readString();
        this.sRegionPlate = in.readString();
        this.sLoupanAddress = in.readString();
        this.sHouseType = in.readString();
        this.sSpace = in.readString();
        this.sDecoration = in.readString();
        this.sType = in.readString();
        this.iType = in.readInt();
        this.iPrice = in.readInt();
        this.sPriceUnit = in.readString();
        this.iVideoStep = in.readInt();
    }

    /**
     * Android calls createFromParcel when it unpacks this type, including each list item that
     * PublishedHouseBean reads through createTypedArrayList.
     */
    public static final Creator<PublishedHouseListBean> CREATOR = new Creator<PublishedHouseListBean>() {
        @Override
        public PublishedHouseListBean createFromParcel(Parcel source) {
            return new PublishedHouseListBean(source);
        }

        @Override
        public PublishedHouseListBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill.
            return new PublishedHouseListBean[size];
        }
    };

    public int getiHouseId() {
        return iHouseId;
    }

    public void setiHouseId(int iHouseId) {
        this.iHouseId = iHouseId;
    }

    public String getsPrice() {
        return sPrice;
    }

    public void setsPrice(String sPrice) {
        this.sPrice = sPrice;
    }

    public String getsVideoUrl() {
        return sVideoUrl;
    }

    public void setsVideoUrl(String sVideoUrl) {
        this.sVideoUrl = sVideoUrl;
    }

    public String getsVideoDefaultImg() {
        return sVideoDefaultImg;
    }

    public void setsVideoDefaultImg(String sVideoDefaultImg) {
        this.sVideoDefaultImg = sVideoDefaultImg;
    }

    public String getsRegionPlate() {
        return sRegionPlate;
    }

    public void setsRegionPlate(String sRegionPlate) {
        this.sRegionPlate = sRegionPlate;
    }

    public String getsLoupanAddress() {
        return sLoupanAddress;
    }

    public void setsLoupanAddress(String sLoupanAddress) {
        this.sLoupanAddress = sLoupanAddress;
    }

    public String getsLoupanName() {
        return sLoupanName;
    }

    public void setsLoupanName(String sLoupanName) {
        this.sLoupanName = sLoupanName;
    }

    public String getsHouseType() {
        return sHouseType;
    }

    public void setsHouseType(String sHouseType) {
        this.sHouseType = sHouseType;
    }

    public String getsSpace() {
        return sSpace;
    }

    public void setsSpace(String sSpace) {
        this.sSpace = sSpace;
    }

    public String getsType() {
        return sType;
    }

    public void setsType(String sType) {
        this.sType = sType;
    }

    /**
     * iType and sType are stored independently, and this class holds no mapping between the number
     * and the text.
     */
    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public String getsDecoration() {
        return sDecoration;
    }

    public void setsDecoration(String sDecoration) {
        this.sDecoration = sDecoration;
    }

    public String getsPriceUnit() {
        return sPriceUnit;
    }

    public void setsPriceUnit(String sPriceUnit) {
        this.sPriceUnit = sPriceUnit;
    }

    /**
     * iPrice and sPrice are separate fields, and setting one leaves the other unchanged; nothing
     * here keeps them in step.
     */
    public int getiPrice() {
        return iPrice;
    }

    public void setiPrice(int iPrice) {
        this.iPrice = iPrice;
    }

    public int getiVideoStep() {
        return iVideoStep;
    }

    /**
     * Accepts any int, with no range check on the step.
     */
    public void setiVideoStep(int iVideoStep) {
        this.iVideoStep = iVideoStep;
    }
}
