/*
 * Posted to the main looper by CollectHouseFragment.completeLoadMore; it runs the superclass step
 * that ends the list's load-more state.
 */
package com.fenralia.ananzu.customer.collecthouse;

class CompleteLoadMoreRunnable implements Runnable {
    private final CollectHouseFragment fragment;

    CompleteLoadMoreRunnable(CollectHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.superCompleteLoadMore();
    }
}
