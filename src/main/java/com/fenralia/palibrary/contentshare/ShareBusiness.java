/*
 * Overrides buildShareBean to fill a ShareBean for the clicked platform by running one builder per
 * field and writing each result back into the same bean. Each builder keeps the bean's own value
 * unless a fallback or override applies. Text is rendered from a per-category template when a
 * ShareDetailBean is present, and that text is also stored into the detail bean. mContext and
 * showToast come from ShareManager.
 */
package com.fenralia.palibrary.contentshare;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.fenralia.palibrary.R;
import com.fenralia.sns.model.Platform;
import com.melbetor.android.library.DeviceInfo;

public class ShareBusiness extends ShareManager {
    /**
     * Used as the target page when neither the bean nor its detail bean supplies a URL.
     */
    static final String DEFAULT_SHARE_WEBURL = "http://www.homeshare.example";

    //构造分享bean
    @Override
    public ShareBean buildShareBean(Platform snsClickedPlatform, ShareBean shareBean, IShare.ShareSourceType shareSourceType) {
        // With a null platform or a null bean nothing is built, and the bean is returned
        // unchanged.
        if(snsClickedPlatform != null && shareBean != null){
            //分享标题
            String title = this.buildShareTitle(snsClickedPlatform, shareBean, shareSourceType);
            //分享网页
            String webUrl = this.buildShareWebUrl(snsClickedPlatform, shareBean, shareSourceType);
            //分享图片
            int shareIconResId = this.buildShareIconResId(snsClickedPlatform, shareBean, shareSourceType);
            Bitmap shareIcon = this.buildShareIcon(snsClickedPlatform, shareBean, shareSourceType);
            String shareContent = this.buildShareContent(snsClickedPlatform, shareBean, shareSourceType);

            String shareIconUrl = this.buildShareIconUrl(snsClickedPlatform, shareBean, shareSourceType);
            // All builders run before any setter, so each one reads the caller's original values.
            // For example, buildShareContent checks the original title, not the app-label
            // fallback.
            shareBean.setShareIconUrl(shareIconUrl);
            shareBean.setShareWebUrl(webUrl);
            shareBean.setShareIconResId(shareIconResId);

            shareBean.setShareIcon(shareIcon);
            shareBean.setShareContent(shareContent);
            shareBean.setShareTitle(title);
        }
        return shareBean;
    }

    private String buildShareIconUrl(Platform snsClickedPlatform, ShareBean shareBean, IShare.ShareSourceType shareSourceType) {
        String shareIconUrl = shareBean.getShareIconUrl();
        // Turns a null or empty icon URL into an empty string.
        return TextUtils.isEmpty(shareIconUrl) ? "" : shareIconUrl;
    }

    private String buildShareWebUrl(Platform snsClickedPlatform, ShareBean shareBean, IShare.ShareSourceType shareSourceType) {
        String shareWebUrl = shareBean.getShareWebUrl();
        // A non-empty detail URL wins over everything. For an empty bean URL and a detail URL u,
        // the result is u. With no detail URL it is DEFAULT_SHARE_WEBURL.
        shareWebUrl = TextUtils.isEmpty(shareWebUrl) ? DEFAULT_SHARE_WEBURL : shareWebUrl;
        ShareDetailBean shareDetailBean = shareBean.getShareDetailBean();
        if(shareDetailBean != null){
            String webUrl = shareDetailBean.getUrl();
            shareWebUrl = TextUtils.isEmpty(webUrl) ? shareWebUrl : webUrl;
        }
        return shareWebUrl;
    }

    private int buildShareIconResId(Platform snsClickedPlatform, ShareBean shareBean, IShare.ShareSourceType shareSourceType) {
        return shareBean.getShareIconResId();
    }

    private Bitmap buildShareIcon(Platform snsClickedPlatform, ShareBean shareBean, IShare.ShareSourceType shareSourceType) {

        return shareBean.getShareIcon();
    }

