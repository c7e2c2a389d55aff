/*
 * Holds a sticker's drawable resource, its offset and its transform Matrix, and flattens them into
 * a Parcel so the sticker can be restored. writeToParcel and CREATOR must keep one field order:
 * the nine matrix values, then left, top and resId.
 */
package sticker;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sticker's state: its picture (resId) drawn at (left, top) through matrix, in view coordinates.
 */
public class StickerData implements Parcelable {
    public final Matrix matrix = new Matrix();
    public float left;
    public float top;
    public int resId;

    public StickerData(int resId) {
        this.resId = resId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Matrix is not Parcelable, so its 3 x 3 values travel as a nine-float array and come
        // back through setValues.
        float[] values = new float[9];
        matrix.getValues(values);
        dest.writeFloatArray(values);
        dest.writeFloat(left);
        dest.writeFloat(top);
        dest.writeInt(resId);
    }

    public static final Parcelable.Creator<StickerData> CREATOR = new Parcelable.Creator<StickerData>() {
        @Override
        public StickerData createFromParcel(Parcel in) {
            // Reads in the order writeToParcel wrote, so resId, which the constructor needs, is
            // read last, after left and top.
            float[] values = in.createFloatArray();
            float left = in.readFloat();
            float top = in.readFloat();
            StickerData data = new StickerData(in.readInt());
            data.matrix.setValues(values);
            data.left = left;
            data.top = top;
            return data;
        }

        @Override
        public StickerData[] newArray(int size) {
            return new StickerData[size];
        }
    };
}
