/*
 * Runnable carrying an activity and one RedbagBean; when run, it passes both to
 * MyRedBagActivity_.access$2900.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.entity.RedbagBean;

final class MyRedBagSelectTask
  implements Runnable
{
  final MyRedBagActivity_ activity;
  final RedbagBean bean;

  MyRedBagSelectTask(MyRedBagActivity_ activity, RedbagBean bean)
  {
    this.activity = activity;
    this.bean = bean;
  }
  
  @Override
  public void run()
  {
    MyRedBagActivity_.access$2900(this.activity, this.bean);
  }
}
