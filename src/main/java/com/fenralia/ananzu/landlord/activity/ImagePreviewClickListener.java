package com.fenralia.ananzu.landlord.activity;

import android.view.View;

import com.fenralia.ananzu.activity.VideoPlayerActivity;

/**
 * Opens imageUrl through VideoPlayerActivity.startPlayer with code 257.
 */
class ImagePreviewClickListener implements View.OnClickListener {
    final PublishHouseActivity activity;
    final String imageUrl;

    ImagePreviewClickListener(PublishHouseActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        VideoPlayerActivity.startPlayer(activity, imageUrl, 257);
    }
}
