/*
 * Click listener that calls validateAndSubmit on the held activity for any click, ignoring the
 * view.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

final class OpinionsFeedbackClickListener
  implements View.OnClickListener
{
  final OpinionsFeedbackActivity_ activity;

  OpinionsFeedbackClickListener(OpinionsFeedbackActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.validateAndSubmit();
  }
}
