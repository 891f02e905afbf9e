/*
 * Runnable that passes its held activity to WeChatMainActivity_.access$3200 when run, catching
 * nothing.
 */
package com.fenralia.ananzu.activity;

class WeChatMainCleanupTask implements Runnable {
  final WeChatMainActivity_ activity;

  WeChatMainCleanupTask(WeChatMainActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WeChatMainActivity_.access$3200(activity);
  }
}
