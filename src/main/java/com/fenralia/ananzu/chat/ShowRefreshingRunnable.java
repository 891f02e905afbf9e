/*
 * Posted to the main thread by RefreshableFragment.showRefreshing so that the base show logic runs
 * there.
 */
package com.fenralia.ananzu.chat;

class ShowRefreshingRunnable implements Runnable {

  final RefreshableFragment fragment;

  ShowRefreshingRunnable(final RefreshableFragment fragment) {
    this.fragment = fragment;
  }

  public void run() {
    fragment.superShowRefreshing();
  }

}
