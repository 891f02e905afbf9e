/*
 * Holds an ImageGridAdapter cell's image and check-icon views in the cell's tag, so recycled cells
 * skip findViewById.
 */
package com.fenralia.ananzu.landlord.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    final ImageGridAdapter adapter;
    ImageView imageView;
    TextView checkIcon;

    ViewHolder(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }
}
