package com.fenralia.ananzu.activity;

/**
 * Keeps a strong reference to its activity while it is pending.
 */
class CitySelectStopRunnable
  implements Runnable
{
  final CitySelectActivity_ activity;
  
  CitySelectStopRunnable(CitySelectActivity_ paramCitySelectActivity_)
  {
    activity = paramCitySelectActivity_;
  }
  
  @Override
  public void run()
  {
    CitySelectActivity_.access$3000(activity);
  }
}
