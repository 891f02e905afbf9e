/*
 * Handles clicks on the add-card row of BankCardAdapter. It reloads the adapter's cached user info
 * and then either runs a certification check in the background or opens the bind-card screen
 * straight away.
 */
package com.fenralia.ananzu.adapter;

import android.text.TextUtils;
import android.view.View;

import com.fenralia.ananzu.activity.BindCardActivity;

class AddCardClickListener implements View.OnClickListener {
    final BankCardAdapter adapter;

    AddCardClickListener(BankCardAdapter owner) {
        this.adapter = owner;
    }

    @Override
    public void onClick(View v) {
        adapter.userInfo = adapter.activity.app.getUserInfo();
        // With no ID number on record, CertificationTask fetches the certification status before
        // any screen opens.
        if (TextUtils.isEmpty(adapter.userInfo.getsIdNumber())) {
            CertificationTask task = new CertificationTask(adapter);
            task.execute();
        } else {
            BindCardActivity.startBindCard(adapter.activity, 4, null);
            adapter.activity.hideDialog();
        }
    }
}
