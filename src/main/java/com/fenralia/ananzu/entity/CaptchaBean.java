/*
 * Carries a verify token and a numeric captcha-valid value, and parcels them as an int followed by
 * a string.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CaptchaBean implements Parcelable {
    /**
     * Both fields are package-private rather than private, so other classes in this package can
     * read or set them without the accessors.
     */
    String sVerifyToken;
    int iCaptchaValid;

    public int getiCaptchaValid() {
        return iCaptchaValid;
    }

    public void setiCaptchaValid(int iCaptchaValid) {
        this.iCaptchaValid = iCaptchaValid;
    }

    public String getsVerifyToken() {
        return sVerifyToken;
    }

    public void setsVerifyToken(String sVerifyToken) {
        this.sVerifyToken = sVerifyToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first although it is declared second. What matters is that the Parcel
        // constructor reads in this same int-then-string order, not the declaration order.
        dest.writeInt(this.iCaptchaValid);
        dest.writeString(this.sVerifyToken);
    }

    public CaptchaBean() {
    }

    protected CaptchaBean(Parcel in) {
        this.iCaptchaValid = in.readInt();
        this.sVerifyToken = in.readString();
    }

    public static final Parcelable.Creator<CaptchaBean> CREATOR = new Parcelable.Creator<CaptchaBean>() {
        @Override
        public CaptchaBean createFromParcel(Parcel source) {
            return new CaptchaBean(source);
        }

        @Override
        public CaptchaBean[] newArray(int size) {
            return new CaptchaBean[size];
        }
    };
}
