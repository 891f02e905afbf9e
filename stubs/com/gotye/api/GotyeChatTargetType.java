// Stand-in for Gotye IM's chat target kinds.
package com.gotye.api;

public enum GotyeChatTargetType {
    GotyeChatTargetTypeUser,
    GotyeChatTargetTypeRoom,
    GotyeChatTargetTypeGroup
}
