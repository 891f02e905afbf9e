/*
 * Runnable that, when run, passes its activity to OpinionsFeedbackActivity_.access$2900 and does
 * nothing else.
 */
package com.fenralia.ananzu.activity;

final class OpinionsFeedbackTask2900
  implements Runnable
{
  final OpinionsFeedbackActivity_ activity;

  OpinionsFeedbackTask2900(OpinionsFeedbackActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    OpinionsFeedbackActivity_.access$2900(this.activity);
  }
}
