/*
 * Click listener for the no-bank-card dialog: a certificated user goes straight to
 * BindCardActivity with 19; anyone else sees the real-name dialog first.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class WithdrawRealNameClickListener implements View.OnClickListener {
  final WithdrawBankCardActivity activity;

  WithdrawRealNameClickListener(WithdrawBankCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if(activity.hasRealName()){
        BindCardActivity.startBindCard(activity,
                19, null);
    }else{
        activity.showRealNameDialog();
    }
  }
}
