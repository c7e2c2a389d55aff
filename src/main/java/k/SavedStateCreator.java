/*
 * Rebuilds BehaviorSavedState objects when a Parcel is read back, with or without a class loader,
 * and makes typed arrays of them; every method builds that one type.
 */
package k;

import android.os.Parcel;
import android.os.Parcelable;

import app.behavior.BehaviorSavedState;

/** Parcel creators picked by kind; kind 7 makes a BehaviorSavedState. */
public class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new BehaviorSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // The plain variant passes a null class loader to the same constructor.
        return new BehaviorSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new BehaviorSavedState[size];
    }
}
