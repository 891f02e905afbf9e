/*
 * Runnable that calls RealNameAuthActivity_.access$3100 on its stored activity each time it runs.
 */
package com.fenralia.ananzu.activity;

class RealNameFourthTask implements Runnable {
  final RealNameAuthActivity_ activity;

  RealNameFourthTask(RealNameAuthActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RealNameAuthActivity_.access$3100(activity);
  }
}
