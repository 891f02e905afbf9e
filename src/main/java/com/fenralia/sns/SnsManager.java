/*
 * Sets up and runs social sharing. loadConfig copies per-platform keys from a JSON asset into
 * AppKeys. share builds a platform handler and remembers it. onActivityResult then forwards
 * results to that remembered handler.
 */
package com.fenralia.sns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenralia.sns.config.AppKeys;
import com.fenralia.sns.model.Platform;
import com.fenralia.sns.model.SnsMedia;
import com.fenralia.sns.share.ShareFactory;
import com.fenralia.sns.share.base.ShareAction;
import com.melbetor.android.library.util.FileUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SnsManager {
    /**
     * The handler that later onActivityResult calls are forwarded to. It is replaced only by a
     * handler that is not busy.
     */
    private static ShareAction activeHandler;
    
    public static void loadConfig(Context con, String confPath) {
        JSONObject configs = null;
        try {
            // Parse failure is only printed. The AppKeys defaults then stay in effect.
            configs = new JSONObject(FileUtil.getFromAssets(con, confPath));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        if (configs != null) {
            // A missing platform section leaves that platform's keys unchanged. In a present
            // section, optString stores an empty string for any missing key.
            JSONObject qqConfigs = configs.optJSONObject("qq");
            if (qqConfigs != null) {
                AppKeys.qqAppKey = qqConfigs.optString("appkey");
            }
            JSONObject weiboConfigs = configs.optJSONObject("weibo");
            if (weiboConfigs != null) {
                AppKeys.weiboAppKey = weiboConfigs.optString("appkey");
                AppKeys.weiboAppSecret = weiboConfigs.optString("appSecret");
                AppKeys.weiboRedirectUrl = weiboConfigs.optString("redirectUrl");
            }
            JSONObject weixinConfigs = configs.optJSONObject("weixin");
            if (weixinConfigs != null) {
                AppKeys.weixinAppKey = weixinConfigs.optString("appkey");
            }
        }
    }
    
    public static void share(Activity ctxt, Platform platform, SnsMedia media, ShareListener listener) {
        ShareAction sp = ShareFactory.create(ctxt, platform);
        // When the new handler reports busy, the earlier handler keeps receiving activity results,
        // but the share call still goes ahead.
        if(!sp.isBusy()) {
            activeHandler = sp;
        }
        sp.share(media, listener);
    }
    
    /**
     * The host Activity must forward its onActivityResult here, after share, for the handler to
     * see results.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(activeHandler != null) {
            activeHandler.onActivityResult(requestCode, resultCode, data);
        }
    }
}
