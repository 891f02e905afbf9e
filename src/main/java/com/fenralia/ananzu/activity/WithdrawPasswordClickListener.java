/*
 * Click listener for the real-name dialog; any click opens RealNameAuthActivity with type 1 for
 * the bank-card screen.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class WithdrawPasswordClickListener implements View.OnClickListener {
  final WithdrawBankCardActivity activity;

  WithdrawPasswordClickListener(WithdrawBankCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
   RealNameAuthActivity.startRealNameAuthWithType(activity, 1);
  }
}
