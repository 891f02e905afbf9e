/*
 * When run, calls hidePanels on the ChatRoomFragment it was built with.
 */
package com.fenralia.ananzu.chat;

class PanelHideRunnable implements Runnable {

    final ChatRoomFragment owner;

    PanelHideRunnable(ChatRoomFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.hidePanels();
    }

}
