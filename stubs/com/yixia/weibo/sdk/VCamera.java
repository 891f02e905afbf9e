// Stand-in for yixia VCamera's SDK entry: gives the folder where recordings are kept.
package com.yixia.weibo.sdk;

import android.os.Environment;

import java.io.File;

public final class VCamera {

    private VCamera() {
    }

    /** The video cache folder, ending with a separator so that a name can be appended. */
    public static String getVideoCachePath() {
        // A fixed folder here, unlike VCamera, which returns the path passed to setVideoCachePath.
        return new File(Environment.getExternalStorageDirectory(), "VideoCache").getPath() + File.separator;
    }
}
