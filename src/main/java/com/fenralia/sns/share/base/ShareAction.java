/*
 * isBusy reports a share in progress, share starts one with a listener, and onActivityResult takes
 * the results of the screens a share opens.
 */
package com.fenralia.sns.share.base;

import android.content.Intent;

import com.fenralia.sns.ShareListener;
import com.fenralia.sns.model.SnsMedia;

/**
 * A share to one platform; activity results of the share screen are handed back here.
 */
public interface ShareAction {

    boolean isBusy();

    void share(SnsMedia media, ShareListener listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
