/*
 * Runnable that, when run, passes its MoreInfoActivity_ to MoreInfoActivity_.access$2900.
 */
package com.fenralia.ananzu.activity;

final class MoreInfoTask2900
  implements Runnable
{
  final MoreInfoActivity_ activity;

  MoreInfoTask2900(MoreInfoActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    MoreInfoActivity_.access$2900(this.activity);
  }
}
