// Stand-in for Play Services ads' AdView (a banner that never loads anything).
package app.adkit;

import android.content.Context;

import o3.BaseAdView;

public final class BannerView extends BaseAdView {
    public BannerView(Context context) {
        super(context);
    }
}
