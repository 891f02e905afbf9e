package com.fenralia.ananzu.landlord.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Album choice in the photo source dialog: the picked image comes back under request code 1,
 * which onActivityResult crops. The dialog is hidden.
 */
class RegionOverlayManager implements View.OnClickListener {

    final IdCardAuthActivity activity;

    RegionOverlayManager(IdCardAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.activity.startActivityForResult(intent, 1);
        this.activity.hideDialog();
    }
}
