/*
 * Click listener for the set-pay-password dialog; any click opens PayPasswordActivity for a result
 * with 2007 and 12.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class WithdrawBindCardClickListener implements View.OnClickListener {
  final WithdrawBankCardActivity activity;

  WithdrawBindCardClickListener(WithdrawBankCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    PayPasswordActivity.startPayPasswordForResult(activity, 2007, 12);
  }
}
