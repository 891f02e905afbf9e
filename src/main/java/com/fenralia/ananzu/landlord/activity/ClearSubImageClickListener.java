/*
 * Click handler that blanks waterBean's URL, removes it from waterBeans, and puts waterPhotoSlot
 * back at the container's end in place of the preview view, the same steps the main-image handler
 * takes.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class ClearSubImageClickListener implements android.view.View.OnClickListener {

    final PublishHouseActivity owner;
    final View view;

    ClearSubImageClickListener(PublishHouseActivity owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        owner.waterBean.setsOriginImageUrl("");
        owner.waterBeans.remove(owner.waterBean);
        owner.photoContainer.removeView(view);
        owner.photoContainer.addView(owner.waterPhotoSlot);

    }
}
