/*
 * Forwards a tap on the agreement view to the owning login fragment, which opens the software
 * agreement page.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class AgreementClickListener implements View.OnClickListener {
    final LoginFragment2 owner;

    AgreementClickListener(LoginFragment2 loginfragment2) {
        this.owner = loginfragment2;
    }

    @Override
    public void onClick(View v) {
        owner.openAgreement();
    }
}
