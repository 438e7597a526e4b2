/*
 * Lays out a CoordinatorLayout child as usual and then moves it by a vertical offset kept in a
 * ViewOffsetHelper, which is created on the first layout. A non-zero pendingOffset becomes the
 * helper's target top once and is then reset to 0.
 */
package app.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class OffsetBehavior extends CoordinatorLayout.Behavior<View>
{
	public int pendingOffset;
	public ViewOffsetHelper viewOffsetHelper;
	public OffsetBehavior() {
		super();
		this.pendingOffset = 0;
	}
	public OffsetBehavior(final int i) {
		super();
		this.pendingOffset = 0;
	}
	public void layoutChild(final CoordinatorLayout coordinatorLayout, final View view, final int layoutDirection) {
		coordinatorLayout.onLayoutChild(view, layoutDirection);
	}
	@Override
	public boolean onLayoutChild(final CoordinatorLayout coordinatorLayout, final View view, final int layoutDirection) {
		this.layoutChild(coordinatorLayout, view, layoutDirection);
		if (this.viewOffsetHelper == null) {
			this.viewOffsetHelper = new ViewOffsetHelper(view);
		}
		final ViewOffsetHelper viewOffsetHelper = this.viewOffsetHelper;
		// Records where layout just put the view, so applyOffsets measures from it; applying again
		// moves the view back to its offset after layout has repositioned it.
		viewOffsetHelper.layoutTop = viewOffsetHelper.view.getTop();
		viewOffsetHelper.layoutLeft = viewOffsetHelper.view.getLeft();
		this.viewOffsetHelper.applyOffsets();
		final int pendingOffset = this.pendingOffset;
		if (pendingOffset != 0) {
			final ViewOffsetHelper pendingHelper = this.viewOffsetHelper;
			// Zero means nothing is pending, so an offset of 0 cannot be queued this way.
			if (pendingHelper.targetTop != pendingOffset) {
				pendingHelper.targetTop = pendingOffset;
				pendingHelper.applyOffsets();
			}
			this.pendingOffset = 0;
		}
		return true;
	}
}
