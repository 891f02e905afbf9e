package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Click handler that forwards every click to the activity's openFeedback, ignoring the view.
 */
final class MoreInfoNClickListener
  implements View.OnClickListener
{
  final MoreInfoActivity_ activity;

  MoreInfoNClickListener(MoreInfoActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.openFeedback();
  }
}
