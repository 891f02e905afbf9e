/*
 * Click listener that, for every click, calls onSubmitClick on the RechargeActivity_ instance it
 * was built with.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class RechargeClickListener2 implements android.view.View.OnClickListener {
  final RechargeActivity_ activity;

  RechargeClickListener2(RechargeActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onSubmitClick();
  }
}
