/*
 * Lets the owner of a FilterPopup react once confirmed filters are saved and the popup is closed.
 */
package com.fenralia.ananzu.widget;

public interface FilterCallback {
    public void onFilterConfirmed();
}
