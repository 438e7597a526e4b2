/*
 * Keeps five view-state values beside the super state in a Parcel and rebuilds them through
 * CREATOR. writeToParcel and the constructor must use the same order: super state, expanded,
 * visible, position, offset, flagged. Any change in that order reads values into the wrong fields.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState
{
	public static final Parcelable.Creator<SavedState> CREATOR;
	public boolean expanded;
	public float offset;
	public int position;
	public boolean visible;
	public boolean flagged;
	static {
		CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
			@Override
			public SavedState createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
				return new SavedState(parcel, classLoader);
			}
			@Override
			public SavedState createFromParcel(final Parcel parcel) {
				// The single-argument overload passes a null class loader to the same constructor.
				return new SavedState(parcel, null);
			}
			@Override
			public SavedState[] newArray(final int size) {
				return new SavedState[size];
			}
		};
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		parcel.writeParcelable(this.getSuperState(), flags);
		// Booleans are written as one byte, 1 or 0, and any non-zero byte reads back as true.
		parcel.writeByte((byte)(this.expanded ? 1 : 0));
		parcel.writeByte((byte)(this.visible ? 1 : 0));
		parcel.writeInt(this.position);
		parcel.writeFloat(this.offset);
		parcel.writeByte((byte)(this.flagged ? 1 : 0));
	}
	public SavedState(final Parcel parcel, final ClassLoader classLoader) {
		super(parcel, classLoader);
		this.expanded = (parcel.readByte() != 0);
		this.visible = (parcel.readByte() != 0);
		this.position = parcel.readInt();
		this.offset = parcel.readFloat();
		this.flagged = (parcel.readByte() != 0);
	}
}
