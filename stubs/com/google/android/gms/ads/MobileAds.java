// Stand-in for Play Services ads' MobileAds: initialization completes at once; no ad is ever requested.
package com.google.android.gms.ads;

import android.content.Context;

import app.adflow.AdFlowStep;

public final class MobileAds {
    private MobileAds() {
    }

    /** There is no SDK to start, so the listener hears "done" at once. */
    public static void initialize(Context context, AdFlowStep listener) {
        listener.showInterstitial();
    }

    /** Nothing reads it, since nothing is requested. */
    public static void setRequestConfiguration(Object configuration) {
    }
}
