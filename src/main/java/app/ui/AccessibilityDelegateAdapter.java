package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.gms.internal.ads.im1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import j0.c_2;
import k0.g_2;

/**
 * Accessibility delegate whose behavior is chosen by kind. 1 expects target to be a
 * MaterialButtonToggleGroup, 2 a CheckableImageButton, and any other value a
 * NavigationMenuItemView. A mismatched target fails with ClassCastException when the event or node
 * is filled.
 */
public final class AccessibilityDelegateAdapter extends c_2
{
	public final int kind;
	public final Object target;
	@Override
	public final void c(final View host, final AccessibilityEvent accessibilityEvent)
	{
		switch (this.kind)
		{
		case 2:
			// The base call fills the event first, so the checked state set next is the one
			// reported.
			super.c(host, accessibilityEvent);
			accessibilityEvent.setChecked(((CheckableImageButton) this.target).isChecked());
			break;
		default:
			super.c(host, accessibilityEvent);
			break;
		}
	}
	@Override
	public final void d(final View host, final g_2 info)
	{
		final AccessibilityNodeInfo accessibilityNodeInfo = info.a;
		switch (this.kind)
		{
		default:
			this.a.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
			// Checkability comes from the menu item view's G flag, not from the host view.
			accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) this.target).G);
			break;
		case 2:
			this.a.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
			final CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
			accessibilityNodeInfo.setCheckable(checkableImageButton.n);
			accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
			break;
		case 1:
			this.a.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
			final MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
			final int t = MaterialButtonToggleGroup.t;
			materialButtonToggleGroup.getClass();
			// Index of the host among the group's counted buttons, or -1 when it is not found
			int position = 0;
			search:
			{
				if (host instanceof MaterialButton)
				{
					// Only children that are MaterialButtons and pass d(i) are counted, so other
					// children are skipped in the position. With children [button, label, button]
					// all passing d, the second button gets position 1.
					int counted = 0;
					int i = 0;
					while (true)
					{
						final int childCount = materialButtonToggleGroup.getChildCount();
						final int index = -1;
						if (i >= childCount)
						{
							position = index;
							break search;
						}
						if (materialButtonToggleGroup.getChildAt(i) == host)
						{
							position = counted;
							break search;
						}
						if (materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton && materialButtonToggleGroup.d(i))
						{
							++counted;
						}
						++i;
					}
				}
				// A host that is not a MaterialButton gets -1.
				position = -1;
			}
			info.g(im1.o(0, 1, position, 1, ((MaterialButton) host).isChecked()));
			break;
		}
	}
	public AccessibilityDelegateAdapter(final int kind, final Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}
}
