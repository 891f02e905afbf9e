package com.fenralia.ananzu.customer;

import android.view.View;

/**
 * Forwards any click to the activity's startSign (the sign button); the view is ignored.
 */
class HouseDetailActionClickListener
  implements View.OnClickListener
{
  final CustomerHouseDetailActivity_ activity;

  HouseDetailActionClickListener(CustomerHouseDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.startSign();
  }
}
