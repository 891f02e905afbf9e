package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Click handler that forwards every click to the activity's checkUpgrade, ignoring the view.
 */
final class MoreInfoPClickListener
  implements View.OnClickListener
{
  final MoreInfoActivity_ activity;

  MoreInfoPClickListener(MoreInfoActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.checkUpgrade();
  }
}
