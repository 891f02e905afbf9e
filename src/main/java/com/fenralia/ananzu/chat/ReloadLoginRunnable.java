/*
 * Main-looper re-entry for onLoginSucceeded, posted when that method is called off the main
 * thread.
 */
package com.fenralia.ananzu.chat;

class ReloadLoginRunnable implements Runnable {
    final FirstLoginFragment fragment;

    ReloadLoginRunnable(FirstLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.onLoginSucceeded();
    }
}
