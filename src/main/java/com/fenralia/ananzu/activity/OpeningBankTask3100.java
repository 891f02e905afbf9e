/*
 * Runnable that, when run, passes its activity to OpeningBankActivity_.access$3100.
 */
package com.fenralia.ananzu.activity;

final class OpeningBankTask3100
  implements Runnable
{
  final OpeningBankActivity_ activity;

  OpeningBankTask3100(OpeningBankActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    OpeningBankActivity_.access$3100(this.activity);
  }
}
