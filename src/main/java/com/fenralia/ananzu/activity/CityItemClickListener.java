package com.fenralia.ananzu.activity;

import android.view.View;

import com.fenralia.ananzu.entity.AnanzuCityInfo;

class CityItemClickListener
  implements View.OnClickListener
{
  final MapSearchLauncher activity;
  
  CityItemClickListener(MapSearchLauncher paramMapSearchLauncher)
  {
    activity = paramMapSearchLauncher;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The tag must be the AnanzuCityInfo set in showCities; any other tag type throws
    // ClassCastException.
    AnanzuCityInfo localAnanzuCityInfo = (AnanzuCityInfo)paramView.getTag();
    activity.selectCity(localAnanzuCityInfo);
  }
}
