/*
 * Loads one GalleryItem's bitmap in doInBackground and, in onPostExecute, sets it on a weakly held
 * ImageView only if that view's AsyncDrawable still points to this task.
 */
package gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class ImageLoadTask extends tasks.BackgroundTask {
    public final WeakReference imageViewReference;
    public final GalleryItem item;
    public long loadedImageId = 0;

    public ImageLoadTask(ImageView imageView, GalleryItem item) {
        imageViewReference = new WeakReference(imageView);
        this.item = item;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // params must be a Long[] at runtime, or this cast throws; its first element is only
        // recorded, while the bitmap comes from the item.
        loadedImageId = ((Long[]) params)[0];

        return imaging.BitmapLoader.loadBitmap(item.activity, this.item.imageId, this.item.orientation);
    }

    @Override
    public final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A cancelled task discards its bitmap so nothing is drawn.
        if (cancelled.get()) {
            bitmap = null;
        }
        // Null or recycled bitmaps are never set.
        if (null != imageViewReference && null != bitmap && !bitmap.isRecycled()) {
            ImageView imageView = (ImageView) imageViewReference.get();
            ImageLoadTask task = null;
            if (null != imageView) {
                Drawable drawable = imageView.getDrawable();
                if (drawable instanceof AsyncDrawable) {
                    task = (ImageLoadTask) ((AsyncDrawable) drawable).taskReference.get();
                }
            }
            // Only the task still bound to the view may set its bitmap
            if (this == task && null != imageView) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
