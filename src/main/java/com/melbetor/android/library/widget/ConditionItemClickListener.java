/*
 * Handles item taps on the single-list popup built from a ListCategoryBuilder. The tapped position
 * is resolved against the list given at construction. The result is written back to the shared
 * builder, so later code reading the builder sees the pick, and onConditonSelected then reports
 * it.
 */
package com.melbetor.android.library.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A tap on an item of a single-list filter: the "nearby" item goes to the nearby listener and
 * keeps the popup open; any other item is remembered, shown on the tab (or the category name,
 * when it is kept) and reported.
 */
class ConditionItemClickListener implements AdapterView.OnItemClickListener {

    final HfConditionFilterView filterView;
    final ArrayList<ConditionItem> conditions;
    final ListCategoryBuilder builder;
    final View categoryText;

    ConditionItemClickListener(HfConditionFilterView filterView, ArrayList<ConditionItem> conditions,
                               ListCategoryBuilder builder, View categoryText) {
        this.filterView = filterView;
        this.conditions = conditions;
        this.builder = builder;
        this.categoryText = categoryText;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ConditionItem data = null;
        String name = "";
        // A null list or a position past its end leaves data null: the builder then gets
        // UN_SELECTED as its id, the tab shows an empty name and null is reported.
        if (conditions != null && position < conditions.size()) {
            data = conditions.get(position);
        }
        if (data != null) {
            name = data.getValue();
            // Only mDefIndex changes for the nearby item; mDefId, mDefValue and the tab text keep
            // the previous pick.
            if (filterView.mNearbyConCode == data.getCodeId()) {
                builder.mDefIndex = position;
                if (filterView.mNearbySelectedListener != null) {
                    filterView.mNearbySelectedListener.onNearby();
                }
                return;
            }
            if (builder.mIsKeepCategoryName) {
                name = builder.mCategoryName;
            }
        }
        builder.mDefIndex = position;
        builder.mDefId = data == null ? HfConditionFilterView.UN_SELECTED : data.getCodeId();
        builder.mDefValue = name;
        ((TextView) categoryText).setText(name);
        filterView.onConditonSelected(builder.mCategoryName, data);
    }
}
