/*
 * Collects, in insertion order, the ShareIcon entries a ShareView shows. The platform-keyed
 * addIcon fills in a localized title and a fixed color for the listed platforms. The other
 * overloads take values built by the caller. getShareIcons hands the live list to
 * IconsGridAdapter. Only the list goes through a Parcel, and ShareViewIconsCreator rebuilds
 * instances from it.
 */
package com.fenralia.palibrary.contentshare;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenralia.palibrary.R;
import com.fenralia.sns.model.Platform;
import com.melbetor.android.library.util.icon.Icon;

import java.util.ArrayList;

public class ShareViewIcons implements Parcelable {
    private Context mContext;
    ArrayList<ShareIcon> shareIcons = new ArrayList<ShareIcon>();

    public ShareViewIcons(Context context) {
        mContext = context;
    }

    /**
     * Platforms not listed in the switch are added with no title or color set here. A null
     * platform makes the enum switch throw NullPointerException.
     */
    public void addIcon(Platform platform, Icon icon) {

        ShareIcon shareIcon = new ShareIcon(mContext, platform, icon);

        switch (platform) {
            case WEIXIN:
                shareIcon.setIconTitle(mContext.getString(R.string.pub_share_platform_wechat));
                shareIcon.setIconColor(0xCC009900);
                break;

            case WEIXIN_CIRCLE:
                shareIcon.setIconTitle(mContext.getString(R.string.pub_share_platform_wechat_timeline));
                shareIcon.setIconColor(0xCC157EFB);
                break;

            case WEIBO:
                shareIcon.setIconTitle(mContext.getString(R.string.pub_share_platform_sina));
                shareIcon.setIconColor(0xCCCC0033);
                break;

            case QQ:
                shareIcon.setIconTitle(mContext.getString(R.string.pub_share_platform_qq));
                shareIcon.setIconColor(0xCCFF9900);
                break;

            case SMS:
                shareIcon.setIconTitle(mContext.getString(R.string.pub_share_platform_msg));
                shareIcon.setIconColor(0xCC33CC00);
                break;
            case COPY:
                shareIcon.setIconTitle(mContext.getString(R.string.pub_share_platform_copy_url));
                shareIcon.setIconColor(0xCC6699CC);
                break;
        }

        shareIcons.add(shareIcon);
    }

    /**
     * if you want to customize the icons,
     * you can use this method.
     * @param platform
     * @param title
     */
    public void addIcon(Icon mIcon, Platform platform, String title, int color){
        ShareIcon shareIcon = new ShareIcon(mContext, platform, mIcon);
        shareIcon.setIconTitle(title);
        shareIcon.setIconColor(color);
        shareIcons.add(shareIcon);
    }

    public ArrayList<ShareIcon> getShareIcons() {
        return shareIcons;
    }

    /**
     * Only the icon list is restored and mContext stays null, so icons added to a rebuilt instance
     * should go through addIcon(ShareIcon).
     */
    protected ShareViewIcons(Parcel in) {
        shareIcons = new ArrayList<ShareIcon>();
        in.readList(shareIcons, ShareIcon.class.getClassLoader());
    }

    public static final Creator<ShareViewIcons> CREATOR = new ShareViewIconsCreator();

    public void addIcon(ShareIcon shareIcon) {
        shareIcons.add(shareIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the list, in the order the Parcel constructor reads it back; the two must
        // change together.
        dest.writeList(shareIcons);
    }
}
