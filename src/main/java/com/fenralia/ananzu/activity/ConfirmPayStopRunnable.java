package com.fenralia.ananzu.activity;

/**
 * Keeps a strong reference to its activity while it is pending.
 */
class ConfirmPayStopRunnable
  implements Runnable
{
  final ConfirmPayActivity_ activity;
  
  ConfirmPayStopRunnable(ConfirmPayActivity_ paramConfirmPayActivity_)
  {
    activity = paramConfirmPayActivity_;
  }
  
  @Override
  public void run()
  {
    ConfirmPayActivity_.access$2900(activity);
  }
}
