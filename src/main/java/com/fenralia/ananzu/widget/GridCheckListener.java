/*
 * Enforces an ExtendGridlayout's minimum and maximum selection counts on user taps. It keeps the
 * grid's checked ids, checked labels and count in step, and notifies the grid's listeners after
 * each accepted change.
 */
package com.fenralia.ananzu.widget;

import android.widget.CompoundButton;
import android.widget.Toast;

class GridCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ExtendGridlayout gridlayout;
    GridCheckListener(ExtendGridlayout extendgridlayout) {
        gridlayout = extendgridlayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // The text colour follows every change, including changes made in code.
        gridlayout.updateTextColor(compoundbutton, flag);
        // Only presses are handled, so boxes ticked in code, such as those in
        // FilterPopup.loadSavedConditions, change colour but not the count or the lists.
        if (compoundbutton.isPressed()) {
            // When a multi-choice grid is already full, a new check is undone and a toast states
            // the limit.
            if (gridlayout.currentCheckCount == gridlayout.maxCheckNum && flag && gridlayout.maxCheckNum > 1) {
                Toast.makeText(gridlayout.context, "您最多可以选择" + gridlayout.maxCheckNum + "项", 1).show();
                compoundbutton.setChecked(false);
                gridlayout.updateTextColor(compoundbutton, false);
            } else if (gridlayout.currentCheckCount == gridlayout.maxCheckNum && flag && gridlayout.maxCheckNum == 1) {
                gridlayout.selectSingleItem(compoundbutton);
                gridlayout.notifyNamesChanged();
            } else if (gridlayout.currentCheckCount < gridlayout.maxCheckNum && flag) {
                // onItemCheckedChanged runs first, but only when unLimitOption is not -1.
                if (gridlayout.unLimitOption != -1) {
                    gridlayout.onItemCheckedChanged(compoundbutton);
                }
                gridlayout.currentCheckCount++;
                gridlayout.checkedIds.add(Integer.valueOf(((FilterOption) compoundbutton.getTag()).id));
                gridlayout.checkedNames.add(((FilterOption) compoundbutton.getTag()).label);
                gridlayout.notifyNamesChanged();
            } else if (!flag) {
                // Unchecking while the count equals mincheckNum re-ticks the box, so the count
                // cannot fall below the minimum.
                if (gridlayout.currentCheckCount == gridlayout.mincheckNum) {
                    compoundbutton.setChecked(true);
                    gridlayout.updateTextColor(compoundbutton, true);
                } else {
                    gridlayout.currentCheckCount--;
                    // Integer.valueOf makes this call remove(Object), which removes the id value
                    // rather than the element at that index.
                    gridlayout.checkedIds.remove(Integer.valueOf(((FilterOption) compoundbutton.getTag()).id));
                    gridlayout.checkedNames.remove(((FilterOption) compoundbutton.getTag()).label);
                    gridlayout.notifyNamesChanged();
                    gridlayout.notifyDataLoaded();
                }
            }
        }
    }

}
