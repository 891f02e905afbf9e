/*
 * Runnable holding an AccountSafeActivity_ that, when run, passes it to
 * AccountSafeActivity_.access$3000.
 */
package com.fenralia.ananzu.activity;

final class AccountSafeActivityLoadTask
  implements Runnable
{
  final AccountSafeActivity_ activity;

  AccountSafeActivityLoadTask(AccountSafeActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    AccountSafeActivity_.access$3000(this.activity);
  }
}
