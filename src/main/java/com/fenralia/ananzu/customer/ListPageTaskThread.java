package com.fenralia.ananzu.customer;

import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Background task carrying a recycler view, page number and flag; the first three constructor
 * arguments go unchanged to BackgroundExecutor.Task.
 */
class ListPageTaskThread extends BackgroundExecutor.Task
{
  final CustomerMainActivity_ activity;
  final PullRecyclerView recyclerView;
  final int page;
  final boolean flag;

  ListPageTaskThread(CustomerMainActivity_ paramCustomerMainActivity_, String paramString1, int paramInt1, String paramString2, PullRecyclerView paramPullRecyclerView, int paramInt2, boolean paramBoolean)
  {
    super(paramString1, paramInt1, paramString2);
    this.activity = paramCustomerMainActivity_;
    this.recyclerView = paramPullRecyclerView;
    this.page = paramInt2;
    this.flag = paramBoolean;
  }

  @Override
  public void execute()
  {
    try
    {
      // The view is touched from the executor's thread only through the activity call made here.
      CustomerMainActivity_.access$3900(this.activity, this.recyclerView, this.page, this.flag);
      return;
    }
    catch (Throwable localThrowable)
    {
      // Any Throwable, errors included, goes to the default uncaught handler instead of escaping
      // execute().
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), localThrowable);
    }
  }
}
