/*
 * Creates a WeChatShareBridge whose shareHelper, used for its toasts, is the MainThreadUiHelper
 * for the given context.
 */
package com.fenralia.ananzu.pub;

import android.content.Context;

import com.fenralia.ananzu.util.MainThreadUiHelper;

public final class DefaultShareBridge extends WeChatShareBridge {

    private Context context;

    private DefaultShareBridge(Context context) {
        super(context);
        this.context = context;
        // Set in the constructor because every toast in wxShare goes through shareHelper.
        initShareHelper();
    }

    public static DefaultShareBridge create(Context context) {
        return new DefaultShareBridge(context);
    }

    private void initShareHelper() {
        shareHelper = MainThreadUiHelper.getInstance(context);
    }
}
