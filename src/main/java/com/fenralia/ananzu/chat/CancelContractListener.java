/*
 * Click handler for the cancel-contract dialog that RentingItemHandler builds. It shows the
 * fragment's progress indicator, then passes the captured contract to confirmContract.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;

class CancelContractListener implements View.OnClickListener {
    final CustomerRentingListBean bean;
    final RentingItemHandler parent;

    CancelContractListener(RentingItemHandler parent, CustomerRentingListBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        parent.fragment.showProgress(parent.fragment.getActivity());
        parent.fragment.confirmContract(bean);
    }
}
