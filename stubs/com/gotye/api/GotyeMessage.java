// Stand-in for Gotye IM's message: sender, receiver, kind, text or media, extra data, date (seconds), local id and state.
package com.gotye.api;

public class GotyeMessage {

    private static long lastDbId;

    private final long dbId;
    private final GotyeUser sender;
    private final GotyeChatTarget receiver;
    private final GotyeMessageType type;
    private final String text;
    private final GotyeMedia media;
    long date;
    GotyeMessageStatus status = GotyeMessageStatus.GotyeMessageStatusSending;
    private byte[] extraData;
    private byte[] userData;

    GotyeMessage(GotyeUser sender, GotyeChatTarget receiver, GotyeMessageType type, String text, GotyeMedia media) {
        synchronized (GotyeMessage.class) {
            this.dbId = ++lastDbId;
        }
        this.sender = sender;
        this.receiver = receiver;
        this.type = type;
        this.text = text;
        this.media = media;
    }

    public static GotyeMessage createTextMessage(GotyeUser sender, GotyeChatTarget receiver, String text) {
        return new GotyeMessage(sender, receiver, GotyeMessageType.GotyeMessageTypeText, text, null);
    }

    public static GotyeMessage createImageMessage(GotyeUser sender, GotyeChatTarget receiver, String imagePath) {
        return new GotyeMessage(sender, receiver, GotyeMessageType.GotyeMessageTypeImage, "", new GotyeMedia(imagePath, 0));
    }

    /** The receiving side's own copy of this message, unread. */
    GotyeMessage copyForReceiver() {
        GotyeMessage copy = new GotyeMessage(sender, receiver, type, text, media);
        copy.date = date;
        copy.status = GotyeMessageStatus.GotyeMessageStatusUnread;
        copy.extraData = extraData;
        copy.userData = userData;
        return copy;
    }

    public long getDbId() {
        return dbId;
    }

    public GotyeUser getSender() {
        return sender;
    }

    public GotyeChatTarget getReceiver() {
        return receiver;
    }

    public GotyeMessageType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public GotyeMedia getMedia() {
        return media;
    }

    /** Seconds since the epoch at which it was sent; 0 before sending. */
    public long getDate() {
        return date;
    }

    public GotyeMessageStatus getStatus() {
        return status;
    }

    public byte[] getExtraData() {
        return extraData;
    }

    public void putExtraData(byte[] extraData) {
        this.extraData = extraData;
    }

    public byte[] getUserData() {
        return userData;
    }
}
