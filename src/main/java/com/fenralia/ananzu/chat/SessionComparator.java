package com.fenralia.ananzu.chat;

import com.gotye.api.GotyeChatTarget;

import java.util.Comparator;

/**
 * Orders notification entries. SYSTEM_NAME sorts after the other target and CONTRACT_NAME before
 * it; only the first argument's name is checked, and any other pair compares equal.
 */
class SessionComparator implements Comparator {
    final ConversationListFragment owner;

    SessionComparator(ConversationListFragment conversationlistfragment) {
        this.owner = conversationlistfragment;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareTargets((GotyeChatTarget)obj, (GotyeChatTarget)obj2);
    }

    public int compareTargets(GotyeChatTarget o1, GotyeChatTarget o2) {
        if (o1.getName().equals("SYSTEM_NAME")) {
            return 1;
        }
        if (o1.getName().equals("CONTRACT_NAME")) {
            return -1;
        }
        return 0;
    }
}
