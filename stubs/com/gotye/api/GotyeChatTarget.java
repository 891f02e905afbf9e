// Stand-in for Gotye IM's chat target, the base of users, rooms and groups: id, name, kind and icon.
package com.gotye.api;

import java.io.Serializable;

public class GotyeChatTarget implements Serializable {

    long id;
    String name;
    GotyeMedia icon;
    private final GotyeChatTargetType type;

    GotyeChatTarget(GotyeChatTargetType type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The icon, or null when none is set. */
    public GotyeMedia getIcon() {
        return icon;
    }

    public GotyeChatTargetType getType() {
        return type;
    }

    /** Identifies the conversation with this target: users by name, rooms and groups by id. */
    String key() {
        return type == GotyeChatTargetType.GotyeChatTargetTypeUser ? "user:" + name : type + ":" + id;
    }
}
