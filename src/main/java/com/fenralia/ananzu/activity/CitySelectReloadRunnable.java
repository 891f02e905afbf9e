package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly for as long as it is kept.
 */
class CitySelectReloadRunnable
  implements Runnable
{
  final CitySelectActivity_ activity;
  
  CitySelectReloadRunnable(CitySelectActivity_ paramCitySelectActivity_)
  {
    activity = paramCitySelectActivity_;
  }
  
  @Override
  public void run()
  {
    CitySelectActivity_.access$3100(activity);
  }
}
