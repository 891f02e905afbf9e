/*
 * Background task that keeps a PullRecyclerView, an int and a boolean and, when executed, calls
 * CustomerMainActivity_.access$3900 with the activity followed by those three.
 */
package com.fenralia.ananzu.customer;

import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import org.androidannotations.api.BackgroundExecutor;

class ListPageTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final PullRecyclerView recyclerView;
  final int page;
  final boolean flag;

  ListPageTaskThread(CustomerMainActivity_ mainActivity, String id, int delay, String serial, PullRecyclerView listView, int loupanId, boolean loadMore)
  {
    super(id, delay, serial);
    this.activity = mainActivity;
    this.recyclerView = listView;
    // The page field holds the loupanId argument, and flag holds the loadMore argument.
    this.page = loupanId;
    this.flag = loadMore;
  }

  @Override
  public void execute()
  {
    try
    {
      CustomerMainActivity_.access$3900(this.activity, this.recyclerView, this.page, this.flag);
      return;
    }
    catch (Throwable e)
    {
      // Failures, Errors included, are handed to the default uncaught exception handler for the
      // current thread rather than thrown out of execute.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
