/*
 * Binds a CitySelectActivity_ and a raw city List at construction, then on run hands both to
 * callSuperShowCities, so the list can be shown from a posted task.
 */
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
  
  CityListRunnable(CitySelectActivity_ citySelectActivity, List cityList)
  {
    activity = citySelectActivity;
    cities = cityList;
  }
  
  @Override
  public void run()
  {
    CitySelectActivity_.callSuperShowCities(activity, cities);
  }
}
