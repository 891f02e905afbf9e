package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly for as long as it is kept.
 */
class CommonResultReloadRunnable
  implements Runnable
{
  final CommonResultActivity_ activity;
  
  CommonResultReloadRunnable(CommonResultActivity_ paramCommonResultActivity_)
  {
    activity = paramCommonResultActivity_;
  }
  
  @Override
  public void run()
  {
    CommonResultActivity_.access$3000(activity);
  }
}
