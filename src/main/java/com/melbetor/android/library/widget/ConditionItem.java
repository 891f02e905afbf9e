/*
 * Holds one code/text pair; the fields are package-private with no setters, so only code in this
 * package can change them.
 */
package com.melbetor.android.library.widget;

/**
 * One filter condition: its code and the text shown for it.
 */
public class ConditionItem {

    int codeId;
    String value;

    public ConditionItem(int codeId, String value) {
        this.codeId = codeId;
        this.value = value;
    }

    public int getCodeId() {
        return codeId;
    }

    public String getValue() {
        return value;
    }
}
