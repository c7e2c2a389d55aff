/*
 * Holds a behavior's saved view state, namely three flags, a scroll offset and a ratio.
 * writeToParcel writes them after the superclass state, and the constructor reads them back in the
 * same order.
 */
package app.behavior;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import k.SavedStateCreator;

public final class BehaviorSavedState extends AbsSavedState {
	public static final Parcelable.Creator<BehaviorSavedState> CREATOR = new SavedStateCreator(7);

	public final boolean isExpanded;
	public final boolean isCollapsed;
	public final int scrollOffset;
	public final float scrollRatio;
	public final boolean isScrollable;

	public BehaviorSavedState(Parcel source, ClassLoader loader) {
		super(source, loader);

		// Fields must be read in exactly the order writeToParcel writes them. Each boolean travels
		// as one byte, and any nonzero byte reads as true.
		isExpanded = source.readByte() != 0;
		isCollapsed = source.readByte() != 0;
		scrollOffset = source.readInt();
		scrollRatio = source.readFloat();
		isScrollable = source.readByte() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(getSuperState(), flags);
		dest.writeByte((byte) (isExpanded ? 1 : 0));
		dest.writeByte((byte) (isCollapsed ? 1 : 0));
		dest.writeInt(scrollOffset);
		dest.writeFloat(scrollRatio);
		dest.writeByte((byte) (isScrollable ? 1 : 0));
	}
}
