/*
 * Click handler that removes the video tile: it drops the tile's view, lowers videoCount, resets
 * videoBean and redraws the grid.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class RemoveVideoClickListener implements android.view.View.OnClickListener {

    final PublishHouseActivity owner;
    final View view;

    RemoveVideoClickListener(PublishHouseActivity owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
         public void onClick(View v) {
             owner.photoViews.remove(view);
             owner.videoCount--;

             // The local path and object key become null. The URL and thumbnail become empty
             // strings only if they were already set, so a field that was never set stays null.
             owner.videoBean.setsVideoPath(null);
             owner.videoBean.setsVideoObjectKey(null);
             if (owner.videoBean.getsVideoUrl() != null)
                 owner.videoBean.setsVideoUrl("");
             if (owner.videoBean.getsVideoThumbUrl() != null)
                 owner.videoBean.setsVideoThumbUrl("");

             owner.refreshPhotoGrid();
         }
     }
