/*
 * One grid entry: the numeric id that filters store, plus the label that is shown.
 */
package com.fenralia.ananzu.widget;

class FilterOption {
    public int id;
    public String label;

    public FilterOption() {}

    public FilterOption(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
