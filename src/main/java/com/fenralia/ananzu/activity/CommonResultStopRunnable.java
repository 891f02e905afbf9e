package com.fenralia.ananzu.activity;

/**
 * Keeps a strong reference to its activity while it is pending.
 */
class CommonResultStopRunnable
  implements Runnable
{
  final CommonResultActivity_ activity;
  
  CommonResultStopRunnable(CommonResultActivity_ paramCommonResultActivity_)
  {
    activity = paramCommonResultActivity_;
  }
  
  @Override
  public void run()
  {
    CommonResultActivity_.access$2900(activity);
  }
}
