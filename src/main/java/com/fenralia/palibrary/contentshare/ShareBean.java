/*
 * Carries share content and makes it Parcelable so it can travel as an Intent extra. The content
 * is an icon given as a resource id, bitmap or URL, plus a title, text, target page URL and an
 * optional ShareDetailBean. writeToParcel and the Parcel constructor must keep the same field
 * order. The bitmap is preceded by a 0/1 presence byte.
 */
package com.fenralia.palibrary.contentshare;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenralia.api.entity.BaseEntity;

public class ShareBean extends BaseEntity implements Parcelable {
    /**
     * Stays 0 unless setShareIconResId is called.
     */
    private int shareIconResId;
    private Bitmap shareIcon;    //分享图标
    private String shareIconUrl; //分享图标地址
    private String shareTitle;   //分享标题
    private String shareContent;   //分享内容
    private String shareWebUrl;  //点击分享时打开的页面

    /**
     * When present, ShareBusiness prefers its name and URL over shareTitle and shareWebUrl, and
     * writes the built content back into it.
     */
    private ShareDetailBean shareDetailBean;

    //如果shareDetailBean为null, 可以直接设置 分享内容
    public void setShareDetailBean(ShareDetailBean shareDetailBean) {
        this.shareDetailBean = shareDetailBean;
    }

    public void setShareIconResId(int shareIconResId) {
        this.shareIconResId = shareIconResId;
    }

    public void setShareWebUrl(String shareWebUrl) {
        this.shareWebUrl = shareWebUrl;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareIcon(Bitmap shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public Bitmap getShareIcon() {
        return shareIcon;
    }

    public String getShareWebUrl() {
        return shareWebUrl;
    }

    public int getShareIconResId() {
        return shareIconResId;
    }

    public ShareDetailBean getShareDetailBean() {
        return shareDetailBean;
    }

    public ShareBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misassigns values.
     */
    public ShareBean(Parcel in) {
        shareIconResId = in.readInt();
        shareIconUrl = in.readString();
        shareTitle = in.readString();
        shareContent = in.readString();
        shareWebUrl = in.readString();
        shareDetailBean = in.readParcelable(ShareDetailBean.class.getClassLoader());
        // A byte of 1 means a bitmap follows; any other value leaves shareIcon null.
        byte tmpShareIcon = in.readByte();
        if (tmpShareIcon == 1) {
            shareIcon = in.readParcelable(Bitmap.class.getClassLoader());
        } else {
            shareIcon = null;
        }
    }

    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            return new ShareBean(in);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shareIconResId);
        dest.writeString(shareIconUrl);
        dest.writeString(shareTitle);
        dest.writeString(shareContent);
        dest.writeString(shareWebUrl);
        dest.writeParcelable(shareDetailBean, flags);
        // The presence byte tells the Parcel constructor whether a bitmap follows, and the
        // constructor checks it before reading one.
        if (shareIcon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeParcelable(shareIcon, flags);
        }
    }
}
