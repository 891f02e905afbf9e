/*
 * Exposes wxShare to page JavaScript. It checks that the WeChat app is installed, parses the JSON
 * share data, checks its fields and hands a ShareBean to the hosting BaseBrowserActivity. An empty
 * title, description or link shows a toast through shareHelper and stops; an empty icon only warns
 * and falls back to the launcher icon. shareHelper is assigned by a subclass such as
 * DefaultShareBridge.
 */
package com.fenralia.ananzu.pub;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.JavascriptInterface;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.util.UiHelper;
import com.fenralia.palibrary.contentshare.ShareBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述: 用于处理微信分享
 *  前端调用: wxShare(data)
 *  data : {
 *  title:"分享标题",
 *  desc:"分享内容",
 *  imgUrl:"icon地址",
 *  shareUrl:"分享链接"
 *  }
 */
public class WeChatShareBridge {

    protected UiHelper shareHelper;
    private Context context;

    public WeChatShareBridge(Context context) {
        this.context = context;
    }

    /**
     * The annotation makes this callable from JavaScript once the object is added to a WebView;
     * such calls arrive on a background thread, not the main one.
     */
    @JavascriptInterface
    public void wxShare(String data) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            if (!api.isWXAppInstalled()) {
                shareHelper.showToast(context, "\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1", Gravity.BOTTOM);
                return;
            }
            JSONObject jsonObject = new JSONObject(data);
            ShareBean shareBean = new ShareBean();
            // getString throws JSONException for a missing key, which is caught below and only
            // printed, so no toast appears in that case.
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("desc");
            String iconUrl = jsonObject.getString("imgUrl");
            String url = jsonObject.getString("shareUrl");
            // Checks run title, then description, then link; the first empty one decides which
            // toast is shown.
            if (TextUtils.isEmpty(title)) {
                shareHelper.showToast(context, "\u5206\u4eab\u6807\u9898\u4e3a\u7a7a", Gravity.BOTTOM);
                return;
            }
            shareBean.setShareTitle(title);
            if (TextUtils.isEmpty(content)) {
                shareHelper.showToast(context, "\u5206\u4eab\u5185\u5bb9\u4e3a\u7a7a", Gravity.BOTTOM);
                return;
            }
            shareBean.setShareContent(content);
            if (TextUtils.isEmpty(url)) {
                shareHelper.showToast(context, "\u5206\u4eab\u94fe\u63a5\u4e3a\u7a7a", Gravity.BOTTOM);
                return;
            }
            shareBean.setShareWebUrl(url);
            if (TextUtils.isEmpty(iconUrl)) {
                // 提醒用户icon地址为空
                shareHelper.showToast(context, "\u5206\u4eab\u56fe\u7247\u5730\u5740\u4e3a\u7a7a", Gravity.BOTTOM);
                // 使用系统自己的默认icon
                shareBean.setShareIconResId(R.drawable.ic_launcher);
            }else {
                // 使用用户分享的icon
                shareBean.setShareIconUrl(iconUrl);
            }
            // The bean is shared only when the context is a BaseBrowserActivity; with any other
            // context the call ends silently.
            if (context instanceof BaseBrowserActivity) {
                ((BaseBrowserActivity)context).share(shareBean);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
