package com.fenralia.ananzu.landlord.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenralia.ananzu.activity.MediaPlayerActivity_;

/**
 * Plays videoUrl in MediaPlayerActivity_, with the URL passed as the intent data.
 */
class OpenVideoClickListener implements View.OnClickListener {
    final PublishHouseActivity activity;
    final String videoUrl;

    OpenVideoClickListener(PublishHouseActivity activity, String videoUrl) {
        this.activity = activity;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MediaPlayerActivity_.class);
        intent.setData(Uri.parse(videoUrl));
        activity.startActivity(intent);
    }
}
