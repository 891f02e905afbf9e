/*
 * Mirrors the agreement checkbox into RegisterActivity.agreed on every change: checked sets it to
 * true and unchecked to false. submit reads that flag and will not register while it is false.
 */
package com.fenralia.ananzu.activity;

import android.widget.CompoundButton;

class RegisterAgreementListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final RegisterActivity activity;

    RegisterAgreementListener(RegisterActivity register) {
        activity = register;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if(flag)
        {
            activity.agreed = true;
            return;
        } else
        {
            activity.agreed = false;
            return;
        }
    }
}
