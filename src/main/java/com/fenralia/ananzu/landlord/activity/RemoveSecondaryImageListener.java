/*
 * Removes the water photo tile. It blanks waterBean's origin image URL, removes the bean from
 * waterBeans and drops the tile, then appends waterPhotoSlot at the end of photoContainer rather
 * than the front.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class RemoveSecondaryImageListener implements View.OnClickListener {
    final PublishHouseActivity activity;
    final View view;

    RemoveSecondaryImageListener(PublishHouseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.waterBean.setsOriginImageUrl("");
        activity.waterBeans.remove(activity.waterBean);
        activity.photoContainer.removeView(view);
        activity.photoContainer.addView(activity.waterPhotoSlot);
    }
}
