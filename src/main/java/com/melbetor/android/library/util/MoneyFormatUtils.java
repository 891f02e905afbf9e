/*
 * Formats an amount in fen as yuan text with exactly two decimals, an optional prefix and a
 * leading minus for negative amounts.
 */
package com.melbetor.android.library.util;

import java.util.Locale;

/**
 * Money amounts held in fen (cents) shown as yuan with two decimals.
 */
public class MoneyFormatUtils {

    /** For example 12345 and "¥" give "¥123.45". */
    public static String getMoneyString(long fen, String prefix) {
        // The sign is taken off first because abs / 100 can be 0: -5 gives "-0.05", while plain
        // division would drop the minus.
        String sign = fen < 0 ? "-" : "";
        long abs = Math.abs(fen);
        return (prefix == null ? "" : prefix) + sign + String.format(Locale.US, "%d.%02d", abs / 100, abs % 100);
    }
}
