/*
 * Closes the dialog opened by OpeningBankClickListener, reaching BindCardActivity through that
 * listener's activity field.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class OpeningBankDialogListener
    implements View.OnClickListener
{

    OpeningBankDialogListener(OpeningBankClickListener openingbankclicklistener)
    {
        listener = openingbankclicklistener;
    }

    @Override
    public void onClick(View view)
    {
        listener.activity.hideDialog();
    }

    final OpeningBankClickListener listener;
}
