package com.fenralia.ananzu.customer;

import android.view.View;

/**
 * Click handler that ignores the clicked view and calls the activity's onMessageClick.
 */
class MainFilterClickListener
  implements View.OnClickListener
{
  final CustomerMainActivity_ activity;

  MainFilterClickListener(CustomerMainActivity_ mainActivity)
  {
    this.activity = mainActivity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.onMessageClick();
  }
}
