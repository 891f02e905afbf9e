/*
 * Runnable that, when run, passes its activity to OpeningBankActivity_.access$3200.
 */
package com.fenralia.ananzu.activity;

final class OpeningBankTask3200
  implements Runnable
{
  final OpeningBankActivity_ activity;

  OpeningBankTask3200(OpeningBankActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    OpeningBankActivity_.access$3200(this.activity);
  }
}
