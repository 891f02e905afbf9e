package com.fenralia.ananzu.customer;

import android.view.View;

/**
 * Click handler that ignores the clicked view and calls the activity's showFilter.
 */
class MainPublishClickListener
  implements View.OnClickListener
{
  final CustomerMainActivity_ activity;

  MainPublishClickListener(CustomerMainActivity_ paramCustomerMainActivity_)
  {
    this.activity = paramCustomerMainActivity_;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.showFilter();
  }
}
