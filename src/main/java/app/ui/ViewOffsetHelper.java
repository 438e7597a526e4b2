/*
 * Moves a view so its top sits targetTop below the recorded layoutTop and its left returns to
 * layoutLeft: with layoutTop 50, targetTop 10 and the top now at 55, it moves down 5.
 */
package app.ui;

import android.view.View;

public final class ViewOffsetHelper
{
	public int layoutLeft;
	public int layoutTop;
	public int targetTop;
	public final View view;
	public final void applyOffsets() {
		final int delta = this.targetTop - (this.view.getTop() - this.layoutTop);
		view.offsetTopAndBottom(delta);
		this.view.offsetLeftAndRight(0 - (this.view.getLeft() - this.layoutLeft));
	}
	public ViewOffsetHelper(final View view) {
		super();
		this.view = view;
	}
}
