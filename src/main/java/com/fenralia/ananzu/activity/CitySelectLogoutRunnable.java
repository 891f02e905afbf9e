/*
 * Packages the superclass logout2 of a CitySelectActivity_ as a Runnable, so it can be posted and
 * carried out later.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly for as long as it is kept.
 */
class CitySelectLogoutRunnable
  implements Runnable
{
  final CitySelectActivity_ activity;
  
  CitySelectLogoutRunnable(CitySelectActivity_ paramCitySelectActivity_)
  {
    activity = paramCitySelectActivity_;
  }
  
  @Override
  public void run()
  {
    CitySelectActivity_.callSuperLogout2(activity);
  }
}
