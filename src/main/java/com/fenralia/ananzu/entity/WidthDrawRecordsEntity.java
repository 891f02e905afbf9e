/*
 * Data holder for one withdrawal record. It combines trade fields, the bank card shown with the
 * trade, and a list of progress steps held as nested ProgressBean items. It has no Parcelable
 * support and no logic: every value is stored by its setter and returned unchanged by its getter.
 * Nothing here checks that the fields agree with each other.
 */
package com.fenralia.ananzu.entity;

import java.util.List;

/**
 * 提现记录: 交易信息, 银行卡信息和提现进度(aProgress)
 */
public class WidthDrawRecordsEntity {
    private String sTradeSubject;
    private String sCreateTime;
    /**
     * Held as a long, so amounts beyond int range fit. No unit or scaling is applied here.
     */
    private long iTradeAmount;
    /**
     * The status code and its description are independent fields; nothing here keeps them in sync.
     */
    private int iTradeStatus;
    private String sTradeStatusDescription;
    private String sBankImgUrl;
    private String sBankName;
    /**
     * Held as a string, so any leading zeros are kept.
     */
    private String sPostfix;
    private String sCardType;
    /**
     * Nothing here ties this value to the size of aProgress, so a reader that indexes aProgress
     * with it has to bound-check it first.
     */
    private int iCurrentProgress;
    /**
     * Null until set. The getter returns the list itself, not a copy, so changes made through it
     * reach this record.
     */
    private List<ProgressBean> aProgress;

    public String getsTradeSubject() {
        return sTradeSubject;
    }

    public void setsTradeSubject(String sTradeSubject) {
        this.sTradeSubject = sTradeSubject;
    }

    public String getsCreateTime() {
        return sCreateTime;
    }

    public void setsCreateTime(String sCreateTime) {
        this.sCreateTime = sCreateTime;
    }

    public long getiTradeAmount() {
        return iTradeAmount;
    }

    public void setiTradeAmount(long iTradeAmount) {
        this.iTradeAmount = iTradeAmount;
    }

    public int getiTradeStatus() {
        return iTradeStatus;
    }

    public void setiTradeStatus(int iTradeStatus) {
        this.iTradeStatus = iTradeStatus;
    }

    public String getsTradeStatusDescription() {
        return sTradeStatusDescription;
    }

    public void setsTradeStatusDescription(String sTradeStatusDescription) {
        this.sTradeStatusDescription = sTradeStatusDescription;
    }

    public String getsBankImgUrl() {
        return sBankImgUrl;
    }

    public void setsBankImgUrl(String sBankImgUrl) {
        this.sBankImgUrl = sBankImgUrl;
    }

    public String getsBankName() {
        return sBankName;
    }

    public void setsBankName(String sBankName) {
        this.sBankName = sBankName;
    }

    public String getsPostfix() {
        return sPostfix;
    }

    public void setsPostfix(String sPostfix) {
        this.sPostfix = sPostfix;
    }

    public String getsCardType() {
        return sCardType;
    }

    public void setsCardType(String sCardType) {
        this.sCardType = sCardType;
    }

    public int getiCurrentProgress() {
        return iCurrentProgress;
    }

    public void setiCurrentProgress(int iCurrentProgress) {
        this.iCurrentProgress = iCurrentProgress;
    }

    public List<ProgressBean> getaProgress() {
        return aProgress;
    }

    public void setaProgress(List<ProgressBean> aProgress) {
        this.aProgress = aProgress;
    }

    /**
     * One step of the progress list: a name and a time string, both null until set. Being static,
     * it needs no enclosing record to exist.
     */
    public static class ProgressBean {
        private String sName;
        private String sTime;

        public String getsName() {
            return sName;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }

        public String getsTime() {
            return sTime;
        }

        public void setsTime(String sTime) {
            this.sTime = sTime;
        }
    }
}
