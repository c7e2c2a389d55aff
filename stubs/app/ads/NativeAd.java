// Stand-in for Play Services ads' NativeAd (assets of a loaded native ad; none is ever loaded).
package app.ads;

import app.collage.ui.MediaContent;

public abstract class NativeAd {
    public abstract String getAdvertiser();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract String getHeadline();
    public abstract MediaContent getMediaContent();
    public abstract Double getStarRating();
    public abstract String getStore();
}
