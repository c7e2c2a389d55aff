/*
 * Shows one native ad from the shared SharedBase.preloadedNativeAd in a large layout that is
 * inflated into this LinearLayout while it is being built. A second inflated NativeAdView has its
 * asset views registered first. Each asset is then filled from the ad, or hidden when the ad lacks
 * that field, and the finished view becomes the container's only child. Whether the ad has video
 * decides if a lifecycle callback is attached. Building this view also reads and may clear static
 * state in SharedBase, so creating it has side effects beyond the layout.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.AdmobApplovin;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import adcallbacks.ControllerCallback;

import app.ads.NativeAd;

import com.bumptech.glide.SharedBase;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.un;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import o3.VideoController;

import app.collage.ui.MediaContent;

/**
 * Builds the large native ad inside this layout from SharedBase.preloadedNativeAd. When that is null, both rows stay
 * hidden and only the reload check at the end runs.
 */
public class BigNativeAdsView extends LinearLayout {
    public BigNativeAdsView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_bignativelayout, this);
        LinearLayout native_ad_conteiner = inflate.findViewById(R.id.rjd_linear_llnative_full);
        LinearLayout loadingLine = inflate.findViewById(R.id.rjd_linear_llline_full);
        loadingLine.setVisibility(View.GONE);
        if (SharedBase.preloadedNativeAd != null) {
            NativeAdView nativeAdView = (NativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_nativeads_view, null);
            loadingLine.setVisibility(View.GONE);
            native_ad_conteiner.setVisibility(View.VISIBLE);
            NativeAd nativeAd = SharedBase.preloadedNativeAd;
            // Each asset view must be registered before the getters below are used, because those
            // getters return what was set here; a missing id in admob_nativeads_view would make
            // the later casts and setVisibility calls fail on null.
            nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            // Missing text fields use INVISIBLE rather than GONE, so the layout keeps their space
            // and the other assets do not shift; only the icon collapses with GONE.
            if (nativeAd.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            // The ad must be an un at runtime for this cast to succeed; the drawable in the b
            // field of its c field goes into the icon view.
            if (((un)nativeAd).c == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable((((un)nativeAd).c).b);
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            String price = null;
            // A RemoteException here is passed to ts.e and leaves price null, which takes the
            // branch that hides the price view instead of failing the whole ad.
            try {
                price = ((un)nativeAd).a.G();
            } catch (RemoteException e) {
                ts.e("", e);
            }
            if (price == null) {
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                TextView priceView2 = (TextView) nativeAdView.getPriceView();
                String price2 = null;
                try {
                    price2 = ((un)nativeAd).a.G();
                } catch (RemoteException e) {
                    ts.e("", e);
                }
                priceView2.setText(price2);
            }
            if (nativeAd.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }
            // The boxed rating is converted with floatValue for the RatingBar, so a rating of 4.5
            // is set as 4.5f.
            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // Bound only after every asset view is registered and filled, so the NativeAdView is
            // tied to the final set of views.
            nativeAdView.setNativeAd(nativeAd);
            MediaContent mediaContent = nativeAd.getMediaContent();
            // getMediaContent is used with no null test here, so this path needs every shown ad to
            // carry media content whose b and a fields are set.
            VideoController videoController = mediaContent.b;
            ih mediaInternal = mediaContent.a;

            // The result of e() reaches videoController.b only when it is non-null; a
            // RemoteException goes to ts.e and the code goes on to the check below.
            try {
                    if (mediaInternal.e() != null) {
                        videoController.b(mediaInternal.e());
                    }
            } catch (RemoteException e) {
                ts.e("Exception occurred while getting video controller", e);
            }
            // Register the lifecycle callback only when a video is attached
            boolean hasVideoContent;
            // The b field is read while holding the monitor of videoController.a, and that null
            // test alone decides hasVideoContent.
            synchronized (videoController.a) {
                hasVideoContent = videoController.b != null;
            }
            if (hasVideoContent) {
                videoController.setVideoLifecycleCallbacks(new ControllerCallback());
            }
            Log.e("NativeFull_Show", "admob Native ad show : ");
            // Clearing first keeps exactly one child in the container, so views the layout placed
            // there are replaced rather than stacked with the ad.
            native_ad_conteiner.removeAllViews();
            native_ad_conteiner.addView(nativeAdView);
        } else {
            loadingLine.setVisibility(View.GONE);
            native_ad_conteiner.setVisibility(View.GONE);
        }
        // One-shot flag: it is cleared before SharedBase.preloadNativeAd(context) runs, so later views call it again
        // only after something sets the flag anew.
        if (SharedBase.preloadNextNativeAd) {
            SharedBase.preloadNextNativeAd = false;
            SharedBase.preloadNativeAd(context);
        }
    }
}
