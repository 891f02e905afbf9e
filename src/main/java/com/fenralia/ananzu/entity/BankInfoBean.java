/*
 * Describes a bank or a bank card: ids, names, card number and its ending digits, card type, bind
 * date, mobile, and a status code with its description. It can also hold two lists of the same
 * type, aCards and aList, so one instance may contain others. writeToParcel writes the scalars
 * first and the two lists last, and the Parcel constructor reads them back in the same sequence.
 * The nested lists are rebuilt through this class's own CREATOR, so parcelling recurses through
 * every child element.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BankInfoBean implements Parcelable {

    private int iBankID;
    private String sBankName;
    private String sUrl;
    private String sCardNum;
    private int iBankCardID;
    private String sCardEndNum;
    private String sCardType;
    private String sBindDate;
    private String sMobile;
    private int iStatusCode;
    private String sStatusDescription;
    /**
     * Elements are the same class, so each child is parcelled together with its own aCards and
     * aList, and the recursion goes as deep as the nesting.
     */
    private ArrayList<BankInfoBean> aCards;
    private ArrayList<BankInfoBean> aList;

    public int getiBankID() {
        return iBankID;
    }

    public void setiBankID(int iBankID) {
        this.iBankID = iBankID;
    }

    public String getsBankName() {
        return sBankName;
    }

    public void setsBankName(String sBankName) {
        this.sBankName = sBankName;
    }

    public String getsUrl() {
        return sUrl;
    }

    public void setsUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public String getsCardNum() {
        return sCardNum;
    }

    public void setsCardNum(String sCardNum) {
        this.sCardNum = sCardNum;
    }

    public int getiBankCardID() {
        return iBankCardID;
    }

    public void setiBankCardID(int iBankCardID) {
        this.iBankCardID = iBankCardID;
    }

    public String getsCardEndNum() {
        return sCardEndNum;
    }

    public void setsCardEndNum(String sCardEndNum) {
        this.sCardEndNum = sCardEndNum;
    }

    public String getsCardType() {
        return sCardType;
    }

    public void setsCardType(String sCardType) {
        this.sCardType = sCardType;
    }

    public String getsBindDate() {
        return sBindDate;
    }

    public void setsBindDate(String sBindDate) {
        this.sBindDate = sBindDate;
    }

    public String getsMobile() {
        return sMobile;
    }

    public void setsMobile(String sMobile) {
        this.sMobile = sMobile;
    }

    public int getiStatusCode() {
        return iStatusCode;
    }

    public void setiStatusCode(int iStatusCode) {
        this.iStatusCode = iStatusCode;
    }

    public String getsStatusDescription() {
        return sStatusDescription;
    }

    public void setsStatusDescription(String sStatusDescription) {
        this.sStatusDescription = sStatusDescription;
    }

    /**
     * Returns the field's reference, not a copy, so changes the caller makes to the list show up
     * in this bean.
     */
    public ArrayList<BankInfoBean> getaCards() {
        return aCards;
    }

    public void setaCards(ArrayList<BankInfoBean> aCards) {
        this.aCards = aCards;
    }

    public ArrayList<BankInfoBean> getaList() {
        return aList;
    }

    public void setaList(ArrayList<BankInfoBean> aList) {
        this.aList = aList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iBankID);
        dest.writeString(this.sBankName);
        dest.writeString(this.sUrl);
        dest.writeString(this.sCardNum);
        dest.writeInt(this.iBankCardID);
        dest.writeString(this.sCardEndNum);
        dest.writeString(this.sCardType);
        dest.writeString(this.sBindDate);
        dest.writeString(this.sMobile);
        dest.writeInt(this.iStatusCode);
        dest.writeString(this.sStatusDescription);
        // writeTypedList writes a length ahead of the elements. This lets a null list be told
        // apart from an empty one when the list is read back.
        dest.writeTypedList(this.aCards);
        dest.writeTypedList(this.aList);
    }

    public BankInfoBean() {
    }

    protected BankInfoBean(Parcel in) {
        this.iBankID = in.readInt();
        this.sBankName = in.readString();
        this.sUrl = in.readString();
        this.sCardNum = in.readString();
        this.iBankCardID = in.readInt();
        this.sCardEndNum = in.readString();
        this.sCardType = in.readString();
        this.sBindDate = in.readString();
        this.sMobile = in.readString();
        this.iStatusCode = in.readInt();
        this.sStatusDescription = in.readString();
        // createTypedArrayList builds a new ArrayList and uses BankInfoBean.CREATOR for each
        // element. A list written as null comes back as null, and an empty list comes back empty.
        this.aCards = in.createTypedArrayList(BankInfoBean.CREATOR);
        this.aList = in.createTypedArrayList(BankInfoBean.CREATOR);
    }

    /**
     * Used by the platform to unparcel this bean and by the Parcel constructor above to unparcel
     * the nested lists. It is a static field, so it is initialised when the class loads, before
     * any instance is built, even though it is declared after that constructor.
     */
    public static final Creator<BankInfoBean> CREATOR = new Creator<BankInfoBean>() {
        @Override
        public BankInfoBean createFromParcel(Parcel source) {
            return new BankInfoBean(source);
        }

        @Override
        public BankInfoBean[] newArray(int size) {
            return new BankInfoBean[size];
        }
    };

    @Override
    public String toString() {
        // Includes aCards and aList. ArrayList's toString calls each child's toString, so printing
        // a nested bean prints every level, with card number and mobile as stored.
        return "BankInfoBean{" +
                "iBankID=" + iBankID +
                ", sBankName='" + sBankName + '\'' +
                ", sUrl='" + sUrl + '\'' +
                ", sCardNum='" + sCardNum + '\'' +
                ", iBankCardID=" + iBankCardID +
                ", sCardEndNum='" + sCardEndNum + '\'' +
                ", sCardType='" + sCardType + '\'' +
                ", sBindDate='" + sBindDate + '\'' +
                ", sMobile='" + sMobile + '\'' +
                ", iStatusCode=" + iStatusCode +
                ", sStatusDescription='" + sStatusDescription + '\'' +
                ", aCards=" + aCards +
                ", aList=" + aList +
                '}';
    }
}
