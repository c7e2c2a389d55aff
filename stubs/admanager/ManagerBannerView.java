// Stand-in for Play Services ads' AdManagerAdView: an empty frame; its loader never fills it.
package admanager;

import android.content.Context;
import android.widget.FrameLayout;

import ads.BannerSize;

public class ManagerBannerView extends FrameLayout {
    public final Loader loader = new Loader();

    public ManagerBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) { }
    public void setAdSizes(BannerSize... sizes) { }
    public void destroy() { }
    public void pause() { }
    public void resume() { }

    /** The view's ad loader: no ad is ever delivered, so the view stays empty. */
    public static final class Loader {
        public void loadAd(Object requestData) {
        }
    }
}
