/*
 * Removes the attached video. It drops the tile from photoViews and lowers videoCount, clears the
 * local path and object key on videoBean, and blanks any URL and thumbnail URL, then redraws the
 * photo grid.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class ClearVideoClickListener implements View.OnClickListener {
    final PublishHouseActivity activity;
    final View videoView;

    ClearVideoClickListener(PublishHouseActivity activity, View videoView) {
        this.activity = activity;
        this.videoView = videoView;
    }

    @Override
    public void onClick(View view) {
        activity.photoViews.remove(videoView);
        activity.videoCount--;
        activity.videoBean.setsVideoPath(null);
        activity.videoBean.setsVideoObjectKey(null);
        // URL fields that were null stay null; only fields that are set become empty strings.
        if (activity.videoBean.getsVideoUrl() != null) {
            activity.videoBean.setsVideoUrl("");
        }

        if (activity.videoBean.getsVideoThumbUrl() != null) {
            activity.videoBean.setsVideoThumbUrl("");
        }

        activity.refreshPhotoGrid();
    }
}
