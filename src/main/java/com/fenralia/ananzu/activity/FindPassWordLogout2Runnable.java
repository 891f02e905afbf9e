/*
 * Stores the FindPassWordActivity_ once at construction and passes that same instance to
 * callSuperLogout2 every time run is called.
 */
package com.fenralia.ananzu.activity;

/**
 * Posted by logout2(); runs the superclass logout2 on the main thread.
 */
class FindPassWordLogout2Runnable
  implements Runnable
{
  final FindPassWordActivity_ activity;

  FindPassWordLogout2Runnable(FindPassWordActivity_ findPassWordActivity)
  {
    activity = findPassWordActivity;
  }

  @Override
  public void run()
  {
    FindPassWordActivity_.callSuperLogout2(activity);
  }
}
