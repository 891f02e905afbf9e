/*
 * Runnable that passes its held activity to WeChatMainActivity_.access$3100 when run, catching
 * nothing.
 */
package com.fenralia.ananzu.activity;

class WeChatMainUpdateTask implements Runnable {
  final WeChatMainActivity_ activity;

  WeChatMainUpdateTask(WeChatMainActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WeChatMainActivity_.access$3100(activity);
  }
}
