// Stand-in for Play Services ads' AdView (a banner that never loads anything).
package app.adkit;

import android.content.Context;

import o3.h_2;

public final class BannerView extends h_2 {
    public BannerView(Context context) {
        super(context);
    }
}
