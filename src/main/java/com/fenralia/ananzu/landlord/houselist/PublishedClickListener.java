/*
 * Tied to one published-house bean when a row is bound. It reads the adapter's itemListener at
 * click time, so a tap forwards the bean only while a listener is set.
 */
package com.fenralia.ananzu.landlord.houselist;

import android.view.View;

import com.fenralia.ananzu.entity.housemanager.PublishedHouseListBean;

class PublishedClickListener implements View.OnClickListener {

    final PublishedHouseAdapter adapter;
    final PublishedHouseListBean bean;

    PublishedClickListener(PublishedHouseAdapter adapter, PublishedHouseListBean bean) {
        super();
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick(bean);
        }
    }

}
