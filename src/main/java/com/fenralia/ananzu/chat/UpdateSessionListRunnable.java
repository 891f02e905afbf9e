/*
 * Posted to the main thread by RefreshableFragment.updateSessionList so that the base update runs
 * there.
 */
package com.fenralia.ananzu.chat;

class UpdateSessionListRunnable implements Runnable {

  final RefreshableFragment fragment;

  UpdateSessionListRunnable(final RefreshableFragment fragment) {
    this.fragment = fragment;
  }

  public void run() {
    fragment.superUpdateSessionList();
  }

}
