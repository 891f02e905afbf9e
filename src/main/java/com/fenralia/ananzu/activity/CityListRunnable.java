package com.fenralia.ananzu.activity;

import java.util.List;

/**
 * Passes the captured list as it is, neither copied nor checked for null.
 */
class CityListRunnable
  implements Runnable
{
  final CitySelectActivity_ activity;
  final List cities;
  
  CityListRunnable(CitySelectActivity_ paramCitySelectActivity_, List paramList)
  {
    activity = paramCitySelectActivity_;
    cities = paramList;
  }
  
  @Override
  public void run()
  {
    CitySelectActivity_.callSuperShowCities(activity, cities);
  }
}
