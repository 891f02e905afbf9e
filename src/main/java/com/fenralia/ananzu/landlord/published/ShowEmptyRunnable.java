/*
 * Main-thread job that runs the base showEmptyView, which shows the list's empty state.
 */
package com.fenralia.ananzu.landlord.published;

class ShowEmptyRunnable implements Runnable {

    final DraftBoxFragmentInjected owner;

    ShowEmptyRunnable(DraftBoxFragmentInjected owner) {
        this.owner = owner;

    }

    @Override
    public void run() {
        owner.superShowEmptyView();

    }

}
