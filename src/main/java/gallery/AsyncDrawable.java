/*
 * Bitmap drawable that weakly references the ImageLoadTask filling its view, so ImageLoadTask can
 * check it is still the current loader before drawing.
 */
package gallery;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

public final class AsyncDrawable extends BitmapDrawable {
    public final WeakReference taskReference;

    public AsyncDrawable(Resources resources, Bitmap bitmap, ImageLoadTask task) {
        super(resources, bitmap);
        taskReference = new WeakReference(task);
    }
}
