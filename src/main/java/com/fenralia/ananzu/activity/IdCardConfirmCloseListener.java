/*
 * Used as the dialog listener when recognition yields nothing; a click finishes the
 * IdCardConfirmActivity passed to the constructor.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class IdCardConfirmCloseListener implements android.view.View.OnClickListener {

    IdCardConfirmCloseListener(IdCardConfirmActivity idCardConfirmActivity) {
        activity = idCardConfirmActivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }

    final IdCardConfirmActivity activity;
}
