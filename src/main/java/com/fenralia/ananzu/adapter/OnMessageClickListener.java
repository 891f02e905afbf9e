/*
 * Callback receiving the chat message whose row was tapped.
 */
package com.fenralia.ananzu.adapter;

import com.gotye.api.GotyeMessage;

public interface OnMessageClickListener{
    void onMessageClick(GotyeMessage message);
}
