/*
 * Gathers the values entered while publishing a house into one mutable object: location text and
 * ids, three image lists, unit and layout numbers, price, payment and rental choices, and an
 * optional video. It does not implement Parcelable, so it is shared only as an object reference.
 * Every getter returns the stored value or list itself. Every setter stores what it is given with
 * no checks, so reference fields stay null until set.
 */
package com.fenralia.ananzu.landlord.entity;

import com.fenralia.api.entity.PubImageBean;

import java.util.ArrayList;

/**
 * 描述:发布房源时组合数据
 */
public class PubdataBean {
    private int iHouseID;
    private String sLoupanName;
    private String sLoupanAddress;
    private int iLoupanID;
    /**
     * These three image lists may be null until set. Their getters return the same list object, so
     * adding to a returned list changes this bean.
     */
    private ArrayList<PubImageBean> aIndoorPics;//室内
    private ArrayList<PubImageBean> aPropertyOC;//产证
    private ArrayList<PubImageBean> aWaterEle;//水电展示
    private String sLouhao;
    private String sDanyuan;
    private String sRoomNo;
    private int iHousingFloor;
    private int iTotalFloor;
    private int iToward;
    private int iHallNum;
    private int iRoomNum;
    private int iToiletNum;
    /**
     * Despite the i prefix this is a String, unlike the int iSpace in EditHouseEntity. Moving a
     * value between the two types needs explicit parsing or formatting, and parsing fails on text
     * that is not a number.
     */
    private String iSpace;
    private int iDecoration;//装修情况
    private String sEquipment;
    private int iPrice;
    private int iPayType;//支付信息
    private int iRentalType;//租赁类型
    /**
     * A long here but an int in EditHouseEntity, so copying it across needs a narrowing cast. That
     * cast keeps only the low 32 bits for values beyond the int range.
     */
    private long iRzTime;

    /**
     * Null until setPubVideoBean is called, so code reading the video fields must handle a missing
     * video.
     */
    private PubVideoBean pubVideoBean;

    public int getiHouseID() {
        return iHouseID;
    }

    public String getsLoupanName() {
        return sLoupanName;
    }

    public String getsLoupanAddress() {
        return sLoupanAddress;
    }

    public int getiLoupanID() {
        return iLoupanID;
    }

    public ArrayList<PubImageBean> getaIndoorPics() {
        return aIndoorPics;
    }

    public ArrayList<PubImageBean> getaPropertyOC() {
        return aPropertyOC;
    }

    public ArrayList<PubImageBean> getaWaterEle() {
        return aWaterEle;
    }

    public String getsLouhao() {
        return sLouhao;
    }

    public String getsDanyuan() {
        return sDanyuan;
    }

    public String getsRoomNo() {
        return sRoomNo;
    }

    public int getiHousingFloor() {
        return iHousingFloor;
    }

    public int getiTotalFloor() {
        return iTotalFloor;
    }

    public int getiToward() {
        return iToward;
    }

    public int getiHallNum() {
        return iHallNum;
    }

    public int getiRoomNum() {
        return iRoomNum;
    }

    public int getiToiletNum() {
        return iToiletNum;
    }

    /**
     * Returns the text as stored, possibly null or empty, with no numeric conversion.
     */
    public String getiSpace() {
        return iSpace;
    }

    public int getiDecoration() {
        return iDecoration;
    }

    public String getsEquipment() {
        return sEquipment;
    }

    public int getiPrice() {
        return iPrice;
    }

    public int getiPayType() {
        return iPayType;
    }

    public int getiRentalType() {
        return iRentalType;
    }

    public long getiRzTime() {
        return iRzTime;
    }

    public void setiHouseID(int iHouseID) {
        this.iHouseID = iHouseID;
    }

    public void setsLoupanName(String sLoupanName) {
        this.sLoupanName = sLoupanName;
    }

    public void setsLoupanAddress(String sLoupanAddress) {
        this.sLoupanAddress = sLoupanAddress;
    }

    public void setiLoupanID(int iLoupanID) {
        this.iLoupanID = iLoupanID;
    }

    /**
     * Stores the caller's list reference rather than a copy; the same holds for the other two
     * image-list setters.
     */
    public void setaIndoorPics(ArrayList<PubImageBean> aIndoorPics) {
        this.aIndoorPics = aIndoorPics;
    }

    public void setaPropertyOC(ArrayList<PubImageBean> aPropertyOC) {
        this.aPropertyOC = aPropertyOC;
    }

    public void setaWaterEle(ArrayList<PubImageBean> aWaterEle) {
        this.aWaterEle = aWaterEle;
    }

    public void setsLouhao(String sLouhao) {
        this.sLouhao = sLouhao;
    }

    public void setsDanyuan(String sDanyuan) {
        this.sDanyuan = sDanyuan;
    }

    public void setsRoomNo(String sRoomNo) {
        this.sRoomNo = sRoomNo;
    }

    public void setiHousingFloor(int iHousingFloor) {
        this.iHousingFloor = iHousingFloor;
    }

    public void setiTotalFloor(int iTotalFloor) {
        this.iTotalFloor = iTotalFloor;
    }

    public void setiToward(int iToward) {
        this.iToward = iToward;
    }

    public void setiHallNum(int iHallNum) {
        this.iHallNum = iHallNum;
    }

    public void setiRoomNum(int iRoomNum) {
        this.iRoomNum = iRoomNum;
    }

    public void setiToiletNum(int iToiletNum) {
        this.iToiletNum = iToiletNum;
    }

    /**
     * Accepts any string, including non-numeric text, because no validation is done here.
     */
    public void setiSpace(String iSpace) {
        this.iSpace = iSpace;
    }

    public void setiDecoration(int iDecoration) {
        this.iDecoration = iDecoration;
    }

    public void setsEquipment(String sEquipment) {
        this.sEquipment = sEquipment;
    }

    public void setiPrice(int iPrice) {
        this.iPrice = iPrice;
    }

    public void setiPayType(int iPayType) {
        this.iPayType = iPayType;
    }

    public void setiRentalType(int iRentalType) {
        this.iRentalType = iRentalType;
    }

    /**
     * Takes a long, matching the field. A value passed in from EditHouseEntity's int getiRzTime
     * widens to long without loss.
     */
    public void setiRzTime(long iRzTime) {
        this.iRzTime = iRzTime;
    }

    public PubVideoBean getPubVideoBean() {
        return pubVideoBean;
    }

    /**
     * Stores the reference, so later edits to that PubVideoBean are visible through
     * getPubVideoBean.
     */
    public void setPubVideoBean(PubVideoBean pubVideoBean) {
        this.pubVideoBean = pubVideoBean;
    }
}
