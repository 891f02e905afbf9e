/*
 * A group is also a ConditionItem, so it can be reported as the pick itself when it has no
 * children.
 */
package com.melbetor.android.library.widget;

import java.util.ArrayList;

/**
 * A group of filter conditions (left column) with its children (right column); remembers which
 * child is picked and, in multi-check mode, whether the group is checked.
 */
public class GroupCondition extends ConditionItem {

    ArrayList<ConditionItem> children;
    /**
     * Starts at 0, so in multi-check mode a group never checked shows its first child highlighted.
     */
    int checkChildIndex;
    boolean isChecked;

    public GroupCondition(int codeId, String value, ArrayList<ConditionItem> children) {
        super(codeId, value);
        this.children = children;
    }

    public ArrayList<ConditionItem> getChildren() {
        return children;
    }
}
