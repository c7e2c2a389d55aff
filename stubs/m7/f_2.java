// Stands in for GPUImage's offscreen processor (GPUImage, obfuscated m7.f_2): c() sets the filter, a() renders a bitmap through it on the CPU.
package m7;

import android.content.Context;
import android.graphics.Bitmap;

import app.request.Request;

public class f_2 {
    public Request resource;

    public f_2(Context context) {
    }

    public void c(Request filter) {
        resource = filter;
    }

    /** A new bitmap with the filter applied, or a copy when no filter is set. */
    public Bitmap a(Bitmap bitmap) {
        if (resource == null) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        return resource.apply(bitmap);
    }
}
