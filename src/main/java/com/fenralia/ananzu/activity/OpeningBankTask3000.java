/*
 * Runnable that, when run, passes its activity to OpeningBankActivity_.access$3000.
 */
package com.fenralia.ananzu.activity;

final class OpeningBankTask3000
  implements Runnable
{
  final OpeningBankActivity_ activity;

  OpeningBankTask3000(OpeningBankActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    OpeningBankActivity_.access$3000(this.activity);
  }
}
