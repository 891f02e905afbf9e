/*
 * Describes an order awaiting payment: trade number, total amount, subject, two credit figures, a
 * list of coupons (RedbagBean), a list of payment channels (PayInfo) and a card (CardsInfo). The
 * whole tree is Parcelable, so writeToParcel on the outer object writes its scalars, then each
 * list via writeTypedList, then the card via writeParcelable, and the Parcel constructor rebuilds
 * it through the nested CREATOR fields. PayInfo and CardsInfo are static nested classes with their
 * own fixed write and read order, and each must stay in step with itself as well as with the outer
 * sequence.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/***
 * 待支付订单bean
 */


public class OrderInfoBean implements Parcelable {

    private CardsInfo aCardInfo;
    private String sTradeNo;
    private int iTotalAmount;
    private String sSubject;
    private int iCredit;
    private int iCanUseCredit;
    /**
     * Null and empty differ across a parcel: writeTypedList writes a null list as length -1, which
     * createTypedArrayList reads back as null, while an empty list comes back empty.
     */
    private ArrayList<RedbagBean> aCoupon;
    private ArrayList<PayInfo> aPayInfo;

    public CardsInfo getaCardInfo() {
        return aCardInfo;
    }

    public void setaCardInfo(CardsInfo aCardInfo) {
        this.aCardInfo = aCardInfo;
    }

    public String getsTradeNo() {
        return sTradeNo;
    }

    public void setsTradeNo(String sTradeNo) {
        this.sTradeNo = sTradeNo;
    }

    public int getiTotalAmount() {
        return iTotalAmount;
    }

    public void setiTotalAmount(int iTotalAmount) {
        this.iTotalAmount = iTotalAmount;
    }

    public String getsSubject() {
        return sSubject;
    }

    public void setsSubject(String sSubject) {
        this.sSubject = sSubject;
    }

    public int getiCredit() {
        return iCredit;
    }

    public void setiCredit(int iCredit) {
        this.iCredit = iCredit;
    }

    public int getiCanUseCredit() {
        return iCanUseCredit;
    }

    public void setiCanUseCredit(int iCanUseCredit) {
        this.iCanUseCredit = iCanUseCredit;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean.
     */
    public ArrayList<RedbagBean> getaCoupon() {
        return aCoupon;
    }

    public void setaCoupon(ArrayList<RedbagBean> aCoupon) {
        this.aCoupon = aCoupon;
    }

    public ArrayList<PayInfo> getaPayInfo() {
        return aPayInfo;
    }

    public void setaPayInfo(ArrayList<PayInfo> aPayInfo) {
        this.aPayInfo = aPayInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is trade number, total amount, subject, credit, usable credit, coupons, pay
        // info, then card info. The Parcel constructor reads in this exact order.
        dest.writeString(this.sTradeNo);
        dest.writeInt(this.iTotalAmount);
        dest.writeString(this.sSubject);
        dest.writeInt(this.iCredit);
        dest.writeInt(this.iCanUseCredit);
        dest.writeTypedList(this.aCoupon);
        dest.writeTypedList(this.aPayInfo);
        // Forwards the caller's flags to the nested card; writeParcelable writes the class name
        // before the fields, and a null marker when the card is missing.
        dest.writeParcelable(this.aCardInfo, flags);
    }

    public OrderInfoBean() {
    }

    /**
     * Reads in the writeToParcel order; the lists are rebuilt with the CREATOR of RedbagBean and
     * of PayInfo, so each element is read by that class's own Parcel constructor.
     */
    protected OrderInfoBean(Parcel in) {
        this.sTradeNo = in.readString();
        this.iTotalAmount = in.readInt();
        this.sSubject = in.readString();
        this.iCredit = in.readInt();
        this.iCanUseCredit = in.readInt();
        this.aCoupon = in.createTypedArrayList(RedbagBean.CREATOR);
        this.aPayInfo = in.createTypedArrayList(PayInfo.CREATOR);
        // CardsInfo's class loader lets readParcelable resolve the class name that writeParcelable
        // stored.
        this.aCardInfo = in.readParcelable(CardsInfo.class.getClassLoader());
    }

    public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
        @Override
        public OrderInfoBean createFromParcel(Parcel source) {
            return new OrderInfoBean(source);
        }

        @Override
        public OrderInfoBean[] newArray(int size) {
            return new OrderInfoBean[size];
        }
    };

