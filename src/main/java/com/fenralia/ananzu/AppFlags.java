/*
 * Holds one application-wide Boolean constant, ENABLED, fixed at true.
 */
package com.fenralia.ananzu;

public final class AppFlags {
    public static final Boolean ENABLED = true;
}
