/*
 * Holds one favourited house as a list shows it: id, image url, name, price and unit, location
 * names, layout, area, decoration, contact count, type and video flags, and city. Every field has
 * a getter and a setter. writeToParcel and the Parcel constructor form a matched pair that moves
 * sixteen values in a fixed order. That order differs from the declaration order because sCityName
 * sits between sHouseArea and sDecoration. CollectHouseListBean depends on CREATOR to rebuild each
 * element of its list.
 */
package com.fenralia.ananzu.customer.entity.collecthouse;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectHouseListItem implements Parcelable {

    private int iHouseId;//房源id
    private int iCollectTimeType;//是否有图标标识 1是 0否
    private String sImageUrl;//图片 url
    private String sHouseName;//房源名
    private int iHousePrice;//房源价格
    private String sHousePriceUnit;//价格单位 元/月
    private String sDistrictName;//区域
    private String sBlockName;//店铺
    private String sHouseAddress;//地址
    private String sHouseType;//房屋类型 1室1厅1卫
    private String sHouseArea;//房屋面积 58平方米
    private String sDecoration;//装修 图片标识
    /**
     * Despite its i prefix this is a String, and it goes through writeString and readString.
     * Changing it to an int means changing the field, the accessors and both parcel sides
     * together.
     */
    private String iContactNum;//联系次数
    private int iType;//房源or发布order 1：房发布的order 0：普通房源 默认0
    private String sCityName;//城市名称
    private int iVideoStep;//视频是否拍摄 0 没拍摄 1拍摄

    public int getiVideoStep() {
        return iVideoStep;
    }

    public void setiVideoStep(int iVideoStep) {
        this.iVideoStep = iVideoStep;
    }

    public String getsCityName() {
        return sCityName;
    }

    public void setsCityName(String sCityName) {
        this.sCityName = sCityName;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public String getsHousePriceUnit() {
        return sHousePriceUnit;
    }

    public void setsHousePriceUnit(String sHousePriceUnit) {
        this.sHousePriceUnit = sHousePriceUnit;
    }

    public int getiHouseId() {
        return iHouseId;
    }

    public void setiHouseId(int iHouseId) {
        this.iHouseId = iHouseId;
    }

    public int getiCollectTimeType() {
        return iCollectTimeType;
    }

    public void setiCollectTimeType(int iCollectTimeType) {
        this.iCollectTimeType = iCollectTimeType;
    }

    public String getsImageUrl() {
        return sImageUrl;
    }

    public void setsImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getsHouseName() {
        return sHouseName;
    }

    public void setsHouseName(String sHouseName) {
        this.sHouseName = sHouseName;
    }

    public int getiHousePrice() {
        return iHousePrice;
    }

    public void setiHousePrice(int iHousePrice) {
        this.iHousePrice = iHousePrice;
    }

    public String getsDistrictName() {
        return sDistrictName;
    }

    public void setsDistrictName(String sDistrictName) {
        this.sDistrictName = sDistrictName;
    }

    public String getsBlockName() {
        return sBlockName;
    }

    public void setsBlockName(String sBlockName) {
        this.sBlockName = sBlockName;
    }

    public String getsHouseAddress() {
        return sHouseAddress;
    }

    public void setsHouseAddress(String sHouseAddress) {
        this.sHouseAddress = sHouseAddress;
    }

    public String getsHouseType() {
        return sHouseType;
    }

    public void setsHouseType(String sHouseType) {
        this.sHouseType = sHouseType;
    }

    public String getsHouseArea() {
        return sHouseArea;
    }

    public void setsHouseArea(String sHouseArea) {
        this.sHouseArea = sHouseArea;
    }

    public String getsDecoration() {
        return sDecoration;
    }

    public void setsDecoration(String sDecoration) {
        this.sDecoration = sDecoration;
    }

    public CollectHouseListItem() {
    }

    public void setiContactNum(String iContactNum) {
        this.iContactNum = iContactNum;
    }

    /**
     * Returns the same static CREATOR instance declared further down. Static initialisation
     * finishes when the class loads, before this method can run.
     */
    public static Creator<CollectHouseListItem> getCREATOR() {
        return CREATOR;
    }

    /**
     * Builds a debug string from fourteen fields in declaration order, ending at iType. String
     * fields are wrapped in single quotes, except iContactNum, which is printed bare. For example,
     * house id 5 named A gives text starting CollectHouseListItem{iHouseId=5, iCollectTimeType=…,
     * followed later by sHouseName='A'.
     */
    @Override
    public String toString() {
        return "CollectHouseListItem{" +
                "iHouseId=" + iHouseId +
                ", iCollectTimeType=" + iCollectTimeType +
                ", sImageUrl='" + sImageUrl +
                '\'' + ", sHouseName=\'" + sHouseName +
                '\'' + ", iHousePrice=" + iHousePrice +
                ", sHousePriceUnit=\'" + sHousePriceUnit +
                '\'' + ", sDistrictName=\'" + sDistrictName +
                '\'' + ", sBlockName=\'" + sBlockName +
                '\'' + ", sHouseAddress=\'" + sHouseAddress +
                '\'' + ", sHouseType=\'" + sHouseType +
                '\'' + ", sHouseArea=\'" + sHouseArea +
                '\'' + ", sDecoration=\'" + sDecoration +
                '\'' + ", iContactNum=" + iContactNum +
                ", iType=" + iType +
                "}";
    }

    public String getiContactNum() {
        return iContactNum;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing checks the order, so a mismatch with the constructor fails silently. If writes and
     * reads drift apart by one string, the city name is read into sDecoration, the decoration into
     * iContactNum, and so on down the list.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.iHouseId);
        parcel.writeInt(this.iCollectTimeType);
        parcel.writeString(this.sImageUrl);
        parcel.writeString(this.sHouseName);
        parcel.writeInt(this.iHousePrice);
        parcel.writeString(this.sHousePriceUnit);
        parcel.writeString(this.sDistrictName);
        parcel.writeString(this.sBlockName);
        parcel.writeString(this.sHouseAddress);
        parcel.writeString(this.sHouseType);
        parcel.writeString(this.sHouseArea);
        // The city name is written here, after sHouseArea and before sDecoration, not where it is
        // declared. Moving it on this side alone would shift the three string fields that follow
        // it.
        parcel.writeString(this.sCityName);
        parcel.writeString(this.sDecoration);
        parcel.writeString(this.iContactNum);
        parcel.writeInt(this.iType);
        parcel.writeInt(this.iVideoStep);
    }

    /**
     * Reads the sixteen values in exactly the order writeToParcel wrote them. A string field that
     * was null when written comes back as null from readString.
     */
    protected CollectHouseListItem(Parcel in) {
        this.iHouseId = in.readInt();
        this.iCollectTimeType = in.readInt();
        this.sImageUrl = in.readString();
        this.sHouseName = in.readString();
        this.iHousePrice = in.readInt();
        this.sHousePriceUnit = in.readString();
        this.sDistrictName = in.readString();
        this.sBlockName = in.readString();
        this.sHouseAddress = in.readString();
        this.sHouseType = in.readString();
        this.sHouseArea = in.readString();
        this.sCityName = in.readString();
        this.sDecoration = in.readString();
        this.iContactNum = in.readString();
        this.iType = in.readInt();
        this.iVideoStep = in.readInt();
    }

    /**
     * createFromParcel is what createTypedArrayList in CollectHouseListBean calls for each
     * element. newArray lets Android allocate an array of this element type.
     */
    public static final Creator<CollectHouseListItem> CREATOR = new Creator<CollectHouseListItem>() {
        @Override
        public CollectHouseListItem createFromParcel(Parcel source) {
            return new CollectHouseListItem(source);
        }

        @Override
        public CollectHouseListItem[] newArray(int size) {
            return new CollectHouseListItem[size];
        }
    };
}
