/*
 * Click handler that undoes a picked property photo: it clears the shared propertyBean's URL and
 * removes it from propertyBeans, then takes the preview view out and reinserts propertyPhotoSlot
 * at the container's front.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class ClearCoverClickListener implements android.view.View.OnClickListener {

    final PublishHouseActivity owner;
    final View view;

    ClearCoverClickListener(PublishHouseActivity owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        owner.propertyBean.setsOriginImageUrl("");
        owner.propertyBeans.remove(owner.propertyBean);

        owner.photoContainer.removeView(view);
        owner.photoContainer.addView(owner.propertyPhotoSlot, 0);
    }

}
