/*
 * Lets the superclass finish of a CitySelectActivity_ be posted as a Runnable and executed later
 * on whichever thread runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Keeps a strong reference to its activity while it is pending.
 */
class CitySelectFinishRunnable
  implements Runnable
{
  final CitySelectActivity_ activity;
  
  CitySelectFinishRunnable(CitySelectActivity_ paramCitySelectActivity_)
  {
    activity = paramCitySelectActivity_;
  }
  
  @Override
  public void run()
  {
    CitySelectActivity_.callSuperFinish(activity);
  }
}
