/*
 * Picks a constant by instanceof checks on the boxed value and converts a double back with Java's
 * narrowing casts. Fractions truncate toward zero, so INTEGER gives 2 for 2.9. LONG and INTEGER
 * clamp out-of-range values, while SHORT and BYTE pass through int and wrap, so BYTE gives 44 for
 * 300.0.
 */
package com.fenralia.ananzu.widget;

import java.math.BigDecimal;

/**
 * The Number class of MyRangeSeekBar's values, so positions computed as doubles come back in the
 * caller's type.
 */
enum NumberType {
    LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

    static <E extends Number> NumberType fromNumber(E value) {
        if (value instanceof Long) return LONG;
        if (value instanceof Double) return DOUBLE;
        if (value instanceof Integer) return INTEGER;
        if (value instanceof Float) return FLOAT;
        if (value instanceof Short) return SHORT;
        if (value instanceof Byte) return BYTE;
        if (value instanceof BigDecimal) return BIG_DECIMAL;
        // A null value fails every test and throws NullPointerException here instead.
        throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
    }

    Number toNumber(double value) {
        switch (this) {
            case LONG: return (long) value;
            case DOUBLE: return value;
            case INTEGER: return (int) value;
            case FLOAT: return (float) value;
            case SHORT: return (short) value;
            case BYTE: return (byte) value;
            default: return BigDecimal.valueOf(value);
        }
    }
}