    private String buildShareContent(Platform snsClickedPlatform, ShareBean shareBean, IShare.ShareSourceType shareSourceType) {
        String shareContent = "";

        if(shareBean == null){

            this.showToast(mContext.getString(R.string.pub_share_content_null_tips));
            return shareContent;
        }
        shareContent = shareBean.getShareContent();
        String shareTitle = shareBean.getShareTitle();
        ShareDetailBean shareDetailBean = shareBean.getShareDetailBean();

        //通过描述bean，构建分享内容
        if(shareDetailBean == null && TextUtils.isEmpty(shareContent) && TextUtils.isEmpty(shareTitle)){

            // With no detail bean, no text and no title, a tip toast is shown and empty text is
            // returned, which buildShareBean then stores.
            this.showToast(mContext.getString(R.string.pub_share_content_null_tips));
            return "";
        }

        // Without a detail bean, the bean's own text is kept. With one, the listed social
        // platforms get templated text and COPY gets only the URL. Any other platform keeps the
        // bean's text, and the chosen text is stored into the detail bean.
        if(shareDetailBean != null){
            switch (snsClickedPlatform) {
                case WEIXIN:
                case WEIXIN_CIRCLE:
                case QZONE:
                case QQ:
                case SMS:
                case WEIBO:
                    shareContent = this.getShareContent(snsClickedPlatform, shareBean, shareSourceType);
                    break;
                case COPY:
                    shareContent = shareDetailBean.getUrl();
                    break;
                default:
                    break;
            }
            shareDetailBean.setContent(shareContent);
        }
        return shareContent;
    }

    private String getShareContent(Platform snsClickedPlatform, ShareBean shareBean, IShare.ShareSourceType shareSourceType) {
        String shareContent = "";

        ShareDetailBean shareDetailBean = shareBean.getShareDetailBean();
        // Relies on a non-null detail bean, which buildShareContent checks before calling.
        // Categories without a branch, such as TYPE_ACTIVE, start from an empty string. For every
        // platform except WEIBO, the detail URL is then appended right after the text; for
        // example, text T and URL U give TU.
        if (shareSourceType == IShare.ShareSourceType.TYPE_NEW_HOUSE) {

            shareContent = mContext.getString(
                    R.string.pub_share_content_new_house_template,
                    shareDetailBean.getName(),
                    shareDetailBean.getRegion(),
                    shareDetailBean.getPrice(),
                    shareDetailBean.getUnit());

        } else if (shareSourceType == IShare.ShareSourceType.TYPE_VILLAGE) {

            shareContent = mContext.getString(
                    R.string.pub_share_content_village_template,
                    shareDetailBean.getName(),
                    shareDetailBean.getRegion(),
                    shareDetailBean.getRentType(),
                    shareDetailBean.getPrice(),
                    shareDetailBean.getUnit());

        } else if (shareSourceType == IShare.ShareSourceType.TYPE_ESF) {

            shareContent = mContext.getString(R.string.pub_share_content_esf_template, shareDetailBean.getRegion(), shareDetailBean.getLayout(), shareDetailBean.getHouse_type(),
                    shareDetailBean.getPrice());

        } else if (shareSourceType == IShare.ShareSourceType.TYPE_RENT) {
            shareContent = mContext.getString(R.string.pub_share_content_zf_template, shareDetailBean.getRegion(), shareDetailBean.getLayout(),
                    shareDetailBean.getRentType(), shareDetailBean.getPrice());
        } else if (shareSourceType == IShare.ShareSourceType.TYPE_OTHER){
            //其它类型
            shareContent = shareBean.getShareContent();
        }

        //新浪微博不需要附加此文本
        shareContent = snsClickedPlatform != Platform.WEIBO ? shareContent + shareDetailBean.getUrl() : shareContent;
        return shareContent;
    }

    private String buildShareTitle(Platform snsClickedPlatform, ShareBean shareBean, IShare.ShareSourceType shareSourceType) {
        String title = shareBean.getShareTitle();
        // DeviceInfo.AppLabelName is used when the bean has no title, and a non-empty detail name
        // then overrides either one.
        title = TextUtils.isEmpty(title) ? DeviceInfo.AppLabelName : title;
        ShareDetailBean shareDetailBean = shareBean.getShareDetailBean();
        if(shareDetailBean != null){
            String t = shareDetailBean.getName();
            title = TextUtils.isEmpty(t) ? title : t;
        }
        return title;
    }
}
