/*
 * Runnable holding a boolean fixed at construction and passing it, with the activity, to
 * WidthDrawActivity_.access$3100 when run.
 */
package com.fenralia.ananzu.activity;

class WidthDrawFlagTask implements Runnable {
  final WidthDrawActivity_ activity;

  final boolean flag;

  WidthDrawFlagTask(WidthDrawActivity_ activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  @Override
  public void run() {
    WidthDrawActivity_.access$3100(activity, flag);
  }
}
