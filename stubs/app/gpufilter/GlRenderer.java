// Stands in for GPUImage's processor as its GL clean-up runnable names it (app.handlers.ViewUpdateTask kind 4); same as m7.GPUImage.
package app.gpufilter;

import android.content.Context;

import m7.GPUImage;

public class GlRenderer extends GPUImage {
    public GlRenderer(Context context) {
        super(context);
    }
}
