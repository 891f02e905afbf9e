/*
 * Runnable that passes its held activity to WeChatMainActivity_.access$2800 when run, catching
 * nothing.
 */
package com.fenralia.ananzu.activity;

class WeChatMainRefreshTask implements Runnable {
  final WeChatMainActivity_ activity;

  WeChatMainRefreshTask(WeChatMainActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WeChatMainActivity_.access$2800(activity);
  }
}
