/*
 * Tests OffsetBehavior and DragBehavior on a child in a 400 by 400 CoordinatorLayout, a SavedState
 * round trip through Parcel, and AccessibilityDelegateAdapter's filling for its three kinds. Touch
 * tests drive the behavior both through the parent and by direct calls, and read its tracking
 * fields after each step.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The behaviours inside a real CoordinatorLayout, the saved state and the delegate. */
@RunWith(RobolectricTestRunner.class)
public class UiTest {
    /**
     * The Material widgets built in the accessibility test need a Material Components theme on
     * their context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty parent.
     */
    private final CoordinatorLayout parent = new CoordinatorLayout(context);
    private final View child = new View(context);

    /**
     * The child is 100 by 100 with no gravity, so it sits at the top-left and the tops asserted
     * below equal the applied offsets.
     */
    private void layoutWith(CoordinatorLayout.Behavior<View> behavior) {
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
        params.setBehavior(behavior);
        parent.addView(child, params);
        layout();
    }

    private void layout() {
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 400);
    }

    /**
     * x is fixed at 50, inside the child's 100 pixel width, so only y decides whether a down lands
     * on the child; y 300 is below its bottom at 100.
     */
    private static MotionEvent event(int action, float y) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 50, y, 0);
    }

    @Test
    public void offsetBehaviorAppliesStoredAndPendingOffsetsAfterLayout() {
        OffsetBehavior behavior = new OffsetBehavior() {};
        behavior.pendingOffset = 30;
        layoutWith(behavior);
        assertEquals(30, child.getTop());
        assertEquals(0, behavior.pendingOffset);
        // The manual shift and relayout show that layout puts the child back at its base left,
        // while the kept vertical offset of 30 is applied again.
        child.offsetLeftAndRight(7);
        parent.requestLayout();
        layout();
        assertEquals(30, child.getTop());
        assertEquals(0, child.getLeft());
    }

    @Test
    public void dragBehaviorMovesTheChildWithTheDrag() {
        DragBehavior behavior = new DragBehavior() {};
        layoutWith(behavior);
        int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        assertTrue(parent.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10)));
        assertTrue(behavior.isDragging);
        parent.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10 + slop + 5));
        // The child moves by the full distance from the down, slop included. With a slop of 8, the
        // move goes to y 23 and the top to 13.
        assertEquals(slop + 5, child.getTop());
        parent.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10 + slop + 25));
        assertEquals(slop + 25, child.getTop());
        // An up ends the drag, releases the velocity tracker and resets the tracked pointer to -1.
        parent.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10 + slop + 25));
        assertFalse(behavior.isDragging);
        assertNull(behavior.velocityTracker);
        assertEquals(-1, behavior.activePointerId);
        // a down outside the child starts nothing
        assertFalse(behavior.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_DOWN, 300)));
        assertFalse(behavior.isDragging);
    }

    @Test
    public void dragBehaviorSlopPointerUpAndCancel() {
        DragBehavior behavior = new DragBehavior() {};
        layoutWith(behavior);
        int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Called directly, the intercept does not take the down. It takes the gesture only once a
        // move goes strictly past the slop, so exactly slop pixels is not enough.
        assertFalse(behavior.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_DOWN, 10)));
        assertFalse(behavior.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_MOVE, 10 + slop)));
        assertTrue(behavior.onInterceptTouchEvent(parent, child, event(MotionEvent.ACTION_MOVE, 11 + slop)));
        assertEquals(11 + slop, behavior.lastTouchY);

        // the first of two pointers lifts: tracking moves to the second
        MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pointers[1].id = 5;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].y = 40;
        coords[1].y = 60.6f;
        // ACTION_POINTER_UP has no index bits, so pointer index 0 is the one lifting; its id is
        // left at 0. Pointer count 2 pairs the two property and coordinate arrays.
        behavior.onTouchEvent(parent, child, MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP, 2, pointers, coords,
                0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(5, behavior.activePointerId);
        // The second pointer's y of 60.6 is stored as 61, so the position is rounded rather than
        // cut off.
        assertEquals(61, behavior.lastTouchY);

        assertFalse(behavior.onTouchEvent(parent, child, event(MotionEvent.ACTION_CANCEL, 0)));
        assertFalse(behavior.isDragging);
        assertEquals(-1, behavior.activePointerId);
        assertNull(behavior.velocityTracker);
        // with no tracked pointer a move is not consumed and moves nothing
        assertFalse(behavior.onTouchEvent(parent, child, event(MotionEvent.ACTION_MOVE, 200)));
        assertEquals(0, child.getTop());
    }

    @Test
    public void savedStateComesBackThroughAParcel() {
        // The values are written in the order createFromParcel reads them: a null parcelable, then
        // bytes for expanded and visible, the position, the offset and a flag byte, where 7 still
        // reads back as true.
        Parcel in = Parcel.obtain();
        in.writeParcelable(null, 0);
        in.writeByte((byte) 1);
        in.writeByte((byte) 0);
        in.writeInt(42);
        in.writeFloat(0.75f);
        in.writeByte((byte) 7);
        // Reading starts at the current position, which is after the last write, so the parcel is
        // rewound first.
        in.setDataPosition(0);
        SavedState state = (SavedState) SavedState.CREATOR.createFromParcel(in);
        Parcel out = Parcel.obtain();
        // Writing and reading again checks that writeToParcel keeps the same order, this time
        // through the class loader form of the creator.
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        SavedState back = ((android.os.Parcelable.ClassLoaderCreator<SavedState>) SavedState.CREATOR)
                .createFromParcel(out, getClass().getClassLoader());
        assertTrue(back.expanded);
        assertFalse(back.visible);
        assertEquals(42, back.position);
        assertEquals(0.75f, back.offset, 0f);
        assertTrue(back.flagged);
    }

    @Test
    public void accessibilityDelegateFillsEachKind() {
        // 1: position among the group's buttons that are not gone, and checked state
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(context);
        MaterialButton[] buttons = {new MaterialButton(context), new MaterialButton(context), new MaterialButton(context)};
        for (MaterialButton button : buttons) {
            group.addView(button);
        }
        // With the middle button gone, the checked third button counts as column 1, not 2, and its
        // checked state shows as selected.
        buttons[1].setVisibility(View.GONE);
        buttons[2].setCheckable(true);
        buttons[2].setChecked(true);
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        new AccessibilityDelegateAdapter(1, group).onInitializeAccessibilityNodeInfo(buttons[2], info);
        assertEquals(1, info.getCollectionItemInfo().getColumnIndex());
        assertTrue(info.getCollectionItemInfo().isSelected());
        info = AccessibilityNodeInfoCompat.obtain();
        new AccessibilityDelegateAdapter(1, group).onInitializeAccessibilityNodeInfo(buttons[0], info);
        assertEquals(0, info.getCollectionItemInfo().getColumnIndex());
        assertFalse(info.getCollectionItemInfo().isSelected());

        // 2: checkable image button
        CheckableImageButton image = new CheckableImageButton(context);
        image.setCheckable(true);
        image.setChecked(true);
        AccessibilityDelegateAdapter imageDelegate = new AccessibilityDelegateAdapter(2, image);
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        imageDelegate.onInitializeAccessibilityNodeInfo(image, AccessibilityNodeInfoCompat.wrap(node));
        assertTrue(node.isCheckable() && node.isChecked());
        AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
        imageDelegate.onInitializeAccessibilityEvent(image, accessibilityEvent);
        assertTrue(accessibilityEvent.isChecked());

        // other: navigation menu item, checkable as its item is
        NavigationMenuItemView itemView = new NavigationMenuItemView(context);
        // MenuBuilder returns its own MenuItemImpl, which initialize binds to the item view before
        // the kind 0 delegate reads it.
        MenuItemImpl item = (MenuItemImpl) new MenuBuilder(context).add("Bearings");
        item.setCheckable(true);
        itemView.initialize(item, 0);
        node = AccessibilityNodeInfo.obtain();
        new AccessibilityDelegateAdapter(0, itemView).onInitializeAccessibilityNodeInfo(itemView,
                AccessibilityNodeInfoCompat.wrap(node));
        assertTrue(node.isCheckable());
    }
}
