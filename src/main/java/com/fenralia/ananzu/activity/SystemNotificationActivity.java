/*
 * Activity whose only own behavior is giving the base class the page title 系统通知.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.base.BaseActivity;

public class SystemNotificationActivity extends BaseActivity {

    @Override
    protected String getPageTitle() {
        return "系统通知";
    }

}
