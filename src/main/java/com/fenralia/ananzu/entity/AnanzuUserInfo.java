/*
 * Profile and account state of the logged-in user, parcelable so that it can be passed between
 * Android components. The yes/no fields are plain ints, and the helper methods treat only the
 * value 1 as true. Balances are stored as integer cents, and getAccountWithdrawBalance turns the
 * withdrawable amount into whole units. writeToParcel and the Parcel constructor handle all 23
 * instance fields in one fixed order, which defines the parcel format. setmUserinfo stores a given
 * instance as JSON under the key USERINFO.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melbetor.android.library.util.JsonUtil;
import com.melbetor.android.library.util.SpUtil;

/**
 * 用户信息存储bean
 * 用于保持用户登录状态和用户基本信息，用户切换式需要修改的信息
 */
public class AnanzuUserInfo implements Parcelable {
    /**
     * The value that marks a first login; compare getIsFirstLogin() against it, because nothing in
     * this class sets isFirstLogin on its own.
     */
    public static final int IS_FIRST_LOGIN = 1;

    private String sToken;               // Sign
    private int iSetPayPassword;         // 是否设置交易密码
    private String sMobile;              // 手机号码
    private int iAccountTotalBalance;    // 总余额,精确到分
    private int iAccountWithdrawBalance; // 可提现余额,精确到分
    private int iredbag;                 // 可用红包
    private String sName;                // 用户名
    private String sImg;                 // 头像
    private int iUserID;                 // ID
    private String sIdNumber;            // 身份证号码
    private String sRealName;            // 真实姓名
    private String sWeChatID;            // 微信ID
    // 1：第一次登录
    private int isFirstLogin;
    /**
     * Read by isCertificated, which counts only 1 as certified; the default 0 and any other value
     * such as 2 count as not certified.
     */
    private int iCertificated;
    /**
     * Read by haveSetPwd in the same way: only 1 means a password is set.
     */
    private int hasPwd;
    private String sRecommendMobile;
    private int iScore;//积分余额
    private int iCheckinDays;//连续签到天数
    private int iContinueTimes;
    private String sNickname;//微信昵称
    private int iAttendance;
    private int iHouseLicense;
    private int iUserType;

    public int getiContinueTimes() {
        return iContinueTimes;
    }

    public void setiContinueTimes(int iContinueTimes) {
        this.iContinueTimes = iContinueTimes;
    }

    public int getiScore() {
        return iScore;
    }

    public void setiScore(int iScore) {
        this.iScore = iScore;
    }

    public int getiCheckinDays() {
        return iCheckinDays;
    }

    public void setiCheckinDays(int iCheckinDays) {
        this.iCheckinDays = iCheckinDays;
    }

    public String getsNickname() {
        return sNickname;
    }

    public void setsNickname(String sNickname) {
        this.sNickname = sNickname;
    }

    public int getHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(int hasPwd) {
        this.hasPwd = hasPwd;
    }

    /**
     * Returns the same CREATOR instance as the public field, for callers that want a method rather
     * than the field.
     */
    public static Creator<AnanzuUserInfo> getCREATOR() {
        return CREATOR;
    }

    public String getsRecommendMobile() {
        return sRecommendMobile;
    }

    public void setsRecommendMobile(String sRecommendMobile) {
        this.sRecommendMobile = sRecommendMobile;
    }

    public int getiCertificated() {
        return iCertificated;
    }

    public boolean isCertificated() {
        return iCertificated == 1;
    }

    public boolean haveSetPwd() {
        return hasPwd == 1;
    }

    public void setiCertificated(int iCertificated) {
        this.iCertificated = iCertificated;
    }

    public int getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    /**
     * Leaves every int at 0 and every string null, so a new instance reports isCertificated() and
     * haveSetPwd() as false.
     */
    public AnanzuUserInfo() {
    }

    public String getsWeChatID() {
        return sWeChatID;
    }

    public void setsWeChatID(String sWeChatID) {
        this.sWeChatID = sWeChatID;
    }

    public String getsIdNumber() {
        return sIdNumber;
    }

    public void setsIdNumber(String sIdNumber) {
        this.sIdNumber = sIdNumber;
    }

    public String getsRealName() {
        return sRealName;
    }

    public void setsRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public String getsMobile() {
        return sMobile;
    }

    public void setsMobile(String sMobile) {
        this.sMobile = sMobile;
    }

    public int getiAccountTotalBalance() {
        return iAccountTotalBalance;
    }

    public void setiAccountTotalBalance(int iAccountTotalBalance) {
        this.iAccountTotalBalance = iAccountTotalBalance;
    }

    public String getAccountWithdrawBalance() {
        // Integer division drops the cents and rounds toward zero: 1999 gives "19", 99 gives "0"
        // and -150 gives "-1"; getiAccountWithdrawBalance still returns the exact cents.
        return String.valueOf(iAccountWithdrawBalance / 100);
    }

    public int getiAccountWithdrawBalance() {
        return iAccountWithdrawBalance;
    }

    public void setiAccountWithdrawBalance(int iAccountWithdrawBalance) {
        this.iAccountWithdrawBalance = iAccountWithdrawBalance;
    }

    public int getIredbag() {
        return iredbag;
    }

