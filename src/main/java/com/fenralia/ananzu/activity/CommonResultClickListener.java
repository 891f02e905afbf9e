package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Holds the activity so a click can reach it.
 */
class CommonResultClickListener
  implements View.OnClickListener
{
  final CommonResultActivity_ activity;
  
  CommonResultClickListener(CommonResultActivity_ paramCommonResultActivity_)
  {
    activity = paramCommonResultActivity_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // A click runs onDone, which posts its event and then finishes.
    activity.onDone();
  }
}
