/*
 * Closes the FilterPopup on a click without saving, so choices not yet applied stay only in the
 * popup's fields.
 */
package com.fenralia.ananzu.widget;

import android.view.View;

class FilterDismissListener implements android.view.View.OnClickListener {
    final FilterPopup popup;

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }

    FilterDismissListener(FilterPopup filterPopup) {
        popup = filterPopup;
    }
}
