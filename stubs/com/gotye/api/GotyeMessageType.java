// Stand-in for Gotye IM's message kinds.
package com.gotye.api;

public enum GotyeMessageType {
    GotyeMessageTypeText,
    GotyeMessageTypeImage,
    GotyeMessageTypeAudio,
    GotyeMessageTypeUserData
}
