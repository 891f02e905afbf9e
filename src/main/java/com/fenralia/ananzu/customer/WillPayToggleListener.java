/*
 * Click handler for the unpaid-rent more button: it flips willPayExpanded and shows or hides
 * willPayMoreLayout, which holds entries from the fourth onward. It also swaps the button label;
 * the layout and the flag are both fields of the activity.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class WillPayToggleListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    WillPayToggleListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.willPayExpanded) {
            activity.willPayMoreLayout.setVisibility(View.GONE);
            activity.willPayExpanded = false;
            activity.willPayMoreButton.setText("点击查看更多明细");
        } else {
            activity.willPayMoreLayout.setVisibility(View.VISIBLE);
            activity.willPayExpanded = true;
            activity.willPayMoreButton.setText("点击收起更多明细");
        }
    }
}
