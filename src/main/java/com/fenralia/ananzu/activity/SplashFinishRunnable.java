/*
 * Runnable whose run calls the static ADSplashActivity_.access$3000 with the splash activity given
 * at construction.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds its activity strongly until this runnable itself is released.
 */
class SplashFinishRunnable
  implements Runnable
{
  final ADSplashActivity_ activity;
  
  SplashFinishRunnable(ADSplashActivity_ paramADSplashActivity_)
  {
    activity = paramADSplashActivity_;
  }
  
  @Override
  public void run()
  {
    ADSplashActivity_.access$3000(activity);
  }
}
