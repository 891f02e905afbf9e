/*
 * Runnable that, when run, passes its activity to OpinionsFeedbackActivity_.access$2800 and does
 * nothing else.
 */
package com.fenralia.ananzu.activity;

final class OpinionsFeedbackTask2800
  implements Runnable
{
  final OpinionsFeedbackActivity_ activity;

  OpinionsFeedbackTask2800(OpinionsFeedbackActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    OpinionsFeedbackActivity_.access$2800(this.activity);
  }
}
