/*
 * Second button of the cancel-collect confirm dialog; it only dismisses the dialog and leaves the
 * collection unchanged.
 */
package com.fenralia.ananzu.customer.collecthouse;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    private final CollectHouseListFragment fragment;

    RetryClickListener(CollectHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissDialog();
    }
}
