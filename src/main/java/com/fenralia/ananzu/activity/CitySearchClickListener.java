package com.fenralia.ananzu.activity;

import android.view.View;

class CitySearchClickListener
  implements View.OnClickListener
{
  final CitySelectActivity_ activity;
  
  CitySearchClickListener(CitySelectActivity_ paramCitySelectActivity_)
  {
    activity = paramCitySelectActivity_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // A click reruns location from a fresh state through restartLocation.
    activity.restartLocation();
  }
}
