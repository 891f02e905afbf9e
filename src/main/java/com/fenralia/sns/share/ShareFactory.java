/*
 * Maps a Platform to its share handler.
 */
package com.fenralia.sns.share;

import android.app.Activity;

import com.fenralia.sns.model.Platform;
import com.fenralia.sns.share.base.ShareAction;
import com.fenralia.sns.share.base.ShareHandler;

public class ShareFactory {
    
    public static ShareAction create(Activity act, Platform platform) {
        ShareHandler sph = null;
        // Only WEIXIN and WEIXIN_CIRCLE produce a handler. Every other platform returns null.
        switch (platform) {
            case WEIXIN:
                sph = new WeixinShare(act, platform);
                break;
            case WEIXIN_CIRCLE:
                sph = new WeixinCircleShare(act, platform);
                break;
            default:
                break;
        }
        return sph;
    }
}
