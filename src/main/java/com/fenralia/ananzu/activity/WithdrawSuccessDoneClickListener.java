/*
 * Click listener that sends every click, from any view, to finishAll on the held
 * WidthDrawSuccessActivity_.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class WithdrawSuccessDoneClickListener implements View.OnClickListener {
  final WidthDrawSuccessActivity_ activity;

  WithdrawSuccessDoneClickListener(WidthDrawSuccessActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finishAll();
  }
}
