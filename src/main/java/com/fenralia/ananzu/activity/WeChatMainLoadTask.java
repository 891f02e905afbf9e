/*
 * Runnable that passes its held activity to WeChatMainActivity_.access$3000 when run, catching
 * nothing.
 */
package com.fenralia.ananzu.activity;

class WeChatMainLoadTask implements Runnable {
  final WeChatMainActivity_ activity;

  WeChatMainLoadTask(WeChatMainActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WeChatMainActivity_.access$3000(activity);
  }
}
