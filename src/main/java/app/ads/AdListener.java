/*
 * Single-method callback interface that is handed the ad object through onAdLoaded.
 */
package app.ads;

import com.google.android.gms.internal.ads.un;

public interface AdListener {
    void onAdLoaded(un ad);
}
