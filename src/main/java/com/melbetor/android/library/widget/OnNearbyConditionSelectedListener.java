package com.melbetor.android.library.widget;

import android.view.View;

/**
 * 选择条件后相应的回调
 */
public interface OnNearbyConditionSelectedListener {
    /**
     * Receives the anchor view, the selected child and its position.
     */
    public void onSelected(View anchor, ConditionItem child, int position);

    /**
     * Told when the "nearby" entry (the item whose code is the nearby code) is picked.
     */
    public void onNearby();
}
