/*
 * Adds checked state and position details to the accessibility data of one of three Material
 * views, choosing by an integer kind and casting the stored target to match. Kind 2 treats the
 * target as a CheckableImageButton and copies its checked state into events and its checkable and
 * checked state into node info. Kind 1 treats it as a MaterialButtonToggleGroup and places the
 * host button in a one-row collection. Any other kind treats it as a NavigationMenuItemView and
 * sets only checkability in node info.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateCompat
{
	/**
	 * Picks the branch in both callbacks; the target must be of the type that branch casts to, or
	 * the cast throws.
	 */
	public final int kind;
	public final Object target;
	@Override
	public final void onInitializeAccessibilityEvent(final View host, final AccessibilityEvent accessibilityEvent)
	{
		switch (this.kind)
		{
		case 2:
			super.onInitializeAccessibilityEvent(host, accessibilityEvent);
			// Only kind 2 changes events; every other kind leaves them as the superclass set them.
			accessibilityEvent.setChecked(((CheckableImageButton) this.target).isChecked());
			break;
		default:
			super.onInitializeAccessibilityEvent(host, accessibilityEvent);
			break;
		}
	}
	@Override
	public final void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info)
	{
		// Unwrapped once up front, because the default and kind 2 branches write through this
		// framework object while kind 1 uses the compat wrapper.
		final AccessibilityNodeInfo accessibilityNodeInfo = info.unwrap();
		switch (this.kind)
		{
		default:
			super.onInitializeAccessibilityNodeInfo(host, info);
			// Checkability comes from the menu item view's item, not from the host view.
			accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) this.target).getItemData().isCheckable());
			break;
		case 2:
			super.onInitializeAccessibilityNodeInfo(host, info);
			final CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
			accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
			accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
			break;
		case 1:
			super.onInitializeAccessibilityNodeInfo(host, info);
			final MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
			// Index of the host among the group's counted buttons, or -1 when it is not found
			int position = 0;
			search:
			{
				if (host instanceof MaterialButton)
				{
					// Only children that are MaterialButtons and not gone are counted, so other
					// children are skipped in the position. With children [button, label, button]
					// none gone, the second button gets position 1.
					int counted = 0;
					int i = 0;
					while (true)
					{
						final int childCount = materialButtonToggleGroup.getChildCount();
						if (i >= childCount)
						{
							// The host is not a child of this group.
							position = -1;
							break search;
						}
						if (materialButtonToggleGroup.getChildAt(i) == host)
						{
							position = counted;
							break search;
						}
						if (materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton && materialButtonToggleGroup.getChildAt(i).getVisibility() != View.GONE)
						{
							++counted;
						}
						++i;
					}
				}
				// Reached only when the host is not a MaterialButton, since the loop above always
				// leaves the block with break search.
				position = -1;
			}
			// Describes the host as one cell of a single-row grid: row 0 with span 1, column equal
			// to the position with span 1, not a heading, and selected when the button is checked.
			info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, position, 1, false, ((MaterialButton) host).isChecked()));
			break;
		}
	}
	public AccessibilityDelegateAdapter(final int kind, final Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}
}
