/*
 * Click handler for the fragment's action button; it calls openHomePage, which in
 * CollectHouseListFragment starts LoginActivity.
 */
package com.fenralia.ananzu.customer.collecthouse;

import android.view.View;

class OpenHomeClickListener implements View.OnClickListener {
    private final CollectHouseFragment fragment;

    OpenHomeClickListener(CollectHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openHomePage();
    }
}
