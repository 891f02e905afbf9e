// Stand-in for Gotye IM's group, a chat target the app only recognises on incoming messages.
package com.gotye.api;

public class GotyeGroup extends GotyeChatTarget {

    GotyeGroup(long groupId) {
        super(GotyeChatTargetType.GotyeChatTargetTypeGroup);
        this.id = groupId;
    }
}
