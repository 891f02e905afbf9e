/*
 * Runnable that keeps the activity, a PullRecyclerView, a raw ArrayList and a boolean, and on run
 * hands all four in that order to CustomerMainActivity_.access$4000.
 */
package com.fenralia.ananzu.customer;

import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.ArrayList;

class ListRefreshRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final PullRecyclerView recyclerView;
  final ArrayList list;
  final boolean flag;

  ListRefreshRunnable(CustomerMainActivity_ mainActivity, PullRecyclerView pullRecyclerView, ArrayList houseList, boolean refresh)
  {
    this.activity = mainActivity;
    this.recyclerView = pullRecyclerView;
    this.list = houseList;
    // The flag field stores the refresh argument.
    this.flag = refresh;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$4000(this.activity, this.recyclerView, this.list, this.flag);
  }
}
