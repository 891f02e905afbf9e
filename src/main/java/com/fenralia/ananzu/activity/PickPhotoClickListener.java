/*
 * Click listener on the profile screen that starts the system image picker for a result and then
 * closes the open dialog.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.view.View;

/**
 * Album button of the avatar dialog: picks an image, which request code 1 crops.
 */
class PickPhotoClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    PickPhotoClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType("image/*");
        // The result returns to onActivityResult with request code 1.
        activity.startActivityForResult(pick, 1);
        activity.hideDialog();
    }
}
