// Stand-in for Play Services ads' AdSize (anchored adaptive banner size for a width in dp).
package app.adkit;

import android.content.Context;

public final class BannerSize {
    public final int width;

    public BannerSize(int width) {
        this.width = width;
    }

    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize(width);
    }
}
