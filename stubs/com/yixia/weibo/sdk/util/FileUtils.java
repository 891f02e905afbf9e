// Stand-in for yixia VCamera's file helpers: whether a file or folder exists.
package com.yixia.weibo.sdk.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean checkFile(File file) {
        return file != null && file.exists();
    }
}
