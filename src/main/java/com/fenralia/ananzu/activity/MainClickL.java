/*
 * Click listener for the main activity: every click, whichever view it comes from, calls
 * reloadBankCards on the stored activity.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Click on the bank card entry: loads the bound cards again.
 */
class MainClickL implements View.OnClickListener {
  final AnzubaoMainActivity_ activity;

  MainClickL(AnzubaoMainActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.reloadBankCards();
  }
}
