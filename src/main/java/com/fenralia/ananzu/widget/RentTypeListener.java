/*
 * Turns the lease grid's checked label into FilterPopup.lease: 整租 gives 1, 合租 gives 2 and any
 * other label gives 0.
 */
package com.fenralia.ananzu.widget;

import java.util.List;

class RentTypeListener implements FilterSelectListener {
    final FilterPopup popup;

    @Override
    public void onCategoryChanged(String s, List<FilterOption> list) {
        // A category change clears the lease choice to 0.
        popup.lease = 0;
    }

    @Override
    public void onValuesChanged(List<String> list) {
        // Only the first label is used, because the lease grid allows one check. An empty list
        // leaves lease as it was.
        if (list.size() > 0) {
            String s = list.get(0).toString();
            if (s.equals("整租"))
                popup.lease = 1;
            else if (s.equals("合租"))
                popup.lease = 2;
            else
                popup.lease = 0;

        }
    }

    RentTypeListener(FilterPopup filterPopup) {
        popup = filterPopup;
    }
}
