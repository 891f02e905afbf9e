/*
 * Shows one of the owner's emoji drawables in its avatar image, using msg.what as the array index.
 */
package com.fenralia.ananzu.chat;

import android.os.Handler;
import android.os.Message;

class ImageUpdateHandler extends Handler {
    final ChatFragment owner;

    ImageUpdateHandler(ChatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        this.owner.avatarImage.setImageDrawable(owner.emojiDrawables[msg.what]);
    }
}
