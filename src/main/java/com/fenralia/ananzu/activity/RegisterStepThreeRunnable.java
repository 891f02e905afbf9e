/*
 * Each run calls RegisterActivity_.access$3100 with the activity stored by the constructor;
 * nothing else is done.
 */
package com.fenralia.ananzu.activity;

class RegisterStepThreeRunnable
    implements Runnable
{

    final RegisterActivity_ activity;

    public void run()
    {
        RegisterActivity_.access$3100(activity);
    }

    RegisterStepThreeRunnable(RegisterActivity_ register_activity)
    {
        activity = register_activity;
    }
}
