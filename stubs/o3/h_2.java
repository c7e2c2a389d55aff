// Stand-in for Play Services ads' BaseAdView under its obfuscated name.
package o3;

import android.content.Context;

import ads.AdLifecycle;

public abstract class h_2 extends AdLifecycle {
    public h_2(Context context) {
        super(context);
    }
}
