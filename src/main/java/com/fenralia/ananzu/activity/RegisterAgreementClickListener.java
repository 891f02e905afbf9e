/*
 * Forwards each click to showAgreement on the RegisterActivity_ passed in, ignoring which view was
 * clicked.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class RegisterAgreementClickListener
    implements android.view.View.OnClickListener
{

    final RegisterActivity_ activity;

    RegisterAgreementClickListener(RegisterActivity_ register_activity)
    {
        activity = register_activity;
    }

    public void onClick(View view)
    {
        activity.showAgreement();
    }
}
