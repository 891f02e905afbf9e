package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Every click, whichever view it comes from, goes to close of the held activity.
 */
class WeChatMainClickListener implements View.OnClickListener {
  final WeChatMainActivity_ activity;

  WeChatMainClickListener(WeChatMainActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.close();
  }
}
