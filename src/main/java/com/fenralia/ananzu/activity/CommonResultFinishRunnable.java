/*
 * Lets the superclass finish of a CommonResultActivity_ be posted as a Runnable and executed later
 * on whichever thread runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until this runnable is released.
 */
class CommonResultFinishRunnable
  implements Runnable
{
  final CommonResultActivity_ activity;
  
  CommonResultFinishRunnable(CommonResultActivity_ paramCommonResultActivity_)
  {
    activity = paramCommonResultActivity_;
  }
  
  @Override
  public void run()
  {
    CommonResultActivity_.callSuperFinish(activity);
  }
}
