/*
 * Maps three raw resource names to the consecutive int constants 2131165185 to 2131165187.
 */
package com.fenralia.api;

public final class R$raw {
    public static final int cas = 2131165185;
    public static final int github = 2131165186;
    public static final int temp = 2131165187;
}
