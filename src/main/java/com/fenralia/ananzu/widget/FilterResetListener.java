/*
 * Reset button handler that calls resetAll, clearing both the stored choices and the visible
 * controls without saving anything.
 */
package com.fenralia.ananzu.widget;

import android.view.View;

class FilterResetListener implements android.view.View.OnClickListener {
    final FilterPopup popup;

    @Override
    public void onClick(View view) {
        popup.resetAll();
    }

    FilterResetListener(FilterPopup filterPopup) {
        popup = filterPopup;
    }
}
