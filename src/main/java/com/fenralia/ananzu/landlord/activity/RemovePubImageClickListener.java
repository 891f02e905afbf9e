/*
 * Click handler that removes one indoor photo by view and URL. Unlike the image-URL variant it
 * leaves imagePaths alone and updates only photoViews, photoCount and indoorBeans before redrawing
 * the grid.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

import com.fenralia.api.entity.PubImageBean;
import com.melbetor.android.library.util.DevUtil;

class RemovePubImageClickListener implements android.view.View.OnClickListener {

    final PublishHouseActivity owner;
    final View view;
    final String url;

    RemovePubImageClickListener(PublishHouseActivity owner, View view, String url) {
        this.owner = owner;
        this.view = view;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        owner.photoViews.remove(view);
        owner.photoCount--;
        // A null lookup skips the bean removal, but the count has already dropped.
        PubImageBean bean = owner.findBeanByUrl(url);
        if (bean != null) {
            owner.indoorBeans.remove(bean);
            DevUtil.v("sampleuser", "pubImagebeans"
                    + owner.indoorBeans);
        }

        owner.refreshPhotoGrid();
    }
}
