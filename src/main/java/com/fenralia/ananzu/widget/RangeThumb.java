/*
 * Two constants, MIN and MAX, telling apart the two ends of a range.
 */
package com.fenralia.ananzu.widget;

enum RangeThumb {
	MIN, MAX
}
