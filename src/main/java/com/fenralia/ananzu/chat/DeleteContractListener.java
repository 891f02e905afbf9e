/*
 * Delete-dialog handler. It hands the contract to deleteContract2, removes it from the shown list,
 * refreshes the adapter and closes the dialog.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;

class DeleteContractListener implements View.OnClickListener {
    final CustomerRentingListBean bean;
    final RentingItemHandler parent;

    DeleteContractListener(RentingItemHandler parent, CustomerRentingListBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.deleteContract2(bean);
        // The row is removed locally right after the request is handed off, without waiting for
        // its outcome.
        parent.fragment.contractList.remove(bean);
        parent.fragment.adapter.notifyDataSetChanged();
        parent.fragment.dismissDialog();
    }
}
