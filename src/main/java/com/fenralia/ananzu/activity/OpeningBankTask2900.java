/*
 * Runnable that, when run, passes its activity to OpeningBankActivity_.access$2900.
 */
package com.fenralia.ananzu.activity;

final class OpeningBankTask2900
  implements Runnable
{
  final OpeningBankActivity_ activity;

  OpeningBankTask2900(OpeningBankActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    OpeningBankActivity_.access$2900(this.activity);
  }
}
