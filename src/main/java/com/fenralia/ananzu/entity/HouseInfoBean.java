/*
 * Holds a shorter summary of one house listing, including a long lBrowseDate, and carries it
 * across Android components as a Parcelable. Accessors store and return fields with no checks or
 * copies. writeToParcel and the Parcel constructor move the fields in one shared order that
 * differs from the declaration order, so both must be edited together, and CREATOR passes that
 * constructor to the framework. HouseListBean parcels lists of these beans through that CREATOR.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenralia.ananzu.customer.entity.SubwayBean;

import java.util.ArrayList;

/**
 * @description :房源详情
 */

public class HouseInfoBean implements Parcelable {
    private int iHouseId;
    private String sPriceUnit;
    private int iPrice;
    private String sVideoUrl;
    private String sImageUrl;
    private String sVideoDefaultImg;
    private int iVideoStep;
    private String sLoupanName;
    private String sRegionPlate;
    private String sLoupanAddress;
    private String sHouseType;
    private String sSpace;
    private String sDecoration;
    private String sType;
    private int iType;
    /**
     * This is the only list field, and it is parcelled as a typed list, so a null value comes back
     * as null.
     */
    private ArrayList<SubwayBean> aSubway;
    /**
     * This is the only long field, written with writeLong and read with readLong in the slot right
     * after iType.
     */
    private long lBrowseDate;
    private String sLandlordNickName;
    private String sLandlordHeaderUrl;
    private String sPublishTime;
    private String sRegion;

    /**
     * Leaves every field at its default of null or 0 until setters or the parcel constructor fill
     * it.
     */
    public HouseInfoBean() {
    }

    public int getiHouseId() {
        return iHouseId;
    }

    public void setiHouseId(int iHouseId) {
        this.iHouseId = iHouseId;
    }

    public String getsPriceUnit() {
        return sPriceUnit;
    }

    public void setsPriceUnit(String sPriceUnit) {
        this.sPriceUnit = sPriceUnit;
    }

    public int getiPrice() {
        return iPrice;
    }

    public void setiPrice(int iPrice) {
        this.iPrice = iPrice;
    }

    public String getsVideoUrl() {
        return sVideoUrl;
    }

    public void setsVideoUrl(String sVideoUrl) {
        this.sVideoUrl = sVideoUrl;
    }

    public String getsImageUrl() {
        return sImageUrl;
    }

    public void setsImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getsVideoDefaultImg() {
        return sVideoDefaultImg;
    }

    public void setsVideoDefaultImg(String sVideoDefaultImg) {
        this.sVideoDefaultImg = sVideoDefaultImg;
    }

    public int getiVideoStep() {
        return iVideoStep;
    }

    public void setiVideoStep(int iVideoStep) {
        this.iVideoStep = iVideoStep;
    }

    public String getsLoupanName() {
        return sLoupanName;
    }

    public void setsLoupanName(String sLoupanName) {
        this.sLoupanName = sLoupanName;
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

    public String getsDecoration() {
        return sDecoration;
    }

    public void setsDecoration(String sDecoration) {
        this.sDecoration = sDecoration;
    }

    public String getsType() {
        return sType;
    }

    public void setsType(String sType) {
        this.sType = sType;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    /**
     * Returns the stored list itself, so caller edits change this bean.
     */
    public ArrayList<SubwayBean> getaSubway() {
        return aSubway;
    }

    public void setaSubway(ArrayList<SubwayBean> aSubway) {
        this.aSubway = aSubway;
    }

    public long getlBrowseDate() {
        return lBrowseDate;
    }

    public void setlBrowseDate(long lBrowseDate) {
        this.lBrowseDate = lBrowseDate;
    }

    public String getsLandlordNickName() {
        return sLandlordNickName;
    }

    public void setsLandlordNickName(String sLandlordNickName) {
        this.sLandlordNickName = sLandlordNickName;
    }

    public String getsLandlordHeaderUrl() {
        return sLandlordHeaderUrl;
    }

    public void setsLandlordHeaderUrl(String sLandlordHeaderUrl) {
        this.sLandlordHeaderUrl = sLandlordHeaderUrl;
    }

    public String getsPublishTime() {
        return sPublishTime;
    }

    public void setsPublishTime(String sPublishTime) {
        this.sPublishTime = sPublishTime;
    }

    public String getsRegion() {
        return sRegion;
    }

    public void setsRegion(String sRegion) {
        this.sRegion = sRegion;
    }

    /**
     * Gives a fixed label without any field contents.
     */
    @Override
    public String toString() {
        return "HouseInfoBean";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the format the Parcel constructor expects, and parameter i is
     * unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.iHouseId);
        parcel.writeString(this.sPriceUnit);
        parcel.writeInt(this.iPrice);
        // sImageUrl is written ahead of sVideoUrl, unlike the field order. The reader mirrors
        // this, so swapping only one side would exchange the two URLs.
        parcel.writeString(this.sImageUrl);
        parcel.writeString(this.sVideoUrl);
        parcel.writeString(this.sVideoDefaultImg);
        parcel.writeInt(this.iVideoStep);
        parcel.writeString(this.sLoupanName);
        parcel.writeString(this.sRegionPlate);
        parcel.writeString(this.sLoupanAddress);
        parcel.writeString(this.sHouseType);
        parcel.writeString(this.sSpace);
        parcel.writeString(this.sDecoration);
        parcel.writeString(this.sType);
        parcel.writeInt(this.iType);
        parcel.writeLong(this.lBrowseDate);
        // writeTypedList writes the element count, or -1 for a null list, and then each
        // SubwayBean's own parcel data, without class names.
        parcel.writeTypedList(this.aSubway);
        parcel.writeString(this.sLandlordNickName);
        parcel.writeString(this.sLandlordHeaderUrl);
        parcel.writeString(this.sPublishTime);
        parcel.writeString(this.sRegion);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them and consumes the whole block.
     */
    protected HouseInfoBean(Parcel in) {
        this.iHouseId = in.readInt();
        this.sPriceUnit = in.readString();
        this.iPrice = in.readInt();
        this.sImageUrl = in.readString();
        this.sVideoUrl = in.readString();
        this.sVideoDefaultImg = in.readString();
        this.iVideoStep = in.readInt();
        this.sLoupanName = in.readString();
        this.sRegionPlate = in.readString();
        this.sLoupanAddress = in.readString();
        this.sHouseType = in.readString();
        this.sSpace = in.readString();
        this.sDecoration = in.readString();
        this.sType = in.readString();
        this.iType = in.readInt();
        this.lBrowseDate = in.readLong();
        // createTypedArrayList rebuilds each element with SubwayBean.CREATOR, and it returns null
        // when the count written was -1.
        this.aSubway = in.createTypedArrayList(SubwayBean.CREATOR);
        this.sLandlordNickName = in.readString();
        this.sLandlordHeaderUrl = in.readString();
        this.sPublishTime = in.readString();
        this.sRegion = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR, and HouseListBean also uses
     * it to rebuild its list.
     */
    public static final Creator<HouseInfoBean> CREATOR = new HouseInfoBeanCreator();
}
