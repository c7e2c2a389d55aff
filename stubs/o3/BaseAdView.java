// Stand-in for Play Services ads' BaseAdView, in the build's package o3.
package o3;

import android.content.Context;

import ads.AdLifecycle;

public abstract class BaseAdView extends AdLifecycle {
    public BaseAdView(Context context) {
        super(context);
    }
}
