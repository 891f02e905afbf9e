/*
 * Click listener that cancels the album selection by calling cancelSelection() on the given
 * activity each time its view is tapped.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

class AlbumBackClickListener implements View.OnClickListener {

    final MultipleAlbumActivity_ activity;

    AlbumBackClickListener(MultipleAlbumActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cancelSelection();
    }
}
