/*
 * Runnable that, when run, passes its activity to OpeningBankActivity_.access$2800.
 */
package com.fenralia.ananzu.activity;

final class OpeningBankTask2800
  implements Runnable
{
  final OpeningBankActivity_ activity;

  OpeningBankTask2800(OpeningBankActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    OpeningBankActivity_.access$2800(this.activity);
  }
}
