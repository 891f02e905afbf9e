/*
 * Two click handlers in this package do the same thing: close the helper's popup and then open
 * MyRedBagActivity from the helper's activity.
 */
package com.fenralia.ananzu.widget;

import android.view.View;

import com.fenralia.ananzu.activity.MyRedBagActivity;
import com.fenralia.ananzu.base.BaseActivity;

class ConfirmClickListener implements View.OnClickListener {

    final HintPopupHelper outer;

    /*package*/ ConfirmClickListener(HintPopupHelper outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        this.outer.popupWindow.dismiss();
        // The cast requires the helper's activity to be a BaseActivity.
        MyRedBagActivity.launchFromMain((BaseActivity) this.outer.activity);
    }
}
