/*
 * Handles messages for the scan page. A message with what 100 carries the picture under img_data.
 * The picture is stored in ImageDataCache, the same singleton that
 * IdCardConfirmActivity.loadIdCard reads, and then ScanIDCardResultActivity_ is opened. Missing or
 * empty bytes show a short toast and finish the page, and any other what only shows a toast.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenralia.ananzu.util.ImageDataCache;

class ScanIDCardHandler extends Handler
{

    final ScanIDCardActivity activity;

    public void handleMessage(Message message)
    {
        if(message.what == 100)
        {
            activity.previewData = message.getData().getByteArray("img_data");
            if(activity.previewData == null || activity.previewData.length <= 0)
            {
                Toast.makeText(activity, "\u6CA1\u6709\u8BC6\u522B\u5230\u76F8\u5173\u4FE1\u606F\uFF0C\u8BF7\u91CD\u65B0\u62CD\u6444\u3002", 0).show();
                activity.finish();
            } else
            {
                ImageDataCache.getInstance().setData(activity.previewData);
                Intent intent = new Intent(activity, ScanIDCardResultActivity_.class);
                activity.startActivity(intent);
            }
        } else
        {
            Toast.makeText(activity, "\u62CD\u6444\u5931\u8D25", 0).show();
        }
        // Runs for every message, including the path that has just called finish.
        activity.camera.startDisplay();
    }

    ScanIDCardHandler(ScanIDCardActivity scanidcardactivity)
    {
        activity = scanidcardactivity;
    }
}
