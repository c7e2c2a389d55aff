// Stands in for GPUImage's offscreen processor as the stylish effects screen names it (setEffect/applyEffect = m7.GPUImage's setFilter/getBitmapWithFilterApplied).
package filter;

import android.content.Context;
import android.graphics.Bitmap;

import m7.GPUImage;

public class EffectGenerator extends GPUImage {
    public EffectGenerator(Context context) {
        super(context);
    }

    public void setEffect(EffectFilter filter) {
        setFilter(filter);
    }

    public Bitmap applyEffect(Bitmap bitmap) {
        return getBitmapWithFilterApplied(bitmap);
    }
}
