/*
 * Immutable holder of four padding values, passed to the constructor in left, top, right, bottom
 * order.
 */
package app.common;

public final class InitialPadding {

	public final int bottom;
	public final int left;
	public final int right;
	public final int top;

	public InitialPadding(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
}
