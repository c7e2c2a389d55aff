// Stand-in for Play Services ads' BaseAdView: an empty frame; a load never fills it.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import o3.AdRequest;

public abstract class AdLifecycle extends FrameLayout {
    public AdLifecycle(Context context) {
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
