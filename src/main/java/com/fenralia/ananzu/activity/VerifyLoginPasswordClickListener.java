/*
 * Click listener that ignores which view was clicked and forwards every click to onSubmitClick of
 * the VerifyLoginPassword_ it holds.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class VerifyLoginPasswordClickListener
        implements android.view.View.OnClickListener {

    final VerifyLoginPassword_ activity;

    VerifyLoginPasswordClickListener(VerifyLoginPassword_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSubmitClick();
    }
}