    /**
     * One payment channel offered for the order: channel ID, maximum amount, two description
     * strings, a name and a URL. Each element of aPayInfo is written by this class's writeToParcel
     * inside the outer list and read back by its Parcel constructor through CREATOR.
     */
    public static class PayInfo implements Parcelable {
        private int iPayChannelID;
        private int iMaxAmount;
        private String sStatusInfo;
        private String sExceedDesc;
        private String sName;
        private String sUrl;

        public String getsUrl() {
            return sUrl;
        }

        public void setsUrl(String sUrl) {
            this.sUrl = sUrl;
        }

        public int getiPayChannelID() {
            return iPayChannelID;
        }

        public void setiPayChannelID(int iChannelID) {
            this.iPayChannelID = iChannelID;
        }

        public int getiMaxAmount() {
            return iMaxAmount;
        }

        public void setiMaxAmount(int iMaxAmount) {
            this.iMaxAmount = iMaxAmount;
        }

        public String getsStatusInfo() {
            return sStatusInfo;
        }

        public void setsStatusInfo(String sStatusInfo) {
            this.sStatusInfo = sStatusInfo;
        }

        public String getsExceedDesc() {
            return sExceedDesc;
        }

        public void setsExceedDesc(String sExceedDesc) {
            this.sExceedDesc = sExceedDesc;
        }

        public String getsName() {
            return sName;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }

        public PayInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the two ints first, then the four strings; the Parcel constructor below reads in
         * this same order, and any mismatch corrupts this element and every later item in the
         * list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.iPayChannelID);
            dest.writeInt(this.iMaxAmount);
            dest.writeString(this.sStatusInfo);
            dest.writeString(this.sExceedDesc);
            dest.writeString(this.sName);
            dest.writeString(this.sUrl);
        }

        protected PayInfo(Parcel in) {
            this.iPayChannelID = in.readInt();
            this.iMaxAmount = in.readInt();
            this.sStatusInfo = in.readString();
            this.sExceedDesc = in.readString();
            this.sName = in.readString();
            this.sUrl = in.readString();
        }

        /**
         * createTypedArrayList in the outer Parcel constructor calls createFromParcel once per
         * element.
         */
        public static final Creator<PayInfo> CREATOR = new Creator<PayInfo>() {
            @Override
            public PayInfo createFromParcel(Parcel source) {
                return new PayInfo(source);
            }

            @Override
            public PayInfo[] newArray(int size) {
                return new PayInfo[size];
            }
        };
    }

    /**
     * Card attached to the order: a card-end number string, status description, bank name and
     * status code, written as one nested Parcelable at the end of the outer order.
     */
    public static class CardsInfo implements Parcelable {

        private String sCardEndNum;
        private String sStatusDescription;
        private String sBankName;
        private int iStatusCode;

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

        public String getsBankName() {
            return sBankName;
        }

        public void setsBankName(String sBankName) {
            this.sBankName = sBankName;
        }

        public String getsCardEndNum() {
            return sCardEndNum;
        }

        public void setsCardEndNum(String sCardEndNum) {
            this.sCardEndNum = sCardEndNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Three strings then the status int, matching the read order in the Parcel constructor
         * below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sCardEndNum);
            dest.writeString(this.sStatusDescription);
            dest.writeString(this.sBankName);
            dest.writeInt(this.iStatusCode);
        }

        public CardsInfo() {
        }

        protected CardsInfo(Parcel in) {
            this.sCardEndNum = in.readString();
            this.sStatusDescription = in.readString();
            this.sBankName = in.readString();
            this.iStatusCode = in.readInt();
        }

        /**
         * Reached by class name when the outer constructor calls readParcelable with CardsInfo's
         * class loader.
         */
        public static final Creator<CardsInfo> CREATOR = new Creator<CardsInfo>() {
            @Override
            public CardsInfo createFromParcel(Parcel source) {
                return new CardsInfo(source);
            }

            @Override
            public CardsInfo[] newArray(int size) {
                return new CardsInfo[size];
            }
        };
    }
}
