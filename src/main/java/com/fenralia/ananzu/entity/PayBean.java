/*
 * Carries payment parameters as flat strings in three groups whose names follow different styles:
 * appid through timestamp, bgUrl through payType, and mechantNo through secondMername. A single
 * boolean, bSuccess, sits between the second and third groups. No field depends on another, and
 * the class does no validation, formatting or arithmetic. It only stores values and passes them
 * between components as a Parcelable. Its whole correctness rests on writeToParcel and the Parcel
 * constructor listing the fields in the same order.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The public no-arg constructor plus getter/setter pairs let the bean be built field by field. The
 * protected Parcel constructor restores a bean that writeToParcel flattened.
 */
public class PayBean implements Parcelable {
    /**
     * First group, appid through timestamp: seven strings, parcelled first and in declaration
     * order.
     */
    private String appid;
    private String prepayid;
    private String partnerid;
    private String noncestr;
    private String packageValue;
    private String sign;
    private String timestamp;
    /**
     * Second group, bgUrl through payType: seventeen strings, parcelled right after the first
     * group.
     */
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
    /**
     * Amounts and times are strings, so the bean keeps them exactly as given, with no parsing,
     * rounding or unit change.
     */
    private String orderAmount;
    private String orderTime;
    private String productName;
    private String productNum;
    private String payType;
    /**
     * The only non-string field. It is parcelled as a single byte, 1 for true and 0 for false,
     * between payType and mechantNo.
     */
    private boolean bSuccess;
    /**
     * Third group, mechantNo through secondMername. The spelling mechantNo is carried into its
     * getter and setter names, which callers use as written.
     */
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

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getSignMsg() {
        return signMsg;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }

    public String getInputCharset() {
        return inputCharset;
    }

    public void setInputCharset(String inputCharset) {
        this.inputCharset = inputCharset;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getMerchantAcctId() {
        return merchantAcctId;
    }

    public void setMerchantAcctId(String merchantAcctId) {
        this.merchantAcctId = merchantAcctId;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerContactType() {
        return payerContactType;
    }

    public void setPayerContactType(String payerContactType) {
        this.payerContactType = payerContactType;
    }

    public String getPayerContact() {
        return payerContact;
    }

    public void setPayerContact(String payerContact) {
        this.payerContact = payerContact;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Accessor names keep the field's b prefix (isbSuccess, setbSuccess); callers use these exact
     * names.
     */
    public boolean isbSuccess() {
        return bSuccess;
    }

    public void setbSuccess(boolean bSuccess) {
        this.bSuccess = bSuccess;
    }

    public String getMechantNo() {
        return mechantNo;
    }

    public void setMechantNo(String mechantNo) {
        this.mechantNo = mechantNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getReturnURL() {
        return returnURL;
    }

    public void setReturnURL(String returnURL) {
        this.returnURL = returnURL;
    }

    public String getTermNo() {
        return termNo;
    }

    public void setTermNo(String termNo) {
        this.termNo = termNo;
    }

    public String getJumpURL() {
        return jumpURL;
    }

    public void setJumpURL(String jumpURL) {
        this.jumpURL = jumpURL;
    }

    public String getReservedField() {
        return reservedField;
    }

    public void setReservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSecondMername() {
        return secondMername;
    }

    public void setSecondMername(String secondMername) {
        this.secondMername = secondMername;
    }

    @Override
    public int describeContents() {
        // 0 means nothing in the parcel needs special handling such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in declaration order. The Parcel constructor reads them in the same
        // order, so a field added, removed or moved in one list but not the other shifts every
        // later value onto the wrong field.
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
        // Example: true writes byte 1. The read side tests for non-zero, so any non-zero byte
        // comes back as true and 0 as false.
        dest.writeByte(this.bSuccess ? (byte) 1 : (byte) 0);
        // From here on the writes must still match the reads that follow the byte read; a missing
        // byte here would shift all twelve later strings.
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

    /**
     * Empty bean: every string is null and bSuccess is false until the setters run.
     */
    public PayBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. readString returns null where
     * writeString was given null, so unset fields survive a round trip as null.
     */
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
        // Mirrors the byte write: non-zero becomes true.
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

    /**
     * Android requires this to rebuild the bean from a parcel, for example from Intent extras.
     * newArray only allocates, leaving every slot null.
     */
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
