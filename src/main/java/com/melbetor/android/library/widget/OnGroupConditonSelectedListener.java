package com.melbetor.android.library.widget;

/**
 * 组合条件选中监听
 */
public interface OnGroupConditonSelectedListener {
    /**
     * Receives the category name, the selected child, an action code and stillShow.
     */
    public void onGroupConditionSelected(String categoryName, ConditionItem child, int action, boolean stillShow);
}
