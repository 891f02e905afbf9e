/*
 * Removes one photo tile from the publishing form: it drops the captured tile view from
 * photoViews, decrements photoCount, removes the matching PubImageBean from indoorBeans when one
 * is found by URL, then redraws the grid.
 */
package com.fenralia.ananzu.landlord.activity;

import android.view.View;

import com.fenralia.ananzu.landlord.entity.ImageItem;
import com.fenralia.api.entity.PubImageBean;
import com.melbetor.android.library.util.DevUtil;

class ImageRemoveListener
    implements android.view.View.OnClickListener
{

    final ImageItem item;
    final PublishHouseActivity activity;
    final android.view.View view;

    ImageRemoveListener(PublishHouseActivity publishhouseactivity, android.view.View view1, ImageItem imageitem)
    {
        activity = publishhouseactivity;
        view = view1;
        item = imageitem;
    }

    public void onClick(View view1)
    {
        // Removes the tile view captured at construction, not the clicked view passed to onClick.
        activity.photoViews.remove(view);
        PublishHouseActivity publishhouseactivity = activity;
        // Decremented even when no bean matches the URL below.
        publishhouseactivity.photoCount = publishhouseactivity.photoCount - 1;
        PubImageBean pubimagebean = activity.findBeanByUrl(item.getsUrl());
        if(pubimagebean != null)
        {
            activity.indoorBeans.remove(pubimagebean);
            DevUtil.v("zhangsan", (new StringBuilder()).append("pubImagebeans").append(activity.indoorBeans).toString());
        }
        activity.refreshPhotoGrid();
    }
}
