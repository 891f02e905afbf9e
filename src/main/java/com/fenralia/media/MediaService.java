/*
 * A background worker that handles upload intents by passing their file path extra to
 * MediaManager's uploadMedia, with null as the second argument.
 */
package com.fenralia.media;

import android.app.IntentService;
import android.content.Intent;

/**
 * 类名：com.fenralia.media.MediaService
 * 描述：多媒体后台服务
 */
public class MediaService extends IntentService {
    /**
     * 视频采集上传事件
     */
    public static final String ACTION_MEDIA_UPLOAD =
            "com.fenralia.ananzu.mediaservice.ACTION.UPLOAD";
    /**
     * 采集上传传送的文件路径
     */
    public static final String EXTRA_KEY_FILE_PATH = "filePath";

    public MediaService() {
        // The action string is also passed to IntentService as the worker thread's name.
        super(ACTION_MEDIA_UPLOAD);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        final String action = intent.getAction();
        // Intents carrying any other action are ignored.
        if(action.equals(ACTION_MEDIA_UPLOAD)) {
            final String path = intent.getStringExtra(EXTRA_KEY_FILE_PATH);
            MediaManager.getInstance().uploadMedia(path, null);
        }
    }
}
