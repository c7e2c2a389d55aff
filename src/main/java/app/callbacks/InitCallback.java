package app.callbacks;

import com.google.android.gms.internal.ads.co0;

import consent.ConsentFormListener;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Splash;

/**
 * Consent gathering listener, picked by kind: 2 holds the splash and starts its ad setup when
 * gathering ends; 4 forwards the outcome (the error, or null) to the InitCallback in target.
 */
public final class InitCallback implements ConsentFormListener {
    public final int kind;
    public final Object target;

    public InitCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentFormDismissed(co0 formError) {
        switch (kind) {
            case 2:
                ((Activity_Splash) target).initAds();
                return;
            default:
                ((InitCallback) target).onConsentFormDismissed(formError);
        }
    }
}
