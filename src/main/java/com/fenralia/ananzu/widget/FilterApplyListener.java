package com.fenralia.ananzu.widget;

import android.view.View;

import com.fenralia.ananzu.base.BaseApplication;
import com.fenralia.ananzu.entity.ConditionFilterBean;

/**
 * On confirm, packs the popup's current lease, decorate, houseType and rent range into a
 * ConditionFilterBean, stores it on the application object, closes the popup and then tells the
 * popup's callback.
 */
class FilterApplyListener implements android.view.View.OnClickListener {
    final FilterPopup popup;

    @Override
    public void onClick(View view) {
        ConditionFilterBean cfb = new ConditionFilterBean();
        cfb.setsDecorate(popup.decorate);
        cfb.setsHouseType(popup.houseType);
        cfb.setiLease(popup.lease);
        cfb.setiMinRentAmount(popup.minRent);
        cfb.setiMaxRentAmount(popup.maxRent);

        ((BaseApplication) (popup.activity.getApplicationContext())).setConditionFilter(cfb);
        popup.dismiss();

        // The callback runs only after the bean is stored and the window is closed.
        popup.callback.onFilterConfirmed();

    }

    FilterApplyListener(FilterPopup filterPopup) {
        popup = filterPopup;
    }
}
