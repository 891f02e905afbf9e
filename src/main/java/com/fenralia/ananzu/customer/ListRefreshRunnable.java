package com.fenralia.ananzu.customer;

import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import java.util.ArrayList;

/**
 * The list is held by reference, not copied, so changes made before run() executes are seen.
 */
class ListRefreshRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final PullRecyclerView recyclerView;
  final ArrayList list;
  final boolean flag;

  ListRefreshRunnable(CustomerMainActivity_ paramCustomerMainActivity_, PullRecyclerView paramPullRecyclerView, ArrayList paramArrayList, boolean paramBoolean)
  {
    this.activity = paramCustomerMainActivity_;
    this.recyclerView = paramPullRecyclerView;
    this.list = paramArrayList;
    this.flag = paramBoolean;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$4000(this.activity, this.recyclerView, this.list, this.flag);
  }
}
