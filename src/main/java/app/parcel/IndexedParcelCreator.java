package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.textedit.TextParcelable;

/**
 * Parcel creators picked by kind; kind 28 makes TextParcelable, which writes no fields.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new TextParcelable();
    }

    @Override
    public Object[] newArray(int size) {
        return new TextParcelable[size];
    }
}
