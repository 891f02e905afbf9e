package com.fenralia.ananzu.customer;

import android.view.View;

/**
 * Click handler that ignores the clicked view and calls the activity's onMessageClick.
 */
class MainFilterClickListener
  implements View.OnClickListener
{
  final CustomerMainActivity_ activity;

  MainFilterClickListener(CustomerMainActivity_ paramCustomerMainActivity_)
  {
    this.activity = paramCustomerMainActivity_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.onMessageClick();
  }
}
