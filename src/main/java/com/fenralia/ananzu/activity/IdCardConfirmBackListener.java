/*
 * Toolbar navigation handler for the confirm page: any press just finishes the
 * IdCardConfirmActivity it was built with and does nothing else.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class IdCardConfirmBackListener implements View.OnClickListener {
    final IdCardConfirmActivity activity;

    IdCardConfirmBackListener(IdCardConfirmActivity idCardConfirmActivity) {
        this.activity = idCardConfirmActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
