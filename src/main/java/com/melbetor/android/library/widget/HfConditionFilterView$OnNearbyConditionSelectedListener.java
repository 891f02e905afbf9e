package com.melbetor.android.library.widget;

import android.view.View;

/**
 * 选择条件后相应的回调
 */
public interface HfConditionFilterView$OnNearbyConditionSelectedListener {
    /**
     * Receives the anchor view, the selected child and its position.
     */
    public void onSelected(View anchor, HfConditionFilterView$ConditionItem child, int position);
}
