/*
 * Click listener that forwards each tap on its view to isSpecialTop() on the given activity, and
 * keeps no state of its own.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class AlbumConfirmClickListener implements View.OnClickListener {

    final MultipleAlbumActivity_ activity;

    AlbumConfirmClickListener(MultipleAlbumActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isSpecialTop();
    }
}
