/*
 * Click listener that, for every click, calls submitIdCard on the RealNameAuthActivity_ instance
 * it was built with.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class IdCardSubmitClickListener implements android.view.View.OnClickListener {
  final RealNameAuthActivity_ activity;

  IdCardSubmitClickListener(RealNameAuthActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.submitIdCard();
  }
}
