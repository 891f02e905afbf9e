/*
 * Confirm action of the draft delete dialog: it asks the server to delete the house, removes the
 * row locally, lowers total and broadcasts the new count, then closes the dialog.
 */
package com.fenralia.ananzu.landlord.published;

import android.view.View;

import com.fenralia.ananzu.entity.housemanager.DraftBoxHouseListBean;

class DraftBoxDeleteConfirmListener implements View.OnClickListener {

    final DraftBoxLongClickListener parent;

    final DraftBoxHouseListBean bean;

    DraftBoxDeleteConfirmListener(DraftBoxLongClickListener parent, DraftBoxHouseListBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The injected fragment runs this in the background, so the local removal below does not
        // wait for it.
        parent.owner.deleteHouse(bean.getiHouseId());
        parent.owner.items.remove(bean);
        parent.owner.adapter.refresh();
        parent.owner.total--;
        parent.owner.broadcastDraftCount(parent.owner.total);
        parent.owner.dismissDialog();
    }
}
