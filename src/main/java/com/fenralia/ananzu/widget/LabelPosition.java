/*
 * Two label placements, each tied to an int code that getValue returns and fromValue maps back to
 * the constant.
 */
package com.fenralia.ananzu.widget;

/**
 * 标签位置
 *
 */
public enum LabelPosition {
    ABOVE(0), BELOW(1);
    private int value;
    LabelPosition(int value) {
        this.value = value ;
    }
    public int getValue() {
        return value;
    }
    /**
     * Only codes 0 and 1 map to a constant; any other code returns null.
     */
    public static LabelPosition fromValue(int value) {
        switch (value) {
            case 0:
                return ABOVE;
            case 1:
                return BELOW;
            default:
                return null;
        }
    }
}
