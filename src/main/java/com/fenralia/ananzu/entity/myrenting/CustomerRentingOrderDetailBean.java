/*
 * Holds the full detail of one renting order: contract and house fields, owner and contact fields,
 * two lists of HouseOrderPay, a list of CustomerRentingOrderFlow steps and one CustomerRentingPay,
 * and moves it through an Android Parcel. writeToParcel writes 26 ints and strings first, then the
 * three typed lists, then the CustomerRentingPay; the Parcel constructor reads them back in the
 * same order. HouseOrderPay and CustomerRentingOrderFlow are rebuilt through their CREATOR fields
 * and CustomerRentingPay through readParcelable, so each of these types must stay Parcelable.
 */
package com.fenralia.ananzu.entity.myrenting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CustomerRentingOrderDetailBean implements Parcelable{

    private String sOwnUserName;              // 户主姓名
    private String sOwnUserPhone;             // 户主联系电话
    private String sCtrUserName;              // 咨询姓名
    private String sCtrUserPhone;             // 咨询联系电话
    private String sUserActionType;           // 用户状态动作类型
    private String sUserActionTip;            // 用户状态动作提醒
    private String sLoupanName;               // 楼盘名称
    private String sHouseType;                // 居室
    /**
     * A String despite the i prefix, so it is parcelled with writeString.
     */
    private String iSpace;                    // 面积
    private String sDecoration;               // 装修
    private String sStartTime;                // 开始时间
    private String sEndTime;                  // 结束时间
    private String sPayType;                  // 付款方式
    private String sHouseDownPayment;         // 首个月房租定金（首月首付）
    private String sContractVersion;          // 合同版本号
    private String sHouseOrderRemindContent;  // 预定到合同之前提醒
    private String sConstractUrl;

    /**
     * Both lists hold the same HouseOrderPay type, so in a Parcel only their fixed write and read
     * order tells them apart.
     */
    private ArrayList<HouseOrderPay> aHouseOrderWillPay;
    private ArrayList<HouseOrderPay> aHouseOrderPayed;
    private ArrayList<CustomerRentingOrderFlow> orderFlow;

    /**
     * A single object, not a list, despite the a prefix; it is parcelled last with
     * writeParcelable.
     */
    private CustomerRentingPay aPay;
    private int iContractStatusId;                // 合同状态ID
    /**
     * An int here, while CustomerRentingListBean keeps its iPrice as a String; the two beans are
     * parcelled separately, so the types need not agree.
     */
    private int iPrice;                           // 租金
    private int iDepositPrice;                    // 押金
    private int iStages;                          // 分期
    private int iConstractId;                    // 合同ID
    private int iContractStatus;                  // 合同状态
    private int isConstractCanDelete;             // 合同是否可删除
    private int iUserType;                        // 用户类型
    private int iHouseHasPayed;


    public int getiConstractId() {
        return iConstractId;
    }

    public void setiConstractId(int iConstractId) {
        this.iConstractId = iConstractId;
    }

    public String getsOwnUserName() {
        return sOwnUserName;
    }

    public void setsOwnUserName(String sOwnUserName) {
        this.sOwnUserName = sOwnUserName;
    }

    public String getsOwnUserPhone() {
        return sOwnUserPhone;
    }

    public void setsOwnUserPhone(String sOwnUserPhone) {
        this.sOwnUserPhone = sOwnUserPhone;
    }

    public String getsCtrUserName() {
        return sCtrUserName;
    }

    public void setsCtrUserName(String sCtrUserName) {
        this.sCtrUserName = sCtrUserName;
    }

    public String getsCtrUserPhone() {
        return sCtrUserPhone;
    }

    public void setsCtrUserPhone(String sCtrUserPhone) {
        this.sCtrUserPhone = sCtrUserPhone;
    }

    public int getiContractStatusId() {
        return iContractStatusId;
    }

    public void setiContractStatusId(int iContractStatusId) {
        this.iContractStatusId = iContractStatusId;
    }

    public String getsUserActionType() {
        return sUserActionType;
    }

    public void setsUserActionType(String sUserActionType) {
        this.sUserActionType = sUserActionType;
    }

    public String getsUserActionTip() {
        return sUserActionTip;
    }

    public void setsUserActionTip(String sUserActionTip) {
        this.sUserActionTip = sUserActionTip;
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

    public int getiPrice() {
        return iPrice;
    }

    public void setiPrice(int iPrice) {
        this.iPrice = iPrice;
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

    public String getsPayType() {
        return sPayType;
    }

    public void setsPayType(String sPayType) {
        this.sPayType = sPayType;
    }

    public String getsHouseDownPayment() {
        return sHouseDownPayment;
    }

    public void setsHouseDownPayment(String sHouseDownPayment) {
        this.sHouseDownPayment = sHouseDownPayment;
    }

    public String getsContractVersion() {
        return sContractVersion;
    }

    public void setsContractVersion(String sContractVersion) {
        this.sContractVersion = sContractVersion;
    }

    public int getiContractStatus() {
        return iContractStatus;
    }

    public void setiContractStatus(int iContractStatus) {
        this.iContractStatus = iContractStatus;
    }

    public int getIsConstractCanDelete() {
        return isConstractCanDelete;
    }

    public void setIsConstractCanDelete(int isConstractCanDelete) {
        this.isConstractCanDelete = isConstractCanDelete;
    }

    public String getsHouseOrderRemindContent() {
        return sHouseOrderRemindContent;
    }

    public void setsHouseOrderRemindContent(String sHouseOrderRemindContent) {
        this.sHouseOrderRemindContent = sHouseOrderRemindContent;
    }

    public int getiHouseHasPayed() {
        return iHouseHasPayed;
    }

    public void setiHouseHasPayed(int iHouseHasPayed) {
        this.iHouseHasPayed = iHouseHasPayed;
    }

    /**
     * Returns the stored list itself, so changes the caller makes are seen by this bean and by the
     * next writeToParcel.
     */
    public ArrayList<HouseOrderPay> getaHouseOrderWillPay() {
        return aHouseOrderWillPay;
    }

    public void setaHouseOrderWillPay(ArrayList<HouseOrderPay> aHouseOrderWillPay) {
        this.aHouseOrderWillPay = aHouseOrderWillPay;
    }

    public ArrayList<HouseOrderPay> getaHouseOrderPayed() {
        return aHouseOrderPayed;
    }

    public void setaHouseOrderPayed(ArrayList<HouseOrderPay> aHouseOrderPayed) {
        this.aHouseOrderPayed = aHouseOrderPayed;
    }

    public ArrayList<CustomerRentingOrderFlow> getOrderFlow() {
        return orderFlow;
    }

    public void setOrderFlow(ArrayList<CustomerRentingOrderFlow> orderFlow) {
        this.orderFlow = orderFlow;
    }

    public String getsConstractUrl() {
        return sConstractUrl;
    }

    public void setsConstractUrl(String sConstractUrl) {
        this.sConstractUrl = sConstractUrl;
    }

    public CustomerRentingPay getaPay() {
        return aPay;
    }

    public void setaPay(CustomerRentingPay aPay) {
        this.aPay = aPay;
    }

    public int getiUserType() {
        return iUserType;
    }

    public void setiUserType(int iUserType) {
        this.iUserType = iUserType;
    }

    /**
     * Leaves the ints at 0 and the Strings, lists and aPay at null until the setters run.
     */
    public CustomerRentingOrderDetailBean() {
    }

    /**
     * Returns 0 because none of the values written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 30 values: 26 scalars (9 ints and 17 strings), three typed lists and aPay. The
     * constructor must read them in the same order; a Parcel stores no names, so a mismatch shifts
     * every later value rather than failing at the misplaced field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.iConstractId);
        parcel.writeString(this.sConstractUrl);
        parcel.writeString(this.sOwnUserName);
        parcel.writeString(this.sOwnUserPhone);
        parcel.writeString(this.sCtrUserName);
        parcel.writeString(this.sCtrUserPhone);
        parcel.writeInt(this.iContractStatusId);
        parcel.writeString(this.sUserActionType);
        parcel.writeString(this.sUserActionTip);
        parcel.writeString(this.sLoupanName);
        parcel.writeString(this.sHouseType);
        parcel.writeString(this.iSpace);
        parcel.writeString(this.sDecoration);
        parcel.writeInt(this.iPrice);
        parcel.writeInt(this.iDepositPrice);
        parcel.writeInt(this.iStages);
        parcel.writeString(this.sStartTime);
        parcel.writeString(this.sEndTime);
        parcel.writeString(this.sPayType);
        parcel.writeString(this.sHouseDownPayment);
        parcel.writeString(this.sContractVersion);
        parcel.writeInt(this.iContractStatus);
        parcel.writeInt(this.isConstractCanDelete);
        parcel.writeString(this.sHouseOrderRemindContent);
        parcel.writeInt(this.iHouseHasPayed);
        parcel.writeInt(this.iUserType);

        // Each list is written as a length followed by its elements, or as a null marker that
        // createTypedArrayList turns back into null. Swapping these two HouseOrderPay lines
        // without swapping the matching reads would silently exchange the lists, since both have
        // the same element type.
        parcel.writeTypedList(this.aHouseOrderWillPay);
        parcel.writeTypedList(this.aHouseOrderPayed);
        parcel.writeTypedList(this.orderFlow);
        // writeParcelable records aPay's class name before its contents, or a null marker when
        // aPay is null; the 0 is passed on as the flags of aPay's own writeToParcel.
        parcel.writeParcelable(this.aPay, 0);
    }

    /**
     * Used by Parcel and by any createTypedArrayList or readParcelable call that rebuilds this
     * type; the framework finds it by the name CREATOR.
     */
    public static final Creator<CustomerRentingOrderDetailBean> CREATOR = new Creator<CustomerRentingOrderDetailBean>() {
        public CustomerRentingOrderDetailBean createFromParcel(Parcel in) {
            return new CustomerRentingOrderDetailBean(in);
        }

        // Returns an array of nulls of the requested size.
        public CustomerRentingOrderDetailBean[] newArray(int size) {
            return new CustomerRentingOrderDetailBean[size];
        }
    };

    /**
     * Mirrors writeToParcel step for step; the 26 scalar reads must keep the same sequence and the
     * same int or String types as the writes before the lists and aPay can be read correctly.
     */
    protected CustomerRentingOrderDetailBean(Parcel in) {
        iConstractId = in.readInt();
        sConstractUrl = in.readString();
        sOwnUserName = in.readString();
        sOwnUserPhone = in.readString();
        sCtrUserName = in.readString();
        sCtrUserPhone = in.readString();
        iContractStatusId = in.readInt();
        sUserActionType = in.readString();
        sUserActionTip = in.readString();
        sLoupanName = in.readString();
        sHouseType = in.readString();
        iSpace = in.readString();
        sDecoration = in.readString();
        iPrice = in.readInt();
        iDepositPrice = in.readInt();
        iStages = in.readInt();
        sStartTime = in.readString();
        sEndTime = in.readString();
        sPayType = in.readString();
        sHouseDownPayment = in.readString();
        sContractVersion = in.readString();
        iContractStatus = in.readInt();
        isConstractCanDelete = in.readInt();
        sHouseOrderRemindContent = in.readString();
        iHouseHasPayed = in.readInt();
        // iUserType is the last scalar, matching writeInt(this.iUserType) just before the lists in
        // writeToParcel.
        iUserType = in.readInt();

        // Reads aHouseOrderWillPay first and aHouseOrderPayed second, the order they were written;
        // a null marker yields a null list rather than an empty one.
        aHouseOrderWillPay = in.createTypedArrayList(HouseOrderPay.CREATOR);
        aHouseOrderPayed = in.createTypedArrayList(HouseOrderPay.CREATOR);
        orderFlow = in.createTypedArrayList(CustomerRentingOrderFlow.CREATOR);

        // The class loader of CustomerRentingPay lets readParcelable load the class whose name
        // writeParcelable recorded; a null aPay comes back as null.
        aPay = in.readParcelable(CustomerRentingPay.class.getClassLoader());
    }
}
