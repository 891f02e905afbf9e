package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly for as long as it is kept.
 */
class ConfirmPayReloadRunnable2
  implements Runnable
{
  final ConfirmPayActivity_ activity;
  
  ConfirmPayReloadRunnable2(ConfirmPayActivity_ paramConfirmPayActivity_)
  {
    activity = paramConfirmPayActivity_;
  }
  
  @Override
  public void run()
  {
    ConfirmPayActivity_.access$3000(activity);
  }
}
