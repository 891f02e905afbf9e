package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until this runnable is released.
 */
class CitySelectStartRunnable
  implements Runnable
{
  final CitySelectActivity_ activity;
  
  CitySelectStartRunnable(CitySelectActivity_ paramCitySelectActivity_)
  {
    activity = paramCitySelectActivity_;
  }
  
  @Override
  public void run()
  {
    CitySelectActivity_.access$2800(activity);
  }
}
