/*
 * Receives tap and long-press events for user list rows, by position.
 */
package com.fenralia.ananzu.adapter;

public interface OnItemActionListener {

    void onItemClick(int position);

    void onItemLongClick(int position);
}
