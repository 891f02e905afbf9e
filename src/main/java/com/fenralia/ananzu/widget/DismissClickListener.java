/*
 * Click handler that closes the HintPopupHelper's popup and does nothing else.
 */
package com.fenralia.ananzu.widget;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final HintPopupHelper outer;

    /*package*/ DismissClickListener(HintPopupHelper outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        this.outer.popupWindow.dismiss();
    }
}
