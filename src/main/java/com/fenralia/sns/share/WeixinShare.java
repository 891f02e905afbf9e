/*
 * Share handler for WEIXIN. It differs from WeixinCircleShare only in passing false as the flag to
 * ShareHandler.share.
 */
package com.fenralia.sns.share;

import android.app.Activity;

import com.fenralia.sns.ShareListener;
import com.fenralia.sns.model.Platform;
import com.fenralia.sns.model.SnsMedia;
import com.fenralia.sns.share.base.ShareHandler;

public class WeixinShare extends ShareHandler {

    public WeixinShare(Activity act, Platform platform) {
        super(act, platform);
    }

    @Override
    public void share(SnsMedia media, ShareListener listener) {
        super.share(media, listener, false);
    }
}
