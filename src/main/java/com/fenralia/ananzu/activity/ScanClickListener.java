/*
 * Click listener that, for every click, calls openScan on the RealNameAuthActivity_ instance it
 * was built with.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class ScanClickListener implements android.view.View.OnClickListener {
  final RealNameAuthActivity_ activity;

  ScanClickListener(RealNameAuthActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openScan();
  }
}
