/*
 * Runnable that, when run, passes its activity to MyRedBagActivity_.access$2800.
 */
package com.fenralia.ananzu.activity;

final class MyRedBagTask2800
  implements Runnable
{
  final MyRedBagActivity_ activity;

  MyRedBagTask2800(MyRedBagActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    MyRedBagActivity_.access$2800(this.activity);
  }
}
