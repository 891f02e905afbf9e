/*
 * Runnable that, when run, passes its activity to OpinionsFeedbackActivity_.access$3000 and does
 * nothing else.
 */
package com.fenralia.ananzu.activity;

final class OpinionsFeedbackTask3000
  implements Runnable
{
  final OpinionsFeedbackActivity_ activity;

  OpinionsFeedbackTask3000(OpinionsFeedbackActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    OpinionsFeedbackActivity_.access$3000(this.activity);
  }
}
