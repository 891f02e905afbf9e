/*
 * Lets the superclass finish of a ConfirmPayActivity_ be posted as a Runnable and executed later
 * on whichever thread runs it.
 */
package com.fenralia.ananzu.activity;

/**
 * Holds the activity strongly until this runnable is released.
 */
class ConfirmPayFinishRunnable
  implements Runnable
{
  final ConfirmPayActivity_ activity;
  
  ConfirmPayFinishRunnable(ConfirmPayActivity_ paramConfirmPayActivity_)
  {
    activity = paramConfirmPayActivity_;
  }
  
  @Override
  public void run()
  {
    ConfirmPayActivity_.callSuperFinish(activity);
  }
}
