package app.ui;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Vertical drag handling. An activePointerId of -1 means no pointer is tracked, and a touchSlop of
 * -1 means the slop has not been read yet.
 */
public abstract class DragBehavior extends OffsetBehavior
{
	public int activePointerId;
	public boolean isDragging;
	public int lastTouchY;
	public int touchSlop;
	public VelocityTracker velocityTracker;
	public DragBehavior() {
		super();
		this.activePointerId = -1;
		this.touchSlop = -1;
	}
	public DragBehavior(final int i) {
		super();
		this.activePointerId = -1;
		this.touchSlop = -1;
	}
	@Override
	public final boolean onInterceptTouchEvent(final CoordinatorLayout coordinatorLayout, final View view, final MotionEvent motionEvent) {
		// The slop is read once, on the first intercept, from the layout's context.
		if (this.touchSlop < 0) {
			this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
		}
		// Action 2 is a move. While dragging, a move farther than the slop from lastTouchY claims
		// the gesture: with slop 8 and last 100, a new y of 109 intercepts and stores 109.
		if (motionEvent.getActionMasked() == 2 && this.isDragging) {
			final int activePointerId = this.activePointerId;
			if (activePointerId == -1) {
				return false;
			}
			final int pointerIndex = motionEvent.findPointerIndex(activePointerId);
			if (pointerIndex == -1) {
				return false;
			}
			final int n = (int)motionEvent.getY(pointerIndex);
			if (Math.abs(n - this.lastTouchY) > this.touchSlop) {
				this.lastTouchY = n;
				return true;
			}
		}
		// Any action other than a down (0) only feeds the velocity tracker and never intercepts.
		if (motionEvent.getActionMasked() != 0) {
			final VelocityTracker velocityTracker = this.velocityTracker;
			if (velocityTracker != null) {
				velocityTracker.addMovement(motionEvent);
			}
			return false;
		}
		// A down inside the child starts a drag: its pointer, y and a fresh velocity tracker.
		this.activePointerId = -1;
		final int y = (int)motionEvent.getY();
		this.isDragging = coordinatorLayout.isPointInChildBounds(view, (int)motionEvent.getX(), y);
		if (this.isDragging) {
			this.lastTouchY = y;
			this.activePointerId = motionEvent.getPointerId(0);
			if (this.velocityTracker == null) {
				this.velocityTracker = VelocityTracker.obtain();
			}
			this.velocityTracker.addMovement(motionEvent);
		}
		return false;
	}
	@Override
	public final boolean onTouchEvent(final CoordinatorLayout coordinatorLayout, final View view, final MotionEvent motionEvent) {
		int actionMasked;
		switch (actionMasked = motionEvent.getActionMasked()) {
		// Action 6 is a secondary pointer lifting. If index 0 lifted, tracking moves to index 1,
		// otherwise to index 0. The +0.5f rounds, so 12.6 becomes 13.
		case 6: {
			actionMasked = motionEvent.getActionIndex();
			boolean firstLifted;
			if (actionMasked == 0) {
				firstLifted = true;
			}
			else {
				firstLifted = false;
			}
			this.activePointerId = motionEvent.getPointerId(firstLifted ? 1 : 0);
			this.lastTouchY = (int)(motionEvent.getY(firstLifted ? 1 : 0) + 0.5f);
            break;
		}
		case 1: {
			final VelocityTracker velocityTracker = this.velocityTracker;
			if (velocityTracker != null) {
				velocityTracker.addMovement(motionEvent);
				// Units of 1000 give pixels per second.
				this.velocityTracker.computeCurrentVelocity(1000);
				this.velocityTracker.getYVelocity(this.activePointerId);
			}
		}
		// an up event then resets like a cancel
		case 3: {
			// The tracker is nulled after recycle so it is never touched again.
			this.isDragging = false;
			this.activePointerId = -1;
			final VelocityTracker velocityTracker = this.velocityTracker;
			if (velocityTracker != null) {
				velocityTracker.recycle();
				this.velocityTracker = null;
				break;
			}
			break;
		}
		case 2: {
			// If the event no longer carries the tracked pointer, the method returns without
			// consuming the event.
			actionMasked = motionEvent.findPointerIndex(this.activePointerId);
			if (actionMasked == -1) {
				return false;
			}
			// The child's top follows the pointer by the distance moved since lastTouchY.
			final int y = (int)motionEvent.getY(actionMasked);
			this.viewOffsetHelper.targetTop += y - this.lastTouchY;
			this.viewOffsetHelper.applyOffsets();
			this.lastTouchY = y;
			break;
		}
		}
		final VelocityTracker velocityTracker = this.velocityTracker;
		if (velocityTracker != null) {
			velocityTracker.addMovement(motionEvent);
		}
		// The event is consumed only while a drag is in progress.
		return this.isDragging;
	}
}
