// Stand-in for Gotye IM's message states: sending, sent or failed for one's own messages, unread or read for received ones.
package com.gotye.api;

public enum GotyeMessageStatus {
    GotyeMessageStatusSending,
    GotyeMessageStatusSent,
    GotyeMessageStatusSendingFailed,
    GotyeMessageStatusUnread,
    GotyeMessageStatusRead
}
