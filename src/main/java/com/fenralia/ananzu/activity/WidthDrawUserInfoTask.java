/*
 * Runnable that keeps an AnanzuUserInfo fixed at construction and passes it, with the activity, to
 * WidthDrawActivity_.access$2900 when run.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.entity.AnanzuUserInfo;

class WidthDrawUserInfoTask implements Runnable {
  final WidthDrawActivity_ activity;

  final AnanzuUserInfo info;

  WidthDrawUserInfoTask(WidthDrawActivity_ activity, AnanzuUserInfo info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void run() {
    WidthDrawActivity_.access$2900(activity, info);
  }
}
