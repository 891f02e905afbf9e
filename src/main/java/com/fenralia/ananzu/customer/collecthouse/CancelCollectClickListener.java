/*
 * Confirm handler for the cancel-collect dialog: it starts the cancel request for the captured row
 * position and view, then closes the dialog.
 */
package com.fenralia.ananzu.customer.collecthouse;

import android.view.View;

class CancelCollectClickListener implements View.OnClickListener {
    private final CollectHouseListFragment fragment;
    private final int position;
    private final View view;

    CancelCollectClickListener(CollectHouseListFragment fragment, int position, View view) {
        this.fragment = fragment;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // In CollectHouseFragment this only queues the request, so the dialog closes before any
        // result arrives.
        fragment.cancelCollect(position,view);
        fragment.dismissDialog();
    }
}
