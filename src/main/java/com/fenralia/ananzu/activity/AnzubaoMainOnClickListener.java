package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Every click, whichever view it comes from, goes to openCashAdvance of the held activity.
 */
class AnzubaoMainOnClickListener implements View.OnClickListener {
  final AnzubaoMainActivity_ activity;

  AnzubaoMainOnClickListener(AnzubaoMainActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openCashAdvance();
  }
}
