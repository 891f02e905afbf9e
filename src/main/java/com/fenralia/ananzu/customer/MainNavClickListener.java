package com.fenralia.ananzu.customer;

import android.view.View;

/**
 * Click handler that ignores the clicked view and calls the activity's showHomeTab.
 */
class MainNavClickListener
  implements View.OnClickListener
{
  final CustomerMainActivity_ activity;

  MainNavClickListener(CustomerMainActivity_ mainActivity)
  {
    this.activity = mainActivity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.showHomeTab();
  }
}
