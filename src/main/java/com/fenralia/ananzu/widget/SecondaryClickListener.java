/*
 * Closes the HintPopupHelper's popup and then opens MyRedBagActivity; the helper's activity must
 * be a BaseActivity for the cast.
 */
package com.fenralia.ananzu.widget;

import android.view.View;

import com.fenralia.ananzu.activity.MyRedBagActivity;
import com.fenralia.ananzu.base.BaseActivity;

class SecondaryClickListener implements View.OnClickListener {

    final HintPopupHelper outer;

    /*package*/ SecondaryClickListener(HintPopupHelper outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        this.outer.popupWindow.dismiss();
        MyRedBagActivity.launchFromMain((BaseActivity) this.outer.activity);
    }
}
