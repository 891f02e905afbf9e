package com.fenralia.ananzu.activity;

import android.view.View;

class CitySelectRestartListener
  implements View.OnClickListener
{
  final CitySelectActivity_ activity;
  
  CitySelectRestartListener(CitySelectActivity_ paramCitySelectActivity_)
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
