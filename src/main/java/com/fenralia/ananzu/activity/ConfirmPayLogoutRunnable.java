/*
 * Packages the superclass logout2 of a ConfirmPayActivity_ as a Runnable, so it can be posted and
 * carried out later.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly for as long as it is kept.
 */
class ConfirmPayLogoutRunnable
  implements Runnable
{
  final ConfirmPayActivity_ activity;
  
  ConfirmPayLogoutRunnable(ConfirmPayActivity_ paramConfirmPayActivity_)
  {
    activity = paramConfirmPayActivity_;
  }
  
  @Override
  public void run()
  {
    ConfirmPayActivity_.callSuperLogout2(activity);
  }
}
