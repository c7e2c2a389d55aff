// Stand-in for Play Services ads' MediaContent: the media link and its video controller.
package app.collage.ui;

import com.google.android.gms.internal.ads.ih;

import o3.VideoController;

public final class MediaContent {
    public final ih a;
    public final VideoController b = new VideoController();

    public MediaContent(ih media) {
        a = media;
    }
}