    public void setIredbag(int iredbag) {
        this.iredbag = iredbag;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsImg() {
        return sImg;
    }

    public void setsImg(String sImg) {
        this.sImg = sImg;
    }

    public int getiUserID() {
        return iUserID;
    }

    public void setiUserID(int iUserID) {
        this.iUserID = iUserID;
    }

    public String getsToken() {
        return sToken;
    }

    public void setsToken(String sToken) {
        this.sToken = sToken;
    }

    public int getiSetPayPassword() {
        return iSetPayPassword;
    }

    public void setiSetPayPassword(int iSetPayPassword) {
        this.iSetPayPassword = iSetPayPassword;
    }

    /**
     * Null input writes nothing; otherwise the whole object, all fields included, is turned into
     * JSON and stored under USERINFO, replacing the earlier value.
     */
    private void setmUserinfo(AnanzuUserInfo mUserinfo) {
        if (mUserinfo != null)
            SpUtil.putString("USERINFO", JsonUtil.toJSONString(mUserinfo));
    }

    public int getiAttendance() {
        return iAttendance;
    }

    public void setiAttendance(int iAttendance) {
        this.iAttendance = iAttendance;
    }

    public int getiHouseLicense() {
        return iHouseLicense;
    }

    public void setiHouseLicense(int iHouseLicense) {
        this.iHouseLicense = iHouseLicense;
    }

    public int getiUserType() {
        return iUserType;
    }

    public void setiUserType(int iUserType) {
        this.iUserType = iUserType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here, not the order in which the fields are declared, defines the parcel
     * format: e.g. iContinueTimes is written after iAttendance, although it is declared before
     * sNickname.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sToken);
        dest.writeInt(iSetPayPassword);
        dest.writeString(sMobile);
        dest.writeInt(iAccountTotalBalance);
        dest.writeInt(iAccountWithdrawBalance);
        dest.writeInt(iredbag);
        dest.writeString(sName);
        dest.writeString(sImg);
        dest.writeInt(iUserID);
        dest.writeString(sIdNumber);
        dest.writeString(sRealName);
        dest.writeString(sWeChatID);
        dest.writeInt(isFirstLogin);
        dest.writeInt(iCertificated);
        dest.writeInt(hasPwd);
        dest.writeString(sRecommendMobile);
        dest.writeInt(iScore);
        dest.writeInt(iCheckinDays);
        dest.writeString(sNickname);
        dest.writeInt(iAttendance);
        dest.writeInt(iContinueTimes);
        dest.writeInt(iHouseLicense);
        dest.writeInt(iUserType);
    }

    /**
     * Reads the same 23 values in the same order as writeToParcel writes them; if a read is added,
     * dropped or moved, every later field is shifted with no error raised.
     */
    protected AnanzuUserInfo(Parcel in) {
        sToken = in.readString();
        iSetPayPassword = in.readInt();
        sMobile = in.readString();
        iAccountTotalBalance = in.readInt();
        iAccountWithdrawBalance = in.readInt();
        iredbag = in.readInt();
        sName = in.readString();
        sImg = in.readString();
        iUserID = in.readInt();
        sIdNumber = in.readString();
        sRealName = in.readString();
        sWeChatID = in.readString();
        isFirstLogin = in.readInt();
        iCertificated = in.readInt();
        hasPwd = in.readInt();
        sRecommendMobile = in.readString();
        iScore = in.readInt();
        iCheckinDays = in.readInt();
        sNickname = in.readString();
        iAttendance = in.readInt();
        iContinueTimes = in.readInt();
        iHouseLicense = in.readInt();
        iUserType = in.readInt();
    }

    @Override
    public String toString() {
        // Lists all 23 instance fields in the order they are declared; strings are quoted, so a
        // null value shows as 'null' in quotes.
        return "AnanzuUserInfo{" +
                "sToken='" + sToken + '\'' +
                ", iSetPayPassword=" + iSetPayPassword +
                ", sMobile='" + sMobile + '\'' +
                ", iAccountTotalBalance=" + iAccountTotalBalance +
                ", iAccountWithdrawBalance=" + iAccountWithdrawBalance +
                ", iredbag=" + iredbag +
                ", sName='" + sName + '\'' +
                ", sImg='" + sImg + '\'' +
                ", iUserID=" + iUserID +
                ", sIdNumber='" + sIdNumber + '\'' +
                ", sRealName='" + sRealName + '\'' +
                ", sWeChatID='" + sWeChatID + '\'' +
                ", isFirstLogin=" + isFirstLogin +
                ", iCertificated=" + iCertificated +
                ", hasPwd=" + hasPwd +
                ", sRecommendMobile='" + sRecommendMobile + '\'' +
                ", iScore=" + iScore +
                ", iCheckinDays=" + iCheckinDays +
                ", iContinueTimes=" + iContinueTimes +
                ", sNickname='" + sNickname + '\'' +
                ", iAttendance=" + iAttendance +
                ", iHouseLicense=" + iHouseLicense +
                ", iUserType=" + iUserType +
                '}';
    }

    /**
     * Android finds this public static field by its name when it unparcels an AnanzuUserInfo;
     * getCREATOR returns this same object.
     */
    public static final Creator<AnanzuUserInfo> CREATOR = new Creator<AnanzuUserInfo>() {
        @Override
        public AnanzuUserInfo createFromParcel(Parcel in) {
            return new AnanzuUserInfo(in);
        }

        @Override
        public AnanzuUserInfo[] newArray(int size) {
            return new AnanzuUserInfo[size];
        }
    };
}
