// Stands in for GPUImage's offscreen processor (GPUImage, in the build's package m7): renders a bitmap through its filter on the CPU.
package m7;

import android.content.Context;
import android.graphics.Bitmap;

import app.request.GPUImageFilter;

public class GPUImage {
    public GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** A new bitmap with the filter applied, or a copy when no filter is set. */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        if (filter == null) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        return filter.apply(bitmap);
    }
}
