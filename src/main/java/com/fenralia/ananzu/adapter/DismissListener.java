/*
 * Handles the other button of the certification prompt; it only hides the activity's dialog.
 */
package com.fenralia.ananzu.adapter;

import android.view.View;

class DismissListener implements View.OnClickListener {
    final BankCardAdapter adapter;

    DismissListener(BankCardAdapter owner) {
        this.adapter = owner;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.hideDialog();
    }
}
