/*
 * Posted by showEmpty; runs the inherited showEmpty on the main looper through superShowEmpty.
 */
package com.fenralia.ananzu.chat;

class ReloadRunnable implements Runnable {
    final CustomerRentingFragment2 fragment;

    ReloadRunnable(CustomerRentingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.superShowEmpty();
    }
}
