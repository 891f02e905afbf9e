package com.fenralia.ananzu.customer;

import android.view.View;

/**
 * Click handler that ignores the clicked view and calls the activity's onMessageClick.
 */
class MainTabClickListener
  implements View.OnClickListener
{
  final CustomerMainActivity_ activity;

  MainTabClickListener(CustomerMainActivity_ mainActivity)
  {
    this.activity = mainActivity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.onMessageClick();
  }
}
