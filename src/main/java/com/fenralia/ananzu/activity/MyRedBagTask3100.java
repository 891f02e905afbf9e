/*
 * Runnable that, when run, passes its activity to MyRedBagActivity_.access$3100.
 */
package com.fenralia.ananzu.activity;

final class MyRedBagTask3100
  implements Runnable
{
  final MyRedBagActivity_ activity;

  MyRedBagTask3100(MyRedBagActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    MyRedBagActivity_.access$3100(this.activity);
  }
}
