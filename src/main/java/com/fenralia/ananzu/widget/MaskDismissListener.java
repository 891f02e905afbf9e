/*
 * Closes the guide popup when its mask area is tapped. showPopup creates popupWindow before
 * showing the content that carries this listener.
 */
package com.fenralia.ananzu.widget;

import android.view.View;

class MaskDismissListener implements android.view.View.OnClickListener {
    final GuidePopupHelper helper;

    @Override
    public void onClick(View view) {
        if (helper.popupWindow.isShowing())
            helper.popupWindow.dismiss();
    }

    MaskDismissListener(GuidePopupHelper guidePopupHelper) {
        helper = guidePopupHelper;
    }
}
