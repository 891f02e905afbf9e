/*
 * Runnable that calls RegisterActivity_.access$2800 on the activity captured at construction each
 * time it runs.
 */
package com.fenralia.ananzu.activity;

class RegisterStepRunnable
    implements Runnable
{

    final RegisterActivity_ activity;

    public void run()
    {
        RegisterActivity_.access$2800(activity);
    }

    RegisterStepRunnable(RegisterActivity_ register_activity)
    {
        activity = register_activity;
    }
}
