/*
 * Click handler for city cells: it reads the AnanzuCityInfo that showCities stored as the view's
 * tag and passes it to selectCity.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

import com.fenralia.ananzu.entity.AnanzuCityInfo;

class CityItemClickListener
  implements View.OnClickListener
{
  final MapSearchLauncher activity;
  
  CityItemClickListener(MapSearchLauncher mapSearchLauncher)
  {
    activity = mapSearchLauncher;
  }
  
  @Override
  public void onClick(View view)
  {
    AnanzuCityInfo city = (AnanzuCityInfo)view.getTag();
    activity.selectCity(city);
  }
}
