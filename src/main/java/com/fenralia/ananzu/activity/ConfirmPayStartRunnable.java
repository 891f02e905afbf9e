package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until this runnable is released.
 */
class ConfirmPayStartRunnable
  implements Runnable
{
  final ConfirmPayActivity_ activity;
  
  ConfirmPayStartRunnable(ConfirmPayActivity_ paramConfirmPayActivity_)
  {
    activity = paramConfirmPayActivity_;
  }
  
  @Override
  public void run()
  {
    ConfirmPayActivity_.access$2800(activity);
  }
}
