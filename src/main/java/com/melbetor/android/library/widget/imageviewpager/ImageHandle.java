/*
 * Callbacks a banner pager uses to load each image into a view and to report taps.
 */
package com.melbetor.android.library.widget.imageviewpager;

import android.widget.ImageView;

public interface ImageHandle {

    void loadImage(ImageView imageView, String url, int defaultResId,
            ImageView mProgressView);

    void onItemClick(String url, int position);

}
