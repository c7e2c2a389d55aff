package com.bumptech.glide;

/** The app's shared helpers and callback base (one class that the build merged). */
public class SharedBase {

    /** The app's default SharedPreferences. */
    public static android.content.SharedPreferences getDefaultSharedPreferences(android.content.Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The subclass's kind (0 for the ad callbacks and the Glide module). */
    public final int kind;

    public SharedBase(int kind) {
        this.kind = kind;
    }

    /** The preloaded big native ad that BigNativeAdsView shows, or null. */
    public static app.ads.NativeAd preloadedNativeAd;

    /** Set when the next BigNativeAdsView should preload a new ad. */
    public static boolean preloadNextNativeAd;

    /** Preloads the big native ad into preloadedNativeAd; the ads stand-in never fills one, so it stays null. */
    public static void preloadNativeAd(android.content.Context context) {
    }

    /** Throws NullPointerException with the message when reference is null. */
    public static void checkNotNull(Object reference, String message) {
        if (reference == null) throw new NullPointerException(message);
    }

    /** Throws NullPointerException when reference is null. */
    public static void checkNotNull(Object reference) {
        if (reference == null) throw new NullPointerException();
    }

    /** Throws IllegalStateException with the message when not called on the main thread. */
    public static void checkMainThread(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw new IllegalStateException(message);
    }

    /** Full-screen ad callbacks: the ad was dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** Full-screen ad callbacks: the ad failed to show. */
    public void onAdFailedToShowFullScreenContent() {
    }

    /** Full-screen ad callbacks: the ad was shown. */
    public void onAdShowedFullScreenContent() {
    }

    /** A corner of the given size, cut straight, drawn into path as a corner treatment. */
    public void getCornerPath(float interpolation, float size, app.shape.ShapePath path) {
        path.reset(0f, 180f, 90f);
        path.lineTo(0f, size * interpolation);
        path.lineTo(size * interpolation, 0f);
    }
}
