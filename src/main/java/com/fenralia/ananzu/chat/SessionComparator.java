package com.fenralia.ananzu.chat;

import com.gotye.api.GotyeChatTarget;

import java.util.Comparator;

/**
 * Orders notification entries. CONTRACT_NAME sorts first and SYSTEM_NAME after it, both before
 * any other target; both arguments' names are checked, and any other pair compares equal.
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
            if (o2.getName().equals("CONTRACT_NAME")) {
                return 1;
            }
            return o2.getName().equals("SYSTEM_NAME") ? 0 : -1;
        }
        if (o1.getName().equals("CONTRACT_NAME")) {
            return o2.getName().equals("CONTRACT_NAME") ? 0 : -1;
        }
        if (o2.getName().equals("SYSTEM_NAME") || o2.getName().equals("CONTRACT_NAME")) {
            return 1;
        }
        return 0;
    }
}
