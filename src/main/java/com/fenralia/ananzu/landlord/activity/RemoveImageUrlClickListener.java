/*
 * Click handler that removes one indoor photo: it drops the view from photoViews, lowers
 * photoCount, removes the photo's bean from indoorBeans and its URL from imagePaths, then redraws
 * the grid.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

import com.fenralia.api.entity.PubImageBean;
import com.melbetor.android.library.util.DevUtil;

class RemoveImageUrlClickListener implements android.view.View.OnClickListener {

    final PublishHouseActivity owner;
    final View view;
    final String url;

    RemoveImageUrlClickListener(PublishHouseActivity owner, View view,
            String url) {
        this.owner = owner;
        this.view = view;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        owner.photoViews.remove(view);
        owner.photoCount--;
        // findBeanByUrl may return null, in which case only the view, the count and the path are
        // updated.
        PubImageBean bean = owner.findBeanByUrl(url);
        if (bean != null) {
            owner.indoorBeans.remove(bean);
            DevUtil.v("sampleuser", "pubImagebeans"
                    + owner.indoorBeans);
        }
        owner.imagePaths.remove(url);
        owner.refreshPhotoGrid();
    }
}
