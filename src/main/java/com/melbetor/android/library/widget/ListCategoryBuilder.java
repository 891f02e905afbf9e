/*
 * Settings of a single-list filter tab; the click listeners read and overwrite the remembered
 * index, code and text here directly, and GroupCategoryBuilder adds group state.
 */
package com.melbetor.android.library.widget;

import java.util.ArrayList;

/**
 * Plain field holder; mCategoryType starts at 1, mDefIndex and mDefId at -1000.
 */
public class ListCategoryBuilder {
    protected ArrayList<ConditionItem> mConditionList;
    protected String mCategoryName;
    protected int mCategoryType = 1;
    protected int mDefIndex = -1000;
    protected int mDefId = -1000;
    protected String mDefValue;
    protected int mPopupWindowHeight;
    protected boolean isAddSubway;
    protected boolean mIsKeepCategoryName=false;
    protected boolean mIsReset=false;
}
