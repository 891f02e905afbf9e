/*
 * Runnable that, when run, passes its activity to MyRedBagActivity_.access$3000.
 */
package com.fenralia.ananzu.activity;

final class MyRedBagTask3000
  implements Runnable
{
  final MyRedBagActivity_ activity;

  MyRedBagTask3000(MyRedBagActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    MyRedBagActivity_.access$3000(this.activity);
  }
}
