/*
 * Sends every click to submit on the RegisterActivity_ given at construction, whichever view fired
 * it.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class RegisterSubmitClickListener
    implements android.view.View.OnClickListener
{

    final RegisterActivity_ activity;

    RegisterSubmitClickListener(RegisterActivity_ register_activity)
    {
        activity = register_activity;
    }

    public void onClick(View view)
    {
        activity.submit();
    }
}
