/*
 * Share handler for WEIXIN_CIRCLE. It differs from WeixinShare only in passing true as the flag to
 * ShareHandler.share.
 */
package com.fenralia.sns.share;

import android.app.Activity;

import com.fenralia.sns.ShareListener;
import com.fenralia.sns.model.Platform;
import com.fenralia.sns.model.SnsMedia;
import com.fenralia.sns.share.base.ShareHandler;

public class WeixinCircleShare extends ShareHandler {

    public WeixinCircleShare(Activity act, Platform platform) {
        super(act, platform);
    }

    @Override
    public void share(SnsMedia media, ShareListener listener) {
        super.share(media, listener, true);
    }

}
