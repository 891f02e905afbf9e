package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until this runnable is released.
 */
class CommonResultStartRunnable
  implements Runnable
{
  final CommonResultActivity_ activity;
  
  CommonResultStartRunnable(CommonResultActivity_ paramCommonResultActivity_)
  {
    activity = paramCommonResultActivity_;
  }
  
  @Override
  public void run()
  {
    CommonResultActivity_.access$2800(activity);
  }
}
