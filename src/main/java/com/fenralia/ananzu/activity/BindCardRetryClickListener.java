/*
 * Retry button of the certification-failure dialog; it runs the background certification fetch in
 * BindCardActivity again.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class BindCardRetryClickListener
    implements View.OnClickListener
{

    BindCardRetryClickListener(BindCardActivity bindcardactivity)
    {
        activity = bindcardactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.loadCertificationInfo();
    }

    final BindCardActivity activity;
}
