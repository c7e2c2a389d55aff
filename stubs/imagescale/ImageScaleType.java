// Stand-in for Universal Image Loader's ImageScaleType: how far a picture is subsampled on decode.
package imagescale;

public enum ImageScaleType {
    /** Subsample by the largest power of two that keeps the picture at least the target size. */
    IN_SAMPLE_POWER_OF_2
}
