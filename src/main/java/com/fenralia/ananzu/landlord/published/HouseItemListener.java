/*
 * Handles taps on rows of the published-house list. A tap opens the customer detail page for that
 * row's house. A long press on a deletable house asks for confirmation, then deletes it. After
 * deletion it drops the row from the fragment's item list, redraws the adapter, lowers the
 * fragment's running total and broadcasts the new count. It reads and changes the fragment's
 * adapter, items, recyclerView and total fields directly, so it shares that state with
 * PublishedHouseFragment.
 */
package com.fenralia.ananzu.landlord.published;

import android.view.View;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.customer.CustomerHouseDetailPage;
import com.fenralia.ananzu.entity.housemanager.PublishedHouseListBean;
import com.fenralia.ananzu.listener.BaseListListener;

class HouseItemListener extends BaseListListener {

    final PublishedHouseFragment fragment;

    HouseItemListener(PublishedHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, int itemType) {
        super.onItemClick(position, itemType);

        // The click position indexes the adapter, so this cast holds only while every adapter item
        // is a PublishedHouseListBean.
        final PublishedHouseListBean bean = (PublishedHouseListBean) fragment.adapter.getItem(position);
        CustomerHouseDetailPage.start((BaseActivity) fragment.getActivity(), bean.getiHouseId());
    }

    @Override
    public void onItemLongClick(int position, int itemType) {
        super.onItemLongClick(position, itemType);

        final PublishedHouseListBean bean = (PublishedHouseListBean) fragment.adapter.getItem(position);
        // houses of type 3 cannot be deleted
        if (bean.getiType() == 3)
            return;

        // Nothing is deleted until the dialog's confirm click runs the listener below.
        fragment.showConfirmDialog(fragment.getActivity(), "删除", "是否要删除这条房源?", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                fragment.deleteHouse(bean.getiHouseId());

                // The house leaves the list the adapter shows and the adapter redraws, so the two
                // stay in step with each other.
                fragment.items.remove(bean);
                fragment.adapter.refresh();

                fragment.recyclerView.setPullLoadMoreCompleted();

                // The total is lowered before it is broadcast, so the new count goes out: a total
                // of 5 becomes 4.
                fragment.total--;
                fragment.broadcastPublishedCount(fragment.total);

                fragment.dismissDialog();
            }
        });

    }

}
