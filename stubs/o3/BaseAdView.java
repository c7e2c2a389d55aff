// Stand-in for Play Services ads' BaseAdView, in the build's package o3: an empty frame; a load
// never fills it.
package o3;

import android.content.Context;
import android.widget.FrameLayout;

import ads.BannerSize;

public abstract class BaseAdView extends FrameLayout {
    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) { }
    public void setAdSize(BannerSize size) { }

    /** loadAd(): there is no ad server, so the banner stays empty. */
    public void load(AdRequest request) { }

    public void destroy() { }

    public void pause() { }

    public void resume() { }
}
