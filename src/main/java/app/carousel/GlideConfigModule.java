/*
 * Glide module that only passes 0 to its SharedBase constructor.
 */
package app.carousel;

public final class GlideConfigModule extends com.bumptech.glide.SharedBase {

    public GlideConfigModule() {
        super(0);
    }
}
