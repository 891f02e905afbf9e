package com.fenralia.ananzu.customer;

import android.view.View;

/**
 * Forwards any click to the activity's showLocation (the map image); the view is ignored.
 */
class HouseDetailSecondClickListener
  implements View.OnClickListener
{
  final CustomerHouseDetailActivity_ activity;

  HouseDetailSecondClickListener(CustomerHouseDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.showLocation();
  }
}
