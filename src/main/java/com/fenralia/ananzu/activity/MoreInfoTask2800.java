/*
 * Runnable that, when run, passes its MoreInfoActivity_ to MoreInfoActivity_.access$2800.
 */
package com.fenralia.ananzu.activity;

final class MoreInfoTask2800
  implements Runnable
{
  final MoreInfoActivity_ activity;

  MoreInfoTask2800(MoreInfoActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    MoreInfoActivity_.access$2800(this.activity);
  }
}
