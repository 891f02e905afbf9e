/*
 * Connects BannerFragment to the pager's ImageHandle callbacks: taps are passed to the fragment's
 * listener, and each page's image is loaded with the fragment's scale type and a placeholder.
 */
package com.fenralia.ananzu.chat;

import android.view.View;
import android.widget.ImageView;

import com.fenralia.ananzu.R;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.widget.imageviewpager.ImageHandle;

class BannerImageHandle implements ImageHandle {
    final BannerFragment fragment;

    BannerImageHandle(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(String url, int position) {
        // Taps are dropped while no listener has been set.
        if (fragment.listener != null) {
            fragment.listener.onImageClick(position, url);
        }
    }

    @Override
    public void loadImage(ImageView imageView, String url, int position, ImageView textView) {
        imageView.setScaleType(fragment.scaleType);
        // Only page 0 with firstImageLarge set gets the large placeholder and a visible textView;
        // every other page hides it and uses the album placeholder.
        if (position == 0 && fragment.firstImageLarge) {
            ImageLoader.getInstance(fragment.activity2).loadImage(fragment.activity2, imageView, url, R.mipmap.viewpager_default_large);
            textView.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.getInstance(fragment.activity2).loadImage(fragment.activity2, imageView, url, R.drawable.default_album);
            textView.setVisibility(View.GONE);
        }
    }
}
