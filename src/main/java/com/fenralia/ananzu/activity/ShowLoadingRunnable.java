/*
 * Runnable whose run calls the static CheckoutCounterActivity_.access$3400 with the checkout
 * activity given at construction, each time it runs.
 */
package com.fenralia.ananzu.activity;

/**
 * Keeps a strong reference to the checkout activity while it is pending.
 */
class ShowLoadingRunnable
  implements Runnable
{
  final CheckoutCounterActivity_ activity;
  
  ShowLoadingRunnable(CheckoutCounterActivity_ paramCheckoutCounterActivity_)
  {
    activity = paramCheckoutCounterActivity_;
  }
  
  @Override
  public void run()
  {
    CheckoutCounterActivity_.access$3400(activity);
  }
}
