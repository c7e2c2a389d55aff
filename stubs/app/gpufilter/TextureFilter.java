// Stands in for GPUImage's renderer as its texture clean-up runnable names it (app.handlers.ViewUpdateTask kind 6); -1 = no texture.
package app.gpufilter;

public class TextureFilter {
    public int textureId = -1;
}
