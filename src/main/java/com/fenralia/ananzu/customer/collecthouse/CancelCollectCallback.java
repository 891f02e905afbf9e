/*
 * Receives the result of the cancel-collect API call and, only when the error code is 0, tells the
 * fragment to run its post-cancel step for the stored row position and view.
 */
package com.fenralia.ananzu.customer.collecthouse;

import android.view.View;

import com.fenralia.api.ResultCallback;

class CancelCollectCallback implements ResultCallback {
    private final CollectHouseListFragment fragment;
    private final int position;
    private final View view;

    CancelCollectCallback(CollectHouseListFragment fragment, int position, View view) {
        this.fragment = fragment;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onResult(int error, String msg) {
        // Any nonzero error is dropped here: no message is shown and the list stays as it is.
        if(0==error){
            fragment.onCancelConfirmed(position, view);
        }
    }
}
