/*
 * Runnable holding a MoreInfoActivity_ that, when run, passes it to MoreInfoActivity_.access$3000.
 */
package com.fenralia.ananzu.activity;

final class MoreInfoActivityLoadTask
  implements Runnable
{
  final MoreInfoActivity_ activity;

  MoreInfoActivityLoadTask(MoreInfoActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    MoreInfoActivity_.access$3000(this.activity);
  }
}
