/*
 * Tied to one draft bean when a row is bound. It reads the adapter's itemListener only when the
 * row is clicked, so a listener set after binding still receives the click, and a null listener
 * ignores it.
 */
package com.fenralia.ananzu.landlord.houselist;

import android.view.View;

import com.fenralia.ananzu.entity.housemanager.DraftBoxHouseListBean;

class DraftBoxClickListener implements View.OnClickListener {

    final DraftBoxAdapter adapter;
    final DraftBoxHouseListBean bean;

    DraftBoxClickListener(DraftBoxAdapter adapter, DraftBoxHouseListBean bean) {
        super();
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if(adapter.itemListener != null) {
            adapter.itemListener.onItemClick(bean);
        }
    }

}
