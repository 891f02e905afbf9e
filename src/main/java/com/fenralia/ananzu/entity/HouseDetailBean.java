/*
 * Holds the full set of fields for one house listing as a plain data bean and lets it travel
 * between Android components as a Parcelable. Getters and setters only store and return fields,
 * with no checks or copying, so callers share the same list and bean references. writeToParcel
 * flattens the fields in one fixed order, and the Parcel constructor reads them back in that same
 * order, with CREATOR handing that constructor to the framework, so the two methods must always
 * change together. The three lists carry a presence byte ahead of them, so a null list comes back
 * as null rather than empty.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenralia.ananzu.customer.entity.SubwayBean;
import com.fenralia.api.entity.GeoBean;

import java.util.ArrayList;

/**
 * @description :房源详情
 */

public class HouseDetailBean implements Parcelable {
    private int iHouseID;
    private String sLoupanName;
    private int iLoupanID;
    private String sLoupanAddress;
    private String sRegionPlate;
    private String sSpace;
    private String sHouseType;
    private String sRzTime;
    private String sCompleteTime;
    private String sDecoration;
    private String sFloor;
    private String sDirection;
    private String sPriceUnit;
    private int iPrice;
    private String sRentType;
    private String sPayType;
    private String sLandlordChatID;
    private String sVideoUrl;
    private String sVideoDefaultImg;
    private int iVideoStep;
    private int iType;
    private String sType;
    /**
     * Written with writeValue and read back with readValue, so a null geo round-trips as null.
     */
    private GeoBean geo;
    private ShareBean share;
    /**
     * Each of the three lists may be null, and the parcel code keeps null distinct from an empty
     * list.
     */
    private ArrayList<String> aImgs;
    private ArrayList<RentConfigTypeBean> aRentConfigType;
    private ArrayList<SubwayBean> aSubway;
    private String sLandlordNickName;
    private String sLandlordHeaderUrl;
    private String sPublishTime;
    private String sRegion;
    private int iShare;
    private String sOwnMobile;

    /**
     * Leaves every reference field null and every int 0 until setters run, so readers of a fresh
     * bean must handle null strings and lists.
     */
    public HouseDetailBean() {
    }

    public int getiHouseID() {
        return iHouseID;
    }

    public void setiHouseID(int iHouseID) {
        this.iHouseID = iHouseID;
    }

    public String getsLoupanName() {
        return sLoupanName;
    }

    public void setsLoupanName(String sLoupanName) {
        this.sLoupanName = sLoupanName;
    }

    public int getiLoupanID() {
        return iLoupanID;
    }

    public void setiLoupanID(int iLoupanID) {
        this.iLoupanID = iLoupanID;
    }

    public String getsLoupanAddress() {
        return sLoupanAddress;
    }

    public void setsLoupanAddress(String sLoupanAddress) {
        this.sLoupanAddress = sLoupanAddress;
    }

    public String getsRegionPlate() {
        return sRegionPlate;
    }

    public void setsRegionPlate(String sRegionPlate) {
        this.sRegionPlate = sRegionPlate;
    }

    public String getsSpace() {
        return sSpace;
    }

    public void setsSpace(String sSpace) {
        this.sSpace = sSpace;
    }

    public String getsHouseType() {
        return sHouseType;
    }

    public void setsHouseType(String sHouseType) {
        this.sHouseType = sHouseType;
    }

    public String getsRzTime() {
        return sRzTime;
    }

    public void setsRzTime(String sRzTime) {
        this.sRzTime = sRzTime;
    }

    public String getsCompleteTime() {
        return sCompleteTime;
    }

    public void setsCompleteTime(String sCompleteTime) {
        this.sCompleteTime = sCompleteTime;
    }

    public String getsDecoration() {
        return sDecoration;
    }

    public void setsDecoration(String sDecoration) {
        this.sDecoration = sDecoration;
    }

    public String getsFloor() {
        return sFloor;
    }

    public void setsFloor(String sFloor) {
        this.sFloor = sFloor;
    }

    public String getsDirection() {
        return sDirection;
    }

