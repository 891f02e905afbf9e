/*
 * Plain holder with no logic. The five strings start null and iUpdateType starts at 0 until their
 * setters run, and nothing here compares sVer, validates sUrl or checks anything against sMd5.
 * Each accessor keeps its field's one-letter prefix, as getsVer and getiUpdateType.
 */
package com.fenralia.api.entity;

public class UpdateBean {
    private String sTitle;
    private String sUpdateMsg;
    private int iUpdateType;
    private String sVer;
    private String sUrl;
    private String sMd5;

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getsUpdateMsg() {
        return sUpdateMsg;
    }

    public void setsUpdateMsg(String sUpdateMsg) {
        this.sUpdateMsg = sUpdateMsg;
    }

    public int getiUpdateType() {
        return iUpdateType;
    }

    public void setiUpdateType(int iUpdateType) {
        this.iUpdateType = iUpdateType;
    }

    public String getsVer() {
        return sVer;
    }

    public void setsVer(String sVer) {
        this.sVer = sVer;
    }

    public String getsUrl() {
        return sUrl;
    }

    public void setsUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public String getsMd5() {
        return sMd5;
    }

    public void setsMd5(String sMd5) {
        this.sMd5 = sMd5;
    }
}
