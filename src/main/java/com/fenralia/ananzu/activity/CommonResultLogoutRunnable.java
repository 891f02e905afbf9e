/*
 * Packages the superclass logout2 of a CommonResultActivity_ as a Runnable, so it can be posted
 * and carried out later on another thread.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly for as long as it is kept.
 */
class CommonResultLogoutRunnable
  implements Runnable
{
  final CommonResultActivity_ activity;
  
  CommonResultLogoutRunnable(CommonResultActivity_ paramCommonResultActivity_)
  {
    activity = paramCommonResultActivity_;
  }
  
  @Override
  public void run()
  {
    CommonResultActivity_.callSuperLogout2(activity);
  }
}
