/*
 * Handles the result of a video upload for the publishing activity.
 */
package com.fenralia.ananzu.landlord.activity;

import com.fenralia.media.MediaManager;
import com.melbetor.android.library.util.DevUtil;

class MediaUploadListener
    implements MediaManager.OnUploadMediaListener
{

    final PublishHouseActivity activity;

    MediaUploadListener(PublishHouseActivity publishhouseactivity)
    {
        activity = publishhouseactivity;
    }

    public void onFailure(int i)
    {
        // Failure re-enables submitting, marks the video as not uploaded and offers a retry
        // dialog; the failure code is only logged.
        activity.setSubmitEnabled(true);
        DevUtil.v("zhangsan", (new StringBuilder()).append("\u89c6\u9891\u4e0a\u4f20\u5931\u8d25,code\u4e3a").append(i).toString());
        activity.videoUploaded = false;
        activity.showVideoRetryDialog();
    }

    public void onSuccess(String s)
    {
        DevUtil.v("zhangsan", (new StringBuilder()).append("\u89c6\u9891\u4e0a\u4f20\u6210\u529f\uff0c\u89c6\u9891\u4e0a\u4f20\u7684url\u4e3a").append(s).toString());
        activity.videoUploaded = true;
        // The returned string is stored as the video's object key before publishHouse2 runs, so
        // publishing can read it.
        activity.videoBean.setsVideoObjectKey(s);
        activity.publishHouse2();
    }
}
