/*
 * Deletes the property photo tile. It blanks propertyBean's origin image URL and removes that bean
 * from propertyBeans. It then removes the tile view and puts propertyPhotoSlot back at index 0 of
 * photoContainer.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class RemoveCoverImageListener implements View.OnClickListener {
    final PublishHouseActivity activity;
    final View view;

    RemoveCoverImageListener(PublishHouseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.propertyBean.setsOriginImageUrl("");
        activity.propertyBeans.remove(activity.propertyBean);
        activity.photoContainer.removeView(view);
        activity.photoContainer.addView(activity.propertyPhotoSlot, 0);
    }
}
