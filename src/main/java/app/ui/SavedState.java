package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.q3_2;

import p0.b_2;

/**
 * Saved state whose fields are written and read in one fixed order.
 */
public final class SavedState extends b_2
{
	public static final Parcelable.Creator<SavedState> CREATOR;
	public boolean expanded;
	public float offset;
	public int position;
	public boolean visible;
	public boolean flagged;
	static {
		CREATOR = new q3_2(5);
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		parcel.writeParcelable(this.j, flags);
		// This order must match the constructor: expanded, visible, position, offset, flagged.
		// Each boolean takes one byte, and any nonzero byte reads back as true.
		parcel.writeByte((byte)(this.expanded ? 1 : 0));
		parcel.writeByte((byte)(this.visible ? 1 : 0));
		parcel.writeInt(this.position);
		parcel.writeFloat(this.offset);
		parcel.writeByte((byte)(this.flagged ? 1 : 0));
	}
	public SavedState(final Parcel parcel, final ClassLoader classLoader) {
		super(parcel, classLoader);
		final boolean expanded = false;
		this.expanded = (parcel.readByte() != 0);
		this.visible = (parcel.readByte() != 0);
		this.position = parcel.readInt();
		this.offset = parcel.readFloat();
		boolean flagged = expanded;
		if (parcel.readByte() != 0) {
			flagged = true;
		}
		this.flagged = flagged;
	}
}
