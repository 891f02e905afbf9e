// Stand-in for Gotye IM's chat room: id, name and capacity.
package com.gotye.api;

public class GotyeRoom extends GotyeChatTarget {

    int capacity;

    public GotyeRoom(int roomId) {
        super(GotyeChatTargetType.GotyeChatTargetTypeRoom);
        this.id = roomId;
        this.name = "";
    }

    public long getRoomID() {
        return id;
    }

    public String getRoomName() {
        return name;
    }

    /** Most members the room takes; 0 until the room's details are known. */
    public int getCapacity() {
        return capacity;
    }
}
