// Stand-in for Gotye IM's notification (an invitation): who sent it and which group it is from.
package com.gotye.api;

public class GotyeNotify {

    private final GotyeUser sender;
    private final GotyeChatTarget from;

    GotyeNotify(GotyeUser sender, GotyeChatTarget from) {
        this.sender = sender;
        this.from = from;
    }

    public GotyeUser getSender() {
        return sender;
    }

    public GotyeChatTarget getFrom() {
        return from;
    }
}
