/*
 * Runs when the user confirms deleting one footprint. It animates the row, drops the record from
 * the app's browse records and from the on-screen list, then refreshes the adapter and closes the
 * dialog.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

import com.fenralia.ananzu.entity.HouseInfoBean;

class DeleteConfirmListener implements View.OnClickListener {

   final View view;
   final HouseInfoBean bean;
   final FootprintItemListener listener;

   DeleteConfirmListener(FootprintItemListener listener, View view, HouseInfoBean bean) {
      this.listener = listener;
      this.view = view;
      this.bean = bean;
   }

   @Override
   public void onClick(View v) {
      listener.activity.explosionField.explode(view);
      listener.activity.app.removeBrowseRecord(bean);
      listener.activity.footprints.remove(bean);
      listener.activity.isSpecialTop();
      listener.activity.hideDialog();
   }
}
