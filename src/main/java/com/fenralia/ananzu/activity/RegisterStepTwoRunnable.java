/*
 * Each run passes the activity stored at construction to RegisterActivity_.access$3000, with no
 * other work.
 */
package com.fenralia.ananzu.activity;

class RegisterStepTwoRunnable
    implements Runnable
{

    final RegisterActivity_ activity;

    public void run()
    {
        RegisterActivity_.access$3000(activity);
    }

    RegisterStepTwoRunnable(RegisterActivity_ register_activity)
    {
        activity = register_activity;
    }
}
