/*
 * Click listener that, for every click, calls openCamera on the RealNameAuthActivity_ instance it
 * was built with.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class PhotoCaptureClickListener implements android.view.View.OnClickListener {
  final RealNameAuthActivity_ activity;

  PhotoCaptureClickListener(RealNameAuthActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openCamera();
  }
}
