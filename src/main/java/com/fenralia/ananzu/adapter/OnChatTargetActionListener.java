/*
 * Callback for taps and long presses on a chat target row, given by position.
 */
package com.fenralia.ananzu.adapter;

public interface OnChatTargetActionListener {

    void onItemClick(int position);

    void onItemLongClick(int position);
}
