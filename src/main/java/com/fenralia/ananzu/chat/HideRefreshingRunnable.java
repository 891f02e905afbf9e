/*
 * Posted to the main thread by RefreshableFragment.hideRefreshing so that the base hide logic runs
 * there.
 */
package com.fenralia.ananzu.chat;

class HideRefreshingRunnable implements Runnable {

  final RefreshableFragment fragment;

  HideRefreshingRunnable(final RefreshableFragment fragment) {
    this.fragment = fragment;
  }

  public void run() {
    fragment.superHideRefreshing();
  }

}
