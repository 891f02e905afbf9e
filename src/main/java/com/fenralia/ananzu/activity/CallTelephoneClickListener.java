/*
 * Click listener that forwards a view click to callTelephone on the password recovery screen it
 * was built with.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * FindPassWordActivity_之callTelephone()回调监听类
 */
class CallTelephoneClickListener implements View.OnClickListener {

    final FindPassWordActivity_ activity;

    CallTelephoneClickListener(FindPassWordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.callTelephone();
    }
}
