/*
 * Captures a RegisterActivity_ and an AnanzuUserInfo at construction; when run, it passes both
 * unchanged to RegisterActivity_.access$2900.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.entity.AnanzuUserInfo;

class RegisterUserInfoRunnable
    implements Runnable
{

    final AnanzuUserInfo info;
    final RegisterActivity_ activity;

    public void run()
    {
        RegisterActivity_.access$2900(activity, info);
    }

    RegisterUserInfoRunnable(RegisterActivity_ register_activity, AnanzuUserInfo loginBean)
    {
        activity = register_activity;
        info = loginBean;
    }
}
