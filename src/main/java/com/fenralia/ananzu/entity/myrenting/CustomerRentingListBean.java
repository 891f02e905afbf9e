/*
 * Holds one contract or order row of the renting list, with its contract, house, payment and order
 * fields, and moves it through an Android Parcel. Getters and setters fill the fields,
 * writeToParcel flattens all 25 of them as ints and strings, and the protected Parcel constructor,
 * reached through CREATOR, reads them back. A Parcel keeps no field names, so the two methods must
 * list the fields in the same order with the same types; CustomerRentingBean relies on this when
 * it rebuilds its list.
 */
package com.fenralia.ananzu.entity.myrenting;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerRentingListBean implements Parcelable{

    private int iContractID;                  // 合同ID
    private int iContractStatusId;            // 合同状态ID
    private int iDepositPrice;                // 押金
    private int iStages;                      // 分期
    private int iContractStatus;              // 合同状态
    private int iOwnUserID;                   // 户主用户ID
    private int isConstractCanDelete;         // 合同是否可以删除
    private int iOrderStatus;                 // 订单状态
    private String sOwnUserName;              // 户主
    private String sContractStatusType;       // 合同状态类型
    private String sContractStatusContent;    // 合同状态详情
    private String sHouseType;                // 居室
    /**
     * A String despite the i prefix, so it is parcelled with writeString and readString; the same
     * holds for iPrice and iOrderId.
     */
    private String iSpace;                    // 面积
    private String sDecoration;               // 装修
    private String iPrice;                    // 租金
    private String sStartTime;                // 开始时间
    private String sEndTime;                  // 结束时间
    private String sPayType;                  // 付款方式
    private String sContractVersion;          // 合同版本号
    private String sContactNum;               // 咨询电话
    private String sUserActionTip;            // 用户状态动作提醒
    private String iOrderId;                  // 订单ID
    private String sCtrUserName;
    private String sLoupanName;               // 楼盘名称
    private String sHouseDownPayment;         // 首个月房租定金（首月首付）

    public int getiContractID() {
        return iContractID;
    }

    public void setiContractID(int iContractID) {
        this.iContractID = iContractID;
    }

    public int getIsConstractCanDelete() {
        return isConstractCanDelete;
    }

    public void setIsConstractCanDelete(int isConstractCanDelete) {
        this.isConstractCanDelete = isConstractCanDelete;
    }

    public String getsHouseDownPayment() {
        return sHouseDownPayment;
    }

    public void setsHouseDownPayment(String sHouseDownPayment) {
        this.sHouseDownPayment = sHouseDownPayment;
    }

    public String getsOwnUserName() {
        return sOwnUserName;
    }

    public void setsOwnUserName(String sOwnUserName) {
        this.sOwnUserName = sOwnUserName;
    }

    public int getiContractStatusId() {
        return iContractStatusId;
    }

    public void setiContractStatusId(int iContractStatusId) {
        this.iContractStatusId = iContractStatusId;
    }

    public String getsContractStatusType() {
        return sContractStatusType;
    }

    public void setsContractStatusType(String sContractStatusType) {
        this.sContractStatusType = sContractStatusType;
    }

    public String getsContractStatusContent() {
        return sContractStatusContent;
    }

    public void setsContractStatusContent(String sContractStatusContent) {
        this.sContractStatusContent = sContractStatusContent;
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

    public String getiSpace() {
        return iSpace;
    }

    public void setiSpace(String iSpace) {
        this.iSpace = iSpace;
    }

    public String getsDecoration() {
        return sDecoration;
    }

    public void setsDecoration(String sDecoration) {
        this.sDecoration = sDecoration;
    }

    public String getiPrice() {
        return iPrice;
    }

    public void setiPrice(String iPrice) {
        this.iPrice = iPrice;
    }

    public String getsStartTime() {
        return sStartTime;
    }

    public void setsStartTime(String sStartTime) {
        this.sStartTime = sStartTime;
    }

    public String getsEndTime() {
        return sEndTime;
    }

    public void setsEndTime(String sEndTime) {
        this.sEndTime = sEndTime;
    }

    public int getiDepositPrice() {
        return iDepositPrice;
    }

    public void setiDepositPrice(int iDepositPrice) {
        this.iDepositPrice = iDepositPrice;
    }

    public int getiStages() {
        return iStages;
    }

    public void setiStages(int iStages) {
        this.iStages = iStages;
    }

    public String getsPayType() {
        return sPayType;
    }

    public void setsPayType(String sPayType) {
        this.sPayType = sPayType;
    }

    public int getiContractStatus() {
        return iContractStatus;
    }

    public void setiContractStatus(int iContractStatus) {
        this.iContractStatus = iContractStatus;
    }

    public String getsContractVersion() {
        return sContractVersion;
    }

    public void setsContractVersion(String sContractVersion) {
        this.sContractVersion = sContractVersion;
    }

    /**
     * Reads the same sContactNum field as getsContactNum below, so both getters return the same
     * value.
     */
    public String getiContactNum() {
        return sContactNum;
    }

    /**
     * Writes sContactNum just as setsContactNum does; a value set through either setter is seen by
     * both getters.
     */
    public void setiContactNum(String sContactNum) {
        this.sContactNum = sContactNum;
    }

    public int getiOwnUserID() {
        return iOwnUserID;
    }

    public void setiOwnUserID(int iOwnUserID) {
        this.iOwnUserID = iOwnUserID;
    }

    public String getsContactNum() {
        return sContactNum;
    }

    public void setsContactNum(String sContactNum) {
        this.sContactNum = sContactNum;
    }

    public String getsUserActionTip() {
        return sUserActionTip;
    }

    public void setsUserActionTip(String sUserActionTip) {
        this.sUserActionTip = sUserActionTip;
    }

    public String getiOrderId() {
        return iOrderId;
    }

    public void setiOrderId(String iOrderId) {
        this.iOrderId = iOrderId;
    }

    public String getsCtrUserName() {
        return sCtrUserName;
    }

    public void setsCtrUserName(String sCtrUserName) {
        this.sCtrUserName = sCtrUserName;
    }

    public int getiOrderStatus() {
        return iOrderStatus;
    }

    public void setiOrderStatus(int iOrderStatus) {
        this.iOrderStatus = iOrderStatus;
    }

    /**
     * Leaves every int at 0 and every String at null until the setters run; the Parcel constructor
     * below is the other way an instance gets filled.
     */
    public CustomerRentingListBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 25 values, 8 ints and 17 strings, in an order that differs from the field
     * declarations: for example sHouseDownPayment is written 16th though it is declared last. The
     * flags argument i is not used. A null String is written so that readString gives null back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.iContractID);
        parcel.writeString(this.sOwnUserName);
        parcel.writeInt(this.iContractStatusId);
        parcel.writeString(this.sContractStatusType);
        parcel.writeString(this.sContractStatusContent);
        parcel.writeString(this.sLoupanName);
        parcel.writeString(this.sHouseType);
        parcel.writeString(this.iSpace);
        parcel.writeString(this.sDecoration);
        parcel.writeString(this.iPrice);
        parcel.writeString(this.sStartTime);
        parcel.writeString(this.sEndTime);
        parcel.writeInt(this.iDepositPrice);
        parcel.writeInt(this.iStages);
        parcel.writeString(this.sPayType);
        parcel.writeString(this.sHouseDownPayment);
        parcel.writeInt(this.isConstractCanDelete);

        // From iContractStatus on, the constructor reads the same sequence; adding a field means
        // one write here and one read at the same position there, with a matching int or String
        // type.
        parcel.writeInt(this.iContractStatus);
        parcel.writeString(this.sContractVersion);
        parcel.writeString(this.sContactNum);
        parcel.writeInt(this.iOwnUserID);
        parcel.writeString(this.sUserActionTip);
        parcel.writeString(this.iOrderId);
        parcel.writeString(this.sCtrUserName);
        parcel.writeInt(this.iOrderStatus);
    }

    /**
     * Lets Parcel and CustomerRentingBean's createTypedArrayList build instances; the framework
     * finds it only because it is public, static and named CREATOR.
     */
    public static final Creator<CustomerRentingListBean> CREATOR = new Creator<CustomerRentingListBean>() {
        public CustomerRentingListBean createFromParcel(Parcel in) {
            return new CustomerRentingListBean(in);
        }

        // Allocates an array of nulls of the requested size for Parcel's array readers.
        public CustomerRentingListBean[] newArray(int size) {
            return new CustomerRentingListBean[size];
        }
    };

    /**
     * Reads the 25 values in exactly the order and types writeToParcel wrote them; because a
     * Parcel keeps no field names, a read out of step, such as a readInt where a String was
     * written, misreads that value and shifts every value after it.
     */
    protected CustomerRentingListBean(Parcel in) {
        iContractID = in.readInt();
        sOwnUserName = in.readString();
        iContractStatusId = in.readInt();
        sContractStatusType = in.readString();
        sContractStatusContent = in.readString();
        sLoupanName = in.readString();
        sHouseType = in.readString();
        iSpace = in.readString();
        sDecoration = in.readString();
        iPrice = in.readString();
        sStartTime = in.readString();
        sEndTime = in.readString();
        iDepositPrice = in.readInt();
        iStages = in.readInt();
        sPayType = in.readString();
        sHouseDownPayment = in.readString();
        // isConstractCanDelete comes between sHouseDownPayment and iContractStatus here, as in
        // writeToParcel, not where it is declared.
        isConstractCanDelete = in.readInt();
        iContractStatus = in.readInt();
        sContractVersion = in.readString();
        sContactNum = in.readString();
        iOwnUserID = in.readInt();
        sUserActionTip = in.readString();
        // Read with readString because iOrderId is a String, unlike the int iContractID read
        // first.
        iOrderId = in.readString();
        sCtrUserName = in.readString();
        iOrderStatus = in.readInt();
    }
}
