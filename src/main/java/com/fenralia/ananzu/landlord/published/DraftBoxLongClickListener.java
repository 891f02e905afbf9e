/*
 * Long-press handler for draft rows that opens a delete confirmation dialog whose confirm action
 * is a DraftBoxDeleteConfirmListener.
 */
package com.fenralia.ananzu.landlord.published;

import com.fenralia.ananzu.entity.housemanager.DraftBoxHouseListBean;
import com.fenralia.ananzu.listener.BaseListListener;

class DraftBoxLongClickListener extends BaseListListener {

    final DraftBoxFragment owner;

    DraftBoxLongClickListener(DraftBoxFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemLongClick(int section, int index) {
        super.onItemLongClick(section, index);
        // section is only forwarded to the base handler; index selects the adapter item.
        final DraftBoxHouseListBean bean = (DraftBoxHouseListBean) owner.adapter.getItem(index);
        // Rows of type 3 get no dialog, so they cannot be deleted this way.
        if (bean.getiType() != 3)
            owner.showChoiceDialog(owner.getActivity(), "删除", "是否要删除这条房源?",
                    new DraftBoxDeleteConfirmListener(this, bean), null);
    }
}
