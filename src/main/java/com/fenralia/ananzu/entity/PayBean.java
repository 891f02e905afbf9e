package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PayBean implements Parcelable {
    private String appid;
    private String prepayid;
    private String partnerid;
    private String noncestr;
    private String packageValue;
    private String sign;
    private String timestamp;
    private String bgUrl;
    private String pageUrl;
    private String signMsg;
    private String inputCharset;
    private String version;
    private String language;
    private String signType;
    private String merchantAcctId;
    private String payerName;
    private String payerContactType;
    private String payerContact;
    private String orderId;
    private String orderAmount;
    private String orderTime;
    private String productName;
    private String productNum;
    private String payType;
    private boolean bSuccess;
    private String mechantNo;
    private String orderNo;
    private String orderDate;
    private String payAmount;
    private String currency;
    private String returnURL;
    private String termNo;
    private String jumpURL;
    private String reservedField;
    private String signature;
    private String secondMername;

    public String getappid() {
        return appid;
    }

    public void setappid(String appid) {
        this.appid = appid;
    }

    public String getprepayid() {
        return prepayid;
    }

    public void setprepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getpartnerid() {
        return partnerid;
    }

    public void setpartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getnoncestr() {
        return noncestr;
    }

    public void setnoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getpackageValue() {
        return packageValue;
    }

    public void setpackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getsign() {
        return sign;
    }

    public void setsign(String sign) {
        this.sign = sign;
    }

    public String gettimestamp() {
        return timestamp;
    }

    public void settimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getbgUrl() {
        return bgUrl;
    }

    public void setbgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getpageUrl() {
        return pageUrl;
    }

    public void setpageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getsignMsg() {
        return signMsg;
    }

    public void setsignMsg(String signMsg) {
        this.signMsg = signMsg;
    }

    public String getinputCharset() {
        return inputCharset;
    }

    public void setinputCharset(String inputCharset) {
        this.inputCharset = inputCharset;
    }

    public String getversion() {
        return version;
    }

    public void setversion(String version) {
        this.version = version;
    }

    public String getlanguage() {
        return language;
    }

    public void setlanguage(String language) {
        this.language = language;
    }

    public String getsignType() {
        return signType;
    }

    public void setsignType(String signType) {
        this.signType = signType;
    }

    public String getmerchantAcctId() {
        return merchantAcctId;
    }

    public void setmerchantAcctId(String merchantAcctId) {
        this.merchantAcctId = merchantAcctId;
    }

    public String getpayerName() {
        return payerName;
    }

    public void setpayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getpayerContactType() {
        return payerContactType;
    }

    public void setpayerContactType(String payerContactType) {
        this.payerContactType = payerContactType;
    }

    public String getpayerContact() {
        return payerContact;
    }

    public void setpayerContact(String payerContact) {
        this.payerContact = payerContact;
    }

    public String getorderId() {
        return orderId;
    }

    public void setorderId(String orderId) {
        this.orderId = orderId;
    }

    public String getorderAmount() {
        return orderAmount;
    }

    public void setorderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getorderTime() {
        return orderTime;
    }

    public void setorderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getproductName() {
        return productName;
    }

    public void setproductName(String productName) {
        this.productName = productName;
    }

    public String getproductNum() {
        return productNum;
    }

    public void setproductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getpayType() {
        return payType;
    }

    public void setpayType(String payType) {
        this.payType = payType;
    }

    public boolean isbSuccess() {
        return bSuccess;
    }

    public void setbSuccess(boolean bSuccess) {
        this.bSuccess = bSuccess;
    }

    public String getmechantNo() {
        return mechantNo;
    }

    public void setmechantNo(String mechantNo) {
        this.mechantNo = mechantNo;
    }

    public String getorderNo() {
        return orderNo;
    }

    public void setorderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getorderDate() {
        return orderDate;
    }

    public void setorderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getpayAmount() {
        return payAmount;
    }

    public void setpayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getcurrency() {
        return currency;
    }

    public void setcurrency(String currency) {
        this.currency = currency;
    }

    public String getreturnURL() {
        return returnURL;
    }

    public void setreturnURL(String returnURL) {
        this.returnURL = returnURL;
    }

    public String gettermNo() {
        return termNo;
    }

    public void settermNo(String termNo) {
        this.termNo = termNo;
    }

    public String getjumpURL() {
        return jumpURL;
    }

    public void setjumpURL(String jumpURL) {
        this.jumpURL = jumpURL;
    }

    public String getreservedField() {
        return reservedField;
    }

    public void setreservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    public String getsignature() {
        return signature;
    }

    public void setsignature(String signature) {
        this.signature = signature;
    }

    public String getsecondMername() {
        return secondMername;
    }

    public void setsecondMername(String secondMername) {
        this.secondMername = secondMername;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appid);
        dest.writeString(this.prepayid);
        dest.writeString(this.partnerid);
        dest.writeString(this.noncestr);
        dest.writeString(this.packageValue);
        dest.writeString(this.sign);
        dest.writeString(this.timestamp);
        dest.writeString(this.bgUrl);
        dest.writeString(this.pageUrl);
        dest.writeString(this.signMsg);
        dest.writeString(this.inputCharset);
        dest.writeString(this.version);
        dest.writeString(this.language);
        dest.writeString(this.signType);
        dest.writeString(this.merchantAcctId);
        dest.writeString(this.payerName);
        dest.writeString(this.payerContactType);
        dest.writeString(this.payerContact);
        dest.writeString(this.orderId);
        dest.writeString(this.orderAmount);
        dest.writeString(this.orderTime);
        dest.writeString(this.productName);
        dest.writeString(this.productNum);
        dest.writeString(this.payType);
        dest.writeByte(this.bSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.mechantNo);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderDate);
        dest.writeString(this.payAmount);
        dest.writeString(this.currency);
        dest.writeString(this.returnURL);
        dest.writeString(this.termNo);
        dest.writeString(this.jumpURL);
        dest.writeString(this.reservedField);
        dest.writeString(this.signature);
        dest.writeString(this.secondMername);
    }

    public PayBean() {
    }

    protected PayBean(Parcel in) {
        this.appid = in.readString();
        this.prepayid = in.readString();
        this.partnerid = in.readString();
        this.noncestr = in.readString();
        this.packageValue = in.readString();
        this.sign = in.readString();
        this.timestamp = in.readString();
        this.bgUrl = in.readString();
        this.pageUrl = in.readString();
        this.signMsg = in.readString();
        this.inputCharset = in.readString();
        this.version = in.readString();
        this.language = in.readString();
        this.signType = in.readString();
        this.merchantAcctId = in.readString();
        this.payerName = in.readString();
        this.payerContactType = in.readString();
        this.payerContact = in.readString();
        this.orderId = in.readString();
        this.orderAmount = in.readString();
        this.orderTime = in.readString();
        this.productName = in.readString();
        this.productNum = in.readString();
        this.payType = in.readString();
        this.bSuccess = in.readByte() != 0;
        this.mechantNo = in.readString();
        this.orderNo = in.readString();
        this.orderDate = in.readString();
        this.payAmount = in.readString();
        this.currency = in.readString();
        this.returnURL = in.readString();
        this.termNo = in.readString();
        this.jumpURL = in.readString();
        this.reservedField = in.readString();
        this.signature = in.readString();
        this.secondMername = in.readString();
    }

    public static final Parcelable.Creator<PayBean> CREATOR = new Parcelable.Creator<PayBean>() {
        @Override
        public PayBean createFromParcel(Parcel source) {
            return new PayBean(source);
        }

        @Override
        public PayBean[] newArray(int size) {
            return new PayBean[size];
        }
    };
}
