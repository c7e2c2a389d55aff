/*
 * Builds a small native ad inside this LinearLayout from the shared EffectLookup.nativeAd, which
 * is read during construction. The asset views of a separately inflated NativeAdView are
 * registered, filled from the ad or hidden when a field is missing, and the finished view replaces
 * the container's children. Construction ends by consuming the EffectLookup.needsReload flag. The
 * flag is cleared before EffectLookup.loadAds(context) runs, so one view starts each reload.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.AdmobApplovin;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adcallbacks.ControllerCallback;

import app.ads.NativeAd;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.tn;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.un;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import effects.EffectLookup;

import o3.VideoController;

import app.collage.ui.MediaContent;

public class SmallNativeAdsView extends LinearLayout {
    public SmallNativeAdsView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_smallnativelayout, this);
        LinearLayout native_ad_conteiner = inflate.findViewById(R.id.rjd_lineare_llnative);
        LinearLayout loading_line = inflate.findViewById(R.id.rjd_linear_native_llline);
        loading_line.setVisibility(View.GONE);

        if (EffectLookup.nativeAd != null) {
            NativeAdView adView = (NativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ad_unified_banner, null);
            loading_line.setVisibility(View.GONE);
            native_ad_conteiner.setVisibility(View.VISIBLE);
            NativeAd nativeAd = EffectLookup.nativeAd;
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            // When findViewById found no ad_media view, getMediaView returns null and setting the
            // media content is skipped instead of failing.
            if (adView.getMediaView() != null) {
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            }
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            // The ad must be an un at runtime for this cast; a null c field hides the icon with
            // GONE, which collapses its space, while the text fields use INVISIBLE and keep
            // theirs.
            tn icon = ((un) nativeAd).c;
            if (icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            // Advertiser text is set or hidden only when the store is missing; when a store is
            // present, the advertiser view keeps whatever it was inflated with. For example, a
            // null store with an advertiser set shows the advertiser and hides the store, while a
            // set store shows only the store text.
            if (adView.getStoreView() != null) {
                if (nativeAd.getStore() == null) {
                    if (nativeAd.getAdvertiser() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                }
            }
            // Bound after the asset views are registered and filled.
            adView.setNativeAd(nativeAd);
            MediaContent mediaContent = nativeAd.getMediaContent();
            VideoController videoController = mediaContent.b;
            ih mediaInternal = mediaContent.a;

            // A non-null result of e() is handed to videoController.b; a RemoteException goes to
            // ts.e and the checks below still run.
            try {
                if (mediaInternal.e() != null) {
                    videoController.b(mediaInternal.e());
                }
            } catch (RemoteException e) {
                ts.e("Exception occurred while getting video controller", e);
            }

            // Here the callback depends on a.m() of a fresh getMediaContent result rather than on
            // a null test; a RemoteException from m() skips registration and is passed to ts.e.
            if (nativeAd.getMediaContent() != null) {
                MediaContent mediaContent2 = nativeAd.getMediaContent();
                try {
                    if (mediaContent2.a.m()) {
                        videoController.setVideoLifecycleCallbacks(new ControllerCallback());
                    }
                } catch (RemoteException e) {
                    ts.e("", e);
                }
            }
            Log.e("NativeFull_Show", "admob Native ad show : ");
            // removeAllViews first leaves the ad view as the container's only child.
            native_ad_conteiner.removeAllViews();
            native_ad_conteiner.addView(adView);
        } else {
            loading_line.setVisibility(View.GONE);
            native_ad_conteiner.setVisibility(View.GONE);
        }
        if (EffectLookup.needsReload) {
            EffectLookup.needsReload = false;
            EffectLookup.loadAds(context);
        }

    }
}
