/*
 * Click handler that undoes the photo in the owner's waterBean: it blanks its URL, drops it from
 * waterBeans, and swaps the preview view for waterPhotoSlot.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class ClearMainImageClickListener implements android.view.View.OnClickListener {

    final PublishHouseActivity owner;
    final View view;

    ClearMainImageClickListener(PublishHouseActivity owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        owner.waterBean.setsOriginImageUrl("");
        owner.waterBeans.remove(owner.waterBean);
        owner.photoContainer.removeView(view);
        // No index is given, so the slot is appended at the container's end.
        owner.photoContainer.addView(owner.waterPhotoSlot);

    }
}
