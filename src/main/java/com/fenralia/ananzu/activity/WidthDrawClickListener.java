/*
 * Click listener that forwards every click, from any view, to onSubmitClick on the held
 * WidthDrawActivity_.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class WidthDrawClickListener implements View.OnClickListener {
  final WidthDrawActivity_ activity;

  WidthDrawClickListener(WidthDrawActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onSubmitClick();
  }
}
