package app.collage3;

import android.app.Activity;

import app.accessibility.DelegateHolder;

import app.collage.ui.MultiHandler;

import consent.ConsentInfo;

/**
 * Clears the manager's ad state after a shown ad ends, then requests the next ad if consent
 * allows.
 */
public final class AppOpenCallback extends com.bumptech.glide.SharedBase {

    public final AppOpenAdManager manager;
    public final DelegateHolder delegateManager;
    public final Activity hostActivity;


    public AppOpenCallback(AppOpenAdManager appOpenManager, DelegateHolder delegateManager,
                           Activity hostActivity) {
        super(0);

        this.manager = appOpenManager;
        this.delegateManager = delegateManager;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Set the reference to null so a new ad can be loaded.
        manager.appOpenAd = null;
        // Clearing isShowingAd lets a later ad be shown again.
        manager.isShowingAd = false;

        delegateManager.getClass();
        // Start loading the ad for the next time.
        ConsentInfo consentInformation = (ConsentInfo) MultiHandler.obtain(hostActivity).extra;
        boolean canRequestAds = consentInformation.canRequestAds();

        // No new request is made while canRequestAds is false; the cleared ad slot stays empty.
        if (canRequestAds)
            manager.loadAd(hostActivity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Set the reference to null so a new ad can be loaded.
        manager.appOpenAd = null;
        manager.isShowingAd = false;

        delegateManager.getClass();

        // Start loading the ad for the next time.
        ConsentInfo consentInformation = (ConsentInfo) MultiHandler.obtain(hostActivity).extra;
        boolean canRequestAds = consentInformation.canRequestAds();

        if (canRequestAds)
            manager.loadAd(hostActivity);

    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }
}
