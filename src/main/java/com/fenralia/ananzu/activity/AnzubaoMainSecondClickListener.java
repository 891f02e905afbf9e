package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Every click, whichever view it comes from, goes to openDetails of the held activity.
 */
class AnzubaoMainSecondClickListener implements View.OnClickListener {
  final AnzubaoMainActivity_ activity;

  AnzubaoMainSecondClickListener(AnzubaoMainActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openDetails();
  }
}
