// Stands in for GPUImage's processor as its GL clean-up runnable names it (app.handlers.ViewUpdateTask kind 4); same as m7.f_2.
package app.gpufilter;

import android.content.Context;

import m7.f_2;

public class GlRenderer extends f_2 {
    public GlRenderer(Context context) {
        super(context);
    }
}
