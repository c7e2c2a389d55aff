/*
 * Empty Parcelable and Serializable type whose describeContents returns 0 and whose CREATOR comes
 * from IndexedParcelCreator.
 */
package app.textedit;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.IndexedParcelCreator;

import java.io.Serializable;

public class TextParcelable implements Parcelable,Serializable{

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
	}

	public static final Parcelable.Creator<TextParcelable> CREATOR = new IndexedParcelCreator(28);
}
