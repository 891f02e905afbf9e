/*
 * Runnable that, when run, passes its activity to MyRedBagActivity_.access$3200.
 */
package com.fenralia.ananzu.activity;

final class MyRedBagTask3200
  implements Runnable
{
  final MyRedBagActivity_ activity;

  MyRedBagTask3200(MyRedBagActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    MyRedBagActivity_.access$3200(this.activity);
  }
}
