package app.collage3;

import android.content.Context;

import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.tb;

import e.Builder;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.P;

import java.util.Date;

import app.handlers.AppOpenAdCallback;

/**
 * Loads app open ads.
 */
public final class AppOpenAdManager {
    public final P application;
    public tb appOpenAd;

    public boolean isLoading = false;

    public boolean isShowingAd;
    public long loadTime;

    /**
     * A new manager holds no ad, and loadTime 0 marks it as never loaded.
     */
    public AppOpenAdManager(P application) {
        this.application = application;
        this.appOpenAd = null;
        this.isLoading = false;
        this.isShowingAd = false;
        this.loadTime = 0;
    }

    /**
     * Request an ad.
     */
    public final void loadAd(Context context) {
        // Do not load ad if there is an ad younger than four hours or one is already loading.
        if (isLoading || this.appOpenAd != null && new Date().getTime() - loadTime < 3600000 * 4
        )
            return;

        // Set before any request so that repeated calls return early while this one is in flight.
        isLoading = true;

        // Request a new ad if one isn't already loaded.
        Builder requestBuilder = new Builder(22);
        o3.AdRequest request = new o3.AdRequest(requestBuilder);
        // The ad unit id comes from string resources.
        String adUnitId = context.getResources().getString(R.string.admob_app_open);
        AppOpenAdCallback appOpenLoadCallback = new AppOpenAdCallback(1, this);
        com.bumptech.glide.SharedBase.checkNotNull(adUnitId, "adUnitId cannot be null.");
        com.bumptech.glide.SharedBase.checkMainThread("#008 Must be called on the main UI thread.");
        ef.a(context);
        // Load on a background executor when the SDK flags allow it
        if ((Boolean) dg.d.k()) {
            af flag = ef.x9;
            if ((Boolean) v3.r_2.d.c.a(flag)) {
                os.b.execute(new j.g_2(context, adUnitId, request, appOpenLoadCallback, 4, 0));
                return;
            }
        }
        // Loads inline whenever either SDK flag is off.
        new cc(context, adUnitId, request.a, 3, appOpenLoadCallback).a();
    }
}
