/*
 * Posted to the main looper by CollectHouseFragment.showEmpty; it runs the superclass step that
 * shows the list's empty view.
 */
package com.fenralia.ananzu.customer.collecthouse;

class ShowEmptyRunnable implements Runnable {
    private final CollectHouseFragment fragment;

    ShowEmptyRunnable(CollectHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.superShowEmpty();
    }
}
