/*
 * Offers share overloads that fill in defaults, and all of them end in the eight-argument version.
 * That version creates a new ShareBusiness, attaches the listener and calls its share. Overloads
 * without a source type use TYPE_OTHER, and those without a platform pass null. Each overload
 * passes null for every other argument it does not take.
 */
package com.fenralia.palibrary.contentshare;

import android.content.Context;

import com.fenralia.sns.model.Platform;

public class ShareContentUtil {


    public static void share(Context context, ShareViewIcons shareViewIcons, ShareBean shareBeans) {
        ShareContentUtil.share(context, shareViewIcons, shareBeans, IShare.ShareSourceType.TYPE_OTHER, null);
    }

    public static void share(Context context, ShareViewIcons shareViewIcons, ShareBean shareBeans, CustomizedUIAdapter adapter) {
        ShareContentUtil.share(context, shareViewIcons, shareBeans, IShare.ShareSourceType.TYPE_OTHER, adapter);
    }
    public static void share(Context context, ShareViewIcons shareViewIcons, ShareBean shareBeans, IShare.ShareSourceType shareSourceType) {
        ShareContentUtil.share(context, shareViewIcons, shareBeans, shareSourceType, null);
    }
    public static void share(Context context, ShareViewIcons shareViewIcons, ShareBean shareBeans, IShare.ShareSourceType shareSourceType, CustomizedUIAdapter adapter) {
        ShareContentUtil.share(context, shareViewIcons, shareBeans, null, shareSourceType, null, null, adapter);
    }

    /**
     * Takes icons, bean and source type from the ShareEntity, and goes through the seven-argument
     * overload, which passes a null style adapter.
     */
    public static void share(Context context, ShareEntity shareEntity) {
        ShareContentUtil.share(context, shareEntity.getShareIcons(), shareEntity.getShareBeans(), null, shareEntity.getShareSourceType(), null, null);
    }

    public static void share(Context context, ShareBean shareBean, Platform snsClickedPlatform) {

        ShareContentUtil.share(context, null, shareBean, null, IShare.ShareSourceType.TYPE_OTHER, snsClickedPlatform, null);
    }

    /**
     * This is the form ShareActivity uses, with the platform already chosen, no icon set, and a
     * listener to hear completion.
     */
    public static void share(Context context, ShareBean shareBeans, Platform snsClickedPlatform, ShareManager.ShareManagerListener shareListener) {

        ShareContentUtil.share(context, null, shareBeans, null, IShare.ShareSourceType.TYPE_OTHER, snsClickedPlatform, shareListener);
    }

    public static void share(
            Context context,
            ShareViewIcons shareViewIcons,
            ShareBean shareBean,
            IShare.OnSnsItemClicked onSnsItemClicked,
            IShare.ShareSourceType shareSourceType,
            Platform snsClickedPlatform,
            ShareManager.ShareManagerListener shareListener) {

        ShareContentUtil.share(context, shareViewIcons, shareBean, onSnsItemClicked, shareSourceType, snsClickedPlatform, shareListener, null);
    }

    public static void share(
            Context context,
            ShareViewIcons shareViewIcons,
            ShareBean shareBean,
            IShare.OnSnsItemClicked onSnsItemClicked,
            IShare.ShareSourceType shareSourceType,
            Platform snsClickedPlatform,
            ShareManager.ShareManagerListener shareListener, CustomizedUIAdapter styleAdapter) {

        // A new ShareBusiness is made for each call, so the listener set on it applies only to
        // this share.
        ShareBusiness sb = new ShareBusiness();
        sb.setManagerListener(shareListener);
        sb.share(context, shareViewIcons, shareBean, onSnsItemClicked, shareSourceType, snsClickedPlatform, styleAdapter);
    }
}
