/*
 * Click listener for the main activity: every click calls openRecharge on the stored activity and
 * ignores the clicked view.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Click on the add-money entry: opens the recharge page.
 */
class MainClickM implements View.OnClickListener {
  final AnzubaoMainActivity_ activity;

  MainClickM(AnzubaoMainActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openRecharge();
  }
}
