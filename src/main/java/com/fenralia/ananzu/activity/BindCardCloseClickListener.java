/*
 * Close button of the certification-failure dialog in loadCertificationInfo; it ends
 * BindCardActivity, because binding cannot go on without holder data.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class BindCardCloseClickListener
    implements View.OnClickListener
{

    BindCardCloseClickListener(BindCardActivity bindcardactivity)
    {
        activity = bindcardactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }

    final BindCardActivity activity;
}
