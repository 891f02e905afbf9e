/*
 * Click listener that dismisses the video mask popup and opens a picker for videos in external
 * storage. The result comes back to the activity under the request code given at construction.
 */
package com.fenralia.ananzu.landlord.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class VideoPickListener implements View.OnClickListener {

    final PublishHouseActivity activity;
    final int requestCode;

    VideoPickListener(final PublishHouseActivity activity, final int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(final View v) {
        final PublishHouseActivity activity = this.activity;
        // dismiss mask popup
        activity.videoMaskPopup.dismiss();

        // open android mediastore action
        final Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        // resolveActivity returns null when no installed app handles the pick intent. In that case
        // nothing starts, and the click only closes the popup.
        if (null != intent.resolveActivity(activity.getPackageManager())) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
