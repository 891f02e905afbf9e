/*
 * Runnable that keeps the activity and a String and, on run, passes both to
 * CustomerMainActivity_.access$4100.
 */
package com.fenralia.ananzu.customer;

class TextUpdateRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final String text;

  TextUpdateRunnable(CustomerMainActivity_ mainActivity, String hintText)
  {
    this.activity = mainActivity;
    this.text = hintText;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$4100(this.activity, this.text);
  }
}
