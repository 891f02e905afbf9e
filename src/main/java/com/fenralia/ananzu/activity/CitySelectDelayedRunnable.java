/*
 * Wraps the superclass resetExitFlag of a CitySelectActivity_ as a Runnable, so it can be posted,
 * possibly with a delay, and run later.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until this runnable is released.
 */
class CitySelectDelayedRunnable
  implements Runnable
{
  final CitySelectActivity_ activity;
  
  CitySelectDelayedRunnable(CitySelectActivity_ paramCitySelectActivity_)
  {
    activity = paramCitySelectActivity_;
  }
  
  @Override
  public void run()
  {
    CitySelectActivity_.callSuperResetExitFlag(activity);
  }
}
