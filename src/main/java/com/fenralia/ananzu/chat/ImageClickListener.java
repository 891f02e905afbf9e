/*
 * Callback for a tap on a banner page, given the page position and its image URL.
 */
package com.fenralia.ananzu.chat;

public interface ImageClickListener {
    void onImageClick(int position, String url);
}
