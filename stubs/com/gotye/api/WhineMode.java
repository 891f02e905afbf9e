// Stand-in for Gotye IM's voice-changer modes for recorded voice (only the plain voice is used).
package com.gotye.api;

public enum WhineMode {
    DEFAULT
}
