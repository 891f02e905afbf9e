/*
 * Callback contract through which chat row listeners report taps and long presses by row position.
 */
package com.fenralia.ananzu.adapter;

public interface ChatActionListener {

    void onUserClick(int position);

    void onRoomClick(int position);

    void onUserLongClick(int position);

    void onRoomLongClick(int position);
}
