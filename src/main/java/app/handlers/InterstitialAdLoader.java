package app.handlers;

import android.app.Activity;
import android.content.Context;

import app.adcallbacks.AdLoadCallback;
import app.adflow.AdFlowStep;
import app.interstitial.InterstitialLoader;

import e.Builder;

import o3.AdRequest;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * Ad-flow step that, when showInterstitial runs with mode 1, starts loading an interstitial for
 * the unit id in R.string.ads_Interstitial and reports the outcome to an AdLoadCallback that holds
 * this loader.
 */
public final class InterstitialAdLoader implements AdFlowStep {
    public final Activity activity;
    public final int mode;

    public InterstitialAdLoader(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void showInterstitial() {
        // Any mode other than 1 does nothing.
        switch (mode) {
            case 1: {
                Builder requestOptions = new Builder(22);
                AdRequest adRequest = new AdRequest(requestOptions);
                Context context = activity;
                String adUnitId = context.getResources().getString(R.string.ads_Interstitial);
                // The callback keeps a reference to this loader, so the outcome can reach its
                // activity and mode.
                InterstitialLoader.load(context, adUnitId, adRequest, new AdLoadCallback(2, this));
                break;
            }

        }
    }
}
