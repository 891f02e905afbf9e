package com.fenralia.ananzu.activity;

/**
 * Holds its activity strongly until this runnable itself is released.
 */
class SplashDelayRunnable
  implements Runnable
{
  final ADSplashActivity_ activity;
  
  SplashDelayRunnable(ADSplashActivity_ paramADSplashActivity_)
  {
    activity = paramADSplashActivity_;
  }
  
  @Override
  public void run()
  {
    ADSplashActivity_.access$3000(activity);
  }
}