    public void setsDirection(String sDirection) {
        this.sDirection = sDirection;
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

    public String getsRentType() {
        return sRentType;
    }

    public void setsRentType(String sRentType) {
        this.sRentType = sRentType;
    }

    public String getsPayType() {
        return sPayType;
    }

    public void setsPayType(String sPayType) {
        this.sPayType = sPayType;
    }

    public String getsLandlordChatID() {
        return sLandlordChatID;
    }

    public void setsLandlordChatID(String sLandlordChatID) {
        this.sLandlordChatID = sLandlordChatID;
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

    public int getiVideoStep() {
        return iVideoStep;
    }

    public void setiVideoStep(int iVideoStep) {
        this.iVideoStep = iVideoStep;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public String getsType() {
        return sType;
    }

    public void setsType(String sType) {
        this.sType = sType;
    }

    public GeoBean getGeo() {
        return geo;
    }

    public void setGeo(GeoBean geo) {
        this.geo = geo;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller show up in this bean
     * and in any later parcel.
     */
    public ArrayList<String> getaImgs() {
        return aImgs;
    }

    public void setaImgs(ArrayList<String> aImgs) {
        this.aImgs = aImgs;
    }

    public ArrayList<RentConfigTypeBean> getaRentConfigType() {
        return aRentConfigType;
    }

    public void setaRentConfigType(ArrayList<RentConfigTypeBean> aRentConfigType) {
        this.aRentConfigType = aRentConfigType;
    }

    public ArrayList<SubwayBean> getaSubway() {
        return aSubway;
    }

    public void setaSubway(ArrayList<SubwayBean> aSubway) {
        this.aSubway = aSubway;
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

    public int getiShare() {
        return iShare;
    }

    public void setiShare(int iShare) {
        this.iShare = iShare;
    }

    public String getsOwnMobile() {
        return sOwnMobile;
    }

    public void setsOwnMobile(String sOwnMobile) {
        this.sOwnMobile = sOwnMobile;
    }

    /**
     * Returns a fixed label rather than field values, so logging a bean shows none of its listing
     * data.
     */
    @Override
    public String toString() {
        return "HouseDetail";
    }

    /**
     * Zero means the contents carry no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the wire format, because the Parcel constructor reads in exactly
     * this sequence. Adding, removing or reordering a write without the matching read shifts every
     * later field. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iHouseID);
        dest.writeString(this.sLoupanName);
        dest.writeInt(this.iLoupanID);
        dest.writeString(this.sLoupanAddress);
        dest.writeString(this.sRegionPlate);
        dest.writeString(this.sSpace);
        dest.writeString(this.sHouseType);
        dest.writeString(this.sRzTime);
        dest.writeString(this.sCompleteTime);
        dest.writeString(this.sDecoration);
        dest.writeString(this.sFloor);
        dest.writeString(this.sDirection);
        dest.writeString(this.sPriceUnit);
        dest.writeInt(this.iPrice);
        dest.writeString(this.sRentType);
        dest.writeString(this.sPayType);
        dest.writeString(this.sLandlordChatID);
        dest.writeString(this.sVideoUrl);
        dest.writeString(this.sVideoDefaultImg);
        dest.writeInt(this.iVideoStep);
        dest.writeInt(this.iType);
        dest.writeString(this.sType);
        // writeValue tags each value with its kind, which lets geo and share be null, and the
        // matching readValue calls cast them back to the bean types.
        dest.writeValue(this.geo);
        dest.writeValue(this.share);
        // A leading byte of 0 marks a null list and 1 marks a present one. For example, a null
        // aImgs writes only 0, while a two-item list writes 1, then the list length, then both
        // strings.
        if (this.aImgs == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeStringList(this.aImgs);
        }
        if (this.aRentConfigType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeList stores each item as a tagged value, and the reader fills a new ArrayList
            // using the element class's loader.
            dest.writeList(this.aRentConfigType);
        }
        if (this.aSubway == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.aSubway);
        }
        // The remaining strings follow the lists, so the whole list block must be consumed before
        // these are read.
        dest.writeString(this.sLandlordNickName);
        dest.writeString(this.sLandlordHeaderUrl);
        dest.writeString(this.sPublishTime);
        dest.writeString(this.sRegion);
        dest.writeInt(this.iShare);
        dest.writeString(this.sOwnMobile);
    }

    /**
     * Rebuilds a bean from a parcel produced by writeToParcel. It assumes the read position is at
     * the start of that block and consumes exactly what was written.
     */
    protected HouseDetailBean(Parcel in) {
        this.iHouseID = in.readInt();
        this.sLoupanName = in.readString();
        this.iLoupanID = in.readInt();
        this.sLoupanAddress = in.readString();
        this.sRegionPlate = in.readString();
        this.sSpace = in.readString();
        this.sHouseType = in.readString();
        this.sRzTime = in.readString();
        this.sCompleteTime = in.readString();
        this.sDecoration = in.readString();
        this.sFloor = in.readString();
        this.sDirection = in.readString();
        this.sPriceUnit = in.readString();
        this.iPrice = in.readInt();
        this.sRentType = in.readString();
        this.sPayType = in.readString();
        this.sLandlordChatID = in.readString();
        this.sVideoUrl = in.readString();
        this.sVideoDefaultImg = in.readString();
        this.iVideoStep = in.readInt();
        this.iType = in.readInt();
        this.sType = in.readString();
        // Passing GeoBean's class loader lets readValue resolve the stored object's class, and the
        // cast expects the written value to have been a GeoBean or null.
        this.geo = (GeoBean) in.readValue(GeoBean.class.getClassLoader());
        this.share = (ShareBean) in.readValue(ShareBean.class.getClassLoader());
        // Only the byte 1 means a list follows. Any other byte leaves the field null, which
        // matches the 0 written for a null list.
        if (in.readByte() == 0x01) {
            this.aImgs = in.createStringArrayList();
        } else {
            this.aImgs = null;
        }
        if (in.readByte() == 0x01) {
            // readList appends into a list it is handed, so an empty ArrayList is created first.
            this.aRentConfigType = new ArrayList<>();
            in.readList(this.aRentConfigType, RentConfigTypeBean.class.getClassLoader());
        } else {
            this.aRentConfigType = null;
        }
        if (in.readByte() == 0x01) {
            this.aSubway = new ArrayList<>();
            in.readList(this.aSubway, SubwayBean.class.getClassLoader());
        } else {
            this.aSubway = null;
        }
        this.sLandlordNickName = in.readString();
        this.sLandlordHeaderUrl = in.readString();
        this.sPublishTime = in.readString();
        this.sRegion = in.readString();
        this.iShare = in.readInt();
        this.sOwnMobile = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild beans from a parcel, and it
     * delegates to HouseDetailBeanCreator.
     */
    public static final Creator<HouseDetailBean> CREATOR = new HouseDetailBeanCreator();
}
