/*
 * Wraps an integer result code, set once in the constructor.
 */
package com.mivedex.gotye.livelibrary;

/**
 * An error of the live player, carrying the native result code.
 */
public class GotyeLiveError {

    private final int code;

    public GotyeLiveError(int code) {
        this.code = code;
    }

}
