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
		// While dragging, a move farther than the slop from lastTouchY claims the gesture: with
		// slop 8 and last 100, a new y of 109 intercepts and stores 109.
		if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE && this.isDragging) {
			final int activePointerId = this.activePointerId;
			if (activePointerId == -1) {
				return false;
			}
			final int pointerIndex = motionEvent.findPointerIndex(activePointerId);
			if (pointerIndex == -1) {
				return false;
			}
			final int y = (int)motionEvent.getY(pointerIndex);
			if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
				this.lastTouchY = y;
				return true;
			}
		}
		// Any action other than a down only feeds the velocity tracker and never intercepts.
		if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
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
		// A secondary pointer lifting. If index 0 lifted, tracking moves to index 1, otherwise to
		// index 0. The +0.5f rounds, so 12.6 becomes 13.
		case MotionEvent.ACTION_POINTER_UP: {
			actionMasked = motionEvent.getActionIndex();
			final boolean firstLifted = actionMasked == 0;
			this.activePointerId = motionEvent.getPointerId(firstLifted ? 1 : 0);
			this.lastTouchY = (int)(motionEvent.getY(firstLifted ? 1 : 0) + 0.5f);
            break;
		}
		case MotionEvent.ACTION_UP: {
			final VelocityTracker velocityTracker = this.velocityTracker;
			if (velocityTracker != null) {
				velocityTracker.addMovement(motionEvent);
				// Units of 1000 give pixels per second.
				this.velocityTracker.computeCurrentVelocity(1000);
				this.velocityTracker.getYVelocity(this.activePointerId);
			}
		}
		// an up event then resets like a cancel
		case MotionEvent.ACTION_CANCEL: {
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
		case MotionEvent.ACTION_MOVE: {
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
