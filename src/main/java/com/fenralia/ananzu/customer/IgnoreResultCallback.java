/*
 * Result callback whose onResult ignores both the status and the error message it receives.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.api.ResultCallback;

class IgnoreResultCallback implements ResultCallback {
    final CustomerHouseBaseActivity activity;

    IgnoreResultCallback(CustomerHouseBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int status, String error) {
    }
}
