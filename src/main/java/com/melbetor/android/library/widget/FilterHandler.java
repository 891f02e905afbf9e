/*
 * Binds to the main looper and keeps the filter view; with no handleMessage override, only posted
 * runnables do anything here.
 */
package com.melbetor.android.library.widget;

import android.os.Handler;
import android.os.Looper;

/**
 * The filter bar's handler on the main thread, for work posted from its popups.
 */
class FilterHandler extends Handler {

    final HfConditionFilterView filterView;

    FilterHandler(HfConditionFilterView filterView) {
        super(Looper.getMainLooper());
        this.filterView = filterView;
    }
}
