/*
 * Checked exception with a fixed message, handed to the listener's play and pause callbacks.
 */
package com.mivedex.gotye.livelibrary;

/**
 * Thrown when pause or resume is asked while no live stream is playing.
 */
public class GotyeNotLivePlayingException extends Exception {

    public GotyeNotLivePlayingException() {
        super("not live playing");
    }
}
