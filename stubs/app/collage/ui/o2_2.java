// Stand-in for Play Services ads' MediaContent: the media link and its video controller.
package app.collage.ui;

import com.google.android.gms.internal.ads.ih;

import o3.t_2;

public final class o2_2 {
    public final ih a;
    public final t_2 b = new t_2();

    public o2_2(ih media) {
        a = media;
    }
}
