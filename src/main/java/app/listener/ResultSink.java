package app.listener;

import com.google.android.gms.internal.ads.co0;

/** Hears how showing a consent form ended: the error, or null. */
public interface ResultSink {
    void onResult(co0 error);
}
