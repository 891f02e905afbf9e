/*
 * Carries one house listing's editable fields as a mutable Parcelable, so it can be flattened into
 * an Android Parcel and rebuilt from one. Getters and setters read and write the fields directly
 * with no checks. The image list is handed over by reference in both directions. writeToParcel and
 * the Parcel constructor walk the same fixed sequence: the 25 int fields, then the 13 String
 * fields, then the ImageItem list. CREATOR sends unparcelling through that constructor. Parcel
 * data carries no field names, so adding, removing or reordering a field means changing both
 * methods in step.
 */
package com.fenralia.ananzu.landlord.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EditHouseEntity implements Parcelable{

    /**
     * The int fields from here through iVideoStep are parceled in exactly this declaration order,
     * which is not the order the getters below appear in.
     */
    private int iAutoID;
    private int iUserID;
    private int iLoupanID;
    private int iCityID;
    private int iAreaID;
    private int iBlockID;
    private int iRentalType;
    private int iToward;
    private int iDecoration;
    private int iPrice;
    private int iPayType;
    private int iRzTime;
    private int iRoomNum;
    private int iHallNum;
    private int iToiletNum;
    private int iSpace;
    private int iHousingFloor;
    private int iTotalFloor;
    private int iType;
    private int iStatus;
    private int iCreateTime;
    private int iUpdateTime;
    private int iDeleteTime;
    private int iHouseID;
    private int iVideoStep;
    /**
     * The String fields from here through sWaterUrl are parceled in this order right after the
     * ints, and any of them may be null.
     */
    private String sPropertyUrlKey;
    private String sWaterUrlKey;
    private String sLoupanName;
    private String sBaiduLongitude;
    private String sBaiduLatitude;
    private String sLouhao;
    private String sDanyuan;
    private String sRoomNo;
    private String sEquipment;
    private String sVideoUrl;
    private String sVideoDefaultImg;
    private String sPropertyUrl;
    private String sWaterUrl;

    /**
     * Parceled last as a typed list; it stays null until setaImgs is called, and a null list
     * round-trips as null.
     */
    private ArrayList<ImageItem> aImgs;

    public int getiAutoID() {
        return iAutoID;
    }

    public int getiUserID() {
        return iUserID;
    }

    public int getiLoupanID() {
        return iLoupanID;
    }

    public int getiCityID() {
        return iCityID;
    }

    public int getiAreaID() {
        return iAreaID;
    }

    public int getiBlockID() {
        return iBlockID;
    }

    public int getiRentalType() {
        return iRentalType;
    }

    public int getiToward() {
        return iToward;
    }

    public int getiDecoration() {
        return iDecoration;
    }

    public int getiPrice() {
        return iPrice;
    }

    public int getiPayType() {
        return iPayType;
    }

    public int getiRzTime() {
        return iRzTime;
    }

    public int getiRoomNum() {
        return iRoomNum;
    }

    public int getiHallNum() {
        return iHallNum;
    }

    public int getiToiletNum() {
        return iToiletNum;
    }

    public int getiSpace() {
        return iSpace;
    }

    public int getiHousingFloor() {
        return iHousingFloor;
    }

    public int getiTotalFloor() {
        return iTotalFloor;
    }

    public int getiType() {
        return iType;
    }

    public int getiStatus() {
        return iStatus;
    }

    public int getiCreateTime() {
        return iCreateTime;
    }

    public int getiUpdateTime() {
        return iUpdateTime;
    }

    public int getiDeleteTime() {
        return iDeleteTime;
    }

    public int getiHouseID() {
        return iHouseID;
    }

    public String getsLoupanName() {
        return sLoupanName;
    }

    public String getsBaiduLongitude() {
        return sBaiduLongitude;
    }

    public String getsBaiduLatitude() {
        return sBaiduLatitude;
    }

    public int getiVideoStep() {
        return iVideoStep;
    }

    public String getsPropertyUrlKey() {
        return sPropertyUrlKey;
    }

    public String getsWaterUrlKey() {
        return sWaterUrlKey;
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

    public String getsEquipment() {
        return sEquipment;
    }

    public String getsVideoUrl() {
        return sVideoUrl;
    }

    public String getsVideoDefaultImg() {
        return sVideoDefaultImg;
    }

    public String getsPropertyUrl() {
        return sPropertyUrl;
    }

    public String getsWaterUrl() {
        return sWaterUrl;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that adds or removes images changes
     * this entity and what the next writeToParcel writes.
     */
    public ArrayList<ImageItem> getaImgs() {
        return aImgs;
    }

    public void setiAutoID(int iAutoID) {
        this.iAutoID = iAutoID;
    }

    public void setiUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    public void setiLoupanID(int iLoupanID) {
        this.iLoupanID = iLoupanID;
    }

    public void setiCityID(int iCityID) {
        this.iCityID = iCityID;
    }

    public void setiAreaID(int iAreaID) {
        this.iAreaID = iAreaID;
    }

    public void setiBlockID(int iBlockID) {
        this.iBlockID = iBlockID;
    }

    public void setiRentalType(int iRentalType) {
        this.iRentalType = iRentalType;
    }

    public void setiToward(int iToward) {
        this.iToward = iToward;
    }

    public void setiDecoration(int iDecoration) {
        this.iDecoration = iDecoration;
    }

    public void setiPrice(int iPrice) {
        this.iPrice = iPrice;
    }

    public void setiPayType(int iPayType) {
        this.iPayType = iPayType;
    }

    public void setiRzTime(int iRzTime) {
        this.iRzTime = iRzTime;
    }

    public void setiRoomNum(int iRoomNum) {
        this.iRoomNum = iRoomNum;
    }

    public void setiHallNum(int iHallNum) {
        this.iHallNum = iHallNum;
    }

    public void setiToiletNum(int iToiletNum) {
        this.iToiletNum = iToiletNum;
    }

    public void setiSpace(int iSpace) {
        this.iSpace = iSpace;
    }

    public void setiHousingFloor(int iHousingFloor) {
        this.iHousingFloor = iHousingFloor;
    }

    public void setiTotalFloor(int iTotalFloor) {
        this.iTotalFloor = iTotalFloor;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public void setiStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setiCreateTime(int iCreateTime) {
        this.iCreateTime = iCreateTime;
    }

    public void setiUpdateTime(int iUpdateTime) {
        this.iUpdateTime = iUpdateTime;
    }

    public void setiDeleteTime(int iDeleteTime) {
        this.iDeleteTime = iDeleteTime;
    }

    public void setiHouseID(int iHouseID) {
        this.iHouseID = iHouseID;
    }

    public void setsLoupanName(String sLoupanName) {
        this.sLoupanName = sLoupanName;
    }

    public void setiVideoStep(int iVideoStep) {
        this.iVideoStep = iVideoStep;
    }

    public void setsWaterUrlKey(String sWaterUrlKey) {
        this.sWaterUrlKey = sWaterUrlKey;
    }

    public void setsPropertyUrlKey(String sPropertyUrlKey) {
        this.sPropertyUrlKey = sPropertyUrlKey;
    }

    public void setsBaiduLongitude(String sBaiduLongitude) {
        this.sBaiduLongitude = sBaiduLongitude;
    }

    public void setsBaiduLatitude(String sBaiduLatitude) {
        this.sBaiduLatitude = sBaiduLatitude;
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

    public void setsEquipment(String sEquipment) {
        this.sEquipment = sEquipment;
    }

    public void setsVideoUrl(String sVideoUrl) {
        this.sVideoUrl = sVideoUrl;
    }

    public void setsVideoDefaultImg(String sVideoDefaultImg) {
        this.sVideoDefaultImg = sVideoDefaultImg;
    }

    public void setsPropertyUrl(String sPropertyUrl) {
        this.sPropertyUrl = sPropertyUrl;
    }

    public void setsWaterUrl(String sWaterUrl) {
        this.sWaterUrl = sWaterUrl;
    }

    /**
     * Keeps the caller's reference, so later edits to that list are seen here too.
     */
    public void setaImgs(ArrayList<ImageItem> aImgs) {
        this.aImgs = aImgs;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled content holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ints first, in declaration order. The Parcel constructor reads them back in
        // the same order, so swapping two lines here without swapping them there would silently
        // hand each value to the wrong field.
        dest.writeInt(this.iAutoID);
        dest.writeInt(this.iUserID);
        dest.writeInt(this.iLoupanID);
        dest.writeInt(this.iCityID);
        dest.writeInt(this.iAreaID);
        dest.writeInt(this.iBlockID);
        dest.writeInt(this.iRentalType);
        dest.writeInt(this.iToward);
        dest.writeInt(this.iDecoration);
        dest.writeInt(this.iPrice);
        dest.writeInt(this.iPayType);
        dest.writeInt(this.iRzTime);
        dest.writeInt(this.iRoomNum);
        dest.writeInt(this.iHallNum);
        dest.writeInt(this.iToiletNum);
        dest.writeInt(this.iSpace);
        dest.writeInt(this.iHousingFloor);
        dest.writeInt(this.iTotalFloor);
        dest.writeInt(this.iType);
        dest.writeInt(this.iStatus);
        dest.writeInt(this.iCreateTime);
        dest.writeInt(this.iUpdateTime);
        dest.writeInt(this.iDeleteTime);
        dest.writeInt(this.iHouseID);
        dest.writeInt(this.iVideoStep);
        // The strings follow the 25 ints. writeString accepts null, and the matching readString
        // gives null back.
        dest.writeString(this.sPropertyUrlKey);
        dest.writeString(this.sWaterUrlKey);
        dest.writeString(this.sLoupanName);
        dest.writeString(this.sBaiduLongitude);
        dest.writeString(this.sBaiduLatitude);
        dest.writeString(this.sLouhao);
        dest.writeString(this.sDanyuan);
        dest.writeString(this.sRoomNo);
        dest.writeString(this.sEquipment);
        dest.writeString(this.sVideoUrl);
        dest.writeString(this.sVideoDefaultImg);
        dest.writeString(this.sPropertyUrl);
        dest.writeString(this.sWaterUrl);
        // writeTypedList writes the element count and then each ImageItem through its own
        // writeToParcel. A null list is written as a count of -1 and is read back as null.
        dest.writeTypedList(this.aImgs);
    }

    /**
     * Leaves every int at 0 and every String and the list null, for building an entity through the
     * setters.
     */
    public EditHouseEntity() {
    }

    /**
     * Reads fields back in exactly the sequence writeToParcel wrote them. If one extra int were
     * written but not read here, every later read would be shifted one slot, and each string and
     * the list would be rebuilt from the wrong bytes.
     */
    protected EditHouseEntity(Parcel in) {
        this.iAutoID = in.readInt();
        this.iUserID = in.readInt();
        this.iLoupanID = in.readInt();
        this.iCityID = in.readInt();
        this.iAreaID = in.readInt();
        this.iBlockID = in.readInt();
        this.iRentalType = in.readInt();
        this.iToward = in.readInt();
        this.iDecoration = in.readInt();
        this.iPrice = in.readInt();
        this.iPayType = in.readInt();
        this.iRzTime = in.readInt();
        this.iRoomNum = in.readInt();
        this.iHallNum = in.readInt();
        this.iToiletNum = in.readInt();
        this.iSpace = in.readInt();
        this.iHousingFloor = in.readInt();
        this.iTotalFloor = in.readInt();
        this.iType = in.readInt();
        this.iStatus = in.readInt();
        this.iCreateTime = in.readInt();
        this.iUpdateTime = in.readInt();
        this.iDeleteTime = in.readInt();
        this.iHouseID = in.readInt();
        this.iVideoStep = in.readInt();
        // Strings start after the 25th int, iVideoStep, matching the write side.
        this.sPropertyUrlKey = in.readString();
        this.sWaterUrlKey = in.readString();
        this.sLoupanName = in.readString();
        this.sBaiduLongitude = in.readString();
        this.sBaiduLatitude = in.readString();
        this.sLouhao = in.readString();
        this.sDanyuan = in.readString();
        this.sRoomNo = in.readString();
        this.sEquipment = in.readString();
        this.sVideoUrl = in.readString();
        this.sVideoDefaultImg = in.readString();
        this.sPropertyUrl = in.readString();
        this.sWaterUrl = in.readString();
        // Uses ImageItem.CREATOR to rebuild each element. A list written as null comes back as
        // null here, not as an empty list, so readers of getaImgs must handle null.
        this.aImgs = in.createTypedArrayList(ImageItem.CREATOR);
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<EditHouseEntity> CREATOR = new Creator<EditHouseEntity>() {
        @Override
        public EditHouseEntity createFromParcel(Parcel source) {
            return new EditHouseEntity(source);
        }

        @Override
        public EditHouseEntity[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new EditHouseEntity[size];
        }
    };
}
