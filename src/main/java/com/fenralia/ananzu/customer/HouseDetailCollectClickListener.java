package com.fenralia.ananzu.customer;

import android.view.View;

/**
 * Forwards any click to the activity's openService (the message centre); the view is ignored.
 */
class HouseDetailCollectClickListener
  implements View.OnClickListener
{
  final CustomerHouseDetailActivity_ activity;

  HouseDetailCollectClickListener(CustomerHouseDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.openService();
  }
}
