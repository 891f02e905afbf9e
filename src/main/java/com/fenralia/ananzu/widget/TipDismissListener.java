/*
 * Closes the guide popup when its tip text is tapped, checking isShowing first so that a second
 * tap does nothing.
 */
package com.fenralia.ananzu.widget;

import android.view.View;

class TipDismissListener implements android.view.View.OnClickListener {
    final GuidePopupHelper helper;

    @Override
    public void onClick(View view) {
        if (helper.popupWindow.isShowing())
            helper.popupWindow.dismiss();
    }

    TipDismissListener(GuidePopupHelper guidePopupHelper) {
        helper = guidePopupHelper;
    }
}
