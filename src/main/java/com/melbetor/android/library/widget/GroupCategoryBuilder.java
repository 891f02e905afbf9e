/*
 * Extends the list-tab settings with group state; the click listeners read and write these fields
 * directly while the popup is open.
 */
package com.melbetor.android.library.widget;

import android.util.SparseIntArray;

import java.util.ArrayList;

/**
 * Settings of a two-column filter tab: its groups, the remembered group and child, and for
 * multi-check tabs the child code picked per group code (mDefConsArr; a group without one gives
 * UN_SELECTED).
 */
public class GroupCategoryBuilder extends ListCategoryBuilder {

    protected ArrayList<GroupCondition> mGroupCondition;
    protected int mDefGroupId = HfConditionFilterView.UN_SELECTED;
    protected int mDefGroupIndex = HfConditionFilterView.UN_SELECTED;
    protected boolean isInit;
    protected boolean isRegion;
    /**
     * SparseIntArray.get(key) normally returns 0 for a missing key; this override returns
     * UN_SELECTED instead, so 0 can be a real child code.
     */
    protected SparseIntArray mDefConsArr = new SparseIntArray() {
        @Override
        public int get(int key) {
            return get(key, HfConditionFilterView.UN_SELECTED);
        }
    };

    public GroupCategoryBuilder() {
        mCategoryType = 2;
    }
}
