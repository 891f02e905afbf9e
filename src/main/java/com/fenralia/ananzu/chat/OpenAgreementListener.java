/*
 * Click handler for the disclaimer checker; the fragment's openAgreementPage starts
 * RegisterActivity.
 */
package com.fenralia.ananzu.chat;

import android.view.View;

class OpenAgreementListener implements View.OnClickListener {
    final FirstLoginFragment fragment;

    OpenAgreementListener(FirstLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.openAgreementPage();
    }
}
