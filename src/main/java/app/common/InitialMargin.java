/*
 * Final class created from left, top, right and bottom integer values.
 */
package app.common;

public final class InitialMargin {

	public InitialMargin(int left, int top, int right, int bottom) {
	}
}
