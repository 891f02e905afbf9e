// Stand-in for the Baidu CyberPlayer SDK's BMediaController: the player's control bar view (the app only declares one).
package com.baidu.cyberplayer.core;

import android.content.Context;
import android.widget.RelativeLayout;

public class BMediaController extends RelativeLayout {
    public BMediaController(Context context) {
        super(context);
    }
}
