/*
 * Collects what a share action needs and parcels it: a ShareDetailBean from the shared library, an
 * icon given as a resource ID, a URL or a Bitmap, and title, description, link and image strings.
 * writeToParcel writes the int, then five strings, then the detail bean, then a presence byte
 * followed by an optional Bitmap. The public Parcel constructor reads in exactly that order, and
 * ShareBeanCreator calls it.
 */
package com.fenralia.ananzu.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenralia.palibrary.contentshare.ShareDetailBean;

public class ShareBean implements Parcelable {

    private ShareDetailBean shareDetailBean;
    private int shareIconResId;
    private String shareIconUrl;
    private Bitmap shareIcon;

    public ShareBean() {
    }

    public void setShareDetailBean(ShareDetailBean shareDetailBean) {
        this.shareDetailBean = shareDetailBean;
    }

    public void setShareIconResId(int shareIconResId) {
        this.shareIconResId = shareIconResId;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public void setShareIcon(Bitmap shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public Bitmap getShareIcon() {
        return shareIcon;
    }

    public int getShareIconResId() {
        return shareIconResId;
    }

    public ShareDetailBean getShareDetailBean() {
        return shareDetailBean;
    }


    public ShareBean(Parcel source) {
        this.shareIconResId = source.readInt();
        this.shareIconUrl = source.readString();
        this.sTitle = source.readString();
        this.sDescription = source.readString();
        this.sLink = source.readString();
        this.sShareImg = source.readString();
        // Passing ShareDetailBean's class loader lets readParcelable find that class's creator,
        // since the class lives in a different package.
        this.shareDetailBean = source.readParcelable(ShareDetailBean.class.getClassLoader());
        // Reads the marker byte that writeToParcel wrote: 1 means a Bitmap follows and is read;
        // any other value leaves shareIcon null and reads nothing more.
        byte tmpIcon = source.readByte();
        if (tmpIcon == 1) {
            this.shareIcon = source.readParcelable(Bitmap.class.getClassLoader());
        } else {
            this.shareIcon = null;
        }
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getsDescription() {
        return sDescription;
    }

    public void setsDescription(String sDescription) {
        this.sDescription = sDescription;
    }

    public String getsLink() {
        return sLink;
    }

    public void setsLink(String sLink) {
        this.sLink = sLink;
    }

    public String getsShareImg() {
        return sShareImg;
    }

    public void setsShareImg(String sShareImg) {
        this.sShareImg = sShareImg;
    }

    /**
     * These fields are declared after the constructor and accessors, but field declaration order
     * has no effect on parcelling; only the write and read sequences matter.
     */
    private String sTitle;
    private String sDescription;
    private String sLink;
    private String sShareImg;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.shareIconResId);
        dest.writeString(this.shareIconUrl);
        dest.writeString(this.sTitle);
        dest.writeString(this.sDescription);
        dest.writeString(this.sLink);
        dest.writeString(this.sShareImg);
        dest.writeParcelable(this.shareDetailBean, flags);
        // A marker byte comes before the optional icon so the reader knows whether to consume a
        // Bitmap; for example, a null icon writes just the byte 0.
        if (this.shareIcon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeParcelable(this.shareIcon, flags);
        }
    }

    public static final Parcelable.Creator<ShareBean> CREATOR = new ShareBeanCreator();

}
