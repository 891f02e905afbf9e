package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Click handler that forwards every click to the activity's openFaq, ignoring the view.
 */
final class MoreInfoOClickListener
  implements View.OnClickListener
{
  final MoreInfoActivity_ activity;

  MoreInfoOClickListener(MoreInfoActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.openFaq();
  }
}
