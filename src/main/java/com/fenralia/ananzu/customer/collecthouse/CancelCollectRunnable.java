/*
 * Posted to the main looper by CollectHouseFragment.onCancelConfirmed, it runs the superclass
 * post-cancel step (explosion animation and reload) for the captured row position and view.
 */
package com.fenralia.ananzu.customer.collecthouse;

import android.view.View;

class CancelCollectRunnable implements Runnable {
    private final CollectHouseFragment fragment;
    private final int position;
    private final View view;

    CancelCollectRunnable(CollectHouseFragment fragment, int position, View view) {
        this.fragment = fragment;
        this.position = position;
        this.view = view;
    }

    @Override
    public void run() {
        this.fragment.superOnCancelConfirmed(position, view);
    }
}
