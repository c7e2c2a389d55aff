// Stand-in for androidx.customview AbsSavedState (obfuscated s0.b_2): i = the parent's saved state.
package s0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class b_2 implements Parcelable {

    public final Parcelable i;

    public b_2(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        i = superState != null ? superState : android.view.AbsSavedState.EMPTY_STATE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(i, flags);
    }
}
